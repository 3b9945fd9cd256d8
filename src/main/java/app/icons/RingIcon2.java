/*
 * Draws an icon from circular arcs centred on or near the corners of insetBounds and sized by
 * baseSize. drawCornerArcs fills the region bounded by four corner arcs and serves both the
 * overlay and highlight variants; drawForeground instead strokes four separate arcs facing the
 * centre. Everything draws through the shared paint, path and the scratch rectangle insetBounds2;
 * drawOverlay and drawForeground change paint state (shader, cap, colour) as they go, while
 * drawHighlight uses whatever state the paint already has.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import app.shapes.PathPoints;
import ui.icon.ShapeView;

public final class RingIcon2 extends ShapeView {
    public RingIcon2(Context context, ThemeCatalogBase values) {
        super(context, values);
    }

    // Shape bounded by quarter arcs centred on the four corners of the bounds.
    public final void drawCornerArcs(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF rectF = this.insetBounds2;
        RectF rectF2 = this.insetBounds;
        float f = rectF2.left;
        float f2 = this.baseSize;
        float f3 = rectF2.top;
        // Circle of radius baseSize/2 around the top-left corner; insetBounds2 is only scratch
        // space, reset before each arc call reads it.
        rectF.set(f - f2 * 0.5F, f3 - f2 * 0.5F, f + f2 * 0.5F, f3 + f2 * 0.5F);
        // Angles run clockwise from +x in screen coordinates, so 88° points almost straight down
        // and the −86° sweep ends at 2°, nearly pointing right; for a baseSize-square insetBounds
        // this arc runs from near the left-edge midpoint to near the top-edge midpoint.
        path.addArc(rectF, 88.0F, -86.0F);
        float f4 = rectF2.right;
        float f5 = this.baseSize;
        float f6 = rectF2.top;
        rectF.set(f4 - f5 * 0.5F, f6 - f5 * 0.5F, f4 + f5 * 0.5F, f6 + f5 * 0.5F);
        // forceMoveTo false joins each arc to the previous end with a straight line, bridging the
        // 4° gap left at each edge midpoint (2° from each arc), so the four arcs form one contour;
        // each start angle is 90° after the last, matching the next corner clockwise.
        path.arcTo(rectF, 178.0F, -86.0F, false);
        float f7 = rectF2.right;
        float f8 = this.baseSize;
        float f9 = rectF2.bottom;
        rectF.set(f7 - f8 * 0.5F, f9 - f8 * 0.5F, f7 + f8 * 0.5F, f9 + f8 * 0.5F);
        path.arcTo(rectF, 268.0F, -86.0F, false);
        float f10 = rectF2.left;
        float f11 = this.baseSize;
        float f12 = rectF2.bottom;
        rectF.set(f10 - f11 * 0.5F, f12 - f11 * 0.5F, f10 + f11 * 0.5F, f12 + f11 * 0.5F);
        path.arcTo(rectF, 358.0F, -86.0F, false);
        path.close();
        canvas.drawPath(path, this.paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF rectF = this.insetBounds;
        float f = rectF.centerX() - this.baseSize * 0.085F;
        float centerY0 = rectF.centerY();
        float centerX0 = rectF.centerX();
        // The gradient runs horizontally across a band 0.17·baseSize wide centred on the icon.
        initPrimaryGradient(f, centerY0, this.baseSize * 0.085F + centerX0, rectF.centerY(), 0.0F, 1.0F);
        Paint paint = this.paint;
        paint.setShader(this.gradient);
        drawCornerArcs(canvas);
        // reset clears the gradient shader along with anti-aliasing and other settings, so
        // anti-aliasing is re-enabled before drawing the solid lens shape.
        paint.reset();
        paint.setAntiAlias(true);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentHex, paint);
        Path path = this.path;
        path.reset();
        PathPoints.moveAbove(this.baseSize, 0.32F, rectF.centerY(), path, rectF.centerX());
        // The helper's return value, shifted left by 0.08·baseSize, becomes the control x of the
        // next curve, which ends at the bottom point 0.32·baseSize below centre; the right side
        // mirrors this with +0.08 and ends back at the top point where the contour began.
        float k = PathHelper.quadToCenterLine(rectF, path, rectF.centerX() - this.baseSize * 0.08F, rectF.centerY() - this.baseSize * 0.1F, rectF.centerX() - this.baseSize * 0.32F) - (this.baseSize * 0.08F);
        float centerY = rectF.centerY() + this.baseSize * 0.1F;
        float centerX2 = rectF.centerX();
        path.quadTo(k, centerY, centerX2, rectF.centerY() + this.baseSize * 0.32F);
        float k2 = PathHelper.quadToCenterLine(rectF, path, rectF.centerX() + this.baseSize * 0.08F, rectF.centerY() + this.baseSize * 0.1F, rectF.centerX() + this.baseSize * 0.32F);
        path.quadTo((this.baseSize * 0.08F) + k2, rectF.centerY() - this.baseSize * 0.1F, rectF.centerX(), rectF.centerY() - this.baseSize * 0.32F);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Strokes four arcs of radius 0.4975·baseSize, each on a circle centred diagonally from the
     * centre by that radius and covering the 85° of the circle that faces the centre; the round
     * cap is undone at the end because the paint is shared.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentColor, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);
        this.accentX = this.baseSize * 0.4975F;
        RectF rectF = this.insetBounds;
        this.centerX2 = (this.baseSize * 0.4975F) + rectF.centerX();
        float centerY = rectF.centerY() - (this.baseSize * 0.4975F);
        this.alphaScale = centerY;
        RectF rectF2 = this.insetBounds2;
        float f = this.centerX2;
        float f2 = this.accentX;
        // The oval's bottom is extended by 0.005·baseSize (1 unit for baseSize 200), making this
        // circle very slightly elliptic; later ovals get similar small extensions.
        rectF2.set(f - f2, centerY - f2, f + f2, centerY + f2 + (this.baseSize * 0.005F));
        Path path = this.path;
        path.reset();
        // Up-right circle: 175° back to 90° is its lower-left quarter.
        path.addArc(rectF2, 175.0F, -85.0F);
        canvas.drawPath(path, paint);
        float centerY2 = rectF.centerY() + (this.baseSize * 0.4975F);
        this.alphaScale = centerY2;
        float f3 = this.centerX2;
        float f4 = this.accentX;
        rectF2.set(f3 - f4, centerY2 - f4, f3 + f4, centerY2 + f4);
        path.reset();
        // Down-right circle: 265° back to 180° is its upper-left quarter.
        path.addArc(rectF2, 265.0F, -85.0F);
        canvas.drawPath(path, paint);
        this.accentX = this.baseSize * 0.4975F;
        // The helper takes accentHex and the paint, and its return value minus the radius becomes
        // the centre x for the two left-hand circles.
        this.centerX2 = PathPoints.applyColorAndCenterX(new StringBuilder("#"), this.accentHex, paint, rectF) - (this.baseSize * 0.4975F);
        float centerY3 = rectF.centerY() - (this.baseSize * 0.4975F);
        this.alphaScale = centerY3;
        float f5 = this.centerX2;
        float f6 = this.accentX;
        rectF2.set(f5 - f6, centerY3 - f6, f5 + f6 + (this.baseSize * 0.005F), centerY3 + f6 + (this.baseSize * 0.0025F));
        path.reset();
        // Up-left circle: 0° to 90° is its lower-right quarter.
        path.addArc(rectF2, 0.0F, 90.0F);
        canvas.drawPath(path, paint);
        float centerY4 = rectF.centerY() + (this.baseSize * 0.4975F);
        this.alphaScale = centerY4;
        float f7 = this.centerX2;
        float f8 = this.accentX;
        rectF2.set(f7 - f8, centerY4 - f8, f7 + f8 + (this.baseSize * 0.0025F), centerY4 + f8);
        path.reset();
        // Down-left circle: 275° to 360° is its upper-right quarter.
        path.addArc(rectF2, 275.0F, 85.0F);
        canvas.drawPath(path, paint);
        paint.setStrokeCap(Paint.Cap.BUTT);
    }

    /**
     * Fills the corner-arc shape with the paint exactly as it is; no colour, style or shader is
     * set here.
     */
    @Override
    public final void drawHighlight(Canvas canvas) {
        drawCornerArcs(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(16, 90);
    }
}
