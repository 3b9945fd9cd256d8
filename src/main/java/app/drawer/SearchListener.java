package app.drawer;

import app.searchbox.SearchBoxListener;

/**
 * Holds the drawer panel; it is used both as the search box listener and as the icon manager's
 * update listener.
 */
public final class SearchListener implements SearchBoxListener {
    
    public final AppDrawerPanel panel;
    
    public SearchListener(AppDrawerPanel panel) {
        this.panel = panel;
    }
    
}
