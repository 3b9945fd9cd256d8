package app.config;

import android.graphics.Path;

/** Outlined path and measure steps of the drawn icons and widgets. */
public final class ShapeDrawUtils {

    private ShapeDrawUtils() {
    }

    public static void arcToMid(float a, float b, float c, Path path, float x) {
        // Ends a·b below c: a=0.5, b=10, c=40 gives 45.
        path.lineTo(x, c + a * b);
    }
}
