package app.draw;

import android.graphics.Path;
import android.graphics.RectF;

/** Outlined path and measure steps of the drawn icons and widgets. */
public final class PathSteps {

    private PathSteps() {
    }

    public static void lineTo(float a, float b, float c, Path path, float x) {
        // y = c + a·b, below c: a=3, b=2, c=10 gives 16.
        path.lineTo(x, c + a * b);
    }

    public static void lineToAbove(float a, float b, float c, Path path, float x) {
        // Above c: the same numbers give 4.
        path.lineTo(x, c - a * b);
    }

    public static void lineToBelow(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void lineToMid(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void moveTo(float a, float b, float c, Path path, float x) {
        // Starts a new subpath instead of drawing a line; moveToAbove subtracts a·b instead.
        path.moveTo(x, c + a * b);
    }

    public static void moveToAbove(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }

    public static void moveToBelow(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    public static void moveToLow(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    public static float subtractPercent(RectF r, float a, float b, float c) {
        // Takes a/b of the rect's height off c: height 200, a=25, b=100, c=300 gives 250; b=0
        // gives an infinite or NaN result.
        return c - r.height() * a / b;
    }
}
