/*
 * Draws a sun-style icon in three styles: overlay, foreground and highlight. All three scale their
 * shapes from baseSize and insetBounds. centerX2, alphaScale and cornerOffset act as a scratch
 * center x, center y and scale; each caller sets them before calling drawCurve or drawRing, and
 * both of those read them. edgeX, edgeY and arcRadius are overwritten inside those helpers as
 * further scratch. drawForeground reuses the three scratch fields for each separate shape and
 * resets the path before each one.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import geometry.PathPoints;
import math.MathUtils;
import ui.icon.ShapeView;

public final class SunIcon extends ShapeView {

    /**
     * Appends two dots, a ring and several bar contours to this.path without resetting it, so
     * callers must reset first. It overwrites edgeX, edgeY and arcRadius. The result is drawn once
     * at the end through PathHelper.drawPath.
     */
    public final void drawRing(final Canvas canvas) {
        final float centerX2 = this.centerX2;
        final RectF insetBounds = this.insetBounds;
        // The dot's x comes from insetBounds and centerX2. Its radius is 0.115 × cornerOffset;
        // with cornerOffset 50 that is 5.75.
        final float px = this.edgeX = PathHelper.rightOf(insetBounds, 32.5f, 100.0f, centerX2);
        final float py = this.edgeY = this.alphaScale;
        final float radius = this.arcRadius = this.cornerOffset * 0.115f;

        // Two small circles, then a ring made of an outer arc and a reversed inner arc.
        final Path path = this.path;
        final Path.Direction direction = Path.Direction.CW;
        // Both dots share the x stored in edgeX and use different y values.
        path.addCircle(px, py, radius, direction);

        final float dotY = this.edgeY = MathUtils.computeArcY(insetBounds, 19.25f, 100.0f, this.alphaScale);
        path.addCircle(this.edgeX, dotY, this.arcRadius, direction);

        this.edgeX = PathHelper.leftOf(insetBounds, 17.0f, 100.0f, this.centerX2);
        final float py1 = MathUtils.computeArcY(insetBounds, 15.25f, 100.0f, this.alphaScale);
        this.edgeY = py1;

        final float rx1 = this.cornerOffset * 0.435f;
        this.arcRadius = rx1;
        final RectF bounds = this.insetBounds2;
        final float px1 = this.edgeX;
        bounds.set(px1 - rx1, py1 - rx1, px1 + rx1, py1 + rx1);
        // A sweep of exactly 360 degrees is treated modulo 360 by Android arc calls and could
        // collapse to nothing. 359.99 keeps a nearly full circle.
        path.addArc(bounds, 0.0f, 359.99f);

        final float rx2 = this.cornerOffset * 0.35f;
        this.arcRadius = rx2;
        final float px2 = this.edgeX;
        final float py2 = this.edgeY;
        bounds.set(px2 - rx2, py2 - rx2, px2 + rx2, py2 + rx2);
        // The inner arc runs the opposite way from the outer one, so the space between them forms
        // a ring under either fill rule. With cornerOffset 50, the radii are 21.75 and 17.5, a
        // ring 4.25 wide.
        path.arcTo(bounds, 0.0f, -359.99f);
        path.close();

        // The following calls add straight-sided contours centered on the ring, at offsets from
        // 0.045 to 0.25 × cornerOffset above and below edgeY.
        PathPoints.addUpperLeftPoint(this.cornerOffset, 0.045f, this.edgeY, path, this.edgeX - this.cornerOffset * 0.3275f);
        PathPoints.addUpperRightPoint(this.cornerOffset, 0.045f, this.edgeY, path, this.edgeX - this.cornerOffset * 0.3275f);
        PathPoints.addUpperRightPoint(this.cornerOffset, 0.045f, this.edgeY, path, this.edgeX + this.cornerOffset * 0.3275f);
        PathHelper.lineToAboveAndClose(this.cornerOffset, 0.045f, this.edgeY, path, this.edgeX + this.cornerOffset * 0.3275f);
        PathPoints.addUpperLeftPoint(this.cornerOffset, 0.115f, this.edgeY, path, this.edgeX - this.cornerOffset * 0.31f);
        PathPoints.addLowerRightPoint(this.cornerOffset, 0.115f, this.edgeY, path, this.edgeX + this.cornerOffset * 0.31f);
        PathPoints.addLowerRightPoint(this.cornerOffset, 0.195f, this.edgeY, path, this.edgeX + this.cornerOffset * 0.265f);
        PathHelper.lineToAboveAndClose(this.cornerOffset, 0.195f, this.edgeY, path, this.edgeX - this.cornerOffset * 0.265f);
        PathPoints.addLowerLeftPoint(this.cornerOffset, 0.115f, this.edgeY, path, this.edgeX - this.cornerOffset * 0.31f);
        PathPoints.addUpperRightPoint(this.cornerOffset, 0.115f, this.edgeY, path, this.edgeX + this.cornerOffset * 0.31f);
        PathPoints.addUpperRightPoint(this.cornerOffset, 0.195f, this.edgeY, path, this.edgeX + this.cornerOffset * 0.265f);
        PathHelper.lineToBelowAndClose(this.cornerOffset, 0.195f, this.edgeY, path, this.edgeX - this.cornerOffset * 0.265f);
        PathPoints.addUpperLeftPoint(this.cornerOffset, 0.25f, this.edgeY, path, this.edgeX - this.cornerOffset * 0.215f);
        PathPoints.addLowerRightPoint(this.cornerOffset, 0.25f, this.edgeY, path, this.edgeX + this.cornerOffset * 0.215f);
        // The control point 0.42 × cornerOffset out from edgeY bows this closing edge outward,
        // beyond the 0.25 offset of its endpoints.
        path.quadTo(this.edgeX, this.edgeY - this.cornerOffset * 0.42f, this.edgeX - this.cornerOffset * 0.215f, this.edgeY - this.cornerOffset * 0.25f);
        PathPoints.addLowerLeftPoint(this.cornerOffset, 0.25f, this.edgeY, path, this.edgeX - this.cornerOffset * 0.215f);
        PathPoints.addUpperRightPoint(this.cornerOffset, 0.25f, this.edgeY, path, this.edgeX + this.cornerOffset * 0.215f);
        path.quadTo(this.edgeX, this.edgeY + this.cornerOffset * 0.42f, this.edgeX - this.cornerOffset * 0.215f, this.edgeY + this.cornerOffset * 0.25f);

        PathHelper.drawPath(canvas, path, this.paint, true);
    }

    /**
     * Resets the path and fills one closed outline around the center (centerX2, alphaScale),
     * scaled by cornerOffset. With cornerOffset 50, the widest points sit about 49.85 left and
     * 49.75 right of center. It overwrites edgeX, edgeY and arcRadius.
     */
    public final void drawCurve(final Canvas canvas) {
        final Path path = this.path;
        path.reset();
        PathPoints.addUpperLeftPoint(this.cornerOffset, 0.15f, this.alphaScale, path, this.centerX2 - this.cornerOffset * 0.997f);
        PathPoints.addUpperRightPoint(this.cornerOffset, 0.775f, this.alphaScale, path, this.centerX2 - this.cornerOffset * 0.997f);
        path.quadTo(this.centerX2 - this.cornerOffset * 0.957f, this.alphaScale + this.cornerOffset * 0.95f, this.centerX2 - this.cornerOffset * 0.8f, this.alphaScale + this.cornerOffset * 0.96f);
        PathPoints.addUpperRightPoint(this.cornerOffset, 0.96f, this.alphaScale, path, this.centerX2 + this.cornerOffset * 0.825f);
        path.quadTo(this.centerX2 + this.cornerOffset * 0.947f, this.alphaScale + this.cornerOffset * 0.925f, this.centerX2 + this.cornerOffset * 0.995f, this.alphaScale + this.cornerOffset * 0.775f);
        PathPoints.addLowerRightPoint(this.cornerOffset, 0.15f, this.alphaScale, path, this.centerX2 + this.cornerOffset * 0.995f);
        path.quadTo(this.centerX2 + this.cornerOffset * 0.967f, this.alphaScale - this.cornerOffset * 0.305f, this.centerX2 + this.cornerOffset * 0.825f, this.alphaScale - this.cornerOffset * 0.35f);
        PathPoints.addLowerRightPoint(this.cornerOffset, 0.35f, this.alphaScale, path, this.centerX2 - this.cornerOffset * 0.545f);
        path.quadTo(this.centerX2 - this.cornerOffset * 0.54f, this.alphaScale - this.cornerOffset * 0.375f, this.centerX2 - this.cornerOffset * 0.55f, this.alphaScale - this.cornerOffset * 0.41f);
        PathPoints.addLowerRightPoint(this.cornerOffset, 0.78f, this.alphaScale, path, this.centerX2 + this.cornerOffset * 0.7f);

        final RectF bounds1 = this.insetBounds;
        this.edgeX = PathHelper.leftOf(bounds1, 40.0f, 100.0f, this.centerX2);
        final float py1 = PathPoints.computeCenterY(bounds1, 42.5f, 100.0f, this.alphaScale);
        this.edgeY = py1;
        final float rxs = this.cornerOffset * 0.115f;
        this.arcRadius = rxs;
        final float px1 = this.edgeX;
        // forceMoveTo false joins the arc to the current point with a line, so the outline stays
        // one contour. The arc starts at 120 degrees and sweeps 295 degrees counterclockwise
        // around a radius of 0.115 × cornerOffset.
        path.arcTo(px1 - rxs, py1 - rxs, px1 + rxs, py1 + rxs, 120.0f, -295.0f, false);

        PathPoints.addLowerRightPoint(this.cornerOffset, 0.49f, this.alphaScale, path, this.centerX2 - this.cornerOffset * 0.625f);
        path.quadTo(this.centerX2 - this.cornerOffset * 0.81f, this.alphaScale - this.cornerOffset * 0.535f, this.centerX2 - this.cornerOffset * 0.83f, this.alphaScale - this.cornerOffset * 0.35f);
        path.quadTo(this.centerX2 - this.cornerOffset * 0.967f, this.alphaScale - this.cornerOffset * 0.305f, this.centerX2 - this.cornerOffset * 0.997f, this.alphaScale - this.cornerOffset * 0.15f);
        path.close();

        canvas.drawPath(path, this.paint);
    }

    @Override
    public final void drawOverlay(final Canvas canvas) {
        final RectF bounds = this.insetBounds;

        final float startX = bounds.centerX();
        final float startY = bounds.centerY() - this.baseSize * 0.1f;
        final float endX = bounds.centerX();
        final float endY = bounds.centerY() + this.baseSize * 0.25f;

        this.initPrimaryGradient(startX, startY, endX, endY, 0.0f, 1.0f);
        final Paint paint = this.paint;
        // The horizontal center comes from the value PathPoints.measureLabelWidth returns for the
        // bounds, paint and accent text.
        this.centerX2 = PathPoints.measureLabelWidth(new StringBuilder("#"), this.accentHex, paint, bounds);
        this.alphaScale = bounds.centerY();
        this.cornerOffset = this.baseSize * 0.5f;
        this.drawCurve(canvas);
        paint.setShader(gradient);

        // drawRing only appends, so the curve left in the path by drawCurve must be cleared first.
        path.reset();
        this.drawRing(canvas);
    }

    @Override
    public final void drawForeground(final Canvas canvas) {
        final Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentColor, paint);

        final RectF bounds = this.insetBounds;
        // The two small dots share this x and have radius 0.04 × baseSize; they sit 0.193 ×
        // baseSize apart vertically.
        this.centerX2 = bounds.centerX() - this.baseSize * 0.327f;
        this.alphaScale = bounds.centerY() + this.baseSize * 0.002f;
        this.cornerOffset = this.baseSize * 0.04f;

        final Path path = this.path;
        final Path.Direction direction = Path.Direction.CW;
        path.reset();
        path.addCircle(this.centerX2, this.alphaScale, this.cornerOffset, direction);
        canvas.drawPath(path, paint);

        this.alphaScale = bounds.centerY() + this.baseSize * 0.195f;
        path.reset();
        path.addCircle(this.centerX2, this.alphaScale, this.cornerOffset, direction);
        canvas.drawPath(path, paint);

        this.centerX2 = bounds.centerX() + this.baseSize * 0.17f;
        this.alphaScale = bounds.centerY() + this.baseSize * 0.15f;
        this.cornerOffset = this.baseSize * 0.213f;

        path.reset();
        path.addCircle(this.centerX2, this.alphaScale, this.cornerOffset, direction);
        canvas.drawPath(path, paint);

        path.reset();
        PathPoints.addUpperLeftPoint(this.cornerOffset, 0.535f, this.alphaScale, path, this.centerX2 - this.cornerOffset * 0.85f);
        PathPoints.addLowerRightPoint(this.cornerOffset, 0.535f, this.alphaScale, path, this.centerX2 + this.cornerOffset * 0.85f);
        canvas.drawPath(path, paint);

        path.reset();
        PathPoints.addUpperLeftPoint(this.cornerOffset, 0.158f, this.alphaScale, path, this.centerX2 - this.cornerOffset * 0.95f);
        PathPoints.addLowerRightPoint(this.cornerOffset, 0.158f, this.alphaScale, path, this.centerX2 + this.cornerOffset * 0.95f);
        canvas.drawPath(path, paint);

        path.reset();
        PathPoints.addLowerLeftPoint(this.cornerOffset, 0.21f, this.alphaScale, path, this.centerX2 - this.cornerOffset * 0.95f);
        PathPoints.addUpperRightPoint(this.cornerOffset, 0.21f, this.alphaScale, path, this.centerX2 + this.cornerOffset * 0.95f);
        canvas.drawPath(path, paint);

        path.reset();
        PathPoints.addLowerLeftPoint(this.cornerOffset, 0.6f, this.alphaScale, path, this.centerX2 - this.cornerOffset * 0.8f);
        PathPoints.addUpperRightPoint(this.cornerOffset, 0.6f, this.alphaScale, path, this.centerX2 + this.cornerOffset * 0.8f);

        // The returned x, shifted right by 0.4 × baseSize, places the next dot.
        final float rayMaxX = PathPoints.measureLabelWidth(PathHelper.drawAndBeginColor(canvas, path, paint, "#"), this.accentHex, paint, bounds);
        this.centerX2 = rayMaxX + this.baseSize * 0.4f;
        this.alphaScale = bounds.centerY() - this.baseSize * 0.431f;
        this.cornerOffset = this.baseSize * 0.054f;

        path.reset();
        path.addCircle(this.centerX2, this.alphaScale, this.cornerOffset, direction);
        canvas.drawPath(path, paint);

        this.centerX2 = bounds.centerX() - this.baseSize * 0.343f;
        final float arcY = bounds.centerY() - this.baseSize * 0.17f;
        this.alphaScale = arcY;
        final float arcRadius = this.baseSize * 0.07f;
        this.cornerOffset = arcRadius;

        final RectF bounds2 = this.insetBounds2;
        final float arcX = this.centerX2;
        bounds2.set(arcX - arcRadius, arcY - arcRadius, arcX + arcRadius, arcY + arcRadius);
        path.reset();
        // On Android's downward y axis, sweeping -180 from 0 degrees passes through 270 degrees,
        // which draws the upper half of the circle.
        path.addArc(bounds2, 0.0f, -180.0f);
        canvas.drawPath(path, paint);

        path.reset();
        PathPoints.addUpperLeftPoint(this.baseSize, 0.053f, this.alphaScale, path, this.centerX2 + this.baseSize * 0.05f);
        final float lineEndX = bounds.centerX() + this.baseSize * 0.34f;
        PathPoints.addLowerRightPoint(this.baseSize, 0.415f, bounds.centerY(), path, lineEndX);
        canvas.drawPath(path, paint);

        this.centerX2 = bounds.centerX();
        this.alphaScale = bounds.centerY() + this.baseSize * 0.158f;
        this.cornerOffset = this.baseSize * 0.11f;

        path.reset();
        // With baseSize 100, this is a rectangle 100 wide and 65.4 tall with 11-unit corners,
        // centered 15.8 below the bounds' center.
        path.addRoundRect(this.centerX2 - this.baseSize * 0.5f, this.alphaScale - this.baseSize * 0.327f, this.centerX2 + this.baseSize * 0.5f, this.alphaScale + this.baseSize * 0.327f, this.cornerOffset, this.cornerOffset, direction);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawHighlight(final Canvas canvas) {
        final Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(PathHelper.setCapThenHex(paint, Paint.Cap.ROUND, "#"), this.accentHex, paint);

        final RectF bounds = this.insetBounds;
        this.centerX2 = bounds.centerX();
        this.alphaScale = bounds.centerY();
        this.cornerOffset = this.baseSize * 0.5f;

        this.drawCurve(canvas);
        paint.setStyle(Paint.Style.FILL);
        // Clears the curve so that drawRing's contours are the only ones drawn.
        path.reset();
        path.setFillType(Path.FillType.EVEN_ODD);

        this.drawRing(canvas);
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        this.drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(final Canvas canvas) {
        setColorAndAngle(2, 90);
    }

    public SunIcon(final Context context, final ThemeCatalogBase themeCatalog) {
        super(context, themeCatalog);
    }

}
