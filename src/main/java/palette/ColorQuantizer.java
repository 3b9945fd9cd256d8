package palette;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for androidx.palette's colour quantizer: counts the pixels' colours (5 bits a channel),
 * drops the ones a filter refuses, and keeps at most maxColors of the most common as swatches.
 */
public final class ColorQuantizer {

    public final ArrayList quantizedColors = new ArrayList();

    public ColorQuantizer(int[] pixels, int maxColors, SwatchFilter[] filters) {
        HashMap<Integer, Integer> counts = new HashMap<>();
        for (int pixel : pixels) {
            // Skips pixels under half opacity, that is, alpha below 128.
            if ((pixel >>> 24) < 128) {
                continue;
            }
            // Keeps the top 5 bits of each channel and forces full alpha: 0xFF1237AB becomes
            // 0xFF1030A8.
            int rgb = 0xFF000000 | (pixel & 0xF8F8F8);
            counts.merge(rgb, 1, Integer::sum);
        }
        ArrayList<Map.Entry<Integer, Integer>> entries = new ArrayList<>(counts.entrySet());
        // Most common colours come first; b - a cannot overflow because counts are positive.
        entries.sort((a, b) -> b.getValue() - a.getValue());
        for (Map.Entry<Integer, Integer> entry : entries) {
            // Refused colours take no slot, so up to maxColors allowed ones are kept; maxColors 0
            // keeps none.
            if (quantizedColors.size() >= maxColors) {
                break;
            }
            int rgb = entry.getKey();
            float[] hsl = ColorSwatch.toHsl(rgb);
            boolean allowed = true;
            // A null filter array lets every colour through; otherwise all filters must allow it.
            if (filters != null) {
                for (SwatchFilter filter : filters) {
                    allowed &= filter.isAllowed(rgb, hsl);
                }
            }
            if (allowed) {
                quantizedColors.add(new ColorSwatch(rgb, entry.getValue()));
            }
        }
    }
}
