package app.snackbar;

/** What the snackbar manager holds of a snackbar (material's SnackbarManager.Callback): the snackbar itself. */
public final class PageManager {
    /**
     * Held strongly here; SnackbarRecord holds the PageManager only weakly.
     */
    public final BaseSnackbar snackbar;

    public PageManager(BaseSnackbar snackbar) {
        this.snackbar = snackbar;
    }
}
