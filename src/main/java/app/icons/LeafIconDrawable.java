/*
 * Paints an icon from two filled outlines, or from a set of open strokes, with every coordinate an
 * offset from bounds.left and bounds.top scaled by size. drawUpperCurve and drawLowerCurve each
 * reset the inherited path, trace one closed contour and draw it with the inherited paint, leaving
 * colour and shader to the caller. drawOverlay colours the two outlines differently, while
 * drawHighlight draws them with whatever paint is current. drawForeground traces separate open
 * strokes instead.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import drawing.PathSteps;
import ui.icon.ShapeView;

public final class LeafIconDrawable extends ShapeView {
  public final void drawLowerCurve(Canvas canvas) {
    path.reset();

    // Each PathSteps call takes size as the scale, a fraction, bounds.top, the path and an x
    // coordinate, and these calls mix with explicit quadTo points in one contour.
    PathSteps.moveTo(size, 0.327f, bounds.top, path, bounds.left + 0.03f * size);
    path.quadTo(bounds.left - 0.01f * size, bounds.top + 0.317f * size, bounds.left + 0.007f * size, bounds.top + 0.27f * size);
    PathSteps.lineTo(size, 0.17f, bounds.top, path, bounds.left + 0.038f * size);
    path.quadTo(bounds.left + 0.047f * size, bounds.top + 0.147f * size, bounds.left + 0.07f * size, bounds.top + 0.16f * size);
    PathSteps.lineTo(size, 0.278f, bounds.top, path, bounds.left + 0.34f * size);
    path.quadTo(bounds.left + 0.385f * size, bounds.top + 0.296f * size, bounds.left + 0.379f * size, bounds.top + 0.33f * size);
    // This edge sits at fraction 0.615, which is 0.005 from the 0.61 edge that drawUpperCurve
    // starts on, over almost the same x range, so the two outlines nearly share it.
    PathSteps.lineTo(size, 0.615f, bounds.top, path, bounds.left + 0.354f * size);
    PathSteps.lineTo(size, 0.615f, bounds.top, path, bounds.left + 0.191f * size);
    PathHelper.lineToBelowAndClose(size, 0.412f, bounds.top, path, bounds.left + 0.2f * size);

    canvas.drawPath(path, paint);
  }

  public final void drawUpperCurve(Canvas canvas) {
    path.reset();

    // The outline starts on the 0.61 edge; close() later joins the last curve, which ends at x
    // 0.19, back to this point.
    PathSteps.moveTo(size, 0.61f, bounds.top, path, bounds.left + 0.192f * size);
    PathSteps.lineTo(size, 0.61f, bounds.top, path, bounds.left + 0.3541f * size);
    path.quadTo(bounds.left + 0.342f * size, bounds.top + 0.67f * size, bounds.left + 0.39f * size, bounds.top + 0.7f * size);
    path.quadTo(bounds.left + 0.462f * size, bounds.top + 0.72f * size, bounds.left + 0.493f * size, bounds.top + 0.62f * size);
    PathSteps.lineTo(size, 0.48f, bounds.top, path, bounds.left + 0.517f * size);
    path.quadTo(bounds.left + 0.525f * size, bounds.top + 0.445f * size, bounds.left + 0.55f * size, bounds.top + 0.445f * size);
    PathSteps.lineTo(size, 0.445f, bounds.top, path, bounds.left + 0.657f * size);
    path.quadTo(bounds.left + 0.675f * size, bounds.top + 0.445f * size, bounds.left + 0.676f * size, bounds.top + 0.465f * size);
    PathSteps.lineTo(size, 0.635f, bounds.top, path, bounds.left + 0.668f * size);
    path.quadTo(bounds.left + 0.668f * size, bounds.top + 0.67f * size, bounds.left + 0.7f * size, bounds.top + 0.695f * size);
    path.quadTo(bounds.left + 0.72f * size, bounds.top + 0.71f * size, bounds.left + 0.75f * size, bounds.top + 0.703f * size);
    path.quadTo(bounds.left + 0.81f * size, bounds.top + 0.692f * size, bounds.left + 0.813f * size, bounds.top + 0.62f * size);
    PathSteps.lineTo(size, 0.41f, bounds.top, path, bounds.left + 0.838f * size);
    path.quadTo(bounds.left + 0.84f * size, bounds.top + 0.38f * size, bounds.left + 0.89f * size, bounds.top + 0.367f * size);
    path.quadTo(bounds.left + 0.92f * size, bounds.top + 0.357f * size, bounds.left + 0.96f * size, bounds.top + 0.363f * size);
    // These points are measured from bounds.left like the rest of the outline, so the far edge
    // stays in proportion even when bounds is not square.
    path.quadTo(bounds.left + 0.998f * size, bounds.top + 0.37f * size, bounds.left + 0.998f * size, bounds.top + 0.39f * size);
    PathSteps.lineTo(size, 0.64f, bounds.top, path, bounds.left + 0.967f * size);

    // These curves run from x 0.967 back toward x 0.19 and end near the starting edge, leaving
    // only a short gap for close() to bridge.
    path.quadTo(bounds.left + 0.95f * size, bounds.top + 0.77f * size, bounds.left + 0.825f * size, bounds.top + 0.833f * size);
    path.quadTo(bounds.left + 0.66f * size, bounds.top + 0.912f * size, bounds.left + 0.558f * size, bounds.top + 0.804f * size);
    path.quadTo(bounds.left + 0.37f * size, bounds.top + 0.935f * size, bounds.left + 0.23f * size, bounds.top + 0.803f * size);
    path.quadTo(bounds.left + 0.187f * size, bounds.top + 0.755f * size, bounds.left + 0.19f * size, bounds.top + 0.67f * size);

    path.close();
    canvas.drawPath(path, paint);
  }

  @Override
  public void setColorForIP13(Canvas canvas) {
    setColorAndAngle(23, 225);
  }

  @Override
  public final void drawOverlay(Canvas canvas) {
    // cx and cy feed only the gradient line. With size 200 that line runs from cx - 20 to cx - 100
    // at the vertical centre.
    cx = bounds.centerX();
    cy = bounds.centerY();
    initPrimaryGradient(cx - (0.1f * size), cy, cx - (0.5f * size), cy, 0.0f, 1.0f);
    paint.setColor(Color.parseColor("#" + accentHex));
    // The upper outline is drawn before the shader is installed, so only the lower outline carries
    // the gradient.
    drawUpperCurve(canvas);
    paint.setShader(gradient);
    drawLowerCurve(canvas);
    // Resetting removes the shader so later drawing with this paint does not inherit it;
    // antialiasing is turned back on because reset clears it too.
    paint.reset();
    paint.setAntiAlias(true);
  }

  @Override
  public final void drawForeground(Canvas canvas) {
    paint.setColor(Color.parseColor("#" + accentHex));
    paint.setStrokeCap(Paint.Cap.ROUND);
    paint.setStrokeJoin(Paint.Join.ROUND);
    paint.setColor(Color.parseColor("#" + accentColor));
    path.reset();
    // This is a three-point polyline in accentColor from x 0.01 to x 0.28, drawn before the colour
    // switches back.
    PathSteps.moveTo(size, 0.18f, bounds.top, path, bounds.left + 0.01f * size);
    PathSteps.lineTo(size, 0.32f, bounds.top, path, bounds.left + 0.28f * size);
    PathSteps.lineTo(size, 0.38f, bounds.top, path, bounds.left + 0.28f * size);
    canvas.drawPath(path, paint);
    paint.setColor(Color.parseColor("#" + accentHex));

    path.reset();
    // The stroke continues at x 0.28 from fraction 0.48, leaving a gap after the first polyline's
    // 0.38 end; the cubic then ends at (0.595, 0.74).
    PathSteps.moveTo(size, 0.48f, bounds.top, path, bounds.left + 0.28f * size);
    PathSteps.lineTo(size, 0.65f, bounds.top, path, bounds.left + 0.28f * size);
    path.cubicTo(bounds.left + 0.3f * size, bounds.top + 0.87f * size, bounds.left + 0.5f * size, bounds.top + 0.85f * size,
        bounds.left + 0.595f * size, bounds.top + 0.74f * size);
    PathSteps.lineTo(size, 0.44f, bounds.top, path, bounds.left + 0.63f * size);
    // moveTo returns to the cubic's end point, so a second branch leaves from the same spot, and
    // both branches are drawn by the one drawPath call.
    PathSteps.moveTo(size, 0.74f, bounds.top, path, bounds.left + 0.595f * size);
    path.quadTo(bounds.left + 0.85f * size, bounds.top + 0.93f * size, bounds.left + 0.93f * size, bounds.top + 0.66f * size);
    PathSteps.lineTo(size, 0.34f, bounds.top, path, bounds.left + 0.985f * size);
    canvas.drawPath(path, paint);
  }

  @Override
  public final void drawHighlight(Canvas canvas) {
    // No colour or shader is set here; the lower outline is drawn last and covers the upper one
    // where they overlap.
    drawUpperCurve(canvas);
    drawLowerCurve(canvas);
  }

  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    drawIcon(canvas);
  }

  public LeafIconDrawable(Context context, ThemeCatalogBase themeCatalogBase) {
    super(context, themeCatalogBase);
  }
}
