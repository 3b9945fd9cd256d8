/*
 * Draws a shortcut tile whose icon and tap behaviour are fixed once, in the constructor, from an
 * integer type. Every type gets the same anti-aliased translucent-white paint; the type only picks
 * the drawable and the touch listener, which is a WidgetTapAction with its own flag and code, or,
 * for type 4, a TileActionListener that opens system settings. onDraw lets the base class draw
 * first and then paints the background and icon through drawTile, running the same steps whatever
 * the type.
 */
package app.tiles;

import androidx.core.content.ContextCompat;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import app.widget4.UiConstants;
import app.widget4.WidgetTapAction;
import slider.BrightnessSliderBase;

public final class AppShortcutTile extends BrightnessSliderBase {
    /**
     * Reused rectangle handed to drawTile on each draw, so no RectF is allocated per frame.
     */
    public final RectF bounds = new RectF();
    public final Drawable icon;
    public final Paint paint;
    public final int type;

    /**
     * Type mapping: 1 camera, 2 timer, 3 focus, 4 settings, and any other value, 0 included, falls
     * through to the calculator. Each branch assigns both final fields and returns, so exactly one
     * assignment of paint and icon runs.
     */
    public AppShortcutTile(Launcher context, int type) {
        super(context);
        this.type = type;
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    if (type != 4) {
                        Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
                        this.paint = paint2;
                        paint2.setColor(Color.parseColor("#" + UiConstants.translucentWhite));
                        this.icon = ContextCompat.getDrawable(context, (int) R.drawable.icon_calculator);
                        // The boolean and code passed to WidgetTapAction differ per type: true
                        // with 2 here, true with 4 for the timer, false with 5 for focus, true
                        // with 3 for the camera.
                        setOnTouchListener(new WidgetTapAction(this, this, true, 2));
                        return;
                    }
                    Paint paint3 = new Paint(Paint.ANTI_ALIAS_FLAG);
                    this.paint = paint3;
                    paint3.setColor(Color.parseColor("#" + UiConstants.translucentWhite));
                    this.icon = ContextCompat.getDrawable(context, (int) R.drawable.icon_settings);
                    // Action code 2 in TileActionListener starts the general settings screen and,
                    // unlike codes 0 and 1, leaves the control center open.
                    setOnTouchListener(new TileActionListener(this, this, context, 2));
                    return;
                }
                Paint paint4 = new Paint(Paint.ANTI_ALIAS_FLAG);
                this.paint = paint4;
                paint4.setColor(Color.parseColor("#" + UiConstants.translucentWhite));
                this.icon = ContextCompat.getDrawable(context, (int) R.drawable.icon_focus);
                setOnTouchListener(new WidgetTapAction(this, this, false, 5));
                return;
            }
            Paint paint5 = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.paint = paint5;
            paint5.setColor(Color.parseColor("#" + UiConstants.translucentWhite));
            this.icon = ContextCompat.getDrawable(context, (int) R.drawable.icon_timer);
            setOnTouchListener(new WidgetTapAction(this, this, true, 4));
            return;
        }
        Paint paint6 = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint = paint6;
        paint6.setColor(Color.parseColor("#" + UiConstants.translucentWhite));
        this.icon = ContextCompat.getDrawable(context, (int) R.drawable.icon_camera);
        setOnTouchListener(new WidgetTapAction(this, this, true, 3));
    }

    @Override // android.view.View, controls.BrightnessSliderBase
    public final void onDraw(Canvas canvas) {
        int i = this.type;
        Drawable icon2 = this.icon;
        // Every case makes the same two calls, so the type has no effect on drawing and a new type
        // needs no case here.
        switch (i) {
            case 0:
                super.onDraw(canvas);
                drawTile(canvas, this.paint, this.bounds, icon2);
                return;
            case 1:
                super.onDraw(canvas);
                drawTile(canvas, this.paint, this.bounds, icon2);
                return;
            case 2:
                super.onDraw(canvas);
                drawTile(canvas, this.paint, this.bounds, icon2);
                return;
            case 3:
                super.onDraw(canvas);
                drawTile(canvas, this.paint, this.bounds, icon2);
                return;
            default:
                super.onDraw(canvas);
                drawTile(canvas, this.paint, this.bounds, icon2);
                return;
        }
    }
}
