package palette;

/**
 * Stand-in for androidx.palette's Palette.Filter: decides whether a colour may become a swatch.
 */
public interface SwatchFilter {

    /**
     * hsl is the same colour as rgb, as ColorSwatch.toHsl gives it.
     */
    boolean isAllowed(int rgb, float[] hsl);
}
