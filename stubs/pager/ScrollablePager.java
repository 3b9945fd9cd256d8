// Stand-in for androidx ViewPager as its end-scroll runnable reaches it (setScrollState and populate are
// package-private in the real ViewPager).
package pager;

import android.content.Context;
import android.widget.FrameLayout;

public class ScrollablePager extends FrameLayout {
    public ScrollablePager(Context context) {
        super(context);
    }

    /**
     * Does nothing here, while ViewPager records the state and notifies its listeners.
     */
    public void setScrollState(int state) {}

    public void populate() {}
}
