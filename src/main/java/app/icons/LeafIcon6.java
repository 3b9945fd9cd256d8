/*
 * Draws an icon made of a closed curved outline built around the center of insetBounds, plus a
 * frame of two open contours that trace a rounded rectangle. drawLeafPath is the shared shape.
 * drawOverlay fills it at half of baseSize through a horizontal gradient, drawHighlight fills it
 * at the same size with the accent color, and drawForeground draws the frame and then a smaller
 * copy at three tenths of baseSize. drawLeafPath writes the center into the inherited x and y
 * fields, so after any call they hold the center it last computed.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.DrawHelper;
import app.config.ThemeCatalogBase;
import ui.icon.ShapeView;
import util.PathHelper;

public final class LeafIcon6 extends ShapeView {
    public LeafIcon6(Context context, ThemeCatalogBase theme) {
        super(context, theme);
    }

    // Leaf outline around the center of the bounds, scaled by baseSize.
    public final void drawLeafPath(Canvas canvas, float baseSize) {
        // The baseSize parameter shadows the field, so every offset below uses the size the caller
        // passes. For example, drawOverlay passes half, so a field value of 100 puts the first
        // point at (x + 44, y - 18).
        RectF b = insetBounds;
        x = b.centerX();
        y = b.centerY();
        Path p = path;
        p.reset();
        p.moveTo(x + baseSize * 0.88f, y - baseSize * 0.36f);
        p.lineTo(x + baseSize * 0.18f, y - baseSize * 0.36f);
        PathHelper.lineToAbove(baseSize, 0.87f, y, p, x + baseSize * 0.01f);
        p.lineTo(x - baseSize * 0.16f, y - baseSize * 0.36f);
        p.lineTo(x - baseSize * 0.72f, y - baseSize * 0.36f);
        p.lineTo(x - baseSize * 0.42f, y - baseSize * 0.15f);
        p.quadTo(x + baseSize * 0.1f, y - baseSize * 0.305f, x + baseSize * 0.55f, y - baseSize * 0.15f);
        p.quadTo(x + baseSize * 1.185f, y + baseSize * 0.07f, x + baseSize * 0.85f, y + baseSize * 0.68f);
        p.quadTo(x + baseSize * 0.675f, y + baseSize * 0.925f, x, y + baseSize * 0.97f);
        p.quadTo(x - baseSize * 0.95f, y + baseSize * 0.915f, x - baseSize * 0.93f, y + baseSize * 0.33f);
        p.lineTo(x - baseSize * 0.3f, y + baseSize * 0.33f);
        p.lineTo(x - baseSize * 0.44f, y + baseSize * 0.73f);
        PathHelper.lineToBelow(baseSize, 0.41f, y, p, x + baseSize * 0.01f);
        p.lineTo(x + baseSize * 0.46f, y + baseSize * 0.73f);
        PathHelper.lineToBelow(baseSize, 0.37f, y, p, x + baseSize * 0.335f);
        p.quadTo(x + baseSize * 0.275f, y + baseSize * 0.275f, x - baseSize * 0.2f, y + baseSize * 0.225f);
        p.quadTo(x - baseSize * 0.55f, y + baseSize * 0.15f, x - baseSize * 0.745f, y - baseSize * 0.01f);
        p.quadTo(x - baseSize * 0.98f, y - baseSize * 0.25f, x - baseSize * 0.795f, y - baseSize * 0.65f);
        p.quadTo(x - baseSize * 0.65f, y - baseSize * 0.875f, x - baseSize * 0.2f, y - baseSize * 0.945f);
        p.quadTo(x + baseSize * 0.35f, y - baseSize * 0.975f, x + baseSize * 0.575f, y - baseSize * 0.85f);
        // This last curve ends exactly on the starting point from the moveTo, so close() adds no
        // visible segment. The fill uses whatever paint state the caller set.
        p.quadTo(x + baseSize * 0.925f, y - baseSize * 0.65f, x + baseSize * 0.88f, y - baseSize * 0.36f);
        p.close();
        canvas.drawPath(p, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF b = insetBounds;
        // Both coordinate pairs share y = centerY, so the variation is horizontal, from 0.45
        // baseSize left of center to 0.45 right, which is 90 units across for baseSize 100.
        initPrimaryGradient(b.centerX() - baseSize * 0.45f, b.centerY(),
                b.centerX() + baseSize * 0.45f, b.centerY(), 0f, 1f);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(
                com.google.android.gms.internal.ads.DrawSteps.setStyleAndStartColor(paint, Paint.Style.FILL, "#"), accentHex, paint);
        // The shader is set before drawLeafPath fills, so the fill uses it. The paint.reset that
        // follows clears both the shader and anti-aliasing, and the next line restores
        // anti-aliasing.
        paint.setShader(gradient);
        drawLeafPath(canvas, baseSize * 0.5f);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // innerBounds is insetBounds shrunk by half the stroke width on each side. With
        // insetBounds 0 to 100 and strokeWidth 8 it becomes 4 to 96, so a stroke centered on its
        // edges reaches exactly the inset edges.
        innerBounds.set(insetBounds.left + strokeWidth / 2, insetBounds.top + strokeWidth / 2,
                insetBounds.right - strokeWidth / 2, insetBounds.bottom - strokeWidth / 2);

        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentColor, paint);
        path.reset();

        // The first contour runs from just right of the top center along the top edge into a
        // rounded corner. rQuadTo offsets are relative to the last point, so the corner runs from
        // (right - 0.25 baseSize, top) around the control at (right, top) to (right, top + 0.25
        // baseSize).
        path.moveTo(innerBounds.centerX() + baseSize * 0.1f, innerBounds.top);
        path.lineTo(innerBounds.right - baseSize * 0.25f, innerBounds.top);
        path.rQuadTo(baseSize * 0.25f, 0, baseSize * 0.25f, baseSize * 0.25f);
        PathHelper.lineToAbove(baseSize, 0.1f, innerBounds.centerY(), path, innerBounds.right);
        app.config.PathHelper.applyColorAndReset(app.config.PathHelper.drawAndBeginColor(canvas, path, paint, "#"), accentHex, paint, path);
        // moveTo starts a second contour, which leaves a gap on the top edge between centerX and
        // centerX + 0.1 baseSize. This contour turns the top-left, bottom-left and bottom-right
        // corners and ends at the vertical center of the right edge.
        path.moveTo(innerBounds.centerX(), innerBounds.top);
        path.lineTo(innerBounds.left + baseSize * 0.25f, innerBounds.top);
        path.rQuadTo(-baseSize * 0.25f, 0, -baseSize * 0.25f, baseSize * 0.25f);
        PathHelper.lineToAbove(baseSize, 0.25f, innerBounds.bottom, path, innerBounds.left);
        path.rQuadTo(0, baseSize * 0.25f, baseSize * 0.25f, baseSize * 0.25f);
        path.lineTo(innerBounds.right - baseSize * 0.25f, innerBounds.bottom);
        path.rQuadTo(baseSize * 0.25f, 0, baseSize * 0.25f, -baseSize * 0.25f);
        path.lineTo(innerBounds.right, innerBounds.centerY());
        canvas.drawPath(path, paint);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(
                com.google.android.gms.internal.ads.DrawSteps.setStyleAndStartColor(paint, Paint.Style.FILL, "#"), accentHex, paint);
        // The smaller copy, at 0.3 of baseSize, is drawn after the frame so it lies on top of it.
        drawLeafPath(canvas, baseSize * 0.3f);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(
                com.google.android.gms.internal.ads.DrawSteps.setStyleAndStartColor(paint, Paint.Style.FILL, "#"), accentHex, paint);
        // This uses the same scale as drawOverlay's fill, so both shapes line up around the same
        // center.
        drawLeafPath(canvas, baseSize * 0.5f);
    }

    @Override
    public void setColorForIP13(Canvas cv) {
        super.setColorAndAngle(34, 225);
    }

    @Override
    public final void onDraw(Canvas cv) {
        // The base view draws first, so drawIcon paints over whatever it produces.
        super.onDraw(cv);
        drawIcon(cv);
    }
}
