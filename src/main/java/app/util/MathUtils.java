package app.util;

import android.graphics.RectF;
import android.widget.TextView;

/** Outlined path and measure steps of the drawn icons and widgets. */
public final class MathUtils {

    private MathUtils() {
    }

    /**
     * Height 200, f 0.25 and base 10 give 60.
     */
    public static float addHeightFraction(RectF r, float f, float base) {
        return base + r.height() * f;
    }

    /**
     * Divides by b: height 200, a 30, b 100 and c 10 give 70. With b 0, float division gives
     * infinity or NaN.
     */
    public static float addPercent(RectF r, float a, float b, float c) {
        return c + r.height() * a / b;
    }

    public static float offsetByHeight(RectF r, float f, float base) {
        return base + r.height() * f;
    }

    public static float percentFromTop(RectF r, float a, float b, float c) {
        return c + r.height() * a / b;
    }

    public static float percentOfHeight(RectF r, float a, float b) {
        return r.height() * a / b;
    }

    /**
     * Both text checks pass the same arguments to util.MathUtils.textEquals.
     */
    public static boolean textEquals(TextView view, String text) {
        return util.MathUtils.textEquals(view, text);
    }

    public static boolean isPlaceholder(TextView view, String text) {
        return util.MathUtils.textEquals(view, text);
    }
}
