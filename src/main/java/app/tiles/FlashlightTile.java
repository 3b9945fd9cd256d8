/*
 * A launcher tile showing a flashlight icon, with a background shade that reflects torchOn. The
 * constructor sets up the paint and icon, looks up the first camera id from the system
 * CameraManager and attaches a TileActionListener for touches. onDraw only chooses the background
 * color and hands off to drawTile.
 */
package app.tiles;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import app.widget4.UiConstants;


public final class FlashlightTile extends slider.BrightnessSliderBase {
    public boolean torchOn = false;
    public final Paint paint;
    public final RectF bounds = new RectF();
    public final Drawable icon;
    public String cameraId = null;
    public final CameraManager cameraManager;

    public FlashlightTile(Launcher ctx) {
        super(ctx);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#" + UiConstants.translucentWhite));
        icon = ContextCompat.getDrawable(ctx, R.drawable.icon_flashlight);

        cameraManager = (CameraManager) ctx.getSystemService(Context.CAMERA_SERVICE);
        try {
            // cameraId stays null when the device lists no cameras or the list cannot be read.
            if (cameraManager.getCameraIdList().length > 0) {
                cameraId = cameraManager.getCameraIdList()[0];
            }
        } catch (CameraAccessException e) {
            // nothing to cry about
        }


        setOnTouchListener(new TileActionListener(this, this, ctx, 3));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The background is translucent white when off and light gray when on. The paint is
        // reused, so its color is reset on every draw.
        if (!torchOn) paint.setColor(Color.parseColor("#" + UiConstants.translucentWhite));
        else paint.setColor(Color.parseColor("#" + UiConstants.lightGray));
        drawTile(canvas, paint, bounds, icon);
    }
}
