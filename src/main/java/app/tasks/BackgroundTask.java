/*
 * Runs one of four jobs on Android's AsyncTask, chosen by mode: building a query URL from a
 * ReportInfo and loading it into a WebView (0), listing launchable apps with a hidden flag for
 * HiddenAppsFragment (1), listing them with a locked flag into a PagePanel (2), and applying a
 * wallpaper through WallpaperPanel with progress and result overlays (3). Each callback switches
 * on mode and casts the shared target to the type that mode expects. The framework calls
 * onPreExecute on the UI thread, then doInBackground on a worker thread, then onPostExecute back
 * on the UI thread with its result. In modes 1 and 2, doInBackground calls loadApps to fill a list
 * and onPostExecute calls showResults to bind it, so the list passes between threads through
 * fields of the target.
 */
package app.tasks;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.internal.util.client.zzm;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzauo;
import com.google.android.gms.internal.ads.zzaup;
import com.google.android.gms.internal.ads.zzbde;
import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import app.dock.LauncherPager;
import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import app.launcher.panel.SettingsPanel;
import app.crop.PagePanel;
import app.lock.HiddenAppsFragment;
import app.wallpaper.OptionClickListener;
import app.wallpaper.WallpaperPanel;
import app.tiles2.AppTileAdapter;
import defaultapp.DefaultAppAdapter;
import androidx.recyclerview.widget.DividerItemDecoration;
import app.common.AppConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Raw AsyncTask, so params and result are plain Objects; only mode 0 returns a non-null result, a
 * String.
 */
public final class BackgroundTask extends AsyncTask {
    // 0: ad query URL, 1: hidden apps list, 2: locked apps list, 3: apply wallpaper
    public int mode;
    /**
     * Its runtime type must match mode (zzt for 0, HiddenAppsFragment for 1, PagePanel for 2,
     * WallpaperPanel for 3), or the casts in the callbacks throw ClassCastException.
     */
    public final Object target;


    /**
     * Stores mode as given; the PagePanel and WallpaperPanel constructors delegate here with 2 and
     * 3, and target is final after this.
     */
    public BackgroundTask(SettingsPanel settingsPanel, int v) {
        mode = v;
        target = settingsPanel;
    }

    /**
     * Runs on the worker thread from doInBackground and asks PackageManager for every launcher
     * activity, turning each into a LauncherItem and sorting with the comparator from
     * LauncherHelper.instance. Mode 1 publishes a new list through appsFragment.apps; the default
     * branch fills pagePanel.secondary in place.
     */
    public final void loadApps() {
        switch(mode) {
            case 1: {
                HiddenAppsFragment appsFragment = (HiddenAppsFragment)target;
                AppConfig appSorter = LauncherHelper.instance;
                // Keys of hidden components as package/class strings; a null set is treated as
                // empty below.
                HashSet hiddenKeys = Launcher.appPrefs.getHiddenKeys();

                List allApps = new ArrayList();

                Launcher.Companion.getClass();
                PackageManager packageManager = Launcher.instance.getPackageManager();

                // ACTION_MAIN plus CATEGORY_LAUNCHER matches the activities shown in an app
                // drawer; flags 0 adds no extra filtering.
                Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
                mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);

                List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(mainIntent, 0);
                for (ResolveInfo resInfo : resolveInfoList) {
                    // Each entry is wrapped so that a failure on one app, for example in
                    // loadLabel, only drops that app instead of ending the scan.
                    try {
                        ActivityInfo activityInfo = resInfo.activityInfo;
                        String packageName = activityInfo.packageName;
                        String className = activityInfo.name;
                        String appName = activityInfo.loadLabel(packageManager).toString();
                        // An empty label is replaced by a fixed non-empty string, so the item
                        // still has a label to show and to sort on.
                        if (appName.isEmpty()) {
                            appName = "zzzzzzzzzzzzzzzzzzzzyyyyxxxwwwvvvuuutttsss";
                        }
                        LauncherItem listItem = new LauncherItem();
                        listItem.label = appName;
                        listItem.packageName = packageName;
                        listItem.className = className;

                        // Key format is package/class, e.g. com.example/com.example.Main, the same
                        // form the hidden and locked key sets are checked against.
                        listItem.componentKey = packageName + "/" + className;
                        // In this mode resizable carries the hidden flag. It is true only when the
                        // set is non-null and contains the key read back through
                        // getComponentKey(), and showResults keeps only the items that have it
                        // set.
                        listItem.resizable = hiddenKeys != null && hiddenKeys.contains(listItem.getComponentKey());

                        allApps.add(listItem);
                    } catch (Exception e) {
                    }
                }
                Collections.sort(allApps, appSorter);
                // Assigned after sorting; showResults reads it on the UI thread once
                // doInBackground returns.
                appsFragment.apps = allApps;
            }
            break;
            // default sits with case 2, so any mode other than 1 takes this branch.
            default:
            case 2: {
                PagePanel pagePanel = (PagePanel)target;
                // Reuses the list that onPreExecute stored in pagePanel.secondary and fills it in
                // place, so showResults sees the result without any reassignment.
                List allApps = (ArrayList) pagePanel.secondary;
                AppConfig appSorter = LauncherHelper.instance;

                long t1 = System.currentTimeMillis();

                if(allApps == null) {
                    allApps = new ArrayList();
                } else {
                    allApps.clear();
                }

                // get a list of installed apps.
                Launcher.Companion.getClass();
                PackageManager packageManager = Launcher.instance.getPackageManager();

                Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
                mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);

                List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(mainIntent, 0);
                // Locked component keys, in the same package/class form.
                HashSet lockedKeys = Launcher.appPrefs.getLockedKeys();
                for (ResolveInfo resInfo : resolveInfoList) {
                    try {
                        ActivityInfo activityInfo = resInfo.activityInfo;
                        String packageName = activityInfo.packageName;
                        String className = activityInfo.name;
                        String appName = activityInfo.loadLabel(packageManager).toString();
                        if (appName.isEmpty()) {
                            appName = "zzzzzzzzzzzzzzzzzzzzyyyyxxxwwwvvvuuutttsss";
                        }
                        LauncherItem listItem = new LauncherItem();
                        listItem.label = appName;

                        listItem.setComponentKey(packageName + "/" + className);
                        // locked is true when the package/class key appears in the locked set.
                        listItem.locked = lockedKeys.contains(String.valueOf(packageName + "/" + className));

                        allApps.add(listItem);
                    } catch (Exception e) {
                    }
                }
                // Sorts in place; this order is what AppTileAdapter receives.
                Collections.sort(allApps, appSorter);
            }
            break;
        }
    }

    /**
     * Runs on the UI thread from onPostExecute and binds what loadApps produced. Mode 1 filters
     * the apps and shows them in a grid; every other mode wraps pagePanel.secondary in an
     * AppTileAdapter.
     */
    public final void showResults() {
        switch (mode) {
            default:
            case 2: {
                Launcher.Companion.getClass();
                Launcher launcher = Launcher.instance;
                PagePanel pagePanel = (PagePanel)this.target;
                ArrayList appList = (ArrayList) pagePanel.secondary;
                // The adapter is built over the list loadApps filled, with the launcher's item
                // width and the panel's title color.
                AppTileAdapter appTileAdapter = new AppTileAdapter(launcher, launcher, (List) appList, launcher.itemWidth, pagePanel.titleTextColor);
                ((RecyclerView) pagePanel.primary).setAdapter(appTileAdapter);
                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(Launcher.instance, RecyclerView.VERTICAL);

                // Picks the dark divider drawable when the dark-mode preference reads true,
                // otherwise the light one.
                if (pagePanel.prefs.getBoolean(R.string.pref_key__dark_mode, true)) {
                    dividerItemDecoration.setDrawable(pagePanel.launcher.getResources().getDrawable(R.drawable.custom_divider_dark));
                } else {
                    dividerItemDecoration.setDrawable(pagePanel.launcher.getResources().getDrawable(R.drawable.custom_divider));
                }
                ((RecyclerView) pagePanel.primary).addItemDecoration(dividerItemDecoration);
            }
            break;
            case 1: {
                HiddenAppsFragment appsFragment = (HiddenAppsFragment)target;
                // Hides the panel that onPreExecute made visible while apps were loading.
                appsFragment.secondaryPanel.setVisibility(View.GONE);

                ArrayList<LauncherItem> appList = new ArrayList<LauncherItem>();

                // Keeps only the items loadApps flagged as hidden through resizable, preserving
                // the sorted order.
                for (int i = 0; i < appsFragment.apps.size(); i++) {
                    if (((LauncherItem) appsFragment.apps.get(i)).resizable) {
                        appList.add((LauncherItem) appsFragment.apps.get(i));
                    }
                }

                // With no hidden apps the list is hidden and emptyView is shown in its place.
                if (appList.size() == 0) {
                    appsFragment.appList.setVisibility(View.GONE);
                    appsFragment.emptyView.setVisibility(View.VISIBLE);
                } else {
                    appsFragment.appList.setVisibility(View.VISIBLE);
                }

                appsFragment.adapter = new DefaultAppAdapter(appList, appsFragment.screenWidth, appsFragment.parentFragment, appsFragment.listPanel, appsFragment.titleTextColor);
                // GridLayoutManager is a LinearLayoutManager, so the vertical orientation applies
                // to this four-column grid.
                LinearLayoutManager rvLayoutManager = new GridLayoutManager(appsFragment.appList.getContext(), 4);
                rvLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                appsFragment.appList.setLayoutManager(rvLayoutManager);
                appsFragment.appList.setAdapter(appsFragment.adapter);
            }
        }
    }

    /**
     * Worker-thread body. Modes 1 and 2 fill the app list and mode 3 applies the wallpaper, each
     * returning null; mode 0 returns the URL string that onPostExecute loads.
     */
    @Override
    public final Object doInBackground(Object[] objArr) {
        switch (mode) {
            default:
            case 2: {
                loadApps();
                return null;
            }
            case 0: {
                Void[] voids = (Void[]) objArr;
                try {
                    zzt service = (zzt) target;
                    // The call is bounded at 1000 ms. On interruption, failure or timeout the
                    // error is logged and k keeps whatever it held, so the URL is still built
                    // below.
                    service.k = (zzauo) service.f.get(1000, TimeUnit.MILLISECONDS);
                } catch (InterruptedException | ExecutionException e) {
                    zzm.zzk("", e);
                } catch (TimeoutException e) {
                    zzm.zzk("", e);
                }

                zzt service = (zzt) target;
                Uri.Builder buildUpon = new Uri.Builder();

                // The path from zzbde.zzd.zze() is appended as already encoded, so it is not
                // escaped again.
                buildUpon.scheme("https://").appendEncodedPath((String) zzbde.zzd.zze());

                ReportInfo reportInfo = service.h;
                // query, pubId and mappver come first, then every entry of params;
                // appendQueryParameter encodes each name and value.
                buildUpon.appendQueryParameter("query", reportInfo.query);
                buildUpon.appendQueryParameter("pubId", reportInfo.pubId);
                buildUpon.appendQueryParameter("mappver", reportInfo.appVersion);

                TreeMap treeMap = reportInfo.params;
                // TreeMap iterates in ascending key order, so the extra parameters appear sorted
                // by name; each value must be a String or the cast throws.
                for (String key : (Set<String>) treeMap.keySet()) {
                    buildUpon.appendQueryParameter(key, (String) treeMap.get(key));
                }

                Uri uri = buildUpon.build();
                zzauo dataProcessor = service.k;
                // When k is non-null its zzb result replaces uri; if that throws zzaup, the error
                // is logged and the unprocessed URI is kept.
                if (dataProcessor != null) {
                    try {
                        uri = dataProcessor.zzb(uri, service.g);
                    } catch (zzaup e2) {
                        zzm.zzk("Unable to process ad data", e2);
                    }
                }

                String baseUrl = service.zzq();
                String encodedQuery = uri.getEncodedQuery();
                // The capacity is only a sizing hint: the lengths of baseUrl, "#" and the query,
                // plus 1. String.valueOf turns null into "null", so a 20-char base with a 30-char
                // query reserves 52 chars. The result has the form base#query, with the query
                // placed after the fragment mark.
                StringBuilder stringBuilder = new StringBuilder(((String.valueOf(baseUrl).length() + 1) + String.valueOf("#").length()) + String.valueOf(encodedQuery).length());
                stringBuilder.append(baseUrl);
                stringBuilder.append("#");
                stringBuilder.append(encodedQuery);
                return stringBuilder.toString();
            }
            case 1: {
                String[] strvoids = (String[]) objArr;
                loadApps();
                return null;
            }
            case 3: {
                Void[] voids = (Void[]) objArr;
                try {
                    WallpaperPanel wallpaperPanel = (WallpaperPanel) target;
                    Launcher launcher = wallpaperPanel.launcher;
                    // Does the wallpaper work off the UI thread. Any exception is printed and
                    // swallowed, so the task still returns null and onPostExecute runs.
                    WallpaperPanel.applyWallpaper((WallpaperPanel) target);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return null;
            }
        }
    }

    /**
     * UI-thread follow-up with doInBackground's return value: the built URL string for mode 0 and
     * null for the other modes.
     */
    @Override
    public final void onPostExecute(Object obj) {
        switch (mode) {
            default:
            case 2: {
                String s = (String) obj;
                showResults();
            }
            break;
            case 0: {
                String sV = (String) obj;
                zzt service = (zzt) target;
                WebView webView = service.i;
                // Nothing is loaded when either the WebView or the URL is null.
                if (webView != null && sV != null) {
                    webView.loadUrl(sV);
                }
            }
            break;
            case 1: {
                String s = (String)obj;
                showResults();
            }
            break;
            case 3: {
                super.onPostExecute((Void)obj);
                WallpaperPanel wallpaperPanel = (WallpaperPanel) target;
                // Clears the pendingChange flag that onPreExecute set, then has LauncherPager
                // reload the wallpaper.
                wallpaperPanel.pendingChange = false;
                Launcher.Companion.getClass();
                Launcher launcher2 = Launcher.instance;
                launcher2.pager.getClass();
                LauncherPager.loadWallpaper();

                // On Android 12 (API 31, S) and later the panel only shows its applied row and
                // clears the overlays. Earlier versions also show a confirmation card with an OK
                // button.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    wallpaperPanel.clearPreview();
                    wallpaperPanel.container.removeAllViews();
                    wallpaperPanel.addOptionRow(wallpaperPanel.launcher, wallpaperPanel.typeface, wallpaperPanel.margin, wallpaperPanel.launcher.getResources().getString(R.string.applied));
                    LauncherHelper.clearOverlays();
                    return;
                } else {
                    wallpaperPanel.clearPreview();
                    wallpaperPanel.container.removeAllViews();
                    wallpaperPanel.addOptionRow(wallpaperPanel.launcher, wallpaperPanel.typeface, wallpaperPanel.margin, wallpaperPanel.launcher.getResources().getString(R.string.applied));
                    String cM2 = wallpaperPanel.launcher.getResources().getString(R.string.wallpaper_applied);
                    // Sizes derive from screenWidth and each integer division truncates. For 1080:
                    // tG = 27, tM8 = 108, card width cY = 972, height pH2 = 486, pH8 = 121 and
                    // button width prHeightM8 = 365.
                    int tG = wallpaperPanel.screenWidth / 40;
                    int tM8 = tG * 4;

                    int cY = wallpaperPanel.screenWidth - tM8;

                    int pH2 = cY / 2;
                    int pH8 = cY / 8;
                    int prHeightM8 = pH2 - pH8;
                    RelativeLayout shitLayout = new RelativeLayout(wallpaperPanel.launcher);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(cY, pH2);
                    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    shitLayout.setLayoutParams(layoutParams);
                    // Mutates the params object already set on the layout, adding a bottom margin
                    // equal to the launcher's bottom inset.
                    layoutParams.setMargins(0, 0, 0, Launcher.instance.bottomInset);
                    shitLayout.setClickable(true);
                    // rowColor must be hex digits without a leading #; otherwise Color.parseColor
                    // throws IllegalArgumentException.
                    shitLayout.setBackgroundColor(Color.parseColor("#" + wallpaperPanel.rowColor));
                    LauncherHelper.setCornerBackground(shitLayout, wallpaperPanel.rowColor, "ffffff", wallpaperPanel.margin / 5, 0);

                    TextView shitMessage = new TextView(wallpaperPanel.launcher);
                    RelativeLayout.LayoutParams txtParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    int tM2 = tG * 2;
                    // Message margins for 1080: 54 left and right, 108 top, 27 bottom.
                    txtParam.setMargins(tM2, tM8, tM2, tG);
                    shitMessage.setLayoutParams(txtParam);
                    shitMessage.setText(cM2);
                    shitMessage.setGravity(Gravity.CENTER);
                    LauncherHelper.styleText(shitMessage, 16, wallpaperPanel.textSize, wallpaperPanel.titleTextColor, wallpaperPanel.typeface, 1);
                    shitMessage.setMaxLines(Integer.MAX_VALUE);
                    shitLayout.addView(shitMessage);
                    TextView btTv = new TextView(wallpaperPanel.launcher);
                    RelativeLayout.LayoutParams btParam = new RelativeLayout.LayoutParams(prHeightM8, pH8);
                    btTv.setLayoutParams(btParam);
                    btTv.setText(wallpaperPanel.launcher.getResources().getString(R.string.ok));
                    btTv.setGravity(Gravity.CENTER);
                    btTv.setBackgroundResource(R.drawable.rounded_corner_green);
                    // Button offsets for 1080: y = 365 - 81 = 284 and x = 486 - 182.5 = 303.5,
                    // which centers the 365-wide button in the 972-wide card.
                    btTv.setY(prHeightM8 - tG * 3);
                    btTv.setX((cY / 2F) - (prHeightM8 / 2F));
                    LauncherHelper.styleText(btTv, 15, wallpaperPanel.textSize, wallpaperPanel.titleTextColor, wallpaperPanel.typeface, 1);
                    shitLayout.addView(btTv);
                    // A tap on OK is handled by OptionClickListener with code 3.
                    btTv.setOnClickListener(new OptionClickListener(wallpaperPanel, 3));
                    wallpaperPanel.showOverlay(shitLayout);
                    return;
                }
            }
        }
    }

    /**
     * UI-thread setup before the background work. Mode 2 gives the panel a fresh list for loadApps
     * to fill, mode 1 shows the loading panel, and mode 3 shows a progress overlay and sets
     * pendingChange.
     */
    @Override
    public final void onPreExecute() {
        switch (mode) {
            default:
            case 2: {
                PagePanel pagePanel = (PagePanel)this.target;
                // Must run before loadApps, which fills this list in place rather than storing a
                // list of its own.
                pagePanel.secondary = new ArrayList();
            }
            break;
            case 0: {
                super.onPreExecute();
            }
            break;
            case 1: {
                HiddenAppsFragment appsFragment = (HiddenAppsFragment)this.target;
                appsFragment.secondaryPanel.setVisibility(View.VISIBLE);
            }
            break;
            case 3: {
                super.onPreExecute();
                WallpaperPanel wallpaperPanel = (WallpaperPanel) target;
                wallpaperPanel.clearPreview();
                // Card size from screenWidth. For 1080: width tM8 = 1080 - 27*4 = 972, tM2 = 486,
                // and height tM10 = 486 + 194 = 680.
                int tM8 = wallpaperPanel.screenWidth - (wallpaperPanel.screenWidth / 40) * 4;
                int tM2 = tM8 / 2;
                int tM10 = tM2 + (tM8 / 5);
                RelativeLayout shitLayout = new RelativeLayout(wallpaperPanel.launcher);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(tM8, tM10);
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                shitLayout.setLayoutParams(layoutParams);
                shitLayout.setClickable(true);
                shitLayout.setBackgroundColor(Color.parseColor("#" + wallpaperPanel.rowColor));
                LauncherHelper.setCornerBackground(shitLayout, wallpaperPanel.rowColor, "ffffff", wallpaperPanel.margin / 5, 0);
                ProgressBar progressBar = new ProgressBar(wallpaperPanel.launcher);
                // The spinner is screenWidth/6 square (180 for 1080), centered and moved up by
                // screenWidth/12 (90). The message is moved down by 90 plus margin, so the two do
                // not overlap.
                RelativeLayout.LayoutParams pbParam = new RelativeLayout.LayoutParams(wallpaperPanel.screenWidth / 6, (wallpaperPanel.screenWidth) / 6);
                pbParam.addRule(RelativeLayout.CENTER_IN_PARENT);
                // MULTIPLY tints the spinner with titleTextColor, which, like rowColor, must be
                // hex without a leading #.
                progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#" + wallpaperPanel.titleTextColor), PorterDuff.Mode.MULTIPLY);
                progressBar.setLayoutParams(pbParam);
                progressBar.setY(-(wallpaperPanel.screenWidth / 12F));
                shitLayout.addView(progressBar);

                TextView shitMessage = new TextView(wallpaperPanel.launcher);
                RelativeLayout.LayoutParams txtParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                txtParam.addRule(RelativeLayout.CENTER_IN_PARENT);
                shitMessage.setLayoutParams(txtParam);
                shitMessage.setText(wallpaperPanel.launcher.getResources().getString(R.string.applying_wallpaper));
                LauncherHelper.styleText(shitMessage, 16, wallpaperPanel.textSize, wallpaperPanel.titleTextColor, wallpaperPanel.typeface, 1);
                shitMessage.setGravity(Gravity.CENTER);
                shitMessage.setY((wallpaperPanel.screenWidth / 12F)+wallpaperPanel.margin);
                shitLayout.addView(shitMessage);

                wallpaperPanel.showOverlay(shitLayout);
                // Set after the overlay is shown; onPostExecute clears it once the wallpaper step
                // has run.
                wallpaperPanel.pendingChange = true;
            }
        }
    }

    /**
     * Mode 0; doInBackground and onPostExecute read and write this zzt's fields.
     */
    public BackgroundTask(zzt service) {
        mode = 0;
        target = service;
    }

    /**
     * Mode 2: lists launchable apps into this panel.
     */
    public BackgroundTask(PagePanel pagePanel) {
        this(pagePanel, 2);
    }

    /**
     * Mode 3: applies the wallpaper through this panel.
     */
    public BackgroundTask(WallpaperPanel wallpaperPanel) {
        this(wallpaperPanel, 3);
    }
}
