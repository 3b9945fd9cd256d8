/*
 * Applies a requested sheet state and refuses states 1 and 2 with an IllegalArgumentException.
 * Without a view held by behavior.p, the state goes straight to behavior.s. Otherwise a
 * TaskRunnable carries it: it is posted to the view when the parent has a layout pending and the
 * view is attached, and run at once in every other case.
 */
package sidesheet;

import android.view.View;
import android.view.ViewParent;

import action.ViewAction;

import com.google.android.material.sidesheet.SideSheetBehavior;

import compat.ViewHelper;

import java.util.WeakHashMap;

import support.TaskRunnable;

import util.MathUtils;

public final class SideSheetStateSetter implements ViewAction {
    public final SideSheetBehavior behavior;
	public final int targetState;

	public SideSheetStateSetter(SideSheetBehavior sideSheetBehavior,int state) {
               this.behavior = sideSheetBehavior;
		this.targetState = state;
	}

	@Override
	public final boolean perform(View view) {
		int state = this.targetState;
		if (state == 1 || state == 2) {
          throw new IllegalArgumentException(MathUtils.concat(new StringBuilder("STATE_"), state == 1 ? "DRAGGING" : "SETTLING", " should not be set externally."));
		}
		if (this.behavior.p == null || this.behavior.p.get() == null) {
             this.behavior.s(state);
		} else {
			View view2 = (View) this.behavior.p.get();
			TaskRunnable settleRunnable = new TaskRunnable(state, 1, behavior);
 		    ViewParent parent = view2.getParent();
			// Posting defers the state change until after the pending layout pass.
			if (parent != null && parent.isLayoutRequested()) {
			WeakHashMap weakHashMap = ViewHelper.viewMap;
				if (view2.isAttachedToWindow()) {
					view2.post(settleRunnable);
					return true;
					}
				}
			settleRunnable.run();
			}
		// perform returns true on every path that does not throw.
		return true;
		}
}
