/*
 * Wraps an activity so that code expecting a no-argument Action can trigger its reportFullyDrawn;
 * the reference is fixed from construction onward.
 */
package androidx.activity;

import function.Action;

/**
 * Calls reportFullyDrawn on the activity and always returns null.
 */
public final class ReportFullyDrawnAction implements Action {
   public final n_2 activity;
   
   public ReportFullyDrawnAction(androidx.fragment.app.x_2 activity) {
     this.activity = activity;
    }
   
   @Override
   public final Object invoke() {
     this.activity.reportFullyDrawn();
     return null;
    }
}
