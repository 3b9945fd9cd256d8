/*
 * Paints a fixed-color background behind its child views, with the top corners rounded and the
 * bottom corners square. Each onDraw rereads the size and rebuilds the outline, so the radius
 * follows the current width.
 */
package app.launcher.badge;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.widget.RelativeLayout;

import com.quavitec.darkfusionlauncher.Launcher;

public final class RoundedBackgroundLayout extends RelativeLayout {
   public float cornerRadius;
   public final Path clipPath;
   public final Paint fillPaint;
   public int cachedWidth;
   public int cachedHeight;

   public RoundedBackgroundLayout(Launcher launcher) {
      super(launcher);
      this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.fillPaint.setColor(Color.parseColor("#262626"));
      this.fillPaint.setStyle(Paint.Style.FILL);
      this.clipPath = new Path();
      // ViewGroups skip onDraw by default; without this the fill never appears.
      this.setWillNotDraw(false);
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      this.cachedWidth = this.getWidth();
      this.cachedHeight = this.getHeight();
      // A width of 400 gives a radius of 36. Each quadTo uses the corner itself as its control
      // point.
      this.cornerRadius = 0.09F * (float)this.getWidth();
      // Only the top corners are rounded.
      this.clipPath.reset();
      this.clipPath.moveTo(this.cornerRadius, 0.0F);
      this.clipPath.lineTo((float)this.cachedWidth - this.cornerRadius, 0.0F);
      this.clipPath.quadTo((float)this.cachedWidth, 0.0F, (float)this.cachedWidth, this.cornerRadius);
      this.clipPath.lineTo((float)this.cachedWidth, (float)this.cachedHeight);
      this.clipPath.lineTo(0.0F, (float)this.cachedHeight);
      this.clipPath.lineTo(0.0F, this.cornerRadius);
      this.clipPath.quadTo(0.0F, 0.0F, this.cornerRadius, 0.0F);
      // The path is only filled, never clipped to, so children can still draw into the corners.
      canvas.drawPath(this.clipPath, this.fillPaint);
   }
}
