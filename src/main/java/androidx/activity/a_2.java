package androidx.activity;

import android.window.BackEvent;

/**
 * Single stateless instance wrapping the platform BackEvent. It may only be used on API 34 and up,
 * where that class exists.
 */
public final class a_2 {
   public static final a_2 a = new a_2();
   
   // builds a platform back event
   public final BackEvent a(float touchX, float touchY, float progress, int swipeEdge) {
      // Arguments are passed in the constructor's order: x, y, progress, edge.
      return new BackEvent(touchX, touchY, progress, swipeEdge);
   }
   
   // progress of the event
   public final float b(BackEvent backEvent) {
      com.google.android.gms.common.internal.AppGlobals.checkNotNullParameter(backEvent, "backEvent");
      return backEvent.getProgress();
   }
   
   // swipe edge of the event
   public final int c(BackEvent backEvent) {
      com.google.android.gms.common.internal.AppGlobals.checkNotNullParameter(backEvent, "backEvent");
      return backEvent.getSwipeEdge();
   }
   
   // touch x of the event
   public final float d(BackEvent backEvent) {
      com.google.android.gms.common.internal.AppGlobals.checkNotNullParameter(backEvent, "backEvent");
      return backEvent.getTouchX();
   }
   
   // touch y of the event
   public final float e(BackEvent backEvent) {
      com.google.android.gms.common.internal.AppGlobals.checkNotNullParameter(backEvent, "backEvent");
      return backEvent.getTouchY();
   }

}
