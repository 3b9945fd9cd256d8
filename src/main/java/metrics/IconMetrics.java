package metrics;

/**
 * Icon measures shared by the icon cache.
 */
public final class IconMetrics {

    // Base size of a composed icon; the icon cache reads it before composing a fallback icon.
    public static int baseSize;
}
