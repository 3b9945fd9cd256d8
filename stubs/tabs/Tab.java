// Stand-in for material's TabLayout.Tab (R8-merged name): one tab with its custom view and its TabView.
package tabs;

import android.view.View;

public class Tab {
    public View customView;
    public TabView view;
    public ScrollingContainer parent;
    public int position;

    public boolean isSelected() {
        return parent != null && parent.selectedPosition == position;
    }
}
