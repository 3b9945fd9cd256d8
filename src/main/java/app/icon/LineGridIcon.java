/*
 * Draws an icon made of straight-edged shapes, scaled by baseSize around the center of
 * insetBounds. drawPathStrokes and drawPathLoops each build one closed polygon and reset the
 * shared path first, so neither leaks geometry into the other and they can run in either order.
 * drawHighlight draws both with the paint as it stands, and drawForeground strokes a line-art
 * version with round caps. drawOverlay fills the first polygon in the accent color and the second
 * with a vertical gradient.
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

public final class LineGridIcon extends ShapeView {
  public LineGridIcon(Context context, ThemeCatalogBase catalog) {
    super(context, catalog);
  }

  @Override
  public void setColorForIP13(final Canvas canvas) {
    super.setColorAndAngle(37, 45);
  }

  @Override
  public final void onDraw(final Canvas canvas) {
    super.onDraw(canvas);
    drawIcon(canvas);
  }

  @Override
  public final void drawHighlight(final Canvas canvas) {
    drawPathStrokes(canvas);
    drawPathLoops(canvas);
  }

  @Override
  public final void drawForeground(final Canvas canvas) {
    final RectF bounds = insetBounds;
    final Paint paint = this.paint;
    // The parsed string is the builder returned by setCapThenHex with accentHex appended to it.
    paint.setColor(Color.parseColor(
        PathHelper.setCapThenHex(paint, Paint.Cap.ROUND, "#").append(accentHex).toString()));

    canvas.drawLine(
        bounds.centerX() - baseSize * 0.2975f, bounds.centerY() + baseSize * 0.375f,
        bounds.centerX() + baseSize * 0.095f, bounds.centerY() + baseSize * 0.375f, paint);
    canvas.drawLine(
        bounds.centerX() - baseSize * 0.1f, bounds.centerY() - baseSize * 0.375f,
        bounds.centerX() - baseSize * 0.1f, bounds.centerY() + baseSize * 0.375f, paint);
    canvas.drawLine(
        bounds.centerX() + baseSize * 0.27f, bounds.centerY() - baseSize * 0.28f,
        bounds.centerX() + baseSize * 0.27f, bounds.centerY() - baseSize * 0.375f, paint);
    canvas.drawLine(
        bounds.centerX() - baseSize * 0.475f, bounds.centerY() - baseSize * 0.375f,
        bounds.centerX() + baseSize * 0.27f, bounds.centerY() - baseSize * 0.375f, paint);
    canvas.drawLine(
        bounds.centerX() - baseSize * 0.475f, bounds.centerY() - baseSize * 0.28f,
        bounds.centerX() - baseSize * 0.475f, bounds.centerY() - baseSize * 0.375f, paint);
    // The returned value plus 0.21 baseSize is the start x of the next line, which sits 0.375
    // below center and ends at +0.39.
    float accentCircleR = PathOffsets.applyHexColor(
        new StringBuilder("#"), accentColor, paint, bounds) + baseSize * 0.21f;
    canvas.drawLine(
        accentCircleR, bounds.centerY() + baseSize * 0.375f,
        bounds.centerX() + baseSize * 0.39f, bounds.centerY() + baseSize * 0.375f, paint);
    // Second group: a vertical at x +0.3 rising to 0.02 below center, topped by a bar from +0.125
    // to +0.475 with ticks down to 0.06 below at both ends. With baseSize 100 that bar is 35 wide.
    canvas.drawLine(
        bounds.centerX() + baseSize * 0.3f, bounds.centerY() + baseSize * 0.375f,
        bounds.centerX() + baseSize * 0.3f, bounds.centerY() + baseSize * 0.02f, paint);
    canvas.drawLine(
        bounds.centerX() + baseSize * 0.475f, bounds.centerY() + baseSize * 0.06f,
        bounds.centerX() + baseSize * 0.475f, bounds.centerY() + baseSize * 0.02f, paint);
    canvas.drawLine(
        bounds.centerX() + baseSize * 0.125f, bounds.centerY() + baseSize * 0.02f,
        bounds.centerX() + baseSize * 0.475f, bounds.centerY() + baseSize * 0.02f, paint);
    canvas.drawLine(
        bounds.centerX() + baseSize * 0.125f, bounds.centerY() + baseSize * 0.06f,
        bounds.centerX() + baseSize * 0.125f, bounds.centerY() + baseSize * 0.02f, paint);
  }

  @Override
  public final void drawOverlay(final Canvas canvas) {
    final RectF bounds = insetBounds;
    // Sets up a vertical gradient from centerY down to 0.45 baseSize below it, with stops 0 and 1.
    initPrimaryGradient(bounds.centerX(), bounds.centerY() + baseSize * 0.0f, bounds.centerX(), bounds.centerY() + baseSize * 0.45f, 0f, 1f);
    paint.setColor(Color.parseColor("#" + accentHex));
    drawPathStrokes(canvas);

    // The shader applies only to the loops; the strokes drawn above keep the solid accent color.
    paint.setShader(gradient);
    drawPathLoops(canvas);

    // reset() removes the shader and the color, so anti-aliasing has to be turned back on for the
    // next draw.
    paint.reset();
    paint.setAntiAlias(true);
  }

  /**
   * Traces one closed outline clockwise from (-0.495, 0.25 above). It forms a top band up to 0.435
   * above and across to +0.1225, then a stem between x -0.2475 and -0.125 down to 0.3075 below,
   * then a base band from -0.3725 to -0.0025 reaching 0.4325 below. With baseSize 100 the top band
   * is 61.75 wide.
   */
  public final void drawPathStrokes(final Canvas canvas) {
    final Path path = this.path;
    path.reset();
    final RectF bounds = insetBounds;

    PathOffsets.moveToAbove(baseSize, 0.25f, bounds.centerY(), path, bounds.centerX() - baseSize * 0.495f);
    PathOffsets.lineToAbove(baseSize, 0.435f, bounds.centerY(), path, bounds.centerX() - baseSize * 0.495f);
    PathOffsets.lineToAbove(baseSize, 0.435f, bounds.centerY(), path, bounds.centerX() + baseSize * 0.1225f);
    PathOffsets.lineToAbove(baseSize, 0.25f, bounds.centerY(), path, bounds.centerX() + baseSize * 0.1225f);
    // From here across to the stem, and again from the stem's left side out to x -0.3725, the
    // band's lower edge is raised from 0.25 to 0.31 above center.
    PathOffsets.lineToAbove(baseSize, 0.25f, bounds.centerY(), path, bounds.centerX() - baseSize * 0.0025f);
    PathOffsets.lineToAbove(baseSize, 0.31f, bounds.centerY(), path, bounds.centerX() - baseSize * 0.0025f);
    PathOffsets.lineToAbove(baseSize, 0.31f, bounds.centerY(), path, bounds.centerX() - baseSize * 0.125f);
    PathOffsets.lineToBelow(baseSize, 0.3075f, bounds.centerY(), path, bounds.centerX() - baseSize * 0.125f);
    PathOffsets.lineToBelow(baseSize, 0.3075f, bounds.centerY(), path, bounds.centerX() - baseSize * 0.0025f);
    PathOffsets.lineToBelow(baseSize, 0.4325f, bounds.centerY(), path, bounds.centerX() - baseSize * 0.0025f);
    PathOffsets.lineToBelow(baseSize, 0.4325f, bounds.centerY(), path, bounds.centerX() - baseSize * 0.3725f);
    PathOffsets.lineToBelow(baseSize, 0.3075f, bounds.centerY(), path, bounds.centerX() - baseSize * 0.3725f);
    PathOffsets.lineToBelow(baseSize, 0.3075f, bounds.centerY(), path, bounds.centerX() - baseSize * 0.2475f);
    PathOffsets.lineToAbove(baseSize, 0.31f, bounds.centerY(), path, bounds.centerX() - baseSize * 0.2475f);
    PathOffsets.lineToAbove(baseSize, 0.31f, bounds.centerY(), path, bounds.centerX() - baseSize * 0.3725f);
    PathOffsets.lineToAbove(baseSize, 0.25f, bounds.centerY(), path, bounds.centerX() - baseSize * 0.3725f);
    // The target point is the outline's start, (-0.495, 0.25 above), so this last edge completes
    // the shape.
    PathHelper.lineToAboveAndClose(baseSize, 0.25f, bounds.centerY(), path, bounds.centerX() - baseSize * 0.495f);
    canvas.drawPath(path, paint);
  }

  /**
   * Traces a second closed outline starting at (+0.1225, 0.4325 below). It covers a bottom block
   * out to +0.37, a right band from 0.125 above to 0.06 below reaching x +0.495, and two detours
   * to centerY between them.
   */
  public final void drawPathLoops(final Canvas canvas) {
    final Path path = this.path;
    path.reset();
    final RectF bounds = insetBounds;

    PathOffsets.moveToBelow(baseSize, 0.4325f, bounds.centerY(), path, bounds.centerX() + baseSize * 0.1225f);
    PathOffsets.lineToBelow(baseSize, 0.4325f, bounds.centerY(), path, bounds.centerX() + baseSize * 0.37f);
    PathOffsets.lineToBelow(baseSize, 0.3075f, bounds.centerY(), path, bounds.centerX() + baseSize * 0.37f);
    PathOffsets.lineToBelow(baseSize, 0.3075f, bounds.centerY(), path, bounds.centerX() + baseSize * 0.3075f);
    // Each lineToCenterY call returns a value that replaces bounds.centerX() as the base for the
    // next x offsets: +0.37 here, and +0.185 further down.
    float middleX = PathHelper.lineToCenterY(bounds, path, bounds.centerX() + baseSize * 0.3075f);
    middleX = PathHelper.lineToCenterY(bounds, path, middleX + baseSize * 0.37f);
    PathOffsets.lineToBelow(baseSize, 0.06f, bounds.centerY(), path, middleX + baseSize * 0.37f);
    PathOffsets.lineToBelow(baseSize, 0.06f, bounds.centerY(), path, bounds.centerX() + baseSize * 0.495f);
    PathOffsets.lineToAbove(baseSize, 0.125f, bounds.centerY(), path, bounds.centerX() + baseSize * 0.495f);
    PathOffsets.lineToAbove(baseSize, 0.125f, bounds.centerY(), path, bounds.centerX() - baseSize * 0.0025f);
    PathOffsets.lineToBelow(baseSize, 0.06f, bounds.centerY(), path, bounds.centerX() - baseSize * 0.0025f);
    PathOffsets.lineToBelow(baseSize, 0.06f, bounds.centerY(), path, bounds.centerX() + baseSize * 0.1225f);
    middleX = PathHelper.lineToCenterY(bounds, path, bounds.centerX() + baseSize * 0.1225f);
    middleX = PathHelper.lineToCenterY(bounds, path, middleX + baseSize * 0.185f);
    PathOffsets.lineToBelow(baseSize, 0.3075f, bounds.centerY(), path, middleX + baseSize * 0.185f);
    PathOffsets.lineToBelow(baseSize, 0.3075f, bounds.centerY(), path, bounds.centerX() + baseSize * 0.1225f);
    // The target point is the outline's start, (+0.1225, 0.4325 below), so this edge completes the
    // shape.
    PathHelper.lineToBelowAndClose(baseSize, 0.4325f, bounds.centerY(), path, bounds.centerX() + baseSize * 0.1225f);
    canvas.drawPath(path, paint);
  }
}
