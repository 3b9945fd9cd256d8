package com.quavitec.darkfusionlauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;


import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import list.DividerDecoration;
import list.RoundedRecyclerView;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import org.robolectric.RuntimeEnvironment;
import app.dock.DesktopPage;
import app.dock.IconView;

@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /** Canvas that keeps the texts and rectangles drawn on it. */
    static final class RecordingCanvas extends Canvas {
        final List<String> texts = new ArrayList<>();
        final List<Paint> circlePaints = new ArrayList<>();
        int rects;
        int circlesBeforeFirstRect = -1;

        RecordingCanvas() {
            super(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            texts.add(text);
        }

        @Override
        public void drawRoundRect(android.graphics.RectF rect, float rx, float ry, Paint paint) {
            if (rects++ == 0) {
                circlesBeforeFirstRect = circlePaints.size();
            }
        }

        final List<Float> circleX = new ArrayList<>();
        final List<Paint.Style> circleStyles = new ArrayList<>();

        @Override
        public void drawCircle(float cx, float cy, float radius, Paint paint) {
            circlePaints.add(paint);
            circleX.add(cx);
            circleStyles.add(paint.getStyle());
        }
    }

    private static void layout(View view, int w, int h) {
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, w, h);
    }

    /** Starts the launcher with three apps installed and runs the layout pass that fills the home pages. */
    private Launcher startHome() {
        for (String pkg : new String[]{"com.example.mail", "com.example.notes", "com.example.camera"}) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = pkg;
            info.activityInfo.name = pkg + ".Main";
            info.activityInfo.applicationInfo = new ApplicationInfo();
            info.activityInfo.applicationInfo.packageName = pkg;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info);
        }
        return open();
    }

    /** Starts the launcher (again: a restart) and runs the layout pass that fills the home pages. */
    private static Launcher open() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        // The window insets start the layout pass that fills the pages (LauncherInsetsHandler).
        androidx.core.view.ViewCompat.dispatchApplyWindowInsets(launcher.rootLayout,
                androidx.core.view.WindowInsetsCompat.toWindowInsetsCompat(new android.view.WindowInsets.Builder().build()));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        return launcher;
    }

    /** The last icon of the top row on the first page with icons (the page indicator covers the bottom row, and
     *  the first-run layout's month widget overlaps the first cells, on this small screen). */
    static IconView firstIcon(Launcher launcher) {
        IconView first = null;
        for (DesktopPage page : launcher.desktop.getPageViewList()) {
            for (int i = 0; i < page.getChildCount(); i++) {
                View child = page.getChildAt(i);
                if (child instanceof IconView && (first == null || child.getTop() < first.getTop()
                        || (child.getTop() == first.getTop() && child.getLeft() > first.getLeft()))) {
                    first = (IconView) child;
                }
            }
            if (first != null) {
                return first;
            }
        }
        return null;
    }

    static void swipe(Launcher launcher, float fromY, float toY) {
        View root = launcher.baseView;
        float x = launcher.screenWidth / 2f;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int i = 1; i <= 5; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * i / 5f, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, toY, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A long press on a home icon opens the popup with the app's actions, a divider under each row;
     *  App info opens the app's details. */
    @Test
    public void longPressOpensMenuAndAppInfoOpensDetails() {
        Launcher launcher = startHome();
        IconView icon = firstIcon(launcher);
        float[] xy = longPress(launcher, icon);
        touch(launcher.baseView, MotionEvent.ACTION_UP, xy[0], xy[1]);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(launcher.baseView.popupShowing);
        assertEquals(6, launcher.baseView.menuAdapter.getItemCount());
        RoundedRecyclerView list = launcher.baseView.menuList;
        layout(list, 600, 1200);
        // The popup's divider art is drawn under each row, the last one too.
        list.draw(new RecordingCanvas());
        android.graphics.drawable.Drawable divider = ((DividerDecoration) list.getItemDecorationAt(0)).divider;
        assertEquals(list.getChildAt(list.getChildCount() - 1).getBottom(), divider.getBounds().top);
        list.getChildAt(1).performClick();
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
    }

    /** Edit mode shows Done and + and wiggles the items; Done leaves it and Edit shows again. */
    @Test
    public void editModeShowsDoneAndLeavingRestoresHome() {
        Launcher launcher = startHome();
        // A long press on the page itself (not on an item) enters edit mode.
        assertTrue(launcher.desktop.getCurrentPageView().performLongClick());
        assertTrue(launcher.baseView.getInEditMode());
        assertEquals(View.VISIBLE, launcher.doneButton.getVisibility());
        assertNotNull(firstIcon(launcher).getAnimation());
        // Each button draws its rounded pill and its label.
        RecordingCanvas done = new RecordingCanvas();
        launcher.doneButton.draw(done);
        assertEquals(List.of(launcher.getString(R.string.done)), done.texts);
        assertEquals(1, done.rects);
        launcher.doneButton.performClick();
        assertFalse(launcher.baseView.getInEditMode());
        assertEquals(View.VISIBLE, launcher.editButton.getVisibility());
        RecordingCanvas edit = new RecordingCanvas();
        launcher.editButton.draw(edit);
        assertEquals(List.of(launcher.getString(R.string.edit)), edit.texts);
        assertEquals(1, edit.rects);
    }

    /** Swiping up opens the drawer sheet, swiping down the top sheet; Back closes them. */
    @Test
    public void sheetsOpenBySwipeAndCloseOnBack() {
        Launcher launcher = startHome();
        swipe(launcher, launcher.screenHeight * 0.8f, launcher.screenHeight * 0.2f);
        assertTrue(launcher.swipeUpView.getY() < launcher.screenHeight);
        launcher.onBackPressed();
        assertEquals(launcher.screenHeight, (int) launcher.swipeUpView.getY());
        swipe(launcher, launcher.screenHeight * 0.2f, launcher.screenHeight * 0.8f);
        assertTrue(launcher.swipeDownView.isOpen);
        launcher.onBackPressed();
        assertFalse(launcher.swipeDownView.isOpen);
    }

    static android.service.notification.StatusBarNotification notification(String pkg) {
        return new android.service.notification.StatusBarNotification(pkg, pkg, 7, null, 0, 0,
                new android.app.Notification(), android.os.Process.myUserHandle(), null, 1000L);
    }

    /** A notification posted to NLService puts a count on its app's icon; removing it clears the count. */
    @Test
    public void notificationsPutAndClearABadgeCount() {
        Launcher launcher = startHome();
        app.launcher.AppContext.getInstance().prefs.setBoolean(R.string.pref_key__notification_status, true);
        com.quavitec.darkfusionlauncher.notificationcount.NLService service =
                Robolectric.buildService(com.quavitec.darkfusionlauncher.notificationcount.NLService.class).create().get();
        IconView icon = firstIcon(launcher);
        service.onNotificationPosted(notification(icon.getItem().packageName));
        RecordingCanvas badged = new RecordingCanvas();
        icon.draw(badged);
        assertTrue(badged.texts.contains("1"));
        service.onNotificationRemoved(notification(icon.getItem().packageName));
        RecordingCanvas cleared = new RecordingCanvas();
        icon.draw(cleared);
        assertFalse(cleared.texts.contains("1"));
        assertEquals(0, icon.getItem().sortOrder);
    }

    /** The (last) folder on the home pages. */
    static app.dock.FolderIconView folder(Launcher launcher) {
        app.dock.FolderIconView folder = null;
        for (DesktopPage page : launcher.desktop.getPageViewList()) {
            for (int i = 0; i < page.getChildCount(); i++) {
                if (page.getChildAt(i) instanceof app.dock.FolderIconView) {
                    folder = (app.dock.FolderIconView) page.getChildAt(i);
                }
            }
        }
        return folder;
    }

    /** Tapping a home folder opens FolderView with its apps and page dots; tapping one of them starts that app. */
    @Test
    public void folderOpensWithItsAppsAndTappingOneLaunchesIt() {
        Launcher launcher = startHome();
        app.dock.FolderIconView folder = folder(launcher);
        launcher.desktop.setCurrentItem(launcher.desktop.getPageViewList().indexOf(folder.getParent()), false);
        folder.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        app.desktop.view.FolderView view = launcher.folderView;
        assertTrue(view.isFolderOpen);
        assertEquals(View.VISIBLE, view.getVisibility());
        // Its page dots follow its pager (one page here: the indicator draws dots only from two pages on).
        assertSame(view.getDesktop(), view.pageIndicator.viewPager);
        assertTrue(view.getDesktop().pageChangeListeners.contains(view.pageIndicator));
        RecordingCanvas dots = new RecordingCanvas();
        view.pageIndicator.draw(dots);
        assertEquals(view.getDesktop().getPageViewList().size() > 1 ? view.getDesktop().getPageViewList().size() : 0, dots.circlePaints.size());
        DesktopPage first = view.getDesktop().getPageViewList().get(0);
        IconView app = (IconView) first.getChildAt(0);
        assertEquals(((app.launcher.LauncherItem) folder.getItem().children.get(0)).getComponentKey(), app.getItem().getComponentKey());
        app.performClick();
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(app.getItem().packageName, started.getComponent().getPackageName());
    }

    static void touch(View root, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    /** A long press and a drag moves a home icon to a free cell; the cell is saved and kept after a restart. */
    @Test
    public void draggedIconStaysInItsNewCellAfterRecreate() {
        Launcher launcher = startHome();
        IconView icon = firstIcon(launcher);
        DesktopPage page = (DesktopPage) icon.getParent();
        launcher.desktop.setCurrentItem(launcher.desktop.getPageViewList().indexOf(page), false);
        int[] free = page.findFreeSpace(1, 1);
        int[] at = new int[2];
        icon.getLocationOnScreen(at);
        float x0 = at[0] + icon.getWidth() / 2f, y0 = at[1] + icon.getHeight() / 2f;
        page.getLocationOnScreen(at);
        android.graphics.Rect cell = page.cellRects[free[0]][free[1]];
        float x1 = at[0] + cell.centerX(), y1 = at[1] + cell.centerY();
        touch(launcher.baseView, MotionEvent.ACTION_DOWN, x0, y0);
        assertTrue(icon.performLongClick());
        for (int i = 1; i <= 6; i++) {
            touch(launcher.baseView, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 6f, y0 + (y1 - y0) * i / 6f);
        }
        touch(launcher.baseView, MotionEvent.ACTION_UP, x1, y1);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        String key = icon.getItem().getComponentKey();
        Launcher again = Robolectric.buildActivity(Launcher.class).setup().get();
        androidx.core.view.ViewCompat.dispatchApplyWindowInsets(again.rootLayout,
                androidx.core.view.WindowInsetsCompat.toWindowInsetsCompat(new android.view.WindowInsets.Builder().build()));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // The icon stands in the cell it was dropped on (flags = column, extraFlags = row).
        app.launcher.LauncherItem moved = null;
        DesktopPage samePage = again.desktop.getPageViewList().get(launcher.desktop.getPageViewList().indexOf(page));
        for (int i = 0; i < samePage.getChildCount(); i++) {
            app.launcher.LauncherItem item = ((app.dock.AnimatedCellView) samePage.getChildAt(i)).getItem();
            if (item.flags == free[0] && item.extraFlags == free[1]) {
                moved = item;
            }
        }
        assertEquals(key, moved.getComponentKey());
    }
    /** The default layout's widget shows on the widget page; the picker adds a chosen widget there and saves it. */
    @Test
    public void widgetPageShowsDefaultWidgetAndPickerAddsOne() {
        Launcher launcher = startHome();
        assertEquals(1, launcher.widgetGrid.getChildCount());
        assertTrue(launcher.widgetGrid.getChildAt(0) instanceof app.graphics.BatteryWidget);
        // On the widget page, Edit shows the + button, which opens the picker (ScreenTimeoutPanel).
        launcher.mainPager.setCurrentItem(0, false);
        launcher.editButton.performClick();
        launcher.plusButton.performClick();
        android.view.ViewGroup picker = (android.view.ViewGroup) launcher.overlayContainer.getChildAt(0);
        android.view.ViewGroup kinds = (android.view.ViewGroup) ((android.view.ViewGroup) picker.getChildAt(1)).getChildAt(0);
        kinds.getChildAt(0).performClick();
        // The battery kind's page: "+ Add widget" adds the shown style.
        android.view.ViewGroup addPage = (android.view.ViewGroup) launcher.overlayContainer.getChildAt(0);
        ((android.view.ViewGroup) addPage.getChildAt(3)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, launcher.widgetGrid.getChildCount());
        List<app.launcher.LauncherItem> saved = launcher.database.loadWidgetItems();
        assertEquals(2, saved.size());
        for (app.launcher.LauncherItem item : saved) {
            assertEquals(71, item.spanX);
        }
        // The new one goes below the default battery (rows 0-2).
        assertEquals(3, saved.get(1).extraFlags);
    }
    static View findView(View view, java.util.function.Predicate<View> match) {
        if (match.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = findView(((android.view.ViewGroup) view).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The side of the icon square an IconView draws: its frame less the inset the icon padding gives. */
    static float drawnIconWidth(IconView icon) {
        icon.draw(new RecordingCanvas());
        return icon.viewRect.width() - icon.inset;
    }

    /** The icon size set on the icon settings page (settings row) applies to the home icons on leaving it. */
    @Test
    public void iconSettingsPageResizesTheHomeIcons() {
        Launcher launcher = startHome();
        float before = drawnIconWidth(firstIcon(launcher));
        assertTrue(before > 0);
        // The settings screen as showSettingsDialog builds it after its check; its "Icon settings" row opens the page.
        app.launcher.LauncherHelper.showOverlayView(new app.launcher.settings.SettingsScreen().createContentView(), "SETTING");
        View row = findView(launcher.overlayContainer, v -> v instanceof android.widget.TextView
                && launcher.getString(R.string.icon_settings).contentEquals(((android.widget.TextView) v).getText()));
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ICON_SETTING", Launcher.screenStack.peek());
        // Dragging the size slider to its right end and letting go picks the largest padding (50 %).
        app.dock2.IconSizeSlider slider = (app.dock2.IconSizeSlider) findView(launcher.overlayContainer, v -> v instanceof app.dock2.IconSizeSlider);
        layout(slider, 400, 100);
        slider.draw(new RecordingCanvas());
        float x = slider.getWidth() - 2f;
        touch(slider, MotionEvent.ACTION_MOVE, x, 50);
        touch(slider, MotionEvent.ACTION_UP, x, 50);
        assertEquals(0.5f, slider.iconPadding, 0f);
        launcher.onBackPressed();
        // Leaving the page lays the home out again; the next insets pass rebuilds the icons.
        androidx.core.view.ViewCompat.dispatchApplyWindowInsets(launcher.rootLayout,
                androidx.core.view.WindowInsetsCompat.toWindowInsetsCompat(new android.view.WindowInsets.Builder().build()));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(before * 0.75f, drawnIconWidth(firstIcon(launcher)), 0.5f);
    }

    /** Presses on the view's centre through the launcher's root and holds until the long press fires. */
    static float[] longPress(Launcher launcher, View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        float[] xy = {at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f};
        touch(launcher.baseView, MotionEvent.ACTION_DOWN, xy[0], xy[1]);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(700));
        return xy;
    }

    /** Drags from (x0, y0) to (x1, y1) in six moves on the launcher's root. */
    static void dragTo(Launcher launcher, float x0, float y0, float x1, float y1) {
        for (int i = 1; i <= 6; i++) {
            touch(launcher.baseView, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 6f, y0 + (y1 - y0) * i / 6f);
        }
    }

    static List<String> keysOn(android.view.ViewGroup grid) {
        List<String> keys = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (grid.getChildAt(i) instanceof IconView) {
                keys.add(((IconView) grid.getChildAt(i)).getItem().getComponentKey());
            }
        }
        return keys;
    }

    /** The last icon on the page of one of the apps keys names. */
    static IconView iconOf(DesktopPage page, List<String> keys) {
        IconView icon = null;
        for (int i = 0; i < page.getChildCount(); i++) {
            if (page.getChildAt(i) instanceof IconView && keys.contains(((IconView) page.getChildAt(i)).getItem().getComponentKey())) {
                icon = (IconView) page.getChildAt(i);
            }
        }
        return icon;
    }

    /** Long-presses the icon, taps Uninstall in its popup and gives the system's answer (resultCode) back. */
    static void uninstall(Launcher launcher, IconView icon, int resultCode) {
        float[] xy = longPress(launcher, icon);
        touch(launcher.baseView, MotionEvent.ACTION_UP, xy[0], xy[1]);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(launcher.baseView.popupShowing);
        layout(launcher.baseView.menuList, 600, 1200);
        View row = findView(launcher.baseView.menuList, v -> v instanceof android.widget.TextView
                && launcher.getString(R.string.popup_uninstall).contentEquals(((android.widget.TextView) v).getText()));
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent delete = shadowOf(launcher).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        shadowOf(launcher).receiveResult(delete, resultCode, null);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /** Uninstall in a home icon's long-press popup asks the system; its OK removes the app's icons. */
    @Test
    public void uninstallFromThePopupRemovesTheAppsIcons() {
        Launcher launcher = startHome();
        IconView icon = firstIcon(launcher);
        String key = icon.getItem().getComponentKey();
        DesktopPage page = (DesktopPage) icon.getParent();
        int others = page.getChildCount() - keysOn(page).size();
        uninstall(launcher, icon, android.app.Activity.RESULT_OK);
        for (DesktopPage each : launcher.desktop.getPageViewList()) {
            assertFalse(keysOn(each).contains(key));
        }
        // The widgets and folders beside it stay.
        assertEquals(others, page.getChildCount() - keysOn(page).size());
    }

    /** A home icon dragged onto the dock and let go stands in the dock, not on its page, after a restart too. */
    @Test
    public void iconDroppedOnTheDockMovesThere() {
        Launcher launcher = startHome();
        IconView icon = firstIcon(launcher);
        String key = icon.getItem().getComponentKey();
        DesktopPage page = (DesktopPage) icon.getParent();
        int copies = java.util.Collections.frequency(keysOn(page), key);
        float[] xy = longPress(launcher, icon);
        int[] at = new int[2];
        launcher.dock.getLocationOnScreen(at);
        float x1 = at[0] + launcher.dock.getWidth() / 2f, y1 = at[1] + launcher.dock.getHeight() / 2f;
        dragTo(launcher, xy[0], xy[1], x1, y1);
        touch(launcher.baseView, MotionEvent.ACTION_UP, x1, y1);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(keysOn(launcher.dock).contains(key));
        assertEquals(copies - 1, java.util.Collections.frequency(keysOn(page), key));
        List<String> saved = new ArrayList<>();
        for (Object item : launcher.database.loadDockItems()) {
            saved.add(((app.launcher.LauncherItem) item).getComponentKey());
        }
        assertTrue(saved.contains(key));
    }

    /** A dragged icon held at the right edge turns the desktop to the next page, where it is dropped. */
    @Test
    public void iconHeldAtTheEdgeGoesToTheNextPage() {
        Launcher launcher = startHome();
        IconView icon = firstIcon(launcher);
        int from = launcher.desktop.getPageViewList().indexOf(icon.getParent());
        String key = icon.getItem().getComponentKey();
        int copies = java.util.Collections.frequency(keysOn((DesktopPage) icon.getParent()), key);
        float[] xy = longPress(launcher, icon);
        float edge = launcher.screenWidth - 2f;
        dragTo(launcher, xy[0], xy[1], edge, xy[1]);
        frames(launcher, 600);
        assertEquals(from + 1, launcher.desktop.getCurrentItem());
        // Off the edge (no further turn) while the page settles, then onto a free cell of the new page.
        dragTo(launcher, edge, xy[1], xy[0], xy[1]);
        frames(launcher, 700);
        DesktopPage next = launcher.desktop.getCurrentPageView();
        int before = java.util.Collections.frequency(keysOn(next), key);
        int[] free = next.findFreeSpace(1, 1);
        int[] at = new int[2];
        next.getLocationOnScreen(at);
        android.graphics.Rect cell = next.cellRects[free[0]][free[1]];
        dragTo(launcher, xy[0], xy[1], at[0] + cell.centerX(), at[1] + cell.centerY());
        touch(launcher.baseView, MotionEvent.ACTION_UP, at[0] + cell.centerX(), at[1] + cell.centerY());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(before + 1, java.util.Collections.frequency(keysOn(next), key));
        assertEquals(copies - 1, java.util.Collections.frequency(keysOn(launcher.desktop.getPageViewList().get(from)), key));
    }

    static void swipeAcross(Launcher launcher, float fromX, float toX) {
        float y = launcher.screenHeight / 2f;
        long t = SystemClock.uptimeMillis();
        launcher.baseView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        for (int i = 1; i <= 5; i++) {
            launcher.baseView.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 5f, y, 0));
        }
        launcher.baseView.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, toX, y, 0));
        frames(launcher, 700);
    }

    /** Runs the frames of the given time: Robolectric draws none, and a pager settles (600 ms at most) in its draws. */
    static void frames(Launcher launcher, int millis) {
        for (long end = SystemClock.uptimeMillis() + millis; SystemClock.uptimeMillis() < end; ) {
            launcher.getWindow().getDecorView().draw(new RecordingCanvas());
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
        }
    }

    /** From the first page a swipe right shows the widget page and a swipe left comes home; swipes turn
     *  the desktop pages, the indicator showing one dot a page (the current one filled) until it hides again. */
    @Test
    public void swipesTurnThePagesAndTheDotsFollow() {
        Launcher launcher = startHome();
        float left = launcher.screenWidth * 0.2f, right = launcher.screenWidth * 0.8f;
        swipeAcross(launcher, left, right);
        assertEquals(0, launcher.mainPager.getCurrentItem());
        swipeAcross(launcher, right, left);
        assertEquals(1, launcher.mainPager.getCurrentItem());
        swipeAcross(launcher, right, left);
        assertEquals(1, launcher.desktop.getCurrentItem());
        assertTrue(launcher.pageIndicator.show);
        RecordingCanvas dots = new RecordingCanvas();
        launcher.pageIndicator.draw(dots);
        assertEquals(launcher.desktop.getPageViewList().size(), launcher.pageIndicator.pageCount);
        assertEquals(launcher.pageIndicator.pageCount, dots.circlePaints.size());
        assertEquals("the pill lies behind the dots", 0, dots.circlesBeforeFirstRect);
        frames(launcher, 400);
        assertFalse(launcher.pageIndicator.show);
        swipeAcross(launcher, left, right);
        assertEquals(0, launcher.desktop.getCurrentItem());
    }

    /** An app in the home folder and on the pages. Uninstall's Cancel keeps it; its OK takes it from
     *  the pages, the folder (its other app stays in the folder's cell) and the database, after a restart too. */
    @Test
    public void uninstallAlsoTakesTheAppOutOfItsFolder() {
        Launcher launcher = startHome();
        app.dock.FolderIconView folder = folder(launcher);
        int folderPage = launcher.desktop.getPageViewList().indexOf(folder.getParent());
        List<String> inFolder = new ArrayList<>();
        for (app.launcher.LauncherItem app : folder.getItem().children) {
            inFolder.add(app.getComponentKey());
        }
        DesktopPage first = launcher.desktop.getPageViewList().get(0);
        String gone = iconOf(first, inFolder).getItem().getComponentKey();
        int copies = java.util.Collections.frequency(keysOn(first), gone);
        uninstall(launcher, iconOf(first, inFolder), android.app.Activity.RESULT_CANCELED);
        assertEquals(inFolder.size(), folder.getItem().children.size());
        assertEquals(copies, java.util.Collections.frequency(keysOn(first), gone));
        uninstall(launcher, iconOf(first, inFolder), android.app.Activity.RESULT_OK);
        android.database.Cursor rows = launcher.database.database.rawQuery("SELECT * FROM home WHERE instr(data, ?) > 0", new String[]{gone});
        assertEquals(0, rows.getCount());
        rows.close();
        // After a restart: on no page; the folder's other app stands in the folder's cell.
        Launcher again = open();
        for (DesktopPage each : again.desktop.getPageViewList()) {
            assertFalse(keysOn(each).contains(gone));
        }
        inFolder.remove(gone);
        View inCell = again.desktop.getPageViewList().get(folderPage).getViewAtCell(folder.getItem().flags, folder.getItem().extraFlags);
        assertEquals(inFolder.get(0), ((IconView) inCell).getItem().getComponentKey());
    }

    /** The first run draws the home icons as the next start does: without names, as its theme sets. */
    @Test
    public void firstRunAndNextStartShowTheSameLabels() {
        // A new install: no preference is left over from an earlier test (LauncherPrefs.INSTANCE outlives it).
        app.launcher.LauncherPrefs.INSTANCE.preferences.edit().clear().commit();
        IconView first = firstIcon(startHome());
        RecordingCanvas firstRun = new RecordingCanvas();
        first.draw(firstRun);
        IconView next = firstIcon(open());
        RecordingCanvas nextStart = new RecordingCanvas();
        next.draw(nextStart);
        assertEquals(List.of(), firstRun.texts);
        assertEquals(nextStart.texts, firstRun.texts);
        assertEquals(next.viewRect, first.viewRect);
    }

    /** The home layout with an app whose name holds double quotes is saved and stands, with that name, after a restart. */
    @Test
    public void appNamedWithQuotesStaysOnHomeAfterARestart() {
        ResolveInfo quoted = new ResolveInfo();
        quoted.activityInfo = new ActivityInfo();
        quoted.activityInfo.packageName = "com.example.quoted";
        quoted.activityInfo.name = "com.example.quoted.Main";
        quoted.activityInfo.nonLocalizedLabel = "Say \"Hi\" now";
        quoted.activityInfo.applicationInfo = new ApplicationInfo();
        quoted.activityInfo.applicationInfo.packageName = "com.example.quoted";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), quoted);
        startHome();
        IconView icon = iconOf(open().desktop.getPageViewList().get(0), List.of("com.example.quoted/com.example.quoted.Main"));
        assertEquals("Say \"Hi\" now", icon.getItem().label);
    }

    /** The first run puts each installed app on the pages; the folder of two apps it adds takes no app's place. */
    @Test
    public void firstRunShowsEachInstalledApp() {
        Launcher launcher = startHome();
        List<String> keys = new ArrayList<>();
        for (DesktopPage page : launcher.desktop.getPageViewList()) {
            keys.addAll(keysOn(page));
        }
        for (String app : new String[]{"com.example.mail", "com.example.notes", "com.example.camera"}) {
            assertTrue(app, keys.contains(app + "/" + app + ".Main"));
        }
    }
}
