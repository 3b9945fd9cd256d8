/*
 * Routes a tap on a control-center tile to one action chosen by an integer code. Codes 0 and 1
 * open the battery-saver and display settings screens with a fallback to general settings and then
 * hide the control center, code 2 opens general settings, and any other code toggles the
 * flashlight of the tile it holds.
 */
package app.tiles;

import androidx.core.graphics.drawable.DrawableCompat;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.quavitec.darkfusionlauncher.Launcher;

import app.drawer2.TouchGestureListener;
import app.launcher.LauncherHelper;
import app.common.AppConfig;
import slider.BrightnessSliderBase;

public final class TileActionListener extends TouchGestureListener {
    public final int action;
    public final BrightnessSliderBase tile;
    public final Context context;

    public TileActionListener(BrightnessSliderBase tile, View view, Launcher launcher, int action) {
        super(view, 1, false);
        this.action = action;
        this.tile = tile;
        this.context = launcher;
    }

    @Override
    public final void onTap(float f, float f2) {
        int i = this.action;
        Context context2 = this.context;
        switch (i) {
            // Targets the settings app's battery-saver activity by explicit component; if starting
            // it throws, general settings opens instead, and an exception from that fallback is
            // not caught.
            case 0: {
                AppConfig config = LauncherHelper.instance;
                try {
                    Intent batteryIntent = new Intent();
                    batteryIntent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$BatterySaverSettingsActivity"));
                    context2.startActivity(batteryIntent);
                } catch (Exception e) {
                    context2.startActivity(new Intent("android.settings.SETTINGS"));
                }
                Launcher.instance.hideControlCenter();
                return;
            } case 1: {
                AppConfig config = LauncherHelper.instance;
                try {
                    // Same fallback pattern as code 0, starting from the display settings action.
                    context2.startActivity(new Intent("android.settings.DISPLAY_SETTINGS"));
                } catch (Exception e) {
                    context2.startActivity(new Intent("android.settings.SETTINGS"));
                }
                Launcher.instance.hideControlCenter();
                return;
            } case 2:
                context2.startActivity(new Intent("android.settings.SETTINGS"));
                return;
            // The tile must be a FlashlightTile; otherwise the cast throws and the catch below
            // turns the tap into a no-op, as it does for camera errors.
            default:
                BrightnessSliderBase brightnessSliderBase = this.tile;
                try {
                    // Nothing happens without a flash feature or a resolved camera id.
                    if (context2.getPackageManager().hasSystemFeature("android.hardware.camera.flash") && ((FlashlightTile) brightnessSliderBase).cameraId != null) {
                        ((FlashlightTile) brightnessSliderBase).cameraManager.setTorchMode(((FlashlightTile) brightnessSliderBase).cameraId, !((FlashlightTile) brightnessSliderBase).torchOn);
                        ((FlashlightTile) brightnessSliderBase).torchOn = !((FlashlightTile) brightnessSliderBase).torchOn;
                        if (((FlashlightTile) brightnessSliderBase).icon != null) {
                            if (((FlashlightTile) brightnessSliderBase).torchOn) {
                                // Blue (Color.BLUE) while the torch is on, white (-1) when off;
                                // invalidate then redraws the tile.
                                DrawableCompat.setTint(((FlashlightTile) brightnessSliderBase).icon, -16776961);
                            } else {
                                DrawableCompat.setTint(((FlashlightTile) brightnessSliderBase).icon, -1);
                            }
                        }
                        ((FlashlightTile) brightnessSliderBase).invalidate();
                        return;
                    }
                    return;
                } catch (Exception e2) {
                    return;
                }
        }
    }
}
