/*
 * Rebuilds the home screen when window insets arrive. It records the status and navigation bar
 * heights and recomputes sizes. It then refills the desktop pager, the dock and the widget grid
 * from the launcher's item lists, moves items that do not fit to other places, and saves the
 * layout if anything moved. The same class finishes consent handling: once ads may be requested,
 * it starts the Mobile Ads SDK with AdsInitListener type 1 as the completion hook. A rebuild
 * happens on the first insets call, or when the bottom inset differs from the saved navigation bar
 * height; other calls only consume the insets.
 */
package app.dock;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.consent_sdk.zzj;
import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import app.drawer2.AppDrawerController;
import app.launcher.AppContext;
import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import consent.ColorChangeListener;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import state.ActionEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class LauncherInsetsHandler implements OnApplyWindowInsetsListener {
    public final Launcher launcher;

    public LauncherInsetsHandler(Launcher launcher) {
        this.launcher = launcher;
    }

    /**
     * Logs any consent error, then starts the ads SDK at most once.
     * mobileAdsInitStarted.getAndSet(true) flips the flag atomically, so a second update that also
     * allows ads finds it already true and skips MobileAds.initialize.
     */
    public final void onConsentInfoUpdated(ActionEvent e) {
        Launcher launcher = this.launcher;
        if (e != null) {
            HashMap map = Launcher.TAG;
            launcher.getClass();
            Log.w("Launcher", String.format("%s: %s", e.code, e.message));
        }
        ColorChangeListener colorChanger = launcher.consentManager;
        if (colorChanger != null) {
            if (((zzj) colorChanger.consentInformation).canRequestAds() && !launcher.mobileAdsInitStarted.getAndSet(true)) {
                Launcher.lock.getClass();
                MobileAds.initialize(Launcher.instance, new AdsInitListener(launcher, 1));
            }
        }
        ColorChangeListener colorStatus = launcher.consentManager;
        if (colorStatus != null) {
            ((zzj) colorStatus.consentInformation).getPrivacyOptionsRequirementStatus();
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat windowInsets) {
        HashMap map = Launcher.TAG;
        Launcher launcher = this.launcher;
        launcher.getClass();
        Insets bars = windowInsets.getSystemWindowInsets();
        Log.d("JORDAN", "inset call back");
        int navigationBarHgt = bars.bottom;

        // Example: with 126 saved and a new bottom inset of 126 on a later call, nothing is
        // rebuilt and the insets are still consumed.
        int navHeight = AppContext.getInstance().prefs.getInt(R.string.pref_key__navigation_bar_hgt, 0);

        if (navigationBarHgt != navHeight || launcher.firstInsets) {
            // Only on calls after the first are the desktop, dock and widget lists reloaded from
            // the database. On the first pass, the lists already held by the launcher are used as
            // they are.
            if (!launcher.firstInsets) {
                Log.d("JORDAN", "inset  oncreate not excecuting");
                launcher.desktopPages = Launcher.database.loadDesktopPages();
                launcher.dockItems = Launcher.database.loadDockItems();
                launcher.widgetItems = Launcher.database.loadWidgetItems();
            }
            // Clearing the flag means later calls rebuild only when the bottom inset changes.
            launcher.firstInsets = false;
            int statusHgt = bars.top;
            int navigationBarHgt1 = bars.bottom;
            // When both insets are 0, the last saved heights are reused instead of laying out with
            // zero-height bars. Otherwise the new heights are used and saved, so they are there
            // for that fallback.
            if (statusHgt == 0 && navigationBarHgt1 == 0) {
                launcher.statusBarHgt = AppContext.getInstance().prefs.getInt(R.string.pref_key__status_bar_hgt, 0);
                launcher.navigationBarHgt = AppContext.getInstance().prefs.getInt(R.string.pref_key__navigation_bar_hgt, 0);
            } else {
                launcher.statusBarHgt = statusHgt;
                AppContext.getInstance().prefs.setInt(R.string.pref_key__status_bar_hgt, launcher.statusBarHgt);
                launcher.navigationBarHgt = navigationBarHgt1;
                AppContext.getInstance().prefs.setInt(R.string.pref_key__navigation_bar_hgt, launcher.navigationBarHgt);
            }
            Log.d("LAUNCHER_LOG", "setOnApplyWindowInsetsListener: statusBarHgt:" + launcher.statusBarHgt + ", navigationBarHgt:" + launcher.navigationBarHgt);
            // The size fields read below are used after updateDimensions() has run.
            launcher.updateDimensions();
            launcher.cellHeight = launcher.defaultCellHeight;
            if (launcher.dock != null) {
                // pageIndicatorHeight is subtracted and then added back, so the result is
                // availableHeight - dockAreaHeight - rowCount*cellHeight: the space left over
                // below the grid. Example: 2000 - 300 - 6*250 = 200.
                launcher.extraHeight = (launcher.availableHeight - (launcher.dockAreaHeight + launcher.pageIndicatorHeight)) - (launcher.rowCount * launcher.cellHeight) + launcher.pageIndicatorHeight;
            }
            if (launcher.pageIndicator != null) {
                // Centres the indicator in the leftover gap just above the dock: start at the
                // screen bottom less the nav bar and dock, then move up half the gap and half the
                // indicator. Example: 2400 - 126 - 300 - 100 - 30 = 1844. The arrows below use the
                // same Y.
                launcher.pageIndicator.setY(((launcher.screenHeight - launcher.navigationBarHgt) - launcher.dockHeight) - (launcher.extraHeight / 2) - (launcher.pageIndicatorHeight / 2));
            }
            if (launcher.leftArrow != null) {
                launcher.leftArrow.setY(((launcher.screenHeight - launcher.navigationBarHgt) - launcher.dockHeight) - (launcher.extraHeight / 2) - (launcher.pageIndicatorHeight / 2));
            }
            if (launcher.rightArrow != null) {
                launcher.rightArrow.setY(((launcher.screenHeight - launcher.navigationBarHgt) - launcher.dockHeight) - (launcher.extraHeight / 2) - (launcher.pageIndicatorHeight / 2));
            }

            DesktopPager desktopPager = launcher.desktop;
            int rows = launcher.rowCount;
            int columns = launcher.getColumnCount();
            int sidePadding = launcher.sidePadding;
            int dockAreaHgt = launcher.dockAreaHeight;
            int extraHgt = launcher.extraHeight;
            PageIndicatorView pageChangeHelper = launcher.pageIndicator;
            int availableHgt = launcher.availableHeight;
            ArrayList pages = launcher.desktopPages;
            // The pager gets its grid size, padding and heights before a new GridPagerAdapter is
            // set, so the pages it creates use these values.
            desktopPager.rows = rows;
            desktopPager.columns = columns;
            desktopPager.dockAreaHeight = dockAreaHgt;
            desktopPager.leftPadding = sidePadding;
            desktopPager.rightPadding = sidePadding;
            desktopPager.extraHeight = extraHgt;
            desktopPager.pageListener = pageChangeHelper;
            desktopPager.availableHeight = availableHgt;
            desktopPager.pageFactory = new GridPagerAdapter(desktopPager);
            desktopPager.setAdapter(desktopPager.pageFactory);
            desktopPager.addPageChangeListener(new PagerListener(desktopPager, 0));
            List overflowItems = new ArrayList();

            // addPage() runs before pages.get(i), so page i exists for the i-th stored list. Its
            // views are cleared before items are added.
            for (int i = 0; i < pages.size(); i++) {
                List list = (List) pages.get(i);
                desktopPager.addPage();
                DesktopPage pageView = (DesktopPage) desktopPager.pages.get(i);
                pageView.removeAllViews();

                for (int i1 = 0; i1 < list.size(); i1++) {
                    LauncherItem launcherItem = (LauncherItem) list.get(i1);
                    // negative positions count back from the last row / column
                    if (launcherItem.extraFlags < 0) {
                        launcherItem.extraFlags = launcherItem.extraFlags + desktopPager.rows;
                    }
                    if (launcherItem.flags < 0) {
                        launcherItem.flags = launcherItem.flags + desktopPager.columns;
                    }
                    // flags is the column and extraFlags is the row. An item stays only if both
                    // are non-negative and its span fits the grid. Example with 5 columns: flags
                    // -1 becomes 4, and with minSpanX 2 the sum 4+2=6 exceeds 5, so the item goes
                    // to overflow.
                    if (launcherItem.flags >= 0 && launcherItem.extraFlags >= 0 && launcherItem.flags + launcherItem.minSpanX <= columns && launcherItem.extraFlags + launcherItem.minSpanY <= desktopPager.rows) {
                        desktopPager.addItemToPage(i, launcherItem);
                    } else {
                        overflowItems.add(launcherItem);
                    }
                }
            }

            // Items that did not fit are re-placed starting from page 0. layoutChanged is set so
            // the new positions are saved further down.
            if (overflowItems.size() > 0) {
                desktopPager.placeItems(0, (ArrayList) overflowItems);
                Launcher.lock.getClass();
                Launcher.instance.layoutChanged = true;
            }

            if (pageChangeHelper != null) {
                pageChangeHelper.setViewPager(desktopPager);
            }
            desktopPager.setCurrentItem(0);

            // The dock is a grid of one row. Its top padding is 25% and its bottom padding 75% of
            // dockCellHeight; for example, 200 gives 50 and 150.
            if (launcher.dock != null) {
                int dockColumns = launcher.getColumnCount();
                int halfPadding = launcher.gridPadding / 2;
                int dockCellHgt = launcher.dockCellHeight;
                int topPad = ((dockCellHgt * 25) / 100);
                int bottomPad = ((dockCellHgt * 75) / 100);
                int dockHgt = launcher.dockHeight;
                ArrayList iconListD = launcher.dockItems;
                DockLayout dockLayout = launcher.dock;
                dockLayout.topInset = topPad;
                dockLayout.bottomInset = bottomPad;
                dockLayout.pageHeight = dockHgt;
                dockLayout.setPadding(halfPadding, topPad, halfPadding, bottomPad);
                dockLayout.setGridSize(dockColumns, 1);
                dockLayout.setShowGrid(true);
                List<LauncherItem> overflowItems1 = new ArrayList();
                dockLayout.removeAllViews();

                for (int i = 0; i < iconListD.size(); i++) {
                    LauncherItem launcherItem = (LauncherItem) iconListD.get(i);
                    // With one row, an item fits only if extraFlags + minSpanY <= 1, which means
                    // row 0 with a height of 1. Items that do not fit go to the desktop pager, not
                    // back to the dock.
                    if (launcherItem.flags + launcherItem.minSpanX <= dockColumns && launcherItem.extraFlags + launcherItem.minSpanY <= 1) {
                        dockLayout.addToDock(0, launcherItem);
                    } else {
                        overflowItems1.add(launcherItem);
                    }
                }

                if (overflowItems1.size() > 0) {
                    Launcher.lock.getClass();
                    Launcher.instance.desktop.placeItems(0, (ArrayList) overflowItems1);
                    Launcher.instance.layoutChanged = true;
                }
            }

            // Both side panels take the available height and sit just below the status bar. The
            // right panel's X aligns its right edge with the screen edge.
            launcher.leftPanel.getLayoutParams().height = launcher.availableHeight;
            launcher.leftPanel.setX(0);
            launcher.leftPanel.setY(launcher.statusBarHgt);
            launcher.rightPanel.getLayoutParams().height = launcher.availableHeight;
            launcher.rightPanel.setX(launcher.screenWidth - launcher.rightPanel.getLayoutParams().width);
            launcher.rightPanel.setY(launcher.statusBarHgt);
            if (launcher.widgetGrid != null) {
                launcher.widgetContainer.setPadding(0, launcher.statusBarHgt + (launcher.gridPadding / 2), 0, launcher.navigationBarHgt);
                // The usable height is rounded down to whole cells, then both bar heights are
                // added back. Example: (2400-80-126)/250 = 8 cells, so 2000 + 206 = 2206.
                launcher.widgetGrid.getLayoutParams().height =
                        (((((launcher.screenHeight - launcher.statusBarHgt) - launcher.navigationBarHgt) / launcher.cellHeight) * launcher.cellHeight) + launcher.statusBarHgt) + launcher.navigationBarHgt;
                WidgetGridLayout widgetGridLayout = launcher.widgetGrid;
                int widgetColumns = launcher.getColumnCount();
                int pad = launcher.gridPadding / 2;
                int navBarHgt = launcher.navigationBarHgt;
                ArrayList list = launcher.widgetItems;
                widgetGridLayout.paddingTop = pad;
                widgetGridLayout.paddingBottom = navBarHgt;
                widgetGridLayout.setPadding(pad, pad, pad, navBarHgt);
                // maxRows is the lowest bottom edge among the widgets. An empty list gives 0 rows
                // and a height of just pad + navBarHgt.
                int maxRows = 0;
                for (LauncherItem item : (ArrayList<LauncherItem>)list) {
                    if (item.extraFlags + item.minSpanY > maxRows) {
                        maxRows = item.extraFlags + item.minSpanY;
                    }
                }

                Launcher.lock.getClass();
                // Example: 3 rows of 250 with pad 12 and navBarHgt 126 give 750 + 138 = 888.
                int pageHeight = (maxRows * Launcher.instance.cellHeight) + (pad + navBarHgt);
                widgetGridLayout.getLayoutParams().height = pageHeight;
                widgetGridLayout.cellCount = maxRows;
                widgetGridLayout.columnCount = widgetColumns;
                widgetGridLayout.pageHeight = pageHeight;
                widgetGridLayout.setGridSize(widgetColumns, maxRows);
                widgetGridLayout.setShowGrid(true);
                List overflowWidgets = new ArrayList();
                widgetGridLayout.removeAllViews();

                for (int i = 0; i < list.size(); i++) {
                    LauncherItem item = (LauncherItem)list.get(i);
                    // maxRows was taken from these same items, so the row test always passes. Only
                    // items that are too wide for widgetColumns end up in overflowWidgets.
                    if (item.flags + item.minSpanX <= widgetColumns && item.extraFlags + item.minSpanY <= maxRows) {
                        widgetGridLayout.placeWidget(0, item);
                    } else {
                        overflowWidgets.add(item);
                    }
                }

                if (overflowWidgets.size() > 0) {
                    widgetGridLayout.placeWidgets((ArrayList) overflowWidgets);
                    widgetGridLayout.recalculateRows();
                    Launcher.instance.layoutChanged = true;
                }

                launcher.widgetPanelHandle.setX(launcher.screenWidth - launcher.widgetPanelHandle.getLayoutParams().width);
            }

            launcher.topLeftView.setY(launcher.statusBarHgt);
            launcher.topRightView.setY(launcher.statusBarHgt);

            Launcher.lock.getClass();
            // The drawer is built only while appDrawer is null. One object is then used for
            // drawerController, popupController and contentPanel, and its view is added to the
            // root once.
            if (Launcher.instance.appDrawer == null) {
                Log.d("LAUNCHER_LOG", "initAppList: Initializing app list");
                Launcher.instance.appDrawer = new AppDrawerController(launcher.appListView);
                launcher.drawerController = launcher.popupController = launcher.contentPanel = launcher.appDrawer;
                launcher.rootLayout.addView(launcher.appListView);
            }
            // layoutChanged is set above whenever an item had to be re-placed, and the moved
            // layout is then saved.
            if (launcher.layoutChanged) {
                LauncherHelper.saveHomeLayout(launcher.desktop, launcher.dock);
                Log.d("JORDAN", "save rearrangeI");
            }
            launcher.getWidgetUpdater().collectWidgets();
            Launcher.refreshHome();
            // The arrows are only hidden here; this method never makes them visible again.
            if (!launcher.showLeftArrow) {
                launcher.leftArrow.setVisibility(View.INVISIBLE);
            }
            if (!launcher.showRightArrow) {
                launcher.rightArrow.setVisibility(View.INVISIBLE);
            }
        }
        // The insets are returned as consumed on every path, including when no rebuild ran.
        return WindowInsetsCompat.CONSUMED;
    }
}
