/*
 * Draws a square theme preview tile, size pixels a side, as three nested rounded rectangles: a
 * solid border in the entry's first color, then the two diagonal gradients inset by 5 and 15
 * pixels. ThemeCatalog.createView sets entry, size, paint and both gradients before the view is
 * drawn.
 */
package app.config;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.widget.RelativeLayout;

public final class GradientPreviewView extends RelativeLayout {

    public ThemeEntry entry;
    public int size;
    public Paint paint;
    public LinearGradient gradientStart, gradientEnd;

    public GradientPreviewView(Context ctx) {
        super(ctx);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint p = paint;
        // Reset clears the shader left from the previous draw, so the outer rectangle gets the
        // solid color; the corner radius is 22% of size, 22 for a size of 100.
        p.reset();
        p.setAntiAlias(true);
        p.setColor(Color.parseColor("#" + entry.colors[0]));
        canvas.drawRoundRect(0, 0, size, size, size * 0.22f, size * 0.22f, p);
        p.setShader(gradientStart);
        p.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(5, 5, size - 5, size - 5, size * 0.22f, size * 0.22f, p);
        p.setShader(gradientEnd);
        canvas.drawRoundRect(15, 15, size - 15, size - 15, size * 0.22f, size * 0.22f, p);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(size, size);
    }
}
