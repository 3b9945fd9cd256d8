/*
 * Renders an icon on an Android canvas by building shapes into the path and paint shared with
 * ShapeView, sized by baseSize and placed within insetBounds. drawPrimaryGlyph and
 * drawMajorTextureLines are building blocks. drawOverlay fills the first with a gradient and the
 * second with the accent colour, while drawHighlight draws both with whatever the paint currently
 * holds. drawForeground draws a separate figure centred on insetBounds through centerX2,
 * alphaScale and accentX. Each method changes the shared path and paint, so the shader, style and
 * fill type one call leaves behind carry into the next.
 */
package app.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.config.ThemeCatalogBase;
import graphics.PathHelper;
import ui.icon.ShapeView;

/**
 * Most coordinates are baseSize fractions measured from an insetBounds edge, as in x =
 * insetBounds.left + baseSize * k; with left 10 and baseSize 100, k = 0.3 gives x = 40.
 */
public final class GlyphView extends ShapeView {

    /**
     * Draws the outer outline and fills it even-odd together with a small circle,
     * so the circle is cut out of the shape.
     */
    public final void drawPrimaryGlyph(Canvas canvas) {
        // The style is switched to FILL below before anything is drawn, so the path is filled, not
        // stroked.
        paint.setStyle(Paint.Style.STROKE);

        // Outline polygon
        path.reset();
        PathHelper.moveToAbove(baseSize, 0.28f, insetBounds.bottom,
                path, insetBounds.left + baseSize * 0.01f);
        PathHelper.lineToAbove(baseSize, 0.28f, insetBounds.bottom,
                path, insetBounds.left + baseSize * 0.3f);
        PathHelper.lineToBelow(baseSize, 0.045f, insetBounds.top,
                path, insetBounds.left + baseSize * 0.3f);
        path.quadTo(insetBounds.left + baseSize * 0.3f,
                insetBounds.top + baseSize * 0.01f,
                insetBounds.left + baseSize * 0.26f,
                insetBounds.top + baseSize * 0.01f);
        PathHelper.lineToBelow(baseSize, 0.01f, insetBounds.top,
                path, insetBounds.left + baseSize * 0.04f);
        path.quadTo(insetBounds.left + baseSize * 0.01f,
                insetBounds.top + baseSize * 0.01f,
                insetBounds.left + baseSize * 0.01f,
                insetBounds.top + baseSize * 0.045f);
        // close() ends the outline, and the next moveTo starts a second contour in the same path
        // rather than resetting it, so both contours are filled by the single drawPath at the end.
        path.close();

        // Additional strokes
        PathHelper.moveToAbove(baseSize, 0.01f, insetBounds.bottom,
                path, insetBounds.left + baseSize * 0.04f);
        PathHelper.lineToAbove(baseSize, 0.01f, insetBounds.bottom,
                path, insetBounds.left + baseSize * 0.3f);
        PathHelper.lineToAbove(baseSize, 0.228f, insetBounds.bottom,
                path, insetBounds.left + baseSize * 0.3f);
        PathHelper.lineToAbove(baseSize, 0.228f, insetBounds.bottom,
                path, insetBounds.left + baseSize * 0.01f);
        PathHelper.lineToAbove(baseSize, 0.04f, insetBounds.bottom,
                path, insetBounds.left + baseSize * 0.01f);
        // This contour is not closed explicitly; filling closes it implicitly back to its start
        // point.
        path.quadTo(insetBounds.left + baseSize * 0.01f,
                insetBounds.bottom - baseSize * 0.01f,
                insetBounds.left + baseSize * 0.04f,
                insetBounds.bottom - baseSize * 0.01f);
        paint.setStyle(Paint.Style.FILL);

        // Even-odd fill cuts the circle out of the shape.
        path.setFillType(Path.FillType.EVEN_ODD);
        // With baseSize 100, left 10 and bottom 110, the circle's centre is (25.3, 98.3) and its
        // radius is 3; where it overlaps a filled contour, even-odd filling leaves it unpainted.
        path.addCircle(insetBounds.left + baseSize * 0.153f,
                insetBounds.bottom - baseSize * 0.117f,
                baseSize * 0.03f, Path.Direction.CW);
        // The EVEN_ODD fill type stays on the shared path after this call, and path.reset() does
        // not change it, so shapes built later in this path are also filled even-odd.
        canvas.drawPath(path, paint);
    }

    /**
     * Draws the detail shapes with the current paint.
     */
    public final void drawMajorTextureLines(Canvas canvas) {
        // Detail line 1
        path.reset();
        // The path is reset just above, so this shape starts clean; close() then joins its last
        // curve point back to this start.
        PathHelper.moveToBelow(baseSize, 0.025f, insetBounds.top,
                path, insetBounds.left + baseSize * 0.352f);
        PathHelper.lineToBelow(baseSize, 0.73f, insetBounds.top,
                path, insetBounds.left + baseSize * 0.35f);
        PathHelper.lineToBelow(baseSize, 0.15f, insetBounds.top,
                path, insetBounds.left + baseSize * 0.573f);
        path.quadTo(insetBounds.left + baseSize * 0.59f,
                insetBounds.top + baseSize * 0.11f,
                insetBounds.left + baseSize * 0.55f,
                insetBounds.top + baseSize * 0.1f);
        path.close();
        canvas.drawPath(path, paint);

        // Detail line 2
        path.reset();
        PathHelper.moveToBelow(baseSize, 0.15f, insetBounds.top,
                path, insetBounds.left + baseSize * 0.635f);
        PathHelper.lineToBelow(baseSize, 0.82f, insetBounds.top,
                path, insetBounds.left + baseSize * 0.375f);
        PathHelper.lineToBelow(baseSize, 0.375f, insetBounds.top,
                path, insetBounds.left + baseSize * 0.81f);
        path.quadTo(insetBounds.left + baseSize * 0.845f,
                insetBounds.top + baseSize * 0.34f,
                insetBounds.left + baseSize * 0.81f,
                insetBounds.top + baseSize * 0.315f);
        PathHelper.closeAndDraw(path, canvas, path, paint);

        // Detail line 3
        PathHelper.moveToBelow(baseSize, 0.4f, insetBounds.top,
                path, insetBounds.left + baseSize * 0.87f);
        PathHelper.lineToBelow(baseSize, 0.905f, insetBounds.top,
                path, insetBounds.left + baseSize * 0.37f);
        PathHelper.lineToBelow(baseSize, 0.67f, insetBounds.top,
                path, insetBounds.left + baseSize * 0.94f);
        path.quadTo(insetBounds.left + baseSize * 0.985f,
                insetBounds.top + baseSize * 0.65f,
                insetBounds.left + baseSize * 0.97f,
                insetBounds.top + baseSize * 0.62f);
        PathHelper.closeAndDraw(path, canvas, path, paint);

        // Bottom accent
        PathHelper.moveToAbove(baseSize, 0.01f, insetBounds.bottom,
                path, insetBounds.left + baseSize * 0.95f);
        PathHelper.lineToAbove(baseSize, 0.01f, insetBounds.bottom,
                path, insetBounds.left + baseSize * 0.35f);
        PathHelper.lineToBelow(baseSize, 0.71f, insetBounds.top,
                path, insetBounds.left + baseSize * 0.99f);
        PathHelper.lineToBelow(baseSize, 0.96f, insetBounds.top,
                path, insetBounds.left + baseSize * 0.99f);
        path.quadTo(insetBounds.left + baseSize * 0.99f,
                insetBounds.bottom - baseSize * 0.01f,
                insetBounds.left + baseSize * 0.95f,
                insetBounds.bottom - baseSize * 0.01f);
        // The bottom accent is not closed explicitly, and filling closes it implicitly.
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // The gradient runs horizontally from insetBounds.left to 0.15 baseSize left of centre at
        // mid height; with left 10, baseSize 100 and centre 60, it spans x 10 to 45 at y 60.
        initPrimaryGradient(insetBounds.left, insetBounds.centerY(),
                insetBounds.centerX() - baseSize * 0.15f,
                insetBounds.centerY(), 0.0f, 1.0f);

        centerX2 = insetBounds.centerX();
        alphaScale = insetBounds.centerY();
        accentX = baseSize * 0.5f;

        // Glyph outline with primary gradient shader
        paint.setShader(gradient);
        // The shader must be on the paint before this call, because drawPrimaryGlyph fills with
        // whatever shader the paint holds.
        drawPrimaryGlyph(canvas);
        // reset() removes the shader and turns antialiasing off, so the detail shapes get a solid
        // colour and antialiasing has to be turned back on.
        paint.reset();
        paint.setAntiAlias(true);
        // Detail shapes in the accent color.
        paint.setColor(Color.parseColor("#" + accentHex));
        // If accentHex is not a valid hex colour, Color.parseColor above throws
        // IllegalArgumentException and the details are never drawn.
        drawMajorTextureLines(canvas);
        // Leaves the paint with no shader, default settings and antialiasing on for whatever draws
        // next.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        // accentX is half of baseSize, so a factor in [-1, 1] on accentX spans the icon square
        // around the centre; with baseSize 100 and centre (60, 60), centerX2 - accentX * 0.9 is
        // 15.
        centerX2 = insetBounds.centerX();
        alphaScale = insetBounds.centerY();
        accentX = baseSize * 0.5f;

        // The first figure has two contours: the outline begun here, and a second one opened by
        // the later moveTo without closing this one.
        path.reset();
        PathHelper.moveToAbove(accentX, .31f, alphaScale, path,
                centerX2 - accentX * .20f);
        PathHelper.lineToAbove(accentX, .75f, alphaScale, path,
                centerX2 + accentX * .25f);
        path.quadTo(centerX2 + accentX * .375f, alphaScale - accentX * .85f,
                centerX2 + accentX * .5f, alphaScale - accentX * .725f);
        PathHelper.lineToAbove(accentX, .5f, alphaScale, path,
                centerX2 + accentX * .725f);
        path.quadTo(centerX2 + accentX * .835f, alphaScale - accentX * .35f,
                centerX2 + accentX * .665f, alphaScale - accentX * .20f);
        PathHelper.lineToBelow(accentX, .765f, alphaScale, path,
                centerX2 - accentX * .30f);
        PathHelper.moveToBelow(accentX, .225f, alphaScale, path,
                centerX2 + accentX * .225f);
        PathHelper.lineToBelow(accentX, .225f, alphaScale, path,
                centerX2 + accentX * .70f);
        path.quadTo(centerX2 + accentX * .85f, alphaScale + accentX * .225f,
                centerX2 + accentX * .85f, alphaScale + accentX * .375f);
        PathHelper.lineToBelow(accentX, .75f, alphaScale, path,
                centerX2 + accentX * .85f);
        path.quadTo(centerX2 + accentX * .85f,
                alphaScale + accentX * .875f,
                centerX2 + accentX * .675f,
                alphaScale + accentX * .875f);
        PathHelper.lineToBelow(accentX, .875f, alphaScale, path,
                centerX2 - accentX * .5f);

        // Java evaluates the inner drawAndBeginColor call first, on the two contours built above,
        // then passes its result and accentColor to applyColorAndReset, so the shape that follows
        // is built after that call.
        app.config.PathHelper.applyColorAndReset(app.config.PathHelper.drawAndBeginColor(canvas, path, paint, "#"), accentColor, paint, path);

        // A rounded shape spanning x factors -0.9 to -0.22 of accentX; path.close() at the end
        // joins its last curve back to this start point.
        PathHelper.moveToAbove(accentX, .75f, alphaScale, path,
                centerX2 - accentX * .9f);
        PathHelper.lineToBelow(accentX, .6f, alphaScale, path,
                centerX2 - accentX * .9f);
        path.quadTo(centerX2 - accentX * .89f, alphaScale + accentX * .725f,
                centerX2 - accentX * .75f, alphaScale + accentX * .81f);
        path.quadTo(centerX2 - accentX * .525f, alphaScale + accentX * .925f,
                centerX2 - accentX * .35f, alphaScale + accentX * .81f);
        path.quadTo(centerX2 - accentX * .23f, alphaScale + accentX * .725f,
                centerX2 - accentX * .22f, alphaScale + accentX * .60f);
        PathHelper.lineToAbove(accentX, .75f, alphaScale, path,
                centerX2 - accentX * .22f);
        path.quadTo(centerX2 - accentX * .22f, alphaScale - accentX * .875f,
                centerX2 - accentX * .35f, alphaScale - accentX * .875f);
        PathHelper.lineToAbove(accentX, .875f, alphaScale, path,
                centerX2 - accentX * .75f);
        path.quadTo(centerX2 - accentX * .9f, alphaScale - accentX * .875f,
                centerX2 - accentX * .9f, alphaScale - accentX * .75f);
        path.close();
        canvas.drawPath(path, paint);

        // The two lines cross that shape over the same x range, 0.35 of accentX above centre and
        // 0.18 below; with accentX 50 and centre (60, 60), they sit at y 42.5 and 69 and run from
        // x 15 to 49.
        canvas.drawLine(centerX2 - accentX * .9f,
                alphaScale - accentX * .35f,
                centerX2 - accentX * .22f,
                alphaScale - accentX * .35f, paint);
        canvas.drawLine(centerX2 - accentX * .9f,
                alphaScale + accentX * .18f,
                centerX2 - accentX * .22f,
                alphaScale + accentX * .18f, paint);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        // No shader or colour is set here, so both helpers paint with whatever the paint holds
        // from earlier calls, which after drawOverlay is the solid, antialiased paint left by its
        // final reset.
        centerX2 = insetBounds.centerX();
        alphaScale = insetBounds.centerY();
        accentX = baseSize * 0.5f;

        drawPrimaryGlyph(canvas);
        drawMajorTextureLines(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // super.onDraw runs first, so everything drawIcon draws lands on top of what the base
        // class draws.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes fixed values to setColorAndAngle.
        setColorAndAngle(29, 45);
    }

    /**
     * Passes both arguments straight to ShapeView, with no setup of its own.
     */
    public GlyphView(Context context, ThemeCatalogBase themeSource) {
        super(context, themeSource);
    }
}
