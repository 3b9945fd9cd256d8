/*
 * Draws a leaf icon on top of ShapeView, placing every point from insetBounds and baseSize.
 * drawOverlay and drawHighlight both fill the closed outline built by drawOutline: the first with
 * a bottom-to-top gradient, the second with whatever paint is current. drawForeground instead
 * strokes two arcs of a circle around the centre and fills a separate, narrower leaf shape.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import app.config.ThemeCatalogBase;
import ui.icon.ShapeView;

/**
 * View that draws a leaf icon.
 */
public final class LeafIcon3 extends ShapeView {

    /**
     * Passes the fixed pair 43 and 45 to setColorAndAngle; the canvas is not used.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(43, 45);
    }

    /**
     * Fills a closed outline of four quadratic curves running from a top tip down to a bottom tip
     * and back. The leaf spans almost the full height, with a 0.01 × baseSize margin at each end.
     * For a 100-wide square insetBounds at the origin, the tips are at (54, 1) and (43, 99).
     */
    public final void drawOutline(Canvas canvas) {
        path.reset();
        path.moveTo(insetBounds.left + baseSize * 0.54f, insetBounds.top + baseSize * 0.01f);
        path.quadTo(insetBounds.left + baseSize * 0.4f, insetBounds.top + baseSize * 0.25f, insetBounds.left + baseSize * 0.45f, insetBounds.top + baseSize * 0.5f);
        path.quadTo(insetBounds.left + baseSize * 0.5f, insetBounds.bottom - baseSize * 0.25f, insetBounds.left + baseSize * 0.43f, insetBounds.bottom - baseSize * 0.01f);
        path.quadTo(insetBounds.right - baseSize * 0.43f, insetBounds.bottom - baseSize * 0.25f, insetBounds.left + baseSize * 0.53f, insetBounds.bottom - baseSize * 0.5f);
        path.quadTo(insetBounds.right - baseSize * 0.52f, insetBounds.top + baseSize * 0.25f, insetBounds.left + baseSize * 0.54f, insetBounds.top + baseSize * 0.01f);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Draws the leaf outline filled with the primary gradient.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        // Gradient runs from the bottom to the top of the icon
        initPrimaryGradient(
                insetBounds.centerX(),
                insetBounds.centerY() + baseSize * 0.5f,
                insetBounds.centerX(),
                insetBounds.centerY() - baseSize * 0.5f,
                0.0f,
                1.0f);
        // The gradient fills the whole outline; the reset afterwards removes the shader before
        // anything else is drawn.
        paint.setShader(gradient);
        drawOutline(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Draws the two accent arcs and the filled leaf shape.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + accentHex));

        centerX2 = insetBounds.centerX();
        alphaScale = insetBounds.centerY();
        // A radius of 0.497 × baseSize keeps the circle just inside the bounds; for baseSize 100
        // it is 49.7.
        accentX = baseSize * 0.497f;
        innerBounds.set(
                centerX2 - accentX,
                alphaScale - accentX,
                centerX2 + accentX,
                alphaScale + accentX);
        // The arcs use the paint's current style and width, without joining to the centre. Angles
        // are degrees clockwise from the 3 o'clock direction, so this arc runs from 100° to 355°
        // and the accentColor arc below runs from 5° to 90°, leaving two 10° gaps between them.
        canvas.drawArc(innerBounds, 100, 255, false, paint);
        paint.setColor(Color.parseColor("#" + accentColor));
        canvas.drawArc(innerBounds, 5, 85, false, paint);
        // Width 0 selects hairline drawing, and FILL style fills the leaf path below rather than
        // stroking it.
        paint.setStrokeWidth(0);
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        // The inner leaf runs from a top point at 0.1 × baseSize to a bottom point at 0.9 and back
        // along two cubic curves whose control points bend in opposite directions, which gives a
        // narrower shape than drawOutline's.
        path.moveTo(insetBounds.left + baseSize * 0.54f, insetBounds.top + baseSize * 0.1f);
        path.cubicTo(insetBounds.left + baseSize * 0.44f, insetBounds.top + baseSize * 0.3f, insetBounds.left + baseSize * 0.67f, insetBounds.top + baseSize * 0.6f, insetBounds.left + baseSize * 0.45f, insetBounds.top + baseSize * 0.9f);
        path.cubicTo(insetBounds.left + baseSize * 0.55f, insetBounds.top + baseSize * 0.6f, insetBounds.left + baseSize * 0.33f, insetBounds.top + baseSize * 0.35f, insetBounds.left + baseSize * 0.54f, insetBounds.top + baseSize * 0.1f);
        canvas.drawPath(path, paint);
    }

    /**
     * Draws the leaf outline with the current paint.
     */
    @Override
    public final void drawHighlight(Canvas canvas) {
        // Uses whatever colour, shader and style the paint already holds.
        drawOutline(canvas);
    }

    /**
     * Draws the view, then the icon.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Passes context and theme straight to ShapeView.
     */
    public LeafIcon3(Context context, ThemeCatalogBase theme) {
        super(context, theme);
    }
}
