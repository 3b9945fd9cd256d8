/*
 * Draws a vector icon from path contours and circles placed at offsets of baseSize from the centre
 * of insetBounds, over several passes that share the path, paint and insetBounds2 fields.
 * buildUpperPath only builds an open outer contour. drawDots and drawLowerDetail append to
 * whatever the path already holds and then draw it, so the order of calls and where the path is
 * reset decide what each drawPath covers. drawOverlay fills the outline and dots with even-odd
 * filling and then fills the lower detail with a gradient; drawHighlight strokes the outline and
 * dots and then fills. drawForeground draws its own outline, a curve and four circles, switching
 * from accentHex to accentColor before the circles.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.DrawHelper;
import app.config.ThemeCatalogBase;
import drawing.PathHelper;
import ui.icon.ShapeView;

public final class FaceIcon2 extends ShapeView {

    /**
     * Resets the path and adds an open contour without drawing it; nothing appears until drawDots
     * or another drawPath follows. Each arcTo on insetBounds2 first joins the current point to the
     * arc start with a line.
     */
    public final void buildUpperPath() {
        final Path pathCache = path;
        final RectF re = insetBounds;

        pathCache.reset();
        PathHelper.moveToAbove(baseSize, 0.045f, re.centerY(), pathCache,
                re.centerX() - baseSize * 0.37f);

        insetBounds2.set(
                re.centerX() - baseSize * 0.37f,
                re.centerY() - baseSize * 0.44f,
                re.centerX() + baseSize * 0.49f,
                re.centerY() + baseSize * 0.35f
        );
        // A 252.5 degree clockwise sweep from 170 degrees ends at 62.5 degrees, on the lower right
        // of the oval.
        pathCache.arcTo(insetBounds2, 170.0f, 252.5f);

        // This is a square .2b wide centred at (cx+.16b, cy+.35b); the arc from 350 degrees
        // sweeping 190 ends at its left middle, (cx+.06b, cy+.35b).
        insetBounds2.set(
                re.centerX() + baseSize * 0.06f,
                re.centerY() + baseSize * 0.25f,
                re.centerX() + baseSize * 0.26f,
                re.centerY() + baseSize * 0.45f
        );
        pathCache.arcTo(insetBounds2, 350.0f, 190.0f);

        PathHelper.lineToBelow(baseSize, 0.35f, re.centerY(), pathCache,
                re.centerX() - baseSize * 0.09f);
        // A mirror square centred at (cx-.19b, cy+.35b); the half circle runs clockwise from its
        // right middle through the bottom to (cx-.29b, cy+.35b).
        insetBounds2.set(
                re.centerX() - baseSize * 0.29f,
                re.centerY() + baseSize * 0.25f,
                re.centerX() - baseSize * 0.09f,
                re.centerY() + baseSize * 0.45f
        );
        pathCache.arcTo(insetBounds2, 0.0f, 180.0f);

        PathHelper.lineToBelow(baseSize, 0.31f, re.centerY(), pathCache,
                re.centerX() - baseSize * 0.29f);
        pathCache.quadTo(
                re.centerX() - baseSize * 0.59f,
                re.centerY() + baseSize * 0.11f,
                re.centerX() - baseSize * 0.45f,
                re.centerY() + baseSize * 0.09f
        );
        // Ends at (cx-.3675b, cy), close to the start x of cx-.37b; the contour is left open.
        pathCache.quadTo(
                re.centerX() - baseSize * 0.35f,
                re.centerY() + baseSize * 0.09f,
                re.centerX() - baseSize * 0.3675f,
                re.centerY()
        );
    }

    /**
     * Appends to the current path without resetting it, then draws everything the path holds with
     * the current paint.
     */
    public final void drawLowerDetail(final Canvas canvas) {
        final Path tp = path;
        final RectF re = insetBounds;
        final Paint paintCache = paint;

        PathHelper.moveToAbove(baseSize, 0.18f, re.centerY(), tp,
                re.centerX() - baseSize * 0.055f);
        // Two circles of radius .045b, centred .135b above the centre and .23b apart.
        tp.addCircle(re.centerX() - baseSize * 0.055f,
                re.centerY() - baseSize * 0.135f, baseSize * 0.045f, Path.Direction.CW);
        PathHelper.moveToAbove(baseSize, 0.18f, re.centerY(), tp,
                re.centerX() + baseSize * 0.175f);
        tp.addCircle(re.centerX() + baseSize * 0.175f,
                re.centerY() - baseSize * 0.135f, baseSize * 0.045f, Path.Direction.CW);
        // Puts the current point near where the next 10-degree arc starts, about (cx+.232b,
        // cy+.005b), so arcTo's joining line is very short.
        tp.moveTo(
                re.centerX() + baseSize * 0.2325f,
                re.centerY()
        );

        insetBounds2.set(
                re.centerX() - baseSize * 0.115f,
                re.centerY() - baseSize * 0.18f,
                re.centerX() + baseSize * 0.235f,
                re.centerY() + baseSize * 0.135f
        );
        // Outer edge of a curved band, running clockwise from 10 to 170 degrees along the lower
        // half of the oval.
        tp.arcTo(insetBounds2, 10.0f, 160.0f);
        insetBounds2.set(
                re.centerX() - baseSize * 0.1125f,
                re.centerY() - baseSize * 0.025f,
                re.centerX() - baseSize * 0.0625f,
                re.centerY() + baseSize * 0.025f
        );
        // Left cap of diameter .05b centred at (cx-.0875b, cy), swept 180 degrees from 170.
        tp.arcTo(insetBounds2, 170.0f, 180.0f);
        insetBounds2.set(
                re.centerX() - baseSize * 0.065f,
                re.centerY() - baseSize * 0.13f,
                re.centerX() + baseSize * 0.185f,
                re.centerY() + baseSize * 0.08f
        );
        // A negative sweep runs counterclockwise from 170 back to 10 degrees on a smaller oval,
        // forming the inner edge of the band.
        tp.arcTo(insetBounds2, 170.0f, -160.0f);
        insetBounds2.set(
                re.centerX() + baseSize * 0.1825f,
                re.centerY() - baseSize * 0.025f,
                re.centerX() + baseSize * 0.2325f,
                re.centerY() + baseSize * 0.025f
        );
        // Right cap of diameter .05b centred at (cx+.2075b, cy), which brings the band back toward
        // its start.
        tp.arcTo(insetBounds2, 190.0f, 180.0f);

        canvas.drawPath(tp, paintCache);
    }

    /**
     * Appends two circles of radius .03b centred .3375b below the centre, at x cx+.1625b and
     * cx-.1875b, then draws the whole path, including any contour buildUpperPath left in it.
     */
    public final void drawDots(final Canvas canvas) {
        final Path tp = path;
        final RectF re = insetBounds;
        final Paint paintCache = paint;

        PathHelper.moveToBelow(baseSize, 0.3075f, re.centerY(), tp,
                re.centerX() + baseSize * 0.1625f);
        tp.addCircle(
                re.centerX() + baseSize * 0.1625f,
                re.centerY() + baseSize * 0.3375f,
                baseSize * .03f,
                Path.Direction.CW
        );

        PathHelper.moveToBelow(baseSize, 0.3075f, re.centerY(), tp,
                re.centerX() - baseSize * 0.1875f);
        tp.addCircle(
                re.centerX() - baseSize * 0.1875f,
                re.centerY() + baseSize * 0.3375f,
                baseSize * .03f,
                Path.Direction.CW
        );

        canvas.drawPath(tp, paintCache);

    }

    public FaceIcon2(Context context, ThemeCatalogBase catalog) {
        super(context, catalog);
    }

    @Override
    public void setColorForIP13(final Canvas canvas) {
        setColorAndAngle(35, 0);
    }

    @Override
    public final void drawOverlay(final Canvas canvas) {
        final RectF re = insetBounds;
        // The gradient axis runs from (cx-.1b, cy-.15b) to (cx+.2b, cy+.3b), which is 30 by 45 px
        // at baseSize 100.
        initPrimaryGradient(
                re.centerX() - baseSize * 0.10f,
                re.centerY() - baseSize * 0.15f,
                re.centerX() + baseSize * 0.20f,
                re.centerY() + baseSize * 0.30f,
                .0f,
                1.0f
        );
        final Paint paintCache = paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paintCache);
        paintCache.setStyle(Paint.Style.FILL);
        paintCache.setStrokeWidth(baseSize * 0.01f);
        buildUpperPath();
        paintCache.setStyle(Paint.Style.FILL);
        // Even-odd filling leaves areas covered by both the outline and a dot unfilled. Path.reset
        // keeps the fill type, so the shared path stays even-odd until it is set otherwise.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawDots(canvas);
        // Empties the path so that drawLowerDetail draws only its own contours.
        path.reset();

        // Detail lines fill
        paint.setShader(gradient);

        drawLowerDetail(canvas);

        // reset drops the gradient shader and styles; anti-aliasing is re-enabled because reset
        // clears it too.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(final Canvas canvas) {
        final Paint paintCache = paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paintCache);

        final Path pathCache = path;
        pathCache.reset();

        final RectF re = insetBounds;
        // These shared fields hold the centre for this pass, and unit is baseSize.
        edgeWidth = re.centerX();
        cornerScale = re.centerY();
        final float unit = baseSize;

        insetBounds2.set(
                edgeWidth - unit * .55f,
                cornerScale - unit * .448f,
                edgeWidth + unit * .50f,
                cornerScale + unit * .37f
        );
        // On an empty path arcTo starts the contour at the arc start, 120 degrees, and runs to 154
        // degrees.
        pathCache.arcTo(insetBounds2, 120.0f, 34.0f);
        // Relative curve: with unit 100 the control point is (0,-5) and the end point (5,-5) from
        // the current point.
        pathCache.rQuadTo(0f, -unit * 0.05f, unit * .05f, -unit * .05f);
        pathCache.rLineTo(unit * .025f, -unit * .005f);
        pathCache.rQuadTo(unit * .03f, unit * .005f, unit * .05f, -unit * .05f);
        insetBounds2.set(
                edgeWidth - unit * .37f,
                cornerScale - unit * .48f,
                edgeWidth + unit * .50f,
                cornerScale + unit * .44f
        );
        // The arcs at 175–200, 210–280 and 280–350 degrees, on slightly different ovals, run over
        // the top; the 0–55 degree arc then descends the right side.
        pathCache.arcTo(insetBounds2, 175.0f, 25.0f);
        insetBounds2.set(
                edgeWidth - unit * .38f,
                cornerScale - unit * .448f,
                edgeWidth + unit * .50f,
                cornerScale + unit * .44f
        );
        pathCache.arcTo(insetBounds2, 210.0f, 70.0f);
        insetBounds2.set(
                edgeWidth - unit * .38f,
                cornerScale - unit * .448f,
                edgeWidth + unit * .50f,
                cornerScale + unit * .44f
        );
        pathCache.arcTo(insetBounds2, 280.0f, 70.0f);
        insetBounds2.set(
                edgeWidth - unit * .55f,
                cornerScale - unit * .448f,
                edgeWidth + unit * .495f,
                cornerScale + unit * .375f
        );
        pathCache.arcTo(insetBounds2, 0.0f, 55.0f);
        // These two curves and the 82 to 95.5 degree arc form the lower edge, which ends at
        // (cx-.275b, cy+.298b).
        pathCache.quadTo(edgeWidth + unit * .29f, cornerScale + unit * .44f,
                edgeWidth + unit * 0.18f, cornerScale + unit * 0.444f);
        pathCache.quadTo(edgeWidth + unit * 0.06f, cornerScale + unit * 0.444f,
                edgeWidth + unit * 0.06f, cornerScale + unit * 0.35f);
        insetBounds2.set(
                edgeWidth - unit * .55f,
                cornerScale - unit * .448f,
                edgeWidth + unit * .50f,
                cornerScale + unit * .354f
        );
        pathCache.arcTo(insetBounds2, 82.0f, 13.5f);
        pathCache.quadTo(edgeWidth - unit * .11f, cornerScale + unit * .46f,
                edgeWidth - unit * .20f, cornerScale + unit * .444f);
        pathCache.quadTo(edgeWidth - unit * .30f, cornerScale + unit * .43f,
                edgeWidth - unit * .275f, cornerScale + unit * .298f);

        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(
                app.config.PathHelper.prepareStroke(pathCache, canvas, pathCache, paintCache, "#"),
                accentHex, paintCache);
        // Round caps are set only after the outline call, so they affect the curve built next, not
        // the outline.
        paintCache.setStrokeCap(Paint.Cap.ROUND);

        // The second contour is an open two-segment curve ending at (cx-.09b, cy+.001b).
        pathCache.reset();
        PathHelper.moveToBelow(unit, 0.001f, cornerScale, pathCache,
                edgeWidth + unit * 0.225f);
        pathCache.quadTo(edgeWidth + unit * 0.200f, cornerScale + unit * 0.095f,
                edgeWidth + unit * 0.100f, cornerScale + unit * 0.109f);
        pathCache.quadTo(edgeWidth - unit * 0.074f, cornerScale + unit * 0.116f,
                edgeWidth - unit * 0.090f, cornerScale + unit * 0.001f);

        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(
                app.config.PathHelper.drawAndBeginColor(canvas, pathCache, paintCache, "#"),
                accentColor, paintCache);

        // These circles go straight to the canvas, so the path's fill type has no effect on them:
        // two of radius .03b at cy+.35b and two of radius .042b at cy-.13b.
        canvas.drawCircle(edgeWidth - unit * 0.18f, cornerScale + unit * 0.35f,
                unit * .03f, paintCache);
        canvas.drawCircle(edgeWidth + unit * 0.17f,
                cornerScale + unit * 0.35f, unit * .03f, paintCache);
        canvas.drawCircle(edgeWidth + unit * 0.18f,
                cornerScale - unit * 0.130f, unit * .042f, paintCache);
        canvas.drawCircle(edgeWidth - unit * 0.05f,
                cornerScale - unit * 0.130f, unit * .042f, paintCache);
    }

    @Override
    public final void drawHighlight(final Canvas canvas) {
        // The outline and dots are drawn in stroke style. drawLowerDetail then appends without a
        // reset, so its fill covers those contours as well as its own.
        paint.setStyle(Paint.Style.STROKE);
        buildUpperPath();
        drawDots(canvas);
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        drawLowerDetail(canvas);
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        // super.onDraw runs first, so drawIcon paints over it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }
}
