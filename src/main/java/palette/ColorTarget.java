package palette;

/**
 * Stand-in for androidx.palette's Target: the saturation and lightness ranges {min, ideal, max} a
 * swatch should have, and the weights {saturation, lightness, population} of its score.
 */
public final class ColorTarget {

    /**
     * Vibrant targets ask for saturation 0.35..1 and muted ones 0..0.4; the light, normal and dark
     * variants split lightness.
     */
    public static final ColorTarget LIGHT_VIBRANT = new ColorTarget(0.35f, 1f, 1f, 0.55f, 0.74f, 1f);
    public static final ColorTarget VIBRANT = new ColorTarget(0.35f, 1f, 1f, 0.3f, 0.5f, 0.7f);
    public static final ColorTarget DARK_VIBRANT = new ColorTarget(0.35f, 1f, 1f, 0f, 0.26f, 0.45f);
    public static final ColorTarget LIGHT_MUTED = new ColorTarget(0f, 0.3f, 0.4f, 0.55f, 0.74f, 1f);
    public static final ColorTarget MUTED = new ColorTarget(0f, 0.3f, 0.4f, 0.3f, 0.5f, 0.7f);
    public static final ColorTarget DARK_MUTED = new ColorTarget(0f, 0.3f, 0.4f, 0f, 0.26f, 0.45f);

    /**
     * Always three entries: {min, ideal, max}.
     */
    public final float[] saturationTargets;
    public final float[] lightnessTargets;
    /**
     * Lightness weighs most (0.52, against 0.24 each for saturation and population); the three sum
     * to 1.
     */
    public final float[] weights = {0.24f, 0.52f, 0.24f};

    private ColorTarget(float sMin, float s, float sMax, float lMin, float l, float lMax) {
        saturationTargets = new float[]{sMin, s, sMax};
        lightnessTargets = new float[]{lMin, l, lMax};
    }
}
