/*
 * Draws a round icon on a ShapeView: a disc of radius 0.965 times half of baseSize, a set of
 * arc-edged contours on a circle of 0.91 times that radius, and a foreground outline made of two
 * large arcs near the rim and curves through the middle. drawOverlay, drawHighlight and
 * drawForeground each rebuild the shared path and the centerX, centerY and baseRadius fields from
 * insetBounds and baseSize before drawing. buildPath must run before drawArcs, because drawArcs
 * reads those fields and only appends to the path without resetting it.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import config.DrawHelper;
import app.config.ThemeCatalogBase;
import paths.PathHelper;
import ui.icon.ShapeView;

public final class CircleArcIcon extends ShapeView {

    public CircleArcIcon(final Context context, final ThemeCatalogBase regionsCatalogBase) {
        super(context, regionsCatalogBase);
    }

    // ==== METHODS

    @Override public void setColorForIP13(final Canvas canvas) {
        setColorAndAngle(8, 45);
    }

    @Override public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override public final void drawOverlay(final Canvas canvas) {
        // Horizontal gradient spanning half of baseSize, centered on insetBounds; e.g. baseSize
        // 100 and centerX 60 give x from 35 to 85 at the center height.
        initPrimaryGradient(
                insetBounds.centerX() - baseSize * 0.25f, insetBounds.centerY(),
                insetBounds.centerX() + baseSize * 0.25f, insetBounds.centerY(),
                0, 1
        );
        // Color.parseColor throws IllegalArgumentException unless "#" plus accentHex forms a valid
        // #RRGGBB or #AARRGGBB string.
        paint.setColor(Color.parseColor("#" + accentHex));
        buildPath();
        // The disc is drawn with the plain accent color before the shader is set, so only the arc
        // contours get the gradient.
        canvas.drawPath(path, paint);
        paint.setShader(gradient);
        // drawArcs only appends, so without this reset the disc would be drawn a second time, with
        // the gradient, together with the arcs.
        path.reset();
        drawArcs(canvas);
        // reset also clears anti-aliasing, so it is turned back on for the next pass.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override public final void drawForeground(final Canvas canvas) {
        final Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);
        centerX = insetBounds.centerX();
        centerY = insetBounds.centerY();
        // With baseSize 100, baseRadius becomes 50 and arcRadius 49.75, so the outline sits just
        // inside the full half-size.
        arcRadius = (baseRadius = baseSize * 0.5f) * 0.995f;
        final Path path = this.path;
        path.reset();
        // Android angles grow clockwise from the positive x axis with y pointing down, so this arc
        // runs from 162.5 to 322.5 degrees across the upper part of the circle.
        path.arcTo(centerX - arcRadius, centerY - arcRadius,
                centerX + arcRadius, centerY + arcRadius, 162.5f, 160, false);
        app.config.PathHelper.applyColorAndReset(app.config.PathHelper.drawAndBeginColor(canvas, path, paint, "#"), accentColor, paint, path);
        // From 334 degrees sweeping 177, the arc ends at 151 degrees after passing the bottom of
        // the circle; with forceMoveTo false, a non-empty path is joined to the arc's start by a
        // straight segment.
        path.arcTo(centerX - arcRadius, centerY - arcRadius,
                centerX + arcRadius, centerY + arcRadius, 334, 177, false);
        PathHelper.lineToBelow(baseRadius, 0.05f, centerY, path, centerX - 0.35f * baseRadius);
        // With baseRadius 50, the first curve has its control point at (centerX - 10.25, centerY -
        // 4) and ends at (centerX - 2.45, centerY + 2.5).
        float offset = baseRadius * 0.205f;
        float offset2 = baseRadius * 0.08f;
        float endX = centerX - baseRadius * 0.049f;
        float endY = centerY + baseRadius * 0.05f;
        path.quadTo(centerX - offset, centerY - offset2, endX, endY);
        PathHelper.lineToBelow(baseRadius, 0.131f, centerY, path, centerX + 0.1f * baseRadius);
        // endX and endY are reused as offsets, not coordinates: with baseRadius 50 the control
        // point is (centerX + 9.75, centerY + 10) and the curve ends at (centerX + 13, centerY +
        // 6.55).
        endX = baseRadius * 0.195f;
        endY = baseRadius * 0.2f;
        float endX2 = centerX + baseRadius * 0.26f;
        path.quadTo(centerX + endX, centerY + endY, endX2, centerY + baseRadius * 0.131f);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override public final void drawHighlight(final Canvas canvas) {
        final Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        paint.setStyle(Paint.Style.FILL);
        buildPath();
        // The path is not reset before drawArcs, so the disc and the arc contours form one path;
        // with EVEN_ODD, areas covered by both are left unfilled, cutting the arcs out of the
        // disc.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawArcs(canvas);
    }

    /**
     * Stores centerX, centerY and baseRadius for drawArcs and starts the path as one clockwise
     * circle; e.g. baseSize 100 gives baseRadius 50 and a circle radius of 48.25.
     */
    public final void buildPath() {
        centerX = insetBounds.centerX();
        centerY = insetBounds.centerY();
        baseRadius = baseSize * 0.5f;
        final Path path = this.path;
        path.reset();
        path.addCircle(centerX, centerY, baseRadius * 0.965f, Path.Direction.CW);
    }

    /**
     * Appends separate contours, each opened with a move and bounded by arcs of radius 0.91 times
     * baseRadius (45.5 for baseRadius 50), then draws the whole path with the current paint;
     * negative sweeps run counterclockwise, e.g. 332 with -165 ends at 167 degrees.
     */
    public final void drawArcs(final Canvas canvas) {
        arcRadius = 0.91f * baseRadius;
        float startHeight, startAngle, sweepAngle;
        final Path path = this.path;
        PathHelper.moveToBelow(baseRadius, 0.07f, centerY, path, baseRadius * 0.32f + centerX);
        path.arcTo(centerX - arcRadius, centerY - arcRadius,
                centerX + arcRadius, centerY + arcRadius, 332, -165, false);
        PathHelper.lineToAbove(baseRadius, 0.16f, centerY, path, centerX - 0.25f * baseRadius);
        // Repeats the fraction and x offset of the moveToBelow that opened this contour.
        DrawHelper.lineToBelow(baseRadius, 0.07f, centerY, path, baseRadius * 0.32f + centerX);
        PathHelper.moveToAbove(baseRadius, 0.11f, centerY, path, centerX - baseRadius * 0.24f);
        // The second contour holds two arcs, from 164 to 147 degrees and later from 349 to 335
        // degrees, joined by straight edges.
        path.arcTo(centerX - arcRadius, centerY - arcRadius,
                centerX + arcRadius, centerY + arcRadius, 164, -17, false);
        PathHelper.lineToBelow(baseRadius, 0.21f, centerY, path, centerX - baseRadius * 0.24f);
        PathHelper.lineToBelow(baseRadius, 0.44f, centerY, path, 0.32f * baseRadius + centerX);
        PathHelper.lineToAbove(baseRadius, 0.14f, centerY, path, 0.9f * baseRadius + centerX);
        path.arcTo(centerX - arcRadius, centerY - arcRadius,
                centerX + arcRadius, centerY + arcRadius, 349, -14, false);
        PathHelper.lineToBelow(baseRadius, 0.125f, centerY, path, baseRadius * 0.33f + centerX);
        DrawHelper.lineToAbove(baseRadius, 0.11f, centerY, path, centerX - baseRadius * 0.24f);
        PathHelper.moveToBelow(baseRadius, 0.26f, centerY, path, centerX - baseRadius * 0.24f);
        // The third contour holds arcs from 144 to 124 degrees and from 19 to 355 degrees.
        path.arcTo(centerX - arcRadius, centerY - arcRadius,
                centerX + arcRadius, centerY + arcRadius, 144, -20, false);
        PathHelper.lineToBelow(baseRadius, 0.585f, centerY, path, centerX - 0.21f * baseRadius);
        PathHelper.lineToBelow(baseRadius, 0.81f, centerY, path, 0.355f * baseRadius + centerX);
        PathHelper.lineToBelow(baseRadius, 0.3f, centerY, path, 0.86f * baseRadius + centerX);
        path.arcTo(centerX - arcRadius, centerY - arcRadius,
                centerX + arcRadius, centerY + arcRadius, 19, -24, false);
        PathHelper.lineToBelow(baseRadius, 0.49f, centerY, path, 0.33f * baseRadius + centerX);
        DrawHelper.lineToBelow(baseRadius, 0.26f, centerY, path, centerX - 0.24f * baseRadius);
        PathHelper.moveToBelow(baseRadius, 0.6275f, centerY, path, centerX - baseRadius * 0.2f);
        // The fourth contour is a single arc from 121 to 69 degrees, ended by a line.
        path.arcTo(centerX - arcRadius, centerY - arcRadius,
                centerX + arcRadius, centerY + arcRadius, 121, -52, false);
        DrawHelper.lineToBelow(baseRadius, 0.6275f, centerY, path, centerX - 0.2f * baseRadius);
        // start the last arc at the point lying at arcAngle on the arc circle
        arcAngle = 27.0;
        x1 = (float) app.config.PathHelper.polarX(27.0, arcRadius, centerX);
        y1 = (float) app.config.PathHelper.polarY(arcAngle, arcRadius, centerY);
        path.moveTo(x1, y1);
        startHeight = centerY - arcRadius;
        startAngle = 27;
        sweepAngle = 36;
        // The path already ends at the point set by moveTo, so with forceMoveTo false the arc is
        // joined from there; it runs from 27 to 63 degrees.
        path.arcTo(centerX - arcRadius, startHeight, centerX + arcRadius, centerY + arcRadius, startAngle, sweepAngle, false);
        // close affects only this last contour; the earlier ones stay open, which a FILL pass
        // treats as closed anyway.
        path.close();
        canvas.drawPath(path, paint);
    }
}
