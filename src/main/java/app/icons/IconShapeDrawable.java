/*
 * Draws a second icon from one complex outline plus circles and small rounded bars, on a ShapeView
 * base. The inherited fields centerX2, alphaScale and accentX hold the shape's center and scale.
 * Each drawing method sets them from `insetBounds` and `baseSize` before calling buildOutline,
 * which reads them. gradientEnd, contentWidth and cornerOffset serve as scratch x, y and radius
 * for each circle or bar, and every helper overwrites them. buildOutline leaves its contour in the
 * shared `path` without drawing it. drawDualCircles appends to that path and then draws everything
 * in it, so the caller decides what shares one fill. drawRoundBars draws straight to the canvas
 * and leaves the path alone.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import app.draw.PathSteps;
import app.util.MathUtils;
import ui.icon.ShapeView;

public final class IconShapeDrawable extends ShapeView {

    // Builds the main outline around (centerX2, alphaScale), scaled by accentX.
    public final void buildOutline() {
        // Every point below is an offset from (ww, yy) scaled by hh, so the shape keeps its
        // proportions at any size.
        path.reset();
        float ww = centerX2;
        float hh = accentX;
        float yy = alphaScale;
        PathSteps.moveToAbove(hh, 0.5f, yy, path, ww - (hh * 0.805f));
        // This reaches the leftmost point (ww - hh, yy). With ww 50, yy 50 and hh 50, the control
        // is (-1, 33.75) and the end is (0, 50).
        path.quadTo(ww - (hh * 1.02f), yy - (hh * 0.325f), ww - hh, yy);
        path.quadTo(ww - (hh * 1.01f), yy + (hh * 0.35f), ww - (hh * 0.805f), yy + (hh * 0.7f));
        path.quadTo(ww - (hh * 0.675f), yy + (hh * 0.875f), ww - (hh * 0.505f), yy + (hh * 0.68f));
        PathSteps.lineToBelow(hh, 0.68f, yy, path, ww - (hh * 0.375f));
        // This pair of curves forms a small rounded tab that sticks out 0.05·hh to the right and
        // then returns at 0.57·hh below center.
        path.quadTo(ww - (hh * 0.325f), yy + (hh * 0.68f), ww - (hh * 0.325f), yy + (hh * 0.62f));
        path.quadTo(ww - (hh * 0.325f), yy + (hh * 0.57f), ww - (hh * 0.375f), yy + (hh * 0.57f));
        PathSteps.lineToBelow(hh, 0.57f, yy, path, ww - (hh * 0.435f));
        PathSteps.lineToBelow(hh, 0.5f, yy, path, ww - (hh * 0.405f));
        PathSteps.lineToBelow(hh, 0.5f, yy, path, ww - (hh * 0.215f));
        path.quadTo(ww - (hh * 0.165f), yy + (hh * 0.485f), ww - (hh * 0.165f), yy + (hh * 0.45f));
        path.quadTo(ww - (hh * 0.165f), yy + (hh * 0.405f), ww - (hh * 0.215f), yy + (hh * 0.4f));
        PathSteps.lineToBelow(hh, 0.4f, yy, path, ww - (hh * 0.365f));
        path.quadTo(ww - (hh * 0.305f), yy + (hh * 0.205f), ww - (hh * 0.03f), yy + (hh * 0.105f));
        path.quadTo(ww + (hh * 0.125f), yy + (hh * 0.075f), ww + (hh * 0.205f), yy + (hh * 0.105f));
        path.quadTo(ww + (hh * 0.605f), yy + (hh * 0.205f), ww + (hh * 0.65f), yy + (hh * 0.175f));
        path.quadTo(ww + (hh * 0.775f), yy + (hh * 0.15f), ww + (hh * 0.75f), yy + (hh * 0.05f));
        PathSteps.lineToBelow(hh, 0.05f, yy, path, ww + (hh * 0.805f));
        // This pair of curves rounds the right tip at ww + 0.825·hh on the center line.
        path.quadTo(ww + (hh * 0.825f), yy + (hh * 0.025f), ww + (hh * 0.825f), yy);
        path.quadTo(ww + (hh * 0.825f), yy - (hh * 0.025f), ww + (hh * 0.805f), yy - (hh * 0.05f));
        PathSteps.lineToAbove(hh, 0.05f, yy, path, ww + (hh * 0.75f));
        path.quadTo(ww + (hh * 0.715f), yy - (hh * 0.075f), ww + (hh * 0.725f), yy - (hh * 0.1f));
        PathSteps.lineToAbove(hh, 0.1f, yy, path, ww + (hh * 0.85f));
        path.quadTo(ww + (hh * 0.915f), yy - (hh * 0.105f), ww + (hh * 0.905f), yy - (hh * 0.15f));
        path.quadTo(ww + (hh * 0.905f), yy - (hh * 0.205f), ww + (hh * 0.85f), yy - (hh * 0.205f));
        PathSteps.lineToAbove(hh, 0.205f, yy, path, ww + (hh * 0.675f));
        PathSteps.lineToAbove(hh, 0.255f, yy, path, ww + (hh * 0.635f));
        PathSteps.lineToAbove(hh, 0.255f, yy, path, ww + (hh * 0.705f));
        path.quadTo(ww + (hh * 0.775f), yy - (hh * 0.25f), ww + (hh * 0.765f), yy - (hh * 0.315f));
        path.quadTo(ww + (hh * 0.775f), yy - (hh * 0.375f), ww + (hh * 0.705f), yy - (hh * 0.375f));
        PathSteps.lineToAbove(hh, 0.375f, yy, path, ww + (hh * 0.55f));
        PathSteps.lineToAbove(hh, 0.415f, yy, path, ww + (hh * 0.515f));
        PathSteps.lineToAbove(hh, 0.415f, yy, path, ww + (hh * 0.585f));
        path.quadTo(ww + (hh * 0.625f), yy - (hh * 0.425f), ww + (hh * 0.625f), yy - (hh * 0.465f));
        path.quadTo(ww + (hh * 0.625f), yy - (hh * 0.535f), ww + (hh * 0.585f), yy - (hh * 0.535f));
        PathSteps.lineToAbove(hh, 0.535f, yy, path, ww + (hh * 0.405f));
        PathSteps.lineToAbove(hh, 0.595f, yy, path, ww + (hh * 0.35f));
        PathSteps.lineToAbove(hh, 0.595f, yy, path, ww + (hh * 0.55f));
        path.quadTo(ww + (hh * 0.625f), yy - (hh * 0.605f), ww + (hh * 0.625f), yy - (hh * 0.645f));
        PathSteps.lineToAbove(hh, 0.665f, yy, path, ww + (hh * 0.625f));
        path.quadTo(ww + (hh * 0.625f), yy - (hh * 0.705f), ww + (hh * 0.55f), yy - (hh * 0.705f));
        PathSteps.lineToAbove(hh, 0.705f, yy, path, ww + (hh * 0.175f));
        path.quadTo(ww + (hh * 0.105f), yy - (hh * 0.775f), ww - (hh * 0.05f), yy - (hh * 0.805f));
        path.quadTo(ww - (hh * 0.15f), yy - (hh * 0.815f), ww - (hh * 0.15f), yy - (hh * 0.805f));
        // The last curve ends at the starting point (ww - 0.805·hh, yy - 0.5·hh), so the contour
        // meets itself.
        path.quadTo(ww - (hh * 0.375f), yy - (hh * 0.475f), ww - (hh * 0.805f), yy - (hh * 0.5f));
    }

    // Adds two small circles to the current path and draws it.
    public final void drawDualCircles(Canvas canvas) {
        float cx = centerX2;
        float cy = alphaScale;
        float scale = accentX;
        RectF bounds = insetBounds;
        // The first circle's center is offset left and up from (cx, cy) by the given amounts
        // relative to the bounds.
        gradientEnd = PathHelper.leftOf(bounds, 5.5f, 100f, cx);
        contentWidth = PathSteps.subtractPercent(bounds, 23.5f, 100f, cy);
        // Both circles share this radius. With accentX at baseSize·0.5, that is 0.0425·baseSize,
        // or 4.25 for baseSize 100.
        cornerOffset = scale * 0.085f;
        Path path2 = path;
        float targetY = contentWidth;
        path2.addCircle(gradientEnd, targetY, cornerOffset, Path.Direction.CW);
        gradientEnd = PathHelper.rightOf(bounds, 6.5f, 100f, cx);
        contentWidth = PathSteps.subtractPercent(bounds, 22.15f, 100f, cy);
        float ty = contentWidth;
        float r = cornerOffset;
        path2.addCircle(gradientEnd, ty, r, Path.Direction.CW);
        Paint paint2 = paint;
        // The path isn't reset here, so any outline or circle the caller left in it is filled
        // together with these two circles.
        canvas.drawPath(path2, paint2);
    }

    // Draws four small rounded bars.
    public final void drawRoundBars(Canvas canvas) {
        float cx = centerX2;
        float cy = this.alphaScale;
        float scale = accentX;
        RectF bounds = this.insetBounds;
        float tx = PathHelper.leftOf(bounds, 9.0f, 100f, cx);
        gradientEnd = tx;
        float ty = MathUtils.addPercent(bounds, 30.5f, 100f, cy);
        contentWidth = ty;
        // Each bar is 2.7·w wide and 2·w tall, with corner radius 0.85·w. For accentX 50, w is
        // 2.5, giving a 6.75 by 5 bar with 2.125 corners.
        float w = scale * 0.05f;
        cornerOffset = w;
        Paint paint2 = this.paint;
        // Bars go straight to the canvas with the current paint, so they don't touch the shared
        // path.
        canvas.drawRoundRect(tx - w * 1.35f, ty - w, tx + w * 1.35f, ty + w, w * 0.85f, w * 0.85f, paint2);
        tx = PathHelper.rightOf(bounds, 37.5f, 100f, cx);
        gradientEnd = tx;
        ty = PathSteps.subtractPercent(bounds, 28.5f, 100f, cy);
        contentWidth = ty;
        w = cornerOffset;
        canvas.drawRoundRect(tx - w * 1.35f, ty - w, tx + w * 1.35f, ty + w, w * 0.85f, w * 0.85f, paint2);
        tx = PathHelper.rightOf(bounds, 43.5f, 100f, cx);
        gradientEnd = tx;
        ty = PathSteps.subtractPercent(bounds, 16.5f, 100f, cy);
        contentWidth = ty;
        w = cornerOffset;
        canvas.drawRoundRect(tx - w * 1.35f, ty - w, tx + w * 1.35f, ty + w, w * 0.85f, w * 0.85f, paint2);
        tx = PathHelper.rightOf(bounds, 46.5f, 100f, cx);
        gradientEnd = tx;
        // The fourth bar sits right on the center line instead of using a vertical offset.
        float ty2 = this.alphaScale;
        contentWidth = ty2;
        w = cornerOffset;
        canvas.drawRoundRect(tx - w * 1.35f, ty2 - w, tx + w * 1.35f, ty2 + w, w * 0.85f, w * 0.85f, paint2);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF rectF = insetBounds;
        // The gradient runs from 0.25·baseSize left of center to a point 0.1·baseSize right of and
        // below center.
        initPrimaryGradient(rectF.centerX() - (baseSize * 0.25f), rectF.centerY(), rectF.centerX() + (baseSize * 0.1f), rectF.centerY() + (baseSize * 0.1f), 0.0f, 1.0f);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, this.paint);
        this.paint.setStyle(Paint.Style.FILL);
        // These three fields must be set before buildOutline, which reads them. accentX at half of
        // baseSize lets the ±hh extremes of the outline span the full width.
        this.centerX2 = rectF.centerX();
        this.alphaScale = rectF.centerY();
        this.accentX = baseSize * 0.5f;

        buildOutline();
        Path path2 = path;
        Paint paint2 = paint;
        canvas.drawPath(path2, paint2);
        // The outline and the bars are painted in the solid accent color, before the gradient
        // shader is attached.
        drawRoundBars(canvas);
        paint2.setShader(gradient);
        paint2.setStyle(Paint.Style.FILL);
        // Drops the outline so that only the circles added next are filled with the gradient.
        path2.reset();
        gradientEnd = PathHelper.leftOf(rectF, 31.25f, 100f, centerX2);
        contentWidth = PathSteps.subtractPercent(rectF, 7.75f, 100f, alphaScale);
        cornerOffset = accentX * 0.23f;
        path2.addCircle(gradientEnd, contentWidth, cornerOffset, Path.Direction.CW);
        // This fills three circles with the gradient in one draw: the large one added just above
        // and the two that drawDualCircles adds. For baseSize 100 the large radius is 50·0.23 =
        // 11.5.
        drawDualCircles(canvas);
        paint2.reset();
        // Reset also clears anti-aliasing, so it is turned back on along with the fill style.
        paint2.setAntiAlias(true);
        paint2.setStyle(Paint.Style.FILL);
        PathHelper.applyColorAndReset(new StringBuilder("#"), accentHex, paint2, path2);
        gradientEnd = PathHelper.leftOf(rectF, 31.25f, 100f, centerX2);
        contentWidth = PathSteps.subtractPercent(rectF, 7.75f, 100f, alphaScale);
        cornerOffset = accentX * 0.13f;
        // A smaller concentric circle of radius accentX·0.13 (6.5 for baseSize 100) in the accent
        // color, drawn over the gradient one.
        path2.addCircle(gradientEnd, contentWidth, cornerOffset, Path.Direction.CW);
        canvas.drawPath(path2, paint2);
     }

    @Override
    public final void drawForeground(Canvas canvas) {
        Paint paint2 = this.paint;
        paint2.setColor(Color.parseColor("#" + accentHex));
        // The width only matters once the style becomes STROKE; with FILL it has no effect.
        paint2.setStrokeWidth(0.0f);
        RectF rectF = insetBounds;
        centerX2 = rectF.centerX();
        alphaScale = rectF.centerY();
        accentX = baseSize * 0.5f;
        paint2.setStyle(Paint.Style.FILL);

        buildOutline();
        Path path2 = path;

        // reset doesn't change an Android path's fill type, so EVEN_ODD stays on the shared path
        // for later draws. With it, each circle added on top of the outline is cut out wherever it
        // overlaps the outline.
        path2.setFillType(Path.FillType.EVEN_ODD);

        gradientEnd = PathHelper.leftOf(rectF, 31.25f, 100f, centerX2);
        contentWidth = PathSteps.subtractPercent(rectF, 7.75f, 100f, alphaScale);
        cornerOffset = accentX * 0.19f;
        path2.addCircle(gradientEnd, contentWidth, cornerOffset, Path.Direction.CW);

        // Draws the outline together with the three circles in one fill, so their overlaps follow
        // the even-odd rule.
        drawDualCircles(canvas);
        PathHelper.applyColorAndReset(new StringBuilder("#"), accentColor, paint2, path2);
        // The bars are still filled, now in the second color chosen just above.
        drawRoundBars(canvas);
        paint2.setStyle(Paint.Style.STROKE);
        // The ring around the large circle is stroked with the configured strokeWidth.
        paint2.setStrokeWidth(strokeWidth);
        gradientEnd = PathHelper.leftOf(rectF, 31.25f, 100f, centerX2);
        contentWidth = PathSteps.subtractPercent(rectF, 7.75f, 100f, alphaScale);
        cornerOffset = accentX * 0.19f;
        path2.addCircle(gradientEnd, contentWidth, cornerOffset, Path.Direction.CW);

        // Draws the circle as an outline, using the stroke paint set just above.
        canvas.drawPath(path2, paint2);
     }

    @Override
    public final void drawHighlight(Canvas canvas) {
        Paint paint2 = this.paint;
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeWidth(0.0f);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint2);
        Path path2 = path;
        RectF rectF = insetBounds;
        centerX2 = rectF.centerX();
        alphaScale = rectF.centerY();
        accentX = baseSize * 0.5f;

        buildOutline();
        paint2.setStyle(Paint.Style.FILL);

        // With two concentric circles over the outline, a point inside the outline and both
        // circles is crossed three times and filled. A point inside the outline and only the
        // larger circle is crossed twice and left empty.
        path2.setFillType(Path.FillType.EVEN_ODD);

        gradientEnd = PathHelper.leftOf(rectF, 31.25f, 100f, centerX2);
        contentWidth = PathSteps.subtractPercent(rectF, 7.75f, 100f, alphaScale);
        cornerOffset = accentX * 0.23f;
        path2.addCircle(gradientEnd, contentWidth, cornerOffset, Path.Direction.CW);
        cornerOffset = accentX * 0.13f;
        path2.addCircle(gradientEnd, contentWidth, cornerOffset, Path.Direction.CW);

        // This fills the outline, the two concentric circles and the two small circles in one
        // draw. The bars are then drawn on top with the same paint.
        drawDualCircles(canvas);
        drawRoundBars(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // drawIcon runs after the base view's drawing, so the icon lands on top.
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas isn't used here; only the two fixed values are passed on.
        setColorAndAngle(8,90);
    }

    public IconShapeDrawable(Context context, ThemeCatalogBase iconDataHolder) {
        super(context, iconDataHolder);
    }
}
