package app.searchbox;

/** Listener of the older drawer's search box. */
public interface SearchBoxListener {
    /**
     * Called after the drawer's search box has closed; it takes no arguments.
     */
    void onSearchBoxClose();
}
