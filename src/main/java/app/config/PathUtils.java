package app.config;

import android.graphics.RectF;
import android.graphics.Paint;
import android.graphics.Color;
import android.graphics.Canvas;
import android.graphics.Path;

/** Outlined path and measure steps of the drawn icons and widgets. */
public final class PathUtils {

    private PathUtils() {
    }

    public static void addArcStep(float a, float b, float c, Path path, float x) {
        // y = c − a·b; continuePath takes the same upward step.
        path.lineTo(x, c - a * b);
    }

    public static void addTrailArc(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void continuePath(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static float colorResetCenterX(StringBuilder builder, String hex, Paint paint, Path path, RectF r) {
        builder.append(hex);
        // The builder plus hex must parse as a colour; the path is reset only after the colour is
        // set.
        paint.setColor(Color.parseColor(builder.toString()));
        path.reset();
        return r.centerX();
    }

    public static StringBuilder drawAndStartColor(Path path, Canvas canvas, Path drawn, Paint paint, String start) {
        // Closes path, then draws drawn; when both are the same Path, the closed outline is drawn.
        path.close();
        canvas.drawPath(drawn, paint);
        return new StringBuilder(start);
    }

    public static void finishPath(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
        // Closing after the line joins x back to the subpath's first point.
        path.close();
    }
}
