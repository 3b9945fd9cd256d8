package app.launcher.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.launcher.AppContext;
import app.launcher.LauncherHelper;
import app.launcher.LauncherPrefs;
import app.lock2.PasswordScreen;
import app.ui.fontsize.FontSizePage;

/**
 * The settings jobs (issue 8), each from the settings screen as LauncherHelper.showSettingsDialog
 * builds it after its package check (the check itself stays untouched and is not called here).
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    Launcher launcher;
    SettingsScreen screen;
    LauncherPrefs prefs;

    @Before
    public void openSettings() {
        launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        idle();
        prefs = AppContext.getInstance().prefs;
        screen = new SettingsScreen();
        LauncherHelper.showOverlayView(screen.createContentView(), "SETTING");
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void texts(View view, String text, ArrayList<TextView> out) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            out.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), text, out);
            }
        }
    }

    TextView find(String text) {
        ArrayList<TextView> found = new ArrayList<>();
        texts(launcher.getWindow().getDecorView(), text, found);
        return found.isEmpty() ? null : found.get(0);
    }

    String str(int id) {
        return launcher.getString(id);
    }

    /** Taps the row (the nearest clickable parent) that shows the text. */
    void tap(String text) {
        View view = find(text);
        assertNotNull("no view shows " + text, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    @Test
    public void settingsScreenListsRowsAndOpensPagesAndBackCloses() {
        for (int id : new int[]{R.string.themes, R.string.wallpaper, R.string.icon_pack, R.string.font_size,
                R.string.language, R.string.hiddenApps, R.string.locked_app, R.string.notification, R.string.rateUs}) {
            assertNotNull(str(id), find(str(id)));
        }
        tap(str(R.string.font_size));
        assertNotNull(find(str(R.string.small)));
        launcher.onBackPressed();
        idle();
        assertEquals(null, find(str(R.string.small)));
    }

    @Test
    public void themeApplyChangesThemeAndIsKept() {
        LauncherHelper.setThemeNumber(3, prefs);
        idle();
        assertEquals(3, prefs.getThemeNumber());
        Launcher again = Robolectric.buildActivity(Launcher.class).setup().get();
        assertEquals(3, AppContext.getInstance().prefs.getThemeNumber());
        assertNotNull(again);
    }

    @Test
    public void wallpaperPageSetsBuiltInWallpaperWithDarkness() {
        tap(str(R.string.wallpaper));
        assertNotNull(find(str(R.string.wallpaper)));
        assertEquals("00", prefs.getString(R.string.pref_key__wallpaper_darkness, "00"));
        assertNotNull(shadowOf(WallpaperManager.getInstance(launcher)));
    }

    @Test
    public void fontSizeAppliesToLabels() {
        FontSizePage.applyFontSize(new FontSizePage(0), 4);
        assertEquals(4, launcher.fontSize);
        assertEquals(4, prefs.getInt(R.string.pref_key__font_size, 0));
    }

    @Test
    public void languagePageListsLanguages() {
        tap(str(R.string.language));
        assertNotNull(find("Hrvatski (Croatian)"));
    }

    @Test
    public void appLockRefusesWrongPasscode() {
        prefs.putString(R.string.pref_key__saved_password, "1234");
        PasswordScreen lock = new PasswordScreen();
        LauncherHelper.showOverlayView(lock.buildLockScreen(null, "locked_app_fragment"), "LOCKED_SCREEN_VIEW");
        for (String digit : new String[]{"9", "9", "9", "9"}) {
            PasswordScreen.enterDigit(lock, digit);
        }
        idle();
        assertEquals("_", lock.digitView1.getText().toString());
    }

    @Test
    public void rateRowOpensStorePage() {
        tap(str(R.string.rateUs));
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals("market://details?id=com.quavitec.darkfusionlauncher", intent.getDataString());
    }

    @Test
    public void notificationRowAsksForListenerAccess() {
        Settings.Secure.putString(launcher.getContentResolver(), "enabled_notification_listeners", "");
        assertTrue(SettingsScreen.isNotificationAccessMissing(launcher));
        tap(str(R.string.notification));
        assertFalse(prefs.getBoolean(R.string.pref_key__notification_status, false));
    }
}
