package app.listeners;

/** A page whose back button (ClickHandler action 7) refreshes it back to where it came from. */
public interface RefreshCallback {
    /**
     * Called by the back action; the implementation closes or rebuilds its page.
     */
    void refresh();
}
