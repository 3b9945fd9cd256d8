package app.dock;

/** Gesture flags the home pagers read; while blockDesktopScroll is set the desktop keeps horizontal swipes. */
public final class GestureState {
    /**
     * Starts false, so the pagers scroll until something sets it.
     */
    public boolean blockDesktopScroll;
}
