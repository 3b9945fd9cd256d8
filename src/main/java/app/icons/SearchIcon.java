/*
 * Draws a glyph built on a circle of radius half baseSize with a winding open outline drawn
 * through it. drawLoop traces that outline from the shared fields centerX, centerY and accentX, so
 * every caller sets all three first; drawOverlay centres them on the inset bounds, fills the
 * circle in the accent hex colour and draws the outline with the gradient, while drawHighlight
 * shifts the centre slightly up and left. drawForeground uses its own centre in centerX2 and
 * alphaScale, draws two open paths, then a near-full circle. Each layer that changes paint resets
 * it and re-enables anti-aliasing.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.ThemeCatalogBase;
import ui.icon.ShapeView;

public final class SearchIcon extends ShapeView {

    public SearchIcon(Context context, ThemeCatalogBase catalog) {
        super(context, catalog);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(41, 45);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    public final void drawLoop(Canvas canvas) {
        // insetBounds2 is scratch storage; it is overwritten with the square that bounds the
        // circle of radius accentX.
        RectF bounds = this.insetBounds2;

        bounds.set(this.centerX - this.accentX, this.centerY - this.accentX,
                this.centerX + this.accentX, this.centerY + this.accentX);

        path.reset();
        // addArc starts a new contour on that circle, covering 14.6 degrees from 6.4; the curves
        // after it continue from the arc's end.
        path.addArc(bounds, 6.4F, 14.6F);
        path.quadTo(this.centerX + this.baseSize * 0.39F, this.centerY + this.baseSize * 0.18F, this.centerX + this.baseSize * 0.283F, this.centerY + this.baseSize * 0.122F);
        path.quadTo(this.centerX + this.baseSize * 0.19F, this.centerY + this.baseSize * 0.29F, this.centerX - this.baseSize * 0.014F, this.centerY + this.baseSize * 0.262F);
        // The three-argument arcTo joins the current point to the arc start with a line, then
        // follows the same circle from 80 to 105.5 degrees.
        path.arcTo(bounds, 80F, 25.5F);
        // With baseSize 100 and an unshifted centre (50, 50) this point is (11.8, 31.3).
        path.lineTo(this.centerX - this.baseSize * 0.382F, this.centerY - this.baseSize * 0.187F);
        path.quadTo(this.centerX - this.baseSize * 0.285F, this.centerY - this.baseSize * 0.245F, this.centerX - this.baseSize * 0.208F, this.centerY - this.baseSize * 0.225F);
        path.lineTo(this.centerX - this.baseSize * 0.105F, this.centerY + this.baseSize * 0.005F);
        path.quadTo(this.centerX - this.baseSize * 0.02F, this.centerY + this.baseSize * 0.182F, this.centerX + this.baseSize * 0.108F, this.centerY + this.baseSize * 0.142F);
        path.lineTo(this.centerX + this.baseSize * 0.17F, this.centerY + this.baseSize * 0.109F);
        path.quadTo(this.centerX + this.baseSize * 0.225F, this.centerY + this.baseSize * 0.07F, this.centerX + this.baseSize * 0.203F, this.centerY);
        path.lineTo(this.centerX + this.baseSize * 0.095F, this.centerY - this.baseSize * 0.257F);
        path.lineTo(this.centerX + this.baseSize * 0.239F, this.centerY - this.baseSize * 0.297F);
        path.lineTo(this.centerX + this.baseSize * 0.353F, this.centerY - this.baseSize * 0.05F);
        // The path ends without close(), so a filling paint joins this end straight back to the
        // contour's start.
        path.quadTo(this.centerX + this.baseSize * 0.395F, this.centerY + this.baseSize * 0.06F, this.centerX + this.baseSize * 0.497F, this.centerY + baseSize * 0.055F);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {

        // Stored in fields rather than locals because drawLoop reads them.
        this.centerX = this.insetBounds.centerX();
        this.centerY = this.insetBounds.centerY();

        // The gradient runs from the lower left to a point 0.4 baseSize above centre on the right;
        // with baseSize 100 and centre (50, 50) that is (0, 100) to (100, 10).
        initPrimaryGradient(centerX - this.baseSize * 0.5F,
                centerY + this.baseSize * 0.5F,
                centerX + this.baseSize * 0.5F,
                centerY - this.baseSize * 0.4F, 0F, 1F);

        paint.setColor(Color.parseColor("#" + accentHex));
        // accentX is also the radius drawLoop uses, so the loop's two arcs lie on the edge of this
        // circle.
        this.accentX = this.baseSize * 0.5F;

        path.reset();
        path.addCircle(centerX, centerY, this.accentX, Path.Direction.CW);
        canvas.drawPath(path, paint);

        // The colour stays set but the shader replaces its RGB for the loop.
        paint.setShader(gradient);
        drawLoop(canvas);
        paint.reset();
        paint.setAntiAlias(true);

    }

    @Override
    public final void drawForeground(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + accentColor));
        paint.setStrokeCap(Paint.Cap.ROUND);

        // This layer keeps its centre in centerX2 and alphaScale, leaving centerX and centerY as
        // the last overlay or highlight set them.
        this.centerX2 = this.insetBounds.centerX();
        this.alphaScale = this.insetBounds.centerY();

        // Offsets below scale by accentX, so 0.9 means 0.45 baseSize; with baseSize 100 and centre
        // (50, 50) the first point is (32, 95).
        this.accentX = this.baseSize * 0.5F;

        path.reset();

        path.moveTo(centerX2 - this.accentX * 0.36F, alphaScale + this.accentX * 0.9F);
        path.lineTo(centerX2 - this.accentX * 0.775F, alphaScale - this.accentX * 0.25F);
        path.quadTo(centerX2 - this.accentX * 0.805F, alphaScale - this.accentX * 0.325F, centerX2 - this.accentX * 0.725F, alphaScale - this.accentX * 0.335F);
        path.lineTo(centerX2 - this.accentX * 0.505F, alphaScale - this.accentX * 0.375F);

        path.quadTo(centerX2 - this.accentX * 0.425F, alphaScale - this.accentX * 0.405F, centerX2 - this.accentX * 0.405F, alphaScale - this.accentX * 0.305F);
        path.lineTo(centerX2 - this.accentX * 0.2F, alphaScale + this.accentX * 0.175F);

        path.quadTo(centerX2 - this.accentX * 0.105F, alphaScale + this.accentX * 0.395F, centerX2 + this.accentX * 0.15F, alphaScale + this.accentX * 0.395F);
        path.quadTo(centerX2 + this.accentX * 0.375F, alphaScale + this.accentX * 0.365F, centerX2 + this.accentX * 0.405F, alphaScale + this.accentX * 0.15F);

        path.lineTo(centerX2 + this.accentX * 0.14F, alphaScale - this.accentX * 0.495F);
        path.lineTo(centerX2 + this.accentX * 0.435F, alphaScale - accentX * 0.55F);

        path.lineTo(centerX2 + this.accentX * 0.735F, alphaScale + accentX * 0.09F);
        path.quadTo(centerX2 + this.accentX * 0.805F, alphaScale + this.accentX * 0.225F, centerX2 + this.accentX * 0.95F, alphaScale + this.accentX * 0.2F);

        canvas.drawPath(path, paint);

        path.reset();

        // A second, shorter open path in the same colour, lying below the first.
        path.moveTo(centerX2 + this.accentX * 0.07F, alphaScale + this.accentX * 0.95F);
        path.lineTo(centerX2 - this.accentX * 0.085F, alphaScale + this.accentX * 0.575F);

        path.quadTo(centerX2 + this.accentX * 0.375F, alphaScale + this.accentX * 0.675F, centerX2 + this.accentX * 0.525F, alphaScale + this.accentX * 0.315F);
        path.quadTo(centerX2 + this.accentX * 0.65F, alphaScale + this.accentX * 0.435F, centerX2 + this.accentX * 0.875F, alphaScale + this.accentX * 0.405F);
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor("#" + this.accentHex));
        // The circle's radius is just under accentX; it is drawn after both paths, so it lies over
        // them wherever they overlap.
        canvas.drawCircle(centerX2, alphaScale, this.accentX * 0.995F, paint);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        this.centerX = this.insetBounds.centerX();
        this.centerY = this.insetBounds.centerY();

        // The shift is 0.05 baseSize left and 0.06 up; with baseSize 100 the centre moves from
        // (50, 50) to (45, 44).
        this.centerX -= this.baseSize * 0.05F;
        this.centerY -= this.baseSize * 0.06F;

        this.accentX = this.baseSize * 0.5F;

        // drawLoop uses paint as the caller left it; nothing here sets colour or shader.
        drawLoop(canvas);
    }

}
