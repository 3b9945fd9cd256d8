/*
 * Draws a layered weather-style icon onto a Canvas: a cloud-like base of outlines, a trail of
 * shrinking circles, and three ringed dots. All of it uses the shared Path and Paint inherited
 * from ShapeView. Each public draw variant sets centerX2, alphaScale and accentX from insetBounds
 * and baseSize before it calls drawCloud, drawCircles or drawDots, because those methods read
 * these fields. The helpers overwrite gradientEnd, contentWidth and cornerOffset as the x, y and
 * radius of each arc or circle. The variants differ only in paint: drawOverlay uses two gradients,
 * drawForeground mixes accentHex, accentColor and a stroke, and drawHighlight uses a flat
 * accentHex fill.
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
import drawing.PathUtils;
import geometry.MathUtils;
import ui.icon.ShapeView;

/**
 * The fields read and written here are not declared in this class, so drawing changes state
 * inherited from ShapeView, and the last values stay after a draw returns.
 */
public final class WeatherIcon extends ShapeView {
    /**
     * Draws six circles that get smaller each time. With accentX = 100 (baseSize 200) the radii
     * are 18, 15, 12.25, 10.1, 8.5 and 7. The first center comes from rightOf with 5.5. The others
     * come from leftOf with offsets 1 to 18.25, paired with vertical values 29.5 down to 15.25.
     */
    public final void drawCircles(Canvas canvas) {
        // The path is not reset between circles, so every draw repeats the earlier ones.
        Path path = this.path;
        path.reset();
        float firstTop = 33.75f;
        float sideOffset = 5.5f;

        // gradientEnd, contentWidth and cornerOffset act here as the circle's x, y and radius.
        gradientEnd = PathHelper.rightOf(this.insetBounds, sideOffset, 100.0f, this.centerX2);
        contentWidth = PathUtils.above(this.insetBounds, firstTop, 100.0f, this.alphaScale);
        cornerOffset = accentX * 0.18f;
        path.addCircle(gradientEnd, contentWidth, cornerOffset, Path.Direction.CW);
        canvas.drawPath(path, this.paint);
        float secondOffset = 1.0f;
        gradientEnd = PathHelper.leftOf(this.insetBounds, secondOffset, 100.0f, this.centerX2);
        float secondTop = 29.5f;
        contentWidth = PathUtils.above(this.insetBounds, secondTop, 100.0f, this.alphaScale);
        cornerOffset = accentX * 0.15f;
        path.addCircle(gradientEnd, contentWidth, cornerOffset, Path.Direction.CW);
        canvas.drawPath(path, this.paint);
        gradientEnd = PathHelper.leftOf(this.insetBounds, sideOffset, 100.0f, this.centerX2);
        contentWidth = PathUtils.above(this.insetBounds, 25.5f, 100.0f, this.alphaScale);
        cornerOffset = accentX * 0.1225f;
        path.addCircle(gradientEnd, contentWidth, cornerOffset, Path.Direction.CW);
        canvas.drawPath(path, this.paint);
        float fourthOffset = 10.0f;
        gradientEnd = PathHelper.leftOf(this.insetBounds, fourthOffset, 100.0f, this.centerX2);
        float fourthTop = 21.9f;
        contentWidth = PathUtils.above(this.insetBounds, fourthTop, 100.0f, this.alphaScale);
        cornerOffset = accentX * 0.101f;
        path.addCircle(gradientEnd, contentWidth, cornerOffset, Path.Direction.CW);
        canvas.drawPath(path, this.paint);
        gradientEnd = PathHelper.leftOf(this.insetBounds, 14.5f, 100.0f, this.centerX2);
        contentWidth = PathUtils.above(this.insetBounds, 18.25f, 100.0f, this.alphaScale);
        cornerOffset = accentX * 0.085f;
        path.addCircle(gradientEnd, contentWidth, cornerOffset, Path.Direction.CW);
        canvas.drawPath(path, this.paint);
        gradientEnd = PathHelper.leftOf(this.insetBounds, 18.25f, 100.0f, this.centerX2);
        contentWidth = PathUtils.above(this.insetBounds, 15.25f, 100.0f, this.alphaScale);
        cornerOffset = accentX * 0.07f;
        path.addCircle(gradientEnd, contentWidth, cornerOffset, Path.Direction.CW);
        canvas.drawPath(path, this.paint);
    }

    /**
     * Builds three closed shapes on the shared path. The first is an outline with three
     * half-circle arcs. The second is an outline ending in a half-circle arc. The third is a
     * rectangle that contains a smaller rectangle. The first two are each drawn and then cleared,
     * and they use whatever style the caller left on paint.
     */
    public final void drawCloud(Canvas canvas) {
        Path path = this.path;
        path.reset();
        float outerRight = 0.9f;
        PathUtils.moveBelow(this.accentX, 0.38f, this.alphaScale, path, this.centerX2 + (this.accentX * outerRight));
        PathUtils.lineBelow(this.accentX, 0.38f, this.alphaScale, path, this.centerX2 - (this.accentX * 0.71f));
        PathUtils.lineBelow(this.accentX, 0.66f, this.alphaScale, path, this.centerX2 - (this.accentX * 0.985f));
        PathUtils.lineBelow(this.accentX, 0.66f, this.alphaScale, path, this.centerX2 - (this.accentX * 0.645f));
        gradientEnd = PathHelper.leftOf(this.insetBounds, 22.0f, 100.0f, this.centerX2);
        contentWidth = MathUtils.below(this.insetBounds, 33.0f, 100.0f, this.alphaScale);
        cornerOffset = this.accentX * 0.2f;
        float sweepAngle = 180.0f;
        // The oval is the square of side 2 × cornerOffset around (gradientEnd, contentWidth).
        // Start 180 with sweep 180 runs clockwise through 270°, which is the top of a circle on a
        // y-down canvas. forceMoveTo false joins the arc to the previous point with a straight
        // line. With accentX = 100 the radius is 20.
        path.arcTo(this.gradientEnd - this.cornerOffset, this.contentWidth - this.cornerOffset, this.gradientEnd + this.cornerOffset, this.contentWidth + this.cornerOffset, 180.0f, 180.0f, false);
        // Runs 1.4 radii past the arc center (28 px when accentX is 100) before the next arc
        // begins.
        PathUtils.lineBelow(this.accentX, 0.66f, this.alphaScale, path, this.gradientEnd + (this.cornerOffset * 1.4f));
        // Only the x center changes, so all three arcs keep the same y and radius.
        gradientEnd = PathHelper.rightOf(this.insetBounds, 2.0f, 100.0f, this.centerX2);
        path.arcTo(this.gradientEnd - this.cornerOffset, this.contentWidth - this.cornerOffset, this.gradientEnd + this.cornerOffset, this.contentWidth + this.cornerOffset, 180.0f, 180.0f, false);
        PathUtils.lineBelow(this.accentX, 0.66f, this.alphaScale, path, this.gradientEnd + (this.cornerOffset * 1.4f));
        gradientEnd = PathHelper.rightOf(this.insetBounds, 26.0f, 100.0f, this.centerX2);
        path.arcTo(this.gradientEnd - this.cornerOffset, this.contentWidth - this.cornerOffset, this.gradientEnd + this.cornerOffset, this.contentWidth + this.cornerOffset, 180.0f, 180.0f, false);
        // The closing edge reaches 1.9 radii beyond the third arc's center, which is wider than
        // the 1.4 used between arcs.
        PathHelper.lineToBelowAndClose(this.accentX, 0.66f, this.alphaScale, path, this.gradientEnd + (this.cornerOffset * 1.9f));
        canvas.drawPath(path, this.paint);
        // Clearing here means the second outline is drawn alone instead of repainting the first.
        path.reset();
        float innerRight = 0.45f;
        PathUtils.moveAbove(this.accentX, 0.015f, this.alphaScale, path, this.centerX2 + (this.accentX * innerRight));
        PathUtils.lineBelow(this.accentX, 0.35f, this.alphaScale, path, this.centerX2 + (this.accentX * innerRight));
        PathUtils.lineBelow(this.accentX, 0.35f, this.alphaScale, path, this.centerX2 - (this.accentX * 0.675f));
        gradientEnd = PathHelper.leftOf(this.insetBounds, 33.0f, 100.0f, this.centerX2);
        contentWidth = MathUtils.below(this.insetBounds, 8.45f, 100.0f, this.alphaScale);
        cornerOffset = this.accentX * 0.18f;
        // Start 90 with sweep 180 runs clockwise from the bottom through the left side to the top.
        // This gives a left half-circle of radius 0.18 × accentX.
        path.arcTo(this.gradientEnd - this.cornerOffset, this.contentWidth - this.cornerOffset, this.gradientEnd + this.cornerOffset, this.contentWidth + this.cornerOffset, 90.0f, sweepAngle, false);
        PathUtils.lineAbove(this.accentX, 0.015f, this.alphaScale, path, this.centerX2 - (this.accentX * 0.435f));
        PathUtils.lineAbove(this.accentX, 0.215f, this.alphaScale, path, this.centerX2 - (this.accentX * 0.435f));
        PathUtils.lineAbove(this.accentX, 0.215f, this.alphaScale, path, this.centerX2 - (this.accentX * 0.29f));
        PathHelper.lineToAboveAndClose(this.accentX, 0.015f, this.alphaScale, path, this.centerX2 - (this.accentX * 0.29f));
        canvas.drawPath(path, this.paint);
        path.reset();
        float farRight = 0.99f;
        PathUtils.moveAbove(this.accentX, 0.2f, this.alphaScale, path, this.centerX2 + (this.accentX * farRight));
        PathUtils.lineAbove(this.accentX, 0.2f, this.alphaScale, path, this.centerX2 + (this.accentX * 0.48f));
        PathUtils.lineBelow(this.accentX, 0.35f, this.alphaScale, path, this.centerX2 + (this.accentX * 0.48f));
        PathUtils.lineBelow(this.accentX, 0.35f, this.alphaScale, path, this.centerX2 + (this.accentX * outerRight));
        PathUtils.lineAbove(this.accentX, 0.08f, this.alphaScale, path, this.centerX2 + (this.accentX * outerRight));
        PathHelper.lineToAboveAndClose(this.accentX, 0.08f, this.alphaScale, path, this.centerX2 + (this.accentX * farRight));
        // Setting FILL here means the rectangle pair is always filled, unlike the two earlier
        // outlines.
        this.paint.setStyle(Paint.Style.FILL);
        // The inner rectangle is cut out of the outer one.
        path.setFillType(Path.FillType.EVEN_ODD);
        // The outer rectangle is still in the path, so both rectangles are painted by a single
        // drawPath.
        PathUtils.moveAbove(this.accentX, 0.08f, this.alphaScale, path, this.centerX2 + (this.accentX * 0.84f));
        PathUtils.lineAbove(this.accentX, 0.08f, this.alphaScale, path, this.centerX2 + (this.accentX * 0.54f));
        PathUtils.lineBelow(this.accentX, 0.22f, this.alphaScale, path, this.centerX2 + (this.accentX * 0.54f));
        PathHelper.lineToBelowAndClose(this.accentX, 0.22f, this.alphaScale, path, this.centerX2 + (0.84f * this.accentX));
        canvas.drawPath(path, this.paint);
    }

    /**
     * Adds three concentric circles (0.18, 0.11 and 0.065 × accentX) at each of three x positions
     * that share one y, and draws the path after each group. Each center matches one of
     * drawCloud's arc centers, so the rings sit inside those arcs. The circles are appended to the
     * path's current contents.
     */
    public final void drawDots(Canvas canvas) {
        float firstOffset = 22.0f;
        gradientEnd = PathHelper.leftOf(this.insetBounds, firstOffset, 100.0f, this.centerX2);
        contentWidth = MathUtils.below(this.insetBounds, 33.0f, 100.0f, this.alphaScale);
        cornerOffset = accentX * 0.18f;
        // When the path's fill type is EVEN_ODD, the three radii produce a ring around a dot.
        // Path.reset does not change the fill type, so a setting from drawCloud or drawForeground
        // carries over. With accentX = 100 the band from 11 to 18 is filled, 6.5 to 11 is empty,
        // and a disk of radius 6.5 is filled.
        path.addCircle(gradientEnd, contentWidth, cornerOffset, Path.Direction.CW);
        cornerOffset = accentX * 0.11f;
        path.addCircle(gradientEnd, contentWidth, cornerOffset, Path.Direction.CW);
        cornerOffset = accentX * 0.065f;
        path.addCircle(gradientEnd, contentWidth, cornerOffset, Path.Direction.CW);
        canvas.drawPath(path, paint);
        gradientEnd = PathHelper.rightOf(insetBounds, 2.0f, 100.0f, centerX2);
        cornerOffset = accentX * 0.18f;
        path.addCircle(gradientEnd, contentWidth, cornerOffset, Path.Direction.CW);
        cornerOffset = accentX * 0.11f;
        path.addCircle(gradientEnd, contentWidth, cornerOffset, Path.Direction.CW);
        cornerOffset = accentX * 0.065f;
        path.addCircle(gradientEnd, contentWidth, cornerOffset, Path.Direction.CW);
        canvas.drawPath(path, paint);
        gradientEnd = PathHelper.rightOf(insetBounds, 26.0f, 100.0f, centerX2);
        cornerOffset = accentX * 0.18f;
        path.addCircle(gradientEnd, contentWidth, cornerOffset, Path.Direction.CW);
        cornerOffset = accentX * 0.11f;
        path.addCircle(gradientEnd, contentWidth, cornerOffset, Path.Direction.CW);
        cornerOffset = accentX * 0.065f;
        path.addCircle(gradientEnd, contentWidth, cornerOffset, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF insetBounds = this.insetBounds;
        // These three fields must be set before any shape helper runs.
        centerX2 = insetBounds.centerX();
        alphaScale = insetBounds.centerY();
        // Every shape factor is a fraction of accentX, which is half of baseSize. For example,
        // baseSize 200 gives accentX = 100.
        accentX = baseSize * 0.5f;

        float dotOffset = 2.0f;
        float percentBase = 100.0f;
        float dotTop = 33.0f;
        float radiusFactor = 0.18f;
        float startX = PathHelper.rightOf(insetBounds, dotOffset, percentBase, insetBounds.centerX());
        float dotCenterY = MathUtils.below(insetBounds, dotTop, percentBase, insetBounds.centerY());
        float radiusScale = accentX;
        // The start and end share one x, the center of drawDots' middle ring. So the primary
        // gradient runs vertically from one outer radius above that center to one below. With
        // accentX = 100 it spans 36 px, with positions 0 to 1.
        initPrimaryGradient(startX, dotCenterY - (radiusScale * radiusFactor), PathHelper.rightOf(insetBounds, dotOffset, percentBase, insetBounds.centerX()), MathUtils.below(insetBounds, dotTop, percentBase, insetBounds.centerY()) + (radiusScale * radiusFactor), 0.0f, 1.0f);

        // The secondary gradient runs diagonally between points measured from the inset top-left
        // corner. With baseSize 200 it goes from (114, 68) to (60, 30).
        float gradientStartX = insetBounds.left + (this.baseSize * 0.57f);
        float gradientStartY = insetBounds.top + (this.baseSize * 0.34f);
        float gradientEndX = insetBounds.left + (this.baseSize * 0.3f);
        float gradientEndY = insetBounds.top + (this.baseSize * 0.15f);

        float endPosition = 1.0f;
        float startPosition = 0.0f;
        initSecondaryGradient(gradientStartX, gradientStartY, gradientEndX, gradientEndY, startPosition, endPosition);
        Paint paint = this.paint;
        // Color.parseColor throws IllegalArgumentException unless the builder text, with accentHex
        // appended, forms a valid color string.
        paint.setColor(Color.parseColor(com.google.android.gms.internal.ads.DrawSteps.setStyleAndStartColor(paint, Paint.Style.FILL, "#").append(this.accentHex).toString()));
        // The cloud is drawn before either shader is applied in this method, so it gets the solid
        // color. The later layers paint over it.
        drawCloud(canvas);

        // The shaders are applied only after both init calls above. The circles take the diagonal
        // gradient and the dots take the vertical one.
        paint.setShader(this.secondaryGradient);
        drawCircles(canvas);

        paint.setShader(this.gradient);
        drawDots(canvas);
        // Paint.reset clears the shader, style and color, and also the anti-alias flag. That is
        // why anti-aliasing is switched back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        float arcStart = 180.0f;
        float arcSweep = 270.0f;
        Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentHex, paint);
        RectF arcBounds = this.insetBounds2;
        // With useCenter false only the curved edge is drawn, in the paint's current style. The
        // 180° + 270° arc in accentHex comes first, then the 100° to 170° arc in accentColor
        // paints over part of it.
        canvas.drawArc(arcBounds, arcStart, arcSweep, false, paint);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentColor, paint);
        float hundred = 100.0f;
        canvas.drawArc(arcBounds, hundred, 70.0f, false, paint);
        // This switches back to accentHex, which the cloud outlines and circles below use.
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentHex, paint);

        RectF bounds = this.insetBounds;
        centerX2 = bounds.centerX();
        alphaScale = bounds.centerY();
        accentX = baseSize * 0.5f;
        Paint.Style style = Paint.Style.FILL;
        paint.setStyle(style);

        // These are the same points and arcs as drawCloud's first two outlines, but the fill style
        // is set first in this method.
        path.reset();
        float upperLevel = 0.38f;
        float outerRight = 0.9f;
        PathUtils.moveBelow(this.accentX, upperLevel, this.alphaScale, path, this.centerX2 + (this.accentX * outerRight));
        float slopeStart = 0.71f;
        PathUtils.lineBelow(this.accentX, upperLevel, this.alphaScale, path, this.centerX2 - (this.accentX * slopeStart));
        float lowerLevel = 0.66f;
        float leftEdge = 0.985f;
        PathUtils.lineBelow(this.accentX, lowerLevel, this.alphaScale, path, this.centerX2 - (this.accentX * leftEdge));
        float archStart = 0.645f;
        PathUtils.lineBelow(this.accentX, lowerLevel, this.alphaScale, path, this.centerX2 - (this.accentX * archStart));
        gradientEnd = PathHelper.leftOf(this.insetBounds, 22.0f, hundred, this.centerX2);
        contentWidth = MathUtils.below(this.insetBounds, 33.0f, hundred, this.alphaScale);
        cornerOffset = this.accentX * 0.2f;
        float halfTurn = 180.0f;
        path.arcTo(this.gradientEnd - this.cornerOffset, this.contentWidth - this.cornerOffset, this.gradientEnd + this.cornerOffset, this.contentWidth + this.cornerOffset, 180.0f, 180.0f, false);
        PathUtils.lineBelow(this.accentX, lowerLevel, this.alphaScale, path, this.gradientEnd + (this.cornerOffset * 1.4f));
        gradientEnd = PathHelper.rightOf(this.insetBounds, 2.0f, hundred, this.centerX2);
        path.arcTo(this.gradientEnd - this.cornerOffset, this.contentWidth - this.cornerOffset, this.gradientEnd + this.cornerOffset, this.contentWidth + this.cornerOffset, 180.0f, 180.0f, false);
        PathUtils.lineBelow(this.accentX, lowerLevel, this.alphaScale, path, this.gradientEnd + (this.cornerOffset * 1.4f));
        gradientEnd = PathHelper.rightOf(this.insetBounds, 26.0f, hundred, this.centerX2);
        path.arcTo(this.gradientEnd - this.cornerOffset, this.contentWidth - this.cornerOffset, this.gradientEnd + this.cornerOffset, this.contentWidth + this.cornerOffset, 180.0f, 180.0f, false);
        PathHelper.lineToBelowAndClose(this.accentX, lowerLevel, this.alphaScale, path, this.gradientEnd + (this.cornerOffset * 1.9f));
        canvas.drawPath(path, paint);

        path.reset();
        float thinLevel = 0.015f;
        float midEdge = 0.45f;
        PathUtils.moveAbove(this.accentX, thinLevel, this.alphaScale, path, this.centerX2 + (this.accentX * midEdge));
        PathUtils.lineBelow(this.accentX, 0.35f, this.alphaScale, path, this.centerX2 + (this.accentX * midEdge));
        PathUtils.lineBelow(this.accentX, 0.35f, this.alphaScale, path, this.centerX2 - (this.accentX * 0.675f));
        gradientEnd = PathHelper.leftOf(this.insetBounds, 33.0f, hundred, this.centerX2);
        contentWidth = MathUtils.below(this.insetBounds, 8.45f, hundred, this.alphaScale);
        cornerOffset = this.accentX * 0.18f;
        path.arcTo(this.gradientEnd - this.cornerOffset, this.contentWidth - this.cornerOffset, this.gradientEnd + this.cornerOffset, this.contentWidth + this.cornerOffset, 90.0f, halfTurn, false);
        PathUtils.lineAbove(this.accentX, thinLevel, this.alphaScale, path, this.centerX2 - (this.accentX * 0.435f));
        PathUtils.lineAbove(this.accentX, 0.215f, this.alphaScale, path, this.centerX2 - (this.accentX * 0.435f));
        PathUtils.lineAbove(this.accentX, 0.215f, this.alphaScale, path, this.centerX2 - (this.accentX * 0.29f));
        PathHelper.lineToAboveAndClose(this.accentX, thinLevel, this.alphaScale, path, this.centerX2 - (this.accentX * 0.29f));
        canvas.drawPath(path, paint);

        // drawCircles clears the path itself and draws in the current fill style and color.
        drawCircles(canvas);

        // Here the outer rectangle is stroked. drawCloud instead fills it together with its inner
        // rectangle.
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        float upperCut = 0.2f;
        float farEdge = 0.99f;
        PathUtils.moveAbove(this.accentX, upperCut, this.alphaScale, path, this.centerX2 + (this.accentX * farEdge));
        PathUtils.lineAbove(this.accentX, upperCut, this.alphaScale, path, this.centerX2 + (this.accentX * 0.48f));
        PathUtils.lineBelow(this.accentX, 0.35f, this.alphaScale, path, this.centerX2 + (this.accentX * 0.48f));
        PathUtils.lineBelow(this.accentX, 0.35f, this.alphaScale, path, this.centerX2 + (this.accentX * outerRight));
        PathUtils.lineAbove(this.accentX, 0.08f, this.alphaScale, path, this.centerX2 + (this.accentX * outerRight));
        PathHelper.lineToAboveAndClose(this.accentX, 0.08f, this.alphaScale, path, this.centerX2 + (this.accentX * farEdge));
        canvas.drawPath(path, paint);

        paint.setStyle(style);
        // The path still holds the stroked outline. Adding the inner rectangle and filling with
        // EVEN_ODD paints only the band between the two rectangles.
        path.setFillType(Path.FillType.EVEN_ODD);
        PathUtils.moveAbove(this.accentX, 0.08f, this.alphaScale, path, this.centerX2 + (this.accentX * 0.84f));
        PathUtils.lineAbove(this.accentX, 0.08f, this.alphaScale, path, this.centerX2 + (this.accentX * 0.54f));
        PathUtils.lineBelow(this.accentX, 0.22f, this.alphaScale, path, this.centerX2 + (this.accentX * 0.54f));
        PathHelper.lineToBelowAndClose(this.accentX, 0.22f, this.alphaScale, path, this.centerX2 + (0.84f * this.accentX));
        PathHelper.drawPathWithColor(canvas, path, paint, "#", this.accentColor);
        gradientEnd = PathHelper.leftOf(this.insetBounds, 22.0f, hundred, this.centerX2);
        contentWidth = MathUtils.below(this.insetBounds, 33.0f, hundred, this.alphaScale);
        cornerOffset = accentX * 0.18f;
        // The EVEN_ODD setting survives this reset. So these circles, at the left arc center, fill
        // as a ring around a dot: radii 18, 11 and 6.5 when accentX is 100.
        path.reset();
        path.addCircle(gradientEnd, contentWidth, cornerOffset, Path.Direction.CW);
        cornerOffset = accentX * 0.11f;
        path.addCircle(gradientEnd, contentWidth, cornerOffset, Path.Direction.CW);
        cornerOffset = accentX * 0.065f;
        path.addCircle(gradientEnd, contentWidth, cornerOffset, Path.Direction.CW);
        PathHelper.drawPathWithColor(canvas, path, paint, "#", this.accentColor);
        drawDots(canvas);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        Paint paint = this.paint;
        // The style and color are set through the DrawSteps helpers with accentHex, and no shader
        // is set in this method. The center fields are computed after the color but before the
        // three shape calls.
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(com.google.android.gms.internal.ads.DrawSteps.setStyleAndStartColor(paint, Paint.Style.FILL, "#"), this.accentHex, paint);
        RectF bounds = this.insetBounds;
        centerX2 = bounds.centerX();
        alphaScale = bounds.centerY();
        accentX = baseSize * 0.5f;
        drawCloud(canvas);
        drawCircles(canvas);
        drawDots(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base view draws first, and drawIcon then paints over it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas argument is not used.
        setColorAndAngle(31, 45);
    }

    /**
     * This constructor sets no drawing fields. The centers and accentX are only assigned when a
     * draw variant runs.
     */
    public WeatherIcon(Context context, ThemeCatalogBase catalog) {
        super(context, catalog);
    }
}
