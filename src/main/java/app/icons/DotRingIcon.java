/*
 * Paints an icon from three pieces built around a center (centerX2, alphaScale) and a scale
 * accentX. buildPath traces an outline that includes a 298° arc, drawRing adds a smaller circle
 * concentric with that arc, and drawDot fills a small disc above the center. Each render mode sets
 * those fields and draws the pieces in the same order, each with its own paint. The helpers use
 * edgeWidth, cornerScale and cornerOffset as scratch values, so those fields hold only the last
 * piece's numbers.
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
import ui.icon.ShapeView;

public final class DotRingIcon extends ShapeView {
    public DotRingIcon(Context context, ThemeCatalogBase base) {
        super(context, base);
        this.innerBounds = new RectF();
    }

    /**
     * Fills a disc of radius 0.145 × accentX at height alphaScale - 0.84 × accentX, at the x the
     * caller passes. With accentX 100 that is radius 14.5, centered 84 above the center.
     */
    public final void drawDot(Canvas canvas, float dotX) {
        float baseY = this.alphaScale;
        float size = this.accentX;
        this.cornerScale = baseY - (0.84f * size);
        this.cornerOffset = size * 0.145f;
        canvas.drawCircle(dotX, this.cornerScale, this.cornerOffset, this.paint);
    }

    /**
     * The circle is centered 0.065 × accentX right of and 0.22 × accentX above the center, the
     * same point buildPath uses for its arc, with radius 0.385 × accentX against the arc's 0.72.
     * The path is not reset, so any contour already in it is drawn as well.
     */
    public final void drawRing(Canvas canvas) {
        float originX = this.centerX2;
        float size = this.accentX;
        this.edgeWidth = (0.065f * size) + originX;
        this.cornerScale = this.alphaScale - (0.22f * size);
        this.cornerOffset = size * 0.385f;
        this.path.moveTo(this.edgeWidth + this.cornerOffset, this.cornerScale);
        this.path.addCircle(this.edgeWidth, this.cornerScale, this.cornerOffset, Path.Direction.CW);
        canvas.drawPath(this.path, this.paint);
    }

    public final void buildPath() {
        this.path.reset();
        PathSteps.moveToBelow(this.accentX, 0.78f, this.alphaScale, this.path, this.centerX2 - (0.655f * this.accentX));
        PathSteps.lineToAbove(this.accentX, 0.22f, this.alphaScale, this.path, this.centerX2 - (0.655f * this.accentX));
        this.edgeWidth = this.centerX2 + (0.065f * this.accentX);
        this.cornerScale = this.alphaScale - (0.22f * this.accentX);
        this.cornerOffset = this.accentX * 0.72f;
        // The arc starts at 180°, the leftmost point of its circle, whose x is centerX2 - 0.655 ×
        // accentX: the same x passed to the two PathSteps calls above. It then sweeps 298°
        // clockwise and ends at 118°.
        this.path.arcTo(this.edgeWidth - this.cornerOffset, this.cornerScale - this.cornerOffset, this.edgeWidth + this.cornerOffset, this.cornerScale + this.cornerOffset, 180.0f, 298.0f, false);
        PathHelper.lineToBelow(this.accentX, 0.96f, this.alphaScale, this.path, this.centerX2 - (this.accentX * 0.27f));
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        this.paint.setColor(Color.parseColor('#' + this.accentHex));
        this.centerX2 = this.insetBounds.centerX();
        this.alphaScale = this.insetBounds.centerY();
        this.accentX = this.baseSize * 0.465f;
        buildPath();
        PathHelper.applyColorAndReset(PathHelper.drawAndBeginColor(canvas, this.path, this.paint, "#"), this.accentColor, this.paint, this.path);
        drawRing(canvas);
        this.paint.setColor(Color.parseColor('#' + this.accentHex));
        this.paint.setStyle(Paint.Style.FILL);
        this.accentX = this.baseSize * 0.485f;
        drawDot(canvas, this.centerX2 + (this.accentX * 0.79f));
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        this.paint.setColor(Color.parseColor('#' + this.accentHex));
        this.centerX2 = this.insetBounds.centerX();
        this.alphaScale = this.insetBounds.centerY();
        this.accentX = this.baseSize * 0.5f;
        this.paint.setStrokeWidth(this.baseSize / 250.0f);
        this.paint.setStyle(Paint.Style.FILL);
        buildPath();
        // With EVEN_ODD, areas covered by both the outline and the circle that drawRing adds to
        // this path cancel out instead of filling.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        drawRing(canvas);
        drawDot(canvas, this.centerX2 + (this.accentX * 0.765f));
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        initPrimaryGradient(this.insetBounds.left, this.insetBounds.centerY(), PathHelper.percentOf(this.insetBounds, 80.0f, 100.0f), this.insetBounds.centerY(), 0.75f, 1.0f);
        this.centerX2 = this.insetBounds.centerX();
        this.alphaScale = this.insetBounds.centerY();
        this.accentX = this.baseSize * 0.5f;
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(Color.parseColor('#' + this.accentHex));
        buildPath();
        canvas.drawPath(this.path, this.paint);
        this.paint.setShader(this.gradient);
        // Reset so the outline already filled in solid accentHex is not repainted with the
        // gradient when drawRing draws the shared path.
        this.path.reset();
        drawRing(canvas);
        // Clearing the shader here makes the dot solid accentHex.
        this.paint.reset();
        this.paint.setAntiAlias(true);
        this.paint.setColor(Color.parseColor('#' + this.accentHex));
        drawDot(canvas, this.centerX2 + (this.accentX * 0.765f));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(9, 45);
    }
}
