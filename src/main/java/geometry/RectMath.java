package geometry;

import android.graphics.RectF;

/** Outlined path and measure steps of the drawn icons and widgets. */
public final class RectMath {

    private RectMath() {
    }

    /**
     * Scales the rect's height by a/b: height 200, a 3, b 4 gives 150.
     */
    public static float fraction(RectF r, float a, float b) {
        return r.height() * a / b;
    }
}
