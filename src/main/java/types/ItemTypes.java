package types;

/**
 * Item kinds are stored as 1-based ints (1 shortcut, 2 app, 3 folder, 4 and up widget-like); the
 * switches over them use the 0-based ordinal.
 */
public final class ItemTypes {
    private ItemTypes() {
    }

    /**
     * Type 1 maps to ordinal 0; a type of 0 or below gives a negative ordinal.
     */
    public static int ordinal(int type) {
        return type - 1;
    }

    public static int ordinalOf(int type) {
        return type - 1;
    }

    /** The data format stored for the kind in the database (see LauncherDatabase.insertItem). */
    public static int category(int type) {
        return type - 1;
    }

    public static boolean isEqual(int a, int b) {
        return a == b;
    }

    public static boolean isType(int a, int b) {
        return a == b;
    }

    public static boolean typeEquals(int a, int b) {
        return a == b;
    }

    public static boolean equal(int a, int b) {
        return a == b;
    }

    public static boolean matches(int a, int b) {
        return a == b;
    }

    public static boolean isSame(int a, int b) {
        return a == b;
    }

    public static boolean areEqual(int a, int b) {
        return a == b;
    }

    /** Stored names of the item kinds, by 1-based type; only their round trip matters. */
    static final String[] TYPE_NAMES = {"Shortcut", "App", "Group", "Widget", "WidgetGroup", "Action", "Custom"};
    /** Stored names of the row states, by 1-based state (2, "Visible", is what the home table loads). */
    static final String[] STATE_NAMES = {"Hidden", "Visible"};

    /**
     * The type must be 1 to 7; 0 or 8 throws ArrayIndexOutOfBoundsException.
     */
    public static String typeName(int type) {
        return TYPE_NAMES[type - 1];
    }

    public static String itemTypeName(int type) {
        return typeName(type);
    }

    /** The 1-based type stored under this name; 0 for an unknown name. */
    public static int parseType(String name) {
        // Matching is case-sensitive, and a null name matches nothing, so it returns 0.
        for (int i = 0; i < TYPE_NAMES.length; i++) {
            if (TYPE_NAMES[i].equals(name)) {
                return i + 1;
            }
        }
        return 0;
    }

    public static int parseSpanType(String name) {
        return parseType(name);
    }

    /**
     * Only states 1 and 2 exist; any other throws ArrayIndexOutOfBoundsException.
     */
    public static String stateName(int state) {
        return STATE_NAMES[state - 1];
    }

    public static String positionName(int state) {
        return stateName(state);
    }

    /**
     * String concatenation turns a null a into "null" rather than throwing.
     */
    public static String join(Object a, String b, String c) {
        return a + b + c;
    }
}
