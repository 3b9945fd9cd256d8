package com.quavitec.darkfusionlauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.desktop.view.PageIndicator;
import app.toggle.SettingsButton;
import app.ui.button2.DoneButtonView;
import app.ui.button2.EditButtonView;
import list.DividerDecoration;
import list.RoundedRecyclerView;
import pager.PagerView;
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

        RecordingCanvas() {
            super(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            texts.add(text);
        }

        @Override
        public void drawRoundRect(android.graphics.RectF rect, float rx, float ry, Paint paint) {
            rects++;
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

    private static Launcher start() {
        return Robolectric.buildActivity(Launcher.class).setup().get();
    }

    private static void layout(View view, int w, int h) {
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, w, h);
    }

    /** Job 3, edit mode: the edit and done buttons draw their rounded pill and their label. */
    @Test
    public void editModeButtonsDrawEditAndDone() {
        Launcher launcher = start();
        EditButtonView edit = new EditButtonView(launcher, 200, 50);
        DoneButtonView done = new DoneButtonView(launcher, 200, 50);
        layout(edit, 200, 50);
        layout(done, 200, 50);
        RecordingCanvas c1 = new RecordingCanvas();
        edit.draw(c1);
        RecordingCanvas c2 = new RecordingCanvas();
        done.draw(c2);
        assertEquals(List.of(launcher.getString(R.string.edit)), c1.texts);
        assertEquals(List.of(launcher.getString(R.string.done)), c2.texts);
        assertEquals(1, c1.rects);
        assertEquals(1, c2.rects);
    }

    /** Job 2, long-press menu: the popup list draws one divider under every row. */
    @Test
    public void popupMenuDrawsDividerUnderEachRow() {
        Launcher launcher = start();
        RoundedRecyclerView list = new RoundedRecyclerView(launcher, null);
        list.setLayoutManager(new LinearLayoutManager(launcher, 1, false));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int type) {
                View row = new View(launcher);
                row.setLayoutParams(new RecyclerView.LayoutParams(100, 40));
                return new RecyclerView.ViewHolder(row) { };
            }
            @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
            @Override public int getItemCount() { return 3; }
        });
        layout(list, 100, 200);
        final List<android.graphics.Rect> bounds = new ArrayList<>();
        DividerDecoration divider = new DividerDecoration();
        divider.divider = new ColorDrawable(0xFF808080) {
            @Override public int getIntrinsicHeight() { return 2; }
            @Override public void draw(Canvas canvas) { bounds.add(new android.graphics.Rect(getBounds())); }
        };
        divider.onDraw(new RecordingCanvas(), list, new RecyclerView.State());
        assertEquals(3, bounds.size());
        for (int i = 0; i < 3; i++) {
            View row = list.getChildAt(i);
            assertEquals(row.getBottom(), bounds.get(i).top);
            assertEquals(2, bounds.get(i).height());
        }
        assertTrue(bounds.get(0).width() > 0);
    }

    /** Job 5, folders: the folder's page dots follow its pager, one dot a page, the current one highlighted. */
    @Test
    public void folderPageDotsFollowThePager() {
        Launcher launcher = start();
        PagerView pager = new PagerView(launcher);
        pager.setAdapter(new PagerAdapter() {
            @Override public int getCount() { return 3; }
            @Override public boolean isViewFromObject(View view, Object object) { return view == object; }
        });
        PageIndicator dots = new PageIndicator(launcher, null);
        dots.dotPaint = new Paint();
        dots.selectedDotPaint = new Paint();
        dots.pendingIndex = -1;
        dots.setViewPager(pager);
        assertTrue(pager.pageChangeListeners.contains(dots));
        pager.setCurrentItem(1, false);
        layout(dots, 300, 20);
        RecordingCanvas canvas = new RecordingCanvas();
        dots.draw(canvas);
        assertEquals(3, canvas.circlePaints.size());
        assertSame(dots.dotPaint, canvas.circlePaints.get(0));
        assertSame(dots.selectedDotPaint, canvas.circlePaints.get(1));
        assertSame(dots.dotPaint, canvas.circlePaints.get(2));
        dots.setViewPager(null);
        assertFalse(pager.pageChangeListeners.contains(dots));
    }

    /** The visibility toggle of the settings button marks the chosen option with a filled dot. */
    @Test
    public void settingsToggleMarksTheChosenOption() {
        Launcher launcher = start();
        SettingsButton toggle = new SettingsButton(launcher);
        toggle.context = launcher;
        toggle.strokePaint = new Paint();
        toggle.labelPaint = new android.text.TextPaint();
        toggle.indicatorPaint = new android.text.TextPaint();
        toggle.bounds = new android.graphics.RectF();
        layout(toggle, 400, 100);
        toggle.setVisible(true);
        RecordingCanvas shown = new RecordingCanvas();
        toggle.draw(shown);
        assertTrue(shown.texts.contains(launcher.getString(R.string.visible)));
        assertTrue(shown.texts.contains(launcher.getString(R.string.invisible)));
        assertEquals(Paint.Style.FILL, shown.circleStyles.get(2));
        float filledWhenVisible = shown.circleX.get(2);
        toggle.setVisible(false);
        RecordingCanvas hidden = new RecordingCanvas();
        toggle.draw(hidden);
        // The filled dot moves from the left option to the right one.
        assertEquals(shown.circleX.get(0), filledWhenVisible, 0.01f);
        assertEquals(hidden.circleX.get(1), hidden.circleX.get(2), 0.01f);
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
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        // The window insets start the layout pass that fills the pages (LauncherInsetsHandler).
        androidx.core.view.ViewCompat.dispatchApplyWindowInsets(launcher.rootLayout,
                androidx.core.view.WindowInsetsCompat.toWindowInsetsCompat(new android.view.WindowInsets.Builder().build()));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        return launcher;
    }

    static IconView firstIcon(Launcher launcher) {
        for (DesktopPage page : launcher.desktop.getPageViewList()) {
            for (int i = 0; i < page.getChildCount(); i++) {
                if (page.getChildAt(i) instanceof IconView) {
                    return (IconView) page.getChildAt(i);
                }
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

    /** Job 2: a long press on a home icon opens the popup with the app's actions; App info opens the app's details. */
    @Test
    public void longPressOpensMenuAndAppInfoOpensDetails() {
        Launcher launcher = startHome();
        IconView icon = firstIcon(launcher);
        assertTrue(icon.performLongClick());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(launcher.baseView.popupShowing);
        assertEquals(5, launcher.baseView.menuAdapter.getItemCount());
        launcher.baseView.menuList.measure(0, 0);
        launcher.baseView.menuList.layout(0, 0, 600, 1200);
        launcher.baseView.menuList.getChildAt(1).performClick();
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
    }

    /** Job 3: edit mode shows Done and + and wiggles the items; Done leaves it and Edit shows again. */
    @Test
    public void editModeShowsDoneAndLeavingRestoresHome() {
        Launcher launcher = startHome();
        // A long press on the page itself (not on an item) enters edit mode.
        assertTrue(launcher.desktop.getCurrentPageView().performLongClick());
        assertTrue(launcher.baseView.getInEditMode());
        assertEquals(View.VISIBLE, launcher.doneButton.getVisibility());
        assertNotNull(firstIcon(launcher).getAnimation());
        launcher.doneButton.performClick();
        assertFalse(launcher.baseView.getInEditMode());
        assertEquals(View.VISIBLE, launcher.editButton.getVisibility());
    }

    /** Job 6: swiping up opens the drawer sheet, swiping down the top sheet; Back closes them. */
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
}
