// Stand-in for androidx core's ColorUtils (R8 package a0): a = its TEMP_ARRAY thread-local.
package a0;

public final class ColorUtils {
    public static final ThreadLocal<double[]> a = new ThreadLocal<>();

    private ColorUtils() {}
}
