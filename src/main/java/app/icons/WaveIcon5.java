/*
 * Draws a layered icon of straight-edged polygons around the centre of insetBounds, in several
 * variants that share the inherited path and paint. Positions are fractions of accentX, which is
 * half of baseSize, measured from centerX2 across and from alphaScale down. Each variant sets
 * these three fields before it calls the glyph helpers. drawUpperGlyph leaves its last contour in
 * path without drawing it, and drawLowerGlyph appends to path without a reset, so what gets
 * painted depends on what the caller does between them.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import geometry.PathSteps;
import ui.icon.ShapeView;

public final class WaveIcon5 extends ShapeView {
    /**
     * Resets path only once at the start and then draws three times, so each drawPath repaints
     * every earlier contour together with the new one, in whatever style paint already carries.
     */
    public final void drawUpperGlyph(Canvas canvas) {
        path.reset();
        float x = centerX2;
        float offset = accentX;
        // With centerX2 at 50 and accentX at 50, this x is 50 − 0.755·50 = 12.25.
        PathSteps.moveAbove(offset, 0.615f, alphaScale, path, x - 0.755f * offset);
        PathSteps.lineBelow(offset, 0.85f, alphaScale, path, x - 0.755f * offset);
        PathSteps.lineBelow(offset, 0.85f, alphaScale, path, x - 0.65f * offset);
        PathSteps.lineAbove(offset, 0.55f, alphaScale, path, x - 0.65f * offset);
        PathSteps.lineAbove(offset, 0.81f, alphaScale, path, x - 0.375f * offset);
        PathSteps.lineAbove(offset, 0.81f, alphaScale, path, x + 0.575f * offset);
        PathSteps.lineAbove(offset, 0.885f, alphaScale, path, x + 0.575f * offset);
        PathSteps.lineAbove(offset, 0.885f, alphaScale, path, x - 0.5f * offset);
        PathHelper.lineToAboveAndClose(offset, 0.67f, alphaScale, path, x - 0.555f * offset);

        canvas.drawPath(path, paint);

        PathSteps.moveAbove(offset, 0.675f, alphaScale, path, x - 0.715f * offset);
        PathSteps.lineAbove(offset, 0.825f, alphaScale, path, x - 0.56f * offset);
        PathHelper.lineToAboveAndClose(offset, 0.685f, alphaScale, path, x - 0.575f * offset);

        canvas.drawPath(path, paint);

        PathSteps.moveAbove(offset, 0.57f, alphaScale, path, x - 0.595f * offset);
        PathSteps.lineAbove(offset, 0.75f, alphaScale, path, x - 0.405f * offset);
        PathHelper.lineToAboveAndClose(offset, 0.595f, alphaScale, path, x - 0.425f * offset);

        canvas.drawPath(path, paint);

        // FILL stays set on paint for the caller. The contour built after this reset is left in
        // path for the caller to draw.
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        PathSteps.moveAbove(offset, 0.515f, alphaScale, path, x - 0.625f * offset);
        PathSteps.lineBelow(offset, 0.925f, alphaScale, path, x - 0.625f * offset);
        PathSteps.lineBelow(offset, 0.925f, alphaScale, path, x + 0.705f * offset);
        PathSteps.lineAbove(offset, 0.785f, alphaScale, path, x + 0.705f * offset);
        PathSteps.lineAbove(offset, 0.785f, alphaScale, path, x - 0.365f * offset);
        PathHelper.lineToAboveAndClose(offset, 0.575f, alphaScale, path, x - 0.405f * offset);
    }

    /**
     * Draws once at the end, so in drawHighlight the undrawn last contour from drawUpperGlyph is
     * painted in this same call.
     */
    public final void drawLowerGlyph(Canvas canvas) {
        // continues the path left by the caller
        float x = centerX2;
        float offset = accentX;
        PathSteps.moveBelow(offset, 0.705f, alphaScale, path, x - 0.3f * offset);
        PathSteps.lineBelow(offset, 0.375f, alphaScale, path, x - 0.275f * offset);
        PathSteps.lineAbove(offset, 0.495f, alphaScale, path, x + 0.14f * offset);
        PathSteps.lineAbove(offset, 0.375f, alphaScale, path, x + 0.395f * offset);
        PathHelper.lineToBelowAndClose(offset, 0.5f, alphaScale, path, x - 0.025f * offset);

        PathSteps.moveAbove(offset, 0.425f, alphaScale, path, x + 0.165f * offset);
        PathSteps.lineAbove(offset, 0.35f, alphaScale, path, x + 0.13f * offset);
        PathSteps.lineAbove(offset, 0.275f, alphaScale, path, x + 0.285f * offset);
        PathHelper.lineToAboveAndClose(offset, 0.35f, alphaScale, path, x + 0.325f * offset);

        PathSteps.moveBelow(offset, 0.375f, alphaScale, path, x - 0.255f * offset);
        PathSteps.lineBelow(offset, 0.565f, alphaScale, path, x - 0.26f * offset);
        PathSteps.lineBelow(offset, 0.605f, alphaScale, path, x - 0.2f * offset);
        PathSteps.lineBelow(offset, 0.475f, alphaScale, path, x - 0.05f * offset);
        PathSteps.lineBelow(offset, 0.475f, alphaScale, path, x - 0.135f * offset);
        PathSteps.lineBelow(offset, 0.425f, alphaScale, path, x - 0.135f * offset);
        PathSteps.lineBelow(offset, 0.415f, alphaScale, path, x - 0.155f * offset);
        PathHelper.lineToBelowAndClose(offset, 0.44f, alphaScale, path, x - 0.205f * offset);

        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF bounds = insetBounds;
        float startX = bounds.centerX() - baseSize * 0.02f;
        float startY = bounds.centerY() - baseSize * 0.15f;
        float endX = bounds.centerX() + baseSize * 0.1f;
        float endY = bounds.centerY() + baseSize * 0.2f;

        initPrimaryGradient(
                startX, startY,
                endX, endY,
                0.0f, 1.0f);

        // The return value of applyColorAndCenterX, which also receives paint and accentHex,
        // becomes centerX2. In the other variants, centerX2 is read directly from bounds.
        centerX2 = PathSteps.applyColorAndCenterX(new StringBuilder("#"), accentHex, paint, bounds);
        alphaScale = bounds.centerY();
        // accentX is half of baseSize, so a fraction of 1 reaches the bounds edge.
        accentX = baseSize * 0.5f;

        drawUpperGlyph(canvas);
        // This paints the final contour that drawUpperGlyph built but did not draw.
        canvas.drawPath(path, paint);

        // The reset that follows clears the upper contours, so the gradient reaches only the lower
        // glyph; the shader remains on paint afterwards.
        paint.setShader(gradient);
        path.reset();
        drawLowerGlyph(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        RectF bounds = insetBounds;
        centerX2 = bounds.centerX();
        alphaScale = bounds.centerY();
        accentX = baseSize * 0.5f;

        path.reset();

        float x = centerX2;
        float offset = accentX;
        PathSteps.moveBelow(offset, 0.95f, alphaScale, path, x - 0.825f * offset);
        PathSteps.lineAbove(offset, 0.685f, alphaScale, path, x - 0.825f * offset);
        PathSteps.lineAbove(offset, 0.75f, alphaScale, path, x - 0.59f * offset);
        PathSteps.lineAbove(offset, 0.995f, alphaScale, path, x - 0.525f * offset);
        PathSteps.lineAbove(offset, 0.995f, alphaScale, path, x + 0.69f * offset);

        // The open five-point polyline built above goes to drawAndBeginColor, and then the colour
        // changes to accentColor for the next polygon.
        PathHelper.applyColorAndReset(PathHelper.drawAndBeginColor(canvas, path, paint, "#"), accentColor, paint, path);

        PathSteps.moveAbove(offset, 0.84f, alphaScale, path, x + 0.79f * offset);
        PathSteps.lineBelow(offset, 0.999f, alphaScale, path, x + 0.79f * offset);
        PathSteps.lineBelow(offset, 0.999f, alphaScale, path, x - 0.625f * offset);
        PathSteps.lineAbove(offset, 0.56f, alphaScale, path, x - 0.625f * offset);
        PathSteps.lineAbove(offset, 0.615f, alphaScale, path, x - 0.385f * offset);
        PathHelper.lineToAboveAndClose(offset, 0.84f, alphaScale, path, x - 0.34f * offset);

        canvas.drawPath(path, paint);

        // outline
        paint.setStyle(Paint.Style.STROKE);
        // If strokeWidth is 20, the outline is 2 wide.
        paint.setStrokeWidth(strokeWidth / 10.0f);
        path.reset();
        PathSteps.moveBelow(offset, 0.935f, alphaScale, path, x - 0.35f * offset);
        PathSteps.lineBelow(offset, 0.4f, alphaScale, path, x - 0.25f * offset);
        PathSteps.lineAbove(offset, 0.56f, alphaScale, path, x + 0.2f * offset);
        PathSteps.lineAbove(offset, 0.425f, alphaScale, path, x + 0.48f * offset);
        PathHelper.lineToBelowAndClose(offset, 0.52f, alphaScale, path, x + 0.04f * offset);
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        // path is not reset, so the next small contour joins the outline just stroked. With
        // EVEN_ODD, any part of it that lies inside the outline is left unfilled.
        path.setFillType(Path.FillType.EVEN_ODD);
        PathSteps.moveBelow(offset, 0.65f, alphaScale, path, x - 0.205f * offset);
        PathSteps.lineBelow(offset, 0.5f, alphaScale, path, x - 0.19f * offset);
        PathSteps.lineBelow(offset, 0.45f, alphaScale, path, x - 0.115f * offset);
        PathHelper.lineToBelowAndClose(offset, 0.55f, alphaScale, path, x - 0.105f * offset);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        // Sets the same fields as drawForeground, then calls both glyph helpers back to back,
        // without the overlay's extra draw or gradient.
        RectF bounds = insetBounds;
        centerX2 = bounds.centerX();
        alphaScale = bounds.centerY();
        accentX = baseSize * 0.5f;

        drawUpperGlyph(canvas);
        drawLowerGlyph(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draws first, so the icon lands on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas argument is not used; the two fixed values are passed on unchanged.
        setColorAndAngle(41, 45);
    }

    public WaveIcon5(Context context, ThemeCatalogBase catalog) {
        super(context, catalog);
    }

}
