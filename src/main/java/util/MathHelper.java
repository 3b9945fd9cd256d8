package util;


/** Outlined path and measure steps of the drawn icons and widgets. */
public final class MathHelper {

    private MathHelper() {
    }

    /**
     * Returns d + a*b/c, multiplying first; 10, 3, 4, 2 give 9.5.
     */
    public static float offsetByRatio(float a, float b, float c, float d) {
        return d + a * b / c;
    }
}
