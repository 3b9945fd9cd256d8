// Stand-in for androidx core's BuildCompat.Extensions30Impl (R8-merged name): SDK extension versions (none here).
package app.compat2;

public final class TimeZoneItem {
    public static final TimeZoneItem INSTANCE = new TimeZoneItem();

    public int getExtensionVersion(int sdk) {
        return 0;
    }
}
