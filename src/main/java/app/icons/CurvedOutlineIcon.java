/*
 * Draws an icon from straight and quadratic segments whose points are fixed multiples of a scale,
 * measured from a center point. drawCurvedOutline reads centerX2, alphaScale and accentX and turns
 * them into one closed outline; drawHighlight and the end of drawOverlay set those fields first.
 * drawOverlay also fills two gradient shapes positioned by centerX and centerY, with accentX
 * enlarged to 0.95 baseSize for them. drawForeground builds its own two pieces in accentColor and
 * accentHex. Each draw method resets the shared path before building its first shape.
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

public final class CurvedOutlineIcon extends ShapeView {
    /**
     * Every vertex and control point is centerX2 or alphaScale plus or minus a multiple of
     * accentX, so the outline scales with accentX and moves with the center. The PathSteps and
     * PathHelper calls take the same scale, the multiple, the center y and an x coordinate. The
     * last PathHelper call also closes the contour, and the result is drawn with the current
     * paint.
     */
    public final void drawCurvedOutline(Canvas canvas) {
        Path path = this.path;
        path.reset();
        float cx = this.centerX2;
        float r = accentX;
        PathSteps.moveToAbove(r, 0.85F, this.alphaScale, path, cx - r * 0.9F);
        float cx1 = this.centerX2;
        float r1 = accentX;
        PathSteps.lineToBelow(r1, 0.95F, this.alphaScale, path, cx1 - 0.6F * r1);
        float cx2 = this.centerX2;
        float r2 = accentX;
        PathSteps.lineToBelow(r2, 0.95F, this.alphaScale, path, 0.15F * r2 + cx2);
        float cx3 = this.centerX2;
        float r3 = accentX;
        float cy = this.alphaScale;
        // With baseSize 200, accentX is 97 (0.485 baseSize). This curve's control point then sits
        // about (50.9, 48.5) from the center and its end about (67.9, 9.7).
        path.quadTo(0.525F * r3 + cx3, r3 * 0.5F + cy, 0.7F * r3 + cx3, r3 * 0.1F + cy);
        float cx4 = this.centerX2;
        float r4 = accentX;
        float cy1 = this.alphaScale;
        path.quadTo(r4 * 0.9F + cx4, cy1 - 0.35F * r4, 0.9F * r4 + cx4, cy1 - r4 * 0.5F);
        float cx5 = this.centerX2;
        float r5 = accentX;
        float cy2 = this.alphaScale;
        path.quadTo(0.925F * r5 + cx5, cy2 - r5 * 0.85F, 0.775F * r5 + cx5, cy2 - r5 * 0.975F);
        float cx6 = this.centerX2;
        float r6 = accentX;
        PathSteps.lineToAbove(r6, 0.875F, this.alphaScale, path, r6 * 0.25F + cx6);
        float cx7 = this.centerX2;
        float r7 = accentX;
        float cy3 = this.alphaScale;
        path.quadTo(0.175F * r7 + cx7, cy3 - 0.85F * r7, 0.205F * r7 + cx7, cy3 - r7 * 0.725F);
        float cx8 = this.centerX2;
        float r8 = accentX;
        float cy4 = this.alphaScale;
        path.quadTo(0.275F * r8 + cx8, cy4 - 0.25F * r8, cx8 - 0.07F * r8, r8 * 0.3F + cy4);
        float cx9 = this.centerX2;
        float r9 = accentX;
        PathHelper.lineToAboveAndClose(r9, 0.915F, this.alphaScale, path, cx9 - 0.215F * r9);
        canvas.drawPath(path, paint);
    }

    /**
     * Sets centerX and centerY to the inset center, then creates two gradients along the same
     * vertical line. The primary runs from 0.5 baseSize above the center to 0.4 below. The
     * secondary runs from 0.5 below to 0.5 above, so it points the opposite way.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF insetBounds = this.insetBounds;
        centerX = insetBounds.centerX();
        float centerY = insetBounds.centerY();
        this.centerY = centerY;
        float x = centerX;
        float size = this.baseSize;
        initPrimaryGradient(x, centerY - size * 0.5F, x, size * 0.4F + centerY, 0.0F, 1.0F);
        float x1 = centerX;
        float y1 = this.centerY;
        float size1 = this.baseSize;
        initSecondaryGradient(x1, size1 * 0.5F + y1, x1, y1 - size1 * 0.5F, 0.0F, 1.0F);
        Paint paint = this.paint;
        paint.setShader(gradient);
        // The first shape uses accentX = 0.95 baseSize (190 for baseSize 200) and a center moved
        // 0.005 baseSize left. It is a four-point closed polygon filled with the primary gradient.
        accentX = this.baseSize * 0.95F;
        centerX = insetBounds.centerX() - this.baseSize * 0.005F;
        Path path = this.path;
        path.reset();
        float x2 = centerX;
        float r2 = accentX;
        PathSteps.moveToAbove(r2, 0.465F, this.centerY, path, x2 - 0.08F * r2);
        float x3 = centerX;
        float r3 = accentX;
        PathSteps.lineToAbove(r3, 0.456F, this.centerY, path, x3 - 0.16F * r3);
        float x4 = centerX;
        float r4 = accentX;
        PathSteps.lineToBelow(r4, 0.18F, this.centerY, path, x4 - 0.085F * r4);
        float x5 = centerX;
        float r5 = accentX;
        PathHelper.lineToBelowAndClose(r5, 0.065F, this.centerY, path, x5 - 0.015F * r5);
        canvas.drawPath(path, paint);
        // The shader is switched before the path is rebuilt, so the second shape, two quadratic
        // curves joined by straight edges, is painted with the secondary gradient.
        paint.setShader(secondaryGradient);
        path.reset();
        float x6 = centerX;
        float r6 = accentX;
        PathSteps.moveToAbove(r6, 0.496F, this.centerY, path, 0.432F * r6 + x6);
        float x7 = centerX;
        float r7 = accentX;
        float y7 = this.centerY;
        path.quadTo(0.56F * r7 + x7, y7 - 0.355F * r7, 0.445F * r7 + x7, y7 - r7 * 0.06F);
        float x8 = centerX;
        float r8 = accentX;
        float y8 = this.centerY;
        path.quadTo(0.282F * r8 + x8, 0.33F * r8 + y8, 0.11F * r8 + x8, r8 * 0.496F + y8);
        float x9 = centerX;
        float r9 = accentX;
        PathSteps.lineToBelow(r9, 0.496F, this.centerY, path, 0.03F * r9 + x9);
        float x10 = centerX;
        float r10 = accentX;
        PathHelper.lineToAboveAndClose(r10, 0.482F, this.centerY, path, 0.36F * r10 + x10);
        // The color text is the builder returned by the helper with accentHex appended.
        // Color.parseColor throws IllegalArgumentException when that text is not a color form it
        // accepts.
        paint.setColor(Color.parseColor(PathHelper.drawWithOptionAndStartColor(canvas, path, paint, true, "#").append(accentHex).toString()));
        // Restores the scale and center drawCurvedOutline expects: accentX 0.485 baseSize, center
        // 0.05 baseSize left of the inset center. Leaving accentX at 0.95 would draw the outline
        // at roughly twice the size.
        alphaScale = insetBounds.centerY();
        accentX = this.baseSize * 0.485F;
        centerX2 = insetBounds.centerX() - this.baseSize * 0.05F;
        drawCurvedOutline(canvas);
    }

    /**
     * Uses the same center and 0.485 scale as the outline but builds different geometry. The first
     * piece climbs the right side to 0.875 scale right of and 0.813 above the center and is drawn
     * in accentColor. A second contour follows after the PathHelper pair.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentColor, paint);
        RectF insetBounds = this.insetBounds;
        this.centerX2 = insetBounds.centerX();
        this.alphaScale = insetBounds.centerY();
        accentX = baseSize * 0.485F;
        Path path = this.path;
        path.reset();
        float cx = this.centerX2;
        float r = accentX;
        PathSteps.moveToBelow(r, 0.983F, this.alphaScale, path, cx - 0.405F * r);
        float cx1 = this.centerX2;
        float r1 = accentX;
        PathSteps.lineToBelow(r1, 0.983F, this.alphaScale, path, 0.15F * r1 + cx1);
        float cx2 = this.centerX2;
        float r2 = accentX;
        float cy = this.alphaScale;
        path.quadTo(0.525F * r2 + cx2, r2 * 0.5F + cy, 0.712F * r2 + cx2, r2 * 0.1F + cy);
        float cx3 = this.centerX2;
        float r3 = accentX;
        float cy1 = this.alphaScale;
        path.quadTo(0.91F * r3 + cx3, cy1 - 0.3F * r3, 0.913F * r3 + cx3, cy1 - r3 * 0.5F);
        float cx4 = this.centerX2;
        float r4 = accentX;
        float cy2 = this.alphaScale;
        path.quadTo(0.925F * r4 + cx4, cy2 - 0.65F * r4, 0.875F * r4 + cx4, cy2 - r4 * 0.813F);
        // The path built so far and accentHex go through the PathHelper pair, and the second
        // contour then starts with its own moveTo.
        PathHelper.applyColorAndReset(PathHelper.drawAndBeginColor(canvas, path, paint, "#"), accentHex, paint, path);
        float cx5 = this.centerX2;
        float r5 = accentX;
        PathSteps.moveToAbove(r5, 0.86F, this.alphaScale, path, 0.855F * r5 + cx5);
        float cx6 = this.centerX2;
        float r6 = accentX;
        float cy3 = this.alphaScale;
        path.quadTo(r6 * 0.83F + cx6, cy3 - 0.93F * r6, r6 * 0.775F + cx6, cy3 - r6 * 0.99F);
        float cx7 = this.centerX2;
        float r7 = accentX;
        PathSteps.lineToAbove(r7, 0.99F, this.alphaScale, path, 0.775F * r7 + cx7);
        float cx8 = this.centerX2;
        float r8 = accentX;
        PathSteps.lineToAbove(r8, 0.83F, this.alphaScale, path, 0.19F * r8 + cx8);
        float cx9 = this.centerX2;
        float r9 = accentX;
        float cy4 = this.alphaScale;
        path.quadTo(0.335F * r9 + cx9, cy4 - 0.54F * r9, 0.185F * r9 + cx9, cy4 - r9 * 0.2F);
        float cx10 = this.centerX2;
        float r10 = accentX;
        PathSteps.lineToBelow(r10, 0.365F, this.alphaScale, path, cx10 - 0.079F * r10);
        float cx11 = this.centerX2;
        float r11 = accentX;
        PathSteps.lineToAbove(r11, 0.915F, this.alphaScale, path, cx11 - 0.23F * r11);
        float cx12 = this.centerX2;
        float r12 = accentX;
        // The second contour crosses to 0.915 scale left of the center and ends 0.455 left of it.
        // No close() is issued, so it is drawn as an open contour.
        PathSteps.lineToAbove(r12, 0.865F, this.alphaScale, path, cx12 - 0.915F * r12);
        float cx13 = this.centerX2;
        float r13 = accentX;
        PathSteps.lineToBelow(r13, 0.983F, this.alphaScale, path, cx13 - 0.62F * r13);
        float cx14 = this.centerX2;
        float r14 = accentX;
        PathSteps.lineToBelow(r14, 0.983F, this.alphaScale, path, cx14 - 0.455F * r14);
        canvas.drawPath(path, paint);
    }

    /**
     * Fills the curved outline in accentHex at the same center and 0.485 scale that drawForeground
     * uses. The stroke width baseSize / 150 works out to about 1.33 for baseSize 200.
     */
    @Override
    public final void drawHighlight(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(baseSize / 150.0F);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        RectF insetBounds = this.insetBounds;
        centerX2 = insetBounds.centerX();
        alphaScale = insetBounds.centerY();
        accentX = baseSize * 0.485F;
        drawCurvedOutline(canvas);
    }

    /**
     * super.onDraw runs first, so drawIcon's output lands over the base view's drawing.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(31, 0);
    }

    public CurvedOutlineIcon(Context context, ThemeCatalogBase themeCatalogBase) {
        super(context, themeCatalogBase);
    }
}
