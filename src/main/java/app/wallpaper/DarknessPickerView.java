/*
 * Draws a horizontal darkness slider: a title, a line across the bounds, and one filled knob at
 * one of 15 evenly spaced positions chosen by selectedValue. The value is one of fifteen
 * two-character strings, and each maps to a cell index from 0 to 14 both in onDraw and in
 * setPointerSelected, so the two tables must stay in the same order. Dragging reports an x
 * position, setPointerSelected turns it into a string, and setValue stores it, vibrates, notifies
 * the listener and triggers a redraw. Geometry is rebuilt from the width on every draw, and touch
 * mapping reads the bounds left by the last draw.
 */
package app.wallpaper;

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
import app.util.MathUtils;

/**
 * Custom view to support the configuration for darkness of wallpaper
 */
public final class DarknessPickerView extends View {

    /**
     * Set in onDraw and read by setPointerSelected, so touches that arrive before the first draw
     * see an empty rectangle.
     */
    public final RectF bounds;
    public final TextPaint subtitlePaint;
    public final TextPaint titlePaint;
    public float circleRadius;
    /**
     * Spacing between knob positions, 7% of the bounds width, recomputed in both drawing and touch
     * mapping.
     */
    public float cellWidth;
    public final Context context;
    public int padding;
    public DarknessChangeListener darknessListener;
    public float topOffset;
    public final Paint shapePaint;
    /**
     * Starts at "00", the leftmost position. Any string outside the fifteen known ones draws no
     * knob.
     */
    public String selectedValue = "00";

    public DarknessPickerView(Launcher context) {
        super(context);
        setWillNotDraw(false);
        this.context = context;
        shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shapePaint.setColor(Color.WHITE);
        shapePaint.setStyle(Paint.Style.STROKE);
        shapePaint.setStrokeWidth(3f);
        bounds = new RectF();
        titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        int titleTextSize = (int) TypedValue.applyDimension(1, 14, getResources().getDisplayMetrics());
        titlePaint.setColor(Color.WHITE);
        titlePaint.setTextSize(titleTextSize); // Set initial text size
        titlePaint.setTextAlign(Paint.Align.LEFT);
        subtitlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        int subtitleTextSize = (int) TypedValue.applyDimension(1, 10, getResources().getDisplayMetrics());
        subtitlePaint.setColor(Color.WHITE);
        subtitlePaint.setTextSize(subtitleTextSize); // Set initial text size
        subtitlePaint.setTextAlign(Paint.Align.CENTER);
        selectedValue = "00";
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // At width 1000, padding is 50, topOffset 85 and circleRadius 25, so bounds spans 50 to
        // 950 across and 85 to 160 down, with centerY 122.5. Unlike the blur toggle, the
        // horizontal inset here is a full padding.
        padding = (int) (getWidth() * 0.05f);
        topOffset = (float) padding * 1.7f;
        circleRadius = (float) padding * 0.5f;
        bounds.set(
                padding,
                topOffset,
                getWidth() - padding,
                topOffset + (circleRadius * 3));

        DrawSteps.appendHexAndSetColor(DrawSteps.setStyleAndStartColor(shapePaint, Paint.Style.STROKE, "#"), AppGlobals.textHex, shapePaint);
        // The track is a stroked line along the vertical center of bounds.
        canvas.drawLine(bounds.left, bounds.centerY(), bounds.right, bounds.centerY(), shapePaint);

        shapePaint.setColor(Color.parseColor("#" + AppGlobals.textHex));
        // With the 900-wide bounds of the example, cellWidth is 63, so position 14 lands at 50 +
        // 882 = 932, inside the right edge at 950. The fifteen positions span 98% of the width.
        cellWidth = bounds.width() * 0.07f;
        DrawSteps.appendHexAndSetColor(DrawSteps.setStyleAndStartColor(shapePaint, Paint.Style.FILL, "#"), AppGlobals.textHex, shapePaint);
        // Each case places the knob at bounds.left plus its index times cellWidth; the order here
        // must match setPointerSelected.
        switch (selectedValue) {
            case "00":
                canvas.drawCircle(bounds.left + (cellWidth * 0f), bounds.centerY(), circleRadius, shapePaint);
                break;
            case "0D":
                canvas.drawCircle(bounds.left + (cellWidth * 1), bounds.centerY(), circleRadius, shapePaint);
                break;
            case "1A":
                canvas.drawCircle(bounds.left + (cellWidth * 2), bounds.centerY(), circleRadius, shapePaint);
                break;
            case "26":
                canvas.drawCircle(bounds.left + (cellWidth * 3), bounds.centerY(), circleRadius, shapePaint);
                break;
            case "33":
                canvas.drawCircle(bounds.left + (cellWidth * 4), bounds.centerY(), circleRadius, shapePaint);
                break;
            case "40":
                canvas.drawCircle(bounds.left + (cellWidth * 5), bounds.centerY(), circleRadius, shapePaint);
                break;
            case "4D":
                canvas.drawCircle(bounds.left + (cellWidth * 6), bounds.centerY(), circleRadius, shapePaint);
                break;
            case "59":
                canvas.drawCircle(bounds.left + (cellWidth * 7), bounds.centerY(), circleRadius, shapePaint);
                break;
            case "66":
                canvas.drawCircle(bounds.left + (cellWidth * 8), bounds.centerY(), circleRadius, shapePaint);
                break;
            case "73":
                canvas.drawCircle(bounds.left + (cellWidth * 9), bounds.centerY(), circleRadius, shapePaint);
                break;
            case "80":
                canvas.drawCircle(bounds.left + (cellWidth * 10), bounds.centerY(), circleRadius, shapePaint);
                break;
            case "8C":
                canvas.drawCircle(bounds.left + (cellWidth * 11), bounds.centerY(), circleRadius, shapePaint);
                break;
            case "99":
                canvas.drawCircle(bounds.left + (cellWidth * 12), bounds.centerY(), circleRadius, shapePaint);
                break;
            case "A6":
                canvas.drawCircle(bounds.left + (cellWidth * 13), bounds.centerY(), circleRadius, shapePaint);
                break;
            case "B3":
                canvas.drawCircle(bounds.left + (cellWidth * 14), bounds.centerY(), circleRadius, shapePaint);
                break;
        }

        titlePaint.setTextAlign(Paint.Align.LEFT);
        DrawSteps.appendHexAndSetColor(new StringBuilder("#"), AppGlobals.textHex, titlePaint);
        String title = context.getResources().getString(R.string.wallpaper_darkness);
        // The title is drawn at x 0 with its baseline 3.2 radii above the track's center.
        canvas.drawText(
                title,
                0f,
                bounds.centerY() - (circleRadius * 3.2f),
                titlePaint);

        DrawSteps.appendHexAndSetColor(new StringBuilder("#"), AppGlobals.textHex, subtitlePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent evt) {
        // Only move events change the value; DOWN and UP alone change nothing. Returning true for
        // every event keeps the later events of the gesture coming to this view.
        if (evt.getAction() == MotionEvent.ACTION_MOVE) {
            setPointerSelected(evt.getX());
        }
        return true;
    }

    /**
     * Sets the value without a redraw, vibration or listener call; the knob moves on the next
     * draw.
     */
    public void setIconShapeValue(String s) {
        this.selectedValue = s;
    }

    public void setOnDarknessChange(DarknessChangeListener listener) {
        this.darknessListener = listener;
    }

    /**
     * Repeated moves inside the same zone pass the same string, and this check keeps them from
     * vibrating or notifying again.
     */
    public void setValue(String newValue) {
        if (!selectedValue.equals(newValue)) {
            LauncherHelper.vibrate(this);
            // selectedValue is stored before the listener runs. The listener must also implement
            // ColorChangeListener, or the cast throws ClassCastException; a null listener throws
            // NullPointerException.
            selectedValue = newValue;
            ((ColorChangeListener) this.darknessListener).onValueChanged(newValue);
            invalidate();
        }
    }

    /**
     * Zones are tested from left to right, and the first match wins. The first zone opens a full
     * padding left of bounds.left, so touches just before the track still pick "00". Each later
     * zone is bounded by the DrawSteps helpers, applied with fraction 0.035 of bounds to that
     * cell's center.
     */
    private void setPointerSelected(float touchX) {
        // Recomputed here because touches can arrive between draws; bounds itself still comes from
        // the last onDraw.
        cellWidth = bounds.width() * 0.07f;
        if (touchX > bounds.left - padding && touchX < DrawSteps.plusWidthFraction(bounds, 0.035f, bounds.left)) {
            setValue("00");
        } else if (touchX > DrawSteps.minusWidthFraction(bounds, 0.035f, bounds.left + (cellWidth * 1f)) && touchX < DrawSteps.plusWidthFraction(bounds, 0.035f, bounds.left + (cellWidth * 1f))) {
            setValue("0D");
        } else if (touchX > DrawSteps.minusWidthFraction(bounds, 0.035f, bounds.left + (cellWidth * 2f)) && touchX < DrawSteps.plusWidthFraction(bounds, 0.035f, bounds.left + (cellWidth * 2f))) {
            setValue("1A");
        } else if (touchX > DrawSteps.minusWidthFraction(bounds, 0.035f, bounds.left + (cellWidth * 3f)) && touchX < DrawSteps.plusWidthFraction(bounds, 0.035f, bounds.left + (cellWidth * 3f))) {
            setValue("26");
        } else if (touchX > DrawSteps.minusWidthFraction(bounds, 0.035f, bounds.left + (cellWidth * 4f)) && touchX < DrawSteps.plusWidthFraction(bounds, 0.035f, bounds.left + (cellWidth * 4f))) {
            setValue("33");
        } else if (touchX > DrawSteps.minusWidthFraction(bounds, 0.035f, bounds.left + (cellWidth * 5f)) && touchX < DrawSteps.plusWidthFraction(bounds, 0.035f, bounds.left + (cellWidth * 5f))) {
            setValue("40");
        } else if (touchX > DrawSteps.minusWidthFraction(bounds, 0.035f, bounds.left + (cellWidth * 6f)) && touchX < DrawSteps.plusWidthFraction(bounds, 0.035f, bounds.left + (cellWidth * 6f))) {
            setValue("4D");
        } else if (touchX > DrawSteps.minusWidthFraction(bounds, 0.035f, bounds.left + (cellWidth * 7f)) && touchX < DrawSteps.plusWidthFraction(bounds, 0.035f, bounds.left + (cellWidth * 7f))) {
            setValue("59");
        } else if (touchX > DrawSteps.minusWidthFraction(bounds, 0.035f, bounds.left + (cellWidth * 8f)) && touchX < DrawSteps.plusWidthFraction(bounds, 0.035f, bounds.left + (cellWidth * 8f))) {
            setValue("66");
        } else if (touchX > DrawSteps.minusWidthFraction(bounds, 0.035f, bounds.left + (cellWidth * 9f)) && touchX < DrawSteps.plusWidthFraction(bounds, 0.035f, bounds.left + (cellWidth * 9f))) {
            setValue("73");
        } else if (touchX > DrawSteps.minusWidthFraction(bounds, 0.035f, bounds.left + (cellWidth * 10f)) && touchX < DrawSteps.plusWidthFraction(bounds, 0.035f, bounds.left + (cellWidth * 10f))) {
            setValue("80");
        } else if (touchX > DrawSteps.minusWidthFraction(bounds, 0.035f, bounds.left + (cellWidth * 11f)) && touchX < DrawSteps.plusWidthFraction(bounds, 0.035f, bounds.left + (cellWidth * 11f))) {
            setValue("8C");
        } else if (touchX > DrawSteps.minusWidthFraction(bounds, 0.035f, bounds.left + (cellWidth * 12f)) && touchX < DrawSteps.plusWidthFraction(bounds, 0.035f, bounds.left + (cellWidth * 12f))) {
            setValue("99");
        } else if (touchX > DrawSteps.minusWidthFraction(bounds, 0.035f, bounds.left + (cellWidth * 13f)) && touchX < DrawSteps.plusWidthFraction(bounds, 0.035f, bounds.left + (cellWidth * 13f))) {
            setValue("A6");
        } else if (touchX > DrawSteps.minusWidthFraction(bounds, 0.035f, bounds.left + (cellWidth * 14f)) && touchX < DrawSteps.plusWidthFraction(bounds, 0.035f, bounds.left + (cellWidth * 14f))) {
            setValue("B3");
        } else if (touchX > bounds.left + (cellWidth * 14f)) {
            setValue("B3");
        } else {
            setValue("00");
        }
    }

}
