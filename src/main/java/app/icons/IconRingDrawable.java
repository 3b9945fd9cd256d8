/*
 * Draws a ring icon: a circle of radius 0.49 × baseSize around the center of insetBounds, crossed
 * by a closed band that buildArcPath appends to the shared path. drawOverlay draws the disc in
 * accentHex and then the band with the gradient shader. drawForeground draws two arcs of the ring
 * in two colors and the band, and drawHighlight draws the disc with the band cut out of it under
 * the even-odd rule.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.ThemeCatalogBase;
import drawing.PathOps;
import ui.icon.ShapeView;

// Ring icon with a curved band across its middle.
public final class IconRingDrawable extends ShapeView {

    /**
     * Appends the band without clearing the path, so each caller resets or prepares the path
     * first. With bounds (0, 0, 200, 200) and baseSize 200 it starts at (42, 130) and rises to
     * (42, 70).
     */
    public final void buildArcPath() {
        Path path = this.path;
        RectF bounds = this.insetBounds;

        float left = bounds.left;
        float size = this.baseSize;
        float top = bounds.top;
        PathOps.moveToBelow(size, 0.65F, top, path, left + size * 0.21F);

        float leftMid = bounds.left;
        float sizeA = this.baseSize;
        float topMid = bounds.top;
        PathOps.lineToBelow(sizeA, 0.35F, topMid, path, leftMid + sizeA * 0.21F);

        float leftTop = bounds.left;
        float sizeB = this.baseSize;
        float topA = bounds.top;
        float right = bounds.right;
        // Upper edge: from (42, 70), with control points (78, 98) and (122, 42) in the same
        // bounds, to (158, 70).
        path.cubicTo(
                leftTop + sizeB * 0.39F,
                topA + sizeB * 0.49F,
                right - sizeB * 0.39F,
                topA + sizeB * 0.21F,
                right - sizeB * 0.21F,
                topA + sizeB * 0.35F
        );

        float rightMid = bounds.right;
        float sizeC = this.baseSize;
        float topB = bounds.top;
        PathOps.lineToBelow(sizeC, 0.65F, topB, path, rightMid - sizeC * 0.21F);

        float rightBottom = bounds.right;
        float sizeD = this.baseSize;
        float topC = bounds.top;
        float leftBottom = bounds.left;
        // Lower edge returns to the start through control points at 0.52 and 0.78, so the band
        // bends the same way as the upper edge.
        path.cubicTo(
                rightBottom - sizeD * 0.39F,
                topC + sizeD * 0.52F,
                leftBottom + sizeD * 0.39F,
                topC + sizeD * 0.78F,
                leftBottom + sizeD * 0.21F,
                topC + sizeD * 0.65F
        );

        path.close();
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF bounds = this.insetBounds;
        float cx = bounds.centerX();
        this.centerX2 = cx;
        float cy = bounds.centerY();
        this.alphaScale = cy;
        float size = this.baseSize * 0.5f;
        this.accentX = size;

        // Vertical gradient from the top to the bottom of insetBounds along the center line, with
        // the values 0.4 and 0.8.
        this.initPrimaryGradient(cx, bounds.top, cx, bounds.bottom, 0.4f, 0.8f);

        Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentHex, paint);

        Path path = this.path;
        path.reset();
        path.addCircle(bounds.centerX(), bounds.centerY(), this.baseSize * 0.49f, Path.Direction.CW);
        canvas.drawPath(path, paint);

        path.reset();
        this.buildArcPath();
        // The shader is attached only after the disc is drawn, so only the band uses the gradient.
        paint.setShader(this.gradient);
        canvas.drawPath(path, paint);

        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentColor, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);

        // innerBounds is overwritten with the ring's square; with center (100, 100) and baseSize
        // 200 it becomes (2, 2, 198, 198).
        RectF arcBounds = this.innerBounds;
        RectF bounds = this.insetBounds;
        float left = bounds.centerX() - this.baseSize * 0.49f;
        float top = bounds.centerY() - this.baseSize * 0.49f;
        float right = bounds.centerX() + this.baseSize * 0.49f;
        float bottom = bounds.centerY() + this.baseSize * 0.49f;
        arcBounds.set(left, top, right, bottom);
        // Angles run clockwise from 3 o'clock: this arc covers 0 to 260 degrees and the next
        // covers 270 to 350, leaving two 10-degree gaps between the colors.
        canvas.drawArc(this.innerBounds, 0.0f, 260.0f, false, paint);

        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentHex, paint);
        canvas.drawArc(this.innerBounds, 270.0f, 80.0f, false, paint);

        Path path = this.path;
        path.reset();
        this.buildArcPath();
        canvas.drawPath(path, paint);

        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        Path path = this.path;
        // Path.reset keeps the fill type, so setting EVEN_ODD before it still applies, and the
        // band's area inside the disc is left unfilled.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.reset();

        RectF bounds = this.insetBounds;
        path.addCircle(bounds.centerX(), bounds.centerY(), this.baseSize * 0.49f, Path.Direction.CW);
        this.buildArcPath();
        canvas.drawPath(path, this.paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(13, 315);
    }

    public IconRingDrawable(Context context, ThemeCatalogBase catalogEntry) {
        super(context, catalogEntry);
    }
}
