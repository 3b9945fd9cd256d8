// Stand-in for material's TabLayout.TabView (R8-merged name): shows its tab's custom view; a tap selects the tab.
package tabs;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class TabView extends LinearLayout {
    public Tab tab;

    public TabView(Context context, Tab tab) {
        super(context);
        this.tab = tab;
        setGravity(Gravity.CENTER);
        setOnClickListener(v -> tab.parent.selectTab(tab.position));
    }

    /** Puts the tab's custom view in place. */
    public void update() {
        removeAllViews();
        if (tab.customView != null) {
            if (tab.customView.getParent() != null) {
                ((ViewGroup) tab.customView.getParent()).removeView(tab.customView);
            }
            addView(tab.customView);
        }
    }
}
