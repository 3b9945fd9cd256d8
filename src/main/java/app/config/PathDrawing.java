package app.config;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/** Outlined path and measure steps of the drawn icons and widgets. */
public final class PathDrawing {

    private PathDrawing() {
    }

    public static StringBuilder drawPathAndBuilder(Canvas canvas, Path path, Paint paint, String start) {
        canvas.drawPath(path, paint);
        return new StringBuilder(start);
    }

    public static float drawPathAndCenterX(Canvas canvas, Path path, Paint paint, RectF r) {
        // Drawn before the reset, so the shape reaches the canvas before the path is cleared.
        canvas.drawPath(path, paint);
        path.reset();
        return r.centerX();
    }

    public static void lineToAndClose(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
        // Closes back to the subpath's start after the last edge.
        path.close();
    }
}
