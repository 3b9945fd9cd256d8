/*
 * Draws a rounded-square badge with a composite glyph inside, built in the inherited shared path
 * and paint from insetBounds and baseSize. drawOverlay and drawHighlight combine the square from
 * drawOuterRing with three appended contours, an open-ring band, a closed curve to its right and a
 * wide four-point contour; drawForeground instead traces open outlines from the bounds' edges.
 * drawOuterRing resets the path and draws at once, while drawInnerArc, drawSecondaryCurve and
 * drawCenterDot only append, so their callers reset and draw. drawSecondaryCurve offsets the
 * centerY that drawInnerArc leaves, so it must follow it.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.ThemeCatalogBase;
import drawing.PathHelper;
import ui.icon.ShapeView;

public final class ShapeGlyphView extends ShapeView {

    public ShapeGlyphView(Context context, ThemeCatalogBase items) {
        super(context, items);
    }

    /**
     * Rounded square centred in insetBounds: its sides lie 0.49·baseSize from the centre and each
     * corner is a quadTo whose control point is the square's corner, rounding over 0.15·baseSize;
     * at baseSize 100 that is a 98-wide square with 15-unit corners.
     */
    public final void drawOuterRing(Canvas canvas) {
        RectF bounds = this.insetBounds;
        centerX = bounds.centerX();
        centerY = bounds.centerY();
        Path path = this.path;
        path.reset();
        PathHelper.moveToAbove(baseSize, 0.49f, centerY, path, centerX + 0.34f * baseSize);
        path.quadTo(
                centerX + 0.49f * baseSize,
                centerY - 0.49f * baseSize,
                centerX + 0.49f * baseSize,
                centerY - 0.34f * baseSize);
        PathHelper.lineToBelow(baseSize, 0.34f, centerY, path, centerX + 0.49f * baseSize);
        path.quadTo(
                centerX + 0.49f * baseSize,
                centerY + 0.49f * baseSize,
                centerX + 0.34f * baseSize,
                centerY + 0.49f * baseSize);
        PathHelper.lineToBelow(baseSize, 0.49f, centerY, path, centerX - 0.34f * baseSize);
        path.quadTo(
                centerX - 0.49f * baseSize,
                centerY + 0.49f * baseSize,
                centerX - 0.49f * baseSize,
                centerY + 0.34f * baseSize);
        PathHelper.lineToAbove(baseSize, 0.34f, centerY, path, centerX - 0.49f * baseSize);
        path.quadTo(
                centerX - 0.49f * baseSize,
                centerY - 0.49f * baseSize,
                centerX - 0.34f * baseSize,
                centerY - 0.49f * baseSize);
        path.close();
        canvas.drawPath(path, this.paint);
    }

    /**
     * Appends, without resetting or drawing, one closed band between two arcs around a point
     * 0.155·baseSize left of and 0.105·baseSize above the bounds' centre, joined by short lines
     * and quadTo corners; it overwrites centerX, centerY and accentX and leaves them at these
     * values.
     */
    public final void drawInnerArc() {
        RectF bounds = this.insetBounds;
        centerX = bounds.centerX() - 0.155f * baseSize;
        centerY = bounds.centerY() - 0.105f * baseSize;
        accentX = 0.132f * baseSize;
        // insetBounds2 is reused as scratch for both arc ovals, so its contents change on every
        // call.
        RectF arcRect = this.insetBounds2;
        // The left edge is pulled in by 0.005·baseSize, so the oval is slightly narrower than
        // tall: at baseSize 100 it runs from centerX − 12.7 to centerX + 13.2 and ±13.2
        // vertically.
        arcRect.set(
                (centerX - accentX) + 0.005f * baseSize,
                centerY - accentX,
                centerX + accentX,
                centerY + accentX);

        Path path = this.path;

        // addArc starts a new contour at 49° and sweeps clockwise 262° to 311°, leaving the ring's
        // gap around 0°, on the right.
        path.addArc(arcRect, 49f, 262f);

        path.quadTo(
                centerX + 0.1f * baseSize,
                centerY - 0.085f * baseSize,
                centerX + 0.11f * baseSize,
                centerY - 0.100f * baseSize);

        // Line
        PathHelper.lineToAbove(baseSize, 0.155f, centerY, path, centerX + 0.155f * baseSize);

        path.quadTo(
                centerX + 0.165f * baseSize,
                centerY - 0.170f * baseSize,
                centerX + 0.151f * baseSize,
                centerY - 0.179f * baseSize);

        // Arc
        accentX = 0.234f * baseSize;
        // The outer radius is 0.234·baseSize; at baseSize 100 the oval spans centerX − 23.0 to
        // centerX + 23.4.
        arcRect.set(
                (centerX - accentX) + 0.004f * baseSize,
                centerY - accentX,
                centerX + accentX,
                centerY + accentX);

        // The outer arc runs the other way, counter-clockwise from 310° back to 50°, so the
        // outline goes out along the inner edge and returns along the outer; it is joined to the
        // previous point by a line.
        path.arcTo(arcRect, 310f, -260f);

        path.quadTo(
                centerX + 0.165f * baseSize,
                centerY + 0.170f * baseSize,
                centerX + 0.155f * baseSize,
                centerY + 0.155f * baseSize);


        // Line
        PathHelper.lineToBelow(baseSize, 0.1f, centerY, path, centerX + 0.11f * baseSize);

        path.quadTo(
                centerX + 0.1f * baseSize,
                centerY + 0.085f * baseSize,
                centerX + 0.09f * baseSize,
                centerY + 0.097f * baseSize);

        path.close();
    }

    /**
     * Appends a closed four-point contour spanning ±0.49·baseSize horizontally, with factors 0.27
     * and 0.29 for its two long sides; it resets centerX and centerY to the bounds' centre but
     * neither clears nor draws the path.
     */
    public final void drawCenterDot() {
        RectF bounds = this.insetBounds;
        centerX = bounds.centerX();
        centerY = bounds.centerY();

        Path path = this.path;

        PathHelper.moveToBelow(baseSize, 0.27f, centerY, path, centerX - 0.49f * baseSize);

        PathHelper.lineToBelow(baseSize, 0.27f, centerY, path, centerX + 0.49f * baseSize);
        PathHelper.lineToBelow(baseSize, 0.29f, centerY, path, centerX + 0.49f * baseSize);

        app.config.PathHelper.lineToBelowAndClose(baseSize, 0.29f, centerY, path, centerX - 0.49f * baseSize);
    }

    /**
     * Appends one closed outline made of a moveTo, a single line and quadTo segments; it neither
     * resets nor draws the path.
     */
    public final void drawSecondaryCurve() {
        // With baseSize 100 after drawInnerArc, the curve is centred 20.5 right of the bounds'
        // centre and 10.5 + 0.8 = 11.3 above it; calling it twice, or without drawInnerArc first,
        // shifts it.
        centerX = insetBounds.centerX() + 0.205f * baseSize;
        // Continues from the vertical position left by drawInnerArc
        centerY -= 0.008f * baseSize;

        Path path = this.path;
        PathHelper.moveToAbove(baseSize, 0.17f, centerY, path, centerX + 0.150f * baseSize);

        path.quadTo(
                centerX + 0.160f * baseSize,
                centerY - 0.187f * baseSize,
                centerX + 0.140f * baseSize,
                centerY - 0.195f * baseSize);

        path.quadTo(
                centerX - 0.02f * baseSize,
                centerY - 0.26f * baseSize,
                centerX - 0.098f * baseSize,
                centerY - 0.184f * baseSize);

        path.quadTo(
                centerX - 0.178f * baseSize,
                centerY - 0.090f * baseSize,
                centerX - 0.100f * baseSize,
                centerY + 0.008f * baseSize);

        path.quadTo(
                centerX - 0.070f * baseSize,
                centerY + 0.035f * baseSize,
                centerX + 0.020f * baseSize,
                centerY + 0.067f * baseSize);

        path.quadTo(
                centerX + 0.080f * baseSize,
                centerY + 0.087f * baseSize,
                centerX + 0.073f * baseSize,
                centerY + 0.110f * baseSize);

        path.quadTo(
                centerX + 0.075f * baseSize,
                centerY + 0.157f * baseSize,
                centerX - 0.095f * baseSize,
                centerY + 0.098f * baseSize);

        path.quadTo(
                centerX - 0.120f * baseSize,
                centerY + 0.088f * baseSize,
                centerX - 0.122f * baseSize,
                centerY + 0.105f * baseSize);

        PathHelper.lineToBelow(baseSize, 0.17f, centerY, path, centerX - 0.145f * baseSize);

        path.quadTo(
                centerX - 0.155f * baseSize,
                centerY + 0.187f * baseSize,
                centerX - 0.135f * baseSize,
                centerY + 0.195f * baseSize);

        path.quadTo(
                centerX + 0.100f * baseSize,
                centerY + 0.287f * baseSize,
                centerX + 0.160f * baseSize,
                centerY + 0.170f * baseSize);

        path.quadTo(
                centerX + 0.210f * baseSize,
                centerY + 0.055f * baseSize,
                centerX + 0.100f * baseSize,
                centerY - 0.013f * baseSize);

        path.quadTo(
                centerX + 0.070f * baseSize,
                centerY - 0.030f * baseSize,
                centerX - 0.020f * baseSize,
                centerY - 0.063f * baseSize);

        path.quadTo(
                centerX - 0.048f * baseSize,
                centerY - 0.080f * baseSize,
                centerX - 0.025f * baseSize,
                centerY - 0.110f * baseSize);

        path.quadTo(
                centerX,
                centerY - 0.135f * baseSize,
                centerX + 0.095f * baseSize,
                centerY - 0.098f * baseSize);

        path.quadTo(
                centerX + 0.124f * baseSize,
                centerY - 0.088f * baseSize,
                centerX + 0.126f * baseSize,
                centerY - 0.105f * baseSize);

        path.close();
    }

    /**
     * The rounded square is filled in the solid colour before the gradient shader is attached;
     * every later contour here shares that shader.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF bounds = this.insetBounds;
        initPrimaryGradient(bounds.centerX() - 0.02f * baseSize,
                bounds.centerY() - 0.15f * baseSize,
                bounds.centerX() + 0.10f * baseSize,
                bounds.centerY() + 0.20f * baseSize, 0f, 1f);

        Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        paint.setStyle(Paint.Style.FILL);
        drawOuterRing(canvas);

        paint.setShader(gradient);
        Path path = this.path;
        // The appenders only add to the path, so it is reset before each one and drawn right
        // after, giving three separate fills instead of one combined path.
        path.reset();
        drawInnerArc();
        canvas.drawPath(path, paint);

        path.reset();
        drawSecondaryCurve();
        canvas.drawPath(path, paint);

        path.reset();
        drawCenterDot();
        app.config.PathHelper.drawPath(canvas, path, paint, true);
    }

    /**
     * Works from the bounds' edges rather than the centre, with all offsets scaled by baseSize: an
     * open rounded-rectangle outline, a horizontal line, then two open curves in the left and
     * right halves.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(app.config.PathHelper.setCapThenHex(paint, Paint.Cap.ROUND, "#"), accentHex, paint);

        Path path = this.path;
        path.reset();
        RectF bounds = this.insetBounds;

        // The outline is inset 0.01·baseSize from the edges with corners rounded over
        // 0.18·baseSize; the corner control points sit 0.01·baseSize outside the bounds, pulling
        // each curve further into its corner.
        PathHelper.moveToBelow(baseSize, 0.01f, bounds.top, path, bounds.left + 0.19f * baseSize);
        PathHelper.lineToBelow(baseSize, 0.01f, bounds.top, path, bounds.right - 0.19f * baseSize);

        path.quadTo(bounds.right + 0.01f * baseSize,
                bounds.top + 0.01f * baseSize,
                bounds.right - 0.01f * baseSize,
                bounds.top + 0.19f * baseSize);

        PathHelper.lineToAbove(baseSize, 0.19f, bounds.bottom, path, bounds.right - 0.01f * baseSize);

        path.quadTo(bounds.right + 0.01f * baseSize,
                bounds.bottom - 0.01f * baseSize,
                bounds.right - 0.19f * baseSize,
                bounds.bottom - 0.01f * baseSize);

        PathHelper.lineToAbove(baseSize, 0.01f, bounds.bottom, path, bounds.left + 0.19f * baseSize);

        path.quadTo(bounds.left - 0.01f * baseSize,
                bounds.bottom - 0.01f * baseSize,
                bounds.left + 0.01f * baseSize,
                bounds.bottom - 0.19f * baseSize);

        PathHelper.lineToBelow(baseSize, 0.19f, bounds.top, path, bounds.left + 0.01f * baseSize);

        // This curve ends at left + 0.2·baseSize, 0.01·baseSize past the start, and the path is
        // not closed, so the two ends overlap rather than meet.
        path.quadTo(bounds.left - 0.01f * baseSize,
                bounds.top + 0.01f * baseSize,
                bounds.left + 0.2f * baseSize,
                bounds.top + 0.01f * baseSize);

        canvas.drawPath(path, paint);

        path.reset();
        PathHelper.moveToAbove(baseSize, 0.225f, bounds.bottom, path, bounds.left + 0.02f * baseSize);
        PathHelper.lineToAbove(baseSize, 0.225f, bounds.bottom, path, bounds.right - 0.02f * baseSize);

        // The line, canvas and paint go through the app.config helpers together with accentColor;
        // each of the two following shapes starts from its own moveTo.
        app.config.PathHelper.applyColorAndReset(
                app.config.PathHelper.drawAndBeginColor(canvas, path, paint, "#"), accentColor, paint, path);

        // Open curve in the left half: from left + 0.435·baseSize it bends over the top at top +
        // 0.19, down the side at left + 0.15 and round the bottom at top + 0.62, ending at top +
        // 0.5, so it opens toward the right.
        PathHelper.moveToBelow(baseSize, 0.315f, bounds.top, path, bounds.left + 0.435f * baseSize);

        path.quadTo(
                bounds.left + 0.420f * baseSize,
                bounds.top + 0.200f * baseSize,
                bounds.left + 0.310f * baseSize,
                bounds.top + 0.190f * baseSize);

        path.quadTo(
                bounds.left + 0.160f * baseSize,
                bounds.top + 0.190f * baseSize,
                bounds.left + 0.150f * baseSize,
                bounds.top + 0.315f * baseSize);

        PathHelper.lineToBelow(baseSize, 0.5f, bounds.top, path, bounds.left + 0.15f * baseSize);

        path.quadTo(
                bounds.left + 0.160f * baseSize,
                bounds.top + 0.62f * baseSize,
                bounds.left + 0.310f * baseSize,
                bounds.top + 0.62f * baseSize);

        path.quadTo(
                bounds.left + 0.420f * baseSize,
                bounds.top + 0.610f * baseSize,
                bounds.left + 0.435f * baseSize,
                bounds.top + 0.500f * baseSize);

        canvas.drawPath(path, paint);

        path.reset();
        // Open curve in the right half: it runs left across the top at top + 0.19, back right
        // through top + 0.41 and top + 0.5, then left along the bottom at top + 0.62, ending at
        // right − 0.415·baseSize.
        PathHelper.moveToBelow(baseSize, 0.255f, bounds.top, path, bounds.right - 0.145f * baseSize);

        path.quadTo(
                bounds.right - 0.160f * baseSize,
                bounds.top + 0.195f * baseSize,
                bounds.right - 0.220f * baseSize,
                bounds.top + 0.190f * baseSize);

        PathHelper.lineToBelow(baseSize, 0.19f, bounds.top, path, bounds.right - 0.3f * baseSize);

        path.quadTo(
                bounds.right - 0.430f * baseSize,
                bounds.top + 0.190f * baseSize,
                bounds.right - 0.430f * baseSize,
                bounds.top + 0.300f * baseSize);

        path.quadTo(
                bounds.right - 0.430f * baseSize,
                bounds.top + 0.400f * baseSize,
                bounds.right - 0.300f * baseSize,
                bounds.top + 0.410f * baseSize);

        PathHelper.lineToBelow(baseSize, 0.41f, bounds.top, path, bounds.right - 0.26f * baseSize);

        path.quadTo(
                bounds.right - 0.135f * baseSize,
                bounds.top + 0.413f * baseSize,
                bounds.right - 0.140f * baseSize,
                bounds.top + 0.500f * baseSize);

        path.quadTo(
                bounds.right - 0.125f * baseSize,
                bounds.top + 0.620f * baseSize,
                bounds.right - 0.250f * baseSize,
                bounds.top + 0.620f * baseSize);

        PathHelper.lineToBelow(baseSize, 0.62f, bounds.top, path, bounds.right - 0.32f * baseSize);
        path.quadTo(
                bounds.right - 0.385f * baseSize,
                bounds.top + 0.620f * baseSize,
                bounds.right - 0.415f * baseSize,
                bounds.top + 0.570f * baseSize);

        canvas.drawPath(path, paint);
    }

    /**
     * drawCenterDot refreshes centerX and centerY, drawInnerArc then moves them, and
     * drawSecondaryCurve reads the moved centerY, so these three calls keep this order.
     */
    @Override
    public final void drawHighlight(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);
        // drawOuterRing strokes the ring at once; the path is reset after it, so the ring is not
        // part of the even-odd fill below.
        drawOuterRing(canvas);
        this.path.reset();

        paint.setStyle(Paint.Style.FILL);
        drawCenterDot();
        drawInnerArc();
        drawSecondaryCurve();

        Path path = this.path;
        // With even-odd filling, overlapping parts of the three contours are left open; Path.reset
        // keeps the fill type, so later draws on this shared path stay even-odd.
        path.setFillType(Path.FillType.EVEN_ODD);

        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        this.setColorAndAngle(21, 270);
    }
}
