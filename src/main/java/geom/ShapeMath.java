package geom;

import android.graphics.Path;
import android.graphics.RectF;

/** Outlined path and measure steps of the drawn icons and widgets. */
public final class ShapeMath {

    private ShapeMath() {
    }

    /**
     * y is c + a*b, which is lower on screen.
     */
    public static void lineBelow(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void moveAbove(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }

    public static void moveBelow(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    /**
     * Result is c plus a/b of the height: height 100, a=1, b=5, c=0 gives 20.
     */
    public static float offsetUp(RectF r, float a, float b, float c) {
        return c + r.height() * a / b;
    }
}
