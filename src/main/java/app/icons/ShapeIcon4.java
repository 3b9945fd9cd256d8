/*
 * Draws a rounded outline on a canvas in three layers that all trace the same coordinates, each
 * given as a fraction of the current rectangle's width from its centre. drawShape builds the
 * closed outline and fills or strokes it. drawOverlay fills that outline with a horizontal
 * gradient and then strokes a slightly smaller copy in the accent colour, while drawHighlight
 * fills it at full size. drawForeground retraces the outline as two open pieces and adds two
 * vertical side lines. The fields centerX2, alphaScale and baseSize are shared between these
 * methods, and each call overwrites them, so values read before a call come from whichever method
 * last set them.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import common.DrawHelper;
import app.config.ThemeCatalogBase;
import geometry.PathHelper;
import ui.icon.ShapeView;

public final class ShapeIcon4 extends ShapeView {

    public ShapeIcon4(Context context, ThemeCatalogBase theme) {
        super(context, theme);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(8, 90);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF rect = this.insetBounds;
        initPrimaryGradient(rect.centerX() - this.baseSize * 0.2f, rect.centerY(), rect.centerX() + this.baseSize * 0.2f, rect.centerY(), 0f, 1f);
            paint.setShader(this.gradient);
            drawShape(canvas, rect, Paint.Style.FILL);

            // The reset drops the gradient shader and the fill style, so the stroke below is drawn
            // in a plain colour and drawShape has to set the style again.
            paint.reset();
            paint.setAntiAlias(true);

        // This uses the width that drawShape just stored: for a 100-pixel rect the stroke is 4
        // pixels and innerBounds is 96 pixels wide.
        paint.setStrokeWidth(this.baseSize * 0.04f);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);

            innerBounds.set(rect.left + this.baseSize * 0.02f, rect.top + this.baseSize * 0.02f, rect.right - this.baseSize * 0.02f, rect.bottom - this.baseSize * 0.02f);
            drawShape(canvas, innerBounds, Paint.Style.STROKE);
    }

    // Traces the outline scaled to the rect's width and centred in it.
    public final void drawShape(Canvas canvas, RectF rect, Paint.Style style) {
        // These fields are left holding this rect's centre and width after the call, and later
        // code in drawOverlay reads them.
        this.centerX2 = rect.centerX();
        this.alphaScale = rect.centerY();
        this.baseSize = rect.width();
        paint.setStyle(style);
        paint.setStrokeJoin(Paint.Join.ROUND);

        path.reset();
        path.moveTo(this.centerX2 - (this.baseSize * 0.43f), this.alphaScale);
        PathHelper.lineToAbove(this.baseSize, 0.47f, this.alphaScale, path, this.centerX2 - (this.baseSize * 0.43f));
        path.quadTo(this.centerX2 - (this.baseSize * 0.41f), this.alphaScale - (this.baseSize * 0.51f), this.centerX2 - (this.baseSize * 0.3675f), this.alphaScale - (this.baseSize * 0.47f));
        PathHelper.lineToAbove(this.baseSize, 0.09f, this.alphaScale, path, this.centerX2 - (this.baseSize * 0.055f));
        path.quadTo(this.centerX2, this.alphaScale - (this.baseSize * 0.015f), this.centerX2 + (this.baseSize * 0.055f), this.alphaScale - (this.baseSize * 0.09f));
        PathHelper.lineToAbove(this.baseSize, 0.47f, this.alphaScale, path, this.centerX2 + (this.baseSize * 0.3675f));
        path.quadTo(this.centerX2 + (this.baseSize * 0.41f), this.alphaScale - (this.baseSize * 0.52f), this.centerX2 + (this.baseSize * 0.43f), this.alphaScale - (this.baseSize * 0.47f));
        PathHelper.lineToBelow(this.baseSize, 0.04f, this.alphaScale, path, this.centerX2 + (this.baseSize * 0.43f));
        path.quadTo(this.centerX2 + (this.baseSize * 0.43f), this.alphaScale + (this.baseSize * 0.07f), this.centerX2 + (this.baseSize * 0.4f), this.alphaScale + (this.baseSize * 0.1085f));
        PathHelper.lineToBelow(this.baseSize, 0.455f, this.alphaScale, path, this.centerX2 + (this.baseSize * 0.055f));
        // This control point takes its x from insetBounds rather than from rect, which gives the
        // same point for rects that are inset evenly, as the callers in this file are.
        path.quadTo(insetBounds.centerX(), this.alphaScale + (this.baseSize * 0.5275f), this.centerX2 - (this.baseSize * 0.055f), this.alphaScale + (this.baseSize * 0.455f));
        PathHelper.lineToBelow(this.baseSize, 0.1085f, this.alphaScale, path, this.centerX2 - (this.baseSize * 0.4f));
        path.quadTo(this.centerX2 - (this.baseSize * 0.43f), this.alphaScale + (this.baseSize * 0.07f), this.centerX2 - (this.baseSize * 0.43f), this.alphaScale + (this.baseSize * 0.04f));
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Pulling each edge in by half the stroke width keeps the stroked line inside insetBounds.
        this.innerBounds.set(
                insetBounds.left + strokeWidth / 2f,
                insetBounds.top + strokeWidth / 2f,
                insetBounds.right - strokeWidth / 2f,
                insetBounds.bottom - strokeWidth / 2f
        );

        // The centre x comes back from the helper, which is also given the paint and innerBounds,
        // so it must run before the path coordinates below are worked out.
        this.centerX2 = PathHelper.applyColorGetCenterX(new StringBuilder("#"), accentHex, paint, this.innerBounds);
        this.alphaScale = this.innerBounds.centerY();
        this.baseSize = this.innerBounds.width();

        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);

        path.reset();
        // Each of the two pieces starts with a move call and the path is never closed, so the
        // stroke leaves the left and right edges open.
        PathHelper.moveToAbove(this.baseSize, 0.47f, this.alphaScale, path, this.centerX2 - (this.baseSize * 0.43f));
        path.quadTo(this.centerX2 - (this.baseSize * 0.41f), this.alphaScale - (this.baseSize * 0.51f), this.centerX2 - (this.baseSize * 0.3675f), this.alphaScale - (this.baseSize * 0.47f));
        PathHelper.lineToAbove(this.baseSize, 0.09f, this.alphaScale, path, this.centerX2 - (this.baseSize * 0.055f));
        path.quadTo(this.centerX2, this.alphaScale - (this.baseSize * 0.015f), this.centerX2 + (this.baseSize * 0.055f), this.alphaScale - (this.baseSize * 0.09f));
        PathHelper.lineToAbove(this.baseSize, 0.47f, this.alphaScale, path, this.centerX2 + (this.baseSize * 0.3675f));
        path.quadTo(this.centerX2 + (this.baseSize * 0.41f), this.alphaScale - (this.baseSize * 0.52f), this.centerX2 + (this.baseSize * 0.43f), this.alphaScale - (this.baseSize * 0.47f));
        PathHelper.moveToBelow(this.baseSize, 0.04f, this.alphaScale, path, this.centerX2 + (this.baseSize * 0.43f));
        path.quadTo(this.centerX2 + (this.baseSize * 0.43f), this.alphaScale + (this.baseSize * 0.07f), this.centerX2 + (this.baseSize * 0.4f), this.alphaScale + (this.baseSize * 0.1085f));
        PathHelper.lineToBelow(this.baseSize, 0.455f, this.alphaScale, path, this.centerX2 + (this.baseSize * 0.055f));
        path.quadTo(insetBounds.centerX(), this.alphaScale + (this.baseSize * 0.5275f), this.centerX2 - (this.baseSize * 0.055f), this.alphaScale + (this.baseSize * 0.455f));
        PathHelper.lineToBelow(this.baseSize, 0.1085f, this.alphaScale, path, this.centerX2 - (this.baseSize * 0.4f));
        path.quadTo(this.centerX2 - (this.baseSize * 0.43f), this.alphaScale + (this.baseSize * 0.07f), this.centerX2 - (this.baseSize * 0.43f), this.alphaScale + (this.baseSize * 0.04f));

        // Draws the path in the accent colour, then switches the paint to accentColor for the two
        // side lines.
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(DrawHelper.drawPathAndPrefix(canvas, path, paint, "#"), accentColor, paint);

        // These lines fill the side gaps at x = ±0.43 × width, running from 0.04 to 0.39 of the
        // width above centre. For a 100-pixel box centred at (50, 50) they run from y = 46 up to y
        // = 11, at x = 7 and at x = 93.
        canvas.drawLine(this.centerX2 - (this.baseSize * 0.43f), this.alphaScale - (this.baseSize * 0.04f), this.centerX2 - (this.baseSize * 0.43f), this.alphaScale - (this.baseSize * 0.39f), paint);
        canvas.drawLine(this.centerX2 + (this.baseSize * 0.43f), this.alphaScale - (this.baseSize * 0.04f), this.centerX2 + (this.baseSize * 0.43f), this.alphaScale - (this.baseSize * 0.39f), paint);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        // The outline is filled at the full insetBounds size, and the shared centre and width
        // fields are left set to that rect.
        drawShape(canvas, this.insetBounds, Paint.Style.FILL);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draws first, so drawIcon paints over whatever it produced.
        super.onDraw(canvas);
        drawIcon(canvas);
    }
}
