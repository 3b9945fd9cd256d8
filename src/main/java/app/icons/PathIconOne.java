/*
 * Draws an icon as Android paths whose coordinates are offsets from the shared bounds rectangle,
 * scaled by size, so the shape resizes with the view. Every drawing routine reuses the inherited
 * path and paint, and resets the path before building its contour. drawOverlay fills the outer
 * contour in a solid base color and the inner contour with a gradient, then restores the paint.
 * drawHighlight redraws both contours with whatever paint state is current. drawForeground builds
 * a separate shape anchored to the bounds edges rather than the center.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.DrawHelper;
import app.config.ThemeCatalogBase;
import app.util.PathHelper;
import com.google.android.gms.internal.ads.DrawSteps;
import ui.icon.ShapeView;

public final class PathIconOne extends ShapeView {
    public PathIconOne(Context context, ThemeCatalogBase themeCatalogBase) {
        super(context, themeCatalogBase);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF rect = this.bounds;
        // The gradient runs from (cx + 0.5·size, cy + 0.35·size) to (cx + 0.02·size, same y), so
        // it is horizontal and runs right to left; with size 100 and center (50, 50) it goes from
        // (100, 85) to (52, 85). It is only attached to the paint after the outer path is drawn.
        initPrimaryGradient(rect.centerX() + size * 0.5F, rect.centerY() + size * 0.35F, rect.centerX() + size * 0.02F, rect.centerY() + size * 0.35F, 0F, 1F);

        Paint paint = this.paint;
        // parseColor needs a valid hex string after the added "#"; otherwise it throws
        // IllegalArgumentException and the overlay is not drawn.
        paint.setColor(Color.parseColor("#" + baseColor));
        drawOuterPath(canvas);

        // Attaching the shader only after drawOuterPath keeps the outer contour in the solid color
        // and gives the gradient to the inner contour alone.
        paint.setShader(gradient);
        drawInnerPath(canvas);

        // reset clears the shader and color so later drawing does not inherit the gradient, but it
        // also turns anti-aliasing off, hence the next line.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Points are offsets from the bounds center in units of size; with size 100 and center (50,
     * 50), the first quadTo has its control point at (45.75, 74.25) and ends at (43, 73.75).
     */
    public final void drawOuterPath(Canvas canvas) {
        Path iPath = this.path;
        // The path object is shared with drawInnerPath and drawForeground, so it must be cleared
        // here or earlier contours would be drawn again with this one.
        iPath.reset();
        RectF rect = this.bounds;

        PathHelper.addCurveUp(size, 0.28F, rect.centerY(), iPath, rect.centerX() - size * 0.03F);
        iPath.quadTo(rect.centerX() - size * 0.0425F, rect.centerY() + size * 0.2425F, rect.centerX() - size * 0.07F, rect.centerY() + size * 0.2375F);
        iPath.quadTo(rect.centerX() - size * 0.46F, rect.centerY() + size * 0.255F, rect.centerX() - size * 0.37F, rect.centerY() - size * 0.15F);
        iPath.quadTo(rect.centerX() - size * 0.31F, rect.centerY() - size * 0.49F, rect.centerX() + size * 0.06F, rect.centerY() - size * 0.4875F);
        iPath.quadTo(rect.centerX() + size * 0.485F, rect.centerY() - size * 0.48F, rect.centerX() + size * 0.3575F, rect.centerY() - size * 0.04F);
        iPath.quadTo(rect.centerX() + size * 0.3F, rect.centerY() + size * 0.13F, rect.centerX() + size * 0.1925F, rect.centerY() + size * 0.185F);
        iPath.quadTo(rect.centerX() + size * 0.1525F, rect.centerY() + size * 0.1F, rect.centerX() + size * 0.0975F, rect.centerY() + size * 0.05F);
        iPath.quadTo(rect.centerX() + size * 0.1625F, rect.centerY() + size * 0.01F, rect.centerX() + size * 0.185F, rect.centerY() - size * 0.1F);
        iPath.quadTo(rect.centerX() + size * 0.235F, rect.centerY() - size * 0.28F, rect.centerX() + size * 0.13F, rect.centerY() - size * 0.32F);
        iPath.quadTo(rect.centerX() - size * 0.1F, rect.centerY() - size * 0.375F, rect.centerX() - size * 0.1675F, rect.centerY() - size * 0.21F);
        iPath.quadTo(rect.centerX() - size * 0.25F, rect.centerY() + size * 0.03F, rect.centerX() - size * 0.13F, rect.centerY() + size * 0.075F);

        PathHelper.addCurveDown(size, 0.0775F, rect.centerY(), iPath, rect.centerX() - size * 0.03F);
        iPath.quadTo(rect.centerX() + size * 0.03F, rect.centerY() + size * 0.08F, rect.centerX() + size * 0.065F, rect.centerY() + size * 0.11F);

        // close joins the last point back to the contour's start before the fill.
        iPath.close();
        canvas.drawPath(iPath, this.paint);
    }

    /**
     * Unlike drawOuterPath, this contour ends without close(); under a fill style Android still
     * fills it as if it were closed.
     */
    public final void drawInnerPath(Canvas canvas) {
        Path iPath = this.path;
        iPath.reset();
        RectF rect = this.bounds;

        PathHelper.addCurveUp(size, 0.49F, rect.centerY(), iPath, rect.centerX() + size * 0.415F);
        PathHelper.addCurveDown(size, 0.49F, rect.centerY(), iPath, rect.centerX() + size * 0.195F);

        iPath.quadTo(rect.centerX() + size * 0.07F, rect.centerY() + size * 0.4825F, rect.centerX() + size * 0.0225F, rect.centerY() + size * 0.37F);
        PathHelper.addCurveDown(size, 0.28F, rect.centerY(), iPath, rect.centerX() - size * 0.03F);

        PathHelper.addCurveDown(size, 0.11F, rect.centerY(), iPath, rect.centerX() + size * 0.065F);
        PathHelper.addCurveDown(size, 0.28F, rect.centerY(), iPath, rect.centerX() + size * 0.175F);

        iPath.quadTo(rect.centerX() + size * 0.195F, rect.centerY() + size * 0.32F, rect.centerX() + size * 0.24F, rect.centerY() + size * 0.32F);
        DrawHelper.addCurveRight(size, 0.32F, rect.centerY(), iPath, rect.centerX() + size * 0.45F);

        canvas.drawPath(iPath, this.paint);
    }

    /**
     * No color, shader or gradient is set here, so both contours take whatever paint state the
     * caller left.
     */
    @Override
    public final void drawHighlight(Canvas canvas) {
        drawOuterPath(canvas);
        drawInnerPath(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        Paint paint = this.paint;
        // The foreground starts in the accent color, whereas drawOverlay uses the base color for
        // its solid fill.
        DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);

        Path iPath = this.path;
        iPath.reset();
        RectF rect = this.bounds;

        // With right = bottom = 100 and size 100, the shape starts at (95, 100) and runs left
        // along the bottom edge to (67.5, 100).
        iPath.moveTo(rect.right - size * 0.05F, rect.bottom);
        iPath.lineTo(rect.right - size * 0.325F, rect.bottom);
        iPath.quadTo(rect.right - size * 0.44F, rect.bottom - size * 0.01F, rect.right - size * 0.49F, rect.bottom - size * 0.15F);
        iPath.quadTo(rect.right - size * 0.525F, rect.bottom - size * 0.25F, rect.right - size * 0.655F, rect.bottom - size * 0.28F);

        // The half-built path goes to the helpers together with the base color; no reset follows
        // in this method, so the segments below keep adding to the same iPath.
        DrawHelper.fillWithAccent(DrawHelper.prepareFill(canvas, iPath, paint, "#"), baseColor, paint, iPath);

        PathHelper.addCurveSide(size, 0.295F, rect.bottom, iPath, rect.left + size * 0.3F);

        iPath.quadTo(rect.left + size * 0.04F, rect.bottom - size * 0.33F, rect.left + size * 0.06F, rect.bottom - size * 0.52F);
        iPath.quadTo(rect.left + size * 0.095F, rect.top + size * 0.08F, rect.left + size * 0.3F, rect.top + size * 0.02F);
        // The control point at top − 0.01·size lies just above the top edge (1 unit at size 100);
        // it only bends the curve, and the end point is back inside at top + 0.02·size.
        iPath.quadTo(rect.left + size * 0.5F, rect.top - size * 0.01F, rect.left + size * 0.6F, rect.top + size * 0.02F);
        iPath.quadTo(rect.left + size * 0.96F, rect.top + size * 0.07F, rect.left + size * 0.65F, rect.bottom - size * 0.35F);

        // The final draw uses the paint as the helper calls above left it.
        canvas.drawPath(iPath, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draws first, then drawIcon paints on top.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is unused; this icon passes the fixed pair 40 and 135 to setColorAndAngle.
        setColorAndAngle(40, 135);
    }
}
