package types;

/**
 * Item kinds are stored as 1-based ints (1 shortcut, 2 app, 3 folder, 4 and up widget-like); the
 * switches over them use the 0-based ordinal.
 */
public final class ItemTypes {
    private ItemTypes() {
    }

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
}
