// Stand-in for androidx core's ViewCompat (R8 name h0.d1_2): a = its static animator map.
package h0;

import java.util.WeakHashMap;

public final class d1_2 {
    public static final WeakHashMap a = new WeakHashMap();

    private d1_2() {}
}
