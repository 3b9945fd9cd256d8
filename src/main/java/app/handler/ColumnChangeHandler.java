package app.handler;

/**
 * Click context of the long-press popup (kind 8): the base view whose dragged item the chosen
 * menu action applies to, and the launcher. LauncherActionListener(1, holder, this) reads it.
 */
public final class ColumnChangeHandler {
    /**
     * All three fields are final, so a click context never changes after it is built.
     */
    public final int kind;
    public final Object baseView;
    public final Object launcher;

    public ColumnChangeHandler(int kind, Object baseView, Object launcher) {
        this.kind = kind;
        this.baseView = baseView;
        this.launcher = launcher;
    }
}
