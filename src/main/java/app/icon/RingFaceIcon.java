/*
 * Draws a round icon on top of ShapeView. The icon has an outer ring, an inner disc with four
 * notches and a glyph cut out of it, a stroked outline with ticks and dots, and an accent mark.
 * All geometry is scaled from baseSize and centred on insetBounds. Every method reuses the
 * inherited path, paint and RectF fields, so each one resets or re-sets them before building.
 * drawRingGlyph serves two callers. drawHighlight draws it with whatever paint is current, and
 * drawOverlay first fills a gradient disc and then draws it in the accent colour. drawRingGlyph
 * also overwrites several inherited fields as scratch values.
 */
package app.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.ThemeCatalogBase;
import paths.PathHelper;
import ui.icon.ShapeView;

public final class RingFaceIcon extends ShapeView {
    public RingFaceIcon(Context context, ThemeCatalogBase catalog) {
        super(context, catalog);
    }

    @Override
    public void setColorForIP13(final Canvas canvas) {
        // Passes the fixed pair 16 and 45 to the base class; the canvas argument is not used.
        setColorAndAngle(16, 45);
    }

    @Override
    public final void drawHighlight(final Canvas canvas) {
        drawRingGlyph(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base drawing happens first, so the icon drawn by drawIcon lands on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Fills the path twice. First it fills the ring band. Then, after a reset, it fills the
     * notched disc plus the glyph subpaths in a single even-odd pass, so the glyph shows as a gap
     * wherever it overlaps the disc.
     */
    public final void drawRingGlyph(final Canvas canvas) {
        Path targetPath = this.path;
        // Path.reset keeps the fill type, so this even-odd setting also holds for the
        // disc-and-glyph path built after the second reset.
        targetPath.setFillType(Path.FillType.EVEN_ODD);
        targetPath.reset();
        RectF insetBounds = this.insetBounds;
        float centerX = insetBounds.centerX();
        float centerY = insetBounds.centerY();
        float fineWidth = 0.49F * this.baseSize;
        Path.Direction direction = Path.Direction.CW;
        // Outer ring: two concentric circles filled with the even-odd rule
        targetPath.addCircle(centerX, centerY, fineWidth, direction);
        // Even-odd turns the two circles into a band. With baseSize 100 the radii are 49 and 39.5,
        // leaving a band 9.5 px wide.
        targetPath.addCircle(insetBounds.centerX(), insetBounds.centerY(), this.baseSize * 0.395F, direction);

        Paint paint = this.paint;
        canvas.drawPath(targetPath, paint);
        this.centerX2 = insetBounds.centerX();
        float centerY1 = insetBounds.centerY();
        this.alphaScale = centerY1;
        float fineX = 0.34F * this.baseSize;
        this.accentX = fineX;
        // Disc radius is 0.34 of baseSize, for example 34 px when baseSize is 100.
        this.innerBounds.set(centerX2 - fineX, centerY1 - fineX, centerX2 + fineX, centerY1 + fineX);
        targetPath.reset();
        // Inner disc with small semicircular notches at the top, right, bottom and left
        targetPath.addArc(this.innerBounds, 185, 80);
        this.accentY = insetBounds.centerX();
        float fineY = insetBounds.centerY();
        float gapTop = fineY - this.baseSize * 0.31F;
        this.gapX = gapTop;
        float coarseHeight = 0.028F * this.baseSize;
        this.contentHeight = coarseHeight;
        // The top notch has radius 0.028 of baseSize and its centre sits 0.31 above the centre. At
        // baseSize 100 it spans 28.2 to 33.8 px from the centre, just inside the disc edge at 34.
        this.contentBounds.set(accentY - coarseHeight, gapTop - coarseHeight, accentY + coarseHeight, gapTop + coarseHeight);
        // Sweeping from 180 down through 90 to 0 passes the bottom of the small circle, so the
        // notch dents toward the centre.
        targetPath.arcTo(this.contentBounds, 180, -180);
        targetPath.arcTo(this.innerBounds, 275, 80);
        float gapRight = insetBounds.centerX();
        float width = 0.3F * this.baseSize;
        float gapLeft = gapRight + width;
        this.edgeWidth = gapLeft;
        float left = insetBounds.centerY();
        // cornerScale keeps the centre y for the left notch further down, so it must be set before
        // that notch is built.
        this.cornerScale = left;
        RectF bounds = this.drawBounds;
        float notchX = edgeWidth;
        float notchRadius = contentHeight;
        // The right notch sits 0.3 of baseSize from the centre and reuses contentHeight as its
        // radius.
        bounds.set(notchX - notchRadius, left - notchRadius, notchX + notchRadius, left + notchRadius);
        // The sweep from 270 through 180 to 90 passes the notch's left side, again denting inward.
        targetPath.arcTo(bounds, 270F, -180F);
        targetPath.arcTo(this.innerBounds, 5, 80);
        this.accentY = insetBounds.centerX();
        float center = insetBounds.centerY();
        float gapRight2 = center + this.baseSize * 0.31F;
        this.gapX = gapRight2;
        RectF bounds1 = this.contentBounds;
        float radius = contentHeight;
        bounds1.set(accentY - radius, gapRight2 - radius, accentY + radius, gapRight2 + radius);
        // The sweep from 0 through 270 to 180 passes the top of the bottom notch, toward the
        // centre.
        targetPath.arcTo(contentBounds, 0, -180);
        targetPath.arcTo(this.innerBounds, 95, 80);
        float centerRight = insetBounds.centerX();
        float offsetRight = 0.3F * this.baseSize;
        float centerLeft = centerRight - offsetRight;
        this.edgeWidth = centerLeft;
        RectF gapLeft2 = this.drawBounds;
        float radius2 = contentHeight;
        float scaleRight = cornerScale;
        gapLeft2.set(centerLeft - radius2, scaleRight - radius2, centerLeft + radius2, scaleRight + radius2);
        // The sweep from 90 through 0 to -90 passes the right side of the left notch, completing
        // the fourth inward dent.
        targetPath.arcTo(gapLeft2, 90, -180);
        // Closing ends the disc subpath. The path is not reset, so the glyph subpaths that follow
        // are filled in the same drawPath call.
        targetPath.close();
        float glyphCenterX = insetBounds.centerX();
        float insetTop = insetBounds.top;
        // The glyph is placed relative to insetBounds.top rather than the centre. Its explicit
        // curve points run from 0.29 to 0.535 of baseSize below the top and from 0.215 left to
        // 0.14 right of centre.
        PathHelper.addArcSegment(this.baseSize, 0.46F, insetTop, targetPath, glyphCenterX);
        float centerX3 = insetBounds.centerX();
        float topOffset = insetBounds.top;
        float fineOffset = 0.08F * this.baseSize;
        PathHelper.addLineSegment(this.baseSize, 0.38F, topOffset, targetPath, fineOffset + centerX3);
        float offsetX = insetBounds.centerX();
        float curveOffset = this.baseSize * 0.36F + insetBounds.top;
        float widthOffset = insetBounds.centerX();
        float baseOffset = this.baseSize * 0.4F + insetBounds.top;
        float curveCenterX = insetBounds.centerX();
        float fineCurve = this.baseSize * 0.42F + insetBounds.top;
        targetPath.cubicTo(offsetX + 0.11F * this.baseSize, curveOffset, widthOffset + 0.14F * this.baseSize, baseOffset, curveCenterX + 0.12F * this.baseSize, fineCurve);
        float centerX4 = insetBounds.centerX();
        float minyOffset = 0.03F * this.baseSize;
        PathHelper.addLineSegment(this.baseSize, 0.51F, insetBounds.top, targetPath, centerX4 + minyOffset);
        float fineX1 = insetBounds.centerX();
        float fineOffset1 = 0.535F * this.baseSize + insetBounds.top;
        float fineY3 = insetBounds.centerX();
        float fineCurve2 = 0.535F * this.baseSize + insetBounds.top;
        float rightOffset = insetBounds.centerX();
        float fineCurve3 = 0.51F * this.baseSize + insetBounds.top;
        // The control points sit 0.006 of baseSize either side of centre at depth 0.535, which
        // rounds the glyph's lowest point.
        targetPath.cubicTo(fineX1 + 0.006F * this.baseSize, fineOffset1, fineY3 - 0.006F * this.baseSize, fineCurve2, rightOffset - 0.03F * this.baseSize, fineCurve3);
        float offset = insetBounds.centerX();
        float leftOffset = 0.19F * this.baseSize;
        PathHelper.addLineSegment(this.baseSize, 0.35F, insetBounds.top, targetPath, offset - leftOffset);
        float offset2 = insetBounds.centerX();
        float fineBottom = 0.32F * this.baseSize + insetBounds.top;
        float left2 = insetBounds.centerX();
        float baseTop = 0.29F * this.baseSize + insetBounds.top;
        float right2 = insetBounds.centerX();
        float curveEnd = 0.31F * this.baseSize + insetBounds.top;
        targetPath.cubicTo(offset2 - 0.215F * this.baseSize, fineBottom, left2 - 0.17F * this.baseSize, baseTop, right2 - 0.15F * this.baseSize, curveEnd);
        targetPath.close();
        // One draw paints the disc with the glyph removed wherever the two overlap under even-odd
        // filling.
        canvas.drawPath(targetPath, paint);
    }

    @Override
    public final void drawOverlay(final Canvas canvas) {
        // Fills a horizontal gradient disc, then draws the ring glyph over it in the accent
        // colour, and finally leaves the paint reset with anti-aliasing on.
        RectF bounds = this.insetBounds;
        float gradientLeft = bounds.centerX() - 0.25F * this.baseSize;
        float gradientRight = bounds.centerY();
        float baseRight = bounds.centerX() + 0.25F * this.baseSize;
        float baseBottom = bounds.centerY();
        // The gradient spans half of baseSize horizontally through the centre, with stops at 0 and
        // 1.
        initPrimaryGradient(gradientLeft, gradientRight, baseRight, baseBottom, 0.0F, 1.0F);
        this.paint.setShader(this.gradient);
        // Radius 0.49 of baseSize matches the ring's outer circle, so the gradient fills exactly
        // the ring's footprint.
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), 0.49F * this.baseSize, this.paint);
        // Resetting drops the shader so the glyph uses the solid accent colour. Reset also clears
        // anti-aliasing, which is why it is switched back on.
        this.paint.reset();
        this.paint.setAntiAlias(true);
        Paint paint1 = this.paint;
        paint1.setColor(Color.parseColor("#" + this.accentHex));
        this.drawRingGlyph(canvas);
        this.paint.reset();
        this.paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(final Canvas canvas) {
        // Draws the accent-coloured outline, four ticks and four dots, then strokes a mark in
        // accentColor using the shared path.
        Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentHex, paint);
        RectF rectF = this.innerBounds;
        RectF insetBounds = this.insetBounds;
        float left = insetBounds.left;
        float strokeWidth = this.strokeWidth / 2.0F;
        float top = insetBounds.top;
        float strokeWidth2 = this.strokeWidth / 2.0F;
        // Insetting by half the stroke keeps a centred stroke inside insetBounds. For example, a
        // strokeWidth of 8 moves each side in by 4 px.
        rectF.set(left + strokeWidth, top + strokeWidth2, insetBounds.right - (this.strokeWidth / 2.0F), insetBounds.bottom - (this.strokeWidth / 2.0F));
        // A full 360-degree sweep with useCenter false gives a closed oval with no wedge lines.
        canvas.drawArc(this.innerBounds, 0.0F, 360.0F, false, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Four short ticks above, below, left and right of the centre
        float topX = this.insetBounds.centerX();
        float topY = this.insetBounds.centerY();
        float topOuter = this.baseSize * 0.365F;
        float topX2 = this.insetBounds.centerX();
        float topY2 = this.insetBounds.centerY();
        float topInner = this.baseSize * 0.29F;
        // Tick lengths differ slightly: top 0.075, bottom 0.0875, left 0.09 and right 0.085 of
        // baseSize.
        canvas.drawLine(topX, topY - topOuter, topX2, topY2 - topInner, paint);
        float bottomX = this.insetBounds.centerX();
        float bottomY = this.insetBounds.centerY();
        float bottomOuter = this.baseSize * 0.3775F;
        float bottomX2 = this.insetBounds.centerX();
        float bottomY2 = this.insetBounds.centerY();
        float bottomInner = this.baseSize * 0.29F;
        canvas.drawLine(bottomX, bottomY + bottomOuter, bottomX2, bottomY2 + bottomInner, paint);
        float leftX = this.insetBounds.centerX();
        float leftOuter = this.baseSize * 0.39F;
        float leftX2 = this.insetBounds.centerX();
        float leftInner = this.baseSize * 0.3F;
        float leftY = this.insetBounds.centerY();
        canvas.drawLine(leftX - leftOuter, leftY, leftX2 - leftInner, leftY, paint);
        float rightOuter = this.baseSize * 0.375F;
        float rightX = this.insetBounds.centerX();
        float rightStart = rightOuter + rightX;
        float rightY = this.insetBounds.centerY();
        float rightX2 = this.insetBounds.centerX();
        float rightInner = this.baseSize * 0.29F;
        float rightY2 = this.insetBounds.centerY();
        canvas.drawLine(rightStart, rightY, rightX2 + rightInner, rightY2, paint);
        // The dots are filled. Each one has radius 0.04 of baseSize and sits about 0.25 of
        // baseSize from the centre on both axes.
        paint.setStyle(Paint.Style.FILL);
        float dotOffset1 = this.baseSize * 0.26F;
        float dotX1 = this.insetBounds.centerX() - dotOffset1;
        float dotY1 = this.insetBounds.centerY() - this.baseSize * 0.25F;
        float dotRadius1 = this.baseSize * 0.04F;
        canvas.drawCircle(dotX1, dotY1, dotRadius1, paint);
        float dotOffset2 = this.baseSize * 0.25F;
        float dotX2 = this.insetBounds.centerX() + dotOffset2;
        float dotY2 = this.insetBounds.centerY() - this.baseSize * 0.25F;
        float dotRadius2 = this.baseSize * 0.04F;
        canvas.drawCircle(dotX2, dotY2, dotRadius2, paint);
        float dotOffset3 = this.baseSize * 0.2575F;
        float dotX3 = this.insetBounds.centerX() - dotOffset3;
        float dotY3 = this.insetBounds.centerY() + this.baseSize * 0.25F;
        float dotRadius3 = this.baseSize * 0.04F;
        canvas.drawCircle(dotX3, dotY3, dotRadius3, paint);
        float dotOffset4 = this.baseSize * 0.25F;
        float dotX4 = this.insetBounds.centerX() + dotOffset4;
        float dotY4 = this.insetBounds.centerY() + this.baseSize * 0.25F;
        float dotRadius4 = this.baseSize * 0.04F;
        canvas.drawCircle(dotX4, dotY4, dotRadius4, paint);
        // Switches to accentColor and passes Paint.Style.STROKE for the mark.
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(com.google.android.gms.internal.ads.DrawSteps.setStyleAndStartColor(paint, Paint.Style.STROKE, "#"),
                this.accentColor, paint);
        Path path = this.path;
        // The shared path still holds the ring glyph geometry, so it must be cleared first.
        path.reset();
        float markX = this.insetBounds.centerX();
        float markY = this.insetBounds.centerY();
        // The mark is built from three PathHelper calls around the centre, using the fractions
        // 0.2, 0.01 and 0.17 of baseSize, and is then stroked.
        PathHelper.moveToPoint(this.baseSize, 0.2F, markY, path, markX);
        float cornerX = this.insetBounds.centerX();
        float cornerY = this.insetBounds.centerY();
        PathHelper.lineToPoint(this.baseSize, 0.01F, cornerY, path, cornerX);
        float endX = this.baseSize * 0.17F + this.insetBounds.centerX();
        float endY = this.insetBounds.centerY();
        PathHelper.addLineSegment(this.baseSize, 0.17F, endY, path, endX);
        canvas.drawPath(path, paint);
    }
}
