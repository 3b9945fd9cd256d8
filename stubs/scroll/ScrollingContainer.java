// Stand-in for material's TabLayout (R8-merged name) as its scroll animator reaches it: a horizontal scroller.
package scroll;

import android.content.Context;
import android.widget.HorizontalScrollView;

public class ScrollingContainer extends HorizontalScrollView {
    public ScrollingContainer(Context context) {
        super(context);
    }
}
