/*
 * Draws an icon from three groups of shapes: two overlapping ovals with curved tails and three
 * dots (overlay), a rounded open outline with a pointed tail plus three circles (foreground), and
 * one large oval with a small tail (highlight). Every coordinate is insetBounds' centre or an edge
 * plus a multiple of baseSize. All hooks share path, paint and the insetBounds2 rectangle and
 * reset the path before tracing; drawOverlay resets paint at the end, while drawForeground leaves
 * the stroke style and color it set. drawHighlight sets no color or style, so its look depends on
 * the paint state when it runs.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import shapes.PathSteps;
import ui.icon.ShapeView;

public final class ControllerIcon extends ShapeView {

    public ControllerIcon(Context context, ThemeCatalogBase themeConfig) {
        super(context, themeConfig);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF rectF = this.insetBounds;
        // The gradient runs upward from the bottom edge to 0.4 baseSize above the centre, with
        // positions 0 and 1.
        initPrimaryGradient(rectF.centerX(), rectF.bottom, rectF.centerX(), rectF.centerY() - this.baseSize * 0.4F, 0.0F, 1.0F);
        Paint paint = this.paint;
        Paint.Style style = Paint.Style.FILL;
        paint.setStyle(style);
        paint.setShader(gradient);
        Path path = this.path;
        path.reset();
        RectF rectF2 = this.insetBounds2;
        float centerX = rectF.centerX();
        float size = this.baseSize;
        float arcTop = rectF.centerY() - this.baseSize * 0.225F;
        float centerX1 = rectF.centerX();
        float size1 = this.baseSize;
        float centerY = rectF.centerY();
        // The right oval spans centreX - 0.115 to centreX + 0.495 baseSize across and centreY -
        // 0.225 to centreY + 0.24 baseSize down; with baseSize 100 and centre (50, 50) that is x
        // 38.5 to 99.5 and y 27.5 to 74.
        rectF2.set(size * 0.135F + centerX - size * 0.25F, arcTop, size1 * 0.36F + (size1 * 0.135F + centerX1), this.baseSize * 0.24F + centerY);
        // The arc ends at 417°, that is 57°, leaving a 29.5° gap on the lower side; the quadTo
        // calls continue from that end point.
        path.addArc(rectF2, 86.5F, 330.5F);
        float left = rectF.left;
        float size2 = this.baseSize;
        float top = rectF.top;
        // Three curves form a tail toward the lower right, reaching out to left + 0.905 baseSize
        // before curving back toward the oval.
        path.quadTo(0.87F * size2 + left, 0.79F * size2 + top, 0.895F * size2 + left, size2 * 0.81F + top);
        float left1 = rectF.left;
        float size3 = this.baseSize;
        float top1 = rectF.top;
        path.quadTo(0.905F * size3 + left1, size3 * 0.83F + top1, 0.8825F * size3 + left1, size3 * 0.835F + top1);
        float left2 = rectF.left;
        float size4 = this.baseSize;
        float top2 = rectF.top;
        path.quadTo(0.72F * size4 + left2, size4 * 0.8F + top2, 0.705F * size4 + left2, size4 * 0.74F + top2);
        PathHelper.closeDrawAndResetPaint(path, canvas, path, paint, true);
        float spanX = PathHelper.applyColorAndGetCenterX(com.google.android.gms.internal.ads.DrawSteps.setStyleAndStartColor(paint, style, "#"), accentHex, paint, path, rectF);
        float size5 = this.baseSize;
        float centerY1 = rectF.centerY();
        float size6 = this.baseSize;
        float centerX2 = rectF.centerX();
        float size7 = this.baseSize;
        float centerY2 = rectF.centerY();
        float size8 = this.baseSize;
        // The left oval spans spanX - 0.495 to centreX + 0.265 baseSize across and centreY - 0.335
        // to centreY + 0.255 baseSize down.
        rectF2.set(spanX - size5 * 0.135F - size5 * 0.36F, centerY1 - size6 * 0.135F - size6 * 0.2F, size7 * 0.4F + (centerX2 - size7 * 0.135F),
                size8 * 0.39F + (centerY2 - 0.135F * size8));
        // The sweep ends at 466°, that is 106°, leaving the gap from 106° to 140° on the lower
        // left where the tail attaches.
        path.addArc(rectF2, 140.0F, 326.0F);
        float left3 = rectF.left;
        float size9 = this.baseSize;
        float top3 = rectF.top;
        // These curves pull the tail down to the left edge, reaching as far as left + 0.01
        // baseSize.
        path.quadTo(0.17F * size9 + left3, size9 * 0.83F + top3, 0.04F * size9 + left3, size9 * 0.83F + top3);
        float left4 = rectF.left;
        float size10 = this.baseSize;
        float top4 = rectF.top;
        path.quadTo(0.01F * size10 + left4, 0.825F * size10 + top4, 0.02F * size10 + left4, size10 * 0.8F + top4);
        float left5 = rectF.left;
        float size11 = this.baseSize;
        float top5 = rectF.top;
        path.quadTo(0.1F * size11 + left5, 0.675F * size11 + top5, 0.095F * size11 + left5, size11 * 0.66F + top5);
        path.close();
        canvas.drawPath(path, paint);
        paint.setShader(gradient);
        // Three dots at centreX - 0.29, - 0.12 and + 0.05 baseSize are evenly spaced 0.17 apart;
        // with radius 0.0475 this leaves a 0.075 baseSize gap between neighbours.
        float dotX = rectF.centerX() - this.baseSize * 0.29F;
        float centerY3 = rectF.centerY();
        float size12 = this.baseSize;
        canvas.drawCircle(dotX, centerY3 - size12 * 0.03F, size12 * 0.0475F, paint);
        float dotX1 = rectF.centerX() - this.baseSize * 0.12F;
        float centerY4 = rectF.centerY();
        float size13 = this.baseSize;
        canvas.drawCircle(dotX1, centerY4 - size13 * 0.03F, size13 * 0.0475F, paint);
        float centerX3 = rectF.centerX();
        float dotX2 = this.baseSize * 0.05F + centerX3;
        float centerY5 = rectF.centerY();
        float size14 = this.baseSize;
        canvas.drawCircle(dotX2, centerY5 - 0.03F * size14, size14 * 0.0475F, paint);
        // paint is shared with the other hooks, so the shader is cleared and anti-aliasing
        // restored.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // unit is 1% of baseSize, so the rQuadTo factors read as percentages: 20 * unit is 0.2
        // baseSize.
        unit = this.baseSize * 0.01F;
        Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        paint.setStrokeJoin(Paint.Join.ROUND);
        Path path = this.path;
        path.reset();
        RectF rectF = this.insetBounds;
        float right = rectF.right;
        float size = this.baseSize;
        // From this start the relative steps go up, round the top-right corner, left 0.59
        // baseSize, round two corners, and run right; in total the run ends 0.42 baseSize left of
        // its start, leaving the lower right open.
        PathSteps.moveBelow(size, 0.24F, rectF.top, path, right - size * 0.004F);
        path.rLineTo(0.0F, -this.baseSize * 0.001F);
        float s = unit;
        path.rQuadTo(-s * 2.0F, -s * 18.0F, -s * 20.0F, -s * 20.0F);
        path.rLineTo(-this.baseSize * 0.59F, 0.0F);
        float s1 = unit;
        path.rQuadTo(-s1 * 18.0F, s1 * 2.0F, -s1 * 20.0F, s1 * 20.0F);
        path.rLineTo(0.0F, this.baseSize * 0.29F);
        float s2 = unit;
        path.rQuadTo(s2 * 2.0F, s2 * 18.0F, s2 * 20.0F, s2 * 20.0F);
        // A short run, then a pointed tail: down-left 0.045 by 0.235 baseSize, back up-right 0.245
        // by 0.235, then right 0.13 baseSize.
        path.rLineTo(this.baseSize * 0.04F, 0.0F);
        float size1 = this.baseSize;
        path.rLineTo(-size1 * 0.045F, size1 * 0.235F);
        float size2 = this.baseSize;
        path.rLineTo(0.245F * size2, -size2 * 0.235F);
        path.rLineTo(this.baseSize * 0.13F, 0.0F);
        canvas.drawPath(path, paint);
        Paint.Style style = Paint.Style.FILL;
        paint.setStyle(style);
        float right1 = rectF.right;
        float size3 = this.baseSize;
        // Middle circle, 0.5 baseSize in from the right edge, drawn in accentHex before the paint
        // switches to a stroke.
        canvas.drawCircle(right1 - 0.5F * size3, size3 * 0.376F + rectF.top, size3 * 0.075F, paint);
        PathHelper.applyColorAndReset(com.google.android.gms.internal.ads.DrawSteps.setStyleAndStartColor(paint, Paint.Style.STROKE, "#"), accentColor, paint, path);
        float right2 = rectF.right;
        float size4 = this.baseSize;
        PathSteps.moveBelow(size4, 0.275F, rectF.top, path, right2 - 0.004F * size4);
        // Second run from 0.275 baseSize: down 0.25, the lower right corner, then left 0.177
        // baseSize; it ends 0.381 baseSize left of its start, short of the first run's end.
        path.rLineTo(0.0F, this.baseSize * 0.25F);
        float s3 = unit;
        path.rQuadTo(-s3 * 2.0F, 18.0F * s3, -s3 * 20.0F, s3 * 20.0F);
        path.rLineTo(-this.baseSize * 0.177F, 0.0F);
        canvas.drawPath(path, paint);
        paint.setStyle(style);
        float right3 = rectF.right;
        float size5 = this.baseSize;
        // The two outer circles sit 0.27 and 0.73 baseSize in from the right, symmetric about the
        // middle circle and spaced 0.23 from it.
        canvas.drawCircle(right3 - 0.27F * size5, size5 * 0.376F + rectF.top, size5 * 0.075F, paint);
        float right4 = rectF.right;
        float size6 = this.baseSize;
        canvas.drawCircle(right4 - 0.73F * size6, 0.376F * size6 + rectF.top, size6 * 0.075F, paint);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        RectF rectF = this.insetBounds2;
        RectF rectF2 = this.insetBounds;
        float arcLeft = rectF2.centerX() - this.baseSize * 0.49F;
        float centerY = rectF2.centerY();
        float size = this.baseSize;
        float centerX = rectF2.centerX();
        float arcRight = this.baseSize * 0.49F + centerX;
        float centerY1 = rectF2.centerY();
        float size1 = this.baseSize;
        // The oval spans centreX ± 0.49 baseSize and, vertically, centreY - 0.03 ± 0.405 baseSize;
        // with baseSize 100 and centre (50, 50) that is x 1 to 99 and y 6.5 to 87.5.
        rectF.set(arcLeft, centerY - size * 0.03F - size * 0.405F, arcRight, size1 * 0.405F + (centerY1 - 0.03F * size1));
        Path path = this.path;
        path.reset();
        // Sweeping 344° from 123° ends at 107°, leaving a 16° gap at the bottom left of centre.
        path.addArc(rectF, 123.0F, 344.0F);
        float centerX1 = rectF2.centerX();
        float size2 = this.baseSize;
        float ctrlY = rectF2.bottom - size2 * 0.09F;
        float centerX2 = rectF2.centerX();
        float size3 = this.baseSize;
        // Four curves draw a small tail below the gap, dipping to bottom - 0.06 baseSize before
        // returning to bottom - 0.187 baseSize; close then joins back to the arc's start.
        path.quadTo(centerX1 - 0.2F * size2, ctrlY, centerX2 - 0.34F * size3, rectF2.bottom - size3 * 0.06F);
        float centerX3 = rectF2.centerX();
        float size4 = this.baseSize;
        float ctrlY1 = rectF2.bottom - size4 * 0.064F;
        float centerX4 = rectF2.centerX();
        float size5 = this.baseSize;
        path.quadTo(centerX3 - 0.35F * size4, ctrlY1, centerX4 - 0.335F * size5, rectF2.bottom - size5 * 0.078F);
        float centerX5 = rectF2.centerX();
        float size6 = this.baseSize;
        float ctrlY2 = rectF2.bottom - size6 * 0.13F;
        float centerX6 = rectF2.centerX();
        float size7 = this.baseSize;
        path.quadTo(centerX5 - 0.285F * size6, ctrlY2, centerX6 - 0.265F * size7, rectF2.bottom - size7 * 0.17F);
        float centerX7 = rectF2.centerX();
        float size8 = this.baseSize;
        float ctrlY3 = rectF2.bottom - size8 * 0.18F;
        float centerX8 = rectF2.centerX();
        float size9 = this.baseSize;
        path.quadTo(centerX7 - 0.26F * size8, ctrlY3, centerX8 - 0.264F * size9, rectF2.bottom - size9 * 0.187F);
        path.close();
        // No color, shader or style is set here, so the fill uses whatever state paint already
        // holds.
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(13, 45);
    }
}
