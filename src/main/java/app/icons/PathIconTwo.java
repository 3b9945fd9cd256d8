/*
 * Draws an icon from paths whose points are offsets from a center (centerX, centerY), scaled by
 * halfSize, which is half of size. Those three inherited fields carry state between calls.
 * drawOverlay, drawHighlight and drawForeground each assign them before any path is built, while
 * drawOuterPath and drawInnerPath only read them. If the two path methods are called directly,
 * they use whatever center was last stored. drawOverlay takes centerX from
 * PathHelper.measureCenter, whereas drawHighlight and drawForeground take it from the plain bounds
 * center.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.ThemeCatalogBase;
import app.util.PathHelper;
import com.google.android.gms.internal.ads.DrawSteps;
import app.config.DrawHelper;
import ui.icon.ShapeView;

public final class PathIconTwo extends ShapeView {
    public PathIconTwo(Context context, ThemeCatalogBase themeCatalogBase) {
        super(context, themeCatalogBase);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint paint = this.paint;
        RectF rect = this.bounds;

        // The gradient lies along the bounds' centerY, from 0.25·size left of the bounds center to
        // 0.3·size right of it; with size 120 and center (60, 60) that is x = 30 to x = 96. It
        // uses rect.centerX(), not the centerX field set next.
        initPrimaryGradient(rect.centerX() - size*0.25F, rect.centerY(), rect.centerX() + size*0.3F, rect.centerY(), 0F, 1F);

        // centerX comes from measureCenter, which also receives the paint and base color, so the
        // overlay's center can differ from the bounds center used by the other two routines. It
        // must be set before drawOuterPath reads it.
        centerX = PathHelper.measureCenter(new StringBuilder("#"), baseColor, paint, rect);
        centerY = rect.centerY();
        // halfSize scales every offset below; with size 120 it is 60, so a factor of 0.945 places
        // a point 56.7 units from center.
        halfSize = size * 0.5F;
        drawOuterPath(canvas);

        // The shader is attached only after the outer contour is drawn, so only the inner contour
        // gets the gradient.
        paint.setShader(gradient);
        drawInnerPath(canvas);

        // reset drops the shader but also disables anti-aliasing, which the next line restores.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Reads centerX, centerY and halfSize without assigning them, so a caller must set them first.
     * Every quadTo factor here is at most 0.995, keeping those points within halfSize of the
     * center on each axis.
     */
    public final void drawOuterPath(Canvas canvas) {
        Path iPath = this.path;
        iPath.reset();

        PathHelper.addCurveUp(halfSize, 0.2F, centerY, iPath, centerX - halfSize * 0.945F);
        PathHelper.addCurveDown(halfSize, 0.85F, centerY, iPath, centerX - halfSize * 0.57F);

        iPath.quadTo(centerX - halfSize * 0.525F, centerY + halfSize * 0.915F, centerX - halfSize * 0.425F, centerY + halfSize * 0.905F);
        PathHelper.addCurveDown(halfSize, 0.905F, centerY, iPath, centerX + halfSize * 0.225F);

        iPath.quadTo(centerX + halfSize * 0.35F, centerY + halfSize * 0.915F, centerX + halfSize * 0.4F, centerY + halfSize * 0.825F);
        PathHelper.addCurveDown(halfSize, 0.125F, centerY, iPath, centerX + halfSize * 0.94F);

        iPath.quadTo(centerX + halfSize * 0.995F, centerY + halfSize * 0.05F, centerX + halfSize * 0.91F, centerY + halfSize * 0.06F);
        PathHelper.addCurveDown(halfSize, 0.06F, centerY, iPath, centerX + halfSize * 0.06F);

        iPath.quadTo(centerX - halfSize * 0.05F, centerY + halfSize * 0.08F, centerX - halfSize * 0.099F, centerY - halfSize * 0.01F);
        PathHelper.addCurveTail(halfSize, 0.75F, centerY, iPath, centerX - halfSize * 0.525F);

        iPath.quadTo(centerX - halfSize * 0.575F, centerY - halfSize * 0.865F, centerX - halfSize * 0.61F, centerY - halfSize * 0.75F);
        PathHelper.addCurveDown(halfSize, 0.05F, centerY, iPath, centerX - halfSize * 0.945F);

        // The last segment ends at (centerX − 0.945·halfSize, centerY + 0.2·halfSize), the same x
        // the first helper call was given, before close joins back to the start.
        iPath.quadTo(centerX - halfSize * 0.985F, centerY + halfSize * 0.125F, centerX - halfSize * 0.945F, centerY + halfSize * 0.2F);

        iPath.close();
        canvas.drawPath(iPath, this.paint);
    }

    /**
     * Every quadTo point here has a negative y offset, so these segments lie above centerY.
     */
    public final void drawInnerPath(Canvas canvas) {
        Path iPath = this.path;
        iPath.reset();

        PathHelper.addCurveSide(halfSize, 0.41F, centerY, iPath, centerX + halfSize * 0.225F);
        PathHelper.addCurveTail(halfSize, 0.125F, centerY, iPath, centerX + halfSize * 0.385F);

        iPath.quadTo(centerX + halfSize * 0.42F, centerY - halfSize * 0.045F, centerX + halfSize * 0.55F, centerY - halfSize * 0.06F);
        PathHelper.addCurveTail(halfSize, 0.06F, centerY, iPath, centerX + halfSize * 0.9F);

        // This control point uses a factor of exactly 1, reaching x = centerX + halfSize.
        iPath.quadTo(centerX + halfSize, centerY - halfSize * 0.05F, centerX + halfSize * 0.955F, centerY - halfSize * 0.125F);
        PathHelper.addCurveTail(halfSize, 0.85F, centerY, iPath, centerX + halfSize * 0.54F);

        iPath.quadTo(centerX + halfSize * 0.505F, centerY - halfSize * 0.907F, centerX + halfSize * 0.40F, centerY - halfSize * 0.91F);
        PathHelper.addCurveTail(halfSize, 0.91F, centerY, iPath, centerX - halfSize * 0.385F);

        iPath.quadTo(centerX - halfSize * 0.46F, centerY - halfSize * 0.88F, centerX - halfSize * 0.41F, centerY - halfSize * 0.80F);
        PathHelper.addCurveTail(halfSize, 0.45F, centerY, iPath, centerX - halfSize * 0.21F);

        iPath.quadTo(centerX - halfSize * 0.19F, centerY - halfSize * 0.42F, centerX - halfSize * 0.15F, centerY - halfSize * 0.41F);
        iPath.close();
        canvas.drawPath(iPath, this.paint);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        // Unlike drawOverlay, this centers on the plain bounds center and sets no color or shader,
        // so both contours use the paint as it stands.
        RectF rect = this.bounds;
        centerX = rect.centerX();
        centerY = rect.centerY();
        halfSize = size * 0.5F;

        drawOuterPath(canvas);
        drawInnerPath(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        Paint paint = this.paint;
        DrawSteps.appendHexAndSetColor(new StringBuilder("#"), baseColor, paint);
        // The ROUND cap only shapes the open ends of strokes; it has no effect while the paint
        // fills.
        paint.setStrokeCap(Paint.Cap.ROUND);

        RectF rect = this.bounds;
        centerX = rect.centerX();
        centerY = rect.centerY();
        halfSize = size * 0.5F;

        Path iPath = this.path;
        iPath.reset();

        PathHelper.addCurveSide(halfSize, 0.65F, centerY, iPath, centerX - halfSize * 0.665F);
        PathHelper.addCurveDown(halfSize, 0.05F, centerY, iPath, centerX - halfSize * 0.95F);

        // Only this control point goes past the ±halfSize box (60.6 units at halfSize 60); the
        // segment itself ends at 0.95·halfSize.
        iPath.quadTo(centerX - halfSize * 1.010F, centerY + halfSize * 0.175F, centerX - halfSize * 0.95F, centerY + halfSize * 0.25F);
        PathHelper.addCurveDown(halfSize, 0.825F, centerY, iPath, centerX - halfSize * 0.615F);

        iPath.quadTo(centerX - halfSize * 0.575F, centerY + halfSize * 0.915F, centerX - halfSize * 0.50F, centerY + halfSize * 0.92F);
        PathHelper.addCurveDown(halfSize, 0.92F, centerY, iPath, centerX + halfSize * 0.20F);

        iPath.quadTo(centerX + halfSize * 0.325F, centerY + halfSize * 0.93F, centerX + halfSize * 0.375F, centerY + halfSize * 0.825F);
        PathHelper.addCurveDown(halfSize, 0.225F, centerY, iPath, centerX + halfSize * 0.85F);

        iPath.quadTo(centerX + halfSize * 0.985F, centerY + halfSize * 0.085F, centerX + halfSize * 0.8F, centerY + halfSize * 0.1F);
        PathHelper.addCurveDown(halfSize, 0.1F, centerY, iPath, centerX + halfSize * 0.05F);

        iPath.quadTo(centerX - halfSize * 0.100F, centerY + halfSize * 0.1F, centerX - halfSize * 0.135F, centerY - halfSize * 0.01F);
        PathHelper.addCurveTail(halfSize, 0.65F, centerY, iPath, centerX - halfSize * 0.525F);

        iPath.quadTo(centerX - halfSize * 0.605F, centerY - halfSize * 0.85F, centerX - halfSize * 0.665F, centerY - halfSize * 0.65F);

        // The first shape is not closed, and it is drawn in the base color set at the top before
        // the paint is switched.
        canvas.drawPath(iPath, paint);

        // Second shape is stroked in the secondary color
        DrawHelper.fillWithAccent(DrawSteps.setStyleAndStartColor(paint, Paint.Style.STROKE, "#"), accentHex, paint, iPath);

        // All quadTo points of this second shape have negative y offsets, placing them above
        // centerY.
        PathHelper.addCurveSide(halfSize, 0.445F, centerY, iPath, centerX + halfSize * 0.25F);
        PathHelper.addCurveTail(halfSize, 0.445F, centerY, iPath, centerX - halfSize * 0.05F);

        iPath.quadTo(centerX - halfSize * 0.15F, centerY - halfSize * 0.435F, centerX - halfSize * 0.195F, centerY - halfSize * 0.525F);
        PathHelper.addCurveTail(halfSize, 0.8F, centerY, iPath, centerX - halfSize * 0.35F);

        iPath.quadTo(centerX - halfSize * 0.465F, centerY - halfSize * 0.945F, centerX - halfSize * 0.25F, centerY - halfSize * 0.9185F);
        PathHelper.addCurveTail(halfSize, 0.9185F, centerY, iPath, centerX + halfSize * 0.45F);

        iPath.quadTo(centerX + halfSize * 0.56F, centerY - halfSize * 0.925F, centerX + halfSize * 0.595F, centerY - halfSize * 0.825F);
        PathHelper.addCurveTail(halfSize, 0.2F, centerY, iPath, centerX + halfSize * 0.95F);

        // A factor of 1.03 puts this control point past halfSize, for example 61.8 units right of
        // center at halfSize 60.
        iPath.quadTo(centerX + halfSize * 1.03F, centerY - halfSize * 0.09F, centerX + halfSize * 0.875F, centerY - halfSize * 0.105F);
        PathHelper.addCurveTail(halfSize, 0.105F, centerY, iPath, centerX + halfSize * 0.55F);

        iPath.quadTo(centerX + halfSize * 0.475F, centerY - halfSize * 0.085F, centerX + halfSize * 0.425F, centerY - halfSize * 0.175F);
        // This shape is closed, so a stroke also draws the segment back to its start and joins the
        // corner there.
        iPath.close();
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
        // Ignores the canvas and passes the fixed pair 20 and 90 to setColorAndAngle.
        setColorAndAngle(20, 90);
    }
}
