package numeric;

import android.graphics.RectF;

/** Outlined path and measure steps of the drawn icons and widgets. */
public final class MathUtils {

    private MathUtils() {
    }

    public static float addHeightPercent(RectF r, float a, float b, float c) {
        // Returns c plus a/b of the height: height 60, a 1, b 3, c 0 gives 20.
        return c + r.height() * a / b;
    }
}
