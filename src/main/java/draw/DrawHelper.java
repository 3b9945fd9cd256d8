package draw;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/** Outlined path and measure steps of the drawn icons and widgets. */
public final class DrawHelper {

    private DrawHelper() {
    }

    public static void addArcBottom(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void addArcTop(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void addEdgeBottom(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void addEdgeTop(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    /**
     * The builder plus hex must form a string that Color.parseColor accepts, such as "#" +
     * "FF0000". Otherwise it throws IllegalArgumentException. The builder keeps the appended text.
     */
    public static float computeCenterX(StringBuilder builder, String hex, Paint paint, RectF r) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        return r.centerX();
    }

    /**
     * Computes c + height*a/b. For example, height 40, a=1, b=4, c=10 gives 20.
     */
    public static float computeCenterY(RectF r, float a, float b, float c) {
        return c + r.height() * a / b;
    }
}
