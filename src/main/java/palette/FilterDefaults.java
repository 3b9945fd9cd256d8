package palette;

/**
 * Stand-in for androidx.palette's default filter: leaves out near-black and near-white colours.
 */
public final class FilterDefaults {

    /**
     * Both bounds are strict, so a lightness of exactly 0.05 or 0.95 is refused.
     */
    public static final SwatchFilter defaultFilter = (rgb, hsl) -> hsl[2] > 0.05f && hsl[2] < 0.95f;
}
