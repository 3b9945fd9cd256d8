/*
 * Draws a composite glyph onto a Canvas as filled Paths whose coordinates are fixed fractions of
 * sizes taken from the view's inset bounds. drawOutline recomputes the shared centerX, centerY and
 * halfSize fields and fills a framed shape with a window cut out of it. drawInnerMarks reads those
 * fields without setting them, so it must run after drawOutline, which is the order drawOverlay
 * and drawHighlight use. drawOverlay fills the frame through a gradient shader, then resets the
 * paint and draws the marks in the accent colour; drawHighlight draws both in that one colour.
 * drawForeground is anchored at the inset bounds' top-left corner instead, and all methods share
 * the inherited paint and path, resetting the path before building each shape.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.config.ThemeCatalogBase;
import drawing.PathHelper;
import ui.icon.ShapeView;

/**
 * Declares no fields of its own; every coordinate is a fraction of halfSize or baseSize, so
 * doubling baseSize doubles the glyph about its anchor point.
 */
public final class GlyphIcon2 extends ShapeView {

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(9, 45);
    }

    /**
     * Must run before drawInnerMarks, because it is where centerX, centerY and halfSize are
     * refreshed. Example: insetBounds 0..200 square, baseSize 200 gives centerX = centerY = 100
     * and u = 100, so the outer contour spans x 3 to 116.5 and y 108.5 to 197.
     */
    public final void drawOutline(Canvas canvas) {
        // Define paint style for outlines
        paint.setStyle(Paint.Style.STROKE);
        // Calculate the center point of the drawing area
        centerX = insetBounds.centerX();
        centerY = insetBounds.centerY();
        // Set base unit for relative sizing
        halfSize = baseSize * 0.5f;
        // Local copy of halfSize so the coordinate expressions stay short; every offset below is a
        // fraction of it.
        float u = halfSize;

        path.reset();

        // Building path for outer shape
        PathHelper.moveToBelow(u, 0.15f, centerY, path, centerX - (0.97f * u));
        // The fraction given to a Below helper matches the offset the neighbouring quadTo calls
        // add to centerY, so 0.9f leaves the pen where the curve toward the bottom edge at centerY
        // + 0.97u begins.
        PathHelper.lineToBelow(u, 0.9f, centerY, path, centerX - (0.97f * u));
        // Each quadTo rounds a corner: the control point sits near the corner and the end point
        // lands on the next straight edge.
        path.quadTo(
                centerX - (0.95f * u), centerY + (0.96f * u),
                centerX - (0.9f * u), centerY + (0.97f * u)
        );
        PathHelper.lineToBelow(u, 0.97f, centerY, path, centerX + (0.1f * u));
        path.quadTo(
                centerX + (0.155f * u), centerY + (0.955f * u),
                centerX + (0.165f * u), centerY + (0.9f * u)
        );
        PathHelper.lineToBelow(u, 0.15f, centerY, path, centerX + (0.165f * u));
        path.quadTo(
                centerX + (0.155f * u), centerY + (0.08f * u),
                centerX + (0.075f * u), centerY + (0.085f * u)
        );
        PathHelper.lineToBelow(u, 0.085f, centerY, path, centerX - (0.89f * u));
        path.quadTo(
                centerX - (0.955f * u), centerY + (0.08f * u),
                centerX - (0.97f * u), centerY + (0.15f * u)
        );
        path.close();

        // Replaces the STROKE style set at the top before any drawPath call, so the frame is
        // filled, not stroked.
        paint.setStyle(Paint.Style.FILL);
        // The inner contour lies wholly inside the outer one (x from -0.65u to -0.16u inside
        // -0.97u to 0.165u, y from 0.375u to 0.675u inside 0.085u to 0.97u). With even-odd
        // filling, points inside both contours stay unpainted whatever direction each contour
        // runs, which leaves a window.
        path.setFillType(Path.FillType.EVEN_ODD);

        // Building path for inner shape
        PathHelper.moveToBelow(u, 0.45f, centerY, path, centerX - (0.65f * u));
        // Added to the same Path without a reset, so both contours are filled together by the
        // single draw below.
        PathHelper.lineToBelow(u, 0.61f, centerY, path, centerX - (0.65f * u));
        path.quadTo(
                centerX - (0.625f * u), centerY + (0.675f * u),
                centerX - (0.565f * u), centerY + (0.675f * u)
        );
        PathHelper.lineToBelow(u, 0.675f, centerY, path, centerX - (0.225f * u));
        path.quadTo(
                centerX - (0.17f * u), centerY + (0.67f * u),
                centerX - (0.16f * u), centerY + (0.61f * u)
        );
        PathHelper.lineToBelow(u, 0.45f, centerY, path, centerX - (0.16f * u));
        path.quadTo(
                centerX - (0.175f * u), centerY + (0.38f * u),
                centerX - (0.225f * u), centerY + (0.375f * u)
        );
        PathHelper.lineToBelow(u, 0.375f, centerY, path, centerX - (0.565f * u));
        path.quadTo(
                centerX - (0.645f * u), centerY + (0.38f * u),
                centerX - (0.65f * u), centerY + (0.45f * u)
        );
        path.close();

        canvas.drawPath(path, paint);
    }

    /**
     * Depends on centerX, centerY and halfSize from the last drawOutline call. It draws three
     * separate shapes with the current paint, resetting the path between them.
     */
    public final void drawInnerMarks(Canvas canvas) {
        float u = halfSize;
        path.reset();

        // First shape sits below centre: a column from 0.325u to 0.65u running down to 0.97u,
        // widening to 0.97u only between 0.085u and 0.375u.
        PathHelper.moveToBelow(u, 0.15f, centerY, path, centerX + (0.325f * u));
        PathHelper.lineToBelow(u, 0.9f, centerY, path, centerX + (0.325f * u));
        path.quadTo(
                centerX + (0.34f * u), centerY + (0.96f * u),
                centerX + (0.405f * u), centerY + (0.97f * u)
        );
        PathHelper.lineToBelow(u, 0.97f, centerY, path, centerX + (0.575f * u));
        path.quadTo(
                centerX + (0.645f * u), centerY + (0.96f * u),
                centerX + (0.65f * u), centerY + (0.9f * u)
        );
        // These two unrounded steps form the inside corner where the column meets the wider top
        // part.
        PathHelper.lineToBelow(u, 0.375f, centerY, path, centerX + (0.65f * u));
        PathHelper.lineToBelow(u, 0.375f, centerY, path, centerX + (0.9f * u));
        path.quadTo(
                centerX + (0.965f * u), centerY + (0.375f * u),
                centerX + (0.97f * u), centerY + (0.3f * u)
        );
        PathHelper.lineToBelow(u, 0.15f, centerY, path, centerX + (0.97f * u));
        path.quadTo(
                centerX + (0.96f * u), centerY + (0.085f * u),
                centerX + (0.9f * u), centerY + (0.085f * u)
        );
        PathHelper.lineToBelow(u, 0.085f, centerY, path, centerX + (0.4f * u));
        path.quadTo(
                centerX + (0.325f * u), centerY + (0.085f * u),
                centerX + (0.325f * u), centerY + (0.15f * u)
        );
        path.close();
        canvas.drawPath(path, paint);

        // Without this reset the first shape would be drawn a second time along with the next one.
        path.reset();

        // Above helpers measure upward from centerY. This shape is a bar across the top from
        // -0.645u to 0.97u with two legs reaching down to centerY - 0.085u: one between ±0.1625u
        // and one from 0.645u to 0.97u.
        PathHelper.moveToAbove(u, 0.9f, centerY, path, centerX - (0.645f * u));
        PathHelper.lineToAbove(u, 0.75f, centerY, path, centerX - (0.645f * u));
        path.quadTo(
                centerX - (0.64f * u), centerY - (0.675f * u),
                centerX - (0.575f * u), centerY - (0.675f * u)
        );
        PathHelper.lineToAbove(u, 0.675f, centerY, path, centerX - (0.25f * u));
        path.quadTo(
                centerX - (0.15f * u), centerY - (0.675f * u),
                centerX - (0.1625f * u), centerY - (0.575f * u)
        );
        PathHelper.lineToAbove(u, 0.175f, centerY, path, centerX - (0.1625f * u));
        path.quadTo(
                centerX - (0.165f * u), centerY - (0.095f * u),
                centerX - (0.1f * u), centerY - (0.085f * u)
        );
        PathHelper.lineToAbove(u, 0.085f, centerY, path, centerX + (0.1f * u));
        path.quadTo(
                centerX + (0.165f * u), centerY - (0.095f * u),
                centerX + (0.1625f * u), centerY - (0.175f * u)
        );
        PathHelper.lineToAbove(u, 0.575f, centerY, path, centerX + (0.1625f * u));
        path.quadTo(
                centerX + (0.15f * u), centerY - (0.675f * u),
                centerX + (0.25f * u), centerY - (0.675f * u)
        );
        PathHelper.lineToAbove(u, 0.675f, centerY, path, centerX + (0.575f * u));
        path.quadTo(
                centerX + (0.65f * u), centerY - (0.65f * u),
                centerX + (0.645f * u), centerY - (0.55f * u)
        );
        PathHelper.lineToAbove(u, 0.175f, centerY, path, centerX + (0.645f * u));
        path.quadTo(
                centerX + (0.65f * u), centerY - (0.095f * u),
                centerX + (0.7075f * u), centerY - (0.085f * u)
        );
        PathHelper.lineToAbove(u, 0.085f, centerY, path, centerX + (0.9075f * u));
        path.quadTo(
                centerX + (0.9675f * u), centerY - (0.095f * u),
                centerX + (0.97f * u), centerY - (0.175f * u)
        );
        PathHelper.lineToAbove(u, 0.9f, centerY, path, centerX + (0.97f * u));
        path.quadTo(
                centerX + (0.9675f * u), centerY - (0.95f * u),
                centerX + (0.9f * u), centerY - (0.97f * u)
        );
        PathHelper.lineToAbove(u, 0.97f, centerY, path, centerX - (0.575f * u));
        // This last curve ends at the starting point (centerX - 0.645u, centerY - 0.9u), and
        // filling treats the open contour as closed.
        path.quadTo(
                centerX - (0.645f * u), centerY - (0.95f * u),
                centerX - (0.645f * u), centerY - (0.9f * u)
        );
        canvas.drawPath(path, paint);

        path.reset();

        // Third shape: a column from -0.97u to -0.65u, lying 0.005u left of the second shape's
        // left edge; with u = 100 that gap is 0.5 px.
        PathHelper.moveToAbove(u, 0.6f, centerY, path, centerX - (0.97f * u));
        PathHelper.lineToAbove(u, 0.15f, centerY, path, centerX - (0.97f * u));
        path.quadTo(
                centerX - (0.965f * u), centerY - (0.1f * u),
                centerX - (0.9f * u), centerY - (0.085f * u)
        );
        PathHelper.lineToAbove(u, 0.085f, centerY, path, centerX - (0.725f * u));
        path.quadTo(
                centerX - (0.65f * u), centerY - (0.1f * u),
                centerX - (0.65f * u), centerY - (0.15f * u)
        );
        PathHelper.lineToAbove(u, 0.6f, centerY, path, centerX - (0.65f * u));
        path.quadTo(
                centerX - (0.65f * u), centerY - (0.665f * u),
                centerX - (0.725f * u), centerY - (0.675f * u)
        );
        PathHelper.lineToAbove(u, 0.675f, centerY, path, centerX - (0.9f * u));
        path.quadTo(
                centerX - (0.965f * u), centerY - (0.665f * u),
                centerX - (0.97f * u), centerY - (0.6f * u)
        );
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * The gradient is placed from insetBounds directly because centerX and centerY are refreshed
     * only inside drawOutline, which runs afterwards. Example: centre (100,100) and baseSize 200
     * give end points (50,80) and (120,104).
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        // Gradient fill for the outline shape
        initPrimaryGradient(
                insetBounds.centerX() - (baseSize * 0.25f), insetBounds.centerY() - (baseSize * 0.1f),
                insetBounds.centerX() + (baseSize * 0.1f), insetBounds.centerY() + (baseSize * 0.02f),
                0, 1);
        // The shader colours the frame that drawOutline fills.
        paint.setShader(gradient);
        drawOutline(canvas);

        // Draw inner marks in the solid accent color
        paint.reset();
        // paint.reset() also cleared the gradient shader and anti-aliasing, so anti-aliasing is
        // turned back on here; without the reset the marks would be painted with the gradient.
        paint.setAntiAlias(true);
        // accentHex must hold 6 or 8 hex digits, or Color.parseColor throws
        // IllegalArgumentException.
        paint.setColor(Color.parseColor("#" + accentHex));
        paint.setStyle(Paint.Style.FILL);
        drawInnerMarks(canvas);
    }

    /**
     * Positions come from insetBounds.left/top and baseSize, not from the centre fields, so this
     * method does not depend on drawOutline. It leaves the paint's style and shader as it finds
     * them.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + accentHex));

        // Draw the open line segments
        path.reset();
        // Each moveTo starts a new subpath: a left vertical, a top bar turning down at the right,
        // a middle vertical, and a lower-right hook. All four are drawn by one drawPath.
        PathHelper.moveToBelow(
                baseSize, 0.105f, insetBounds.top,
                path, insetBounds.left + (baseSize * 0.047f)
        );
        PathHelper.lineToBelow(
                baseSize, 0.42f, insetBounds.top,
                path, insetBounds.left + (baseSize * 0.047f)
        );
        PathHelper.moveToBelow(baseSize, 0.01f, insetBounds.top, path, insetBounds.left + (baseSize * 0.15f));
        PathHelper.lineToBelow(baseSize, 0.01f, insetBounds.top, path, insetBounds.left + (baseSize * 0.88f));
        // Example: with left = top = 0 and baseSize 200, the curve uses control point (191,2) and
        // ends at (191,16), turning the top bar into the right-hand vertical.
        path.quadTo(
                insetBounds.left + (baseSize * 0.955f), insetBounds.top + (baseSize * 0.01f),
                insetBounds.left + (baseSize * 0.955f), insetBounds.top + (baseSize * 0.08f)
        );
        PathHelper.lineToBelow(baseSize, 0.42f, insetBounds.top, path, insetBounds.left + (baseSize * 0.955f));
        PathHelper.moveToBelow(baseSize, 0.01f, insetBounds.top, path, insetBounds.left + (baseSize * 0.505f));
        PathHelper.lineToBelow(baseSize, 0.42f, insetBounds.top, path, insetBounds.left + (baseSize * 0.505f));
        // The hook runs right to left from 0.98b, then bends down at 0.725b to almost the bottom
        // of the bounds.
        PathHelper.moveToBelow(baseSize, 0.59f, insetBounds.top, path, insetBounds.left + (baseSize * 0.98f));
        PathHelper.lineToBelow(baseSize, 0.59f, insetBounds.top, path, insetBounds.left + (baseSize * 0.78f));
        path.quadTo(
                insetBounds.left + (baseSize * 0.725f), insetBounds.top + (baseSize * 0.59f),
                insetBounds.left + (baseSize * 0.725f), insetBounds.top + (baseSize * 0.66f)
        );
        PathHelper.lineToBelow(baseSize, 0.995f, insetBounds.top, path, insetBounds.left + (baseSize * 0.725f));
        canvas.drawPath(path, paint);

        // Draw the closed rounded box
        path.reset();
        // Closed box from 0.047b to 0.525b across and 0.59b to 0.985b down. Its left edge lines up
        // with the first vertical and its top with the hook.
        PathHelper.moveToBelow(baseSize, 0.66f, insetBounds.top, path, insetBounds.left + (baseSize * 0.047f));
        path.quadTo(
                insetBounds.left + (baseSize * 0.047f), insetBounds.top + (baseSize * 0.6f),
                insetBounds.left + (baseSize * 0.1f), insetBounds.top + (baseSize * 0.59f)
        );
        PathHelper.lineToBelow(baseSize, 0.59f, insetBounds.top, path, insetBounds.left + (baseSize * 0.48f));
        path.quadTo(
                insetBounds.left + (baseSize * 0.525f), insetBounds.top + (baseSize * 0.6f),
                insetBounds.left + (baseSize * 0.525f), insetBounds.top + (baseSize * 0.66f)
        );
        PathHelper.lineToBelow(baseSize, 0.915f, insetBounds.top, path, insetBounds.left + (baseSize * 0.525f));
        path.quadTo(
                insetBounds.left + (baseSize * 0.525f), insetBounds.top + (baseSize * 0.975f),
                insetBounds.left + (baseSize * 0.48f), insetBounds.top + (baseSize * 0.985f)
        );
        PathHelper.lineToBelow(baseSize, 0.985f, insetBounds.top, path, insetBounds.left + (baseSize * 0.1f));
        path.quadTo(
                insetBounds.left + (baseSize * 0.047f), insetBounds.top + (baseSize * 0.975f),
                insetBounds.left + (baseSize * 0.047f), insetBounds.top + (baseSize * 0.915f)
        );
        path.close();

        // Set after the open strokes are already drawn, so they keep accentHex; accentColor
        // applies only to the box and remains on the paint afterwards.
        paint.setColor(Color.parseColor("#" + accentColor));
        canvas.drawPath(path, paint);
    }

    /**
     * Draws the frame and marks in a single colour; drawOutline runs first so the centre fields
     * are current for drawInnerMarks.
     */
    @Override
    public final void drawHighlight(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + accentHex));
        drawOutline(canvas);
        drawInnerMarks(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Calling super first means the icon is painted over whatever the superclass draws.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    public GlyphIcon2(Context context, ThemeCatalogBase themeCatalog) {
        super(context, themeCatalog);
    }
}
