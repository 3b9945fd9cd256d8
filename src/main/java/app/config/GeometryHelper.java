package app.config;

import android.graphics.Path;

/** Outlined path and measure steps of the drawn icons and widgets. */
public final class GeometryHelper {

    private GeometryHelper() {
    }

    public static void addWaveTail(float a, float b, float c, Path path, float x) {
        // Ends a·b above c.
        path.lineTo(x, c - a * b);
    }

    public static double pointY(double angle, double radius, double center) {
        // Angle is in degrees: 30° at radius 10 about center 50 gives 55.
        return center + radius * Math.sin(Math.toRadians(angle));
    }
}
