/*
 * UI-thread job posted by ClockUpdater, where taskId selects the work. Task 0 acts on the owner's
 * change flags. On a fifth-tick pass it also aligns flags A to D with the sampled flags E to H and
 * notifies the calendarWidgets listeners. Task 1 updates the item cache. Any other id moves the
 * saved quote index on by one and reads that quote.
 */
package app.dock;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import app.launcher.AppContext;

import java.util.ArrayList;
import java.util.Iterator;

public final class LauncherTickTask implements Runnable {
    public final int taskId;
    public final ClockUpdater owner;

    public LauncherTickTask(ClockUpdater owner, int taskId) {
        this.taskId = taskId;
        this.owner = owner;
    }

    @Override
    public final void run() {
        Iterator iterator;
        switch (this.taskId) {
            case 0:
                // Widgets are refreshed only when the owning tick saw a new minute.
                if (this.owner.minuteChanged) {
                    this.owner.launcher.getWidgetUpdater().refreshWidgets();
                }

                ArrayList wList;
                if (this.owner.hourChanged) {
                    wList = this.owner.launcher.getWidgetUpdater().gadgetWidgets;
                    if (wList != null) {
                        iterator = wList.iterator();
                        // One null placeholder per gadget widget (WidgetRegistry keeps no view for
                        // them), so there is no hour callback to make.
                        while (iterator.hasNext()) {
                            iterator.next();
                        }
                    }
                }

                // On a new day, every noteWidgets entry gets onDateChanged, and then tickWidgets()
                // runs.
                if (this.owner.dayChanged) {
                    wList = this.owner.launcher.getWidgetUpdater().noteWidgets;
                    if (wList != null) {
                        iterator = wList.iterator();

                        while(iterator.hasNext()) {
                            widgets.WidgetListener wlistener = (widgets.WidgetListener)iterator.next();
                            wlistener.onDateChanged();
                        }
                    }

                    this.owner.launcher.getWidgetUpdater().tickWidgets();
                }

                widgets.MusicWidget musicWidget;
                // Resetting defaultIconCount here restarts the five-tick count that ClockUpdater
                // uses to sample the status flags again.
                if (Launcher.defaultIconCount >= 5) {
                    Launcher.defaultIconCount = 0;
                    // The two flags differ here, so negating A makes it equal to E. Example: A
                    // false and E true leaves A true. The same pattern follows for B/F, C/G and
                    // D/H.
                    if (Launcher.spareFlagA != Launcher.spareFlagE) {
                        Launcher.spareFlagA = !Launcher.spareFlagA;
                        wList = this.owner.launcher.getWidgetUpdater().musicWidgets;
                        if (wList != null) {
                            iterator = wList.iterator();

                            while(iterator.hasNext()) {
                                musicWidget = (widgets.MusicWidget)iterator.next();
                            }
                        }
                    }

                    if (Launcher.spareFlagB != Launcher.spareFlagF) {
                        Launcher.spareFlagB = !Launcher.spareFlagB;
                        wList = this.owner.launcher.getWidgetUpdater().musicWidgets;
                        if (wList != null) {
                            iterator = wList.iterator();

                            while(iterator.hasNext()) {
                                musicWidget = (widgets.MusicWidget)iterator.next();
                            }
                        }
                    }

                    if (Launcher.spareFlagC != Launcher.spareFlagG) {
                        Launcher.spareFlagC = !Launcher.spareFlagC;
                        wList = this.owner.launcher.getWidgetUpdater().musicWidgets;
                        if (wList != null) {
                            iterator = wList.iterator();

                            while(iterator.hasNext()) {
                                musicWidget = (widgets.MusicWidget)iterator.next();
                            }
                        }
                    }

                    if (Launcher.spareFlagD != Launcher.spareFlagH) {
                        Launcher.spareFlagD = !Launcher.spareFlagD;
                        wList = this.owner.launcher.getWidgetUpdater().musicWidgets;
                        if (wList != null) {
                            iterator = wList.iterator();

                            while(iterator.hasNext()) {
                                musicWidget = (widgets.MusicWidget)iterator.next();
                            }
                        }
                    }

                    // Every calendarWidgets entry gets onStatusChanged on each sample pass,
                    // whether or not any status flag changed.
                    wList = this.owner.launcher.getWidgetUpdater().calendarWidgets;
                    if (wList != null) {
                        iterator = wList.iterator();

                        while(iterator.hasNext()) {
                            widgets.BatteryListener wlistener = (widgets.BatteryListener)iterator.next();
                            wlistener.onStatusChanged();
                        }
                    }
                }
                break;
            case 1:
                AppContext.getInstance().itemCache.update();
                break;
            default:
                app.pages.PageCache pageCache = AppContext.getInstance().pageCache;
                pageCache.getClass();
                // The stored index is moved on by one and wraps to 0. Example with 5 quotes: 4
                // becomes 0, and 2 becomes 3. The list is loaded first if it is null or empty.
                int mIndex =  AppContext.getInstance().prefs.getInt(R.string.pref_key__quotes_index, 0);
                ArrayList quotes_list = app.quotes.QuotesRepository.quotes;
                if (quotes_list == null || quotes_list.size() <= 0) {
                    app.quotes.QuotesRepository.load();
                }
                quotes_list = app.quotes.QuotesRepository.quotes;

                mIndex++;
                if (mIndex >= quotes_list.size()) {
                    mIndex = 0;
                }

                // The new index is saved before the quote is read, so the next run continues from
                // it.
                AppContext.getInstance().prefs.setInt(R.string.pref_key__quotes_index, mIndex);
                String quoteTxt = ((app.quotes.Quote)quotes_list.get(mIndex)).text;
                String authorTxt = ((app.quotes.Quote)quotes_list.get(mIndex)).author;
                iterator = pageCache.items.iterator();

                // One null placeholder per quote widget (WidgetRegistry keeps no view for them),
                // so no view takes the new quote.
                while(iterator.hasNext()) {
                    iterator.next();
                }
        }

    }
}
