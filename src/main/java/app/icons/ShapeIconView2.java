/*
 * Draws a vector icon on a Canvas. Every point is an offset from the centre (centerX2, alphaScale)
 * scaled by accentX, so the icon grows and shrinks with baseSize. Three draw variants share the
 * inherited path and paint. drawForeground draws the outline, then thin accentHex strokes.
 * drawHighlight draws a hairline outline, then an even-odd fill of three inner shapes. drawOverlay
 * draws a solid outline, then fills the inner shapes with a horizontal gradient. Each variant must
 * set centerX2, alphaScale and accentX first. drawOutline resets path, while the three build
 * methods only append to it, so the order of calls decides what path holds.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.ThemeCatalogBase;
import draw.PathHelper;
import ui.icon.ShapeView;

public final class ShapeIconView2
  extends ShapeView
{
  /**
   * Traces a closed outline that is mirror-symmetric about centerX2. Straight sides at
   * ±0.77·accentX are joined by quadTo corners, and the bottom is a rounded tip. It is filled or
   * stroked with the paint's current colour and style, which the caller must set. Example: with
   * centre (60,60) and accentX 50, the tip's control point is (60,110) and its curve ends at
   * (62.5,108.75).
   */
  public final void drawOutline(Canvas paramCanvas)
  {
    // The path is shared with every other method here; without the reset below, the outline would
    // be appended to whatever the last caller left in it.
    Path localPath = this.path;
    localPath.reset();
    PathHelper.moveToAbove(accentX, .925F, alphaScale, localPath, centerX2 - accentX * .77F);
    PathHelper.lineToBelow(accentX, .375F, alphaScale, localPath, centerX2 - .77F * accentX);
    localPath.quadTo(centerX2 - .77F * accentX, alphaScale + .4F * accentX, centerX2 - .75F * accentX, alphaScale + .425F * accentX);
    PathHelper.lineToBelow(accentX, .975F, alphaScale, localPath, centerX2 - .05F * accentX);
    localPath.quadTo(centerX2, alphaScale + accentX, centerX2 + .05F * accentX, alphaScale + .975F * accentX);
    PathHelper.lineToBelow(accentX, .425F, alphaScale, localPath, centerX2 + .75F * accentX);
    localPath.quadTo(centerX2 + .77F * accentX, alphaScale + .4F * accentX, centerX2 + .77F * accentX, alphaScale + .375F * accentX);
    PathHelper.lineToAbove(accentX, .925F, alphaScale, localPath, centerX2 + .77F * accentX);
    localPath.quadTo(centerX2 + .75F * accentX, alphaScale - .975F * accentX, centerX2 + accentX * .7F, alphaScale - .975F * accentX);
    PathHelper.lineToAbove(accentX, .975F, alphaScale, localPath, centerX2 - .7F * accentX);
    localPath.quadTo(centerX2 - .75F * accentX, alphaScale - .975F * accentX, centerX2 - .77F * accentX, alphaScale - .925F * accentX);
    // The last quadTo ends at (centerX2-0.77·accentX, alphaScale-0.925·accentX), so closing joins
    // it back to the starting point.
    localPath.close();
    paramCanvas.drawPath(localPath, paint);
  }
  
  /**
   * Appends one closed subpath without resetting, so callers either reset first or mean to combine
   * it with other shapes. Its right-hand edge steps outward and back several times, and each turn
   * is rounded by a pair of quadTo calls. The contour ends at (centerX2-0.015·accentX,
   * alphaScale+0.86·accentX) before closing. Example: with accentX 50, the first outer turn's
   * control point is (centerX2+35.25, alphaScale+13.75).
   */
  public final void buildDetailPath()
  {
    Path localPath = path;
    PathHelper.moveToBelow(accentX, .86F, alphaScale, localPath, centerX2 - .015F * accentX);
    PathHelper.lineToBelow(accentX, .35F, alphaScale, localPath, centerX2 - .675F * accentX);
    PathHelper.lineToAbove(accentX, .8F, alphaScale, localPath, centerX2 - .675F * accentX);
    PathHelper.lineToAbove(accentX, .495F, alphaScale, localPath, centerX2 - .27F * accentX);
    PathHelper.lineToAbove(accentX, .35F, alphaScale, localPath, centerX2 - .46F * accentX);
    localPath.quadTo(centerX2 - .545F * accentX, alphaScale - .25F * accentX, centerX2 - .49F * accentX, alphaScale - .12F * accentX);
    localPath.quadTo(centerX2 - .4F * accentX, alphaScale, centerX2 - .28F * accentX, alphaScale - .05F * accentX);
    PathHelper.lineToAbove(accentX, .25F, alphaScale, localPath, centerX2 - .015F * accentX);
    localPath.quadTo(centerX2 + .015F * accentX, alphaScale - .275F * accentX, centerX2 + .05F * accentX, alphaScale - .25F * accentX);
    PathHelper.lineToBelow(accentX, .215F, alphaScale, localPath, centerX2 + .65F * accentX);
    localPath.quadTo(centerX2 + .705F * accentX, alphaScale + .275F * accentX, centerX2 + .675F * accentX, alphaScale + .325F * accentX);
    localPath.quadTo(centerX2 + .63F * accentX, alphaScale + .395F * accentX, centerX2 + .575F * accentX, alphaScale + .35F * accentX);
    PathHelper.lineToBelow(accentX, .13F, alphaScale, localPath, centerX2 + .29F * accentX);
    localPath.quadTo(centerX2 + .235F * accentX, alphaScale + .08F * accentX, centerX2 + .2F * accentX, alphaScale + .12F * accentX);
    localPath.quadTo(centerX2 + .155F * accentX, alphaScale + .15F * accentX, centerX2 + .21F * accentX, alphaScale + .21F * accentX);
    PathHelper.lineToBelow(accentX, .4F, alphaScale, localPath, centerX2 + .46F * accentX);
    localPath.quadTo(centerX2 + .54F * accentX, alphaScale + .455F * accentX, centerX2 + .48F * accentX, alphaScale + .525F * accentX);
    localPath.quadTo(centerX2 + .43F * accentX, alphaScale + .56F * accentX, centerX2 + .395F * accentX, alphaScale + .525F * accentX);
    PathHelper.lineToBelow(accentX, .275F, alphaScale, localPath, centerX2 + .075F * accentX);
    localPath.quadTo(centerX2 + .025F * accentX, alphaScale + .245F * accentX, centerX2 - .005F * accentX, alphaScale + .295F * accentX);
    localPath.quadTo(centerX2 - .03F * accentX, alphaScale + .325F * accentX, centerX2 - .002F * accentX, alphaScale + .37F * accentX);
    PathHelper.lineToBelow(accentX, .575F, alphaScale, localPath, centerX2 + .265F * accentX);
    localPath.quadTo(centerX2 + .345F * accentX, alphaScale + .625F * accentX, centerX2 + .29F * accentX, alphaScale + .695F * accentX);
    localPath.quadTo(centerX2 + .25F * accentX, alphaScale + .735F * accentX, centerX2 + .19F * accentX, alphaScale + .685F * accentX);
    PathHelper.lineToBelow(accentX, .45F, alphaScale, localPath, centerX2 - .105F * accentX);
    localPath.quadTo(centerX2 - .165F * accentX, alphaScale + .405F * accentX, centerX2 - .2F * accentX, alphaScale + .435F * accentX);
    localPath.quadTo(centerX2 - .235F * accentX, alphaScale + .475F * accentX, centerX2 - .2F * accentX, alphaScale + .53F * accentX);
    PathHelper.lineToBelow(accentX, .745F, alphaScale, localPath, centerX2 + .07F * accentX);
    localPath.quadTo(centerX2 + .115F * accentX, alphaScale + .775F * accentX, centerX2 + .1F * accentX, alphaScale + .825F * accentX);
    localPath.quadTo(centerX2 + .04F * accentX, alphaScale + .905F * accentX, centerX2 - .015F * accentX, alphaScale + .86F * accentX);
    localPath.close();
  }
  
  /**
   * Appends a closed subpath that starts on the right at centerX2+0.675·accentX; like the other
   * build methods, it does not reset.
   */
  public final void buildLowerPath()
  {
    Path localPath = path;
    PathHelper.moveToAbove(accentX, .795F, alphaScale, localPath, centerX2 + .675F * accentX);
    PathHelper.lineToBelow(accentX, .12F, alphaScale, localPath, centerX2 + .675F * accentX);
    PathHelper.lineToAbove(accentX, .35F, alphaScale, localPath, centerX2 + .07F * accentX);
    localPath.quadTo(centerX2 + .025F * accentX, alphaScale - .4F * accentX, centerX2 - .04F * accentX, alphaScale - .35F * accentX);
    PathHelper.lineToAbove(accentX, .15F, alphaScale, localPath, centerX2 - .29F * accentX);
    localPath.quadTo(centerX2 - .34F * accentX, alphaScale - .1F * accentX, centerX2 - .4F * accentX, alphaScale - .15F * accentX);
    localPath.quadTo(centerX2 - .45F * accentX, alphaScale - .205F * accentX, centerX2 - .4F * accentX, alphaScale - .275F * accentX);
    PathHelper.lineToAbove(accentX, .55F, alphaScale, localPath, centerX2 - .04F * accentX);
    localPath.quadTo(centerX2 + .08F * accentX, alphaScale - .66F * accentX, centerX2 + .24F * accentX, alphaScale - .57F * accentX);
    PathHelper.lineToAbove(accentX, .54F, alphaScale, localPath, centerX2 + .28F * accentX);
    localPath.quadTo(centerX2 + .305F * accentX, alphaScale - .515F * accentX, centerX2 + .335F * accentX, alphaScale - .54F * accentX);
    localPath.close();
  }
  
  /**
   * Appends a closed subpath spanning ±0.58·accentX near the top of the outline, again without
   * resetting.
   */
  public final void buildUpperPath()
  {
    Path localPath = path;
    PathHelper.moveToAbove(accentX, .88F, alphaScale, localPath, centerX2 - .58F * accentX);
    PathHelper.lineToAbove(accentX, .88F, alphaScale, localPath, centerX2 + .58F * accentX);
    localPath.quadTo(centerX2 + .62F * accentX, alphaScale - .88F * accentX, centerX2 + .6F * accentX, alphaScale - .86F * accentX);
    PathHelper.lineToAbove(accentX, .65F, alphaScale, localPath, centerX2 + .335F * accentX);
    localPath.quadTo(centerX2 + .305F * accentX, alphaScale - .625F * accentX, centerX2 + .285F * accentX, alphaScale - .65F * accentX);
    localPath.quadTo(centerX2 + .125F * accentX, alphaScale - .775F * accentX, centerX2 - .075F * accentX, alphaScale - .65F * accentX);
    PathHelper.lineToAbove(accentX, .575F, alphaScale, localPath, centerX2 - .165F * accentX);
    localPath.quadTo(centerX2 - .19F * accentX, alphaScale - .55F * accentX, centerX2 - .225F * accentX, alphaScale - .575F * accentX);
    PathHelper.lineToAbove(accentX, .85F, alphaScale, localPath, centerX2 - .58F * accentX);
    localPath.quadTo(centerX2 - .6F * accentX, alphaScale - .86F * accentX, centerX2 - .58F * accentX, alphaScale - .88F * accentX);
    localPath.close();
  }
  
  /**
   * Uses 0.485·baseSize rather than the 0.5 used by the other variants, so the whole shape is 3%
   * smaller; for example, baseSize 100 gives accentX 48.5.
   */
  @Override
  public final void drawForeground(Canvas paramCanvas)
  {
    Paint localPaint = paint;
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("#");
    localStringBuilder.append(accentColor);
    // Color.parseColor with a leading '#' accepts only RRGGBB or AARRGGBB hex. Any other
    // accentColor text throws IllegalArgumentException before anything is drawn.
    localPaint.setColor(Color.parseColor(localStringBuilder.toString()));
    // These three fields must be set before drawOutline, because it reads all of them.
    RectF localRectF = insetBounds;
    centerX2 = localRectF.centerX();
    alphaScale = localRectF.centerY();
    accentX = (baseSize * .485F);
    drawOutline(paramCanvas);
    localStringBuilder = new StringBuilder();
    localStringBuilder.append("#");
    localStringBuilder.append(accentHex);
    localPaint.setColor(Color.parseColor(localStringBuilder.toString()));
    // The round cap stays on the shared paint after this method returns, because nothing here
    // resets it.
    localPaint.setStrokeCap(Paint.Cap.ROUND);
    Path localPath = path;
    // This reset discards the outline subpath that drawOutline left in path.
    localPath.reset();
    PathHelper.moveToAbove(accentX, .85F, alphaScale, localPath, centerX2 - .65F * accentX);
    PathHelper.lineToAbove(accentX, .5F, alphaScale, localPath, centerX2 - .2F * accentX);
    // Moving to the point just reached starts a new open contour there, so the segments are not
    // joined into one shape.
    PathHelper.moveToAbove(accentX, .5F, alphaScale, localPath, centerX2 - .2F * accentX);
    PathHelper.lineToAbove(accentX, .34F, alphaScale, localPath, centerX2 - .4F * accentX);
    localPath.quadTo(centerX2 - .5F * accentX, alphaScale - .25F * accentX, centerX2 - .465F * accentX, alphaScale - .175F * accentX);
    localPath.quadTo(centerX2 - .405F * accentX, alphaScale - .045F * accentX, centerX2 - .28F * accentX, alphaScale - .1F * accentX);
    PathHelper.lineToAbove(accentX, .26F, alphaScale, localPath, centerX2 - .08F * accentX);
    localPath.quadTo(centerX2 + .015F * accentX, alphaScale - .375F * accentX, centerX2 + .12F * accentX, alphaScale - .25F * accentX);
    PathHelper.lineToBelow(accentX, .175F, alphaScale, localPath, centerX2 + .675F * accentX);
    PathHelper.moveToAbove(accentX, .85F, alphaScale, localPath, centerX2 + .65F * accentX);
    PathHelper.lineToAbove(accentX, .565F, alphaScale, localPath, centerX2 + .305F * accentX);
    PathHelper.moveToAbove(accentX, .565F, alphaScale, localPath, centerX2 + .305F * accentX);
    localPath.quadTo(centerX2 + .105F * accentX, alphaScale - .765F * accentX, centerX2 - .11F * accentX, alphaScale - .565F * accentX);
    PathHelper.lineToAbove(accentX, .5F, alphaScale, localPath, centerX2 - .2F * accentX);
    paramCanvas.drawPath(localPath, localPaint);
    // path is not reset after the first drawPath. The second drawPath therefore repaints every
    // earlier contour together with these three near-parallel segments, each spanning about
    // 0.34·accentX across and 0.27·accentX down.
    PathHelper.moveToBelow(accentX, .155F, alphaScale, localPath, centerX2 + .24F * accentX);
    PathHelper.lineToBelow(accentX, .425F, alphaScale, localPath, centerX2 + .575F * accentX);
    PathHelper.moveToBelow(accentX, .31F, alphaScale, localPath, centerX2 + .03F * accentX);
    PathHelper.lineToBelow(accentX, .585F, alphaScale, localPath, centerX2 + .375F * accentX);
    PathHelper.moveToBelow(accentX, .475F, alphaScale, localPath, centerX2 - .17F * accentX);
    PathHelper.lineToBelow(accentX, .75F, alphaScale, localPath, centerX2 + .175F * accentX);
    paramCanvas.drawPath(localPath, localPaint);
  }
  
  @Override
  public final void drawHighlight(Canvas paramCanvas)
  {
    Paint localPaint = paint;
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("#");
    localStringBuilder.append(accentHex);
    localPaint.setColor(Color.parseColor(localStringBuilder.toString()));
    RectF localRectF = insetBounds;
    centerX2 = localRectF.centerX();
    alphaScale = localRectF.centerY();
    // Example: baseSize 100 gives accentX 50.
    accentX = (baseSize * .5F);
    localPaint.setStyle(Paint.Style.STROKE);
    // A stroke width of 0 is Android's hairline mode: one pixel wide regardless of the canvas
    // transform.
    localPaint.setStrokeWidth(0.0F);
    drawOutline(paramCanvas);
    localStringBuilder = new StringBuilder();
    localStringBuilder.append("#");
    localStringBuilder.append(accentHex);
    localPaint.setColor(Color.parseColor(localStringBuilder.toString()));
    localPaint.setStyle(Paint.Style.FILL);
    Path localPath = path;
    // path still holds the outline from drawOutline. Under EVEN_ODD, areas covered by both the
    // outline and an inner shape are left unfilled, so the inner shapes show as holes. The fill
    // type remains on the shared path afterwards.
    localPath.setFillType(Path.FillType.EVEN_ODD);
    // All three appends must follow drawOutline, because drawOutline resets path; their order
    // among themselves does not change an even-odd fill.
    buildUpperPath();
    buildLowerPath();
    buildDetailPath();
    paramCanvas.drawPath(localPath, localPaint);
  }
  
  @Override
  public final void drawOverlay(Canvas paramCanvas)
  {
    RectF localRectF = insetBounds;
    // The gradient line runs horizontally through the centre, from 0.75·baseSize left to
    // 0.75·baseSize right. Example: centre x 60 and baseSize 100 give x from -15 to 135.
    initPrimaryGradient(localRectF.centerX() - baseSize * .75F, localRectF.centerY(), localRectF.centerX() + baseSize * .75F, localRectF.centerY(), 0.0F, 1.0F);
    centerX2 = localRectF.centerX();
    alphaScale = localRectF.centerY();
    accentX = (baseSize * .5F);
    Paint localPaint = paint;
    localPaint.setStyle(Paint.Style.FILL);
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("#");
    localStringBuilder.append(accentHex);
    localPaint.setColor(Color.parseColor(localStringBuilder.toString()));
    // The outline is painted in solid accentHex because the shader is attached only after this
    // call.
    drawOutline(paramCanvas);
    // Once set, the shader replaces the plain colour for the fills that follow.
    localPaint.setShader(gradient);
    Path localPath = path;
    // Without this reset the outline would be repainted with the gradient, covering the solid
    // fill.
    localPath.reset();
    buildUpperPath();
    buildLowerPath();
    buildDetailPath();
    paramCanvas.drawPath(localPath, localPaint);
    // Paint.reset clears the shader, colour, style and anti-alias flag, so the gradient does not
    // carry over to later drawing on the shared paint. Anti-aliasing is then turned back on.
    localPaint.reset();
    localPaint.setAntiAlias(true);
  }
  
  /**
   * The base class draws first, then drawIcon draws on top of it.
   */
  @Override
  public final void onDraw(Canvas paramCanvas)
  {
    super.onDraw(paramCanvas);
    drawIcon(paramCanvas);
  }
  
  /**
   * The canvas argument is unused; the method only hands fixed arguments to setColorAndAngle.
   */
  @Override
  public void setColorForIP13(Canvas paramCanvas)
  {
    setColorAndAngle(14, 0);
  }
  
  /**
   * Holds no state of its own; every field it draws with is inherited from ShapeView.
   */
  public ShapeIconView2(Context paramContext, ThemeCatalogBase paramThemeCatalogBase)
  {
    super(paramContext, paramThemeCatalogBase);
  }
}
