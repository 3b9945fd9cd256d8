/*
 * Draws a round icon from a gradient disc, a disc with a shaped hole, and small filled details
 * made of two circles and three small contours, all scaled by one size. The methods share three
 * inherited fields: centerX2 and alphaScale hold the center of insetBounds, and accentX holds the
 * scale. drawFilledPath and drawOutlinedPath only read these fields, so drawOverlay, drawHighlight
 * and drawForeground set all three first. Every shape reuses this.path and innerBounds, and each
 * rectangle is set just before the arc that reads it.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.ThemeCatalogBase;
import graphics.PathHelper;
import ui.icon.ShapeView;

/**
 * Draws custom icon
 */
public final class CircleArcsDrawable extends ShapeView {

    public CircleArcsDrawable(final Context context, final ThemeCatalogBase themeCatalog) {
        super(context, themeCatalog);
        // One rectangle is allocated here and refilled with set() before each arc, so drawing
        // creates no new RectF.
        this.innerBounds = new RectF();
    }

    /**
     * Fills two circles and three small contours in the current color around (centerX2,
     * alphaScale), all sized by accentX. FILL is forced but the path's fill type is not, so it
     * keeps whatever drawOutlinedPath set.
     */
    public final void drawFilledPath(final Canvas canvas) {
        final Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        final Path path = this.path;
        path.reset();
        // Two small circles of radius 0.25 of accentX, offset from the center by fractions of
        // accentX.
        path.addCircle(
                centerX2 - accentX * 0.3f, alphaScale + accentX * 0.035f,
                accentX * 0.25f, Path.Direction.CW
        );
        // With accentX 50 and center (50, 50), the circles sit at (35, 51.75) and (62.5, 60) with
        // radius 12.5. Their centers are about 0.57 of accentX apart, more than the 0.5 sum of the
        // radii, so they never overlap and EVEN_ODD filling cannot cut a hole between them.
        path.addCircle(
                centerX2 + accentX * 0.25f, alphaScale + accentX * 0.2f,
                accentX * 0.25f, Path.Direction.CW
        );
        // Drawn now, since the reset below clears the path.
        canvas.drawPath(path, paint);
        path.reset();
        // The helpers take accentX, a fraction, alphaScale, the path and an x. The x values put
        // the three points at -0.065, -0.25 and +0.01 of accentX from centerX2.
        PathHelper.moveToBelow(accentX, 0.24f, alphaScale, path, centerX2 - accentX * 0.065f);
        PathHelper.lineToBelow(accentX, 0.4f, alphaScale, path, centerX2 - 0.25f * accentX);
        app.config.PathHelper.lineToBelowAndClose(accentX, 0.475f, alphaScale,
                path, accentX * 0.01f + centerX2
        );
        canvas.drawPath(path, paint);
        path.reset();
        PathHelper.moveToAbove(accentX, 0.275f, alphaScale, path, centerX2 - 0.11f * accentX);
        PathHelper.lineToAbove(accentX, 0.1f, alphaScale, path, centerX2 - accentX * 0.01f);
        // The box is 0.12 by 0.1 of accentX, or 6 by 5 with accentX 50. The arc starts at its
        // right middle and sweeps 160 degrees clockwise through the bottom.
        innerBounds.set(
                centerX2 - 0.13f * accentX,
                alphaScale - 0.135f * accentX,
                centerX2 - 0.01f * accentX,
                alphaScale - accentX * 0.035f
        );
        path.arcTo(innerBounds, 0.0f, 160.0f);
        PathHelper.lineToAbove(accentX, 0.2f, alphaScale, path, centerX2 - accentX * 0.2f);
        innerBounds.set(
                centerX2 - 0.21f * accentX,
                alphaScale - 0.281f * accentX,
                centerX2 - 0.08f * accentX,
                alphaScale - accentX * 0.175f
        );
        // For a 0.13 by 0.106 box, the arc runs from its left side over the top for 130 degrees.
        path.arcTo(innerBounds, 180.0f, 130.0f);
        // path is not reset after this call, so the next contour is added to whatever closeAndDraw
        // leaves in it.
        PathHelper.closeAndDraw(path, canvas, path, paint);
        PathHelper.moveToAbove(accentX, 0.085f, alphaScale, path, 0.095f * accentX + centerX2);
        PathHelper.lineToAbove(accentX, 0.165f, alphaScale, path, 0.245f * accentX + centerX2);
        innerBounds.set(
                0.225f * accentX + centerX2,
                alphaScale - accentX * 0.165f,
                0.305f * accentX + centerX2,
                alphaScale - accentX * 0.055f
        );
        // Runs from the top of a 0.08 by 0.11 box for 160 degrees clockwise, down the right side.
        path.arcTo(innerBounds, 270.0f, 160.0f);
        PathHelper.lineToBelow(accentX, 0.02f, alphaScale, path, 0.14f * accentX + centerX2);
        innerBounds.set(
                0.065f * accentX + centerX2,
                alphaScale - 0.0875f * accentX,
                0.165f * accentX + centerX2,
                accentX * 0.02f + alphaScale
        );
        // Runs from the bottom of a 0.1 by 0.1075 box for 160 degrees round the left side, before
        // close() seals the contour.
        path.arcTo(innerBounds, 90.0f, 160.0f);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Strokes the same contour that drawOutlinedPath cuts from its disc, but with accentX at 0.6
     * of baseSize, so the outline is 1.2 times the size of that hole. accentX is then set back to
     * 0.5 and the details are filled in accentColor.
     */
    @Override
    public final void drawForeground(final Canvas canvas) {
        final Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentColor, paint);
        this.centerX2 = this.insetBounds.centerX();
        this.alphaScale = this.insetBounds.centerY();
        this.accentX = baseSize * 0.6f;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(
                com.google.android.gms.internal.ads.DrawSteps.setStyleAndStartColor(paint, Paint.Style.STROKE, "#"),
                this.accentHex, paint);
        final float innerRadius = this.accentX;
        final Path path = this.path;
        path.reset();
        // With baseSize 100 and center (50, 50): radius 60, outerInset 49.5, box x 0.5 to 99.8 and
        // y 0.5 to 99.2. addArc starts a fresh contour on the left and sweeps 212.5 degrees over
        // the top to 32.5 degrees.
        final float outerInset = 0.825f * innerRadius;
        innerBounds.set(
                centerX2 - outerInset,
                alphaScale - outerInset,
                0.83f * innerRadius + centerX2,
                0.82f * innerRadius + alphaScale
        );
        path.addArc(innerBounds, 180.0f, 212.5f);
        final float lowerOffset = 0.8f * innerRadius;
        final float rightOffset = 0.91f * innerRadius;
        innerBounds.set(
                centerX2 - lowerOffset,
                alphaScale - outerInset,
                centerX2 + rightOffset,
                0.7f * innerRadius + alphaScale
        );
        // Continues from 42 to 77 degrees on a box with different right and bottom edges, joined
        // to the previous end by a line where the two points differ.
        path.arcTo(innerBounds, 42.0f, 35.0f);
        path.lineTo(0.225f * innerRadius + centerX2, alphaScale + lowerOffset);
        path.quadTo(
                0.175f * innerRadius + centerX2,
                0.85f * innerRadius + alphaScale,
                0.125f * innerRadius + centerX2,
                alphaScale + outerInset
        );
        // An x coordinate: 0.525 of the radius left of center.
        final float minorX1 = this.centerX2 - (innerRadius * 0.525f);
        PathHelper.lineToBelow(innerRadius, 0.65f, this.alphaScale, path, minorX1);
        path.quadTo(
                centerX2 - 0.625f * innerRadius,
                0.6f * innerRadius + alphaScale,
                centerX2 - 0.58f * innerRadius,
                innerRadius * 0.5f + alphaScale
        );
        final float minorX2 = this.centerX2 - (innerRadius * 0.575f);
        PathHelper.lineToBelow(innerRadius, 0.445f, this.alphaScale, path, minorX2);
        innerBounds.set(
                centerX2 - outerInset,
                alphaScale - outerInset,
                centerX2 + rightOffset,
                innerRadius * 0.66f + alphaScale
        );
        // The last arc runs from 135 to 175 degrees on the lower left, then close() returns to the
        // first arc's start.
        path.arcTo(innerBounds, 135.0f, 40.0f);
        path.close();
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + this.accentColor));
        accentX = baseSize * 0.5f;
        drawFilledPath(canvas);
    }

    /**
     * Strokes a circle of radius accentX, then, without resetting, appends the hole contour and
     * fills the whole path. Under EVEN_ODD the disc is filled except where the contour covers it.
     */
    public final void drawOutlinedPath(final Canvas canvas) {
        final Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);
        final Path path = this.path;
        path.reset();
        path.addCircle(centerX2, alphaScale, accentX, Path.Direction.CW);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // reset() keeps the fill type, so EVEN_ODD stays on this.path for every later use,
        // drawFilledPath included.
        path.setFillType(Path.FillType.EVEN_ODD);
        innerBounds.set(
                centerX2 - accentX * 0.825f,
                alphaScale - accentX * 0.825f,
                0.83f * accentX + centerX2,
                accentX * 0.82f + alphaScale
        );
        path.addArc(innerBounds, 180.0f, 212.5f);
        innerBounds.set(
                centerX2 - accentX * 0.8f,
                alphaScale - accentX * 0.825f,
                accentX * 0.91f + centerX2,
                accentX * 0.7f + alphaScale
        );
        path.arcTo(innerBounds, 42.0f, 35.0f);
        PathHelper.lineToBelow(accentX, 0.8f, alphaScale, path,
                0.225f * accentX + centerX2
        );
        path.quadTo(
                0.175f * accentX + centerX2,
                0.85f * accentX + alphaScale,
                0.125f * accentX + centerX2,
                accentX * 0.825f + alphaScale
        );
        PathHelper.lineToBelow(accentX, 0.65f, alphaScale, path,
                centerX2 - 0.525f * accentX
        );
        path.quadTo(
                centerX2 - 0.625f * accentX,
                0.6f * accentX + alphaScale,
                centerX2 - 0.58f * accentX,
                accentX * 0.5f + alphaScale
        );
        PathHelper.lineToBelow(accentX, 0.445f, alphaScale, path,
                centerX2 - 0.575f * accentX
        );
        innerBounds.set(
                centerX2 - accentX * 0.825f,
                alphaScale - 0.825f * accentX,
                0.91f * accentX + centerX2,
                accentX * 0.66f + alphaScale
        );
        path.arcTo(innerBounds, 135.0f, 40.0f);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * The gradient disc, with radius 0.48 of baseSize, is painted first. accentX 0.5 then gives
     * the disc drawn over it a radius of 0.5, or 50 against 48 with baseSize 100.
     */
    @Override
    public final void drawOverlay(final Canvas canvas) {
        final RectF bounds = this.insetBounds;
        // gradient for the background disc
        initPrimaryGradient(
                bounds.centerX() + baseSize * 0.1f, bounds.top,
                bounds.centerX() - baseSize * 0.1f, bounds.bottom,
                0.0f, 0.8f
        );
        this.centerX2 = bounds.centerX();
        this.alphaScale = bounds.centerY();
        this.accentX = baseSize * 0.5f;
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(gradient);
        canvas.drawCircle(
                bounds.centerX(), bounds.centerY(), baseSize * 0.48f, paint
        );
        // Clears the shader so the outline and details come out in plain accentHex. reset also
        // drops anti-aliasing, which the next line turns back on.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + this.accentHex));
        drawOutlinedPath(canvas);
        paint.setStyle(Paint.Style.FILL);
        drawFilledPath(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Draws the holed disc and details in accentHex without the gradient disc. The stroke width,
     * 0.4 with baseSize 100, applies to the circle that drawOutlinedPath strokes.
     */
    @Override
    public final void drawHighlight(final Canvas canvas) {
        final Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentHex, paint);
        final RectF bounds = this.insetBounds;
        this.centerX2 = bounds.centerX();
        this.alphaScale = bounds.centerY();
        this.accentX = baseSize * 0.5f;
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(baseSize / 250.0f);
        drawOutlinedPath(canvas);
        drawFilledPath(canvas);
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(final Canvas canvas) {
        setColorAndAngle(23, 180);
    }

}
