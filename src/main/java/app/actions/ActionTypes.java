package app.actions;

/** Stored names of a shortcut icon's action type, and back. */
public final class ActionTypes {
    private ActionTypes() {
    }

    public static String nameOf(int actionType) {
        return "ACTION_" + actionType;
    }

    public static int toActionType(String name) {
        // Inverse of nameOf: "ACTION_3" gives 3; a non-numeric suffix throws
        // NumberFormatException.
        return Integer.parseInt(name.substring("ACTION_".length()));
    }
}
