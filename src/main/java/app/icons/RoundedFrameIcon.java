/*
 * Draws a framed icon made of a rounded square around the inset center with a cut-out shape inside
 * it, a symmetric ten-point polygon, and a frame traced along the inset edges. drawRoundedOutline
 * and drawStrokeLines both read centerX2, alphaScale and accentX, which every caller first sets to
 * the inset center and 0.5 baseSize. Both work on the shared path. drawRoundedOutline draws the
 * square, then leaves the paint in FILL and the path holding the square plus an inner contour for
 * the caller to draw. drawStrokeLines appends to whatever the path holds, so callers reset the
 * path first when they want the polygon alone.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import geometry.PathSteps;
import ui.icon.ShapeView;

public final class RoundedFrameIcon extends ShapeView {
    /**
     * The square has half-side 0.97 accentX (97 for accentX 100), and its corner radius is 0.165
     * of the full bounds width, not insetBounds. It is drawn at once in the caller's paint style.
     * The inner contour is only appended, so the caller's next drawPath fills square and inner
     * shape together. Under EVEN_ODD the area inside both is left empty, leaving a filled ring.
     */
    public final void drawRoundedOutline(Canvas canvas) {
        cornerOffset = accentX * 0.97F;
        Path path = this.path;
        path.reset();
        float cx = this.centerX2;
        float offset = cornerOffset;
        float cy = this.alphaScale;
        RectF frame = this.bounds;
        path.addRoundRect(cx - offset, cy - offset, cx + offset, cy + offset, frame.width() * 0.165F, frame.width() * 0.165F, Path.Direction.CW);
        Paint paint = this.paint;
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // Path.reset() keeps the fill type, so EVEN_ODD stays on this shared path for every later
        // drawing that uses it, including drawStrokeLines and drawForeground.
        path.setFillType(Path.FillType.EVEN_ODD);
        float cx1 = this.centerX2;
        float r = accentX;
        PathSteps.moveToAbove(r, 0.55F, this.alphaScale, path, cx1 - r * 0.8F);
        float cx2 = this.centerX2;
        float r1 = accentX;
        PathSteps.lineToBelow(r1, 0.55F, this.alphaScale, path, cx2 - r1 * 0.8F);
        float cx3 = this.centerX2;
        float r2 = accentX;
        float cy1 = this.alphaScale;
        // The inner contour reaches 0.8 accentX from the center on each side, inside the 0.97
        // square. Its corners are quadratic curves; for accentX 100 this one ends 55 left of and
        // 80 below the center.
        path.quadTo(cx3 - r2 * 0.775F, r2 * 0.8F + cy1, cx3 - r2 * 0.55F, r2 * 0.8F + cy1);
        float cx4 = this.centerX2;
        float r3 = accentX;
        PathSteps.lineToBelow(r3, 0.8F, this.alphaScale, path, r3 * 0.55F + cx4);
        float cx5 = this.centerX2;
        float r4 = accentX;
        float cy2 = this.alphaScale;
        path.quadTo(0.775F * r4 + cx5, r4 * 0.8F + cy2, r4 * 0.8F + cx5, r4 * 0.55F + cy2);
        float cx6 = this.centerX2;
        float r5 = accentX;
        PathSteps.lineToAbove(r5, 0.55F, this.alphaScale, path, r5 * 0.8F + cx6);
        float cx7 = this.centerX2;
        float r6 = accentX;
        float cy3 = this.alphaScale;
        path.quadTo(r6 * 0.77F + cx7, cy3 - 0.79F * r6, r6 * 0.575F + cx7, cy3 - r6 * 0.815F);
        float cx8 = this.centerX2;
        float r7 = accentX;
        // These three points are symmetric about centerX2, with x offsets +0.575, 0 and -0.575
        // accentX. The last quad and close() finish the contour back at its start.
        PathSteps.lineToBelow(r7, 0.675F, this.alphaScale, path, r7 * 0.575F + cx8);
        float cx9 = this.centerX2;
        float cy4 = this.alphaScale;
        PathSteps.lineToBelow(accentX, 0.49F, cy4, path, cx9);
        float cx10 = this.centerX2;
        float r8 = accentX;
        PathSteps.lineToBelow(r8, 0.675F, this.alphaScale, path, cx10 - r8 * 0.575F);
        float cx11 = this.centerX2;
        float r9 = accentX;
        PathSteps.lineToAbove(r9, 0.805F, this.alphaScale, path, cx11 - 0.575F * r9);
        float cx12 = this.centerX2;
        float r10 = accentX;
        float cy5 = this.alphaScale;
        path.quadTo(cx12 - 0.77F * r10, cy5 - 0.75F * r10, cx12 - 0.8F * r10, cy5 - r10 * 0.55F);
        path.close();
    }

    /**
     * Appends a closed ten-point polygon to the path without resetting it, then draws the whole
     * path with the current paint. The x offsets pair up mirrored about centerX2: 0.1, 0.4, 0.16
     * and 0.25 accentX on each side at matching heights, plus two points on the axis. The shape is
     * therefore symmetric left to right.
     */
    public final void drawStrokeLines(Canvas canvas) {
        Path path = this.path;
        float cx = this.centerX2;
        float cy = this.alphaScale;
        PathSteps.moveToAbove(accentX, 0.5F, cy, path, cx);
        float cx1 = this.centerX2;
        float r = accentX;
        PathSteps.lineToAbove(r, 0.21F, this.alphaScale, path, cx1 - r * 0.1F);
        float cx2 = this.centerX2;
        float r1 = accentX;
        PathSteps.lineToAbove(r1, 0.21F, this.alphaScale, path, cx2 - r1 * 0.4F);
        float cx3 = this.centerX2;
        float r2 = accentX;
        PathSteps.lineToAbove(r2, 0.02F, this.alphaScale, path, cx3 - r2 * 0.16F);
        float cx4 = this.centerX2;
        float r3 = accentX;
        PathSteps.lineToBelow(r3, 0.27F, this.alphaScale, path, cx4 - r3 * 0.25F);
        float cx5 = this.centerX2;
        float cy1 = this.alphaScale;
        PathSteps.lineToBelow(accentX, 0.09F, cy1, path, cx5);
        float cx6 = this.centerX2;
        float r4 = accentX;
        PathSteps.lineToBelow(r4, 0.27F, this.alphaScale, path, 0.25F * r4 + cx6);
        float cx7 = this.centerX2;
        float r5 = accentX;
        PathSteps.lineToAbove(r5, 0.02F, this.alphaScale, path, 0.16F * r5 + cx7);
        float cx8 = this.centerX2;
        float r6 = accentX;
        PathSteps.lineToAbove(r6, 0.21F, this.alphaScale, path, 0.4F * r6 + cx8);
        float cx9 = this.centerX2;
        float r7 = accentX;
        PathHelper.lineToAboveAndClose(r7, 0.21F, this.alphaScale, path, 0.1F * r7 + cx9);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF insetBounds = this.insetBounds;
        float startX = insetBounds.centerX() - baseSize * 0.02F;
        float startY = insetBounds.centerY() - baseSize * 0.1F;
        float centerX = insetBounds.centerX();
        float endX = baseSize * 0.1F + centerX;
        float centerY = insetBounds.centerY();
        // The gradient runs diagonally. For baseSize 200 and center (100, 100) it goes from (98,
        // 80) to (120, 150).
        initPrimaryGradient(startX, startY, endX, baseSize * 0.25F + centerY, 0.0F, 1.0F);
        Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        // The square is stroked in accentHex. drawRoundedOutline switches the paint to FILL, so
        // the next drawPath fills the ring between square and inner shape in the same color.
        paint.setStyle(Paint.Style.STROKE);
        centerX2 = insetBounds.centerX();
        alphaScale = insetBounds.centerY();
        accentX = baseSize * 0.5F;
        drawRoundedOutline(canvas);
        Path path = this.path;
        canvas.drawPath(path, paint);
        // Only the polygon gets the gradient, because the path is reset before drawStrokeLines.
        // paint.reset() then clears shader, color and style, and anti-aliasing is turned back on.
        paint.setShader(gradient);
        path.reset();
        drawStrokeLines(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Traces a frame along insetBounds in accentHex, using the paint style it has on entry. Each
     * side sits 0.01 baseSize inside an edge, and each corner is a quadratic curve spanning 0.12
     * baseSize; for baseSize 200 that is 2 and 24 px.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        RectF insetBounds = this.insetBounds;
        centerX2 = insetBounds.centerX();
        alphaScale = insetBounds.centerY();
        accentX = this.baseSize * 0.5F;
        Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        Path path = this.path;
        path.reset();
        float left = insetBounds.left;
        float size = this.baseSize;
        PathSteps.moveToBelow(size, 0.1F, insetBounds.top, path, size * 0.01F + left);
        float left1 = insetBounds.left;
        float size1 = this.baseSize;
        PathSteps.lineToAbove(size1, 0.12F, insetBounds.bottom, path, size1 * 0.01F + left1);
        float left2 = insetBounds.left;
        float size2 = this.baseSize;
        float bottom = insetBounds.bottom;
        path.quadTo(size2 * 0.01F + left2, bottom - size2 * 0.01F, size2 * 0.12F + left2, bottom - size2 * 0.01F);
        float right = insetBounds.right;
        float size3 = this.baseSize;
        PathSteps.lineToAbove(size3, 0.01F, insetBounds.bottom, path, right - size3 * 0.12F);
        float right1 = insetBounds.right;
        float size4 = this.baseSize;
        float bottom1 = insetBounds.bottom;
        path.quadTo(right1 - size4 * 0.01F, bottom1 - size4 * 0.01F, right1 - size4 * 0.01F, bottom1 - size4 * 0.12F);
        float right2 = insetBounds.right;
        float size5 = this.baseSize;
        PathSteps.lineToBelow(size5, 0.12F, insetBounds.top, path, right2 - size5 * 0.01F);
        float right3 = insetBounds.right;
        float size6 = this.baseSize;
        float top = insetBounds.top;
        path.quadTo(right3 - size6 * 0.01F, size6 * 0.01F + top, right3 - size6 * 0.12F, size6 * 0.01F + top);
        float left3 = insetBounds.left;
        float size7 = this.baseSize;
        PathSteps.lineToBelow(size7, 0.01F, insetBounds.top, path, size7 * 0.12F + left3);
        float left4 = insetBounds.left;
        float size8 = this.baseSize;
        float top1 = insetBounds.top;
        path.quadTo(size8 * 0.01F + left4, size8 * 0.01F + top1, 0.01F * size8 + left4, size8 * 0.12F + top1);
        canvas.drawPath(path, paint);
        path.reset();
        float left5 = insetBounds.left;
        float size9 = this.baseSize;
        // A five-point open contour inside the frame, drawn in accentHex. Its x positions are 0.19
        // baseSize from the left edge, 0.5 from the left edge and 0.185 from the right edge.
        PathSteps.moveToBelow(size9, 0.03F, insetBounds.top, path, size9 * 0.19F + left5);
        float left6 = insetBounds.left;
        float size10 = this.baseSize;
        PathSteps.lineToAbove(size10, 0.16F, insetBounds.bottom, path, size10 * 0.19F + left6);
        float left7 = insetBounds.left;
        float size11 = this.baseSize;
        PathSteps.lineToAbove(size11, 0.263F, insetBounds.bottom, path, size11 * 0.5F + left7);
        float right4 = insetBounds.right;
        float size12 = this.baseSize;
        PathSteps.lineToAbove(size12, 0.16F, insetBounds.bottom, path, right4 - size12 * 0.185F);
        float right5 = insetBounds.right;
        float size13 = this.baseSize;
        PathSteps.lineToBelow(size13, 0.03F, insetBounds.top, path, right5 - size13 * 0.185F);
        canvas.drawPath(path, paint);
        path.reset();
        float left8 = insetBounds.left;
        float size14 = this.baseSize;
        // The same five points are built again and passed with canvas and paint to the PathHelper
        // call; the paint color is then set from accentColor.
        PathSteps.moveToBelow(size14, 0.03F, insetBounds.top, path, size14 * 0.19F + left8);
        float left9 = insetBounds.left;
        float size15 = this.baseSize;
        PathSteps.lineToAbove(size15, 0.16F, insetBounds.bottom, path, 0.19F * size15 + left9);
        float left10 = insetBounds.left;
        float size16 = this.baseSize;
        PathSteps.lineToAbove(size16, 0.263F, insetBounds.bottom, path, 0.5F * size16 + left10);
        float right6 = insetBounds.right;
        float size17 = this.baseSize;
        PathSteps.lineToAbove(size17, 0.16F, insetBounds.bottom, path, right6 - size17 * 0.185F);
        float right7 = insetBounds.right;
        float size18 = this.baseSize;
        PathSteps.lineToBelow(size18, 0.03F, insetBounds.top, path, right7 - 0.185F * size18);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(PathHelper.drawAndBeginColor(canvas, path, paint, "#"), accentColor, paint);
        // Switching to FILL before drawStrokeLines makes the polygon filled in accentColor,
        // whatever style the frame drawing used.
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        drawStrokeLines(canvas);
    }

    /**
     * Strokes the square first. The path is not reset afterwards, so drawStrokeLines adds the
     * polygon to the square and inner contour and draws all three in the FILL style
     * drawRoundedOutline left, with the EVEN_ODD fill type.
     */
    @Override
    public final void drawHighlight(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        RectF insetBounds = this.insetBounds;
        centerX2 = insetBounds.centerX();
        alphaScale = insetBounds.centerY();
        accentX = baseSize * 0.5F;
        drawRoundedOutline(canvas);
        drawStrokeLines(canvas);
    }

    /**
     * super.onDraw runs first, so drawIcon's output is layered over the base view's drawing.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(20, 90);
    }

    public RoundedFrameIcon(Context context, ThemeCatalogBase themeCatalogBase) {
        super(context, themeCatalogBase);
    }
}
