package mathutil;

import android.graphics.RectF;

/** Outlined path and measure steps of the drawn icons and widgets. */
public final class MathUtils {

    private MathUtils() {
    }

    public static float bottomEdge(RectF r, float f, float base) {
        // f is a plain fraction with no divisor: height 80, f 0.25, base 10 gives 30.
        return base + r.height() * f;
    }
}
