/*
 * Draws an icon of arcs, curves and lines on the paint, path and bounds fields inherited from
 * ShapeView. drawWavyPath and drawCornerArc place their outlines by baseSize offsets from the
 * inset bounds' edges, reusing one path for several pieces. drawOverlay paints the first in the
 * solid accent color and the second with a horizontal gradient, while drawHighlight runs both with
 * the caller's paint. drawForeground works separately around the bounds' center with a radius of
 * half baseSize.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import paths.PathSteps;
import ui.icon.ShapeView;
import util.MathUtils;

public final class CurveIcon2 extends ShapeView {

    public final void drawWavyPath(Canvas canvas) {
        radius = baseSize * 0.146f;
        // The arc's circle has radius 0.146 baseSize and its vertical center 0.148 baseSize above
        // the inset bottom; with baseSize 100 that is radius 14.6 centered 14.8 above the bottom.
        innerBounds.set(PathHelper.scaledStart(baseSize, 0.149f, insetBounds.left, radius), insetBounds.bottom - baseSize * 0.148f - radius, MathUtils.scaledOffsetPlus(baseSize, 0.149f, insetBounds.left, radius), insetBounds.bottom - baseSize * 0.148f + radius);
        path.reset();
        // On an empty path arcTo starts a new contour at the arc's start, 55 degrees, and sweeps
        // 200 degrees clockwise to 255.
        path.arcTo(innerBounds, 55, 200);
        PathHelper.lineToBottom(insetBounds.bottom - baseSize * 0.148f, radius, path, insetBounds.left + baseSize * 0.505f);
        Paint paint = this.paint;
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(insetBounds.right, insetBounds.bottom);
        // Starting at the bottom-right corner, the relative quad ends 0.35 baseSize further left
        // at the height of the arc circle's top, 0.148 baseSize plus radius above the bottom,
        // which is 29.4 units with baseSize 100.
        path.rQuadTo(-baseSize * 0.05f, -baseSize * 0.148f - radius, -baseSize * 0.35f, -baseSize * 0.148f - radius);
        // The stroke stays at that height, then drops back to the bottom edge, so this piece is
        // left open.
        path.lineTo(insetBounds.left + baseSize * 0.537f, insetBounds.bottom - baseSize * 0.148f - radius);
        path.lineTo(insetBounds.left + baseSize * 0.235f, insetBounds.bottom);
        PathSteps.strokePath(path, canvas, path, paint);
        PathSteps.moveToBelow(baseSize, 0.115f, insetBounds.top, path, insetBounds.left);
        path.rQuadTo(baseSize * 0.04f, -baseSize * 0.115f, baseSize * 0.14f, -baseSize * 0.115f);
        path.lineTo(insetBounds.left + baseSize * 0.695f, insetBounds.top);
        PathSteps.lineToBelow(baseSize, 0.085f, insetBounds.top, path, insetBounds.left + baseSize * 0.608f);
        path.rQuadTo(-baseSize * 0.04f, baseSize * 0.03f, -baseSize * 0.07f, baseSize * 0.03f);
        PathSteps.strokePath(path, canvas, path, paint);
        PathSteps.moveToBelow(baseSize, 0.31f, insetBounds.top, path, insetBounds.left + baseSize * 0.08f);
        path.rQuadTo(baseSize * 0.04f, -baseSize * 0.11f, baseSize * 0.14f, -baseSize * 0.11f);
        PathSteps.lineToBelow(baseSize, 0.2f, insetBounds.top, path, insetBounds.left + baseSize * 0.49f);
        PathSteps.lineToBelow(baseSize, 0.28f, insetBounds.top, path, insetBounds.left + baseSize * 0.41f);
        path.rQuadTo(-baseSize * 0.03f, baseSize * 0.03f, -baseSize * 0.07f, baseSize * 0.03f);
        // Only this last piece is closed before drawing.
        path.close();
        canvas.drawPath(path, paint);
    }

    public final void drawCornerArc(Canvas canvas) {
        radius = baseSize * 0.146f;
        // The circle is centered 0.149 baseSize in from the right edge with the same radius as the
        // wavy path's arc.
        innerBounds.set(insetBounds.right - 0.149f * baseSize - radius, PathHelper.scaledStart(baseSize, 0.149f, insetBounds.top, radius), insetBounds.right - 0.149f * baseSize + radius, MathUtils.scaledOffsetPlus(baseSize, 0.149f, insetBounds.top, radius));
        path.reset();
        // Sweeping 180 degrees from 225 to 45 traces the half of the circle facing the upper
        // right.
        path.arcTo(innerBounds, 225, 180);
        // The arc then runs to a point 0.17 baseSize plus radius above the bottom, 31.6 units with
        // baseSize 100, before ending further left.
        path.lineTo(insetBounds.left + baseSize * 0.525f, insetBounds.bottom - baseSize * 0.17f - radius);
        PathHelper.lineToBottom(insetBounds.bottom - baseSize * 0.17f, radius, path, insetBounds.left + baseSize * 0.105f);
        canvas.drawPath(path, paint);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(25, 0);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint paint = this.paint;
        // The gradient runs horizontally from 0.15 baseSize left of center to 0.45 right, so with
        // baseSize 100 it spans 60 units, lying mostly right of center.
        float startX = insetBounds.centerX() - baseSize * 0.15f;
        float startY = insetBounds.centerY();
        float endX = insetBounds.centerX() + baseSize * 0.45f;
        float endY = insetBounds.centerY();
        initPrimaryGradient(startX, startY, endX, endY, 0, 1);
        paint.setColor(Color.parseColor("#" + accentHex));
        drawWavyPath(canvas);
        // Setting the shader after the wavy path keeps that path in the solid accent color; only
        // the corner arc gets the gradient.
        paint.setShader(gradient);
        drawCornerArc(canvas);
        // reset clears the shader and other settings for later draws and drops anti-aliasing,
        // which is restored next.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentColor, paint);
        // Round caps add a semicircle of half the stroke width at each line end, which shows on
        // the two drawLine calls below.
        paint.setStrokeCap(Paint.Cap.ROUND);
        originX = insetBounds.centerX();
        originY = insetBounds.centerY();
        // Radius is half of baseSize, so every factor below is twice the matching fraction of
        // baseSize; the top line's 0.8825 radius, for example, is 0.44125 baseSize above center.
        radius = baseSize * 0.5f;
        canvas.drawLine(originX - radius, originY - 0.8825f * radius, originX + 0.35f * radius, originY - 0.8825f * radius, paint);
        canvas.drawLine(originX - 0.85f * radius, originY - 0.49f * radius, originX - 0.08f * radius, originY - 0.49f * radius, paint);
        path.reset();
        PathSteps.moveToBelow(radius, 0.925f, originY, path, originX - 0.395f * radius);
        PathSteps.lineToBelow(radius, 0.45f, originY, path, originX + 0.07f * radius);
        PathSteps.lineToBelow(radius, 0.45f, originY, path, originX + 0.47f * radius);
        path.quadTo(originX + 0.885f * radius, originY + 0.505f * radius, originX + 0.95f * radius, originY + 0.925f * radius);
        PathHelper.applyColorAndReset(PathHelper.prepareStroke(path, canvas, path, paint, "#"), accentHex, paint, path);
        PathSteps.moveToBelow(radius, 0.45f, originY, path, originX - 0.1f * radius);
        PathSteps.lineToBelow(radius, 0.45f, originY, path, originX - 0.75f * radius);
        path.quadTo(originX - 0.995f * radius, originY + 0.475f * radius, originX - 0.975f * radius, originY + 0.75f * radius);
        path.quadTo(originX - 0.875f * radius, originY + 1.025f * radius, originX - 0.575f * radius, originY + 0.9f * radius);
        PathSteps.strokePath(path, canvas, path, paint);
        PathSteps.moveToBelow(radius, 0.31f, originY, path, originX - 0.7f * radius);
        PathSteps.lineToBelow(radius, 0.31f, originY, path, originX + 0.04f * radius);
        PathSteps.lineToAbove(radius, 0.45f, originY, path, originX + 0.845f * radius);
        path.quadTo(originX + 1.08f * radius, originY - 0.65f * radius, originX + 0.9f * radius, originY - 0.88f * radius);
        path.quadTo(originX + 0.705f * radius, originY - 1.025f * radius, originX + 0.55f * radius, originY - 0.88f * radius);
        // Only this last piece is closed, joining its curved upper-right end back to its start.
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        // Draws the same two parts as drawOverlay in the opposite order, with no color or shader
        // set here.
        drawCornerArc(canvas);
        drawWavyPath(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    public CurveIcon2(Context ctx, ThemeCatalogBase tt) {
        super(ctx, tt);
    }
}
