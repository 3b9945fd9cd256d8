package math;

import android.graphics.RectF;

/** Outlined path and measure steps of the drawn icons and widgets. */
public final class MathUtils {

    private MathUtils() {
    }

    public static float addPercent(float a, float b, float c, float d) {
        // Returns d plus a*b/c: a 25, b 200, c 100, d 10 gives 60.
        return d + a * b / c;
    }

    public static float centerPlusRadius(float a, float b, float c, float d) {
        // Returns a*b + c + d, with no division.
        return a * b + c + d;
    }

    public static float computeArcY(RectF r, float a, float b, float c) {
        return c + r.height() * a / b;
    }

    /**
     * Mirror of computeArcY, subtracting from c instead of adding.
     */
    public static float heightPercentAbove(RectF r, float a, float b, float c) {
        return c - r.height() * a / b;
    }
}
