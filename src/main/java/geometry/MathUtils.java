/*
 * Static measure helpers. Every method except plusScaled returns c + r.height() * a / b, the point
 * a/b of the rectangle's height below c. plusScaled returns d + a * b / c and takes no rectangle.
 */
package geometry;

import android.graphics.RectF;

/** Outlined path and measure steps of the drawn icons and widgets. */
public final class MathUtils {

    private MathUtils() {
    }

    public static float below(RectF r, float a, float b, float c) {
        return c + r.height() * a / b;
    }

    public static float interpolate(RectF r, float a, float b, float c) {
        return c + r.height() * a / b;
    }

    public static float percentOffset(RectF r, float a, float b, float c) {
        return c + r.height() * a / b;
    }

    public static float percentY(RectF r, float a, float b, float c) {
        return c + r.height() * a / b;
    }

    /**
     * Multiplies before dividing: a 3, b 10, c 4 and d 1 give 8.5, and a c of 0 gives infinity or
     * NaN.
     */
    public static float plusScaled(float a, float b, float c, float d) {
        return d + a * b / c;
    }

    public static float scaledOffset(RectF r, float a, float b, float c) {
        return c + r.height() * a / b;
    }

    public static float shiftByHeightRatio(RectF r, float a, float b, float c) {
        return c + r.height() * a / b;
    }

    public static float shiftDownByPercent(RectF r, float a, float b, float c) {
        return c + r.height() * a / b;
    }
}
