/*
 * Draws a filled outline onto a canvas as the layers of a ShapeView icon. drawShape rebuilds one
 * shared Path from the rectangle it is given on each call, caches that rectangle's width, centre
 * and half-width in fields, and paints the outline with the shared paint. drawOverlay fills the
 * outline with a horizontal gradient over insetBounds. drawForeground strokes two arcs around
 * insetBounds and then fills the outline in a box derived from the stroke width, and drawHighlight
 * repaints the outline with whatever the paint holds. Every layer uses the same Paint, so each
 * step's colour, style and shader carry into later draws until they are changed.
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
import util.MathUtils;

/**
 * Only the drawing hooks are overridden here; the bounds rectangles, path, paint and gradient come
 * from the superclass.
 */
public final class ShapeIndicatorView extends ShapeView {
    // Traces the outline around the centre of rect, scaled to half its width.
    public final void drawShape(Canvas c, RectF rect){
        // These values are kept in fields, so the next call to drawOverlay reads the width of the
        // rectangle that this call last traced.
        baseSize = rect.width();
        centerX2 = rect.centerX();
        // alphaScale holds the centre y, whatever its name suggests. Every y below is alphaScale
        // plus or minus a factor times accentX, so the vertical size follows the width of rect,
        // not its height.
        alphaScale = rect.centerY();
        // For a 100 by 100 rect centred at (50, 50), accentX is 50, and the first point's x is 50
        // - 0.95 * 50 = 2.5.
        accentX = baseSize * 0.5f;
        Path path = this.path;
        // The path is reset so that points from the previous call do not join this outline.
        path.reset();
        // Every later call extends this same path from its current point, so reordering them
        // changes the outline.
        PathHelper.addLeadPoint(accentX, 0.560f, alphaScale, path, centerX2 - 0.950f * accentX);
        PathHelper.addPoint(accentX, 0.540f, alphaScale, path, centerX2 - 0.875f * accentX);
        PathHelper.addPoint(accentX, 0.500f, alphaScale, path, centerX2 - 0.805f * accentX);
        PathHelper.addPoint(accentX, 0.380f, alphaScale, path, centerX2 - 0.500f * accentX);
        PathHelper.addPoint(accentX, 0.320f, alphaScale, path, centerX2 - 0.415f * accentX);
        PathHelper.addPoint(accentX, 0.180f, alphaScale, path, centerX2 - 0.185f * accentX);
        PathHelper.addPoint(accentX, 0.170f, alphaScale, path, centerX2 - 0.185f * accentX);
        PathHelper.addPoint(accentX, 0.155f, alphaScale, path, centerX2 - 0.150f * accentX);
        // Each quadTo takes a control point and then an end point. With the 100 by 100 example,
        // this curve bends toward (43.75, 57.5) and ends at (43.75, 56.25).
        path.quadTo(centerX2 - 0.125f * accentX, 0.150f * accentX + alphaScale, centerX2 - 0.125f * accentX, 0.125f * accentX + alphaScale);
        path.quadTo(centerX2 - 0.125f * accentX, 0.100f * accentX + alphaScale, centerX2 - 0.110f * accentX, 0.070f * accentX + alphaScale);
        path.quadTo(centerX2 - 0.115f * accentX, alphaScale - 0.060f * accentX, centerX2 - 0.100f * accentX, alphaScale - 0.040f * accentX);
        PathHelper.addSidePoint(accentX, 0.150f, alphaScale, path, centerX2 - 0.120f * accentX);
        path.quadTo(centerX2 - 0.135f * accentX, alphaScale - 0.220f * accentX, centerX2 - 0.115f * accentX, alphaScale - 0.255f * accentX);
        PathHelper.addSidePoint(accentX, 0.350f, alphaScale, path, centerX2 - 0.110f * accentX);
        path.quadTo(centerX2 - 0.150f * accentX, alphaScale - 0.450f * accentX, centerX2 - 0.225f * accentX, alphaScale - 0.515f * accentX);
        path.quadTo(centerX2 - 0.250f * accentX, alphaScale - 0.550f * accentX, centerX2 - 0.350f * accentX, alphaScale - 0.700f * accentX);
        path.quadTo(centerX2 - 0.365f * accentX, alphaScale - 0.735f * accentX, centerX2 - 0.435f * accentX, alphaScale - 0.785f * accentX);
        path.quadTo(centerX2 - 0.445f * accentX, alphaScale - 0.800f * accentX, centerX2 - 0.435f * accentX, alphaScale - 0.815f * accentX);
        PathHelper.addSidePoint(accentX, 0.835f, alphaScale, path, centerX2 - 0.425f * accentX);
        path.quadTo(centerX2 - 0.405f * accentX, alphaScale - 0.860f * accentX, centerX2 - 0.385f * accentX, alphaScale - 0.845f * accentX);
        path.quadTo(centerX2 - 0.360f * accentX, alphaScale - 0.835f * accentX, centerX2 - 0.345f * accentX, alphaScale - 0.805f * accentX);
        path.quadTo(centerX2 - 0.360f * accentX, alphaScale - 0.775f * accentX, centerX2 - 0.175f * accentX, alphaScale - 0.575f * accentX);
        PathHelper.addSidePoint(accentX, 0.500f, alphaScale, path, centerX2 - 0.110f * accentX);
        path.quadTo(centerX2 - 0.080f * accentX, alphaScale - 0.440f * accentX, centerX2 - 0.050f * accentX, alphaScale - 0.430f * accentX);
        path.quadTo(centerX2 - 0.080f * accentX, alphaScale - 0.440f * accentX, centerX2 - 0.050f * accentX, alphaScale - 0.430f * accentX);
        PathHelper.addSidePoint(accentX, 0.400f, alphaScale, path, centerX2 - 0.030f * accentX);
        path.quadTo(centerX2 - 0.010f * accentX, alphaScale - 0.370f * accentX, centerX2 + 0.010f * accentX, alphaScale - 0.400f * accentX);
        path.quadTo(centerX2 - 0.010f * accentX, alphaScale - 0.370f * accentX, centerX2 + 0.010f * accentX, alphaScale - 0.400f * accentX);
        path.quadTo(centerX2 + 0.040f * accentX, alphaScale - 0.425f * accentX, centerX2 + 0.010f * accentX, alphaScale - 0.450f * accentX);
        path.quadTo(centerX2 - 0.010f * accentX, alphaScale - 0.475f * accentX, centerX2 + 0.010f * accentX, alphaScale - 0.515f * accentX);
        path.quadTo(centerX2 + 0.040f * accentX, alphaScale - 0.505f * accentX, centerX2 + 0.100f * accentX, alphaScale - 0.560f * accentX);
        path.quadTo(centerX2 + 0.200f * accentX, alphaScale - 0.575f * accentX, centerX2 + 0.220f * accentX, alphaScale - 0.500f * accentX);
        PathHelper.addSidePoint(accentX, 0.450f, alphaScale, path, centerX2 + 0.220f * accentX);
        path.quadTo(centerX2 + 0.210f * accentX, alphaScale - 0.425f * accentX, centerX2 + 0.180f * accentX, alphaScale - 0.410f * accentX);
        path.quadTo(centerX2 + 0.150f * accentX, alphaScale - 0.410f * accentX, centerX2 + 0.125f * accentX, alphaScale - 0.380f * accentX);
        path.quadTo(centerX2 + 0.115f * accentX, alphaScale - 0.340f * accentX, centerX2 + 0.150f * accentX, alphaScale - 0.370f * accentX);
        path.quadTo(centerX2 + 0.205f * accentX, alphaScale - 0.415f * accentX, centerX2 + 0.265f * accentX, alphaScale - 0.400f * accentX);
        PathHelper.addSidePoint(accentX, 0.410f, alphaScale, path, centerX2 + 0.350f * accentX);
        path.quadTo(centerX2 + 0.445f * accentX, alphaScale - 0.455f * accentX, centerX2 + 0.505f * accentX, alphaScale - 0.470f * accentX);
        path.quadTo(centerX2 + 0.550f * accentX, alphaScale - 0.460f * accentX, centerX2 + 0.600f * accentX, alphaScale - 0.490f * accentX);
        PathHelper.addSidePoint(accentX, 0.505f, alphaScale, path, centerX2 + 0.660f * accentX);
        path.quadTo(centerX2 + 0.685f * accentX, alphaScale - 0.510f * accentX, centerX2 + 0.695f * accentX, alphaScale - 0.490f * accentX);
        path.quadTo(centerX2 + 0.705f * accentX, alphaScale - 0.455f * accentX, centerX2 + 0.675f * accentX, alphaScale - 0.450f * accentX);
        path.quadTo(centerX2 + 0.660f * accentX, alphaScale - 0.440f * accentX, centerX2 + 0.640f * accentX, alphaScale - 0.440f * accentX);
        path.quadTo(centerX2 + 0.620f * accentX, alphaScale - 0.450f * accentX, centerX2 + 0.600f * accentX, alphaScale - 0.420f * accentX);
        PathHelper.addSidePoint(accentX, 0.400f, alphaScale, path, centerX2 + 0.550f * accentX);
        path.quadTo(centerX2 + 0.500f * accentX, alphaScale - 0.410f * accentX, centerX2 + 0.400f * accentX, alphaScale - 0.350f * accentX);
        path.quadTo(centerX2 + 0.350f * accentX, alphaScale - 0.320f * accentX, centerX2 + 0.295f * accentX, alphaScale - 0.315f * accentX);
        path.quadTo(centerX2 + 0.165f * accentX, alphaScale - 0.280f * accentX, centerX2 + 0.160f * accentX, alphaScale - 0.195f * accentX);
        path.quadTo(centerX2 + 0.080f * accentX, alphaScale - 0.060f * accentX, centerX2 + 0.160f * accentX, alphaScale - 0.020f * accentX);
        path.quadTo(centerX2 + 0.200f * accentX, alphaScale + 0.020f * accentX, centerX2 + 0.200f * accentX, alphaScale + 0.070f * accentX);
        path.quadTo(centerX2 + 0.300f * accentX, alphaScale + 0.100f * accentX, centerX2 + 0.375f * accentX, alphaScale + 0.175f * accentX);
        path.quadTo(centerX2 + 0.450f * accentX, alphaScale + 0.260f * accentX, centerX2 + 0.525f * accentX, alphaScale + 0.265f * accentX);
        path.quadTo(centerX2 + 0.605f * accentX, alphaScale + 0.280f * accentX, centerX2 + 0.750f * accentX, alphaScale + 0.355f * accentX);
        path.quadTo(centerX2 + 0.825f * accentX, alphaScale + 0.430f * accentX, centerX2 + 0.940f * accentX, alphaScale + 0.425f * accentX);
        path.quadTo(centerX2 + 0.980f * accentX, alphaScale + 0.435f * accentX, centerX2 + 0.990f * accentX, alphaScale + 0.475f * accentX);
        path.quadTo(centerX2 + 0.990f * accentX, alphaScale + 0.500f * accentX, centerX2 + 0.970f * accentX, alphaScale + 0.500f * accentX);
        path.quadTo(centerX2 + 0.925f * accentX, alphaScale + 0.4875f * accentX, centerX2 + 0.825f * accentX, alphaScale + 0.490f * accentX);
        path.quadTo(centerX2 + 0.800f * accentX, alphaScale + 0.450f * accentX, centerX2 + 0.625f * accentX, alphaScale + 0.410f * accentX);
        PathHelper.addPoint(accentX, 0.330f, alphaScale, path, centerX2 + 0.375f * accentX);
        PathHelper.addPoint(accentX, 0.260f, alphaScale, path, centerX2 + 0.200f * accentX);
        PathHelper.addPoint(accentX, 0.240f, alphaScale, path, centerX2 + 0.030f * accentX);
        PathHelper.addPoint(accentX, 0.350f, alphaScale, path, centerX2 - 0.160f * accentX);
        path.quadTo(centerX2 - 0.315f * accentX, alphaScale + 0.400f * accentX, centerX2 - 0.350f * accentX, alphaScale + 0.450f * accentX);
        path.quadTo(centerX2 - 0.375f * accentX, alphaScale + 0.485f * accentX, centerX2 - 0.550f * accentX, alphaScale + 0.510f * accentX);
        path.quadTo(centerX2 - 0.500f * accentX, alphaScale + 0.515f * accentX, centerX2 - 0.725f * accentX, alphaScale + 0.550f * accentX);
        PathHelper.addPoint(accentX, 0.625f, alphaScale, path, centerX2 - 0.785f * accentX);
        PathHelper.addPoint(accentX, 0.6225f, alphaScale, path, centerX2 - 0.825f * accentX);
        // Across the quadTo calls, the horizontal factors run from -1.000 to +0.990 of accentX, so
        // the outline spans about the full width of rect. The vertical factors run from -0.860 to
        // +0.615.
        path.quadTo(centerX2 - 0.850f * accentX, alphaScale + 0.585f * accentX, centerX2 - 0.930f * accentX, alphaScale + 0.615f * accentX);
        path.quadTo(centerX2 - 1.000f * accentX, alphaScale + 0.585f * accentX, centerX2 - 0.950f * accentX, alphaScale + 0.560f * accentX);
        // close joins the last point back to the start, so a fill style covers the whole enclosed
        // region.
        path.close();
        // The outline is painted with the shared paint as it stands, so the caller sets the
        // colour, style and shader first.
        c.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas c) {
        // drawShape runs only below, so baseSize here is the value stored by the previous
        // drawShape call. For example, baseSize 100 and centre x 50 give a gradient from x 40 to x
        // 60 along the centre line.
        float xShift = insetBounds.centerX() - 0.1f * baseSize;
        float yShift = insetBounds.centerY();
        initPrimaryGradient(xShift, yShift, 0.1f * baseSize + insetBounds.centerX(), insetBounds.centerY(), 0, 1.0f);
        // The shader is attached after initPrimaryGradient has run with these endpoints.
        paint.setShader(gradient);
        drawShape(c, insetBounds);
        // reset clears the shader and every other setting, so later layers do not paint with this
        // gradient. reset also clears anti-aliasing, which is why it is turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas c) {
        // The arcs use insetBounds2, a separate rectangle holding the same edges as insetBounds.
        insetBounds2.set(insetBounds.left, insetBounds.top, insetBounds.right, insetBounds.bottom);
        // This sets the paint colour from accentHex with a '#' prefix. The style and stroke width
        // are whatever paint already holds.
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        // Android measures angles clockwise from the positive x axis. This arc starts at 270 (the
        // top) and sweeps 270 degrees to 180, leaving the quarter from 180 to 270 open.
        c.drawArc(insetBounds2, 270, 270, false, paint);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentColor, paint);
        // This arc covers 190 to 260 in the second colour, leaving a 10 degree gap at each end of
        // the open quarter. useCenter is false, so no wedge to the centre is drawn.
        c.drawArc(insetBounds2, 190, 70, false, paint);
        // The colour switches back to accentHex, which the filled shape below is painted in.
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        // Each edge of insetBounds is moved by a value computed from strokeWidth, 5 and 2. Left
        // and top use one helper and right and bottom use another, giving the box the inner shape
        // is drawn in.
        innerBounds.set(MathUtils.inset(strokeWidth, 5.0f, 2.0f, insetBounds.left),
                MathUtils.inset(strokeWidth, 5.0f, 2.0f, insetBounds.top),
                com.google.android.gms.internal.ads.DrawSteps.minusScaled(strokeWidth, 5.0f, 2.0f, insetBounds.right),
                com.google.android.gms.internal.ads.DrawSteps.minusScaled(strokeWidth, 5.0f, 2.0f, insetBounds.bottom));
        // FILL is set after the arcs, so the arcs keep the earlier style. It stays on paint for
        // any later draw until it is changed.
        paint.setStyle(Paint.Style.FILL);
        drawShape(c, innerBounds);
    }

    @Override
    public final void drawHighlight(Canvas c) {
        // No colour, style or shader is set here, so the outline takes whatever the paint holds
        // when this runs.
        drawShape(c, insetBounds);
    }

    @Override
    public final void onDraw(Canvas c) {
        // The superclass draws first, so drawIcon paints on top of its output.
        super.onDraw(c);
        drawIcon(c);
    }

    public ShapeIndicatorView(Context context, ThemeCatalogBase catalogBase) {
        // Both arguments go straight to ShapeView, and this class sets up no state of its own.
        super(context, catalogBase);
    }

    @Override
    public void setColorForIP13(Canvas c) {
        // The canvas is not used; only the fixed values 31 and 0 are passed to setColorAndAngle.
        setColorAndAngle(31,0);
    }
}
