package app.drawer;

import android.view.View;

import java.util.List;

import app.launcher.AppContext;
import app.launcher.Refreshable;
import app.searchbox.SearchBoxListener;

/**
 * Holds the drawer panel; it is used both as the search box listener and as the icon manager's
 * update listener.
 */
public final class SearchListener implements SearchBoxListener, Refreshable {
    
    public final AppDrawerPanel panel;
    
    public SearchListener(AppDrawerPanel panel) {
        this.panel = panel;
    }

    /** The search closed: the app grid comes back in place of the results. */
    @Override
    public void onSearchBoxClose() {
        panel.searchContainer.setVisibility(View.GONE);
        panel.appsContainer.setVisibility(View.VISIBLE);
    }

    /** The icon manager finished loading: the panel shows the new list. */
    @Override
    public void refresh() {
        panel.setItems((List) AppContext.getInstance().iconManager.appList);
    }
}
