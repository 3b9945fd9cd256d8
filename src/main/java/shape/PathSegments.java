package shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/** Outlined path and measure steps of the drawn icons and widgets. */
public final class PathSegments {

    private PathSegments() {
    }

    /**
     * Every step in this class draws a straight line or moves the pen. Only addBottomArc,
     * lineToUpper and moveToUpper go above c; the rest go below.
     */
    public static void addArc(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void addBottomArc(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void addLeftCurve(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    /**
     * Closing returns path's contour to its start before drawn is painted.
     */
    public static void closeDrawAndReset(Path path, Canvas canvas, Path drawn, Paint paint) {
        path.close();
        canvas.drawPath(drawn, paint);
    }

    public static void lineToLower(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void lineToUpper(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    /**
     * c plus the share a/b of the height: height 80, a = 50, b = 100, c = 10 give 50.
     */
    public static float measureHeight(RectF r, float a, float b, float c) {
        return c + r.height() * a / b;
    }

    public static void moveToLower(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    public static void moveToUpper(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }
}
