/*
 * Draws a camera glyph in three passes that share the inherited path, paint and insetBounds.
 * drawOverlay fills the body with a gradient and then adds a solid lens disc. drawForeground
 * strokes an outline version and adds a separate filled top section. drawHighlight punches a lens
 * hole into the body. getCamera rebuilds the body outline from scratch whenever it is needed,
 * because the path is shared. Nearly every size is a fraction of baseSize or of insetBounds, so
 * the glyph scales with the view.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import config.PathHelper;
import app.config.ThemeCatalogBase;
import ui.icon.ShapeView;

public final class CameraIcon extends ShapeView {

  public CameraIcon(Context activity,
      ThemeCatalogBase container) {
    super(activity, container);
  }


  /**
   * Resets the shared path and traces the closed body outline clockwise from the lower left,
   * mixing offsets scaled by baseSize with offsets scaled by insetBounds.width(). With baseSize
   * 100 and insetBounds (0,0,100,100), it starts at (0,81) and rises to (0,34). The body top sits
   * at y 25 and the bottom edge at y 90, with a raised band reaching y 10 between x 33 and 67.
   */
  private void getCamera() {
    path.reset();
    path.moveTo(
        insetBounds.left,
        insetBounds.bottom - (baseSize * 0.19f));
    path.lineTo(
        insetBounds.left,
        insetBounds.top + (baseSize * 0.34f));
    // Each quadTo puts its control point at or near the square corner, so the corners come out
    // rounded by roughly 0.07 to 0.1 times baseSize.
    path.quadTo(
        insetBounds.left, insetBounds.top + (baseSize * 0.34f) - (baseSize * 0.07f),
        insetBounds.left + (baseSize * 0.07f),
        insetBounds.top + (baseSize * 0.32f) - (baseSize * 0.07f));
    path.lineTo(
        insetBounds.left + (insetBounds.width() * 0.22f),
        insetBounds.top + (baseSize * 0.32f) - (baseSize * 0.07f));
    // From 0.22 of the width, the edge climbs to top + 0.1*baseSize, runs flat and comes back down
    // on the right, forming the raised band on top of the body.
    path.quadTo(
        insetBounds.left + (insetBounds.width() * 0.27f),
        insetBounds.top + (baseSize * 0.32f) - (baseSize * 0.07f),
        insetBounds.left + (insetBounds.width() * 0.29f),
        insetBounds.top + (baseSize * 0.15f));
    path.quadTo(
        insetBounds.left + (insetBounds.width() * 0.3f),
        insetBounds.top + (baseSize * 0.1f),
        insetBounds.left + (baseSize * 0.33f),
        insetBounds.top + (baseSize * 0.1f));
    path.lineTo(
        insetBounds.left + (baseSize * 0.67f),
        insetBounds.top + (baseSize * 0.1f));
    path.quadTo(
        insetBounds.right - (insetBounds.width() * 0.29f),
        insetBounds.top + (baseSize * 0.1f),
        insetBounds.right - (insetBounds.width() * 0.28f),
        insetBounds.top + (baseSize * 0.15f)
    );
    path.lineTo(
        insetBounds.right - (insetBounds.width() * 0.26f),
        insetBounds.top + (baseSize * 0.22f));
    path.quadTo(
        insetBounds.right - (insetBounds.width() * 0.26f),
        insetBounds.top + (baseSize * 0.25f),
        insetBounds.right - (insetBounds.width() * 0.22f),
        insetBounds.top + (baseSize * 0.25f));
    path.lineTo(
        insetBounds.right - (insetBounds.width() * 0.09f),
        insetBounds.top + (baseSize * 0.25f));
    path.quadTo(
        insetBounds.right,
        insetBounds.top + (baseSize * 0.25f),
        insetBounds.right,
        insetBounds.top + (baseSize * 0.35f));
    path.lineTo(
        insetBounds.right,
        insetBounds.bottom - (baseSize * 0.19f));
    path.quadTo(
        insetBounds.right,
        insetBounds.bottom - (baseSize * 0.1f),
        insetBounds.right - (baseSize * 0.1f),
        insetBounds.bottom - (baseSize * 0.1f)
    );
    path.lineTo(
        insetBounds.left + (baseSize * 0.1f),
        insetBounds.bottom - (baseSize * 0.1f));
    path.quadTo(
        insetBounds.left,
        insetBounds.bottom - (baseSize * 0.1f),
        insetBounds.left,
        insetBounds.bottom - (baseSize * 0.19f));
    path.close();
  }

  @Override
  public final void drawOverlay(Canvas canvas) {
    // The primary gradient runs vertically from the bottom center up to 0.1*baseSize above the
    // middle; the secondary one spans the full height of the bounds.
    RectF render = insetBounds;
    float componentMidX, componentMidY;
    componentMidX = render.centerX();
    componentMidY = render.bottom;
    float childCenterX, childBottomY;
    childCenterX = render.centerX();
    childBottomY = render.centerY() - (baseSize * 0.1f);
    initPrimaryGradient(
        componentMidX,
        componentMidY,
        childCenterX,
        childBottomY,
        0f, 1f
    );
    // With baseSize 100, the outer lens circle has radius 25 and the inner disc radius 15, both
    // centered 5 below the middle of insetBounds. externalRingAlpha is used only as that vertical
    // offset.
    float externalRadius = baseSize * 0.25f;
    float externalRingAlpha = baseSize * 0.05f;
    float innerRingRadius = baseSize * 0.15f;
    initSecondaryGradient(
        render.centerX(),
        render.top,
        render.centerX(),
        render.bottom,
        0f, 1f);

    paint.setColor(Color.parseColor("#" + accentHex));
    getCamera();

    // The x returned by PathHelper.drawAndCenterX centers the outer circle. That circle is
    // appended to the body path, so the gradient fill that follows covers body and circle
    // together.
    float foregroundX = app.config.PathHelper.drawAndCenterX(canvas, path, paint, render);
    path.addCircle(foregroundX,
        render.centerY() + externalRingAlpha,
        externalRadius, Path.Direction.CW);
    paint.setShader(gradient);
    canvas.drawPath(path, paint);
    // Paint.reset clears the shader, color and flags, so anti-aliasing is switched back on before
    // the lens disc is drawn.
    paint.reset();
    paint.setAntiAlias(true);

    paint.setColor(Color.parseColor("#" + accentHex));
    float glyphCenterX = render.centerX();
    // Drawn after the reset, this disc carries no shader and shows the plain accent color.
    canvas.drawCircle(glyphCenterX, render.centerY() + externalRingAlpha,
        innerRingRadius, paint);
    paint.reset();
    paint.setAntiAlias(true);
  }

  @Override
  public final void drawForeground(Canvas canvas) {
    // accentX becomes 0.01*baseSize and is the unit for the rounded corners: accentX*6 gives
    // corners of 0.06*baseSize, which is 6 pixels when baseSize is 100.
    accentX = baseSize * 0.01f;
    paint.setColor(Color.parseColor("#" + accentHex));
    paint.setStrokeCap(Paint.Cap.ROUND);
    paint.setStrokeJoin(Paint.Join.ROUND);
    // body outline
    path.reset();
    // Starts 0.003*baseSize inside the right edge and climbs to top + 0.289*baseSize. It then
    // rounds the upper-right corner, runs 0.875*baseSize left, drops 0.585*baseSize and runs
    // 0.46*baseSize along the bottom.
    path.moveTo(insetBounds.right - (baseSize * 0.003f),
        insetBounds.top + (baseSize * 0.315f));
    path.rLineTo(0, -(baseSize * 0.026f));
    path.rQuadTo(0, -accentX * 6f, -accentX * 6f, -accentX * 6f);
    path.rLineTo(-(baseSize * 0.875f), 0);
    path.rQuadTo(-accentX * 6f, 0, -accentX * 6f, accentX * 6f);
    path.rLineTo(0, baseSize * 0.585f);
    path.rQuadTo(0, accentX * 6f, accentX * 6f, accentX * 6f);
    path.rLineTo(baseSize * 0.46f, 0);
    // The partial outline goes to PathHelper.drawAndBeginColor, and that result, together with
    // accentColor, goes to applyColorAndReset before the path is reused.
    app.config.PathHelper.applyColorAndReset(
        app.config.PathHelper.drawAndBeginColor(canvas, path, paint, "#"), accentColor, paint, path);
    // The second stroke resumes on the right edge at top + 0.45*baseSize, leaving a gap up to
    // 0.289. With baseSize 100, the bottom also stays open between right-47.8 (end of the first
    // stroke) and right-37.3 (end of this one).
    path.moveTo(insetBounds.right - (baseSize * 0.003f), insetBounds.top + (baseSize * 0.450f));
    path.rLineTo(0, baseSize * 0.424f);
    path.rQuadTo(0, accentX * 6f, -accentX * 6f, accentX * 6f);
    path.rLineTo(-baseSize * 0.31f, 0);
    canvas.drawPath(path, paint);
    // lens
    canvas.drawCircle(insetBounds.right - (baseSize * 0.5f),
        insetBounds.top + (baseSize * 0.58f), baseSize * 0.2f, paint);
    // filled top part
    paint.setColor(Color.parseColor("#" + accentHex));
    paint.setStrokeCap(Paint.Cap.BUTT);
    // Switches to a filled style for the top section. It is a closed band traced along a small
    // inner trapezoid, then back along a slightly larger outer one.
    paint.setStyle(Paint.Style.FILL);
    paint.setStrokeWidth(2);
    path.reset();
    path.moveTo(insetBounds.left + (baseSize * 0.25f),
        insetBounds.top + (baseSize * 0.206f));
    path.rLineTo(baseSize * 0.037f, -baseSize * 0.108f);
    path.rQuadTo(baseSize * 0.002f, -accentX, accentX, -accentX);
    path.rLineTo(baseSize * 0.398f, 0);
    path.rQuadTo(accentX, 0, baseSize * 0.002f + accentX, accentX);
    path.rLineTo(baseSize * 0.037f, baseSize * 0.108f);
    // This 0.05*baseSize step crosses from the inner edge to the outer edge, whose slanted sides
    // rise 0.12 instead of 0.108, so the band has thickness.
    path.rLineTo(baseSize * 0.05f, 0);
    path.rLineTo(-baseSize * 0.04f, -baseSize * 0.12f);
    path.rQuadTo(-accentX * 2f, -accentX * 5f, -accentX * 7f, -accentX * 5f
        + (baseSize * 0.005f));
    path.rLineTo(-baseSize * 0.38f, 0);
    path.rQuadTo(-accentX * 5f, 0, -accentX * 7f
        + (baseSize * 0.005f), accentX * 5f);
    path.rLineTo(-baseSize * 0.0385f, baseSize * 0.12f);
    path.close();
    canvas.drawPath(path, paint);
  }


  @Override
  public final void drawHighlight(Canvas canvas) {
    // Rebuilding the body first means this pass does not depend on what the other passes left in
    // the shared path.
    getCamera();
    RectF render = insetBounds;
    float mainCenterX = render.centerX();
    float mainCenterY = render.centerY();
    float bottomOffset = baseSize * 0.05f;
    float ellipseRadiusX = baseSize * 0.25f;
    path.addCircle(
        mainCenterX,
        mainCenterY + bottomOffset,
        ellipseRadiusX,
        Path.Direction.CW
    );
    // The lens circle lies wholly inside the body (with baseSize 100 it spans y 30 to 80 against
    // the body's 25 to 90). EVEN_ODD therefore turns it into a hole, and the smaller disc drawn
    // next sits inside that hole.
    path.setFillType(Path.FillType.EVEN_ODD);
    canvas.drawPath(path, paint);
    float componentCenterX = render.centerX();
    float componentCenterY = render.centerY();
    float componentCenterY2 = baseSize * 0.05f;
    float componentRadius = baseSize * 0.15f;
    canvas.drawCircle(componentCenterX,
        componentCenterY + componentCenterY2, componentRadius, paint);
  }

  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    drawIcon(canvas);
  }

  @Override
  public void setColorForIP13(Canvas canvas) {
    // Supplies this icon's fixed pair of values to setColorAndAngle.
    setColorAndAngle(29, 225);
  }
}
