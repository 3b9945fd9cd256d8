/*
 * Draws a leaf-like icon from three filled paths: a closed outline, a stem that starts with a
 * half-circle arc, and a vein shape. Every coordinate is a fraction of baseSize measured from the
 * left and top of insetBounds. drawOverlay paints the outline in a solid color, then fills the
 * stem and vein with two horizontal gradients. drawForeground and drawHighlight use solid colors
 * only. drawStem overwrites the shared fields centerX2, alphaScale and accentX, so any code that
 * reads them must do so before drawStem runs.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import app.config.ThemeCatalogBase;
import paths.PathHelper;
import ui.icon.ShapeView;

public final class LeafIcon8 extends ShapeView {
    public LeafIcon8(Context context, ThemeCatalogBase config) {
        super(context, config);
    }

    /**
     * Joins seven cubic segments into one outline. The last segment ends at (0.15,
     * 0.205)*baseSize, which matches the starting x and fraction, so close() adds no visible edge.
     * With baseSize=100 and insetBounds at (0,0), that point is (15, 20.5).
     */
    public final void drawLeafOutline(Canvas canvas) {
        this.path.reset();

        // Starting point
        PathHelper.moveToBelow(
                this.baseSize,
                0.205f,
                this.insetBounds.top,
                this.path,
                this.insetBounds.left + this.baseSize * 0.15f
        );

        this.path.cubicTo(
                this.insetBounds.left + this.baseSize * 0.28f,
                this.insetBounds.top + this.baseSize * 0.04f,
                this.insetBounds.left + this.baseSize * 0.515f,
                this.insetBounds.top + this.baseSize * 0.06f,
                this.insetBounds.left + this.baseSize * 0.585f,
                this.insetBounds.top + this.baseSize * 0.47f
        );

        this.path.cubicTo(
                this.insetBounds.left + this.baseSize * 0.635f,
                this.insetBounds.top + this.baseSize * 0.75f,
                this.insetBounds.left + this.baseSize * 0.720f,
                this.insetBounds.top + this.baseSize * 0.75f,
                this.insetBounds.left + this.baseSize * 0.780f,
                this.insetBounds.top + this.baseSize * 0.47f
        );

        this.path.cubicTo(
                this.insetBounds.left + this.baseSize * 0.940f,
                this.insetBounds.top + this.baseSize * 0.50f,
                this.insetBounds.left + this.baseSize * 0.980f,
                this.insetBounds.top + this.baseSize * 0.31f,
                this.insetBounds.left + this.baseSize * 0.900f,
                this.insetBounds.top + this.baseSize * 0.23f
        );

        // Only the control point reaches 1.05*baseSize. Traced at t≈1/3, the curve itself peaks
        // near x = 0.98*baseSize.
        this.path.cubicTo(
                this.insetBounds.left + this.baseSize * 1.050f,
                this.insetBounds.top + this.baseSize * 0.22f,
                this.insetBounds.left + this.baseSize * 0.970f,
                this.insetBounds.top + this.baseSize * 0.50f,
                this.insetBounds.left + this.baseSize * 0.920f,
                this.insetBounds.top + this.baseSize * 0.65f
        );

        this.path.cubicTo(
                this.insetBounds.left + this.baseSize * 0.825f,
                this.insetBounds.top + this.baseSize * 0.96f,
                this.insetBounds.left + this.baseSize * 0.510f,
                this.insetBounds.top + this.baseSize * 0.96f,
                this.insetBounds.left + this.baseSize * 0.443f,
                this.insetBounds.top + this.baseSize * 0.65f
        );

        this.path.cubicTo(
                this.insetBounds.left + this.baseSize * 0.350f,
                this.insetBounds.top + this.baseSize * 0.24f,
                this.insetBounds.left + this.baseSize * 0.320f,
                this.insetBounds.top + this.baseSize * 0.24f,
                this.insetBounds.left + this.baseSize * 0.242f,
                this.insetBounds.top + this.baseSize * 0.44f
        );

        this.path.cubicTo(
                this.insetBounds.left + this.baseSize * 0.220f,
                this.insetBounds.top + this.baseSize * 0.40f,
                this.insetBounds.left + this.baseSize * 0.240f,
                this.insetBounds.top + this.baseSize * 0.25f,
                this.insetBounds.left + this.baseSize * 0.150f,
                this.insetBounds.top + this.baseSize * 0.205f
        );

        this.path.close();
        canvas.drawPath(this.path, this.paint);
    }

    public final void drawStem(Canvas canvas) {
        // These shared fields are reused here to define a circle centered at (0.098,
        // 0.32)*baseSize with radius 0.087*baseSize. With baseSize=100 and insetBounds at (0,0),
        // innerBounds becomes (1.1, 23.3, 18.5, 40.7).
        this.centerX2 = this.insetBounds.left + this.baseSize * 0.098f;
        this.alphaScale = this.insetBounds.top + this.baseSize * 0.32f;
        this.accentX = this.baseSize * 0.087f;
        this.innerBounds.set(
                this.centerX2 - this.accentX,
                this.alphaScale - this.accentX,
                this.centerX2 + this.accentX,
                this.alphaScale + this.accentX
        );

        this.path.reset();
        // forceMoveTo=true starts a new contour at 165°. The positive 180° sweep runs clockwise on
        // Android's canvas and ends at 345°. The curves below continue from that end, and close()
        // returns from (0.013, 0.34)*baseSize to the arc's start.
        this.path.arcTo(this.innerBounds, 165f, 180f, true);

        this.path.cubicTo(
                this.insetBounds.left + this.baseSize * 0.210f,
                this.insetBounds.top + this.baseSize * 0.50f,
                this.insetBounds.left + this.baseSize * 0.310f,
                this.insetBounds.top + this.baseSize * 0.86f,
                this.insetBounds.left + this.baseSize * 0.390f,
                this.insetBounds.top + this.baseSize * 0.57f
        );

        this.path.quadTo(
                this.insetBounds.left + this.baseSize * 0.430f,
                this.insetBounds.top + this.baseSize * 0.74f,
                this.insetBounds.left + this.baseSize * 0.480f,
                this.insetBounds.top + this.baseSize * 0.81f
        );

        this.path.cubicTo(
                this.insetBounds.left + this.baseSize * 0.310f,
                this.insetBounds.top + this.baseSize * 0.96f,
                this.insetBounds.left + this.baseSize * 0.080f,
                this.insetBounds.top + this.baseSize * 0.91f,
                this.insetBounds.left + this.baseSize * 0.013f,
                this.insetBounds.top + this.baseSize * 0.34f
        );

        this.path.close();
        canvas.drawPath(this.path, this.paint);
    }

    /**
     * The final curve ends at (0.52, 0.185)*baseSize, the start point, with no close(). A filled
     * path is closed implicitly, so the fill is unaffected.
     */
    public final void drawVein(Canvas canvas) {
        this.path.reset();

        PathHelper.moveToBelow(
                this.baseSize,
                0.185f,
                this.insetBounds.top,
                this.path,
                this.insetBounds.left + this.baseSize * 0.520f
        );

        this.path.cubicTo(
                this.insetBounds.left + this.baseSize * 0.650f,
                this.insetBounds.top + this.baseSize * 0.05f,
                this.insetBounds.left + this.baseSize * 0.830f,
                this.insetBounds.top + this.baseSize * 0.10f,
                this.insetBounds.left + this.baseSize * 0.905f,
                this.insetBounds.top + this.baseSize * 0.32f
        );

        this.path.cubicTo(
                this.insetBounds.left + this.baseSize * 0.920f,
                this.insetBounds.top + this.baseSize * 0.38f,
                this.insetBounds.left + this.baseSize * 0.840f,
                this.insetBounds.top + this.baseSize * 0.505f,
                this.insetBounds.left + this.baseSize * 0.745f,
                this.insetBounds.top + this.baseSize * 0.40f
        );

        this.path.cubicTo(
                this.insetBounds.left + this.baseSize * 0.690f,
                this.insetBounds.top + this.baseSize * 0.275f,
                this.insetBounds.left + this.baseSize * 0.650f,
                this.insetBounds.top + this.baseSize * 0.275f,
                this.insetBounds.left + this.baseSize * 0.610f,
                this.insetBounds.top + this.baseSize * 0.435f
        );

        this.path.quadTo(
                this.insetBounds.left + this.baseSize * 0.570f,
                this.insetBounds.top + this.baseSize * 0.27f,
                this.insetBounds.left + this.baseSize * 0.520f,
                this.insetBounds.top + this.baseSize * 0.185f
        );

        canvas.drawPath(this.path, this.paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        this.centerX2 = this.insetBounds.centerX();
        this.alphaScale = this.insetBounds.centerY();
        this.accentX = this.baseSize * 0.5f;

        // Both gradients run horizontally. The primary one spans from centerX2 - accentX to
        // centerX2 - 0.4*accentX, and the secondary one from centerX2 to centerX2 + 0.7*accentX.
        // With baseSize=100 and centerX2=50, these are 0→30 and 50→85.
        this.initPrimaryGradient(
                this.centerX2 - this.accentX,
                this.alphaScale,
                this.centerX2 - this.accentX * 0.4f,
                this.alphaScale,
                0f, 1f
        );

        this.initSecondaryGradient(
                this.centerX2,
                this.alphaScale,
                this.centerX2 + this.accentX * 0.7f,
                this.alphaScale,
                0f, 1f
        );

        Paint paint = this.paint;
        // The outline is drawn before any shader is set, so it takes this solid color while the
        // stem and vein take the gradients.
        paint.setColor(Color.parseColor("#" + this.accentHex));

        drawLeafOutline(canvas);

        paint.setShader(this.gradient);
        drawStem(canvas);

        paint.setShader(this.secondaryGradient);
        drawVein(canvas);

        // reset() removes the secondary shader so later passes do not inherit it. It also clears
        // the flags, so anti-aliasing is turned back on explicitly.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + this.accentHex));
        // The stem is drawn before the outline, so the outline covers it where they overlap. The
        // vein comes last, in accentColor, on top of both.
        drawStem(canvas);
        drawLeafOutline(canvas);
        paint.setColor(Color.parseColor("#" + this.accentColor));
        drawVein(canvas);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + this.accentHex));
        drawLeafOutline(canvas);
        drawStem(canvas);
        drawVein(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is not used; the method passes only fixed values to setColorAndAngle.
        this.setColorAndAngle(43, 0);
    }
}
