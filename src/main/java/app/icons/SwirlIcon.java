/*
 * Builds an outline mirrored about the horizontal center line of its bounds and draws it in
 * several ways. drawSwirlPath derives every coordinate from the width and center of the RectF it
 * gets and writes them into the inherited baseSize, centerX2 and alphaScale, so those fields
 * reflect the last bounds drawn. drawOverlay fills the outline with a gradient and then strokes it
 * in accentHex. drawHighlight draws it once on insetBounds with the current paint. drawForeground
 * traces the same curves by hand as two open strokes in two colors. onDraw lets the superclass
 * draw first, then calls drawIcon.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import shapes.PathSteps;
import ui.icon.ShapeView;

public final class SwirlIcon extends ShapeView {

    public SwirlIcon(Context context, ThemeCatalogBase themeCatalogBase) {
        super(context, themeCatalogBase);
    }

    /**
     * Each upper step has a lower twin with the same fractions and the sign of the y offset
     * flipped. The quadTo control points half the width above and below center round the left
     * tips. The last step repeats the moveTo arguments, which brings the outline back to its
     * start. For bounds 100 wide centered at (50, 50), the right tip's control point is at x 87.5
     * and its ends at x 86.5.
     */
    public final void drawSwirlPath(Canvas canvas, RectF bounds) {
        baseSize = bounds.width();
        centerX2 = bounds.centerX();
        alphaScale = bounds.centerY();
        path.reset();

        // Upper half of the outline
        PathSteps.moveToAbove(baseSize, 0.19f, alphaScale, path, centerX2 + (baseSize * 0.195f));
        PathSteps.lineToAbove(baseSize, 0.49f, alphaScale, path, centerX2 - (baseSize * 0.1075f));
        path.quadTo(centerX2 - (baseSize * 0.12f), alphaScale - (baseSize * 0.5f), centerX2 - (baseSize * 0.1325f), alphaScale - (baseSize * 0.49f));
        PathSteps.lineToAbove(baseSize, 0.265f, alphaScale, path, centerX2 - (baseSize * 0.355f));
        path.quadTo(centerX2 - (baseSize * 0.365f), alphaScale - (baseSize * 0.2525f), centerX2 - (baseSize * 0.355f), alphaScale - (baseSize * 0.24f));
        PathSteps.lineToAbove(baseSize, 0.015f, alphaScale, path, centerX2 - (baseSize * 0.13f));
        path.quadTo(centerX2 - (baseSize * 0.12f), alphaScale, centerX2 - (baseSize * 0.13f), alphaScale + (baseSize * 0.015f));

        // Lower half of the outline
        PathSteps.lineToBelow(baseSize, 0.24f, alphaScale, path, centerX2 - (baseSize * 0.355f));
        path.quadTo(centerX2 - (baseSize * 0.365f), alphaScale + (baseSize * 0.2525f), centerX2 - (baseSize * 0.355f), alphaScale + (baseSize * 0.265f));
        PathSteps.lineToBelow(baseSize, 0.49f, alphaScale, path, centerX2 - (baseSize * 0.1325f));
        path.quadTo(centerX2 - (baseSize * 0.12f), alphaScale + (baseSize * 0.5f), centerX2 - (baseSize * 0.1075f), alphaScale + (baseSize * 0.49f));
        PathSteps.lineToBelow(baseSize, 0.015f, alphaScale, path, centerX2 + (baseSize * 0.365f));
        path.quadTo(centerX2 + (baseSize * 0.375f), alphaScale, centerX2 + (baseSize * 0.365f), alphaScale - (baseSize * 0.015f));
        PathSteps.lineToAbove(baseSize, 0.19f, alphaScale, path, centerX2 + (baseSize * 0.195f));

        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        float left = insetBounds.centerX() - (baseSize * 0.1f);
        float top = insetBounds.centerY();
        float right = insetBounds.centerX() + (baseSize * 0.16f);
        float bottom = insetBounds.centerY();
        initPrimaryGradient(left, top, right, bottom, 0.0f, 1.0f);

        // A stroke straddles its path, so the outline is pulled in by half the stroke width on
        // each side. With baseSize 100 the stroke is 4 and each edge moves in by 2.
        this.accentX = baseSize * 0.04f;
        innerBounds.set(
                insetBounds.left + (accentX / 2.0f),
                insetBounds.top + (accentX / 2.0f),
                insetBounds.right - (accentX / 2.0f),
                insetBounds.bottom - (accentX / 2.0f)
        );

        paint.setShader(gradient);
        // drawSwirlPath sets baseSize to innerBounds' width, but accentX was computed beforehand
        // and still uses the original baseSize.
        this.drawSwirlPath(canvas, innerBounds);

        // The reset drops the gradient shader so the second pass is a flat accentHex stroke;
        // anti-aliasing must be switched back on after it.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + accentHex));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(accentX);
        this.drawSwirlPath(canvas, innerBounds);

    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // The inset is half the inherited strokeWidth, for the same straddling reason as in the
        // overlay.
        innerBounds.set(
                insetBounds.left + (strokeWidth / 2.0f),
                insetBounds.top + (strokeWidth / 2.0f),
                insetBounds.right - (strokeWidth / 2.0f),
                insetBounds.bottom - (strokeWidth / 2.0f)
        );

        // Calculate swirl geometry
        baseSize = innerBounds.width();
        centerX2 = innerBounds.centerX();
        alphaScale = innerBounds.centerY();

        // Foreground icon
        paint.setColor(Color.parseColor(PathHelper.setCapThenHex(paint, Paint.Cap.ROUND, "#") + accentHex));
        path.reset();

        // This part starts 0.0875 baseSize left of center instead of the closed outline's 0.1075.
        // It follows the same left edges and stops at the mirrored point below without closing, so
        // it strokes as an open curve.
        PathSteps.moveToAbove(baseSize, 0.47f, alphaScale, path, centerX2 - (baseSize * 0.0875f));
        path.quadTo(centerX2 - (baseSize * 0.12f), alphaScale - (baseSize * 0.5f), centerX2 - (baseSize * 0.1325f), alphaScale - (baseSize * 0.49f));
        PathSteps.lineToAbove(baseSize, 0.265f, alphaScale, path, centerX2 - (baseSize * 0.355f));
        path.quadTo(centerX2 - (baseSize * 0.365f), alphaScale - (baseSize * 0.2525f), centerX2 - (baseSize * 0.355f), alphaScale - (baseSize * 0.24f));
        PathSteps.lineToAbove(baseSize, 0.015f, alphaScale, path, centerX2 - (baseSize * 0.13f));
        path.quadTo(centerX2 - (baseSize * 0.12f), alphaScale, centerX2 - (baseSize * 0.13f), alphaScale + (baseSize * 0.015f));
        PathSteps.lineToBelow(baseSize, 0.24f, alphaScale, path, centerX2 - (baseSize * 0.355f));
        path.quadTo(centerX2 - (baseSize * 0.365f), alphaScale + (baseSize * 0.2525f), centerX2 - (baseSize * 0.355f), alphaScale + (baseSize * 0.265f));
        PathSteps.lineToBelow(baseSize, 0.49f, alphaScale, path, centerX2 - (baseSize * 0.1325f));
        path.quadTo(centerX2 - (baseSize * 0.12f), alphaScale + (baseSize * 0.5f), centerX2 - (baseSize * 0.0875f), alphaScale + (baseSize * 0.47f));

        // Draw the left part before starting the right part in accentColor
        PathHelper.applyColorAndReset(PathHelper.drawAndBeginColor(canvas, path, paint, "#"), accentColor, paint, path);

        // The right part is a separate open shape from centerX2 below center out to the tip 0.365
        // baseSize right of center and back to centerX2 above. With baseSize 100 centered at (50,
        // 50) the tip is at x 86.5.
        PathSteps.moveToBelow(baseSize, 0.381f, alphaScale, path, centerX2 - (baseSize * 0.0f));
        PathSteps.lineToBelow(baseSize, 0.015f, alphaScale, path, centerX2 + (baseSize * 0.365f));
        path.quadTo(centerX2 + (baseSize * 0.375f), alphaScale, centerX2 + (baseSize * 0.365f), alphaScale - (baseSize * 0.015f));
        PathSteps.lineToAbove(baseSize, 0.38f, alphaScale, path, centerX2 - (baseSize * 0.0f));

        canvas.drawPath(path, paint);
    }

    /**
     * Draws the outline directly on insetBounds with no stroke inset and whatever style and color
     * paint already has. It also sets baseSize to insetBounds' width.
     */
    @Override
    public final void drawHighlight(Canvas canvas) {
        // Highlight state
        drawSwirlPath(canvas, insetBounds);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        this.setColorAndAngle(3, 90);
    }
}
