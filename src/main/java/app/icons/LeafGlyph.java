/*
 * Draws a glyph in three styles from the shared path and paint. drawCurvedOutline and the
 * overlay's top band are measured from the top-left corner of innerBounds with baseSize as unit,
 * while the foreground uses the centre fields with a unit of 0.515·baseSize. drawCurvedOutline
 * resets the path, traces the outline and draws it; the overlay draws that outline and then a
 * gradient band over its top strip, the foreground draws another outline and two small shapes in
 * two colours, and the highlight draws only the outline.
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

public final class LeafGlyph extends ShapeView {
    public LeafGlyph(Context context, ThemeCatalogBase themeCatalog) {
        super(context, themeCatalog);
    }

    // Outline in units of baseSize from the top-left corner of innerBounds.
    public final void drawCurvedOutline(Canvas canvas) {
        Path path = this.path;
        path.reset();

        RectF bounds = innerBounds;
        float left = bounds.left;
        float top = bounds.top;

        PathSteps.moveToBelow(baseSize, 0.007f, top, path, left + baseSize * 0.17f);
        PathSteps.lineToBelow(baseSize, 0.007f, top, path, left + baseSize * 0.89f);
        // Rounds the top-right corner from x 0.89 to the right edge at (0.99, 0.1); with baseSize
        // 200 the control point sits 196 right of and 2.6 below the corner of innerBounds.
        path.quadTo(
                left + baseSize * 0.98f,
                top + baseSize * 0.013f,
                left + baseSize * 0.99f,
                top + baseSize * 0.1f
        );
        PathSteps.lineToBelow(baseSize, 0.825f, top, path, left + baseSize * 0.99f);
        PathSteps.lineToBelow(baseSize, 0.99f, top, path, left + baseSize * 0.83f);
        path.quadTo(
                left + baseSize * 0.809f,
                top + baseSize * 0.99f,
                left + baseSize * 0.81f,
                top + baseSize * 0.97f
        );
        // From the right column the outline turns back inside, running diagonally down-left from x
        // 0.81 to x 0.405 before the short bottom edge.
        PathSteps.lineToBelow(baseSize, 0.33f, top, path, left + baseSize * 0.81f);
        PathSteps.lineToBelow(baseSize, 0.735f, top, path, left + baseSize * 0.405f);
        PathSteps.lineToBelow(baseSize, 0.735f, top, path, left + baseSize * 0.28f);
        path.quadTo(
                left + baseSize * 0.26f,
                top + baseSize * 0.74f,
                left + baseSize * 0.26f,
                top + baseSize * 0.7f
        );
        PathSteps.lineToBelow(baseSize, 0.594f, top, path, left + baseSize * 0.262f);
        // Mirrors the top-right corner on the left, heading back toward the start at x 0.17.
        PathSteps.lineToBelow(baseSize, 0.189f, top, path, left + baseSize * 0.667f);
        PathSteps.lineToBelow(baseSize, 0.189f, top, path, left + baseSize * 0.035f);
        path.quadTo(
                left + baseSize * 0.004f,
                top + baseSize * 0.179f,
                left + baseSize * 0.02f,
                top + baseSize * 0.16f
        );
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF bounds = innerBounds;
        // Primary gradient spans a short diagonal near the bottom-left, from (0.05, 0.77) to
        // (0.23, 0.955) of baseSize.
        float left = bounds.left + baseSize * 0.05f;
        float top = bounds.top + baseSize * 0.77f;
        initPrimaryGradient(
                left,
                top,
                bounds.left + baseSize * 0.23f,
                bounds.top + baseSize * 0.955f,
                0f,
                1f
        );
        // Secondary gradient spans the band traced below, from its start at x 0.17 on row 0.007 to
        // x 0.89 on row 0.189.
        initSecondaryGradient(
                bounds.left + baseSize * 0.17f,
                bounds.top + baseSize * 0.007f,
                bounds.left + baseSize * 0.89f,
                bounds.top + baseSize * 0.189f,
                0f,
                1f
        );
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + accentHex));
        drawCurvedOutline(canvas);
        // Reset clears colour, style and shader before the band is set up, and drops
        // anti-aliasing, which is turned back on.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.RED);
        paint.setShader(gradient);
        // Only the shader set last stays on the paint, so the band is painted with
        // secondaryGradient.
        paint.setShader(secondaryGradient);

        Path path = this.path;
        path.reset();
        // Band along the top: the outline's first row cut at x 0.85 instead of its corner curve,
        // then the same lower edge and left curve, so it covers the outline's top strip.
        PathSteps.moveToBelow(baseSize, 0.007f, bounds.top, path, bounds.left + baseSize * 0.17f);
        PathSteps.lineToBelow(baseSize, 0.007f, bounds.top, path, bounds.left + baseSize * 0.85f);
        PathSteps.lineToBelow(baseSize, 0.189f, bounds.top, path, bounds.left + baseSize * 0.667f);
        PathSteps.lineToBelow(baseSize, 0.189f, bounds.top, path, bounds.left + baseSize * 0.035f);
        path.quadTo(
                bounds.left + baseSize * 0.004f,
                bounds.top + baseSize * 0.179f,
                bounds.left + baseSize * 0.02f,
                bounds.top + baseSize * 0.16f
        );
        PathHelper.closeDrawAndResetPaint(path, canvas, path, paint, true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        Paint paint = this.paint;

        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        RectF bounds = innerBounds;

        centerX2 = bounds.centerX();
        alphaScale = bounds.centerY();
        // With baseSize 200, accentX is 103 and the foreground outline is traced around the
        // centre.
        accentX = baseSize * 0.515f;

        Path path = this.path;
        path.reset();

        PathSteps.moveToBelow(accentX, 0.245f, alphaScale, path, centerX2 + accentX * 0.6f);
        PathSteps.lineToAbove(accentX, 0.335f, alphaScale, path, centerX2 + accentX * 0.6f);
        PathSteps.lineToBelow(accentX, 0.4575f, alphaScale, path, centerX2 - 0.215f * accentX);
        PathSteps.lineToBelow(accentX, 0.4575f, alphaScale, path, centerX2 - 0.495f * accentX);
        PathSteps.lineToBelow(accentX, 0.18f, alphaScale, path, centerX2 - 0.495f * accentX);
        PathSteps.lineToAbove(accentX, 0.63f, alphaScale, path, centerX2 + accentX * 0.305f);
        PathSteps.lineToAbove(accentX, 0.63f, alphaScale, path, centerX2 - 0.965f * accentX);
        PathSteps.lineToAbove(accentX, 0.7f, alphaScale, path, centerX2 - 0.965f * accentX);
        PathSteps.lineToAbove(accentX, 0.9675f, alphaScale, path, centerX2 - 0.7f * accentX);
        PathSteps.lineToAbove(accentX, 0.9675f, alphaScale, path, centerX2 + 0.8f * accentX);
        path.quadTo(
                centerX2 + 0.925f * accentX,
                alphaScale - accentX * 0.95f,
                centerX2 + accentX * 0.94f,
                alphaScale - accentX * 0.825f
        );
        PathSteps.lineToBelow(accentX, 0.245f, alphaScale, path, centerX2 + accentX * 0.94f);
        // Draws the main outline in accentHex, then hands the helpers accentColor and the path
        // before the two smaller shapes are traced.
        PathHelper.applyColorAndReset(
                PathHelper.drawAndBeginColor(canvas, path, paint, "#"),
                accentColor,
                paint,
                path
        );

        // Right-hand strip between 0.6 and 0.94 of accentX, with its lower corner cut diagonally
        // from (0.94, 0.645) to (0.625, 0.96).
        PathSteps.moveToBelow(accentX, 0.33f, alphaScale, path, centerX2 + accentX * 0.94f);
        PathSteps.lineToBelow(accentX, 0.645f, alphaScale, path, centerX2 + 0.94f * accentX);
        PathSteps.lineToBelow(accentX, 0.96f, alphaScale, path, centerX2 + 0.625f * accentX);
        PathSteps.lineToBelow(accentX, 0.96f, alphaScale, path, centerX2 + accentX * 0.6f);
        PathSteps.lineToBelow(accentX, 0.33f, alphaScale, path, centerX2 + 0.6f * accentX);
        canvas.drawPath(path, paint);
        // Reset so the square is drawn alone rather than redrawing the strip.
        path.reset();
        // Square 0.265·accentX wide, about 27 for accentX 103, below and left of centre.
        PathSteps.moveToBelow(accentX, 0.585f, alphaScale, path, centerX2 - accentX * 0.875f);
        PathSteps.lineToBelow(accentX, 0.85f, alphaScale, path, centerX2 - 0.875f * accentX);
        PathSteps.lineToBelow(accentX, 0.85f, alphaScale, path, centerX2 - accentX * 0.615f);
        PathHelper.lineToBelowAndClose(accentX, 0.585f, alphaScale, path, centerX2 - 0.615f * accentX);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + accentHex));
        // drawCurvedOutline resets the path itself, so nothing traced by an earlier style is drawn
        // again.
        drawCurvedOutline(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(28, 45);
    }
}
