/*
 * Draws a layered vector glyph onto a Canvas as a ShapeView subclass. Each layer method rebuilds
 * the inherited path from points set relative to the center of insetBounds and scaled by baseSize,
 * then paints it with the inherited paint. drawHighlight and drawForeground work in units of s,
 * half of baseSize, while drawOverlay scales by baseSize directly and draws through a gradient
 * shader. centerX, centerY, s, path and paint are shared mutable inherited fields, so each method
 * reads the center from insetBounds again instead of relying on what an earlier call left.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import com.google.android.gms.internal.ads.DrawSteps;
import shapes.PathSegments;
import ui.icon.ShapeView;

public final class ShaderGlyphIcon extends ShapeView {
  /**
   * Traces four closed outlines, each made of segment helpers joined by quadratic curves, and
   * draws each one with the current paint. Every coordinate is centerX or centerY plus a multiple
   * of s: for baseSize 200, s is 100, so the first segment is placed at centerX - 75.
   */
  @Override
  public final void drawHighlight(Canvas canvas) {
    RectF bounds = insetBounds;
    centerX = bounds.centerX();
    centerY = bounds.centerY();
    // s is shared inherited state, so it is set from baseSize here, before any point below uses
    // it.
    s = baseSize * 0.5F;
    Path path = this.path;
    // Clears whatever the previous layer left in the shared path; without this the new outline
    // would be appended to the old one.
    path.reset();
    PathSegments.curveTopLeft(s, 0.875F, centerY, path, centerX - s * 0.75F);
    PathSegments.curveTopRight(s, 0.05F, centerY, path, centerX + s * 0.055F);
    // Rounded tip on the right side: with s = 100 the control point sits at (centerX + 10,
    // centerY) and the curve ends at (centerX + 5.5, centerY + 5), just past the center line.
    path.quadTo(
      centerX + s * 0.1F, centerY,
      centerX + s * 0.055F, centerY + s * 0.05F
    );
    PathSegments.curveBottomLeft(s, 0.875F, centerY, path, centerX - s * 0.75F);
    path.quadTo(
      centerX - s * 0.82F, centerY + s * 0.95F,
      centerX - s * 0.845F, centerY + s * 0.875F
    );
    PathSegments.curveTopRight(s, 0.875F, centerY, path, centerX - s * 0.845F);
    path.quadTo(
      centerX - s * 0.82F, centerY - s * 0.95F,
      centerX - s * 0.75F, centerY - s * 0.875F
    );
    // Closing joins the last point back to the first, so the outline is drawn as one closed shape.
    path.close();
    canvas.drawPath(path, paint);

    // The second outline lies below the center line; the fourth outline repeats its x factors with
    // negated y offsets, so the two mirror each other across centerY.
    path.reset();
    PathSegments.curveBottomRight(s, 0.925F, centerY, path, centerX - s * 0.675F);
    PathSegments.curveBottomLeft(s, 0.1F, centerY, path, centerX + s * 0.15F);
    path.quadTo(
      centerX + s * 0.2F, centerY + s * 0.05F,
      centerX + s * 0.25F, centerY + 0.1F * s
    );
    PathSegments.curveBottomLeft(s, 0.275F, centerY, path, centerX + s * 0.425F);
    path.quadTo(
      centerX + s * 0.45F, centerY + s * 0.3F,
      centerX + s * 0.425F, centerY + s * 0.325F
    );
    PathSegments.curveBottomLeft(s, 0.965F, centerY, path, centerX - s * 0.645F);
    path.quadTo(
      centerX - s * 0.695F, centerY + 0.975F * s,
      centerX - s * 0.675F, centerY + s * 0.925F
    );
    // The next outline is built without a reset of its own, so it continues from whatever path
    // state this helper call leaves.
    PathSegments.drawPathFill(path, canvas, path, paint);

    // The third outline spans the right side from about centerX + 0.31s out to centerX + 0.895s;
    // with s = 100 its rightmost control point sits at centerX + 89.5 on the center line.
    PathSegments.curveBottomRight(s, 0.26F, centerY, path, centerX + s * 0.515F);
    PathSegments.curveBottomLeft(s, 0.05F, centerY, path, centerX + 0.31F * s);
    path.quadTo(
      centerX + 0.25F * s, centerY,
      centerX + 0.3F * s, centerY - 0.05F * s
    );
    PathSegments.curveTopRight(s, 0.26F, centerY, path, centerX + 0.515F * s);
    path.quadTo(
      centerX + 0.535F * s, centerY - 0.28F * s,
      centerX + 0.55F * s, centerY - 0.26F * s
    );
    PathSegments.curveTopRight(s, 0.1F, centerY, path, centerX + 0.825F * s);
    path.quadTo(
      centerX + 0.895F * s, centerY,
      centerX + 0.825F * s, centerY + 0.1F * s
    );
    PathSegments.curveBottomLeft(s, 0.26F, centerY, path, centerX + 0.55F * s);
    path.quadTo(
      centerX + 0.535F * s, centerY + 0.28F * s,
      centerX + 0.515F * s, centerY + 0.26F * s
    );
    path.close();
    canvas.drawPath(path, paint);

    path.reset();
    path.reset();
    // Mirror of the second outline: the same factors, but with top-side helpers and subtracted y
    // offsets.
    PathSegments.curveTopLeft(s, 0.925F, centerY, path, centerX - s * 0.675F);
    PathSegments.curveTopRight(s, 0.1F, centerY, path, centerX + 0.15F * s);
    path.quadTo(
      centerX + 0.2F * s, centerY - 0.05F * s,
      centerX + 0.25F * s, centerY - s * 0.1F
    );
    PathSegments.curveTopRight(s, 0.275F, centerY, path, centerX + s * 0.425F);
    path.quadTo(
      centerX + s * 0.45F, centerY - 0.3F * s,
      centerX + s * 0.425F, centerY - s * 0.325F
    );
    PathSegments.curveTopRight(s, 0.965F, centerY, path, centerX - 0.645F * s);
    path.quadTo(
      centerX - 0.695F * s, centerY - 0.975F * s,
      centerX - s * 0.675F, centerY - s * 0.925F
    );
    path.close();
    canvas.drawPath(path, paint);
  }

  /**
   * Builds a horizontal gradient and draws two shapes through it at full baseSize scale instead of
   * s. With baseSize 200 the gradient runs along the center line from centerX - 50 to centerX +
   * 20.
   */
  @Override
  public final void drawOverlay(Canvas canvas) {
    RectF bounds = insetBounds;
    Paint paint = this.paint;

    initPrimaryGradient(
      bounds.centerX() - baseSize * 0.25F,
      bounds.centerY(),
      bounds.centerX() + baseSize * 0.1F,
      bounds.centerY(),
      0.0F, 0.9F);
    // The shader has to be set after initPrimaryGradient has built the gradient, or the paint would
    // use the previous shader.
    paint.setShader(gradient);
    Path path = this.path;
    path.reset();
    // Main body outline: it runs from centerX - 0.29·baseSize on the left to a rounded tip near
    // centerX + 0.5075·baseSize, which is centerX + 101.5 for baseSize 200.
    PathSegments.curveTopLeft(baseSize, 0.4875F, bounds.centerY(), path, bounds.centerX() - baseSize * 0.29F);
    PathSegments.curveTopRight(baseSize, 0.1F, bounds.centerY(), path, bounds.centerX() + baseSize * 0.385F);
    path.quadTo(
      bounds.centerX() + baseSize * 0.5075F, bounds.centerY() + baseSize * 0.005F,
      bounds.centerX() + baseSize * 0.385F, bounds.centerY() + baseSize * 0.1F);
    PathSegments.curveBottomLeft(baseSize, 0.4875F, bounds.centerY(), path, bounds.centerX() - baseSize * 0.29F);
    path.quadTo(
      bounds.centerX() - baseSize * 0.415F, bounds.centerY() + baseSize * 0.52F,
      bounds.centerX() - baseSize * 0.445F, bounds.centerY() + baseSize * 0.4F);
    PathSegments.curveTopRight(baseSize, 0.4F, bounds.centerY(), path, bounds.centerX() - baseSize * 0.445F);
    path.quadTo(
      bounds.centerX() - baseSize * 0.415F, bounds.centerY() - baseSize * 0.52F,
      bounds.centerX() - baseSize * 0.29F, bounds.centerY() - baseSize * 0.4875F);
    // The finished body goes to a helper along with the canvas, the paint and a true flag. The
    // next segment's x then comes from a helper call that receives Paint.Style.FILL, accentHex,
    // the paint and bounds, so style and color are set up before the second shape is built.
    PathHelper.drawPath(canvas, path, paint, true);
    PathSegments.curveTopLeft(
      baseSize, 0.425F, bounds.centerY(), path,
      PathHelper.applyColorAndGetCenterX(DrawSteps.setStyleAndStartColor(paint, Paint.Style.FILL, "#"), accentHex, paint, path, bounds) - baseSize * 0.445F);
    PathSegments.curveTopRight(baseSize, 0.005F, bounds.centerY(), path, bounds.centerX() - baseSize * 0.02F);
    PathHelper.curveMidLeft(baseSize, 0.42F, bounds.centerY(), path, bounds.centerX() - baseSize * 0.445F);
    // Here too the x value comes from a helper that receives the canvas, path and paint, so the
    // segments built so far are handed to it before the shape continues.
    PathSegments.curveTopLeft(
      baseSize, 0.005F, bounds.centerY(), path, PathHelper.drawAndCenterX(canvas, path, paint, bounds) - baseSize * 0.02F);
    PathSegments.curveTopRight(baseSize, 0.215F, bounds.centerY(), path, bounds.centerX() + baseSize * 0.1875F);
    PathSegments.curveTopRight(baseSize, 0.1F, bounds.centerY(), path, bounds.centerX() + baseSize * 0.385F);
    path.quadTo(
      bounds.centerX() + baseSize * 0.5075F, bounds.centerY() + baseSize * 0.005F,
      bounds.centerX() + baseSize * 0.385F, bounds.centerY() + baseSize * 0.1F);
    PathHelper.curveMidLeft(baseSize, 0.21F, bounds.centerY(), path, bounds.centerX() + baseSize * 0.19F);
    // The second shape ends with the same rounded tip as the main body, using the same
    // coordinates.
    canvas.drawPath(path, paint);
  }

  /**
   * Draws two outlines, the top one starting at the far-left point (centerX - 0.995s, centerY) and
   * the bottom one built as its reflection below the center line. For baseSize 200 that start
   * point is centerX - 99.5.
   */
  @Override
  public final void drawForeground(Canvas canvas) {
    RectF bounds = insetBounds;
    centerX = bounds.centerX();
    centerY = bounds.centerY();
    s = baseSize * 0.5F;
    Paint paint = this.paint;
    // The paint color comes from accentColor here, while the helper call further down receives
    // accentHex.
    DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentColor, paint);
    Path path = this.path;
    path.reset();
    path.moveTo(centerX - s * 0.995F, centerY);
    PathSegments.curveTopRight(s, 0.85F, centerY, path, centerX - s * 0.995F);
    path.quadTo(
      centerX - s * 0.97F, centerY - s * 1.07F,
      centerX - s * 0.75F, centerY - s * 0.97F);
    PathSegments.curveTopRight(s, 0.51F, centerY, path, centerX + 0.14F * s);
    PathSegments.curveTopLeft(s, 0.675F, centerY, path, centerX - s * 0.995F);
    PathSegments.curveBottomLeft(s, 0.25F, centerY, path, centerX + s * 0.7F);
    // The outline built so far goes with the canvas and paint to one helper, and its result feeds
    // a second helper together with accentHex and the path. The two segments that follow are drawn
    // by the canvas call below.
    PathHelper.applyColorAndReset(
      PathHelper.drawAndBeginColor(canvas, path, paint, "#"),
      accentHex, paint, path
    );
    PathSegments.curveBottomRight(s, 0.005F, centerY, path, centerX + s * 0.25F);
    PathSegments.curveBottomLeft(s, 0.25F, centerY, path, centerX + s * 0.7F);
    canvas.drawPath(path, paint);

    path.reset();
    PathSegments.curveBottomRight(s, 0.09F, centerY, path, centerX - s * 0.995F);
    PathSegments.curveBottomLeft(s, 0.85F, centerY, path, centerX - s * 0.995F);
    // Reflects the top outline's corner curve: the x values are the same, and the y offsets are
    // added instead of subtracted.
    path.quadTo(
      centerX - s * 0.97F, centerY + s * 1.07F,
      centerX - 0.75F * s, centerY + s * 0.97F);
    PathSegments.curveBottomLeft(s, 0.13F, centerY, path, centerX + s * 0.915F);
    // Rightmost point of the bottom outline: the control point is at centerX + 1.1s and the end at
    // centerX + 0.915s, which is centerX + 110 and centerX + 91.5 for baseSize 200.
    path.quadTo(
      centerX + 1.1F * s, centerY,
      centerX + 0.915F * s, centerY - s * 0.13F);
    PathSegments.curveTopRight(s, 0.475F, centerY, path, centerX + 0.225F * s);
    PathSegments.curveBottomRight(s, 0.625F, centerY, path, centerX - 0.995F * s);
    PathSegments.curveTopRight(s, 0.25F, centerY, path, centerX + 0.7F * s);
    canvas.drawPath(path, paint);
  }

  @Override
  public final void onDraw(Canvas canvas) {
    // super.onDraw runs first, so whatever the base view draws lies underneath the glyph layers.
    super.onDraw(canvas);
    // Draws the layers selected by the current style.
    drawIcon(canvas);
  }

  @Override
  public void setColorForIP13(Canvas canvas) {
    // Passes the fixed values 13 and 45 to the inherited setColorAndAngle.
    setColorAndAngle(13, 45);
  }

  /**
   * Hands the context and theme catalog straight to the ShapeView constructor; the path, paint and
   * bounds used above are inherited fields.
   */
  public ShaderGlyphIcon(
    Context context,
    ThemeCatalogBase colors)
  {
    super(context, colors);
  }
}
