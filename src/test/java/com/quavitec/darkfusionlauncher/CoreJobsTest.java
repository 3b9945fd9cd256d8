package com.quavitec.darkfusionlauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.launcher.LauncherItem;
import app.launcher.LauncherPrefs;
import app.text.SqlText;
import sorting.ItemComparator;
import types.ItemTypes;

@RunWith(RobolectricTestRunner.class)
public class CoreJobsTest {
    @Test
    public void startOpensTheLauncherFullScreen() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        // After setup, the started activity must be the one held both in the static field and by
        // the lock.
        assertSame(launcher, Launcher.instance);
        assertSame(launcher, Launcher.lock.instance());
        assertNotNull(launcher.rootLayout.getParent());
        assertEquals(launcher.getResources().getDisplayMetrics().widthPixels, launcher.screenWidth);
        assertSame(launcher, launcher.getBadgeController());
    }

    @Test
    public void storedItemNamesReadBackAsTheirTypes() {
        // Types 1 to 7 must survive a write and a read of their stored name. An unknown name reads
        // back as 0, as checked below.
        for (int type = 1; type <= 7; type++) {
            assertEquals(type, ItemTypes.parseType(ItemTypes.typeName(type)));
        }
        // Rows the home table loads carry the state "Visible" (LauncherDatabase.loadDesktopPages).
        assertEquals("Visible", SqlText.encode(2));
        assertEquals(0, ItemTypes.parseType("NoSuchType"));
    }

    @Test
    public void exportOrderIsRowByRow() {
        ArrayList<LauncherItem> items = new ArrayList<>(Arrays.asList(item(2, 1), item(0, 1), item(1, 0)));
        // List.sort is stable, so the second sort sets the order and ties keep the order of the
        // first. With items as (flags, extraFlags), (2,1), (0,1), (1,0) is expected to end as
        // (1,0), (0,1), (2,1): row 0 first, then row 1 by column.
        items.sort(new ItemComparator(5));
        items.sort(new ItemComparator(6));
        assertEquals(1, items.get(0).flags);
        assertEquals(0, items.get(1).flags);
        assertEquals(2, items.get(2).flags);
    }

    @Test
    public void preferencesReadBackUnderTheirKeys() {
        Robolectric.buildActivity(Launcher.class).setup();
        LauncherPrefs prefs = LauncherPrefs.INSTANCE;
        assertEquals("008080", prefs.getThemeColor());
        // The value written under the theme colour key is read back through getAccentColor, so
        // both getters depend on this key.
        prefs.putString(R.string.pref_key__theme_color, "FF0000");
        assertEquals("FF0000", prefs.getAccentColor());
        // The default 1 is used when the key was never written. setAppOpened must raise the stored
        // number.
        int before = prefs.getInt(R.string.pref_key__keyboard_number, 1);
        prefs.setAppOpened(true);
        assertTrue(prefs.getInt(R.string.pref_key__keyboard_number, 1) > before);
    }

    /** Back consults the page on top: on the Font size page it runs the page's own Back, which refreshes the home labels. */
    @Test
    public void systemBackRunsTheTopPagesOwnBack() {
        // This borrows the start of CoreStartJobsTest, so three apps are installed and the home
        // pages are laid out before the settings open.
        CoreStartJobsTest home = new CoreStartJobsTest();
        home.start();
        app.launcher.settings.SettingsScreen screen = new app.launcher.settings.SettingsScreen();
        app.launcher.LauncherHelper.showOverlayView(screen.createContentView(), "SETTING");
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        tap(home.launcher, R.string.font_size);
        tap(home.launcher, R.string.large);
        home.launcher.onBackPressed();
        // The refreshed home lays its pages out again on the next insets pass.
        androidx.core.view.ViewCompat.dispatchApplyWindowInsets(home.launcher.rootLayout,
                androidx.core.view.WindowInsetsCompat.toWindowInsetsCompat(new android.view.WindowInsets.Builder().build()));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        float density = home.launcher.getResources().getDisplayMetrics().density;
        // Large is expected to give 15 dp labels. Both sides are cut to int so that float rounding
        // of the text size does not fail the check.
        assertEquals((int) (15 * density), (int) home.firstIcon().labelPaint.getTextSize());
        assertEquals(android.view.View.INVISIBLE, home.launcher.overlayContainer.getVisibility());
    }

    /** Taps the clickable row showing the text. */
    static void tap(Launcher launcher, int text) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        launcher.overlayContainer.findViewsWithText(found, launcher.getString(text), android.view.View.FIND_VIEWS_WITH_TEXT);
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the string, ignoring case. The
        // exact-text and isShown filters pick the one row on the visible page.
        android.view.View view = found.stream().filter(v -> v.isShown()
                && launcher.getString(text).contentEquals(((android.widget.TextView) v).getText())).findFirst().get();
        // The label itself may have no listener, so this climbs to the row that has one, or stops
        // at a switch or checkbox, which handles its own click.
        while (!view.hasOnClickListeners() && !(view instanceof android.widget.CompoundButton)) {
            view = (android.view.View) view.getParent();
        }
        view.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static LauncherItem item(int x, int y) {
        LauncherItem item = new LauncherItem();
        // flags holds the column and extraFlags the row.
        item.flags = x;
        item.extraFlags = y;
        return item;
    }
}
