package app.config;

import android.graphics.Path;

/** Outlined path and measure steps of the drawn icons and widgets. */
public final class PathSegments {

    private PathSegments() {
    }

    public static void lineToAbove(float a, float b, float c, Path path, float x) {
        // y = c − a·b: a=1, b=5, c=30 gives 25.
        path.lineTo(x, c - a * b);
    }
}
