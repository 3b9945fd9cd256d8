package app.config;

import android.graphics.Path;

/** Outlined path and measure steps of the drawn icons and widgets. */
public final class DrawHelper {

    private DrawHelper() {
    }

    public static void C(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void addCurveRight(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void lineToAbove(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void lineToBelow(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void s(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }
}
