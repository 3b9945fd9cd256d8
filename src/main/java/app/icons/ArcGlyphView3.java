/*
 * Draws a two-part glyph centred in insetBounds from two closed contours built in the shared path:
 * an upper stroke mostly right of centre and a lower stroke left of it, both placed by the fields
 * centerX2, alphaScale and accentX. Each of drawOverlay, drawForeground and drawHighlight sets
 * those three fields from insetBounds and baseSize, chooses style and colour on the shared paint,
 * calls both builders and then resets the paint. The builders only read the fields, so they must
 * run after a caller has set them.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.ThemeCatalogBase;
import drawing.PathHelper;
import ui.icon.ShapeView;

public final class ArcGlyphView3 extends ShapeView {

    public ArcGlyphView3(Context context, ThemeCatalogBase items) {
        super(context, items);
        // Created once and reused as the arc oval in drawUpperStroke, which only calls set on it,
        // so drawing allocates no new rectangle.
        innerBounds = new RectF();
    }

    /**
     * Every x here is centerX2 minus 0.045 to 0.935 of accentX, and each quadTo rounds a corner;
     * with accentX 50 the left edge is 46.75 left of centerX2 and the first curve ends at
     * alphaScale + 42.5.
     */
    public final void drawLowerStroke(Canvas canvas) {
        Path path = this.path;
        path.reset();

        PathHelper.moveToAbove(accentX, 0.815f, alphaScale, path, centerX2 - 0.935f * accentX);
        PathHelper.lineToBelow(accentX, 0.5f, alphaScale, path, centerX2 - 0.935f * accentX);

        path.quadTo(centerX2 - 0.835f * accentX, alphaScale + 0.85f * accentX,
                centerX2 - 0.435f * accentX, alphaScale + 0.85f * accentX);

        PathHelper.lineToBelow(accentX, 0.85f, alphaScale, path, centerX2 - 0.13f * accentX);
        PathHelper.lineToBelow(accentX, 0.5f, alphaScale, path, centerX2 - 0.045f * accentX);
        PathHelper.lineToBelow(accentX, 0.5f, alphaScale, path, centerX2 - 0.45f * accentX);

        path.quadTo(centerX2 - 0.6f * accentX, alphaScale + 0.5f * accentX,
                centerX2 - 0.6f * accentX, alphaScale + 0.35f * accentX);

        app.config.PathHelper.lineToAboveAndClose(accentX, 0.815f, alphaScale, path, centerX2 - 0.6f * accentX);

        canvas.drawPath(path, paint);
    }

    /**
     * Spans x from centerX2 − 0.1·accentX to centerX2 + 0.985·accentX, mixing lines, quadTo
     * corners and one elliptical arc; like drawLowerStroke it clears the shared path before
     * building.
     */
    public final void drawUpperStroke(Canvas canvas) {
        Path path = this.path;
        path.reset();

        PathHelper.moveToAbove(accentX, 0.815f, alphaScale, path, centerX2 + 0.92f * accentX);
        PathHelper.lineToAbove(accentX, 0.815f, alphaScale, path, centerX2 + 0.435f * accentX);
        // With accentX 50 the oval spans centerX2 − 5 to centerX2 + 37.5 horizontally and
        // alphaScale − 40.75 to alphaScale + 7.5 vertically.
        innerBounds.set(centerX2 - 0.1f * accentX,
                alphaScale - 0.815f * accentX,
                centerX2 + 0.75f * accentX,
                alphaScale + 0.15f * accentX);

        // Starting at 270°, the oval's top, a −180° sweep runs counter-clockwise through its left
        // edge to the bottom; forceMoveTo false joins the arc to the current point with a line
        // instead of starting a new contour.
        path.arcTo(innerBounds, 270f, -180f, false);
        PathHelper.lineToBelow(accentX, 0.17f, alphaScale, path, centerX2 + 0.535f * accentX);

        path.quadTo(centerX2 + 0.645f * accentX, alphaScale + 0.17f * accentX,
                centerX2 + 0.645f * accentX, alphaScale + 0.25f * accentX);

        PathHelper.lineToBelow(accentX, 0.425f, alphaScale, path, centerX2 + 0.645f * accentX);

        path.quadTo(centerX2 + 0.645f * accentX, alphaScale + 0.5f * accentX,
                centerX2 + 0.55f * accentX, alphaScale + 0.5f * accentX);

        PathHelper.lineToBelow(accentX, 0.5f, alphaScale, path, centerX2 + 0.09f * accentX);
        PathHelper.lineToBelow(accentX, 0.85f, alphaScale, path, centerX2 + 0.025f * accentX);
        PathHelper.lineToBelow(accentX, 0.85f, alphaScale, path, centerX2 + 0.475f * accentX);

        path.quadTo(centerX2 + 0.985f * accentX, alphaScale + 0.85f * accentX,
                centerX2 + 0.985f * accentX, alphaScale + 0.40f * accentX);

        PathHelper.lineToBelow(accentX, 0.25f, alphaScale, path, centerX2 + 0.985f * accentX);

        path.quadTo(centerX2 + 0.98f * accentX, alphaScale - 0.175f * accentX,
                centerX2 + 0.475f * accentX, alphaScale - 0.175f * accentX);

        PathHelper.lineToAbove(accentX, 0.19f, alphaScale, path, centerX2 + 0.32f * accentX);

        path.quadTo(centerX2 + 0.265f * accentX, alphaScale - 0.195f * accentX,
                centerX2 + 0.245f * accentX, alphaScale - 0.25f * accentX);

        PathHelper.lineToAbove(accentX, 0.375f, alphaScale, path, centerX2 + 0.245f * accentX);

        path.quadTo(centerX2 + 0.245f * accentX, alphaScale - 0.46f * accentX,
                centerX2 + 0.335f * accentX, alphaScale - 0.46f * accentX);

        app.config.PathHelper.lineToAboveAndClose(accentX, 0.47f, alphaScale, path, centerX2 + 0.835f * accentX);

        canvas.drawPath(path, paint);
    }

    /**
     * The upper stroke is filled in the solid accentHex colour; the gradient shader is attached
     * only afterwards, so it covers the lower stroke alone.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF bounds = this.insetBounds;
        initPrimaryGradient(bounds.centerX() - 0.5f * this.baseSize,
                bounds.centerY(),
                bounds.centerX() * 0.7f,
                bounds.centerY(), 0f, 0.8f);

        centerX2 = bounds.centerX();
        alphaScale = bounds.centerY();
        accentX = baseSize * 0.5f;

        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + accentHex));
        drawUpperStroke(canvas);

        paint.setStyle(Paint.Style.FILL);
        paint.setShader(gradient);
        drawLowerStroke(canvas);

        // reset clears the shader, colour and style set above so later draws start from defaults,
        // and it does not keep anti-aliasing, so that is switched back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * accentX is 0.48·baseSize rather than 0.5, so the stroked outlines are the same shapes scaled
     * by 0.96 about the centre (48 against 50 at baseSize 100), each stroke in its own colour.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        RectF bounds = this.insetBounds;
        centerX2 = bounds.centerX();
        alphaScale = bounds.centerY();
        accentX = baseSize * 0.48f;

        Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#" + accentHex));
        drawUpperStroke(canvas);

        paint.setColor(Color.parseColor("#" + accentColor));
        drawLowerStroke(canvas);

        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Both contours are filled in the single accentHex colour, lower first, with no shader
     * attached.
     */
    @Override
    public final void drawHighlight(Canvas canvas) {
        RectF bounds = this.insetBounds;
        centerX2 = bounds.centerX();
        alphaScale = bounds.centerY();
        accentX = baseSize * 0.5f;

        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(baseSize / 250f);
        paint.setColor(Color.parseColor("#" + accentHex));
        drawLowerStroke(canvas);
        drawUpperStroke(canvas);

        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        this.setColorAndAngle(37, 90);
    }

}
