/*
 * Reacts to page changes of one of two pagers, chosen by mode: 0 expects a DesktopPager and any
 * other value a LauncherPager, and the casts fail if the pager and mode do not match. Both modes
 * hide the keyboard on every page selection.
 */
package app.dock;

import app.drawer2.AppDrawerController;
import app.drawer3.SearchBox;
import app.launcher.LauncherHelper;
import pager.PageChangeListener;
import pager.PagerView;
import com.quavitec.darkfusionlauncher.Launcher;

public final class PagerListener implements PageChangeListener {
    public final int mode;
    public final PagerView target;

    public PagerListener(PagerView pagerView, int i) {
        this.mode = i;
        this.target = pagerView;
    }

    @Override
    public final void onPageScrolled(float f, int i) {
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        switch (mode) {
            case 0:
                return;
            default:
                ((LauncherPager) target).scrollState = i;
                return;
        }
    }

    @Override
    public final void onPageSelected(int i) {
        switch (mode) {
            case 0:
                // Outer paging only on the first and last page
                if (i != ((DesktopPager) target).pageFactory.getCount() - 1 && i != 0) {
                    Launcher.instance.viewPager.setPagingEnabled(false);
                } else {
                    Launcher.instance.viewPager.setPagingEnabled(true);
                }
                LauncherHelper.hideKeyboard();
                return;
            default:
                // Selecting page 2 leaves edit mode; selecting any other page closes an open
                // drawer search instead.
                if (i == 2) {
                    if (Launcher.instance.getEditState().getInEditMode()) {
                        Launcher.instance.disableEditMode();
                    }
                }
                if (i != 2) {
                    AppDrawerController drawer = Launcher.instance.appDrawer;
                    if (drawer != null) {
                        SearchBox searchBox = drawer.searchBox;
                        if (searchBox.searchOpen) {
                            searchBox.closeSearchBox();
                        }
                    }
                }
                LauncherHelper.hideKeyboard();
                return;
        }
    }
}
