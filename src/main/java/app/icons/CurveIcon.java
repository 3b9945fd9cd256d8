/*
 * Draws a glyph made of a zigzag band on the left and a shape with two rounded bulges on the
 * right. drawDottedPath, buildLeftCurvePath and buildRightCurvePath all write into the shared
 * inherited path. The first two reset it, while buildRightCurvePath only appends, so calling it
 * right after buildLeftCurvePath yields one combined path. drawOverlay and drawHighlight fill
 * these shapes, while drawForeground strokes a thinner centerline version. Every coordinate is a
 * fraction of baseSize measured from the top-left of insetBounds.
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
import ui.icon.ShapeView;

public final class CurveIcon extends ShapeView {

  public CurveIcon(Context activity, ThemeCatalogBase container) {
    super(activity, container);
  }

  /**
   * Traces the outer contour: a top edge at y 0.28, an upper bulge ending at a waist at (0.92,
   * 0.49), then a larger lower bulge and a bottom edge at 0.725 back to x 0.66. The contour is
   * left open, and a fill closes it implicitly.
   */
  public final void buildLeftCurvePath() {
    path.reset();
    path.moveTo(
        insetBounds.left + (baseSize * 0.66f),
        insetBounds.top + (baseSize * 0.28f));
    path.lineTo(
        insetBounds.left + (baseSize * 0.85f),
        insetBounds.top + (baseSize * 0.28f));
    path.cubicTo(
        insetBounds.left + (baseSize * 0.99f),
        insetBounds.top + (baseSize * 0.30f),
        insetBounds.left + (baseSize * 0.99f),
        insetBounds.top + (baseSize * 0.46f),
        insetBounds.left + (baseSize * 0.92f),
        insetBounds.top + (baseSize * 0.49f));
    // The control points lie past 1.0, but the curve itself stays inside: at t = 0.5 its x is
    // (0.92 + 3*1.01 + 3*1.02 + 0.88)/8 ≈ 0.986 of baseSize.
    path.cubicTo(
        insetBounds.left + (baseSize * 1.01f),
        insetBounds.top + (baseSize * 0.53f),
        insetBounds.left + (baseSize * 1.02f),
        insetBounds.top + (baseSize * 0.68f),
        insetBounds.left + (baseSize * 0.88f),
        insetBounds.top + (baseSize * 0.725f));
    path.lineTo(
        insetBounds.left + (baseSize * 0.66f),
        insetBounds.top + (baseSize * 0.725f));
  }

  /**
   * Appends, without resetting, two inner loops inside the outer contour, spanning y 0.35–0.47 and
   * 0.53–0.65 and starting at x 0.735. Each moveTo opens a new contour, so a fill closes each loop
   * separately.
   */
  public final void buildRightCurvePath() {
    path.moveTo(
        insetBounds.left + (baseSize * 0.735f),
        insetBounds.top + (baseSize * 0.35f));
    path.lineTo(
        insetBounds.left + (baseSize * 0.85f),
        insetBounds.top + (baseSize * 0.35f));
    path.cubicTo(
        insetBounds.left + (baseSize * 0.91f),
        insetBounds.top + (baseSize * 0.37f),
        insetBounds.left + (baseSize * 0.91f),
        insetBounds.top + (baseSize * 0.45f),
        insetBounds.left + (baseSize * 0.85f),
        insetBounds.top + (baseSize * 0.47f));
    path.lineTo(
        insetBounds.left + (baseSize * 0.735f),
        insetBounds.top + (baseSize * 0.47f));

    path.moveTo(
        insetBounds.left + (baseSize * 0.735f),
        insetBounds.top + (baseSize * 0.53f));
    path.lineTo(
        insetBounds.left + (baseSize * 0.87f),
        insetBounds.top + (baseSize * 0.53f));
    path.cubicTo(
        insetBounds.left + (baseSize * 0.93f),
        insetBounds.top + (baseSize * 0.55f),
        insetBounds.left + (baseSize * 0.93f),
        insetBounds.top + (baseSize * 0.63f),
        insetBounds.left + (baseSize * 0.87f),
        insetBounds.top + (baseSize * 0.65f));
    path.lineTo(
        insetBounds.left + (baseSize * 0.735f),
        insetBounds.top + (baseSize * 0.65f));
  }

  /**
   * Resets the path, traces the zigzag band as one open polygon and draws it at once with the
   * current paint; the polygon is left in the path. With baseSize 100 and left 0, the upper edge
   * alternates between y 28 and 62 from x 1 to 63.5. The lower edge returns through y 72.5 and 40
   * to x 14.
   */
  public final void drawDottedPath(Canvas canvas) {
    path.reset();
    path.moveTo(insetBounds.left + (baseSize * 0.01f),
        insetBounds.top + (baseSize * 0.28f));
    path.lineTo(insetBounds.left + (baseSize * 0.09f),
        insetBounds.top + (baseSize * 0.28f));
    path.lineTo(insetBounds.left + (baseSize * 0.185f),
        insetBounds.top + (baseSize * 0.62f));
    path.lineTo(insetBounds.left + (baseSize * 0.285f),
        insetBounds.top + (baseSize * 0.28f));
    path.lineTo(insetBounds.left + (baseSize * 0.355f),
        insetBounds.top + (baseSize * 0.28f));
    path.lineTo(insetBounds.left + (baseSize * 0.455f),
        insetBounds.top + (baseSize * 0.62f));
    path.lineTo(insetBounds.left + (baseSize * 0.555f),
        insetBounds.top + (baseSize * 0.28f));
    path.lineTo(insetBounds.left + (baseSize * 0.635f),
        insetBounds.top + (baseSize * 0.28f));
    path.lineTo(insetBounds.left + (baseSize * 0.5f),
        insetBounds.top + (baseSize * 0.725f));
    path.lineTo(insetBounds.left + (baseSize * 0.42f),
        insetBounds.top + (baseSize * 0.725f));
    path.lineTo(insetBounds.left + (baseSize * 0.32f),
        insetBounds.top + (baseSize * 0.4f));
    path.lineTo(insetBounds.left + (baseSize * 0.225f),
        insetBounds.top + (baseSize * 0.725f));
    path.lineTo(insetBounds.left + (baseSize * 0.14f),
        insetBounds.top + (baseSize * 0.725f));
    canvas.drawPath(path, paint);
  }

  /**
   * The primary gradient runs diagonally from top-right to bottom-left. The zigzag and the outer
   * contour are filled with the accent color; the path is then cleared so that only the inner
   * loops get the gradient shader.
   */
  @Override
  public final void drawOverlay(Canvas canvas) {
    RectF targetBound = insetBounds;
    centerX2 = targetBound.centerX();
    alphaScale = targetBound.centerY();
    accentX = baseSize * 0.5f;
    initPrimaryGradient(
        targetBound.right,
        targetBound.top,
        targetBound.left,
        targetBound.bottom,
        0.3f, 0.4f
    );
    paint.setColor(
        Color.parseColor("#" + accentHex)
    );
    drawDottedPath(canvas);
    buildLeftCurvePath();
    canvas.drawPath(path, paint);
    path.reset();
    buildRightCurvePath();
    paint.setShader(gradient);
    canvas.drawPath(path, paint);
    // Paint.reset also clears anti-aliasing, so it is turned back on for the next pass.
    paint.reset();
    paint.setAntiAlias(true);
  }

  @Override
  public final void drawForeground(Canvas canvas) {
    // The stroked zigzag is a five-point centerline from x 0.045 to 0.6, alternating between y
    // 0.28 and 0.715, with round caps and joins.
    paint.setColor(Color.parseColor("#" + accentColor));
    paint.setStrokeCap(Paint.Cap.ROUND);
    paint.setStrokeJoin(Paint.Join.ROUND);
    path.reset();
    path.moveTo(insetBounds.left + (baseSize * 0.045f),
        insetBounds.top + (baseSize * 0.28f));
    path.lineTo(insetBounds.left + (baseSize * 0.185f),
        insetBounds.top + (baseSize * 0.715f));
    path.lineTo(insetBounds.left + (baseSize * 0.32f),
        insetBounds.top + (baseSize * 0.28f));
    path.lineTo(insetBounds.left + (baseSize * 0.46f),
        insetBounds.top + (baseSize * 0.715f));
    path.lineTo(insetBounds.left + (baseSize * 0.6f),
        insetBounds.top + (baseSize * 0.28f));
    // The zigzag goes to PathHelper.drawAndBeginColor, and that result, together with accentHex,
    // goes to applyColorAndReset before the path is refilled.
    PathHelper.applyColorAndReset(
        PathHelper.drawAndBeginColor(canvas, path, paint, "#"), accentHex, paint, path);
    // Starts at the bottom of a vertical spine at x 0.7, goes up, along the top and around both
    // bulges, and ends at x 0.78, stopping 0.08*baseSize short of the spine.
    path.moveTo(insetBounds.left + (baseSize * 0.7f),
        insetBounds.top + (baseSize * 0.715f));
    path.lineTo(insetBounds.left + (baseSize * 0.7f),
        insetBounds.top + (baseSize * 0.28f));
    path.lineTo(insetBounds.left + (baseSize * 0.85f),
        insetBounds.top + (baseSize * 0.28f));
    path.cubicTo(insetBounds.left + (baseSize * 0.99f),
        insetBounds.top + (baseSize * 0.30f),
        insetBounds.left + (baseSize * 0.99f),
        insetBounds.top + (baseSize * 0.46f),
        insetBounds.left + (baseSize * 0.89f),
        insetBounds.top + (baseSize * 0.49f));
    path.cubicTo(insetBounds.left + (baseSize * 1.01f),
        insetBounds.top + (baseSize * 0.53f),
        insetBounds.left + (baseSize * 1.02f),
        insetBounds.top + (baseSize * 0.68f),
        insetBounds.left + (baseSize * 0.88f),
        insetBounds.top + (baseSize * 0.715f));
    path.lineTo(insetBounds.left + (baseSize * 0.78f),
        insetBounds.top + (baseSize * 0.715f));
    PathHelper.drawPath(canvas, path, paint, true);
  }

  @Override
  public final void drawHighlight(Canvas canvas) {
    // After the zigzag is drawn, the outer contour and inner loops form one path. EVEN_ODD makes
    // the loops holes, so the fill shows a shape with two openings.
    drawDottedPath(canvas);
    buildLeftCurvePath();
    buildRightCurvePath();
    path.setFillType(Path.FillType.EVEN_ODD);
    canvas.drawPath(path, paint);
  }

  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    drawIcon(canvas);
  }

  @Override
  public void setColorForIP13(Canvas canvas) {
    setColorAndAngle(4, 135);
  }
}
