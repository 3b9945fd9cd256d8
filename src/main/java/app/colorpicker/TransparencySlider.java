/*
 * A custom view that draws a horizontal track with a marker on one of 21 evenly spaced steps, from
 * "00" to "FF", plus a title, and lets the user drag to pick a step. The current step is a
 * two-digit hex string in value. onDraw turns that string into a marker position, and touch moves
 * turn an x position back into a step through setPointerSelected and setValue. Layout values
 * (margin, bounds, stepWidth) are only computed in onDraw, so touch handling relies on at least
 * one prior draw. setValue vibrates, notifies the listener and redraws only when the step actually
 * changes.
 */
package app.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.common.internal.AppGlobals;
import com.google.android.gms.internal.ads.DrawSteps;
import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import app.launcher.LauncherHelper;
import listeners.ColorChangeListener;
import util.MathUtils;

public final class TransparencySlider extends View {
    /**
     * Receives each new step. setValue casts it to ColorChangeListener and calls it, so it must be
     * set, and implement that type, before any touch changes the value.
     */
    public CoverItemListener changeListener;
    public final Context context;
    /**
     * Used for both the track line and the marker; its style and color are reset on every draw.
     */
    public final Paint strokePaint;

    /**
     * The track rectangle, filled in by onDraw and read by setPointerSelected. It stays all zero
     * until the first draw.
     */
    public final RectF bounds;

    /**
     * Set from the width in onDraw: topOffset is 1.7 margins, radius is half a margin, and
     * stepWidth is 5% of the track width, so 20 steps span the whole track.
     */
    public float topOffset, radius, stepWidth;

    /**
     * Only the 21 strings listed in onDraw's switch place a marker; any other string draws the
     * track without one.
     */
    public String value = "00";

    /** Creates the slider
     * @param launcher Launcher
     */
    public TransparencySlider(Launcher launcher) {
        super(launcher);
        // Drawing is switched on explicitly so onDraw is called for this plain View.
        setWillNotDraw(false);
        context = launcher;

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(3);

        bounds = new RectF();

        titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // 14 dp is converted to pixels for the current screen density and truncated to an int.
        int sizeInPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
        titlePaint.setColor(Color.WHITE);
        titlePaint.setTextSize(sizeInPx);
        titlePaint.setTextAlign(Paint.Align.LEFT);

        hintPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        sizeInPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        hintPaint.setColor(Color.WHITE);
        hintPaint.setTextSize(sizeInPx);
        hintPaint.setTextAlign(Paint.Align.CENTER);

        value = "00";
    }

    /**
     * Set to 5% of the view width on each draw. It insets the track and also widens the first
     * step's touch band to the left.
     */
    public int margin;
    public final TextPaint titlePaint, hintPaint;

    @Override
    public final void onDraw(Canvas g) {
        super.onDraw(g);

        // Example: a 1000 px wide view gives margin 50, topOffset 85, radius 25 and bounds from
        // (50, 85) to (950, 160). The track is then 900 wide with its center at y 122.5.
        margin = (int)(getWidth() * .05f);
        topOffset = margin * 1.7f;


        radius = margin * .5f;
        bounds.set(margin, topOffset, getWidth()-margin, (radius*3 + topOffset));

        Paint paint = strokePaint;
        DrawSteps.appendHexAndSetColor(DrawSteps.setStyleAndStartColor(paint, Paint.Style.STROKE, "#"), AppGlobals.textHex, paint);

        // The track runs through the vertical center of bounds, across its full width.
        g.drawLine(bounds.left, bounds.centerY(), bounds.right, bounds.centerY(), paint);

        // The color comes from AppGlobals.textHex; Color.parseColor throws
        // IllegalArgumentException if "#" plus that string is not a valid color.
        paint.setColor(Color.parseColor("#"+ AppGlobals.textHex));
        // With the 900 px track from the example, stepWidth is 45, so step 20 lands exactly on
        // bounds.right at 950.
        stepWidth = bounds.width()*.05f;

        DrawSteps.appendHexAndSetColor(DrawSteps.setStyleAndStartColor(paint, Paint.Style.FILL, "#"), AppGlobals.textHex, paint);

        // Each hex string maps to a marker at left + n·stepWidth. With left 50 and stepWidth 45,
        // "80" (n = 10) draws at x 500 and "FF" (n = 20) at x 950.
        switch (value){
            case "00": g.drawCircle(bounds.left + stepWidth*0, bounds.centerY(), radius, paint); break;
            case "0D": g.drawCircle(bounds.left + stepWidth*1, bounds.centerY(), radius, paint); break;
            case "1A": g.drawCircle(bounds.left + stepWidth*2, bounds.centerY(), radius, paint); break;
            case "26": g.drawCircle(bounds.left + stepWidth*3, bounds.centerY(), radius, paint); break;
            case "33": g.drawCircle(bounds.left + stepWidth*4, bounds.centerY(), radius, paint); break;
            case "40": g.drawCircle(bounds.left + stepWidth*5, bounds.centerY(), radius, paint); break;
            case "4D": g.drawCircle(bounds.left + stepWidth*6, bounds.centerY(), radius, paint); break;
            case "59": g.drawCircle(bounds.left + stepWidth*7, bounds.centerY(), radius, paint); break;
            case "66": g.drawCircle(bounds.left + stepWidth*8, bounds.centerY(), radius, paint); break;
            case "73": g.drawCircle(bounds.left + stepWidth*9, bounds.centerY(), radius, paint); break;
            case "80": g.drawCircle(bounds.left + stepWidth*10, bounds.centerY(), radius, paint); break;
            case "8C": g.drawCircle(bounds.left + stepWidth*11, bounds.centerY(), radius, paint); break;
            case "99": g.drawCircle(bounds.left + stepWidth*12, bounds.centerY(), radius, paint); break;
            case "A6": g.drawCircle(bounds.left + stepWidth*13, bounds.centerY(), radius, paint); break;
            case "B3": g.drawCircle(bounds.left + stepWidth*14, bounds.centerY(), radius, paint); break;
            case "BF": g.drawCircle(bounds.left + stepWidth*15, bounds.centerY(), radius, paint); break;
            case "CC": g.drawCircle(bounds.left + stepWidth*16, bounds.centerY(), radius, paint); break;
            case "D9": g.drawCircle(bounds.left + stepWidth*17, bounds.centerY(), radius, paint); break;
            case "E6": g.drawCircle(bounds.left + stepWidth*18, bounds.centerY(), radius, paint); break;
            case "F2": g.drawCircle(bounds.left + stepWidth*19, bounds.centerY(), radius, paint); break;
            case "FF": g.drawCircle(bounds.left + stepWidth*20, bounds.centerY(), radius, paint); break;
        }

        TextPaint paintText = titlePaint;

        // The alignment is set again before drawing, so the title always starts at x 0.
        paintText.setTextAlign(Paint.Align.LEFT);
        DrawSteps.appendHexAndSetColor(new StringBuilder("#"), AppGlobals.textHex, paintText);

        // The baseline sits 3.2 radii above the track center: with radius 25 and center 122.5, the
        // title is drawn at y 42.5.
        g.drawText(context.getResources().getString(R.string.color_tranparency), 0, bounds.centerY() - (radius*3.2f), paintText);

        TextPaint paintHint = hintPaint;

        DrawSteps.appendHexAndSetColor(new StringBuilder("#"), AppGlobals.textHex, paintHint);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        // Only ACTION_MOVE selects a step, so a tap without movement leaves the value as it is.
        // Returning true for every event keeps the rest of the gesture coming to this view.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE: {
                float x = ev.getX();
                setPointerSelected(x);
            }
        }

        return true;
    }

    /** Selects the transparency step under the given touch position
     * @param x float
     */
    private void setPointerSelected(float x) {
        // Recomputed from the last drawn bounds so the touch bands line up with the markers onDraw
        // placed.
        stepWidth = bounds.width()*.05f;

        // Each of the 21 steps accepts touches in a narrow band around its marker
        if (x > bounds.left - margin && x < DrawSteps.plusWidthFraction(bounds, 0.025f, bounds.left)) {
            // The first band starts one margin left of the track, so touches just before it still
            // pick "00".
            setValue("00");
        } else if (x > DrawSteps.minusWidthFraction(bounds, 0.025f, bounds.left + stepWidth * 1) && x < DrawSteps.plusWidthFraction(bounds, 0.025f, bounds.left + stepWidth * 1)) {
            setValue("0D");
        } else if (x > DrawSteps.minusWidthFraction(bounds, 0.025f, bounds.left + stepWidth * 2) && x < DrawSteps.plusWidthFraction(bounds, 0.025f, bounds.left + stepWidth * 2)) {
            setValue("1A");
        } else if (x > DrawSteps.minusWidthFraction(bounds, 0.025f, bounds.left + stepWidth * 3) && x < DrawSteps.plusWidthFraction(bounds, 0.025f, bounds.left + stepWidth * 3)) {
            setValue("26");
        } else if (x > DrawSteps.minusWidthFraction(bounds, 0.025f, bounds.left + stepWidth * 4) && x < DrawSteps.plusWidthFraction(bounds, 0.025f, bounds.left + stepWidth * 4)) {
            setValue("33");
        } else if (x > DrawSteps.minusWidthFraction(bounds, 0.025f, bounds.left + stepWidth * 5) && x < DrawSteps.plusWidthFraction(bounds, 0.025f, bounds.left + stepWidth * 5)) {
            setValue("40");
        } else if (x > DrawSteps.minusWidthFraction(bounds, 0.025f, bounds.left + stepWidth * 6) && x < DrawSteps.plusWidthFraction(bounds, 0.025f, bounds.left + stepWidth * 6)) {
            setValue("4D");
        } else if (x > DrawSteps.minusWidthFraction(bounds, 0.025f, bounds.left + stepWidth * 7) && x < DrawSteps.plusWidthFraction(bounds, 0.025f, bounds.left + stepWidth * 7)) {
            setValue("59");
        } else if (x > DrawSteps.minusWidthFraction(bounds, 0.025f, bounds.left + stepWidth * 8) && x < DrawSteps.plusWidthFraction(bounds, 0.025f, bounds.left + stepWidth * 8)) {
            setValue("66");
        } else if (x > DrawSteps.minusWidthFraction(bounds, 0.025f, bounds.left + stepWidth * 9) && x < DrawSteps.plusWidthFraction(bounds, 0.025f, bounds.left + stepWidth * 9)) {
            setValue("73");
        } else if (x > DrawSteps.minusWidthFraction(bounds, 0.025f, bounds.left + stepWidth * 10) && x < DrawSteps.plusWidthFraction(bounds, 0.025f, bounds.left + stepWidth * 10)) {
            setValue("80");
        } else if (x > DrawSteps.minusWidthFraction(bounds, 0.025f, bounds.left + stepWidth * 11) && x < DrawSteps.plusWidthFraction(bounds, 0.025f, bounds.left + stepWidth * 11)) {
            setValue("8C");
        } else if (x > DrawSteps.minusWidthFraction(bounds, 0.025f, bounds.left + stepWidth * 12) && x < DrawSteps.plusWidthFraction(bounds, 0.025f, bounds.left + stepWidth * 12)) {
            setValue("99");
        } else if (x > DrawSteps.minusWidthFraction(bounds, 0.025f, bounds.left + stepWidth * 13) && x < DrawSteps.plusWidthFraction(bounds, 0.025f, bounds.left + stepWidth * 13)) {
            setValue("A6");
        } else if (x > DrawSteps.minusWidthFraction(bounds, 0.025f, bounds.left + stepWidth * 14) && x < DrawSteps.plusWidthFraction(bounds, 0.025f, bounds.left + stepWidth * 14)) {
            setValue("B3");
        } else if (x > DrawSteps.minusWidthFraction(bounds, 0.025f, bounds.left + stepWidth * 15) && x < DrawSteps.plusWidthFraction(bounds, 0.025f, bounds.left + stepWidth * 15)) {
            setValue("BF");
        } else if (x > DrawSteps.minusWidthFraction(bounds, 0.025f, bounds.left + stepWidth * 16) && x < DrawSteps.plusWidthFraction(bounds, 0.025f, bounds.left + stepWidth * 16)) {
            setValue("CC");
        } else if (x > DrawSteps.minusWidthFraction(bounds, 0.025f, bounds.left + stepWidth * 17) && x < DrawSteps.plusWidthFraction(bounds, 0.025f, bounds.left + stepWidth * 17)) {
            setValue("D9");
        } else if (x > DrawSteps.minusWidthFraction(bounds, 0.025f, bounds.left + stepWidth * 18) && x < DrawSteps.plusWidthFraction(bounds, 0.025f, bounds.left + stepWidth * 18)) {
            setValue("E6");
        } else if (x > DrawSteps.minusWidthFraction(bounds, 0.025f, bounds.left + stepWidth * 19) && x < DrawSteps.plusWidthFraction(bounds, 0.025f, bounds.left + stepWidth * 19)) {
            setValue("F2");
        } else if (x > DrawSteps.minusWidthFraction(bounds, 0.025f, bounds.left + stepWidth * 20) && x < DrawSteps.plusWidthFraction(bounds, 0.025f, bounds.left + stepWidth * 20)) {
            setValue("FF");
        } else if (x > bounds.left + stepWidth * 20) {
            setValue("FF");
        } else{
            // Any x that no band matched and that is not right of the last marker falls back to
            // "00", including positions left of the widened first band.
            setValue("00");
        }
    }

    /** Set the value and notify the listener when it changes
     * @param value String
     */
    public void setValue(String value){
        // An equal value returns at once, so sliding within one band vibrates and notifies only
        // once.
        if (!this.value.equals(value)){
            LauncherHelper.vibrate(this);

            // The new value is stored before the listener runs and before invalidate schedules the
            // redraw that moves the marker.
            this.value = value;
            ((ColorChangeListener) changeListener).onColorChanged(value);

            invalidate();
        }
    }

    /** Set the value
     * @param value String
     */
    public void setIconShapeValue(String value){
        // Changes the step with no vibration, no listener call and no invalidate, so the marker
        // only moves on the next draw triggered elsewhere.
        this.value = value;
    }

    /** Set the listener
     * @param listener CoverItemListener
     */
    public void setOnDarknessChange(CoverItemListener listener) {
        // Replaces any earlier listener. setValue will cast this object to ColorChangeListener, so
        // a null or other type fails on the next changed step.
        changeListener = listener;
    }
}
