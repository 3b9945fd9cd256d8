package palette;

import android.graphics.Color;

/**
 * Stand-in for androidx.palette's Palette.Swatch: one colour of an image and how many pixels have it.
 */
public final class ColorSwatch {

    public final int rgb;
    public final int population;
    private float[] hsl;

    public ColorSwatch(int rgb, int population) {
        this.rgb = rgb;
        this.population = population;
    }

    /** Hue (degrees), saturation and lightness (0..1) of the colour. */
    public float[] getHsl() {
        // Computed once on the first call; the same array is returned after that, so callers must
        // not change it.
        if (hsl == null) {
            hsl = toHsl(rgb);
        }
        return hsl;
    }

    static float[] toHsl(int rgb) {
        float r = Color.red(rgb) / 255f, g = Color.green(rgb) / 255f, b = Color.blue(rgb) / 255f;
        float max = Math.max(r, Math.max(g, b)), min = Math.min(r, Math.min(g, b));
        float l = (max + min) / 2f, d = max - min, h = 0f, s = 0f;
        // A grey, where max equals min, keeps hue and saturation at 0.
        if (d != 0f) {
            s = d / (1f - Math.abs(2f * l - 1f));
            if (max == r) {
                // Java's % keeps the sign, so h can be negative here; the +360 below brings it
                // back into 0..360.
                h = ((g - b) / d) % 6f;
            } else if (max == g) {
                h = (b - r) / d + 2f;
            } else {
                h = (r - g) / d + 4f;
            }
            // For example, pure red gives h 0, pure green 120 and pure blue 240.
            h = (h * 60f + 360f) % 360f;
        }
        return new float[]{h, s, l};
    }
}
