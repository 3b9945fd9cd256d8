/*
 * Drives the launcher's settings screen under Robolectric and checks what each settings job leaves
 * behind: preferences, started intents, toasts, the drawer and the TAB_HIDDEN_APPS table. The
 * setup clears the shared preferences, makes paused AsyncTasks run inline, installs three fake
 * packages, starts the Launcher and opens the settings overlay, so every test begins on that
 * screen. The tests find shown views by their text, tap the nearest clickable ancestor and drain
 * the main looper after each tap, so later lookups see the dialogs and pages that the tap posted.
 * Helpers such as lockNotes and hideInPicker chain several taps into one job, and other tests
 * reuse the state that job leaves.
 */
package app.launcher.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;
import com.quavitec.darkfusionlauncher.notificationcount.NLService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import app.launcher.AppContext;
import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import app.launcher.LauncherPrefs;

/** Settings jobs and the app-lock and hidden-apps jobs, from the settings screen as showSettingsDialog builds it behind its package check. */
@RunWith(RobolectricTestRunner.class)
public class SettingsLockJobsTest {
    /**
     * The tests build each app's key as "pkg/pkg.Main". Index 1 is the app that lockNotes locks,
     * and indexes 0 and 1 are the apps the hidden-apps tests hide, leaving index 2 in the drawer.
     */
    static final String[] APPS = {"com.example.mail", "com.example.notes", "com.example.calc"};
    Launcher launcher;
    LauncherPrefs prefs;
    SettingsScreen screen;

    @Before
    public void openSettings() throws Exception {
        // The prefs object is static and outlives a test: each test starts from a first run.
        LauncherPrefs.INSTANCE.preferences.edit().clear().commit();
        // Makes AsyncTask work run on the calling thread, so its results are in place when the
        // next assertion runs instead of waiting on a background executor.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Has to run before start(), so the launcher sees the three packages when it first loads
        // its app list.
        com.quavitec.darkfusionlauncher.InstalledApps.install(APPS);
        launcher = start();
        prefs = AppContext.getInstance().prefs;
        showSettings();
    }

    /** The settings screen as showSettingsDialog builds it behind its package check. */
    void showSettings() throws Exception {
        screen = new SettingsScreen();
        LauncherHelper.showOverlayView(screen.createContentView(), "SETTING");
        idle();
    }

    static Launcher start() {
        // setup() drives the activity through create, start and resume. shown() searches
        // Launcher.instance's window, so the tests expect that field to point at this activity
        // once start() returns.
        Launcher started = Robolectric.buildActivity(Launcher.class).setup().get();
        // Passes zero insets to the root layout once, so any inset listener on it runs before the
        // tests look at views.
        ViewCompat.dispatchApplyWindowInsets(started.rootLayout,
                WindowInsetsCompat.toWindowInsetsCompat(new android.view.WindowInsets.Builder().build()));
        // Moves the paused looper's clock on by one second. This also runs work posted with a
        // delay during startup, which a plain idle() would leave queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return started;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Walks the tree depth first and adds a parent before its children. `out` therefore ends in
     * drawing order, with later siblings drawn above earlier ones.
     */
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

    <T extends View> ArrayList<T> shown(Class<T> type) {
        ArrayList<T> all = new ArrayList<>();
        ArrayList<T> out = new ArrayList<>();
        // Collects from the whole decor view, hidden branches included. The isShown filter then
        // keeps only views that are visible and whose every ancestor is visible.
        collect(Launcher.instance.getWindow().getDecorView(), type, all);
        for (T view : all) {
            if (view.isShown()) {
                out.add(view);
            }
        }
        return out;
    }

    /**
     * Every match overwrites `found`, so the result is the last shown view with this text in
     * traversal order, or null when none shows it. contentEquals compares characters, so styled
     * text still matches.
     */
    TextView find(String text) {
        TextView found = null;
        for (TextView view : shown(TextView.class)) {
            if (text.contentEquals(view.getText())) {
                found = view;
            }
        }
        return found;
    }

    String str(int id) {
        return launcher.getString(id);
    }

    /** Taps the nearest clickable view that holds the text (the last one shown, i.e. the top overlay). */
    void tap(String text) {
        View view = find(text);
        assertNotNull("nothing shows " + text, view);
        // Row text is often a plain child of the clickable row. Climbing the parents reaches the
        // first view that holds a click listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Drains the posted work so the dialog or page the click opens is showing before the next
        // find.
        idle();
    }

    /** The shown list whose adapter is of the given class, laid out on a 1080x1920 screen. */
    RecyclerView list(Class<?> adapter) {
        RecyclerView list = null;
        for (RecyclerView view : shown(RecyclerView.class)) {
            if (adapter.isInstance(view.getAdapter())) {
                list = view;
            }
        }
        assertNotNull("no list of " + adapter.getSimpleName(), list);
        // Gives the list a measure and layout pass on a 1080x1920 screen so it binds view holders.
        // findViewHolderForAdapterPosition returns holders only for rows bound in that pass, and
        // rows further down give null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * Taps each digit by its text, one tap (with its idle) per character, so "1234" is four keypad
     * presses.
     */
    void keys(String digits) {
        for (char c : digits.toCharArray()) {
            tap(String.valueOf(c));
        }
    }

    Intent nextStarted() {
        // Returns and removes the oldest start the activity recorded, or null if there is none.
        // Each call consumes one intent, so a null means nothing was started since the last read.
        return shadowOf(Launcher.instance).getNextStartedActivity();
    }

    /** A language row stores and applies the locale, and the launcher restarts once. */
    @Test
    public void languageChoiceAppliesTheLocaleAndRestarts() {
        tap(str(R.string.language));
        RecyclerView list = list(ui.language.LanguageAdapter.class);
        // The test expects the row at adapter position 1 to store the code "az".
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertEquals("az", prefs.getString(R.string.pref_key__language_code, ""));
        assertEquals("az", Locale.getDefault().getLanguage());
        // A restart may show up as a finishing activity, a destroyed one or a replaced
        // Launcher.instance. Any one of these passes.
        assertTrue(launcher.isFinishing() || launcher.isDestroyed() || Launcher.instance != launcher);
    }

    /**
     * Registers a fake activity with a filter for this action (and scheme, when one is given), so
     * intent resolution for it finds a handler. The checked exception becomes an AssertionError so
     * callers need no throws clause.
     */
    void handles(String action, String scheme) {
        ComponentName handler = new ComponentName("com.example.handler", "com.example.handler.Main");
        shadowOf(launcher.getPackageManager()).addActivityIfNotPresent(handler);
        android.content.IntentFilter filter = new android.content.IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        if (scheme != null) {
            filter.addDataScheme(scheme);
        }
        try {
            shadowOf(launcher.getPackageManager()).addIntentFilterForActivity(handler, filter);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Rate, feedback, privacy policy and terms rows send the intents the code builds. */
    @Test
    public void linkRowsSendTheirIntents() {
        tap(str(R.string.rateUs));
        Intent rate = nextStarted();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market", rate.getData().getScheme());
        // Registered before the feedback tap. The test then expects a chooser around a mailto
        // SENDTO intent.
        handles(Intent.ACTION_SENDTO, "mailto");
        tap(str(R.string.feedback));
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the mail intent in its EXTRA_INTENT extra.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        tap(str(R.string.privacy_policy));
        assertEquals(Intent.ACTION_VIEW, nextStarted().getAction());
        tap(str(R.string.terms_and_conditions_setting));
        assertEquals(Intent.ACTION_VIEW, nextStarted().getAction());
    }

    /** Reset, then Yes, restores the defaults (password, lock flags, hidden apps) and restarts. */
    @Test
    public void resetRowRestoresTheDefaults() throws Exception {
        // Sets up state that reset has to undo: a passcode and a locked app, one hidden app, and
        // dark mode turned off. After reset the test expects the defaults back: "aaaaa" as the
        // saved password, the lock flag false, dark mode true and an empty table.
        lockNotes();
        // Opens a new settings overlay, because lockNotes ends by pressing Back.
        showSettings();
        hideInPicker(APPS[0]);
        assertEquals(1, android.database.DatabaseUtils.queryNumEntries(Launcher.database.database, "TAB_HIDDEN_APPS"));
        prefs.putBoolean(R.string.pref_key__dark_mode, false);
        showSettings();
        tap(str(R.string.reset));
        tap(str(R.string.yes));
        assertEquals("aaaaa", prefs.getString(R.string.pref_key__saved_password, ""));
        assertFalse(prefs.getBoolean(R.string.pref_key__is_app_lock_done, true));
        assertTrue(prefs.getBoolean(R.string.pref_key__dark_mode, false));
        assertEquals(0, android.database.DatabaseUtils.queryNumEntries(Launcher.database.database, "TAB_HIDDEN_APPS"));
        assertTrue(launcher.isFinishing() || launcher.isDestroyed() || Launcher.instance != launcher);
    }

    /** Restart, then Yes, restarts the launcher. */
    @Test
    public void restartRowRestartsTheLauncher() {
        tap(str(R.string.restart));
        tap(str(R.string.yes));
        assertTrue(launcher.isFinishing() || launcher.isDestroyed() || Launcher.instance != launcher);
    }

    /**
     * Opens the notification row and requires exactly one switch on screen, which is the badge
     * switch.
     */
    SwitchCompat notificationSwitch() {
        tap(str(R.string.notification));
        ArrayList<SwitchCompat> switches = shown(SwitchCompat.class);
        assertEquals(1, switches.size());
        return switches.get(0);
    }

    /** Without notification access, turning the badge switch on opens the system's listener settings. */
    @Test
    public void notificationRowOpensListenerSettingsWithoutAccess() {
        // An empty enabled_notification_listeners value means no listener has access.
        Settings.Secure.putString(launcher.getContentResolver(), "enabled_notification_listeners", "");
        handles(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, null);
        SwitchCompat badges = notificationSwitch();
        assertFalse(badges.isChecked());
        badges.performClick();
        idle();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, nextStarted().getAction());
    }

    static android.service.notification.StatusBarNotification notification(int id) {
        return new android.service.notification.StatusBarNotification(APPS[0], APPS[0], id, null, 0, 0, 0,
                new android.app.Notification(), android.os.Process.myUserHandle(), id);
    }

    /** With access, the switch turns badges on and off (the notification listener counts for the badges only while on). */
    @Test
    public void badgeSwitchTurnsBadgesOnAndOff() {
        // Lists NLService's flattened component as an enabled listener, so the access check
        // passes.
        Settings.Secure.putString(launcher.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(launcher, NLService.class).flattenToString());
        // Creates the service directly so the test can call onNotificationPosted itself.
        NLService listener = Robolectric.setupService(NLService.class);
        SwitchCompat badges = notificationSwitch();
        badges.performClick();
        idle();
        assertTrue(prefs.getBoolean(R.string.pref_key__notification_status, false));
        assertNotNull(find(str(R.string.enabled)));
        listener.onNotificationPosted(notification(1));
        // Counts are read from RsaStringDecryptor.cache by package. While badges are on, one
        // posted notification gives 1.
        assertEquals(1, app.launcher.RsaStringDecryptor.cache.get(APPS[0]));
        badges.performClick();
        idle();
        assertFalse(prefs.getBoolean(R.string.pref_key__notification_status, true));
        assertNotNull(find(str(R.string.disabled)));
        // Off: the counts are dropped and new notifications are not counted.
        listener.onNotificationPosted(notification(2));
        assertNull(app.launcher.RsaStringDecryptor.cache.get(APPS[0]));
    }

    /**
     * Builds the component key format the fake apps carry, for example
     * "com.example.notes/com.example.notes.Main".
     */
    String key(String pkg) {
        return pkg + "/" + pkg + ".Main";
    }

    app.dock.IconView homeIcon(String pkg) {
        ArrayList<app.dock.IconView> icons = new ArrayList<>();
        // Gathers the icons from every desktop page and returns the first icon whose item has this
        // key, or null.
        for (app.dock.DesktopPage page : launcher.desktop.getPageViewList()) {
            collect(page, app.dock.IconView.class, icons);
        }
        for (app.dock.IconView icon : icons) {
            if (icon.getItem() != null && key(pkg).equals(icon.getItem().getComponentKey())) {
                return icon;
            }
        }
        return null;
    }

    /** Sets the passcode 1234 (answer "Blue") through the locked-apps page and locks the notes app there. */
    void lockNotes() {
        tap(str(R.string.locked_app));
        // The first entry. The page then shows its enter-again prompt, and the second entry must
        // match the first.
        keys("1234");
        assertNotNull(find(str(R.string.enterAgain)));
        keys("1234");
        ArrayList<EditText> fields = shown(EditText.class);
        // Takes the last shown field as the security answer field, because the newest overlay is
        // collected last.
        fields.get(fields.size() - 1).setText("Blue");
        tap(str(R.string.done));
        RecyclerView list = list(app.tiles2.AppTileAdapter.class);
        app.tiles2.AppTileAdapter apps = (app.tiles2.AppTileAdapter) list.getAdapter();
        // Taps the notes row and no other, so only APPS[1] ends up locked.
        for (int i = 0; i < apps.items.size(); i++) {
            if (key(APPS[1]).equals(apps.items.get(i).getComponentKey())) {
                list.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        // Back closes the locked-apps page and returns to the screen below it.
        launcher.onBackPressed();
        idle();
    }

    /** A passcode entered twice and a security answer set the lock; a locked app then asks for the passcode. */
    @Test
    public void passcodeAndQuestionLockAnAppThatThenAsksForIt() {
        lockNotes();
        assertEquals("1234", prefs.getString(R.string.pref_key__saved_password, ""));
        assertEquals("Blue", prefs.getString(R.string.pref_key__saved_security_answer, ""));
        assertTrue(prefs.hasPassword());
        assertTrue(launcher.lockedApps.contains(key(APPS[1])));
        // The notes icon on the home screen now asks for the passcode; a wrong one is refused.
        homeIcon(APPS[1]).performClick();
        idle();
        // While the app is locked, the click starts nothing until the right passcode is entered.
        assertNull(nextStarted());
        keys("9999");
        assertEquals(str(R.string.wrongPass), ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        keys("1234");
        assertEquals(new ComponentName(APPS[1], APPS[1] + ".Main"), nextStarted().getComponent());
    }

    /** "forgot password" on a locked app's lock screen asks the question; the right answer sets a new passcode that opens the app. */
    @Test
    public void forgotPasswordOnTheLockScreenSetsANewPasscode() {
        lockNotes();
        homeIcon(APPS[1]).performClick();
        idle();
        tap(str(R.string.forgotPass));
        ArrayList<EditText> fields = shown(EditText.class);
        EditText answer = fields.get(fields.size() - 1);
        // A wrong answer gives the mismatch toast and no new-passcode prompt.
        answer.setText("red");
        tap(str(R.string.next));
        assertEquals(str(R.string.answerDoesnotMAtch), ShadowToast.getTextOfLatestToast());
        assertNull(find(str(R.string.enterNewPasstoset)));
        // Lower case, while the saved answer is "Blue". The test expects this answer to be
        // accepted.
        answer.setText("blue");
        tap(str(R.string.next));
        keys("5678");
        keys("5678");
        assertEquals(str(R.string.passChanged), ShadowToast.getTextOfLatestToast());
        tap(str(R.string.continu));
        homeIcon(APPS[1]).performClick();
        idle();
        // The old passcode no longer opens the app, and only the new one does.
        keys("1234");
        assertNull(nextStarted());
        keys("5678");
        assertEquals(new ComponentName(APPS[1], APPS[1] + ".Main"), nextStarted().getComponent());
    }

    /** The shown icon whose click listener is of the given class (and action, read by the test's lambda). */
    View icon(java.util.function.Predicate<View.OnClickListener> click) {
        for (android.widget.ImageView icon : shown(android.widget.ImageView.class)) {
            // View has no public getter for its click listener, so the listener is read through
            // the shadow. The first icon whose listener passes the test is returned.
            if (click.test(shadowOf(icon).getOnClickListener())) {
                return icon;
            }
        }
        throw new AssertionError("no such icon");
    }

    RecyclerView hiddenList() {
        return list(defaultapp.DefaultAppAdapter.class);
    }

    /** Opens the hidden-apps page, taps each app (its row's icon and label, the CompactDralaVoView) in the "+" picker, and closes the picker with Back. */
    void hideInPicker(String... pkgs) {
        tap(str(R.string.hiddenApps));
        // The "+" icon carries no text, so it is found by its listener instead.
        icon(c -> c instanceof app.dock.LauncherActionListener && ((app.dock.LauncherActionListener) c).actionType == 4).performClick();
        RecyclerView list = list(app.ui.list.AppListAdapter.class);
        java.util.List apps = ((app.ui.list.AppListAdapter) list.getAdapter()).items;
        for (int i = 0; i < apps.size(); i++) {
            if (java.util.Arrays.asList(pkgs).contains(((LauncherItem) apps.get(i)).packageName)) {
                View slot = ((app.drawer4.ConfiguredAppHolder) list.findViewHolderForAdapterPosition(i)).slotView;
                // A raw down and up at the same point, 50 ms apart, is a short press on the row's
                // slot view.
                slot.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 100, 50, 0));
                slot.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 50, android.view.MotionEvent.ACTION_UP, 100, 50, 0));
            }
        }
        launcher.onBackPressed();
        idle();
    }

    java.util.List<String> drawer() throws Exception {
        // Waits up to ten seconds for the launcher's background load and throws on timeout. It
        // then drains the looper so results posted back to the main thread reach appDrawer.apps.
        Launcher.backgroundTask.get(10, java.util.concurrent.TimeUnit.SECONDS);
        idle();
        java.util.List<String> labels = new ArrayList<>();
        for (Object item : Launcher.instance.appDrawer.apps) {
            labels.add(((LauncherItem) item).label);
        }
        return labels;
    }

    /** Two apps tapped in the page's picker leave the drawer and are listed after a restart; an unhidden one comes back. */
    @Test
    public void hiddenAppsPickedLeaveTheDrawerAndComeBackWhenUnhidden() throws Exception {
        // After hiding APPS[0] and APPS[1], only APPS[2] is expected to remain in the drawer.
        hideInPicker(APPS[0], APPS[1]);
        assertEquals(2, hiddenList().getAdapter().getItemCount());
        launcher.onBackPressed();
        idle();
        assertEquals(java.util.Arrays.asList(APPS[2]), drawer());
        // After a restart the page lists both; a long press on one offers "Unhide".
        launcher = start();
        showSettings();
        tap(str(R.string.hiddenApps));
        RecyclerView list = hiddenList();
        assertEquals(2, list.getAdapter().getItemCount());
        app.drawer4.DralaVoView cell = ((app.drawer4.DralaVoHolder) list.findViewHolderForAdapterPosition(0)).slotView;
        // Aims at the icon's centre: x is half the cell height plus half the icon size, and y is
        // the icon top plus half the icon size. For example, a height of 200, an icon size of 100
        // and an icon top of 20 give (150, 70).
        float x = cell.height / 2f + cell.iconSize / 2f;
        float y = cell.iconTop + cell.iconSize / 2f;
        cell.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // No ACTION_UP follows. Advancing the clock one second with the finger still down lets a
        // long press fire, which brings up the Unhide option.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(str(R.string.unHideApp));
        assertEquals(1, hiddenList().getAdapter().getItemCount());
        launcher.onBackPressed();
        idle();
        // Unhiding one of the two apps brings the drawer back to two apps.
        assertEquals(2, drawer().size());
    }

    void setPasswordFromTheMenu() {
        icon(c -> c instanceof app.lock.LockDialogClickListener && ((app.lock.LockDialogClickListener) c).action == 4).performClick();
        idle();
        tap(str(R.string.setPass));
    }

    /** The page's menu switches the lock on once the device credential is confirmed (not when cancelled); the page then asks for it first. */
    @Test
    public void hiddenAppsLockSetFromTheMenuGuardsThePage() throws Exception {
        // Marks both the keyguard and the device as secure, so the menu can ask for device
        // credential confirmation.
        shadowOf(launcher.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        shadowOf(launcher.getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);
        tap(str(R.string.hiddenApps));
        setPasswordFromTheMenu();
        org.robolectric.shadows.ShadowActivity.IntentForResult credential = shadowOf(launcher).getNextStartedActivityForResult();
        // The test expects the confirmation to be started for a result with request code 241.
        assertEquals(241, credential.requestCode);
        // A cancelled confirmation leaves the lock flag false. Only a RESULT_OK sets it.
        shadowOf(launcher).receiveResult(credential.intent, Activity.RESULT_CANCELED, null);
        assertFalse(prefs.getBoolean(R.string.pref_key__is_hidden_app_lock_done, false));
        setPasswordFromTheMenu();
        credential = shadowOf(launcher).getNextStartedActivityForResult();
        shadowOf(launcher).receiveResult(credential.intent, Activity.RESULT_OK, null);
        assertTrue(prefs.getBoolean(R.string.pref_key__is_hidden_app_lock_done, false));
        // Opened again, the page asks for the credential before it lists anything.
        launcher.onBackPressed();
        idle();
        showSettings();
        tap(str(R.string.hiddenApps));
        credential = shadowOf(launcher).getNextStartedActivityForResult();
        assertEquals(KeyguardManager.ACTION_CONFIRM_DEVICE_CREDENTIAL, credential.intent.getAction());
        // Until the credential result arrives, the page shows nothing, not even the empty-list
        // text.
        assertNull(find(str(R.string.noHiddenApp)));
        shadowOf(launcher).receiveResult(credential.intent, Activity.RESULT_OK, null);
        idle();
        assertNotNull(find(str(R.string.noHiddenApp)));
    }

    /** Error path: without a secure lock screen, the menu's "set password" starts no request and says none is set. */
    @Test
    public void hiddenAppsLockWithoutDeviceSecurityAsksForAPhoneLock() {
        tap(str(R.string.hiddenApps));
        setPasswordFromTheMenu();
        // With no secure lock screen nothing is started for a result, and the noPassSet message
        // shows instead.
        assertNull(shadowOf(launcher).getNextStartedActivityForResult());
        assertNotNull(find(str(R.string.noPassSet)));
        assertFalse(prefs.getBoolean(R.string.pref_key__is_hidden_app_lock_done, false));
    }
}
