/*
 * Paints a downward arrow over a rounded bar, in overlay, foreground and highlight looks.
 * drawArrow sets originX, originY and extent, half of baseSize, from insetBounds and fills the
 * arrow; drawBase reads those fields without setting them, so it must run after drawArrow, as
 * drawOverlay and drawHighlight do. drawForeground sets the fields itself and draws a round-capped
 * line under a slightly smaller arrow.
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
import geometry.PathSteps;
import ui.icon.ShapeView;

public final class LoopGlyphIcon extends ShapeView {

    public LoopGlyphIcon(Context context, ThemeCatalogBase catalog) {
        super(context, catalog);
    }

    public final void drawArrow(Canvas canvas) {
        RectF rectF = this.insetBounds;
        this.originX = rectF.centerX();
        this.originY = rectF.centerY();
        // With baseSize 100, extent is 50: the shaft edges sit at originX ± 17.5 from 49 to 15
        // above centre, the head widens to ± 40.5 and the tip lies 24.5 below.
        this.extent = this.baseSize * 0.5f;
        Path path = this.path;
        path.reset();
        float f = this.originX;
        float f2 = this.extent;
        float f3 = this.originY;
        PathSteps.moveToAbove(f2, 0.98f, f3, path, f - (f2 * 0.35f));
        float f4 = this.originX;
        float f5 = this.extent;
        PathSteps.lineToAbove(f5, 0.3f, f3, path, f4 - (f5 * 0.35f));
        float f6 = this.originX;
        float f7 = this.extent;
        PathSteps.lineToAbove(f7, 0.3f, f3, path, f6 - (f7 * 0.81f));
        PathSteps.lineToBelow(f7, 0.49f, f3, path, f6);
        float f8 = this.originX;
        float f9 = this.extent;
        PathSteps.lineToAbove(f9, 0.3f, f3, path, f8 + (f9 * 0.81f));
        float f10 = this.originX;
        float f11 = this.extent;
        PathSteps.lineToAbove(f11, 0.3f, f3, path, f10 + (f11 * 0.35f));
        float f12 = this.originX;
        float f13 = this.extent;
        PathHelper.lineToAboveAndClose(f13, 0.98f, f3, path, f12 + (f13 * 0.35f));
        canvas.drawPath(path, this.paint);
    }

    /**
     * Fills a pill-shaped bar from 0.765 to 0.975 of extent below originY, using the origin and
     * extent left by the last drawArrow or drawForeground.
     */
    public final void drawBase(Canvas canvas) {
        Path path = this.path;
        path.reset();
        float f = this.originX;
        float f2 = this.extent;
        float f3 = this.originY;
        PathSteps.moveToBelow(f2, 0.765f, f3, path, f - (f2 * 0.85f));
        float f4 = this.originX;
        float f5 = this.extent;
        PathSteps.lineToBelow(f5, 0.765f, f3, path, f4 + (f5 * 0.85f));
        float f6 = this.originX;
        float f7 = this.extent;
        float f8 = this.originY;
        // Three curves per side round the ends: with extent 50 the straight edges stop at ± 42.5
        // and the ends bulge to ± 47.75, between originY + 38.25 and + 48.75.
        path.quadTo(f6 + (f7 * 0.91f), f8 + (f7 * 0.77f), f6 + (f7 * 0.94f), f8 + (f7 * 0.815f));
        float f9 = this.originX;
        float f10 = this.extent;
        float f11 = this.originY;
        path.quadTo(f9 + (f10 * 0.965f), f11 + (f10 * 0.85f), f9 + (f10 * 0.955f), f11 + (f10 * 0.895f));
        float f12 = this.originX;
        float f13 = this.extent;
        float f14 = this.originY;
        path.quadTo(f12 + (f13 * 0.94f), f14 + (f13 * 0.96f), f12 + (f13 * 0.85f), f14 + (f13 * 0.975f));
        float f15 = this.originX;
        float f16 = this.extent;
        float f17 = this.originY;
        PathSteps.lineToBelow(f16, 0.975f, f17, path, f15 - (f16 * 0.85f));
        float f18 = this.originX;
        float f19 = this.extent;
        float f20 = this.originY;
        path.quadTo(f18 - (f19 * 0.94f), f20 + (0.96f * f19), f18 - (f19 * 0.955f), f20 + (f19 * 0.895f));
        float f21 = this.originX;
        float f22 = this.extent;
        float f23 = this.originY;
        path.quadTo(f21 - (f22 * 0.965f), f23 + (f22 * 0.85f), f21 - (f22 * 0.94f), f23 + (f22 * 0.815f));
        float f24 = this.originX;
        float f25 = this.extent;
        float f26 = this.originY;
        path.quadTo(f24 - (f25 * 0.91f), f26 + (f25 * 0.77f), f24 - (f25 * 0.85f), f26 + (f25 * 0.765f));
        path.close();
        canvas.drawPath(path, this.paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF rectF = this.insetBounds;
        float width = this.baseSize;
        float f = 0.45f * width;
        float height = rectF.centerY();
        // The gradient runs from 0.45 of baseSize right of centre to the same distance left.
        initPrimaryGradient(rectF.centerX() + f, height, rectF.centerX() - (width * 0.45f), rectF.centerY(), 0.0f, 1.0f);
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + this.accentHex));
        // The arrow gets the flat accent colour; only the bar, drawn after the shader is set, gets
        // the gradient.
        drawArrow(canvas);
        paint.setShader(this.gradient);
        drawBase(canvas);
        // Reset drops the shader from the shared paint, so antialiasing is switched back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + this.accentColor));
        paint.setAntiAlias(true);
        RectF rectF = this.insetBounds;
        this.originX = rectF.centerX();
        this.originY = rectF.centerY();
        this.extent = this.baseSize * 0.5f;
        paint.setStrokeCap(Paint.Cap.ROUND);
        float f = this.originX;
        float f2 = this.extent;
        float f3 = this.originY;
        // A line of width 2 × extent at 0.965 of extent below centre; with baseSize 100 it runs
        // from originX − 50 to + 50 at originY + 48.25.
        canvas.drawLine(f - f2, f3 + (f2 * 0.965f), f + f2, f3 + (f2 * 0.965f), paint);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentHex, paint);
        Path path = this.path;
        path.reset();
        float f4 = this.originX;
        float f5 = this.extent;
        float f6 = this.originY;
        // Smaller than drawArrow's: shaft ± 0.32, head ± 0.715, top 0.925 above, tip 0.5 below.
        PathSteps.moveToAbove(f5, 0.925f, f6, path, f4 - (f5 * 0.32f));
        float f7 = this.originX;
        float f8 = this.extent;
        PathSteps.lineToAbove(f8, 0.205f, f6, path, f7 - (f8 * 0.32f));
        float f9 = this.originX;
        float f10 = this.extent;
        PathSteps.lineToAbove(f10, 0.205f, f6, path, f9 - (f10 * 0.715f));
        PathSteps.lineToBelow(f10, 0.5f, f6, path, f9);
        float f11 = this.originX;
        float f12 = this.extent;
        PathSteps.lineToAbove(f12, 0.205f, f6, path, f11 + (f12 * 0.715f));
        float f13 = this.originX;
        float f14 = this.extent;
        PathSteps.lineToAbove(f14, 0.205f, f6, path, f13 + (f14 * 0.32f));
        float f15 = this.originX;
        float f16 = this.extent;
        PathHelper.lineToAboveAndClose(f16, 0.925f, f6, path, f15 + (f16 * 0.32f));
        PathHelper.drawPath(canvas, path, paint, true);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        // drawArrow must come first, since it sets the fields drawBase reads.
        drawArrow(canvas);
        drawBase(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is not used.
        setColorAndAngle(9, 180);
    }
}
