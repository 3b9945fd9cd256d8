package app.config;

import android.graphics.Path;

/** Outlined path and measure steps of the drawn icons and widgets. */
public final class PathUtils {

    private PathUtils() {
    }

    public static void addArcStep(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void addTrailArc(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void continuePath(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }
}
