/*
 * Draws the rotation tile, reading the system auto-rotate setting once in the constructor and
 * reflecting it in both the icon tint and the background colour. Taps are handled by a
 * WidgetTapAction with flag false and code 1.
 */
package app.tiles;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.provider.Settings;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import app.launcher.LauncherHelper;
import app.widget4.UiConstants;
import app.widget4.WidgetTapAction;
import app.common.AppConfig;
import slider.BrightnessSliderBase;

public final class RotationLockTile extends BrightnessSliderBase {
    public final RectF bounds = new RectF();
    public final Drawable icon;
    public final Paint paint;
    public boolean autoRotateOn;

    public static final int initialState = 0;

    public RotationLockTile(Launcher context) {
        super(context);
        Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint = paint2;
        paint2.setColor(Color.parseColor("#" + UiConstants.translucentWhite));
        this.icon = ContextCompat.getDrawable(context, (int) R.drawable.icon_lock);
        AppConfig config = LauncherHelper.instance;
        // The setting is read through the content resolver of Launcher.instance rather than the
        // passed context; a missing value falls back to 0 and counts as off.
        this.autoRotateOn = Settings.System.getInt(Launcher.instance.getContentResolver(), "accelerometer_rotation", initialState) == 1;
        Drawable drawable = this.icon;
        if (drawable != null) {
            if (this.autoRotateOn) {
                // Opaque red (Color.RED) while auto-rotate is on, white (-1) while it is off.
                DrawableCompat.setTint(drawable, -65536);
            } else {
                DrawableCompat.setTint(drawable, -1);
            }
        }
        // Requests a redraw after tinting so the first draw uses the new icon colour.
        invalidate();
        setOnTouchListener(new WidgetTapAction(this, this, false, 1));
    }

    @Override // android.view.View, controls.BrightnessSliderBase
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Uses the same stored flag as the tint, so icon and background stay consistent until
        // autoRotateOn is changed.
        if (!this.autoRotateOn) {
            this.paint.setColor(Color.parseColor("#" + UiConstants.translucentWhite));
        } else {
            this.paint.setColor(Color.parseColor("#" + UiConstants.lightGray));
        }
        drawTile(canvas, this.paint, this.bounds, this.icon);
    }
}
