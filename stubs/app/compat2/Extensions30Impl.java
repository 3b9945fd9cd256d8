// Stand-in for androidx core's BuildCompat.Extensions30Impl (R8-merged package app.compat2): SDK extension versions (none here).
package app.compat2;

public final class Extensions30Impl {
    public static final Extensions30Impl INSTANCE = new Extensions30Impl();

    public int getExtensionVersion(int sdk) {
        // Always 0, unlike the real extension lookup.
        return 0;
    }
}
