package app.drawer2;

import app.drawer3.AlphabetListener;
import app.drawer3.SearchButtonsListener;
import android.view.View;

import java.util.List;

import app.launcher.AppContext;
import app.launcher.LauncherHelper;
import app.launcher.Refreshable;
import swipe.SwipeCallbacks;

/**
 * Serves as the search-box buttons listener, the swipe-up opening listener, the alphabet listener
 * and the icon change listener, each through its own instance that wraps the same controller.
 */
public final class AppDrawerListener implements SearchButtonsListener, SwipeCallbacks, AlphabetListener, Refreshable {

    public final AppDrawerController controller;

    public AppDrawerListener(AppDrawerController controller) {
        this.controller = controller;
    }

    @Override
    public void onOpening() {
    }

    /**
     * Closing the drawer closes an open search box first and then hides the keyboard, so the
     * drawer never comes back with a stale query.
     */
    @Override
    public void onClosed() {
        if (controller.searchBox != null && controller.searchBox.searchOpen) {
            controller.searchBox.closeSearchBox();
        }
        LauncherHelper.hideKeyboard();
    }

    /** The search box closed: the apps area comes back in place of the recent/result grid. */
    public void searchBoxClose() {
        controller.recentContainer.setVisibility(View.GONE);
        controller.appsContainer.setVisibility(View.VISIBLE);
    }

    /** The icon manager finished loading: the drawer rebuilds its sections from the new list. */
    @Override
    public void refresh() {
        controller.setApps((List) AppContext.getInstance().iconManager.appList);
    }
}
