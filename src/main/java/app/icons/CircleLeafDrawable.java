/*
 * Paints a circular icon in three layers, each scaled from a centre point and a width: a circle of
 * radius 0.98*width, a closed curved outline, and a stepped figure. addCirclePath, drawLeafShape
 * and drawInnerShape build into the inherited path and draw with the inherited paint, so each
 * override sets centerX, centerY and width before calling them. drawHighlight keeps the circle in
 * the path when drawLeafShape appends to it, which cuts the outline out of the circle. drawOverlay
 * and drawForeground reset the path between layers and paint them separately, and the overlay
 * gives the middle layer a gradient.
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
import drawing.PathSteps;
import ui.icon.ShapeView;

public final class CircleLeafDrawable extends ShapeView {
  public CircleLeafDrawable(Context context, ThemeCatalogBase catalogBase) {
    super(context, catalogBase);
    innerBounds = new RectF();
  }

  /**
   * Callers must set centerX, centerY and width first; with width = 0.5*size and size 200 the
   * radius is 98.
   */
  public final void addCirclePath() {
    path.reset();
    path.addCircle(centerX, centerY, 0.98f * width, Path.Direction.CW);
  }

  /**
   * Each of the twelve points passes width as the scale, a fraction, centerY, the path and an x
   * offset from centerX. Neighbouring points share either the x offset or the same helper and
   * fraction, so the outline is built from horizontal and vertical steps.
   */
  public final void drawInnerShape(Canvas canvas) {
    path.reset();
    PathSteps.moveToAbove(width, 0.42f, centerY, path, centerX - 0.23f * width);
    PathSteps.lineTo(width, 0.3f, centerY, path, centerX - 0.23f * width);
    PathSteps.lineTo(width, 0.3f, centerY, path, centerX + 0.215f * width);
    PathSteps.lineTo(width, 0.065f, centerY, path, centerX + 0.215f * width);
    PathSteps.lineTo(width, 0.065f, centerY, path, centerX - 0.06f * width);
    PathSteps.lineToAbove(width, 0.02f, centerY, path, centerX - 0.06f * width);
    PathSteps.lineToAbove(width, 0.02f, centerY, path, centerX + 0.12f * width);
    PathSteps.lineToAbove(width, 0.11f, centerY, path, centerX + 0.12f * width);
    PathSteps.lineToAbove(width, 0.11f, centerY, path, centerX - 0.06f * width);
    PathSteps.lineToAbove(width, 0.19f, centerY, path, centerX - 0.06f * width);
    PathSteps.lineToAbove(width, 0.19f, centerY, path, centerX + 0.215f * width);
    PathHelper.lineToAboveAndClose(width, 0.425f, centerY, path, centerX + 0.215f * width);
    canvas.drawPath(path, paint);
  }

  // Appends to the current path without resetting it, so it can be combined with the circle.
  public final void drawLeafShape(Canvas canvas) {
    PathSteps.moveTo(width, 0.705f, centerY, path, centerX + 0.1f * width);
    PathSteps.lineTo(width, 0.705f, centerY, path, centerX - 0.14f * width);
    // Each quadTo gives a control point and then an end point as width offsets from the centre;
    // all of them lie within 0.77*width of it, inside the 0.98*width circle.
    path.quadTo(centerX - 0.14f * width,
        centerY + 0.605f * width,
        centerX - 0.105f * width,
        centerY + 0.47f * width
    );
    path.quadTo(centerX - 0.35f * width,
        centerY + 0.505f * width,
        centerX - 0.535f * width,
        centerY + 0.345f * width
    );
    path.quadTo(centerX - 0.675f * width,
        centerY + 0.200f * width,
        centerX - 0.620f * width,
        centerY + 0.010f * width
    );
    path.quadTo(centerX - 0.535f * width,
        centerY - 0.200f * width,
        centerX - 0.360f * width,
        centerY - 0.105f * width
    );
    path.quadTo(centerX - 0.490f * width,
        centerY - 0.550f * width,
        centerX - 0.260f * width,
        centerY - 0.660f * width
    );
    path.quadTo(centerX - 0.105f * width,
        centerY - 0.755f * width,
        centerX + 0.100f * width,
        centerY - 0.695f * width
    );
    path.quadTo(centerX + 0.375f * width,
        centerY - 0.575f * width,
        centerX + 0.320f * width,
        centerY - 0.300f * width
    );
    path.quadTo(centerX + 0.445f * width,
        centerY - 0.440f * width,
        centerX + 0.555f * width,
        centerY - 0.300f * width
    );
    path.quadTo(centerX + 0.625f * width,
        centerY - 0.100f * width,
        centerX + 0.400f * width,
        centerY
    );
    path.quadTo(centerX + 0.665f * width,
        centerY + 0.010f * width,
        centerX + 0.595f * width,
        centerY + 0.250f * width
    );
    path.quadTo(centerX + 0.450f * width,
        centerY + 0.505f * width,
        centerX + 0.070f * width,
        centerY + 0.470f * width
    );
    path.quadTo(centerX + 0.045f * width,
        centerY + 0.505f * width,
        centerX + 0.100f * width,
        centerY + 0.705f * width
    );
    path.close();
    canvas.drawPath(path, paint);
  }

  @Override
  public final void drawHighlight(Canvas canvas) {
    // accentHex is used without a leading '#', so one is prepended; a string Color.parseColor
    // cannot read makes it throw IllegalArgumentException.
    paint.setColor(Color.parseColor("#" + accentHex));
    centerX = bounds.centerX();
    centerY = bounds.centerY();
    width = 0.5f * size;
    paint.setStyle(Paint.Style.FILL);
    paint.setStrokeWidth(size / 250.0f);
    // Adding the circle and then the outline to one path under EVEN_ODD lets the single fill in
    // drawLeafShape cover the circle while leaving the outline as a hole.
    addCirclePath();
    path.setFillType(Path.FillType.EVEN_ODD);
    drawLeafShape(canvas);
    paint.setStyle(Paint.Style.FILL);
    drawInnerShape(canvas);
  }

  @Override
  public void setColorForIP13(Canvas canvas) {
    setColorAndAngle(23, 0);
  }

  @Override
  public final void drawOverlay(Canvas canvas) {
    initPrimaryGradient(bounds.left,
        bounds.centerY(),
        PathHelper.percentOf(bounds, 80.0f, 100.0f),
        bounds.centerY(),
        0.75f,
        1.0f
    );
    centerX = bounds.centerX();
    centerY = bounds.centerY();
    width = 0.5f * size;
    paint.setStyle(Paint.Style.FILL);
    paint.setStrokeWidth(size / 250.0f);
    paint.setColor(Color.parseColor("#" + accentHex));
    // The circle is filled before the shader is set, so only the outline drawn after path.reset()
    // carries the gradient.
    addCirclePath();
    canvas.drawPath(path, paint);
    paint.setStyle(Paint.Style.FILL);
    path.setFillType(Path.FillType.EVEN_ODD);
    paint.setShader(gradient);
    path.reset();
    drawLeafShape(canvas);
    // paint.reset() also drops the shader, antialiasing and colour, so they are set again for the
    // flat inner figure.
    paint.reset();
    paint.setAntiAlias(true);
    paint.setColor(Color.parseColor("#" + accentHex));
    paint.setStyle(Paint.Style.FILL);
    drawInnerShape(canvas);
  }

  @Override
  public final void drawForeground(Canvas canvas) {
    paint.setColor(Color.parseColor("#" + accentHex));
    centerX = bounds.centerX();
    centerY = bounds.centerY();
    // This width is slightly smaller than in the other modes: with size 200 the radius is 0.98 *
    // 97 = 95.06 instead of 98.
    width = 0.485f * size;

    addCirclePath();
    canvas.drawPath(path, paint);
    paint.setColor(Color.parseColor("#" + accentColor));
    path.reset();
    drawLeafShape(canvas);
    paint.setColor(Color.parseColor("#" + accentHex));
    paint.setStyle(Paint.Style.FILL);
    drawInnerShape(canvas);
  }

  @Override
  public final void onDraw(Canvas canvas) {
    // The base class draws first, so the icon lands on top of its output.
    super.onDraw(canvas);
    drawIcon(canvas);
  }
}
