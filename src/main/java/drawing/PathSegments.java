/*
 * Adds one point to a Path at x, with y offset from c by a times b; the Bottom variants subtract
 * that offset and the Top variants add it.
 */
package drawing;

import android.graphics.Path;

/** Outlined path and measure steps of the drawn icons and widgets. */
public final class PathSegments {

    private PathSegments() {
    }

    public static void lineToBottom(float a, float b, float c, Path path, float x) {
        // For c=100, a=2 and b=5, the line ends at y=90.
        path.lineTo(x, c - a * b);
    }

    public static void lineToTop(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void moveToBottom(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }

    public static void moveToTop(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }
}
