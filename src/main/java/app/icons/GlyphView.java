/*
 * Draws a layered vector glyph on a canvas, with every coordinate a fraction of baseSize offset
 * from the center of insetBounds. Each of the three variants (drawHighlight, drawForeground,
 * drawOverlay) draws two bowl shapes, then three stacked lower layers, then an outline with small
 * marks. All helpers share the inherited path and paint. drawBowl and the layer methods reset path
 * themselves, but buildOutline and getInnerText only append, so callers reset first and call them
 * in that order. Color, style and shader set by one step carry into the next, so the order of
 * setter calls matters.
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
import com.google.android.gms.internal.ads.DrawSteps;
import drawing.PathSteps;
import ui.icon.ShapeView;

public final class GlyphView extends ShapeView {

    public GlyphView(Context context, ThemeCatalogBase source) {
        super(context, source);
    }

    /**
     * The canvas is unused; this only passes the fixed values 35 and 90 to setColorAndAngle.
     */
    @Override public void setColorForIP13(Canvas canvas) { setColorAndAngle(35, 90); }
    /**
     * The superclass draws first, so everything drawIcon paints lands on top of it.
     */
    @Override public final void onDraw(Canvas canvas) { super.onDraw(canvas); drawIcon(canvas); }

    @Override
    public final void drawHighlight(Canvas canvas) {
        final Paint p = paint;
        // The first bowl's paint is prepared by the DrawSteps helpers from the "#80" prefix and
        // accentHex, with fill style requested.
        DrawSteps.appendHexAndSetColor(DrawSteps.setStyleAndStartColor(p, Paint.Style.FILL, "#80"), accentHex, p);
        final RectF b = insetBounds;
        // This bowl is shifted right and down by 3% and 2.5% of baseSize; with baseSize 200 that
        // is 6 px right and 5 px down.
        drawBowl(b.centerX() + baseSize*0.03f, b.centerY() + baseSize*0.025f, canvas);
        // The second bowl takes its x from the value colorAndCenterX returns and keeps the
        // unshifted center y. It also receives the paint, so it runs only after the shifted bowl
        // is drawn.
        drawBowl(PathSteps.colorAndCenterX(new StringBuilder("#"), accentHex, p, b), b.centerY(), canvas);
        // A "#80" prefix puts alpha first in Color.parseColor's #AARRGGBB form. If accentHex is
        // six digits such as 3366FF, this gives alpha 0x80 = 128 of 255, about half opacity; "#40"
        // below is 64, about a quarter.
        p.setColor(Color.parseColor("#80" + accentHex));
        drawLayerOne(canvas);
        p.setColor(Color.parseColor("#40" + accentHex));
        drawLayerTwo(canvas);
        p.setColor(Color.parseColor("#" + accentHex));
        // A stroke width of 0 draws a hairline one pixel wide, whatever the canvas scale.
        p.setStrokeWidth(0);
        p.setStyle(Paint.Style.STROKE);
        drawLayerThree(canvas);
        p.setStyle(Paint.Style.FILL);
        // The path still holds layer three, and buildOutline only appends, so it must be emptied
        // here.
        path.reset();
        // With EVEN_ODD, a contour lying inside another is left unfilled. The ovals getInnerText
        // adds become holes in the ring and arc contours that buildOutline drew around them.
        path.setFillType(Path.FillType.EVEN_ODD);
        buildOutline();
        // Must follow buildOutline, because its ovals only become holes when they overlap contours
        // already in the path.
        getInnerText();
        canvas.drawPath(path, p);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        final Paint p = paint;
        // Unlike drawHighlight, the starting color is built from accentColor with a bare "#"
        // prefix, not accentHex with "#80".
        final StringBuilder builder = DrawSteps.setStyleAndStartColor(p, Paint.Style.FILL, "#");
        DrawSteps.appendHexAndSetColor(builder, accentColor, p);
        final RectF b = insetBounds;
        drawBowl(b.centerX() + baseSize*0.03f, b.centerY() + baseSize*0.025f, canvas);
        drawBowl(PathSteps.colorAndCenterX(new StringBuilder("#"), accentHex, p, b), b.centerY(), canvas);
        // Both lower layers use accentColor at full opacity here, unlike the translucent "#80"/"#40"
        // layers in drawHighlight.
        p.setColor(Color.parseColor("#" + accentColor));
        drawLayerOne(canvas);
        p.setColor(Color.parseColor("#" + accentColor));
        drawLayerTwo(canvas);
        // The top layer and the outline go back to accentHex, so they match the other two
        // variants.
        p.setColor(Color.parseColor("#" + accentHex));
        p.setStrokeWidth(0);
        p.setStyle(Paint.Style.STROKE);
        drawLayerThree(canvas);
        p.setStyle(Paint.Style.FILL);
        path.reset();
        path.setFillType(Path.FillType.EVEN_ODD);
        buildOutline();
        getInnerText();
        canvas.drawPath(path, p);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        final RectF b = insetBounds;
        // The primary gradient runs vertically from 0.15 above center to 0.30 below; the secondary
        // runs horizontally across 0.25 either side of center.
        initPrimaryGradient(b.centerX(), b.centerY() - baseSize*0.15f, b.centerX(), b.centerY() + baseSize*0.30f, 0f, 1f);
        initSecondaryGradient(b.centerX() - baseSize*0.25f, b.centerY(), b.centerX() + baseSize*0.25f, b.centerY(), 0f, 1f);
        // Only the first, shifted bowl is painted with the gradient shader.
        paint.setShader(gradient);
        paint.setStyle(Paint.Style.FILL);
        drawBowl(b.centerX() + baseSize*0.03f, b.centerY() + baseSize*0.025f, canvas);
        // reset clears the shader and all flags, including anti-aliasing, so anti-aliasing is
        // switched back on at once.
        paint.reset();
        paint.setAntiAlias(true);
        drawBowl(PathSteps.colorAndCenterX(new StringBuilder("#"), accentHex, paint, b), b.centerY(), canvas);
        paint.setColor(Color.parseColor("#80" + accentHex));
        drawLayerOne(canvas);
        paint.setColor(Color.parseColor("#40" + accentHex));
        drawLayerTwo(canvas);
        paint.setColor(Color.parseColor("#" + accentHex));
        paint.setStyle(Paint.Style.FILL);
        // Here layer three is filled, where the other variants stroke it as a hairline.
        drawLayerThree(canvas);
        paint.setColor(Color.parseColor(DrawSteps.setStyleAndStartColor(paint, Paint.Style.STROKE, "#").append(accentHex).toString()));
        paint.setStrokeWidth(0);
        // The secondary gradient stays on the paint for both the outline stroke and the later
        // fill.
        paint.setShader(secondaryGradient);
        path.reset();
        // Only the outline contours are stroked. The same path is then kept, so the marks added
        // below are filled together with it.
        buildOutline();
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        getInnerText();
        // The combined outline-plus-ovals path is handed to PathHelper with the EVEN_ODD fill type
        // set just above.
        PathHelper.drawPath(canvas, path, paint, true);
    }

    /**
     * A band stretching across ±0.4975 of baseSize, drawn with whatever color and style the caller
     * set.
     */
    public final void drawLayerOne(Canvas canvas) {
        // Each layer starts from an empty path, so earlier shapes are not drawn again.
        path.reset();
        final RectF b = insetBounds;
        PathSteps.moveBelow(baseSize, 0.4975f, b.centerY(), path, b.centerX() + baseSize*0.4975f);
        PathSteps.lineBelow(baseSize, 0.2975f, b.centerY(), path, b.centerX() + baseSize*0.4975f);
        // The curve bends through a control point at (+0.20, +0.25) and ends left of center at
        // (-0.08, +0.29) times baseSize.
        path.quadTo(b.centerX() + baseSize*0.20f, b.centerY() + baseSize*0.25f, b.centerX() - baseSize*0.08f, b.centerY() + baseSize*0.29f);
        PathSteps.lineBelow(baseSize, 0.4F, b.centerY(), path, b.centerX() - baseSize*0.4975f);
        PathHelper.lineToBelowAndClose(baseSize, 0.4975f, b.centerY(), path, b.centerX() - baseSize*0.4975f);
        canvas.drawPath(path, paint);
    }

    public final void drawLayerTwo(Canvas canvas) {
        path.reset();
        final RectF b = insetBounds;
        // Starts on the left edge, where layer one starts on the right, so the two curves cross.
        PathSteps.moveBelow(baseSize, 0.4975f, b.centerY(), path, b.centerX() - baseSize*0.4975f);
        PathSteps.lineBelow(baseSize, 0.3225f, b.centerY(), path, b.centerX() - baseSize*0.4975f);
        // The curve ends right of center at (+0.14, +0.31), a little lower than layer one's end.
        path.quadTo(b.centerX() - baseSize*0.20f, b.centerY() + baseSize*0.26f, b.centerX() + baseSize*0.14f, b.centerY() + baseSize*0.31f);
        PathSteps.lineBelow(baseSize, 0.45F, b.centerY(), path, b.centerX() + baseSize*0.4975f);
        PathHelper.lineToBelowAndClose(baseSize, 0.4975f, b.centerY(), path, b.centerX() + baseSize*0.4975f);
        canvas.drawPath(path, paint);
    }

    public final void drawLayerThree(Canvas canvas) {
        path.reset();
        final RectF b = insetBounds;
        PathSteps.moveBelow(baseSize, 0.4975F, b.centerY(), path, b.centerX() - baseSize*0.4975F);
        PathSteps.lineBelow(baseSize, 0.4F, b.centerY(), path, b.centerX() - baseSize*0.4975F);
        // This curve runs all the way to the right edge at (+0.4975, +0.36), so this layer sits
        // lowest of the three.
        path.quadTo(b.centerX() - baseSize*0.06F, b.centerY() + baseSize*0.24F, b.centerX() + baseSize*0.4975F, b.centerY() + baseSize*0.36F);
        PathSteps.lineBelow(baseSize, 0.4975f, b.centerY(), path, b.centerX() + baseSize*0.4975f);
        PathHelper.lineToBelowAndClose(baseSize, 0.4975F, b.centerY(), path, b.centerX() - baseSize*0.4975F);
        canvas.drawPath(path, paint);
    }

    /**
     * Appends several contours without resetting: a shape anchored at an offset center, a small
     * shape scaled by accentX, then three marks, a dot and a ring near the bottom.
     */
    public final void buildOutline() {
        final RectF b = insetBounds;
        final float centerX = b.centerX() + baseSize*0.28f;
        final float centerY = b.centerY() + baseSize*0.27f;
        PathSteps.moveBelow(baseSize, 0.1025f, centerY, path, centerX - baseSize*0.425f);
        PathSteps.lineBelow(baseSize, 0.09f, centerY, path, centerX - baseSize*0.4025f);
        // insetBounds2 is reused for every arc, so each set must come right before the arcTo that
        // reads it.
        insetBounds2.set(centerX - baseSize*0.4875f, centerY + baseSize*0.0625f, centerX - baseSize*0.40f, centerY + baseSize*0.15f);
        // Angles are in degrees clockwise from the +x axis, with y pointing down. Starting at 330
        // and sweeping -160 runs counterclockwise to 170.
        path.arcTo(insetBounds2, 330f, -160f);
        insetBounds2.set(centerX - baseSize*0.4925f, centerY + baseSize*0.04f, centerX - baseSize*0.405f, centerY + baseSize*0.14f);
        path.arcTo(insetBounds2, 155f, -70f);
        path.quadTo(centerX - baseSize*0.42f, centerY + baseSize*0.15f, centerX - baseSize*0.425f, centerY + baseSize*0.165f);
        insetBounds2.set(centerX - baseSize*0.4725f, centerY + baseSize*0.12f, centerX - baseSize*0.42f, centerY + baseSize*0.1775f);
        path.arcTo(insetBounds2, 55f, 100f);
        PathSteps.lineBelow(baseSize, 0.1725f, centerY, path, centerX - baseSize*0.495f);
        path.quadTo(centerX - baseSize*0.46f, centerY + baseSize*0.215f, centerX - baseSize*0.415f, centerY + baseSize*0.19f);
        insetBounds2.set(centerX - baseSize*0.49f, centerY + baseSize*0.1225f, centerX - baseSize*0.40f, centerY + baseSize*0.20f);
        path.arcTo(insetBounds2, 50f, -130f);
        path.quadTo(centerX - baseSize*0.4625f, centerY + baseSize*0.115f, centerX - baseSize*0.4625f, centerY + baseSize*0.10f);
        path.quadTo(centerX - baseSize*0.45f, centerY + baseSize*0.075f, centerX - baseSize*0.425f, centerY + baseSize*0.10f);
        final float centerXStem = b.centerX() + baseSize*0.07f;
        final float centerYStem = b.centerY() + baseSize*0.235f;
        // accentX is a field, so this value stays set after the method returns. With baseSize 200
        // it is 50, and the 0.65 factor below gives 32.5 px.
        accentX = baseSize * 0.25f;
        PathSteps.moveBelow(accentX, 0.49f, centerYStem, path, centerXStem - accentX * 0.65f);
        PathSteps.lineBelow(accentX, 0.55f, centerYStem, path, centerXStem - accentX * 0.65f);
        PathSteps.lineBelow(accentX, 0.55f, centerYStem, path, centerXStem - accentX * 0.72f);
        PathSteps.lineBelow(accentX, 0.60f, centerYStem, path, centerXStem - accentX * 0.72f);
        PathSteps.lineBelow(accentX, 0.60f, centerYStem, path, centerXStem - accentX * 0.65f);
        PathSteps.lineBelow(accentX, 0.805f, centerYStem, path, centerXStem - accentX * 0.65f);
        path.quadTo(centerXStem - accentX * 0.64f, centerYStem + accentX * 0.865f, centerXStem - accentX * 0.565f, centerYStem + accentX * 0.865f);
        path.quadTo(centerXStem - accentX * 0.535f, centerYStem + accentX * 0.865f, centerXStem - accentX * 0.51f,  centerYStem + accentX * 0.855f);
        PathSteps.lineBelow(accentX, 0.785f, centerYStem, path, centerXStem - accentX * 0.51f);
        path.quadTo(centerXStem - accentX * 0.58f,  centerYStem + accentX * 0.795f, centerXStem - accentX * 0.575f, centerYStem + accentX * 0.75f);
        PathSteps.lineBelow(accentX, 0.60f, centerYStem, path, centerXStem - accentX * 0.575f);
        PathSteps.lineBelow(accentX, 0.60f, centerYStem, path, centerXStem - accentX * 0.50f);
        PathSteps.lineBelow(accentX, 0.55f, centerYStem, path, centerXStem - accentX * 0.50f);
        PathSteps.lineBelow(accentX, 0.55f, centerYStem, path, centerXStem - accentX * 0.575f);
        PathHelper.lineToBelowAndClose(accentX, 0.44f, centerYStem, path, centerXStem - accentX * 0.575f);
        // moveTo starts a new contour made of two vertical strokes joined by arcs.
        path.moveTo(b.centerX() - baseSize*0.0475f, b.centerY() + baseSize*0.37f);
        path.lineTo(b.centerX() - baseSize*0.0225f, b.centerY() + baseSize*0.37f);
        path.lineTo(b.centerX() - baseSize*0.0225f, b.centerY() + baseSize*0.42f);
        innerBounds.set(b.centerX() - baseSize*0.0225f, b.centerY() + baseSize*0.4075f, b.centerX() + baseSize*0.0025F, b.centerY() + baseSize*0.4325F);
        // The oval is centered at y 0.42, the end of the previous line. So the arc starts exactly
        // at (-0.0225, 0.42) and sweeps from 180 back to 0 through 270, its top.
        path.arcTo(innerBounds, 180f, -180f);
        path.lineTo(b.centerX() + baseSize*0.0025f, b.centerY() + baseSize*0.37f);
        path.lineTo(b.centerX() + baseSize*0.0275f, b.centerY() + baseSize*0.37f);
        path.lineTo(b.centerX() + baseSize*0.0275f, b.centerY() + baseSize*0.42f);
        innerBounds.set(b.centerX() - baseSize*0.0475f, b.centerY() + baseSize*0.38f, b.centerX() + baseSize*0.0275f, b.centerY() + baseSize*0.455f);
        path.arcTo(innerBounds, 0.0f, 180f);
        path.lineTo(b.centerX() - baseSize*0.0475f, b.centerY() + baseSize*0.37f);
        path.close();
        path.moveTo(b.centerX() + baseSize*0.1175f, b.centerY() + baseSize*0.34f);
        path.lineTo(b.centerX() + baseSize*0.095f,  b.centerY() + baseSize*0.34f);
        path.lineTo(b.centerX() + baseSize*0.095f,  b.centerY() + baseSize*0.3775f);
        innerBounds.set(b.centerX() + baseSize*0.035f, b.centerY() + baseSize*0.37f, b.centerX() + baseSize*0.11f, b.centerY() + baseSize*0.4525f);
        // Sweeping -245 from 300 ends at 55 degrees, lower right, before the lines close the
        // shape.
        path.arcTo(innerBounds, 300f, -245f);
        path.lineTo(b.centerX() + baseSize*0.095f, b.centerY() + baseSize*0.4525f);
        path.lineTo(b.centerX() + baseSize*0.1175f, b.centerY() + baseSize*0.4525f);
        path.lineTo(b.centerX() + baseSize*0.1175f, b.centerY() + baseSize*0.34f);
        path.close();
        // A closed bar spanning x 0.13 to 0.155 and y 0.37 to 0.4525.
        path.moveTo(b.centerX() + baseSize*0.13f, b.centerY() + baseSize*0.4525f);
        path.lineTo(b.centerX() + baseSize*0.155f, b.centerY() + baseSize*0.4525f);
        path.lineTo(b.centerX() + baseSize*0.155f, b.centerY() + baseSize*0.37f);
        path.lineTo(b.centerX() + baseSize*0.13f, b.centerY() + baseSize*0.37f);
        path.lineTo(b.centerX() + baseSize*0.13f, b.centerY() + baseSize*0.4525f);
        path.close();
        // Dot centered at x 0.1425, the bar's midpoint, at y 0.35. Radius 0.0125 leaves it 0.0075
        // clear of the bar's top at 0.37.
        path.addCircle(b.centerX() + baseSize*0.1425f, b.centerY()+baseSize*0.35f, baseSize*0.0125f, Path.Direction.CW);
        innerBounds.set(b.centerX() + baseSize*0.1650f, b.centerY() + baseSize*0.37f, b.centerX() + baseSize*0.2500f, b.centerY() + baseSize*0.4525f);
        // A full oval spanning x 0.165 to 0.25. The first oval from getInnerText lies inside it
        // and becomes its hole.
        path.addArc(innerBounds, 0.0f, 360.0f);
    }

    /**
     * Takes its center as parameters, so the same shape can be drawn at two positions. It resets
     * path first and draws with the paint's current settings.
     */
    public final void drawBowl(float centerX, float centerY, Canvas canvas) {
        path.reset();
        PathSteps.moveAbove(baseSize, 0.415f, centerY, path, centerX + baseSize * 0.0075f);
        PathSteps.lineAbove(baseSize, 0.415f, centerY, path, centerX + baseSize * 0.1075f);
        innerBounds.set(centerX + baseSize * 0.1075f, centerY - baseSize * 0.5600f, centerX + baseSize * 0.395f, centerY - baseSize * 0.270f);
        path.arcTo(innerBounds, 180f, -90f);
        PathSteps.lineAbove(baseSize, 0.170f, centerY, path, centerX + baseSize * 0.250f);
        path.quadTo(centerX + baseSize * 0.190f, centerY - baseSize * 0.170f, centerX + baseSize * 0.1075f, centerY - baseSize * 0.2175f);
        path.lineTo(centerX + baseSize * 0.1075f, centerY);
        innerBounds.set(centerX - baseSize * 0.265f, centerY - baseSize * 0.195f, centerX + baseSize * 0.1075f, centerY + baseSize * 0.180f);
        // A clockwise sweep of 277.5 from 0 goes around most of the oval and stops just past its
        // top at 270.
        path.arcTo(innerBounds, 0f, 277.5f);
        PathSteps.lineAbove(baseSize, 0.095f, centerY, path, centerX - baseSize * 0.055f);
        innerBounds.set(centerX - baseSize * 0.165f, centerY - baseSize * 0.095f, centerX + baseSize * 0.0075f, centerY + baseSize * 0.080f);
        // Sweeps counterclockwise from 285 back to 0, forming the inner edge of the bowl before
        // the outline closes.
        path.arcTo(innerBounds, 285f, -285f);
        PathHelper.lineToAboveAndClose(baseSize, 0.415f, centerY, path, centerX + baseSize * 0.0075f);
        canvas.drawPath(path, paint);
    }

    /**
     * Adds two full ovals, each 0.035 wide and 0.0425 tall. The first sits inside the ring at x
     * 0.165 to 0.25; the second sits inside the arc oval spanning 0.035 to 0.11.
     */
    private void getInnerText() {
        innerBounds.set(insetBounds.centerX() + baseSize*0.19f, insetBounds.centerY() + baseSize*0.39f, insetBounds.centerX() + baseSize*0.225f, insetBounds.centerY() + baseSize*0.4325f);
        path.addArc(innerBounds, 0, 360);
        innerBounds.set(insetBounds.centerX() + baseSize*0.06f, insetBounds.centerY() + baseSize*0.39f, insetBounds.centerX() + baseSize*0.095f, insetBounds.centerY() + baseSize*0.4325f);
        path.addArc(innerBounds, 0, 360);
    }
}
