/*
 * Draws a layered figure on a Canvas from arcs, an oval and chains of quadratic curves, all scaled
 * from baseSize and placed around the centre of insetBounds. drawForeground, drawHighlight and
 * drawOverlay each set the shared fields centerX2, alphaScale and accentX before drawing. They
 * must do so because drawOuterArc and drawInnerLines read those fields instead of taking
 * parameters. gradientEnd, contentWidth and cornerOffset are scratch fields that are overwritten
 * for each sub-shape. The shared paint and path are reused throughout, so each step restyles or
 * resets them before the next figure.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import geom.ShapeMath;
import ui.icon.ShapeView;
import util.MathUtils;

/**
 * Every coordinate is a multiple of accentX (half of baseSize) offset from a centre point, so the
 * drawing scales with baseSize: baseSize 200 gives accentX 100, and a factor of 0.3 then means 30
 * pixels.
 */
public final class ArcShapeView extends ShapeView {
   public ArcShapeView(Context context, ThemeCatalogBase catalog) {
      super(context, catalog);
   }

   /**
    * Paints the solid layer back to front: two side arcs in accentColor, a large oval in
    * accentHex, two mirrored curls and a lower shape in accentColor, then a small central shape
    * through PathHelper. Later shapes cover earlier ones, so reordering these blocks changes what
    * stays visible.
    */
   @Override
   public final void drawForeground(Canvas canvas) {
      Paint paint = this.paint;
      StringBuilder hexBuilder = new StringBuilder("#");
      hexBuilder.append(this.accentHex);
      // Color.parseColor throws IllegalArgumentException when "#" plus accentHex is not a valid
      // colour string, so accentHex must hold bare hex digits, six for RGB or eight for ARGB.
      paint.setColor(Color.parseColor(hexBuilder.toString()));
      RectF bounds = this.insetBounds;
      // These three fields must be set before any coordinate below is computed, since every offset
      // is taken from them.
      this.centerX2 = bounds.centerX();
      this.alphaScale = bounds.centerY();
      this.accentX = this.baseSize * 0.5F;
      StringBuilder colorBuilder = new StringBuilder("#");
      String accentColor = this.accentColor;
      colorBuilder.append(accentColor);
      paint.setColor(Color.parseColor(colorBuilder.toString()));
      // gradientEnd and contentWidth are reused as the centre of the current sub-shape, derived by
      // PathHelper and ShapeMath from bounds, the given numbers and the centre.
      this.gradientEnd = PathHelper.leftOf(bounds, 33.75F, 100.0F, this.centerX2);
      this.contentWidth = ShapeMath.offsetUp(bounds, 32.75F, 100.0F, this.alphaScale);
      // cornerOffset is the half-side of the square that bounds each side arc: with accentX 100
      // the square runs 26.5 either side of its centre, 53 across.
      this.cornerOffset = this.accentX * 0.265F;
      // Android measures angles clockwise from the positive x axis, so this arc runs from 125° to
      // 335°; false means no lines are drawn to the oval's centre. The right arc uses the same
      // 210° sweep from 200°.
      canvas.drawArc(this.gradientEnd - this.cornerOffset, this.contentWidth - this.cornerOffset, this.gradientEnd + this.cornerOffset, this.contentWidth + this.cornerOffset, 125.0F, 210.0F, false, paint);
      this.gradientEnd = PathHelper.rightOf(bounds, 33.75F, 100.0F, this.centerX2);
      this.contentWidth = ShapeMath.offsetUp(bounds, 32.75F, 100.0F, this.alphaScale);
      canvas.drawArc(this.gradientEnd - this.cornerOffset, this.contentWidth - this.cornerOffset, this.gradientEnd + this.cornerOffset, this.contentWidth + this.cornerOffset, 200.0F, 210.0F, false, paint);
      StringBuilder outlineBuilder = new StringBuilder("#");
      outlineBuilder.append(this.accentHex);
      paint.setColor(Color.parseColor(outlineBuilder.toString()));
      // Horizontal radius is 0.99·accentX; vertically the oval reaches 0.87 of that above the
      // centre and 0.93 below, so with accentX 100 it spans 99 left and right, about 86 up and 92
      // down.
      this.cornerOffset = this.accentX * 0.99F;
      canvas.drawOval(this.centerX2 - this.cornerOffset, this.alphaScale - this.cornerOffset * 0.87F, this.centerX2 + this.cornerOffset, this.alphaScale + this.cornerOffset * 0.93F, paint);
      paint.setColor(Color.parseColor("#" + accentColor));
      this.gradientEnd = PathHelper.leftOf(bounds, 1.0F, 100.0F, this.centerX2);
      this.contentWidth = MathUtils.offsetDown(bounds, 1.0F, 100.0F, this.alphaScale);
      // The shared path is reset before each figure so segments from an earlier figure or draw
      // call are not drawn again.
      Path path = this.path;
      path.reset();
      // Each curl is a chain of six quadratic curves; the left curl subtracts its x offsets from
      // gradientEnd and the right one adds the same factors, mirroring it.
      ShapeMath.moveAbove(this.accentX, 0.2F, this.contentWidth, path, this.gradientEnd - this.accentX * 0.22F);
      path.quadTo(this.gradientEnd - this.accentX * 0.41F, this.contentWidth + this.accentX * 0.05F, this.gradientEnd - this.accentX * 0.395F, this.contentWidth + this.accentX * 0.07F);
      path.quadTo(this.gradientEnd - this.accentX * 0.41F, this.contentWidth + this.accentX * 0.185F, this.gradientEnd - this.accentX * 0.525F, this.contentWidth + this.accentX * 0.2F);
      path.quadTo(this.gradientEnd - this.accentX * 0.705F, this.contentWidth + this.accentX * 0.15F, this.gradientEnd - this.accentX * 0.75F, this.contentWidth - this.accentX * 0.05F);
      path.quadTo(this.gradientEnd - this.accentX * 0.75F, this.contentWidth - this.accentX * 0.25F, this.gradientEnd - this.accentX * 0.625F, this.contentWidth - this.accentX * 0.35F);
      path.quadTo(this.gradientEnd - this.accentX * 0.45F, this.contentWidth - this.accentX * 0.5F, this.gradientEnd - this.accentX * 0.3F, this.contentWidth - this.accentX * 0.45F);
      path.quadTo(this.gradientEnd - this.accentX * 0.1F, this.contentWidth - this.accentX * 0.35F, this.gradientEnd - this.accentX * 0.22F, this.contentWidth - this.accentX * 0.2F);
      canvas.drawPath(path, paint);
      // contentWidth is not recomputed, so the right curl shares the vertical anchor computed for
      // the left one.
      this.gradientEnd = PathHelper.rightOf(bounds, 0.5F, 100.0F, this.centerX2);
      path.reset();
      ShapeMath.moveAbove(this.accentX, 0.2F, this.contentWidth, path, this.gradientEnd + this.accentX * 0.22F);
      path.quadTo(this.gradientEnd + this.accentX * 0.41F, this.contentWidth + this.accentX * 0.05F, this.gradientEnd + this.accentX * 0.395F, this.contentWidth + this.accentX * 0.07F);
      path.quadTo(this.gradientEnd + this.accentX * 0.41F, this.contentWidth + this.accentX * 0.185F, this.gradientEnd + this.accentX * 0.525F, this.contentWidth + this.accentX * 0.2F);
      path.quadTo(this.gradientEnd + this.accentX * 0.705F, this.contentWidth + this.accentX * 0.15F, this.gradientEnd + this.accentX * 0.75F, this.contentWidth - this.accentX * 0.05F);
      path.quadTo(this.gradientEnd + this.accentX * 0.75F, this.contentWidth - this.accentX * 0.25F, this.gradientEnd + this.accentX * 0.625F, this.contentWidth - this.accentX * 0.35F);
      path.quadTo(this.gradientEnd + this.accentX * 0.45F, this.contentWidth - this.accentX * 0.5F, this.gradientEnd + this.accentX * 0.3F, this.contentWidth - this.accentX * 0.45F);
      path.quadTo(this.gradientEnd + this.accentX * 0.1F, this.contentWidth - this.accentX * 0.35F, this.gradientEnd + this.accentX * 0.22F, this.contentWidth - this.accentX * 0.2F);
      canvas.drawPath(path, paint);
      this.gradientEnd = PathHelper.leftOf(bounds, 1.0F, 100.0F, this.centerX2);
      // The lower figure starts with ShapeMath calls at factor 0.265, then two curves meet at
      // gradientEnd, 0.445·accentX below contentWidth, which is 44.5 down with accentX 100.
      this.contentWidth = MathUtils.offsetDown(bounds, 3.0F, 100.0F, this.alphaScale);
      path.reset();
      ShapeMath.moveBelow(this.accentX, 0.265F, this.contentWidth, path, this.gradientEnd - this.accentX * 0.23F);
      ShapeMath.lineBelow(this.accentX, 0.265F, this.contentWidth, path, this.gradientEnd + this.accentX * 0.24F);
      path.quadTo(this.gradientEnd + this.accentX * 0.225F, this.contentWidth + this.accentX * 0.425F, this.gradientEnd, this.contentWidth + this.accentX * 0.445F);
      path.quadTo(this.gradientEnd - this.accentX * 0.21F, this.contentWidth + this.accentX * 0.425F, this.gradientEnd - this.accentX * 0.23F, this.contentWidth + this.accentX * 0.265F);
      // The figure just built goes to PathHelper together with the canvas, the paint, the "#"
      // prefix and accentHex; the next shape is started on the same path afterwards.
      PathHelper.applyColorAndReset(PathHelper.prepareStroke(path, canvas, path, paint, "#"), this.accentHex, paint, path);
      // Symmetric about centerX2: each left control point has a right twin with the same factors,
      // and the path ends on centerX2 at alphaScale + 0.175·accentX.
      ShapeMath.moveBelow(this.accentX, 0.175F, this.alphaScale, path, this.centerX2);
      path.quadTo(this.centerX2 - this.accentX * 0.125F, this.alphaScale + this.accentX * 0.175F, this.centerX2 - this.accentX * 0.155F, this.alphaScale + this.accentX * 0.1F);
      path.quadTo(this.centerX2 - this.accentX * 0.175F, this.alphaScale + this.accentX * 0.08F, this.centerX2 - this.accentX * 0.155F, this.alphaScale + this.accentX * 0.06F);
      path.quadTo(this.centerX2, this.alphaScale + this.accentX * 0.005F, this.centerX2 + this.accentX * 0.155F, this.alphaScale + this.accentX * 0.06F);
      path.quadTo(this.centerX2 + this.accentX * 0.175F, this.alphaScale + this.accentX * 0.08F, this.centerX2 + this.accentX * 0.155F, this.alphaScale + this.accentX * 0.1F);
      path.quadTo(this.centerX2 + this.accentX * 0.125F, this.alphaScale + this.accentX * 0.175F, this.centerX2, this.alphaScale + this.accentX * 0.175F);
      PathHelper.closeDrawAndResetPaint(path, canvas, path, paint, true);
   }

   /**
    * Draws the outline as a thin stroke, then fills the inner detail in accentHex. Stroke width
    * scales with size: baseSize 250 gives 1 px, 500 gives 2 px.
    */
   @Override
   public final void drawHighlight(Canvas canvas) {
      Paint paint = this.paint;
      StringBuilder hexBuilder = new StringBuilder("#");
      hexBuilder.append(this.accentHex);
      paint.setColor(Color.parseColor(hexBuilder.toString()));
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeWidth(this.baseSize / 250.0F);
      RectF bounds = this.insetBounds;
      this.centerX2 = bounds.centerX();
      this.alphaScale = bounds.centerY();
      this.accentX = this.baseSize * 0.5F;
      this.drawOuterArc(canvas);
      // path is not reset before drawInnerLines, so the closed outline stays in it and is filled
      // together with the inner detail; under EVEN_ODD, regions covered an even number of times
      // stay unfilled.
      paint.setStyle(Paint.Style.FILL);
      this.path.setFillType(Path.FillType.EVEN_ODD);
      this.drawInnerLines(canvas);
   }

   /**
    * Fills the outline with accentHex, then fills the inner detail with the gradient prepared
    * first.
    */
   @Override
   public final void drawOverlay(Canvas canvas) {
      RectF bounds = this.insetBounds;
      float centerX = bounds.centerX();
      float size = this.baseSize;
      float centerY = bounds.centerY();
      // The gradient runs horizontally along the centre line, from 0.35·baseSize left of centre to
      // 0.05·baseSize right of it: with baseSize 200, from centreX−70 to centreX+10.
      this.initPrimaryGradient(centerX - size * 0.35F, centerY, bounds.centerX() + this.baseSize * 0.05F, bounds.centerY(), 0.0F, 1.0F);
      Paint paint = this.paint;
      StringBuilder hexBuilder = new StringBuilder("#");
      hexBuilder.append(this.accentHex);
      paint.setColor(Color.parseColor(hexBuilder.toString()));
      paint.setStyle(Paint.Style.FILL);
      this.centerX2 = bounds.centerX();
      this.alphaScale = bounds.centerY();
      this.accentX = this.baseSize * 0.5F;
      this.drawOuterArc(canvas);
      // reset clears colour, style and shader, so anti-aliasing and fill style are set again
      // before the gradient shader is attached.
      paint.reset();
      paint.setAntiAlias(true);
      paint.setStyle(Paint.Style.FILL);
      paint.setShader(this.gradient);
      paint.setDither(true);
      // Unlike drawHighlight, the outline is cleared from path here, so only the inner detail
      // takes the gradient.
      this.path.reset();
      this.drawInnerLines(canvas);
      // Resetting after drawing keeps the gradient shader out of the next draw that uses this
      // paint.
      paint.reset();
      paint.setAntiAlias(true);
   }

   // Inner detail: two side loops, the central shapes and the mirrored curls, drawn as one path.
   public final void drawInnerLines(Canvas canvas) {
      // Appends to path without resetting it, so the caller decides whether earlier segments, such
      // as the outline from drawOuterArc, are drawn along with it. centerX2, alphaScale and
      // accentX must already be set.
      Path path = this.path;
      ShapeMath.moveAbove(this.accentX, 0.6F, this.alphaScale, path, this.centerX2 - this.accentX * 0.76F);
      this.gradientEnd = PathHelper.leftOf(this.insetBounds, 32.0F, 100.0F, this.centerX2);
      this.contentWidth = ShapeMath.offsetUp(this.insetBounds, 36.0F, 100.0F, this.alphaScale);
      this.cornerOffset = this.accentX * 0.17F;
      // With forceMoveTo false, arcTo joins the current point to the arc's start with a line; this
      // arc starts at 150° and sweeps 176° clockwise.
      path.arcTo(this.gradientEnd - this.cornerOffset, this.contentWidth - this.cornerOffset, this.gradientEnd + this.cornerOffset, this.contentWidth + this.cornerOffset, 150.0F, 176.0F, false);
      path.quadTo(this.centerX2 - this.accentX * 0.725F, this.alphaScale - this.accentX * 0.65F, this.centerX2 - this.accentX * 0.76F, this.alphaScale - this.accentX * 0.6F);
      ShapeMath.moveAbove(this.accentX, 0.6F, this.alphaScale, path, this.centerX2 + this.accentX * 0.77F);
      this.gradientEnd = PathHelper.rightOf(this.insetBounds, 32.5F, 100.0F, this.centerX2);
      this.contentWidth = ShapeMath.offsetUp(this.insetBounds, 36.0F, 100.0F, this.alphaScale);
      this.cornerOffset = this.accentX * 0.17F;
      // The negative sweep runs counter-clockwise from 30°, mirroring the left loop's 150° start
      // and clockwise sweep.
      path.arcTo(this.gradientEnd - this.cornerOffset, this.contentWidth - this.cornerOffset, this.gradientEnd + this.cornerOffset, this.contentWidth + this.cornerOffset, 30.0F, -176.0F, false);
      path.quadTo(this.centerX2 + this.accentX * 0.725F, this.alphaScale - this.accentX * 0.675F, this.centerX2 + this.accentX * 0.77F, this.alphaScale - this.accentX * 0.6F);
      // The lower shape here is anchored on the centre itself, using the same 0.265 factor as the
      // lower figure in drawForeground.
      ShapeMath.moveBelow(this.accentX, 0.265F, this.alphaScale, path, this.centerX2 - this.accentX * 0.23F);
      ShapeMath.lineBelow(this.accentX, 0.265F, this.alphaScale, path, this.centerX2 + this.accentX * 0.24F);
      path.quadTo(this.centerX2 + this.accentX * 0.225F, this.alphaScale + this.accentX * 0.405F, this.centerX2 + this.accentX * 0.05F, this.alphaScale + this.accentX * 0.465F);
      ShapeMath.lineBelow(this.accentX, 0.465F, this.alphaScale, path, this.centerX2 - this.accentX * 0.05F);
      path.quadTo(this.centerX2 - this.accentX * 0.23F, this.alphaScale + this.accentX * 0.405F, this.centerX2 - this.accentX * 0.23F, this.alphaScale + this.accentX * 0.265F);
      // The small central shape repeats the one in drawForeground with its end points at 0.2
      // instead of 0.175.
      ShapeMath.moveBelow(this.accentX, 0.2F, this.alphaScale, path, this.centerX2);
      path.quadTo(this.centerX2 - this.accentX * 0.125F, this.alphaScale + this.accentX * 0.175F, this.centerX2 - this.accentX * 0.155F, this.alphaScale + this.accentX * 0.1F);
      path.quadTo(this.centerX2 - this.accentX * 0.175F, this.alphaScale + this.accentX * 0.08F, this.centerX2 - this.accentX * 0.155F, this.alphaScale + this.accentX * 0.06F);
      path.quadTo(this.centerX2, this.alphaScale + this.accentX * 0.01F, this.centerX2 + this.accentX * 0.155F, this.alphaScale + this.accentX * 0.06F);
      path.quadTo(this.centerX2 + this.accentX * 0.175F, this.alphaScale + this.accentX * 0.08F, this.centerX2 + this.accentX * 0.155F, this.alphaScale + this.accentX * 0.1F);
      path.quadTo(this.centerX2 + this.accentX * 0.125F, this.alphaScale + this.accentX * 0.175F, this.centerX2, this.alphaScale + this.accentX * 0.2F);
      // The curls around the centre use the same factors as drawForeground's curls, except that
      // the fourth point sits at 0.725 instead of 0.75.
      ShapeMath.moveAbove(this.accentX, 0.2F, this.alphaScale, path, this.centerX2 - this.accentX * 0.22F);
      path.quadTo(this.centerX2 - this.accentX * 0.41F, this.alphaScale + this.accentX * 0.05F, this.centerX2 - this.accentX * 0.395F, this.alphaScale + this.accentX * 0.07F);
      path.quadTo(this.centerX2 - this.accentX * 0.41F, this.alphaScale + this.accentX * 0.185F, this.centerX2 - this.accentX * 0.525F, this.alphaScale + this.accentX * 0.2F);
      path.quadTo(this.centerX2 - this.accentX * 0.705F, this.alphaScale + this.accentX * 0.15F, this.centerX2 - this.accentX * 0.725F, this.alphaScale - this.accentX * 0.05F);
      path.quadTo(this.centerX2 - this.accentX * 0.75F, this.alphaScale - this.accentX * 0.25F, this.centerX2 - this.accentX * 0.625F, this.alphaScale - this.accentX * 0.35F);
      path.quadTo(this.centerX2 - this.accentX * 0.45F, this.alphaScale - this.accentX * 0.5F, this.centerX2 - this.accentX * 0.3F, this.alphaScale - this.accentX * 0.45F);
      path.quadTo(this.centerX2 - this.accentX * 0.1F, this.alphaScale - this.accentX * 0.35F, this.centerX2 - this.accentX * 0.22F, this.alphaScale - this.accentX * 0.2F);
      ShapeMath.moveAbove(this.accentX, 0.2F, this.alphaScale, path, this.centerX2 + this.accentX * 0.22F);
      path.quadTo(this.centerX2 + this.accentX * 0.41F, this.alphaScale + this.accentX * 0.05F, this.centerX2 + this.accentX * 0.395F, this.alphaScale + this.accentX * 0.07F);
      path.quadTo(this.centerX2 + this.accentX * 0.41F, this.alphaScale + this.accentX * 0.185F, this.centerX2 + this.accentX * 0.525F, this.alphaScale + this.accentX * 0.2F);
      path.quadTo(this.centerX2 + this.accentX * 0.705F, this.alphaScale + this.accentX * 0.15F, this.centerX2 + this.accentX * 0.725F, this.alphaScale - this.accentX * 0.05F);
      path.quadTo(this.centerX2 + this.accentX * 0.75F, this.alphaScale - this.accentX * 0.25F, this.centerX2 + this.accentX * 0.625F, this.alphaScale - this.accentX * 0.35F);
      path.quadTo(this.centerX2 + this.accentX * 0.45F, this.alphaScale - this.accentX * 0.5F, this.centerX2 + this.accentX * 0.3F, this.alphaScale - this.accentX * 0.45F);
      path.quadTo(this.centerX2 + this.accentX * 0.1F, this.alphaScale - this.accentX * 0.35F, this.centerX2 + this.accentX * 0.22F, this.alphaScale - this.accentX * 0.2F);
      // Everything appended since the caller's last reset is drawn in one call, using whatever
      // style and shader the caller left on the paint.
      canvas.drawPath(path, this.paint);
   }

   // Closed outline: a large arc around the centre joined to two smaller side arcs.
   public final void drawOuterArc(Canvas canvas) {
      // The big arc's radius is 0.98·accentX, which is 98 with accentX 100. It starts at 327° and
      // sweeps 246° clockwise, ending at 213° (327+246=573, minus 360).
      this.cornerOffset = this.accentX * 0.98F;
      Path path = this.path;
      // Resetting makes this outline the first contour of path; drawInnerLines may append to it
      // afterwards.
      path.reset();
      path.arcTo(this.centerX2 - this.cornerOffset, this.alphaScale - this.cornerOffset, this.centerX2 + this.cornerOffset, this.alphaScale + this.cornerOffset, 327.0F, 246.0F, false);
      this.gradientEnd = PathHelper.leftOf(this.insetBounds, 32.0F, 100.0F, this.centerX2);
      this.contentWidth = ShapeMath.offsetUp(this.insetBounds, 36.0F, 100.0F, this.alphaScale);
      this.cornerOffset = this.accentX * 0.26F;
      // With forceMoveTo false, a straight line links the big arc's end to this arc's start,
      // keeping the outline connected. The radius is 0.26·accentX, or 26 with accentX 100.
      path.arcTo(this.gradientEnd - this.cornerOffset, this.contentWidth - this.cornerOffset, this.gradientEnd + this.cornerOffset, this.contentWidth + this.cornerOffset, 150.0F, 180.0F, false);
      // The curve over the top bends toward 1.05·accentX above the centre and ends 0.425·accentX
      // right of it, leading into the right arc.
      path.quadTo(this.centerX2, this.alphaScale - this.accentX * 1.05F, this.centerX2 + this.accentX * 0.425F, this.alphaScale - this.accentX * 0.86F);
      this.gradientEnd = PathHelper.rightOf(this.insetBounds, 32.0F, 100.0F, this.centerX2);
      this.contentWidth = ShapeMath.offsetUp(this.insetBounds, 36.0F, 100.0F, this.alphaScale);
      this.cornerOffset = this.accentX * 0.26F;
      path.arcTo(this.gradientEnd - this.cornerOffset, this.contentWidth - this.cornerOffset, this.gradientEnd + this.cornerOffset, this.contentWidth + this.cornerOffset, 213.0F, 190.0F, false);
      // close joins the right arc's end back to the big arc's start at 327°, making the outline a
      // closed contour for filling.
      path.close();
      canvas.drawPath(path, this.paint);
   }

   /**
    * ShapeView draws first, then drawIcon paints over its result.
    */
   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      this.drawIcon(canvas);
   }

   /**
    * The canvas is not used; this only passes the fixed pair 12 and 45 to setColorAndAngle.
    */
   @Override
   public void setColorForIP13(Canvas canvas) {
      this.setColorAndAngle(12, 45);
   }
}
