/*
 * Draws a vector icon onto a Canvas by building android Path contours from arcs, quadratic curves
 * and helper-placed segments, all positioned as offsets from a reference point (centerX2,
 * alphaScale) and scaled by accentX. The three shape methods drawBody, drawOutline and drawDetails
 * read these three values but never set them, and they share one Path, one Paint and one reusable
 * RectF, so the values must be assigned before any of them runs. The entry points drawOverlay,
 * drawForeground and drawHighlight each take the reference point and scale from insetBounds and
 * baseSize, then configure the paint. Each then calls the shape methods in its own order and
 * finishes by resetting the paint and turning anti-aliasing back on, so the next pass starts from
 * a known paint.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.PathShapes;
import app.config.ThemeCatalogBase;
import paths.PathHelper;
import ui.icon.ShapeView;

/**
 * Every coordinate below is an offset from (centerX2, alphaScale) given as a multiple of accentX,
 * so the whole icon grows with accentX and moves with the reference point without any other
 * change.
 */
public final class PathIconView2 extends ShapeView {
    
    /**
     * Only the RectF is allocated here; the remaining state is set up by ShapeView from the theme
     * catalog passed to super.
     */
    public PathIconView2(Context context, ThemeCatalogBase themeCatalogBase) {
        super(context, themeCatalogBase);
        // innerBounds serves as the oval for every arc in the shape methods and is overwritten
        // with set() before each use, so drawing allocates no rectangles per frame.
        this.innerBounds = new RectF();
    }
    
    /**
     * Builds two closed contours and fills each with whatever paint state the caller left, so in
     * drawOverlay they take the gradient shader. Both use a local origin x0 = centerX2 -
     * 0.7*accentX.
     */
    public final void drawBody(Canvas canvas) {
        // The shared path may still hold contours from the previous shape method, which would
        // otherwise be drawn again; reset clears them but leaves the fill type as it was.
        this.path.reset();
        // Outer oval is 0.66*accentX in both width (0.285+0.375) and height (0.42+0.24), a circle
        // of radius 0.33*accentX; with accentX 100 it spans x0-28.5 to x0+37.5 and y0-42 to y0+24,
        // where y0 = alphaScale - 10.
        this.innerBounds.set(this.centerX2 - accentX * 0.7f - 0.285f * accentX, this.alphaScale - accentX * 0.1f - 0.42f * accentX, 0.375f * accentX + (this.centerX2 - accentX * 0.7f), accentX * 0.24f + (this.alphaScale - accentX * 0.1f));
        // addArc starts a new contour at 308 degrees and sweeps 255 degrees counter-clockwise on
        // screen, since Android angles run clockwise from the positive x axis with y growing
        // downward.
        this.path.addArc(this.innerBounds, 308.0f, -255.0f);
        // Curves from the arc end to the point 0.325*accentX right of x0 and 0.23*accentX above
        // alphaScale, with the control point on the alphaScale line.
        this.path.quadTo(accentX * 0.335f + (this.centerX2 - accentX * 0.7f), this.alphaScale, 0.325f * accentX + (this.centerX2 - accentX * 0.7f), this.alphaScale - accentX * 0.23f);
        // Each helper call takes the scale, a fraction of it, a reference y, the path and an x,
        // and extends the current contour from its last point.
        PathHelper.lineToAbove(accentX, 0.23f, this.alphaScale, this.path, accentX * 0.05f + (this.centerX2 - accentX * 0.7f));
        PathHelper.lineToAbove(accentX, 0.18f, this.alphaScale, this.path, accentX * 0.05f + (this.centerX2 - accentX * 0.7f));
        PathHelper.lineToAbove(accentX, 0.18f, this.alphaScale, this.path, 0.27f * accentX + (this.centerX2 - accentX * 0.7f));
        // Inner oval, 0.57 by 0.56 of accentX, is set before the quad below but only consumed by
        // the arcTo after it.
        this.innerBounds.set(this.centerX2 - accentX * 0.7f - accentX * 0.235f, this.alphaScale - accentX * 0.1f - 0.37f * accentX, 0.335f * accentX + (this.centerX2 - accentX * 0.7f), accentX * 0.19f + (this.alphaScale - accentX * 0.1f));
        this.path.quadTo(accentX * 0.275f + (this.centerX2 - accentX * 0.7f), this.alphaScale, 0.19f * accentX + (this.centerX2 - accentX * 0.7f), accentX * 0.055f + this.alphaScale);
        // arcTo without forceMoveTo joins the quad end to the arc start with a straight line, then
        // sweeps 255 degrees clockwise, so the closed contour is a band lying between the two
        // ovals.
        this.path.arcTo(this.innerBounds, 60.0f, 255.0f);
        this.path.close();
        // The first contour is filled now and the path cleared next, so the second shape is filled
        // on its own and does not interact with the first.
        canvas.drawPath(this.path, this.paint);
        this.path.reset();
        // Second shape starts here, with its y values anchored at alphaScale - 0.1*accentX and its
        // x values at the same x0.
        PathHelper.moveToAbove(accentX, 0.275f, this.alphaScale - accentX * 0.1f, this.path, 0.245f * accentX + (this.centerX2 - accentX * 0.7f));
        this.path.quadTo(accentX * 0.155f + (this.centerX2 - accentX * 0.7f), this.alphaScale - accentX * 0.1f - accentX * 0.345f, 0.065f * accentX + (this.centerX2 - accentX * 0.7f), this.alphaScale - accentX * 0.1f - accentX * 0.345f);
        // Outer oval is 0.48 wide by 0.505 tall in units of accentX, 48 by 50.5 when accentX is
        // 100.
        this.innerBounds.set(this.centerX2 - accentX * 0.7f - 0.205f * accentX, this.alphaScale - accentX * 0.1f - 0.345f * accentX, 0.275f * accentX + (this.centerX2 - accentX * 0.7f), accentX * 0.16f + (this.alphaScale - accentX * 0.1f));
        // Starting at 275 degrees with a negative 240-degree sweep traces the outer edge
        // counter-clockwise.
        this.path.arcTo(this.innerBounds, 275.0f, -240.0f);
        this.path.quadTo(0.25f * accentX + (this.centerX2 - accentX * 0.7f), this.alphaScale - accentX * 0.1f - 0.025f * accentX, accentX * 0.235f + (this.centerX2 - accentX * 0.7f), this.alphaScale - accentX * 0.1f - accentX * 0.055f);
        PathHelper.lineToAbove(accentX, 0.055f, this.alphaScale - accentX * 0.1f, this.path, accentX * 0.05f + (this.centerX2 - accentX * 0.7f));
        PathHelper.lineToAbove(accentX, 0.005f, this.alphaScale - accentX * 0.1f, this.path, 0.05f * accentX + (this.centerX2 - accentX * 0.7f));
        PathHelper.lineToAbove(accentX, 0.005f, this.alphaScale - accentX * 0.1f, this.path, 0.185f * accentX + (this.centerX2 - accentX * 0.7f));
        // Inner oval is 0.365 wide (0.155+0.21) by 0.4 tall (0.29+0.11) in units of accentX.
        this.innerBounds.set(this.centerX2 - accentX * 0.7f - accentX * 0.155f, this.alphaScale - accentX * 0.1f - 0.29f * accentX, 0.21f * accentX + (this.centerX2 - accentX * 0.7f), accentX * 0.11f + (this.alphaScale - accentX * 0.1f));
        // Sweeping 240 degrees clockwise from 25 degrees runs the inner edge back toward the start
        // before the final quad and close.
        this.path.arcTo(this.innerBounds, 25.0f, 240.0f);
        this.path.quadTo(accentX * 0.155f + (this.centerX2 - accentX * 0.7f), this.alphaScale - accentX * 0.1f - 0.31f * accentX, 0.235f * accentX + (this.centerX2 - 0.7f * accentX), this.alphaScale - 0.1f * accentX - accentX * 0.225f);
        this.path.close();
        canvas.drawPath(this.path, this.paint);
    }
    
    public final void drawDetails(Canvas canvas) {
        this.path.reset();
        this.path.reset();
        // The first shape's x values are offsets from centerX2 - 0.74*accentX ranging from -0.135
        // to +0.135 of accentX, so at accentX 100 it is 27 units wide.
        PathHelper.moveToAbove(accentX, 0.14f, accentX * 0.44f + this.alphaScale, this.path, this.centerX2 - accentX * 0.74f - accentX * 0.135f);
        PathHelper.lineToBelow(accentX, 0.14f, accentX * 0.44f + this.alphaScale, this.path, this.centerX2 - accentX * 0.74f - accentX * 0.135f);
        PathHelper.lineToBelow(accentX, 0.14f, accentX * 0.44f + this.alphaScale, this.path, this.centerX2 - accentX * 0.74f - accentX * 0.09f);
        PathHelper.lineToAbove(accentX, 0.06f, accentX * 0.44f + this.alphaScale, this.path, this.centerX2 - accentX * 0.74f - accentX * 0.09f);
        PathHelper.lineToBelow(accentX, 0.14f, accentX * 0.44f + this.alphaScale, this.path, this.centerX2 - accentX * 0.74f - accentX * 0.02f);
        PathHelper.lineToBelow(accentX, 0.14f, accentX * 0.44f + this.alphaScale, this.path, accentX * 0.02f + (this.centerX2 - accentX * 0.74f));
        PathHelper.lineToAbove(accentX, 0.06f, accentX * 0.44f + this.alphaScale, this.path, accentX * 0.09f + (this.centerX2 - accentX * 0.74f));
        PathHelper.lineToBelow(accentX, 0.14f, accentX * 0.44f + this.alphaScale, this.path, accentX * 0.09f + (this.centerX2 - accentX * 0.74f));
        PathHelper.lineToBelow(accentX, 0.14f, accentX * 0.44f + this.alphaScale, this.path, accentX * 0.135f + (this.centerX2 - accentX * 0.74f));
        PathHelper.lineToAbove(accentX, 0.14f, accentX * 0.44f + this.alphaScale, this.path, accentX * 0.135f + (this.centerX2 - accentX * 0.74f));
        PathHelper.lineToAbove(accentX, 0.14f, accentX * 0.44f + this.alphaScale, this.path, accentX * 0.08f + (this.centerX2 - accentX * 0.74f));
        PathHelper.lineToBelow(accentX, 0.07f, accentX * 0.44f + this.alphaScale, this.path, this.centerX2 - accentX * 0.74f);
        // PathShapes.addBottomEdge finishes the contour; it is filled with the style the caller
        // set, which is FILL in all three entry points.
        PathShapes.addBottomEdge(accentX, 0.14f, accentX * 0.44f + this.alphaScale, this.path, this.centerX2 - 0.74f * accentX - accentX * 0.08f);
        canvas.drawPath(this.path, this.paint);
        // Switches to STROKE for the next shape; a stroke width of 0 makes Android draw a
        // one-pixel hairline whatever the scale, replacing the baseSize/250 width set by the
        // callers.
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(0.0f);
        this.path.reset();
        // Oval around x = centerX2 - 0.44*accentX on the 0.5*accentX line, 0.21 wide and 0.23 tall
        // in units of accentX.
        this.innerBounds.set(this.centerX2 - accentX * 0.44f - accentX * 0.11f, accentX * 0.5f + this.alphaScale - accentX * 0.13f, accentX * 0.1f + (this.centerX2 - accentX * 0.44f), accentX * 0.1f + (accentX * 0.5f + this.alphaScale));
        this.path.addArc(this.innerBounds, 45.0f, 275.0f);
        PathHelper.lineToAbove(accentX, 0.01f, accentX * 0.5f + this.alphaScale, this.path, accentX * 0.08f + (this.centerX2 - accentX * 0.44f));
        PathHelper.lineToAbove(accentX, 0.01f, accentX * 0.5f + this.alphaScale, this.path, this.centerX2 - accentX * 0.44f - accentX * 0.05f);
        this.innerBounds.set(this.centerX2 - accentX * 0.44f - 0.065f * accentX, accentX * 0.5f + this.alphaScale - accentX * 0.13f, accentX * 0.1f + (this.centerX2 - accentX * 0.44f), accentX * 0.045f + (accentX * 0.5f + this.alphaScale));
        this.path.arcTo(this.innerBounds, 160.0f, -115.0f);
        this.path.close();
        canvas.drawPath(this.path, this.paint);
        // The path is not reset before the arc below, so the next drawPath fills the stroked
        // contour above together with that arc; under EVEN_ODD, areas covered an even number of
        // times stay empty, and this fill type survives later reset() calls.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        this.paint.setStyle(Paint.Style.FILL);
        this.innerBounds.set(this.centerX2 - accentX * 0.44f - 0.065f * accentX, accentX * 0.5f + this.alphaScale - 0.095f * accentX, 0.035f * accentX + (this.centerX2 - accentX * 0.44f), accentX * 0.045f + (accentX * 0.5f + this.alphaScale));
        // A 140-degree arc from 200 degrees; close() joins its two ends with a straight chord.
        this.path.addArc(this.innerBounds, 200.0f, 140.0f);
        this.path.close();
        canvas.drawPath(this.path, this.paint);
        this.path.reset();
        this.path.reset();
        // Next shape is anchored at x = centerX2 - 0.14*accentX on the 0.5*accentX line and is
        // filled, since the style is FILL again.
        PathHelper.moveToAbove(accentX, 0.12f, accentX * 0.5f + this.alphaScale, this.path, this.centerX2 - accentX * 0.14f - 0.165f * accentX);
        PathHelper.lineToBelow(accentX, 0.09f, accentX * 0.5f + this.alphaScale, this.path, this.centerX2 - accentX * 0.14f - 0.165f * accentX);
        PathHelper.lineToBelow(accentX, 0.09f, accentX * 0.5f + this.alphaScale, this.path, this.centerX2 - accentX * 0.14f - accentX * 0.11f);
        PathHelper.lineToAbove(accentX, 0.07f, accentX * 0.5f + this.alphaScale, this.path, this.centerX2 - accentX * 0.14f - accentX * 0.11f);
        this.path.quadTo(this.centerX2 - accentX * 0.14f - accentX * 0.08f, accentX * 0.5f + this.alphaScale - accentX * 0.09f, this.centerX2 - accentX * 0.14f - accentX * 0.05f, accentX * 0.5f + this.alphaScale - accentX * 0.08f);
        PathHelper.lineToAbove(accentX, 0.13f, accentX * 0.5f + this.alphaScale, this.path, this.centerX2 - accentX * 0.14f - accentX * 0.05f);
        this.path.quadTo(this.centerX2 - accentX * 0.14f - accentX * 0.09f, accentX * 0.5f + this.alphaScale - accentX * 0.13f, this.centerX2 - accentX * 0.14f - accentX * 0.13f, accentX * 0.5f + this.alphaScale - accentX * 0.1f);
        PathShapes.addBottomEdge(accentX, 0.12f, accentX * 0.5f + this.alphaScale, this.path, this.centerX2 - accentX * 0.14f - accentX * 0.13f);
        canvas.drawPath(this.path, this.paint);
        this.path.reset();
        // Two arcs around x = centerX2 - 0.05*accentX: addArc traces the outer edge
        // counter-clockwise and arcTo the inner edge clockwise, and close() turns them into a
        // band.
        this.innerBounds.set(this.centerX2 - accentX * 0.05f - accentX * 0.11f, accentX * 0.5f + this.alphaScale - accentX * 0.13f, accentX * 0.11f + (this.centerX2 - accentX * 0.05f), accentX * 0.085f + (accentX * 0.5f + this.alphaScale));
        this.path.addArc(this.innerBounds, 300.0f, -240.0f);
        this.innerBounds.set(this.centerX2 - accentX * 0.05f - 0.065f * accentX, accentX * 0.5f + this.alphaScale - 0.095f * accentX, 0.075f * accentX + (this.centerX2 - accentX * 0.05f), accentX * 0.05f + (0.5f * accentX + this.alphaScale));
        this.path.arcTo(this.innerBounds, 50.0f, 260.0f);
        this.path.close();
        canvas.drawPath(this.path, this.paint);
        this.path.reset();
        this.path.reset();
        // This shape and the one at centerX2 + 0.7*accentX use identical offsets from their
        // anchors except for the first y fraction (0.14 against 0.07) and the addBottomEdge
        // fraction (0.15 against 0.065).
        PathHelper.moveToAbove(accentX, 0.14f, accentX * 0.44f + this.alphaScale, this.path, accentX * 0.24f + this.centerX2 - 0.175f * accentX);
        PathHelper.lineToBelow(accentX, 0.14f, accentX * 0.44f + this.alphaScale, this.path, accentX * 0.24f + this.centerX2 - 0.175f * accentX);
        PathHelper.lineToBelow(accentX, 0.14f, accentX * 0.44f + this.alphaScale, this.path, accentX * 0.24f + this.centerX2 - accentX * 0.135f);
        PathHelper.lineToAbove(accentX, 0.01f, accentX * 0.44f + this.alphaScale, this.path, accentX * 0.24f + this.centerX2 - accentX * 0.135f);
        this.path.quadTo(accentX * 0.24f + this.centerX2 - 0.095f * accentX, accentX * 0.44f + this.alphaScale - accentX * 0.04f, accentX * 0.24f + this.centerX2 - 0.055f * accentX, accentX * 0.44f + this.alphaScale - accentX * 0.01f);
        PathHelper.lineToBelow(accentX, 0.14f, accentX * 0.44f + this.alphaScale, this.path, accentX * 0.24f + this.centerX2 - 0.055f * accentX);
        PathHelper.lineToBelow(accentX, 0.14f, accentX * 0.44f + this.alphaScale, this.path, accentX * 0.24f + this.centerX2 - 0.005f * accentX);
        PathHelper.lineToAbove(accentX, 0.03f, accentX * 0.44f + this.alphaScale, this.path, accentX * 0.24f + this.centerX2 - 0.005f * accentX);
        this.path.quadTo(accentX * 0.24f + this.centerX2 - 0.065f * accentX, accentX * 0.44f + this.alphaScale - accentX * 0.09f, accentX * 0.24f + this.centerX2 - 0.125f * accentX, accentX * 0.44f + this.alphaScale - accentX * 0.05f);
        PathShapes.addBottomEdge(accentX, 0.15f, accentX * 0.44f + this.alphaScale, this.path, 0.24f * accentX + this.centerX2 - 0.125f * accentX);
        canvas.drawPath(this.path, this.paint);
        this.path.reset();
        this.path.reset();
        PathHelper.moveToAbove(accentX, 0.07f, accentX * 0.44f + this.alphaScale, this.path, accentX * 0.7f + this.centerX2 - 0.175f * accentX);
        PathHelper.lineToBelow(accentX, 0.14f, accentX * 0.44f + this.alphaScale, this.path, accentX * 0.7f + this.centerX2 - 0.175f * accentX);
        PathHelper.lineToBelow(accentX, 0.14f, accentX * 0.44f + this.alphaScale, this.path, accentX * 0.7f + this.centerX2 - accentX * 0.135f);
        PathHelper.lineToAbove(accentX, 0.01f, accentX * 0.44f + this.alphaScale, this.path, accentX * 0.7f + this.centerX2 - accentX * 0.135f);
        this.path.quadTo(accentX * 0.7f + this.centerX2 - 0.095f * accentX, accentX * 0.44f + this.alphaScale - accentX * 0.04f, accentX * 0.7f + this.centerX2 - 0.055f * accentX, accentX * 0.44f + this.alphaScale - accentX * 0.01f);
        PathHelper.lineToBelow(accentX, 0.14f, accentX * 0.44f + this.alphaScale, this.path, accentX * 0.7f + this.centerX2 - 0.055f * accentX);
        PathHelper.lineToBelow(accentX, 0.14f, accentX * 0.44f + this.alphaScale, this.path, accentX * 0.7f + this.centerX2 - 0.005f * accentX);
        PathHelper.lineToAbove(accentX, 0.03f, accentX * 0.44f + this.alphaScale, this.path, accentX * 0.7f + this.centerX2 - 0.005f * accentX);
        this.path.quadTo(accentX * 0.7f + this.centerX2 - 0.065f * accentX, accentX * 0.44f + this.alphaScale - accentX * 0.09f, accentX * 0.7f + this.centerX2 - 0.125f * accentX, accentX * 0.44f + this.alphaScale - accentX * 0.05f);
        PathShapes.addBottomEdge(accentX, 0.065f, accentX * 0.44f + this.alphaScale, this.path, 0.7f * accentX + this.centerX2 - 0.125f * accentX);
        canvas.drawPath(this.path, this.paint);
        this.path.reset();
        this.path.reset();
        // Shape anchored at centerX2 + 0.85*accentX, built from straight segments with a single
        // curve at its lower left.
        PathHelper.moveToAbove(accentX, 0.03f, accentX * 0.44f + this.alphaScale, this.path, accentX * 0.85f + this.centerX2 - accentX * 0.08f);
        PathHelper.lineToBelow(accentX, 0.11f, accentX * 0.44f + this.alphaScale, this.path, accentX * 0.85f + this.centerX2 - accentX * 0.08f);
        this.path.quadTo(0.8f * accentX + this.centerX2 - accentX * 0.04f, accentX * 0.14f + (accentX * 0.44f + this.alphaScale), accentX * 0.02f + (accentX * 0.85f + this.centerX2), accentX * 0.14f + (accentX * 0.44f + this.alphaScale));
        PathHelper.lineToBelow(accentX, 0.1f, accentX * 0.44f + this.alphaScale, this.path, accentX * 0.02f + (accentX * 0.85f + this.centerX2));
        PathHelper.lineToBelow(accentX, 0.1f, accentX * 0.44f + this.alphaScale, this.path, accentX * 0.85f + this.centerX2 - accentX * 0.04f);
        PathHelper.lineToAbove(accentX, 0.03f, accentX * 0.44f + this.alphaScale, this.path, accentX * 0.85f + this.centerX2 - accentX * 0.04f);
        PathHelper.lineToAbove(accentX, 0.03f, accentX * 0.44f + this.alphaScale, this.path, accentX * 0.02f + (accentX * 0.85f + this.centerX2));
        PathHelper.lineToAbove(accentX, 0.07f, accentX * 0.44f + this.alphaScale, this.path, accentX * 0.02f + (accentX * 0.85f + this.centerX2));
        PathHelper.lineToAbove(accentX, 0.07f, accentX * 0.44f + this.alphaScale, this.path, accentX * 0.85f + this.centerX2 - accentX * 0.03f);
        PathHelper.lineToAbove(accentX, 0.11f, accentX * 0.44f + this.alphaScale, this.path, accentX * 0.85f + this.centerX2 - accentX * 0.03f);
        PathHelper.lineToAbove(accentX, 0.1f, accentX * 0.44f + this.alphaScale, this.path, accentX * 0.85f + this.centerX2 - accentX * 0.08f);
        PathHelper.lineToAbove(accentX, 0.07f, accentX * 0.44f + this.alphaScale, this.path, accentX * 0.85f + this.centerX2 - 0.08f * accentX);
        PathHelper.lineToAbove(accentX, 0.07f, accentX * 0.44f + this.alphaScale, this.path, accentX * 0.85f + this.centerX2 - accentX * 0.11f);
        PathShapes.addBottomEdge(accentX, 0.03f, accentX * 0.44f + this.alphaScale, this.path, 0.85f * accentX + this.centerX2 - accentX * 0.11f);
        // This shape is drawn through a helper that is handed Paint.Style.STROKE; the next shape
        // is built on the same path object.
        app.config.PathHelper.drawWithStyleAndReset(canvas, this.path, this.paint, Paint.Style.STROKE);
        // Shape anchored at centerX2 + 0.45*accentX, made mostly of quadratic curves, then closed
        // and drawn with the paint's current state.
        PathHelper.moveToAbove(accentX, 0.06f, accentX * 0.44f + this.alphaScale, this.path, accentX * 0.45f + this.centerX2 - 0.15f * accentX);
        this.path.quadTo(accentX * 0.45f + this.centerX2 - accentX * 0.03f, accentX * 0.44f + this.alphaScale - accentX * 0.11f, accentX * 0.02f + (accentX * 0.45f + this.centerX2), accentX * 0.01f + (accentX * 0.44f + this.alphaScale));
        PathHelper.lineToBelow(accentX, 0.14f, accentX * 0.44f + this.alphaScale, this.path, accentX * 0.02f + (accentX * 0.45f + this.centerX2));
        PathHelper.lineToBelow(accentX, 0.14f, accentX * 0.44f + this.alphaScale, this.path, accentX * 0.45f + this.centerX2 - accentX * 0.03f);
        PathHelper.lineToBelow(accentX, 0.11f, accentX * 0.44f + this.alphaScale, this.path, accentX * 0.45f + this.centerX2 - accentX * 0.03f);
        this.path.quadTo(accentX * 0.45f + this.centerX2 - 0.16f * accentX, 0.18f * accentX + (accentX * 0.44f + this.alphaScale), accentX * 0.45f + this.centerX2 - 0.16f * accentX, accentX * 0.06f + (accentX * 0.44f + this.alphaScale));
        this.path.quadTo(accentX * 0.45f + this.centerX2 - 0.14f * accentX, accentX * 0.44f + this.alphaScale - 0.005f * accentX, accentX * 0.45f + this.centerX2 - accentX * 0.03f, accentX * 0.02f + (accentX * 0.44f + this.alphaScale));
        this.path.quadTo(accentX * 0.45f + this.centerX2 - accentX * 0.02f, accentX * 0.44f + this.alphaScale - 0.05f * accentX, accentX * 0.45f + this.centerX2 - 0.15f * accentX, accentX * 0.44f + this.alphaScale - accentX * 0.02f);
        this.path.close();
        canvas.drawPath(this.path, this.paint);
        this.paint.setStyle(Paint.Style.FILL);
        // The path is not reset after the draw above, so the fill below covers the closed curve
        // contour and the new one together; with EVEN_ODD, any area where they overlap is left
        // unpainted.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        PathHelper.moveToBelow(accentX, 0.04f, accentX * 0.44f + this.alphaScale, this.path, accentX * 0.45f + this.centerX2 - accentX * 0.04f);
        PathHelper.lineToBelow(accentX, 0.09f, accentX * 0.44f + this.alphaScale, this.path, accentX * 0.45f + this.centerX2 - accentX * 0.04f);
        this.path.quadTo(accentX * 0.45f + this.centerX2 - accentX * 0.13f, accentX * 0.13f + (accentX * 0.44f + this.alphaScale), accentX * 0.45f + this.centerX2 - 0.11f * accentX, accentX * 0.06f + (accentX * 0.44f + this.alphaScale));
        this.path.quadTo(accentX * 0.45f + this.centerX2 - 0.09f * accentX, 0.03f * accentX + (accentX * 0.44f + this.alphaScale), 0.45f * accentX + this.centerX2 - accentX * 0.04f, accentX * 0.04f + (0.44f * accentX + this.alphaScale));
        this.path.close();
        canvas.drawPath(this.path, this.paint);
    }
    
    /**
     * Draws bands around three centres, at x offsets -0.14, +0.18 and +0.74 of accentX from
     * centerX2; each band lies between two concentric circles whose radii are the half-sizes of
     * the square ovals, joined by straight segments.
     */
    public final void drawOutline(Canvas canvas) {
        this.path.reset();
        // Square oval of half-size 0.205*accentX centred at (centerX2 - 0.14*accentX, alphaScale -
        // 0.18*accentX), a circle of radius 20.5 when accentX is 100.
        this.innerBounds.set(this.centerX2 - accentX * 0.14f - accentX * 0.205f, this.alphaScale - accentX * 0.18f - accentX * 0.205f, accentX * 0.205f + (this.centerX2 - accentX * 0.14f), accentX * 0.205f + (this.alphaScale - accentX * 0.18f));
        this.path.addArc(this.innerBounds, 308.0f, -120.0f);
        PathHelper.lineToBelow(accentX, 0.305f, this.alphaScale - accentX * 0.18f, this.path, this.centerX2 - accentX * 0.14f - accentX * 0.205f);
        PathHelper.lineToBelow(accentX, 0.305f, this.alphaScale - accentX * 0.18f, this.path, this.centerX2 - accentX * 0.14f - accentX * 0.15f);
        PathHelper.lineToAbove(accentX, 0.025f, this.alphaScale - accentX * 0.18f, this.path, this.centerX2 - accentX * 0.14f - accentX * 0.15f);
        // Inner circle of radius 0.15*accentX, so the band between the two arcs is 0.055*accentX
        // thick, 5.5 at accentX 100.
        this.innerBounds.set(this.centerX2 - accentX * 0.14f - accentX * 0.15f, this.alphaScale - accentX * 0.18f - accentX * 0.15f, accentX * 0.15f + (this.centerX2 - accentX * 0.14f), accentX * 0.15f + (this.alphaScale - accentX * 0.18f));
        // arcTo adds a line from the last point to the arc start at 190 degrees, then sweeps 120
        // degrees clockwise back toward where addArc began.
        this.path.arcTo(this.innerBounds, 190.0f, 120.0f);
        this.path.close();
        canvas.drawPath(this.path, this.paint);
        this.path.reset();
        // A thinner band on the same centre, with radii 0.125 and 0.0795 of accentX, about 4.55
        // thick at accentX 100.
        this.innerBounds.set(this.centerX2 - accentX * 0.14f - accentX * 0.125f, this.alphaScale - accentX * 0.18f - accentX * 0.125f, accentX * 0.125f + (this.centerX2 - accentX * 0.14f), accentX * 0.125f + (this.alphaScale - accentX * 0.18f));
        this.path.addArc(this.innerBounds, 308.0f, -120.0f);
        PathHelper.lineToBelow(accentX, 0.305f, this.alphaScale - accentX * 0.18f, this.path, this.centerX2 - accentX * 0.14f - accentX * 0.125f);
        PathHelper.lineToBelow(accentX, 0.305f, this.alphaScale - accentX * 0.18f, this.path, this.centerX2 - accentX * 0.14f - accentX * 0.08f);
        PathHelper.lineToAbove(accentX, 0.015f, this.alphaScale - accentX * 0.18f, this.path, this.centerX2 - accentX * 0.14f - 0.08f * accentX);
        this.innerBounds.set(this.centerX2 - accentX * 0.14f - accentX * 0.0795f, this.alphaScale - accentX * 0.18f - accentX * 0.0795f, accentX * 0.0795f + (this.centerX2 - accentX * 0.14f), accentX * 0.0795f + (this.alphaScale - accentX * 0.18f));
        this.path.arcTo(this.innerBounds, 190.0f, 120.0f);
        PathHelper.closeAndDraw(this.path, canvas, this.path, this.paint);
        // Second centre at (centerX2 + 0.18*accentX, alphaScale - 0.125*accentX), with outer
        // radius 0.255 and inner radius 0.205 of accentX.
        this.innerBounds.set(accentX * 0.18f + this.centerX2 - accentX * 0.255f, this.alphaScale - accentX * 0.125f - accentX * 0.255f, accentX * 0.255f + (accentX * 0.18f + this.centerX2), accentX * 0.255f + (this.alphaScale - accentX * 0.125f));
        // The outer edge sweeps 285 degrees counter-clockwise from 350 degrees and the inner edge
        // 290 degrees clockwise from 60, so the two arcs trace nearly the same span in opposite
        // directions.
        this.path.addArc(this.innerBounds, 350.0f, -285.0f);
        this.innerBounds.set(accentX * 0.18f + this.centerX2 - accentX * 0.205f, this.alphaScale - accentX * 0.125f - accentX * 0.205f, accentX * 0.205f + (accentX * 0.18f + this.centerX2), accentX * 0.205f + (this.alphaScale - accentX * 0.125f));
        this.path.arcTo(this.innerBounds, 60.0f, 290.0f);
        PathHelper.lineToBelow(accentX, 0.305f, this.alphaScale - accentX * 0.18f, this.path, accentX * 0.205f + (accentX * 0.18f + this.centerX2));
        // addSideEdge finishes the contour at x = 0.255*accentX right of the centre, the outer
        // circle's right edge.
        PathShapes.addSideEdge(accentX, 0.305f, this.alphaScale - accentX * 0.18f, this.path, accentX * 0.255f + (accentX * 0.18f + this.centerX2));
        canvas.drawPath(this.path, this.paint);
        this.path.reset();
        // Same construction with radii 0.175 and 0.13 of accentX, inside the first band, whose
        // inner radius is 0.205.
        this.innerBounds.set(accentX * 0.18f + this.centerX2 - accentX * 0.175f, this.alphaScale - accentX * 0.125f - accentX * 0.175f, accentX * 0.175f + (accentX * 0.18f + this.centerX2), accentX * 0.175f + (this.alphaScale - accentX * 0.125f));
        this.path.addArc(this.innerBounds, 350.0f, -290.0f);
        this.innerBounds.set(accentX * 0.18f + this.centerX2 - accentX * 0.13f, this.alphaScale - accentX * 0.125f - accentX * 0.13f, accentX * 0.13f + (accentX * 0.18f + this.centerX2), accentX * 0.13f + (this.alphaScale - accentX * 0.125f));
        this.path.arcTo(this.innerBounds, 55.0f, 295.0f);
        PathHelper.lineToBelow(accentX, 0.305f, this.alphaScale - accentX * 0.18f, this.path, accentX * 0.13f + (accentX * 0.18f + this.centerX2));
        PathShapes.addSideEdge(accentX, 0.305f, this.alphaScale - accentX * 0.18f, this.path, accentX * 0.175f + (accentX * 0.18f + this.centerX2));
        canvas.drawPath(this.path, this.paint);
        this.path.reset();
        // Third centre at centerX2 + 0.74*accentX with outer radius 0.255*accentX; the segments
        // that follow are placed from x = centerX2 + 0.58*accentX rather than from the circle
        // centre.
        this.innerBounds.set(accentX * 0.74f + this.centerX2 - accentX * 0.255f, this.alphaScale - accentX * 0.125f - accentX * 0.255f, accentX * 0.255f + (accentX * 0.74f + this.centerX2), accentX * 0.255f + (this.alphaScale - accentX * 0.125f));
        this.path.addArc(this.innerBounds, 152.0f, -295.0f);
        PathHelper.lineToAbove(accentX, 0.18f, this.alphaScale, this.path, accentX * 0.58f + this.centerX2 - accentX * 0.125f);
        PathHelper.lineToBelow(accentX, 0.075f, this.alphaScale - accentX * 0.18f, this.path, accentX * 0.58f + this.centerX2 - accentX * 0.125f);
        PathHelper.lineToAbove(accentX, 0.05f, this.alphaScale - accentX * 0.18f, this.path, accentX * 0.58f + this.centerX2 - 0.025f * accentX);
        this.innerBounds.set(accentX * 0.74f + this.centerX2 - accentX * 0.205f, this.alphaScale - accentX * 0.125f - accentX * 0.205f, accentX * 0.205f + (accentX * 0.74f + this.centerX2), accentX * 0.205f + (this.alphaScale - accentX * 0.125f));
        // Inner radius 0.205*accentX, swept 298 degrees clockwise from 220 degrees.
        this.path.arcTo(this.innerBounds, 220.0f, 298.0f);
        PathHelper.closeAndDraw(this.path, canvas, this.path, this.paint);
        this.innerBounds.set(accentX * 0.74f + this.centerX2 - accentX * 0.175f, this.alphaScale - accentX * 0.125f - accentX * 0.175f, accentX * 0.175f + (accentX * 0.74f + this.centerX2), accentX * 0.175f + (this.alphaScale - accentX * 0.125f));
        this.path.addArc(this.innerBounds, 162.0f, -305.0f);
        PathHelper.lineToBelow(accentX, 0.125f, this.alphaScale - accentX * 0.18f, this.path, accentX * 0.58f + this.centerX2 - accentX * 0.125f);
        PathHelper.lineToBelow(accentX, 0.19f, this.alphaScale - accentX * 0.18f, this.path, accentX * 0.58f + this.centerX2 - accentX * 0.125f);
        PathHelper.lineToAbove(accentX, 0.02f, this.alphaScale - accentX * 0.18f, this.path, 0.05f * accentX + (0.58f * accentX + this.centerX2));
        this.innerBounds.set(accentX * 0.74f + this.centerX2 - accentX * 0.13f, this.alphaScale - accentX * 0.125f - accentX * 0.13f, accentX * 0.13f + (accentX * 0.74f + this.centerX2), accentX * 0.13f + (this.alphaScale - accentX * 0.125f));
        // Inner radius 0.13*accentX with a 320-degree clockwise sweep from 218 degrees.
        this.path.arcTo(this.innerBounds, 218.0f, 320.0f);
        PathHelper.closeAndDraw(this.path, canvas, this.path, this.paint);
        // Two narrow upright contours follow: this one spans offsets -0.255 to -0.205 from
        // centerX2 + 0.74*accentX, the outer band's left edge, and the next spans -0.175 to -0.13,
        // the inner band's left edge.
        PathHelper.moveToAbove(accentX, 0.435f, this.alphaScale - accentX * 0.125f, this.path, accentX * 0.74f + this.centerX2 - accentX * 0.255f);
        PathHelper.lineToAbove(accentX, 0.435f, this.alphaScale - accentX * 0.125f, this.path, accentX * 0.74f + this.centerX2 - accentX * 0.205f);
        PathHelper.lineToAbove(accentX, 0.18f, this.alphaScale - accentX * 0.125f, this.path, accentX * 0.74f + this.centerX2 - 0.205f * accentX);
        PathShapes.addBottomEdge(accentX, 0.14f, this.alphaScale - accentX * 0.125f, this.path, accentX * 0.74f + this.centerX2 - accentX * 0.255f);
        canvas.drawPath(this.path, this.paint);
        this.path.reset();
        this.path.reset();
        PathHelper.moveToAbove(accentX, 0.435f, this.alphaScale - accentX * 0.125f, this.path, accentX * 0.74f + this.centerX2 - accentX * 0.175f);
        PathHelper.lineToAbove(accentX, 0.435f, this.alphaScale - accentX * 0.125f, this.path, accentX * 0.74f + this.centerX2 - accentX * 0.13f);
        PathHelper.lineToAbove(accentX, 0.26f, this.alphaScale - accentX * 0.125f, this.path, accentX * 0.74f + this.centerX2 - 0.13f * accentX);
        PathShapes.addBottomEdge(accentX, 0.22f, this.alphaScale - 0.125f * accentX, this.path, 0.74f * accentX + this.centerX2 - 0.175f * accentX);
        canvas.drawPath(this.path, this.paint);
    }
    
    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF rectF = this.insetBounds;
        // The gradient runs across baseSize/2: with baseSize 200 and the bounds centred at x 150
        // it goes from x 100 to x 200 along the bounds' vertical centre.
        float startX = rectF.centerX() - this.baseSize * 0.25f;
        float centerY = rectF.centerY();
        float centerX = rectF.centerX();
        // horizontal gradient across half the base size, centred in the bounds
        initPrimaryGradient(startX, centerY, this.baseSize * 0.25f + centerX, rectF.centerY(), 0.0f, 1.0f);
        // These three values are the only inputs the shape methods take from this pass; here
        // accentX is 0.5*baseSize, 100 for baseSize 200.
        this.centerX2 = rectF.centerX();
        this.alphaScale = rectF.centerY();
        this.accentX = this.baseSize * 0.5f;
        this.paint.setStyle(Paint.Style.FILL);
        // Stroke width follows size, 0.8 for baseSize 200; drawDetails later sets it to 0 for its
        // stroked parts.
        this.paint.setStrokeWidth(this.baseSize / 250.0f);
        // Color.parseColor throws IllegalArgumentException when "#" plus accentHex is not a colour
        // string it accepts.
        this.paint.setColor(Color.parseColor("#" + this.accentHex));
        // Details are drawn first in the solid accent colour, before the shader is attached,
        // because once setShader runs the gradient replaces the colour for body and outline.
        // drawDetails leaves the path on EVEN_ODD and Path.reset does not restore that, so body
        // and outline here are filled with the even-odd rule.
        drawDetails(canvas);
        this.paint.setShader(this.gradient);
        drawBody(canvas);
        drawOutline(canvas);
        // Paint.reset clears shader, style, colour and stroke width, and also turns anti-aliasing
        // off, so it has to be enabled again for later passes.
        this.paint.reset();
        this.paint.setAntiAlias(true);
    }
    
    @Override
    public final void drawForeground(Canvas canvas) {
        RectF rectF = this.insetBounds;
        // Passes 3% of the bounds width, 6 for a 200-wide box; rectF still refers to the same
        // insetBounds object, so its centre is read only after this call.
        inflateBounds(rectF.width() * 0.03f);
        // The helper sets the paint colour from accentColor and returns the x used as the
        // reference, so body and outline take accentColor while details take accentHex.
        this.centerX2 = PathHelper.applyColorAndGetCenterX(new StringBuilder("#"), this.accentColor, this.paint, rectF);
        this.alphaScale = rectF.centerY();
        // Scale is smaller than in the other passes: 0.465*baseSize is 93 for baseSize 200,
        // against 100.
        this.accentX = this.baseSize * 0.465f;
        this.paint.setStyle(Paint.Style.FILL);
        drawBody(canvas);
        drawOutline(canvas);
        this.paint.setColor(Color.parseColor("#" + this.accentHex));
        // Details are drawn last in the accent colour, so they are painted over body and outline.
        drawDetails(canvas);
        this.paint.reset();
        this.paint.setAntiAlias(true);
    }
    
    @Override
    public final void drawHighlight(Canvas canvas) {
        // The colour comes from accentHex before any geometry is built, and no shader is set in
        // this pass, so all three shape methods draw in that one colour.
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentHex, this.paint);
        RectF rectF = this.insetBounds;
        this.centerX2 = rectF.centerX();
        this.alphaScale = rectF.centerY();
        this.accentX = this.baseSize * 0.5f;
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setStrokeWidth(this.baseSize / 250.0f);
        // Body and outline come first here and details last, so the details are painted on top.
        drawBody(canvas);
        drawOutline(canvas);
        drawDetails(canvas);
        this.paint.reset();
        this.paint.setAntiAlias(true);
    }
    
    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draws first; drawIcon then runs on the same canvas.
        super.onDraw(canvas);
        drawIcon(canvas);
    }
    
    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas argument is not used; two fixed values are passed to setColorAndAngle.
        setColorAndAngle(23, 45);
    }
}
