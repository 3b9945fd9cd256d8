package draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/** Outlined path and measure steps of the drawn icons and widgets. */
public final class PathDrawer {

    private PathDrawer() {
    }

    /**
     * Closes path, then draws drawn; the closing edge shows only when both are the same Path.
     */
    public static void drawPath(Path path, Canvas canvas, Path drawn, Paint paint) {
        path.close();
        canvas.drawPath(drawn, paint);
    }
}
