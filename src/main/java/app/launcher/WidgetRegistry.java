/*
 * Keeps per-type lists of launcher views so that callers can act on them in bulk. collectWidgets
 * rebuilds every list from scratch by scanning the desktop pages, the bottom dock, the custom
 * frame and the extra screen. During the scan it also clears and refills three caches shared
 * through AppContext. refreshWidgets, pauseWidgets, stopWidgets and tickWidgets only walk those
 * lists, so they do nothing until collectWidgets has run and they miss views added since its last
 * run. collectWidgets needs AppContext.INSTANCE set and Launcher.instance holding its desktop
 * pager.
 */
package app.launcher;

import android.view.ViewGroup;

import com.quavitec.darkfusionlauncher.Launcher;

import launcher.view.AnimatedView;
import app.callbacks.ActionCallbacks;
import app.dock.DesktopPage;
import app.dock.DesktopPager;
import app.dock.FolderIconView;
import app.dock.IconView;
import app.drawer2.GestureCallback;
import app.items.ItemCache;
import app.items.ItemEntry;
import app.music.list.PlaybackListener;
import app.pages.PageCache;
import app.widget.AnalogClockWidget;
import app.widget7.WidgetView;
import widgets.BatteryListener;
import widgets.ClockListener;
import widgets.MusicPlayerListener;
import widgets.MusicWidget;
import widgets.WeatherListener;
import listener.WeatherWidget;
import widgets.WidgetListener;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Collects the icon and widget views of the launcher pages, the dock, the custom frame and the widget page
 * so that their animations can be refreshed, paused and stopped together
 */
public final class WidgetRegistry {

    /**
     * Clock widgets (type ordinal 0); refreshWidgets calls updateTime on each.
     */
    public ArrayList clockWidgets;

      /**
       * Holds one null per type-13 widget, so only its size carries meaning.
       */
      public ArrayList placeholders;

      /**
       * Type-1 widgets, added under the WeatherWidget type; refreshWidgets reads them back as
       * AnalogClockWidget.
       */
      public ArrayList weatherWidgets;

      /**
       * Type-2 widgets, stored under the BatteryListener type.
       */
      public ArrayList calendarWidgets;

      /**
       * Type-7 music widgets.
       */
      public ArrayList musicWidgets;

      /**
       * Type-3 widgets, stored as WeatherListener; tickWidgets calls onTick on each.
       */
      public ArrayList batteryWidgets;

      /**
       * Type-10 widgets; collectWidgets also registers each one with the shared music player.
       */
      public ArrayList sliderWidgets;

      /**
       * Type-4 widgets.
       */
      public ArrayList noteWidgets;

      /**
       * One null per type-5 widget, so, like placeholders, only its size counts.
       */
      public ArrayList gadgetWidgets;

      /**
       * IconView and FolderIconView children of the desktop pages and then the bottom dock, in
       * scan order; pauseWidgets and stopWidgets act on them.
       */
      public ArrayList shortcutViews;

      /**
       * Not assigned anywhere in this class; pauseWidgets calls onSwipeUp and stopWidgets calls
       * onSwipeDown on it when it is set.
       */
      public GestureCallback ticker;

      /**
       * The last AnimatedView found in a scan, with pages scanned before the dock. collectWidgets
       * does not reset it, so a scan that finds none keeps the view from an earlier scan.
       */
      public ActionCallbacks searchBar;


    /**
     * Refresh clock and weather widgets
     */
      public void refreshWidgets() {
        // Null lists mean collectWidgets has not run yet, and they are skipped.
        if (clockWidgets != null) {
            Iterator it = clockWidgets.iterator();
            while (it.hasNext()) {
                ((ClockListener) it.next()).updateTime();
            }
        }
        if (weatherWidgets != null) {
            Iterator it2 = weatherWidgets.iterator();
            while (it2.hasNext()) {
                // The list holds the analog clocks, added under their marker (listener.WeatherWidget).
                AnalogClockWidget weatherWidget = (AnalogClockWidget)it2.next();
                weatherWidget.initFormatters();
                // Formatters are reset for every entry, but only attached ones are asked to
                // redraw.
                if (weatherWidget.attached) {
                    weatherWidget.invalidate();
                }
            }
        }
    }

    /**
     * Pausing Animation of All Widgets
     */
      public void pauseWidgets() {
        // Pauses each shortcut's animation, then signals the ticker; the search bar is left alone
        // here, unlike in stopWidgets.
        if (shortcutViews != null) {
            for (ActionCallbacks icon : (ArrayList<ActionCallbacks>) shortcutViews) {
                icon.pauseAnimation();
            }
        }
        if (ticker != null) {
            ticker.onSwipeUp();
        }
    }

    /**
     * Stop Animation of All Widgets
     */
    public void stopWidgets() {
        // Each null check skips a part that has not been collected or set. The order is shortcuts,
        // then the search bar, then the ticker, then the placeholder walk.
        if (shortcutViews != null) {
            for (ActionCallbacks icon : (ArrayList<ActionCallbacks>) shortcutViews) {
                icon.stopAnimation();
            }
        }
        if (searchBar != null) {
            searchBar.stopAnimation();
        }
        if (ticker != null) {
            ticker.onSwipeDown();
        }
        if (placeholders != null) {
            // One null placeholder per such widget (collectWidgets keeps no view), so none has an
            // animation to stop.
            Iterator it = placeholders.iterator();
            while (it.hasNext()) {
                it.next();
            }
        }
    }

    /**
     * Created eagerly with every list null; the lists are created by the first collectWidgets
     * call.
     */
    public static final WidgetRegistry INSTANCE = new WidgetRegistry();

    /**
     * Collect all views from Workspace and register it
     */
    public void collectWidgets() {
        // Each list is created on the first call and cleared on later ones, so a caller holding a
        // list sees it emptied and refilled rather than replaced, and it ends up with only what
        // this scan found.
        if (shortcutViews == null) {
            shortcutViews = new ArrayList();
        } else {
            shortcutViews.clear();
        }
        if (clockWidgets == null) {
            clockWidgets = new ArrayList();
        } else {
            clockWidgets.clear();
        }
        if (weatherWidgets == null) {
            weatherWidgets = new ArrayList();
        } else {
            weatherWidgets.clear();
        }
        if (calendarWidgets == null) {
            calendarWidgets = new ArrayList();
        } else {
            calendarWidgets.clear();
        }
        if (batteryWidgets == null) {
            batteryWidgets = new ArrayList();
        } else {
            batteryWidgets.clear();
        }
        if (gadgetWidgets == null) {
            gadgetWidgets = new ArrayList();
        } else {
            gadgetWidgets.clear();
        }
        if (noteWidgets == null) {
            noteWidgets = new ArrayList();
        } else {
            noteWidgets.clear();
        }
        if (sliderWidgets == null) {
            sliderWidgets = new ArrayList();
        } else {
            sliderWidgets.clear();
        }
        if (musicWidgets == null) {
            musicWidgets = new ArrayList();
        } else {
            musicWidgets.clear();
        }
        if (placeholders == null) {
            placeholders = new ArrayList();
        } else {
            placeholders.clear();
        }
        // The shared caches are emptied here and refilled by the type-9 and type-12 cases below,
        // while the player listeners are refilled by the type-10 case; each getInstance call
        // throws if AppContext.INSTANCE is unset.
        if (AppContext.getInstance().pageCache.items != null) {
            AppContext.getInstance().pageCache.items.clear();
        }
        if (AppContext.getInstance().itemCache.entries != null) {
            AppContext.getInstance().itemCache.entries.clear();
        }
        // Clearing the player's listeners first keeps each type-10 widget registered once, however
        // often collectWidgets runs.
        if (AppContext.getInstance().dataManager.listeners != null) {
            AppContext.getInstance().dataManager.listeners.clear();
        }

        DesktopPager desktopPager = Launcher.instance.desktopPager;

        // Example: a page with two IconViews, a FolderIconView and one type-0 widget adds three
        // entries to shortcutViews and one to clockWidgets.
        for (int i = 0; i < desktopPager.getPageViewList().size(); i++) {
            DesktopPage page = (DesktopPage) desktopPager.getPageViewList().get(i);
            // The child count is read once per page, so the loop expects no children to be added
            // or removed during the scan.
            int length = page.getChildCount();
            for (int c = 0; c < length; c++) {
                // IconView is tested first, then FolderIconView, then AnimatedView and WidgetView;
                // a child matching none of them is ignored.
                if (page.getChildAt(c) instanceof IconView) {
                    shortcutViews.add((IconView) page.getChildAt(c));
                } else if (page.getChildAt(c) instanceof FolderIconView) {
                    shortcutViews.add((FolderIconView) page.getChildAt(c));
                } else {
                    // Later AnimatedViews overwrite earlier ones, so only the last one found is
                    // kept.
                    if (page.getChildAt(c) instanceof AnimatedView) {
                        searchBar = (ActionCallbacks) page.getChildAt(c);
                    } else if (page.getChildAt(c) instanceof WidgetView) {
                        // Cases are the ordinals of the widget type
                        switch (((WidgetView) page.getChildAt(c)).getWidgetType().ordinal()) {
                            case 0:
                                clockWidgets.add((ClockListener) page.getChildAt(c));
                                break;
                            case 1:
                                weatherWidgets.add((WeatherWidget) page.getChildAt(c));
                                break;
                            case 2:
                                calendarWidgets.add((BatteryListener) page.getChildAt(c));
                                break;
                            case 3:
                                batteryWidgets.add((WeatherListener) page.getChildAt(c));
                                break;
                            case 4:
                                noteWidgets.add((WidgetListener) page.getChildAt(c));
                                break;
                            case 5:
                                // The list receives null rather than the view, so its size alone
                                // counts these widgets.
                                com.google.android.gms.internal.ads.DrawSteps.checkNotNull(page.getChildAt(c));
                                gadgetWidgets.add(null);
                                break;
                            case 7:
                                musicWidgets.add((MusicWidget) page.getChildAt(c));
                                break;
                            // Adds one new ItemEntry per such widget to the shared item cache,
                            // creating the cache's list first if it is null.
                            case 9: {
                                ItemCache itemCache = AppContext.getInstance().itemCache;
                                com.google.android.gms.internal.ads.DrawSteps.checkNotNull(page.getChildAt(c));
                                int spanX = ((WidgetView) page.getChildAt(c)).getItem().minSpanX;
                                int spanY = ((WidgetView) page.getChildAt(c)).getItem().minSpanY;
                                ((WidgetView) page.getChildAt(c)).getViewRect();
                                if (itemCache.entries == null) {
                                    itemCache.entries = new ArrayList<>();
                                }
                                itemCache.entries.add(new ItemEntry());
                                break;
                            }
                            // The view goes into sliderWidgets and is also passed to the music
                            // player's addListener.
                            case 10:
                                sliderWidgets.add((MusicPlayerListener) page.getChildAt(c));
                                AppContext.getInstance().dataManager.addListener((PlaybackListener) page.getChildAt(c));
                                break;
                            // Adds one null per such widget to the shared page cache, so that
                            // list's size counts them.
                            case 12: {
                                PageCache pageCache = AppContext.getInstance().pageCache;
                                com.google.android.gms.internal.ads.DrawSteps.checkNotNull(page.getChildAt(c));
                                if (pageCache.items == null) {
                                    pageCache.items = new ArrayList<>();
                                }
                                pageCache.items.add(null);
                                break;
                            }
                            case 13:
                                com.google.android.gms.internal.ads.DrawSteps.checkNotNull(page.getChildAt(c));
                                placeholders.add(null);
                                break;
                            // Ordinals with no case, such as 6, 8 and 11, register nothing.
                            default:
                                break;
                        }
                    }
                }
            }
        }

        // The dock adds only shortcuts and the search bar, and widgets in it are not registered; a
        // null dock is skipped.
        final ViewGroup bottomDock = Launcher.instance.bottomDock;
        if (bottomDock != null) {
            int length = bottomDock.getChildCount();
            for (int c = 0; c < length; c++) {
                if (bottomDock.getChildAt(c) instanceof IconView) {
                    shortcutViews.add((IconView) bottomDock.getChildAt(c));
                } else if (bottomDock.getChildAt(c) instanceof FolderIconView) {
                    shortcutViews.add((FolderIconView) bottomDock.getChildAt(c));
                } else {
                    if (bottomDock.getChildAt(c) instanceof AnimatedView) {
                        searchBar = (ActionCallbacks) bottomDock.getChildAt(c);
                    }
                }
            }
        }

        // The custom frame and the widget page are only scanned for widgets, using the same
        // ordinal mapping as the pages.
        for (final ViewGroup customFrame : new ViewGroup[] {Launcher.instance.customFrame, Launcher.instance.extraScreen}) {
        // A null frame is skipped, so either frame may be absent.
        if (customFrame != null) {
            int length = customFrame.getChildCount();
            for (int c = 0; c < length; c++) {
                if (customFrame.getChildAt(c) instanceof WidgetView) {
                    // Cases are the ordinals of the widget type
                    switch (((WidgetView) customFrame.getChildAt(c)).getWidgetType().ordinal()) {
                        case 0:
                            clockWidgets.add((ClockListener) customFrame.getChildAt(c));
                            break;
                        case 1:
                            weatherWidgets.add((WeatherWidget) customFrame.getChildAt(c));
                            break;
                        case 2:
                            calendarWidgets.add((BatteryListener) customFrame.getChildAt(c));
                            break;
                        case 3:
                            batteryWidgets.add((WeatherListener) customFrame.getChildAt(c));
                            break;
                        case 4:
                            noteWidgets.add((WidgetListener) customFrame.getChildAt(c));
                            break;
                        case 5:
                            com.google.android.gms.internal.ads.DrawSteps.checkNotNull(customFrame.getChildAt(c));
                            gadgetWidgets.add(null);
                            break;
                        case 7:
                            musicWidgets.add((MusicWidget) customFrame.getChildAt(c));
                            break;
                        case 9: {
                            ItemCache itemCache = AppContext.getInstance().itemCache;
                            com.google.android.gms.internal.ads.DrawSteps.checkNotNull(customFrame.getChildAt(c));
                            int spanX = ((WidgetView) customFrame.getChildAt(c)).getItem().minSpanX;
                            int spanY = ((WidgetView) customFrame.getChildAt(c)).getItem().minSpanY;
                            ((WidgetView) customFrame.getChildAt(c)).getViewRect();
                            if (itemCache.entries == null) {
                                itemCache.entries = new ArrayList<>();
                            }
                            itemCache.entries.add(new ItemEntry());
                            break;
                        }
                        case 10:
                            sliderWidgets.add((MusicPlayerListener) customFrame.getChildAt(c));
                            AppContext.getInstance().dataManager.addListener((PlaybackListener) customFrame.getChildAt(c));
                            break;
                        case 12: {
                            PageCache pageCache = AppContext.getInstance().pageCache;
                            com.google.android.gms.internal.ads.DrawSteps.checkNotNull(customFrame.getChildAt(c));
                            if (pageCache.items == null) {
                                pageCache.items = new ArrayList<>();
                            }
                            pageCache.items.add(null);
                            break;
                        }
                        case 13:
                            com.google.android.gms.internal.ads.DrawSteps.checkNotNull(customFrame.getChildAt(c));
                            placeholders.add(null);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        }
    }

    /**
     * Calls onTick on each type-3 widget; it does nothing before the first collectWidgets.
     */
    public void tickWidgets() {
        if (batteryWidgets != null) {
            Iterator it5 = batteryWidgets.iterator();
            while (it5.hasNext()) {
                ((WeatherListener) it5.next()).onTick();
            }
        }
    }
}
