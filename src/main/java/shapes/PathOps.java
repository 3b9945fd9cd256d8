package shapes;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/** Outlined path and measure steps of the drawn icons and widgets. */
public final class PathOps {

    private PathOps() {
    }

    /**
     * Closing returns path's current contour to its start, and then drawn is painted with paint's
     * style.
     */
    public static void closeDrawReset(Path path, Canvas canvas, Path drawn, Paint paint) {
        path.close();
        canvas.drawPath(drawn, paint);
    }

    public static void finishPath(Path path, Canvas canvas, Path drawn, Paint paint) {
        path.close();
        canvas.drawPath(drawn, paint);
    }

    /**
     * Above is c − a·b, as canvas y grows downward; below is c + a·b. For example, a = 3, b = 4, c
     * = 20 give 8 or 32.
     */
    public static void lineAbove(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void lineBelow(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void lineToAbove(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void lineToBelow(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    /**
     * Moves start a new contour without drawing, so a later close returns only to this point.
     */
    public static void moveAbove(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }

    public static void moveToAbove(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }

    public static void moveToBelow(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }
}
