/*
 * Draws a leaf-like icon from filled outlines on an Android Canvas, in three variants: overlay,
 * foreground and highlight. Each variant first sets the shared fields centerX2 and alphaScale to
 * the centre of insetBounds and accentX to a fraction of baseSize. It then calls the shape
 * helpers, which read those fields, so the helpers give correct positions only after one of the
 * variants has set them. Every helper reuses the single inherited path, resetting it before each
 * outline, and fills it with the shared paint. Whatever colour or shader is on that paint when a
 * helper runs decides how its outline is filled.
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
import paths.PathSegments;
import ui.icon.ShapeView;

/**
 * Every x coordinate is a base x plus or minus a fixed multiple of accentX, so the whole figure
 * scales with baseSize. Vertical placement is always relative to alphaScale.
 */
public final class LeafIconView3 extends ShapeView {

    /**
     * Fills two separate closed outlines. The left one spans x from centerX2 - 0.985·accentX to
     * centerX2 - 0.135·accentX, and the right one from centerX2 + 0.57·accentX to + 0.91·accentX.
     * For example, with centerX2 = 100 and accentX = 100 the left outline runs from about x 1.5 to
     * x 86.5.
     */
    public final void drawCenterShapes(Canvas canvas) {
        Path path = this.path;
        path.reset();
        // Each pair of locals re-reads the same two fields, which do not change inside this
        // method, so every point uses one consistent centre and scale.
        float f = centerX2;
        float f2 = accentX;
        PathSegments.moveToBelow(f2, 0.105f, alphaScale, path, f - (f2 * 0.96f));
        float f3 = centerX2;
        float f4 = accentX;
        PathSegments.lineToBelow(f4, 0.215f, alphaScale, path, f3 - (0.985f * f4));
        float f5 = centerX2;
        float f6 = accentX;
        PathSegments.lineToBelow(f6, 0.215f, alphaScale, path, f5 - (0.16f * f6));
        float f7 = centerX2;
        float f8 = accentX;
        PathHelper.lineToBelowAndClose(f8, 0.105f, alphaScale, path, f7 - (f8 * 0.135f));
        canvas.drawPath(path, this.paint);
        // Reset before the second outline; without it the first outline would stay in the path and
        // be filled a second time.
        path.reset();
        float f9 = centerX2;
        float f10 = accentX;
        PathSegments.moveToBelow(f10, 0.105f, alphaScale, path, f9 + (f10 * 0.91f));
        float f11 = centerX2;
        float f12 = accentX;
        PathSegments.lineToBelow(f12, 0.105f, alphaScale, path, f11 + (0.65f * f12));
        float f13 = centerX2;
        float f14 = accentX;
        PathSegments.lineToBelow(f14, 0.155f, alphaScale, path, f13 + (0.57f * f14));
        float f15 = centerX2;
        float f16 = accentX;
        PathSegments.lineToBelow(f16, 0.215f, alphaScale, path, f15 + (0.63f * f16));
        float f17 = centerX2;
        float f18 = accentX;
        PathHelper.lineToBelowAndClose(f18, 0.215f, alphaScale, path, f17 + (0.89f * f18));
        canvas.drawPath(path, this.paint);
    }

    /**
     * Builds one closed outline placed relative to the caller's x, f, rather than centerX2, so
     * callers can stamp the same outline at several horizontal offsets. Every x is f minus a
     * multiple of accentX, so the outline lies left of f. With f = 100 and accentX = 100 it starts
     * at x = 100 - 40.75 = 59.25.
     */
    public final void drawLeftShape(Canvas canvas, float f) {
        Path path = this.path;
        path.reset();
        float f2 = accentX;
        PathSegments.moveToAbove(f2, 0.16f, alphaScale, path, f - (0.4075f * f2));
        float f3 = accentX;
        PathSegments.lineToBelow(f3, 0.06f, alphaScale, path, f - (0.465f * f3));
        float f4 = accentX;
        PathSegments.lineToBelow(f4, 0.06f, alphaScale, path, f - (0.23f * f4));
        // These two plain lineTo calls put points exactly on y = alphaScale, the vertical centre
        // of insetBounds, rather than at an offset passed to a helper.
        path.lineTo(f - (accentX * 0.21f), alphaScale);
        path.lineTo(f - (accentX * 0.37f), alphaScale);
        float f5 = accentX;
        // Both the control point and the end point sit above alphaScale by 0.0125 and 0.025 times
        // accentX, because Canvas y grows downward. This rounds the corner between the
        // neighbouring straight edges.
        path.quadTo(f - (0.38f * f5), alphaScale - (0.0125f * f5), f - (0.355f * f5), alphaScale - (f5 * 0.025f));
        float f6 = accentX;
        PathSegments.lineToAbove(f6, 0.025f, alphaScale, path, f - (0.28f * f6));
        float f7 = accentX;
        PathSegments.lineToAbove(f7, 0.075f, alphaScale, path, f - (0.24f * f7));
        float f8 = accentX;
        PathSegments.lineToAbove(f8, 0.075f, alphaScale, path, f - (0.345f * f8));
        float f9 = accentX;
        // Same kind of rounded corner one step higher: the control point is 0.0875·accentX above
        // alphaScale and the end point is 0.1·accentX above it.
        path.quadTo(f - (0.36f * f9), alphaScale - (0.0875f * f9), f - (0.34f * f9), alphaScale - (f9 * 0.1f));
        float f10 = accentX;
        PathSegments.lineToAbove(f10, 0.1f, alphaScale, path, f - (0.215f * f10));
        float f11 = accentX;
        PathHelper.lineToAboveAndClose(f11, 0.16f, alphaScale, path, f - (f11 * 0.17f));
        canvas.drawPath(path, this.paint);
    }

    /**
     * Builds one closed outline left of f, spanning f - 0.94·accentX to f - 0.66·accentX. The
     * variants call it twice, the second time shifted right by 1.035·accentX; with accentX = 100
     * that is 103.5 units.
     */
    public final void drawRightShape(Canvas canvas, float f) {
        Path path = this.path;
        path.reset();
        float f2 = accentX;
        PathSegments.moveToAbove(f2, 0.16f, alphaScale, path, f - (0.89f * f2));
        float f3 = accentX;
        PathSegments.lineToBelow(f3, 0.06f, alphaScale, path, f - (0.94f * f3));
        float f4 = accentX;
        PathSegments.lineToBelow(f4, 0.06f, alphaScale, path, f - (0.875f * f4));
        float f5 = accentX;
        PathSegments.lineToAbove(f5, 0.02f, alphaScale, path, f - (0.852f * f5));
        float f6 = accentX;
        PathSegments.lineToAbove(f6, 0.02f, alphaScale, path, f - (0.725f * f6));
        float f7 = accentX;
        PathSegments.lineToAbove(f7, 0.08f, alphaScale, path, f - (0.675f * f7));
        float f8 = accentX;
        PathSegments.lineToAbove(f8, 0.08f, alphaScale, path, f - (0.83f * f8));
        float f9 = accentX;
        // The only curve in this outline: it turns from the edge at 0.08·accentX above alphaScale
        // to the one at 0.105·accentX above it.
        path.quadTo(f - (0.84f * f9), alphaScale - (0.095f * f9), f - (0.82f * f9), alphaScale - (f9 * 0.105f));
        float f10 = accentX;
        PathSegments.lineToAbove(f10, 0.105f, alphaScale, path, f - (0.7f * f10));
        float f11 = accentX;
        PathHelper.lineToAboveAndClose(f11, 0.155f, alphaScale, path, f - (f11 * 0.66f));
        canvas.drawPath(path, this.paint);
    }

    /**
     * Builds two subpaths in one path and fills them with a single drawPath call. Both pieces
     * therefore get the same paint, including the gradient shader that drawOverlay sets just
     * before calling this.
     */
    public final void drawStemShape(Canvas canvas) {
        Path path = this.path;
        path.reset();
        float f = centerX2;
        float f2 = accentX;
        PathSegments.moveToAbove(f2, 0.0315f, alphaScale, path, f + (0.335f * f2));
        float f3 = centerX2;
        float f4 = accentX;
        PathSegments.lineToAbove(f4, 0.02f, alphaScale, path, f3 + (0.33f * f4));
        float f5 = centerX2;
        float f6 = accentX;
        PathSegments.lineToAbove(f6, 0.02f, alphaScale, path, f5 + (0.45f * f6));
        float f7 = centerX2;
        float f8 = accentX;
        PathSegments.lineToAbove(f8, 0.0315f, alphaScale, path, f7 + (0.449f * f8));
        float f9 = centerX2;
        float f10 = accentX;
        PathSegments.lineToAbove(f10, 0.0315f, alphaScale, path, f9 + (0.43f * f10));
        float f11 = centerX2;
        float f12 = accentX;
        PathSegments.lineToAbove(f12, 0.165f, alphaScale, path, f11 + (0.465f * f12));
        float f13 = centerX2;
        float f14 = accentX;
        PathSegments.lineToAbove(f14, 0.215f, alphaScale, path, f13 + (0.4625f * f14));
        float f15 = centerX2;
        float f16 = accentX;
        // The control point sits 0.185·accentX above alphaScale and the end point 0.14·accentX
        // above it, curving inward from the tallest point of the first subpath.
        path.quadTo(f15 + (0.4f * f16), alphaScale - (0.185f * f16), f15 + (0.39f * f16), alphaScale - (f16 * 0.14f));
        float f17 = centerX2;
        float f18 = accentX;
        PathSegments.lineToAbove(f18, 0.14f, alphaScale, path, f17 + (0.415f * f18));
        float f19 = centerX2;
        float f20 = accentX;
        PathSegments.lineToAbove(f20, 0.105f, alphaScale, path, f19 + (0.38f * f20));
        float f21 = centerX2;
        float f22 = accentX;
        PathSegments.lineToAbove(f22, 0.105f, alphaScale, path, f21 + (0.405f * f22));
        float f23 = centerX2;
        float f24 = accentX;
        PathSegments.lineToAbove(f24, 0.07f, alphaScale, path, f23 + (0.365f * f24));
        float f25 = centerX2;
        float f26 = accentX;
        PathSegments.lineToAbove(f26, 0.07f, alphaScale, path, f25 + (0.395f * f26));
        float f27 = centerX2;
        float f28 = accentX;
        PathHelper.lineToAboveAndClose(f28, 0.0315f, alphaScale, path, f27 + (0.36f * f28));
        float f29 = centerX2;
        float f30 = accentX;
        // Starts the second subpath without resetting, so the closed first subpath stays in the
        // path and both are drawn together.
        PathSegments.moveToAbove(f30, 0.01f, alphaScale, path, f29 + (0.36f * f30));
        float f31 = centerX2;
        float f32 = accentX;
        PathSegments.lineToBelow(f32, 0.06f, alphaScale, path, f31 + (0.34f * f32));
        float f33 = centerX2;
        float f34 = accentX;
        PathSegments.lineToBelow(f34, 0.06f, alphaScale, path, f33 + (0.38f * f34));
        float f35 = centerX2;
        float f36 = accentX;
        // Unlike the other curves in this file, this curve bends below alphaScale: both of its y
        // values add to alphaScale instead of subtracting.
        path.quadTo(f35 + (0.4f * f36), alphaScale + (0.06f * f36), f35 + (0.405f * f36), alphaScale + (f36 * 0.04f));
        float f37 = centerX2;
        float f38 = accentX;
        PathHelper.lineToAboveAndClose(f38, 0.01f, alphaScale, path, f37 + (0.42f * f38));
        canvas.drawPath(path, this.paint);
    }

    /**
     * Fills three closed outlines one after another, resetting between them. The first spans
     * roughly centerX2 - 0.085·accentX to + 0.15·accentX, the second + 0.125 to + 0.335, and the
     * third + 0.345 to + 0.575. All three use whatever paint state the caller set; in drawOverlay
     * that is the secondary gradient.
     */
    public final void drawBottomShapes(Canvas canvas) {
        Path path = this.path;
        path.reset();
        float f = centerX2;
        float f2 = accentX;
        PathSegments.moveToBelow(f2, 0.105f, alphaScale, path, f - (f2 * 0.065f));
        float f3 = centerX2;
        float f4 = accentX;
        PathSegments.lineToBelow(f4, 0.215f, alphaScale, path, f3 - (f4 * 0.085f));
        float f5 = centerX2;
        float f6 = accentX;
        PathSegments.lineToBelow(f6, 0.215f, alphaScale, path, f5 - (f6 * 0.02f));
        float f7 = centerX2;
        float f8 = accentX;
        PathSegments.lineToBelow(f8, 0.165f, alphaScale, path, f7 - (f8 * 0.01f));
        float f9 = centerX2;
        float f10 = accentX;
        PathSegments.lineToBelow(f10, 0.195f, alphaScale, path, f9 + (f10 * 0.02f));
        float f11 = centerX2;
        float f12 = accentX;
        PathSegments.lineToBelow(f12, 0.165f, alphaScale, path, f11 + (f12 * 0.065f));
        float f13 = centerX2;
        float f14 = accentX;
        PathSegments.lineToBelow(f14, 0.215f, alphaScale, path, f13 + (f14 * 0.05f));
        float f15 = centerX2;
        float f16 = accentX;
        PathSegments.lineToBelow(f16, 0.215f, alphaScale, path, f15 + (f16 * 0.1175f));
        float f17 = centerX2;
        float f18 = accentX;
        PathSegments.lineToBelow(f18, 0.105f, alphaScale, path, f17 + (0.15f * f18));
        float f19 = centerX2;
        float f20 = accentX;
        PathSegments.lineToBelow(f20, 0.105f, alphaScale, path, f19 + (f20 * 0.085f));
        float f21 = centerX2;
        float f22 = accentX;
        PathSegments.lineToBelow(f22, 0.14f, alphaScale, path, f21 + (f22 * 0.035f));
        float f23 = centerX2;
        float f24 = accentX;
        PathHelper.lineToBelowAndClose(f24, 0.105f, alphaScale, path, f23 + (f24 * 0.01f));
        canvas.drawPath(path, this.paint);
        // Reset so the second outline is filled on its own and the first is not painted again.
        path.reset();
        float f25 = centerX2;
        float f26 = accentX;
        PathSegments.moveToBelow(f26, 0.105f, alphaScale, path, f25 + (f26 * 0.225f));
        float f27 = centerX2;
        float f28 = accentX;
        PathSegments.lineToBelow(f28, 0.215f, alphaScale, path, f27 + (0.125f * f28));
        float f29 = centerX2;
        float f30 = accentX;
        PathSegments.lineToBelow(f30, 0.215f, alphaScale, path, f29 + (0.195f * f30));
        float f31 = centerX2;
        float f32 = accentX;
        PathSegments.lineToBelow(f32, 0.16f, alphaScale, path, f31 + (0.245f * f32));
        float f33 = centerX2;
        float f34 = accentX;
        PathSegments.lineToBelow(f34, 0.215f, alphaScale, path, f33 + (0.27f * f34));
        float f35 = centerX2;
        float f36 = accentX;
        PathSegments.lineToBelow(f36, 0.215f, alphaScale, path, f35 + (0.335f * f36));
        float f37 = centerX2;
        float f38 = accentX;
        PathHelper.lineToBelowAndClose(f38, 0.105f, alphaScale, path, f37 + (0.3f * f38));
        canvas.drawPath(path, this.paint);
        // Reset again before the third outline for the same reason.
        path.reset();
        float f39 = centerX2;
        float f40 = accentX;
        PathSegments.moveToBelow(f40, 0.11f, alphaScale, path, f39 + (0.365f * f40));
        float f41 = centerX2;
        float f42 = accentX;
        PathSegments.lineToBelow(f42, 0.1575f, alphaScale, path, f41 + (0.415f * f42));
        float f43 = centerX2;
        float f44 = accentX;
        PathSegments.lineToBelow(f44, 0.215f, alphaScale, path, f43 + (0.345f * f44));
        float f45 = centerX2;
        float f46 = accentX;
        PathSegments.lineToBelow(f46, 0.215f, alphaScale, path, f45 + (0.415f * f46));
        float f47 = centerX2;
        float f48 = accentX;
        PathSegments.lineToBelow(f48, 0.185f, alphaScale, path, f47 + (0.445f * f48));
        float f49 = centerX2;
        float f50 = accentX;
        PathSegments.lineToBelow(f50, 0.215f, alphaScale, path, f49 + (0.475f * f50));
        float f51 = centerX2;
        float f52 = accentX;
        PathSegments.lineToBelow(f52, 0.215f, alphaScale, path, f51 + (0.55f * f52));
        float f53 = centerX2;
        float f54 = accentX;
        PathSegments.lineToBelow(f54, 0.1575f, alphaScale, path, f53 + (0.5f * f54));
        float f55 = centerX2;
        float f56 = accentX;
        PathSegments.lineToBelow(f56, 0.11f, alphaScale, path, f55 + (0.575f * f56));
        float f57 = centerX2;
        float f58 = accentX;
        PathSegments.lineToBelow(f58, 0.11f, alphaScale, path, f57 + (0.505f * f58));
        float f59 = centerX2;
        float f60 = accentX;
        PathSegments.lineToBelow(f60, 0.135f, alphaScale, path, f59 + (0.465f * f60));
        float f61 = centerX2;
        float f62 = accentX;
        PathHelper.lineToBelowAndClose(f62, 0.11f, alphaScale, path, f61 + (0.435f * f62));
        canvas.drawPath(path, this.paint);
    }

    /**
     * Builds one closed outline left of f that mixes straight edges with three curves. Its x
     * values range from f - 0.695·accentX to f - 0.43·accentX.
     */
    public final void drawSideShape(Canvas canvas, float f) {
        Path path = this.path;
        path.reset();
        float f2 = accentX;
        PathSegments.moveToAbove(f2, 0.16f, alphaScale, path, f - (0.625f * f2));
        float f3 = accentX;
        PathSegments.lineToAbove(f3, 0.1f, alphaScale, path, f - (0.675f * f3));
        float f4 = accentX;
        PathSegments.lineToAbove(f4, 0.1f, alphaScale, path, f - (0.525f * f4));
        float f5 = accentX;
        path.quadTo(f - (0.505f * f5), alphaScale - (0.085f * f5), f - (0.535f * f5), alphaScale - (f5 * 0.075f));
        float f6 = accentX;
        PathSegments.lineToAbove(f6, 0.075f, alphaScale, path, f - (0.65f * f6));
        float f7 = accentX;
        PathSegments.lineToAbove(f7, 0.02f, alphaScale, path, f - (0.695f * f7));
        float f8 = accentX;
        PathSegments.lineToAbove(f8, 0.02f, alphaScale, path, f - (0.605f * f8));
        float f9 = accentX;
        PathSegments.lineToBelow(f9, 0.06f, alphaScale, path, f - (0.56f * f9));
        float f10 = accentX;
        PathSegments.lineToBelow(f10, 0.06f, alphaScale, path, f - (0.485f * f10));
        float f11 = accentX;
        PathSegments.lineToAbove(f11, 0.02f, alphaScale, path, f - (0.535f * f11));
        float f12 = accentX;
        PathSegments.lineToAbove(f12, 0.02f, alphaScale, path, f - (0.505f * f12));
        float f13 = accentX;
        path.quadTo(f - (0.46f * f13), alphaScale - (0.02f * f13), f - (0.455f * f13), alphaScale - (f13 * 0.05f));
        float f14 = accentX;
        PathSegments.lineToAbove(f14, 0.12f, alphaScale, path, f - (0.435f * f14));
        float f15 = accentX;
        path.quadTo(f - (0.43f * f15), alphaScale - (f15 * 0.16f), f - (f15 * 0.475f), alphaScale - (f15 * 0.16f));
        // Closes explicitly, not through a close helper, because the last segment is a curve. The
        // closing straight edge runs from the curve's end back to the start point at f -
        // 0.625·accentX.
        path.close();
        canvas.drawPath(path, this.paint);
    }

    /**
     * Fills the small outlines in a solid colour built from accentHex. It then fills the stem with
     * the primary gradient and the bottom outlines with the secondary gradient, and finally
     * restores the shared paint.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF rectF = this.insetBounds;
        // Both gradients run horizontally along the vertical centre of insetBounds. They start at
        // its left edge and end at points PathHelper.percentOf derives with 98 and 90, so the
        // secondary gradient ends nearer the left edge.
        initPrimaryGradient(rectF.left, rectF.centerY(), PathHelper.percentOf(rectF, 98.0f, 100.0f), rectF.centerY(), 0.75f, 1.0f);
        initSecondaryGradient(rectF.left, rectF.centerY(), PathHelper.percentOf(rectF, 90.0f, 100.0f), rectF.centerY(), 0.75f, 1.0f);
        // These three fields must be set before any shape helper runs, since every helper reads
        // them.
        this.centerX2 = rectF.centerX();
        this.alphaScale = rectF.centerY();
        // With baseSize = 200, accentX becomes 100. Every offset below then follows, for example
        // the second right outline at centerX2 + 103.5.
        this.accentX = this.baseSize * 0.5f;
        Paint paint = this.paint;
        // Puts fill style and a colour from "#" plus accentHex on the paint through the DrawSteps
        // helpers. The seven repeated outlines and the centre outlines are filled with it.
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(com.google.android.gms.internal.ads.DrawSteps.setStyleAndStartColor(paint, Paint.Style.FILL, "#"), this.accentHex, paint);
        // Repeated outlines at fixed multiples of accentX: right at 0 and 1.035, left at 0, 0.2525
        // and 1.155, side at 0 and 1.16.
        drawRightShape(canvas, this.centerX2);
        drawRightShape(canvas, this.centerX2 + (this.accentX * 1.035f));
        drawLeftShape(canvas, this.centerX2);
        drawLeftShape(canvas, this.centerX2 + (this.accentX * 0.2525f));
        drawLeftShape(canvas, this.centerX2 + (this.accentX * 1.155f));
        drawSideShape(canvas, this.centerX2);
        drawSideShape(canvas, this.centerX2 + (this.accentX * 1.16f));
        drawCenterShapes(canvas);
        // Once a shader is set it fills in place of the solid colour, so the stem gets the primary
        // gradient.
        paint.setShader(this.gradient);
        drawStemShape(canvas);
        // Swapping the shader here gives the bottom outlines the secondary gradient instead.
        paint.setShader(this.secondaryGradient);
        drawBottomShapes(canvas);
        // reset clears the shader, colour and style, so later users of the shared paint do not
        // inherit a gradient. Because it also clears anti-aliasing, that flag is turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Draws the same layout as drawOverlay with no shaders, at accentX = 0.485·baseSize, 3%
     * smaller. With baseSize = 200, accentX is 97, so the second right outline sits at centerX2 +
     * 100.395 instead of + 103.5. The paint is not reset afterwards, so its final colour and fill
     * style remain.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentHex, paint);
        paint.setStyle(Paint.Style.FILL);
        RectF rectF = this.insetBounds;
        this.centerX2 = rectF.centerX();
        this.alphaScale = rectF.centerY();
        this.accentX = this.baseSize * 0.485f;
        drawRightShape(canvas, this.centerX2);
        drawRightShape(canvas, this.centerX2 + (this.accentX * 1.035f));
        drawLeftShape(canvas, this.centerX2);
        drawLeftShape(canvas, this.centerX2 + (this.accentX * 0.2525f));
        drawLeftShape(canvas, this.centerX2 + (this.accentX * 1.155f));
        drawSideShape(canvas, this.centerX2);
        drawSideShape(canvas, this.centerX2 + (this.accentX * 1.16f));
        drawCenterShapes(canvas);
        // The stem and bottom outlines switch to accentColor. Color.parseColor throws
        // IllegalArgumentException if "#" plus accentColor is not a colour string it recognises,
        // which would end this draw early.
        paint.setColor(Color.parseColor("#" + this.accentColor));
        drawStemShape(canvas);
        drawBottomShapes(canvas);
    }

    /**
     * Fills every outline in the single colour from accentHex, at accentX = 0.5·baseSize. Here the
     * bottom outlines are drawn before the stem, the reverse of the other two variants.
     */
    @Override
    public final void drawHighlight(Canvas canvas) {
        Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentHex, paint);
        RectF rectF = this.insetBounds;
        this.centerX2 = rectF.centerX();
        this.alphaScale = rectF.centerY();
        this.accentX = this.baseSize * 0.5f;
        paint.setStrokeWidth(this.baseSize / 250.0f);
        paint.setStyle(Paint.Style.FILL);
        drawRightShape(canvas, this.centerX2);
        drawRightShape(canvas, this.centerX2 + (this.accentX * 1.035f));
        drawLeftShape(canvas, this.centerX2);
        drawLeftShape(canvas, this.centerX2 + (this.accentX * 0.2525f));
        drawLeftShape(canvas, this.centerX2 + (this.accentX * 1.155f));
        drawSideShape(canvas, this.centerX2);
        drawSideShape(canvas, this.centerX2 + (this.accentX * 1.16f));
        drawCenterShapes(canvas);
        drawBottomShapes(canvas);
        drawStemShape(canvas);
    }

    /**
     * The base view draws first, then the inherited drawIcon paints on top of it.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Ignores the canvas and only forwards fixed arguments to the inherited setColorAndAngle.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(28, 90);
    }

    /**
     * Passes both arguments on to ShapeView; the fields the drawing code reads come from that base
     * class.
     */
    public LeafIconView3(Context context, ThemeCatalogBase themeCatalogBase) {
        super(context, themeCatalogBase);
    }
}
