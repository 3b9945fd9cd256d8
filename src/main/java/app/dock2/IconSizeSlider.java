/*
 * Draws a horizontal slider for icon padding, with eleven ticks marked 0% to 50% and a filled
 * thumb at the current value, and maps a touch x to one of eleven values from 0 to 0.5 in 0.05
 * steps. All geometry is recomputed from the view width on every onDraw, and setPointerSelected
 * reads the trackBounds and edgePadding left by the last draw. setValue handles a real change by
 * vibrating, storing the value on Launcher.instance.iconPadding and invalidating icon views in the
 * owning IconSettingsPage's previewGrid. setIconPaddingValue only stores the value and redraws.
 * The paints, trackBounds and context are not created here and must be assigned before the first
 * draw.
 */
package app.dock2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.view.View;

import com.google.android.gms.common.internal.AppGlobals;
import com.google.android.gms.internal.ads.DrawSteps;
import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import app.launcher.LauncherHelper;
import app.dock.IconView;
import launcher.view.AnimatedView;
import listeners.ColorChangeListener;
import app.util.MathUtils;

public final class IconSizeSlider extends View {
    /**
     * Its target must be an IconSettingsPage, and setValue fails without it.
     */
    public ColorChangeListener iconPaddingListener;
    public RectF trackBounds;
    /**
     * A fraction from 0 to 0.5. A thumb is drawn only when it exactly equals one of the eleven
     * float literals tested in onDraw.
     */
    public float iconPadding;
    public float thumbRadius;
    public Paint linePaint;
    public float topOffset;
    public float tickHalfHeight;
    public TextPaint percentPaint;
    public TextPaint labelPaint;
    public Context context;
    /**
     * Five percent of the view width, truncated to an int. Since the track's left edge is set to
     * this value, trackBounds.left − edgePadding is always 0.
     */
    public int edgePadding;

    public IconSizeSlider(Context context)
    {
        super(context);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Worked example for width 960: edgePadding 48, topOffset 81.6 and thumbRadius 24. The
        // track then runs from x 48 to 912 and y 81.6 to 153.6, with centerY 117.6 and
        // tickHalfHeight 12.
        this.edgePadding = (int) (getWidth() * 0.05f);
        this.topOffset = this.edgePadding * 1.7f;
        this.thumbRadius = this.edgePadding * 0.5f;
        this.trackBounds.set(this.edgePadding, this.topOffset, getWidth() - this.edgePadding, this.topOffset + (this.thumbRadius * 3));
        this.tickHalfHeight = this.thumbRadius * 0.5f;
        // The stroke style here serves the track line and the ticks; the style is switched to fill
        // further down for the thumb.
        DrawSteps.appendHexAndSetColor(DrawSteps.setStyleAndStartColor(this.linePaint, Paint.Style.STROKE, "#"), AppGlobals.textHex, this.linePaint);
        canvas.drawLine(this.trackBounds.left, this.trackBounds.centerY(), this.trackBounds.right, this.trackBounds.centerY(), this.linePaint);
        DrawSteps.appendHexAndSetColor(new StringBuilder("#"), AppGlobals.textHex, this.linePaint);
        // There are eleven vertical ticks in all, each 2 × tickHalfHeight tall. They sit at the
        // left edge, at plusWidthFraction offsets of 0.1 through 0.9 of the track, and at the
        // right edge, matching the eleven padding values.
        canvas.drawLine(this.trackBounds.left, this.trackBounds.centerY() - this.tickHalfHeight, this.trackBounds.left, this.trackBounds.centerY() + this.tickHalfHeight, this.linePaint);
        canvas.drawLine(DrawSteps.plusWidthFraction(this.trackBounds, 0.1f, this.trackBounds.left), this.trackBounds.centerY() - this.tickHalfHeight, DrawSteps.plusWidthFraction(this.trackBounds, 0.1f, this.trackBounds.left), this.trackBounds.centerY() + this.tickHalfHeight, this.linePaint);
        canvas.drawLine(DrawSteps.plusWidthFraction(this.trackBounds, 0.2f, this.trackBounds.left), this.trackBounds.centerY() - this.tickHalfHeight, DrawSteps.plusWidthFraction(this.trackBounds, 0.2f, this.trackBounds.left), this.trackBounds.centerY() + this.tickHalfHeight, this.linePaint);
        canvas.drawLine(DrawSteps.plusWidthFraction(this.trackBounds, 0.3f, this.trackBounds.left), this.trackBounds.centerY() - this.tickHalfHeight, DrawSteps.plusWidthFraction(this.trackBounds, 0.3f, this.trackBounds.left), this.trackBounds.centerY() + this.tickHalfHeight, this.linePaint);
        canvas.drawLine(DrawSteps.plusWidthFraction(this.trackBounds, 0.4f, this.trackBounds.left), this.trackBounds.centerY() - this.tickHalfHeight, DrawSteps.plusWidthFraction(this.trackBounds, 0.4f, this.trackBounds.left), this.trackBounds.centerY() + this.tickHalfHeight, this.linePaint);
        canvas.drawLine(DrawSteps.plusWidthFraction(this.trackBounds, 0.5f, this.trackBounds.left), this.trackBounds.centerY() - this.tickHalfHeight, DrawSteps.plusWidthFraction(this.trackBounds, 0.5f, this.trackBounds.left), this.trackBounds.centerY() + this.tickHalfHeight, this.linePaint);
        canvas.drawLine(DrawSteps.plusWidthFraction(this.trackBounds, 0.6f, this.trackBounds.left), this.trackBounds.centerY() - this.tickHalfHeight, DrawSteps.plusWidthFraction(this.trackBounds, 0.6f, this.trackBounds.left), this.trackBounds.centerY() + this.tickHalfHeight, this.linePaint);
        canvas.drawLine(DrawSteps.plusWidthFraction(this.trackBounds, 0.7f, this.trackBounds.left), this.trackBounds.centerY() - this.tickHalfHeight, DrawSteps.plusWidthFraction(this.trackBounds, 0.7f, this.trackBounds.left), this.trackBounds.centerY() + this.tickHalfHeight, this.linePaint);
        canvas.drawLine(DrawSteps.plusWidthFraction(this.trackBounds, 0.8f, this.trackBounds.left), this.trackBounds.centerY() - this.tickHalfHeight, DrawSteps.plusWidthFraction(this.trackBounds, 0.8f, this.trackBounds.left), this.trackBounds.centerY() + this.tickHalfHeight, this.linePaint);
        canvas.drawLine(DrawSteps.plusWidthFraction(this.trackBounds, 0.9f, this.trackBounds.left), this.trackBounds.centerY() - this.tickHalfHeight, DrawSteps.plusWidthFraction(this.trackBounds, 0.9f, this.trackBounds.left), this.trackBounds.centerY() + this.tickHalfHeight, this.linePaint);
        canvas.drawLine(this.trackBounds.right, this.trackBounds.centerY() - this.tickHalfHeight, this.trackBounds.right, this.trackBounds.centerY() + this.tickHalfHeight, this.linePaint);
        // Fill style, so the thumb below is a solid disc.
        DrawSteps.appendHexAndSetColor(DrawSteps.setStyleAndStartColor(this.linePaint, Paint.Style.FILL, "#"), AppGlobals.textHex, this.linePaint);
        // Each 0.05 of padding moves the thumb one tenth of the track. Example: 0.25f is drawn at
        // the 0.5 position, the middle tick. Because the test is exact float equality, a stored
        // value between steps, such as 0.12, matches no branch and draws no thumb.
        if (this.iconPadding == 0.0f) {
            canvas.drawCircle(this.trackBounds.left, this.trackBounds.centerY(), this.thumbRadius, this.linePaint);
        } else if (this.iconPadding == 0.05f) {
            canvas.drawCircle(DrawSteps.plusWidthFraction(this.trackBounds, 0.1f, this.trackBounds.left), this.trackBounds.centerY(), this.thumbRadius, this.linePaint);
        } else if (this.iconPadding == 0.1f) {
            canvas.drawCircle(DrawSteps.plusWidthFraction(this.trackBounds, 0.2f, this.trackBounds.left), this.trackBounds.centerY(), this.thumbRadius, this.linePaint);
        } else if (this.iconPadding == 0.15f) {
            canvas.drawCircle(DrawSteps.plusWidthFraction(this.trackBounds, 0.3f, this.trackBounds.left), this.trackBounds.centerY(), this.thumbRadius, this.linePaint);
        } else if (this.iconPadding == 0.2f) {
            canvas.drawCircle(DrawSteps.plusWidthFraction(this.trackBounds, 0.4f, this.trackBounds.left), this.trackBounds.centerY(), this.thumbRadius, this.linePaint);
        } else if (this.iconPadding == 0.25f) {
            canvas.drawCircle(DrawSteps.plusWidthFraction(this.trackBounds, 0.5f, this.trackBounds.left), this.trackBounds.centerY(), this.thumbRadius, this.linePaint);
        } else if (this.iconPadding == 0.3f) {
            canvas.drawCircle(DrawSteps.plusWidthFraction(this.trackBounds, 0.6f, this.trackBounds.left), this.trackBounds.centerY(), this.thumbRadius, this.linePaint);
        } else if (this.iconPadding == 0.35f) {
            canvas.drawCircle(DrawSteps.plusWidthFraction(this.trackBounds, 0.7f, this.trackBounds.left), this.trackBounds.centerY(), this.thumbRadius, this.linePaint);
        } else if (this.iconPadding == 0.4f) {
            canvas.drawCircle(DrawSteps.plusWidthFraction(this.trackBounds, 0.8f, this.trackBounds.left), this.trackBounds.centerY(), this.thumbRadius, this.linePaint);
        } else if (this.iconPadding == 0.45f) {
            canvas.drawCircle(DrawSteps.plusWidthFraction(this.trackBounds, 0.9f, this.trackBounds.left), this.trackBounds.centerY(), this.thumbRadius, this.linePaint);
        } else if (this.iconPadding == 0.5f) {
            canvas.drawCircle(this.trackBounds.right, this.trackBounds.centerY(), this.thumbRadius, this.linePaint);
        }

        // The alignment is reset to LEFT on each draw, so the title starts at x 0 whatever was set
        // before.
        this.labelPaint.setTextAlign(Paint.Align.LEFT);
        DrawSteps.appendHexAndSetColor(new StringBuilder("#"), AppGlobals.textHex, this.labelPaint);
        String string = context.getResources().getString(R.string.icon_size);
        // The title baseline sits 3.2 thumb radii above the track centre. In the width 960 example
        // that is 117.6 − 76.8 = 40.8.
        canvas.drawText(string, 0, this.trackBounds.centerY() - (this.thumbRadius * 3.2f), this.labelPaint);
        DrawSteps.appendHexAndSetColor(new StringBuilder("#"), AppGlobals.textHex, this.percentPaint);
        // percentPaint is centre-aligned, so each label is centred under its tick, three thumb
        // radii below the track centre (189.6 in the width 960 example).
        canvas.drawText("0%", this.trackBounds.left, this.trackBounds.centerY() + (this.thumbRadius * 3), this.percentPaint);
        canvas.drawText("5%", DrawSteps.plusWidthFraction(this.trackBounds, 0.1f, this.trackBounds.left), this.trackBounds.centerY() + (this.thumbRadius * 3), this.percentPaint);
        canvas.drawText("10%", DrawSteps.plusWidthFraction(this.trackBounds, 0.2f, this.trackBounds.left), this.trackBounds.centerY() + (this.thumbRadius * 3), this.percentPaint);
        canvas.drawText("15%", DrawSteps.plusWidthFraction(this.trackBounds, 0.3f, this.trackBounds.left), this.trackBounds.centerY() + (this.thumbRadius * 3), this.percentPaint);
        canvas.drawText("20%", DrawSteps.plusWidthFraction(this.trackBounds, 0.4f, this.trackBounds.left), this.trackBounds.centerY() + (this.thumbRadius * 3), this.percentPaint);
        canvas.drawText("25%", DrawSteps.plusWidthFraction(this.trackBounds, 0.5f, this.trackBounds.left), this.trackBounds.centerY() + (this.thumbRadius * 3), this.percentPaint);
        canvas.drawText("30%", DrawSteps.plusWidthFraction(this.trackBounds, 0.6f, this.trackBounds.left), this.trackBounds.centerY() + (this.thumbRadius * 3), this.percentPaint);
        canvas.drawText("35%", DrawSteps.plusWidthFraction(this.trackBounds, 0.7f, this.trackBounds.left), this.trackBounds.centerY() + (this.thumbRadius * 3), this.percentPaint);
        canvas.drawText("40%", DrawSteps.plusWidthFraction(this.trackBounds, 0.8f, this.trackBounds.left), this.trackBounds.centerY() + (this.thumbRadius * 3), this.percentPaint);
        canvas.drawText("45%", DrawSteps.plusWidthFraction(this.trackBounds, 0.9f, this.trackBounds.left), this.trackBounds.centerY() + (this.thumbRadius * 3), this.percentPaint);
        // left + width() is the track's right edge, the same x as the last tick.
        canvas.drawText("50%", this.trackBounds.left + this.trackBounds.width(), this.trackBounds.centerY() + (this.thumbRadius * 3), this.percentPaint);
    }

    /**
     * Stores the value and redraws without vibrating, notifying the listener or touching the
     * launcher, which suits setting the initial value.
     */
    public void setIconPaddingValue(float f) {
        this.iconPadding = f;
        invalidate();
    }

    public void setOnIconPaddingChange(ColorChangeListener listener) {
        this.iconPaddingListener = listener;
    }

    public void setValue(float f) {
        // An unchanged value returns at once, so dragging within one band does not vibrate or
        // repaint again.
        if (this.iconPadding != f) {
            LauncherHelper.vibrate(this);
            this.iconPadding = f;
            ColorChangeListener listener = this.iconPaddingListener;
            // getClass() on a null listener throws NullPointerException, so setOnIconPaddingChange
            // must have been called before the first change.
            listener.getClass();
            Launcher.Companion.getClass();
            // The launcher value is written before the preview children are invalidated, so any of
            // them that reads it while redrawing sees the new padding.
            Launcher.instance.iconPadding = f;
            // Also throws if the page's previewGrid is still null, since getChildCount is called
            // on it.
            DockLayout dockLayout = (DockLayout) ((IconSettingsPage) listener.target).previewGrid;
            for (int i = 0; i < dockLayout.getChildCount(); i++) {
                View childAt = dockLayout.getChildAt(i);
                // Only IconView and AnimatedView children are asked to redraw; other children of
                // the preview keep their current drawing.
                if (childAt instanceof IconView || (childAt instanceof AnimatedView)) {
                    childAt.invalidate();
                }
            }
            invalidate();
        }
    }

    // Forwards a touch position to the slider so it can snap to the nearest step.
    public static void snapTo(IconSizeSlider slider, float f) {
        // Static, so touch code outside the class can reach the private setPointerSelected.
        slider.setPointerSelected(f);
    }

    /**
     * Tests bands from left to right, and the first band containing f wins, so where neighbouring
     * bands overlap the smaller value is chosen. The first band starts just above x 0, because
     * left − edgePadding is always 0. Anything that no band catches, including f at or below 0,
     * falls to the final else and selects 0.
     */
    private void setPointerSelected(float f) {
        // Strict comparisons on both ends: a touch exactly on a band edge belongs to the next band
        // tested, or to the else.
        if (f > this.trackBounds.left - this.edgePadding && f < DrawSteps.plusWidthFraction(this.trackBounds, 0.1f, this.trackBounds.left)) {
            setValue(0.0f);
        } else if (f > DrawSteps.minusWidthFraction(this.trackBounds, 0.1f, DrawSteps.plusWidthFraction(this.trackBounds, 0.1f, this.trackBounds.left)) && f < DrawSteps.plusWidthFraction(this.trackBounds, 0.1f, DrawSteps.plusWidthFraction(this.trackBounds, 0.1f, this.trackBounds.left))) {
            setValue(0.05f);
        } else if (f > DrawSteps.minusWidthFraction(this.trackBounds, 0.1f, DrawSteps.plusWidthFraction(this.trackBounds, 0.2f, this.trackBounds.left)) && f < DrawSteps.plusWidthFraction(this.trackBounds, 0.1f, DrawSteps.plusWidthFraction(this.trackBounds, 0.2f, this.trackBounds.left))) {
            setValue(0.1f);
        } else if (f > DrawSteps.minusWidthFraction(this.trackBounds, 0.1f, DrawSteps.plusWidthFraction(this.trackBounds, 0.3f, this.trackBounds.left)) && f < DrawSteps.plusWidthFraction(this.trackBounds, 0.1f, DrawSteps.plusWidthFraction(this.trackBounds, 0.3f, this.trackBounds.left))) {
            setValue(0.15f);
        } else if (f > DrawSteps.minusWidthFraction(this.trackBounds, 0.1f, DrawSteps.plusWidthFraction(this.trackBounds, 0.4f, this.trackBounds.left)) && f < DrawSteps.plusWidthFraction(this.trackBounds, 0.1f, DrawSteps.plusWidthFraction(this.trackBounds, 0.4f, this.trackBounds.left))) {
            setValue(0.2f);
        } else if (f > DrawSteps.minusWidthFraction(this.trackBounds, 0.1f, DrawSteps.plusWidthFraction(this.trackBounds, 0.5f, this.trackBounds.left)) && f < DrawSteps.plusWidthFraction(this.trackBounds, 0.1f, DrawSteps.plusWidthFraction(this.trackBounds, 0.5f, this.trackBounds.left))) {
            setValue(0.25f);
        } else if (f > DrawSteps.minusWidthFraction(this.trackBounds, 0.1f, DrawSteps.plusWidthFraction(this.trackBounds, 0.6f, this.trackBounds.left)) && f < DrawSteps.plusWidthFraction(this.trackBounds, 0.1f, DrawSteps.plusWidthFraction(this.trackBounds, 0.6f, this.trackBounds.left))) {
            setValue(0.3f);
        } else if (f > DrawSteps.minusWidthFraction(this.trackBounds, 0.1f, DrawSteps.plusWidthFraction(this.trackBounds, 0.7f, this.trackBounds.left)) && f < DrawSteps.plusWidthFraction(this.trackBounds, 0.1f, DrawSteps.plusWidthFraction(this.trackBounds, 0.7f, this.trackBounds.left))) {
            setValue(0.35f);
        } else if (f > DrawSteps.minusWidthFraction(this.trackBounds, 0.1f, DrawSteps.plusWidthFraction(this.trackBounds, 0.8f, this.trackBounds.left)) && f < DrawSteps.plusWidthFraction(this.trackBounds, 0.1f, DrawSteps.plusWidthFraction(this.trackBounds, 0.8f, this.trackBounds.left))) {
            setValue(0.4f);
        } else if (f > DrawSteps.minusWidthFraction(this.trackBounds, 0.1f, DrawSteps.plusWidthFraction(this.trackBounds, 0.9f, this.trackBounds.left)) && f < DrawSteps.plusWidthFraction(this.trackBounds, 0.1f, DrawSteps.plusWidthFraction(this.trackBounds, 0.9f, this.trackBounds.left))) {
            setValue(0.45f);
        } else if (f > this.trackBounds.left + this.trackBounds.width()) {
            setValue(0.5f);
        } else {
            setValue(0.0f);
        }
    }
}
