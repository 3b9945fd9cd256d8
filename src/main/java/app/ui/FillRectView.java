/*
 * Draws its whole width-by-height area as one filled rectangle. It rebuilds the path and
 * re-applies the colour on every draw, so new width, height or color values show after the next
 * redraw. The constructor sets none of paint, path, color, width or height, and they must be
 * assigned before the first draw.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.widget.RelativeLayout;

public final class FillRectView extends RelativeLayout {
    public int height;
    public Paint paint;
    public Path path;
    public String color;
    public int width;

    public FillRectView(Context context) {
        super(context);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Resetting first stops the new outline from being appended to the previous draw's path.
        this.path.reset();
        this.path.moveTo(0.0f, 0.0f);
        this.path.lineTo((float) this.width, 0.0f);
        this.path.lineTo((float) this.width, (float) this.height);
        this.path.lineTo(0.0f, (float) this.height);
        this.path.close();
        this.paint.setStyle(Paint.Style.FILL);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#4D"), this.color, this.paint);

        canvas.drawPath(this.path, this.paint);
    }
}
