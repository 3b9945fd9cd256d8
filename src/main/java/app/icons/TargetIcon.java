/*
 * Draws a disc with a central hole and four small holes around it, and for the foreground a
 * rounded-square frame around a smaller copy of that shape. drawConcentricRings adds each circle
 * as its own contour in the shared path and fills it with the even-odd rule. It writes its scratch
 * values into baseSize, accentX, centerX2 and alphaScale. drawOverlay places a gradient disc under
 * the shape in accentHex, drawForeground strokes a two-color frame and then draws the shape inside
 * it, and drawHighlight draws the shape alone. onDraw lets the superclass draw first, then calls
 * drawIcon.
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
import shapes.PathSteps;
import ui.icon.ShapeView;

public final class TargetIcon extends ShapeView {

    public TargetIcon(Context context, ThemeCatalogBase themeCatalogBase) {
        super(context, themeCatalogBase);
    }

    /**
     * With ringBounds 100 wide, the outer circle has radius 50, the inner 19, and each dot radius
     * 5 at 34 from center, spanning 29 to 39. Each dot lies between the inner and outer circles,
     * so under EVEN_ODD it is covered by two contours and stays unpainted like the inner circle.
     * arcTo with forceMoveTo true starts each circle as a new contour. The 359° sweep stops 1°
     * short, and close() joins the ends with a short straight segment.
     */
    public final void drawConcentricRings(Canvas canvas, RectF ringBounds) {
        baseSize = ringBounds.width();
        accentX = baseSize * 0.5f;

        // Draw Outer Ring
        centerX2 = ringBounds.centerX();
        alphaScale = ringBounds.centerY();
        innerBounds.set(centerX2 - accentX, alphaScale - accentX, centerX2 + accentX, alphaScale + accentX);
        path.reset();
        path.arcTo(innerBounds, 0.0f, 359.0f, true);
        path.close();

        // Inner circle, left as a hole by the even-odd fill
        accentX = baseSize * 0.19f;
        innerBounds.set(centerX2 - accentX, alphaScale - accentX, centerX2 + accentX, alphaScale + accentX);
        path.arcTo(innerBounds, 0.0f, 359.0f, true);
        path.close();

        // Small dots above, below, left and right of the center
        accentX = baseSize * 0.05f;
        alphaScale = ringBounds.centerY() - baseSize * 0.34f;
        innerBounds.set(centerX2 -  accentX, alphaScale - accentX, centerX2 + accentX, alphaScale + accentX);
        path.arcTo(innerBounds, 0.0f, 359.0f, true);
        path.close();

        alphaScale = ringBounds.centerY() + baseSize * 0.34f;
        innerBounds.set(centerX2 -  accentX, alphaScale - accentX, centerX2 + accentX, alphaScale + accentX);
        path.arcTo(innerBounds, 0.0f, 359.0f, true);
        path.close();

        centerX2 = ringBounds.centerX() - baseSize * 0.34f;
        alphaScale = ringBounds.centerY();
        innerBounds.set(centerX2 -  accentX, alphaScale - accentX, centerX2 + accentX, alphaScale + accentX);
        path.arcTo(innerBounds, 0.0f, 359.0f, true);
        path.close();

        centerX2 = ringBounds.centerX() + baseSize * 0.34f;
        innerBounds.set(centerX2 -  accentX, alphaScale - accentX, centerX2 + accentX, alphaScale + accentX);
        path.arcTo(innerBounds, 0.0f, 359.0f, true);
        path.close();

        // The FILL style and EVEN_ODD fill type stay set after return. Path.reset does not change
        // the fill type, so later uses of path keep EVEN_ODD.
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        centerX2 = insetBounds.centerX();
        alphaScale = insetBounds.centerY();

        // The gradient runs horizontally from the disc's left edge to 0.225 baseSize right of
        // center, under a disc of radius 0.5 baseSize.
        accentX = baseSize * 0.5f;
        float startX = insetBounds.centerX() - accentX;
        float startY = insetBounds.centerY();
        float endX = insetBounds.centerX() + baseSize * 0.225f;
        initPrimaryGradient(startX, startY, endX, insetBounds.centerY(), 0.5f, 1.0f);

        paint.setStyle(Paint.Style.FILL);
        innerBounds.set(centerX2 - accentX, alphaScale - accentX,
            centerX2 +  accentX, alphaScale + accentX);

        paint.setShader(gradient);
        path.reset();
        path.arcTo(innerBounds, 0.0f, 359.0f, true);
        path.close();
        canvas.drawPath(path, paint);

        // The reset removes the shader, so the shape is drawn as a flat accentHex fill on top of
        // the gradient disc.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + accentHex));
        drawConcentricRings(canvas, insetBounds);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // The frame is stroked in two open parts. Each corner is a quadTo whose control point is
        // the corner itself and whose ends lie 0.2 baseSize along each edge.
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        insetBounds2.set(insetBounds.left, insetBounds.top, insetBounds.right, insetBounds.bottom);

        paint.setColor(Color.parseColor("#" + accentColor));
        path.reset();
        float w = insetBounds2.centerX();

        path.moveTo(w + 0.1f * baseSize, insetBounds2.top);
        path.lineTo(insetBounds2.right - 0.2f * baseSize, insetBounds2.top);;
        path.quadTo(insetBounds2.right, insetBounds2.top, insetBounds2.right, insetBounds2.top + 0.2f * baseSize);
        PathSteps.lineToAbove(baseSize, 0.1f, insetBounds2.centerY(), path, insetBounds2.right);

        // Draws the first part and starts the second one in accentHex
        path.moveTo(PathHelper.applyColorAndGetCenterX(PathHelper.drawAndBeginColor(canvas, path, paint, "#"), accentHex, paint, path, insetBounds2), insetBounds2.top);
        path.lineTo(insetBounds2.left + (0.2f * baseSize), insetBounds2.top);;
        path.quadTo(insetBounds2.left, insetBounds2.top, insetBounds2.left, insetBounds2.top + (0.2f * baseSize));
        PathSteps.lineToAbove(baseSize, 0.3f, insetBounds2.bottom, path, insetBounds2.left);
        path.quadTo(insetBounds2.left, insetBounds2.bottom, insetBounds2.left + (0.2f * baseSize), insetBounds2.bottom);

        path.lineTo(insetBounds2.right - 0.2f * baseSize, insetBounds2.bottom);;
        path.quadTo(insetBounds2.right, insetBounds2.bottom, insetBounds2.right, insetBounds2.bottom - (0.2f * baseSize));
        path.lineTo(insetBounds2.right, insetBounds2.centerY());
        canvas.drawPath(path, paint);

        // The frame is drawn before this because drawConcentricRings switches paint to FILL and
        // sets baseSize to contentBounds' width. With insetBounds 100 wide and strokeWidth 4, the
        // shape fits a 76-wide box with outer radius 38.
        contentBounds.set(insetBounds.left + (strokeWidth * 3.0f), insetBounds.top + (strokeWidth * 3.0f),
            insetBounds.right - (strokeWidth * 3.0f), insetBounds.bottom - (strokeWidth * 3.0f));
        drawConcentricRings(canvas, contentBounds);

    }

    /**
     * Draws the shape on insetBounds in whatever color paint holds.
     */
    @Override
    public final void drawHighlight(Canvas canvas) {
        drawConcentricRings(canvas, insetBounds);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        this.setColorAndAngle(31, 270);
    }
}
