/*
 * Draws a vector icon scaled by baseSize around the center of insetBounds, with three variants in
 * drawHighlight, drawForeground and drawOverlay that all share the inherited paint, path and
 * innerBounds. drawCurvedShape builds and draws a closed body outline. drawCircleMark appends a
 * circle to whatever the shared path already holds, and drawRoundBar draws a small rounded bar at
 * that circle's center. Because drawCircleMark never resets the path, the caller's order decides
 * whether the circle is drawn together with the body or alone after a path.reset().
 */
package app.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import drawing.PathOffsets;
import ui.icon.ShapeView;

public final class ArcShapeIcon extends ShapeView {
  public ArcShapeIcon(Context context, ThemeCatalogBase catalog) {
    super(context, catalog);
  }

  @Override
  public void setColorForIP13(final Canvas canvas) {
    super.setColorAndAngle(31, 45);
  }

  @Override
  public final void onDraw(final Canvas canvas) {
    super.onDraw(canvas);
    drawIcon(canvas);
  }

  @Override
  public final void drawHighlight(final Canvas canvas) {
    final Paint paint = this.paint;
    paint.setStyle(Paint.Style.STROKE);
    // The body outline stays in this.path after this call, so the circle added next joins it
    // rather than replacing it.
    drawCurvedShape(canvas);

    paint.setStyle(Paint.Style.FILL);
    // The body is filled here too, since drawCircleMark draws the whole path. Even-odd fill turns
    // the circle into a hole, because it lies wholly inside the body: x ±0.1675 and 0.04 to 0.375
    // below center, against a body reaching x ±0.245 and 0.495 below.
    path.setFillType(Path.FillType.EVEN_ODD);
    drawCircleMark(canvas);
    // The bar is drawn straight onto the canvas, not through the path, so even-odd fill does not
    // affect it and it shows inside the hole.
    drawRoundBar(canvas);
  }

  @Override
  public final void drawForeground(final Canvas canvas) {
    final RectF bounds = insetBounds;
    final Paint paint = this.paint;
    paint.setColor(Color.parseColor("#" + accentHex));
    paint.setStrokeCap(Paint.Cap.ROUND);

    final Path path = this.path;
    path.reset();

    // Each vertical stroke rises to an arc and comes back down. The first arc starts at (cx-0.18,
    // cy-0.37), the left end of its oval's middle, so arcTo links it to the current point with a
    // straight segment.
    PathOffsets.moveToAbove(baseSize, 0.29f, bounds.centerY(), path, bounds.centerX() - baseSize * 0.18f);
    PathOffsets.lineToAbove(baseSize, 0.36f, bounds.centerY(), path, bounds.centerX() - baseSize * 0.18f);
    innerBounds.set(bounds.centerX() - baseSize * 0.18f, bounds.centerY() - baseSize * 0.44f,
        bounds.centerX() - baseSize * 0.055f, bounds.centerY() - baseSize * 0.3f);
    // A start of 180° with a 180° sweep runs clockwise on screen from the oval's left end, over
    // its top, to its right end. With baseSize 100 this oval is 12.5 wide and 14 tall, so the hump
    // rises 7 above its ends.
    path.arcTo(innerBounds, 180f, 180f);
    PathOffsets.lineToAbove(baseSize, 0.11f, bounds.centerY(), path, bounds.centerX() - baseSize * 0.055f);
    // Each new stroke starts on the same x offset the previous one ended on (-0.055, then +0.0675,
    // then +0.19). The base x is the value drawAndCenterX returns, not bounds.centerX().
    PathOffsets.moveToAbove(baseSize, 0.3f, bounds.centerY(), path,
        PathHelper.drawAndCenterX(canvas, path, paint, bounds) - baseSize * 0.055f);
    innerBounds.set(bounds.centerX() - baseSize * 0.06f, bounds.centerY() - baseSize * 0.46f,
        bounds.centerX() + baseSize * 0.0675f, bounds.centerY() - baseSize * 0.3f);
    path.arcTo(innerBounds, 180f, 180f);
    PathOffsets.lineToAbove(baseSize, 0.11f, bounds.centerY(), path, bounds.centerX() + baseSize * 0.0675f);
    PathOffsets.moveToAbove(baseSize, 0.3f, bounds.centerY(), path,
        PathHelper.drawAndCenterX(canvas, path, paint, bounds) + baseSize * 0.0675f);
    innerBounds.set(bounds.centerX() + baseSize * 0.0675f, bounds.centerY() - baseSize * 0.43f,
        bounds.centerX() + baseSize * 0.19f, bounds.centerY() - baseSize * 0.3f);
    path.arcTo(innerBounds, 180f, 180f);
    PathOffsets.lineToAbove(baseSize, 0.05f, bounds.centerY(), path, bounds.centerX() + baseSize * 0.19f);
    PathOffsets.moveToAbove(baseSize, 0.28f, bounds.centerY(), path,
        PathHelper.drawAndCenterX(canvas, path, paint, bounds) + baseSize * 0.19f);
    innerBounds.set(bounds.centerX() + baseSize * 0.19f, bounds.centerY() - baseSize * 0.3f,
        bounds.centerX() + baseSize * 0.3175f, bounds.centerY() - baseSize * 0.17f);
    path.arcTo(innerBounds, 180f, 180f);
    // The last hump ends at +0.3175, but the lower outline restarts at +0.2725, 0.3725 below
    // center, and traces the bottom edge leftwards with quadratic corners.
    PathOffsets.lineToBelow(baseSize, 0.19f, bounds.centerY(), path, bounds.centerX() + baseSize * 0.3175f);
    PathOffsets.moveToBelow(baseSize, 0.3725f, bounds.centerY(), path,
        PathHelper.drawAndCenterX(canvas, path, paint, bounds) + baseSize * 0.2725f);
    path.quadTo(
        bounds.centerX() + baseSize * 0.24f, bounds.centerY() + baseSize * 0.45f,
        bounds.centerX() + baseSize * 0.2f, bounds.centerY() + baseSize * 0.45f);
    PathOffsets.lineToBelow(baseSize, 0.46f, bounds.centerY(), path, bounds.centerX() - baseSize * 0.08f);
    path.quadTo(
        bounds.centerX() - baseSize * 0.17f, bounds.centerY() + baseSize * 0.44f,
        bounds.centerX() - baseSize * 0.21f, bounds.centerY() + baseSize * 0.4f);
    PathOffsets.lineToBelow(baseSize, 0.22f, bounds.centerY(), path, bounds.centerX() - baseSize * 0.41f);
    innerBounds.set(bounds.centerX() - baseSize * 0.455f, bounds.centerY() + baseSize * 0.0925f,
        bounds.centerX() - baseSize * 0.335f, bounds.centerY() + baseSize * 0.2125f);
    // This oval is centered at (cx-0.395, cy+0.1525) with radius 0.06. Starting at 120° and
    // sweeping 180° clockwise, it ends at 300°, rounding the left tip before the outline heads
    // back right.
    path.arcTo(innerBounds, 120f, 180f);
    PathOffsets.lineToBelow(baseSize, 0.17f, bounds.centerY(), path, bounds.centerX() - baseSize * 0.24f);
    path.quadTo(
        bounds.centerX() - baseSize * 0.18f, bounds.centerY() + baseSize * 0.19f,
        bounds.centerX() - baseSize * 0.18f, bounds.centerY() + baseSize * 0.15f);
    PathOffsets.lineToAbove(baseSize, 0.0625f, bounds.centerY(), path, bounds.centerX() - baseSize * 0.18f);
    // The returned value minus 0.47 baseSize is the start x of a diagonal that runs from 0.46
    // above center down to (cx+0.47, 0.46 below).
    float accentCircleR = PathOffsets.applyHexColor(
        PathHelper.drawAndBeginColor(canvas, path, paint, "#"), accentColor, paint, bounds) - baseSize * 0.47f;
    canvas.drawLine(accentCircleR, bounds.centerY() - baseSize * 0.46f, bounds.centerX() + baseSize * 0.47f, bounds.centerY() + baseSize * 0.46f, paint);
  }

  @Override
  public final void drawOverlay(final Canvas canvas) {
    final RectF bounds = insetBounds;
    // Sets up a horizontal gradient 0.2 baseSize wide, running from cx-0.1 to cx+0.1 at centerY
    // with stops 0 and 1. It goes onto the paint only for the circle.
    initPrimaryGradient(bounds.centerX() - baseSize * 0.1f, bounds.centerY(), bounds.centerX() + baseSize * 0.1f, bounds.centerY(), 0f, 1f);
    paint.setColor(Color.parseColor("#" + accentHex));
    drawCurvedShape(canvas);
    // Clearing the body outline here makes the circle below fill on its own with the gradient,
    // instead of being drawn together with the body path.
    path.reset();

    paint.setShader(gradient);
    drawCircleMark(canvas);

    // reset() also drops the gradient shader, so anti-aliasing, the solid accent color and the
    // fill style must be set again before the bar is drawn.
    paint.reset();
    paint.setAntiAlias(true);
    paint.setColor(Color.parseColor("#" + accentHex));
    paint.setStyle(Paint.Style.FILL);
    drawRoundBar(canvas);
    // Leaves the shared paint in its default state with anti-aliasing on, ready for whatever draws
    // next.
    paint.reset();
    paint.setAntiAlias(true);
  }

  /**
   * Builds the body outline counter-clockwise on screen, starting at the bottom center 0.495 below
   * centerY. It goes up the right side, over a top arc and down the left side, then draws the
   * result with the current paint. With baseSize 100 the top arc's oval is centered 25 above
   * center with radius 24.5. Two smaller arcs then bend the outline back through the interior of
   * the top.
   */
  public final void drawCurvedShape(final Canvas canvas) {
    final Path path = this.path;
    path.reset();
    final RectF bounds = insetBounds;

    PathOffsets.moveToBelow(baseSize, 0.495f, bounds.centerY(), path, bounds.centerX());
    PathOffsets.lineToBelow(baseSize, 0.495f, bounds.centerY(), path, bounds.centerX() + baseSize * 0.16f);
    path.quadTo(
        bounds.centerX() + baseSize * 0.24f, bounds.centerY() + baseSize * 0.48f,
        bounds.centerX() + baseSize * 0.2425f, bounds.centerY() + baseSize * 0.42f);
    PathOffsets.lineToAbove(baseSize, 0.25f, bounds.centerY(), path, bounds.centerX() + baseSize * 0.245f);
    // arcRadius is a field used here only as scratch; each arc overwrites it before setting
    // innerBounds.
    arcRadius = baseSize * 0.245f;
    innerBounds.set(
        bounds.centerX() - arcRadius,
        bounds.centerY() - baseSize * 0.25f - arcRadius,
        bounds.centerX() + arcRadius,
        bounds.centerY() - baseSize * 0.25f + arcRadius);
    // The negative sweep runs counter-clockwise on screen from the rightmost point over the top.
    // At 190° it carries the outline 10° past the leftmost point.
    path.arcTo(innerBounds, 0f, -190f);
    arcRadius = baseSize * 0.0625f;
    innerBounds.set(
        bounds.centerX() - baseSize * 0.245f,
        bounds.centerY() - baseSize * 0.225f - arcRadius,
        bounds.centerX() - baseSize * 0.245f + arcRadius * 2,
        bounds.centerY() - baseSize * 0.225f + arcRadius);
    path.arcTo(innerBounds, 180f, -180f);
    arcRadius = baseSize * 0.1225f;
    innerBounds.set(
        bounds.centerX() - arcRadius + baseSize * 0.0025f,
        bounds.centerY() - baseSize * 0.25f - arcRadius + baseSize * 0.0025f,
        bounds.centerX() + arcRadius,
        bounds.centerY() - baseSize * 0.25f + arcRadius);
    // Starts at the left end of this oval and sweeps 200° clockwise over its top, ending 20° below
    // its rightmost point.
    path.arcTo(innerBounds, 180f, 200f);
    path.quadTo(
        bounds.centerX() + baseSize * 0.05f, bounds.centerY() - baseSize * 0.135f,
        bounds.centerX() - baseSize * 0.05f, bounds.centerY() - baseSize * 0.115f);
    path.quadTo(
        bounds.centerX() - baseSize * 0.24f, bounds.centerY() - baseSize * 0.07f,
        bounds.centerX() - baseSize * 0.245f, bounds.centerY() - baseSize * 0.01f);
    PathOffsets.lineToBelow(baseSize, 0.42f, bounds.centerY(), path, bounds.centerX() - baseSize * 0.245f);
    path.quadTo(
        bounds.centerX() - baseSize * 0.24f, bounds.centerY() + baseSize * 0.485f,
        bounds.centerX() - baseSize * 0.16f, bounds.centerY() + baseSize * 0.495f);
    // close() adds the last edge, from (cx-0.16, cy+0.495) back to the start at (cx, cy+0.495).
    path.close();
    canvas.drawPath(path, paint);
  }

  /**
   * Adds a circle of radius 0.1675 centered 0.2075 below centerY without resetting the path first,
   * so the drawn result includes whatever the path held before.
   */
  public final void drawCircleMark(final Canvas canvas) {
    final Path path = this.path;
    final RectF bounds = insetBounds;
    path.addCircle(
        bounds.centerX(), bounds.centerY() + baseSize * 0.2075f,
        baseSize * 0.1675f, Path.Direction.CW);
    canvas.drawPath(path, paint);
  }

  /**
   * The bar is 0.205 wide and 0.08 tall with corner radius 0.02, centered on the circle. With
   * baseSize 100 it spans cx±10.25 horizontally and cy+16.75 to cy+24.75 vertically.
   */
  public final void drawRoundBar(final Canvas canvas) {
    final RectF bounds = insetBounds;
    canvas.drawRoundRect(
        bounds.centerX() - baseSize * 0.1025f, bounds.centerY() + baseSize * 0.2075f - baseSize * 0.04f,
        bounds.centerX() + baseSize * 0.1025f, bounds.centerY() + baseSize * 0.2075f + baseSize * 0.04f,
        baseSize * 0.02f, baseSize * 0.02f, paint);
  }
}
