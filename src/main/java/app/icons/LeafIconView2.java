/*
 * Draws a framed icon holding a leaf shape and an eye-like shape, using the shared path, paint and
 * workRect from ShapeView. Geometry is driven by three fields: centerX2 and alphaScale as the
 * center, and accentX as a half-size unit. Each draw method sets these from insetBounds and
 * baseSize before calling the builders. buildFramePath and buildLeafPath reset the path, while
 * buildEyePath appends, so the eye must follow the leaf to share its even-odd fill. drawOverlay
 * and drawHighlight draw the frame, then the leaf and eye at full size, the overlay with a
 * horizontal gradient. drawForeground draws the outer square, then fills a slightly smaller leaf
 * and eye.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import ui.icon.ShapeView;

public final class LeafIconView2 extends ui.icon.ShapeView {

   public LeafIconView2(final Context context, final ThemeCatalogBase iIconViewConfig) {
      super(context, iIconViewConfig);
      // Allocated once here, so the frame code reuses one rectangle on every draw instead of
      // creating a new one.
      workRect = new RectF();
   }

   /**
    * Reads centerX2, alphaScale and accentX, so these must be set before the call. It builds two
    * closed subpaths, and with an even-odd fill any area covered by both is left unfilled.
    * Example: center (100, 100) and accentX 50 give the first quadTo a control point of (105, 59)
    * and an end of (122.5, 72.5).
    */
   public final void buildLeafPath() {
      Path leafPath = path;
      leafPath.reset();
      float cx = centerX2;
      float radius = accentX;
      float cy = alphaScale;
      // The helper receives x = cx - 0.25r and fraction 0.69. The last quadTo of this subpath ends
      // at (cx - 0.25r, cy - 0.69r), which matches them before close().
      paths.PathHelper.curveLeft(radius, 0.69F, cy, leafPath, cx - radius * 0.25F);
      cx = centerX2;
      radius = accentX;
      cy = alphaScale;
      leafPath.quadTo(cx + radius * 0.1F, cy - 0.82F * radius, cx + 0.45F * radius, cy - radius * 0.55F);
      cx = centerX2;
      radius = accentX;
      cy = alphaScale;
      leafPath.quadTo(cx + 0.885F * radius, cy - radius * 0.1F, cx + 0.44F * radius, cy + radius * 0.56F);
      cx = centerX2;
      radius = accentX;
      cy = alphaScale;
      leafPath.quadTo(cx + 0.585F * radius, cy - 0.1F * radius, cx, cy - radius * 0.24F);
      cx = centerX2;
      radius = accentX;
      cy = alphaScale;
      leafPath.quadTo(cx - 0.135F * radius, cy - 0.28F * radius, cx - radius * 0.25F, cy - radius * 0.33F);
      cx = centerX2;
      radius = accentX;
      cy = alphaScale;
      leafPath.quadTo(cx - 0.485F * radius, cy - 0.51F * radius, cx - 0.25F * radius, cy - radius * 0.69F);
      leafPath.close();
      cx = centerX2;
      radius = accentX;
      cy = alphaScale;
      // The second subpath opens with x = cx - 0.375r and fraction 0.56. Its final quadTo ends at
      // (cx - 0.375r, cy - 0.56r), the same pair.
      paths.PathHelper.curveLeft(radius, 0.56F, cy, leafPath, cx - radius * 0.375F);
      cx = centerX2;
      radius = accentX;
      cy = alphaScale;
      leafPath.quadTo(cx - 0.74F * radius, cy - radius * 0.32F, cx - 0.545F * radius, cy + radius * 0.165F);
      cx = centerX2;
      radius = accentX;
      cy = alphaScale;
      leafPath.quadTo(cx - 0.6F * radius, cy + 0.32F * radius, cx - radius * 0.425F, cy + radius * 0.39F);
      cx = centerX2;
      radius = accentX;
      cy = alphaScale;
      leafPath.quadTo(cx - radius * 0.4F, cy + 0.5F * radius, cx - 0.225F * radius, cy + 0.65F * radius);
      cx = centerX2;
      cy = alphaScale;
      radius = accentX;
      leafPath.quadTo(cx, cy + 0.8F * radius, cx + 0.2F * radius, cy + 0.65F * radius);
      cx = centerX2;
      radius = accentX;
      cy = alphaScale;
      leafPath.quadTo(cx + 0.325F * radius, cy + 0.55F * radius, cx + 0.4F * radius, cy + 0.41F * radius);
      cx = centerX2;
      radius = accentX;
      cy = alphaScale;
      leafPath.quadTo(cx + 0.425F * radius, cy - 0.05F * radius, cx, cy - radius * 0.17F);
      cx = centerX2;
      radius = accentX;
      cy = alphaScale;
      leafPath.quadTo(cx - 0.49F * radius, cy - 0.3F * radius, cx - 0.375F * radius, cy - radius * 0.56F);
      leafPath.close();
   }

   // Outer rounded square with a slightly smaller inner one, so an even-odd fill leaves a frame.
   public final void buildFramePath() {
      Path framePath = path;
      framePath.reset();
      RectF rect = workRect;
      float cx = centerX2;
      float radius = accentX;
      float cy = alphaScale;
      // The outer square reaches accentX on each side of the center. With accentX 50 it is 100
      // wide, with corner radius 18.75.
      rect.set(cx - radius, cy - radius, cx + radius, cy + radius);
      rect = workRect;
      radius = accentX;
      framePath.addRoundRect(rect, radius * 0.375F, radius * 0.375F, Path.Direction.CW);
      rect = workRect;
      cx = centerX2;
      radius = accentX;
      cy = alphaScale;
      // The inner square is 93.5 percent of the outer size. With accentX 50 that leaves a band
      // 3.25 units wide on each side.
      rect.set(cx - 0.935F * radius, cy - radius * 0.935F, cx + radius * 0.935F, cy + radius * 0.935F);
      rect = workRect;
      radius = accentX;
      // Both squares run clockwise, so a winding fill would simply cover the inner one. Callers
      // set EVEN_ODD before building to get the ring.
      framePath.addRoundRect(rect, radius * 0.33F, radius * 0.33F, Path.Direction.CW);
   }

   // Appends two closed shapes to the current path without resetting it.
   public final void buildEyePath(float base) {
      // Coordinates scale with the base argument, not accentX. The first subpath starts at (cx -
      // 0.325 base, cy - 0.31 base), and its final quadTo returns exactly there.
      Path eyePath = path;
      float cx = centerX2;
      float tipX = 0.325F * base;
      float cy = alphaScale;
      float tipY = 0.31F * base;
      eyePath.moveTo(cx - tipX, cy - tipY);
      cx = centerX2;
      cy = alphaScale;
      float lowerY = 0.18F * base;
      float outerX = 0.475F * base;
      float upperY = 0.05F * base;
      eyePath.quadTo(cx - 0.37F * base, cy - lowerY, cx - outerX, cy - upperY);
      cx = centerX2;
      float farX = 0.51F * base;
      cy = alphaScale;
      float midY = 0.08F * base;
      eyePath.quadTo(cx - farX, cy + midY, cx - outerX, cy + lowerY);
      cx = centerX2;
      cy = alphaScale;
      eyePath.quadTo(cx - farX, cy + midY, cx - 0.355F * base, cy - 0.11F * base);
      cx = centerX2;
      float quarter = 0.25F * base;
      cy = alphaScale;
      eyePath.quadTo(cx - quarter, cy - 0.21F * base, cx - tipX, cy - tipY);
      eyePath.close();
      // The second subpath starts from the same tip as the first, so the two lobes share a vertex.
      // Where they overlap stays unfilled under even-odd.
      eyePath.moveTo(centerX2 - tipX, alphaScale - tipY);
      cx = centerX2;
      cy = alphaScale;
      eyePath.quadTo(cx - 0.15F * base, cy - 0.105F * base, cx, cy - 0.09F * base);
      cx = centerX2;
      cy = alphaScale;
      eyePath.quadTo(cx + 0.35F * base, cy + 0.045F * base, cx + 0.39F * base, cy + quarter);
      cx = centerX2;
      cy = alphaScale;
      eyePath.quadTo(cx + 0.385F * base, cy - upperY, cx, cy - 0.17F * base);
      cx = centerX2;
      cy = alphaScale;
      eyePath.quadTo(cx - quarter, cy - base * 0.235F, cx - tipX, cy - tipY);
      eyePath.close();
   }

   @Override
   public final void drawOverlay(final Canvas canvas) {
      final RectF innerBounds = insetBounds;
      // Horizontal gradient from a quarter baseSize left of center to a quarter right. With center
      // x 50 and baseSize 100 it spans x 25 to 75.
      initPrimaryGradient(
              innerBounds.centerX() - baseSize * 0.25F, innerBounds.centerY(),
              innerBounds.centerX() + baseSize * 0.25F, innerBounds.centerY(),
              0.0F, 1.0F
      );
      centerX2 = innerBounds.centerX();
      alphaScale = innerBounds.centerY();
      accentX = baseSize * 0.5F;
      com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
      // Path.reset keeps the fill type, so EVEN_ODD set here survives the reset inside
      // buildFramePath.
      path.setFillType(Path.FillType.EVEN_ODD);
      this.buildFramePath();
      // The frame takes the solid accentHex color, because the gradient shader is attached only
      // afterwards.
      canvas.drawPath(path, paint);
      path.setFillType(Path.FillType.EVEN_ODD);
      paint.setShader(gradient);
      this.buildLeafPath();
      // buildLeafPath resets the path and the eye is appended after it, so both go into one path
      // filled even-odd with the gradient.
      this.buildEyePath(accentX);
      canvas.drawPath(path, paint);
      // Clears the shader along with the other paint settings, then turns antialiasing back on,
      // since reset turns it off.
      paint.reset();
      paint.setAntiAlias(true);
   }

   @Override
   public final void drawForeground(final Canvas canvas) {
      com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentColor, paint);
      final RectF innerBounds = insetBounds;
      this.centerX2 = innerBounds.centerX();
      this.alphaScale = innerBounds.centerY();
      this.accentX = this.baseSize * 0.5F;
      // Switches the paint to STROKE with the accentHex color before the outer square is built.
      com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(
              com.google.android.gms.internal.ads.DrawSteps.setStyleAndStartColor(paint, Paint.Style.STROKE, "#"),
              accentHex, paint
      );
      final Path path = this.path;
      path.reset();
      this.workRect.set(
              this.centerX2 - this.accentX, this.alphaScale - this.accentX,
              this.centerX2 + this.accentX, this.alphaScale + this.accentX
      );
      // The outer square has the same size and corners as in buildFramePath. It goes to
      // drawPathWithColor while the paint is still in STROKE style.
      path.addRoundRect(this.workRect, this.accentX * 0.375F, this.accentX * 0.375F, Path.Direction.CW);
      PathHelper.drawPathWithColor(canvas, path, paint, "#", this.accentColor);
      paint.setStyle(Paint.Style.FILL);
      // Shrinks the unit to 0.475 baseSize, so the leaf and eye sit slightly inside the frame:
      // baseSize 100 gives 47.5 instead of 50. The field keeps this value until the next draw
      // method rewrites it.
      accentX = baseSize * 0.475F;
      path.setFillType(Path.FillType.EVEN_ODD);
      // buildLeafPath resets the path, dropping the square built above before the fill.
      this.buildLeafPath();
      this.buildEyePath(accentX);
      canvas.drawPath(path, paint);
   }

   @Override
   public final void drawHighlight(final Canvas canvas) {
      // Same steps as drawOverlay but with no shader, so frame, leaf and eye all take the
      // accentHex color.
      final RectF innerBounds = insetBounds;
      centerX2 = innerBounds.centerX();
      alphaScale = innerBounds.centerY();
      accentX = baseSize * 0.5F;
      com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
      path.setFillType(Path.FillType.EVEN_ODD);
      this.buildFramePath();
      canvas.drawPath(path, paint);
      path.setFillType(Path.FillType.EVEN_ODD);
      this.buildLeafPath();
      this.buildEyePath(accentX);
      canvas.drawPath(path, paint);
      paint.reset();
      paint.setAntiAlias(true);
   }

   @Override
   public final void onDraw(final Canvas canvas) {
      super.onDraw(canvas);
      this.drawIcon(canvas);
   }

   @Override
   public void setColorForIP13(final Canvas canvas) {
      // Only the constants 31 and 0 reach setColorAndAngle; the canvas argument is not used.
      this.setColorAndAngle(31, 0);
   }
}
