// Stand-in for androidx core's ViewCompat static state as the copies read it (viewMap: the animator map).
package compat;

import java.util.WeakHashMap;

public final class ViewHelper {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewHelper() {}
}
