/*
 * Static path and paint steps. The line and move helpers place a point at x with y = c - a*b
 * (above) or c + a*b (below). The colour helpers append a hex fragment to a builder, set it on the
 * paint and return the rectangle's centre x.
 */
package app.util;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/** Outlined path and measure steps of the drawn icons and widgets. */
public final class PathHelper {

    private PathHelper() {
    }

    /**
     * Same result as addCurveUp and lineToBelow: with a=2, b=3, c=10 the point lands at y=16.
     */
    public static void addCurveDown(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void addCurveSide(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void addCurveTail(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void addCurveUp(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    /**
     * Unlike DrawHelper.applyColorAndCenterX, this leaves the path untouched; measureCenter does
     * exactly the same. The builder must form a full colour once hex is appended, or
     * Color.parseColor throws IllegalArgumentException.
     */
    public static float applyColorCenterX(StringBuilder builder, String hex, Paint paint, RectF r) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        return r.centerX();
    }

    public static void lineToAbove(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void lineToBelow(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static float measureCenter(StringBuilder builder, String hex, Paint paint, RectF r) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        return r.centerX();
    }

    /**
     * moveTo starts a new contour instead of drawing a segment from the previous point.
     */
    public static void moveToAbove(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }

    public static void moveToBelow(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }
}
