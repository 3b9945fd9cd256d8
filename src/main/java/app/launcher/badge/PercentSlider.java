/*
 * Draws a horizontal percentage selector and turns a horizontal coordinate into one of nine steps
 * from 10% to 50% in 5% steps. onDraw lays out a track from the view width, draws nine tick marks
 * with labels, and draws a filled knob at the tick that matches iconPaddingValue.
 * setPointerSelected snaps an x position to the nearest step, and setValue pushes a changed step
 * into the selected icon pack and its icon grid through the registered listener. Hit-testing reads
 * the track and padding written by the last onDraw, so it needs at least one draw to have happened
 * first.
 */
package app.launcher.badge;

import app.config.ThemeCatalogBase;
import app.iconpack.ApplyCallbackHandler;
import app.iconpack.IconPackScreen;
import app.ui.ColorThemes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.view.View;

import com.google.android.gms.internal.ads.DrawSteps;

public final class PercentSlider extends View {
    /**
     * Shared by the track line, the ticks and the knob; onDraw sets it to STROKE for the lines and
     * then to FILL for the knob.
     */
    public Paint linePaint;
    public TextPaint labelPaint;
    public TextPaint textPaint;
    /**
     * Five percent of the view width, recomputed on every draw; it insets both ends of the track
     * and widens the hit zone past each end in setPointerSelected.
     */
    public int padding;
    /**
     * lineY equals padding, radius is half of padding and tickHalfLength is half of radius, so all
     * of the geometry scales with the view width.
     */
    public float lineY;
    public float radius;
    public float tickHalfLength;
    /**
     * A zero-height rectangle rebuilt on every draw, so centerY() equals lineY; hit-testing uses
     * whatever geometry the last draw produced.
     */
    public RectF track;
    /**
     * Expected to hold one of 0.1, 0.15, ..., 0.5; onDraw compares it with == against those same
     * float literals, so any other value draws no knob.
     */
    public float iconPaddingValue;
    /**
     * setValue casts this to ApplyCallbackHandler, so it must be set to that type before a changed
     * value arrives.
     */
    public IconPaddingListener iconPaddingListener;
    /**
     * Tests the x coordinate against a window of one sixteenth of the track width on each side of
     * each tick, from left to right; the first matching branch wins and calls setValue with that
     * tick's step.
     */
    private void setPointerSelected(float x) {
        // The 10% window starts one padding left of the track, so touches just outside the left
        // end still select the first step.
        if (x > track.left - padding && x < DrawSteps.plusWidthFraction(track, 0.125F, track.left)) {
            setValue(0.1F);
        } else if (x > DrawSteps.minusWidthFraction(track, 0.0625F, DrawSteps.plusWidthFraction(track, 0.125F, track.left)) && x < DrawSteps.plusWidthFraction(track, 0.0625F, DrawSteps.plusWidthFraction(track, 0.125F, track.left))) {
            setValue(0.15F);
        } else if (x > DrawSteps.minusWidthFraction(track, 0.0625F, DrawSteps.plusWidthFraction(track, 0.25F, track.left)) && x < DrawSteps.plusWidthFraction(track, 0.0625F, DrawSteps.plusWidthFraction(track, 0.25F, track.left))) {
            setValue(0.2F);
        } else if (x > DrawSteps.minusWidthFraction(track, 0.0625F, DrawSteps.plusWidthFraction(track, 0.375F, track.left)) && x < DrawSteps.plusWidthFraction(track, 0.0625F, DrawSteps.plusWidthFraction(track, 0.375F, track.left))) {
            setValue(0.25F);
        } else if (x > DrawSteps.minusWidthFraction(track, 0.0625F, DrawSteps.plusWidthFraction(track, 0.5F, track.left)) && x < DrawSteps.plusWidthFraction(track, 0.0625F, DrawSteps.plusWidthFraction(track, 0.5F, track.left))) {
            setValue(0.3F);
        } else if (x > DrawSteps.minusWidthFraction(track, 0.0625F, DrawSteps.plusWidthFraction(track, 0.625F, track.left)) && x < DrawSteps.plusWidthFraction(track, 0.0625F, DrawSteps.plusWidthFraction(track, 0.625F, track.left))) {
            setValue(0.35F);
        } else if (x > DrawSteps.minusWidthFraction(track, 0.0625F, DrawSteps.plusWidthFraction(track, 0.75F, track.left)) && x < DrawSteps.plusWidthFraction(track, 0.0625F, DrawSteps.plusWidthFraction(track, 0.75F, track.left))) {
            setValue(0.4F);
        } else if (x > DrawSteps.minusWidthFraction(track, 0.0625F, DrawSteps.plusWidthFraction(track, 0.875F, track.left)) && x < DrawSteps.plusWidthFraction(track, 0.0625F, DrawSteps.plusWidthFraction(track, 0.875F, track.left))) {
            setValue(0.45F);
        } else if (x > DrawSteps.minusWidthFraction(track, 0.0625F, track.width() + track.left) && x < track.width() + track.left + padding) {
            setValue(0.5F);
        } else if (x > track.width() + track.left + padding) {
            setValue(0.5F);
        } else {
            setValue(0.1F);
        }
    }
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: a 400 px wide view gives padding 20, lineY 20, radius 10 and tickHalfLength 5,
        // so the track spans x 20 to 380 at y 20.
        padding = (int) (getWidth() * 0.05F);
        lineY = padding * 1.0F;
        radius = padding * 0.5F;
        RectF rectF = track;
        rectF.set(padding, lineY, getWidth() - padding, lineY);
        tickHalfLength = radius * 0.5F;
        Paint linePaint = this.linePaint;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.parseColor("#ffffff"));
        canvas.drawLine(rectF.left, rectF.centerY(), rectF.right, rectF.centerY(), linePaint);
        linePaint.setColor(Color.parseColor("#ffffff"));
        // Nine ticks in all: one at each end of the track and seven at the eighths between them,
        // each running tickHalfLength above and below the line.
        canvas.drawLine(rectF.left, rectF.centerY() - tickHalfLength, rectF.left, rectF.centerY() + tickHalfLength, linePaint);
        canvas.drawLine(DrawSteps.plusWidthFraction(track, 0.125F, track.left), rectF.centerY() - tickHalfLength, DrawSteps.plusWidthFraction(track, 0.125F, track.left), rectF.centerY() + tickHalfLength, linePaint);
        canvas.drawLine(DrawSteps.plusWidthFraction(track, 0.25F, track.left), rectF.centerY() - tickHalfLength, DrawSteps.plusWidthFraction(track, 0.25F, track.left), rectF.centerY() + tickHalfLength, linePaint);
        canvas.drawLine(DrawSteps.plusWidthFraction(track, 0.375F, track.left), rectF.centerY() - tickHalfLength, DrawSteps.plusWidthFraction(track, 0.375F, track.left), rectF.centerY() + tickHalfLength, linePaint);
        canvas.drawLine(DrawSteps.plusWidthFraction(track, 0.5F, track.left), rectF.centerY() - tickHalfLength, DrawSteps.plusWidthFraction(track, 0.5F, track.left), rectF.centerY() + tickHalfLength, linePaint);
        canvas.drawLine(DrawSteps.plusWidthFraction(track, 0.625F, track.left), rectF.centerY() - tickHalfLength, DrawSteps.plusWidthFraction(track, 0.625F, track.left), rectF.centerY() + tickHalfLength, linePaint);
        canvas.drawLine(DrawSteps.plusWidthFraction(track, 0.75F, track.left), rectF.centerY() - tickHalfLength, DrawSteps.plusWidthFraction(track, 0.75F, track.left), rectF.centerY() + tickHalfLength, linePaint);
        canvas.drawLine(DrawSteps.plusWidthFraction(track, 0.875F, track.left), rectF.centerY() - tickHalfLength, DrawSteps.plusWidthFraction(track, 0.875F, track.left), rectF.centerY() + tickHalfLength, linePaint);
        canvas.drawLine(rectF.right, rectF.centerY() - tickHalfLength, rectF.right, rectF.centerY() + tickHalfLength, linePaint);
        // The knob is filled, so the style changes only after all the lines are drawn; the next
        // draw switches back to STROKE before drawing lines again.
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setColor(Color.parseColor("#ffffff"));
        // Each step maps to one tick position in order, 0.1 to the left end through 0.5 to the
        // right end; for example, 0.3 puts the knob on the middle tick.
        if (iconPaddingValue == 0.1F) {
            canvas.drawCircle(rectF.left, rectF.centerY(), radius, linePaint);
        } else if (iconPaddingValue == 0.15F) {
            canvas.drawCircle(DrawSteps.plusWidthFraction(track, 0.125F, track.left), rectF.centerY(), radius, linePaint);
        } else if (iconPaddingValue == 0.2F) {
            canvas.drawCircle(DrawSteps.plusWidthFraction(track, 0.25F, track.left), rectF.centerY(), radius, linePaint);
        } else if (iconPaddingValue == 0.25F) {
            canvas.drawCircle(DrawSteps.plusWidthFraction(track, 0.375F, track.left), rectF.centerY(), radius, linePaint);
        } else if (iconPaddingValue == 0.3F) {
            canvas.drawCircle(DrawSteps.plusWidthFraction(track, 0.5F, track.left), rectF.centerY(), radius, linePaint);
        } else if (iconPaddingValue == 0.35F) {
            canvas.drawCircle(DrawSteps.plusWidthFraction(track, 0.625F, track.left), rectF.centerY(), radius, linePaint);
        } else if (iconPaddingValue == 0.4F) {
            canvas.drawCircle(DrawSteps.plusWidthFraction(track, 0.75F, track.left), rectF.centerY(), radius, linePaint);
        } else if (iconPaddingValue == 0.45F) {
            canvas.drawCircle(DrawSteps.plusWidthFraction(track, 0.875F, track.left), rectF.centerY(), radius, linePaint);
        } else if (iconPaddingValue == 0.5F) {
            canvas.drawCircle(rectF.right, rectF.centerY(), radius, linePaint);
        }
        Paint textPaint = this.textPaint;
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setColor(Color.parseColor("#ffffff"));
        Paint labelPaint = this.labelPaint;
        labelPaint.setColor(Color.parseColor("#ffffff"));
        // Each label sits three radii below the track, level with its tick; in the 400 px example
        // that is at y 50.
        canvas.drawText("10%", rectF.left, rectF.centerY() + (radius * 3.0F), labelPaint);
        canvas.drawText("15%", DrawSteps.plusWidthFraction(track, 0.125F, track.left), rectF.centerY() + (radius * 3.0F), labelPaint);
        canvas.drawText("20%", DrawSteps.plusWidthFraction(track, 0.25F, track.left), rectF.centerY() + (radius * 3.0F), labelPaint);
        canvas.drawText("25%", DrawSteps.plusWidthFraction(track, 0.375F, track.left), rectF.centerY() + (radius * 3.0F), labelPaint);
        canvas.drawText("30%", DrawSteps.plusWidthFraction(track, 0.5F, track.left), rectF.centerY() + (radius * 3.0F), labelPaint);
        canvas.drawText("35%", DrawSteps.plusWidthFraction(track, 0.625F, track.left), rectF.centerY() + (radius * 3.0F), labelPaint);
        canvas.drawText("40%", DrawSteps.plusWidthFraction(track, 0.75F, track.left), rectF.centerY() + (radius * 3.0F), labelPaint);
        canvas.drawText("45%", DrawSteps.plusWidthFraction(track, 0.875F, track.left), rectF.centerY() + (radius * 3.0F), labelPaint);
        canvas.drawText("50%", track.left + track.width(), rectF.centerY() + (radius * 3.0F), labelPaint);
    }
    /**
     * Stores the value and redraws without calling the listener, so the icon pack and grid are
     * left unchanged; this suits showing a value that is already applied.
     */
    public void setIconPaddingValue(float f) {
        iconPaddingValue = f;
        invalidate();
    }
    public void setOnIconPaddingChange(IconPaddingListener iconPaddingListener) {
        this.iconPaddingListener = iconPaddingListener;
    }
    /**
     * Does nothing when the value is unchanged, so repeated snaps to the same step cause no
     * reload. Otherwise it follows the listener to its screen, writes the new scale into the
     * selected pack, assigns that pack to the grid's palette, reloads and redraws the grid, and
     * then redraws this slider.
     */
    public void setValue(float f) {
        if (iconPaddingValue != f) {
            iconPaddingValue = f;
            ApplyCallbackHandler applyCallbackHandler = (ApplyCallbackHandler) iconPaddingListener;
            IconPackScreen iconPackScreen = applyCallbackHandler.screen;
            ThemeCatalogBase themeCatalogBase = iconPackScreen.selectedPack;
            // The pack's scale is written before it is handed to the grid, so loadIcons() sees the
            // new value.
            themeCatalogBase.scale = f;
            // Read into a local that is not used afterwards.
            int defaultIndex = ColorThemes.DEFAULT_INDEX;
            AppIconGridView iconGrid = iconPackScreen.iconGrid;
            iconGrid.palette = themeCatalogBase;
            // loadIcons() runs before both invalidates, so the grid and this slider redraw with the
            // new state.
            iconGrid.loadIcons();
            iconGrid.invalidate();
            invalidate();
        }
    }
    public PercentSlider(Context context) {
        super(context);
    }

    /**
     * A static entry point that forwards to the private snapping logic, so callers outside the
     * class can feed it an x coordinate.
     */
    public static void selectPointer(PercentSlider percentSlider, float f) {
        percentSlider.setPointerSelected(f);
    }
}
