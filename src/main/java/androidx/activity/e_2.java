package androidx.activity;

import function.Action;

/**
 * Calls reportFullyDrawn on the activity and always returns null.
 */
public final class e_2 implements Action {
   public final n_2 d;
   
   public e_2(androidx.fragment.app.x_2 activity) {
     this.d = activity;
    }
   
   @Override
   public final Object invoke() {
     this.d.reportFullyDrawn();
     return null;
    }
}
