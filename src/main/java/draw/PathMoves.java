/*
 * Static moveTo helpers that start a new contour at x, with y equal to c plus a times b in
 * moveToAbove or minus it in moveToBelow.
 */
package draw;

import android.graphics.Path;

/** Outlined path and measure steps of the drawn icons and widgets. */
public final class PathMoves {

    private PathMoves() {
    }

    public static void moveToAbove(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    public static void moveToBelow(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }
}
