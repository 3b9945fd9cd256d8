/*
 * Draws an icon made of two thick circular bands with narrow gaps between them, a stroked ring
 * with a wide opening, and a hooked mark whose tip reaches into that opening. All sizes scale from
 * baseSize around the centre of insetBounds and reuse the inherited path, paint and RectF fields.
 * drawRightArc and drawLeftArc each build one band. drawHighlight draws both bands with the
 * current paint, while drawOverlay draws the right band in the accent colour and the left band
 * with a vertical gradient. Both band methods overwrite accentX, progressAngle, arcPointX and
 * bottomInset.
 */
package app.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import config.PolarMath;
import app.config.ThemeCatalogBase;
import paths.PathHelper;
import ui.icon.ShapeView;

public final class SwooshIcon extends ShapeView {
    public SwooshIcon(Context context, ThemeCatalogBase catalog) {
        super(context, catalog);
    }

    @Override
    public void setColorForIP13(final Canvas canvas) {
        // Passes the fixed pair 28 and 45 to the base class; the canvas is unused.
        setColorAndAngle(28, 45);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    public final void drawRightArc(final Canvas canvas) {
        // Fills a band between radius 0.495 and 0.345 of baseSize, which is 15 px thick when
        // baseSize is 100.
        Path targetPath = this.path;
        targetPath.reset();
        this.accentX = 0.495F * this.baseSize;
        RectF drawBounds = this.innerBounds;
        RectF insetBounds = this.insetBounds;
        float boundsX = insetBounds.centerX();
        float radiusX = this.accentX;
        float boundsY = insetBounds.centerY();
        float radiusY = this.accentX;
        float boundsX2 = insetBounds.centerX();
        float radius = this.accentX;
        float boundsY2 = insetBounds.centerY();
        drawBounds.set(boundsX - radiusX, boundsY - radiusY, radius + boundsX2, boundsY2 + radius);
        // Android angles grow clockwise from the +x axis. Starting at 36 and sweeping 228 ends at
        // 264, running through the bottom and left to just short of the top.
        targetPath.arcTo(this.innerBounds, 36.0F, 228.0F);
        this.accentX = 0.345F * this.baseSize;
        this.progressAngle = 261.5;
        float innerRadius = this.accentX;
        double centerX = insetBounds.centerX();
        // This point at 261.5 degrees on the inner radius is where the inner arc starts, so the
        // line forms the band's slanted end.
        this.arcPointX = (float) app.config.PathHelper.pointOnCircleX(this.progressAngle, innerRadius, centerX);
        this.bottomInset = (float) PolarMath.pointY(this.progressAngle, innerRadius, insetBounds.centerY());
        targetPath.lineTo(this.arcPointX, this.bottomInset);
        RectF accentBounds = this.innerBounds;
        float targetRight = insetBounds.centerX();
        float downY2 = this.accentX;
        float x = insetBounds.centerY();
        float y = this.accentX;
        float targetBottom = insetBounds.centerX();
        float originLeft = this.accentX;
        float buildMagnetic = insetBounds.centerY();
        accentBounds.set(targetRight - downY2, x - y, targetBottom + originLeft, buildMagnetic + originLeft);
        // Sweeping back 223 degrees from 261.5 ends at 38.5. close then joins that point to the
        // outer start at 36.
        targetPath.arcTo(this.innerBounds, 261.5F, -223.0F);
        targetPath.close();
        canvas.drawPath(targetPath, this.paint);
    }

    public final void drawLeftArc(final Canvas canvas) {
        Path targetPath = this.path;
        targetPath.reset();
        this.accentX = 0.495F * this.baseSize;
        RectF drawBounds = this.innerBounds;
        RectF inset = this.insetBounds;
        float boundsX = inset.centerX();
        float radiusX = this.accentX;
        float boundsY = inset.centerY();
        float radiusY = this.accentX;
        float boundsX2 = inset.centerX();
        float radius = this.accentX;
        float boundsY2 = inset.centerY();
        // The right edge is pulled in by 0.0025 of baseSize, which is a quarter pixel at baseSize
        // 100.
        drawBounds.set(boundsX - radiusX, boundsY - radiusY, boundsX2 + radius - (this.baseSize * 0.0025F), boundsY2 + radius);
        // Sweeping -108.5 degrees from 24 ends at 275.5, running counterclockwise through the
        // right side. This leaves gaps of about 11.5 degrees at the top and 12 degrees at lower
        // right against the other band.
        targetPath.arcTo(this.innerBounds, 24, -108.5f);
        this.accentX = 0.345F * this.baseSize;
        this.progressAngle = 278.0;
        float innerRadius = this.accentX;
        double centerX = this.insetBounds.centerX();
        this.arcPointX = (float) app.config.PathHelper.pointOnCircleX(this.progressAngle, innerRadius, centerX);
        this.bottomInset = (float) PolarMath.pointY(this.progressAngle, innerRadius, (double) this.insetBounds.centerY());
        targetPath.lineTo(this.arcPointX, this.bottomInset);
        RectF accentBounds = this.innerBounds;
        RectF inset2 = this.insetBounds;
        float innerX = inset2.centerX();
        float innerRadiusX = this.accentX;
        float innerY = inset2.centerY();
        float innerRadiusY = this.accentX;
        float innerX2 = inset2.centerX();
        float innerRadius2 = this.accentX;
        float innerY2 = inset2.centerY();
        accentBounds.set(innerX - innerRadiusX, innerY - innerRadiusY, innerX2 + innerRadius2 - (0.0025F * this.baseSize), innerRadiusY + innerY2);
        // Sweeping 103 degrees from 278 ends at 381, the same as 21 degrees.
        targetPath.arcTo(this.innerBounds, 278.0F, 103.0F);
        targetPath.close();
        canvas.drawPath(targetPath, this.paint);
    }

    @Override
    public final void drawOverlay(final Canvas canvas) {
        RectF insetBounds = this.insetBounds;
        float gradientX = insetBounds.centerX();
        float gradientTop = insetBounds.centerY() - this.baseSize * 0.4F;
        float gradientX2 = insetBounds.centerX();
        float gradientBottom = insetBounds.centerY() - this.baseSize * 0.15F;
        // The gradient runs vertically from 0.4 to 0.15 of baseSize above the centre.
        this.initPrimaryGradient(gradientX, gradientTop, gradientX2, gradientBottom, 0.0F, 1.0F);
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + this.accentHex));
        drawRightArc(canvas);
        // The shader is set only after the right band is drawn, so the right band stays solid and
        // only the left band gets the gradient.
        paint.setShader(this.gradient);
        drawLeftArc(canvas);
        // Resetting removes the shader and clears anti-aliasing, which is then turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(final Canvas canvas) {
        // Strokes an open accent ring, then fills the paint path for a hooked mark in accentColor.
        Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentHex, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);
        RectF innerBounds = this.innerBounds;
        RectF insetBounds = this.insetBounds;
        float left = insetBounds.left;
        float strokeWidth = this.strokeWidth / 2.0F;
        float top = insetBounds.top;
        float strokeHalf = this.strokeWidth / 2.0F;
        innerBounds.set(left + strokeWidth, top + strokeHalf, insetBounds.right - (this.strokeWidth / 2.0F), insetBounds.bottom - (this.strokeWidth / 2.0F));
        // The sweep of 320 degrees from 339 ends at 299, leaving a 40-degree opening at upper
        // right. Round caps soften both ends.
        canvas.drawArc(this.innerBounds, 339, 320F, false, paint);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentColor, paint);
        paint.setStrokeCap(Paint.Cap.BUTT);
        Path path = this.path;
        path.reset();
        this.accentX = 0.11F * this.baseSize;
        RectF bounds = this.innerBounds;
        float arcLeft = insetBounds.centerX() - this.baseSize * 0.07F - this.accentX;
        float arcTop = insetBounds.centerY() + this.baseSize * 0.06F - this.accentX;
        float arcRight = insetBounds.centerX() - this.baseSize * 0.05F + this.accentX;
        float arcBottom = insetBounds.centerY() + this.baseSize * 0.07F + this.accentX;
        // The oval is 0.24 of baseSize wide and 0.23 tall, centred at 0.06 left of and 0.065 below
        // the centre.
        bounds.set(arcLeft, arcTop, arcRight, arcBottom);
        // The hook curls from 250 degrees back to 20.
        path.addArc(this.innerBounds, 250.0F, -230.0F);
        float lineEndX = insetBounds.centerX() + this.baseSize * 0.32F;
        float lineEndY = insetBounds.centerY();
        PathHelper.lineToPoint(this.baseSize, 0.2F, lineEndY, path, lineEndX);
        float controlX1 = insetBounds.centerX() + this.baseSize * 0.38F;
        float controlY1 = insetBounds.centerY() - this.baseSize * 0.25F;
        float tipX1 = insetBounds.centerX() + this.baseSize * 0.37F;
        float tipY1 = insetBounds.centerY() - this.baseSize * 0.31F;
        // The tip at (+0.37, -0.31) of baseSize lies about 0.48 from the centre at roughly 320
        // degrees, inside the ring's opening.
        path.quadTo(controlX1, controlY1, tipX1, tipY1);
        float controlX2 = insetBounds.centerX() + this.baseSize * 0.35F;
        float controlY2 = insetBounds.centerY() - this.baseSize * 0.35F;
        float tipX2 = insetBounds.centerX() + this.baseSize * 0.3F;
        float tipY2 = insetBounds.centerY() - this.baseSize * 0.325F;
        path.quadTo(controlX2, controlY2, tipX2, tipY2);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawHighlight(final Canvas canvas) {
        // Draws both bands with whatever colour, shader and style the caller left on the shared
        // paint.
        drawRightArc(canvas);
        drawLeftArc(canvas);
    }
}
