// Stand-in for androidx customview's ExploreByTouchHelper as the chip copy overrides it (R8 names).
package touchhelper;

import android.view.View;

import java.util.ArrayList;

import accessibility.NodeInfoWrapper;

/**
 * Unlike ExploreByTouchHelper, this stub extends no accessibility delegate.
 */
public abstract class VirtualViewTouchHelper {
    public final View host;

    public VirtualViewTouchHelper(View host) {
        this.host = host;
    }

    public abstract void getVisibleVirtualViews(ArrayList list);

    public abstract void onPopulateNodeForVirtualView(int index, NodeInfoWrapper holder);
}
