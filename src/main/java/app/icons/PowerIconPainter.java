/*
 * Draws a power-style icon. One filled path holds two small bars, a partial ring with a diagonal
 * bar, and a pair of rings whose inner circles become holes through even-odd filling. drawOverlay
 * fills the ring pair in accentHex, then the other shapes with a gradient. drawForeground instead
 * strokes lines, an open arc and circles directly. The shape methods write the shared fields
 * centerX2, alphaScale and accentX and reuse the shared path and paint.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.DrawHelper;
import app.config.ThemeCatalogBase;
import drawing.PathHelper;
import ui.icon.ShapeView;

public final class PowerIconPainter extends ShapeView {

  public PowerIconPainter(Context ctx, ThemeCatalogBase pack) {
    super(ctx, pack);
  }

  /**
   * Every contour is built in one path and filled with a single drawPath. Path.reset() keeps the
   * fill type, so after drawRingPair sets EVEN_ODD, this shape is filled even-odd too.
   */
  public final void drawPowerIcon(Canvas c) {
    Path path = this.path;
    path.reset();

    RectF bounds = this.bounds;
    float left = bounds.left;
    float baseSize = this.baseSize;
    float top = bounds.top;

    // First small bar
    PathHelper.moveToBelow(baseSize, 0.385f, top, path, left + baseSize * 0.01f);
    PathHelper.lineToBelow(baseSize, 0.425f, top, path, left + baseSize * 0.01f);
    PathHelper.lineToBelow(baseSize, 0.425f, top, path, left + baseSize * 0.05f);
    app.config.PathHelper.lineToBelowAndClose(baseSize, 0.385f, top, path, left + baseSize * 0.05f);

    // Second small bar
    PathHelper.moveToBelow(baseSize, 0.46f, top, path, left + baseSize * 0.01f);
    PathHelper.lineToBelow(baseSize, 0.62f, top, path, left + baseSize * 0.01f);
    PathHelper.lineToBelow(baseSize, 0.62f, top, path, left + baseSize * 0.05f);
    app.config.PathHelper.lineToBelowAndClose(baseSize, 0.46f, top, path, left + baseSize * 0.05f);

    // Open ring built from an outer and an inner arc
    centerX2 = bounds.centerX() - baseSize * 0.26f;
    alphaScale = bounds.centerY();
    accentX = baseSize * 0.12f;
    innerBounds.set(centerX2 - accentX, alphaScale - accentX, centerX2 + accentX, alphaScale + accentX);
    // forceMoveTo starts a new contour at 90°, at the bottom, and sweeps 270° through the left and
    // top to 0°. This leaves the lower-right quarter open.
    path.arcTo(innerBounds, 90, 270, true);

    accentX = baseSize * 0.08f;
    innerBounds.set(centerX2 - accentX, alphaScale - accentX, centerX2 + accentX, alphaScale + accentX);
    // A line joins the outer end at 0° to the inner start. The arc then runs back to 90°, so
    // close() seals a band 0.04·baseSize thick.
    path.arcTo(innerBounds, 0, -270);
    path.close();

    // Diagonal bar
    PathHelper.moveToBelow(baseSize, 0.5f, top, path, left + baseSize * 0.27f);
    PathHelper.lineToBelow(baseSize, 0.6f, top, path, left + baseSize * 0.37f);
    PathHelper.lineToBelow(baseSize, 0.63f, top, path, left + baseSize * 0.34f);
    app.config.PathHelper.lineToBelowAndClose(baseSize, 0.53f, top, path, left + baseSize * 0.24f);

    c.drawPath(path, paint);
  }

  /**
   * Each ring is an outer circle with a radius of 0.12·baseSize plus an inner circle of
   * 0.08·baseSize, each its own contour. The centres lie 0.055 and 0.37·baseSize right of centre,
   * 0.315 apart. That exceeds the 0.24 outer diameter, so the rings do not touch.
   */
  public final void drawRingPair(Canvas c) {
    Path path = this.path;
    path.reset();

    // Draw two rings (outer and inner circle each)
    RectF bounds = this.bounds;

    // First ring
    centerX2 = bounds.centerX() + baseSize * 0.055f;
    alphaScale = bounds.centerY();
    accentX = baseSize * 0.12f;
    // Outer circle
    innerBounds.set(centerX2 - accentX, alphaScale - accentX, centerX2 + accentX, alphaScale + accentX);
    // Sweeping 359° and then calling close() finishes the circle with a 1° chord.
    path.arcTo(innerBounds, 0, 359, true);
    path.close();

    // Inner circle
    accentX = baseSize * 0.08f;
    innerBounds.set(centerX2 - accentX, alphaScale - accentX, centerX2 + accentX, alphaScale + accentX);
    path.arcTo(innerBounds, 0, 359, true);
    path.close();

    // Second ring
    centerX2 = bounds.centerX() + baseSize * 0.37f;
    alphaScale = bounds.centerY();
    accentX = baseSize * 0.12f;
    // Outer circle
    innerBounds.set(centerX2 - accentX, alphaScale - accentX, centerX2 + accentX, alphaScale + accentX);
    path.arcTo(innerBounds, 0, 359, true);
    path.close();

    // Inner circle
    accentX = baseSize * 0.08f;
    innerBounds.set(centerX2 - accentX, alphaScale - accentX, centerX2 + accentX, alphaScale + accentX);
    path.arcTo(innerBounds, 0, 359, true);
    path.close();

    // EVEN_ODD turns each inner circle into a hole. FILL stays set on the shared paint afterwards.
    path.setFillType(Path.FillType.EVEN_ODD);
    paint.setStyle(Paint.Style.FILL);
    c.drawPath(path, paint);
  }

  @Override
  public final void drawOverlay(Canvas c) {

    RectF bounds = this.bounds;
    // The gradient runs diagonally from (cx − 0.3b, cy − 0.1b) to (cx + 0.1b, cy + 0.2b), where b
    // is baseSize.
    initPrimaryGradient(bounds.centerX() - baseSize * 0.3f, bounds.centerY() - baseSize * 0.1f, bounds.centerX() + baseSize * 0.1f, bounds.centerY()
        + baseSize * 0.2f, 0, 1);

    // Draw ring pair shape with accent color
    paint.setColor(Color.parseColor("#" + accentHex));
    paint.setStyle(Paint.Style.FILL);
    drawRingPair(c);

    // Draw the remaining shapes with the gradient
    paint.setShader(gradient);
    drawPowerIcon(c);

    paint.reset();
    paint.setAntiAlias(true);
  }

  @Override
  public final void drawForeground(Canvas c) {
    // Round caps and joins shape the ends of the stroked marks drawn below.
    paint.setStrokeCap(Paint.Cap.ROUND);
    paint.setStrokeJoin(Paint.Join.ROUND);
    paint.setColor(Color.parseColor("#" + accentColor));

    // Short mark
    Path path = this.path;
    path.reset();
    RectF bounds = this.bounds;
    float left = bounds.centerX() - baseSize * 0.46f;
    float top = bounds.centerY();
    // Both points share the same x, so the mark is a single short segment.
    PathHelper.moveToAbove(baseSize, 0.12f, top, path, left);
    PathHelper.lineToAbove(baseSize, 0.09f, top, path, left);

    // Vertical line in the accent hex color
    float lineLeft = app.config.PathHelper.applyColorAndGetCenterX(app.config.PathHelper.drawAndBeginColor(c, path, paint, "#"), accentHex, paint, path, bounds) - baseSize * 0.47f;
    float lineTop = bounds.centerY();
    PathHelper.moveToAbove(baseSize, 0.02f, lineTop, path, lineLeft);
    PathHelper.lineToBelow(baseSize, 0.11f, bounds.centerY(), path, bounds.centerX() - baseSize * 0.47f);
    c.drawPath(path, paint);

    // Open ring left of center
    RectF insetBounds2 = this.insetBounds2;
    // This square of half-side 0.115·baseSize around (cx − 0.27b, cy) holds an arc over the same
    // 90° to 360° range as the filled ring.
    insetBounds2.left = bounds.centerX() - baseSize * 0.27f - baseSize * 0.115f;
    insetBounds2.top = bounds.centerY() - baseSize * 0.115f;
    insetBounds2.right = bounds.centerX() - baseSize * 0.27f + baseSize * 0.115f;
    insetBounds2.bottom = bounds.centerY() + baseSize * 0.115f;
    // The reset stops the earlier segments from being stroked again with the arc.
    path.reset();
    path.addArc(insetBounds2, 90, 270);
    c.drawPath(path, paint);

    // Line from the ring's center
    paint.setColor(Color.parseColor("#" + accentColor));
    path.reset();
    path.moveTo(bounds.centerX() - baseSize * 0.27f, bounds.centerY());
    // The line runs from the ring's centre to x = cx − 0.165b, since −0.27 + 0.105 = −0.165.
    PathHelper.lineToBelow(baseSize, 0.1f, bounds.centerY(), path, bounds.centerX() + baseSize * -0.27f + baseSize * 0.105f);
    c.drawPath(path, paint);
    // Middle circle
    c.drawCircle(bounds.centerX() + baseSize * 0.05f,
        bounds.centerY(),
        baseSize * 0.115f,
        paint);

    // Line again and right circle in the accent hex color
    paint.setColor(Color.parseColor("#" + accentHex));
    // The same line is drawn again in accentHex, over the accentColor stroke.
    c.drawPath(path, paint);
    c.drawCircle(bounds.centerX() + baseSize * 0.365f,
        bounds.centerY(),
        baseSize * 0.115f,
        paint);
  }

  @Override
  public final void drawHighlight(Canvas c) {
    // Both shapes get one fill colour. drawPowerIcon inherits EVEN_ODD from drawRingPair, because
    // reset keeps the fill type.
    paint.setStyle(Paint.Style.FILL);

    paint.setColor(Color.parseColor("#" + accentHex));
    drawRingPair(c);

    drawPowerIcon(c);
  }

  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Runs after the base view's onDraw so the icon lands on top.
    drawIcon(canvas);
  }

  @Override
  public void setColorForIP13(Canvas canvas) {
    // The canvas is not used, and only the fixed pair 13 and 45 is passed on.
    setColorAndAngle(13, 45);
  }

}
