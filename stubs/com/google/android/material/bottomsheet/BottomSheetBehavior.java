// Stand-in for material's BottomSheetBehavior, with the fields and methods the app's copies of its internals reach
// under their R8 names: L state, a0 dragging disabled, Y active pointer, U/V sheet and nested-scrolling views,
// I hideable, T parent height, G collapsed, E half-expanded, D fit-to-contents offset, b fit-to-contents, K draggable,
// d max fling velocity, M drag helper, i shape drawable; edge-to-edge flags o/p/q (padding) s/t/u (margins), v/w/m
// insets; y() expanded offset, D(int) setStateInternal, E(View,float) shouldHide, F(View,int,boolean) startSettling,
// v(int) dispatchOnSlide, J() updatePeekHeight.
package com.google.android.material.bottomsheet;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;

import w4.MaterialShapeDrawable;
import widget.DragTracker;

public class BottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public int L = 4;
    public boolean a0;
    public int Y = -1;
    public WeakReference<View> U;
    public WeakReference<View> V;
    public boolean I;
    public int T;
    public int G;
    public int E;
    public int D;
    public boolean b = true;
    public boolean K = true;
    public float d;
    public DragTracker M;
    public MaterialShapeDrawable i;
    public boolean o;
    public boolean p;
    public boolean q;
    public boolean s;
    public boolean t;
    public boolean u;
    public int m;
    public int v;
    public int w;

    public int y() {
        return b ? D : Math.max(0, w);
    }

    public void D(int state) {
        L = state;
    }

    public boolean E(View child, float yVelocity) {
        // Ignores yVelocity; the real check projects the fling against the peek height.
        return I && child.getTop() >= G;
    }

    public void F(View child, int state, boolean releasing) {
        // Jumps straight to the state; the real method animates there through the drag helper.
        D(state);
    }

    public void v(int top) {}

    public void J() {}
}
