/*
 * Draws a glyph from an upper curve and a lower shape left of center, in three variants that share
 * one Path, one Paint and inherited coordinate fields. drawUpperCurve sets centerX2, alphaScale
 * and accentX to center x, center y and half of baseSize, then traces the curve. drawLowerStroke
 * only reads those fields, so it must run after drawUpperCurve or drawForeground has set them.
 * drawHighlight and drawOverlay call the two in that order, and drawForeground draws its own
 * variant with a straight line in place of the lower shape.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.DrawUtils;
import app.config.ThemeCatalogBase;
import drawing.PathHelper;
import ui.icon.ShapeView;

public final class ArcGlyphD extends ShapeView {
    @Override
    public void setColorForIP13(android.graphics.Canvas canvas) {
        setColorAndAngle(34, 180);
    }

    @Override
    public final void onDraw(android.graphics.Canvas c) {
        super.onDraw(c);
        this.drawIcon(c);
    }

    public ArcGlyphD(Context context, ThemeCatalogBase iconRules) {
        super(context, iconRules);
    }

    public final void drawLowerStroke(Canvas canvas) {
        Path path = this.path;
        path.reset();
        // The shape lies between 0.7·accentX and 0.26·accentX left of centerX2. The final quad
        // ends at centerX2 − 0.7·accentX, the start's x, and a fill closes it.
        PathHelper.moveToBelow(this.accentX, 0.16f, this.alphaScale, path, this.centerX2 - (0.7f * this.accentX));
        PathHelper.lineToBelow(this.accentX, 0.97f, this.alphaScale, path, this.centerX2 - (0.7f * this.accentX));
        path.quadTo(this.centerX2 - (0.29f * this.accentX), this.alphaScale + (this.accentX * 0.97f), this.centerX2 - (0.26f * this.accentX), this.alphaScale + (this.accentX * 0.7f));
        PathHelper.lineToBelow(this.accentX, 0.565f, this.alphaScale, path, this.centerX2 - (0.26f * this.accentX));
        path.quadTo(this.centerX2 - (0.5f * this.accentX), this.alphaScale + (0.495f * this.accentX), this.centerX2 - (0.7f * this.accentX), this.alphaScale + (this.accentX * 0.16f));
        canvas.drawPath(path, this.paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        Paint pt = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentColor, pt);
        pt.setStrokeCap(Paint.Cap.ROUND);
        RectF bounds = this.insetBounds;
        this.centerX2 = bounds.centerX();
        this.alphaScale = bounds.centerY();
        this.accentX = ((float) this.baseSize) * 0.5f;
        this.gradientEnd = app.config.PathHelper.leftOf(bounds, 27.75f, 100.0f, this.centerX2);
        Path path = this.path;
        path.reset();
        PathHelper.moveToAbove(this.accentX, 0.985f, this.alphaScale, path, this.centerX2 - (0.75f * this.accentX));
        path.quadTo(this.centerX2 - (0.575f * this.accentX), this.alphaScale + ((-0.925f) * this.accentX), this.centerX2 - (0.565f * this.accentX), this.alphaScale + ((-0.805f) * this.accentX));
        PathHelper.lineToAbove(this.accentX, 0.25f, this.alphaScale, path, this.centerX2 - (0.565f * this.accentX));
        this.gradientEnd = app.config.PathHelper.rightOf(bounds, 4.0f, 100.0f, this.centerX2);
        this.contentWidth = PathHelper.percentOffset(bounds, 15.0f, 100.0f, this.alphaScale);
        this.cornerOffset = this.accentX * 0.65f;
        // The −295° sweep turns counterclockwise from 175° around a circle of radius 0.65·accentX
        // centered at (gradientEnd, contentWidth); with baseSize 100 the radius is 32.5.
        path.arcTo(this.gradientEnd - this.cornerOffset, this.contentWidth - this.cornerOffset, this.gradientEnd + this.cornerOffset, this.contentWidth + this.cornerOffset, 175.0f, -295.0f, false);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(app.config.PathHelper.drawAndBeginColor(canvas, path, pt, "#"), this.accentHex, pt);
        canvas.drawLine(this.centerX2 - (this.accentX * 0.55f), this.alphaScale + (0.305f * this.accentX), this.centerX2 - (this.accentX * 0.55f), this.alphaScale + (this.accentX * 0.995f), pt);
    }

    @Override
    public final void drawHighlight(android.graphics.Canvas canvas) {
        this.drawUpperCurve(canvas);
        this.drawLowerStroke(canvas);
    }

    public final void drawUpperCurve(Canvas canvas) {
        RectF bounds = this.insetBounds;
        this.centerX2 = bounds.centerX();
        this.alphaScale = bounds.centerY();
        this.accentX = ((float) this.baseSize) * 0.5f;
        Path path = this.path;
        path.reset();
        PathHelper.moveToAbove(this.accentX, 0.91f, this.alphaScale, path, this.centerX2 - (0.77f * this.accentX));
        path.quadTo(this.centerX2 - (0.705f * this.accentX), this.alphaScale - (0.85f * this.accentX), this.centerX2 - (this.accentX * 0.7f), this.alphaScale - (this.accentX * 0.75f));
        PathHelper.lineToAbove(this.accentX, 0.25f, this.alphaScale, path, this.centerX2 - (0.7f * this.accentX));
        this.gradientEnd = app.config.PathHelper.rightOf(bounds, 1.75f, 100.0f, this.centerX2);
        this.contentWidth = PathHelper.percentOffset(bounds, 10.0f, 100.0f, this.alphaScale);
        // The outer and inner arcs share one center, with radii 0.73 and 0.29·accentX, which is
        // 36.5 and 14.5 for baseSize 100. The path runs counterclockwise along the outer arc and
        // then clockwise along the inner one.
        this.cornerOffset = this.accentX * 0.73f;
        path.arcTo(this.gradientEnd - this.cornerOffset, this.contentWidth - this.cornerOffset, this.gradientEnd + this.cornerOffset, this.contentWidth + this.cornerOffset, 180.0f, -298.0f, false);
        path.quadTo(this.centerX2 - (0.2f * this.accentX), this.alphaScale - (0.75f * this.accentX), this.centerX2 - (this.accentX * 0.19f), this.alphaScale - (this.accentX * 0.6f));
        PathHelper.lineToAbove(this.accentX, 0.385f, this.alphaScale, path, this.centerX2 - (0.19f * this.accentX));
        this.gradientEnd = app.config.PathHelper.rightOf(bounds, 1.75f, 100.0f, this.centerX2);
        this.contentWidth = PathHelper.percentOffset(bounds, 10.0f, 100.0f, this.alphaScale);
        this.cornerOffset = this.accentX * 0.29f;
        path.arcTo(this.gradientEnd - this.cornerOffset, this.contentWidth - this.cornerOffset, this.gradientEnd + this.cornerOffset, this.contentWidth + this.cornerOffset, 230.0f, 317.0f, false);
        PathHelper.lineToAbove(this.accentX, 0.55f, this.alphaScale, path, this.centerX2 - (0.25f * this.accentX));
        // The last quad ends at centerX2 − 0.77·accentX with factor 0.91, matching the x and
        // factor of the starting move.
        path.quadTo(this.centerX2 - (0.325f * this.accentX), this.alphaScale - (0.95f * this.accentX), this.centerX2 - (this.accentX * 0.77f), this.alphaScale - (this.accentX * 0.91f));
        canvas.drawPath(path, this.paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF bounds = super.insetBounds;
        // The gradient spans from half a baseSize left of center to the center itself, since the
        // 0.0f term adds nothing; with baseSize 100 and center x 50 that is x 0 to x 50.
        initPrimaryGradient(bounds.centerX() - (((float) super.baseSize) * 0.5f), bounds.centerY(), (((float) super.baseSize) * 0.0f) + bounds.centerX(), bounds.centerY(), 0.0f, 1.0f);
        Paint pt = super.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), super.accentHex, pt);
        pt.setStyle(Paint.Style.FILL);
        // The upper curve is drawn with accentHex, and the gradient shader is set only afterwards,
        // so only the lower shape gets the gradient. This call also sets the fields that
        // drawLowerStroke reads.
        this.drawUpperCurve(canvas);
        pt.setShader(super.gradient);
        this.drawLowerStroke(canvas);
        // This clears the gradient and other paint settings before later drawing, then restores
        // anti-aliasing.
        pt.reset();
        pt.setAntiAlias(true);
    }
}
