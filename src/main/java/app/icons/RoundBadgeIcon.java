/*
 * Draws a badge icon in passes that share one path, one paint and several position fields.
 * drawOverlay fills a rounded square in the accent colour and covers it with two gradient circles
 * and a solid accent circle. drawForeground builds an outline from the edges of the bounds and
 * adds a centred circle and a top-right corner stroke. drawHighlight strokes the rounded square,
 * then fills an even-odd frame, a ring and a small corner dot. The rounded square's corner radius
 * is always 0.22·baseSize.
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
import draw.DrawHelper;
import ui.icon.ShapeView;

/**
 * Round badge icon built from a rounded square and concentric circles.
 */
public final class RoundBadgeIcon extends ShapeView {

    public RoundBadgeIcon(Context context, ThemeCatalogBase themeCatalog) {
        super(context, themeCatalog);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF bounds = this.insetBounds;
        this.centerX2 = bounds.centerX();
        this.alphaScale = bounds.centerY();
        this.accentX = this.baseSize * 0.5f;
        // Both gradients run horizontally through the centre row. With baseSize 200, accentX is
        // 100, so the primary gradient spans cx−100 to cx+75 and the secondary spans cx+45 to
        // cx+95.
        initPrimaryGradient(
            (this.centerX2 - this.accentX),
            this.alphaScale,
            (this.centerX2 + (this.accentX * 0.75f)),
            this.alphaScale,
            0.0f, 1.0f
        );
        initSecondaryGradient(
            (this.centerX2 + (this.accentX * 0.45f)),
            this.alphaScale,
            (this.centerX2 + (this.accentX * 0.95f)),
            this.alphaScale,
            0.0f, 1.0f
        );
        Paint paint = this.paint;
        // The inner call receives FILL, and the resulting paint colours the rounded square before
        // any shader is set.
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(
            com.google.android.gms.internal.ads.DrawSteps.setStyleAndStartColor(paint, Paint.Style.FILL, "#"),
            this.accentHex, paint);
        Path path = this.path;
        path.reset();
        path.addRoundRect(bounds, this.baseSize * 0.22f, this.baseSize * 0.22f, Path.Direction.CW);
        canvas.drawPath(path, paint);
        // The shader replaces the flat colour for the large circle, radius 0.65·accentX, which is
        // 65 when baseSize is 200.
        paint.setShader(gradient);
        this.cornerOffset = this.accentX * 0.65f;
        canvas.drawCircle(this.centerX2, this.alphaScale, this.cornerOffset, paint);
        paint.setShader(secondaryGradient);
        this.circleX = PathHelper.rightOf(bounds, 31.75f, 100.0f, this.centerX2);
        this.contentWidth = DrawHelper.computeCenterY(bounds, 32.0f, 100.0f, this.alphaScale);
        this.cornerOffset = this.accentX * 0.18f;
        canvas.drawCircle(this.circleX, this.contentWidth, this.cornerOffset, paint);
        // The reset drops the secondary shader, so the last circle, radius 0.415·accentX (41.5),
        // is a solid accent fill. It is drawn last, on top of the 65-radius gradient circle, which
        // leaves a gradient ring 23.5 wide.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentHex, paint);
        this.cornerOffset = this.accentX * 0.415f;
        canvas.drawCircle(this.centerX2, this.alphaScale, this.cornerOffset, paint);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentHex, paint);
        Path path = this.path;
        path.reset();
        RectF bounds = this.insetBounds;
        // outline along the top-left, left, bottom and lower right edges
        DrawHelper.addEdgeBottom(this.baseSize, 0.03f, bounds.top, path, bounds.left + (0.48f * this.baseSize));
        DrawHelper.addEdgeTop(this.baseSize, 0.03f, bounds.top, path, bounds.left + (this.baseSize * 0.14f));
        path.quadTo(bounds.left + (this.baseSize * 0.015f), bounds.top + (this.baseSize * 0.05f), bounds.left + (this.baseSize * 0.015f), bounds.top + (this.baseSize * 0.16f));
        PathHelper_addLeftAndBottom(path, bounds);
        DrawHelper.addArcBottom(this.baseSize, 0.527f, bounds.bottom, path, bounds.right - (this.baseSize * 0.015f));
        canvas.drawPath(path, paint);
        this.centerX2 = bounds.centerX();
        this.alphaScale = bounds.centerY();
        // Radius 0.2·baseSize, moved down by 0.03·baseSize, so with baseSize 200 that is radius 40
        // and 6 below the centre.
        canvas.drawCircle(this.centerX2, (this.alphaScale + (this.baseSize * 0.03f)), (this.baseSize * 0.2f), paint);
        // This call receives accentColor, the paint and the path. The corner stroke that follows
        // is built from the path and drawn with the paint as this call leaves them.
        PathHelper.applyColorAndReset(new StringBuilder("#"), this.accentColor, paint, path);
        // top right corner stroke
        DrawHelper.addEdgeBottom(this.baseSize, 0.42f, bounds.top, path, bounds.right - (this.baseSize * 0.015f));
        DrawHelper.addEdgeTop(this.baseSize, 0.14f, bounds.top, path, bounds.right - (this.baseSize * 0.015f));
        path.quadTo(bounds.right - (this.baseSize * 0.015f), bounds.top + (this.baseSize * 0.03f), bounds.right - (this.baseSize * 0.14f), bounds.top + (this.baseSize * 0.03f));
        DrawHelper.addEdgeTop(this.baseSize, 0.03f, bounds.top, path, bounds.right - (this.baseSize * 0.468f));
        canvas.drawPath(path, paint);
    }

    /**
     * Adds to the current contour, so it must be called once the outline has reached the left
     * side. It rounds the bottom-left and bottom-right corners with quadTo. Each control point
     * sits 0.015·baseSize in from its side and 0.05·baseSize above the bottom.
     */
    private void PathHelper_addLeftAndBottom(Path path, RectF bounds) {
        DrawHelper.addArcBottom(this.baseSize, 0.16f, bounds.bottom, path, bounds.left + (this.baseSize * 0.015f));
        path.quadTo(bounds.left + (this.baseSize * 0.015f), bounds.bottom - (this.baseSize * 0.05f), bounds.left + (this.baseSize * 0.14f), bounds.bottom - (this.baseSize * 0.03f));
        DrawHelper.addArcBottom(this.baseSize, 0.03f, bounds.bottom, path, bounds.right - (this.baseSize * 0.14f));
        path.quadTo(bounds.right - (this.baseSize * 0.015f), bounds.bottom - (this.baseSize * 0.05f), bounds.right - (this.baseSize * 0.015f), bounds.bottom - (this.baseSize * 0.14f));
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(
            com.google.android.gms.internal.ads.DrawSteps.setStyleAndStartColor(paint, Paint.Style.STROKE, "#"),
            this.accentHex, paint);
        Path path = this.path;
        path.reset();
        RectF bounds = this.insetBounds;
        path.addRoundRect(bounds, this.baseSize * 0.22f, this.baseSize * 0.22f, Path.Direction.CW);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        // The path still holds the outer rounded square. With EVEN_ODD filling, this inner square
        // (side 0.8·baseSize, corners 0.125·baseSize) becomes a hole, so filling the path gives a
        // frame.
        path.addRoundRect(
            (bounds.centerX() - (this.baseSize * 0.4f)),
            (bounds.centerY() - (this.baseSize * 0.4f)),
            (bounds.centerX() + (this.baseSize * 0.4f)),
            (bounds.centerY() + (this.baseSize * 0.4f)),
            this.baseSize * 0.125f, this.baseSize * 0.125f,
            Path.Direction.CW
        );
        paint.setColor(Color.parseColor(
            PathHelper.drawAndBeginColor(canvas, path, paint, "#").append(this.accentHex).toString()
        ));
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        path.addCircle(bounds.centerX(), bounds.centerY(), this.baseSize * 0.27f, Path.Direction.CW);
        paint.setStyle(Paint.Style.FILL);
        // Even-odd filling leaves the inner 0.17·baseSize circle empty, so what is drawn is a ring
        // 0.1·baseSize wide, which is 20 when baseSize is 200.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addCircle(bounds.centerX(), bounds.centerY(), this.baseSize * 0.17f, Path.Direction.CW);
        canvas.drawPath(path, paint);
        path.reset();
        // A dot of radius 0.055·baseSize centred 0.225·baseSize in from the top and right edges:
        // radius 11 and an inset of 45 when baseSize is 200.
        path.addCircle(
            (bounds.right - (this.baseSize * 0.225f)),
            (bounds.top + (this.baseSize * 0.225f)),
            this.baseSize * 0.055f, Path.Direction.CW
        );
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Always passes 1 and 180 and ignores the canvas.
        setColorAndAngle(1, 180);
    }
}
