/*
 * Draws one icon using the path, paint and geometry fields it inherits. Every point is centerX or
 * centerY plus a fraction of baseSize, and baseSize is half of customWidth. buildBodyPath resets
 * path and traces a closed outer outline. drawDetail then adds two inner contours without
 * resetting and draws whatever path holds. drawOverlay, drawForeground and drawHighlight combine
 * these steps with different paint setups, and they share fields such as centerX, baseSize,
 * contentWidth and cornerOffset, so each one recomputes what it reads.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.ThemeCatalogBase;
import geometry.MathUtils;
import paths.PathHelper;
import ui.icon.ShapeView;

public final class ShapeIcon5 extends ShapeView {

    /** Rebuilds the outer body outline into {@code path}, centred in the inset bounds. */
    public final void buildBodyPath() {
        RectF rect = insetBounds;
        centerX = rect.centerX();
        centerY = rect.centerY();
        // A fraction of 1.0 reaches the edge of a customWidth-wide square, and the outline is
        // symmetric about centerX. With customWidth 200, baseSize is 100, so the side walls sit at
        // centerX ± 82.5 and the lower corners curve in to centerX ± 70.5 at centerY + 99.
        baseSize = customWidth * 0.5f;

        Path out = path;
        // Cleared so the outline replaces earlier contents; drawDetail later adds to this same
        // path.
        out.reset();
        PathHelper.moveToAbove(baseSize, 0.050f, centerY, out, centerX - baseSize * 0.825f);
        PathHelper.lineToBelow(baseSize, 0.875f, centerY, out, centerX - baseSize * 0.825f);
        out.quadTo(centerX - baseSize * 0.815f, centerY + baseSize * 0.975f, centerX - baseSize * 0.705f, centerY + baseSize * 0.990f);
        PathHelper.lineToBelow(baseSize, 0.990f, centerY, out, centerX + baseSize * 0.705f);
        out.quadTo(centerX + baseSize * 0.815f, centerY + baseSize * 0.975f, centerX + baseSize * 0.825f, centerY + baseSize * 0.875f);
        PathHelper.lineToAbove(baseSize, 0.050f, centerY, out, centerX + baseSize * 0.825f);
        out.quadTo(centerX + baseSize * 0.815f, centerY - baseSize * 0.150f, centerX + baseSize * 0.725f, centerY - baseSize * 0.175f);
        PathHelper.lineToAbove(baseSize, 0.175f, centerY, out, centerX + baseSize * 0.525f);
        PathHelper.lineToAbove(baseSize, 0.550f, centerY, out, centerX + baseSize * 0.525f);
        out.quadTo(centerX + baseSize * 0.450f, centerY - baseSize * 0.915f, centerX + baseSize * 0.100f, centerY - baseSize * 0.985f);
        PathHelper.lineToAbove(baseSize, 0.985f, centerY, out, centerX - baseSize * 0.100f);
        out.quadTo(centerX - baseSize * 0.450f, centerY - baseSize * 0.915f, centerX - baseSize * 0.525f, centerY - baseSize * 0.550f);
        PathHelper.lineToAbove(baseSize, 0.175f, centerY, out, centerX - baseSize * 0.525f);
        PathHelper.lineToAbove(baseSize, 0.175f, centerY, out, centerX - baseSize * 0.725f);
        out.quadTo(centerX - baseSize * 0.815f, centerY - baseSize * 0.150f, centerX - baseSize * 0.825f, centerY - baseSize * 0.050f);
        out.close();
    }

    /** Appends the inner detail contours to {@code path} and draws it with the shared paint. */
    public final void drawDetail(Canvas output) {
        // There is no reset here, so the contours join whatever path already holds. drawHighlight
        // keeps the body in it, while drawOverlay clears it first. This relies on centerX, centerY
        // and baseSize already being set by the caller or by buildBodyPath.
        Path out = path;
        PathHelper.moveToAbove(baseSize, 0.175f, centerY, out, centerX - baseSize * 0.325f);
        PathHelper.lineToAbove(baseSize, 0.175f, centerY, out, centerX + baseSize * 0.325f);
        PathHelper.lineToAbove(baseSize, 0.505f, centerY, out, centerX + baseSize * 0.325f);
        out.quadTo(centerX + baseSize * 0.250f, centerY - baseSize * 0.765f, centerX + baseSize * 0.050f, centerY - baseSize * 0.785f);
        PathHelper.lineToAbove(baseSize, 0.785f, centerY, out, centerX - baseSize * 0.050f);
        out.quadTo(centerX - baseSize * 0.250f, centerY - baseSize * 0.765f, centerX - baseSize * 0.325f, centerY - baseSize * 0.505f);
        out.close();

        // The second contour, symmetric about centerX, rises from centerY + 0.715*baseSize to a
        // ring whose arc is added below.
        PathHelper.moveToBelow(baseSize, 0.715f, centerY, out, centerX - baseSize * 0.125f);
        PathHelper.lineToBelow(baseSize, 0.715f, centerY, out, centerX + baseSize * 0.125f);
        out.quadTo(centerX + baseSize * 0.175f, centerY + baseSize * 0.695f, centerX + baseSize * 0.150f, centerY + baseSize * 0.650f);
        PathHelper.lineToBelow(baseSize, 0.425f, centerY, out, centerX + baseSize * 0.080f);
        out.quadTo(centerX + baseSize * 0.060f, centerY + baseSize * 0.405f, centerX + baseSize * 0.080f, centerY + baseSize * 0.375f);

        contentWidth = MathUtils.scaledOffset(insetBounds, 12, 100, centerY);

        // The ring radius is 15.5% of baseSize, so 15.5 when baseSize is 100; contentWidth serves
        // as the ring centre's y coordinate.
        cornerOffset = baseSize * 0.155f;

        // Angles are degrees clockwise from the positive x axis. Starting at 50 and sweeping -280
        // runs counter-clockwise to 130, leaving an 80 degree gap at the bottom where the contour
        // carries on. Because forceMoveTo is false, a straight line first joins the current point
        // to the arc start.
        out.arcTo(centerX - cornerOffset, contentWidth - cornerOffset,
                centerX + cornerOffset, contentWidth + cornerOffset,
                50, -280, false);

        out.quadTo(centerX - baseSize * 0.060f, centerY + baseSize * 0.395f, centerX - baseSize * 0.080f, centerY + baseSize * 0.425f);
        PathHelper.lineToBelow(baseSize, 0.650f, centerY, out, centerX - baseSize * 0.150f);
        out.quadTo(centerX - baseSize * 0.175f, centerY + baseSize * 0.695f, centerX - baseSize * 0.125f, centerY + baseSize * 0.715f);
        out.close();
        // This draws everything in path, so the result depends on what the caller left in it.
        output.drawPath(out, paint);
    }

    @Override
    public final void drawOverlay(Canvas output) {
        RectF rect = insetBounds;
        float x = rect.centerX() - customWidth * 0.2f;
        float cy = rect.centerY();
        float cx = rect.centerX();
        // The first four arguments span centerX ± 0.2*customWidth horizontally at centre height,
        // so customWidth 200 gives centerX - 40 to centerX + 40.
        initPrimaryGradient(x, cy, customWidth * 0.2f + cx, rect.centerY(), 0, 1);

        Paint paint = this.paint;
        // Color.parseColor throws IllegalArgumentException for an unrecognised string, so
        // accentHex must be hex digits without a leading '#'.
        paint.setColor(Color.parseColor("#" + accentHex));
        buildBodyPath();
        Path out = path;
        output.drawPath(out, paint);

        // Cleared so that drawDetail, which adds to path, fills only the inner contours with the
        // gradient instead of repainting the body.
        out.reset();
        paint.setShader(gradient);
        drawDetail(output);
        // reset returns the paint to its defaults, dropping the shader and colour set above;
        // anti-aliasing is then turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas output) {
        Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);

        RectF rect = insetBounds;
        centerX = rect.centerX();
        centerY = rect.centerY();
        // The geometry setup matches buildBodyPath, but this outline is wider, with walls at
        // ±0.860, and its bottom edge reaches exactly centerY + baseSize.
        baseSize = customWidth * 0.5f;

        Path out = path;
        out.reset();
        PathHelper.moveToBelow(baseSize, 0.895f, centerY, out, centerX - baseSize * 0.860f);
        out.quadTo(centerX - baseSize * 0.850f, centerY + baseSize * 0.985f, centerX - baseSize * 0.705f, centerY + baseSize);
        out.lineTo(centerX + baseSize * 0.705f, centerY + baseSize);
        out.quadTo(centerX + baseSize * 0.840f, centerY + baseSize * 0.980f, centerX + baseSize * 0.860f, centerY + baseSize * 0.895f);
        PathHelper.lineToAbove(baseSize, 0.080f, centerY, out, centerX + baseSize * 0.860f);
        out.quadTo(centerX + baseSize * 0.835f, centerY - baseSize * 0.200f, centerX + baseSize * 0.725f, centerY - baseSize * 0.205f);
        PathHelper.lineToAbove(baseSize, 0.205f, centerY, out, centerX + baseSize * 0.460f);
        PathHelper.lineToAbove(baseSize, 0.550f, centerY, out, centerX + baseSize * 0.460f);
        out.quadTo(centerX + baseSize * 0.430f, centerY - baseSize * 0.900f, centerX + baseSize * 0.100f, centerY - baseSize * 0.988f);
        // The curve starts and ends at 0.988*baseSize above centre with its control point at
        // 1.010. Its midpoint therefore lies at 0.25*0.988 + 0.5*1.010 + 0.25*0.988 =
        // 0.999*baseSize above centerY, just inside the edge.
        out.quadTo(centerX, centerY - baseSize * 1.010f, centerX - baseSize * 0.100f, centerY - baseSize * 0.988f);
        out.quadTo(centerX - baseSize * 0.430f, centerY - baseSize * 0.900f, centerX - baseSize * 0.460f, centerY - baseSize * 0.550f);
        PathHelper.lineToAbove(baseSize, 0.205f, centerY, out, centerX - baseSize * 0.460f);
        PathHelper.lineToAbove(baseSize, 0.205f, centerY, out, centerX - baseSize * 0.725f);
        out.quadTo(centerX - baseSize * 0.862f, centerY - baseSize * 0.185f, centerX - baseSize * 0.862f, centerY - baseSize * 0.050f);
        PathHelper.closeAndDraw(out, output, out, paint);

        // This starts a horizontal segment across the body, 0.205*baseSize above centre, between
        // the inner walls at ±0.460.
        PathHelper.moveToAbove(baseSize, 0.205f, centerY, out, centerX + baseSize * 0.460f);
        PathHelper.lineToAbove(baseSize, 0.205f, centerY, out, centerX - baseSize * 0.460f);

        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(app.config.PathHelper.drawAndBeginColor(output, out, paint, "#"), accentHex, paint);
        paint.setStyle(Paint.Style.FILL);

        gradientEnd = centerX;

        contentWidth = MathUtils.scaledOffset(rect, 12, 100, centerY);
        cornerOffset = baseSize * 0.155f;
        out.reset();
        PathHelper.moveToBelow(baseSize, 0.690f, centerY, out, centerX - baseSize * 0.160f);
        PathHelper.lineToBelow(baseSize, 0.690f, centerY, out, centerX + baseSize * 0.157f);
        PathHelper.lineToBelow(baseSize, 0.365f, centerY, out, centerX + baseSize * 0.060f);
        // gradientEnd holds the x coordinate of the arc centre here.
        gradientEnd = centerX;

        contentWidth = MathUtils.scaledOffset(rect, 11, 100, centerY);
        cornerOffset = baseSize * 0.160f;
        // The arc has radius 0.160*baseSize and is centred at (centerX, contentWidth). Starting at
        // 67 and sweeping -314 ends at 113, leaving a 46 degree gap centred on the bottom at 90,
        // since y grows downward.
        out.arcTo(gradientEnd - cornerOffset, contentWidth - cornerOffset, gradientEnd + cornerOffset, contentWidth + cornerOffset,
                67, -314, false);

        out.close();

        output.drawPath(out, paint);
    }

    @Override
    public final void drawHighlight(Canvas output) {
        RectF rect = insetBounds;
        centerX = rect.centerX();
        centerY = rect.centerY();
        baseSize = customWidth * 0.5f;
        // buildBodyPath recomputes the same centre and size, then resets path before drawDetail
        // adds to it.
        buildBodyPath();
        paint.setStyle(Paint.Style.FILL);
        // With EVEN_ODD, areas covered by both the body outline and the inner contours stay
        // unfilled, so the detail shapes show as holes in the solid body.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawDetail(output);
    }

    @Override
    public final void onDraw(Canvas output) {
        super.onDraw(output);
        // The icon is drawn on top of whatever the base view's onDraw produced.
        drawIcon(output);
    }

    @Override
    public void setColorForIP13(Canvas output) {
        // The canvas is ignored; only fixed values are passed on.
        setColorAndAngle(8, 270);
    }

    public ShapeIcon5(Context context, ThemeCatalogBase catalog) {
        super(context, catalog);
    }
}
