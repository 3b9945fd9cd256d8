/*
 * Draws a vector icon on a ShapeView from paths whose points are fractions of baseSize offset from
 * the centre of insetBounds, so the shape scales with the view. drawOutline builds one closed
 * contour into the shared path field and draws it with whatever the shared paint holds.
 * drawOverlay fills that contour in the accent color and then strokes the same path again with a
 * gradient shader; drawHighlight reuses the contour unchanged. drawForeground works at half scale
 * (accentX) and draws two sub-shapes in turn. All passes share path, paint, insetBounds2 and the
 * centerX/alphaScale/accentX fields, so a pass sees whatever state the previous one left unless it
 * sets that state itself.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.DrawHelper;
import app.config.ThemeCatalogBase;
import drawing.PathHelper;
import ui.icon.ShapeView;

public final class BrushIcon extends ShapeView {

    /**
     * Resets the shared path and traces one closed contour; every PathHelper call takes (scale,
     * fraction, centerY, path, x). It only calls drawPath, so the caller sets style, color and
     * shader first. The finished contour stays in path afterwards, which drawOverlay's stroke pass
     * relies on.
     */
    public final void drawOutline(final Canvas canvas) {
        final Path pathCache = path;
        final RectF re = insetBounds;
        pathCache.reset();
        PathHelper.moveToAbove(baseSize, .49f, re.centerY(), pathCache, re.centerX() - baseSize * .12f);
        PathHelper.lineToAbove(baseSize, .49f, re.centerY(), pathCache, re.centerX() + baseSize * .05f);
        PathHelper.lineToAbove(baseSize, .25f, re.centerY(), pathCache, re.centerX() + baseSize * .05f);
        PathHelper.lineToAbove(baseSize, .25f, re.centerY(), pathCache, re.centerX() + baseSize * .29f);
        PathHelper.lineToAbove(baseSize, .065f, re.centerY(), pathCache, re.centerX() + baseSize * .29f);
        PathHelper.lineToAbove(baseSize, .065f, re.centerY(), pathCache, re.centerX() + baseSize * .05f);
        PathHelper.lineToBelow(baseSize, .25f, re.centerY(), pathCache, re.centerX() + baseSize * .05f);
        pathCache.quadTo(re.centerX() + baseSize * .11f, re.centerY() + baseSize * .36f, re.centerX() + baseSize * .29f, re.centerY() + baseSize * .28f);
        PathHelper.lineToBelow(baseSize, .44f, re.centerY(), pathCache, re.centerX() + baseSize * .29f);
        pathCache.quadTo(re.centerX() - baseSize * .05f, re.centerY() + baseSize * .58f, re.centerX() - baseSize * .19f, re.centerY() + baseSize * .34f);
        PathHelper.lineToAbove(baseSize, .095f, re.centerY(), pathCache, re.centerX() - baseSize * .19f);
        PathHelper.lineToAbove(baseSize, .095f, re.centerY(), pathCache, re.centerX() - baseSize * .32f);
        PathHelper.lineToAbove(baseSize, .24f, re.centerY(), pathCache, re.centerX() - baseSize * .32f);

        // The oval spans x from cx-.52b to cx-.12b and y from cy-.74b to cy-.24b; with baseSize
        // 100 and centre (50,50) that is (-2,-24) to (38,26).
        insetBounds2.set(
                re.centerX() - baseSize * .52f,
                re.centerY() - baseSize * .74f,
                re.centerX() - baseSize * .12f,
                re.centerY() - baseSize * .24f
        );
        // Starting at 90 degrees, the bottom centre (cx-.32b, cy-.24b), a -90 sweep runs
        // counterclockwise to the right-middle point (cx-.12b, cy-.49b); arcTo first adds a line
        // from the current point to the arc start.
        pathCache.arcTo(insetBounds2, 90.0f, -90.0f);
        // Joins back to the moveTo, which lies on x = cx-.12b, the same x where the arc ends.
        pathCache.close();

        canvas.drawPath(pathCache, paint);
    }

    public BrushIcon(Context context, ThemeCatalogBase catalog) {
        super(context, catalog);
    }

    @Override
    public void setColorForIP13(final Canvas canvas) {
        setColorAndAngle(43, 45);
    }

    @Override
    public final void drawOverlay(final Canvas canvas) {
        final RectF re = insetBounds;
        // These shared fields are set here to the centre and to half of baseSize, and they drive
        // the gradient and stroke width below.
        centerX = re.centerX();
        alphaScale = re.centerY();
        accentX = baseSize * .50f;
        // With baseSize 100 the gradient runs from the centre to a point 25 px to its right.
        initPrimaryGradient(
                centerX, alphaScale,
                centerX + accentX * .5f, alphaScale,
                .50f,
                1.0f
        );

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + accentHex));

        // First pass fills the outline in the accent color.
        drawOutline(canvas);

        // Second pass strokes the path still held from drawOutline, now with the gradient as its
        // shader.
        paint.setShader(gradient);
        paint.setStyle(Paint.Style.STROKE);
        // Stroke width is baseSize/40, for example 2.5 px at baseSize 100.
        paint.setStrokeWidth(accentX / 20.0f);
        canvas.drawPath(path, paint);

        // reset clears the shader, style and stroke width for the next pass, but it also clears
        // anti-aliasing, so that is turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(final Canvas canvas) {
        final Paint paintCache = paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paintCache);

        final RectF re = insetBounds;
        centerX = re.centerX();
        alphaScale = re.centerY();
        // Coordinates below scale by accentX, which is half of baseSize, so a fraction of .997
        // reaches about baseSize/2 from the centre.
        accentX = baseSize * .50f;

        final Path pathCache = path;
        pathCache.reset();

        // First sub-shape is a contour of straight segments and one quadratic curve.
        PathHelper.moveToBelow(accentX, .31f, alphaScale, pathCache, centerX - accentX * .39f);
        PathHelper.lineToAbove(accentX, .2f, alphaScale, pathCache, centerX - accentX * .39f);
        PathHelper.lineToAbove(accentX, .2f, alphaScale, pathCache, centerX - accentX * .65f);
        PathHelper.lineToAbove(accentX, .475f, alphaScale, pathCache, centerX - accentX * .65f);
        // With baseSize 100 (accentX 50) the control point is (cx-13.75, cy-30.25) and the end
        // point is (cx-11.25, cy-49.85).
        pathCache.quadTo(
                centerX - accentX * 0.275f,
                alphaScale - accentX * 0.605f,
                centerX - accentX * 0.225f,
                alphaScale - accentX * 0.997f
        );
        PathHelper.lineToAbove(accentX, .997f, alphaScale, pathCache, centerX + accentX * 0.088f);
        PathHelper.lineToAbove(accentX, .505f, alphaScale, pathCache, centerX + accentX * 0.088f);
        PathHelper.lineToAbove(accentX, .505f, alphaScale, pathCache, centerX + accentX * 0.58f);
        PathHelper.lineToAbove(accentX, .1325f, alphaScale, pathCache, centerX + accentX * 0.58f);
        PathHelper.lineToAbove(accentX, .1325f, alphaScale, pathCache, centerX + accentX * 0.088f);
        PathHelper.lineToAbove(accentX, .505f, alphaScale, pathCache, centerX + accentX * 0.088f);
        PathHelper.lineToBelow(accentX, .15f, alphaScale, pathCache, centerX + accentX * 0.088f);

        // Draw the first part, then switch to the second color
        app.config.PathHelper.applyColorAndReset(app.config.PathHelper.drawAndBeginColor(canvas, pathCache, paintCache, "#"), accentColor, paintCache, pathCache);

        // Second sub-shape opens its own contour and ends back on the left at x = centerX -
        // .39·accentX; a fill closes it implicitly.
        PathHelper.moveToBelow(accentX, .235f, alphaScale, pathCache, centerX + accentX * 0.088f);
        PathHelper.lineToBelow(accentX, .525f, alphaScale, pathCache, centerX + accentX * 0.088f);
        pathCache.quadTo(
                centerX + accentX * 0.225f,
                alphaScale + accentX * 0.760f,
                centerX + accentX * 0.585f,
                alphaScale + accentX * 0.605f
        );
        PathHelper.lineToBelow(accentX, .875f, alphaScale, pathCache, centerX + accentX * 0.585f);
        pathCache.quadTo(
                centerX + accentX * 0.400f,
                alphaScale + accentX * 1.010f,
                centerX + accentX * 0.150f,
                alphaScale + accentX * 1.005f
        );
        pathCache.quadTo(
                centerX - accentX * 0.225f,
                alphaScale + accentX * 0.975f,
                centerX - accentX * 0.390f,
                alphaScale + accentX * 0.650f
        );
        PathHelper.lineToBelow(accentX, .39f, alphaScale, pathCache, centerX - accentX * .39f);

        canvas.drawPath(pathCache, paintCache);
    }

    @Override
    public final void drawHighlight(final Canvas canvas) {
        // Reuses the outline with whatever style and color the paint currently holds.
        drawOutline(canvas);
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        // super.onDraw runs first, so drawIcon paints over whatever the base view draws.
        super.onDraw(canvas);
        drawIcon(canvas);
    }
}
