// Stand-in for androidx core's ViewCompat (R8 package h0): a = its static animator map.
package h0;

import java.util.WeakHashMap;

public final class ViewCompat {
    public static final WeakHashMap a = new WeakHashMap();

    private ViewCompat() {}
}
