/*
 * Runs the launcher under Robolectric with three fake launchable apps and checks its first start
 * and app launching. The @Before method registers the apps with the shadow package manager, builds
 * the activity, pushes empty window insets and idles the main looper, so every test sees filled
 * home pages. The two finders then walk those pages' children. The tests read state back from the
 * launcher's public views and from the intents the shadow activity records.
 */
package com.quavitec.darkfusionlauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.dock.DesktopPage;
import app.dock.IconView;
import app.launcher.LauncherItem;

/** The start jobs (home screen, launching an app); the page swipes and the uninstall are HomeJobsTest's. */
@RunWith(RobolectricTestRunner.class)
public class CoreStartJobsTest {
    Launcher launcher;

    @Before
    public void start() {
        // Every package is registered under the same launcher intent, with no package set, so one
        // query for all launchable apps returns all three.
        for (String pkg : new String[]{"com.example.mail", "com.example.notes", "com.example.camera"}) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = pkg;
            // The activity name is the package plus ".Main", so the mail app's component is
            // ComponentName("com.example.mail", "com.example.mail.Main").
            info.activityInfo.name = pkg + ".Main";
            info.activityInfo.applicationInfo = new android.content.pm.ApplicationInfo();
            info.activityInfo.applicationInfo.packageName = pkg;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info);
        }
        // setup() drives the activity through create, start, resume and visible, so its views are
        // built and attached before the insets are sent.
        ActivityController<Launcher> controller = Robolectric.buildActivity(Launcher.class).setup();
        launcher = controller.get();
        // The system's window insets start the layout pass (LauncherInsetsHandler); here they are zero.
        androidx.core.view.ViewCompat.dispatchApplyWindowInsets(launcher.rootLayout,
                androidx.core.view.WindowInsetsCompat.toWindowInsetsCompat(new android.view.WindowInsets.Builder().build()));
        // A second of simulated time lets the layout work posted by the insets pass run before any
        // test inspects the pages.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /**
     * Pages are scanned in list order and children in index order, and the first IconView found
     * wins; other child types are skipped, and null means no page holds an icon.
     */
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

    /**
     * Stops at the first FolderIconView on any page; false only after every child of every page
     * has been checked.
     */
    boolean desktopHasFolder() {
        for (DesktopPage page : launcher.desktop.getPageViewList()) {
            for (int i = 0; i < page.getChildCount(); i++) {
                if (page.getChildAt(i) instanceof app.dock.FolderIconView) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void startShowsDesktopPagesDockAndIndicator() {
        assertFalse(launcher.desktop.getPageViewList().isEmpty());
        assertNotNull(firstIcon());
        // The first-run layout (HomeLayoutPage) puts app icons and a folder on the desktop pages.
        assertTrue(desktopHasFolder());
        // The first page's parent must be the desktop itself, not an intermediate container.
        assertEquals(launcher.desktop, launcher.desktop.getPageViewList().get(0).getParent());
        assertTrue(launcher.dock.isAttachedToWindow());
        assertTrue(launcher.pageIndicator.isAttachedToWindow());
        // The main pager starts on item 1, not on its first item.
        assertEquals(1, launcher.mainPager.getCurrentItem());
    }

    /** Puts the app of a home icon into the dock's first cell too. */
    IconView dockCopy(LauncherItem item) {
        // A fresh item is built rather than reusing the home icon's, so the dock holds its own
        // entry with the same type, component key and label.
        LauncherItem copy = new LauncherItem();
        copy.itemType = item.itemType;
        copy.setComponentKey(item.getComponentKey());
        copy.label = item.label;
        // A 1x1 minimum span lets the copy fit in a single dock cell.
        copy.minSpanX = 1;
        copy.minSpanY = 1;
        // The test fails here if the dock refuses the item, for example when cell 0 cannot take
        // it.
        assertTrue(launcher.dock.addToDock(0, copy));
        return (IconView) launcher.dock.getViewAt(0, 0);
    }

    @Test
    public void tappingAHomeIconStartsItsApp() {
        IconView icon = firstIcon();
        icon.performClick();
        // getNextStartedActivity returns the oldest recorded start, so the dock tap below is read
        // by the next call.
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(new ComponentName(icon.getItem().packageName, icon.getItem().className), started.getComponent());
        // The same from the dock.
        dockCopy(icon.getItem()).performClick();
        assertEquals(started.getComponent(), shadowOf(launcher).getNextStartedActivity().getComponent());
    }
}
