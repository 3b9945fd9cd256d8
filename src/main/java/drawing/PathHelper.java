/*
 * Static steps for building icon outlines and tinting paint. Each path step puts a point at x with
 * y = c ± a*b, using moveTo to open a contour or lineTo to extend the current one. Each colour
 * step appends a hex string to a builder the caller holds, parses the result into the paint and
 * returns the rectangle's horizontal centre.
 */
package drawing;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/** Outlined path and measure steps of the drawn icons and widgets. */
public final class PathHelper {

    private PathHelper() {
    }

    /**
     * Adds a*b to c: a 0.25, b 40 and c 100 give y 110. The names don't show the sign, so check
     * each body: addLeadPoint, addPoint, addPointBelow, addPointLeft, lineToBelow, moveStartAlt
     * and moveToBelow add, and the rest subtract.
     */
    public static void addLeadPoint(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    public static void addPoint(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void addPointAbove(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void addPointBelow(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void addPointLeft(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void addPointRight(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void addSidePoint(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void addWaveDown(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void addWaveFlat(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void addWaveUp(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    /**
     * The builder is appended to and never cleared, so before the call it must hold only the
     * colour prefix, such as "#". A second call on the same builder appends again.
     * Color.parseColor throws IllegalArgumentException for text it can't parse.
     */
    public static float applyColorAndCenterX(StringBuilder builder, String hex, Paint paint, RectF r) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        return r.centerX();
    }

    public static float centerFromLabel(StringBuilder builder, String hex, Paint paint, RectF r) {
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

    public static void moveStart(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }

    public static void moveStartAlt(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    public static void moveToAbove(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }

    public static void moveToBelow(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    /**
     * Moves c down by a/b of the rectangle's height: height 200, a 25, b 100 and c 10 give 60. A b
     * of 0 yields an infinite or NaN float, not an exception.
     */
    public static float percentOffset(RectF r, float a, float b, float c) {
        return c + r.height() * a / b;
    }

    public static float placeLabel(StringBuilder builder, String hex, Paint paint, RectF r) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        return r.centerX();
    }

    public static float setupGradient(StringBuilder builder, String hex, Paint paint, RectF r) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        return r.centerX();
    }
}
