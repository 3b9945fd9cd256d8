package config;

import android.graphics.Path;

/** Outlined path and measure steps of the drawn icons and widgets. */
public final class ShapePathHelper {

    private ShapePathHelper() {
    }

    /**
     * addNotch and addSpur draw the same segment, to (x, c + a*b).
     */
    public static void addNotch(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void addSpur(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }
}
