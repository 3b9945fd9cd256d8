/*
 * Draws one vector icon onto a Canvas, using a single shared Path and Paint, with every point
 * placed as the icon centre plus a fraction of a scale factor. drawOutline traces one large closed
 * curve. drawDetails traces a run of smaller shapes, switching between hairline stroke and fill as
 * it goes. drawOverlay, drawForeground and drawHighlight each set centerX2, alphaScale and accentX
 * from insetBounds and baseSize before any path is built, because both tracing methods read those
 * fields. They then choose colours or a gradient, call the two tracers in their own order, and
 * reset the paint. Path.reset keeps the fill type, so even-odd filling set inside drawDetails
 * carries over to later contours, including the outline.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import common.PathTools;
import app.config.ThemeCatalogBase;
import paths.PathHelper;
import ui.icon.ShapeView;

/**
 * Icon view whose geometry is hard-coded as offsets scaled by accentX, so the whole drawing grows
 * and shrinks with that single value.
 */
public final class PathIconView extends ShapeView {

    /**
     * innerBounds is allocated once here and then reused, through set, for every arc in
     * drawDetails, so drawing allocates no RectF per frame.
     */
    public PathIconView(Context context, ThemeCatalogBase catalog) {
        super(context, catalog);
        innerBounds = new RectF();
    }

    /**
     * Fills or strokes one closed curve with the current paint, style and shader. Callers must set
     * centerX2, alphaScale and accentX first. Because the path is only reset, it keeps whatever
     * fill type drawDetails last set.
     */
    public final void drawOutline(Canvas canvas) {
        Path path = this.path;
        // reset drops the previous contours from the shared path but keeps its fill type.
        path.reset();

        // With centre (150, 150) and accent 100, every offset below is in pixels times 100. For
        // example, 0.350f becomes 35 px.
        final float cx = centerX2;
        final float cy = alphaScale;
        final float accent = accentX;

        // The last curve below ends at (cx − 0.35·accent, cy − 0.77·accent), the same x and 0.770
        // offset passed to this first call.
        PathHelper.addCurveSegment(accent, 0.770f, cy, path, cx - 0.350f * accent);

        // Worked with centre (150, 150) and accent 100: the control point is (150, 42) and the end
        // point is (185, 57), so this part of the curve lies above the centre.
        path.quadTo(cx, cy - 1.080f * accent, cx + 0.350f * accent, cy - 0.930f * accent);
        path.quadTo(cx + 0.600f * accent, cy - 0.715f * accent, cx + 0.350f * accent, cy - 0.360f * accent);
        path.quadTo(cx + 0.250f * accent, cy - 0.235f * accent, cx, cy - 0.106f * accent);
        path.quadTo(cx - 0.300f * accent, cy + 0.005f * accent, cx - 0.290f * accent, cy - 0.206f * accent);
        path.quadTo(cx - 0.215f * accent, cy - 0.435f * accent, cx - 0.050f * accent, cy - 0.410f * accent);
        path.quadTo(cx + 0.035f * accent, cy - 0.365f * accent, cx - 0.050f * accent, cy - 0.290f * accent);
        path.quadTo(cx - 0.125f * accent, cy - 0.240f * accent, cx - 0.150f * accent, cy - 0.190f * accent);
        path.quadTo(cx - 0.165f * accent, cy - 0.080f * accent, cx, cy - 0.190f * accent);
        path.quadTo(cx + 0.275f * accent, cy - 0.360f * accent, cx + 0.280f * accent, cy - 0.590f * accent);
        path.quadTo(cx + 0.275f * accent, cy - 0.720f * accent, cx + 0.080f * accent, cy - 0.640f * accent);
        path.quadTo(cx, cy - 0.600f * accent, cx - 0.140f * accent, cy - 0.500f * accent);
        path.quadTo(cx - 0.190f * accent, cy - 0.468f * accent, cx - 0.240f * accent, cy - 0.465f * accent);
        path.quadTo(cx - 0.530f * accent, cy - 0.434f * accent, cx - 0.440f * accent, cy - 0.675f * accent);
        // This end point matches the coordinates given to the first helper call, which brings the
        // traced curve back to its start.
        path.quadTo(cx - 0.400f * accent, cy - 0.735f * accent, cx - 0.350f * accent, cy - 0.770f * accent);

        path.moveTo(cx - 0.350f * accent, cy - 0.770f * accent);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Builds and draws many small shapes in turn on the shared path, changing paint style between
     * them. It returns with FILL style, stroke width 0 and the path's fill type set to EVEN_ODD.
     * Callers must set centerX2, alphaScale and accentX first.
     */
    public final void drawDetails(Canvas canvas) {
        Paint paint = this.paint;
        Path path = this.path;
        // bounds and innerBounds are the same object, so each bounds.set below changes the oval
        // that the following addArc or arcTo reads.
        RectF bounds = innerBounds;

        // All shapes are placed relative to the icon centre and scaled by accentX
        final float cx = centerX2;
        final float cy = alphaScale;
        final float accent = accentX;

        paint.setStyle(Paint.Style.STROKE);
        // A stroke width of 0 draws a hairline, one pixel wide whatever the canvas scale.
        paint.setStrokeWidth(0);

        path.reset();
        // Oval centred near (cx + 0.15·accent, cy + 0.30·accent). With cx = cy = 0 and accent 100
        // it spans left 3, top 16, right 25, bottom 40.
        bounds.set(cx + 0.150f * accent - 0.120f * accent,
                cy + 0.300f * accent - 0.140f * accent,
                cx + 0.150f * accent + 0.100f * accent,
                cy + 0.300f * accent + 0.100f * accent);
        // addArc starts a new contour. Angles are in degrees, measured clockwise from the positive
        // x axis, so the 275° sweep runs from 45° to 320°.
        path.addArc(innerBounds, 45.0f, 275.0f);

        PathHelper.addSweepSegment(accent, 0.010f, cy + 0.300f * accent, path, cx + 0.150f * accent + 0.080f * accent);
        PathHelper.addSweepSegment(accent, 0.010f, cy + 0.300f * accent, path, cx + 0.150f * accent - 0.050f * accent);

        bounds.set(cx + 0.150f * accent - 0.065f * accent,
                cy + 0.300f * accent - 0.130f * accent,
                cx + 0.150f * accent + 0.100f * accent,
                cy + 0.300f * accent + 0.045f * accent);
        // The negative sweep runs counter-clockwise from 160° to 45°. arcTo first joins the
        // current point to the arc start with a straight line.
        path.arcTo(innerBounds, 160.0f, -115.0f);
        path.close();
        canvas.drawPath(path, paint);

        // The path is not reset here, so the fill pass below covers the contours just stroked as
        // well as the new arc. Even-odd leaves overlapping regions alternately filled and empty.
        // The fill type stays EVEN_ODD for the rest of this method and afterwards.
        path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        bounds.set(cx + 0.150f * accent - 0.065f * accent,
                cy + 0.300f * accent - 0.095f * accent,
                cx + 0.150f * accent + 0.035f * accent,
                cy + 0.300f * accent + 0.045f * accent);
        // With cx = cy = 0 and accent 100 this oval spans 8.5 to 18.5 across and 20.5 to 34.5
        // down, and the arc sweeps from 200° to 340°.
        path.addArc(innerBounds, 200.0f, 140.0f);
        path.close();
        canvas.drawPath(path, paint);

        path.reset();
        path.reset();
        // All points of this shape hang off (cx + 0.025·accent + offset, cy + 0.30·accent).
        final float baseY = cy + 0.300f * accent;
        PathHelper.addCurveSegment(accent, 0.120f, baseY, path, cx + 0.025f * accent - 0.165f * accent);
        PathHelper.addCornerSegment(accent, 0.090f, baseY, path, cx + 0.025f * accent - 0.165f * accent);
        PathHelper.addCornerSegment(accent, 0.090f, baseY, path, cx + 0.025f * accent - 0.110f * accent);
        PathHelper.addSweepSegment(accent, 0.070f, baseY, path, cx + 0.025f * accent - 0.110f * accent);
        path.quadTo(cx + 0.025f * accent - 0.080f * accent, baseY - 0.090f * accent, cx + 0.025f * accent - 0.032f * accent, baseY - 0.080f * accent);
        PathHelper.addSweepSegment(accent, 0.130f, baseY, path, cx + 0.025f * accent - 0.032f * accent);
        path.quadTo(cx + 0.025f * accent - 0.090f * accent, baseY - 0.130f * accent, cx + 0.025f * accent - 0.130f * accent, baseY - 0.100f * accent);
        PathTools.addInnerCurve(accent, 0.120f, baseY, path, cx + 0.025f * accent - 0.130f * accent);
        // This contour is drawn without close and is filled, because the style set before the
        // previous fill pass is still in effect.
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.STROKE);
        // The fill passes switched the style, so hairline stroke is selected again before the next
        // outline.
        paint.setStrokeWidth(0);

        path.reset();
        // Base point for this shape and its fill pass is (cx + 0.45·accent, cy + 0.25·accent).
        PathHelper.addCurveSegment(accent, 0.060f, cy + 0.250f * accent, path, cx + 0.450f * accent - 0.150f * accent);
        path.quadTo(cx + 0.450f * accent, cy + 0.250f * accent - 0.140f * accent, cx + 0.450f * accent + 0.040f * accent, cy + 0.250f * accent + 0.010f * accent);
        PathHelper.addCornerSegment(accent, 0.140f, cy + 0.250f * accent, path, cx + 0.450f * accent + 0.040f * accent);
        PathHelper.addCornerSegment(accent, 0.140f, cy + 0.250f * accent, path, cx + 0.450f * accent - 0.020f * accent);
        PathHelper.addCornerSegment(accent, 0.110f, cy + 0.250f * accent, path, cx + 0.450f * accent - 0.020f * accent);
        path.quadTo(cx + 0.450f * accent - 0.160f * accent, cy + 0.250f * accent + 0.180f * accent, cx + 0.450f * accent - 0.160f * accent, cy + 0.250f * accent + 0.060f * accent);
        path.quadTo(cx + 0.450f * accent - 0.140f * accent, cy + 0.250f * accent - 0.005f * accent, cx + 0.450f * accent - 0.020f * accent, cy + 0.250f * accent + 0.010f * accent);
        path.quadTo(cx + 0.450f * accent - 0.020f * accent, cy + 0.250f * accent - 0.050f * accent, cx + 0.450f * accent - 0.150f * accent, cy + 0.250f * accent - 0.020f * accent);
        path.close();
        canvas.drawPath(path, paint);

        // No reset, so this fill pass fills the stroked contour above together with the new one,
        // under even-odd rules.
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        PathHelper.addTipSegment(accent, 0.040f, cy + 0.250f * accent, path, cx + 0.450f * accent - 0.020f * accent);
        PathHelper.addCornerSegment(accent, 0.070f, cy + 0.250f * accent, path, cx + 0.450f * accent - 0.020f * accent);
        path.quadTo(cx + 0.450f * accent - 0.130f * accent, cy + 0.250f * accent + 0.130f * accent, cx + 0.450f * accent - 0.110f * accent, cy + 0.250f * accent + 0.060f * accent);
        path.quadTo(cx + 0.450f * accent - 0.090f * accent, cy + 0.250f * accent + 0.030f * accent, cx + 0.450f * accent - 0.040f * accent, cy + 0.250f * accent + 0.040f * accent);
        path.close();
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        // Same offsets as the stroke-and-fill pair above, moved to base (cx + 0.16·accent, cy +
        // 0.735·accent). Changing one pair without the other makes the two copies differ.
        PathHelper.addCurveSegment(accent, 0.060f, cy + 0.735f * accent, path, cx + 0.160f * accent - 0.150f * accent);
        path.quadTo(cx + 0.160f * accent, cy + 0.735f * accent - 0.140f * accent, cx + 0.160f * accent + 0.040f * accent, cy + 0.735f * accent + 0.010f * accent);
        PathHelper.addCornerSegment(accent, 0.140f, cy + 0.735f * accent, path, cx + 0.160f * accent + 0.040f * accent);
        PathHelper.addCornerSegment(accent, 0.140f, cy + 0.735f * accent, path, cx + 0.160f * accent - 0.020f * accent);
        PathHelper.addCornerSegment(accent, 0.110f, cy + 0.735f * accent, path, cx + 0.160f * accent - 0.020f * accent);
        path.quadTo(cx + 0.160f * accent - 0.160f * accent, cy + 0.735f * accent + 0.180f * accent, cx + 0.160f * accent - 0.160f * accent, cy + 0.735f * accent + 0.060f * accent);
        path.quadTo(cx + 0.160f * accent - 0.140f * accent, cy + 0.735f * accent - 0.005f * accent, cx + 0.160f * accent - 0.020f * accent, cy + 0.735f * accent + 0.010f * accent);
        path.quadTo(cx + 0.160f * accent - 0.020f * accent, cy + 0.735f * accent - 0.050f * accent, cx + 0.160f * accent - 0.150f * accent, cy + 0.735f * accent - 0.020f * accent);
        path.close();
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        PathHelper.addTipSegment(accent, 0.040f, cy + 0.735f * accent, path, cx + 0.160f * accent - 0.020f * accent);
        PathHelper.addCornerSegment(accent, 0.070f, cy + 0.735f * accent, path, cx + 0.160f * accent - 0.020f * accent);
        path.quadTo(cx + 0.160f * accent - 0.130f * accent, cy + 0.735f * accent + 0.130f * accent, cx + 0.160f * accent - 0.110f * accent, cy + 0.735f * accent + 0.060f * accent);
        path.quadTo(cx + 0.160f * accent - 0.090f * accent, cy + 0.735f * accent + 0.030f * accent, cx + 0.160f * accent - 0.040f * accent, cy + 0.735f * accent + 0.040f * accent);
        path.close();
        canvas.drawPath(path, paint);

        // Filled shape built around x = cx − 0.25·accent at height cy + 0.25·accent.
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        PathHelper.addCurveSegment(accent, 0.040f, cy + 0.250f * accent, path, cx - 0.250f * accent - 0.075f * accent);
        PathHelper.addCornerSegment(accent, 0.110f, cy + 0.250f * accent, path, cx - 0.250f * accent - 0.075f * accent);
        path.quadTo(cx - 0.200f * accent - 0.065f * accent, cy + 0.250f * accent + 0.160f * accent, cx - 0.250f * accent + 0.055f * accent, cy + 0.250f * accent + 0.140f * accent);
        PathHelper.addCornerSegment(accent, 0.080f, cy + 0.250f * accent, path, cx - 0.250f * accent + 0.055f * accent);
        PathHelper.addCornerSegment(accent, 0.080f, cy + 0.250f * accent, path, cx - 0.250f * accent - 0.020f * accent);
        PathHelper.addSweepSegment(accent, 0.040f, cy + 0.250f * accent, path, cx - 0.250f * accent - 0.020f * accent);
        PathHelper.addSweepSegment(accent, 0.040f, cy + 0.250f * accent, path, cx - 0.250f * accent + 0.050f * accent);
        PathHelper.addSweepSegment(accent, 0.090f, cy + 0.250f * accent, path, cx - 0.250f * accent + 0.050f * accent);
        PathHelper.addSweepSegment(accent, 0.090f, cy + 0.250f * accent, path, cx - 0.250f * accent - 0.020f * accent);
        PathHelper.addSweepSegment(accent, 0.160f, cy + 0.250f * accent, path, cx - 0.250f * accent - 0.020f * accent);
        PathHelper.addSweepSegment(accent, 0.160f, cy + 0.250f * accent, path, cx - 0.250f * accent - 0.075f * accent);
        PathHelper.addSweepSegment(accent, 0.090f, cy + 0.250f * accent, path, cx - 0.250f * accent - 0.075f * accent);
        PathHelper.addSweepSegment(accent, 0.090f, cy + 0.250f * accent, path, cx - 0.250f * accent - 0.115f * accent);
        PathTools.addInnerCurve(accent, 0.040f, cy + 0.250f * accent, path, cx - 0.250f * accent - 0.115f * accent);
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        // The next shape is anchored at an offset from the centre of the inset bounds
        float boundsCenterY = insetBounds.centerY();
        // The anchor is taken from insetBounds rather than cx and cy. Every caller shown sets
        // those fields from insetBounds, so with accent 100 and centre (150, 150) the anchor is
        // (102, 177). anchorX and anchorY keep these values after the method returns.
        anchorY = accent * 0.270f + boundsCenterY;
        anchorX = insetBounds.centerX() - accent * 0.480f;
        path.reset();
        // Every point of this closed curve is an offset from the anchor computed above.
        final float ax = anchorX;
        final float ay = anchorY;
        PathHelper.addCurveSegment(accent, 0.100f, ay, path, ax + 0.080f * accent);
        path.quadTo(ax + 0.010f * accent, ay - 0.115f * accent, ax - 0.040f * accent, ay - 0.100f * accent);
        path.quadTo(ax - 0.092f * accent, ay - 0.082f * accent, ax - 0.085f * accent, ay - 0.030f * accent);
        path.quadTo(ax - 0.075f * accent, ay + 0.020f * accent, ax + 0.020f * accent, ay + 0.026f * accent);
        path.quadTo(ax + 0.040f * accent, ay + 0.028f * accent, ax + 0.038f * accent, ay + 0.042f * accent);
        path.quadTo(ax + 0.035f * accent, ay + 0.054f * accent, ax + 0.020f * accent, ay + 0.054f * accent);
        path.quadTo(ax, ay + 0.057f * accent, ax - 0.052f * accent, ay + 0.052f * accent);
        path.quadTo(ax - 0.088f * accent, ay + 0.053f * accent, ax - 0.080f * accent, ay + 0.100f * accent);
        path.quadTo(ax - 0.010f * accent, ay + 0.113f * accent, ax + 0.040f * accent, ay + 0.100f * accent);
        path.quadTo(ax + 0.100f * accent, ay + 0.082f * accent, ax + 0.093f * accent, ay + 0.030f * accent);
        path.quadTo(ax + 0.085f * accent, ay - 0.024f * accent, ax - 0.020f * accent, ay - 0.031f * accent);
        path.quadTo(ax - 0.032f * accent, ay - 0.033f * accent, ax - 0.031f * accent, ay - 0.043f * accent);
        path.quadTo(ax - 0.030f * accent, ay - 0.055f * accent, ax - 0.015f * accent, ay - 0.055f * accent);
        path.quadTo(ax, ay - 0.058f * accent, ax + 0.052f * accent, ay - 0.053f * accent);
        path.quadTo(ax + 0.086f * accent, ay - 0.055f * accent, ax + 0.080f * accent, ay - 0.100f * accent);
        path.close();
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        path.reset();
        // The corner x offsets −0.15, −0.08, 0, +0.08 and +0.15 mirror each other around cx −
        // 0.75·accent.
        PathHelper.addCurveSegment(accent, 0.020f, cy + 0.235f * accent, path, cx - 0.750f * accent - 0.045f * accent);
        PathHelper.addCornerSegment(accent, 0.140f, cy + 0.235f * accent, path, cx - 0.750f * accent - 0.150f * accent);
        PathHelper.addCornerSegment(accent, 0.140f, cy + 0.235f * accent, path, cx - 0.750f * accent - 0.080f * accent);
        PathHelper.addCornerSegment(accent, 0.040f, cy + 0.235f * accent, path, cx - 0.750f * accent);
        PathHelper.addCornerSegment(accent, 0.140f, cy + 0.235f * accent, path, cx - 0.750f * accent + 0.080f * accent);
        PathHelper.addCornerSegment(accent, 0.140f, cy + 0.235f * accent, path, cx - 0.750f * accent + 0.150f * accent);
        PathHelper.addSweepSegment(accent, 0.020f, cy + 0.235f * accent, path, cx - 0.750f * accent + 0.045f * accent);
        PathHelper.addSweepSegment(accent, 0.165f, cy + 0.235f * accent, path, cx - 0.750f * accent + 0.150f * accent);
        PathHelper.addSweepSegment(accent, 0.165f, cy + 0.235f * accent, path, cx - 0.750f * accent + 0.070f * accent);
        PathHelper.addSweepSegment(accent, 0.070f, cy + 0.235f * accent, path, cx - 0.750f * accent);
        PathHelper.addSweepSegment(accent, 0.165f, cy + 0.235f * accent, path, cx - 0.750f * accent - 0.070f * accent);
        PathTools.addInnerCurve(accent, 0.165f, cy + 0.235f * accent, path, cx - 0.750f * accent - 0.150f * accent);
        // Fully qualified because this PathHelper is in app.config, a different class from the
        // imported paths.PathHelper used for the segments.
        app.config.PathHelper.drawWithStyleAndReset(canvas, path, paint, Paint.Style.FILL);

        // This block adds segments without calling path.reset itself before it starts.
        PathHelper.addCurveSegment(accent, 0.100f, cy + 0.250f * accent, path, cx + 0.740f * accent - 0.175f * accent);
        PathHelper.addCornerSegment(accent, 0.140f, cy + 0.250f * accent, path, cx + 0.740f * accent - 0.175f * accent);
        PathHelper.addCornerSegment(accent, 0.140f, cy + 0.250f * accent, path, cx + 0.740f * accent - 0.120f * accent);
        PathHelper.addSweepSegment(accent, 0.020f, cy + 0.250f * accent, path, cx + 0.740f * accent - 0.120f * accent);
        path.quadTo(cx + 0.740f * accent - 0.075f * accent, cy + 0.250f * accent - 0.040f * accent, cx + 0.740f * accent - 0.035f * accent, cy + 0.250f * accent - 0.020f * accent);
        PathHelper.addCornerSegment(accent, 0.140f, cy + 0.250f * accent, path, cx + 0.740f * accent - 0.035f * accent);
        PathHelper.addCornerSegment(accent, 0.140f, cy + 0.250f * accent, path, cx + 0.740f * accent + 0.040f * accent);
        PathHelper.addSweepSegment(accent, 0.020f, cy + 0.250f * accent, path, cx + 0.740f * accent + 0.040f * accent);
        path.quadTo(cx + 0.740f * accent + 0.075f * accent, cy + 0.250f * accent - 0.040f * accent, cx + 0.740f * accent + 0.120f * accent, cy + 0.250f * accent - 0.020f * accent);
        PathHelper.addCornerSegment(accent, 0.140f, cy + 0.250f * accent, path, cx + 0.740f * accent + 0.120f * accent);
        PathHelper.addCornerSegment(accent, 0.140f, cy + 0.250f * accent, path, cx + 0.740f * accent + 0.190f * accent);
        PathHelper.addSweepSegment(accent, 0.020f, cy + 0.250f * accent, path, cx + 0.740f * accent + 0.190f * accent);
        // These last three curves return from the right edge (cx + 0.93·accent) to the starting x,
        // cx + 0.565·accent, before close.
        path.quadTo(cx + 0.740f * accent + 0.130f * accent, cy + 0.250f * accent - 0.130f * accent, cx + 0.740f * accent + 0.040f * accent, cy + 0.250f * accent - 0.060f * accent);
        path.quadTo(cx + 0.740f * accent - 0.080f * accent, cy + 0.250f * accent - 0.130f * accent, cx + 0.740f * accent - 0.120f * accent, cy + 0.250f * accent - 0.060f * accent);
        path.quadTo(cx + 0.740f * accent - 0.125f * accent, cy + 0.250f * accent - 0.110f * accent, cx + 0.740f * accent - 0.175f * accent, cy + 0.250f * accent - 0.100f * accent);
        path.close();
        canvas.drawPath(path, paint);

        // The stroked contour and the even-odd fill pass that follows share one base point, (cx −
        // 0.275·accent, cy + 0.75·accent).
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        PathHelper.addCurveSegment(accent, 0.200f, cy + 0.750f * accent, path, cx - 0.275f * accent - 0.175f * accent);
        PathHelper.addCornerSegment(accent, 0.140f, cy + 0.750f * accent, path, cx - 0.275f * accent - 0.175f * accent);
        PathHelper.addCornerSegment(accent, 0.140f, cy + 0.750f * accent, path, cx - 0.275f * accent - 0.110f * accent);
        PathHelper.addCornerSegment(accent, 0.015f, cy + 0.750f * accent, path, cx - 0.275f * accent - 0.110f * accent);
        PathHelper.addCornerSegment(accent, 0.015f, cy + 0.750f * accent, path, cx - 0.275f * accent);

        // With cx = cy = 0 and accent 100 this oval spans left −41.5, top 55, right −19.5, bottom
        // 76.5. The arc then turns counter-clockwise from 75° to −90°.
        innerBounds.set(cx - 0.275f * accent - 0.140f * accent, cy + 0.750f * accent - 0.200f * accent,
                cx - 0.275f * accent + 0.080f * accent, cy + 0.750f * accent + 0.015f * accent);
        path.arcTo(innerBounds, 75.0f, -165.0f);
        path.close();
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        // Not reset, so this fill also covers the stroked contour just drawn, with even-odd rules
        // deciding which overlaps stay filled.
        path.setFillType(Path.FillType.EVEN_ODD);
        PathHelper.addCurveSegment(accent, 0.140f, cy + 0.750f * accent, path, cx - 0.275f * accent - 0.110f * accent);
        PathHelper.addSweepSegment(accent, 0.040f, cy + 0.750f * accent, path, cx - 0.275f * accent - 0.110f * accent);
        PathHelper.addSweepSegment(accent, 0.040f, cy + 0.750f * accent, path, cx - 0.275f * accent - 0.040f * accent);

        innerBounds.set(cx - 0.275f * accent - 0.100f * accent, cy + 0.750f * accent - 0.140f * accent,
                cx - 0.275f * accent + 0.010f * accent, cy + 0.750f * accent - 0.040f * accent);
        path.arcTo(innerBounds, 75.0f, -165.0f);
        path.close();
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        path.reset();
        PathHelper.addCurveSegment(accent, 0.200f, cy + 0.750f * accent, path, cx - 0.140f * accent);
        PathHelper.addCornerSegment(accent, 0.140f, cy + 0.750f * accent, path, cx - 0.140f * accent);
        PathHelper.addCornerSegment(accent, 0.140f, cy + 0.750f * accent, path, cx - 0.080f * accent);
        PathTools.addInnerCurve(accent, 0.200f, cy + 0.750f * accent, path, cx - 0.080f * accent);
        // Drawn through the app.config helper again, and the next shape adds to the path without
        // its own reset.
        app.config.PathHelper.drawWithStyleAndReset(canvas, path, paint, Paint.Style.FILL);

        // The draw at the end uses the FILL style set for the previous shape. This contour is not
        // closed before it is drawn.
        float tongueY = cy + 0.750f * accent;
        PathHelper.addCurveSegment(accent, 0.100f, tongueY, path, cx + 0.310f * accent - 0.080f * accent);
        PathHelper.addCornerSegment(accent, 0.140f, tongueY, path, cx + 0.310f * accent + 0.020f * accent);
        path.quadTo(cx + 0.310f * accent - 0.030f * accent, tongueY + 0.200f * accent, cx + 0.310f * accent - 0.060f * accent, tongueY + 0.170f * accent);
        PathHelper.addCornerSegment(accent, 0.220f, tongueY, path, cx + 0.310f * accent - 0.060f * accent);
        path.quadTo(cx + 0.310f * accent + 0.050f * accent, tongueY + 0.230f * accent, cx + 0.310f * accent + 0.060f * accent, tongueY + 0.170f * accent);
        PathHelper.addSweepSegment(accent, 0.100f, tongueY, path, cx + 0.310f * accent + 0.180f * accent);
        PathHelper.addSweepSegment(accent, 0.100f, tongueY, path, cx + 0.310f * accent + 0.110f * accent);
        PathHelper.addCornerSegment(accent, 0.050f, tongueY, path, cx + 0.310f * accent + 0.050f * accent);
        PathTools.addInnerCurve(accent, 0.100f, tongueY, path, cx + 0.310f * accent - 0.020f * accent);

        // After this draw the paint is left in FILL style and the path in EVEN_ODD, and callers
        // reset the paint afterwards.
        canvas.drawPath(path, paint);
    }

    /**
     * Draws the details in the accentHex colour, then fills the outline with a horizontal gradient
     * on top of them where the two overlap.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        float startCenterX = insetBounds.centerX();
        float oy = insetBounds.centerY();
        float cx = insetBounds.centerX();
        float cy = insetBounds.centerY();
        // With insetBounds centred at (150, 150) and baseSize 200, the gradient runs from (100,
        // 150) to (200, 150), one baseSize wide in total.
        initPrimaryGradient(startCenterX - baseSize * 0.25f, oy, cx + baseSize * 0.25f, cy, 0.0f, 0.8f);
        this.centerX2 = insetBounds.centerX();
        this.alphaScale = insetBounds.centerY();
        // Half of baseSize is the scale for every offset, so an offset of 1.0 reaches the edge of
        // a baseSize-wide square around the centre.
        this.accentX = baseSize * 0.5f;
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);
        // Color.parseColor throws IllegalArgumentException when "#" plus accentHex is not a colour
        // it can parse.
        paint.setColor(Color.parseColor("#" + this.accentHex));
        // drawDetails sets its own stroke and fill styles, so the style chosen just above is
        // replaced straight away.
        drawDetails(canvas);
        paint.setStyle(Paint.Style.FILL);
        // The shader is set only after drawDetails, so the details use the flat colour and only
        // the outline gets the gradient.
        paint.setShader(gradient);
        drawOutline(canvas);
        // Restores the paint's defaults, which clears the gradient and colour for later draws,
        // then turns anti-aliasing back on because reset clears that too.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Draws the details in accentHex and then fills the outline over them in accentColor, with no
     * shader.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + this.accentColor));
        RectF bounds = insetBounds;
        this.centerX2 = bounds.centerX();
        this.alphaScale = bounds.centerY();
        this.accentX = baseSize * 0.5f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#" + this.accentHex));
        // The paint colour at this point is accentHex, set on the line just above.
        drawDetails(canvas);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + this.accentColor));
        drawOutline(canvas);
        // Leaves accentX at 0.475 × baseSize, for example 95 instead of 100 when baseSize is 200,
        // for any code that reads it after this call.
        this.accentX = baseSize * 0.475f;
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Fills the outline first and draws the details over it, all in accentHex. This is the reverse
     * of the order used by the other two entry points.
     */
    @Override
    public final void drawHighlight(Canvas canvas) {
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + this.accentHex));
        RectF bounds = insetBounds;
        this.centerX2 = bounds.centerX();
        this.alphaScale = bounds.centerY();
        this.accentX = baseSize * 0.5f;
        paint.setStyle(Paint.Style.FILL);
        // drawOutline runs before drawDetails here, so it sees whatever path fill type an earlier
        // drawDetails call left behind.
        drawOutline(canvas);
        paint.setStyle(Paint.Style.FILL);
        drawDetails(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Calls the base onDraw first, so that anything drawIcon draws lands over it.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * The canvas is ignored. The method only passes the fixed values 32 and 225 to
     * setColorAndAngle.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(32, 225);
    }
}
