/*
 * Static path steps for drawn outlines: vertical points at c ± a*b, an upward shift by a ratio of
 * the height, and a finish that closes and then draws.
 */
package drawing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/** Outlined path and measure steps of the drawn icons and widgets. */
public final class PathOps {

    private PathOps() {
    }

    /**
     * Closes path before drawing drawn, so when both arguments are the same Path the closing
     * segment is painted too.
     */
    public static void closeAndDraw(Path path, Canvas canvas, Path drawn, Paint paint) {
        path.close();
        canvas.drawPath(drawn, paint);
    }

    public static void lineToAbove(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void lineToBelow(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void moveToAbove(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }

    public static void moveToBelow(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    /**
     * Height 80, a 1, b 4 and c 50 give 30.
     */
    public static float shiftUpByPercent(RectF r, float a, float b, float c) {
        return c - r.height() * a / b;
    }
}
