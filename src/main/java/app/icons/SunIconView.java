/*
 * Draws a vector icon onto a Canvas by building every piece in one Path and one Paint inherited
 * from ShapeView. Coordinates are scaled by baseSize from the edges or centre of insetBounds. The
 * three passes, drawHighlight, drawOverlay and drawForeground, each set the paint's colour, style
 * or shader and then call the shape builders in a fixed order. drawSideOutline resets the path and
 * strokes it. drawRayScallops and drawUpperArcs only append, and drawLowerCurve appends and then
 * draws whatever the path holds, so where each caller resets decides which pieces are drawn
 * together. drawForeground reuses the inherited fields centerX2, alphaScale and accentX as a
 * centre and radius for each of its marks.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.PathUtils;
import app.config.ThemeCatalogBase;
import com.google.android.gms.internal.ads.DrawSteps;
import drawing.PathHelper;
import ui.icon.ShapeView;

// All offsets below are fractions of baseSize, measured from the inset bounds.
public final class SunIconView extends ShapeView {
   /**
    * Passes both arguments to ShapeView; this class declares no fields and works only through
    * inherited state.
    */
   public SunIconView(Context context, ThemeCatalogBase catalog) {
      super(context, catalog);
   }

   /**
    * Appends four quadratic curves and then draws the entire shared path, not just this curve.
    * Anything appended since the last reset, such as the scallops and arcs in drawHighlight, is
    * painted in the same call.
    */
   public final void drawLowerCurve(Canvas canvas) {
      Path path = this.path;
      RectF bounds = this.insetBounds;
      float edge = bounds.left;
      float size = baseSize;
      PathHelper.moveToAbove(size, 0.48F, bounds.bottom, path, edge + size * 0.25F);
      edge = bounds.left;
      size = baseSize;
      float base = bounds.bottom;
      // Example: with left 0, right 100, bottom 100 and baseSize 100, the control point is (50,
      // 77) and the end point is (75, 52).
      path.quadTo(edge + size * 0.5F, base - size * 0.23F, bounds.right - size * 0.25F, base - size * 0.48F);
      edge = bounds.right;
      size = baseSize;
      base = bounds.bottom;
      path.quadTo(edge - size * 0.145F, base - size * 0.51F, edge - size * 0.21F, base - size * 0.415F);
      edge = bounds.right;
      size = baseSize;
      base = bounds.bottom;
      path.quadTo(edge - size * 0.5F, base - size * 0.14F, bounds.left + size * 0.21F, base - size * 0.415F);
      edge = bounds.left;
      size = baseSize;
      base = bounds.bottom;
      // Ends at left + 0.25·size, bottom − 0.48·size, the same x and fraction given to the opening
      // helper call, so the outline returns to its start without close().
      path.quadTo(edge + size * 0.15F, base - size * 0.52F, edge + size * 0.25F, base - size * 0.48F);
      canvas.drawPath(path, this.paint);
   }

   /**
    * Appends a closed four-vertex band between the 0.28 and 0.34 fractions below the top, running
    * from left + 0.47·size to right − 0.47·size. It draws nothing, so it is only rendered by a
    * later drawPath on the same path.
    */
   public final void drawUpperArcs() {
      Path path = this.path;
      RectF bounds = this.insetBounds;
      float edge = bounds.left;
      float size = baseSize;
      PathHelper.moveToBelow(size, 0.28F, bounds.top, path, edge + size * 0.47F);
      edge = bounds.right;
      size = baseSize;
      PathHelper.lineToBelow(size, 0.28F, bounds.top, path, edge - size * 0.47F);
      edge = bounds.right;
      size = baseSize;
      PathHelper.lineToBelow(size, 0.34F, bounds.top, path, edge - size * 0.47F);
      edge = bounds.left;
      size = baseSize;
      // The closing helper comes from app.config.PathHelper, not the drawing package used for the
      // other calls, and it ends the contour as a closed region.
      app.config.PathHelper.lineToBelowAndClose(size, 0.34F, bounds.top, path, edge + size * 0.47F);
   }

   /**
    * Appends, without drawing, one closed stepped outline of 28 vertices on rows from 0.14 to 0.48
    * of size below the top. Each vertex measured from the left edge has a twin at the same row
    * measured from the right edge. For example, (left + 0.32·size, 0.41) pairs with (right −
    * 0.32·size, 0.41), so the outline is mirror-symmetric.
    */
   public final void drawRayScallops() {
      Path path = this.path;
      RectF bounds = this.insetBounds;
      float edge = bounds.left;
      float size = baseSize;
      PathHelper.moveToBelow(size, 0.14F, bounds.top, path, edge + size * 0.39F);
      edge = bounds.left;
      size = baseSize;
      PathHelper.lineToBelow(size, 0.14F, bounds.top, path, edge + size * 0.47F);
      edge = bounds.left;
      size = baseSize;
      PathHelper.lineToBelow(size, 0.21F, bounds.top, path, edge + size * 0.47F);
      edge = bounds.right;
      size = baseSize;
      PathHelper.lineToBelow(size, 0.21F, bounds.top, path, edge - size * 0.47F);
      edge = bounds.right;
      size = baseSize;
      PathHelper.lineToBelow(size, 0.14F, bounds.top, path, edge - size * 0.47F);
      edge = bounds.right;
      size = baseSize;
      PathHelper.lineToBelow(size, 0.14F, bounds.top, path, edge - size * 0.39F);
      edge = bounds.right;
      size = baseSize;
      PathHelper.lineToBelow(size, 0.21F, bounds.top, path, edge - size * 0.39F);
      edge = bounds.right;
      size = baseSize;
      PathHelper.lineToBelow(size, 0.21F, bounds.top, path, edge - size * 0.32F);
      edge = bounds.right;
      size = baseSize;
      PathHelper.lineToBelow(size, 0.28F, bounds.top, path, edge - size * 0.32F);
      edge = bounds.right;
      size = baseSize;
      PathHelper.lineToBelow(size, 0.28F, bounds.top, path, edge - size * 0.39F);
      edge = bounds.right;
      size = baseSize;
      PathHelper.lineToBelow(size, 0.34F, bounds.top, path, edge - size * 0.39F);
      edge = bounds.right;
      size = baseSize;
      PathHelper.lineToBelow(size, 0.34F, bounds.top, path, edge - size * 0.32F);
      edge = bounds.right;
      size = baseSize;
      PathHelper.lineToBelow(size, 0.41F, bounds.top, path, edge - size * 0.32F);
      edge = bounds.right;
      size = baseSize;
      PathHelper.lineToBelow(size, 0.41F, bounds.top, path, edge - size * 0.39F);
      edge = bounds.right;
      size = baseSize;
      PathHelper.lineToBelow(size, 0.48F, bounds.top, path, edge - size * 0.39F);
      edge = bounds.right;
      size = baseSize;
      PathHelper.lineToBelow(size, 0.48F, bounds.top, path, edge - size * 0.47F);
      edge = bounds.right;
      size = baseSize;
      PathHelper.lineToBelow(size, 0.41F, bounds.top, path, edge - size * 0.47F);
      edge = bounds.left;
      size = baseSize;
      PathHelper.lineToBelow(size, 0.41F, bounds.top, path, edge + size * 0.47F);
      edge = bounds.left;
      size = baseSize;
      PathHelper.lineToBelow(size, 0.48F, bounds.top, path, edge + size * 0.47F);
      edge = bounds.left;
      size = baseSize;
      PathHelper.lineToBelow(size, 0.48F, bounds.top, path, edge + size * 0.39F);
      edge = bounds.left;
      size = baseSize;
      PathHelper.lineToBelow(size, 0.41F, bounds.top, path, edge + size * 0.39F);
      edge = bounds.left;
      size = baseSize;
      PathHelper.lineToBelow(size, 0.41F, bounds.top, path, edge + size * 0.32F);
      edge = bounds.left;
      size = baseSize;
      PathHelper.lineToBelow(size, 0.34F, bounds.top, path, edge + size * 0.32F);
      edge = bounds.left;
      size = baseSize;
      PathHelper.lineToBelow(size, 0.34F, bounds.top, path, edge + size * 0.39F);
      edge = bounds.left;
      size = baseSize;
      PathHelper.lineToBelow(size, 0.28F, bounds.top, path, edge + size * 0.39F);
      edge = bounds.left;
      size = baseSize;
      PathHelper.lineToBelow(size, 0.28F, bounds.top, path, edge + size * 0.32F);
      edge = bounds.left;
      size = baseSize;
      PathHelper.lineToBelow(size, 0.21F, bounds.top, path, edge + size * 0.32F);
      edge = bounds.left;
      size = baseSize;
      // Closes back to the first vertex at left + 0.39·size, 0.14 below the top.
      app.config.PathHelper.lineToBelowAndClose(size, 0.21F, bounds.top, path, edge + size * 0.39F);
   }

   /**
    * Resets the shared path first, so whatever earlier calls appended is discarded. It then traces
    * a rounded outline inset from the bounds and draws it with the paint's current style, colour
    * and shader.
    */
   public final void drawSideOutline(Canvas canvas) {
      Path path = this.path;
      path.reset();
      RectF bounds = this.insetBounds;
      float edge = bounds.left;
      float size = baseSize;
      PathHelper.moveToBelow(size, 0.01F, bounds.top, path, edge + size * 0.25F);
      edge = bounds.right;
      size = baseSize;
      PathHelper.lineToBelow(size, 0.01F, bounds.top, path, edge - size * 0.25F);
      edge = bounds.right;
      size = baseSize;
      float base = bounds.top;
      // Example: with right 100, top 0 and size 100, this top-right corner curves through the
      // control point (96, 3) to (95, 25).
      path.quadTo(edge - size * 0.04F, base + size * 0.03F, edge - size * 0.05F, base + size * 0.25F);
      edge = bounds.right;
      size = baseSize;
      PathHelper.lineToAbove(size, 0.33F, bounds.bottom, path, edge - size * 0.05F);
      edge = bounds.right;
      size = baseSize;
      base = bounds.bottom;
      path.quadTo(edge - size * 0.05F, base - size * 0.1F, edge - size * 0.38F, base - size * 0.13F);
      edge = bounds.right;
      size = baseSize;
      base = bounds.bottom;
      path.quadTo(edge - size * 0.43F, base - size * 0.12F, edge - 0.44F * size, base - size * 0.08F);
      edge = bounds.right;
      size = baseSize;
      base = bounds.bottom;
      // The control y works out to bottom + 0.06·size, for example 106 when bottom is 100 and size
      // is 100, so this dip bulges below the bounds' bottom edge.
      path.quadTo(edge - 0.5F * size, base - size * 0.01F + 0.07F * size, edge - 0.56F * size, base - size * 0.08F);
      edge = bounds.left;
      size = baseSize;
      base = bounds.bottom;
      // When the inset bounds are baseSize wide, right − 0.56·size equals left + 0.44·size, which
      // mirrors the right − 0.44·size point of the previous curve.
      path.quadTo(edge + 0.43F * size, base - 0.12F * size, edge + size * 0.38F, base - size * 0.13F);
      edge = bounds.left;
      size = baseSize;
      base = bounds.bottom;
      path.quadTo(edge + size * 0.05F, base - size * 0.1F, edge + size * 0.05F, base - size * 0.33F);
      edge = bounds.left;
      size = baseSize;
      PathHelper.lineToBelow(size, 0.25F, bounds.top, path, edge + size * 0.05F);
      edge = bounds.left;
      size = baseSize;
      base = bounds.top;
      path.quadTo(edge + size * 0.04F, base + size * 0.03F, edge + size * 0.25F, base + size * 0.01F);
      // The path still holds this outline afterwards, which is why each caller resets it before
      // building the next piece.
      canvas.drawPath(path, this.paint);
   }

   /**
    * The order matters because all pieces share one path. The outline is stroked, then the path
    * is reset. The scallops and arcs are then appended under FILL with EVEN_ODD, and drawLowerCurve
    * draws all three at once, so overlapping areas cancel into holes.
    */
   @Override
   public final void drawHighlight(Canvas canvas) {
      Paint paint = this.paint;
      DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentHex, paint);
      paint.setStyle(Paint.Style.STROKE);
      // A width of 0 is Android's hairline mode: one pixel wide whatever the canvas scale.
      paint.setStrokeWidth(0.0F);
      this.drawSideOutline(canvas);
      paint.setStyle(Paint.Style.FILL);
      this.path.reset();
      // Path.reset keeps the fill type, so EVEN_ODD stays on the shared path for every later call
      // until it is set again.
      this.path.setFillType(Path.FillType.EVEN_ODD);
      this.drawRayScallops();
      this.drawUpperArcs();
      this.drawLowerCurve(canvas);
   }

   @Override
   public final void drawOverlay(Canvas canvas) {
      RectF bounds = this.insetBounds;
      float startX = bounds.centerX() - baseSize * 0.3F;
      float centerY = bounds.centerY();
      float centerX = bounds.centerX();
      // The gradient spans 0.6·baseSize horizontally, centred on the bounds. For example, with
      // centerX 50 and baseSize 100 it runs from x 20 to x 80 at the centre height.
      this.initPrimaryGradient(startX, centerY, centerX + baseSize * 0.3F, bounds.centerY(), 0.0F, 1.0F);
      Paint paint = this.paint;
      StringBuilder color = new StringBuilder();
      color.append("#");
      color.append(this.accentHex);
      paint.setColor(Color.parseColor(color.toString()));
      // The outline is drawn before setShader, so it uses the accent colour set just above rather
      // than this gradient.
      this.drawSideOutline(canvas);
      paint.setShader(this.gradient);
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeWidth(0.0F);
      Path path = this.path;
      path.reset();
      // The scallops are stroked here. The path is not reset before drawUpperArcs, so the fill
      // below covers the scallops and the arcs together under EVEN_ODD.
      this.drawRayScallops();
      canvas.drawPath(path, paint);
      paint.setStyle(Paint.Style.FILL);
      path.setFillType(Path.FillType.EVEN_ODD);
      this.drawUpperArcs();
      canvas.drawPath(path, paint);
      // Reset so that drawLowerCurve fills only its own curve.
      path.reset();
      this.drawLowerCurve(canvas);
      // Clears the shader, style, stroke width and cap from the shared paint so that later passes
      // don't inherit them. Reset also clears anti-aliasing, so it is turned back on.
      paint.reset();
      paint.setAntiAlias(true);
   }

   @Override
   public final void drawForeground(Canvas canvas) {
      Paint paint = this.paint;
      DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentHex, paint);
      RectF bounds = this.insetBounds;
      // These three fields act as the centre x, centre y and radius for each mark below. Example:
      // with the centre at (50, 50) and baseSize 100, cy = 43.65 and r = 43.8.
      this.centerX2 = bounds.centerX();
      this.alphaScale = bounds.centerY() - baseSize * 0.0635F;
      this.accentX = baseSize * 0.438F;
      Path path = this.path;
      path.reset();
      // Outer outline, traced clockwise from the top right.
      float cx = this.centerX2;
      float radius = this.accentX;
      float cy = this.alphaScale;
      PathHelper.moveToAbove(radius, 0.985F, cy, path, cx + radius * 0.57F);
      cx = this.centerX2;
      radius = this.accentX;
      cy = this.alphaScale;
      path.quadTo(cx + radius * 0.95F, cy - radius * 0.935F, cx + radius, cy - radius * 0.555F);
      cx = this.centerX2;
      radius = this.accentX;
      cy = this.alphaScale;
      PathHelper.lineToBelow(radius, 0.555F, cy, path, cx + radius);
      cx = this.centerX2;
      radius = this.accentX;
      cy = this.alphaScale;
      path.quadTo(cx + radius * 0.95F, cy + radius * 0.935F, cx + radius * 0.57F, cy + radius * 0.985F);
      cx = this.centerX2;
      radius = this.accentX;
      cy = this.alphaScale;
      PathHelper.lineToBelow(radius, 0.985F, cy, path, cx + radius * 0.26F);
      cx = this.centerX2;
      radius = this.accentX;
      cy = this.alphaScale;
      path.quadTo(cx + radius * 0.16F, cy + radius * 0.985F, cx + radius * 0.107F, cy + radius * 1.15F);
      cx = this.centerX2;
      cy = this.alphaScale;
      radius = this.accentX;
      // This pair of curves forms a rounded tip below the outline. With the example numbers, the
      // tip's end points are at y ≈ 94.02 and x ≈ 50 ± 4.69, with the control point at (50,
      // ≈104.53).
      path.quadTo(cx, cy + 1.39F * radius, cx - 0.107F * radius, cy + radius * 1.15F);
      cx = this.centerX2;
      radius = this.accentX;
      cy = this.alphaScale;
      path.quadTo(cx - 0.16F * radius, cy + radius * 0.985F, cx - radius * 0.26F, cy + radius * 0.985F);
      cx = this.centerX2;
      radius = this.accentX;
      cy = this.alphaScale;
      PathHelper.lineToBelow(radius, 0.985F, cy, path, cx - radius * 0.57F);
      cx = this.centerX2;
      radius = this.accentX;
      cy = this.alphaScale;
      path.quadTo(cx - radius * 0.95F, cy + radius * 0.935F, cx - radius, cy + radius * 0.555F);
      cx = this.centerX2;
      radius = this.accentX;
      cy = this.alphaScale;
      PathHelper.lineToAbove(radius, 0.555F, cy, path, cx - radius);
      cx = this.centerX2;
      radius = this.accentX;
      cy = this.alphaScale;
      path.quadTo(cx - radius * 0.95F, cy - radius * 0.935F, cx - radius * 0.57F, cy - radius * 0.985F);
      // The helper's return value replaces centerX2 and becomes the x centre of the inner mark
      // that follows.
      this.centerX2 = PathHelper.applyColorAndCenterX(app.config.PathHelper.prepareStroke(path, canvas, path, paint, "#"), this.accentColor, paint, bounds);
      // Upper inner mark: two horizontal and two vertical strokes.
      cy = bounds.centerY();
      radius = baseSize;
      // The mark is centred 0.195·baseSize above the bounds' centre. Example: with centreY 50 and
      // baseSize 100, cy = 30.5 and r = 16.5.
      this.alphaScale = cy - radius * 0.195F;
      this.accentX = radius * 0.165F;
      path.reset();
      cx = this.centerX2;
      radius = this.accentX;
      cy = this.alphaScale;
      PathHelper.moveToAbove(radius, 0.41F, cy, path, cx - radius);
      cx = this.centerX2;
      radius = this.accentX;
      cy = this.alphaScale;
      PathHelper.lineToAbove(radius, 0.41F, cy, path, cx + radius);
      canvas.drawPath(path, paint);
      path.reset();
      cx = this.centerX2;
      radius = this.accentX;
      cy = this.alphaScale;
      PathHelper.moveToBelow(radius, 0.44F, cy, path, cx - radius);
      cx = this.centerX2;
      radius = this.accentX;
      cy = this.alphaScale;
      PathHelper.lineToBelow(radius, 0.44F, cy, path, cx + radius);
      canvas.drawPath(path, paint);
      path.reset();
      cx = this.centerX2;
      radius = this.accentX;
      cy = this.alphaScale;
      // The two vertical strokes sit at cx ± 0.41·r and span 2·r. With the example numbers that is
      // x = 50 ± 6.765, running from y 14 to y 47.
      path.moveTo(cx - radius * 0.41F, cy - radius);
      cx = this.centerX2;
      radius = this.accentX;
      cy = this.alphaScale;
      path.lineTo(cx - radius * 0.41F, cy + radius);
      canvas.drawPath(path, paint);
      path.reset();
      cx = this.centerX2;
      radius = this.accentX;
      cy = this.alphaScale;
      path.moveTo(cx + radius * 0.41F, cy - radius);
      cx = this.centerX2;
      radius = this.accentX;
      cy = this.alphaScale;
      path.lineTo(cx + radius * 0.41F, cy + radius);
      canvas.drawPath(path, paint);
      // Lower curved stroke with rounded ends.
      paint.setStrokeCap(Paint.Cap.ROUND);
      // centerX2 is restored to the bounds' centre because the helper call above overwrote it.
      this.centerX2 = bounds.centerX();
      cy = bounds.centerY();
      radius = baseSize;
      this.alphaScale = cy + radius * 0.195F;
      this.accentX = radius * 0.165F;
      path.reset();
      cx = this.centerX2;
      radius = this.accentX;
      cy = this.alphaScale;
      PathHelper.moveToAbove(radius, 0.96F, cy, path, cx - radius * 1.7F);
      cx = this.centerX2;
      cy = this.alphaScale;
      radius = this.accentX;
      // Example: with the centre at (50, 50) and baseSize 100, cy = 69.5 and r = 16.5. The stroke
      // starts at x ≈ 21.95, curves through the control point (50, ≈85.67) and ends near (77.39,
      // 53.66), so its two ends are not exact mirrors.
      path.quadTo(cx, cy + radius * 0.98F, cx + radius * 1.66F, cy - radius * 0.96F);
      canvas.drawPath(path, paint);
   }

   @Override
   public final void onDraw(Canvas canvas) {
      // Lets the superclass draw first, then draws this icon on top through the inherited
      // drawIcon.
      super.onDraw(canvas);
      this.drawIcon(canvas);
   }

   @Override
   public void setColorForIP13(Canvas canvas) {
      // Ignores the canvas argument and passes fixed values to the inherited setColorAndAngle.
      this.setColorAndAngle(34, 45);
   }
}
