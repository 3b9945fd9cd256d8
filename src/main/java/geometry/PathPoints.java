/*
 * Static outline steps for corner points, moves, vertical measures and paint tinting. Every path
 * step uses y = c ± a*b, and every measure scales the rectangle's height by a/b around c.
 */
package geometry;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/** Outlined path and measure steps of the drawn icons and widgets. */
public final class PathPoints {

    private PathPoints() {
    }

    public static void addLowerLeftPoint(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    /**
     * Subtracts a*b. The lower-right and upper-left points get a smaller y than c, and the
     * lower-left and upper-right points get a larger one.
     */
    public static void addLowerRightPoint(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void addUpperLeftPoint(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void addUpperRightPoint(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static float computeCenterY(RectF r, float a, float b, float c) {
        return c + r.height() * a / b;
    }

    /**
     * Subtracts, unlike computeCenterY: height 60, a 1, b 3 and c 40 give 20.
     */
    public static float computeDotY(RectF r, float a, float b, float c) {
        return c - r.height() * a / b;
    }

    /**
     * Returns r.centerX() after tinting the paint with the builder's text plus hex; no width is
     * measured.
     */
    public static float measureLabelWidth(StringBuilder builder, String hex, Paint paint, RectF r) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        return r.centerX();
    }

    public static void moveToBottom(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }

    public static void moveToBottomOffset(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }

    public static void moveToTop(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    public static void moveToTopOffset(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }
}
