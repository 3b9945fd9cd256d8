package app.dock;

/** Home-screen switches the drag code reads; while desktopLocked is set items cannot be moved. */
public final class HomeSettings {
    /**
     * Starts false, so items can be moved until it is set.
     */
    public boolean desktopLocked;
}
