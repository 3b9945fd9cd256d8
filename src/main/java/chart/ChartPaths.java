package chart;

import android.graphics.Path;

/** Outlined path and measure steps of the drawn icons and widgets. */
public final class ChartPaths {

    private ChartPaths() {
    }

    /**
     * Screen y grows downward, so c - a*b lies a*b above the baseline c.
     */
    public static void lineToAbove(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void lineToBelow(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }
}
