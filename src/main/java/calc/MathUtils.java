package calc;

import android.graphics.RectF;

/** Outlined path and measure steps of the drawn icons and widgets. */
public final class MathUtils {

    private MathUtils() {
    }

    /**
     * The fraction a/b of the rect's height, e.g. height 200, a 3, b 4 gives 150.
     */
    public static float heightRatio(RectF r, float a, float b) {
        return r.height() * a / b;
    }

    public static float heightRatioPlus(RectF r, float a, float b, float c) {
        return c + r.height() * a / b;
    }

    /**
     * d plus a scaled by b/c, e.g. a 10, b 3, c 4, d 5 gives 12.5.
     */
    public static float ratioPlus(float a, float b, float c, float d) {
        return d + a * b / c;
    }

    public static float scaledHeightPlus(RectF r, float f, float base) {
        return base + r.height() * f;
    }
}
