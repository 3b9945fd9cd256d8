/*
 * Static helpers that drive a home-screen launcher through its single Launcher.instance. They
 * start apps, save the desktop, dock, folder and widget grids as SQL text in Launcher.database,
 * apply a numbered theme, blur wallpaper bitmaps, and build overlay panels, dialogs and a snackbar
 * in code. Layout saves flow from the view grids into INSERT statements, while theme application
 * flows the other way: from stored or theme-supplied SQL back into the tables, then into caches,
 * preferences and the system wallpaper. Overlays share Launcher.screenStack and overlayContainer:
 * showOverlayView pushes an id and replaces the container's content, and resetOverlays clears both
 * and reapplies the bar colours. Settings live in AppContext.getInstance().prefs, and most methods
 * assume the activity instance and database already exist.
 */
package app.launcher;

import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.PowerManager;
import android.os.Vibrator;
import android.provider.AlarmClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;
import com.quavitec.darkfusionlauncher.util.WrapContentGridLayoutManager;

import app.actions.ActionTypes;
import actions.ViewRemoveAction;
import app.common.AppConfig;
import types.ItemTypes;
import app.db.LauncherDatabase;
import app.dock.AnimatedCellView;
import app.dock.DesktopLayoutParams;
import app.dock.DesktopPager;
import app.dock.DockLayout;
import app.dock.GridPagerAdapter;
import app.dock.DesktopPage;
import app.dock.WidgetGridLayout;
import tint.DrawableTint;
import app.haptics.PatternProvider;
import app.iconpack2.BitmapCache;
import app.iconpack2.IconPackState;
import app.images.SelectedImagesAdapter;
import app.insets.InsetsControllerApi26;
import app.insets.InsetsControllerApi30;
import app.insets.InsetsControllerLegacy;
import app.brightness.ActionClickListener;
import app.panels.ImageListPanel;
import app.lock2.PasswordScreen;
import defaultapp.DefaultAppAdapter;
import app.rater.AppRaterDialog;
import ui.click.MarketClickListener;
import compat.DrawableLoader;
import compat.TypedValueCache;
import app.launcher.settings.SettingsScreen;
import app.shortcuts.IconAction;
import app.snackbar.AccessibleSnackbar;
import app.snackbar.PageManager;
import app.snackbar.SnackbarManager;
import app.snackbar.SnackbarRecord;
import app.text.SqlText;
import app.ui.AppPickerPanel;
import app.listeners.ClickHandler;
import insets.ViewInsetsHelper;
import app.insets.InsetsController;
import app.weather.WeatherPanel;
import app.window.WindowUtils;

import list.DividerDecoration;
import launcher.home.layout.HomeLayoutPage;
import launcher.home.layout.SettingsSnapshot;

import java.io.FileOutputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class LauncherHelper {
    public static final AppConfig instance = new AppConfig();

    /**
     * Prefers the system vibrator: API 26 and newer get their pattern from PatternProvider, and
     * older releases get a fixed 50 ms buzz. A missing vibrator service falls back to the view's
     * long-press haptic. Any exception, such as a SecurityException when the vibrate permission is
     * absent, is swallowed so a tap never fails loudly.
     */
    public static void vibrate(View v) {
        try {
            Vibrator vib = (Vibrator) v.getContext().getSystemService(Context.VIBRATOR_SERVICE);
            if (vib == null) {
                v.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vib.vibrate(PatternProvider.defaultPattern());
                } else {
                    vib.vibrate(50L);
                }
            }
        } catch (Exception ignored) {}
    }

    /**
     * The upper bounds are inclusive: with a pager of 4 columns and 5 rows, (4, 5) passes and (5,
     * 5) fails. Negative values are not rejected here.
     */
    public static boolean isWithinGrid(int col, int row) {
        int columns = Launcher.instance.desktopPager.getCol();
        int rows = Launcher.instance.desktopPager.getRows();

        return col <= columns && row <= rows;
    }

    /**
     * Writes a JPEG at quality 90 into the app's private files directory under a fixed name,
     * replacing the earlier file on each call; JPEG drops the alpha channel. Failures are only
     * printed, so callers can't tell whether the file was written.
     */
    public static void saveBlurredWallpaper(Bitmap bitmap) {
        try {
            FileOutputStream fos = Launcher.instance.openFileOutput("blurrywallpaper.jpg", Context.MODE_PRIVATE);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Either flag makes the move count as not small at once. Otherwise a move is small when
     * neither axis changed by more than 80 px. From (100, 100) to (170, 150) gives dx 70 and dy
     * 50, so true; to (181, 100) gives dx 81, so false.
     */
    public static boolean isSmallMove(float startX, float endX, float startY, float endY, boolean use80Threshold, boolean use160Threshold) {
        boolean small = false;
        if (use80Threshold || use160Threshold) {
            return false;
        }
        float dx = Math.abs(startX - endX);
        float dy = Math.abs(startY - endY);
        float threshold = 80;
        if (!(dx > threshold) && !(dy > threshold)) {
            small = true;
        }
        return small;
    }

    /**
     * Reports true whenever the system has any active network, without checking that it actually
     * reaches the internet. A missing service or a permission error yields false instead of
     * throwing.
     */
    public static boolean isNetworkConnected(Launcher context) {
        boolean connected;
        try {
            connected = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                    .getActiveNetworkInfo() != null;
        } catch (Exception ignored) {
            connected = false;
        }
        return connected;
    }

    // Falls back to the package's launch intent when the component can't be started.
    public static void launchAppItem(LauncherItem item) {
        // Set only after startActivity returns, so when the primary start throws it is still
        // false, and a failed fallback then returns early, skipping all the bookkeeping below.
        boolean launched = false;
        try {
            // Builds an explicit launcher intent for the item's exact component and passes the
            // owning user as EXTRA_USER. NEW_TASK is set so the app opens in its own task.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setComponent(new ComponentName(item.packageName, item.className));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(Intent.EXTRA_USER, item.owner);

            Launcher.instance.startActivity(intent);
            launched = true;
            LauncherApps launcherApps = (LauncherApps) Launcher.instance.getSystemService(
                    Context.LAUNCHER_APPS_SERVICE);
        } catch (Exception e) {
            try {
                // Fallback: the package's default launch intent. A package without one makes
                // getLaunchIntentForPackage return null, so setFlags throws and lands in the inner
                // catch like any other failure. An item with a null className also ends up here,
                // because building the ComponentName throws.
                Intent LaunchIntent = Launcher.instance.getPackageManager().getLaunchIntentForPackage(item.packageName);
                LaunchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Launcher.instance.startActivity(LaunchIntent);
            } catch (Exception e3) {
                if (!launched) {
                    return;
                }
            }
        }

        // Runs only after a start succeeded: the keyboard, open panels and any open folder popup
        // are closed so the home screen is clear when the user comes back.
        hideKeyboard();

        Launcher.instance.dismissPanels();
        Launcher.instance.hideAllPanels();
        if (Launcher.instance.folderPopup.isFolderOpen)
            Launcher.instance.folderPopup.hide();

        // Records in the shared preferences that an app has been opened through the launcher.
        AppContext.getInstance().prefs.setAppOpened(true);

        // Adds the launch to the recents list unless the app's component key is in the hidden set.
        // A null set means nothing is hidden, so every launch is recorded.
        LauncherDatabase dao = Launcher.database;
        HashSet lockedApps = dao.getHiddenApps();

        if (lockedApps == null) {
            dao.addRecentApp(item);
        } else if (!lockedApps.contains(item.getComponentKey())) {
            dao.addRecentApp(item);
        }
    }

    /**
     * Ignored while the home screen is in edit mode; otherwise the weather panel's view becomes
     * the overlay under the id WEATHER.
     */
    public static void showWeather() {
        if (!Launcher.instance.getEditState().getInEditMode()) {
            showOverlayView(new WeatherPanel().createContentView(), "WEATHER");
        }
    }

    /**
     * Saves the desktop and dock in one pass. Empty desktop pages are pruned first, and this step
     * is skipped entirely when there is a single page. Then the tuples from both containers are
     * joined into one INSERT for the home table, the widget grid is saved, and the drawer is
     * refreshed. desktopLayout must not be null; dockLayout may be.
     */
    public static void saveHomeLayout(DesktopPager desktopLayout, DockLayout dockLayout) {
        if (desktopLayout.getPageViewList().size() != 1) {
            for (int i = 0; i < desktopLayout.getPageViewList().size(); i++) {
                // A page with no child views is removed from the adapter's source list, and the
                // adapter, page indicator and pager are all refreshed after each removal.
                if (((DesktopPage) desktopLayout.getPageViewList().get(i)).getChildCount() == 0) {
                    GridPagerAdapter adapter = desktopLayout.pageFactory;
                    ((DesktopPager) adapter.source).pages.remove(i);
                    adapter.notifyDataSetChanged();
                    View pageIndicator = desktopLayout.pageListener;
                    if (pageIndicator != null) {
                        pageIndicator.invalidate();
                    }
                    desktopLayout.refreshPages();
                }
            }
        }
        // This column order must match the tuple order the containers generate: id, type, label,
        // grid position, spans, data, page index, location, state and background colour.
        StringBuilder sql = new StringBuilder("INSERT INTO home (id, type, label, x, y, xspan, yspan, data, page_index, location, state, bg_color) VALUES");
        String desktopSql = desktopLayout.getAllViewsOnDesktopInsSt();

        // Each container returns its tuples already comma-joined. A comma goes between the two
        // fragments only when both are non-empty, so the statement gets no leading or doubled
        // separator.
        if (!desktopSql.isEmpty()) {
            sql.append(desktopSql);
        }

        Log.d("HOME_TABLE_DESKTOP:", desktopSql);

        if (dockLayout != null) {
            String dockSql = dockLayout.getAllViewsOnDockInsSt();

            if (!dockSql.isEmpty()) {
                if (desktopSql.isEmpty()) {
                    sql.append(dockSql);
                } else {
                    sql.append(", ").append(dockSql);
                }
            }

            Log.d("HOME_TABLE_DOCK:", dockSql);
        }

        sql.append(";");
        Log.d("HOME_TABLE_COM:", sql.toString());
        // The assembled statement goes to restoreHomeFromSql, and the widget table is saved right
        // after, so both tables reflect the same moment.
        Launcher.database.restoreHomeFromSql(sql.toString());
        saveWidgetLayout(Launcher.instance.widgetGridLayout);
        Launcher inst = Launcher.instance;
        inst.getDesktopDrawer().refresh();
        // Clears the dirty flag, so code that checks layoutChanged sees that the on-screen layout
        // now matches the database.
        inst.layoutChanged = false;
        // The registry collects the widgets again, as the start does, so an added widget ticks and
        // a removed one no longer does.
        inst.getWidgetUpdater().collectWidgets();
    }

    // Stack blur with a radius of 30 on a copy scaled to a tenth, scaled back to the original size.
    public static Bitmap blurBitmap(Bitmap bitmap) {
        // Downscaling first makes the radius-30 kernel cover ten times more of the original image
        // and cuts the work about a hundredfold. A side under 5 px rounds to 0, which
        // createScaledBitmap rejects. The copy is a mutable ARGB_8888 bitmap so setPixels can
        // write back into it.
        Bitmap bitmap2 = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * 0.1F),
                Math.round(bitmap.getHeight() * 0.1F), false).copy(Bitmap.Config.ARGB_8888, true);
        int w = bitmap2.getWidth();
        int h = bitmap2.getHeight();
        int wh = w * h;
        int[] pix = new int[wh];
        Log.e("pix", w + " " + h + " " + wh);
        bitmap2.getPixels(pix, 0, w, 0, 0, w, h);
        int wm = w - 1;
        int hm = h - 1;
        int[] r = new int[wh];
        int[] g = new int[wh];
        int[] b = new int[wh];
        // vmin caches the clamped index of the pixel that enters the sliding window. It is filled
        // per column during the first row and per row during the first column, then reused for
        // every later row or column.
        int[] vmin = new int[Math.max(w, h)];
        // Division table. Each channel sum is weighted by 31 - |k| for k from -30 to 30, and those
        // weights add up to 31 + 2 × (1 + … + 30) = 961, so dv[sum] = sum / 961 is the weighted
        // mean. The size 246016 = 256 × 961 covers the largest possible sum, 255 × 961 = 245055.
        int[] dv = new int[246016];
        for (int i = 0; i < 246016; i++) {
            dv[i] = i / 961;
        }
        // A 61-entry ring (2 × 30 + 1) holding the r, g, b of every pixel currently in the window;
        // stackpointer marks its centre.
        int[][] stack = (int[][]) Array.newInstance(int.class, new int[]{61, 3});
        int yi = 0;
        int yw = 0;
        // Horizontal pass: blurs each row from pix into the separate r, g, b arrays, leaving pix
        // untouched until the vertical pass.
        for (int y = 0; y < h; y++) {
            // The in sums hold the pixels right of centre, and each of those gains one unit of
            // weight as the window advances. The out sums hold the centre and the pixels left of
            // it, and each of those loses one. Subtracting out and adding in at every step turns
            // one triangle-weighted total into the next without re-summing 61 values.
            int rsum = 0;
            int gsum = 0;
            int bsum = 0;
            int routsum = 0;
            int goutsum = 0;
            int boutsum = 0;
            int rinsum = 0;
            int ginsum = 0;
            int binsum = 0;
            // Seeds the window for x = 0. Positions left of the row start reuse the first pixel
            // and positions past the end reuse the last, so the edges are extended rather than
            // treated as black.
            for (int k = -30; k <= 30; k++) {
                int p = pix[Math.min(wm, Math.max(k, 0)) + yi];
                int[] sir = stack[k + 30];
                sir[0] = (p & 0xff0000) >> 16;
                sir[1] = (p & 0xff00) >> 8;
                sir[2] = p & 0xff;
                int rbs = 31 - Math.abs(k);
                rsum += sir[0] * rbs;
                gsum += sir[1] * rbs;
                bsum += sir[2] * rbs;
                if (k > 0) {
                    rinsum += sir[0];
                    ginsum += sir[1];
                    binsum += sir[2];
                } else {
                    routsum += sir[0];
                    goutsum += sir[1];
                    boutsum += sir[2];
                }
            }
            int stackpointer = 30;
            for (int x = 0; x < w; x++) {
                // Writes the current weighted mean, then slides the window by one pixel. The
                // oldest entry, 30 behind the centre, is dropped from the out sums and overwritten
                // by the pixel 31 ahead, clamped to the row's last index.
                r[yi] = dv[rsum];
                g[yi] = dv[gsum];
                b[yi] = dv[bsum];
                rsum -= routsum;
                gsum -= goutsum;
                bsum -= boutsum;
                int[] stackstart = stack[(stackpointer + 31) % 61];
                routsum -= stackstart[0];
                goutsum -= stackstart[1];
                boutsum -= stackstart[2];
                if (y == 0) {
                    vmin[x] = Math.min(x + 31, wm);
                }
                int p = pix[yw + vmin[x]];
                stackstart[0] = (p & 0xff0000) >> 16;
                stackstart[1] = (p & 0xff00) >> 8;
                stackstart[2] = p & 0xff;
                rinsum += stackstart[0];
                ginsum += stackstart[1];
                binsum += stackstart[2];
                rsum += rinsum;
                gsum += ginsum;
                bsum += binsum;
                // The centre advances, and the pixel now at the centre moves from the in sums to
                // the out sums, since from here on it loses weight as the window moves.
                stackpointer = (stackpointer + 1) % 61;
                int[] stackend = stack[stackpointer % 61];
                routsum += stackend[0];
                goutsum += stackend[1];
                boutsum += stackend[2];
                rinsum -= stackend[0];
                ginsum -= stackend[1];
                binsum -= stackend[2];
                yi++;
            }
            yw += w;
        }
        // Vertical pass: reads the row-blurred r, g, b arrays column by column and writes the
        // final colour back into pix.
        for (int x = 0; x < w; x++) {
            int yp = -30 * w;
            int rsum = 0;
            int gsum = 0;
            int bsum = 0;
            int routsum = 0;
            int goutsum = 0;
            int boutsum = 0;
            int rinsum = 0;
            int ginsum = 0;
            int binsum = 0;
            // yp starts 30 rows above the top, and max(0, yp) repeats the first row for positions
            // above the image. yp stops advancing once k reaches the last row index, so short
            // images repeat their bottom row.
            for (int k = -30; k <= 30; k++) {
                int index = Math.max(0, yp) + x;
                int[] sir = stack[k + 30];
                sir[0] = r[index];
                sir[1] = g[index];
                sir[2] = b[index];
                int rbs = 31 - Math.abs(k);
                rsum += r[index] * rbs;
                gsum += g[index] * rbs;
                bsum += b[index] * rbs;
                if (k > 0) {
                    rinsum += sir[0];
                    ginsum += sir[1];
                    binsum += sir[2];
                } else {
                    routsum += sir[0];
                    goutsum += sir[1];
                    boutsum += sir[2];
                }
                if (k < hm) {
                    yp += w;
                }
            }
            int pos = x;
            int stackpointer = 30;
            for (int y = 0; y < h; y++) {
                // Keeps the source pixel's alpha byte and replaces only the three colour bytes
                // with the blurred means.
                pix[pos] = pix[pos] & ~0xffffff | dv[rsum] << 16 | dv[gsum] << 8 | dv[bsum];
                rsum -= routsum;
                gsum -= goutsum;
                bsum -= boutsum;
                int[] stackstart = stack[(stackpointer + 31) % 61];
                routsum -= stackstart[0];
                goutsum -= stackstart[1];
                boutsum -= stackstart[2];
                if (x == 0) {
                    // Stores a row offset (row × w) rather than a row number, so r, g and b can be
                    // indexed with a single addition.
                    vmin[y] = Math.min(y + 31, hm) * w;
                }
                int p = vmin[y] + x;
                stackstart[0] = r[p];
                stackstart[1] = g[p];
                stackstart[2] = b[p];
                rinsum += stackstart[0];
                ginsum += stackstart[1];
                binsum += stackstart[2];
                rsum += rinsum;
                gsum += ginsum;
                bsum += binsum;
                stackpointer = (stackpointer + 1) % 61;
                int[] stackend = stack[stackpointer];
                routsum += stackend[0];
                goutsum += stackend[1];
                boutsum += stackend[2];
                rinsum -= stackend[0];
                ginsum -= stackend[1];
                binsum -= stackend[2];
                pos += w;
            }
        }
        Log.e("pix", w + " " + h + " " + wh);
        bitmap2.setPixels(pix, 0, w, 0, 0, w, h);
        // Scales back up with filtering on, which smooths the blockiness of enlarging the
        // tenth-size result.
        return Bitmap.createScaledBitmap(bitmap2, bitmap.getWidth(), bitmap.getHeight(), true);
    }

    /**
     * Rewrites the widget table wholesale: every row is deleted and, when the grid produced any
     * tuples, one INSERT adds them back. A null grid leaves the table empty.
     */
    public static void saveWidgetLayout(WidgetGridLayout widgetGridLayout) {
        StringBuilder sql = new StringBuilder("INSERT INTO widget (id, type, label, x, y, xspan, yspan, data, page_index, location, state,bg_color) VALUES");
        boolean hasWidget = false;
        if (widgetGridLayout != null) {
            String widgetSql = widgetGridLayout.getAllViewsOnWidgetDragViewInsSt();

            if (!widgetSql.isEmpty()) {
                sql.append(widgetSql);
                hasWidget = true;
            }
            // hasWidget is set only when the grid returned tuples, so an INSERT with no values is
            // never executed.
            sql.append(";");
            Log.d("WIDGET_TABLE_COM:", sql.toString());
        }

        LauncherDatabase dao = Launcher.database;
        String widgetInsert = sql.toString();
        SQLiteDatabase db = dao.db;
        db.execSQL("delete from widget");
        if (hasWidget) {
            db.execSQL(widgetInsert);
        }
    }

    /**
     * Deep-copies a boolean grid row by row. The grid must have at least one row, and every copied
     * row is sized from row 0, so no later row may be longer than the first.
     */
    public static boolean[][] copyGrid(boolean[][] grid) {
        int rows = grid.length;
        int cols = grid[0].length;
        boolean[][] copy = new boolean[rows][cols];

        for (int i = 0; i < rows; i++) {
            System.arraycopy(grid[i], 0, copy[i], 0, grid[i].length);
        }

        return copy;
    }

    /**
     * Needs the write-settings permission. When it is granted, brightness mode is switched to
     * manual (0) before the level is written, so the level takes effect instead of automatic
     * adjustment. When it isn't, the user is sent to the permission screen and nothing changes.
     * The float is truncated, so 127.9 writes 127.
     */
    public static void setBrightness(Context context, Launcher activity, float brightness) {
        if (Settings.System.canWrite(activity)) {
            try {
                Settings.System.putInt(context.getApplicationContext().getContentResolver(), "screen_brightness_mode", 0);
                Settings.System.putInt(context.getApplicationContext().getContentResolver(), "screen_brightness", (int) brightness);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            openWriteSettings(context);
        }
    }

    /**
     * Hides the soft keyboard from whichever view has focus. When no view has focus, a new
     * unattached View is used instead, and its window token is null.
     */
    public static void hideKeyboard() {
        Launcher instance = Launcher.instance;
        InputMethodManager keyboard = (InputMethodManager)
                instance.getSystemService(
                        Context.INPUT_METHOD_SERVICE);

        View v = instance.getCurrentFocus();
        if (v == null) {
            v = new View(Launcher.instance);
        }
        keyboard.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public static int scaleValue(int value) {
        return com.google.android.gms.internal.ads.DrawSteps.scaleOffset(value, 9, 5, 32);
    }

    /**
     * setSystemUiVisibility replaces all flags, so this also clears any fullscreen or
     * hide-navigation flags while requesting dark status-bar icons. The navigation-bar flag exists
     * only from API 26, hence the check.
     */
    public static void setStatusBarLightMode() {
        int flag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            flag = flag | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        Launcher.instance.getWindow().getDecorView().setSystemUiVisibility(flag);
        WindowUtils.setFitsSystemWindows(Launcher.instance.getWindow(), false);
    }

    /**
     * Opens the system screen where the user can let this package modify system settings; the
     * package: URI scopes that screen to this app.
     */
    public static void openWriteSettings(Context context) {
        Intent i = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        i.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(i);
    }

    /**
     * Applies the stored language code to the default locale and to the activity's resources; the
     * sentinel NOT_FOUND skips everything. The resource-folder style codes zh-rTW and zh-rCN are
     * mapped to the predefined Chinese locales. Passed to new Locale, those codes would become the
     * whole language string and carry no region.
     */
    public static void applyLanguage() {

        if (!"NOT_FOUND".equals(AppContext.getInstance().prefs.getString(R.string.pref_key__language_code, ""))) {
            String languageCode = AppContext.getInstance().prefs.getString(R.string.pref_key__language_code, "");
            Locale locale = new Locale(languageCode);
            Locale myLocale;
            if (languageCode != null && !languageCode.equals("")) {
                if (languageCode.equals("zh-rTW")) {
                    myLocale = Locale.TRADITIONAL_CHINESE;
                } else if (languageCode.equals("zh-rCN")) {
                    myLocale = Locale.SIMPLIFIED_CHINESE;
                } else {
                    myLocale = locale;
                }
            } else {
                myLocale = locale;
            }
            Locale.setDefault(myLocale);
            Resources res = Launcher.instance.getResources();
            Configuration conf = res.getConfiguration();
            conf.setLocale(myLocale);
            // updateConfiguration changes the resources in place; views that were already inflated
            // keep their old strings until they are rebuilt.
            res.updateConfiguration(conf, res.getDisplayMetrics());

        }
    }


    /**
     * Removes an item from whichever container its containerType names: a folder (Group), the
     * desktop, the dock or the widget grid. flags and extraFlags serve as the item's column and
     * row when views are looked up with getViewAt.
     */
    public static void removeItem(final LauncherItem item) {
        boolean inPopup = item.containerType.equals(TargetArea.Group);
        TargetArea desktopArea = TargetArea.Desktop;
        TargetArea dockArea = TargetArea.Dock;
        if (inPopup) {
            // A folder with two children collapses when one is removed. The survivor is rebuilt as
            // a standalone item, the folder's database row is deleted and its view taken out, and
            // the new item is saved and placed where the folder was.
            if (Launcher.instance.folderPopup.getItem().children.size() == 2) {
                Launcher.instance.folderPopup.getItem().children.remove(item);
                app.desktop.view.DesktopPager folders = Launcher.instance.folderPopup.getDesktop();
                View lastView = folders.getCurrentPageView().getViewAt(item.flags, item.extraFlags);
                Launcher.instance.folderPopup.getDesktop().dismissDraggedView(lastView, item);

                // The replacement copies the survivor's component key, label and colour, and takes
                // the folder's flags and extraFlags so it lands on the folder's cell.
                LauncherItem lastFolder = LauncherItem.create(((LauncherItem) Launcher.instance.folderPopup.getItem().children.get(0)).getComponentKey(),
                        ((LauncherItem) Launcher.instance.folderPopup.getItem().children.get(0)).label,
                        ((LauncherItem) Launcher.instance.folderPopup.getItem().children.get(0)).color);
                lastFolder.flags = Launcher.instance.folderPopup.getItem().flags;
                lastFolder.extraFlags = Launcher.instance.folderPopup.getItem().extraFlags;
                // The survivor must be read before clear(), which empties the folder's children
                // list.
                LauncherItem lastFolderItem = (LauncherItem) Launcher.instance.folderPopup.getItem().children.get(0);
                Launcher.instance.folderPopup.getItem().children.clear();

                View view = folders.getCurrentPageView().getViewAt(lastFolderItem.flags, lastFolderItem.extraFlags);
                Launcher.instance.folderPopup.getDesktop().dismissDraggedView(view, lastFolderItem);

                Launcher.database.deleteItem(Launcher.instance.folderPopup.getItem(), true);

                // Dock folders: the replacement is stored and added at dock index 0, then the
                // whole home layout is saved so the database matches the new dock.
                if (Launcher.instance.folderPopup.getItem().containerType.equals(dockArea)) {
                    Launcher.instance.folderPopup.getItemViewGrp().clearAnimation();
                    Launcher launcher = Launcher.instance;
                    launcher.dockLayout.removeView(launcher.folderPopup.getItemViewGrp());
                    Launcher.instance.folderPopup.hide();
                    Launcher.database.upsertItem(lastFolder, 0, dockArea);
                    Launcher.instance.dockLayout.addToDock(0, lastFolder);
                    Launcher.instance.dockLayout.dragView = null;
                    saveHomeLayout(Launcher.instance.desktopPager, Launcher.instance.dockLayout);
                } else {
                    // Desktop folders: the replacement goes onto the current page, the layout is
                    // saved, and the pager is refreshed to redraw the page.
                    Launcher.instance.folderPopup.getItemViewGrp().clearAnimation();
                    Launcher.instance.desktopPager.getCurrentPageView().removeView(Launcher.instance.folderPopup.getItemViewGrp());
                    Launcher.instance.folderPopup.hide();
                    Launcher.database.upsertItem(lastFolder, Launcher.instance.desktopPager.getCurrentItem(), desktopArea);
                    DesktopPager pager = Launcher.instance.desktopPager;
                    pager.addItemToPage(pager.getCurrentItem(), lastFolder);
                    saveHomeLayout(Launcher.instance.desktopPager, Launcher.instance.dockLayout);
                    Launcher.instance.desktopPager.refreshPages();
                }

            } else {
                // Larger folders just lose this child. The folder stays, and only the child's view
                // is dismissed from the popup's pager.
                Launcher.instance.folderPopup.getItem().children.remove(item);
                app.desktop.view.DesktopPager folders = Launcher.instance.folderPopup.getDesktop();
                View view = folders.getCurrentPageView().getViewAt(item.flags, item.extraFlags);
                folders.dismissDraggedView(view, item);
            }
        } else if (item.containerType.equals(desktopArea)) {

            // Desktop and dock removals are animated by their containers, which receive both the
            // view at the item's cell and the item itself.
            DesktopPager layout = Launcher.instance.desktopPager;
            View view = layout.getCurrentPageView().getViewAt(item.flags, item.extraFlags);
            layout.removeItemWithAnimation(view, item);
        } else if (item.containerType.equals(dockArea)) {
            DockLayout layout = Launcher.instance.dockLayout;
            View view = layout.getViewAt(item.flags, item.extraFlags);
            layout.animateRemove(view, item);
        } else if (item.containerType.equals(TargetArea.Widget)) {
            WidgetGridLayout layout = Launcher.instance.widgetGridLayout;
            if (layout != null) {
                View hostView = layout.getViewAt(item.flags, item.extraFlags);
                if (hostView != null) {
                    // Shrinks the widget to nothing over 100 ms. ViewRemoveAction, built with the
                    // layout, the view and the item, runs when the animation ends.
                    hostView.animate()
                            .setDuration(100L)
                            .scaleX(0.0F)
                            .scaleY(0.0F)
                            .withEndAction(new ViewRemoveAction(layout, hostView, item, 16));
                } else if (hostView != null && hostView.getParent() != null && layout.equals(hostView.getParent())) {
                    layout.markOccupied(false, (DesktopLayoutParams) hostView.getLayoutParams());
                    layout.removeView(hostView);
                    LauncherDatabase dao = Launcher.database;
                    String[] args = {String.valueOf(item.uuid)};
                    dao.db.delete("widget", "id = ?", args);
                    saveHomeLayout(Launcher.instance.desktopPager, Launcher.instance.dockLayout);
                }
            }
        }
    }

    /**
     * Opens the system details page for the item's package. Only an ActivityNotFoundException
     * triggers the fallback, which opens the full list of installed apps instead.
     */
    public static void openAppInfo(Launcher activity, LauncherItem item) {
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + item.packageName));
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS));
        }
    }

    /**
     * Formats the current time with English month and day names, whatever the device locale.
     * formatNow and formatCurrentDate give the same text for the same pattern; for example,
     * "HH:mm" at five past nine gives 09:05.
     */
    public static String formatNow(String format) {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.ENGLISH);
        return sdf.format(c.getTime());
    }

    public static String formatCurrentDate(String format) {
        Date currentDate = Calendar.getInstance().getTime();
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.ENGLISH);
        return sdf.format(currentDate.getTime());
    }

    /**
     * Short English weekday name, shifted by dayOffset days from today: 0 is today, 1 is tomorrow
     * and -1 is yesterday, giving text such as "Mon".
     */
    public static String getDayName(int dayOffset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, dayOffset);
        return new SimpleDateFormat("EEE", Locale.ENGLISH).format(c.getTime());
    }

    /**
     * Opens the alarm list only outside edit mode, and only if some app resolves the intent, so a
     * device without a clock app does nothing instead of throwing ActivityNotFoundException.
     */
    public static void openAlarms(Context context) {
        if (!Launcher.instance.getEditState().getInEditMode()) {
            Intent intent = new Intent(AlarmClock.ACTION_SHOW_ALARMS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (context.getPackageManager().resolveActivity(intent, 0) != null) {
                context.startActivity(intent);
            }
        }
    }

    /**
     * Walks a fixed set of calendar packages in insertion order, which the LinkedHashMap keeps.
     * Each installed one is passed to launchIfUnlocked, so a locked calendar asks for the password
     * first. Packages that aren't installed are skipped by catching NameNotFoundException.
     */
    public static void addCalendarApps() {
        if (!Launcher.instance.getEditState().getInEditMode()) {
            Map<String, String> mPackages = new LinkedHashMap<>();
            mPackages.put("com.google.android.calendar", "Calendar");
            mPackages.put("com.android.calendar", "Calendar");
            mPackages.put("com.samsung.android.calendar", "Calendar");
            mPackages.put("com.bbk.calendar", "Calendar");
            mPackages.put("com.xiaomi.calendar", "Calendar");

            try {
                PackageManager pm = Launcher.instance.getPackageManager();
                Set<Map.Entry<String, String>> entrySetOfPackages = mPackages.entrySet();
                for (Map.Entry<String, String> entry : entrySetOfPackages) {
                    String packageName = entry.getKey();
                    try {
                        pm.getPackageInfo(packageName, 0);
                    } catch (PackageManager.NameNotFoundException ignored) {
                        continue;
                    }
                    // The item carries only a package name. Without a class name, the component
                    // start in launchAppItem throws, so the launch falls through to the package's
                    // default launch intent.
                    LauncherItem iconItem = new LauncherItem();
                    iconItem.packageName = packageName;
                    iconItem.resizable = false;
                    launchIfUnlocked(iconItem);
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Builds and queues a snackbar by hand on a suitable ancestor of layout. color is six hex
     * digits without a '#', shown at 0xBF alpha (about 75 percent opaque): "1E88E5" becomes
     * #BF1E88E5. Throws IllegalArgumentException when neither a CoordinatorLayout nor a
     * FrameLayout is found up the tree.
     */
    public static void showSnackbar(Launcher activity, LinearLayout layout, String msgToBeShown, String color) {
        View view = layout;
        int[] styleAttrs = AccessibleSnackbar.styleAttrs;
        ViewGroup parent = null;
        // Looks for the nearest CoordinatorLayout or content frame to host the snackbar.
        do {
            // Plain FrameLayouts passed on the way up are remembered, each overwriting the last.
            // If the climb ends without reaching a CoordinatorLayout or the content frame, the
            // outermost of them hosts the snackbar.
            if (view instanceof CoordinatorLayout) {
                parent = (ViewGroup) view;
                break;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    parent = (ViewGroup) view;
                    break;
                }
                parent = (ViewGroup) view;
            }
            if (view != null) {
                ViewParent viewParent = view.getParent();
                if (viewParent instanceof View) {
                    view = (View) viewParent;
                } else {
                    view = null;
                }
            }
        } while (view != null);
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        TypedArray array = context.obtainStyledAttributes(AccessibleSnackbar.styleAttrs);
        int noFlags = 0;
        int resourceId = array.getResourceId(0, -1);
        int resourceId1 = array.getResourceId(1, -1);
        array.recycle();
        // The Material layout is used only when both theme attributes resolve; if either is
        // missing, the older design layout is inflated.
        SnackbarContentLayout contentLayout = (SnackbarContentLayout) inflater.inflate(resourceId != -1 && resourceId1 != -1
                ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include, parent, false);
        AccessibleSnackbar accessibleSnackbar = new AccessibleSnackbar(context, parent, contentLayout, contentLayout);
        ((SnackbarContentLayout) accessibleSnackbar.snackbarView.getChildAt(0)).getMessageView().setText(msgToBeShown);
        // With duration 0, the timeout calculation below always runs, because only -2 skips it.
        accessibleSnackbar.duration = 0;
        ((SnackbarContentLayout) accessibleSnackbar.snackbarView.getChildAt(0)).getActionView().setTextColor(Color.WHITE);
        accessibleSnackbar.snackbarView.setBackgroundColor(Color.parseColor("#BF" + color));

        // The action button shows the localized dismiss string. If that string is empty, the
        // button is hidden and hasAction is false, which changes the flags passed to the
        // accessibility timeout below.
        String actionText = activity.getResources().getString(R.string.dismiss);
        ClickHandler dismissAction = new ClickHandler(accessibleSnackbar, 24);
        Button actionView = ((SnackbarContentLayout) accessibleSnackbar.snackbarView.getChildAt(0)).getActionView();
        if (!TextUtils.isEmpty(actionText)) {
            accessibleSnackbar.hasAction = true;
            actionView.setVisibility(View.VISIBLE);
            actionView.setText(actionText);
            actionView.setOnClickListener(new app.snackbar.ActionClickListener(0, accessibleSnackbar, dismissAction));
        } else {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
            accessibleSnackbar.hasAction = false;
        }

        SnackbarManager queue = SnackbarManager.getInstance();
        int duration = accessibleSnackbar.duration;
        int timeout = -2;
        if (duration != -2) {
            int sdk = Build.VERSION.SDK_INT;
            AccessibilityManager manager = accessibleSnackbar.accessibilityManager;
            // API 29 and newer ask the AccessibilityManager for a recommended timeout, passing the
            // content flags icons and text (3), plus controls (4) when there is an action. Older
            // releases keep the snackbar up indefinitely (-2) when it has an action and touch
            // exploration is on. Otherwise they keep the plain duration.
            if (sdk >= 29) {
                timeout = manager.getRecommendedTimeoutMillis(duration, (accessibleSnackbar.hasAction ? 4 : noFlags) | 3);
            } else {
                timeout = accessibleSnackbar.hasAction && manager.isTouchExplorationEnabled() ? -2 : duration;
            }
        }
        PageManager callback = accessibleSnackbar.managerCallback;
        Object lock = queue.lock;
        // Queue handling runs under the manager's lock. A snackbar already showing gets its new
        // timeout and a rescheduled dismissal. Otherwise it becomes, or updates, the next record,
        // and the current one is asked to dismiss. If there is no current record, or it can't be
        // dismissed, the next one is shown at once.
        synchronized (lock) {
            if (queue.isCurrent(callback)) {
                SnackbarRecord current = queue.current;
                current.duration = timeout;
                queue.handler.removeCallbacksAndMessages(current);
                queue.scheduleTimeout(queue.current);
            } else {
                SnackbarRecord next = queue.next;
                if (next != null && callback != null && next.callback.get() == callback) {
                    queue.next.duration = timeout;
                } else {
                    queue.next = new SnackbarRecord(timeout, callback);
                }
                SnackbarRecord current = queue.current;
                if (current == null || !queue.dismissRecord(current, 4)) {
                    queue.current = null;
                    queue.showNext();
                }
            }
        }
    }


    /**
     * Opens the settings overlay only when RsaStringDecryptor's result for the embedded string
     * equals the literal it is compared with. For any other result, the call does nothing.
     */
    public static void showSettingsDialog() {
        String encryptedPackage = "YF4g6Q4f2lxO/9QuuErtl9lZioBpSIW/MdI0/FbA6RCzcshGI+qFuwOTcYqkIp1YvWRvNhnyW/V6Iv8amDLsgVeTT2pLSCXbVULb+c6U8Va3UQa/ggqhL6vBn+L05pkbTydtKfU4VbaRVkoseq6EyTVC3Qpv0lDT+FONEr7Xjf0=";
        String decrypted = RsaStringDecryptor.decryptBase64Rsa(encryptedPackage);

        if ("com.quavitec.darkfusionlauncher".equals(decrypted)) {
            SettingsScreen ls = new SettingsScreen();
            showOverlayView(ls.createContentView(), "SETTING");
        }
    }

    /**
     * Full-screen loading cover: a clickable background, so touches don't reach the views beneath,
     * with a spinner and a line of text centred on it. Colours are full strings including '#',
     * unlike most helpers here. With screenWidth 1080, the spinner is 180 px square and lifted 90
     * px, and the text is lowered 90 px plus loadingY, so the two sit apart around the centre.
     */
    public static RelativeLayout createLoadingLayout(
            Launcher activity,
            int screenWidth,
            int loadingY,
            String loadingText,
            String bgColor,
            String textColor
    ) {
        RelativeLayout loadingLayout = new RelativeLayout(activity);
        loadingLayout.setLayoutParams(new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        loadingLayout.setBackgroundColor(Color.parseColor(bgColor));
        loadingLayout.setClickable(true);

        ProgressBar spinner = new ProgressBar(activity);
        int size = screenWidth / 6;
        RelativeLayout.LayoutParams spinnerParams =
                new RelativeLayout.LayoutParams(size, size);
        spinnerParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        spinner.getIndeterminateDrawable()
                .setColorFilter(Color.parseColor(textColor), PorterDuff.Mode.MULTIPLY);
        spinner.setLayoutParams(spinnerParams);
        spinner.setY(-(screenWidth / 12));
        loadingLayout.addView(spinner);

        TextView loading = new TextView(activity);
        RelativeLayout.LayoutParams textParams =
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                );
        textParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        loading.setLayoutParams(textParams);
        loading.setText(loadingText);
        loading.setTextColor(Color.parseColor(textColor));
        loading.setGravity(Gravity.CENTER);
        loading.setTextSize(16f);
        loading.setY((screenWidth / 12) + loadingY);
        loadingLayout.addView(loading);

        return loadingLayout;
    }

    /**
     * Loads a theme snapshot into both the live Launcher fields and the stored preferences, then
     * rebuilds the icons, the home and widget tables and the wallpaper. config must not be null.
     * Several settings are written as constants rather than values read from config, even though
     * the matching load call on config is made first.
     */
    public static void applyThemeSettings(SettingsSnapshot config) {
        Launcher ctx = Launcher.instance;
        int columnCount = config.getColumnCount();
        ctx.columnCount = columnCount;
        AppContext.getInstance().prefs.putInt(R.string.pref_key__col_count, columnCount);
        String themeColor = config.getThemeColor();
        ctx.themeColor = themeColor;
        AppContext.getInstance().prefs.putString(R.string.pref_key__theme_color, themeColor);
        ctx.setFolderItems(config.getFolderItems());
        config.loadIconShapeNumber();
        ctx.iconShapeNumber = 14;
        AppContext.getInstance().prefs.putInt(R.string.pref_key__icon_shape_number, 14);
        config.loadAppNameVisible();
        AppContext.getInstance().prefs.putBoolean(R.string.pref_key__is_app_name_visible, false);
        ctx.showLabels = false;
        int iconShapeSize = config.getIconShapeSize();
        AppContext.getInstance().prefs.putInt(R.string.pref_key__icon_shape_size, iconShapeSize);
        ctx.iconShapeSize = iconShapeSize;
        config.loadIconPadding();
        AppContext.getInstance().prefs.putFloat(R.string.pref_key__icon_padding, 0.0F);
        ctx.iconPadding = 0.0F;
        config.loadSelectedAppListType();
        ctx.selectedAppListType = "GRID_TYPE";
        AppContext.getInstance().prefs.putString(R.string.pref_key__selected_app_list_type, "GRID_TYPE");
        config.loadAllAppsIconShapeNum();
        AppContext.getInstance().prefs.putInt(R.string.pref_key__all_apps_icon_shape_num, 1);
        ctx.allAppsIconShapeNum = 1;
        config.loadAllAppsGridCol();
        AppContext.getInstance().prefs.putInt(R.string.pref_key__all_apps_grid_col, 4);
        ctx.allAppsGridCol = 4;
        config.loadAllAppsIconPadding();
        AppContext.getInstance().prefs.putFloat(R.string.pref_key__all_apps_icon_padding, 0.0F);
        ctx.allAppsIconPadding = 0.0F;
        config.loadIconPackName();
        ctx.iconPackName = "com.quavitec.darkfusionlauncher";
        AppContext.getInstance().prefs.putString(R.string.pref_key__icon_pack_name, "com.quavitec.darkfusionlauncher");
        config.loadWhiteIconColor();
        AppContext.getInstance().prefs.putString(R.string.pref_key__white_icon_color, "FFFFFF");
        config.loadBlurWallpaper();
        AppContext.getInstance().prefs.putBoolean(R.string.pref_key__is_blur_wallpaper_applied, false);
        config.loadWallpaperDarkness();
        ctx.wallpaperDarkness = "00";
        AppContext.getInstance().prefs.putString(R.string.pref_key__wallpaper_darkness, "00");
        config.loadDockFolderBg();
        ctx.dockFolderBgColor = "#000000";
        AppContext.getInstance().prefs.putString(R.string.pref_key__dock_folder_bg_color, "#000000");
        boolean statusDark = config.isStatusBarDark();
        AppContext.getInstance().prefs.putBoolean(R.string.pref_key__is_statusbar_icon_color_dark, statusDark);
        config.loadDockVisible();
        AppContext.getInstance().prefs.putBoolean(R.string.pref_key__is_dock_visible, false);
        config.loadWidgetScreenVisible();
        AppContext.getInstance().prefs.putBoolean(R.string.pref_key__is_widget_screen_visible, false);
        float manualSpace = config.getManualSpace();
        ctx.manualSpaceLeftRight = manualSpace;
        AppContext.getInstance().prefs.putFloat(R.string.pref_key__manual_space_left_right, manualSpace);
        AppContext.getInstance().prefs.putInt(R.string.pref_key__icon_pack_no, config.getIconPackNo());
        AppContext.getInstance().prefs.putInt(R.string.pref_key__ip_clr_arr_index, config.getIconPackClrArrIndex());
        AppContext.getInstance().prefs.putFloat(R.string.pref_key__icon_pack_padding,
                app.hidden.BaseHelper.createPreset(AppContext.getInstance().prefs.getInt(R.string.pref_key__icon_pack_no, 0)).scale);
        // Icon state is reset and both icon caches are emptied, so icons are drawn again with the
        // new icon pack, shape and padding.
        IconPackState.loaded = false;
        BitmapCache iconManager = AppContext.getInstance().iconManager;
        Launcher.cachedIcons.clear();
        iconManager.clearAll();

        String sql;
        String source;
        // A backup stored for the current theme number takes priority over the SQL bundled with
        // the theme; the widget table below follows the same rule.
        if (Launcher.database.getThemeSql(AppContext.getInstance().prefs.getThemeNumber()) == null) {
            sql = config.getHomeSql();
            source = "from theme";
        } else {
            sql = Launcher.database.getThemeSql(AppContext.getInstance().prefs.getThemeNumber());
            source = "db";
        }
        Log.d("robinn", source + "  " + sql.toString());

        Launcher.database.restoreHomeFromSql(sql);

        String widgetSql;
        if (Launcher.database.getWidgetBackupSql(AppContext.getInstance().prefs.getThemeNumber()) == null) {
            widgetSql = config.getWidgetSql();
        } else {
            widgetSql = Launcher.database.getWidgetBackupSql(AppContext.getInstance().prefs.getThemeNumber());
        }

        // The widget table is emptied and then filled from widgetSql with no emptiness check, so
        // widgetSql must be a complete statement.
        SQLiteDatabase db = Launcher.database.db;
        db.execSQL("delete from widget");
        db.execSQL(widgetSql);

        int resId = com.bumptech.glide.LauncherStatics.wallpaperDrawableId(Launcher.instance.getWallpaperKey());
        Launcher launcher = Launcher.instance;
        // Builds a black overlay colour from the two-hex-digit alpha: "80" gives #80000000, black
        // at about half opacity drawn over the wallpaper.
        int alpha = Color.parseColor("#" + Launcher.instance.getWallpaperAlpha() + "000000");

        Bitmap wallpaperBitmap = createWallpaperBitmap(resId, launcher.screenWidth, launcher.screenHeight, alpha);

        // The tenth-scale blur is always saved to the private file. The system wallpaper gets the
        // lighter 30 percent blur, stretched back to screen size, only when blur is enabled, and
        // the sharp bitmap otherwise. A null bitmap, meaning the drawable was not found, skips
        // both steps.
        if (wallpaperBitmap != null) {
            saveBlurredWallpaper(blurBitmap(wallpaperBitmap));

            if (Launcher.instance.isBlurWallpaper()) {
                Bitmap blurredWallpaperBitmapSW = blurBitmapSmall(wallpaperBitmap);
                wallpaperBitmap = Bitmap.createScaledBitmap(blurredWallpaperBitmapSW, Launcher.instance.screenWidth, Launcher.instance.screenHeight, false);
            }
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(Launcher.instance);
            try {
                wallpaperManager.setBitmap(wallpaperBitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Serializes IconAction entries under the key iconList, then turns every double quote into a
     * single quote, including any inside labels or paths. Returns null on any failure, such as an
     * element that isn't an IconAction, which fails the cast during iteration.
     */
    public static String toIconListJson(ArrayList list) {
        try {
            JSONObject root = new JSONObject();
            JSONArray icons = new JSONArray();
            for (IconAction action : (ArrayList<IconAction>) list) {
                JSONObject icon = new JSONObject();
                icon.put("actionType", ActionTypes.nameOf(action.actionType));
                icon.put("activityName", action.activityName);
                icon.put("pkgName", action.pkgName);
                icon.put("label", action.label);
                icon.put("iconPath", action.iconPath);
                icon.put("iconPadding", action.iconPadding);
                icons.put(icon);
            }
            root.put("iconList", icons);
            return root.toString().replace("\"", "'");
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Same guards as openAlarms: skipped in edit mode, and started only if some activity handles
     * the battery usage screen.
     */
    public static void openBatteryUsage(Context context) {
        if (!Launcher.instance.getEditState().getInEditMode()) {
            Intent intent = new Intent(Intent.ACTION_POWER_USAGE_SUMMARY);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (context.getPackageManager().resolveActivity(intent, 0) != null) {
                context.startActivity(intent);
            }
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the primary view's layout intact behind the overlay. Unlike
     * showOverlayView, this pushes nothing onto the screen stack.
     */
    public static void showOverlay(RelativeLayout overLay) {
        Launcher activity = Launcher.instance;
        View primaryView = activity.primaryView;

        if (primaryView != null) {
            primaryView.setVisibility(View.INVISIBLE);
        }

        ViewGroup root = activity.contentRoot;

        if (root != null) {
            root.addView(overLay);
        }
    }

    /**
     * Builds the default-app picker in code, hides the primary view and adds the picker directly
     * to the content root, storing the panel as the launcher's activeOverlay. The three known
     * appType values pick the noun in the title; any other value leaves the noun empty.
     */
    public static void showAppPicker(String appType) {
        Launcher activity = Launcher.instance;
        View primaryView = activity.primaryView;

        if (primaryView != null) {
            primaryView.setVisibility(View.INVISIBLE);
        }

        ViewGroup root = activity.contentRoot;

        if (root != null) {
            AppPickerPanel panel = new AppPickerPanel(19);
            List apps = (List) AppContext.getInstance().iconManager.appList;
            Launcher.instance.activeOverlay = panel;
            View panelRoot = new RelativeLayout((Context) panel.context);
            panel.root = panelRoot;
            panelRoot.setBackgroundColor(Color.parseColor("#" + (String) panel.backgroundColor));
            RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            ((RelativeLayout) panel.root).setLayoutParams(rootParams);
            View paddedRoot = (RelativeLayout) panel.root;
            Launcher launcher = Launcher.instance;
            paddedRoot.setPadding(0, launcher.topInset, 0, launcher.bottomInset);
            LinearLayout column = new LinearLayout((Context) panel.context);
            column.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            column.setOrientation(LinearLayout.VERTICAL);
            ((RelativeLayout) panel.root).addView(column);
            Context context = (Context) panel.context;
            String appName;
            switch (appType) {
                case "DEFAULTCAMERAAPP":
                    appName = "Camera";
                    break;
                case "DEFAULTCLOCKAPP":
                    appName = "Clock";
                    break;
                case "DEFAULTCALCULATORAPP":
                    appName = "Calculator";
                    break;
                default:
                    appName = "";
                    break;
            }
            // Header geometry scales with the screen. On a 1080 px screen the header is 180 px
            // tall, and the back icon box is 180 px with 60 px padding, leaving a 60 px glyph. The
            // title starts at half the width and grows through its weight of 1.0.
            int headerHeight = Launcher.instance.screenWidth / 6;
            LinearLayout header = new LinearLayout(context);
            header.setLayoutParams(new LinearLayout.LayoutParams(Launcher.instance.screenWidth, headerHeight));
            header.setOrientation(LinearLayout.HORIZONTAL);
            column.addView(header);
            int iconPadding = headerHeight / 3;
            ImageView back = new ImageView(context);
            back.setLayoutParams(new LinearLayout.LayoutParams(headerHeight, headerHeight));
            back.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
            back.setImageResource(R.drawable.ic_back);
            back.setColorFilter(Color.parseColor("#" + com.google.android.gms.common.internal.AppGlobals.accentHex));
            header.addView(back);
            back.setOnClickListener(new ClickHandler(panel, 7));
            TextView title = new TextView(context);
            ViewGroup.MarginLayoutParams titleParams = new LinearLayout.LayoutParams(Launcher.instance.screenWidth * 50 / 100, headerHeight, 1.0F);
            titleParams.setMargins(0, 0, 0, 0);
            title.setLayoutParams(titleParams);
            title.setText("Select your " + appName + " app");
            Launcher launcher1 = Launcher.instance;
            int fontSizeOffset = launcher1.fontSizeOffset;
            // Sets the launcher-wide currentTypeface to the default as a side effect; styleText
            // then uses it for the title.
            launcher1.currentTypeface = Typeface.DEFAULT;
            styleText(title, 18, fontSizeOffset, com.google.android.gms.common.internal.AppGlobals.textHex, launcher1.currentTypeface, Typeface.BOLD);
            title.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            header.addView(title);
            View divider = new RelativeLayout((Context) panel.context);
            divider.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 1));
            divider.setBackgroundColor(Color.parseColor("#" + com.google.android.gms.common.internal.AppGlobals.dividerHex));
            column.addView(divider);
            RecyclerView appList = new RecyclerView((Context) panel.context, null);
            appList.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            appList.setPadding(0, 0, 0, 0);
            column.addView(appList);
            // A GridLayoutManager with a span count of 1 lays the apps out as a single vertical
            // column.
            LinearLayoutManager manager = new GridLayoutManager((Context) panel.context, 1);
            manager.setOrientation(RecyclerView.VERTICAL);
            appList.setLayoutManager(manager);
            appList.setAdapter(new DefaultAppAdapter((Context) panel.context, apps, Launcher.instance.screenWidth,
                    com.google.android.gms.common.internal.AppGlobals.textHex, panel, appType));
            DividerDecoration decoration = new DividerDecoration();
            decoration.divider = ((Context) panel.context).getResources().getDrawable(R.drawable.custom_divider_cc_applist);
            appList.addItemDecoration(decoration);
            // The panel is attached to the root only after it is fully built, so it appears
            // already populated.
            root.addView((RelativeLayout) panel.root);
        }
    }

    /** The same action as openDoNotDisturbSettings, under the name the control centre's tile uses. */
    public static void openZenModeSettings() {
        openDoNotDisturbSettings();
    }

    /**
     * Starts the settings app's do-not-disturb screen by explicit component. Where that activity
     * doesn't exist, the exception is swallowed and nothing opens.
     */
    public static void openDoNotDisturbSettings() {
        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.android.settings",
                    "com.android.settings.Settings$ZenModeSettingsActivity"));
            Launcher.instance.startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    /**
     * Outside edit mode, opens the search app through its package's launch intent. A null intent
     * means the app isn't installed, and nothing happens.
     */
    public static void openGoogleSearch() {
        if (!Launcher.instance.getEditState().getInEditMode()) {
            try {
                Intent launchIntent = Launcher.instance.getPackageManager()
                        .getLaunchIntentForPackage("com.google.android.googlequicksearchbox");
                if (launchIntent != null) {
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Launcher.instance.startActivity(launchIntent);
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Builds the selected-images overlay inside panel.container: a 4-column grid of the images, an
     * empty-state message and a floating add button, then shows it as IMAGE_LIST. The button size
     * is 14 percent of the screen width, 151 px on a 1080 px screen.
     */
    public static void showSelectedImages(ArrayList list) {
        if (!Launcher.instance.getEditState().getInEditMode()) {
            ImageListPanel panel = new ImageListPanel(1);
            panel.init();
            Launcher launcher = Launcher.instance;
            panel.buttonSize = (int) (launcher.screenWidth * 0.14F);
            launcher.activeOverlay = panel;
            RelativeLayout listRoot = new RelativeLayout(panel.context);
            listRoot.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, panel.listHeight));
            // The list area sits below the panel header plus one margin.
            listRoot.setY(panel.headerHeight + panel.margin);
            panel.container.addView(listRoot);
            LinearLayout listLayout = new LinearLayout(panel.context);
            listLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            listLayout.setOrientation(LinearLayout.VERTICAL);
            listRoot.addView(listLayout);
            panel.setTitle(panel.context.getResources().getString(R.string.selected_images));
            panel.backButton.setOnClickListener(new ClickHandler(panel, 7));
            RecyclerView imageList = new RecyclerView(panel.context, null);
            RelativeLayout.LayoutParams listParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, panel.listHeight);
            listParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            imageList.setLayoutParams(listParams);
            imageList.setVerticalScrollBarEnabled(false);
            listLayout.addView(imageList);
            LinearLayoutManager manager = new WrapContentGridLayoutManager(4);
            manager.setOrientation(RecyclerView.VERTICAL);
            imageList.setLayoutManager(manager);
            // Each cell is a quarter of the screen width, matching the 4 spans of the layout
            // manager.
            imageList.setAdapter(new SelectedImagesAdapter(panel.context, list, Launcher.instance.screenWidth / 4));
            panel.emptyView = new LinearLayout(panel.context);
            LinearLayout.LayoutParams emptyParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            ((LinearLayout) panel.emptyView).setLayoutParams(emptyParams);
            ((LinearLayout) panel.emptyView).setY(panel.buttonSize);
            ((LinearLayout) panel.emptyView).setGravity(Gravity.CENTER_HORIZONTAL);
            ((LinearLayout) panel.emptyView).setOrientation(LinearLayout.VERTICAL);
            ((LinearLayout) panel.emptyView).setBackgroundColor(Color.TRANSPARENT);
            TextView emptyText = new TextView(panel.context);
            emptyText.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            emptyText.setText(panel.context.getResources().getString(R.string.no_images_selected));
            emptyText.setGravity(Gravity.CENTER);
            styleText(emptyText, 20, panel.fontSizeOffset, "888888", panel.typeface, Typeface.NORMAL);
            emptyText.setMaxLines(2);
            ((LinearLayout) panel.emptyView).addView(emptyText);
            listRoot.addView((LinearLayout) panel.emptyView);
            // The empty message shows only for a non-null empty list; a null list shows the empty
            // grid instead.
            if (list != null && list.size() == 0) {
                listLayout.setVisibility(View.INVISIBLE);
                ((LinearLayout) panel.emptyView).setVisibility(View.VISIBLE);
            } else {
                listLayout.setVisibility(View.VISIBLE);
                ((LinearLayout) panel.emptyView).setVisibility(View.INVISIBLE);
            }
            RelativeLayout addButton = new RelativeLayout(panel.context);
            int buttonSize = panel.buttonSize;
            RelativeLayout.LayoutParams addParams = new RelativeLayout.LayoutParams(buttonSize, buttonSize);
            addParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            addParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            addButton.setLayoutParams(addParams);
            // Anchored to the bottom-right of listRoot, then pulled left by half a margin and up
            // by the header height plus a margin, which is the same offset listRoot itself was
            // moved down by.
            addButton.setX(-panel.margin / 2.0F);
            addButton.setY(-panel.headerHeight - panel.margin);
            // Rounded with radius 40 and no visible border, since the border width is 0 and its
            // colour has zero alpha.
            setCornerBackground(addButton, "444444", "00000000", 0, 40);
            listRoot.addView(addButton);
            ImageView addIcon = new ImageView(panel.context);
            int iconSize = panel.buttonSize;
            addIcon.setLayoutParams(new RelativeLayout.LayoutParams(iconSize, iconSize));
            // The icon fills the button with 15 percent padding on every side: 22 px on a 151 px
            // button.
            int iconPadding = (int) (panel.buttonSize * 0.15);
            addIcon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
            addIcon.setImageResource(R.drawable.add);
            addButton.addView(addIcon);
            addButton.setOnClickListener(new ActionClickListener(9));
            showOverlayView(panel.container, "IMAGE_LIST");
        }
    }

    /** The same action as resetOverlays, under the name most callers use. */
    public static void clearOverlays() {
        resetOverlays();
    }

    /**
     * Tears down every overlay: the stack of overlay ids is emptied, the container's views are
     * removed, both layers are hidden and any pending item is dropped. The bar icon colours are
     * then reapplied from the current setting.
     */
    public static void resetOverlays() {
        AbstractCollection screenStack = Launcher.screenStack;
        if (screenStack != null) {
            screenStack.clear();
        }
        Launcher.instance.overlayContainer.removeAllViews();
        Launcher.instance.overlayBackground.setVisibility(View.INVISIBLE);
        Launcher.instance.overlayContainer.setVisibility(View.INVISIBLE);
        Launcher.instance.pendingItem = null;
        updateSystemBars();
    }

    /**
     * An app whose component key is in the launcher's locked set opens a password screen built for
     * the "launch" action instead. Everything else goes straight to launchAppItem.
     */
    public static void launchIfUnlocked(LauncherItem item) {
        Launcher launcher = Launcher.instance;
        HashSet lockedApps = launcher.lockedApps;

        if (lockedApps != null && lockedApps.size() > 0 && Launcher.instance.lockedApps.contains(item.getComponentKey())) {
            PasswordScreen pass = new PasswordScreen();
            View lockView = pass.buildLockScreen(item, "launch");

            showOverlayView(lockView, "LOCKED_SCREEN_VIEW");
        } else {
            launchAppItem(item);
        }
    }

    /**
     * True only in the fully enabled state; enabling, disabling and unknown all count as off, as
     * does any error.
     */
    public static boolean isWifiEnabled(Launcher ctx) {
        boolean wifiEnabled;
        try {
            wifiEnabled = ((WifiManager) ctx.getSystemService(Context.WIFI_SERVICE))
                    .getWifiState() == WifiManager.WIFI_STATE_ENABLED;
        } catch (Exception ignored) {
            wifiEnabled = false;
        }
        return wifiEnabled;
    }

    /**
     * Looks up this app's own version code through the package name literal; 0 means the lookup
     * failed.
     */
    public static int getAppVersionCode() {
        String appPackage = "com.quavitec.darkfusionlauncher";
        int versionCode = 0;
        try {
            PackageManager packageManager = Launcher.instance.getPackageManager();
            versionCode = packageManager.getPackageInfo(appPackage, 0).versionCode;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return versionCode;
    }

    /**
     * Calls the connectivity manager's getMobileDataEnabled by reflection, since that method is
     * not in the public API. Any failure, including the method being missing or blocked, reports
     * false.
     */
    public static boolean isMobileDataEnabled(Launcher ctx) {
        boolean mobileDataEnabled;
        try {
            ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            Class<?> cmClass = Class.forName(cm.getClass().getName());
            Method method = cmClass.getDeclaredMethod("getMobileDataEnabled");
            method.setAccessible(true);
            mobileDataEnabled = (Boolean) method.invoke(cm);
        } catch (Exception ignored) {
            mobileDataEnabled = false;
        }
        return mobileDataEnabled;
    }

    /**
     * Sets both bars' icon style from isStatusBarLight. Each bar gets its own controller, chosen
     * by API level: the API 30 wrapper from 30 on, the API 26 wrapper from 26 to 29, and the
     * legacy one below that.
     */
    public static void updateSystemBars() {
        Window window = Launcher.instance.getWindow();
        if (Launcher.instance.isStatusBarLight()) {
            View decorView = window.getDecorView();
            ViewInsetsHelper insetsHelper = new ViewInsetsHelper(decorView);
            int sdk = Build.VERSION.SDK_INT;
            InsetsController statusController;
            if (sdk >= 30) {
                InsetsControllerApi30 controller = new InsetsControllerApi30(window.getInsetsController(), insetsHelper);
                statusController = controller;
                controller.window = window;
            } else {
                statusController = sdk >= 26 ? new InsetsControllerApi26(window, insetsHelper) : new InsetsControllerLegacy(window, insetsHelper);
            }
            statusController.setStatusBarLight(true);
            View decorView1 = window.getDecorView();
            ViewInsetsHelper insetsHelper1 = new ViewInsetsHelper(decorView1);
            int sdk1 = Build.VERSION.SDK_INT;
            InsetsController navController;
            if (sdk1 >= 30) {
                InsetsControllerApi30 controller = new InsetsControllerApi30(window.getInsetsController(), insetsHelper1);
                navController = controller;
                controller.window = window;
            } else {
                navController = sdk1 >= 26 ? new InsetsControllerApi26(window, insetsHelper1) : new InsetsControllerLegacy(window, insetsHelper1);
            }
            navController.setNavBarLight(true);
        } else {
            View decorView = window.getDecorView();
            ViewInsetsHelper insetsHelper = new ViewInsetsHelper(decorView);
            int sdk = Build.VERSION.SDK_INT;
            InsetsController statusController;
            if (sdk >= 30) {
                InsetsControllerApi30 controller = new InsetsControllerApi30(window.getInsetsController(), insetsHelper);
                statusController = controller;
                controller.window = window;
            } else {
                statusController = sdk >= 26 ? new InsetsControllerApi26(window, insetsHelper) : new InsetsControllerLegacy(window, insetsHelper);
            }
            statusController.setStatusBarLight(false);
            View decorView1 = window.getDecorView();
            ViewInsetsHelper insetsHelper1 = new ViewInsetsHelper(decorView1);
            int sdk1 = Build.VERSION.SDK_INT;
            InsetsController navController;
            if (sdk1 >= 30) {
                InsetsControllerApi30 controller = new InsetsControllerApi30(window.getInsetsController(), insetsHelper1);
                navController = controller;
                controller.window = window;
            } else {
                navController = sdk1 >= 26 ? new InsetsControllerApi26(window, insetsHelper1) : new InsetsControllerLegacy(window, insetsHelper1);
            }
            navController.setNavBarLight(false);
        }
    }

    /**
     * A BitmapDrawable returns its own bitmap, not a copy, so callers must not recycle or alter
     * it. Other drawables are drawn into a new ARGB_8888 bitmap of their intrinsic size. Drawables
     * without one, such as plain colours, which report -1, get a 1 × 1 bitmap. The drawable's
     * bounds are changed as a side effect.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }

        Bitmap bitmap;
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);

        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());

        drawable.draw(canvas);

        return bitmap;
    }

    /**
     * The text size is baseFontSize plus the offset, in sp: 18 and 2 give 20 sp. textColor is hex
     * without '#'. Text is forced to one line with a trailing ellipsis. A null typeface falls back
     * to the default and ignores fontStyle, and a null textView is ignored.
     */
    public static void styleText(TextView textView, int baseFontSize, int scaleFactor, String textColor, Typeface typeface, int fontStyle) {
        if (textView != null) {
            int textSize = baseFontSize + scaleFactor;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            textView.setTextColor(Color.parseColor("#" + textColor));
            textView.setMaxLines(1);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            if (typeface != null) {
                textView.setTypeface(typeface, fontStyle);
            } else {
                textView.setTypeface(Typeface.DEFAULT);
            }
        }
    }

    /**
     * Renders a drawable resource stretched to width × height over black, so transparent areas
     * come out black. It then paints backgroundColor over the result as a tint; -1, which is
     * opaque white, skips the tint. Returns null when the drawable can't be loaded.
     */
    public static Bitmap createWallpaperBitmap(int resourceId, int width, int height, int backgroundColor) {
        Resources resources = Launcher.instance.getResources();
        ThreadLocal typedValueCache = TypedValueCache.typedValue;
        Drawable drawable = DrawableLoader.getDrawable(resources, resourceId, null);
        if (drawable != null) {
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.BLACK);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
            if (backgroundColor != -1) {
                canvas.drawColor(backgroundColor);
            }
            return bitmap;
        }
        return null;
    }

    /**
     * Colours are hex without '#', six or eight digits: bgColor "80FFFFFF" gives a white fill at
     * about half opacity.
     */
    public static void setRoundedBackground(View view, String bgColor, String borderColor, int strokeWidth, int cornerRadius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(Color.parseColor("#" + bgColor));
        drawable.setStroke(strokeWidth, Color.parseColor("#" + borderColor));
        drawable.setCornerRadius(cornerRadius);
        view.setBackground(drawable);
    }

    /**
     * setCornerRadii takes x and y radii for the top-left, top-right, bottom-right and bottom-left
     * corners in that order, so only the two top corners are rounded here.
     */
    public static void setTopRoundedBackground(LinearLayout layout, String bgColor, int cornerRadius) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setColor(Color.parseColor("#" + bgColor));
        shape.setStroke(0, Color.parseColor("#00000000"));
        float[] radii = new float[]{
                (float) cornerRadius, (float) cornerRadius,
                (float) cornerRadius, (float) cornerRadius,
                0.0F, 0.0F,
                0.0F, 0.0F
        };
        shape.setCornerRadii(radii);
        layout.setBackground(shape);
    }

    /**
     * Shows view as the sole child of the overlay container and records id on the screen stack.
     * Widget screens keep a transparent backdrop, so the home screen stays visible behind them;
     * every other id uses the row colour. bringToFront lifts the container above its sibling
     * views.
     */
    public static void showOverlayView(View view, String id) {
        Launcher activity = Launcher.instance;

        View overlay = activity.overlayBackground;

        overlay.setVisibility(View.VISIBLE);
        if (!id.equals("WIDGET") && !id.equals("ADD_WIDGET")) {
            activity.overlayBackground.setBackgroundColor(Color.parseColor("#" + com.google.android.gms.common.internal.AppGlobals.rowHex));
        } else {
            activity.overlayBackground.setBackgroundColor(0);
        }
        activity.overlayContainer.setVisibility(View.VISIBLE);
        activity.overlayContainer.removeAllViews();
        activity.overlayContainer.bringToFront();
        activity.overlayContainer.addView(view);
        Launcher.screenStack.push(id);
        // The listed ids leave other overlays alone; every other id also calls closeOverlays on
        // the activity after the view is shown.
        switch (id) {
            case "IMAGE_LIST":
            case "APP_RATER_DIALOG":
            case "CITY_LIST":
            case "CITY_VIEW":
            case "QUOTE_TIME":
                break;
            default:
                activity.closeOverlays();
                break;
        }
    }

    /**
     * mutate gives this drawable its own state, so the tint doesn't spread to other drawables
     * loaded from the same resource.
     */
    public static Drawable tintDrawable(Drawable drawable, int color) {
        Drawable wrapped = drawable.mutate();
        DrawableTint.setTintCompat(wrapped, color);
        return wrapped;
    }

    /**
     * Uses the system display density and rounds up: at density 2.75, 10 dp gives 27.5, returned
     * as 28.
     */
    public static int dpToPx(float dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) Math.ceil(dp * density);
    }

    /**
     * Clearing every system UI flag shows the status bar and also removes the light-icon flags
     * that setStatusBarLightMode sets.
     */
    public static void showStatusBar() {
        Launcher launcher_ = Launcher.instance;
        launcher_.getWindow().getDecorView().setSystemUiVisibility(0);
        WindowUtils.setFitsSystemWindows(Launcher.instance.getWindow(), false);
    }

    /**
     * registerReceiver with a null receiver just returns the last sticky battery broadcast. The
     * device counts as charging when the status says so or the plug is USB or AC. A missing
     * broadcast gives plug 0 and false.
     */
    public static boolean isCharging(Context context) {
        Intent batteryStatus = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        boolean isCharging = batteryStatus != null &&
                batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
                        == BatteryManager.BATTERY_STATUS_CHARGING;
        int chargePlug = batteryStatus != null ? batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) : 0;
        boolean usbCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_USB;
        boolean acCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_AC;
        isCharging = isCharging || usbCharge || acCharge;
        return isCharging;
    }

    /**
     * Percentage from level and scale: 45 of 100 gives 45.0, and 3 of 4 gives 75.0. A null
     * context, a missing broadcast, missing extras or any exception return 50.
     */
    public static float getBatteryLevel(Context context) {
        float level = 50.0F;
        if (context == null) {
            return 50.0F;
        }
        try {
            Intent batteryStatus = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            if (batteryStatus != null) {
                int rawLevel = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                if (rawLevel != -1 && scale != -1) {
                    level = (float) rawLevel / scale * 100.0F;
                }
            }
        } catch (Exception ignored) {
        }
        return level;
    }

    public static float getScreenBrightness() {
        return getCurrentBrightness();
    }

    /**
     * Defaults to 40 percent of the maximum, which is 102 with the usual 255. With write
     * permission, it switches the device to manual brightness as a side effect before reading the
     * stored level, and returns -1 if that setting is missing.
     */
    public static float getCurrentBrightness() {
        float brightness = getMaxBrightness(Launcher.instance) * 40 / 100.0F;
        if (Settings.System.canWrite(Launcher.instance)) {
            Settings.System.putInt(Launcher.instance.getContentResolver(), "screen_brightness_mode", 0);
            brightness = Settings.System.getInt(Launcher.instance.getContentResolver(), "screen_brightness", -1);
        }
        return brightness;
    }

    /**
     * Reads PowerManager's BRIGHTNESS_ON field by reflection when it exists, and returns 255
     * otherwise or if access fails.
     */
    public static int getMaxBrightness(Launcher launcher) {
        PowerManager powerManager = (PowerManager) launcher.getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            for (Field field : powerManager.getClass().getDeclaredFields()) {
                if (field.getName().equals("BRIGHTNESS_ON")) {
                    field.setAccessible(true);
                    try {
                        return (Integer) field.get(powerManager);
                    } catch (IllegalAccessException e) {
                        return 255;
                    }
                }
            }
        }
        return 255;
    }

    /**
     * Adds between 3 and 8 inclusive, since nextInt(6) yields 0 to 5.
     */
    public static int randomUp(int value) {
        return value + 3 + new Random().nextInt(6);
    }

    /**
     * Subtracts between 2 and 7 inclusive.
     */
    public static int randomDown(int value) {
        return value - 2 - new Random().nextInt(6);
    }

    /**
     * API 30 and newer report the current window's bounds; older releases report the display's
     * real size, including the system bar areas. In multi-window mode the two can differ.
     */
    public static int getScreenWidth(Launcher context) {
        if (Build.VERSION.SDK_INT >= 30) {
            WindowManager windowManager = context.getWindowManager();
            android.graphics.Rect bounds = windowManager.getCurrentWindowMetrics().getBounds();
            return bounds.width();
        }
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * Same split as getScreenWidth: window bounds from activity on API 30 and newer, and the
     * display's real height through context's window service before that.
     */
    public static int getScreenHeight(Launcher context, Launcher activity) {
        if (Build.VERSION.SDK_INT >= 30) {
            android.graphics.Rect bounds = activity.getWindowManager().getCurrentWindowMetrics().getBounds();
            return bounds.height();
        }
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getRealMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * Unlike the other background helpers, both colours must include the leading '#'. The stroke
     * width is fixed at 0, so borderColor never shows.
     */
    public static void setRoundedBorderBackground(RelativeLayout layout, String fillColor, String borderColor, int cornerRadius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(Color.parseColor(fillColor));
        int strokeWidth = 0;
        drawable.setStroke(strokeWidth, Color.parseColor(borderColor));
        drawable.setCornerRadius(cornerRadius);
        layout.setBackground(drawable);
    }

    /**
     * Counts calls until the stored target is reached, 15 by default, and then shows the rating
     * dialog, resetting the count to 0 and the target to 35. Below the target it only increments
     * the count. Does nothing once rating is marked done.
     */
    public static void showAppRaterIfNeeded() {
        LauncherPrefs prefs = AppContext.getInstance().prefs;
        boolean done = prefs.getBoolean(R.string.pref_key__is_rating_done, false);
        if (!done) {
            int currentCount = prefs.getInt(R.string.pref_key__keyboard_number, 1);
            int targetCount = prefs.getInt(R.string.pref_key__app_rater_target_index, 15);
            if (currentCount >= targetCount) {
                // Type 4 resets the counter; setRaterState ignores the 0 passed as value for this
                // type.
                setRaterState(0, 4);
                AppRaterDialog raterDialog = new AppRaterDialog(1);
                Launcher context = Launcher.instance;
                context.hideOverlay();
                context.activeOverlay = raterDialog;
                int screenWidth = context.screenWidth;
                // Sizes use screenWidth / 40 as a unit. At 1080 px: unit 27, side margin 81,
                // dialog 999 × 864, and title 783 × 123 at (108, 78). The message sits at y 216,
                // and the buttons are 375 × 124 at y 624, the left one at x 97 and the right one
                // at x 526.
                int width = screenWidth / 40;
                int sideMargin = width * 3;
                int dialogWidth = screenWidth - sideMargin;
                int height = screenWidth * 80 / 100;

                RelativeLayout raterContainer = new RelativeLayout(context);
                raterContainer.setLayoutParams(new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT
                ));
                // The nearly opaque backdrop is clickable and handled by the rater dialog's
                // listener with code 0. rootDialog is made clickable so taps on the dialog itself
                // don't reach the backdrop.
                raterContainer.setBackgroundColor(Color.parseColor("#E6000000"));
                raterContainer.setOnClickListener(new MarketClickListener(raterDialog, 0));

                RelativeLayout rootDialog = new RelativeLayout(context);
                RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(
                        dialogWidth,
                        height
                );
                rootDialog.setLayoutParams(rootParams);
                // The rule is added after setLayoutParams; this still works because the same
                // params object is read when the view is laid out.
                rootParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                setCornerBackground(rootDialog, "404040", "FFFFFF", 0, context.density * 3);
                rootDialog.setClickable(true);

                TextView tvTitle = new TextView(context);
                int titleInset = width * 8;
                RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
                        dialogWidth - titleInset,
                        height / 7
                );
                tvTitle.setLayoutParams(titleParams);
                tvTitle.setText(context.getResources().getString(R.string.rateUs));
                tvTitle.setX(width * 4);
                tvTitle.setY(height / 11);
                tvTitle.setGravity(Gravity.CENTER);
                tvTitle.setMaxLines(1);
                tvTitle.setPadding(10, 0, 10, 0);
                Typeface typeface = Typeface.DEFAULT;
                context.currentTypeface = typeface;
                styleText(tvTitle, 18, context.fontSizeOffset, "FFFFFF", typeface, Typeface.NORMAL);
                rootDialog.addView(tvTitle);

                TextView tvMessage = new TextView(context);
                LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(
                        dialogWidth - (width * 6),
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                tvMessage.setLayoutParams(messageParams);
                com.google.android.gms.internal.ads.DrawSteps.setTextFromRes(context, R.string.rateOurApp, tvMessage);
                float lineSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
                tvMessage.setLineSpacing(lineSpacing, 0.8f);
                tvMessage.setX(sideMargin);
                tvMessage.setY((height / 2) - titleInset);
                tvMessage.setTextColor(Color.WHITE);
                tvMessage.setEllipsize(TextUtils.TruncateAt.END);
                tvMessage.setGravity(Gravity.START);
                tvMessage.setPadding(20, 15, 15, 15);
                context.currentTypeface = typeface;
                styleText(tvMessage, 15, context.fontSizeOffset, "FFFFFF", typeface, Typeface.NORMAL);
                tvMessage.setMaxLines(5);
                rootDialog.addView(tvMessage);

                int halfWidth = dialogWidth / 2;
                int containerHeight = dialogWidth / 8;
                int containerWidth = halfWidth - containerHeight;
                LinearLayout leftContainer = new LinearLayout(context);
                com.google.android.gms.internal.ads.DrawSteps.setParamsAndOrientation(containerWidth, containerHeight, leftContainer, 0);
                float buttonY = height - containerHeight * 1.5F - width * 2;
                leftContainer.setY(buttonY);
                leftContainer.setX(halfWidth - containerWidth - width);
                leftContainer.setGravity(Gravity.CENTER_VERTICAL);
                leftContainer.setBackgroundColor(Color.TRANSPARENT);
                String leftColor = com.google.android.gms.common.internal.AppGlobals.panelHex;
                // context.density serves both as the corner radius and, divided by 8, as the
                // border width.
                int leftRadius = context.density;
                setCornerBackground(leftContainer, leftColor, "404040", leftRadius / 8, leftRadius);
                rootDialog.addView(leftContainer);

                TextView tvLeft = new TextView(context);
                tvLeft.setLayoutParams(new RelativeLayout.LayoutParams(containerWidth, containerHeight));
                tvLeft.setText(context.getResources().getString(R.string.remindLater));
                tvLeft.setGravity(Gravity.CENTER);
                context.currentTypeface = typeface;
                styleText(tvLeft, 14, context.fontSizeOffset, "FFFFFF", typeface, Typeface.NORMAL);
                leftContainer.addView(tvLeft);
                tvLeft.setOnClickListener(new MarketClickListener(raterDialog, 1));

                LinearLayout rightContainer = new LinearLayout(context);
                LinearLayout.LayoutParams rightParams = new LinearLayout.LayoutParams(containerWidth, containerHeight);
                rightContainer.setLayoutParams(rightParams);
                rightContainer.setOrientation(LinearLayout.HORIZONTAL);
                rightContainer.setY(buttonY);
                rightContainer.setX(halfWidth + width);
                rightContainer.setGravity(Gravity.CENTER_VERTICAL);
                rightContainer.setBackgroundColor(Color.TRANSPARENT);
                int rightRadius = context.density;
                setCornerBackground(rightContainer, "1DA1FF", "1DA1FF", rightRadius / 8, rightRadius);
                rootDialog.addView(rightContainer);

                TextView tvRight = new TextView(context);
                tvRight.setLayoutParams(new RelativeLayout.LayoutParams(containerWidth, containerHeight));
                tvRight.setText(context.getResources().getString(R.string.rateUs));
                tvRight.setGravity(Gravity.CENTER);
                context.currentTypeface = typeface;
                styleText(tvRight, 14, context.fontSizeOffset, "FFFFFF", typeface, Typeface.BOLD);
                rightContainer.addView(tvRight);
                tvRight.setOnClickListener(new MarketClickListener(raterDialog, 2));

                raterContainer.addView(rootDialog);
                // APP_RATER_DIALOG is one of the ids for which showOverlayView skips
                // closeOverlays.
                showOverlayView(raterContainer, "APP_RATER_DIALOG");
            } else {
                setRaterState(currentCount + 1, 0);
            }
        }
    }

    /**
     * Same as setRoundedBackground but limited to ViewGroups; colours are hex without '#'.
     */
    public static void setCornerBackground(ViewGroup view, String bgColor, String borderColor, int strokeWidth, int cornerRadius) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setColor(Color.parseColor("#" + bgColor));
        shape.setStroke(strokeWidth, Color.parseColor("#" + borderColor));
        shape.setCornerRadius(cornerRadius);
        view.setBackground(shape);
    }

    /**
     * Type 0 stores value as the new count. Types 1, 2 and 4 ignore value and reset the count to 0
     * with a target of 35. Type 3 marks rating done, so showAppRaterIfNeeded stops. Any other type
     * changes nothing.
     */
    public static void setRaterState(int value, int type) {
        LauncherPrefs ctx = AppContext.getInstance().prefs;
        if (type == 0) {
            ctx.putInt(R.string.pref_key__keyboard_number, value);
        } else if (type == 1) {
            ctx.putInt(R.string.pref_key__app_rater_target_index, 35);
            ctx.putInt(R.string.pref_key__keyboard_number, 0);
        } else if (type == 2) {
            ctx.putInt(R.string.pref_key__app_rater_target_index, 35);
            ctx.putInt(R.string.pref_key__keyboard_number, 0);
        } else if (type == 3) {
            ctx.putBoolean(R.string.pref_key__is_rating_done, true);
        } else if (type == 4) {
            ctx.putInt(R.string.pref_key__app_rater_target_index, 35);
            ctx.putInt(R.string.pref_key__keyboard_number, 0);
        }
    }

    /** Reset: the default theme's layout and settings (the same action as setThemeNumber). */
    public static void applyDefault(int themeNumber, LauncherPrefs prefs) {
        setThemeNumber(themeNumber, prefs);
    }

    /**
     * Stores the number, builds the matching layout snapshot and applies it. Numbers 1 to 9 map to
     * pages of the same number, and 10 maps to page 0. Callers must pass 1 to 10, because
     * applyThemeSettings needs a snapshot and any other number supplies none. The number is saved
     * before the snapshot is applied.
     */
    public static void setThemeNumber(int themeNumber, LauncherPrefs prefs) {
        Launcher launcher = Launcher.instance;
        HomeLayoutPage selectedHome = null;
        launcher.pendingDialog = null;
        RsaStringDecryptor.dirty = true;
        prefs.putInt(R.string.pref_key__theme_number, themeNumber);

        switch (themeNumber) {
            case 1:
                selectedHome = new HomeLayoutPage(1);
                break;
            case 2:
                selectedHome = new HomeLayoutPage(2);
                break;
            case 3:
                selectedHome = new HomeLayoutPage(3);
                break;
            case 4:
                selectedHome = new HomeLayoutPage(4);
                break;
            case 5:
                selectedHome = new HomeLayoutPage(5);
                break;
            case 6:
                selectedHome = new HomeLayoutPage(6);
                break;
            case 7:
                selectedHome = new HomeLayoutPage(7);
                break;
            case 8:
                selectedHome = new HomeLayoutPage(8);
                break;
            case 9:
                selectedHome = new HomeLayoutPage(9);
                break;
            case 10:
                selectedHome = new HomeLayoutPage(0);
                break;
            default:
                break;
        }
        applyThemeSettings(selectedHome);
    }

    /**
     * Appends one VALUES tuple for the home table in its column order. The local location string,
     * pageIndex + "#0#", fills the data column, page_index itself is written as 0, and targetArea
     * fills the location column. The title loses one leading and one trailing double quote, and
     * the quotes left are doubled, so "My "app" becomes My ""app. Each call generates a new random
     * id.
     */
    public static void appendSqlRow(StringBuilder out, int x, int y, String title, int spanHorizontal, int spanVertical, int pageIndex, TargetArea targetArea, String color) {
        String uuidStr = UUID.randomUUID().toString();

        String location = pageIndex + "#0#";

        out.append("(\"").append(uuidStr).append("\", ")
                .append("\"").append(SqlText.typeCode(6)).append("\", ")
                .append("\"").append(escapeQuotes(title.replaceAll("^\"|\"$", ""))).append("\", ");

        SqlText.appendPair(out, x, ", ", y, ",");
        SqlText.appendPair(out, spanHorizontal, ", ", spanVertical, ",");

        out.append("\"").append(location).append("\", ")
                .append("0, ");

        out.append("\"").append(targetArea).append("\", ")
                .append("\"").append(SqlText.encode(2)).append("\", ")
                .append("\"").append(color).append("\" )");
    }


    /**
     * Fills an oval with bgColor and strokes it; both colours are hex without '#'.
     */
    public static void setOvalBackground(RelativeLayout layout, String bgColor, String strokeColor, int strokeWidth) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(Color.parseColor("#" + bgColor));
        drawable.setStroke(strokeWidth, Color.parseColor("#" + strokeColor));
        layout.setBackground(drawable);
    }

    /**
     * The fill has zero alpha, so only the ring of the given width and colour shows.
     */
    public static void setOvalBorder(TextView view, String strokeColor, int strokeWidth) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(Color.parseColor("#00888888"));
        drawable.setStroke(strokeWidth, Color.parseColor("#" + strokeColor));
        view.setBackground(drawable);
    }

    // Same stack blur on a copy scaled to 30 percent; the blurred copy is returned at that size.
    public static Bitmap blurBitmapSmall(Bitmap bitmap) {
        // A 30 percent copy keeps more detail than blurBitmap's tenth-size copy, so the same
        // radius of 30 blurs a smaller share of the image. The copy keeps the scaled bitmap's
        // config. The division table, ring and both passes below are the same as in blurBitmap.
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * 0.3F),
                Math.round(bitmap.getHeight() * 0.3F), false);
        Bitmap bitmap2 = scaled.copy(scaled.getConfig(), true);
        int w = bitmap2.getWidth();
        int h = bitmap2.getHeight();
        int wh = w * h;
        int[] pix = new int[wh];
        Log.e("pix", w + " " + h + " " + wh);
        bitmap2.getPixels(pix, 0, w, 0, 0, w, h);
        int wm = w - 1;
        int hm = h - 1;
        int[] r = new int[wh];
        int[] g = new int[wh];
        int[] b = new int[wh];
        int[] vmin = new int[Math.max(w, h)];
        int[] dv = new int[246016];
        for (int i = 0; i < 246016; i++) {
            dv[i] = i / 961;
        }
        int[][] stack = (int[][]) Array.newInstance(int.class, new int[]{61, 3});
        int yi = 0;
        int yw = 0;
        for (int y = 0; y < h; y++) {
            int rsum = 0;
            int gsum = 0;
            int bsum = 0;
            int routsum = 0;
            int goutsum = 0;
            int boutsum = 0;
            int rinsum = 0;
            int ginsum = 0;
            int binsum = 0;
            for (int k = -30; k <= 30; k++) {
                int p = pix[Math.min(wm, Math.max(k, 0)) + yi];
                int[] sir = stack[k + 30];
                sir[0] = (p & 0xff0000) >> 16;
                sir[1] = (p & 0xff00) >> 8;
                sir[2] = p & 0xff;
                int rbs = 31 - Math.abs(k);
                rsum += sir[0] * rbs;
                gsum += sir[1] * rbs;
                bsum += sir[2] * rbs;
                if (k > 0) {
                    rinsum += sir[0];
                    ginsum += sir[1];
                    binsum += sir[2];
                } else {
                    routsum += sir[0];
                    goutsum += sir[1];
                    boutsum += sir[2];
                }
            }
            int stackpointer = 30;
            for (int x = 0; x < w; x++) {
                r[yi] = dv[rsum];
                g[yi] = dv[gsum];
                b[yi] = dv[bsum];
                rsum -= routsum;
                gsum -= goutsum;
                bsum -= boutsum;
                int[] stackstart = stack[(stackpointer + 31) % 61];
                routsum -= stackstart[0];
                goutsum -= stackstart[1];
                boutsum -= stackstart[2];
                if (y == 0) {
                    vmin[x] = Math.min(x + 31, wm);
                }
                int p = pix[yw + vmin[x]];
                stackstart[0] = (p & 0xff0000) >> 16;
                stackstart[1] = (p & 0xff00) >> 8;
                stackstart[2] = p & 0xff;
                rinsum += stackstart[0];
                ginsum += stackstart[1];
                binsum += stackstart[2];
                rsum += rinsum;
                gsum += ginsum;
                bsum += binsum;
                stackpointer = (stackpointer + 1) % 61;
                int[] stackend = stack[stackpointer % 61];
                routsum += stackend[0];
                goutsum += stackend[1];
                boutsum += stackend[2];
                rinsum -= stackend[0];
                ginsum -= stackend[1];
                binsum -= stackend[2];
                yi++;
            }
            yw += w;
        }
        for (int x = 0; x < w; x++) {
            int yp = -30 * w;
            int rsum = 0;
            int gsum = 0;
            int bsum = 0;
            int routsum = 0;
            int goutsum = 0;
            int boutsum = 0;
            int rinsum = 0;
            int ginsum = 0;
            int binsum = 0;
            for (int k = -30; k <= 30; k++) {
                int index = Math.max(0, yp) + x;
                int[] sir = stack[k + 30];
                sir[0] = r[index];
                sir[1] = g[index];
                sir[2] = b[index];
                int rbs = 31 - Math.abs(k);
                rsum += r[index] * rbs;
                gsum += g[index] * rbs;
                bsum += b[index] * rbs;
                if (k > 0) {
                    rinsum += sir[0];
                    ginsum += sir[1];
                    binsum += sir[2];
                } else {
                    routsum += sir[0];
                    goutsum += sir[1];
                    boutsum += sir[2];
                }
                if (k < hm) {
                    yp += w;
                }
            }
            int pos = x;
            int stackpointer = 30;
            for (int y = 0; y < h; y++) {
                pix[pos] = pix[pos] & ~0xffffff | dv[rsum] << 16 | dv[gsum] << 8 | dv[bsum];
                rsum -= routsum;
                gsum -= goutsum;
                bsum -= boutsum;
                int[] stackstart = stack[(stackpointer + 31) % 61];
                routsum -= stackstart[0];
                goutsum -= stackstart[1];
                boutsum -= stackstart[2];
                if (x == 0) {
                    vmin[y] = Math.min(y + 31, hm) * w;
                }
                int p = vmin[y] + x;
                stackstart[0] = r[p];
                stackstart[1] = g[p];
                stackstart[2] = b[p];
                rinsum += stackstart[0];
                ginsum += stackstart[1];
                binsum += stackstart[2];
                rsum += rinsum;
                gsum += ginsum;
                bsum += binsum;
                stackpointer = (stackpointer + 1) % 61;
                int[] stackend = stack[stackpointer];
                routsum += stackend[0];
                goutsum += stackend[1];
                boutsum += stackend[2];
                rinsum -= stackend[0];
                ginsum -= stackend[1];
                binsum -= stackend[2];
                pos += w;
            }
        }
        Log.e("pix", w + " " + h + " " + wh);
        bitmap2.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap2;
    }

    /**
     * Appends VALUES tuples for one desktop item and mutates it. iconShape, spanHeight, spanWidth
     * and rank are overwritten before any key is built, so buildItemKey and buildItemIds see these
     * values rather than the item's own. Callers must pass a group, a type 7 or a type 2 item; any
     * other type gets only the shared tail appended.
     */
    public static void appendItemSql(StringBuilder out, int col, int row, int spanHorizontal, int spanVertical, LauncherItem item, int pageIndex) {
        TargetArea targetArea = TargetArea.Desktop;
        IconShape DefaultShape = IconShape.DEFAULT_4X4;

        String mainUUID = UUID.randomUUID().toString();
        item.iconShape = DefaultShape;
        item.spanHeight = 0;
        item.spanWidth = 1;
        item.rank = 0;

        // Group items are written with one extra row per child
        if (item.children != null && ItemTypes.matches(item.itemType, 3)) {
            // The folder row's data is the id list from buildItemIds, which also gives each child
            // a fresh uuid. The child rows below write child.uuid, so buildItemIds must run first.
            out.append("(\"").append(mainUUID).append("\", \"")
                    .append(SqlText.typeCode(3)).append("\", \"")
                    .append(escapeQuotes(item.label)).append("\", ")
                    .append(col).append(", ");
            SqlText.appendPair(out, row, ",", spanHorizontal, ", ");
            out.append(spanVertical).append(", ")
                    .append("\"").append(buildItemIds(item)).append("\", ")
                    .append(pageIndex + ", \"" + targetArea + "\", \"" + SqlText.encode(2) + "\", \"000000\")");

            // Each child is written at the folder's own column and row with 1 × 1 spans, page 0
            // and location Group. spanWidth and rank are set first because buildItemKey reads
            // them.
            for (LauncherItem child : (List<LauncherItem>) item.children) {
                child.spanWidth = 1;
                child.rank = 1;

                out.append(", (\"").append(child.uuid).append("\", \"")
                        .append(SqlText.typeCode(2)).append("\", \"")
                        .append(escapeQuotes(child.label)).append("\", ")
                        .append(col).append(", ");
                SqlText.appendPair(out, row, ",", 1, ", ");
                out.append(1).append(",")
                        .append("\"").append(buildItemKey(child)).append("\", ")
                        .append("0, \"" + TargetArea.Group + "\", \"" + SqlText.encode(1) + "\", \"000000\")");
            }
            return;
        }
        // Type 7 keeps any surrounding quotes on its label, while type 2 strips them; both then
        // share the data, page, location, state and colour tail below.
        if (ItemTypes.matches(item.itemType, 7)) {
            out.append("(\"").append(mainUUID).append("\", \"")
                    .append(SqlText.typeCode(7)).append("\", \"")
                    .append(escapeQuotes(item.label)).append("\", ")
                    .append(col).append(", ");
            SqlText.appendPair(out, row, ",", spanHorizontal, ", ");
            out.append(spanVertical).append(",");
        } else if (ItemTypes.matches(item.itemType, 2)) {
            out.append("(\"").append(mainUUID).append("\", \"")
                    .append(SqlText.typeCode(2)).append("\", \"")
                    .append(escapeQuotes(item.label.replaceAll("^\"|\"$", ""))).append("\", ");
            SqlText.appendPair(out, col, ", ", row, ",");
            SqlText.appendPair(out, spanHorizontal, ", ", spanVertical, ",");
        }

        out.append("\"").append(buildItemKey(item)).append("\", ")
                .append(pageIndex + ", \"" + targetArea + "\", \"" + SqlText.encode(2) + "\", \"000000\" )");
    }

    /**
     * Doubles every double quote, the escape for a double-quoted SQL literal: a"b becomes a""b. A
     * null input is returned as null.
     */
    public static String escapeQuotes(String text) {
        if (text == null) {
            return null;
        }
        return text.replace("\"", "\"\"");
    }

    /**
     * Builds a folder's data string. It starts with the icon shape and '#', then spanHeight for
     * COVER shapes or a fixed 0 otherwise, then each non-null child's id followed by '#'. Each
     * call gives every child a new random uuid, so the ids change on each save. A null shape is
     * first set to DEFAULT_4X4 on the item itself.
     */
    public static String buildItemIds(LauncherItem item) {
        if (item.iconShape == null) {
            item.iconShape = IconShape.DEFAULT_4X4;
        }
        String prefix = item.iconShape + "#";
        String ids;
        if (item.iconShape == IconShape.COVER) {
            ids = SqlText.appendInt(com.google.android.gms.internal.ads.DrawSteps.newBuilder(prefix), item.spanHeight, "#");
        } else {
            ids = com.google.android.gms.internal.ads.DrawSteps.concat(prefix, "0#");
        }
        for (int i = 0; i < item.children.size(); i++) {
            if (item.children.get(i) != null) {
                ((LauncherItem) item.children.get(i)).uuid = UUID.randomUUID().toString();
                ids = SqlText.appendString(com.google.android.gms.internal.ads.DrawSteps.newBuilder(ids), ((LauncherItem) item.children.get(i)).uuid, "#");
            }
        }
        return ids;
    }

    /**
     * Builds an item's data key from its spanWidth. The key starts with the kind name for that
     * value and '#', then adds rank when the ordinal is 0, spanHeight when it is 1, or nothing for
     * other ordinals, and ends with the component key.
     */
    public static String buildItemKey(LauncherItem item) {
        String key = SqlText.kindName(item.spanWidth).concat("#");
        int kindIndex = ItemTypes.ordinal(item.spanWidth);
        if (kindIndex != 0) {
            if (kindIndex == 1) {
                key = SqlText.appendInt(com.google.android.gms.internal.ads.DrawSteps.newBuilder(key), item.spanHeight, "#");
            }
        } else {
            key = SqlText.appendInt(com.google.android.gms.internal.ads.DrawSteps.newBuilder(key), item.rank, "#");
        }
        return com.google.android.gms.internal.ads.DrawSteps.newBuilder(key).append(item.getComponentKey()).toString();
    }

    /**
     * Rebuilds the open folder's child list from its pager, reading each page row by row and left
     * to right. It then stores the child ids, each followed by '#', in the folder's home row:
     * children a and b give "a#b#". An empty folder stores an empty string. The update is
     * parameterized, so the ids need no escaping.
     */
    public static void saveFolderItems(app.desktop.view.DesktopPager folderPager) {
        StringBuilder ids = new StringBuilder();
        Launcher.instance.folderPopup.getItem().children.clear();
        for (DesktopPage folder : folderPager.getPageViewList()) {

            boolean isOccupied;
            AnimatedCellView child;
            for (int y = 0; y < folder.getCellSpanV(); ++y) {
                for (int x = 0; x < folder.getCellSpanH(); ++x) {
                    // Only cells that isAreaOccupied reports as occupied are read, and empty cells
                    // are skipped.
                    isOccupied = folder.isAreaOccupied(x, y, 1, 1);
                    if (isOccupied) {
                        child = (AnimatedCellView) folder.getViewAt(x, y);
                        if (child != null) {
                            ids
                                    .append(child.getItem().uuid)
                                    .append("#");
                            Launcher.instance.folderPopup.getItem().children.add(
                                    child.getItem());
                        }
                    }
                }
            }
        }

        LauncherDatabase dao = Launcher.database;
        String data = ids.toString();
        String folderId = Launcher.instance.folderPopup.getItem().uuid;
        String update = "update home set data = ? where id = ?;";
        dao.db.execSQL(update, new Object[]{data, folderId});
        Log.d("INSIDE_FOLDER_UPDATE:", ids.toString());
    }
}
