package geometry;

import android.graphics.Path;
import android.graphics.RectF;

/** Outlined path and measure steps of the drawn icons and widgets. */
public final class PathOps {

    private PathOps() {
    }

    /**
     * c + height*a/b: height 60, a=1, b=3, c=5 gives 25.
     */
    public static float computeOffset(RectF r, float a, float b, float c) {
        return c + r.height() * a / b;
    }

    public static void lineToOffset(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void lineToPoint(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    /**
     * All three methods here use c + a*b for y.
     */
    public static void moveToPoint(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }
}
