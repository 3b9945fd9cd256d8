/*
 * Snapshots a platform BackEvent into four final fields, reading each value through the shared
 * Api34Impl instance. Because it relies on that class, it has the same API 34 requirement.
 */
package androidx.activity;

import android.window.BackEvent;

public final class BackEventCompat {
   // touch x
   public final float touchX;
   // touch y
   public final float touchY;
   // progress
   public final float progress;
   // swipe edge
   public final int swipeEdge;
   
   /**
    * Copies all four values at construction. Later reads do not touch the platform event.
    */
   public BackEventCompat(BackEvent backEvent) {
      com.google.android.gms.common.internal.AppGlobals.checkNotNullParameter(backEvent, "backEvent");
      float touchX = Api34Impl.INSTANCE.touchX(backEvent);
      float touchY = Api34Impl.INSTANCE.touchY(backEvent);
      float progress = Api34Impl.INSTANCE.progress(backEvent);
      int swipeEdge = Api34Impl.INSTANCE.swipeEdge(backEvent);
      // All four values are read into locals before any field is assigned, so no field is written
      // until every read has returned.
      this.touchX = touchX;
      this.touchY = touchY;
      this.progress = progress;
      this.swipeEdge = swipeEdge;
   }
   
   @Override
   public final String toString() {
      // The format lists touchX, touchY, progress and swipeEdge in field order.
      return "BackEventCompat{touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + '}';
   }
}
