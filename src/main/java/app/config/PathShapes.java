package app.config;

import android.graphics.Path;

/** Outlined path and measure steps of the drawn icons and widgets. */
public final class PathShapes {

    private PathShapes() {
    }

    public static void addBottomEdge(float a, float b, float c, Path path, float x) {
        // Both steps end a·b below c: a=2, b=4, c=0 gives 8.
        path.lineTo(x, c + a * b);
    }

    public static void addSideEdge(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }
}
