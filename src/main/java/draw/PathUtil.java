package draw;

import android.graphics.Path;

/** Outlined path and measure steps of the drawn icons and widgets. */
public final class PathUtil {

    private PathUtil() {
    }

    /**
     * y is c + a*b; a=0.5, b=40, c=100 gives (x, 120).
     */
    public static void lineTo(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void moveTo(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }
}
