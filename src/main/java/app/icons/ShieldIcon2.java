/*
 * Draws a layered vector icon through three drawing passes that override ShapeView hooks:
 * drawOverlay fills three outlines, the first two with the primary and secondary gradients,
 * drawForeground draws several arcs and the segments that join them, and drawHighlight fills one
 * closed outline. Every pass reuses the inherited path and paint, and nearly every coordinate is a
 * fraction of baseSize offset from insetBounds. In drawForeground, each block overwrites the
 * shared fields arcCenterX, arcCenterY and accentX, so the blocks depend on their order.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import com.google.android.gms.internal.ads.DrawSteps;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import draw.PathOps;
import math.MathUtils;
import ui.icon.ShapeView;

public final class ShieldIcon2 extends ShapeView {

    public ShieldIcon2(Context context, ThemeCatalogBase catalog) { super(context, catalog); }

    /**
     * Lets the base class draw first, then draws the icon over it.
     */
    @Override public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override public void setColorForIP13(Canvas canvas) { setColorAndAngle(31, 90); }

    @Override public final void drawOverlay(Canvas canvas) {
        RectF bound = insetBounds;

        float offsetX = bound.centerX();
        float offsetY = bound.centerY();

        // Both gradients are anchored on the centre of the bounds; with baseSize 100 the primary
        // one runs from 40 left of centre to 15 right of it at almost the same height, so it
        // shades mostly horizontally.
        initPrimaryGradient(offsetX - baseSize * 0.4f, offsetY - baseSize * 0.01f, offsetX + baseSize * 0.15f, offsetY + baseSize * 0.01f, 0.1f, 1);
        initSecondaryGradient(offsetX - baseSize * 0.15f, offsetY - baseSize * 0.08f, offsetX + baseSize * 0.45f, offsetY + baseSize * 0.01f, 0.5f, 1);

        paint.setShader(gradient);
        // The path field is shared by every shape in this class, so without the reset the new
        // outline would be appended to the previous one.
        path.reset();

        float left = bound.left;
        float top = bound.top;
        float size = baseSize;

        // On the freshly reset path arcTo begins a new contour at the arc's start; it starts at
        // 13° and sweeps 265° clockwise to 278°, e.g. over the oval 7,35 to 68,95 when the bounds
        // are 0..100 and baseSize is 100.
        path.arcTo(left + 0.07f * size, top + 0.35f * size, bound.right - 0.32f * size, bound.bottom - 0.05f * size, 13, 265, false);
        PathOps.lineToAbove(size, 0.48f, bound.bottom, path, left + 0.42f * size);
        // The negative sweep runs from 290° back 285° to 5°, tracing a smaller oval inside the
        // first in the opposite direction so the outline forms a band.
        path.arcTo(left + 0.235f * size, top + 0.51f * size, bound.right - 0.49f * size, bound.bottom - 0.21f * size, 290, (-285), false);
        PathOps.lineToBelow(size, 0.001f, bound.top, path, left + 0.51f * size);
        PathOps.lineToBelow(size, 0.001f, bound.top, path, left + 0.67f * size);
        PathHelper.lineToBelowAndClose(size, 0.04f, bound.top, path, left + 0.67f * size);
        canvas.drawPath(path, paint);

        // Switching to the secondary gradient before the reset gives the second outline its own
        // shading.
        paint.setShader(secondaryGradient);
        path.reset();

        PathOps.moveToBelow(size, 0.04f, bound.top, path, left + 0.67f * size);
        PathOps.lineToBelow(size, 0.04f, bound.top, path, left + 0.72f * size);
        path.quadTo(bound.right - 0.26f * size, bound.top + 0.26f * size, bound.right - 0.1f * size, bound.top + 0.225f * size);
        PathOps.lineToBelow(size, 0.28f, bound.top, path, bound.right - 0.1f * size);
        PathHelper.lineToBelowAndClose(size, 0.28f, bound.top, path, left + 0.67f * size);
        DrawSteps.appendHexAndSetColor(PathHelper.drawWithOptionAndStartColor(canvas, path, paint, true, "#"), accentHex, paint);

        // The stroke width only affects stroked drawing; the style is forced to FILL so this third
        // outline is filled.
        paint.setStrokeWidth(baseSize * 0.01f);
        paint.setStyle(Paint.Style.FILL);
        path.reset();

        // Each oval edge here is 0.04·size further right or down than in the first outline, so
        // both arcs keep their size and shift by 0.04·size right and down.
        path.arcTo(left + 0.11f * size, top + 0.39f * size, bound.right - 0.28f * size, bound.bottom - 0.01f * size, 13, 265, false);
        PathOps.lineToAbove(size, 0.44f, bound.bottom, path, left + 0.46f * size);
        path.arcTo(left + 0.275f * size, top + 0.55f * size, bound.right - 0.45f * size, bound.bottom - 0.17f * size, 290, (-285), false);
        PathOps.lineToBelow(size, 0.04f, bound.top, path, left + 0.55f * size);
        PathOps.lineToBelow(size, 0.04f, bound.top, path, left + 0.67f * size);
        path.quadTo(bound.right - 0.265f * size, bound.top + 0.23f * size, bound.right - 0.055f * size, bound.top + 0.28f * size);
        PathOps.lineToBelow(size, 0.44f, bound.top, path, bound.right - 0.055f * size);
        path.quadTo(bound.right - 0.18f * size, bound.top + 0.42f * size, bound.right - 0.285f * size, bound.top + 0.37f * size);
        PathHelper.closeDrawAndResetPaint(path, canvas, path, paint, true);
    }

    @Override public final void drawForeground(Canvas canvas) {
        DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);

        RectF bound = insetBounds;

        arcCenterX = bound.centerX() - baseSize * 0.125f;
        arcCenterY = bound.centerY() + baseSize * 0.185f;
        accentX = baseSize * 0.305f;
        // The 1.01 factors stretch the oval slightly upward and to the right; with baseSize 100,
        // accentX is 30.5 and the oval spans from 30.5 left of the centre to 30.805 right of it.
        insetBounds2.set(arcCenterX - accentX, arcCenterY - accentX * 1.01f, arcCenterX + accentX * 1.01f, arcCenterY + accentX);
        path.reset();
        // Starts at 278° and sweeps back 279.5° to -1.5°, just over three quarters of the ellipse.
        path.addArc(insetBounds2, 278, -279.5f);
        canvas.drawPath(path, paint);

        arcCenterX = bound.centerX() - baseSize * 0.118f;
        arcCenterY = bound.centerY() + baseSize * 0.182f;
        accentX = baseSize * 0.15f;
        insetBounds2.set(arcCenterX - accentX, arcCenterY - accentX * 1.01f, arcCenterX + accentX * 1.01f, arcCenterY + accentX);
        path.reset();
        path.addArc(insetBounds2, 282, -283);
        PathOps.lineToAbove(accentX, 2.76f, arcCenterY, path, arcCenterX + accentX * 1.03f);
        StringBuilder builder = PathHelper.drawAndBeginColor(canvas, path, paint, "#");
        PathHelper.applyColorAndReset(builder, accentColor, paint, path);
        PathOps.moveToAbove(accentX, 3.05f, arcCenterY, path, arcCenterX + accentX * 1.03f);
        PathOps.lineToAbove(accentX, 4.505f, arcCenterY, path, arcCenterX + accentX * 1.03f);
        canvas.drawPath(path, paint);

        arcCenterX = bound.centerX() - baseSize * 0.125f;
        arcCenterY = bound.centerY() + baseSize * 0.185f;
        accentX = baseSize * 0.305f;
        path.reset();
        // Same centre and radius as the first ring, so this segment is placed relative to that
        // ring.
        PathOps.moveToAbove(accentX, 0.175f, arcCenterY, path, arcCenterX + accentX * 1.01f);
        PathOps.lineToAbove(accentX, 1.16f, arcCenterY, path, arcCenterX + accentX * 1.01f);
        DrawSteps.appendHexAndSetColor(PathHelper.drawAndBeginColor(canvas, path, paint, "#"), accentHex, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);

        arcCenterX = bound.centerX() - baseSize * 0.118f;
        arcCenterY = bound.centerY() + baseSize * 0.182f;
        accentX = baseSize * 0.15f;
        path.reset();
        PathOps.moveToAbove(accentX, 0.97f, arcCenterY, path, arcCenterX + accentX * 0.275f);
        // accentX changes between the move and the line, so the start point scales with the inner
        // radius (0.15) and the end point with the outer one (0.305).
        accentX = baseSize * 0.305f;
        PathOps.lineToAbove(accentX, 0.99f, arcCenterY, path, arcCenterX + accentX * 0.145f);
        PathHelper.drawPathWithColor(canvas, path, paint, "#", accentColor);

        // A new centre near the top-right corner; the next two arcs share it with radii 0.249 and
        // 0.411 of baseSize.
        arcCenterX = bound.right - baseSize * 0.07f;
        arcCenterY = bound.top + baseSize * 0.005f;
        accentX = baseSize * 0.249f;
        insetBounds2.set(arcCenterX - accentX, arcCenterY - accentX * 1.01f, arcCenterX + accentX * 1.01f, arcCenterY + accentX);
        path.reset();
        // Both arcs start at 91°, just past the bottom of their ovals; the inner one sweeps 88°
        // and the outer one only 36°.
        path.addArc(insetBounds2, 91, 88);
        canvas.drawPath(path, paint);

        accentX = baseSize * 0.411f;
        insetBounds2.set(arcCenterX - accentX, arcCenterY - accentX * 1.01f, arcCenterX + accentX * 1.01f, arcCenterY + accentX);
        path.reset();
        path.addArc(insetBounds2, 91, 36);
        canvas.drawPath(path, paint);

        path.reset();
        // The move uses the outer radius 0.411 and, after accentX is set back to 0.249, the line
        // uses the inner one, so this near-vertical segment joins the two arcs close to their 91°
        // start points.
        path.moveTo(arcCenterX - accentX * 0.005f, arcCenterY + accentX);
        accentX = baseSize * 0.249f;
        path.lineTo(arcCenterX - accentX * 0.005f, arcCenterY + accentX);
        canvas.drawPath(path, paint);

        path.reset();
        PathOps.moveToBelow(accentX, 0.007f, arcCenterY, path, arcCenterX - accentX * 0.995f);
        PathOps.lineToBelow(accentX, 0.007f, arcCenterY, path, arcCenterX - accentX * 1.58f);
        canvas.drawPath(path, paint);
    }

    @Override public final void drawHighlight(Canvas canvas) {
        DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        Path path = this.path;
        RectF bound = insetBounds;

        float bgLeft = bound.left;
        float bgTop = bound.top;
        float size = baseSize;

        PathOps.moveToBelow(size, 0.01f, bgTop, path, bgLeft + 0.523f * size);
        PathOps.lineToBelow(size, 0.01f, bgTop, path, bgLeft + 0.68f * size);
        path.quadTo(bgLeft + 0.71f * size, bgTop + 0.25f * size, bgLeft + 0.92f * size, bgTop + 0.26f * size);
        PathOps.lineToBelow(size, 0.43f, bgTop, path, bgLeft + 0.92f * size);
        path.quadTo(bgLeft + 0.80f * size, bgTop + 0.45f * size, bgLeft + 0.695f * size, bgTop + 0.38f * size);
        accentX = 0.315f * size;
        // Both arcs use the same 0.38 and 0.67 fractions with accentX 0.315·size and then
        // 0.140·size; the outer one sweeps clockwise from 0° to 278°, the inner one runs back from
        // 287° to 9°, and close() seals the band between them.
        path.arcTo(PathHelper.scaledStart(size, 0.38f, bgLeft, accentX), PathHelper.scaledStart(size, 0.67f, bgTop, accentX), MathUtils.centerPlusRadius(size, 0.38f, bgLeft, accentX), MathUtils.centerPlusRadius(size, 0.67f, bgTop, accentX), 0, +278, false);
        accentX = 0.140f * size;
        path.arcTo(PathHelper.scaledStart(size, 0.38f, bgLeft, accentX), PathHelper.scaledStart(size, 0.67f, bgTop, accentX), MathUtils.centerPlusRadius(size, 0.38f, bgLeft, accentX), MathUtils.centerPlusRadius(size, 0.67f, bgTop, accentX), +287, -278, false);
        path.close();
        canvas.drawPath(path, paint);
    }
}
