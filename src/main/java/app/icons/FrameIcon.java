/*
 * Draws a framed icon from straight-edged polygons placed against insetBounds and scaled by
 * baseSize, over the ShapeView base drawing. buildFramePath and drawFrame3 both write into the
 * shared path field. buildFramePath resets it first, but drawFrame3 only appends, so what
 * drawFrame3 draws depends on whether its caller reset the path. drawOverlay and drawHighlight
 * combine the two.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import ui.icon.ShapeView;

public final class FrameIcon extends ShapeView {

    /**
     * Appends a closed triangle to the path without resetting it, then draws all the path holds.
     * The x positions sit at 0.37, 0.68 and 0.99 of baseSize from the left edge: with left 10 and
     * baseSize 100 they fall at 47, 78 and 109.
     */
    public final void drawFrame3(Canvas canvas) {
        Path path = this.path;
        RectF rectF = insetBounds;
        drawing.PathHelper.moveToAbove(baseSize, 0.17f, rectF.bottom, path, rectF.left + (0.37f * baseSize));
        drawing.PathHelper.lineToAbove(baseSize, 0.485f, rectF.bottom, path, rectF.left + (0.68f * baseSize));
        PathHelper.lineToAboveAndClose(baseSize, 0.17f, rectF.bottom, path, rectF.left + (0.99f * baseSize));
        canvas.drawPath(path, paint);
    }

    /**
     * Resets the path and builds a closed four-point outline but draws nothing. The first point is
     * placed against the bottom edge and the other three against the top edge.
     */
    public final void buildFramePath() {
        path.reset();
        RectF rectF = insetBounds;
        drawing.PathHelper.moveToAbove(baseSize, 0.18f, rectF.bottom, path, rectF.left + (baseSize * 0.32f));
        drawing.PathHelper.lineToBelow(baseSize, 0.5f, rectF.top, path, rectF.left + (baseSize * 0.005f));
        drawing.PathHelper.lineToBelow(baseSize, 0.18f, rectF.top, path, rectF.left + (baseSize * 0.32f));
        PathHelper.lineToBelowAndClose(baseSize, 0.18f, rectF.top, path, rectF.left + (baseSize * 0.95f));
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF rectF = insetBounds;
        float centerX = rectF.centerX() - (baseSize * 0.02f);
        float centerY = rectF.centerY() - (baseSize * 0.15f);
        float centerX2 = rectF.centerX();
        float baseSize2 = (baseSize * 0.45f) + centerX2;
        float centerY2 = rectF.centerY();
        // The gradient runs from just above-left of the centre to 0.45·baseSize right and
        // 0.2·baseSize below it. It is attached to the paint only after the solid frame is drawn.
        initPrimaryGradient(centerX, centerY, baseSize2, centerY2 + (baseSize * 0.2f), 0.0f, 1.0f);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        paint.setStyle(Paint.Style.FILL);
        buildFramePath();
        canvas.drawPath(this.path, paint);
        // From here the shader replaces the solid colour, and the reset keeps the frame points out
        // of the triangle.
        paint.setShader(gradient);
        this.path.reset();
        this.drawFrame3(canvas);
        // paint is shared with the other draw methods, so the shader is cleared here; reset also
        // clears anti-aliasing, hence it is turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        Path path = this.path;
        path.reset();
        RectF rectF = insetBounds;
        float centerX = rectF.centerX() - (baseSize * 0.195f);
        float centerY = rectF.centerY();
        drawing.PathHelper.moveToBelow(baseSize, 0.2975f, centerY, path, centerX);
        float centerX2 = rectF.centerX() - (baseSize * 0.4875f);
        float centerY2 = rectF.centerY();
        drawing.PathHelper.lineToAbove(baseSize, 0.0075f, centerY2, path, centerX2);
        float centerX3 = rectF.centerX() - (baseSize * 0.185f);
        float centerY3 = rectF.centerY();
        drawing.PathHelper.lineToAbove(baseSize, 0.32f, centerY3, path, centerX3);
        float centerX4 = rectF.centerX();
        float baseSize2 = (baseSize * 0.4125f) + centerX4;
        float centerY4 = rectF.centerY();
        PathHelper.lineToAboveAndClose(baseSize, 0.32f, centerY4, path, baseSize2);
        // The helper chain receives the finished first shape and accentColor. Its return value
        // becomes the x where the second shape starts; subtracting baseSize * 0.0f leaves it
        // unchanged.
        float l2 = PathHelper.applyColorAndGetCenterX(PathHelper.drawAndBeginColor(canvas, 
                path,
                paint, "#"), accentColor, 
                paint, 
                path, 
                rectF) - (baseSize * 0.0f);
        float centerY5 = rectF.centerY();
        drawing.PathHelper.moveToBelow(baseSize, 0.32f, centerY5, path, l2);
        float centerX5 = rectF.centerX();
        float baseSize3 = (baseSize * 0.4625f) + centerX5;
        float centerY6 = rectF.centerY();
        drawing.PathHelper.lineToBelow(baseSize, 0.32f, centerY6, path, baseSize3);
        float centerX6 = rectF.centerX();
        float baseSize4 = (baseSize * 0.1925f) + centerX6;
        float centerY7 = rectF.centerY();
        drawing.PathHelper.lineToBelow(baseSize, 0.0475f, centerY7, path, baseSize4);
        float centerX7 = rectF.centerX() - (baseSize * 0.08f);
        float centerY8 = rectF.centerY();
        PathHelper.lineToBelowAndClose(baseSize, 0.32f, centerY8, path, centerX7);
        canvas.drawPath(this.path, paint);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        // Because drawFrame3 appends without a reset, the frame outline and the triangle land in
        // one path and are drawn together in a single drawPath.
        buildFramePath();
        drawFrame3(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is unused; only a fixed pair is passed to setColorAndAngle.
        setColorAndAngle(37, 45);
    }

    public FrameIcon(Context context, ThemeCatalogBase themeCatalog) {
        super(context, themeCatalog);
    }
}
