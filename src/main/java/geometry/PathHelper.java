package geometry;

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
     * Each add and line method appends a straight segment from the current point; Path starts at
     * (0,0) if no moveTo came first.
     */
    public static void addArc(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    /**
     * Plus a*b: a=2, b=3, c=10 gives (x, 16).
     */
    public static void addBulge(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void addCurve(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void addCurveLeft(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void addCurveRight(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void addEdge(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    /**
     * Minus a*b: a=2, b=3, c=10 gives (x, 4).
     */
    public static void addSideCurve(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    /**
     * The parse covers the whole builder text; an invalid color throws IllegalArgumentException
     * with builder already appended.
     */
    public static float applyColorGetCenterX(StringBuilder builder, String hex, Paint paint, RectF r) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        return r.centerX();
    }

    /**
     * Closing adds a segment back to path's start; only drawn reaches the canvas.
     */
    public static void closeAndDraw(Path path, Canvas canvas, Path drawn, Paint paint) {
        path.close();
        canvas.drawPath(drawn, paint);
    }

    public static void lineTo(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void lineToAbove(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void lineToBelow(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void lineToCenter(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void lineToEdge(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    /**
     * FromBottom subtracts a*b and FromTop adds it, as Upper and Lower do.
     */
    public static void lineToFromBottom(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void lineToFromTop(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void lineToLower(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void lineToRightEdge(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void lineToShifted(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void lineToUpper(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    /**
     * height 40, a=3, b=4, c=10 gives 40.
     */
    public static float mapY(RectF r, float a, float b, float c) {
        return c + r.height() * a / b;
    }

    /**
     * Measures nothing: sets paint's color and returns the rect's horizontal center.
     */
    public static float measureLabel(StringBuilder builder, String hex, Paint paint, RectF r) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        return r.centerX();
    }

    /**
     * Each moveTo begins a new contour; a previous unclosed one stays open.
     */
    public static void moveTo(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    public static void moveToAbove(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }

    public static void moveToBelow(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    public static void moveToEdge(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    /**
     * c - a*b: a=1, b=10, c=50 gives (x, 40).
     */
    public static void moveToFromBottom(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }

    public static void moveToFromTop(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    public static void moveToShifted(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    public static void moveToUpper(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }

    /**
     * Same formula as mapY; a negative a moves the result up.
     */
    public static float percentOffsetY(RectF r, float a, float b, float c) {
        return c + r.height() * a / b;
    }
}
