/*
 * Runs one of several deferred jobs chosen by taskId: ids 0 to 12 each refresh one view-like
 * target of a fixed class, and any other id rebuilds the launcher's app list from a BitmapCache.
 * The refresh jobs cast target and skip the work unless the view is marked attached (the weather
 * job checks its pending flag instead). They then update the view's fields from the date, time or
 * battery helpers and call invalidate so the next onDraw repaints. The app-list job lists
 * launchable activities, fills the label and icon caches, records every component key in the
 * cache's hidden-package set, drops hidden apps, sorts the rest and posts them to the main thread.
 */
package app.graphics;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.UserHandle;
import android.util.Log;

import com.quavitec.darkfusionlauncher.Launcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.iconpack2.BitmapCache;
import apps.AppCatalog;
import app.config.ThemeCatalogBase;
import app.dispatch.MainThreadTask;
import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import app.common.AppConfig;
import app.widget6.CalendarWidget;
import app.widget6.DigitalClockWidget;
import app.widget6.WeatherWidgetView;
import app.widgets.BatteryWidget;
import app.widgets.DateWidget;
import app.widgets.MonthWidget;
import app.widgets.WeatherWidget;
import app.widgets.WeekdayWidget;

/**
 * Pairs a target with a job id so one Runnable class can be posted to a Handler for many kinds of
 * work; run() casts target without checking, so the caller must pass an object whose class matches
 * the id or a ClassCastException is thrown.
 */
public final class AppLoadTask implements Runnable {
    public final Object target;
    /**
     * Selects the branch in run(): 0 to 12 map to fixed classes, and every other value, negative
     * ones included, falls through to the app-list rebuild.
     */
    public final int taskId;

    public AppLoadTask(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.taskId;
        Object obj = this.target;
        switch (i) {
            case 0:
                GreetingWidget greetingWidget = (GreetingWidget) obj;
                // The widget sets attached in onAttachedToWindow and clears it on detach, so a
                // refresh that fires after the view has left the window does nothing.
                if(greetingWidget.attached){
                    // Date and time strings are both refreshed before invalidate, so the next
                    // onDraw reads them together.
                    greetingWidget.updateDateFields();
                    greetingWidget.updateTimeFields();
                    greetingWidget.invalidate();
                }
                return;
            case 1:
                UiUpdater uiUpdater = (UiUpdater)obj;
                if (uiUpdater.attached) {
                    // A fresh value is pulled from the updater's provider and stored in
                    // currentValue before the redraw.
                    uiUpdater.currentValue = uiUpdater.provider.getValue();
                    uiUpdater.invalidate();
                }
                return;
            case 2:
                BatteryWidget batteryWidget = (BatteryWidget) obj;
                if (batteryWidget.attached) {
                    // The helper's result is cast to int, which truncates, so a level of 73.9 is
                    // stored as 73.
                    batteryWidget.batteryLevel = (int) LauncherHelper.getBatteryLevel(batteryWidget.appContext);
                    // One of two prebuilt labels is chosen on every run, so the text follows
                    // plugging and unplugging at the next refresh.
                    if (LauncherHelper.isCharging(batteryWidget.appContext)) {
                        batteryWidget.statusText = batteryWidget.chargingLabel;
                    } else {
                        batteryWidget.statusText = batteryWidget.dischargingLabel;
                    }
                    batteryWidget.invalidate();
                }
                return;
            case 3:
                MonthWidget monthWidget = (MonthWidget) obj;
                if (monthWidget.attached) {
                    monthWidget.monthText = LauncherHelper.formatCurrentDate("MMM");
                    monthWidget.invalidate();
                }
                return;
            case 4:
                DateWidget dateWidget = (DateWidget) obj;
                if(dateWidget.attached){
                    dateWidget.updateDays();
                    dateWidget.invalidate();
                }
                return;
            case 5:
                WeekdayWidget weekdayWidget = (WeekdayWidget) obj;
                if (weekdayWidget.attached){
                    weekdayWidget.weekdayText = LauncherHelper.formatCurrentDate("EEEE");
                    weekdayWidget.invalidate();
                }
                return;
            case 6:
                WeatherWidget weatherWidget = (WeatherWidget) obj;
                // Unlike the other branches, this one is gated on updatePending rather than
                // attached, so it runs only while the widget has a weather refresh waiting.
                if (weatherWidget.updatePending) {
                    weatherWidget.refreshWeather();
                    weatherWidget.invalidate();
                }
                return;
            case 7:
                CalendarWidget calendarWidget = (CalendarWidget) obj;
                if (calendarWidget.attached){
                    calendarWidget.updateDate();
                    calendarWidget.invalidate();
                }
                return;
            case 8:
                DigitalClockWidget digitalClockWidget = (DigitalClockWidget) obj;
                if (digitalClockWidget.attached) {
                    digitalClockWidget.updateTime();
                    digitalClockWidget.updateMonthAndDay();
                    digitalClockWidget.invalidate();
                }
                return;
            case 9:
                WeatherWidgetView weatherWidgetView = (WeatherWidgetView) obj;
                if(weatherWidgetView.attached){
                    weatherWidgetView.loadWeather();
                    weatherWidgetView.invalidate();
                }
                return;
            case 10:
                // A same-named widget from the animation package; it stores the raw level and the
                // charging flag instead of a status label.
                app.animation.BatteryWidget batteryWidget1 = (app.animation.BatteryWidget) obj;
                if (batteryWidget1.attached){
                    batteryWidget1.level = (int) LauncherHelper.getBatteryLevel(batteryWidget1.context);
                    batteryWidget1.charging = LauncherHelper.isCharging(batteryWidget1.context);
                    batteryWidget1.invalidate();
                }
                return;
            case 11:
                app.animation.CalendarWidget calendarWidget1 = (app.animation.CalendarWidget) obj;
                if (calendarWidget1.attached){
                    calendarWidget1.refreshDate();
                    calendarWidget1.invalidate();
                }
                return;
            case 12:
                app.animation.DigitalClockWidget digitalClockWidget1 = (app.animation.DigitalClockWidget) obj;
                if (digitalClockWidget1.attached) {
                    digitalClockWidget1.refreshTime();
                    digitalClockWidget1.invalidate();
                }
                return;
            default:
                // Any id outside 0..12 lands here and treats target as the BitmapCache whose
                // context, package manager, icon pack settings and hidden-package set the rebuild
                // uses.
                BitmapCache bitmapCache = (BitmapCache) obj;
                bitmapCache.getClass();
                Log.d("Wallpaper_Fix","App Loading..Executing"+" Task Now..");
                System.currentTimeMillis();
                ArrayList appList = new ArrayList();
                AppCatalog catalog = new AppCatalog();
                // Settings must be loaded before the loops, because every cacheIcon call below
                // receives bitmapCache.iconPackSettings.
                bitmapCache.loadIconPackSettings();
                Context context2 = (Context) bitmapCache.context;
                // The cache's context must be the Launcher activity, or this cast throws before
                // any app is read.
                catalog.loadApps((Launcher) context2);
                // The set is cleared here and refilled below with each key that reaches set.add,
                // hidden apps included, so after the run it holds only keys processed in this
                // pass.
                Set set = (Set) bitmapCache.hiddenPackages;
                set.clear();
                Launcher.lock.getClass();
                // Two flags passed to every cacheIcon call: whether the chosen icon pack is the
                // literal "SYSTEM", and whether it names the launcher's own package.
                boolean systemIcons = Launcher.instance.getIconPack().equals("SYSTEM");
                String query = Launcher.instance.getIconPack();
                Launcher.instance.getClass();
                boolean equals = query.equals("com.quavitec.darkfusionlauncher");
                // May be null; both loops treat a null set as meaning no app is hidden.
                HashSet hiddenApps = Launcher.database.getHiddenApps();
                // API 26 and later enumerate through LauncherApps once per user profile, which
                // also returns activities of other profiles on the device; older releases ask the
                // PackageManager for MAIN/LAUNCHER activities of the current user only.
                if (Build.VERSION.SDK_INT >= 26) {
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= 26) {
                        LauncherApps launcherApps = (LauncherApps) context2.getSystemService(Context.LAUNCHER_APPS_SERVICE);
                        for (UserHandle userHandle : launcherApps.getProfiles()) {
                            Intent intent = new Intent("android.intent.action.MAIN", (Uri) null);
                            intent.addCategory("android.intent.category.LAUNCHER");
                            // A null package name asks for the launchable activities of every
                            // package in this profile.
                            List<LauncherActivityInfo> activityList = launcherApps.getActivityList((String) null, userHandle);
                            for (LauncherActivityInfo cloneWindowActivityInfo : activityList) {
                                // Each activity has its own try block, so an entry that throws is
                                // skipped and the rest of the list still loads.
                                try {
                                    String packageName = cloneWindowActivityInfo.getComponentName().getPackageName();
                                    String className = cloneWindowActivityInfo.getComponentName().getClassName();
                                    LauncherItem shortcutInstaller = new LauncherItem();
                                    // The key has the form package/class, for example
                                    // com.example.app/com.example.app.Main. It carries no profile,
                                    // so the same activity in two profiles shares every cache
                                    // entry keyed by it.
                                    shortcutInstaller.setComponentKey(packageName + "/" + className);
                                    shortcutInstaller.itemType = 1;
                                    shortcutInstaller.owner = userHandle;
                                    // On a cache hit the stored label is used as it is; on a miss
                                    // the label is loaded, stored and used.
                                    String cachedLabel = (String) Launcher.pendingImageCache.get(shortcutInstaller.getComponentKey());
                                    if (cachedLabel == null) {
                                        String label = cloneWindowActivityInfo.getLabel().toString();
                                        // An empty label is replaced with a fixed non-empty
                                        // placeholder, so the item never has blank text.
                                        if (label.isEmpty()) {
                                            label = "zzzzzzzzzzzzzzzzzzzzyyyyxxxwwwvvvuuutttsss";
                                        }
                                        // Profile 0 gets the plain label and any other profile
                                        // gets the suffix. The cache stores the label without the
                                        // suffix, so when a clone is handled after the main
                                        // profile has stored "Maps" for the same key, the clone
                                        // hits the cache and shows "Maps" with no suffix.
                                        if (userHandle.toString().equals("UserHandle{0}")) {
                                            shortcutInstaller.label = label;
                                        } else {
                                            shortcutInstaller.label = label + "(Clone)";
                                        }
                                        Launcher.pendingImageCache.put(shortcutInstaller.getComponentKey(), label);
                                    } else {
                                        shortcutInstaller.label = cachedLabel;
                                    }
                                    // cacheIcon runs only when pendingTextCache has no entry for
                                    // this key, so components that already have one are not
                                    // processed again.
                                    if (Launcher.pendingTextCache.get(shortcutInstaller.getComponentKey()) == null) {
                                        bitmapCache.cacheIcon(cloneWindowActivityInfo, shortcutInstaller, (ThemeCatalogBase) bitmapCache.iconPackSettings, systemIcons, equals);
                                    }
                                    set.add(shortcutInstaller.getComponentKey());
                                    // Hidden apps were already added to the set above; this check
                                    // only keeps them out of the list handed to the main thread.
                                    if (!(hiddenApps != null && hiddenApps.contains(shortcutInstaller.getComponentKey()))) {
                                        appList.add(shortcutInstaller);
                                    }
                                } catch (Exception ignored) {
                                }
                            }
                        }
                    }
                } else {
                    Intent intent2 = new Intent("android.intent.action.MAIN", (Uri) null);
                    intent2.addCategory("android.intent.category.LAUNCHER");
                    // The legacy path repeats the same steps for the current user only, with no
                    // owner profile and no clone suffix.
                    Iterator it = ((PackageManager) bitmapCache.packageManager).queryIntentActivities(intent2, 0).iterator();
                    while (it.hasNext()) {
                        try {
                            ResolveInfo resolveInfo = (ResolveInfo) it.next();
                            ActivityInfo activityInfo = resolveInfo.activityInfo;
                            String packageName = activityInfo.packageName;
                            String className = activityInfo.name;
                            LauncherItem cloneWindowActivityInfo2 = new LauncherItem();
                            cloneWindowActivityInfo2.setComponentKey(packageName + "/" + className);
                            cloneWindowActivityInfo2.itemType = 1;
                            String cachedLabel = (String) Launcher.pendingImageCache.get(cloneWindowActivityInfo2.getComponentKey());
                            if (cachedLabel == null) {
                                // Labels are resolved through the cache's PackageManager because a
                                // ResolveInfo holds no loaded text.
                                String label = resolveInfo.activityInfo.loadLabel((PackageManager) bitmapCache.packageManager).toString();
                                if (label.isEmpty()) {
                                    label = "zzzzzzzzzzzzzzzzzzzzyyyyxxxwwwvvvuuutttsss";
                                }
                                cloneWindowActivityInfo2.label = label;
                                Launcher.pendingImageCache.put(cloneWindowActivityInfo2.getComponentKey(), label);
                            } else {
                                cloneWindowActivityInfo2.label = cachedLabel;
                            }
                            if (Launcher.pendingTextCache.get(cloneWindowActivityInfo2.getComponentKey()) == null) {
                                bitmapCache.cacheIcon(resolveInfo, cloneWindowActivityInfo2, (ThemeCatalogBase) bitmapCache.iconPackSettings, systemIcons, equals);
                            }
                            set.add(cloneWindowActivityInfo2.getComponentKey());
                            if (hiddenApps == null || !hiddenApps.contains(cloneWindowActivityInfo2.getComponentKey())) {
                                appList.add(cloneWindowActivityInfo2);
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }
                // The list is sorted before it is posted, so the main-thread task receives it
                // already in final order.
                Collections.sort(appList, new AppConfig(bitmapCache, 3));
                // MainThreadTask id 6 receives the cache and the list; posting through the main
                // Looper makes that step run on the UI thread whichever thread executed run().
                new Handler(Looper.getMainLooper()).post(new MainThreadTask(6, bitmapCache, appList));
        }
    }
}
