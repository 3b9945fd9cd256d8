package config;

import android.graphics.Path;

/** Outlined path and measure steps of the drawn icons and widgets. */
public final class PathHelper {

    private PathHelper() {
    }

    /**
     * Despite the arc and curve names, every helper here draws a straight lineTo. addArcPoint,
     * addCurvePointAbove, addSideCurve and lineUp subtract a*b.
     */
    public static void addArcPoint(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void addCurvePoint(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void addCurvePointAbove(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void addSideCurve(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void addSideCurveBelow(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void lineDown(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void lineToFromTop(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void lineUp(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    /**
     * Starts a new contour instead of drawing a segment. Here y = c + a*b.
     */
    public static void moveToUpperArc(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }
}
