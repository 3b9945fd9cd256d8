// Stand-in for androidx core's ColorUtils (R8 name a0.a_2): a = its TEMP_ARRAY thread-local.
package a0;

public final class a_2 {
    public static final ThreadLocal<double[]> a = new ThreadLocal<>();

    private a_2() {}
}
