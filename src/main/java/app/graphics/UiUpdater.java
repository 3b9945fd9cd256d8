package app.graphics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * A percentage gauge that AppLoadTask kind 1 refreshes while it is attached: it shows the value
 * its provider reports (0 to 100) as a ring. Nothing in the tree builds one (the MEMORY and RAM
 * widget kinds have no view).
 */
public final class UiUpdater extends View {
    /** Reports the gauge's current value, 0 to 100. */
    public interface Provider {
        float getValue();
    }

    public boolean attached;
    /**
     * Values outside 0 to 100 sweep past a full circle or run backwards.
     */
    public float currentValue;
    public Provider provider;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF ring = new RectF();

    public UiUpdater(Context context) {
        super(context);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Tells the refresher whether the gauge is still on screen.
        attached = true;
    }

    @Override
    public final void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The stroke is 10% of the shorter side, and insetting by a full stroke keeps the ring
        // inside: 200 wide gives stroke 20 and a ring from 20 to 180.
        float stroke = Math.min(getWidth(), getHeight()) * 0.1f;
        ring.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.WHITE);
        // Starts at 12 o'clock at 3.6° per unit: 100 draws a full circle, 25 a quarter.
        canvas.drawArc(ring, -90f, 3.6f * currentValue, false, paint);
    }
}
