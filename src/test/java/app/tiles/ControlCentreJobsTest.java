package app.tiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import app.launcher.AppContext;
import app.launcher.LauncherItem;

/** The control-centre issue's jobs (issue 15): the tiles of the top sheet, and the default apps of its shortcut tiles. */
@RunWith(RobolectricTestRunner.class)
public class ControlCentreJobsTest {

    /** Starts the launcher with the given apps installed and lays out its home screen. */
    static Launcher startHome(String... packages) {
        Context context = RuntimeEnvironment.getApplication();
        android.os.UserHandle user = android.os.Process.myUserHandle();
        for (String pkg : packages) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = pkg;
            info.activityInfo.name = pkg + ".Main";
            info.activityInfo.nonLocalizedLabel = pkg;
            info.activityInfo.applicationInfo = new ApplicationInfo();
            info.activityInfo.applicationInfo.packageName = pkg;
            shadowOf(context.getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info);
            shadowOf(context.getSystemService(android.content.pm.LauncherApps.class)).addActivity(user,
                    ReflectionHelpers.callConstructor(android.content.pm.LauncherActivityInfo.class,
                            ReflectionHelpers.ClassParameter.from(Context.class, context),
                            ReflectionHelpers.ClassParameter.from(android.content.pm.LauncherActivityInfoInternal.class,
                                    new android.content.pm.LauncherActivityInfoInternal(info.activityInfo,
                                            new android.content.pm.IncrementalStatesInfo(false, 0f, 0L), user))));
        }
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        androidx.core.view.ViewCompat.dispatchApplyWindowInsets(launcher.rootLayout,
                androidx.core.view.WindowInsetsCompat.toWindowInsetsCompat(new android.view.WindowInsets.Builder().build()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return launcher;
    }

    /** A finger on the home screen from one point to another, in the launcher's base view. */
    static void gesture(Launcher launcher, float x, float fromY, float toX, float toY, long holdMillis) {
        View root = launcher.baseView;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMillis));
        if (toX != x || toY != fromY) {
            for (int i = 1; i <= 5; i++) {
                root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE,
                        x + (toX - x) * i / 5f, fromY + (toY - fromY) * i / 5f, 0));
            }
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 120 + holdMillis, MotionEvent.ACTION_UP, toX, toY, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Swipes down on the home screen: the top sheet opens and shows the control centre, drawn once as the screen would. */
    static ControlCenterView openControlCentre(Launcher launcher) {
        gesture(launcher, launcher.screenWidth / 2f, launcher.screenHeight * 0.2f, launcher.screenWidth / 2f, launcher.screenHeight * 0.8f, 0);
        assertTrue(launcher.swipeDownView.isOpen);
        ControlCenterView centre = (ControlCenterView) launcher.swipeDownView.getChildAt(0);
        launcher.swipeDownView.draw(new Canvas(Bitmap.createBitmap(launcher.screenWidth, launcher.screenHeight, Bitmap.Config.ARGB_8888)));
        return centre;
    }

    /** The shown tile of the given class (the n-th of them), and its place in the base view. */
    static <T extends View> T tile(Launcher launcher, Class<T> type, int n) {
        ViewGroup grid = launcher.controlCenter.grid;
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (type.isInstance(grid.getChildAt(i)) && n-- == 0) {
                return type.cast(grid.getChildAt(i));
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static float[] centre(Launcher launcher, View view, float fx, float fy) {
        int[] at = new int[2];
        int[] base = new int[2];
        view.getLocationInWindow(at);
        launcher.baseView.getLocationInWindow(base);
        return new float[]{at[0] - base[0] + view.getWidth() * fx, at[1] - base[1] + view.getHeight() * fy};
    }

    static void tap(Launcher launcher, View view) {
        float[] p = centre(launcher, view, 0.5f, 0.5f);
        gesture(launcher, p[0], p[1], p[0], p[1], 0);
    }

    /** Drags a tile's finger from near its bottom to near its top. */
    static void dragUp(Launcher launcher, View view) {
        float[] from = centre(launcher, view, 0.5f, 0.75f);
        float[] to = centre(launcher, view, 0.5f, 0.3f);
        gesture(launcher, from[0], from[1], to[0], to[1], 0);
    }

    static int system(Launcher launcher, String name) {
        return Settings.System.getInt(launcher.getContentResolver(), name, -1);
    }

    /** Job 1: swipe down shows the tiles; torch, rotation, volume and brightness follow a tap or a drag; a settings tile closes the sheet. */
    @Test
    public void swipeDownShowsTheTilesAndEachChangesItsSetting() {
        Launcher launcher = startHome();
        shadowOf(launcher.getPackageManager()).setSystemFeature("android.hardware.camera.flash", true);
        CameraManager cameras = launcher.getSystemService(CameraManager.class);
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        Settings.System.putInt(launcher.getContentResolver(), "accelerometer_rotation", 0);
        ControlCenterView centre = openControlCentre(launcher);
        assertEquals(15, centre.grid.getChildCount());
        for (Class<?> type : new Class<?>[]{NetworkStatusView.class, CornerDotsView.class, MusicWidgetView.class, RotationLockTile.class,
                PowerModeTile.class, BatteryLevelTile.class, VolumeTile.class, ScreenTimeoutTile.class, FlashlightTile.class, AppShortcutTile.class}) {
            assertTrue(type.getSimpleName() + " shows", tile(launcher, type.asSubclass(View.class), 0).isShown());
        }

        tap(launcher, tile(launcher, FlashlightTile.class, 0));
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        tap(launcher, tile(launcher, RotationLockTile.class, 0));
        assertEquals(1, system(launcher, "accelerometer_rotation"));
        AudioManager audio = launcher.getSystemService(AudioManager.class);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        dragUp(launcher, tile(launcher, VolumeTile.class, 0));
        assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) > 0);
        Settings.System.putInt(launcher.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0);
        dragUp(launcher, tile(launcher, BatteryLevelTile.class, 0));
        assertTrue(system(launcher, Settings.System.SCREEN_BRIGHTNESS) > 0);

        // The battery saver tile opens its settings screen and closes the sheet.
        tap(launcher, tile(launcher, PowerModeTile.class, 1));
        assertEquals("com.android.settings.Settings$BatterySaverSettingsActivity",
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertFalse(launcher.swipeDownView.isOpen);
    }
}
