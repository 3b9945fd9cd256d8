package util;

import android.graphics.RectF;

/** Outlined path and measure steps of the drawn icons and widgets. */
public final class ShapeMath {

    private ShapeMath() {
    }

    public static float percentOffset(RectF r, float a, float b, float c) {
        // Returns c + height*a/b; a 50-high rect with a = 1, b = 2, c = 0 gives 25.
        return c + r.height() * a / b;
    }
}
