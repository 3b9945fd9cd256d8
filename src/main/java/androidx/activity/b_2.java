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
      float touchX = a_2.a.d(backEvent);
      float touchY = a_2.a.e(backEvent);
      float progress = a_2.a.b(backEvent);
      int swipeEdge = a_2.a.c(backEvent);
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
