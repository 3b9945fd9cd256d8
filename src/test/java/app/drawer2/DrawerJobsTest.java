/*
 * Robolectric tests that drive the launcher's app drawer, search and home items through real touch
 * events sent to the activity's root view. Each test starts the activity with chosen packages,
 * sends window insets so the layout pass runs, then waits on the background app load and idles the
 * main looper so its result is handed over. Taps and swipes are computed from view-local
 * rectangles turned into screen coordinates. Several rectangles are only set when a view draws, so
 * the screen is drawn before they are used. Assertions read launcher fields, adapters, preferences
 * and the SQLite home and locked-app tables.
 */
package app.drawer2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.LauncherBaseView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.launcher.AppContext;
import app.launcher.LauncherItem;
import app.common.AppConfig;

/**
 * Static launcher state such as Launcher.instance, Launcher.database and Launcher.screenStack
 * stays in place across start() calls within a test; the recent-apps test depends on that.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerJobsTest {

    /**
     * Builds a bare item with only a label, the one field the sort test reads back.
     */
    private static LauncherItem app(String label) {
        LauncherItem item = new LauncherItem();
        item.label = label;
        return item;
    }

    /**
     * Takes List<?> so that adapter lists of any declared type can be passed; every element must
     * be a LauncherItem or the cast throws.
     */
    private static List<String> labels(List<?> items) {
        List<String> out = new ArrayList<>();
        for (Object item : items) {
            out.add(((LauncherItem) item).label);
        }
        return out;
    }

    /** Loads the apps as the launcher does (the icon manager's reload: AppLoadTask, then the main-thread hand-over). */
    private static void loadApps() throws Exception {
        // Starts the load, then waits up to 10 s on its future; a stuck load fails with a
        // TimeoutException rather than hanging.
        AppContext.getInstance().iconManager.reloadIcons();
        Launcher.backgroundTask.get(10, TimeUnit.SECONDS);
        // The loaded list is handed over on the main thread, so without this idle the assertions
        // would see the old list.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Launcher startWithApps(String... packages) throws Exception {
        // The packages must be installed before the activity starts, or the load in start() would
        // not see them.
        com.quavitec.darkfusionlauncher.InstalledApps.install(packages);
        return start();
    }

    private static Launcher start() throws Exception {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        // The system's window insets start the layout pass that builds the drawer (LauncherInsetsHandler).
        androidx.core.view.ViewCompat.dispatchApplyWindowInsets(launcher.rootLayout,
                androidx.core.view.WindowInsetsCompat.toWindowInsetsCompat(new android.view.WindowInsets.Builder().build()));
        // Runs the posted layout work from the insets before the apps are loaded into the drawer.
        shadowOf(Looper.getMainLooper()).idle();
        loadApps();
        return launcher;
    }

    private static void swipe(View view, float x, float fromY, float toY) {
        // The gesture is one DOWN, five evenly spaced MOVEs 20 ms apart, then UP at 120 ms. From
        // 0.9H to 0.2H with H = 2000, the MOVEs fall at y = 1520, 1240, 960, 680 and 400, so the
        // last MOVE already reaches the end point.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int i = 1; i <= 5; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * i / 5, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, toY, 0));
        // One second of fake time lets the sheet's settle animation finish before its position is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /** A-Z list rule: the loader's comparator orders apps by label, ignoring case. */
    @Test
    public void appListSortsByLabelIgnoringCase() {
        // The mixed case and the leading digit are chosen so that a plain case-sensitive sort
        // would give a different order.
        List<LauncherItem> apps = new ArrayList<>(Arrays.asList(app("camera"), app("Zoom"), app("4 Pics"), app("Alarm"), app("browser")));
        Collections.sort(apps, new AppConfig(null, 3));
        // "browser" lands between "Alarm" and "camera". A case-sensitive compare would put every
        // capitalised label first.
        assertEquals(Arrays.asList("4 Pics", "Alarm", "browser", "camera", "Zoom"), labels(apps));
    }

    /** The activity's own root view, where the system delivers touches. */
    private static View screen(Launcher launcher) {
        // The first child of the content frame is the root of the activity's own layout, so
        // hit-testing goes through the real hierarchy.
        return ((android.view.ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static float screenY(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // Returns the top edge on screen as a float so that assertEquals can compare it with a
        // 1-pixel tolerance.
        return at[1];
    }

    /** The drawer lives in the swipe-up sheet: below the screen at start, a swipe up raises it, a swipe down on its list or Back lowers it. */
    @Test
    public void drawerRisesWithTheSwipeUpSheetAndSwipeDownOrBackLowersIt() throws Exception {
        Launcher launcher = startWithApps("camera", "browser");
        View drawer = launcher.appListView;
        // The sheet is the drawer's grandparent, so moving the sheet moves the drawer with it.
        assertTrue(drawer.getParent().getParent() == launcher.swipeUpView);
        // At rest the drawer's top sits at screenHeight, just off the bottom of the screen.
        assertEquals(launcher.screenHeight, screenY(drawer), 1f);
        float x = launcher.screenWidth / 2f;
        swipe(screen(launcher), x, launcher.screenHeight * 0.9f, launcher.screenHeight * 0.2f);
        assertEquals(0f, screenY(drawer), 1f);
        // The apps are sorted, so "browser" comes first even though it was installed second.
        assertEquals(Arrays.asList("browser", "camera"), labels(launcher.appDrawer.apps));
        // This swipe starts at 30% of the height, which is on the raised drawer list, and pulls
        // down.
        swipe(screen(launcher), x, launcher.screenHeight * 0.3f, launcher.screenHeight * 0.9f);
        assertEquals(launcher.screenHeight, screenY(drawer), 1f);
        swipe(screen(launcher), x, launcher.screenHeight * 0.9f, launcher.screenHeight * 0.2f);
        // The drawer is raised again first, so this step checks that Back alone lowers it.
        launcher.onBackPressed();
        assertEquals(launcher.screenHeight, screenY(drawer), 1f);
    }

    /** Swipes the drawer up and draws the screen (the search box places its buttons when it draws). */
    private static AppDrawerController openDrawer(Launcher launcher) {
        // The search box sets its button rectangles when it draws. Without drawScreen, listRect,
        // gridRect and bounds would still be empty and the taps would miss.
        swipe(screen(launcher), launcher.screenWidth / 2f, launcher.screenHeight * 0.9f, launcher.screenHeight * 0.2f);
        drawScreen(launcher);
        return launcher.appDrawer;
    }

    private static void drawScreen(Launcher launcher) {
        // Only the side effects of drawing matter here; the pixels in the full-screen bitmap are
        // never read.
        screen(launcher).draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(launcher.screenWidth, launcher.screenHeight, android.graphics.Bitmap.Config.ARGB_8888)));
    }

    /** A tap on the screen at a point of the view (in the view's own coordinates). */
    private static void tapOn(Launcher launcher, View view, float x, float y) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // Converts view-local coordinates to screen coordinates and taps the root view, so the
        // touch is routed as a real one would be.
        tap(screen(launcher), at[0] + x, at[1] + y);
        // 100 ms of fake time lets click handlers that were posted to the looper run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    /** Letter sections over the sorted apps; the search bar's list and grid buttons switch the adapter and are stored. */
    @Test
    public void drawerGroupsAppsByLetterAndRemembersListLayout() throws Exception {
        // "9gag" starts with a digit; "camera" and "calculator" share C; "alarm" is alone under A.
        Launcher launcher = startWithApps("camera", "calculator", "alarm", "9gag");
        AppDrawerController drawer = openDrawer(launcher);
        List<String> letters = new ArrayList<>();
        for (Object section : drawer.sections) {
            // Each section is a raw HashMap whose letter sits under the "SECTION_ALPHABET" key.
            letters.add((String) ((HashMap) section).get("SECTION_ALPHABET"));
        }
        // Digits are grouped under "#" ahead of the letters, and letters with no apps get no
        // section.
        assertEquals(Arrays.asList("#", "A", "C"), letters);
        tapOn(launcher, drawer.searchBox, drawer.searchBox.listRect.centerX(), drawer.searchBox.listRect.centerY());
        assertTrue(drawer.appsGrid.getAdapter() == drawer.listAdapter);
        // The default given is "GRID_TYPE", so this passes only if the list choice was actually
        // written.
        assertEquals("LIST_TYPE", AppContext.getInstance().prefs.getString(com.quavitec.darkfusionlauncher.R.string.pref_key__selected_app_list_type, "GRID_TYPE"));
        tapOn(launcher, drawer.searchBox, drawer.searchBox.gridRect.centerX(), drawer.searchBox.gridRect.centerY());
        // After switching back to the grid, only the adapter is checked; the stored preference is
        // not read again.
        assertTrue(drawer.appsGrid.getAdapter() == drawer.gridAdapter);
    }

    /** The search box filters the apps by label, ignoring case; cleared, the recent apps come back; no match shows nothing. */
    @Test
    public void searchShowsAppsWhoseLabelContainsTheText() throws Exception {
        Launcher launcher = startWithApps("camera", "calendar", "alarm");
        AppDrawerController drawer = openDrawer(launcher);
        // A tap in the middle of the search box opens search, which shows the recent-apps
        // container.
        tapOn(launcher, drawer.searchBox, drawer.searchBox.bounds.centerX(), drawer.searchBox.bounds.centerY());
        assertTrue(drawer.searchBox.searchOpen);
        assertEquals(View.VISIBLE, drawer.recentContainer.getVisibility());
        drawer.searchBox.searchEditText.setText("CA");
        // "CA" matches "calendar" and "camera" regardless of case, but not "alarm", and the
        // results stay in label order.
        assertEquals(Arrays.asList("calendar", "camera"), labels(drawer.recentAdapter.items));
        drawer.searchBox.searchEditText.setText("zzz");
        assertEquals(0, drawer.recentAdapter.items.size());
        drawer.searchBox.searchEditText.setText("");
        // With the text cleared, the recent row shows the launcher's recent list again.
        assertEquals(labels(launcher.recentApps), labels(drawer.recentAdapter.items));
        // The box is drawn again because its left button rectangle is set during drawing and
        // search mode has changed it.
        drawScreen(launcher);
        // The left button closes search and brings the apps container back.
        tapOn(launcher, drawer.searchBox, drawer.searchBox.leftRect.centerX(), drawer.searchBox.leftRect.centerY());
        assertEquals(View.VISIBLE, drawer.appsContainer.getVisibility());
    }

    /** Apps launched from the drawer fill its "Recent apps" row newest first, at most 8, kept in the database. */
    @Test
    public void launchedAppsShowInTheRecentRowNewestFirst() throws Exception {
        // Nine apps, one more than the row holds, so the oldest launch must drop off.
        Launcher launcher = startWithApps("a1", "a2", "a3", "a4", "a5", "a6", "a7", "a8", "a9");
        app.ui.apps.SectionedAppGridView grid = firstSectionGrid(launcher);
        for (int i = 0; i < 9; i++) {
            // Cell i sits at column i % columns and row i / columns, and the tap goes to the
            // centre of its icon. With 5 columns, i = 7 is column 2, row 1: x = sectionWidth + 2.5
            // × cellWidth, y = cellHeight + padding + iconSize / 2.
            tapOn(launcher, grid, grid.sectionWidth + grid.cellWidth * (i % grid.columns + 0.5f),
                    grid.cellHeight * (i / grid.columns) + grid.padding + grid.iconSize / 2f);
        }
        // Started again, the drawer reads the row from the database.
        AppDrawerController drawer = openDrawer(start());
        // The drawer belongs to the activity just started, which is now Launcher.instance rather
        // than the earlier launcher.
        tapOn(Launcher.instance, drawer.searchBox, drawer.searchBox.bounds.centerX(), drawer.searchBox.bounds.centerY());
        List<String> row = new ArrayList<>();
        for (int i = 0; i < drawer.recentGrid.getChildCount(); i++) {
            // Reads the child views that are actually attached, not the adapter, so it checks what
            // the row displays.
            row.add(((app.drawer3.AppShortcutView) drawer.recentGrid.getChildAt(i)).appInfo.label);
        }
        // Newest first, eight entries: "a1", the first one launched, is gone.
        assertEquals(Arrays.asList("a9", "a8", "a7", "a6", "a5", "a4", "a3", "a2"), row);
    }

    /** The grid view of the open drawer's first section. */
    private static app.ui.apps.SectionedAppGridView firstSectionGrid(Launcher launcher) {
        // Position 0 is the first letter section. The drawer must already be laid out, or there is
        // no view holder and the cast result is null.
        return ((app.ui.apps.AppGridViewHolder) openDrawer(launcher).appsGrid.findViewHolderForAdapterPosition(0)).gridView;
    }

    /** Tapping an app in the drawer grid starts it; a locked app asks for the password instead. */
    @Test
    public void tappingAnAppStartsItUnlessLocked() throws Exception {
        Launcher launcher = startWithApps("camera", "clock");
        app.ui.apps.SectionedAppGridView grid = firstSectionGrid(launcher);
        // The centre of the first icon in the first row. "camera" sorts before "clock", so this
        // cell is camera and the cell one cellWidth to the right is clock.
        float x = grid.sectionWidth + grid.cellWidth / 2f;
        float y = grid.padding + grid.iconSize / 2f;
        tapOn(launcher, grid, x, y);
        // getNextStartedActivity removes the recorded intent, so the later null check sees only
        // starts made after this point.
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals("camera", started.getComponent().getPackageName());
        // Locked apps are keyed as "package/activity", which matches how the test packages are
        // installed.
        launcher.lockedApps.add("clock/clock.Main");
        tapOn(launcher, grid, x + grid.cellWidth, y);
        // No activity was started; instead the locked screen is pushed on the screen stack.
        assertEquals(null, shadowOf(launcher).getNextStartedActivity());
        assertEquals("LOCKED_SCREEN_VIEW", Launcher.screenStack.peek());
    }

    /** How many home icons (desktop pages and dock) and home rows show the app. */
    private static List<Integer> onHome(Launcher launcher, String label) {
        // Returns two numbers: the IconViews with this label across the desktop pages and the
        // dock, and the rows with this label in the home table.
        int icons = 0;
        List<android.view.ViewGroup> grids = new ArrayList<>(launcher.desktop.pages);
        grids.add(launcher.dock);
        for (android.view.ViewGroup grid : grids) {
            for (int i = 0; i < grid.getChildCount(); i++) {
                if (grid.getChildAt(i) instanceof app.dock.IconView && label.equals(((app.dock.IconView) grid.getChildAt(i)).getItem().label)) {
                    icons++;
                }
            }
        }
        // The label is passed as a bound argument, not spliced into the SQL.
        android.database.Cursor rows = Launcher.database.database.rawQuery("SELECT count(*) FROM home WHERE label = ?", new String[] {label});
        rows.moveToFirst();
        List<Integer> counts = Arrays.asList(icons, rows.getInt(0));
        rows.close();
        return counts;
    }

    /** A long press on an app in the drawer opens its menu (App info, Uninstall); dragged out, the app lands on home, icon and row. */
    @Test
    public void longPressOnAnAppShowsItsMenuAndDragsItHome() throws Exception {
        Launcher launcher = startWithApps("camera");
        // The counts are taken first, so the test does not depend on whether camera is already on
        // the default home layout.
        List<Integer> before = onHome(launcher, "camera");
        app.ui.apps.SectionedAppGridView grid = firstSectionGrid(launcher);
        int[] at = new int[2];
        grid.getLocationOnScreen(at);
        float x = at[0] + grid.sectionWidth + grid.cellWidth / 2f;
        float y = at[1] + grid.padding + grid.iconSize / 2f;
        long t = SystemClock.uptimeMillis();
        View screen = screen(launcher);
        // Only DOWN is sent. Holding for one second of fake time lets the long press fire while
        // the finger is still down.
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        LauncherBaseView base = launcher.getBaseView();
        // The menu holds exactly these two items, in this order.
        assertEquals(Arrays.asList(base.infoItem, base.uninstallItem), base.menuItems);
        for (int i = 1; i <= 10; i++) {
            // Ten MOVEs of 30 px each carry the finger 300 px down, with 20 ms of idling after
            // each so the drag is handled step by step. Their times follow the one-second hold.
            screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000 + i * 20, MotionEvent.ACTION_MOVE, x, y + i * 30, 0));
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 1300, MotionEvent.ACTION_UP, x, y + 300, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // After the drop, the sheet is back below the screen.
        assertEquals(launcher.screenHeight, launcher.swipeUpView.getY(), 1f);
        // Exactly one more icon and one more database row, so the drop neither duplicates the item
        // nor skips saving it.
        assertEquals(Arrays.asList(before.get(0) + 1, before.get(1) + 1), onHome(launcher, "camera"));
    }

    /**
     * DOWN and UP at the same point, 50 ms apart. This method does not idle; its callers do.
     */
    private static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** A tap on the home search pill opens the search panel; typing finds apps; tapping a result starts it. */
    @Test
    public void homeSearchPillFindsAndLaunchesApps() throws Exception {
        Launcher launcher = startWithApps("camera", "calendar", "alarm");
        // pillBounds is in the page indicator's own coordinates, so the tap goes straight to that
        // view instead of through the root.
        tap(launcher.pageIndicator, launcher.pageIndicator.pillBounds.centerX(), launcher.pageIndicator.pillBounds.centerY());
        shadowOf(Looper.getMainLooper()).idle();
        // The panel that opened is the one registered as the back handler.
        f6.SearchResultsPanel panel = (f6.SearchResultsPanel) launcher.backHandler;
        assertEquals(launcher.overlayContainer, panel.rootView.getParent());
        panel.searchField.setText("zzz");
        // With no match, the results container is hidden entirely, whereas the drawer's search
        // just empties its list.
        assertEquals(View.GONE, panel.resultsContainer.getVisibility());
        panel.searchField.setText("CA");
        assertEquals(View.VISIBLE, panel.resultsContainer.getVisibility());
        assertEquals(Arrays.asList("calendar", "camera"), labels(panel.adapter.items));
        // The list has to be measured and laid out by hand before it binds view holders; otherwise
        // findViewHolderForAdapterPosition returns null.
        panel.resultsList.measure(View.MeasureSpec.makeMeasureSpec(launcher.screenWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(launcher.screenHeight, View.MeasureSpec.AT_MOST));
        panel.resultsList.layout(0, 0, launcher.screenWidth, launcher.screenHeight);
        // Position 1 is "camera", because "calendar" sorts ahead of it.
        f6.AppIconView cell = ((f6.AppTileViewHolder) panel.resultsList.findViewHolderForAdapterPosition(1)).appView;
        tap(cell, cell.iconWidth / 2f + cell.badgeSize / 2f, cell.iconTop + cell.badgeSize / 2f);
        // The tap point is half a badge inside the icon's area.
        assertEquals("camera", shadowOf(launcher).getNextStartedActivity().getComponent().getPackageName());
    }

    /** The clickable view holding a text (a settings row, a keypad key). */
    private static View clickableWithText(View view, String text) {
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // Tests hasOnClickListeners on the parent, not on the TextView, so it returns the
                // clickable row or key that contains the text.
                if (view.hasOnClickListeners() && child instanceof android.widget.TextView && text.equals(((android.widget.TextView) child).getText().toString())) {
                    return view;
                }
                // The search is depth-first, so the first match in child order wins; it returns
                // null when nothing matches.
                View found = clickableWithText(child, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens the settings as the code does once the package check passes (LauncherHelper.showSettingsDialog), and taps a row. */
    private static void tapSettingsRow(Launcher launcher, int label) {
        // A fresh settings view is built and shown as the "SETTING" overlay.
        View settings = new app.launcher.settings.SettingsScreen().createContentView();
        app.launcher.LauncherHelper.showOverlayView(settings, "SETTING");
        shadowOf(Looper.getMainLooper()).idle();
        // Throws a NullPointerException if no clickable view shows the label.
        clickableWithText(settings, launcher.getString(label)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for a picker's AsyncTask (BackgroundTask) to load and post its result. */
    private static void waitFor(java.util.concurrent.Callable<Boolean> done) throws Exception {
        // Polls up to 200 times with a 25 ms real sleep, about 5 s in all, idling each time so
        // that results posted from background threads get to run. The final assert fails the test
        // if the wait timed out.
        for (int i = 0; i < 200 && !done.call(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.call());
    }

    private static void layOut(View view, Launcher launcher) {
        // EXACTLY full-screen specs in both directions, so that a RecyclerView lays out and binds
        // its visible rows.
        view.measure(View.MeasureSpec.makeMeasureSpec(launcher.screenWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(launcher.screenHeight, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, launcher.screenWidth, launcher.screenHeight);
    }

    /** Locked apps: behind the password, the list shows each app's lock; a tapped one is stored as locked. */
    @Test
    public void lockedAppsPickerLocksTheTappedApp() throws Exception {
        Launcher launcher = startWithApps("camera", "browser");
        // Marks the lock as already set up and saves "1234" as the password, so the locked-app row
        // leads to the keypad.
        AppContext.getInstance().prefs.putBoolean(com.quavitec.darkfusionlauncher.R.string.pref_key__is_app_lock_done, true);
        AppContext.getInstance().prefs.putString(com.quavitec.darkfusionlauncher.R.string.pref_key__saved_password, "1234");
        tapSettingsRow(launcher, com.quavitec.darkfusionlauncher.R.string.locked_app);
        for (String digit : new String[] {"1", "2", "3", "4"}) {
            // Each digit is entered by clicking the keypad key whose label matches it.
            clickableWithText(launcher.overlayContainer, digit).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        // After the correct code, the locked-apps panel is the back handler.
        app.crop.PagePanel panel = (app.crop.PagePanel) launcher.backHandler;
        RecyclerView list = (RecyclerView) panel.primary;
        // The adapter is set only once the background load has posted its list.
        waitFor(() -> list.getAdapter() != null);
        layOut(list, launcher);
        app.tiles2.AppTileHolder row = (app.tiles2.AppTileHolder) list.findViewHolderForAdapterPosition(0);
        // "browser" sorts first, and it starts out unlocked.
        assertEquals("browser", row.adapter.items.get(0).label);
        assertTrue(!row.adapter.items.get(0).locked);
        row.itemView.performClick();
        // The lock is checked after going back, both in the database and in the launcher's
        // in-memory set.
        launcher.goBack();
        assertEquals(new java.util.HashSet<>(Arrays.asList("browser/browser.Main")), Launcher.database.getLockedApps());
        assertTrue(launcher.lockedApps.contains("browser/browser.Main"));
    }

    /** The first view that is of the type, or whose click listener is. */
    private static View findView(View view, Class<?> type) {
        // Uses the Robolectric shadow to read the click listener, so a view matches either by its
        // own type or by its listener's type. The walk is depth-first, parent before children.
        if (type.isInstance(shadowOf(view).getOnClickListener()) || type.isInstance(view)) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = findView(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A long press on a home item, the finger lifting where it pressed: the item drops back on its cell and its popup stays. */
    private static void longPress(Launcher launcher, View item) {
        int[] at = new int[2];
        // Uses window coordinates because the events are sent to baseView rather than to the
        // content root.
        item.getLocationInWindow(at);
        float x = at[0] + item.getWidth() / 2f;
        float y = at[1] + item.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        launcher.baseView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // performLongClick fires the long click at once instead of waiting out the timeout; the
        // assert checks that a listener handled it.
        assertTrue(item.performLongClick());
        shadowOf(Looper.getMainLooper()).idle();
        // UP at the same point as DOWN, so no drag starts and the popup stays open.
        launcher.baseView.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // Lays out the menu list so its rows exist for clickableWithText to find.
        layOut(launcher.baseView.menuList, launcher);
    }

    /**
     * A home icon's popup offers Background colour (action 94): its page gives the icon the tapped colour and its
     * back arrow stores it; a widget's popup offers Edit widget (action 89, whose editors open behind the package check).
     */
    @Test
    public void itemColourEditorColoursTheHomeIcon() throws Exception {
        Launcher launcher = startWithApps("camera");
        longPress(launcher, findView(launcher.desktop.getCurrentPageView(), app.widget7.WidgetView.class));
        // Only checks that the Edit widget row is present; it is not tapped.
        assertTrue(clickableWithText(launcher.baseView.menuList, launcher.getString(com.quavitec.darkfusionlauncher.R.string.edit_widget)) != null);
        // The widget's popup is closed before the icon is long-pressed.
        launcher.baseView.dismissPopupMenu();
        app.dock.IconView icon = (app.dock.IconView) findView(launcher.desktop.getCurrentPageView(), app.dock.IconView.class);
        longPress(launcher, icon);
        clickableWithText(launcher.baseView.menuList, launcher.getString(com.quavitec.darkfusionlauncher.R.string.background_color)).performClick();
        dralavo.LauncherItemController page = (dralavo.LauncherItemController) launcher.backHandler;
        assertEquals(launcher.overlayContainer, page.root.getParent());
        // Clicks the first view whose click listener is a ColorClickListener; the next line
        // asserts that it gives "FF0000".
        findView(page.root, picker.ColorClickListener.class).performClick();
        assertEquals("FF0000", page.slotView.backColor);
        // The back arrow is what stores the colour, on the item and in the database.
        page.arrowIcon.performClick();
        LauncherItem item = icon.getItem();
        assertEquals("FF0000", item.color);
        app.dock.IconView shown = null;
        for (app.dock.DesktopPage desktopPage : launcher.desktop.pages) {
            for (int i = 0; i < desktopPage.getChildCount(); i++) {
                // Matches on the same item object, not on its label.
                if (desktopPage.getChildAt(i) instanceof app.dock.IconView && ((app.dock.IconView) desktopPage.getChildAt(i)).getItem() == item) {
                    shown = (app.dock.IconView) desktopPage.getChildAt(i);
                }
            }
        }
        // Drawing sets iconPaint from the item's colour. If no matching icon was found, shown is
        // null and this line throws.
        shown.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(400, 400, android.graphics.Bitmap.Config.ARGB_8888)));
        assertEquals(android.graphics.Color.RED, shown.iconPaint.getColor());
        // Exactly one home row carries the new background colour.
        android.database.Cursor stored = Launcher.database.database.rawQuery("SELECT count(*) FROM home WHERE bg_color = ?", new String[] {"FF0000"});
        stored.moveToFirst();
        assertEquals(1, stored.getInt(0));
        stored.close();
    }
}
