/*
 * Draws a folder-shaped icon in three styles: overlay, foreground and highlight. All shapes are
 * built from relative path moves scaled by baseSize and anchored to insetBounds. Every method
 * shares one Path, one Paint and those bounds fields. appendTab and drawBackPanel leave contours
 * in this.path without drawing all of them, so each caller decides when to reset the path and what
 * to fill. onDraw runs the superclass draw and then drawIcon. drawForeground insets the bounds by
 * half the stroke width and recomputes baseSize before it builds any shape.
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
import geometry.PathPoints;
import ui.icon.ShapeView;

public final class FolderIcon extends ShapeView {

    /**
     * Appends a closed tab contour to this.path without resetting it, so the caller must reset
     * first or accept that the tab joins whatever is already in the path. With baseSize 100, the
     * relative moves after the start point are: down 7, a 4-unit rounded corner, right 28, a
     * corner, up 24.4, a corner, left 14.5, down 7, right 15.5, down 18.5, left 29.5, up 4.5, then
     * close.
     */
    public final void appendTab() {
        final Path path = this.path;
        final RectF bounds = this.insetBounds;

        PathPoints.addLowerLeftPoint(this.baseSize, 0.67f, bounds.top, path, bounds.left + this.baseSize * 0.41f);
        path.rLineTo(0.0f, this.baseSize * 0.07f);

        path.rQuadTo(0.0f, this.baseSize * 0.04f, this.baseSize * 0.04f, this.baseSize * 0.04f);
        path.rLineTo(this.baseSize * 0.28f, 0.0f);

        path.rQuadTo(this.baseSize * 0.04f, 0.0f, this.baseSize * 0.04f, -this.baseSize * 0.04f);
        path.rLineTo(0.0f, -this.baseSize * 0.244f);

        path.rQuadTo(0.0f, -this.baseSize * 0.04f, -this.baseSize * 0.04f, -this.baseSize * 0.04f);
        path.rLineTo(-this.baseSize * 0.145f, 0.0f);
        path.rLineTo(0.0f, this.baseSize * 0.07f);
        path.rLineTo(this.baseSize * 0.155f, 0.0f);
        path.rLineTo(0.0f, this.baseSize * 0.185f);
        path.rLineTo(-this.baseSize * 0.295f, 0.0f);
        path.rLineTo(0.0f, -this.baseSize * 0.045f);
        path.close();
    }

    /**
     * Resets the shared path and fills a small rounded rectangle in the current paint color. With
     * baseSize 100, the straight edges are 23 left, 20 down, 28 right and 20 up, joined by 1-unit
     * quad corners; close() covers the gap back to the start point.
     */
    public final void drawFrontPanel(final Canvas canvas) {
        final Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);

        final Path path = this.path;
        path.reset();

        final RectF bounds = this.insetBounds;
        PathPoints.addLowerLeftPoint(this.baseSize, 0.382f, bounds.top, path, bounds.left + this.baseSize * 0.5f);
        path.rLineTo(-this.baseSize * 0.23f, 0.0f);

        path.rQuadTo(-this.baseSize * 0.01f, 0.0f, -this.baseSize * 0.01f, this.baseSize * 0.01f);
        path.rLineTo(0.0f, this.baseSize * 0.2f);

        path.rQuadTo(0.0f, this.baseSize * 0.01f, this.baseSize * 0.01f, this.baseSize * 0.01f);
        path.rLineTo(this.baseSize * 0.28f, 0.0f);

        path.rQuadTo(this.baseSize * 0.01f, 0.0f, this.baseSize * 0.01f, -this.baseSize * 0.01f);
        path.rLineTo(0.0f, -this.baseSize * 0.2f);

        path.rQuadTo(0.0f, -this.baseSize * 0.01f, -this.baseSize * 0.01f, -this.baseSize * 0.01f);

        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Strokes the outer outline, then leaves the outline plus an inner contour in this.path
     * without drawing them again. Callers either fill that combined path themselves or append more
     * contours before filling.
     */
    public final void drawBackPanel(final Canvas canvas) {
        final Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);

        final Path path = this.path;
        path.reset();

        final RectF bounds = this.insetBounds;
        PathPoints.addLowerLeftPoint(this.baseSize, 0.005f, bounds.top, path, bounds.left + this.baseSize * 0.61f);
        // With baseSize 100, the outline runs left 41, down 81.5, right 60.5 and up 62, with
        // 9-unit rounded corners. close() draws the straight top-right segment back to the start.
        path.rLineTo(-this.baseSize * 0.41f, 0.0f);

        path.rQuadTo(-this.baseSize * 0.09f, 0.0f, -this.baseSize * 0.09f, this.baseSize * 0.09f);
        path.rLineTo(0.0f, this.baseSize * 0.815f);

        path.rQuadTo(0.0f, this.baseSize * 0.09f, this.baseSize * 0.09f, this.baseSize * 0.09f);
        path.rLineTo(this.baseSize * 0.605f, 0.0f);

        path.rQuadTo(this.baseSize * 0.09f, 0.0f, this.baseSize * 0.09f, -this.baseSize * 0.09f);
        path.rLineTo(0.0f, -this.baseSize * 0.62f);

        path.close();
        canvas.drawPath(path, paint);

        // The inner shape is appended to the outline without resetting the path.
        paint.setStyle(Paint.Style.FILL);
        // With two nested contours, even-odd leaves the inside of the inner contour unfilled.
        // Path.reset does not change the fill type, so every later fill through this.path stays
        // even-odd.
        path.setFillType(Path.FillType.EVEN_ODD);

        PathPoints.addLowerLeftPoint(this.baseSize, 0.31f, bounds.top, path, bounds.left + this.baseSize * 0.5f);
        path.rLineTo(-this.baseSize * 0.23f, 0.0f);

        path.rQuadTo(-this.baseSize * 0.04f, 0.0f, -this.baseSize * 0.04f, this.baseSize * 0.04f);
        path.rLineTo(0.0f, this.baseSize * 0.282f);

        path.rQuadTo(0.0f, this.baseSize * 0.04f, this.baseSize * 0.04f, this.baseSize * 0.04f);
        path.rLineTo(this.baseSize * 0.28f, 0.0f);

        path.rQuadTo(this.baseSize * 0.04f, 0.0f, this.baseSize * 0.04f, -this.baseSize * 0.04f);
        path.rLineTo(0.0f, -this.baseSize * 0.28f);

        path.rQuadTo(0.0f, -this.baseSize * 0.04f, -this.baseSize * 0.04f, -this.baseSize * 0.04f);
        path.close();
    }

    @Override
    public final void drawOverlay(final Canvas canvas) {
        final RectF bounds = this.insetBounds;
        this.initPrimaryGradient(bounds.centerX(), bounds.bottom, bounds.centerX(), bounds.centerY() - this.baseSize * 0.1f, 0.0f, 1.0f);
        final Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + this.accentHex));

        this.drawBackPanel(canvas);
        final Path path = this.path;
        // The path still holds the outline and the inner contour from drawBackPanel, so this fill
        // paints only the frame between them.
        canvas.drawPath(path, paint);
        // The shader is set after the frame fill, so only the later fills use the gradient.
        paint.setShader(gradient);

        paint.setStyle(Paint.Style.FILL);

        path.reset();

        // Same contour as drawBackPanel's inner shape, drawn alone here so the gradient covers it.
        PathPoints.addLowerLeftPoint(this.baseSize, 0.31f, bounds.top, path, bounds.left + this.baseSize * 0.5f);
        path.rLineTo(-this.baseSize * 0.23f, 0.0f);

        path.rQuadTo(-this.baseSize * 0.04f, 0.0f, -this.baseSize * 0.04f, this.baseSize * 0.04f);
        path.rLineTo(0.0f, this.baseSize * 0.282f);

        path.rQuadTo(0.0f, this.baseSize * 0.04f, this.baseSize * 0.04f, this.baseSize * 0.04f);
        path.rLineTo(this.baseSize * 0.28f, 0.0f);

        path.rQuadTo(this.baseSize * 0.04f, 0.0f, this.baseSize * 0.04f, -this.baseSize * 0.04f);
        path.rLineTo(0.0f, -this.baseSize * 0.28f);

        path.rQuadTo(0.0f, -this.baseSize * 0.04f, -this.baseSize * 0.04f, -this.baseSize * 0.04f);
        path.close();

        canvas.drawPath(path, paint);

        // Reset is needed because appendTab only appends.
        path.reset();
        this.appendTab();

        // The helper receives the tab path and the paint. The builder it returns has accentHex
        // appended and is parsed as the front panel color.
        final StringBuilder colorBuilder = PathHelper.drawWithOptionAndStartColor(canvas, path, paint, true, "#");
        colorBuilder.append(accentHex);
        paint.setColor(Color.parseColor(colorBuilder.toString()));
        this.drawFrontPanel(canvas);
    }

    @Override
    public final void drawForeground(final Canvas canvas) {
        final RectF bounds = this.insetBounds;
        // Inset the bounds by half the stroke width.
        final float strokeWidth = this.strokeWidth;
        // Insetting by half the stroke keeps the stroke inside the original bounds. For example,
        // with strokeWidth 4 and width 100, each side moves in by 2 and baseSize becomes 96.
        // insetBounds itself is changed here, not a copy.
        bounds.set(bounds.left + strokeWidth / 2.0f, bounds.top + strokeWidth / 2.0f, bounds.right - strokeWidth / 2.0f, bounds.bottom - strokeWidth / 2.0f);
        this.baseSize = bounds.width();
        final Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentHex, paint);

        final Path path = this.path;
        path.reset();

        // Outer outline with corners of radius 0.1 × baseSize. With baseSize 96, the sides sit
        // 37.92 from the center and the straight edges stop at 28.32, so each corner quad spans
        // 9.6.
        PathPoints.addLowerLeftPoint(this.baseSize, 0.1f, bounds.top, path, bounds.centerX() - this.baseSize * 0.395f);
        PathPoints.addLowerRightPoint(this.baseSize, 0.1f, bounds.bottom, path, bounds.centerX() - this.baseSize * 0.395f);
        path.quadTo(bounds.centerX() - this.baseSize * 0.395f, bounds.bottom, bounds.centerX() - this.baseSize * 0.295f, bounds.bottom);
        path.lineTo(bounds.centerX() + this.baseSize * 0.295f, bounds.bottom);
        path.quadTo(bounds.centerX() + this.baseSize * 0.395f, bounds.bottom, bounds.centerX() + this.baseSize * 0.395f, bounds.bottom - this.baseSize * 0.1f);
        PathPoints.addUpperRightPoint(this.baseSize, 0.285f, bounds.top, path, bounds.centerX() + this.baseSize * 0.395f);
        path.lineTo(bounds.centerX() + this.baseSize * 0.1f, bounds.top);
        path.lineTo(bounds.centerX() - this.baseSize * 0.295f, bounds.top);
        path.quadTo(bounds.centerX() - this.baseSize * 0.395f, bounds.top, bounds.centerX() - this.baseSize * 0.395f, bounds.top + this.baseSize * 0.1f);

        PathHelper.applyColorAndReset(PathHelper.prepareStroke(path, canvas, path, paint, "#"), accentColor, paint, path);

        final RectF bounds2 = this.insetBounds2;
        // Inner rectangle spanning 0.355 × baseSize wide and 0.35 × baseSize tall, placed left of
        // center.
        bounds2.set(bounds.centerX() - this.baseSize * 0.265f, bounds.centerY() - this.baseSize * 0.185f, bounds.centerX() + this.baseSize * 0.09f, bounds.centerY() + this.baseSize * 0.165f);

        path.addRect(bounds2, Path.Direction.CW);

        // The helper's return value, shifted right by 0.09 × baseSize, is the x where the next
        // line segments start.
        final float lineStartX = PathHelper.drawAndCenterX(canvas, path, paint, bounds) + this.baseSize * 0.09f;
        PathPoints.addUpperLeftPoint(this.baseSize, 0.04f, bounds.centerY(), path, lineStartX);
        PathPoints.addLowerRightPoint(this.baseSize, 0.04f, bounds.centerY(), path, bounds.centerX() + this.baseSize * 0.265f);
        PathPoints.addUpperRightPoint(this.baseSize, 0.27f, bounds.centerY(), path, bounds.centerX() + this.baseSize * 0.265f);
        PathPoints.addUpperRightPoint(this.baseSize, 0.27f, bounds.centerY(), path, bounds.centerX() - this.baseSize * 0.09f);
        PathPoints.addUpperRightPoint(this.baseSize, 0.15f, bounds.centerY(), path, bounds.centerX() - this.baseSize * 0.09f);

        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawHighlight(final Canvas canvas) {
        this.drawBackPanel(canvas);
        this.appendTab();
        final Path path = this.path;
        final Paint paint = this.paint;
        canvas.drawPath(path, paint);
        this.drawFrontPanel(canvas);
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        this.drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(final Canvas canvas) {
        setColorAndAngle(15, 45);
    }

    public FolderIcon(final Context context, final ThemeCatalogBase themeCatalog) {
        super(context, themeCatalog);
    }

}
