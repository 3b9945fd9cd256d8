package app.shapes;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/** Outlined path and measure steps of the drawn icons and widgets. */
public final class PathPoints {

    private PathPoints() {
    }

    /**
     * Appends hex to whatever builder already holds. Color.parseColor needs the combined text in a
     * "#RRGGBB" or "#AARRGGBB" form, or it throws IllegalArgumentException.
     */
    public static float applyColorAndCenterX(StringBuilder builder, String hex, Paint paint, RectF r) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        return r.centerX();
    }

    /**
     * Canvas y grows downward, so "above" is c minus a*b: c 50, a 0.2 and b 100 give y 30.
     */
    public static void lineAbove(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    /**
     * Below is c plus a*b: c 50, a 0.2 and b 100 give y 70.
     */
    public static void lineBelow(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void moveAbove(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }

    public static void moveBelow(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }
}
