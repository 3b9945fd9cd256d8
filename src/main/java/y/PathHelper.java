/*
 * Static helpers that move a Path to, or draw a line to, x at the height a × b above (minus) or
 * below (plus) the level c.
 */
package y;

import android.graphics.Path;

/** Outlined path and measure steps of the drawn icons and widgets. */
public final class PathHelper {

    private PathHelper() {
    }

    /**
     * For example a = 2, b = 5, c = 100 gives y = 90 here, and y = 110 in the Below variants.
     */
    public static void lineToAbove(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void lineToBelow(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void moveToAbove(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }

    public static void moveToBelow(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }
}
