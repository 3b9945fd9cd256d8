/*
 * Draws a leaf-style icon from four shapes built on one shared Path: a left leaf, a right leaf,
 * two thin crescents, and a stroked frame with glyphs inside it. Each draw pass (drawOverlay,
 * drawForeground, drawHighlight) first sets the shared geometry fields centerX2, alphaScale and
 * accentX from bounds and baseSize. It then sets colour, style or shader on the shared paint
 * before each shape call. The shape methods only read those fields and fill or stroke with
 * whatever paint state the caller left. A pass must therefore set the geometry and paint before
 * calling a shape method.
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

public final class LeafIconPainter extends ShapeView {

  /**
   * innerBounds is reused by every shape method as the oval for its arcs, so it must exist before
   * any draw call.
   */
  public LeafIconPainter(Context ctx, ThemeCatalogBase pack) {
    super(ctx, pack);
    innerBounds = new RectF();
  }

  /**
   * Works around the centre (centerX2, alphaScale) at scale accentX, which the caller must set
   * first. For example, with accentX = 100 the outer circle has a radius of 87.5.
   */
  public final void drawLeftLeaf(Canvas c) {
    Path path = this.path;
    // The path is shared across all shape methods, so the reset drops contours left by the
    // previous shape.
    path.reset();

    // Leaf shape: outer arc and inner arc joined by quadratic segments
    innerBounds.set(centerX2 - accentX * 0.875f, alphaScale - accentX * 0.875f,
        centerX2 + accentX * 0.875f, alphaScale + accentX * 0.875f);
    // addArc opens a new contour at 40° and sweeps 193° to end at 233°, in the upper left because
    // Android angles run clockwise with y pointing down. The quads continue from that point.
    path.addArc(innerBounds, 40, 193);
    // Quadratic bezier segments
    path.quadTo(centerX2 - accentX * 0.47f, alphaScale - accentX * 0.735f, centerX2 - accentX * 0.495f, alphaScale - accentX * 0.675f);
    path.quadTo(centerX2 - accentX * 0.68f, alphaScale - accentX * 0.295f, centerX2 - accentX * 0.43f, alphaScale - accentX * 0.435f);
    path.quadTo(centerX2 - accentX * 0.34f, alphaScale - accentX * 0.495f, centerX2 - accentX * 0.36f, alphaScale - accentX * 0.335f);
    // Inner arc (negative sweep)
    innerBounds.set(centerX2 - accentX * 0.435f, alphaScale - accentX * 0.755f,
        centerX2 + accentX * 0.875f, alphaScale + accentX * 0.755f);
    // This oval is centred 0.22·accentX right of centerX2, since (−0.435 + 0.875) / 2 = 0.22.
    // arcTo adds a straight line from the last quad end to the arc start at 205°, then sweeps back
    // to 43°. close() joins that point to the outer arc's start at 40°.
    path.arcTo(innerBounds, 205, -162);
    path.close();

    c.drawPath(path, paint);
  }

  /**
   * The outer arc runs from 320° back by 87° and ends at 233°, the same point where the left
   * leaf's arc ends. This lets the identical quad segments follow.
   */
  public final void drawRightLeaf(Canvas c) {
    Path path = this.path;
    path.reset();

    innerBounds.set(centerX2 - accentX * 0.875f, alphaScale - accentX * 0.875f,
        centerX2 + accentX * 0.875f, alphaScale + accentX * 0.875f);
    path.addArc(innerBounds, 320, -87);

    // Same quadratic bezier segments as the left leaf
    path.quadTo(centerX2 - accentX * 0.47f, alphaScale - accentX * 0.735f, centerX2 - accentX * 0.495f, alphaScale - accentX * 0.675f);
    path.quadTo(centerX2 - accentX * 0.68f, alphaScale - accentX * 0.295f, centerX2 - accentX * 0.43f, alphaScale - accentX * 0.435f);
    path.quadTo(centerX2 - accentX * 0.34f, alphaScale - accentX * 0.495f, centerX2 - accentX * 0.36f, alphaScale - accentX * 0.335f);

    // Inner arc (positive sweep)
    innerBounds.set(centerX2 - accentX * 0.435f, alphaScale - accentX * 0.755f,
        centerX2 + accentX * 0.875f, alphaScale + accentX * 0.755f);
    // Sweeps from 205° forward to 315°, the mirror of the left leaf's inner sweep.
    path.arcTo(innerBounds, 205, 110);

    path.close();

    c.drawPath(path, paint);
  }

  /**
   * Draws two separate closed contours from two ovals. The wide oval is offset like the leaf's
   * inner oval, and the narrow one is 0.87·accentX wide and 1.25·accentX tall around the centre.
   */
  public final void drawHalfLeaves(Canvas c) {
    Path path = this.path;
    path.reset();

    // First crescent: large arc joined to a smaller arc
    innerBounds.set(centerX2 - accentX * 0.435f, alphaScale - accentX * 0.755f,
        centerX2 + accentX * 0.875f, alphaScale + accentX * 0.755f);
    // Sweeps 205° + 160° = 365°, which ends at 5°.
    path.addArc(innerBounds, 205, 160);

    innerBounds.set(centerX2 - accentX * 0.435f, alphaScale - accentX * 0.625f,
        centerX2 + accentX * 0.435f, alphaScale + accentX * 0.625f);
    // Starts at 6° and sweeps back 140° to end at 226°. close() then returns to the first arc's
    // start at 205°.
    path.arcTo(innerBounds, 6, -140);

    path.close();

    c.drawPath(path, paint);

    // Without this reset, the first crescent would be filled a second time along with the second
    // one.
    path.reset();

    // Second crescent
    innerBounds.set(centerX2 - accentX * 0.435f, alphaScale - accentX * 0.755f,
        centerX2 + accentX * 0.875f, alphaScale + accentX * 0.755f);
    // Sweeps 40° to 140°. The following inner arc runs 130° back to 50°.
    path.addArc(innerBounds, 40, 100);

    innerBounds.set(centerX2 - accentX * 0.435f, alphaScale - accentX * 0.625f,
        centerX2 + accentX * 0.435f, alphaScale + accentX * 0.625f);
    path.arcTo(innerBounds, 130, -80);

    path.close();

    c.drawPath(path, paint);
  }

  /**
   * Uses the caller's colour. It leaves the shared paint in FILL style and the path in EVEN_ODD
   * fill type when it returns.
   */
  public final void drawStripePattern(Canvas c) {
    // This is an alias of the shared paint, not a separate Paint, so style changes here apply to
    // paint.
    Paint white = paint;
    white.setStyle(Paint.Style.STROKE);
    Path path = this.path;
    path.reset();

    float x = centerX2;
    float y = alphaScale;
    float side = accentX;

    // Label frame
    PathHelper.moveToBelow(side, 0.04f, y, path, x + side * 0.975f);
    PathHelper.lineToBelow(side, 0.04f, y, path, x + side * 0.15f);
    // Rounds the top-left corner, with the control point at (x − 0.1·side, y + 0.04·side) and the
    // end on the left edge at y + 0.375·side.
    path.quadTo(x - side * 0.1f,
               y + side * 0.04f,
               x - side * 0.1f,
               y + side * 0.375f);
    PathHelper.lineToBelow(side, 0.52f, y, path, x - side * 0.1f);
    PathHelper.lineToBelow(side, 0.52f, y, path, x + side * 0.7f);
    path.quadTo(x + side * 0.975f,
               y + side * 0.52f,
               x + side * 0.975f,
               y + side * 0.1f);
    path.close();
    c.drawPath(path, white);

    // Glyphs inside the frame; the path is not reset, so earlier parts are drawn again
    PathHelper.moveToBelow(side, 0.15f, y, path, x + side * 0.125f);
    PathHelper.lineToBelow(side, 0.4f, y, path, x + side * 0.125f);
    PathHelper.lineToBelow(side, 0.4f, y, path, x + side * 0.17f);
    PathHelper.lineToBelow(side, 0.275f, y, path, x + side * 0.17f);
    PathHelper.lineToBelow(side, 0.4f, y, path, x + side * 0.22f);
    PathHelper.lineToBelow(side, 0.4f, y, path, x + side * 0.27f);
    PathHelper.lineToBelow(side, 0.275f, y, path, x + side * 0.32f);
    PathHelper.lineToBelow(side, 0.4f, y, path, x + side * 0.32f);
    PathHelper.lineToBelow(side, 0.4f, y, path, x + side * 0.37f);
    PathHelper.lineToBelow(side, 0.15f, y, path, x + side * 0.37f);
    PathHelper.lineToBelow(side, 0.15f, y, path, x + side * 0.32f);
    PathHelper.lineToBelow(side, 0.34f, y, path, x + side * 0.24f);
    app.config.PathHelper.lineToBelowAndClose(side, 0.15f, y, path, x + side * 0.17f);
    c.drawPath(path, white);

    // This is a bar 0.05·side wide between fractions 0.15 and 0.4. The next contour repeats it at
    // 0.71·side.
    PathHelper.moveToBelow(side, 0.15f, y, path, x + side * 0.4f);
    PathHelper.lineToBelow(side, 0.4f, y, path, x + side * 0.4f);
    PathHelper.lineToBelow(side, 0.4f, y, path, x + side * 0.45f);
    app.config.PathHelper.lineToBelowAndClose(side, 0.15f, y, path, x + side * 0.45f);
    c.drawPath(path, white);

    PathHelper.moveToBelow(side, 0.15f, y, path, x + side * 0.71f);
    PathHelper.lineToBelow(side, 0.4f, y, path, x + side * 0.71f);
    PathHelper.lineToBelow(side, 0.4f, y, path, x + side * 0.76f);
    app.config.PathHelper.lineToBelowAndClose(side, 0.15f, y, path, x + side * 0.76f);
    c.drawPath(path, white);

    // Fill with even-odd rule
    paint.setStyle(Paint.Style.FILL);
    // Even-odd fills only areas covered an odd number of times. Glyph areas lying inside the frame
    // contour, which is still in the path, are therefore left unfilled.
    path.setFillType(Path.FillType.EVEN_ODD);

    PathHelper.moveToBelow(side, 0.15f, y, path, x + side * 0.475f);
    PathHelper.lineToBelow(side, 0.4f, y, path, x + side * 0.475f);
    PathHelper.lineToBelow(side, 0.4f, y, path, x + side * 0.525f);
    PathHelper.lineToBelow(side, 0.25f, y, path, x + side * 0.525f);
    PathHelper.lineToBelow(side, 0.4f, y, path, x + side * 0.625f);
    PathHelper.lineToBelow(side, 0.4f, y, path, x + side * 0.675f);
    PathHelper.lineToBelow(side, 0.15f, y, path, x + side * 0.675f);
    PathHelper.lineToBelow(side, 0.15f, y, path, x + side * 0.625f);
    PathHelper.lineToBelow(side, 0.3f, y, path, x + side * 0.625f);
    app.config.PathHelper.lineToBelowAndClose(side, 0.15f, y, path, x + side * 0.525f);
    c.drawPath(path, white);
  }

  /**
   * The order matters here. The shader is set only after the left leaf, so that leaf gets the
   * plain accent colour. paint.reset() clears the shader and anti-aliasing before the glyph
   * pattern, so anti-aliasing is turned back on.
   */
  @Override
  public final void drawOverlay(Canvas c) {

    // Horizontal gradient
    RectF bounds = this.bounds;
    // The horizontal gradient spans from 0.25·baseSize left of centre to 0.25·baseSize right of
    // it. The vertical one spans the same distance above and below.
    float width = bounds.centerX() - baseSize * 0.25f;
    float height = bounds.centerY();
    initPrimaryGradient(width, height, bounds.centerX() + baseSize * 0.25f, bounds.centerY(), 0, 1);

    // Vertical gradient
    float h = bounds.centerX();
    float h1 = bounds.centerY() - baseSize * 0.25f;
    float h2 = bounds.centerX();
    float h3 = bounds.centerY();
    initSecondaryGradient(h, h1, h2, h3 + baseSize * 0.25f, 0, 1);

    // Main shape properties
    centerX2 = bounds.centerX() * 0.96f;
    alphaScale = bounds.centerY();
    accentX = baseSize * 0.545f;

    paint.setStyle(Paint.Style.FILL);
    paint.setStrokeWidth(0.0f);
    // accentHex must be six or eight hex digits without a '#'. Otherwise Color.parseColor throws
    // IllegalArgumentException.
    paint.setColor(Color.parseColor("#" + accentHex));
    drawLeftLeaf(c);

    paint.setStyle(Paint.Style.FILL);
    paint.setShader(gradient);
    drawRightLeaf(c);

    paint.setShader(secondaryGradient);
    drawHalfLeaves(c);

    paint.reset();
    paint.setAntiAlias(true);
    paint.setColor(Color.parseColor("#" + accentHex));
    drawStripePattern(c);

  }

  /**
   * Of consecutive setColor calls, only the last one before each shape call takes effect.
   */
  @Override
  public final void drawForeground(Canvas c) {

    paint.setColor(Color.parseColor("#" + accentColor));

    RectF bounds = this.bounds;
    centerX2 = bounds.centerX() * 0.96f;
    alphaScale = bounds.centerY();
    accentX = baseSize * 0.545f;
    paint.setStyle(Paint.Style.STROKE);
    paint.setColor(Color.parseColor("#" + accentColor));
    paint.setColor(Color.parseColor("#" + accentHex));
    paint.setStyle(Paint.Style.FILL);
    drawLeftLeaf(c);

    paint.setColor(Color.parseColor("#" + accentColor));
    drawRightLeaf(c);

    // Prefixing "99" makes an eight-digit ARGB value with alpha 0x99, which is 153/255 or about
    // 60%. This requires accentColor to be exactly six digits.
    paint.setColor(Color.parseColor("#99" + accentColor));
    drawHalfLeaves(c);

    paint.setColor(Color.parseColor("#" + accentHex));
    paint.setStyle(Paint.Style.STROKE);
    // A stroke width of 0 draws hairlines one pixel wide whatever the scale.
    paint.setStrokeWidth(0.0f);
    drawStripePattern(c);

    // This leaves the paint cleared but anti-aliased for whatever draws next.
    paint.reset();
    paint.setAntiAlias(true);
  }

  @Override
  public final void drawHighlight(Canvas c) {

    // Draw the basic elements with opacity variations instead of gradients
    RectF bounds = this.bounds;
    centerX2 = bounds.centerX() * 0.96f;
    alphaScale = bounds.centerY();
    accentX = baseSize * 0.545f;

    paint.setStyle(Paint.Style.FILL);
    // For example, a baseSize of 500 gives 2 px.
    paint.setStrokeWidth(baseSize / 250.0f);
    paint.setColor(Color.parseColor("#" + accentHex));
    drawLeftLeaf(c);

    paint.setColor(Color.parseColor("#80" + accentHex)); // 50% opacity
    drawRightLeaf(c);

    paint.setColor(Color.parseColor("#D9" + accentHex)); // 85% opacity
    drawHalfLeaves(c);

    paint.setColor(Color.parseColor("#" + accentHex));
    paint.setStrokeWidth(0.0f);
    drawStripePattern(c);

    paint.reset();
    paint.setAntiAlias(true);
  }

  @Override
  public final void onDraw(Canvas canvas) {
    // Lets the base view draw first, then draws the icon over it.
    super.onDraw(canvas);
    drawIcon(canvas);
  }

  @Override
  public void setColorForIP13(Canvas canvas) {
    // The canvas is not used, and only the fixed pair 19 and 45 is passed on.
    setColorAndAngle(19, 45);
  }


}
