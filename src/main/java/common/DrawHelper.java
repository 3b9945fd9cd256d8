package common;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/** Outlined path and measure steps of the drawn icons and widgets. */
public final class DrawHelper {

    private DrawHelper() {
    }

    /**
     * Draws the path first, then returns a new builder that starts with start.
     */
    public static StringBuilder drawPathAndPrefix(Canvas canvas, Path path, Paint paint, String start) {
        canvas.drawPath(path, paint);
        return new StringBuilder(start);
    }

    /**
     * Ends at (x, c + a*b) and closes the contour. For example, a=2, b=3, c=10 gives y=16.
     */
    public static void lineToBelowAndClose(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
        path.close();
    }

    /**
     * Scales the width by a/b. A b of zero gives infinity or NaN.
     */
    public static float widthFraction(RectF r, float a, float b) {
        return r.width() * a / b;
    }
}
