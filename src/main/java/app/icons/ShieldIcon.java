/*
 * Draws a shield-style icon made of two rounded top lobes meeting in a bottom point, with two
 * inner cut-outs, using the path and paint shared through ShapeView. drawOutline builds the body
 * and the cut-outs. drawOverlay reuses it and then lays a gradient facet over the left side, while
 * drawHighlight draws nothing but the outline. drawForeground stores a center and radius in
 * cornerInset, edgeWidth and cornerScale to place two arcs through insetBounds2.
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
import paths.PathSteps;
import ui.icon.ShapeView;

public final class ShieldIcon extends ShapeView {
  public ShieldIcon(Context context, ThemeCatalogBase themeCatalog) {
    super(context, themeCatalog);
  }

  /**
   * Builds every subpath on one path without resetting between them. After the outer body is
   * closed the fill type becomes EVEN_ODD, so wherever the two inner subpaths overlap the body
   * they are left unfilled as holes.
   */
  public final void drawOutline(Canvas canvas) {
    Path path = this.path;
    path.reset();
    RectF rectF = insetBounds;
    float baseSize = this.baseSize;
    PathSteps.moveBelow(baseSize, 0.93f, rectF.top, path, rectF.left + baseSize * 0.5f);
    PathSteps.lineBelow(baseSize, 0.49f, rectF.top, path, rectF.left + baseSize * 0.07f);
    // The left lobe's oval spans 0.001 to 0.49 × baseSize across and 0.08 to 0.56 down, about 49 ×
    // 48 px when baseSize is 100, swept 165 degrees from 150. Passing false to arcTo joins the arc
    // to the current point with a line.
    path.arcTo(rectF.left + baseSize * 0.001f, rectF.top + baseSize * 0.08f, rectF.left + baseSize * 0.49f, rectF.top + baseSize * 0.56f, 150, 165, false);
    PathSteps.lineBelow(baseSize, 0.23f, rectF.top, path, rectF.left + baseSize * 0.5f);
    // The right lobe uses the mirror oval from 0.49 to 0.999, swept 180 degrees from 225. After
    // it, close returns the outline to the bottom point.
    path.arcTo(rectF.left + baseSize * 0.49f, rectF.top + baseSize * 0.08f, rectF.left + baseSize * 0.999f, rectF.top + baseSize * 0.56f, 225, 180, false);
    path.close();
    path.setFillType(Path.FillType.EVEN_ODD);
    Paint paint = this.paint;
    paint.setStyle(Paint.Style.FILL);
    PathSteps.moveBelow(baseSize, 0.47f, rectF.top, path, rectF.left + baseSize * 0.25f);
    PathSteps.lineBelow(baseSize, 0.39f, rectF.top, path, rectF.left + baseSize * 0.18f);
    path.arcTo(rectF.left + baseSize * 0.15f, rectF.top + baseSize * 0.23f, rectF.left + baseSize * 0.345f, rectF.top + baseSize * 0.415f, 140, 180, false);
    PathHelper.addCurvePoint(baseSize, 0.335f, rectF.top, path, rectF.left + baseSize * 0.395f);
    PathSteps.moveBelow(baseSize, 0.71f, rectF.top, path, rectF.left + baseSize * 0.5f);
    PathSteps.lineBelow(baseSize, 0.57f, rectF.top, path, rectF.left + baseSize * 0.36f);
    PathSteps.lineBelow(baseSize, 0.27f, rectF.top, path, rectF.left + baseSize * 0.66f);
    path.arcTo(rectF.left + baseSize * 0.645f, rectF.top + baseSize * 0.23f, rectF.left + baseSize * 0.85f, rectF.top + baseSize * 0.415f, 220, 170, false);
    path.close();
    canvas.drawPath(path, paint);
  }

  @Override
  public void setColorForIP13(Canvas canvas) {
    // Only the first value differs from DropIcon2, which passes 31; both pass 45.
    setColorAndAngle(3, 45);
  }

  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    drawIcon(canvas);
  }

  @Override
  public final void drawOverlay(Canvas canvas) {
    RectF rectF = insetBounds;
    // The gradient runs diagonally from the upper left, 0.1 × baseSize below the top, to the
    // bottom center, 0.1 × baseSize above the bottom.
    initPrimaryGradient(rectF.left, rectF.top + baseSize * 0.1f,
            rectF.centerX(), rectF.bottom - baseSize * 0.1f,
            0F, 1F);
    final Paint paint = this.paint;
    paint.setColor(Color.parseColor("#" + accentHex));
    // The accent color is set first so that drawOutline fills the whole shield with it before the
    // facet is drawn over it.
    drawOutline(canvas);
    Path path = this.path;
    path.reset();
    float baseSize = this.baseSize;
    {
      PathSteps.moveBelow(baseSize, 0.93f, rectF.top, path, rectF.left + baseSize * 0.5f);
      PathSteps.lineBelow(baseSize, 0.49f, rectF.top, path, rectF.left + baseSize * 0.07f);
      path.arcTo(rectF.left + baseSize * 0.001f, rectF.top + baseSize * 0.08f, rectF.left + baseSize * 0.49f, rectF.top + baseSize * 0.56f, 150, 165, false);
      PathSteps.lineBelow(baseSize, 0.23f, rectF.top, path, rectF.left + baseSize * 0.5f);
      // The facet follows the body's left edge, then traces the inner left arc in reverse (from
      // 320 degrees back by 180), and ends at the lower inner point.
      PathSteps.lineBelow(baseSize, 0.335f, rectF.top, path, rectF.left + baseSize * 0.395f);
      path.arcTo(rectF.left + baseSize * 0.15f, rectF.top + baseSize * 0.23f, rectF.left + baseSize * 0.345f, rectF.top + baseSize * 0.415f, 320, -180, false);
      PathHelper.addCurvePoint(baseSize, 0.71f, rectF.top, path, rectF.left + baseSize * 0.5f);
    }
    paint.setStyle(Paint.Style.FILL);
    paint.setShader(gradient);
    canvas.drawPath(path, paint);
    // reset clears the gradient shader along with every other paint setting. Antialiasing has to
    // be turned back on because reset turns it off, and later layers start from this state.
    paint.reset();
    paint.setAntiAlias(true);
  }

  @Override
  public final void drawForeground(Canvas canvas) {
    Paint paint = this.paint;
    com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
    float baseSize = this.baseSize;
    // cornerInset is the radius, and edgeWidth and cornerScale are the center, of a square oval.
    // With baseSize 100 that gives radius 24 centered at left+25, top+32, so insetBounds2 spans
    // left+1 to left+49 and top+8 to top+56.
    cornerInset = 0.24f * baseSize;
    edgeWidth = insetBounds.left + 0.25f * baseSize;
    cornerScale = insetBounds.top + baseSize * 0.32f;
    Path path = this.path;
    path.reset();
    {
      PathSteps.moveBelow(baseSize, 0.195f, insetBounds.top, path, insetBounds.left + baseSize * 0.465f);
      insetBounds2.set(edgeWidth - cornerInset, cornerScale - cornerInset, edgeWidth + cornerInset, cornerScale + cornerInset);
      // The negative sweep draws counterclockwise through 180 degrees from -45, tracing the left
      // lobe's curve.
      path.arcTo(insetBounds2, -45, -180);
      PathSteps.lineBelow(baseSize, 0.53f, insetBounds.top, path, insetBounds.left + baseSize * 0.12f);
    }
    // The second shape is built on this same path with no reset in this method, so this helper
    // call must stay between the two shapes.
    app.config.PathHelper.applyColorAndReset(app.config.PathHelper.drawAndBeginColor(canvas, path, paint, "#"), accentColor, paint, path);
    float baseSize2 = this.baseSize;
    {
      PathSteps.moveAbove(baseSize2, 0.41f, insetBounds.bottom, path, insetBounds.left + baseSize2 * 0.17f);
      cornerInset = baseSize2 * 0.228f;
      // The second oval is measured from the right edge: radius 0.228 × baseSize, centered 0.23 ×
      // baseSize in from the right.
      edgeWidth = insetBounds.right - baseSize2 * 0.23f;
      cornerScale = insetBounds.top + baseSize2 * 0.315f;
      insetBounds2.set(edgeWidth - cornerInset, cornerScale - cornerInset, edgeWidth + cornerInset, cornerScale + cornerInset);
      path.arcTo(insetBounds2, 225, 180);
      PathHelper.addCurvePointAbove(baseSize2, 0.09f, insetBounds.bottom, path, insetBounds.left + baseSize2 * 0.5f);
    }
    canvas.drawPath(path, paint);
  }

  @Override
  public final void drawHighlight(Canvas canvas) {
    // The highlight repeats the outline with whatever color and shader the paint holds when this
    // runs; drawOutline itself sets only the fill style.
    drawOutline(canvas);
  }
}
