/*
 * Draws an icon of a rounded rectangle frame with bands inside it and an arched curve, in three
 * looks. Geometry lives in three fields: centerX2 and alphaScale hold the center point, accentX
 * the scale, and every coordinate is that center plus a fraction of accentX. Each draw hook sets
 * these fields before calling drawRoundedFrame2 and drawCurvedStroke, which only read them. The
 * path and paint are shared between steps, so the path is reset before each new shape, and
 * paint.reset restores a clean paint before a new color or the next pass.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import config.PathHelper;
import app.config.ThemeCatalogBase;
import paths.PathSteps;
import ui.icon.ShapeView;

public final class RoundedTileIcon extends ShapeView {
    public RoundedTileIcon(Context context, ThemeCatalogBase themeCatalog) {
        super(context, themeCatalog);
        // innerBounds is overwritten with set() before every use, so it can start empty.
        this.innerBounds = new RectF();
    }

    /**
     * Fills an arch-shaped band. The first five quadTo calls trace an outer curve from bottom left
     * up and over to bottom right, and the last five come back along a tighter inner curve, so the
     * area between them is filled. The path is left open; filling closes it implicitly. Style is
     * forced to FILL, but the color is whatever the caller set. With accentX 50 and center (50,
     * 50), the outer top curve has control (50, 11.75) and ends at (65, 22.75).
     */
    public final void drawCurvedStroke(Canvas canvas) {
        Canvas canvas2 = canvas;
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        Path path = this.path;
        path.reset();
        PathSteps.moveToBelow(this.accentX, 0.645f, this.alphaScale, path, this.centerX2 - (this.accentX * 0.05f));
        PathSteps.lineToBelow(this.accentX, 0.645f, this.alphaScale, path, this.centerX2 - (this.accentX * 0.1f));
        path.quadTo(this.centerX2 - (this.accentX * 0.05f), this.alphaScale + (this.accentX * 0.235f), this.centerX2 - (this.accentX * 0.4f), this.alphaScale + (this.accentX * 0.2f));
        path.quadTo(this.centerX2 - (this.accentX * 0.6f), this.alphaScale - (this.accentX * 0.285f), this.centerX2 - (this.accentX * 0.3f), this.alphaScale - (this.accentX * 0.545f));
        path.quadTo(this.centerX2, this.alphaScale - (this.accentX * 0.765f), this.centerX2 + (this.accentX * 0.3f), this.alphaScale - (this.accentX * 0.545f));
        path.quadTo(this.centerX2 + (this.accentX * 0.6f), this.alphaScale - (this.accentX * 0.285f), this.centerX2 + (this.accentX * 0.4f), this.alphaScale + (this.accentX * 0.21f));
        path.quadTo(this.centerX2 + (this.accentX * 0.05f), this.alphaScale + (this.accentX * 0.205f), this.centerX2 + (this.accentX * 0.1f), this.alphaScale + (this.accentX * 0.625f));
        PathSteps.lineToBelow(this.accentX, 0.635f, this.alphaScale, path, this.centerX2 + (this.accentX * 0.05f));
        path.quadTo(this.centerX2, this.alphaScale + (this.accentX * 0.18f), this.centerX2 + (this.accentX * 0.375f), this.alphaScale + (this.accentX * 0.16f));
        path.quadTo(this.centerX2 + (this.accentX * 0.525f), this.alphaScale - (this.accentX * 0.285f), this.centerX2 + (this.accentX * 0.25f), this.alphaScale - (this.accentX * 0.515f));
        path.quadTo(this.centerX2, this.alphaScale - (this.accentX * 0.695f), this.centerX2 - (this.accentX * 0.25f), this.alphaScale - (this.accentX * 0.515f));
        path.quadTo(this.centerX2 - (this.accentX * 0.525f), this.alphaScale - (this.accentX * 0.285f), this.centerX2 - (this.accentX * 0.375f), this.alphaScale + (this.accentX * 0.16f));
        path.quadTo(this.centerX2 - (this.accentX * 0.015f), this.alphaScale + (this.accentX * 0.18f), this.centerX2 - (this.accentX * 0.05f), this.alphaScale + (this.accentX * 0.645f));
        canvas2.drawPath(path, paint);
    }

    /**
     * Draws the outer rounded rectangle with the current style, then adds a smaller one to the
     * same path and hands it with FILL to drawWithStyleAndReset under EVEN_ODD. With accentX 50
     * and center (50, 50), the outer box is 7.5..92.5 by 2.5..97.5 with radius 5. The inner box is
     * 10..90 by 5..95 with radius about 4.17, so the band between them is 2.5 wide per side. Three
     * polygons follow.
     */
    public final void drawRoundedFrame2(Canvas canvas) {
        Canvas canvas2 = canvas;
        Path path = this.path;
        path.reset();
        this.innerBounds.set(this.centerX2 - (this.accentX * 0.85f), this.alphaScale - (this.accentX * 0.95f), this.centerX2 + (this.accentX * 0.85f), this.alphaScale + (this.accentX * 0.95f));
        path.addRoundRect(this.innerBounds, this.accentX / 10.0f, this.accentX / 10.0f, Path.Direction.CCW);
        Paint paint = this.paint;
        // Outer rectangle goes out alone first; both callers set STROKE beforehand, so it is drawn
        // as an outline.
        canvas2.drawPath(path, paint);
        Paint.Style fill = Paint.Style.FILL;
        paint.setStyle(fill);
        this.innerBounds.set(this.centerX2 - (this.accentX * 0.8f), this.alphaScale - (this.accentX * 0.9f), this.centerX2 + (this.accentX * 0.8f), this.alphaScale + (this.accentX * 0.9f));
        path.addRoundRect(this.innerBounds, this.accentX / 12.0f, this.accentX / 12.0f, Path.Direction.CCW);
        // The outer rectangle is still in the path, so EVEN_ODD leaves the inner rectangle
        // unpainted and only the band between them is covered.
        path.setFillType(Path.FillType.EVEN_ODD);
        app.config.PathHelper.drawWithStyleAndReset(canvas2, path, paint, fill);
        PathSteps.moveToBelow(this.accentX, 0.75f, this.alphaScale, path, this.centerX2 - (this.accentX * 0.85f));
        PathSteps.lineToBelow(this.accentX, 0.45f, this.alphaScale, path, this.centerX2 + (this.accentX * 0.85f));
        PathSteps.lineToBelow(this.accentX, 0.5f, this.alphaScale, path, this.centerX2 + (this.accentX * 0.85f));
        PathSteps.lineToBelow(this.accentX, 0.8f, this.alphaScale, path, this.centerX2 - (this.accentX * 0.85f));
        app.config.PathHelper.drawWithStyleAndReset(canvas2, path, paint, fill);
        PathSteps.moveToAbove(this.accentX, 0.675f, this.alphaScale, path, this.centerX2 - (this.accentX * 0.85f));
        PathSteps.lineToAbove(this.accentX, 0.55f, this.alphaScale, path, this.centerX2 - (this.accentX * 0.225f));
        PathSteps.lineToAbove(this.accentX, 0.51f, this.alphaScale, path, this.centerX2 - (this.accentX * 0.3f));
        PathHelper.addArcPoint(this.accentX, 0.625f, this.alphaScale, path, this.centerX2 - (this.accentX * 0.85f));
        canvas2.drawPath(path, paint);
        // Reset so the next polygon is a separate contour instead of joining this one.
        path.reset();
        PathSteps.moveToAbove(this.accentX, 0.375f, this.alphaScale, path, this.centerX2 + (this.accentX * 0.85f));
        PathSteps.lineToAbove(this.accentX, 0.45f, this.alphaScale, path, this.centerX2 + (this.accentX * 0.325f));
        PathSteps.lineToAbove(this.accentX, 0.4f, this.alphaScale, path, this.centerX2 + (this.accentX * 0.375f));
        PathSteps.lineToAbove(this.accentX, 0.325f, this.alphaScale, path, this.centerX2 + (this.accentX * 0.85f));
        canvas2.drawPath(path, paint);
    }

    /**
     * Fills the outer rounded rectangle with a horizontal gradient, then draws the frame and arch
     * over it in a thin accent stroke.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF rectF = this.insetBounds;
        float centerX2 = rectF.centerX() - (this.baseSize * 0.25f);
        float centerY = rectF.centerY();
        float centerX3 = rectF.centerX();
        // The gradient runs along y = center, from a quarter of baseSize left of center to a
        // quarter right.
        initPrimaryGradient(centerX2, centerY, centerX3 + (this.baseSize * 0.25f), rectF.centerY(), 0.0f, 1.0f);
        // Geometry must be set before the helpers below read it; with accentX at half of baseSize,
        // the outer box is 0.85 * baseSize wide and 0.95 * baseSize tall.
        this.centerX2 = rectF.centerX();
        this.alphaScale = rectF.centerY();
        this.accentX = this.baseSize * 0.5f;
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(this.gradient);
        Path path = this.path;
        path.reset();
        this.innerBounds.set(this.centerX2 - (this.accentX * 0.85f), this.alphaScale - (this.accentX * 0.95f), this.centerX2 + (this.accentX * 0.85f), this.alphaScale + (this.accentX * 0.95f));
        path.addRoundRect(this.innerBounds, this.accentX / 10.0f, this.accentX / 10.0f, Path.Direction.CCW);
        canvas.drawPath(path, paint);
        // reset drops the gradient so the frame and arch use the flat accent color; a stroke width
        // of baseSize / 250 is 1 px at a baseSize of 250.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.baseSize / 250.0f);
        paint.setColor(Color.parseColor("#" + this.accentHex));
        drawRoundedFrame2(canvas);
        // drawCurvedStroke switches to FILL itself, so the arch is filled even though STROKE was
        // set above.
        drawCurvedStroke(canvas);
    }

    /**
     * Draws a smaller variant with accentX at 0.465 of baseSize: a rounded rectangle, three
     * separate stroked segments, and only the outer arch curve as an open stroke.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        RectF rectF = this.insetBounds;
        // The amount is 3% of the inset width, e.g. 6 for a width of 200.
        inflateBounds(rectF.width() * 0.03f);
        Paint paint = this.paint;
        this.centerX2 = PathSteps.measureWithPrefix(new StringBuilder("#"), this.accentColor, paint, rectF);
        this.alphaScale = rectF.centerY();
        this.accentX = this.baseSize * 0.465f;
        Path path = this.path;
        path.reset();
        this.innerBounds.set(this.centerX2 - (this.accentX * 0.85f), this.alphaScale - (this.accentX * 0.95f), this.centerX2 + (this.accentX * 0.85f), this.alphaScale + (this.accentX * 0.95f));
        // Drawn directly with drawRoundRect, in whatever style and color the paint holds at this
        // point.
        canvas.drawRoundRect(this.innerBounds, this.accentX / 10.0f, this.accentX / 10.0f, paint);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentHex, paint);
        Canvas canvas2 = canvas;
        Paint.Style style = Paint.Style.STROKE;
        paint.setStyle(style);
        path.reset();
        // Each segment gets its own reset and drawPath, so the three never join into one polyline.
        PathSteps.moveToBelow(this.accentX, 0.75f, this.alphaScale, path, this.centerX2 - (this.accentX * 0.7f));
        PathSteps.lineToBelow(this.accentX, 0.45f, this.alphaScale, path, this.centerX2 + (this.accentX * 0.7f));
        canvas2.drawPath(path, paint);
        path.reset();
        PathSteps.moveToAbove(this.accentX, 0.675f, this.alphaScale, path, this.centerX2 - (this.accentX * 0.7f));
        PathSteps.lineToAbove(this.accentX, 0.55f, this.alphaScale, path, this.centerX2 - (this.accentX * 0.25f));
        canvas2.drawPath(path, paint);
        path.reset();
        PathSteps.moveToAbove(this.accentX, 0.375f, this.alphaScale, path, this.centerX2 + (this.accentX * 0.7f));
        PathSteps.lineToAbove(this.accentX, 0.45f, this.alphaScale, path, this.centerX2 + (this.accentX * 0.365f));
        canvas2.drawPath(path, paint);
        paint.setStyle(style);
        path.reset();
        // Only the outer curve of drawCurvedStroke's band, stroked and left open, so it shows as a
        // line rather than a filled arch.
        path.moveTo(this.centerX2 - (this.accentX * 0.1f), this.alphaScale + (this.accentX * 0.645f));
        path.quadTo(this.centerX2 - (this.accentX * 0.05f), this.alphaScale + (this.accentX * 0.235f), this.centerX2 - (this.accentX * 0.4f), this.alphaScale + (0.2f * this.accentX));
        path.quadTo(this.centerX2 - (this.accentX * 0.6f), this.alphaScale - (this.accentX * 0.285f), this.centerX2 - (this.accentX * 0.3f), this.alphaScale - (this.accentX * 0.545f));
        path.quadTo(this.centerX2, this.alphaScale - (this.accentX * 0.765f), this.centerX2 + (this.accentX * 0.3f), this.alphaScale - (this.accentX * 0.545f));
        path.quadTo(this.centerX2 + (this.accentX * 0.6f), this.alphaScale - (this.accentX * 0.285f), this.centerX2 + (this.accentX * 0.4f), this.alphaScale + (0.21f * this.accentX));
        path.quadTo(this.centerX2 + (this.accentX * 0.05f), this.alphaScale + (this.accentX * 0.205f), this.centerX2 + (this.accentX * 0.1f), this.alphaScale + (this.accentX * 0.625f));
        canvas2.drawPath(path, paint);
        // Leaves the paint clean and anti-aliased for the next pass.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Draws the same frame and arch as drawOverlay, without the gradient fill beneath them, in the
     * accent color at a stroke width of baseSize / 250, then resets the paint.
     */
    @Override
    public final void drawHighlight(Canvas canvas) {
        Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentHex, paint);
        this.centerX2 = this.insetBounds.centerX();
        this.alphaScale = this.insetBounds.centerY();
        this.accentX = this.baseSize * 0.5f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.baseSize / 250.0f);
        drawRoundedFrame2(canvas);
        drawCurvedStroke(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Base view drawing runs first, then drawIcon paints on top of it.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(23, 0);
    }
}
