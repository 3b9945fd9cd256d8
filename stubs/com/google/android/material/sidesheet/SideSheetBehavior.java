// Stand-in for material's SideSheetBehavior, with the fields and methods the app's copies of its internals reach
// under their R8 names: h state, p/q view and coplanar sibling, u callbacks, g draggable, l child width, m parent
// width, n parent inner edge, o inner margin, k hide friction, a sheet delegate, i drag helper; s = setStateInternal,
// u = startSettling.
package com.google.android.material.sidesheet;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;
import java.util.Set;

import drag.DragHelper;
import sidesheet.SideSheetOffsetHelper;

public class SideSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public SideSheetOffsetHelper a;
    public boolean g = true;
    public int h = 5;
    public DragHelper i;
    public float k = 0.1f;
    public int l;
    public int m;
    public int n;
    public int o;
    public WeakReference<View> p;
    public WeakReference<View> q;
    public final Set<SideSheetCallback> u = new LinkedHashSet<>();

    public void s(int state) {
        h = state;
    }

    public void u(View child, int state, boolean releasing) {
        // Sets the state at once; material animates the sheet there first.
        s(state);
    }
}
