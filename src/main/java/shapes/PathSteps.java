package shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/** Outlined path and measure steps of the drawn icons and widgets. */
public final class PathSteps {

    private PathSteps() {
    }

    /**
     * Appends to the builder's existing text, so repeated calls keep lengthening it. The result
     * must parse as a colour or Color.parseColor throws IllegalArgumentException. Returns the
     * rect's horizontal centre.
     */
    public static float applyColor(StringBuilder builder, String hex, Paint paint, RectF r) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        return r.centerX();
    }

    public static void closeAndDraw(Path path, Canvas canvas, Path drawn, Paint paint) {
        path.close();
        canvas.drawPath(drawn, paint);
    }

    public static void lineAbove(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void lineBelow(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    /**
     * Both lineDown and lineUp subtract, so each ends a·b above c.
     */
    public static void lineDown(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void lineToAbove(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void lineToBelow(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void lineUp(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void moveAbove(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }

    public static void moveBelow(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    /**
     * moveTo goes above c, the same as moveToAbove.
     */
    public static void moveTo(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }

    public static void moveToAbove(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }

    public static void moveToBelow(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    /**
     * c plus a/b of the height: height 120, a = 25, b = 100, c = 0 give 30.
     */
    public static float percentOffsetY(RectF r, float a, float b, float c) {
        return c + r.height() * a / b;
    }

    /**
     * topCornerTo goes below c, the same as lineToBelow.
     */
    public static void topCornerTo(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }
}
