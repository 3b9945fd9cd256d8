package app.config;

import android.graphics.Path;

/** Outlined path and measure steps of the drawn icons and widgets. */
public final class CanvasHelper {

    private CanvasHelper() {
    }

    public static void drawTail(float a, float b, float c, Path path, float x) {
        // Ends at x, a·b above c: a=2, b=3, c=10 gives y=4.
        path.lineTo(x, c - a * b);
    }
}
