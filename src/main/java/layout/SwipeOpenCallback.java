package layout;

import app.drawer.AppDrawerPanel;
import app.launcher.LauncherHelper;
import swipe.SwipeCallbacks;

/**
 * Opening listener of the swipe-up sheet for the older drawer panel (kind 18): closing the sheet
 * closes an open search and hides the keyboard, as the live drawer's listener does.
 */
public final class SwipeOpenCallback implements SwipeCallbacks {
    public final AppDrawerPanel panel;
    public final int kind;

    public SwipeOpenCallback(AppDrawerPanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public void onOpening() {
    }

    @Override
    public void onClosed() {
        // searchBox may be null. closeSearch runs only when the search is expanded.
        if (panel.searchBox != null && panel.searchBox.expanded) {
            panel.searchBox.closeSearch();
        }
        // The keyboard is hidden on every close, whether or not a search was open.
        LauncherHelper.hideKeyboard();
    }
}
