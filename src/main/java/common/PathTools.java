package common;

import android.graphics.Path;

/** Outlined path and measure steps of the drawn icons and widgets. */
public final class PathTools {

    private PathTools() {
    }

    /**
     * A straight segment to (x, c - a*b), which sits above c when a*b is positive.
     */
    public static void addInnerCurve(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }
}
