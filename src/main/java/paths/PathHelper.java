package paths;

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
     * Each lineTo helper ends at x, at either c + a*b or c - a*b. The sign in the body, not the
     * name, decides the side.
     */
    public static void addArcSegment(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    /**
     * Above c: a 0.25, b 80, c 40 gives y 20.
     */
    public static void addCornerSegment(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void addCrest(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void addCurveSegment(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void addDrop(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void addLineSegment(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void addSweep(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void addSweepSegment(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void addTipSegment(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    /**
     * Color.parseColor throws IllegalArgumentException unless builder's text, with hex appended,
     * forms a colour such as "#FF8800". The builder is not cleared, so reusing it appends onto the
     * old text.
     */
    public static float applyColorAndGetCenterX(StringBuilder builder, String hex, Paint paint, RectF r) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        return r.centerX();
    }

    /**
     * Closes path, then draws drawn, which may be a different Path.
     */
    public static void closeAndDraw(Path path, Canvas canvas, Path drawn, Paint paint) {
        path.close();
        canvas.drawPath(drawn, paint);
    }

    public static void curveDown(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void curveLeft(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void curveRight(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void curveUp(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void extendLine(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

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

    public static void lineToPoint(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    /**
     * Same as applyColorAndGetCenterX: it sets the paint colour and returns the rect's centre x,
     * not a width.
     */
    public static float measureColorWidth(StringBuilder builder, String hex, Paint paint, RectF r) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        return r.centerX();
    }

    /**
     * moveTo starts a new contour instead of drawing a line; here y is c - a*b.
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

    /**
     * Starts a new contour below c at (x, c + a*b).
     */
    public static void moveToPoint(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    /**
     * Starts a new contour above c: a 0.5, b 20, c 50 gives y 40.
     */
    public static void startLine(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }
}
