/*
 * Draws a ring icon in several passes onto a Canvas, reusing the inherited paint, path and scratch
 * rectangle insetBounds2 for every shape. onDraw lets the base class draw first and then calls
 * drawIcon. drawOverlay paints drawArcsOutline in the flat accent color, then switches the paint
 * to the gradient shader for drawDotGroup; drawHighlight runs the same two geometry methods.
 * drawForeground strokes a left bracket, a wedge tip, a right arc, a ring and an inner circle with
 * stem and hook. All coordinates are fractions of baseSize measured from insetBounds, so the icon
 * scales with the view.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.config.ThemeCatalogBase;
import ui.icon.ShapeView;

public final class ArcRingShapeView extends ShapeView {
    public ArcRingShapeView(Context context, ThemeCatalogBase theme) {
        super(context, theme);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Supplies this icon's fixed pair of values to the inherited setColorAndAngle; the canvas
        // argument is not used.
        setColorAndAngle(19, 45);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // drawIcon runs after super.onDraw, so the icon passes are painted after the base pass.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * The gradient runs vertically through the icon center over 0.4 of baseSize; with baseSize 200
     * it spans from centerY - 40 to centerY + 40.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        // Pass the destination bounds as the gradient source
        initPrimaryGradient(
                insetBounds.centerX(),
                insetBounds.centerY() - 0.200f * baseSize,
                insetBounds.centerX(),
                insetBounds.centerY() + 0.200f * baseSize,
                0f, 1f
        );

        // The accent is set while no gradient shader has been assigned yet, so the outline and its
        // counter band come out in the flat accent color.
        paint.setColor(Color.parseColor("#" + accentHex));

        drawArcsOutline(canvas);

        // drawArcsOutline strokes only the outer outline itself; this call paints everything it
        // leaves in the path, the outline plus the counter arcs, in FILL style with EVEN_ODD, so
        // the counter band is cut out where it overlaps the outline.
        canvas.drawPath(path, paint);

        // From here on the gradient shader drives the fill, so only the dot group gets the
        // gradient.
        paint.setShader(gradient);

        // ---------------------------------------------------------
        // 2. DRAW DOT GROUP
        // ---------------------------------------------------------

        path.reset();

        // The path is reset just above because drawDotGroup appends to it; without the reset the
        // outline contours would be repainted with the gradient.
        drawDotGroup(canvas);

        // ---------------------------------------------------------
        // 3. RESET STATE
        // ---------------------------------------------------------
        paint.reset();
        // Paint.reset() restores the default flags, which turns anti-aliasing off, so it is
        // switched back on for the next pass.
        paint.setAntiAlias(true);
    }

    /**
     * Appends a small circle with a rectangular tail to the shared path and draws it with the
     * current paint style and shader. It does not reset the path, so callers clear it first when
     * earlier contours must not be painted again.
     */
    public final void drawDotGroup(Canvas canvas) {
        centerX = insetBounds.centerX() - 0.033f * baseSize;
        centerY = insetBounds.centerY() + 0.066f * baseSize;
        accentX = 0.056f * baseSize;

        insetBounds2.set(
                centerX - accentX,
                centerY - accentX,
                centerX + accentX,
                centerY + accentX
        );

        // Angle 0 is the circle's rightmost point and angles grow clockwise on screen, so the 296
        // degree sweep stops 64 degrees short of closing. With baseSize 200 the radius is 11.2 and
        // the arc ends near (centerX + 4.9, centerY - 10.1).
        path.addArc(insetBounds2, 0, 296);

        // Tail continuing from the arc
        {
            // The tail leaves the arc end almost straight upward; with baseSize 200 it climbs to
            // centerY - 38, steps right to centerX + 21.6, drops to centerY - 26 and returns to
            // centerX + 11.2.
            path.lineTo(centerX + 0.024f * baseSize, centerY - 0.190f * baseSize);
            path.lineTo(centerX + 0.108f * baseSize, centerY - 0.190f * baseSize);
            path.lineTo(centerX + 0.108f * baseSize, centerY - 0.130f * baseSize);
            path.lineTo(centerX + 0.056f * baseSize, centerY - 0.130f * baseSize);
            // close() returns to the arc's start at (centerX + accentX, centerY); because 0.056
            // equals the circle radius, the closing edge is a vertical line along the circle's
            // right side.
            path.close();
        }

        canvas.drawPath(path, paint);
    }

    /**
     * Strokes a closed outline made of a top-left tab, a large arc, a rounded right point and a
     * bottom-left tab, then adds a second contour that is not drawn here but left in the path for
     * the caller to fill. On return the paint is in FILL style and the path uses EVEN_ODD, which
     * drawOverlay relies on.
     */
    public final void drawArcsOutline(Canvas canvas) {
        // Arc Group properties
        centerX = insetBounds.centerX() - 0.018f * baseSize;
        centerY = insetBounds.centerY() + 0.009f * baseSize;
        accentX = 0.377f * baseSize;

        paint.setStyle(Paint.Style.STROKE);

        {
            // 1. START: Top-left tab
            path.reset();
            path.moveTo(insetBounds.left + 0.065f * baseSize, insetBounds.top + 0.068f * baseSize);

            // Tab curves into the arc seamlessly
            path.quadTo(
                    insetBounds.left + 0.085f * baseSize,
                    insetBounds.top - 0.018f * baseSize, // Opposing arc
                    insetBounds.left + 0.180f * baseSize,
                    insetBounds.top + 0.020f * baseSize
            );

            // arcTo joins the tab end to the arc start with a straight line, then sweeps clockwise
            // from 257 to 343 degrees across the top toward the right.
            insetBounds2.set(
                    centerX - accentX,
                    centerY - accentX,
                    centerX + accentX,
                    centerY + accentX
            );

            // Main arc: sweeps 86 degrees starting at 257 degrees
            path.arcTo(insetBounds2, 257, 86);

            // 3. RIGHT: "L" Shape (Inverted L seamlessly inside path)
            path.lineTo(insetBounds.right - 0.090f * baseSize, insetBounds.centerY() - 0.059f * baseSize);

            // The control point lies further right than both end points, so this curve forms a
            // rounded point on the right edge at centerY.
            path.quadTo( // Opposing arc
                    insetBounds.right - 0.027f * baseSize, insetBounds.centerY() - 0.000f * baseSize,
                    insetBounds.right - 0.090f * baseSize, insetBounds.centerY() + 0.059f * baseSize
            );

            // 4. BOTTOM LEFT
            path.lineTo(insetBounds.left + 0.180f * baseSize, insetBounds.bottom - 0.025f * baseSize);

            path.quadTo( // Opposing arc
                    insetBounds.left + 0.085f * baseSize, insetBounds.bottom + 0.013f * baseSize,
                    insetBounds.left + 0.065f * baseSize, insetBounds.bottom - 0.068f * baseSize
            );

            path.close();
            // Only the outline is in the path at this point, so this stroke draws just the
            // outline.
            canvas.drawPath(path, paint);

            // ---------------------------------------------------------
            // 5. COUNTER DRAWINGS (INNER ARCS - EVEN-ODD)
            // ---------------------------------------------------------
            centerX = insetBounds.centerX() - 0.018f * baseSize;
            centerY = insetBounds.centerY() + 0.009f * baseSize;
            accentX = 0.337f * baseSize;

            paint.setStyle(Paint.Style.FILL);

            // ---------------------------------------------------------
            // 5. CREATE CUTOUTS IN THE SAME SINGLE PATH SHAPE
            // Even-odd filling turns the nested arcs into cutouts.
            // ---------------------------------------------------------
            path.setFillType(Path.FillType.EVEN_ODD);

            // Outer counter arc
            insetBounds2.set(
                    centerX - accentX,
                    centerY - accentX,
                    centerX + accentX,
                    centerY + accentX
            );

            // addArc starts a new contour, running clockwise from 110 degrees through 370, that is
            // ending at 10 degrees, which leaves a gap at the lower right.
            path.addArc(insetBounds2, 110f, 260f);

            centerX = insetBounds.centerX() - 0.018f * baseSize;
            centerY = insetBounds.centerY() + 0.009f * baseSize;
            accentX = 0.233f * baseSize;

            insetBounds2.set(
                    centerX - accentX,
                    centerY - accentX,
                    centerX + accentX,
                    centerY + accentX
            );
            // arcTo first draws a straight line from the outer arc's end at 10 degrees to this
            // arc's start at 37 degrees, then the negative sweep runs counterclockwise back to 84
            // degrees. With close() returning to 110 degrees on the outer arc, the result is a
            // C-shaped band 0.104 of baseSize thick, 20.8 px at baseSize 200.
            path.arcTo(insetBounds2, 37f, -313f);

            path.close();
        }
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        // Runs both geometry methods with whatever color and shader are current. There is no reset
        // between them, so drawDotGroup appends to the path drawArcsOutline leaves, and its single
        // drawPath paints those counter contours as well.
        drawArcsOutline(canvas);

        drawDotGroup(canvas);
    }

    /**
     * Draws the line art in two colors: the bracket, tip and right arc in the accent hex, then the
     * ring and inner group in accentColor, all with round stroke caps.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + accentHex));
        paint.setStrokeCap(Paint.Cap.ROUND);

        centerX = insetBounds.centerX();
        centerY = insetBounds.centerY();

        // 1. Large curve
        path.reset();

        // The bracket starts just left of center near the top, runs up-left, rounds the top-left
        // corner with two quads, drops down the left side and mirrors back; at baseSize 200 it
        // runs between centerY - 77 and centerY + 75.4.
        path.moveTo(centerX - 0.055f * baseSize, centerY - 0.385f * baseSize);
        path.lineTo(centerX - 0.200f * baseSize, centerY - 0.470f * baseSize);

        path.quadTo(
                centerX - 0.300f * baseSize, centerY - 0.522f * baseSize,
                centerX - 0.375f * baseSize, centerY - 0.471f * baseSize
        );

        path.quadTo(
                centerX - 0.440f * baseSize, centerY - 0.430f * baseSize,
                centerX - 0.449f * baseSize, centerY - 0.350f * baseSize
        );

        path.lineTo(centerX - 0.454f * baseSize, centerY + 0.350f * baseSize);

        path.quadTo(
                centerX - 0.445f * baseSize, centerY + 0.435f * baseSize,
                centerX - 0.375f * baseSize, centerY + 0.474f * baseSize
        );

        path.quadTo(
                centerX - 0.300f * baseSize, centerY + 0.522f * baseSize,
                centerX - 0.200f * baseSize, centerY + 0.465f * baseSize
        );

        path.lineTo(centerX - 0.045f * baseSize, centerY + 0.377f * baseSize);

        canvas.drawPath(path, paint);

        // 1A. Filled tip at the curve's end
        paint.setStyle(Paint.Style.FILL);

        path.reset();

        // The four-point wedge sits at the bracket's lower end, which finishes at centerY + 0.377
        // of baseSize, and points up and to the right to centerX + 0.084.
        path.moveTo(centerX - 0.055f * baseSize, centerY + 0.356f * baseSize);

        path.lineTo(centerX - 0.0375f * baseSize, centerY + 0.400f * baseSize);

        path.lineTo(centerX - 0.015f * baseSize, centerY + 0.3875f * baseSize);

        path.lineTo(centerX + 0.084f * baseSize, centerY + 0.280f * baseSize);
        path.close();

        canvas.drawPath(path, paint);

        // 1B. Small arc on the right
        paint.setStyle(Paint.Style.STROKE);

        path.reset();

        // This arc lies outside the ring drawn below: it reaches centerX + 0.453 of baseSize at
        // centerY, while the ring's right edge is at 0.006 + 0.326 = 0.332 of baseSize.
        path.moveTo(centerX + 0.295f * baseSize, centerY - 0.184f * baseSize);

        path.quadTo(
                centerX + 0.460f * baseSize, centerY - 0.110f * baseSize,
                centerX + 0.453f * baseSize, centerY
        );

        path.quadTo(
                centerX + 0.460f * baseSize, centerY + 0.120f * baseSize,
                centerX + 0.260f * baseSize, centerY + 0.202f * baseSize
        );

        canvas.drawPath(path, paint);

        paint.setColor(Color.parseColor("#" + accentColor));
        centerX = insetBounds.centerX() + 0.006f * baseSize;
        centerY = insetBounds.centerY() - 0.011f * baseSize;
        accentX = 0.326f * baseSize;

        // 2. Ring circle
        path.reset();
        // Style is still STROKE from the right arc, so this circle and the small circle below are
        // drawn as outlines, not discs.
        path.addCircle(centerX, centerY, accentX, Path.Direction.CW);

        canvas.drawPath(path, paint);

        // 3. Inner group
        centerX = insetBounds.centerX() - 0.054f * baseSize;
        centerY = insetBounds.centerY() + 0.080f * baseSize;
        accentX = 0.089f * baseSize;

        // 3A. Small circle
        path.reset();
        path.addCircle(centerX, centerY, accentX, Path.Direction.CW);

        canvas.drawPath(path, paint);

        // 3B. Vertical stem from the circle's right side
        path.reset();
        // The stem starts at the small circle's rightmost point, so it rises tangent to the
        // circle; at baseSize 200 it is 55.4 px long.
        path.moveTo(centerX + accentX, centerY);
        path.lineTo(centerX + accentX, centerY - 0.277f * baseSize);

        canvas.drawPath(path, paint);

        // 3C. Hook at the top of the stem
        path.reset();
        path.moveTo(centerX + accentX, centerY - 0.277f * baseSize);

        // The control point lies on the stem below its top, so the hook leaves downward along the
        // stem and bends right; at baseSize 200 it ends 45 px right of the stem and 25.4 px below
        // its top.
        path.quadTo(
                centerX + accentX, centerY - 0.155f * baseSize,
                centerX + accentX + 0.225f * baseSize, centerY - 0.150f * baseSize
        );

        canvas.drawPath(path, paint);
    }
}
