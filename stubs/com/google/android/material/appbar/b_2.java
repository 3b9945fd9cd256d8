// Stand-in for material's AppBarLayout (R8 name b_2): a vertical bar holding the tab row.
package com.google.android.material.appbar;

import android.content.Context;
import android.widget.LinearLayout;

public class b_2 extends LinearLayout {
    public b_2(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }
}
