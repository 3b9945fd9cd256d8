/*
 * Draws a themed icon made of an open ring and, inside it, a closed wave-shaped outline, in three
 * passes: drawOverlay, drawForeground and drawHighlight. onDraw hands the canvas to the inherited
 * drawIcon after the base view has drawn. Every pass draws through the Paint and Path inherited
 * from ShapeView, so each step resets or reconfigures them before use, and drawWaveFill relies on
 * the path being empty when it starts. Ring geometry is given as fractions of baseSize measured
 * from insetBounds, and inner shapes as fractions of the width of innerBounds, which each pass
 * sets to insetBounds inset by a quarter of baseSize per side. Colours come from the accentHex and
 * accentColor strings, each prefixed with '#'.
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
import ui.icon.ShapeView;
import util.MathUtils;

public final class SpiralIcon extends ShapeView {
    public SpiralIcon(Context context, ThemeCatalogBase themeCatalogBase) {
        super(context, themeCatalogBase);
    }

    /**
     * Draws the open ring with whatever style and shader the caller left on the paint, at a stroke
     * width of a tenth of f. The arc uses the oval inset from rectF by 0.065f horizontally and
     * 0.06f vertically. With f = 100 and rectF (0,0,100,100) the oval is (6.5, 6, 93.5, 94), and
     * the arc runs clockwise from 150° through 330° to end at 120°, so its 30° gap sits at the
     * lower left.
     */
    public final void drawArcStroke(float f, Canvas canvas, RectF rectF) {
        Paint paint = this.paint;
        paint.setStrokeWidth(f * 0.1f);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentHex, paint);
        Path path = this.path;
        path.reset();
        float f2 = rectF.left + (0.065f * f);
        float f3 = rectF.top;
        float f4 = 0.06f * f;
        float f5 = rectF.right - (0.065f * f);
        float f6 = rectF.bottom - (0.06f * f);
        path.addArc(f2, f3 + f4, f5, f6, 150.0f, 330.0f);
        float f8 = rectF.left;
        float f9 = f * 0.0815f;
        // The helper receives the path, the bottom edge, the 0.0815f offset and left plus that
        // offset, and extends the ring's contour from where the arc ended.
        PathHelper.lineToAboveBottom(rectF.bottom, f9, path, f8 + f9);
        canvas.drawPath(path, paint);
        // Emptying the shared path here is what lets drawWaveFill append to it without a reset of
        // its own.
        path.reset();
    }

    /**
     * Fills a closed outline of thirteen quadratic curves, with every coordinate scaled by f;
     * callers pass the width of rectF. It appends to this.path without resetting it, so the caller
     * must hand over an empty path. The closed contour is still in the path when the method
     * returns.
     */
    public final void drawWaveFill(float f, Canvas canvas, RectF rectF) {
        Paint paint = this.paint;
        // Forcing FILL makes the wave solid even when a caller switched the paint to STROKE for
        // the ring just before.
        paint.setStyle(Paint.Style.FILL);
        // Replaces the width drawArcStroke left on the paint with the view's own strokeWidth.
        paint.setStrokeWidth(this.strokeWidth);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentHex, paint);
        Path path = this.path;
        float f2 = 0.0375f * f;
        float f3 = 0.18f * f;
        // Start point of the outline. With rectF (25,25,75,75) and f = 50 it is (26.875, 34); the
        // last quadTo ends on exactly this point before close().
        path.moveTo(rectF.left + f2, rectF.top + f3);
        float f4 = rectF.left;
        float f5 = 0.34f * f;
        float f6 = (0.035f * f) + f4;
        float f7 = (0.14f * f) + f4;
        path.quadTo(f6, rectF.top + f5, f7, rectF.centerY());
        float f9 = rectF.left + (0.375f * f);
        // The y of this control point comes from the helper, which is given f, the 35.75/100 pair
        // and the centre y.
        float b2 = MathUtils.scaledOffset(f, 35.75f, 100.0f, rectF.centerY());
        float f10 = rectF.right - (0.25f * f);
        float f11 = rectF.bottom;
        float f12 = 0.025f * f;
        // From here the end points are offsets from right and bottom. The outline runs to the
        // lower right, up the right side and diagonally back up to (right − 0.75f, bottom −
        // 0.95f).
        path.quadTo(f9, b2, f10, f11 - f12);
        float f13 = rectF.right;
        float f14 = rectF.bottom;
        float f15 = 0.15f * f;
        path.quadTo(f13 - f3, f14 - (0.01f * f), f13 - f15, f14 - f12);
        float f16 = rectF.right;
        float f17 = rectF.bottom;
        float f18 = 0.2f * f;
        path.quadTo(f16 - (0.005f * f), f17 - (0.11f * f), f16 - (0.03f * f), f17 - f18);
        float f19 = rectF.right;
        float f20 = rectF.bottom;
        path.quadTo(f19 - (0.1f * f), f20 - (0.365f * f), f19 - (f * 0.25f), f20 - f5);
        float f21 = rectF.right;
        float f22 = rectF.bottom;
        float f23 = 0.31f * f;
        path.quadTo(f21 - (0.275f * f), f22 - (0.335f * f), f21 - (0.3f * f), f22 - f23);
        float f24 = rectF.right;
        float f25 = rectF.bottom;
        path.quadTo(f24 - (0.355f * f), f25 - (0.24f * f), f24 - (0.44f * f), f25 - f23);
        float f26 = rectF.right;
        float f27 = rectF.bottom;
        float f28 = 0.72f * f;
        path.quadTo(f26 - (0.57f * f), f27 - (0.4f * f), f26 - f28, f27 - (0.61f * f));
        float f29 = rectF.right;
        float f30 = rectF.bottom;
        float f31 = 0.65f * f;
        path.quadTo(f29 - (0.745f * f), f30 - f31, f29 - f31, f30 - f28);
        float f32 = rectF.right;
        float f33 = rectF.bottom;
        path.quadTo(f32 - (0.615f * f), f33 - (0.76f * f), f32 - (0.665f * f), f33 - (0.85f * f));
        float f34 = rectF.right;
        float f35 = rectF.bottom;
        path.quadTo(f34 - (0.707f * f), f35 - (0.93f * f), f34 - (0.75f * f), f35 - (0.95f * f));
        float f36 = rectF.left;
        float f37 = rectF.top;
        float f38 = f * 0.045f;
        // The last two curves switch back to left/top offsets. They reuse f18 (0.2f), f15 (0.15f)
        // and f3 (0.18f), so the final end point equals the moveTo point.
        path.quadTo(f36 + f18, f37 + (0.0175f * f), f36 + f15, f37 + f38);
        float f39 = rectF.left;
        float f40 = rectF.top;
        path.quadTo(f39 + f38, f40 + (0.105f * f), f39 + (f * 0.0375f), f40 + f3);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Gradient pass. It stores the centre in centerX/centerY, then builds the primary gradient
     * diagonally from lower left to upper right across a square of side 0.8·baseSize; with
     * baseSize 100 centred at (50,50) it runs from (10,90) to (90,10). It fills the ring with that
     * gradient, strokes the ring again in the accent colour and fills the wave.
     */
    @Override 
    public final void drawOverlay(Canvas canvas) {
        RectF rectF = this.insetBounds;
        this.centerX = rectF.centerX();
        float centerY = rectF.centerY();
        this.centerY = centerY;
        float centerX = this.centerX;
        float f = this.baseSize;
        float f2 = (f * 0.4f) + centerX;
        float f3 = centerY - (0.4f * f);
        initPrimaryGradient(centerX - (0.4f * f), (f * 0.4f) + centerY, f2, f3, 0.0f, 1.0f);
        Paint paint = this.paint;
        // While a shader is set it supplies the colour, so the accent colour set inside
        // drawArcStroke does not show in this filled first pass.
        paint.setShader(this.gradient);
        paint.setStyle(Paint.Style.FILL);
        drawArcStroke(this.baseSize, canvas, rectF);
        // reset() clears shader, style and anti-aliasing together, so anti-aliasing and STROKE
        // have to be set again for the outline pass.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        // The second call strokes the same ring, 0.1·baseSize wide, over the gradient fill.
        drawArcStroke(this.baseSize, canvas, rectF);
        RectF rectF4 = this.innerBounds;
        float f4 = rectF.left;
        float f5 = this.baseSize;
        // Inner rectangle is insetBounds shrunk by 0.25·baseSize per side. With baseSize 100 over
        // (0,0,100,100) it is (25,25,75,75), width 50, which becomes drawWaveFill's scale.
        rectF4.set((0.25f * f5) + f4, (f5 * 0.25f) + rectF.top, rectF.right - (f5 * 0.25f), rectF.bottom - (f5 * 0.25f));
        RectF rectF5 = this.innerBounds;
        drawWaveFill(rectF5.width(), canvas, rectF5);
    }

    /**
     * Foreground pass. It draws the ring as three arcs on one oval in two colours, then an inner
     * open outline and three straight segments. It sets colours and stroke caps but leaves style
     * and stroke width as the paint already holds them.
     */
    @Override 
    public final void drawForeground(Canvas canvas) {
        RectF rectF = this.innerBounds;
        RectF bounds = this.insetBounds;
        float f = bounds.left;
        float f2 = this.baseSize;
        rectF.set(f - (0.05f * f2), bounds.top - (f2 * 0.05f), bounds.right + (f2 * 0.05f), bounds.bottom + (f2 * 0.05f));
        float f3 = this.baseSize;
        Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentHex, paint);
        Path path = this.path;
        path.reset();
        float f4 = f3 * 0.065f;
        float f5 = f3 * 0.06f;
        float f6 = f3 * 0.066f;
        // The first arc starts at 45° and sweeps 75° to 120°. The line then runs to (left +
        // 0.078·baseSize, bottom − 0.078·baseSize), and arcTo with forceMoveTo false joins the
        // second arc, 149° to 268.7°, into the same contour.
        path.addArc(bounds.left + f4, bounds.top + f5, bounds.right - f4, bounds.bottom - f6, 45.0f, 75.0f);
        float f7 = f3 * 0.078f;
        path.lineTo(bounds.left + f7, bounds.bottom - f7);
        path.arcTo(bounds.left + f4, bounds.top + f5, bounds.right - f4, bounds.bottom - f6, 149.0f, 119.7f, false);
        // The builder returned here goes to applyColorAndReset together with accentColor, the
        // paint and the path, before the third arc is added and drawn.
        StringBuilder builder = PathHelper.drawAndBeginColor(canvas, path, paint, "#");
        String accentColor = this.accentColor;
        PathHelper.applyColorAndReset(builder, accentColor, paint, path);
        // The third arc runs from 272° to 402° (42°), leaving a 3° gap before the first arc at 45°
        // and a 3.3° gap after the second arc's end at 268.7°.
        path.addArc(bounds.left + f4, bounds.top + f5, bounds.right - f4, bounds.bottom - f6, 272.0f, 130.0f);
        canvas.drawPath(path, paint);
        RectF rectF2 = this.innerBounds;
        float f16 = bounds.left;
        float f17 = this.baseSize;
        // innerBounds becomes the quarter-inset rectangle. Its width w scales every point of the
        // inner outline and the segments below.
        rectF2.set((0.25f * f17) + f16, (f17 * 0.25f) + bounds.top, bounds.right - (0.25f * f17), bounds.bottom - (0.25f * f17));
        RectF rectF3 = this.innerBounds;
        float width = rectF3.width();
        // Color.parseColor throws IllegalArgumentException when '#' plus accentHex is not a colour
        // string it recognises; the same holds for accentColor further down.
        paint.setColor(Color.parseColor("#" + this.accentHex));
        path.reset();
        // Open outline, with no close(). It starts at (right − 0.613w, bottom − 0.67w), runs up to
        // the top left, down the left side, across to the lower right and back up to (right −
        // 0.33w, bottom − 0.375w). With w = 50 and innerBounds (25,25,75,75) it starts at (44.35,
        // 41.5).
        path.moveTo(rectF3.right - (0.613f * width), rectF3.bottom - (0.67f * width));
        float f18 = rectF3.right;
        float f19 = rectF3.bottom;
        path.quadTo(f18 - (0.535f * width), f19 - (0.735f * width), f18 - (0.652f * width), f19 - (0.85f * width));
        path.lineTo((0.284f * width) + rectF3.left, (0.075f * width) + rectF3.top);
        float f20 = rectF3.left;
        float f21 = rectF3.top;
        float f22 = 0.02f * width;
        float f23 = (0.23f * width) + f20;
        float f24 = 0.15f * width;
        float f25 = f20 + f24;
        float f26 = (0.085f * width) + f21;
        path.quadTo(f23, f21 + f22, f25, f26);
        float f27 = rectF3.left;
        float f28 = rectF3.top;
        path.quadTo((0.05f * width) + f27, f28 + f24, (0.043f * width) + f27, (0.22f * width) + f28);
        float f29 = rectF3.left;
        path.quadTo(f22 + f29, (0.34f * width) + rectF3.top, (0.1f * width) + f29, (0.04f * width) + rectF3.centerY());
        path.quadTo((0.26f * width) + rectF3.left, (0.44f * width) + rectF3.centerY(), rectF3.right - (0.25f * width), rectF3.bottom - (0.03f * width));
        float f30 = rectF3.right;
        float f31 = rectF3.bottom;
        path.quadTo(f30 - (0.19f * width), f31 - (0.032f * width), f30 - f24, f31 - (0.058f * width));
        float f32 = rectF3.right;
        float f33 = rectF3.bottom;
        path.quadTo(f32 - (0.045f * width), f33 - (0.12f * width), f32 - (0.035f * width), f33 - (0.2f * width));
        float f34 = rectF3.right;
        float f35 = rectF3.bottom;
        path.quadTo(f34 - (0.025f * width), f35 - (0.235f * width), f34 - (0.065f * width), f35 - (0.271f * width));
        path.lineTo(rectF3.right - (0.222f * width), rectF3.bottom - (0.4f * width));
        float f36 = rectF3.right;
        float f37 = rectF3.bottom;
        path.quadTo(f36 - (0.27f * width), f37 - (0.435f * width), f36 - (0.33f * width), f37 - (0.375f * width));
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor("#" + accentColor));
        path.reset();
        // Two short segments in accentColor. Their far ends, (right − 0.42w, bottom − 0.295w) and
        // (right − 0.7w, bottom − 0.595w), lie within 0.008w of the ends of the round-capped
        // segment drawn last.
        path.moveTo(rectF3.right - (0.37f * width), rectF3.bottom - (0.345f * width));
        path.lineTo(rectF3.right - (0.42f * width), rectF3.bottom - (0.295f * width));
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(rectF3.right - (0.65f * width), rectF3.bottom - (0.64f * width));
        path.lineTo(rectF3.right - (0.7f * width), rectF3.bottom - (0.595f * width));
        canvas.drawPath(path, paint);
        // Round caps are set only for the last segment and stay on the paint after this method
        // returns.
        paint.setStrokeCap(Paint.Cap.ROUND);
        path.reset();
        path.moveTo(rectF3.right - (0.423f * width), rectF3.bottom - (0.292f * width));
        path.lineTo(rectF3.right - (0.708f * width), rectF3.bottom - (width * 0.589f));
        canvas.drawPath(path, paint);
    }

    /**
     * Outline pass. It strokes the ring with drawArcStroke, then sets innerBounds and fills the
     * wave; drawWaveFill switches the paint to FILL itself, so only the ring is stroked. It
     * depends on drawArcStroke emptying the path before drawWaveFill appends to it.
     */
    @Override 
    public final void drawHighlight(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);
        RectF rectF = this.insetBounds;
        drawArcStroke(this.baseSize, canvas, rectF);
        RectF rectF2 = this.innerBounds;
        float f = rectF.left;
        float f2 = this.baseSize;
        rectF2.set((0.25f * f2) + f, (f2 * 0.25f) + rectF.top, rectF.right - (f2 * 0.25f), rectF.bottom - (f2 * 0.25f));
        RectF rectF3 = this.innerBounds;
        drawWaveFill(rectF3.width(), canvas, rectF3);
    }

    /**
     * Passes the fixed pair 17, 45 to setColorAndAngle; the canvas argument is not used.
     */
    @Override 
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(17, 45);
    }

    /**
     * Lets the base view draw first, then draws this icon on the same canvas through the inherited
     * drawIcon.
     */
    @Override 
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }
}
