/*
 * Static path and paint steps for drawing shapes. The line helpers add a segment to x at a height
 * offset by a*b from c. The colour helpers append a hex fragment to a builder and parse the result
 * as the paint colour.
 */
package app.config;

import android.graphics.RectF;
import android.graphics.Paint;
import android.graphics.Color;
import android.graphics.Canvas;
import android.graphics.Path;

/** Outlined path and measure steps of the drawn icons and widgets. */
public final class DrawHelper {

    private DrawHelper() {
    }

    /**
     * Android's y axis grows downward, so adding a*b moves the point down: with a=2, b=3, c=10 the
     * segment ends at y=16, the same as lineToBelow.
     */
    public static void addCurveRight(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void lineToAbove(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void lineToBelow(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    /**
     * The builder must already hold the colour's prefix, as returned by drawCurrentPath or
     * prepareFill, or Color.parseColor throws IllegalArgumentException; the path is then reset for
     * the next shape.
     */
    public static float applyColorAndCenterX(StringBuilder builder, String hex, Paint paint, Path path, RectF r) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        path.reset();
        return r.centerX();
    }

    public static StringBuilder drawCurrentPath(Canvas canvas, Path path, Paint paint, String start) {
        canvas.drawPath(path, paint);
        return new StringBuilder(start);
    }

    public static void fillWithAccent(StringBuilder builder, String hex, Paint paint, Path path) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        path.reset();
    }

    public static StringBuilder prepareFill(Canvas canvas, Path path, Paint paint, String start) {
        canvas.drawPath(path, paint);
        return new StringBuilder(start);
    }
}
