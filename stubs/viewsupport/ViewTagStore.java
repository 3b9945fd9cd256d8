// Stand-in for androidx core's ViewCompat static map (R8-merged name; read, never used).
package viewsupport;

import java.util.WeakHashMap;

public final class ViewTagStore {
    public static final WeakHashMap tags = new WeakHashMap();

    private ViewTagStore() {}
}
