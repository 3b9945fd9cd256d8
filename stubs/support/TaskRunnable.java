// Stand-in for an R8-merged library Runnable; kind 1 is material SideSheetBehavior.setState's deferred
// startSettling(view, state, false).
package support;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class TaskRunnable implements Runnable {
    private final int state;
    private final int kind;
    private final Object target;

    public TaskRunnable(int state, int kind, Object target) {
        this.state = state;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        SideSheetBehavior behavior = (SideSheetBehavior) target;
        View view = behavior.p == null ? null : (View) behavior.p.get();
        if (view != null) {
            behavior.u(view, state, false);
        }
    }
}
