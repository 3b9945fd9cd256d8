/*
 * Draws an icon of two joined arches. drawWavePath traces one closed band inside a given
 * rectangle, scaled by that rectangle's width. drawOverlay fills the band over insetBounds with a
 * gradient, and drawHighlight draws it with the paint as it stands. drawForeground strokes a split
 * circle around insetBounds in two colours, then fills a smaller band inside it. drawWavePath
 * writes baseSize, so code that reads baseSize afterwards sees the width of the last rectangle
 * passed in.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import drawing.PathSteps;
import geometry.MathUtils;
import ui.icon.ShapeView;

@SuppressWarnings({"unused"})
public final class WaveArcView extends ShapeView {
    public WaveArcView(Context ctx, ThemeCatalogBase catalog) {
        super(ctx, catalog);
    }

    // Traces one closed contour. It follows the outer edge of the left and right arches, which
    // meet at (left + 0.5 * width, top + 0.36 * width), then returns along the inner edge. Every y
    // is top plus a multiple of the width, so the height is never used. With bounds from (0, 0) to
    // (100, 100), the outer edge is highest near y 8, at x 31 and x 69.
    public final void drawWavePath(Canvas c, RectF bounds) {
        // Overwrites the shared baseSize field with this rectangle's width, so all offsets below,
        // and any later reader, use this width.
        baseSize = bounds.width();

        path.reset();

        // Left arch
        PathSteps.moveToBelow(baseSize, 0.920f, bounds.top, path, bounds.left + 0.02f * baseSize);

        path.quadTo(
                bounds.left + 0.01f * baseSize,
                bounds.top + 0.28f * baseSize,
                bounds.left + 0.23f * baseSize,
                bounds.top + 0.092f * baseSize
        );

        path.quadTo(
                bounds.left + 0.28f * baseSize,
                bounds.top + 0.07f * baseSize,
                bounds.left + 0.31f * baseSize,
                bounds.top + 0.08f * baseSize
        );

        path.quadTo(
                bounds.left + 0.42f * baseSize,
                bounds.top + 0.10f * baseSize,
                bounds.left + 0.50f * baseSize,
                bounds.top + 0.36f * baseSize
        );

        // Right arch
        path.quadTo(
                bounds.right - 0.42f * baseSize,
                bounds.top + 0.10f * baseSize,
                bounds.right - 0.31f * baseSize,
                bounds.top + 0.08f * baseSize
        );

        path.quadTo(
                bounds.right - 0.28f * baseSize,
                bounds.top + 0.07f * baseSize,
                bounds.right - 0.23f * baseSize,
                bounds.top + 0.092f * baseSize
        );

        path.quadTo(
                bounds.right - 0.01f * baseSize,
                bounds.top + 0.28f * baseSize,
                bounds.right - 0.01f * baseSize,
                bounds.top + 0.920f * baseSize
        );

        // The outer edge comes down at right - 0.01 * width, and these runs at right - 0.12 *
        // width form the right foot, 0.11 of the width wide. From here the path climbs the inner
        // edge.
        PathSteps.lineToBelow(baseSize, 0.920f, bounds.top, path, bounds.right - 0.12f * baseSize);

        PathSteps.lineToBelow(baseSize, 0.83f, bounds.top, path, bounds.right - 0.12f * baseSize);

        path.quadTo(
                bounds.right - 0.12f * baseSize,
                bounds.top + 0.30f * baseSize,
                bounds.right - 0.26f * baseSize,
                bounds.top + 0.14f * baseSize
        );

        path.quadTo(
                bounds.right - 0.285f * baseSize,
                bounds.top + 0.12f * baseSize,
                bounds.right - 0.31f * baseSize,
                bounds.top + 0.14f * baseSize
        );

        path.quadTo(
                bounds.right - 0.45f * baseSize,
                bounds.top + 0.30f * baseSize,
                bounds.right - 0.44f * baseSize,
                bounds.top + 0.80f * baseSize
        );

        PathSteps.lineToBelow(baseSize, 0.85f, bounds.top, path, bounds.right - 0.44f * baseSize);

        PathSteps.lineToBelow(baseSize, 0.85f, bounds.top, path, bounds.right - 0.55f * baseSize);

        // Inner edge of the left arch
        path.quadTo(
                bounds.left + 0.45f * baseSize,
                bounds.top + 0.30f * baseSize,
                bounds.left + 0.31f * baseSize,
                bounds.top + 0.15f * baseSize
        );

        path.quadTo(
                bounds.left + 0.285f * baseSize,
                bounds.top + 0.12f * baseSize,
                bounds.left + 0.26f * baseSize,
                bounds.top + 0.14f * baseSize
        );

        path.quadTo(
                bounds.left + 0.125f * baseSize,
                bounds.top + 0.30f * baseSize,
                bounds.left + 0.12f * baseSize,
                bounds.top + 0.83f * baseSize
        );

        // Ends the inner edge at the same 0.920 fraction that the opening moveToBelow used, so
        // both feet share one base line.
        PathHelper.lineToBelowAndClose(
                baseSize,
                0.920f,
                bounds.top,
                path,
                bounds.left + 0.12f * baseSize
        );

        c.drawPath(path, paint);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(15, 45);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        initPrimaryGradient(
                insetBounds.centerX() - 0.50f * baseSize,
                insetBounds.centerY(),
                insetBounds.centerX() + 0.40f * baseSize,
                insetBounds.centerY(),
                0.50f,
                1.0f
        );

        paint.setShader(gradient);
        drawWavePath(canvas, insetBounds);

        // Resetting the paint drops the gradient shader so it does not carry into later drawing.
        // Anti-aliasing is switched back on because reset restores the defaults.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        insetBounds.set(
                insetBounds.left,
                insetBounds.top,
                insetBounds.right,
                insetBounds.bottom
        );
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(
                com.google.android.gms.internal.ads.DrawSteps.setStyleAndStartColor(paint, Paint.Style.STROKE, "#"), accentHex, paint);

        // Arc angles are degrees clockwise from three o'clock. This arc covers 0 to 270, leaving
        // 270 to 360 open. The next one starts at -10 and sweeps -70 to -80 (280), so it sits in
        // that gap in the second colour with 10 degrees clear at each end.
        canvas.drawArc(insetBounds, 0, 270, false, paint);

        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentColor, paint);

        canvas.drawArc(insetBounds, -10, -70, false, paint);

        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(
                com.google.android.gms.internal.ads.DrawSteps.setStyleAndStartColor(paint, Paint.Style.FILL, "#"), accentHex, paint);

        // innerBounds is derived from insetBounds by helpers given strokeWidth, 9 and 2, added on
        // the left and top and subtracted on the right and bottom. drawWavePath then scales the
        // band to this rectangle's width.
        innerBounds.set(
                MathUtils.plusScaled(strokeWidth, 9, 2, insetBounds.left),
                MathUtils.plusScaled(strokeWidth, 9, 2, insetBounds.top),
                com.google.android.gms.internal.ads.DrawSteps.minusScaled(strokeWidth, 9, 2, insetBounds.right),
                com.google.android.gms.internal.ads.DrawSteps.minusScaled(strokeWidth, 9, 2, insetBounds.bottom)
        );

        drawWavePath(canvas, innerBounds);
    }

    @SuppressWarnings("SameParameterValue")
    @Override
    public final void drawHighlight(Canvas canvas) {
        // Draws the band over insetBounds with whatever paint state the caller left.
        drawWavePath(canvas, insetBounds);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }
}
