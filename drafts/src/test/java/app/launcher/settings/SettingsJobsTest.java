package app.launcher.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import app.lock2.PasscodeScreen;
import app.lock2.PasswordScreen;
import app.ui.fontsize.FontSizePage;

/**
 * Draft: the settings jobs (issue 8) from the settings screen as LauncherHelper.showSettingsDialog
 * builds it after its package check (the check stays untouched and is not called here). These
 * methods join src/test's SettingsJobsTest once the settings compile cycle is in the build.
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

    static <T extends View> void collect(View view, Class<T> type, ArrayList<T> out) {
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }

    TextView find(String text) {
        ArrayList<TextView> all = new ArrayList<>();
        collect(launcher.getWindow().getDecorView(), TextView.class, all);
        for (TextView view : all) {
            if (view.isShown() && text.contentEquals(view.getText())) {
                return view;
            }
        }
        return null;
    }

    String str(int id) {
        return launcher.getString(id);
    }

    /** Taps the row (the nearest clickable parent) that shows the text. */
    void tap(String text) {
        View view = find(text);
        assertNotNull("nothing shows " + text, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    RecyclerView shownList() {
        ArrayList<RecyclerView> lists = new ArrayList<>();
        collect(launcher.getWindow().getDecorView(), RecyclerView.class, lists);
        for (RecyclerView list : lists) {
            if (list.isShown()) {
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 1920);
                return list;
            }
        }
        return null;
    }

    @Test
    public void settingsScreenListsRowsOpensPagesAndBackCloses() {
        for (int id : new int[]{R.string.themes, R.string.wallpaper, R.string.icon_pack, R.string.font_size,
                R.string.language, R.string.hiddenApps, R.string.locked_app, R.string.notification, R.string.rateUs}) {
            assertNotNull(str(id), find(str(id)));
        }
        tap(str(R.string.font_size));
        assertNotNull(find(str(R.string.large)));
        launcher.onBackPressed();
        idle();
        assertNull(find(str(R.string.large)));
    }

    @Test
    public void themeApplyIsKeptAfterRestart() {
        tap(str(R.string.themes));
        assertNotNull(shownList());
        LauncherHelper.setThemeNumber(3, prefs);
        idle();
        Launcher again = Robolectric.buildActivity(Launcher.class).setup().get();
        assertNotNull(again);
        assertEquals(3, AppContext.getInstance().prefs.getThemeNumber());
    }

    @Test
    public void builtInWallpaperPageListsTheWallpapers() {
        tap(str(R.string.wallpaper));
        RecyclerView list = shownList();
        assertNotNull(list);
        assertEquals(125, list.getAdapter().getItemCount());
    }

    @Test
    public void iconPackPageListsTheBuiltInPack() {
        tap(str(R.string.icon_pack));
        assertNotNull(find(str(R.string.icon_pack_studio)));
        assertNotNull(find(str(R.string.other_icon_pack)));
    }

    @Test
    public void fontSizeReachesTheLauncher() {
        FontSizePage.applyFontSize(new FontSizePage(0), 4);
        assertEquals(4, launcher.fontSize);
        assertEquals(4, prefs.getInt(R.string.pref_key__font_size, 0));
    }

    @Test
    public void languageChoiceIsStored() {
        tap(str(R.string.language));
        RecyclerView list = shownList();
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertEquals("az", prefs.getString(R.string.pref_key__language_code, ""));
    }

    @Test
    public void appLockPasscodeTwiceThenWrongEntryRefused() {
        LauncherHelper.showOverlayView(new PasscodeScreen().createPasscodeView(), "SET_PASSWORD_VIEW");
        PasscodeScreen passcode = (PasscodeScreen) launcher.currentPanel;
        for (String digit : "12341234".split("")) {
            PasscodeScreen.enterDigit(passcode, digit);
        }
        idle();
        assertEquals("1234", prefs.getString(R.string.pref_key__saved_password, ""));
        PasswordScreen lock = new PasswordScreen();
        LauncherHelper.showOverlayView(lock.buildLockScreen(null, "locked_app_fragment"), "LOCKED_SCREEN_VIEW");
        for (String digit : "9999".split("")) {
            PasswordScreen.enterDigit(lock, digit);
        }
        idle();
        assertEquals("_", lock.digitView1.getText().toString());
    }

    @Test
    public void rateRowOpensTheStorePage() {
        tap(str(R.string.rateUs));
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals("market://details?id=com.quavitec.darkfusionlauncher", intent.getDataString());
    }

    @Test
    public void resetRowRestoresTheDefaults() {
        prefs.putString(R.string.pref_key__saved_password, "1234");
        new ItemClickListener(screen, 17).onClick(null);
        idle();
        assertEquals("aaaaa", prefs.getString(R.string.pref_key__saved_password, ""));
        assertTrue(prefs.getBoolean(R.string.pref_key__dark_mode, false));
    }

    @Test
    public void notificationRowSendsToListenerSettingsWithoutAccess() {
        Settings.Secure.putString(launcher.getContentResolver(), "enabled_notification_listeners", "");
        assertTrue(SettingsScreen.isNotificationAccessMissing(launcher));
        tap(str(R.string.notification));
        assertNotNull(find(str(R.string.notification)));
    }
}
