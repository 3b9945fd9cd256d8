/*
 * Robolectric tests that start the launcher, drive its swipe-down control centre with synthetic
 * touches on the base view, and check the effects in shadowed system services, system settings,
 * started intents and saved preferences. startHome must run first, because every other helper
 * reads the launcher's fields. gesture is the single path for touches: tap, dragUp and the swipes
 * all become a down, optional moves and an up, with the main looper idled between them.
 * openControlCentre opens the sheet and draws it once into a TextCanvas, which records the strings
 * drawn so tests can assert on what the tiles display. tile, centre, shown and text locate views,
 * by type in the grid or by text anywhere in the window.
 */
package app.tiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quavitec.darkfusionlauncher.ControlCenterView;
import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.launcher.AppContext;
import app.launcher.LauncherItem;

/** The control-centre jobs: the tiles of the top sheet, and the default apps of its shortcut tiles. */
@RunWith(RobolectricTestRunner.class)
public class ControlCentreJobsTest {

    /** Starts the launcher with the given apps installed and lays out its home screen. */
    static Launcher startHome(String... packages) {
        // Runs before the activity is built, so whatever it registers is already in place when the
        // launcher starts.
        com.quavitec.darkfusionlauncher.InstalledApps.install(packages);
        // Makes AsyncTask work run at once on the calling thread instead of staying queued on the
        // paused looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // setup() takes the activity through create, start, post-create, resume and visible.
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        // A default WindowInsets.Builder has every inset at zero, so inset listeners run once with
        // empty insets and the layout does not wait for the window.
        androidx.core.view.ViewCompat.dispatchApplyWindowInsets(launcher.rootLayout,
                androidx.core.view.WindowInsetsCompat.toWindowInsetsCompat(new android.view.WindowInsets.Builder().build()));
        // Advances the paused main looper by one second, which runs posted and delayed work due in
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return launcher;
    }

    /** A finger on the home screen from one point to another, in the launcher's base view. */
    static void gesture(Launcher launcher, float x, float fromY, float toX, float toY, long holdMillis) {
        // Coordinates are relative to the base view, and every event shares the down time t.
        View root = launcher.baseView;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        // The hold runs the looper between down and the first move, so long-press timers can fire;
        // a hold of 0 gives a plain tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMillis));
        // A tap sends only DOWN and UP at the same point, with no moves.
        if (toX != x || toY != fromY) {
            // Five moves at 20 ms steps along a straight line, the last one on the target. From y
            // 200 to y 800 the moves land at 320, 440, 560, 680 and 800.
            for (int i = 1; i <= 5; i++) {
                root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE,
                        x + (toX - x) * i / 5f, fromY + (toY - fromY) * i / 5f, 0));
            }
        }
        // The UP time is t + 120 + holdMillis; with no hold that is 20 ms after the last move at t
        // + 100.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 120 + holdMillis, MotionEvent.ACTION_UP, toX, toY, 0));
        // Lets click and fling work posted on the UP run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Canvas that keeps the texts drawn on it. */
    static final class TextCanvas extends Canvas {
        /**
         * Texts are kept in draw order without positions, so a test can compare the exact
         * sequence.
         */
        final List<String> texts = new ArrayList<>();

        TextCanvas(Launcher launcher) {
            // A screen-sized ARGB bitmap backs the canvas, so views draw with real bounds; any
            // drawing other than this overload goes to the bitmap.
            super(Bitmap.createBitmap(launcher.screenWidth, launcher.screenHeight, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void drawText(String text, float x, float y, android.graphics.Paint paint) {
            // Without a super call the string is recorded and never rasterised; drawText overloads
            // taking char arrays or ranges are not captured.
            texts.add(text);
        }
    }

    /** Swipes down on the home screen: the top sheet opens and shows the control centre, drawn once as the screen would. */
    static TextCanvas openControlCentre(Launcher launcher) {
        // A vertical swipe down the middle of the screen, from 20 % to 80 % of its height, with no
        // hold.
        gesture(launcher, launcher.screenWidth / 2f, launcher.screenHeight * 0.2f, launcher.screenWidth / 2f, launcher.screenHeight * 0.8f, 0);
        assertTrue(launcher.swipeDownView.isOpen);
        assertTrue(launcher.swipeDownView.getChildAt(0) instanceof ControlCenterView);
        TextCanvas screen = new TextCanvas(launcher);
        // One draw pass over the sheet collects the text of every tile into the canvas.
        launcher.swipeDownView.draw(screen);
        return screen;
    }

    /** The views in the window that read the given text (the overlays sit over the base view, in the window's root). */
    static ArrayList<View> shown(Launcher launcher, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Searches from the window's root, so panels added over the base view are found too. A
        // TextView matches when its text contains the search text, ignoring case.
        launcher.baseView.getRootView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    /** The shown text view that reads the given text. */
    static View text(Launcher launcher, String text) {
        ArrayList<View> found = shown(launcher, text);
        // Fails on zero matches and also on several, so a short text such as "1m" must select
        // exactly one row.
        assertEquals(text, 1, found.size());
        return found.get(0);
    }

    /** The n-th tile of the given class in the control centre's grid. */
    static <T extends View> T tile(Launcher launcher, Class<T> type, int n) {
        ViewGroup grid = launcher.controlCenter.grid;
        for (int i = 0; i < grid.getChildCount(); i++) {
            // The post-decrement compares before counting down, so only matching children use up
            // n. With n = 1, the first match turns n into 0 and the second match is returned.
            if (type.isInstance(grid.getChildAt(i)) && n-- == 0) {
                return type.cast(grid.getChildAt(i));
            }
        }
        // Reached when the grid holds fewer than n + 1 views of the type.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** A point of the view (fx, fy: fractions of its size) in the base view's coordinates. */
    static float[] centre(Launcher launcher, View view, float fx, float fy) {
        int[] at = new int[2];
        int[] base = new int[2];
        view.getLocationInWindow(at);
        launcher.baseView.getLocationInWindow(base);
        // Window position minus the base view's position, plus a fraction of the size. A view at
        // (100, 500) over a base at (0, 60), sized 200x100 with fx 0.5 and fy 0.75, gives (200,
        // 515).
        return new float[]{at[0] - base[0] + view.getWidth() * fx, at[1] - base[1] + view.getHeight() * fy};
    }

    static void tap(Launcher launcher, View view) {
        float[] p = centre(launcher, view, 0.5f, 0.5f);
        gesture(launcher, p[0], p[1], p[0], p[1], 0);
    }

    /** Drags a tile's finger from near its bottom to near its top. */
    static void dragUp(Launcher launcher, View view) {
        // The finger moves up 45 % of the tile's height, from 75 % down the tile to 30 %.
        float[] from = centre(launcher, view, 0.5f, 0.75f);
        float[] to = centre(launcher, view, 0.5f, 0.3f);
        gesture(launcher, from[0], from[1], to[0], to[1], 0);
    }

    static int system(Launcher launcher, String name) {
        // Gives -1 when the setting has never been written.
        return Settings.System.getInt(launcher.getContentResolver(), name, -1);
    }

    /** Swipe down shows the tiles and the status; torch, rotation, volume, brightness and screen timeout follow a tap
     *  or a drag; a settings tile closes the sheet. */
    @Test
    public void swipeDownShowsTheTilesAndEachChangesItsSetting() {
        Launcher launcher = startHome();
        // A flash feature and a camera "0" give the torch tile something to switch.
        shadowOf(launcher.getPackageManager()).setSystemFeature("android.hardware.camera.flash", true);
        CameraManager cameras = launcher.getSystemService(CameraManager.class);
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        // Rotation off and a 15 s timeout are the starting values, so the later changes can be
        // seen.
        Settings.System.putInt(launcher.getContentResolver(), "accelerometer_rotation", 0);
        Settings.System.putInt(launcher.getContentResolver(), "screen_off_timeout", 15000);
        shadowOf(launcher.getSystemService(android.telephony.TelephonyManager.class)).setNetworkOperatorName("Carrier");
        // A sticky battery broadcast with level 77 of scale 100 is what the status tile shows as
        // "77%".
        launcher.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(android.os.BatteryManager.EXTRA_LEVEL, 77)
                .putExtra(android.os.BatteryManager.EXTRA_SCALE, 100));
        TextCanvas screen = openControlCentre(launcher);
        // The grid holds fifteen children.
        assertEquals(15, launcher.controlCenter.grid.getChildCount());
        // The status tile shows the operator and the battery level.
        assertTrue(screen.texts.toString(), screen.texts.contains("Carrier") && screen.texts.contains("77%"));
        for (Class<?> type : new Class<?>[]{NetworkStatusView.class, CornerDotsView.class, MusicWidgetView.class, RotationLockTile.class,
                PowerModeTile.class, BatteryLevelTile.class, VolumeTile.class, ScreenTimeoutTile.class, FlashlightTile.class, AppShortcutTile.class}) {
            // Only the first instance of each type is checked for visibility.
            assertTrue(type.getSimpleName() + " shows", tile(launcher, type.asSubclass(View.class), 0).isShown());
        }

        tap(launcher, tile(launcher, FlashlightTile.class, 0));
        // The tap switches on the torch of camera "0".
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        tap(launcher, tile(launcher, RotationLockTile.class, 0));
        // Rotation goes from the 0 set above to 1.
        assertEquals(1, system(launcher, "accelerometer_rotation"));
        AudioManager audio = launcher.getSystemService(AudioManager.class);
        // Volume starts at zero, so any rise after the drag proves it worked.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        dragUp(launcher, tile(launcher, VolumeTile.class, 0));
        assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) > 0);
        // Brightness starts at 0; the drag up on the BatteryLevelTile must raise it.
        Settings.System.putInt(launcher.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0);
        dragUp(launcher, tile(launcher, BatteryLevelTile.class, 0));
        assertTrue(system(launcher, Settings.System.SCREEN_BRIGHTNESS) > 0);
        // The screen timeout tile lists the timeouts; a choice is stored.
        tap(launcher, tile(launcher, ScreenTimeoutTile.class, 0));
        ((View) text(launcher, "1m").getParent()).performClick();
        // The "1m" row stores 60000, that is sixty seconds in milliseconds.
        assertEquals(60000, system(launcher, "screen_off_timeout"));
        launcher.onBackPressed();

        // The battery saver tile opens its settings screen and closes the sheet.
        tap(launcher, tile(launcher, PowerModeTile.class, 1));
        // The second PowerModeTile (index 1) is the one that starts this settings activity.
        assertEquals("com.android.settings.Settings$BatterySaverSettingsActivity",
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertFalse(launcher.swipeDownView.isOpen);
    }

    static String key(String pkg) {
        // For "com.example.calc" this gives "com.example.calc/com.example.calc.Main", the form
        // compared with LauncherItem keys and with the saved preference.
        return pkg + "/" + pkg + ".Main";
    }

    /** Picks the app of the given package in the shown default-app picker (laid out on a 1080x1920 screen). */
    static void pick(Launcher launcher, String pkg) {
        // The picker's column: its header (the title), a divider, the list.
        ViewGroup column = (ViewGroup) text(launcher, "Select your").getParent().getParent();
        // The cast fails if the column's children change order.
        RecyclerView list = (RecyclerView) column.getChildAt(2);
        // An explicit measure and layout give the list a size, so it creates rows that
        // findViewHolderForAdapterPosition can return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The adapter's raw list; each entry is cast to LauncherItem to read its key.
        List apps = ((defaultapp.DefaultAppAdapter) list.getAdapter()).apps;
        for (int i = 0; i < apps.size(); i++) {
            if (key(pkg).equals(((LauncherItem) apps.get(i)).getComponentKey())) {
                // scrollToPosition only requests a layout, so the layout that follows binds row i
                // before its holder is looked up.
                list.scrollToPosition(i);
                list.layout(0, 0, 1080, 1920);
                list.findViewHolderForAdapterPosition(i).itemView.performClick();
                // Runs whatever the row's click posted, such as saving the choice and closing the
                // picker.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reached when no app in the picker has the package's key.
        throw new AssertionError(pkg + " not in the picker");
    }

    /** With no app chosen, calculator and clock ask for one, the camera tries the capture intent (a long press asks);
     *  the chosen app is saved and the next tap starts it. */
    @Test
    public void shortcutTilesAskForTheirAppThenStartIt() throws Exception {
        // The index ties each package to the keys and tiles arrays below: calculator, camera,
        // clock.
        String[] apps = {"com.example.calc", "com.example.camera", "com.example.clock"};
        Launcher launcher = startHome(apps);
        // Blocks for at most ten seconds until Launcher.backgroundTask finishes, so its work is
        // done before the picker is read; the idle that follows runs what it posted.
        Launcher.backgroundTask.get(10, java.util.concurrent.TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        openControlCentre(launcher);
        int[] keys = {R.string.pref_key__cc_default_calculator_pkgact, R.string.pref_key__cc_default_camera_pkgact, R.string.pref_key__cc_default_clock_pkgact};
        // Calculator, camera and clock; the grid holds the shortcut tiles as clock (type 2), calculator (0), camera (1), focus, settings.
        View[] tiles = {tile(launcher, AppShortcutTile.class, 1), tile(launcher, AppShortcutTile.class, 2), tile(launcher, AppShortcutTile.class, 0)};
        for (int i = 0; i < 3; i++) {
            tap(launcher, tiles[i]);
            // The camera tile with no app chosen starts the capture intent instead of the picker,
            // so a long press is needed to open the picker.
            if (i == 1) {
                assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(launcher).getNextStartedActivity().getAction());
                float[] p = centre(launcher, tiles[i], 0.5f, 0.5f);
                // A hold of 1100 ms outlasts the platform's long-press timeout.
                gesture(launcher, p[0], p[1], p[0], p[1], 1100);
            }
            pick(launcher, apps[i]);
            // The choice is saved under that tile's key in the component-key form.
            assertEquals(key(apps[i]), AppContext.getInstance().prefs.getString(keys[i], ""));
            assertTrue("the picker closes", shown(launcher, "Select your").isEmpty());
        }
        // Second pass: each tile now starts its chosen component directly.
        for (int i = 0; i < 3; i++) {
            tap(launcher, tiles[i]);
            assertEquals(new ComponentName(apps[i], apps[i] + ".Main"), shadowOf(launcher).getNextStartedActivity().getComponent());
        }
    }

    /** The brightness gauge's tap and the volume bar's long press open their panels; a tap on a panel's backdrop closes
     *  it (Launcher.hideOverlay / closeOverlay) and leaves the control centre open. */
    @Test
    public void tilePanelsOpenAndCloseFromTheirBackdrop() {
        Launcher launcher = startHome();
        openControlCentre(launcher);
        tap(launcher, tile(launcher, BatteryLevelTile.class, 0));
        // The brightness panel is the view held by the launcher's brightnessOverlay.
        View brightness = ((overlay.OverlayHolder) launcher.brightnessOverlay).view;
        assertTrue(brightness.isShown());
        // The click on the panel's view is the backdrop tap that should close it.
        brightness.performClick();
        float[] p = centre(launcher, tile(launcher, VolumeTile.class, 0), 0.5f, 0.5f);
        // A one-second hold on the volume tile, long enough to count as a long press.
        gesture(launcher, p[0], p[1], p[0], p[1], 1000);
        // The volume panel is the target of the launcher's overlay listener.
        View volume = (View) ((listeners.ColorChangeListener) launcher.overlay).target;
        assertTrue(volume.isShown());
        volume.performClick();
        // Both panels are detached from their parents once closed.
        assertTrue(brightness.getParent() == null && volume.getParent() == null);
        assertEquals(View.VISIBLE, launcher.mainPager.getVisibility());
        assertTrue(launcher.swipeDownView.isOpen);
    }

    /** On the open centre the finger's position is followed: a swipe up from 40 % of the screen closes
     *  it, and a tap whose finger moves 2 px starts its tile (the settings tile). */
    @Test
    public void openCentreFollowsTheFinger() {
        Launcher launcher = startHome();
        openControlCentre(launcher);
        // The fifth AppShortcutTile, index 4, is the settings tile.
        float[] p = centre(launcher, tile(launcher, AppShortcutTile.class, 4), 0.5f, 0.5f);
        // A tap whose finger drifts 2 px right and 2 px up must still count as a tap.
        gesture(launcher, p[0], p[1], p[0] + 2, p[1] - 2, 0);
        assertEquals("android.settings.SETTINGS", shadowOf(launcher).getNextStartedActivity().getAction());
        float x = launcher.screenWidth / 2f;
        // A swipe up from 40 % to 10 % of the screen height.
        gesture(launcher, x, launcher.screenHeight * 0.4f, x, launcher.screenHeight * 0.1f, 0);
        assertFalse(launcher.swipeDownView.isOpen);
    }

    /** The music tile's corner opens the player chooser; a pick is saved and closes it; Back and a tap on its backdrop close it too. */
    @Test
    public void musicPlayerChooserClosesOnPickBackAndBackdrop() {
        Launcher launcher = startHome();
        openControlCentre(launcher);
        MusicWidgetView music = tile(launcher, MusicWidgetView.class, 0);
        // The tile's top-left corner in base-view coordinates; the tile-local airdropArea centre
        // is added to it.
        float[] at = centre(launcher, music, 0, 0);
        // Three rounds on a freshly opened chooser each time: 0 picks a player, 1 presses Back, 2
        // taps the backdrop.
        for (int way = 0; way < 3; way++) {
            gesture(launcher, at[0] + music.airdropArea.centerX(), at[1] + music.airdropArea.centerY(),
                    at[0] + music.airdropArea.centerX(), at[1] + music.airdropArea.centerY(), 0);
            View player = text(launcher, "Default Launcher Player");
            if (way == 0) {
                ((View) player.getParent()).performClick();
                assertEquals("com.quavitec.darkfusionlauncher/Launcher",
                        AppContext.getInstance().prefs.getString(R.string.pref_key__cc_default_music_pkgact, ""));
            } else if (way == 1) {
                launcher.onBackPressed();
            } else {
                View backdrop = player;
                while (backdrop.getParent() != launcher.contentRoot) backdrop = (View) backdrop.getParent();
                backdrop.performClick();
            }
            assertTrue("the chooser closes", shown(launcher, "Default Launcher Player").isEmpty());
            // Only the chooser closes; the pager and the open sheet stay as they were.
            assertTrue(launcher.mainPager.isShown() && launcher.swipeDownView.isOpen);
        }
    }

    /** Music tile: the track another app plays shows on the tile, its title and, below it, its artist. */
    @Test
    public void musicTileShowsThePlayingTracksTitleAndArtist() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // Lists NLService as an enabled notification listener, the setting the platform checks
        // before it exposes active media sessions.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, com.quavitec.darkfusionlauncher.notificationcount.NLService.class).flattenToString());
        android.media.session.MediaController player = new android.media.session.MediaSession(app, "player").getController();
        org.robolectric.shadows.ShadowMediaController session = org.robolectric.shadow.api.Shadow.extract(player);
        // The session publishes a title of "Song" and an artist of "Band".
        session.setMetadata(new android.media.MediaMetadata.Builder()
                .putString(android.media.MediaMetadata.METADATA_KEY_TITLE, "Song")
                .putString(android.media.MediaMetadata.METADATA_KEY_ARTIST, "Band").build());
        // The controller is registered as active before the launcher starts, so it is there from
        // the first query.
        shadowOf(app.getSystemService(android.media.session.MediaSessionManager.class)).addController(player);
        Launcher launcher = startHome();
        openControlCentre(launcher);
        // One second of looper time lets the tile pick up the session's metadata.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TextCanvas tile = new TextCanvas(launcher);
        tile(launcher, MusicWidgetView.class, 0).draw(tile);
        // Exactly title then artist, with no other text drawn by the tile.
        assertEquals(java.util.Arrays.asList("Song", "Band"), tile.texts);
    }

    /** Back on the default-app picker closes the picker first; the next Back closes the centre. */
    @Test
    public void backClosesThePickerBeforeTheCentre() {
        Launcher launcher = startHome();
        openControlCentre(launcher);
        // The calculator tile with no app saved opens the default-app picker.
        tap(launcher, tile(launcher, AppShortcutTile.class, 1));
        text(launcher, "Select your");
        // The first Back must close only the picker.
        launcher.onBackPressed();
        assertTrue("the picker closes", shown(launcher, "Select your").isEmpty());
        assertTrue(launcher.swipeDownView.isOpen);
        launcher.onBackPressed();
        assertFalse(launcher.swipeDownView.isOpen);
    }

    /** The brightness panel's auto key, before write access to the system settings is granted, opens the grant screen
     *  and leaves the brightness mode as it was. */
    @Test
    public void brightnessAutoKeyWithoutWriteAccessAsksForIt() {
        Launcher launcher = startHome();
        // Brightness mode 0 means manual; the test checks that it is unchanged at the end.
        Settings.System.putInt(launcher.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, 0);
        // Setting the WRITE_SETTINGS app-op to MODE_ERRORED makes Settings.System.canWrite report
        // false for this app.
        shadowOf(launcher.getSystemService(android.app.AppOpsManager.class)).setMode(
                android.app.AppOpsManager.permissionToOpCode(android.Manifest.permission.WRITE_SETTINGS), android.os.Process.myUid(),
                launcher.getPackageName(), android.app.AppOpsManager.MODE_ERRORED);
        openControlCentre(launcher);
        tap(launcher, tile(launcher, BatteryLevelTile.class, 0));
        app.brightness.BrightnessSliderView slider = find(launcher.baseView.getRootView(), app.brightness.BrightnessSliderView.class);
        // The slider is drawn once onto a bitmap of its own size before it is touched, as the
        // screen would.
        slider.draw(new Canvas(Bitmap.createBitmap(slider.getWidth(), slider.getHeight(), Bitmap.Config.ARGB_8888)));
        // Clears earlier starts, so the next started activity can only come from the touch.
        shadowOf(launcher).clearNextStartedActivities();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Down and up at 92 % of the slider's height, in its own coordinates, dispatched
            // straight to the slider.
            slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, slider.getWidth() / 2f, slider.getHeight() * 0.92f, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertNotNull("the grant screen opens", started);
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, started.getAction());
        // The mode is still the manual 0 set above.
        assertEquals(0, system(launcher, Settings.System.SCREEN_BRIGHTNESS_MODE));
    }

    /** The first view of the given class in the tree under view. */
    static <T extends View> T find(View view, Class<T> type) {
        // Depth-first and pre-order: a matching view wins over its children, and an earlier
        // child's subtree is searched before later siblings.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        // Gives null when nothing in the tree matches.
        return null;
    }

    /** A tap on the music tile's play key, while the shown player's session has published no playback state yet,
     *  starts it and shows its current title. */
    @Test
    public void musicTilePlaysASessionWithNoPlaybackStateYet() {
        Launcher launcher = startHome();
        Settings.Secure.putString(launcher.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(launcher, com.quavitec.darkfusionlauncher.notificationcount.NLService.class).flattenToString());
        android.media.session.MediaController controller = new android.media.session.MediaSession(launcher, "player").getController();
        shadowOf(launcher.getSystemService(android.media.session.MediaSessionManager.class)).addController(controller);
        // The saved player is a package other than the session's own.
        AppContext.getInstance().prefs.putString(R.string.pref_key__cc_default_music_pkgact, "other.player/other.player.Main");
        openControlCentre(launcher);
        // Only a title is set, after the centre opens, and no playback state is ever published.
        shadowOf(controller).setMetadata(new android.media.MediaMetadata.Builder()
                .putString(android.media.MediaMetadata.METADATA_KEY_TITLE, "Song").build());
        MusicWidgetView music = tile(launcher, MusicWidgetView.class, 0);
        float[] at = centre(launcher, music, 0, 0);
        // A tap at the centre of the tile-local iconArea, offset by the tile's corner.
        gesture(launcher, at[0] + music.iconArea.centerX(), at[1] + music.iconArea.centerY(),
                at[0] + music.iconArea.centerX(), at[1] + music.iconArea.centerY(), 0);
        // The tile's title field must read the session's title after the tap.
        assertEquals("Song", music.title);
    }
}
