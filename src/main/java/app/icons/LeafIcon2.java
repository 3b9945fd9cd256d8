/*
 * Paints an icon from two shapes placed relative to insetBounds and scaled by baseSize.
 * drawLeafOutline traces one closed contour of lines and quadratic curves. drawLeafStem traces a
 * 296° arc of a small circle followed by short straight steps. Both helpers compute their own
 * positions from insetBounds and baseSize rather than from fields set by the callers, and
 * drawLeafStem overwrites centerX, centerY and accentX as it goes. The render modes differ in
 * stroke versus fill and in the color or shader used for each shape.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import app.draw.PathSteps;
import ui.icon.ShapeView;

public final class LeafIcon2 extends ShapeView {
    public LeafIcon2(Context context, ThemeCatalogBase base) {
        super(context, base);
        this.innerBounds = new RectF();
    }

    /**
     * The arc circle is centered 0.12 × baseSize left of and 0.07 × baseSize below the middle of
     * insetBounds, with radius 0.056 × baseSize. With baseSize 200 that is radius 11.2, centered
     * 24 left of and 14 below the middle. The four steps after it use offsets that are also
     * fractions of baseSize from that center.
     */
    public final void drawLeafStem(Canvas canvas) {
        this.path.reset();
        this.centerX = this.insetBounds.centerX() - (this.baseSize * 0.12f);
        this.centerY = this.insetBounds.centerY() + (0.07f * this.baseSize);
        this.accentX = this.baseSize * 0.056f;
        this.insetBounds2.set(this.centerX - this.accentX, this.centerY - this.accentX, this.centerX + this.accentX, this.centerY + this.accentX);
        this.path.addArc(this.insetBounds2, 0.0f, 296.0f);
        PathSteps.lineToAbove(this.baseSize, 0.19f, this.centerY, this.path, this.centerX + (0.024f * this.baseSize));
        PathSteps.lineToAbove(this.baseSize, 0.19f, this.centerY, this.path, this.centerX + (this.baseSize * 0.108f));
        PathSteps.lineToAbove(this.baseSize, 0.13f, this.centerY, this.path, this.centerX + (0.108f * this.baseSize));
        PathHelper.lineToAbove(this.baseSize, 0.13f, this.centerY, this.path, this.centerX + (0.056f * this.baseSize));
        // The contour is left open; drawPath fills it as if closed when the style is FILL, and
        // strokes it open when the style is STROKE.
        canvas.drawPath(this.path, this.paint);
    }

    /**
     * Every point is insetBounds.left plus a multiple of baseSize across and centerY plus or minus
     * a multiple of baseSize down, so the shape scales with baseSize and is anchored to the left
     * edge. It starts and ends at (left + 0.075 × baseSize, centerY), so the final quadTo meets
     * the start and close() adds no visible segment.
     */
    public final void drawLeafOutline(Canvas canvas) {
        this.path.reset();
        RectF rectF = this.insetBounds;
        this.path.moveTo(rectF.left + (this.baseSize * 0.075f), rectF.centerY());
        PathSteps.lineToBelow(this.baseSize, 0.2f, rectF.centerY(), this.path, rectF.left + (this.baseSize * 0.11f));
        this.path.quadTo(rectF.left + (this.baseSize * 0.16f), rectF.centerY() + (this.baseSize * 0.37f), rectF.left + (this.baseSize * 0.35f), rectF.centerY() + (this.baseSize * 0.302f));
        PathSteps.lineToBelow(this.baseSize, 0.26f, rectF.centerY(), this.path, rectF.left + (this.baseSize * 0.6f));
        this.path.quadTo(rectF.left + (this.baseSize * 0.72f), rectF.centerY() + (this.baseSize * 0.23f), rectF.left + (this.baseSize * 0.715f), rectF.centerY() + (this.baseSize * 0.11f));
        PathSteps.lineToBelow(this.baseSize, 0.13f, rectF.centerY(), this.path, rectF.left + (this.baseSize * 0.75f));
        PathSteps.lineToBelow(this.baseSize, 0.17f, rectF.centerY(), this.path, rectF.left + (this.baseSize * 0.82f));
        this.path.quadTo(rectF.left + (this.baseSize * 0.86f), rectF.centerY() + (this.baseSize * 0.19f), rectF.left + (this.baseSize * 0.89f), rectF.centerY() + (this.baseSize * 0.175f));
        this.path.quadTo(rectF.left + (this.baseSize * 0.94f), rectF.centerY() + (this.baseSize * 0.15f), rectF.left + (this.baseSize * 0.92f), rectF.centerY() + (this.baseSize * 0.07f));
        PathSteps.lineToAbove(this.baseSize, 0.24f, rectF.centerY(), this.path, rectF.left + (this.baseSize * 0.865f));
        this.path.quadTo(rectF.left + (this.baseSize * 0.85f), rectF.centerY() - (this.baseSize * 0.3f), rectF.left + (this.baseSize * 0.8f), rectF.centerY() - (this.baseSize * 0.305f));
        this.path.quadTo(rectF.left + (this.baseSize * 0.8f), rectF.centerY() - (this.baseSize * 0.305f), rectF.left + (this.baseSize * 0.8f), rectF.centerY() - (this.baseSize * 0.305f));
        this.path.quadTo(rectF.left + (this.baseSize * 0.76f), rectF.centerY() - (this.baseSize * 0.305f), rectF.left + (this.baseSize * 0.74f), rectF.centerY() - (this.baseSize * 0.25f));
        PathSteps.lineToAbove(this.baseSize, 0.16f, rectF.centerY(), this.path, rectF.left + (this.baseSize * 0.69f));
        this.path.quadTo(rectF.left + (this.baseSize * 0.65f), rectF.centerY() - (this.baseSize * 0.29f), rectF.left + (this.baseSize * 0.55f), rectF.centerY() - (this.baseSize * 0.28f));
        PathSteps.lineToAbove(this.baseSize, 0.22f, rectF.centerY(), this.path, rectF.left + (this.baseSize * 0.17f));
        this.path.quadTo(rectF.left + (this.baseSize * 0.02f), rectF.centerY() - (this.baseSize * 0.2f), rectF.left + (this.baseSize * 0.075f), rectF.centerY());
        this.path.close();
        canvas.drawPath(this.path, this.paint);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        this.paint.setStyle(Paint.Style.STROKE);
        // The stroke is 4% of baseSize, 8 units for baseSize 200. Only the outline is stroked; the
        // second shape is filled afterwards with the paint's current color.
        this.paint.setStrokeWidth(this.baseSize * 0.04f);
        drawLeafOutline(canvas);
        this.paint.setStyle(Paint.Style.FILL);
        drawLeafStem(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Both gradient points share the x of the middle of insetBounds and run from 0.1 ×
        // baseSize above to 0.13 × baseSize below the center.
        initPrimaryGradient(this.insetBounds.centerX(), this.insetBounds.centerY() - (this.baseSize * 0.1f), this.insetBounds.centerX(), this.insetBounds.centerY() + (this.baseSize * 0.13f), 0.0f, 1.0f);
        this.centerX2 = this.insetBounds.centerX();
        this.alphaScale = this.insetBounds.centerY();
        this.accentX = this.baseSize * 0.5f;
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(Color.parseColor("#" + this.accentHex));
        drawLeafOutline(canvas);
        this.paint.setStyle(Paint.Style.FILL);
        // The outline is already filled in solid accentHex, so only the second shape gets
        // this.gradient. The reset afterwards keeps the shader out of later draws on the shared
        // paint.
        this.paint.setShader(this.gradient);
        drawLeafStem(canvas);
        this.paint.reset();
        this.paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        this.paint.setColor(Color.parseColor("#" + this.accentHex));
        drawLeafOutline(canvas);
        // The outline is drawn in accentHex; the paint switches to accentColor and FILL only for
        // the second shape.
        this.paint.setColor(Color.parseColor('#' + this.accentColor));
        this.paint.setStyle(Paint.Style.FILL);
        drawLeafStem(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Forwards the fixed arguments 32 and 315.
        setColorAndAngle(32, 315);
    }
}
