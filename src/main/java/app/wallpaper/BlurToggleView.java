/*
 * Draws a two-choice blur setting: a title line, then two outlined circles with labels, the left
 * one for blurred wallpaper and the right one for the plain one. A small filled dot sits inside
 * whichever circle matches blurEnabled. All geometry is recomputed from the current width on every
 * onDraw, and colors are read from AppGlobals.textHex each time, so a changed text color shows on
 * the next redraw. setBlur changes the choice and asks for that redraw, while touch input goes to
 * a TouchHandler.
 */
package app.wallpaper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;

import com.google.android.gms.common.internal.AppGlobals;
import com.google.android.gms.internal.ads.DrawSteps;
import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import app.drawer3.TouchHandler;
import app.util.MathUtils;

/**
 * Custom view to support blur wallpaper option
 */
public final class BlurToggleView extends View {

    public final RectF bounds;
    public final TextPaint subtitlePaint;
    public final TextPaint titlePaint;
    public boolean blurEnabled = true;
    public float circleRadius;
    public final Context context;
    public int padding;
    public BlurEffectListener blurListener;
    public float topOffset;
    public final Paint shapePaint;
    public float spacing;
    public float textOffset;
    public float touchX, touchY;

    public BlurToggleView(Launcher launcher) {
        super(launcher);
        setWillNotDraw(false);
        context = launcher;
        shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shapePaint.setColor(Color.WHITE);
        shapePaint.setStyle(Paint.Style.STROKE);
        shapePaint.setStrokeWidth(3f);
        bounds = new RectF();
        titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // Unit 1 is density-independent pixels, so 14dp is converted to a pixel size and truncated
        // to int before use.
        int titleTextSize = (int) TypedValue.applyDimension(1, 14, getResources().getDisplayMetrics());
        titlePaint.setColor(Color.WHITE);
        titlePaint.setTextSize(titleTextSize); // Set initial text size
        titlePaint.setTextAlign(Paint.Align.LEFT);
        subtitlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        int subtitleTextSize = (int) TypedValue.applyDimension(1, 13, getResources().getDisplayMetrics());
        subtitlePaint.setColor(Color.WHITE);
        subtitlePaint.setTextSize(subtitleTextSize); // Set initial text size
        subtitlePaint.setTextAlign(Paint.Align.LEFT);
        setOnTouchListener(new TouchHandler(launcher, this, 18));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Everything scales from 5% of the width. At width 1000, padding is 50, topOffset 85 and
        // circleRadius 25, and bounds becomes left 25, top 85, right 975, bottom 160, with centerY
        // 122.5.
        padding = (int) (getWidth() * 0.05f);
        topOffset = (float) padding * 1.7f;
        circleRadius = (float) padding * 0.5f;
        bounds.set(
                (float) (padding) * 0.5f, topOffset,
                (float) getWidth() - ((float) padding * 0.5f), topOffset +
                        (circleRadius * 3));

        Paint.Style style = Paint.Style.STROKE;
        DrawSteps.appendHexAndSetColor(DrawSteps.setStyleAndStartColor(shapePaint, style, "#"), AppGlobals.textHex, shapePaint);

        titlePaint.setTextAlign(Paint.Align.LEFT);
        DrawSteps.appendHexAndSetColor(new StringBuilder("#"), AppGlobals.textHex, titlePaint);
        String title = context.getResources().getString(R.string.wallpaper_blur_effect);
        // The title is drawn at x 0 with its baseline 3.2 radii above the circles' center; in the
        // 1000-wide example that is 122.5 − 80 = 42.5.
        canvas.drawText(
                title,
                0f,
                bounds.centerY() - (circleRadius * 3.2f),
                titlePaint);

        // textHex must form a valid color after the "#", since Color.parseColor throws
        // IllegalArgumentException on anything else.
        subtitlePaint.setColor(Color.parseColor("#" + AppGlobals.textHex));
        shapePaint.setStyle(style);

        // The first option is anchored on bounds.left and the second, further down, on
        // bounds.centerX, so each option takes one half of the row.
        float x = DrawSteps.plusHeightDivided(bounds, 2.0f, bounds.left);
        canvas.drawCircle(x, bounds.centerY(), circleRadius, shapePaint);

        String wallapaperText = context.getResources().getString(R.string.blur_wallapaper);
        // The label starts 1.5 radii right of the circle's center, which leaves half a radius past
        // its edge, and its baseline is pushed down by the paint's descent so it sits near the
        // center line.
        canvas.drawText(wallapaperText, x + (circleRadius * 1.5f), bounds.centerY() + subtitlePaint.descent(), subtitlePaint);

        shapePaint.setStyle(style);
        x = DrawSteps.plusHeightDivided(bounds, 2.0f, bounds.centerX());
        canvas.drawCircle(x, bounds.centerY(), circleRadius, shapePaint);

        wallapaperText = context.getResources().getString(R.string.non_blur_wallapaper);
        canvas.drawText(wallapaperText, x + (circleRadius * 1.5f), bounds.centerY() + subtitlePaint.descent(), subtitlePaint);

        // The selection dot reuses the same x anchors as the outlines at half their radius, so it
        // sits inside the chosen circle.
        if (blurEnabled) {
            shapePaint.setStyle(Paint.Style.FILL);
            float cx = DrawSteps.plusHeightDivided(bounds, 2.0f, bounds.left);
            canvas.drawCircle(cx, bounds.centerY(), circleRadius * 0.5f, shapePaint);
        } else {
            shapePaint.setStyle(Paint.Style.FILL);
            float cx = DrawSteps.plusHeightDivided(bounds, 2.0f, bounds.centerX());
            canvas.drawCircle(cx, bounds.centerY(), circleRadius * 0.5f, shapePaint);
        }
    }

    /**
     * Only stores the flag and redraws; blurListener is not called from here.
     */
    public void setBlur(boolean value) {
        this.blurEnabled = value;
        invalidate(); // Redraw the view
    }

    public void setOnBlurEffectChange(BlurEffectListener listener) {
        this.blurListener = listener;
    }

}
