/*
 * Draws a layered icon from quadratic curves, arcs and circles, all placed as fractions of
 * baseSize around the center of insetBounds. drawHighlight, drawOverlay and drawForeground each
 * rebuild the shared path field and draw it with the shared paint. They also overwrite the
 * inherited scratch fields centerX2, alphaScale, accentX and insetBounds2. Each method sets what
 * it reads before reading it, so they work in any call order, but none of them restores the paint
 * style, shader or fill type it leaves behind.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import geometry.PathOps;
import ui.icon.ShapeView;

public final class CurvedPathIcon extends ShapeView {
    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(final Canvas c) {
        setColorAndAngle(16, 45);

    }


    /**
     * Strokes a closed wavy halo with the paint's current color, then fills the same path with a
     * circle added. The halo's size is set by accentX, which is 0.24·baseSize; with a baseSize of
     * 100 that is 24 px.
     */
    @Override
    public final void drawHighlight(final Canvas canvas) {
        final Paint paint = this.paint;

        paint.setStyle(Paint.Style.STROKE);

        // Halo center
        final RectF insetRect = this.insetBounds;
        centerX2 = insetRect.centerX();
        // alphaScale holds the vertical base of the halo, as returned by the offset helper for the
        // factors 25 and 100. Every halo y coordinate below is this base plus a multiple of
        // accent.
        alphaScale = PathOps.computeOffset(insetRect, 25.0f, 100.0f, insetRect.centerY());

        // Halo scale
        accentX = baseSize * 0.24f;

        // Build wavy arc
        final Path haloPath = this.path;
        haloPath.reset();
        final float centerX = centerX2;
        final float accent = accentX;
        final float yBase = alphaScale;

        // The last curve ends at (centerX − 0.15·accent, yBase + 3·accent), the same x and factor
        // passed here, so close() adds almost no extra segment.
        PathOps.moveToPoint(accent, 3f, yBase, haloPath, centerX - accent * 0.15f);
        haloPath.quadTo(
                centerX - accent * 0.20f, yBase + accent * 2.50f,
                centerX - accent * 0.625f, yBase + accent * 2.00f
        );
        haloPath.quadTo(
                centerX - accent * 0.85f, yBase + accent * 1.75f,
                centerX - accent * 1.05f, yBase + accent * 1.50f
        );
        // The left flank runs from the bottom tip up to (centerX − 1.115·accent, yBase −
        // 0.47·accent); with accent 24 that is about 26.8 px left of center.
        haloPath.quadTo(
                centerX - accent * 1.85f, yBase + accent * 0.525f,
                centerX - accent * 1.115f, yBase - accent * 0.470f
        );

        // The top crossing has its control point at yBase − 1.525·accent, which is 36.6 px above
        // the base with accent 24. The right flank that follows is close to a mirror of the left,
        // but its control factors (1.80, 0.55) differ slightly from the left's (1.85, 0.525).
        haloPath.quadTo(
                centerX, yBase - accent * 1.525f,
                centerX + accent * 1.115f, yBase - accent * 0.470f
        );

        haloPath.quadTo(
                centerX + accent * 1.80f, yBase + accent * 0.55f,
                centerX + accent * 1.05f, yBase + accent * 1.50f
        );
        haloPath.quadTo(
                centerX + accent * 0.85f, yBase + accent * 1.75f,
                centerX + accent * 0.625f, yBase + accent * 2.00f
        );
        haloPath.quadTo(
                centerX + accent * 0.2f, yBase + accent * 2.50f,
                centerX + accent * 0.15f, yBase + accent * 3.00f
        );
        haloPath.quadTo(
                centerX, yBase + accent * 3.15f,
                centerX - accent * 0.15f, yBase + accent * 3.00f
        );

        // Close & draw
        haloPath.close();
        canvas.drawPath(haloPath, paint);

        paint.setStyle(Paint.Style.FILL);
        // The path is not reset, so the fill below covers the halo outline plus the new circle.
        // Under EVEN_ODD, any area where the circle overlaps the closed outline stays unfilled.
        haloPath.setFillType(Path.FillType.EVEN_ODD);

        // Center of the inner circle
        centerX2 = insetRect.centerX();
        alphaScale = PathOps.computeOffset(insetRect, 15.0f, 100.0f, insetRect.centerY());

        // The circle's radius is 0.125·baseSize, centered on a base computed with factor 15
        // instead of 25.
        haloPath.addCircle(centerX2, alphaScale, baseSize * 0.125f, Path.Direction.CW);
        canvas.drawPath(haloPath, paint);
    }


    /**
     * Draws two shapes. The first is a curved figure in the accentHex color with the paint's
     * current shader. The second is a band below center drawn with a horizontal gradient, followed
     * by a circle.
     */
    @Override
    public final void drawOverlay(final Canvas canvas) {
        final RectF insetRect = this.insetBounds;
        // The gradient runs horizontally across 0.17·baseSize centered on insetBounds, with stops
        // from 0 to 1.
        initPrimaryGradient(insetRect.centerX() - 0.085f * this.baseSize, insetRect.centerY(), insetRect.centerX() + 0.085f * this.baseSize, insetRect.centerY(), 0.0f, 1.0f);
        final Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentHex, paint);
        this.path.reset();

        RectF oval = insetBounds;

        PathOps.moveToPoint(baseSize, 0.375f, insetRect.centerY(), path, insetRect.centerX());

        path.quadTo(
                insetRect.centerX() + 0.1975f * baseSize, insetRect.centerY() + 0.13f * baseSize,
                oval.centerX() + 0.255f * baseSize, insetRect.centerY() - 0.055f * baseSize
        );

        float arcRadius = 0.295f * baseSize;

        RectF moonRec = insetBounds2;
        // moonRec is a square 0.59·baseSize wide, so its arc is a circle of radius 0.295·baseSize
        // centered 0.2025·baseSize above the icon center.
        moonRec.set(insetRect.centerX() - arcRadius, insetRect.centerY() - 0.4975f * baseSize,
                insetRect.centerX() + arcRadius, insetRect.centerY() + 0.0925f * baseSize);

        // The arc starts at 30° (lower right) and sweeps 240° counterclockwise to 150° (lower
        // left), passing over the top. arcTo first joins it to the current point with a straight
        // line.
        path.arcTo(moonRec, 30, -240);

        path.quadTo(
                insetRect.centerX() - 0.1925f * baseSize, insetRect.centerY() + 0.14f * baseSize,
                insetRect.centerX(), insetRect.centerY() + 0.375f * baseSize
        );

        canvas.drawPath(this.path, paint);


        // The shader is set only after the first path is drawn, so only the band and circle below
        // are drawn with the gradient.
        paint.setShader(gradient);

        this.path.reset();

        // The band's outer edge dips to 0.505·baseSize below center. A short line then jumps to
        // the inner edge at 0.29, which returns at a shallower depth before the final line closes
        // the loop back here.
        PathOps.moveToPoint(baseSize, 0.275f, insetRect.centerY(), path, insetRect.centerX() - 0.08f * baseSize);

        path.quadTo(
                insetRect.centerX() - 0.335f * baseSize, insetRect.centerY() + 0.3275f * baseSize,
                insetRect.centerX() - 0.24f * baseSize, insetRect.centerY() + 0.435f * baseSize
        );

        path.quadTo(
                insetRect.centerX() - 0.13f * baseSize, insetRect.centerY() + 0.505f * baseSize,
                insetRect.centerX() + 0.0f * baseSize, insetRect.centerY() + 0.495f * baseSize
        );

        path.quadTo(
                insetRect.centerX() + 0.13f * baseSize, insetRect.centerY() + 0.505f * baseSize,
                insetRect.centerX() + 0.24f * baseSize, insetRect.centerY() + 0.435f * baseSize
        );

        path.quadTo(
                insetRect.centerX() + 0.33f * baseSize, insetRect.centerY() + 0.3275f * baseSize,
                insetRect.centerX() + 0.08f * baseSize, insetRect.centerY() + 0.275f * baseSize
        );

        PathOps.lineToPoint(baseSize, 0.29f, insetRect.centerY(), path, insetRect.centerX() + 0.07f * baseSize);


        path.quadTo(
                insetRect.centerX() + 0.26f * baseSize, insetRect.centerY() + 0.345f * baseSize,
                insetRect.centerX() + 0.15f * baseSize, insetRect.centerY() + 0.415f * baseSize
        );

        path.quadTo(
                insetRect.centerX() + 0.0f * baseSize, insetRect.centerY() + 0.49f * baseSize,
                insetRect.centerX() - 0.1575f * baseSize, insetRect.centerY() + 0.415f * baseSize
        );


        path.quadTo(
                insetRect.centerX() - 0.265f * baseSize, insetRect.centerY() + 0.345f * baseSize,
                insetRect.centerX() - 0.07f * baseSize, insetRect.centerY() + 0.2875f * baseSize
        );


        PathOps.lineToPoint(baseSize, 0.275f, insetRect.centerY(), path, insetRect.centerX() - 0.08f * baseSize);


        // The x value the helper returns, not insetRect.centerX(), places the circle drawn next at
        // 0.21·baseSize above center with radius 0.16·baseSize.
        final float spineX = PathHelper.drawAndCenterX(canvas, path, paint, insetRect);

        path.addCircle(spineX, insetRect.centerY() - 0.21f * this.baseSize, this.baseSize * 0.16f, Path.Direction.CW);
        PathHelper.drawPath(canvas, path, paint, true);
    }


    /**
     * Draws a head circle, then a V-shaped stroke under it, then an arc with leader lines. Colors
     * switch from accentColor to accentHex through the helper at the middle step.
     */
    @Override
    public final void drawForeground(final Canvas canvas) {
        final Paint paint = this.paint;

        // Apply accent color
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentColor, paint);

        final Path path = this.path;
        path.reset();

        final RectF insetRect = insetBounds;

        path.addCircle(insetRect.centerX() - 0.005f * baseSize, insetRect.centerY() - 0.21f * baseSize, baseSize * 0.18f, Path.Direction.CW);

        // spineX, returned by the helper after it draws the circle, anchors the V. The V runs from
        // spineX − 0.07·baseSize down to the center at 0.47·baseSize and back up to center +
        // 0.07·baseSize.
        final float spineX = PathHelper.drawAndCenterX(canvas, path, paint, insetRect);

        final float startX = spineX - 0.07f * baseSize;
        PathOps.moveToPoint(baseSize, 0.3325f, insetRect.centerY(), path, startX);

        PathOps.lineToPoint(baseSize, 0.47f, insetRect.centerY(), path, insetRect.centerX() - 0.0025f * baseSize);
        PathOps.lineToPoint(baseSize, 0.3325f, insetRect.centerY(), path, insetRect.centerX() + 0.07f * baseSize);

        final String prefix = "#";
        final float sideX = PathHelper.applyColorAndGetCenterX(PathHelper.drawAndBeginColor(canvas, path, paint, prefix), this.accentHex, paint, path, insetRect);

        final float bottomX = sideX - 0.0875f * baseSize;
        PathOps.moveToPoint(baseSize, 0.2975f, insetRect.centerY(), path, bottomX);
        PathOps.lineToOffset(baseSize, 0.07f, insetRect.centerY(), path, insetRect.centerX() - 0.2625f * baseSize);

        // accentX is reused here as the arc radius (0.29·baseSize). drawHighlight sets it again
        // before it reads it, so the two uses do not conflict.
        accentX = baseSize * 0.29f;
        // The square is centered 0.2075·baseSize above center. Its left edge is pushed
        // 0.0075·baseSize further out, which makes the arc slightly wider on the left.
        insetBounds2.set(insetRect.centerX() - accentX - 0.0075f * baseSize, insetRect.centerY() - 0.2075f * baseSize - accentX,
                insetRect.centerX() + accentX, insetRect.centerY() - 0.2075f * baseSize + accentX);

        // Sweeps 236° clockwise from 152° to 28° over the top, then a line drops to the right end
        // at 0.3·baseSize.
        path.arcTo(insetBounds2, 152, 236);

        PathOps.lineToPoint(baseSize, 0.3f, insetRect.centerY(), path, insetRect.centerX() + 0.085f * baseSize);

        canvas.drawPath(path, paint);
    }

    public CurvedPathIcon(final Context context, final ThemeCatalogBase catalog) {
        super(context, catalog);
    }
}
