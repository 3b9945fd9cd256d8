/*
 * Thin forwarders to BackEvent's constructor and getters, with no conversion and no caching. Each
 * getter passes the event and its parameter name to checkNotNullParameter before it reads the
 * value.
 */
package androidx.activity;

import android.window.BackEvent;

/**
 * Single stateless instance wrapping the platform BackEvent. It may only be used on API 34 and up,
 * where that class exists.
 */
public final class Api34Impl {
   /**
    * The class has no fields, so this one shared instance carries no state between calls.
    */
   public static final Api34Impl INSTANCE = new Api34Impl();
   
   // builds a platform back event
   public final BackEvent createOnBackEvent(float touchX, float touchY, float progress, int swipeEdge) {
      // Arguments are passed in the constructor's order: x, y, progress, edge.
      return new BackEvent(touchX, touchY, progress, swipeEdge);
   }
   
   // progress of the event
   public final float progress(BackEvent backEvent) {
      com.google.android.gms.common.internal.AppGlobals.checkNotNullParameter(backEvent, "backEvent");
      // Each getter reads one property straight from the platform event every time it is called.
      return backEvent.getProgress();
   }
   
   // swipe edge of the event
   public final int swipeEdge(BackEvent backEvent) {
      com.google.android.gms.common.internal.AppGlobals.checkNotNullParameter(backEvent, "backEvent");
      return backEvent.getSwipeEdge();
   }
   
   // touch x of the event
   public final float touchX(BackEvent backEvent) {
      com.google.android.gms.common.internal.AppGlobals.checkNotNullParameter(backEvent, "backEvent");
      return backEvent.getTouchX();
   }
   
   // touch y of the event
   public final float touchY(BackEvent backEvent) {
      com.google.android.gms.common.internal.AppGlobals.checkNotNullParameter(backEvent, "backEvent");
      return backEvent.getTouchY();
   }

}
