/*
 * Draws an icon made of one closed corner piece per quadrant around a center point, plus a smaller
 * shape beside the upper-right piece. drawScaledShape takes a rectangle and stores its width and
 * center in baseSize, centerX and centerY. It then draws the upper-right piece and the smaller
 * shape. drawMirroredOutline reuses those stored fields to draw the other three pieces as mirrors
 * in x, y or both. Because of this shared state, each pass must call drawScaledShape before
 * drawMirroredOutline, and all three draw hooks do so; they differ only in how the paint is set
 * up.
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

public final class MirroredShapeIcon extends ShapeView {
    public MirroredShapeIcon(Context context, ThemeCatalogBase themeCatalog) {
        super(context, themeCatalog);
    }

    /**
     * Appends three closed pieces to the shared path and draws them with a single drawPath call,
     * using whatever style and color the paint already holds. It reads baseSize, centerX and
     * centerY as drawScaledShape left them, so called on its own it draws at stale or default
     * geometry. Each piece repeats the offsets of drawScaledShape's upper-right piece with the
     * sign of the x offsets, the y offsets or both flipped, as the quadTo calls show.
     */
    public final void drawMirroredOutline(Canvas canvas) {
        Canvas canvas2 = canvas;
        Path path = this.path;
        // reset clears the previous pass's contours but keeps the fill type, so the EVEN_ODD rule
        // set in drawScaledShape still applies here.
        path.reset();
        PathSteps.moveToBelow(this.baseSize, 0.48f, centerY, path, centerX + (this.baseSize * 0.495f));
        PathSteps.lineToBelow(this.baseSize, 0.48f, centerY, path, centerX + (this.baseSize * 0.15f));
        path.quadTo(centerX + (this.baseSize * 0.058f), centerY + (this.baseSize * 0.457f), centerX + (this.baseSize * 0.035f), centerY + (this.baseSize * 0.365f));
        PathSteps.lineToBelow(this.baseSize, 0.03f, centerY, path, centerX + (this.baseSize * 0.035f));
        PathSteps.lineToBelow(this.baseSize, 0.03f, centerY, path, centerX + (this.baseSize * 0.38f));
        path.quadTo(centerX + (this.baseSize * 0.477f), centerY + (this.baseSize * 0.063f), centerX + (this.baseSize * 0.495f), centerY + (this.baseSize * 0.155f));
        path.close();
        // Same offsets as the piece above with x negated, mirroring it across the vertical line
        // through centerX.
        PathSteps.moveToBelow(this.baseSize, 0.48f, centerY, path, centerX - (this.baseSize * 0.495f));
        PathSteps.lineToBelow(this.baseSize, 0.48f, centerY, path, centerX - (this.baseSize * 0.15f));
        path.quadTo(centerX - (this.baseSize * 0.058f), centerY + (this.baseSize * 0.457f), centerX - (this.baseSize * 0.035f), centerY + (this.baseSize * 0.365f));
        PathSteps.lineToBelow(this.baseSize, 0.03f, centerY, path, centerX - (this.baseSize * 0.035f));
        PathSteps.lineToBelow(this.baseSize, 0.03f, centerY, path, centerX - (this.baseSize * 0.38f));
        path.quadTo(centerX - (this.baseSize * 0.477f), centerY + (this.baseSize * 0.063f), centerX - (this.baseSize * 0.495f), centerY + (this.baseSize * 0.155f));
        path.close();
        // The minus signs on the y offsets mirror the previous piece across centerY, giving the
        // remaining corner.
        PathSteps.moveToAbove(this.baseSize, 0.48f, centerY, path, centerX - (this.baseSize * 0.495f));
        PathSteps.lineToAbove(this.baseSize, 0.48f, centerY, path, centerX - (this.baseSize * 0.15f));
        path.quadTo(centerX - (this.baseSize * 0.058f), centerY - (this.baseSize * 0.457f), centerX - (this.baseSize * 0.035f), centerY - (this.baseSize * 0.365f));
        PathSteps.lineToAbove(this.baseSize, 0.03f, centerY, path, centerX - (this.baseSize * 0.035f));
        PathSteps.lineToAbove(this.baseSize, 0.03f, centerY, path, centerX - (this.baseSize * 0.38f));
        path.quadTo(centerX - (this.baseSize * 0.477f), centerY - (this.baseSize * 0.063f), centerX - (this.baseSize * 0.495f), centerY - (this.baseSize * 0.155f));
        path.close();
        canvas2.drawPath(path, this.paint);
    }

    /**
     * Stores the rectangle's width and center into baseSize, centerX and centerY, which
     * drawMirroredOutline later reads, then fills the upper-right piece and a smaller shape beside
     * it. Every coordinate is the center plus a fraction of baseSize, which is the width only, so
     * a taller rectangle does not stretch the drawing. For a 200-wide rectangle centered at (100,
     * 100), the first quadTo has control (111.6, 8.6) and ends at (107, 27).
     */
    public final void drawScaledShape(Canvas canvas, RectF rectF) {
        Canvas canvas2 = canvas;
        RectF rect = rectF;
        this.baseSize = rect.width();
        this.centerX = rect.centerX();
        this.centerY = rect.centerY();
        Path path = this.path;
        path.reset();
        PathSteps.moveToAbove(this.baseSize, 0.48f, centerY, path, centerX + (this.baseSize * 0.495f));
        PathSteps.lineToAbove(this.baseSize, 0.48f, centerY, path, centerX + (this.baseSize * 0.15f));
        path.quadTo(centerX + (this.baseSize * 0.058f), centerY - (this.baseSize * 0.457f), centerX + (this.baseSize * 0.035f), centerY - (this.baseSize * 0.365f));
        PathSteps.lineToAbove(this.baseSize, 0.03f, centerY, path, centerX + (this.baseSize * 0.035f));
        PathSteps.lineToAbove(this.baseSize, 0.03f, centerY, path, centerX + (this.baseSize * 0.38f));
        path.quadTo(centerX + (this.baseSize * 0.477f), centerY - (this.baseSize * 0.063f), centerX + (this.baseSize * 0.495f), centerY - (this.baseSize * 0.155f));
        path.close();
        // Second contour in the same path with no reset in between, so both go out in the one
        // drawPath call below.
        PathSteps.moveToAbove(this.baseSize, 0.357f, centerY, path, centerX + (this.baseSize * 0.375f));
        PathSteps.lineToAbove(this.baseSize, 0.357f, centerY, path, centerX + (this.baseSize * 0.185f));
        PathSteps.lineToAbove(this.baseSize, 0.327f, centerY, path, centerX + (this.baseSize * 0.155f));
        PathSteps.lineToAbove(this.baseSize, 0.145f, centerY, path, centerX + (this.baseSize * 0.155f));
        PathSteps.lineToAbove(this.baseSize, 0.145f, centerY, path, centerX + (this.baseSize * 0.35f));
        PathHelper.addArcPoint(this.baseSize, 0.173f, centerY, path, centerX + (this.baseSize * 0.375f));
        Paint paint = this.paint;
        // FILL overrides any STROKE the caller set, and EVEN_ODD leaves unpainted any region
        // covered by both contours.
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas2.drawPath(path, paint);
    }

    /**
     * Fills the upper-right piece with a gradient, then the three mirrored pieces in the flat
     * accent color.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        Canvas canvas2 = canvas;
        RectF rectF = this.insetBounds;
        // The gradient spans from the top-right corner of insetBounds to its center and is
        // attached to the paint on the next lines, so only the first drawScaledShape output is
        // shaded by it.
        initPrimaryGradient(rectF.right, rectF.top, rectF.centerX(), rectF.centerY(), 0.0f, 1.0f);
        Paint paint = this.paint;
        paint.setShader(this.gradient);
        drawScaledShape(canvas2, rectF);
        // reset drops the shader along with every other setting, so anti-aliasing and FILL must be
        // set again; Color.parseColor throws IllegalArgumentException if accentHex is not a valid
        // hex color.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + this.accentHex));
        drawMirroredOutline(canvas2);
    }

    /**
     * Strokes a rounded frame in two open runs, then draws the full icon shrunk inside it.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        Canvas canvas2 = canvas;
        Paint paint = this.paint;
        paint.setStrokeWidth(this.strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        // The frame is traced on this copy of insetBounds, while insetBounds itself sizes
        // innerBounds further down.
        this.insetBounds2.set(this.insetBounds.left, this.insetBounds.top, this.insetBounds.right, this.insetBounds.bottom);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentColor, paint);
        Path path = this.path;
        path.reset();
        float centerX2 = this.insetBounds2.centerX();
        // First run: from just right of center along the top edge, round the top-right corner with
        // radius 0.2 * baseSize, then down the right edge.
        path.moveTo(centerX2 + (this.baseSize * 0.1f), this.insetBounds2.top);
        path.lineTo(this.insetBounds2.right - (this.baseSize * 0.2f), this.insetBounds2.top);
        path.quadTo(this.insetBounds2.right, this.insetBounds2.top, this.insetBounds2.right, this.insetBounds2.top + (this.baseSize * 0.2f));
        PathSteps.lineToAbove(this.baseSize, 0.1f, this.insetBounds2.centerY(), path, this.insetBounds2.right);
        // These helpers also receive the canvas, path and paint, and their result gives the x
        // where the second run starts on the top edge.
        path.moveTo(app.config.PathHelper.applyColorAndGetCenterX(app.config.PathHelper.drawAndBeginColor(canvas2, path, paint, "#"), this.accentHex, paint, path, this.insetBounds2), this.insetBounds2.top);
        // Second run: left along the top edge, round the top-left corner, down the left side,
        // along the bottom, and up the right side to the vertical center.
        path.lineTo(this.insetBounds2.left + (this.baseSize * 0.2f), this.insetBounds2.top);
        path.quadTo(this.insetBounds2.left, this.insetBounds2.top, this.insetBounds2.left, this.insetBounds2.top + (this.baseSize * 0.2f));
        PathSteps.lineToAbove(this.baseSize, 0.3f, this.insetBounds2.bottom, path, this.insetBounds2.left);
        path.quadTo(this.insetBounds2.left, this.insetBounds2.bottom, this.insetBounds2.left + (this.baseSize * 0.2f), this.insetBounds2.bottom);
        path.lineTo(this.insetBounds2.right - (this.baseSize * 0.2f), this.insetBounds2.bottom);
        path.quadTo(this.insetBounds2.right, this.insetBounds2.bottom, this.insetBounds2.right, this.insetBounds2.bottom - (this.baseSize * 0.2f));
        path.lineTo(this.insetBounds2.right, this.insetBounds2.centerY());
        canvas2.drawPath(path, paint);
        // Shrinks the icon area by three stroke widths per side so the icon clears the frame. With
        // strokeWidth 4 on insetBounds 0..200, innerBounds is 12..188, so drawScaledShape sets
        // baseSize to 176 with the center still at 100.
        this.innerBounds.set(this.insetBounds.left + (this.strokeWidth * 3.0f), this.insetBounds.top + (this.strokeWidth * 3.0f), this.insetBounds.right - (this.strokeWidth * 3.0f), this.insetBounds.bottom - (this.strokeWidth * 3.0f));
        paint.setColor(Color.parseColor("#" + this.accentColor));
        // drawScaledShape switches the paint to FILL, so the STROKE style set above only affects
        // the frame.
        drawScaledShape(canvas2, this.innerBounds);
        paint.setColor(Color.parseColor("#" + this.accentHex));
        drawMirroredOutline(canvas2);
    }

    /**
     * Draws the full icon at insetBounds; apart from the FILL style that drawScaledShape sets, no
     * shader, color or style is chosen here.
     */
    @Override
    public final void drawHighlight(Canvas canvas) {
        Canvas canvas2 = canvas;
        drawScaledShape(canvas2, this.insetBounds);
        drawMirroredOutline(canvas2);
    }

    /**
     * Base view drawing runs first, then drawIcon paints on top of it.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        Canvas canvas2 = canvas;
        super.onDraw(canvas2);
        drawIcon(canvas2);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(23, 90);
    }
}
