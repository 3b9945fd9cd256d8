/*
 * Draws a glyph-shaped icon from three paths that are built on the shared path and paint fields
 * inherited from ShapeView. drawOverlay, drawForeground and drawHighlight each set centerX2,
 * alphaScale and accentX before they call the three path builders. The builders read those fields
 * as the horizontal origin, the vertical origin and the unit length, so they must not run before
 * one of those callers has set them. The three entry points differ only in how they prepare the
 * paint: the overlay puts a gradient shader on the base curve, the foreground gives the inner loop
 * a second color, and the highlight fills all three paths in one color.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.GeometryHelper;
import app.config.ThemeCatalogBase;
import drawing.PathHelper;
import ui.icon.ShapeView;

public final class GlyphIconView extends ShapeView {

    public GlyphIconView(Context ctx, ThemeCatalogBase catalog) {
        super(ctx, catalog);
    }

    /**
     * Builds the right-hand stroke of the glyph and draws it with the current paint. Every x is cx
     * plus accentX times a ratio, and every y is alphaScale plus or minus accentX times a ratio,
     * so changing baseSize scales the shape around its center. For example, with accentX = 50 and
     * cx = 50, the x of cx + accentX * 0.65f is 82.5.
     */
    public final void drawOuterCurve(Canvas canvas) {
        final Path path = this.path;
        // The Path is a shared field that all three builders reuse, so it must be cleared here or
        // the previous shape's segments would be drawn again.
        path.reset();

        float cx = this.centerX2;
        PathHelper.addWaveUp(accentX, 0.6f, alphaScale, path, cx + accentX * 0.65f);
        PathHelper.addWaveDown(accentX, 0.56f, alphaScale, path, cx + accentX * 0.65f);
        path.quadTo(cx + accentX * 0.745f, alphaScale - accentX * 0.58f, cx + accentX * 0.745f, alphaScale - accentX * 0.45f);
        PathHelper.addWaveFlat(accentX, 0.34f, alphaScale, path, cx + accentX * 0.745f);
        // Each quadTo continues from the end point of the segment before it, so reordering these
        // lines changes the outline. Positive y ratios lie below the center line, because canvas y
        // grows downward.
        path.quadTo(cx + accentX * 0.725f, alphaScale + accentX * 0.45f, cx + accentX * 0.65f, alphaScale + accentX * 0.455f);
        path.quadTo(cx + accentX * 0.575f, alphaScale + accentX * 0.45f, cx + accentX * 0.57f, alphaScale + accentX * 0.405f);
        path.quadTo(cx + accentX * 0.565f, alphaScale + accentX * 0.375f, cx + accentX * 0.59f, alphaScale + accentX * 0.365f);
        path.quadTo(cx + accentX * 0.65f, alphaScale + accentX * 0.325f, cx + accentX * 0.655f, alphaScale + accentX * 0.275f);
        path.quadTo(cx + accentX * 0.665f, alphaScale + accentX * 0.185f, cx + accentX * 0.605f, alphaScale + accentX * 0.175f);
        path.quadTo(cx + accentX * 0.52f, alphaScale + accentX * 0.155f, cx + accentX * 0.49f, alphaScale + accentX * 0.225f);
        path.quadTo(cx + accentX * 0.47f, alphaScale + accentX * 0.305f, cx + accentX * 0.495f, alphaScale + accentX * 0.375f);
        path.quadTo(cx + accentX * 0.515f, alphaScale + accentX * 0.45f, cx + accentX * 0.625f, alphaScale + accentX * 0.49f);
        // These steps climb back from the hook's lowest point at ratio 0.515 up to x ratio 0.88,
        // where the second vertical run begins.
        path.quadTo(cx + accentX * 0.725f, alphaScale + accentX * 0.515f, cx + accentX * 0.805f, alphaScale + accentX * 0.45f);
        path.quadTo(cx + accentX * 0.875f, alphaScale + accentX * 0.375f, cx + accentX * 0.88f, alphaScale + accentX * 0.325f);
        PathHelper.addWaveDown(accentX, 0.45f, alphaScale, path, cx + accentX * 0.88f);
        path.quadTo(cx + accentX * 0.88f, alphaScale - accentX * 0.58f, cx + accentX * 0.97f, alphaScale - accentX * 0.56f);
        GeometryHelper.addWaveTail(accentX, 0.6f, alphaScale, path, cx + accentX * 0.97f);

        canvas.drawPath(path, paint);
    }

    /**
     * Builds an S-shaped band between x ratios of about -0.05 and 0.455, which lies left of the
     * outer curve's 0.47 to 0.97 range. The first quadTo run traces one edge from the top down to
     * the bottom. The flat helper calls near cx turn the shape, and the second run climbs back up
     * the other edge.
     */
    public final void drawInnerLoop(Canvas canvas) {
        final Path path = this.path;
        path.reset();

        float cx = this.centerX2;
        PathHelper.addWaveUp(accentX, 0.6f, alphaScale, path, cx + accentX * 0.395f);
        PathHelper.addWaveDown(accentX, 0.225f, alphaScale, path, cx + accentX * 0.395f);
        PathHelper.addWaveDown(accentX, 0.225f, alphaScale, path, cx + accentX * 0.355f);
        path.quadTo(cx + accentX * 0.35f, alphaScale - accentX * 0.525f, cx + accentX * 0.205f, alphaScale - accentX * 0.555f);
        path.quadTo(cx + accentX * 0.09f, alphaScale - accentX * 0.55f, cx + accentX * 0.1f, alphaScale - accentX * 0.405f);
        path.quadTo(cx + accentX * 0.125f, alphaScale - accentX * 0.275f, cx + accentX * 0.35f, alphaScale - accentX * 0.065f);
        path.quadTo(cx + accentX * 0.45f, alphaScale + accentX * 0.05f, cx + accentX * 0.455f, alphaScale + accentX * 0.25f);
        path.quadTo(cx + accentX * 0.42f, alphaScale + accentX * 0.505f, cx + accentX * 0.255f, alphaScale + accentX * 0.515f);
        path.quadTo(cx + accentX * 0.15f, alphaScale + accentX * 0.525f, cx + accentX * 0.1f, alphaScale + accentX * 0.475f);
        path.quadTo(cx + accentX * 0.05f, alphaScale + accentX * 0.425f, cx + accentX * 0.025f, alphaScale + accentX * 0.505f);
        PathHelper.addWaveFlat(accentX, 0.505f, alphaScale, path, cx - accentX * 0.01f);
        PathHelper.addWaveFlat(accentX, 0.125f, alphaScale, path, cx - accentX * 0.01f);
        PathHelper.addWaveFlat(accentX, 0.125f, alphaScale, path, cx + accentX * 0.025f);
        path.quadTo(cx + accentX * 0.05f, alphaScale + accentX * 0.425f, cx + accentX * 0.225f, alphaScale + accentX * 0.455f);
        path.quadTo(cx + accentX * 0.305f, alphaScale + accentX * 0.435f, cx + accentX * 0.32f, alphaScale + accentX * 0.375f);
        path.quadTo(cx + accentX * 0.385f, alphaScale + accentX * 0.225f, cx + accentX * 0.225f, alphaScale + accentX * 0.05f);
        path.quadTo(cx + accentX * 0.06f, alphaScale - accentX * 0.1f, cx - accentX * 0.005f, alphaScale - accentX * 0.25f);
        path.quadTo(cx - accentX * 0.05f, alphaScale - accentX * 0.5f, cx + accentX * 0.08f, alphaScale - accentX * 0.575f);
        path.quadTo(cx + accentX * 0.205f, alphaScale - accentX * 0.65f, cx + accentX * 0.305f, alphaScale - accentX * 0.575f);
        path.quadTo(cx + accentX * 0.35f, alphaScale - accentX * 0.525f, cx + accentX * 0.365f, alphaScale - accentX * 0.6f);
        // Only this builder closes its path explicitly, joining the last point at ratio (0.365,
        // -0.6) straight back to the start.
        path.close();

        canvas.drawPath(path, paint);
    }

    /**
     * Builds the left part of the glyph. Every x offset is subtracted from cx, so the whole shape
     * lies left of center. For example, with accentX = 50 and cx = 50, the leftmost ratio of 0.98
     * gives x = 1. The repeated helper calls at the same x with different ratios come in pairs,
     * one for each vertical run of the shape.
     */
    public final void drawBaseCurve(Canvas canvas) {
        final Path path = this.path;
        path.reset();

        float cx = this.centerX2;
        PathHelper.addWaveUp(accentX, 0.6f, alphaScale, path, cx - accentX * 0.98f);
        PathHelper.addWaveDown(accentX, 0.56f, alphaScale, path, cx - accentX * 0.98f);
        path.quadTo(cx - accentX * 0.9f, alphaScale - accentX * 0.56f, cx - accentX * 0.885f, alphaScale - accentX * 0.425f);
        PathHelper.addWaveFlat(accentX, 0.5f, alphaScale, path, cx - accentX * 0.69f);
        PathHelper.addWaveFlat(accentX, 0.5f, alphaScale, path, cx - accentX * 0.64f);
        PathHelper.addWaveDown(accentX, 0.185f, alphaScale, path, cx - accentX * 0.51f);
        PathHelper.addWaveFlat(accentX, 0.5f, alphaScale, path, cx - accentX * 0.36f);
        PathHelper.addWaveFlat(accentX, 0.5f, alphaScale, path, cx - accentX * 0.32f);
        PathHelper.addWaveDown(accentX, 0.5f, alphaScale, path, cx - accentX * 0.11f);
        path.quadTo(cx - accentX * 0.1f, alphaScale - accentX * 0.56f, cx - accentX * 0.04f, alphaScale - accentX * 0.56f);
        PathHelper.addWaveDown(accentX, 0.6f, alphaScale, path, cx - accentX * 0.04f);
        PathHelper.addWaveDown(accentX, 0.6f, alphaScale, path, cx - accentX * 0.25f);
        PathHelper.addWaveDown(accentX, 0.56f, alphaScale, path, cx - accentX * 0.25f);
        path.quadTo(cx - accentX * 0.135f, alphaScale - accentX * 0.58f, cx - accentX * 0.165f, alphaScale - accentX * 0.425f);
        PathHelper.addWaveFlat(accentX, 0.16f, alphaScale, path, cx - accentX * 0.29f);
        PathHelper.addWaveDown(accentX, 0.425f, alphaScale, path, cx - accentX * 0.405f);
        path.quadTo(cx - accentX * 0.44f, alphaScale - accentX * 0.58f, cx - accentX * 0.34f, alphaScale - accentX * 0.56f);
        PathHelper.addWaveDown(accentX, 0.6f, alphaScale, path, cx - accentX * 0.34f);
        PathHelper.addWaveDown(accentX, 0.6f, alphaScale, path, cx - accentX * 0.64f);
        PathHelper.addWaveDown(accentX, 0.56f, alphaScale, path, cx - accentX * 0.64f);
        path.quadTo(cx - accentX * 0.57f, alphaScale - accentX * 0.58f, cx - accentX * 0.555f, alphaScale - accentX * 0.425f);
        PathHelper.addWaveDown(accentX, 0.305f, alphaScale, path, cx - accentX * 0.53f);
        PathHelper.addWaveFlat(accentX, 0.16f, alphaScale, path, cx - accentX * 0.62f);
        PathHelper.addWaveDown(accentX, 0.425f, alphaScale, path, cx - accentX * 0.75f);
        path.quadTo(cx - accentX * 0.775f, alphaScale - accentX * 0.58f, cx - accentX * 0.685f, alphaScale - accentX * 0.56f);
        GeometryHelper.addWaveTail(accentX, 0.6f, alphaScale, path, cx - accentX * 0.685f);

        canvas.drawPath(path, paint);
    }

    /**
     * Sets a vertical gradient that spans 0.3 times baseSize above and below the bounds center.
     * For example, baseSize 100 and center y 60 give a gradient from y 30 to y 90. centerX2 is
     * taken from the value PathHelper.setupGradient returns.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        final RectF b = this.insetBounds;
        initPrimaryGradient(b.centerX(), b.centerY() - baseSize * 0.3f, b.centerX(), b.centerY() + baseSize * 0.3f, 0.0f, 1.0f);

        centerX2 = PathHelper.setupGradient(com.google.android.gms.internal.ads.DrawSteps.setStyleAndStartColor(paint, Paint.Style.FILL, "#"), accentHex, paint, b);
        alphaScale = b.centerY();
        accentX = baseSize * 0.5f;
        drawOuterCurve(canvas);
        drawInnerLoop(canvas);
        // The shader is attached only after the outer curve and the inner loop are drawn, so the
        // gradient colors the base curve alone.
        paint.setShader(gradient);
        drawBaseCurve(canvas);
        // Reset clears the shader set above, so later passes do not inherit the gradient.
        // Anti-aliasing must then be switched back on, because reset clears that flag too.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Fills the base curve and the outer curve in accentHex, then switches to accentColor for the
     * inner loop, so the loop must stay last to keep its own color. Here centerX2 comes straight
     * from the bounds, while drawOverlay takes it from setupGradient.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(com.google.android.gms.internal.ads.DrawSteps.setStyleAndStartColor(paint, Paint.Style.FILL, "#"),
                accentHex, paint);
        final RectF b = this.insetBounds;
        centerX2 = b.centerX();
        alphaScale = b.centerY();
        accentX = baseSize * 0.5f;
        drawBaseCurve(canvas);
        drawOuterCurve(canvas);
        paint.setColor(Color.parseColor("#" + accentColor));
        drawInnerLoop(canvas);
    }

    /**
     * Uses the same setup as drawForeground but never changes the color, so all three paths share
     * the accentHex fill.
     */
    @Override
    public final void drawHighlight(Canvas canvas) {
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(com.google.android.gms.internal.ads.DrawSteps.setStyleAndStartColor(paint, Paint.Style.FILL, "#"),
                accentHex, paint);
        final RectF b = this.insetBounds;
        centerX2 = b.centerX();
        alphaScale = b.centerY();
        accentX = baseSize * 0.5f;
        drawBaseCurve(canvas);
        drawOuterCurve(canvas);
        drawInnerLoop(canvas);
    }

    /**
     * Lets ShapeView draw first, then draws the icon on top through drawIcon.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(43, 45);
    }
}
