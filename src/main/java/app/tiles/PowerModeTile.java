/*
 * Draws a toggle-style tile for either battery saver or dark mode, chosen by the constructor's
 * integer. The on state is read once at construction, from PowerManager for battery saver or from
 * the night bits of the UI mode for dark mode, and onDraw colours the background from that stored
 * flag. Taps go to a TileActionListener that opens the matching settings screen.
 */
package app.tiles;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.PowerManager;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import app.launcher.LauncherHelper;
import app.widget4.UiConstants;
import app.common.AppConfig;
import slider.BrightnessSliderBase;

public final class PowerModeTile extends BrightnessSliderBase {
    public final boolean active;
    public final Drawable icon;
    public final Paint paint;
    public final RectF bounds = new RectF();
    public final int mode;

    /**
     * Any value other than 1 builds the battery-saver tile, while onDraw only uses the green
     * colour for 0, so a value such as 2 is built as battery saver but drawn with the blue accent
     * when active.
     */
    public PowerModeTile(Launcher context, int type) {
        super(context);
        this.mode = type;
        boolean mActive;
        if (type != 1) {
            Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.paint = paint2;
            paint2.setColor(Color.parseColor("#" + UiConstants.translucentWhite));
            this.icon = ContextCompat.getDrawable(context, (int) R.drawable.ic_battery_saver);
            setOnTouchListener(new TileActionListener(this, this, context, 0));
            AppConfig config = LauncherHelper.instance;
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // With no PowerManager service the tile starts as inactive.
            if (pm != null) {
                mActive = pm.isPowerSaveMode();
            } else {
                mActive = false;
            }
            this.active = mActive;
            return;
        }
        Paint paint3 = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint = paint3;
        paint3.setColor(Color.parseColor("#" + UiConstants.translucentWhite));
        this.icon = ContextCompat.getDrawable(context, (int) R.drawable.ic_dark_mode_cc);
        AppConfig config = LauncherHelper.instance;
        // Masks uiMode with UI_MODE_NIGHT_MASK (48) and compares to UI_MODE_NIGHT_YES (32), so an
        // undefined or "no" night mode counts as off.
        this.active = (context.getResources().getConfiguration().uiMode & 48) == 32;
        setOnTouchListener(new TileActionListener(this, this, context, 1));
    }

    @Override // android.view.View, controls.BrightnessSliderBase
    public final void onDraw(Canvas canvas) {
        Paint paint2;
        int i = this.mode;
        Drawable icon2 = this.icon;
        // active is final and never re-read, so the colour reflects the state when the tile was
        // created, not later changes.
        switch (i) {
            case 0:
                super.onDraw(canvas);
                if (this.active) {
                    this.paint.setColor(Color.parseColor("#2ff754"));
                    paint2 = this.paint;
                } else {
                    this.paint.setColor(Color.parseColor("#" + UiConstants.translucentWhite));
                    paint2 = this.paint;
                }
                drawTile(canvas, paint2, this.bounds, icon2);
                return;
            default:
                super.onDraw(canvas);
                if (this.active) {
                    this.paint.setColor(Color.parseColor("#" + UiConstants.blueAccent));
                    paint2 = this.paint;
                } else {
                    this.paint.setColor(Color.parseColor("#" + UiConstants.translucentWhite));
                    paint2 = this.paint;
                }
                drawTile(canvas, paint2, this.bounds, icon2);
                return;
        }
    }
}
