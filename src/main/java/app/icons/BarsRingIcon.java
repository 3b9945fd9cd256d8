/*
 * Draws an icon made of a ring, two small rectangles and one closed outline, all placed relative
 * to a center point (centerX2, alphaScale) and a scale accentX. Each of drawOverlay,
 * drawForeground and drawHighlight first sets those three fields from insetBounds and baseSize,
 * then configures the shared paint. drawOverlay and drawHighlight then call drawRing, drawBars and
 * drawWavePath; drawForeground calls only drawBars and adds its own stroked shapes. The three
 * helpers read the center and scale but overwrite cornerOffset, shapeX and shapeY, so they give
 * correct output only after a caller has set the center and scale.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import config.DrawHelper;
import app.config.ThemeCatalogBase;
import paths.PathHelper;
import ui.icon.ShapeView;

public final class BarsRingIcon extends ShapeView {
    public BarsRingIcon(Context context, ThemeCatalogBase config) {
        super(context, config);
        this.innerBounds = new RectF();
    }

    /**
     * Draws two rectangles of equal size, 1.8*cornerOffset wide and 1.4*cornerOffset tall, both
     * centered 0.445*accentX above alphaScale. With accentX=100 and center (200,200), cornerOffset
     * is 10.5 and the left bar is centered at (182.5,155.5), spanning x 173.05..191.95 and y
     * 148.15..162.85. The offsets are -0.175 and +0.125, so the pair's midpoint sits 0.025*accentX
     * left of centerX2.
     */
    public final void drawBars(Canvas canvas) {
        // Left bar
        this.shapeX = this.centerX2 - this.accentX * 0.175f;
        this.shapeY = this.alphaScale - this.accentX * 0.445f;
        this.cornerOffset = this.accentX * 0.105f;

        canvas.drawRect(
            this.shapeX - this.cornerOffset * 0.9f,
            this.shapeY - this.cornerOffset * 0.7f,
            this.shapeX + this.cornerOffset * 0.9f,
            this.shapeY + this.cornerOffset * 0.7f,
            this.paint
        );

        // Right bar
        this.shapeX = this.centerX2 + this.accentX * 0.125f;
        this.shapeY = this.alphaScale - this.accentX * 0.445f;
        this.cornerOffset = this.accentX * 0.105f;

        canvas.drawRect(
            this.shapeX - this.cornerOffset * 0.9f,
            this.shapeY - this.cornerOffset * 0.7f,
            this.shapeX + this.cornerOffset * 0.9f,
            this.shapeY + this.cornerOffset * 0.7f,
            this.paint
        );
    }

    /**
     * Builds an annulus: an outer circle of radius 0.99*accentX and an inner one of 0.825*accentX
     * in one path. EVEN_ODD fill leaves the area covered by both contours unpainted, so only the
     * band between them is filled. With accentX=100 the band is 16.5 wide.
     */
    public final void drawRing(Canvas canvas) {
        this.cornerOffset = this.accentX * 0.99f;
        this.path.reset();
        this.path.addCircle(this.centerX2, this.alphaScale, this.cornerOffset, Path.Direction.CW);
        this.path.setFillType(Path.FillType.EVEN_ODD);

        this.cornerOffset = this.accentX * 0.825f;
        this.path.moveTo(this.centerX2 + this.cornerOffset, this.alphaScale);
        this.path.addCircle(this.centerX2, this.alphaScale, this.cornerOffset, Path.Direction.CW);
        canvas.drawPath(this.path, this.paint);
    }

    /**
     * Traces one closed outline from straight segments and quadratic curves, with every offset a
     * fraction of accentX from the center. Each PathHelper call takes accentX, a fraction,
     * alphaScale, the path and an x coordinate, in that order.
     */
    public final void drawWavePath(Canvas canvas) {
        this.path.reset();

        PathHelper.moveToAbove(this.accentX, 0.3f, this.alphaScale, this.path, this.centerX2 - this.accentX * 0.35f);
        PathHelper.lineToAbove(this.accentX, 0.3f, this.alphaScale, this.path, this.centerX2 + this.accentX * 0.325f);
        PathHelper.lineToAbove(this.accentX, 0.4f, this.alphaScale, this.path, this.centerX2 + this.accentX * 0.325f);
        PathHelper.lineToAbove(this.accentX, 0.4f, this.alphaScale, this.path, this.centerX2 + this.accentX * 0.51f);
        PathHelper.lineToAbove(this.accentX, 0.3f, this.alphaScale, this.path, this.centerX2 + this.accentX * 0.51f);

        this.path.quadTo(
            this.centerX2 + this.accentX * 0.515f,
            this.alphaScale - this.accentX * 0.13f,
            this.centerX2 + this.accentX * 0.325f,
            this.alphaScale - this.accentX * 0.115f
        );

        PathHelper.lineToAbove(this.accentX, 0.115f, this.alphaScale, this.path, this.centerX2 + this.accentX * 0.225f);
        PathHelper.lineToBelow(this.accentX, 0.455f, this.alphaScale, this.path, this.centerX2 + this.accentX * 0.225f);

        this.path.quadTo(
            this.centerX2 + this.accentX * 0.225f,
            this.alphaScale + this.accentX * 0.485f,
            this.centerX2 + this.accentX * 0.205f,
            this.alphaScale + this.accentX * 0.495f
        );

        PathHelper.lineToBelow(this.accentX, 0.535f, this.alphaScale, this.path, this.centerX2 + this.accentX * 0.075f);

        this.path.quadTo(
            this.centerX2 + this.accentX * 0.0205f,
            this.alphaScale + this.accentX * 0.55f,
            this.centerX2 + this.accentX * 0.03f,
            this.alphaScale + this.accentX * 0.495f
        );

        PathHelper.lineToAbove(this.accentX, 0.115f, this.alphaScale, this.path, this.centerX2 + this.accentX * 0.03f);
        PathHelper.lineToAbove(this.accentX, 0.115f, this.alphaScale, this.path, this.centerX2 - this.accentX * 0.08f);
        PathHelper.lineToBelow(this.accentX, 0.45f, this.alphaScale, this.path, this.centerX2 - this.accentX * 0.08f);

        this.path.quadTo(
            this.centerX2 - this.accentX * 0.08f,
            this.alphaScale + this.accentX * 0.485f,
            this.centerX2 - this.accentX * 0.12f,
            this.alphaScale + this.accentX * 0.5f
        );

        PathHelper.lineToBelow(this.accentX, 0.54f, this.alphaScale, this.path, this.centerX2 - this.accentX * 0.235f);

        this.path.quadTo(
            this.centerX2 - this.accentX * 0.28f,
            this.alphaScale + this.accentX * 0.54f,
            this.centerX2 - this.accentX * 0.275f,
            this.alphaScale + this.accentX * 0.49f
        );

        PathHelper.lineToAbove(this.accentX, 0.115f, this.alphaScale, this.path, this.centerX2 - this.accentX * 0.275f);
        PathHelper.lineToAbove(this.accentX, 0.115f, this.alphaScale, this.path, this.centerX2 - this.accentX * 0.36f);

        // These two segments are the only ones placed exactly at alphaScale, forming a horizontal
        // step from -0.36 to -0.56 of accentX.
        this.path.lineTo(this.centerX2 - this.accentX * 0.36f, this.alphaScale);
        this.path.lineTo(this.centerX2 - this.accentX * 0.56f, this.alphaScale);

        PathHelper.lineToAbove(this.accentX, 0.115f, this.alphaScale, this.path, this.centerX2 - this.accentX * 0.56f);

        // This curve ends at x = centerX2 - 0.35*accentX, y = alphaScale - 0.3*accentX, the same x
        // and fraction as the opening moveToAbove call, so close() below adds no visible edge.
        this.path.quadTo(
            this.centerX2 - this.accentX * 0.56f,
            this.alphaScale - this.accentX * 0.3f,
            this.centerX2 - this.accentX * 0.35f,
            this.alphaScale - this.accentX * 0.3f
        );

        this.path.close();
        canvas.drawPath(this.path, this.paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // The gradient runs vertically down the horizontal center of insetBounds, from top to
        // bottom. It is built here so that it exists before setShader uses it below.
        this.initPrimaryGradient(
            this.insetBounds.centerX(),
            this.insetBounds.top,
            this.insetBounds.centerX(),
            this.insetBounds.bottom,
            0.3f, 0.8f
        );

        this.centerX2 = this.insetBounds.centerX();
        this.alphaScale = this.insetBounds.centerY();
        // Half of baseSize, so the ring's outer radius 0.99*accentX equals 0.495*baseSize and the
        // ring stays within a baseSize-wide square.
        this.accentX = this.baseSize * 0.5f;

        // Configure paint
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setStrokeWidth(this.baseSize / 250f);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentHex, this.paint);
        // Once a shader is set, the color set above contributes only its alpha; the fill comes
        // from the gradient.
        this.paint.setShader(this.gradient);

        // Draw circle background
        this.cornerOffset = this.accentX * 0.825f;
        this.path.reset();
        this.path.moveTo(this.centerX2 + this.cornerOffset, this.alphaScale);
        this.path.addCircle(this.centerX2, this.alphaScale, this.cornerOffset, Path.Direction.CW);
        this.paint.setColor(Color.parseColor(app.config.PathHelper.drawWithOptionAndStartColor(canvas, this.path, this.paint, true, "#").append(this.accentHex).toString()));

        // Draw icon elements
        drawRing(canvas);
        drawBars(canvas);
        drawWavePath(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // The bounds are widened by 2% of their width before the center is read. The scale 0.485
        // is slightly smaller than the 0.5 used in the other passes.
        this.inflateBounds(this.insetBounds.width() * 0.02f);
        this.centerX2 = this.insetBounds.centerX();
        this.alphaScale = this.insetBounds.centerY();
        this.accentX = this.baseSize * 0.485f;

        Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentHex, paint);
        paint.setStyle(Paint.Style.FILL);
        drawBars(canvas);

        paint.setStyle(Paint.Style.STROKE);
        // The stroked circle's radius is 0.9075*0.485 ≈ 0.44 of baseSize.
        this.cornerOffset = this.accentX * 0.9075f;
        this.path.reset();
        this.path.addCircle(this.centerX2, this.alphaScale, this.cornerOffset, Path.Direction.CW);
        app.config.PathHelper.applyColorAndReset(app.config.PathHelper.drawAndBeginColor(canvas, this.path, paint, "#"), this.accentColor, paint, this.path);

        // This curve is never closed, so with STROKE style it renders as an open line. Its middle
        // runs at alphaScale - 0.215*accentX between x = ±0.2*accentX.
        PathHelper.moveToAbove(this.accentX, 0.01f, this.alphaScale, this.path, this.centerX2 - this.accentX * 0.465f);
        PathHelper.lineToAbove(this.accentX, 0.03f, this.alphaScale, this.path, this.centerX2 - this.accentX * 0.465f);

        this.path.quadTo(
            this.centerX2 - this.accentX * 0.48f,
            this.alphaScale - this.accentX * 0.245f,
            this.centerX2 - this.accentX * 0.2f,
            this.alphaScale - this.accentX * 0.215f
        );

        PathHelper.lineToAbove(this.accentX, 0.215f, this.alphaScale, this.path, this.centerX2 + this.accentX * 0.2f);

        this.path.quadTo(
            this.centerX2 + this.accentX * 0.455f,
            this.alphaScale - this.accentX * 0.19f,
            this.centerX2 + this.accentX * 0.425f,
            this.alphaScale - this.accentX * 0.395f
        );

        PathHelper.lineToAbove(this.accentX, 0.4f, this.alphaScale, this.path, this.centerX2 + this.accentX * 0.425f);

        canvas.drawPath(this.path, paint);
        // The round cap is set after drawPath, so only the two vertical lines below get rounded
        // ends.
        paint.setStrokeCap(Paint.Cap.ROUND);

        // Both vertical lines start at the curve's height, -0.215*accentX, and run down to
        // +0.475*accentX, at x offsets -0.185 and +0.135.
        canvas.drawLine(
            this.centerX2 - this.accentX * 0.185f,
            this.alphaScale - this.accentX * 0.215f,
            this.centerX2 - this.accentX * 0.185f,
            this.alphaScale + this.accentX * 0.475f,
            paint
        );

        canvas.drawLine(
            this.centerX2 + this.accentX * 0.135f,
            this.alphaScale - this.accentX * 0.215f,
            this.centerX2 + this.accentX * 0.135f,
            this.alphaScale + this.accentX * 0.475f,
            paint
        );

        // Resetting clears the style, cap, color and shader set in this pass. Other passes set
        // their own style before drawing.
        paint.reset();
    }

    /**
     * Uses the same ring, bars and outline as drawOverlay, but in one solid color with no gradient
     * and no background disc.
     */
    @Override
    public final void drawHighlight(Canvas canvas) {
        Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentHex, paint);

        this.centerX2 = this.insetBounds.centerX();
        this.alphaScale = this.insetBounds.centerY();
        this.accentX = this.baseSize * 0.5f;

        paint.setStyle(Paint.Style.FILL);
        this.paint.setStrokeWidth(this.baseSize / 250f);
        this.drawRing(canvas);
        this.drawBars(canvas);
        this.drawWavePath(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is not used; the method passes only fixed values to setColorAndAngle.
        this.setColorAndAngle(30, 0);
    }
}
