package androidx.activity;

import android.window.BackEvent;

public final class b_2 {
   // touch x
   public final float a;
   // touch y
   public final float b;
   // progress
   public final float c;
   // swipe edge
   public final int d;
   
   /**
    * Copies all four values at construction. Later reads do not touch the platform event.
    */
   public b_2(BackEvent backEvent) {
      com.google.android.gms.common.internal.AppGlobals.checkNotNullParameter(backEvent, "backEvent");
      float touchX = Api34Impl.INSTANCE.touchX(backEvent);
      float touchY = Api34Impl.INSTANCE.touchY(backEvent);
      float progress = Api34Impl.INSTANCE.progress(backEvent);
      int swipeEdge = Api34Impl.INSTANCE.swipeEdge(backEvent);
      this.a = touchX;
      this.b = touchY;
      this.c = progress;
      this.d = swipeEdge;
   }
   
   @Override
   public final String toString() {
      // The format lists touchX, touchY, progress and swipeEdge in field order a to d.
      return "BackEventCompat{touchX=" + this.a + ", touchY=" + this.b + ", progress=" + this.c + ", swipeEdge=" + this.d + '}';
   }
}
