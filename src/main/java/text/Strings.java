package text;

/** Outlined string joins of the forecast labels. */
public final class Strings {

    private Strings() {
    }

    /** The builder's text, then the number, then the end (e.g. a temperature and "°"). */
    public static String concat(StringBuilder builder, int value, String end) {
        // Appends to the caller's builder, which keeps this text after the call.
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
