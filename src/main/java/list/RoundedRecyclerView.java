/*
 * A RecyclerView that paints a rounded rectangle over its full bounds with cornerPaint on every
 * draw, reusing cornerRect, so both fields must be set before the first draw.
 */
package list;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public final class RoundedRecyclerView extends RecyclerView {

    public RectF cornerRect;
    public Paint cornerPaint;

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF rectF = cornerRect;
        rectF.set(0.0f, 0.0f, getWidth(), getHeight());
        // The radius is 8% of the width, for example 40 px for a width of 500. Because it is drawn
        // in onDraw, it sits above the decorations' onDraw output but below the child views.
        canvas.drawRoundRect(rectF, rectF.width() * 0.08f, rectF.width() * 0.08f, cornerPaint);
    }

    public RoundedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
