package geometry;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/** Outlined path and measure steps of the drawn icons and widgets. */
public final class PathSegments {

    private PathSegments() {
    }

    /**
     * Straight lineTo only; y is c - a*b, e.g. a=2, b=3, c=10 gives 4.
     */
    public static void addArcSegment(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void addBowSegment(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void addCurveSegment(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void addScaledPoint(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    /**
     * The only move here; it starts a new contour at c + a*b.
     */
    public static void addStartSegment(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    /**
     * builder must carry the prefix, e.g. "#"; an invalid result throws IllegalArgumentException.
     */
    public static float applyColorCenterX(StringBuilder builder, String hex, Paint paint, RectF r) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        return r.centerX();
    }
}
