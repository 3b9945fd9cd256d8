/*
 * Draws a drop-shaped icon. onDraw runs the base ShapeView drawing first and then drawIcon, and
 * the icon's layers use the shared path and paint. drawOverlay fills a rounded drop body in the
 * accent color, then two mirrored half-facets, one with the primary gradient and one with the
 * secondary. drawForeground draws a pointed top stroke and then an inner shape. drawHighlight
 * traces two shapes measured from the top and bottom edges of insetBounds. Each layer recomputes
 * its own center fields from insetBounds and resets the path before it starts building.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import config.PathHelper;
import app.config.ThemeCatalogBase;
import paths.PathSteps;
import ui.icon.ShapeView;

public final class DropIcon2 extends ShapeView {
  public DropIcon2(Context context, ThemeCatalogBase themeCatalog) {
    super(context, themeCatalog);
  }

  @Override
  public void setColorForIP13(Canvas canvas) {
    // The pair passed here is specific to this icon; ShieldIcon passes 3 with the same 45.
    setColorAndAngle(31, 45);
  }
  @Override
  public final void onDraw(Canvas canvas) {
    // Base drawing runs first, so whatever drawIcon paints lands on top of it.
    super.onDraw(canvas);
    drawIcon(canvas);
  }

  @Override
  public final void drawOverlay(Canvas canvas) {
    RectF rectF = insetBounds;
    // centerX2 and alphaScale hold the drop's center, and accentX is half of baseSize. Every
    // coordinate below is centerX2 or alphaScale plus a multiple of accentX, so with baseSize 100
    // a factor of 0.95 puts a point 47.5 px from center.
    centerX2 = rectF.centerX();
    alphaScale = rectF.centerY();
    accentX = this.baseSize * 0.5f;
    // The primary gradient runs upward from the bottom edge to a point 0.1 × baseSize above center
    // (10 px when baseSize is 100). The secondary gradient spans the full height from top to
    // bottom, and both use stops 0 and 1.
    initPrimaryGradient(rectF.centerX(), rectF.bottom, rectF.centerX(), rectF.centerY() - baseSize * 0.1f, 0F, 1F);
    initSecondaryGradient(rectF.centerX(), rectF.top, rectF.centerX(), rectF.bottom, 0F, 1F);

    final Paint paint = this.paint;
    // The outer body is drawn with the accent color before any gradient shader is assigned in this
    // method.
    com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
    {
      Path path = this.path;
      path.reset();
      {
        PathSteps.moveAbove(accentX, 0.9f, alphaScale, path, centerX2 - accentX * 0.145f);
        PathSteps.lineBelow(accentX, 0.5f, alphaScale, path, centerX2 - accentX * 0.95f);
        // Each quadTo control point sits 1.04 × accentX out from center, just past the 0.95 and
        // 0.875 endpoints, which rounds the lower corners instead of leaving a sharp turn.
        path.quadTo(centerX2 - accentX * 1.04f, alphaScale + accentX * 0.685f, centerX2 - accentX * 0.875f, alphaScale + accentX * 0.735f);
        PathSteps.lineBelow(accentX, 0.735f, alphaScale, path, centerX2 + accentX * 0.875f);
        path.quadTo(centerX2 + accentX * 1.04f, alphaScale + accentX * 0.685f, centerX2 + accentX * 0.95f, alphaScale + accentX * 0.5f);
        PathSteps.lineAbove(accentX, 0.9f, alphaScale, path, centerX2 + accentX * 0.145f);
        // The closing curve peaks 1.095 × accentX above center and ends on the same x and 0.9
        // factor the opening move used, forming the drop's tip without an explicit close.
        path.quadTo(centerX2, alphaScale - accentX * 1.095f, centerX2 - accentX * 0.145f, alphaScale - accentX * 0.9f);
      }
      canvas.drawPath(path, paint);
    }

    // From here on, fills use gradient shaders. The left facet runs from near center down to x
    // offsets of 0.76 and 0.715 × accentX on the left.
    paint.setStyle(Paint.Style.FILL);
    paint.setShader(gradient);
    {
      Path path = this.path;
      path.reset();
      {
        PathSteps.moveAbove(accentX, 0.375f, alphaScale, path, centerX2);
        PathSteps.lineBelow(accentX, 0.95f, alphaScale, path, centerX2 - accentX * 0.76f);
        PathSteps.lineBelow(accentX, 0.999f, alphaScale, path, centerX2 - accentX * 0.715f);
        PathHelper.addCurvePoint(accentX, 0.735f, alphaScale, path, centerX2);
      }
      canvas.drawPath(path, paint);
    }

    // The right facet repeats the left one with its x offsets mirrored and takes the secondary
    // gradient, so the two halves shade differently.
    paint.setShader(secondaryGradient);
    {
      Path path = this.path;
      path.reset();
      {
        PathSteps.moveAbove(accentX, 0.375f, alphaScale, path, centerX2);
        PathSteps.lineBelow(accentX, 0.95f, alphaScale, path, centerX2 + accentX * 0.76f);
        PathSteps.lineBelow(accentX, 0.999f, alphaScale, path, centerX2 + accentX * 0.715f);
        PathHelper.addCurvePoint(accentX, 0.735f, alphaScale, path, centerX2);
      }
      app.config.PathHelper.drawPath(canvas, path, paint, true);
    }
  }

  @Override
  public final void drawForeground(Canvas canvas) {
    Paint paint = this.paint;
    // The same three fields are recomputed here rather than reused from drawOverlay, so this layer
    // does not depend on that one having run.
    com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
    RectF rectF = insetBounds;
    centerX2 = rectF.centerX();
    alphaScale = rectF.centerY();
    accentX = this.baseSize * 0.5f;
    Path path = this.path;
    path.reset();
    {
      // Builds a stroke from the lower left up to a rounded peak just over center and back down
      // the right. The peak's control point, 1.08 × accentX above center, softens the tip.
      PathSteps.moveBelow(accentX, 0.575f, alphaScale, path, centerX2 - accentX * 0.915f);
      PathSteps.lineAbove(accentX, 0.9f, alphaScale, path, centerX2 - accentX * 0.07f);
      path.quadTo(centerX2 + accentX * 0.015f, alphaScale - accentX * 1.08f, centerX2 + accentX * 0.09f, alphaScale - accentX * 0.9f);
      PathSteps.lineBelow(accentX, 0.575f, alphaScale, path, centerX2 + accentX * 0.915f);
    }

    // The second shape is built on this same path with no reset in this method, so this nested
    // helper call, which takes the first path and then accentColor, has to stay between the two
    // shapes.
    app.config.PathHelper.applyColorAndReset(app.config.PathHelper.drawAndBeginColor(canvas, path, paint, "#"), accentColor, paint, path);
    {
      // Inner shape: a peak 0.275 × accentX above center, widening to about 0.7 × accentX on each
      // side near the bottom.
      PathSteps.moveBelow(accentX, 0.96f, alphaScale, path, centerX2 - accentX * 0.705f);
      PathSteps.lineAbove(accentX, 0.275f, alphaScale, path, centerX2 + accentX * 0.015f);
      PathSteps.lineBelow(accentX, 0.96f, alphaScale, path, centerX2 + accentX * 0.73f);
      PathSteps.lineBelow(accentX, 0.975f, alphaScale, path, centerX2 + accentX * 0.71f);
      PathSteps.lineBelow(accentX, 0.71f, alphaScale, path, centerX2 + accentX * 0.015f);
      PathHelper.addCurvePoint(accentX, 0.975f, alphaScale, path, centerX2 - accentX * 0.69f);
    }
    canvas.drawPath(path, paint);
  }

  @Override
  public final void drawHighlight(Canvas canvas) {
    RectF rectF = insetBounds;
    // Unlike the other layers, this one uses centerX, centerY and the unhalved baseSize, and most
    // of its points are offset from the bottom or top edge of insetBounds rather than from center.
    centerX = rectF.centerX();
    centerY = rectF.centerY();
    Path path = this.path;
    path.reset();
    {
      // The first shape starts 0.125 × baseSize from centerY and then runs along the bottom edge.
      // Its points sit 0.015 to 0.125 × baseSize off that edge and 0.3 to 0.335 × baseSize to
      // either side of center.
      PathSteps.moveAbove(baseSize, 0.125f, centerY, path, centerX);
      PathSteps.lineAbove(baseSize, 0.045f, rectF.bottom, path, centerX + baseSize * 0.335f);
      PathSteps.lineAbove(baseSize, 0.015f, rectF.bottom, path, centerX + baseSize * 0.3f);
      PathSteps.lineAbove(baseSize, 0.125f, rectF.bottom, path, centerX);
      PathSteps.lineAbove(baseSize, 0.015f, rectF.bottom, path, centerX - baseSize * 0.3f);
      PathHelper.addCurvePointAbove(baseSize, 0.045f, rectF.bottom, path, centerX - baseSize * 0.335f);
    }
    Paint paint = this.paint;
    canvas.drawPath(path, paint);
    path.reset();
    {
      // The second shape is the full outline, mirrored about centerX. It climbs both sides to 0.28
      // × baseSize off the bottom, then curves in to a top point 0.05 × baseSize below the top
      // edge.
      PathSteps.moveAbove(baseSize, 0.2f, centerY, path, centerX);
      PathSteps.lineAbove(baseSize, 0.205f, rectF.bottom, path, centerX + baseSize * 0.285f);
      PathSteps.lineAbove(baseSize, 0.205f, rectF.bottom, path, centerX + baseSize * 0.4f);
      path.quadTo(centerX + baseSize * 0.457f, rectF.bottom - baseSize * 0.225f, centerX + baseSize * 0.437f, rectF.bottom - baseSize * 0.28f);
      PathSteps.lineBelow(baseSize, 0.05f, rectF.top, path, centerX + baseSize * 0.045f);
      path.quadTo(centerX, rectF.top - baseSize * 0.015f, centerX - baseSize * 0.045f, rectF.top + baseSize * 0.05f);
      PathSteps.lineAbove(baseSize, 0.28f, rectF.bottom, path, centerX - baseSize * 0.437f);
      path.quadTo(centerX - baseSize * 0.457f, rectF.bottom - baseSize * 0.225f, centerX - baseSize * 0.4f, rectF.bottom - baseSize * 0.205f);
      PathHelper.addCurvePointAbove(baseSize, 0.205f, rectF.bottom, path, centerX - baseSize * 0.285f);
    }
    canvas.drawPath(path, paint);
  }
}
