package draw;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/** Outlined path and measure steps of the drawn icons and widgets. */
public final class PathHelper {

    private PathHelper() {
    }

    /**
     * Appends hex to builder and parses the whole builder text, so builder must already hold the
     * prefix, e.g. "#" then "FF8800". Text that is not a color throws IllegalArgumentException.
     */
    public static float applyColorAndCenterX(StringBuilder builder, String hex, Paint paint, RectF r) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        return r.centerX();
    }

    /**
     * y is c plus a times b; with a=2, b=3, c=10 the point is (x, 16).
     */
    public static void arcToLeft(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    /**
     * Minus form: a=2, b=3, c=10 gives (x, 4), higher on screen since Android y grows downward.
     */
    public static void arcToRight(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    /**
     * Adds a/b of the rect height to c: height 200, a=25, b=100, c=10 gives 60. A b of zero gives
     * infinity or NaN.
     */
    public static float calcOffsetFromPercentageHeight(RectF r, float a, float b, float c) {
        return c + r.height() * a / b;
    }

    /**
     * Only path is closed; drawn is what gets painted.
     */
    public static void drawAndReset(Path path, Canvas canvas, Path drawn, Paint paint) {
        path.close();
        canvas.drawPath(drawn, paint);
    }

    public static void lineTo(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void lineToAbove(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void lineToAlt(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void lineToBelow(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void lineToOffset(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void lineToScaled(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    /**
     * Starts a new contour at (x, c + a*b); later lineTo calls continue from here.
     */
    public static void moveTo(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    public static void moveToAbove(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }

    public static void moveToAlt(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }

    public static void moveToBelow(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    public static void moveToBottom(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    public static void moveToOffset(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }

    public static void moveToScaled(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    public static void moveToTop(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    /**
     * Subtracts a/b of the height: height 200, a=25, b=100, c=80 gives 30.
     */
    public static float percentAbove(RectF r, float a, float b, float c) {
        return c - r.height() * a / b;
    }

    /**
     * builder keeps the appended text, so a second call on the same builder parses both appends
     * together.
     */
    public static float setColorGetCenterX(StringBuilder builder, String hex, Paint paint, RectF r) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        return r.centerX();
    }

    public static void strokePath(Path path, Canvas canvas, Path drawn, Paint paint) {
        path.close();
        canvas.drawPath(drawn, paint);
    }
}
