package config;

import android.graphics.Path;

/** Outlined path and measure steps of the drawn icons and widgets. */
public final class PathUtils {

    private PathUtils() {
    }

    /**
     * Draws a straight segment, not a curve. curveTo adds a*b to c and curveToOffset subtracts it.
     */
    public static void curveTo(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void curveToOffset(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }
}
