package app.text;

import types.ItemTypes;

/** Pieces of the home table's SQL VALUES text: stored type and state names, and number joins. */
public final class SqlText {
    private SqlText() {
    }

    /** The type column's name for a 1-based item type. */
    public static String typeCode(int type) {
        // typeCode and kindName both delegate to ItemTypes.typeName, so the same number gives the
        // same text.
        return ItemTypes.typeName(type);
    }

    /** The kind name that starts an app's data field ("kind#value#componentKey"). */
    public static String kindName(int kind) {
        return ItemTypes.typeName(kind);
    }

    /** The state column's name (1 hidden, 2 visible). */
    public static String encode(int state) {
        return ItemTypes.stateName(state);
    }

    /**
     * first 3, separator ",", second 4 and end ")" append "3,4)".
     */
    public static void appendPair(StringBuilder out, int first, String separator, int second, String end) {
        out.append(first).append(separator).append(second).append(end);
    }

    /**
     * Returns the builder's whole text, not only the part just appended.
     */
    public static String appendInt(StringBuilder out, int value, String end) {
        return out.append(value).append(end).toString();
    }

    public static String appendString(StringBuilder out, String value, String end) {
        return out.append(value).append(end).toString();
    }
}
