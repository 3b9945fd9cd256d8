package pathutil;

import android.graphics.Path;

/** Outlined path and measure steps of the drawn icons and widgets. */
public final class PathHelper {

    private PathHelper() {
    }

    /**
     * Both ticks sit a·b above c; the start moves the pen and the end draws to it.
     */
    public static void addEndTick(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void addStartTick(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }
}
