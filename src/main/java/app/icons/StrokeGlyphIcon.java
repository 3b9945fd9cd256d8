/*
 * Draws a glyph made of an outer ring shape and an inner mark, both built from segment helpers and
 * elliptical arcs set relative to the center of insetBounds and scaled by baseSize. drawRingShape
 * and drawInnerMark are shared building blocks: drawOverlay paints them in accentHex and applies a
 * diagonal gradient to the mark, while drawHighlight paints both in plain accentHex.
 * drawForeground strokes two open arcs with round caps, starting in accentColor. pivotX, pivotY,
 * s, path, paint and insetBounds2 are shared mutable inherited fields, so each method sets the
 * pivot and scale it needs before using them.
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
import com.google.android.gms.internal.ads.DrawSteps;
import shapes.PathSegments;
import ui.icon.ShapeView;

public final class StrokeGlyphIcon extends ShapeView {
  /**
   * Draws the ring outline in whatever style the caller set, then switches to FILL, adds an
   * ellipse to the same path and draws again. The caller chooses the color, and the paint is left
   * in FILL on return.
   */
  public final void drawRingShape(Canvas canvas) {
    RectF bounds = insetBounds;
    pivotX = bounds.centerX();
    pivotY = bounds.centerY();
    Path path = this.path;
    path.reset();
    PathSegments.curveTopLeft(baseSize, 0.48F, pivotY, path, pivotX - baseSize * 0.48F);
    PathSegments.curveBottomLeft(baseSize, 0.485F, pivotY, path, pivotX - baseSize * 0.48F);
    PathSegments.curveBottomLeft(baseSize, 0.485F, pivotY, path, pivotX - 0.405F * baseSize);
    path.quadTo(
      pivotX - 0.33F * baseSize, pivotY + 0.475F * baseSize,
      pivotX - baseSize * 0.32F, pivotY + baseSize * 0.43F);
    PathSegments.curveBottomLeft(baseSize, 0.4F, pivotY, path, pivotX - 0.32F * baseSize);
    PathSegments.curveBottomLeft(baseSize, 0.4F, pivotY, path, pivotX - 0.302F * baseSize);
    // The pivot moves to the arc's center only for the arc. It is restored below because the
    // segments that follow take pivotY as their reference.
    pivotX = bounds.centerX() - baseSize * 0.11F;
    pivotY = bounds.centerY() + baseSize * 0.16F;
    s = baseSize * 0.29F;
    RectF innerBounds = insetBounds2;
    // For baseSize 200, s is 58, so the rectangle spans centerX - 80 to centerX + 36 across and
    // centerY - 34.7 to centerY + 98.7 down.
    innerBounds.set(
      pivotX - s,
      pivotY - s * 1.15F,
      pivotX + s,
      pivotY + s * 1.15F);
    // arcTo joins the current point to the arc start at 131 degrees with a straight line, then
    // sweeps 260 degrees counter-clockwise, because a negative sweep runs against Android's
    // clockwise angles.
    path.arcTo(innerBounds, 131.0F, -260.0F);
    pivotX = bounds.centerX();
    pivotY = bounds.centerY();
    PathSegments.curveTopRight(baseSize, 0.09F, pivotY, path, pivotX - baseSize * 0.293F);
    PathSegments.curveTopRight(baseSize, 0.09F, pivotY, path, pivotX - baseSize * 0.312F);
    PathHelper.curveMidRight(baseSize, 0.48F, pivotY, path, pivotX - baseSize * 0.312F);
    Paint paint = this.paint;
    canvas.drawPath(path, paint);
    // The path is not reset, so the second draw fills the ring outline together with the new
    // ellipse, and EVEN_ODD turns their overlap into a hole. Path.reset does not clear the fill
    // type, so this setting stays on the shared path.
    paint.setStyle(Paint.Style.FILL);
    path.setFillType(Path.FillType.EVEN_ODD);
    pivotX = bounds.centerX() - baseSize * 0.161F;
    pivotY = bounds.centerY() + baseSize * 0.16F;
    // For baseSize 200, s is 32, so the ellipse is 64 wide and 83.2 tall, centered at (centerX -
    // 32.2, centerY + 32).
    s = baseSize * 0.16F;
    innerBounds.set(
      pivotX - s,
      pivotY - s * 1.3F,
      pivotX + s,
      pivotY + s * 1.3F);
    path.addArc(innerBounds, 0.0F, 360.0F);
    canvas.drawPath(path, paint);
  }

  /**
   * Fills a small upper stem, then a crescent formed by two arcs of different size around a common
   * pivot.
   */
  public final void drawInnerMark(Canvas canvas) {
    Paint paint = this.paint;
    paint.setStyle(Paint.Style.FILL);
    RectF bounds = insetBounds;
    pivotX = bounds.centerX() - baseSize * 0.024F;
    pivotY = bounds.centerY();
    Path path = this.path;
    path.reset();
    PathSegments.curveTopLeft(baseSize, 0.48F, pivotY, path, pivotX - baseSize * 0.055F);
    PathSegments.curveTopRight(baseSize, 0.48F, pivotY, path, pivotX + baseSize * 0.055F);
    PathSegments.curveTopRight(baseSize, 0.17F, pivotY, path, pivotX + baseSize * 0.055F);
    path.quadTo(
      pivotX, pivotY - baseSize * 0.2F,
      pivotX - 0.055F * baseSize, pivotY - baseSize * 0.203F);
    // The arc pivot's x comes from a helper that also receives the stem path, canvas and paint,
    // plus an offset of 0.2·baseSize to the right. The path is reset after this, so the stem has
    // to reach that helper before it is discarded.
    pivotX = PathHelper.drawMeasured(path, canvas, path, paint, bounds)
      + (baseSize * 0.2F);
    pivotY = bounds.centerY()
      + baseSize * 0.16F;
    s = baseSize * 0.29F;
    RectF innerBounds = insetBounds2;
    // The outer ellipse reaches 0.97s right of the pivot and the inner one 0.79 of its smaller s,
    // so for baseSize 200 the band extends 56.3 versus 34.8 to the right.
    innerBounds.set(
      pivotX - s,
      pivotY - s * 1.15F,
      pivotX + 0.97F * s,
      pivotY + s * 1.15F);
    path.reset();
    path.addArc(innerBounds, 115.0F, -230.0F);
    s = baseSize * 0.22F;
    innerBounds.set(
      pivotX - s,
      pivotY - s * 1.15F,
      pivotX + 0.79F * s,
      pivotY + s * 1.15F);
    // The outer arc runs from 115 degrees back through 0 to -115. arcTo then joins its end to the
    // inner arc's start at -104, and close returns to the outer start, giving one closed band.
    path.arcTo(innerBounds, -104.0F, 208.0F);
    path.close();
    canvas.drawPath(path, paint);
  }

  @Override
  public final void drawOverlay(Canvas canvas) {
    RectF bounds = insetBounds;
    // The gradient axis runs diagonally from (centerX - 4, centerY - 30) to (centerX + 20, centerY
    // + 60) for baseSize 200.
    initPrimaryGradient(
      bounds.centerX() - baseSize * 0.02F,
      bounds.centerY() - baseSize * 0.15F,
      bounds.centerX() + baseSize * 0.1F,
      bounds.centerY() + baseSize * 0.3F,
      0.0F, 1.0F);
    Paint paint = this.paint;
    paint.setColor(Color.parseColor(DrawSteps.setStyleAndStartColor(paint, Paint.Style.STROKE, "#").append(accentHex).toString()));
    // The ring is drawn before the shader is set, so only the inner mark gets the gradient.
    drawRingShape(canvas);
    DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
    paint.setShader(gradient);
    drawInnerMark(canvas);
    // reset clears the shader, style and color this layer set, so the gradient does not carry into
    // later layers. Anti-aliasing is off after a reset and is switched back on here.
    paint.reset();
    paint.setAntiAlias(true);
  }

  @Override
  public final void drawForeground(Canvas canvas) {
    Paint paint = this.paint;
    DrawSteps.appendHexAndSetColor(DrawSteps.setStyleAndStartColor(paint, Paint.Style.STROKE, "#"), accentColor, paint);
    // Round caps and joins soften the ends of the open arcs drawn below.
    paint.setStrokeCap(Paint.Cap.ROUND);
    paint.setStrokeJoin(Paint.Join.ROUND);
    RectF bounds = insetBounds;
    centerX = bounds.centerX() + baseSize * 0.1F;
    centerY = bounds.centerY() + baseSize * 0.155F;
    s = baseSize * 0.325F;
    verticalRadius = baseSize * 0.34F;
    RectF innerBounds = this.innerBounds;
    innerBounds.set(
      centerX - s, centerY - verticalRadius,
      centerX + s, centerY + verticalRadius);
    // useCenter is false, so only the curve is stroked, sweeping 230 degrees clockwise from 245.
    // For baseSize 200 the ellipse is 130 wide and 136 tall around (centerX + 20, centerY + 31).
    canvas.drawArc(innerBounds, 245.0F, 230.0F, false, paint);
    Path path = this.path;
    path.reset();
    // These segments are measured from bounds.top instead of the center.
    PathSegments.curveBottomRight(baseSize, 0.01F, bounds.top, path, centerX - baseSize * 0.23F);
    PathSegments.curveBottomLeft(baseSize, 0.32F, bounds.top, path, centerX - baseSize * 0.23F);
    canvas.drawPath(path, paint);
    // The second arc keeps the same radii and is shifted 0.3·baseSize to the left of the first.
    centerX = bounds.centerX() - baseSize * 0.2F;
    innerBounds.set(
      centerX - s, centerY - verticalRadius,
      centerX + s, centerY + verticalRadius);
    // This helper receives accentHex, the paint and the path before the second outline is built.
    PathHelper.applyColorAndReset(new StringBuilder("#"), accentHex, paint, path);
    PathSegments.curveBottomRight(baseSize, 0.01F, bounds.top, path, centerX - baseSize * 0.23F);
    PathSegments.curveBottomLeft(baseSize, 0.89F, bounds.top, path, centerX - 0.23F * baseSize);
    // Starts at 135 degrees and sweeps 268 degrees counter-clockwise, joined by a line from the
    // end of the preceding segment.
    path.arcTo(innerBounds, 135.0F, -268.0F);
    canvas.drawPath(path, paint);
  }

  @Override
  public final void drawHighlight(Canvas canvas) {
    Paint paint = this.paint;
    // STROKE applies to the ring outline only, since drawRingShape and drawInnerMark switch to
    // FILL for their filled parts.
    paint.setStyle(Paint.Style.STROKE);
    paint.setColor(Color.parseColor("#" + accentHex));
    drawRingShape(canvas);
    paint.setColor(Color.parseColor("#" + accentHex));
    drawInnerMark(canvas);
  }

  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Draws the layers selected by the current style.
    drawIcon(canvas);
  }

  @Override
  public void setColorForIP13(Canvas canvas) {
    // Passes the fixed values 38 and 0 to the inherited setColorAndAngle.
    setColorAndAngle(38, 0);
  }

  /**
   * Hands the context and theme catalog straight to the ShapeView constructor; the bounds, path
   * and paint used above are inherited fields.
   */
  public StrokeGlyphIcon(
    Context context,
    ThemeCatalogBase colors)
  {
    super(context, colors);
  }
}
