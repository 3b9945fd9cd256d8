// Stand-in for material's AppBarLayout.LayoutParams (R8-merged name): full width, the given height.
package barlayout;

import android.widget.LinearLayout;

public class BarLayoutParams extends LinearLayout.LayoutParams {
    public BarLayoutParams(int height) {
        super(MATCH_PARENT, height);
    }
}
