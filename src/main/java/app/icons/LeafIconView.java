/*
 * Draws a leaf-style icon on a canvas in three layers overridden from ShapeView. drawOverlay fills
 * a full oval with a horizontal gradient and covers it with four petal shapes in the accent
 * colour. drawForeground builds mirrored pairs of curved strands around the centre, first in
 * accentHex and then in accentColor. drawHighlight repeats the petals with whatever paint is set.
 * All geometry is a fraction of baseSize measured from insetBounds, and every step shares the
 * inherited path, paint and insetBounds2 fields, so each block resets or reconfigures them before
 * it draws.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import app.config.DrawUtils;
import app.config.ThemeCatalogBase;
import draw.PathHelper;
import ui.icon.ShapeView;

public final class LeafIconView extends ShapeView {
    /**
     * Fills four closed petals, one on each side of an oval inset slightly from insetBounds, using
     * the paint as it stands on entry. Each petal starts with an arc, where Android angles run
     * clockwise from 3 o'clock. Two quadratic curves then pull the outline inward, and close()
     * joins it back to the arc start. The four arcs cover 137→232° (left), 238→303° (top), 38→-45°
     * (right) and 48→131° (bottom).
     */
    public final void drawLeafPetals(Canvas c) {
        // The shared path is cleared first, so arcTo on an empty path starts a new contour at the
        // arc's start point instead of drawing a line from a previous point.
        path.reset();

        float left = insetBounds.left;
        float top = insetBounds.top;
        float right = insetBounds.right;
        float bottom = insetBounds.bottom;

        // Only this petal's oval is pulled in by 0.190 on the right and 0.070 at the bottom. With
        // insetBounds at 0..100 and baseSize 100, the oval spans x 2..81 and y 6..93.
        path.arcTo(left + 0.020f * baseSize, top + 0.060f * baseSize,
                right - 0.190f * baseSize, bottom - 0.070f * baseSize,
                137f, 95f, false);
        path.quadTo(left + 0.220f * baseSize, top + 0.135f * baseSize,
                left + 0.375f * baseSize, top + 0.280f * baseSize);
        path.quadTo(left + 0.075f * baseSize, bottom - 0.300f * baseSize,
                left + 0.130f * baseSize, bottom - 0.210f * baseSize);
        path.close();
        c.drawPath(path, paint);

        path.reset();
        path.arcTo(left + 0.020f * baseSize, top + 0.015f * baseSize,
                right - 0.020f * baseSize, bottom - 0.020f * baseSize, 238f, 65f, false);
        path.quadTo(right - 0.320f * baseSize, top + 0.070f * baseSize,
                left + 0.500f * baseSize, top + 0.170f * baseSize);
        path.quadTo(left + 0.335f * baseSize, top + 0.075f * baseSize,
                left + 0.250f * baseSize, top + 0.090f * baseSize);
        path.close();
        c.drawPath(path, paint);


        path.reset();
        // The negative sweep runs counter-clockwise from 38° to -45°. The curve points mirror the
        // first petal, measured from right instead of left with the same fractions.
        path.arcTo(left + 0.020f * baseSize, top + 0.015f * baseSize,
                right - 0.020f * baseSize, bottom - 0.020f * baseSize, 38f, -83f, false);
        path.quadTo(right - 0.220f * baseSize, top + 0.135f * baseSize,
                right - 0.375f * baseSize, top + 0.280f * baseSize);
        path.quadTo(right - 0.070f * baseSize, bottom - 0.350f * baseSize,
                right - 0.125f * baseSize, bottom - 0.205f * baseSize);
        path.close();
        c.drawPath(path, paint);


        path.reset();
        path.arcTo(left + 0.020f * baseSize, top + 0.015f * baseSize,
                right - 0.020f * baseSize, bottom - 0.020f * baseSize, 48f, 83f, false);
        path.quadTo(left + 0.100f * baseSize, bottom - 0.250f * baseSize,
                left + 0.500f * baseSize, bottom - 0.600f * baseSize);
        path.quadTo(right - 0.100f * baseSize, bottom - 0.270f * baseSize,
                right - 0.180f * baseSize, bottom - 0.140f * baseSize);
        path.close();
        c.drawPath(path, paint);
    }

    public LeafIconView(Context ctx, ThemeCatalogBase themeCatalog) {
        super(ctx, themeCatalog);
    }

    @Override
    public void setColorForIP13(Canvas c) {
        setColorAndAngle(23, 90);
    }

    @Override
    public final void drawOverlay(Canvas c) {
        // The gradient runs horizontally through the centre, from 0.2·baseSize left to
        // 0.2·baseSize right. For a centre of (50,50) and baseSize 100, it runs from (30,50) to
        // (70,50).
        initPrimaryGradient(insetBounds.centerX() - baseSize * 0.2f, insetBounds.centerY(), insetBounds.centerX() + baseSize * 0.2f, insetBounds.centerY(), 0f, 1.0f);

        paint.setShader(gradient);

        // The left edge is inset 0.0225·baseSize and the other three edges 0.020·baseSize.
        insetBounds2.set(insetBounds.left + 0.0225f * baseSize,
                insetBounds.top + 0.020f * baseSize,
                insetBounds.right - 0.020f * baseSize,
                insetBounds.bottom - 0.020f * baseSize);

        // A 360° sweep covers the whole oval. This is the only shape drawn with the gradient,
        // because the reset below removes the shader.
        c.drawArc(insetBounds2, 0f, 360f, false, paint);
        // reset() clears the shader, antialiasing and style together, so each is set again.
        // Without this, the shader would override the accent colour on the petals.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + accentHex));
        drawLeafPetals(c);
    }

    @Override
    public final void drawForeground(Canvas c) {
        paint.setColor(Color.parseColor("#" + accentHex));
        // centerX2 and alphaScale hold the centre x and y here, and accentX holds the half-size of
        // the arc square. Every point below is the centre plus or minus accentX times a fraction,
        // so the negated fractions give exact mirror pairs.
        centerX2 = insetBounds.centerX();
        alphaScale = insetBounds.centerY();
        accentX = 0.490f * baseSize;
        // The bottom edge is stretched by 0.6%. With centre (50,50) and accentX 49, the bounds are
        // 1..99 horizontally and 1..99.294 vertically.
        insetBounds2.set(centerX2 - accentX, alphaScale - accentX, centerX2 + accentX, alphaScale + accentX * 1.006f);
        path.reset();
        // addArc always begins a new contour, here on the bottom arc from 48° to 132°. The four
        // curves then run up the left, peak just above centre at -0.205·accentX, and come down the
        // right.
        path.addArc(insetBounds2, 48f, 84f);
        path.quadTo(centerX2 - accentX * 0.700f, alphaScale + accentX * 0.600f,
                centerX2 - accentX * 0.645f, alphaScale + accentX * 0.500f);
        path.quadTo(centerX2 - accentX * 0.407f, alphaScale + accentX * 0.100f,
                centerX2 + accentX * 0.005f, alphaScale - accentX * 0.205f);
        path.quadTo(centerX2 + accentX * 0.395f, alphaScale + accentX * 0.100f,
                centerX2 + accentX * 0.634f, alphaScale + accentX * 0.500f);
        path.quadTo(centerX2 + accentX * 0.730f, alphaScale + accentX * 0.670f,
                centerX2 + accentX * 0.650f, alphaScale + accentX * 0.770f);
        PathHelper.drawAndReset(path, c, path, paint);
        // This arc runs from the top (270°) to 302.5°, then curves back to just left of centre.
        // The next block mirrors it with a negative sweep and negated x fractions.
        path.addArc(insetBounds2, 270f, 32.5f);
        path.quadTo(centerX2 + accentX * 0.200f, alphaScale - accentX * 0.830f,
                centerX2 - accentX * 0.025f, alphaScale - accentX * 0.690f);
        c.drawPath(path, paint);
        path.reset();
        path.addArc(insetBounds2, 270f, -31.5f);
        path.quadTo(centerX2 - accentX * 0.200f, alphaScale - accentX * 0.830f,
                centerX2 + accentX * 0.025f, alphaScale - accentX * 0.690f);
        // Draws the current path, then switches to the secondary color for the remaining parts
        app.config.PathHelper.applyColorAndReset(app.config.PathHelper.drawAndBeginColor(c, path, paint, "#"), accentColor, paint, path);
        // After the colour switch, 312° plus 85.5° ends at 397.5°, which is 37.5°, so this strand
        // follows the right side. The 228°/-85.5° block mirrors it on the left and ends at 142.5°.
        path.addArc(insetBounds2, 312f, 85.5f);
        path.quadTo(centerX2 + accentX * 0.800f, alphaScale + accentX * 0.450f,
                centerX2 + accentX * 0.735f, alphaScale + accentX * 0.300f);
        path.quadTo(centerX2 + accentX * 0.580f, alphaScale - accentX * 0.100f,
                centerX2 + accentX * 0.270f, alphaScale - accentX * 0.455f);
        path.quadTo(centerX2 + accentX * 0.500f, alphaScale - accentX * 0.700f,
                centerX2 + accentX * 0.705f, alphaScale - accentX * 0.730f);
        c.drawPath(path, paint);
        path.reset();
        path.addArc(insetBounds2, 228f, -85.5f);
        path.quadTo(centerX2 - accentX * 0.800f, alphaScale + accentX * 0.450f,
                centerX2 - accentX * 0.735f, alphaScale + accentX * 0.300f);
        path.quadTo(centerX2 - accentX * 0.580f, alphaScale - accentX * 0.100f,
                centerX2 - accentX * 0.270f, alphaScale - accentX * 0.455f);
        path.quadTo(centerX2 - accentX * 0.500f, alphaScale - accentX * 0.700f,
                centerX2 - accentX * 0.705f, alphaScale - accentX * 0.730f);
        c.drawPath(path, paint);
    }

    @Override
    public final void drawHighlight(Canvas c) {
        drawLeafPetals(c);
    }

    @Override
    public final void onDraw(Canvas c) {
        // The superclass draws first, so anything it paints lies beneath the icon.
        super.onDraw(c);
        drawIcon(c);
    }
}
