package com.quavitec.darkfusionlauncher;

// Draft of the HomeJobsTest cases that run from Launcher's start; they join HomeJobsTest once the
// home classes compile in main.

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.dock.DesktopPage;
import app.dock.IconView;
import app.launcher.LauncherItem;

@RunWith(RobolectricTestRunner.class)
public class HomeStartJobsDraft {
    Launcher launcher;

    @Before
    public void start() {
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
        launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    IconView firstIcon() {
        for (DesktopPage page : launcher.desktop.getPageViewList()) {
            for (int i = 0; i < page.getChildCount(); i++) {
                if (page.getChildAt(i) instanceof IconView) {
                    return (IconView) page.getChildAt(i);
                }
            }
        }
        return null;
    }

    void swipe(float fromY, float toY) {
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
        IconView icon = firstIcon();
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
        // A long press on the page itself (not on an item) enters edit mode.
        assertTrue(launcher.desktop.getCurrentPageView().performLongClick());
        assertTrue(launcher.baseView.getInEditMode());
        assertEquals(View.VISIBLE, launcher.doneButton.getVisibility());
        assertNotNull(firstIcon().getAnimation());
        launcher.doneButton.performClick();
        assertFalse(launcher.baseView.getInEditMode());
        assertEquals(View.VISIBLE, launcher.editButton.getVisibility());
    }

    /** Job 6: swiping up opens the drawer sheet, swiping down the top sheet; Back closes them. */
    @Test
    public void sheetsOpenBySwipeAndCloseOnBack() {
        swipe(launcher.screenHeight * 0.8f, launcher.screenHeight * 0.2f);
        assertTrue(launcher.swipeUpView.getY() < launcher.screenHeight);
        launcher.onBackPressed();
        assertEquals(launcher.screenHeight, (int) launcher.swipeUpView.getY());
        swipe(launcher.screenHeight * 0.2f, launcher.screenHeight * 0.8f);
        assertTrue(launcher.swipeDownView.isOpen);
        launcher.onBackPressed();
        assertFalse(launcher.swipeDownView.isOpen);
    }
}
