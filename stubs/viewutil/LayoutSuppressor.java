// Stand-in for androidx transition's ViewGroupUtils.suppressLayout (ViewGroup.suppressLayout, public from API 29).
package viewutil;

import android.view.ViewGroup;

public final class LayoutSuppressor {
    private LayoutSuppressor() {}

    /**
     * No API-level check here; the library falls back to a hidden method below 29.
     */
    public static void suppressLayout(ViewGroup group, boolean suppress) {
        group.suppressLayout(suppress);
    }
}
