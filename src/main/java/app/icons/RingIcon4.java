/*
 * Draws a rounded ring with a cluster of dots and a small inner shape, and in a separate pass a
 * rounded frame with a grid of circles and a pill. drawRing stores the centre of insetBounds and a
 * radius of half baseSize in shared base-class fields that drawDots then reads, so drawRing must
 * run first. drawOverlay resets the path between the two, while drawHighlight keeps the ring in
 * the path. drawForeground reuses accentX as a unit of one hundredth of baseSize for its corner
 * radii, and every pass shares one Path and Paint from ShapeView.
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
import geometry.PathPoints;
import ui.icon.ShapeView;
import util.MathUtils;

public final class RingIcon4 extends ShapeView {



    public RingIcon4(Context context, ThemeCatalogBase themeCatalogBase) {
        super(context, themeCatalogBase);
    }

    // Resets the path and draws the rounded outline around the centre of the bounds.
    public final void drawRing(Canvas canvas) {
        RectF rectF = this.insetBounds;
        this.centerX2 = rectF.centerX();
        // centerX2, alphaScale and accentX hold centre x, centre y and radius, and drawDots relies
        // on these values.
        this.alphaScale = rectF.centerY();
        // With baseSize 100 and centre (50, 50), accentX is 50.
        this.accentX = this.baseSize * 0.5f;
        this.path.reset();
        float f = this.centerX2;
        float f2 = this.accentX;
        PathPoints.moveToBottomOffset(f2, 0.6f, this.alphaScale, this.path, f - (0.95f * f2));
        float f3 = this.centerX2;
        float f4 = this.accentX;
        float f5 = this.alphaScale;
        // Each quadTo pulls toward an axis extreme of the circle and ends at a point 0.95 and 0.6
        // radii out, giving a rounded-square outline; for the example values the control is (0,
        // 50) and the end (2.5, 80).
        this.path.quadTo(f3 - f4, f5, f3 - (0.95f * f4), f5 + (0.6f * f4));
        float f6 = this.centerX2;
        float f7 = this.accentX;
        float f8 = this.alphaScale;
        this.path.quadTo(f6 - (0.91f * f7), (0.94f * f7) + f8, f6 - (0.6f * f7), (0.945f * f7) + f8);
        float f9 = this.centerX2;
        float f10 = this.alphaScale;
        float f11 = this.accentX;
        // The control sits at the bottom extreme (50, 100) and the curve ends at (80, 97) in the
        // example.
        this.path.quadTo(f9, f10 + f11, (0.6f * f11) + f9, (0.94f * f11) + f10);
        float f12 = this.centerX2;
        float f13 = this.accentX;
        float f14 = this.alphaScale;
        this.path.quadTo((0.91f * f13) + f12, (0.94f * f13) + f14, (0.95f * f13) + f12, (0.6f * f13) + f14);
        float f15 = this.centerX2;
        float f16 = this.accentX;
        float f17 = this.alphaScale;
        this.path.quadTo(f15 + f16, f17, (0.95f * f16) + f15, f17 - (0.6f * f16));
        float f18 = this.centerX2;
        float f19 = this.accentX;
        float f20 = this.alphaScale;
        this.path.quadTo((0.91f * f19) + f18, f20 - (0.94f * f19), (0.6f * f19) + f18, f20 - (0.94f * f19));
        float f21 = this.centerX2;
        float f22 = this.alphaScale;
        float f23 = this.accentX;
        this.path.quadTo(f21, f22 - f23, f21 - (0.6f * f23), f22 - (0.945f * f23));
        float f24 = this.centerX2;
        float f25 = this.accentX;
        float f26 = this.alphaScale;
        this.path.quadTo(f24 - (0.91f * f25), f26 - (0.94f * f25), f24 - (0.95f * f25), f26 - (0.6f * f25));
        // The path is closed but not reset after drawing, so in drawHighlight the following
        // drawDots adds to this same ring contour.
        this.path.close();
        canvas.drawPath(this.path, this.paint);
    }

    // Adds the dot circles and the inner shape to the current path and draws it.
    public final void drawDots(Canvas canvas) {
        // Dot radius is one eighth of the ring radius, 6.25 for a radius of 50, kept in
        // cornerOffset for all six circles below.
        float f = this.accentX * 0.125f;
        this.cornerOffset = f;
        this.path.addCircle(this.centerX2, this.alphaScale, f, Path.Direction.CW);
        float f2 = this.alphaScale;
        RectF rectF = this.insetBounds;
        // contentWidth and gradientEnd keep the latest dot y and x, and later circles read them
        // back.
        float computeDotY2 = MathUtils.computeDotY2(rectF, 22.0f, 100.0f, f2);
        this.contentWidth = computeDotY2;
        this.path.addCircle(this.centerX2, computeDotY2, this.cornerOffset, Path.Direction.CW);
        float computeDotX = PathHelper.rightOf(rectF, 22.0f, 100.0f, this.centerX2);
        this.gradientEnd = computeDotX;
        this.path.addCircle(computeDotX, this.contentWidth, this.cornerOffset, Path.Direction.CW);
        float computeDotX2 = PathHelper.leftOf(rectF, 22.0f, 100.0f, this.centerX2);
        this.gradientEnd = computeDotX2;
        this.path.addCircle(computeDotX2, this.contentWidth, this.cornerOffset, Path.Direction.CW);
        // rightOf is called again with the same inputs, so gradientEnd returns to that right-hand
        // x; the sixth circle reuses it with the y from computeDotY.
        float computeDotX3 = PathHelper.rightOf(rectF, 22.0f, 100.0f, this.centerX2);
        this.gradientEnd = computeDotX3;
        this.path.addCircle(computeDotX3, this.alphaScale, this.cornerOffset, Path.Direction.CW);
        float computeDotY = PathPoints.computeDotY(rectF, 22.0f, 100.0f, this.alphaScale);
        this.contentWidth = computeDotY;
        this.path.addCircle(this.gradientEnd, computeDotY, this.cornerOffset, Path.Direction.CW);
        float f3 = this.accentX;
        // The inner shape is made of offsets of the radius from the centre; its last curve ends at
        // x offset 0.005 and y offset −0.55, the values given here, and no close() follows.
        PathPoints.moveToBottomOffset(f3, 0.55f, this.alphaScale, this.path, this.centerX2 + (0.005f * f3));
        float f4 = this.centerX2;
        float f5 = this.accentX;
        PathPoints.moveToBottom(f5, 0.55f, this.alphaScale, this.path, f4 - (0.45f * f5));
        float f6 = this.centerX2;
        float f7 = this.accentX;
        float f8 = this.alphaScale;
        this.path.quadTo(f6 - (0.51f * f7), f8 - (0.55f * f7), f6 - (0.545f * f7), f8 - (0.5f * f7));
        float f9 = this.centerX2;
        float f10 = this.accentX;
        float f11 = this.alphaScale;
        this.path.quadTo(f9 - (0.585f * f10), f11 - (0.43f * f10), f9 - (0.55f * f10), f11 - (0.375f * f10));
        float f12 = this.centerX2;
        float f13 = this.accentX;
        float f14 = this.alphaScale;
        this.path.quadTo(f12 - (0.525f * f13), f14 - (0.33f * f13), f12 - (0.45f * f13), f14 - (0.32f * f13));
        float f15 = this.accentX;
        PathPoints.moveToBottom(f15, 0.32f, this.alphaScale, this.path, this.centerX2 + (0.005f * f15));
        float f16 = this.centerX2;
        float f17 = this.accentX;
        float f18 = this.alphaScale;
        this.path.quadTo(f16 + (0.09f * f17), f18 - (0.33f * f17), f16 + (0.115f * f17), f18 - (0.375f * f17));
        float f19 = this.centerX2;
        float f20 = this.accentX;
        float f21 = this.alphaScale;
        this.path.quadTo(f19 + (0.155f * f20), f21 - (0.43f * f20), f19 + (0.115f * f20), f21 - (0.5f * f20));
        float f22 = this.centerX2;
        float f23 = this.accentX;
        float f24 = this.alphaScale;
        this.path.quadTo(f22 + (0.08f * f23), f24 - (0.55f * f23), f22 + (0.005f * f23), f24 - (0.55f * f23));
        // The paint is used as the caller left it: gradient-shaded in drawOverlay, filled even-odd
        // together with the ring in drawHighlight.
        canvas.drawPath(this.path, this.paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF rectF = this.insetBounds;
        float centerX = rectF.centerX();
        float f = this.baseSize;
        float f2 = centerX - (0.2f * f);
        float centerY = rectF.centerY() - (0.15f * f);
        float centerX2 = rectF.centerX();
        float f3 = this.baseSize;
        // For baseSize 100 and centre (50, 50) the gradient runs from (30, 35) to (70, 70).
        initPrimaryGradient(f2, centerY, centerX2 + (0.2f * f3), rectF.centerY() + (0.2f * f3), 0.0f, 1.0f);
        // Color.parseColor throws IllegalArgumentException when "#" plus accentHex is not a valid
        // colour; the ring is drawn in this solid colour.
        this.paint.setColor(Color.parseColor("#" + this.accentHex));
        drawRing(canvas);
        this.paint.setShader(this.gradient);
        // The reset drops the ring contour, so only the dots and inner shape take the gradient.
        this.path.reset();
        drawDots(canvas);
        // reset() clears the shader and flags, so anti-aliasing is restored for the next pass.
        this.paint.reset();
        this.paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // accentX becomes a unit of 0.01·baseSize, so each 20·accentX corner has radius
        // 0.2·baseSize.
        this.accentX = this.baseSize * 0.01f;
        Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentHex, paint);
        Path path = this.path;
        path.reset();
        RectF rectF = this.insetBounds;
        PathPoints.moveToTop(this.baseSize, 0.405f, rectF.top, path, rectF.right - (0.0f * this.baseSize));
        this.path.rLineTo(0.0f, (-this.baseSize) * 0.21f);
        float f = this.accentX;
        this.path.rQuadTo(0.0f, (-20.0f) * f, (-20.0f) * f, (-20.0f) * f);
        this.path.rLineTo((-this.baseSize) * 0.6f, 0.0f);
        float f2 = this.accentX;
        this.path.rQuadTo((-20.0f) * f2, 0.0f, (-20.0f) * f2, 20.0f * f2);
        this.path.rLineTo(0.0f, this.baseSize * 0.605f);
        float f3 = this.accentX;
        this.path.rQuadTo(0.0f, 20.0f * f3, 20.0f * f3, 20.0f * f3);
        this.path.rLineTo(this.baseSize * 0.6f, 0.0f);
        float f4 = this.accentX;
        this.path.rQuadTo(20.0f * f4, 0.0f, 20.0f * f4, (-20.0f) * f4);
        // Relative to its start the frame moves 0.043·baseSize further down than up and returns to
        // the same x, so the right side keeps a short opening between start and end.
        this.path.rLineTo(0.0f, (-this.baseSize) * 0.352f);
        // The helper takes canvas, path and paint; its result is the builder for the accentHex
        // colour used by the next two circles.
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(PathHelper.drawAndBeginColor(canvas, path, paint, "#"), this.accentHex, paint);
        paint.setStyle(Paint.Style.FILL);
        // Circles of radius 0.085·baseSize sit on a grid at x 0.27, 0.493, 0.736 and y 0.29,
        // 0.493, 0.72 of baseSize; two use accentHex and four use accentColor.
        canvas.drawCircle(rectF.left + (0.493f * this.baseSize), rectF.top + (0.493f * this.baseSize), this.baseSize * 0.085f, paint);
        canvas.drawCircle(rectF.left + (0.736f * this.baseSize), rectF.top + (0.493f * this.baseSize), this.baseSize * 0.085f, paint);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentColor, paint);
        canvas.drawCircle(rectF.left + (0.736f * this.baseSize), rectF.top + (0.29f * this.baseSize), this.baseSize * 0.085f, paint);
        canvas.drawCircle(rectF.left + (0.736f * this.baseSize), rectF.top + (0.72f * this.baseSize), this.baseSize * 0.085f, paint);
        canvas.drawCircle(rectF.left + (0.493f * this.baseSize), rectF.top + (0.72f * this.baseSize), this.baseSize * 0.085f, paint);
        canvas.drawCircle(rectF.left + (0.27f * this.baseSize), rectF.top + (0.72f * this.baseSize), this.baseSize * 0.085f, paint);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        // The pill uses corners of 6·accentX, or 0.06·baseSize. Relative to the start it reaches
        // 0.16·baseSize left, 0.19 right and 0.13 down, and close() supplies the last 0.13 along
        // its top.
        PathPoints.moveToTop(this.baseSize, 0.218f, rectF.top, path, rectF.left + (0.36f * this.baseSize));
        this.path.rLineTo((-this.baseSize) * 0.1f, 0.0f);
        float f5 = this.accentX;
        this.path.rQuadTo((-6.0f) * f5, 0.0f, (-6.0f) * f5, 6.0f * f5);
        this.path.rLineTo(0.0f, this.baseSize * 0.01f);
        float f6 = this.accentX;
        this.path.rQuadTo(0.0f, 6.0f * f6, 6.0f * f6, 6.0f * f6);
        this.path.rLineTo(this.baseSize * 0.23f, 0.0f);
        float f7 = this.accentX;
        this.path.rQuadTo(6.0f * f7, 0.0f, 6.0f * f7, (-6.0f) * f7);
        this.path.rLineTo(0.0f, (-this.baseSize) * 0.01f);
        float f8 = this.accentX;
        this.path.rQuadTo(0.0f, (-6.0f) * f8, (-6.0f) * f8, (-6.0f) * f8);
        this.path.close();
        canvas.drawPath(this.path, paint);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        Paint paint = this.paint;
        // The ring is stroked as an outline before its contour is reused.
        paint.setStyle(Paint.Style.STROKE);
        drawRing(canvas);
        paint.setStyle(Paint.Style.FILL);
        // drawDots appends to the path that still holds the ring; with even-odd filling, regions
        // covered by both the ring and the added contours come out unfilled.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        drawDots(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes the fixed values 20 and 90, where DocumentIcon passes 24 and 90.
        setColorAndAngle(20, 90);
    }
}
