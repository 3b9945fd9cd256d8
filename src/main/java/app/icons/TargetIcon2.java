/*
 * Draws a round crosshair icon. It is built from a circle, a vertical and a horizontal line
 * through its centre, curves on either side of the vertical line, and curves above and below the
 * centre. The fields centerX2, alphaScale and accentX hold the centre x, the centre y and the
 * radius. drawOverlay, drawForeground and drawHighlight each set them from insetBounds and
 * baseSize before drawing, while drawCrosshair only reads them, so it must run after they are set.
 * All strokes share the inherited Paint and Path, which each pass reconfigures or resets as it
 * goes.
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
import draw.PathMoves;
import ui.icon.ShapeView;

public final class TargetIcon2 extends ShapeView {
    public TargetIcon2(Context context, ThemeCatalogBase themeCatalogBase) {
        super(context, themeCatalogBase);
    }

    /**
     * Strokes the crosshair with the paint as the caller configured it, using centre (centerX2,
     * alphaScale) and radius r = accentX. The lines reach 0.995r from the centre, so their ends
     * land on the circle drawn last. With baseSize 100 and centre (50,50), r = 47 and the vertical
     * line runs from y = 3.235 to 96.765.
     */
    public final void drawCrosshair(Canvas canvas) {
        float f = this.centerX2;
        float f2 = this.alphaScale;
        float f3 = this.accentX;
        Paint paint = this.paint;
        canvas.drawLine(f, f2 - (f3 * 0.995f), f, (f3 * 0.995f) + f2, paint);
        float f4 = this.centerX2;
        float f5 = this.accentX;
        float f6 = this.alphaScale;
        canvas.drawLine(f4 - (f5 * 0.995f), f6, (f5 * 0.995f) + f4, f6, paint);
        Path path = this.path;
        path.reset();
        float f7 = this.centerX2;
        float f8 = this.accentX;
        // Left curve: the helper sets the start from r, 0.97 and the centre y at x = cx − 0.01r.
        // The curve reaches out to (cx − 0.52r, cy), which is x = 25.56 for r = 47, and ends at
        // (cx − 0.01r, cy + 0.97r). The right curve mirrors it from cx + 0.01r.
        PathMoves.moveToBelow(f8, 0.97f, this.alphaScale, path, f7 - (f8 * 0.01f));
        float f11 = this.centerX2;
        float f12 = this.accentX;
        float f13 = this.alphaScale;
        path.quadTo(f11 - (f12 * 0.42f), f13 - (f12 * 0.75f), f11 - (f12 * 0.52f), f13);
        float f17 = this.centerX2;
        float f18 = this.accentX;
        float f19 = this.alphaScale;
        path.quadTo(f17 - (f18 * 0.42f), (f18 * 0.75f) + f19, f17 - (f18 * 0.01f), (f18 * 0.97f) + f19);
        canvas.drawPath(path, paint);
        path.reset();
        float f20 = this.centerX2;
        float f21 = this.accentX;
        PathMoves.moveToBelow(f21, 0.97f, this.alphaScale, path, (f21 * 0.01f) + f20);
        float f24 = this.centerX2;
        float f25 = this.accentX;
        float f26 = this.alphaScale;
        path.quadTo((f25 * 0.42f) + f24, f26 - (f25 * 0.75f), (f25 * 0.52f) + f24, f26);
        float f30 = this.centerX2;
        float f31 = this.accentX;
        float f32 = this.alphaScale;
        path.quadTo((0.42f * f31) + f30, (f31 * 0.75f) + f32, (0.01f * f31) + f30, (f31 * 0.97f) + f32);
        canvas.drawPath(path, paint);
        path.reset();
        float f33 = this.centerX2;
        float f34 = this.accentX;
        // Upper curve runs from x = cx − 0.75r through control (cx, cy − 0.1r) to (cx + 0.75r, cy
        // − 0.6r). The lower one mirrors it about cy and is started through moveToAbove instead.
        PathMoves.moveToBelow(f34, 0.6f, this.alphaScale, path, f33 - (f34 * 0.75f));
        float f35 = this.centerX2;
        float f36 = this.alphaScale;
        float f37 = this.accentX;
        path.quadTo(f35, f36 - (f37 * 0.1f), (f37 * 0.75f) + f35, f36 - (f37 * 0.6f));
        canvas.drawPath(path, paint);
        path.reset();
        float f40 = this.centerX2;
        float f41 = this.accentX;
        PathMoves.moveToAbove(f41, 0.6f, this.alphaScale, path, f40 - (f41 * 0.75f));
        float f42 = this.centerX2;
        float f43 = this.alphaScale;
        float f44 = this.accentX;
        path.quadTo(f42, (0.1f * f44) + f43, (0.75f * f44) + f42, (f44 * 0.6f) + f43);
        canvas.drawPath(path, paint);
        canvas.drawCircle(this.centerX2, this.alphaScale, this.accentX * 0.995f, paint);
    }

    /**
     * Gradient pass. It fills a disc of radius 0.47·baseSize with the primary gradient, which runs
     * from (cx − 0.4b, cy − 0.1b) to (cx + 0.4b, cy + 0.1b), that is (10,40) to (90,60) for b =
     * 100 centred at (50,50). It then strokes the crosshair over it in accentHex at width
     * 0.07·baseSize.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF rectF = this.insetBounds;
        float centerX = rectF.centerX() - (this.baseSize * 0.4f);
        float centerY = rectF.centerY();
        float f2 = this.baseSize;
        initPrimaryGradient(centerX, centerY - (f2 * 0.1f), rectF.centerX() + (f2 * 0.4f), rectF.centerY() + (f2 * 0.1f), 0.0f, 1.0f);
        Paint paint = this.paint;
        paint.setStrokeCap(Paint.Cap.ROUND);
        this.centerX2 = rectF.centerX();
        this.alphaScale = rectF.centerY();
        this.accentX = this.baseSize * 0.47f;
        paint.setShader(this.gradient);
        canvas.drawCircle(this.centerX2, this.alphaScale, this.accentX * 1.0f, paint);
        // reset() drops the shader so the crosshair strokes take accentHex; anti-aliasing has to
        // be switched back on after each reset.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.baseSize * 0.07f);
        paint.setColor(Color.parseColor("#" + this.accentHex));
        drawCrosshair(canvas);
        // Leaves the paint reset, with only anti-aliasing on, for whatever draws next.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Foreground pass with radius 0.5·baseSize. Lines and curves are stroked in accentColor with
     * round caps, and the circle at 0.995 of the radius in accentHex; style and stroke width are
     * whatever the paint already holds. Each side gets two curves starting at cx ∓ 0.08r, an inner
     * one reaching about 0.4r and an outer one about 0.77r from the centre.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentColor, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);
        RectF rectF = this.insetBounds;
        this.centerX2 = rectF.centerX();
        float centerY = rectF.centerY();
        this.alphaScale = centerY;
        float radius = this.baseSize * 0.5f;
        this.accentX = radius;
        float f = this.centerX2;
        // With baseSize 100 centred at (50,50) the radius is 50, and these lines span 0.25 to
        // 99.75.
        canvas.drawLine(f, centerY - (radius * 0.995f), f, (radius * 0.995f) + centerY, paint);
        float f4 = this.centerX2;
        float f5 = this.accentX;
        float f6 = this.alphaScale;
        canvas.drawLine(f4 - (f5 * 0.995f), f6, (f5 * 0.995f) + f4, f6, paint);
        Path path = this.path;
        path.reset();
        float f7 = this.centerX2;
        float f8 = this.accentX;
        PathMoves.moveToBelow(f8, 0.97f, this.alphaScale, path, f7 - (f8 * 0.08f));
        float f11 = this.centerX2;
        float f12 = this.accentX;
        float f13 = this.alphaScale;
        path.quadTo(f11 - (f12 * 0.4f), f13 - (f12 * 0.75f), f11 - (f12 * 0.4f), f13);
        float f14 = this.centerX2;
        float f15 = this.accentX;
        float f16 = this.alphaScale;
        path.quadTo(f14 - (0.375f * f15), (f15 * 0.75f) + f16, f14 - (f15 * 0.06f), (f15 * 0.97f) + f16);
        canvas.drawPath(path, paint);
        path.reset();
        float f18 = this.centerX2;
        float f19 = this.accentX;
        PathMoves.moveToBelow(f19, 0.97f, this.alphaScale, path, (f19 * 0.08f) + f18);
        float f22 = this.centerX2;
        float f23 = this.accentX;
        float f24 = this.alphaScale;
        path.quadTo((0.425f * f23) + f22, f24 - (f23 * 0.75f), (f23 * 0.415f) + f22, f24);
        float f25 = this.centerX2;
        float f26 = this.accentX;
        float f27 = this.alphaScale;
        path.quadTo((0.4f * f26) + f25, (f26 * 0.75f) + f27, (0.06f * f26) + f25, (f26 * 0.97f) + f27);
        canvas.drawPath(path, paint);
        path.reset();
        float f29 = this.centerX2;
        float f30 = this.accentX;
        PathMoves.moveToBelow(f30, 0.97f, this.alphaScale, path, f29 - (f30 * 0.08f));
        float f31 = this.centerX2;
        float f32 = this.accentX;
        float f33 = this.alphaScale;
        path.quadTo(f31 - (f32 * 0.775f), f33 - (f32 * 0.75f), f31 - (f32 * 0.755f), f33);
        float f34 = this.centerX2;
        float f35 = this.accentX;
        float f36 = this.alphaScale;
        path.quadTo(f34 - (f35 * 0.75f), (f35 * 0.75f) + f36, f34 - (f35 * 0.08f), (f35 * 0.97f) + f36);
        canvas.drawPath(path, paint);
        path.reset();
        float f40 = this.centerX2;
        float f41 = this.accentX;
        PathMoves.moveToBelow(f41, 0.97f, this.alphaScale, path, (f41 * 0.08f) + f40);
        float f45 = this.centerX2;
        float f46 = this.accentX;
        float f49 = this.alphaScale;
        path.quadTo((f46 * 0.8f) + f45, f49 - (f46 * 0.75f), (f46 * 0.775f) + f45, f49);
        float f50 = this.centerX2;
        float f51 = this.accentX;
        float f52 = this.alphaScale;
        path.quadTo((0.775f * f51) + f50, (0.75f * f51) + f52, (0.08f * f51) + f50, (f51 * 0.97f) + f52);
        canvas.drawPath(path, paint);
        path.reset();
        float f53 = this.centerX2;
        float f54 = this.accentX;
        // These upper and lower curves are wider (±0.8r) and deeper (control at cy ∓ 0.325r) than
        // the ones in drawCrosshair.
        PathMoves.moveToBelow(f54, 0.6f, this.alphaScale, path, f53 - (f54 * 0.8f));
        float f55 = this.centerX2;
        float f56 = this.alphaScale;
        float f57 = this.accentX;
        path.quadTo(f55, f56 - (f57 * 0.325f), (f57 * 0.8f) + f55, f56 - (f57 * 0.6f));
        canvas.drawPath(path, paint);
        path.reset();
        float f60 = this.centerX2;
        float f61 = this.accentX;
        PathMoves.moveToAbove(f61, 0.6f, this.alphaScale, path, f60 - (f61 * 0.8f));
        float f62 = this.centerX2;
        float f63 = this.alphaScale;
        float f64 = this.accentX;
        path.quadTo(f62, (0.325f * f64) + f63, (0.8f * f64) + f62, (f64 * 0.6f) + f63);
        // The builder returned by the helper goes to appendHexAndSetColor with accentHex before
        // the closing circle is drawn.
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(PathHelper.drawAndBeginColor(canvas, path, paint, "#"), this.accentHex, paint);
        canvas.drawCircle(this.centerX2, this.alphaScale, this.accentX * 0.995f, paint);
    }

    /**
     * Builds a ring from two clockwise circles of radius 0.49·baseSize and 0.425·baseSize. Under
     * EVEN_ODD the area inside both circles counts as outside, so a fill covers only the band
     * between them, 42.5 to 49 from the centre for baseSize 100. It then sets the centre and a
     * radius of 0.47·baseSize and strokes the crosshair at width 0.07·baseSize.
     */
    @Override
    public final void drawHighlight(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF rectF = this.insetBounds;
        float centerX = rectF.centerX();
        float centerY = rectF.centerY();
        float f = this.baseSize;
        Path.Direction direction = Path.Direction.CW;
        path.addCircle(centerX, centerY, f * 0.49f, direction);
        path.addCircle(rectF.centerX(), rectF.centerY(), this.baseSize * 0.425f, direction);
        path.setFillType(Path.FillType.EVEN_ODD);
        Paint paint = this.paint;
        canvas.drawPath(path, paint);
        this.centerX2 = rectF.centerX();
        this.alphaScale = rectF.centerY();
        this.accentX = this.baseSize * 0.47f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.baseSize * 0.07f);
        drawCrosshair(canvas);
    }

    /**
     * Lets the base view draw first, then renders this icon through the inherited drawIcon.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Passes the fixed pair 35, 0 to setColorAndAngle; the canvas argument is not used.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(35, 0);
    }
}
