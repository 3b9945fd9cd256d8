package app.shapes;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/** Outlined path and measure steps of the drawn icons and widgets. */
public final class ShapePaths {

    private ShapePaths() {
    }

    /**
     * Both arc steps add a straight line to c + a*b; no curve is drawn.
     */
    public static void addLeftArc(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void addRightArc(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    /**
     * Canvas y grows downward, so c - a*b places the wing point above c.
     */
    public static void addTopWing(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    /**
     * Closes path, then draws drawn with paint.
     */
    public static void drawPetal(Path path, Canvas canvas, Path drawn, Paint paint) {
        path.close();
        canvas.drawPath(drawn, paint);
    }
}
