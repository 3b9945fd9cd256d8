// Stand-in for androidx ViewPager as its end-scroll runnable reaches it: setScrollState, populate.
package pager;

import android.content.Context;
import android.widget.FrameLayout;

public class PagerView extends FrameLayout {
    public PagerView(Context context) {
        super(context);
    }

    public void setScrollState(int state) {}

    public void populate() {}
}
