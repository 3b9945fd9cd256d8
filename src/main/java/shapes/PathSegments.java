package shapes;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/** Outlined path and measure steps of the drawn icons and widgets. */
public final class PathSegments {

    private PathSegments() {
    }

    /**
     * Each arc and curve step draws a straight line to x. Only addBroadArc, addNarrowArc and
     * curveTopRight go above c; the others go below.
     */
    public static void addBroadArc(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void addFlatArc(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void addNarrowArc(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void addTallArc(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void curveBottomLeft(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void curveBottomRight(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void curveTopLeft(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void curveTopRight(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    /**
     * Closing adds the segment back to the start of path's current contour before drawn is
     * painted.
     */
    public static void drawPathFill(Path path, Canvas canvas, Path drawn, Paint paint) {
        path.close();
        canvas.drawPath(drawn, paint);
    }

    public static void drawPathPair(Path path, Canvas canvas, Path drawn, Paint paint) {
        path.close();
        canvas.drawPath(drawn, paint);
    }

    /**
     * Canvas y grows downward, so above is c − a·b and below is c + a·b: a = 2, b = 10, c = 50
     * give 30 or 70.
     */
    public static void lineAbove(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void lineBelow(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void lineToAbove(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void lineToBelow(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    /**
     * Moves start a new contour without drawing, so a later close returns only to this point.
     */
    public static void moveAbove(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }

    public static void moveBelow(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    public static void moveToAbove(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }

    public static void moveToBelow(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }
}
