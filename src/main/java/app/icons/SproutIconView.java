/*
 * Draws a sprout-style icon from path shapes scaled by baseSize inside insetBounds. drawOverlay
 * builds a vertical primary and a horizontal secondary gradient. It then fills the upper stroke
 * shapes in the accent colour and two identical leaf outlines with the primary gradient, and
 * drawLowerShape switches to the secondary gradient for a final shape. drawHighlight draws the
 * same shapes after setting the accent colour. drawForeground lays short path pieces and three
 * rotated ovals around the centre, alternating between accentHex and accentColor. All methods
 * share the inherited path, paint and scratch fields, so each step sets the colour, shader and
 * path it needs.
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

public final class SproutIconView extends ShapeView {

    /**
     * Fills four pieces in order: two small four-point shapes near the left, a stepped outline of
     * straight segments and curves, and a curved piece measured from the right edge. The
     * PathHelper calls take baseSize, a fraction and top, with the x coordinate last; quadTo
     * points are written out in full.
     */
    public final void drawUpperStrokes(Canvas c) {
        path.reset();
        float left = insetBounds.left;
        float top = insetBounds.top;
        float right = insetBounds.right;

        // No explicit close() follows; each small shape ends with lineToBelowAndClose before
        // drawPath.
        PathHelper.moveToScaled(baseSize, 0.345f, top, path, left + 0.052f * baseSize);
        PathHelper.lineToScaled(baseSize, 0.550f, top, path, left + 0.012f * baseSize);
        PathHelper.lineToScaled(baseSize, 0.550f, top, path, left + 0.085f * baseSize);
        app.config.PathHelper.lineToBelowAndClose(baseSize, 0.345f, top, path, left + 0.126f * baseSize);
        c.drawPath(path, paint);

        path.reset();
        PathHelper.moveToScaled(baseSize, 0.245f, top, path, left + 0.075f * baseSize);
        PathHelper.lineToScaled(baseSize, 0.313f, top, path, left + 0.060f * baseSize);
        PathHelper.lineToScaled(baseSize, 0.313f, top, path, left + 0.138f * baseSize);
        app.config.PathHelper.lineToBelowAndClose(baseSize, 0.245f, top, path, left + 0.156f * baseSize);
        c.drawPath(path, paint);

        path.reset();
        PathHelper.moveToScaled(baseSize, 0.252f, top, path, left + 0.340f * baseSize);
        path.quadTo(left + 0.195f * baseSize, top + 0.235f * baseSize,
                    left + 0.173f * baseSize, top + 0.342f * baseSize);
        PathHelper.lineToScaled(baseSize, 0.342f, top, path, left + 0.150f * baseSize);
        PathHelper.lineToScaled(baseSize, 0.383f, top, path, left + 0.140f * baseSize);
        PathHelper.lineToScaled(baseSize, 0.383f, top, path, left + 0.162f * baseSize);
        PathHelper.lineToScaled(baseSize, 0.610f, top, path, left + 0.120f * baseSize);
        PathHelper.lineToScaled(baseSize, 0.610f, top, path, left + 0.195f * baseSize);
        PathHelper.lineToScaled(baseSize, 0.383f, top, path, left + 0.237f * baseSize);
        PathHelper.lineToScaled(baseSize, 0.383f, top, path, left + 0.290f * baseSize);
        PathHelper.lineToScaled(baseSize, 0.345f, top, path, left + 0.300f * baseSize);
        PathHelper.lineToScaled(baseSize, 0.345f, top, path, left + 0.248f * baseSize);
        path.quadTo(left + 0.250f * baseSize, top + 0.277f * baseSize,
                    left + 0.330f * baseSize, top + 0.300f * baseSize);
        // The right-hand piece that follows starts directly with moveToScaled, with no
        // path.reset() call of its own.
        PathHelper.drawAndReset(path, c, path, paint);

        PathHelper.moveToScaled(baseSize, 0.252f, top, path, right - 0.010f * baseSize);
        PathHelper.lineToScaled(baseSize, 0.555f, top, path, right - 0.070f * baseSize);
        PathHelper.lineToScaled(baseSize, 0.555f, top, path, right - 0.150f * baseSize);
        PathHelper.lineToScaled(baseSize, 0.515f, top, path, right - 0.140f * baseSize);
        path.quadTo(right - 0.140f * baseSize, top + 0.540f * baseSize,
                    right - 0.220f * baseSize, top + 0.556f * baseSize);
        path.quadTo(right - 0.290f * baseSize, top + 0.545f * baseSize,
                    right - 0.270f * baseSize, top + 0.480f * baseSize);
        path.quadTo(right - 0.230f * baseSize, top + 0.325f * baseSize,
                    right - 0.105f * baseSize, top + 0.335f * baseSize);
        app.config.PathHelper.lineToBelowAndClose(baseSize, 0.252f, top, path, right - 0.080f * baseSize);
        c.drawPath(path, paint);
    }

    /**
     * Fills one leaf outline of five quadratic curves. xOffset is added to every x, so calls with
     * different offsets give identical leaves side by side.
     */
    public final void drawLeafShape(Canvas c, float xOffset) {
        path.reset();
        float left = insetBounds.left;
        float top = insetBounds.top;
        // yStart uses the same 0.334 fraction passed to moveToScaled. The last curve ends at that
        // y and at the starting x, so the outline returns to where it began before close().
        float yStart = top + 0.334f * baseSize;
        PathHelper.moveToScaled(baseSize, 0.334f, top, path, left + xOffset + 0.430f * baseSize);
        path.quadTo(left + xOffset + 0.320f * baseSize, top + 0.320f * baseSize,
                    left + xOffset + 0.265f * baseSize, top + 0.450f * baseSize);
        path.quadTo(left + xOffset + 0.250f * baseSize, top + 0.500f * baseSize,
                    left + xOffset + 0.300f * baseSize, top + 0.545f * baseSize);
        path.quadTo(left + xOffset + 0.350f * baseSize, top + 0.570f * baseSize,
                    left + xOffset + 0.395f * baseSize, top + 0.550f * baseSize);
        path.quadTo(left + xOffset + 0.473f * baseSize, top + 0.530f * baseSize,
                    left + xOffset + 0.495f * baseSize, top + 0.450f * baseSize);
        path.quadTo(left + xOffset + 0.530f * baseSize, top + 0.360f * baseSize,
                    left + xOffset + 0.430f * baseSize, yStart);
        path.close();
        c.drawPath(path, paint);
    }

    /**
     * Draws two leaves 0.24·baseSize apart (24 px when baseSize is 100) with the paint as passed
     * in. It then swaps the shader to secondaryGradient for a closed shape below them. That shader
     * stays on paint after return; drawOverlay removes it with paint.reset().
     */
    public final void drawLowerShape(Canvas c) {
        drawLeafShape(c, 0f);
        drawLeafShape(c, 0.240f * baseSize);

        paint.setShader(secondaryGradient);
        path.reset();
        float left = insetBounds.left;
        float top = insetBounds.top;
        PathHelper.moveToScaled(baseSize, 0.600f, top, path, left + 0.230f * baseSize);
        path.quadTo(left + 0.350f * baseSize, top + 0.785f * baseSize,
                    left + 0.585f * baseSize, top + 0.650f * baseSize);
        PathHelper.lineToScaled(baseSize, 0.610f, top, path, left + 0.530f * baseSize);
        PathHelper.lineToScaled(baseSize, 0.610f, top, path, left + 0.680f * baseSize);
        PathHelper.lineToScaled(baseSize, 0.770f, top, path, left + 0.650f * baseSize);
        PathHelper.lineToScaled(baseSize, 0.710f, top, path, left + 0.623f * baseSize);
        path.quadTo(left + 0.350f * baseSize, top + 0.870f * baseSize,
                    left + 0.230f * baseSize, top + 0.600f * baseSize);
        path.close();
        c.drawPath(path, paint);
    }

    public SproutIconView(Context ctx, ThemeCatalogBase themeCatalog) {
        super(ctx, themeCatalog);
    }

    @Override
    public void setColorForIP13(Canvas c) {
        setColorAndAngle(32, 45);
    }

    @Override
    public final void drawOverlay(Canvas c) {
        // The primary gradient runs vertically, from 0.15·baseSize below centre to 0.2·baseSize
        // above. The secondary runs horizontally, from 0.2·baseSize left to 0.15·baseSize right.
        // For centre (50,50) and baseSize 100, these are (50,65)→(50,30) and (30,50)→(65,50). Both
        // are built before drawing because drawLowerShape reads secondaryGradient partway through.
        initPrimaryGradient(insetBounds.centerX(), insetBounds.centerY() + baseSize * 0.15f, insetBounds.centerX(), insetBounds.centerY() - baseSize * 0.2f, 0f, 1.0f);

        initSecondaryGradient(insetBounds.centerX() - baseSize * 0.2f, insetBounds.centerY(), insetBounds.centerX() + baseSize * 0.15f, insetBounds.centerY(), 0f, 1.0f);

        paint.setColor(Color.parseColor("#" + accentHex));
        drawUpperStrokes(c);

        // The primary shader is attached only after the upper strokes, so it reaches the two
        // leaves; drawLowerShape replaces it for its last shape.
        paint.setShader(gradient);
        drawLowerShape(c);
        // reset() clears the secondary shader left by drawLowerShape along with every other
        // setting, and antialiasing is then turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas c) {
        paint.setColor(Color.parseColor("#" + accentHex));

        // centerX2 and alphaScale hold the centre x and y, and accentX is the scale (0.5·baseSize)
        // that every fraction below multiplies.
        centerX2 = insetBounds.centerX();
        alphaScale = insetBounds.centerY();
        accentX = 0.500f * baseSize;
        path.reset();
        // One path can hold several separate pieces, since each move call starts a new contour,
        // and a single drawPath draws them all.
        PathHelper.moveToOffset(accentX, 0.370f, alphaScale, path, centerX2 - accentX * 0.910f);
        PathHelper.lineToScaled(accentX, 0.090f, alphaScale, path, centerX2 - accentX * 0.9975f);
        PathHelper.moveToOffset(accentX, 0.440f, alphaScale, path, centerX2 - accentX * 0.900f);
        PathHelper.lineToOffset(accentX, 0.575f, alphaScale, path, centerX2 - accentX * 0.875f);
        c.drawPath(path, paint);

        path.reset();
        PathHelper.moveToOffset(accentX, 0.3225f, alphaScale, path, centerX2 - accentX * 0.795f);
        PathHelper.lineToOffset(accentX, 0.3225f, alphaScale, path, centerX2 - accentX * 0.455f);
        PathHelper.moveToScaled(accentX, 0.220f, alphaScale, path, centerX2 - accentX * 0.775f);
        PathHelper.lineToOffset(accentX, 0.405f, alphaScale, path, centerX2 - accentX * 0.645f);
        path.quadTo(centerX2 - accentX * 0.575f, alphaScale - accentX * 0.615f,
                centerX2 - accentX * 0.365f, alphaScale - accentX * 0.510f);
        StringBuilder builder = app.config.PathHelper.drawAndBeginColor(c, path, paint, "#");
        // The returned builder has accentColor appended and is parsed, so the first two ovals use
        // accentColor instead of accentHex.
        paint.setColor(Color.parseColor(builder.append(accentColor).toString()));

        // Rotated ovals placed relative to the center
        gradientEnd = app.config.PathHelper.rightOf(insetBounds,13f,100f,centerX2);
        // gradientEnd, contentWidth and cornerOffset hold each oval's centre x, centre y and
        // half-height here. All three ovals share a y from the same 7f argument.
        contentWidth = PathHelper.calcOffsetFromPercentageHeight(insetBounds,7f,100f,alphaScale);
        // With accentX = 0.5·baseSize, cornerOffset is 0.075·baseSize. The oval is therefore
        // 0.2175·baseSize wide (half-width 1.45×) and 0.15·baseSize tall.
        cornerOffset = accentX * 0.150f;

        // save() and restore() bracket the 140° rotation, so it turns only this oval about its own
        // centre. Without restore(), everything drawn after it would be rotated too.
        c.save();

        c.rotate(140f, gradientEnd, contentWidth);
        c.drawOval(gradientEnd - cornerOffset * 1.45f, contentWidth
                        - cornerOffset, gradientEnd + cornerOffset * 1.45f,
                contentWidth + cornerOffset, paint);

        c.restore();

        // This oval matches the first except for the 9.5 passed to rightOf in place of 13, so it
        // sits beside the first at the same height.
        gradientEnd = app.config.PathHelper.rightOf(insetBounds,9.5f,100f,centerX2);
        contentWidth = PathHelper.calcOffsetFromPercentageHeight(insetBounds,7f,100f,alphaScale);
        cornerOffset = accentX * 0.150f;
        c.save();
        c.rotate(140f, gradientEnd, contentWidth);
        c.drawOval(gradientEnd - cornerOffset * 1.45f, contentWidth
                        - cornerOffset, gradientEnd + cornerOffset * 1.45f,
                contentWidth + cornerOffset, paint);
        c.restore();
        // The third oval returns to accentHex and is larger. cornerOffset is 0.185·accentX, the
        // half-width is 1.5× and the half-height 0.95×, rotated 123°. For baseSize 100, it is
        // 27.75 by 17.575.
        paint.setColor(Color.parseColor("#" + accentHex));

        gradientEnd = app.config.PathHelper.rightOf(insetBounds,35.5f,100f,centerX2);
        contentWidth = PathHelper.calcOffsetFromPercentageHeight(insetBounds,7f,100f,alphaScale);
        cornerOffset = accentX * 0.185f;

        c.save();

        c.rotate(123f, gradientEnd, contentWidth);
        c.drawOval(gradientEnd - cornerOffset * 1.50f, contentWidth - cornerOffset * 0.95f,
                gradientEnd + cornerOffset * 1.50f, contentWidth + cornerOffset * 0.95f, paint);
        c.restore();
        path.reset();
        PathHelper.moveToOffset(accentX, 0.575f, alphaScale, path, centerX2 + accentX * 0.975f);
        PathHelper.lineToScaled(accentX, 0.125f, alphaScale, path, centerX2 + accentX * 0.865f);
        app.config.PathHelper.drawPathWithColor(c, path, paint, "#", accentColor);
        // The round cap is set on the shared paint and stays on it after this method returns.
        paint.setStrokeCap(Paint.Cap.ROUND);

        path.reset();
        // A curve sweeps from left of centre below the middle to the right, and two further pieces
        // start at their own moves, all in one path.
        PathHelper.moveToScaled(accentX, 0.205f, alphaScale, path, centerX2 - accentX * 0.585f);
        path.quadTo(centerX2 - accentX * 0.205f, alphaScale + accentX * 0.865f,
                centerX2 + accentX * 0.305f, alphaScale + accentX * 0.295f);
        PathHelper.moveToScaled(accentX, 0.2225f, alphaScale, path, centerX2 + accentX * 0.060f);
        PathHelper.lineToScaled(accentX, 0.295f, alphaScale, path, centerX2 + accentX * 0.305f);
        PathHelper.moveToScaled(accentX, 0.295f, alphaScale, path, centerX2 + accentX * 0.305f);
        PathHelper.lineToScaled(accentX, 0.605f, alphaScale, path, centerX2 + accentX * 0.330f);
        c.drawPath(path, paint);
    }

    @Override
    public final void drawHighlight(Canvas c) {
        // The accent colour is set once before both helpers. The leaves use the paint as it is,
        // including any shader still attached, and the last lower shape uses secondaryGradient as
        // it was last built.
        paint.setColor(Color.parseColor("#" + accentHex));
        drawUpperStrokes(c);
        drawLowerShape(c);
    }

    @Override
    public final void onDraw(Canvas c) {
        // The superclass draws first, so the icon is painted over anything it draws.
        super.onDraw(c);

        drawIcon(c);
    }
}
