/*
 * Draws a glyph from two contours plus a column of six dots, placed as fractions of baseSize from
 * insetBounds and built in the shared path and paint fields. buildUpperPath resets path and
 * buildLowerPath appends to it, so calling them in that order gives one two-contour path. Each
 * draw mode combines these builders with drawDots under its own colour, gradient and fill rule.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import ui.icon.ShapeView;

public final class DotsIcon extends ShapeView {

    // Column of six dots along the right side.
    public final void drawDots(final Canvas canvas) {
        // Overwrites the shared centerX2, alphaScale and accentX as dot x, dot y and radius. With
        // baseSize 100 the dots sit 19.4 left of insetBounds.right with radius 6, centred at
        // top+7, 24, 41, 58.5, 76 and 93.
        centerX2 = insetBounds.right - 0.194F * baseSize;
        alphaScale = insetBounds.top + 0.07F * baseSize;
        accentX = 0.06F * baseSize;
        canvas.drawCircle(centerX2, alphaScale, accentX, paint);
        alphaScale = insetBounds.top + 0.24F * baseSize;
        canvas.drawCircle(centerX2, alphaScale, accentX, paint);
        alphaScale = insetBounds.top + 0.41F * baseSize;
        canvas.drawCircle(centerX2, alphaScale, accentX, paint);
        alphaScale = insetBounds.top + 0.585F * baseSize;
        canvas.drawCircle(centerX2, alphaScale, accentX, paint);
        alphaScale = insetBounds.top + 0.76F * baseSize;
        canvas.drawCircle(centerX2, alphaScale, accentX, paint);
        alphaScale = insetBounds.top + 0.93F * baseSize;
        canvas.drawCircle(centerX2, alphaScale, accentX, paint);
    }

    public final void buildUpperPath() {
        // This reset makes buildUpperPath the start of any combined path, so it must run before
        // buildLowerPath.
        path.reset();
        path.moveTo(insetBounds.left + 0.133F * baseSize, insetBounds.top + baseSize * 0.925F);
        path.lineTo(insetBounds.left + 0.133F * baseSize, insetBounds.top + baseSize * 0.32F);
        path.cubicTo(insetBounds.left + 0.138F * baseSize, insetBounds.top - 0.015F * baseSize, insetBounds.left + baseSize * 0.64F, insetBounds.top - 0.015F * baseSize, insetBounds.left + 0.65F * baseSize, insetBounds.top + baseSize * 0.32F);
        path.cubicTo(insetBounds.left + 0.63F * baseSize, insetBounds.top + 0.5F * baseSize, insetBounds.left + 0.57F * baseSize, insetBounds.top + 0.55F * baseSize, insetBounds.left + 0.3F * baseSize, insetBounds.top + baseSize * 0.64F);
        path.lineTo(insetBounds.left + 0.25F * baseSize, insetBounds.top + baseSize * 0.59F);
        // The contour has stepped in to the inner stem at x 0.25; PathHelper gets that x with the
        // same 0.925 bottom fraction as the start point to finish the outline.
        PathHelper.lineToBelowAndClose(baseSize, 0.925F, insetBounds.top, path, insetBounds.left + 0.25F * baseSize);
    }

    public final void buildLowerPath() {
        // Appended without a reset: the counter between x 0.25 and 0.455 and rows 0.31 to 0.54,
        // inside the upper contour's bowl.
        path.moveTo(insetBounds.left + 0.25F * baseSize, insetBounds.top + baseSize * 0.54F);
        path.lineTo(insetBounds.left + 0.25F * baseSize, insetBounds.top + baseSize * 0.31F);
        path.cubicTo(insetBounds.left + 0.35F * baseSize, insetBounds.top + 0.02F * baseSize, insetBounds.left + 0.67F * baseSize, insetBounds.top + 0.3F * baseSize, insetBounds.left + baseSize * 0.455F, insetBounds.top + baseSize * 0.455F);
        path.close();
    }

    @Override
    public final void drawOverlay(final Canvas canvas) {
        initPrimaryGradient(insetBounds.left + 0.25F * baseSize, insetBounds.top + 0.18F * baseSize, insetBounds.left + 0.25F * baseSize, insetBounds.top + baseSize * 0.54F, 0.4F, 1F);
        paint.setColor(Color.parseColor('#' + accentHex));
        buildUpperPath();
        canvas.drawPath(path, paint);
        // The dots come before the shader is set, so they keep the solid accentHex colour.
        drawDots(canvas);
        paint.setShader(gradient);
        // Needed because buildLowerPath appends; without it the upper contour would be repainted
        // with the gradient.
        path.reset();
        buildLowerPath();
        canvas.drawPath(path, paint);
        // Clears colour and shader for later drawing; reset also turns anti-aliasing off, hence
        // the next line.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(final Canvas canvas) {
        paint.setColor(Color.parseColor('#' + accentHex));
        path.reset();
        // Narrower copy of the upper contour's start: stem at 0.193 instead of 0.133 and bowl top
        // at 0.055 instead of -0.015, left open at (0.22, 0.62).
        path.moveTo(insetBounds.left + 0.193F * baseSize, insetBounds.top + baseSize * 0.925F);
        path.lineTo(insetBounds.left + 0.193F * baseSize, insetBounds.top + baseSize * 0.32F);
        path.cubicTo(insetBounds.left + 0.198F * baseSize, insetBounds.top + 0.055F * baseSize, insetBounds.left + baseSize * 0.58F, insetBounds.top + 0.055F * baseSize, insetBounds.left + 0.59F * baseSize, insetBounds.top + baseSize * 0.32F);
        path.cubicTo(insetBounds.left + 0.57F * baseSize, insetBounds.top + 0.5F * baseSize, insetBounds.left + 0.51F * baseSize, insetBounds.top + 0.5F * baseSize, insetBounds.left + 0.22F * baseSize, insetBounds.top + baseSize * 0.62F);
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor('#' + accentColor));
        paint.setStyle(Paint.Style.FILL);
        drawDots(canvas);
    }

    @Override
    public final void drawHighlight(final Canvas canvas) {
        buildUpperPath();
        buildLowerPath();
        // With even-odd filling, the part of the bowl covered by the lower contour is left
        // unfilled.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
        drawDots(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    public DotsIcon(Context context, ThemeCatalogBase themeCatalog) {
        super(context, themeCatalog);
    }

    @Override
    public void setColorForIP13(final Canvas canvas) {
        setColorAndAngle(43, 45);
    }
}
