/*
 * Draws a glyph of a small dot, a ring around it, a solid angled outline toward the upper right,
 * and in the foreground three straight segments. drawDot stores the dot centre in the shared
 * fields centerX2 and alphaScale, and the ring and the first segment use that centre, so in each
 * layer drawDot must run before them. drawOverlay strokes the dot with a vertical gradient, then
 * the ring and outline in the accent hex colour; drawHighlight repeats dot, ring and outline in
 * plain colour. drawForeground uses paint as earlier layers left it.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import app.config.ThemeCatalogBase;
import ui.icon.ShapeView;

public final class PinIcon extends ShapeView {

    public PinIcon(Context context, ThemeCatalogBase catalog) {
        super(context, catalog);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(32, 180);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {

        // The gradient runs vertically through the centre; with baseSize 100 and centre (50, 50)
        // it goes from (50, 25) to (50, 75).
        initPrimaryGradient(this.insetBounds.centerX(), this.insetBounds.centerY() - this.baseSize * 0.25F,
                this.insetBounds.centerX(), this.insetBounds.centerY() + this.baseSize * 0.25F, 0F, 1F);

        paint.setStyle(Paint.Style.STROKE);
        // Stroke width is 0.052 baseSize, 5.2 for baseSize 100, the same width the ring uses
        // below.
        paint.setStrokeWidth(this.baseSize * 0.052F);
        paint.setShader(gradient);

        // drawDot must come first: it sets centerX2 and alphaScale, which the ring below reads.
        drawDot(canvas);

        // reset drops the gradient and the stroke settings, so style, colour and width all have to
        // be set again for the ring.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#" + accentHex));
        paint.setStrokeWidth(this.baseSize * 0.052F);
        // The ring has radius 0.35 baseSize around the dot centre held in centerX2 and alphaScale.
        canvas.drawCircle(this.centerX2, this.alphaScale, this.baseSize * 0.35F, paint);

        drawOutline(canvas);
    }

    public final void drawOutline(Canvas canvas) {
        // Switches paint to fill, which stays in effect for the caller after this returns.
        paint.setStyle(Paint.Style.FILL);

        this.path.reset();

        // The start is measured from the left and bottom edges while later points use the right
        // and top edges, so the proportions hold only when insetBounds spans baseSize on each
        // side.
        path.moveTo(this.insetBounds.left + this.baseSize * 0.39F, this.insetBounds.bottom - this.baseSize * 0.42F);

        path.lineTo(insetBounds.right - this.baseSize * 0.34F, this.insetBounds.top + this.baseSize * 0.31F);

        path.lineTo(insetBounds.right - this.baseSize * 0.34F, this.insetBounds.top + this.baseSize * 0.14F);
        path.lineTo(insetBounds.right - this.baseSize * 0.25F, this.insetBounds.top + this.baseSize * 0.04F);

        // The control y is top plus 0.001 minus 0.02 baseSize, putting the control point 1.9 above
        // the top edge for baseSize 100.
        path.quadTo(insetBounds.right - this.baseSize * 0.16F, this.insetBounds.top + this.baseSize * 0.001F - this.baseSize * 0.02F, insetBounds.right - this.baseSize * 0.17F,
                insetBounds.top + this.baseSize * 0.18F);

        // The control x is right minus 0.01 plus 0.05 baseSize, which for baseSize 100 lands 4
        // beyond the right edge.
        path.quadTo(insetBounds.right - this.baseSize * 0.01F + this.baseSize * 0.05F, this.insetBounds.top + this.baseSize * 0.165F, insetBounds.right - this.baseSize * 0.05F,
                insetBounds.top + this.baseSize * 0.27F);

        path.lineTo(insetBounds.right - this.baseSize * 0.14F, this.insetBounds.top + this.baseSize * 0.345F);

        path.lineTo(insetBounds.right - this.baseSize * 0.29F, this.insetBounds.top + this.baseSize * 0.35F);
        path.lineTo(insetBounds.right - this.baseSize * 0.56F, this.insetBounds.top + this.baseSize * 0.62F);

        // Ends on the start point; a fill closes the contour in any case, so no close() is needed.
        path.quadTo(this.insetBounds.left + this.baseSize * 0.38F, this.insetBounds.bottom - this.baseSize * 0.36F, this.insetBounds.left + this.baseSize * 0.39F,
                insetBounds.bottom - this.baseSize * 0.42F);

        canvas.drawPath(path, paint);
    }

    public final void drawDot(Canvas canvas) {
        // For baseSize 100 and centre (50, 50) the dot centre is (41.2, 59.2), i.e. 0.088 left and
        // 0.092 below.
        centerX2 = insetBounds.centerX() - this.baseSize * 0.088F;
        alphaScale = insetBounds.centerY() + this.baseSize * 0.092F;
        canvas.drawCircle(centerX2, alphaScale, this.baseSize * 0.18F, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {

        // Paint is not reset first, so style and width come from whatever last configured it.
        paint.setColor(Color.parseColor("#" + accentHex));

        drawDot(canvas);
        // Dot and ring share the accent hex colour and the centre drawDot has just stored.
        canvas.drawCircle(this.centerX2, this.alphaScale, this.baseSize * 0.35F, paint);

        paint.setColor(Color.parseColor("#" + this.accentColor));
        paint.setStrokeCap(Paint.Cap.ROUND);

        this.path.reset();

        // The first segment starts within a thousandth of baseSize of the dot centre and runs up
        // and right to about (0.3, -0.31) baseSize from the inset centre.
        path.moveTo(this.insetBounds.centerX() - this.baseSize * 0.093F, this.insetBounds.centerY() + this.baseSize * 0.089F);

        path.lineTo(this.insetBounds.centerX() + this.baseSize * 0.302F, this.insetBounds.centerY() - this.baseSize * 0.31F);
        canvas.drawPath(path, paint);
        path.reset();

        // The next two segments start at that far end and fan out, one up to 0.49 above centre and
        // one right to 0.49 right of centre.
        path.moveTo(this.insetBounds.centerX() + this.baseSize * 0.298F, this.insetBounds.centerY() - this.baseSize * 0.31F);

        path.lineTo(this.insetBounds.centerX() + this.baseSize * 0.3375F, this.insetBounds.centerY() - this.baseSize * 0.49F);
        canvas.drawPath(path, paint);
        path.reset();

        path.moveTo(this.insetBounds.centerX() + this.baseSize * 0.298F, this.insetBounds.centerY() - baseSize * 0.306F);

        path.lineTo(this.insetBounds.centerX() + this.baseSize * 0.49F, this.insetBounds.centerY() - this.baseSize * 0.323F);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {

        // The same stroke settings as the overlay ring, but the dot uses plain colour instead of
        // the gradient.
        paint.setColor(Color.parseColor("#" + this.accentHex));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.baseSize * 0.052F);

        drawDot(canvas);

        canvas.drawCircle(this.centerX2, this.alphaScale, this.baseSize * 0.35F, paint);

        // drawOutline switches paint to fill, so the outline is solid while dot and ring are
        // stroked, and paint is left in fill style.
        drawOutline(canvas);
    }
}
