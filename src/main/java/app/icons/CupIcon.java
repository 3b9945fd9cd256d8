/*
 * Draws a cup icon on a Canvas by overriding the drawing hooks of ShapeView, with positions scaled
 * by the inherited baseSize and offset from insetBounds. drawCup builds the cup from two rounded
 * bars, a closed curved piece rising toward the top, a body with square top and rounded bottom
 * corners, and an inner rounded panel. Its flag decides whether that panel gets its own gradient
 * fill or is cut out of the body as a hole. drawHighlight and drawOverlay both reuse drawCup,
 * while drawForeground draws a circle with lines and a curve. The path, innerBounds and paint
 * fields are shared scratch state that each step resets or overwrites.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import paths.PathSteps;
import ui.icon.ShapeView;

public final class CupIcon extends ShapeView {
    @Override
    public void setColorForIP13(Canvas paramCanvas) {
        setColorAndAngle(30, 90);
    }

    @Override
    public final void onDraw(Canvas paramCanvas) {
        super.onDraw(paramCanvas);
        drawIcon(paramCanvas);
    }

    /**
     * Draws every part with the paint as the caller left it. When path is true, the body is drawn
     * first and the panel is then drawn alone with the gradient shader. When path is false, the
     * panel is added to the same even-odd path as the body.
     */
    public final void drawCup(Canvas cv, boolean path) {
        // Top band, for example with baseSize 100 and insetBounds.left 0 it spans x 20.5 to 80.5
        // and y 29.8 to 39.0 below the top.
        this.innerBounds.set(this.insetBounds.left + 0.205F * baseSize, this.insetBounds.top + 0.298F * baseSize,
                this.insetBounds.left + 0.805F * baseSize, this.insetBounds.top + 0.390F * baseSize);
        // Corner radii come from bounds.width() rather than baseSize, so they follow the full view
        // width while positions follow baseSize.
        cv.drawRoundRect(this.innerBounds, this.bounds.width() * 0.015F, this.bounds.width() * 0.015F, this.paint);
        this.innerBounds.set(this.insetBounds.left + 0.600F * baseSize, this.insetBounds.top + 0.350F * baseSize,
                this.insetBounds.left + 0.702F * baseSize, this.insetBounds.bottom - 0.012F * baseSize);
        cv.drawRoundRect(this.innerBounds, this.bounds.width() * 0.015F, this.bounds.width() * 0.015F, this.paint);
        this.path.reset();
        // The closed curved piece is traced from a start point near 0.3 of baseSize below the top,
        // up to a rounded tip near the top edge, and back down to x 0.645.
        PathSteps.moveToBelow(baseSize, 0.3F, this.insetBounds.top, this.path, this.insetBounds.left + 0.545F * baseSize);
        this.path.quadTo(this.insetBounds.left + 0.489F * baseSize, this.insetBounds.top + 0.250F * baseSize, this.insetBounds.left + 0.365F * baseSize, this.insetBounds.top + 0.060F * baseSize);
        this.path.quadTo(this.insetBounds.left + 0.330F * baseSize, this.insetBounds.top + 0.009F * baseSize, this.insetBounds.left + 0.380F * baseSize, this.insetBounds.top + 0.009F * baseSize);
        this.path.quadTo(this.insetBounds.left + 0.400F * baseSize, this.insetBounds.top + 0.009F * baseSize, this.insetBounds.left + 0.430F * baseSize, this.insetBounds.top + 0.009F * baseSize);
        this.path.quadTo(this.insetBounds.left + 0.460F * baseSize, this.insetBounds.top + 0.009F * baseSize, this.insetBounds.left + 0.468F * baseSize, this.insetBounds.top + 0.030F * baseSize);
        this.path.quadTo(this.insetBounds.left + 0.503F * baseSize, this.insetBounds.top + 0.090F * baseSize, this.insetBounds.left + 0.540F * baseSize, this.insetBounds.top + 0.150F * baseSize);
        this.path.quadTo(this.insetBounds.left + 0.585F * baseSize, this.insetBounds.top + 0.220F * baseSize, this.insetBounds.left + 0.620F * baseSize, this.insetBounds.top + 0.280F * baseSize);
        this.path.quadTo(this.insetBounds.left + 0.631F * baseSize, this.insetBounds.top + 0.295F * baseSize, this.insetBounds.left + 0.645F * baseSize, this.insetBounds.top + 0.300F * baseSize);
        PathSteps.closeAndDraw(this.path, cv, this.path, this.paint);
        this.innerBounds.set(this.insetBounds.left + 0.297F * baseSize, this.insetBounds.top + 0.350F * baseSize,
                this.insetBounds.left + 0.618F * baseSize, this.insetBounds.bottom - 0.190F * baseSize);
        // Path radii run in pairs for top-left, top-right, bottom-right and bottom-left, so the
        // top corners are square and the bottom-right (0.085) and bottom-left (0.115) radii
        // differ.
        float[] arrayOfFloat = {0.0F, 0.0F, 0.0F, 0.0F, this.bounds.width() * 0.085F, this.bounds.width() * 0.085F,
                this.bounds.width() * 0.115F, this.bounds.width() * 0.115F};
        this.path.addRoundRect(this.innerBounds, arrayOfFloat, Path.Direction.CW);
        // On the true branch the shader is set only after the body is drawn, so the body uses the
        // plain color and only the panel uses the gradient; the reset keeps the body out of the
        // panel draw.
        if (path) {
            cv.drawPath(this.path, this.paint);
            this.paint.setShader(this.gradient);
            this.path.reset();
        } else {
            // Even-odd filling makes the inner panel, which lies inside the body's bounds, a hole
            // when body and panel are filled together.
            this.path.setFillType(Path.FillType.EVEN_ODD);
        }
        this.innerBounds.set(this.insetBounds.left + 0.400F * baseSize, this.insetBounds.top + 0.388F * baseSize,
                this.insetBounds.left + 0.600F * baseSize, this.insetBounds.bottom - 0.285F * baseSize);
        // The top-corner radii are a fixed 7 pixels and do not scale with the view, unlike the
        // bottom radii.
        float[] arrayOfFloat2 = {7.0F, 7.0F, 7.0F, 7.0F, this.bounds.width() * 0.06F, this.bounds.width() * 0.06F,
                this.bounds.width() * 0.056F, this.bounds.width() * 0.056F};
        this.path.addRoundRect(this.innerBounds, arrayOfFloat2, Path.Direction.CW);
        cv.drawPath(this.path, this.paint);
    }

    @Override
    public final void drawHighlight(Canvas paramCanvas) {
        // Runs the cut-out variant, so the panel shows as a hole in the body in whatever color the
        // paint already holds.
        drawCup(paramCanvas, false);
    }

    @Override
    public final void drawForeground(Canvas cv) {
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentHex, this.paint);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        // centerX2, alphaScale and accentX are reused here as the circle's center x, center y and
        // radius; with baseSize 100 the radius is 50 and the circle is drawn at 49.75.
        this.centerX2 = this.insetBounds.centerX();
        this.alphaScale = this.insetBounds.centerY();
        this.accentX = baseSize * 0.5F;
        cv.drawCircle(this.centerX2, this.alphaScale, this.accentX * 0.995F, this.paint);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentColor, this.paint);
        // All three lines are placed as fractions of that radius around the center, so they scale
        // with the circle.
        cv.drawLine(this.centerX2 - 0.495F * this.accentX, this.alphaScale - 0.265F * this.accentX,
                this.centerX2 + 0.450F * this.accentX, this.alphaScale - 0.265F * this.accentX, this.paint);
        cv.drawLine(this.centerX2 + 0.1825F * this.accentX, this.alphaScale - 0.250F * this.accentX,
                this.centerX2 + 0.1825F * this.accentX, this.alphaScale + 0.660F * this.accentX, this.paint);
        cv.drawLine(this.centerX2 + 0.190F * this.accentX, this.alphaScale - 0.250F * this.accentX,
                this.centerX2 - 0.225F * this.accentX, this.alphaScale - 0.705F * this.accentX, this.paint);
        this.path.reset();
        // The curve starts 0.25 of the radius above center at x minus 0.28, drops to 0.15 below,
        // then bends right to x plus 0.185.
        PathSteps.moveToAbove(accentX, 0.25F, this.alphaScale, this.path, this.centerX2 - 0.280F * accentX);
        PathSteps.lineToBelow(accentX, 0.15F, this.alphaScale, this.path, this.centerX2 - 0.280F * accentX);
        this.path.quadTo(this.centerX2 - 0.150F * accentX, this.alphaScale + 0.525F * accentX,
                this.centerX2 + 0.185F * accentX, this.alphaScale + 0.305F * accentX);
        PathHelper.drawPath(cv, this.path, this.paint, true);
    }

    @Override
    public final void drawOverlay(Canvas cv) {
        // The gradient runs from just up-left of the center to 0.1 baseSize right and 0.3 baseSize
        // down, with stops from 0 to 1.
        initPrimaryGradient(this.insetBounds.centerX() - baseSize * 0.02F, this.insetBounds.centerY() - baseSize * 0.01F,
                this.insetBounds.centerX() + baseSize * 0.1F, this.insetBounds.centerY() + baseSize * 0.3F, 0.0F, 1.0F);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentHex, this.paint);
        drawCup(cv, true);

        // Clears the gradient shader that drawCup set, so later drawing on this paint starts
        // without it.
        this.paint.reset();
        this.paint.setAntiAlias(true);
    }

    public CupIcon(Context context, ThemeCatalogBase theme) {
        super(context, theme);
    }
}
