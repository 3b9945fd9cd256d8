package geometry;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/** Outlined path and measure steps of the drawn icons and widgets. */
public final class CurveHelper {

    private CurveHelper() {
    }

    /**
     * Draws straight segments only; y is c - a*b here and in addLeftCurve, and c + a*b in
     * addTopCurve.
     */
    public static void addBottomCurve(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void addLeftCurve(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void addTopCurve(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    /**
     * builder keeps hex after the call; reusing it piles up text that the next parse sees in full.
     */
    public static float applyColor(StringBuilder builder, String hex, Paint paint, RectF r) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        return r.centerX();
    }
}
