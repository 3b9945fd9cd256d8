// Stand-in for androidx core's ListViewAutoScrollHelper (auto-scroll while dragging over a list).
package scroll;

import android.view.View;
import android.widget.ListView;

public class ListScrollHelper {
    public boolean running;
    public boolean needsReset;
    public boolean needsCancel;
    public final RampScroller scroller = new RampScroller();
    public View target;
    public ListView listView;

    public boolean shouldAnimate() {
        // Always false here, while androidx checks whether the list can still scroll.
        return false;
    }
}
