package paths;

import android.graphics.Path;

/** Outlined path and measure steps of the drawn icons and widgets. */
public final class PathPoints {

    private PathPoints() {
    }

    /**
     * Each step puts the point at x across and c plus a times b down: a = 0.5, b = 40, c = 60 give
     * y = 80.
     */
    public static void moveToPoint(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    public static void pointBottom(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void pointMid(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    /**
     * Only pointTop subtracts, so it alone reaches above c, at y = 40 for those numbers.
     */
    public static void pointTop(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }
}
