/*
 * Draws a curled stem shape and a dot on top of ShapeView. All geometry comes from three shared
 * fields: centerX2 and alphaScale as the centre and accentX as half of baseSize. drawDot and
 * drawStem read only those fields, so each caller must set all three first, as drawOverlay,
 * drawForeground and drawHighlight do. Those three callers differ only in the paint they hand
 * over: a gradient, two solid colours, or one colour.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import app.config.ThemeCatalogBase;
import ui.icon.ShapeView;

/**
 * View that draws a flower icon with a dot.
 */
public final class FlowerIcon extends ShapeView {

    /**
     * Passes the fixed pair 27 and 0 to setColorAndAngle; the canvas is not used.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(27, 0);
    }

    public final void drawDot(Canvas canvas) {
        // The x position offsets centerX2 by accentX, so the dot stays beside the flower wherever
        // the view is placed.
        canvas.drawCircle(
                centerX2 + accentX * 0.56f,
                alphaScale - accentX * 0.745f,
                accentX * 0.16f,
                paint);
    }

    /**
     * Builds one curved outline from quadratic segments and a single straight line, starting and
     * ending at (0.48, −0.7) × accentX from the centre. It is not closed explicitly, but a filled
     * path is closed implicitly when drawn.
     */
    public final void drawStem(Canvas canvas) {
        path.reset();

        //stem shape
        path.moveTo(centerX2 + accentX * 0.48f, alphaScale - accentX * 0.7f);
        path.quadTo(centerX2 + accentX * 0.4f, alphaScale - accentX * 0.85f, centerX2 + accentX * 0.12f, alphaScale - accentX * 0.76f);
        path.quadTo(centerX2 - accentX * 0.12f, alphaScale - accentX * 0.72f, centerX2 - accentX * 0.36f, alphaScale - accentX * 0.59f);
        path.quadTo(centerX2 - accentX * 0.95f, alphaScale - accentX * 0.21f, centerX2 - accentX * 0.36f, alphaScale - accentX * 0.14f);
        path.quadTo(centerX2 + accentX * 0.12f, alphaScale - accentX * 0.155f, centerX2 + accentX * 0.24f, alphaScale - accentX * 0.14f);
        path.quadTo(centerX2 + accentX * 0.625f, alphaScale - accentX * 0.07f, centerX2 + accentX * 0.24f, alphaScale + accentX * 0.18f);
        path.quadTo(centerX2 - accentX * 0.99f, alphaScale + accentX * 0.82f, centerX2 - accentX * 0.85f, alphaScale + accentX * 0.9f);
        // The only straight segment, running from the lower left tip at (−0.85, +0.9) back up to
        // the right.
        path.lineTo(centerX2 + accentX * 0.5f, alphaScale + accentX * 0.26f);
        path.quadTo(centerX2 + accentX * 0.75f, alphaScale + accentX * 0.125f, centerX2 + accentX * 0.69f, alphaScale - accentX * 0.125f);
        path.quadTo(centerX2 + accentX * 0.55f, alphaScale - accentX * 0.465f, centerX2 - accentX * 0.175f, alphaScale - accentX * 0.375f);
        path.quadTo(centerX2 - accentX * 0.5f, alphaScale - accentX * 0.35f, centerX2 - accentX * 0.175f, alphaScale - accentX * 0.455f);
        path.quadTo(centerX2 + accentX * 0.125f, alphaScale - accentX * 0.525f, centerX2 + accentX * 0.4f, alphaScale - accentX * 0.525f);
        path.quadTo(centerX2 + accentX * 0.56f, alphaScale - accentX * 0.525f, centerX2 + accentX * 0.48f, alphaScale - accentX * 0.7f);
        canvas.drawPath(path, paint);
    }

    /**
     * Draws the dot in the primary color and the stem with the primary gradient.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        // Horizontal gradient across the icon's centre
        initPrimaryGradient(
                insetBounds.centerX() - baseSize * 0.25f,
                insetBounds.centerY(),
                insetBounds.centerX() + baseSize * 0.25f,
                insetBounds.centerY(),
                0.0f,
                1.0f);
        // These are set after the gradient call because that call reads insetBounds and baseSize
        // directly, not these fields.
        centerX2 = insetBounds.centerX();
        alphaScale = insetBounds.centerY();
        // With baseSize 100 and centre (50, 50), accentX is 50 and drawDot fills a circle at (78,
        // 12.75) with radius 8.
        accentX = baseSize * 0.5f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + accentHex));
        drawDot(canvas);
        // The gradient shader replaces the solid colour for the stem only, since the dot has
        // already been drawn.
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(gradient);
        drawStem(canvas);
        // Resetting removes the gradient shader, so anti-aliasing has to be enabled again
        // afterwards.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Draws the dot in the accent color and the stem in the primary color.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        centerX2 = insetBounds.centerX();
        alphaScale = insetBounds.centerY();
        accentX = baseSize * 0.5f;
        paint.setStyle(Paint.Style.FILL);
        // The dot uses accentColor and the stem uses accentHex, the reverse of the pairing used in
        // drawOverlay.
        paint.setColor(Color.parseColor("#" + accentColor));
        drawDot(canvas);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + accentHex));
        drawStem(canvas);
    }

    /**
     * Draws the stem and the dot in the primary color.
     */
    @Override
    public final void drawHighlight(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + accentHex));
        centerX2 = insetBounds.centerX();
        alphaScale = insetBounds.centerY();
        accentX = baseSize * 0.5f;
        paint.setStyle(Paint.Style.FILL);
        // Scales stroke width with size; for example, baseSize 250 gives a width of 1.
        paint.setStrokeWidth(baseSize / 250.0f);
        drawStem(canvas);
        drawDot(canvas);
        // Clears the colour, style and width set above before later drawing.
        paint.reset();
        paint.setAntiAlias(true);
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
    public FlowerIcon(Context context, ThemeCatalogBase theme) {
        super(context, theme);
    }
}
