/*
 * Draws a dial icon: a rounded-square frame with an arc-shaped cut-out, plus needle bars, all
 * scaled from a radius of 0.5·baseSize around the centre of insetBounds. drawDialRing stores that
 * centre and radius in the inherited fields centerX2, alphaScale and radius. drawNeedle reads
 * those fields, so it must run after drawDialRing. drawDialRing also leaves the frame and cut-out
 * contours in the shared path with even-odd fill, and each draw mode decides whether to fill them,
 * reset the path or append the needle to it. Overlay fills the needle with the inherited gradient
 * and resets the paint afterward.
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
import draw.PathOps;
import ui.icon.ShapeView;

public final class GaugeShape extends ShapeView {

    public GaugeShape(Context context, ThemeCatalogBase theme) {
        super(context, theme);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    // ========== CORE: PATH DRAWING ==========

    /** Strokes the dial outline, then leaves the hole contour in the path for the caller to draw. */
    public final void drawDialRing(Canvas cv) {
        // Callers set the colour beforehand; the style is forced to STROKE for the frame outline.
        Paint p = paint;
        p.setStyle(Paint.Style.STROKE);

        RectF bounds = insetBounds;
        this.centerX2 = bounds.centerX();
        this.alphaScale = bounds.centerY();
        // For baseSize 100, r is 50, so each rounded corner ends 0.805·r = 40.25 from centre along
        // one axis and 0.995·r = 49.75 along the other.
        radius = baseSize * 0.5F;
        Path path = this.path;
        path.reset();

        float cx = this.centerX2;
        float r = radius;
        PathOps.moveToAbove(r, 0.825F, this.alphaScale, path, cx - r * 0.995F);
        float cx1 = this.centerX2;
        float r1 = radius;
        PathOps.lineToBelow(r1, 0.825F, this.alphaScale, path, cx1 - r1 * 0.995F);
        float cx2 = this.centerX2;
        float r2 = radius;
        float cy = this.alphaScale;
        // Each corner is a quad bent toward (±0.95·r, ±0.975·r). Together with the straight
        // segments this gives a square with softened corners.
        path.quadTo(cx2 - r2 * 0.95F, r2 * 0.975F + cy, cx2 - r2 * 0.805F, r2 * 0.995F + cy);
        float cx3 = this.centerX2;
        float r3 = radius;
        PathOps.lineToBelow(r3, 0.995F, this.alphaScale, path, r3 * 0.805F + cx3);
        float cx4 = this.centerX2;
        float r4 = radius;
        float cy1 = this.alphaScale;
        path.quadTo(r4 * 0.95F + cx4, r4 * 0.975F + cy1, r4 * 0.995F + cx4, r4 * 0.825F + cy1);
        float cx5 = this.centerX2;
        float r5 = radius;
        PathOps.lineToAbove(r5, 0.825F, this.alphaScale, path, r5 * 0.995F + cx5);
        float cx6 = this.centerX2;
        float r6 = radius;
        float cy2 = this.alphaScale;
        path.quadTo(r6 * 0.95F + cx6, cy2 - r6 * 0.975F, r6 * 0.805F + cx6, cy2 - r6 * 0.995F);
        float cx7 = this.centerX2;
        float r7 = radius;
        PathOps.lineToAbove(r7, 0.995F, this.alphaScale, path, cx7 - 0.805F * r7);
        float cx8 = this.centerX2;
        float r8 = radius;
        float cy3 = this.alphaScale;
        path.quadTo(cx8 - 0.95F * r8, cy3 - 0.975F * r8, cx8 - 0.995F * r8, cy3 - r8 * 0.825F);
        // The outline is stroked without close(). The last quad ends at x = cx − 0.995·r, the same
        // x as the first point.
        cv.drawPath(path, p);

        p.setStyle(Paint.Style.FILL);
        // The path is not reset, so the cut-out contours below are added to the frame. With
        // even-odd fill, a later fill of this path paints the frame and leaves the cut-out empty.
        path.setFillType(Path.FillType.EVEN_ODD);
        gradientEnd = PathHelper.rightOf(bounds, 0.5F, 100.0F, this.centerX2);
        float holeY = contentWidth = PathOps.percentOffset(bounds, 41.0F, 100.0F, this.alphaScale);
        float holeR = radius;
        // The cut-out's first arc has radius 0.4·r (20 for r = 50) around the point computed from
        // the two helper calls above.
        float k3 = cornerOffset = 0.4F * holeR;
        PathOps.moveToBelow(holeR, 0.02F, holeY, path, gradientEnd - k3 * 0.99F);
        float startX = gradientEnd;
        float arcR = cornerOffset;
        float arcY = contentWidth;
        // The negative sweep goes from 170° down to 5°, passing 90°, the bottom of the circle on
        // screen.
        path.arcTo(startX - arcR, arcY - arcR, startX + arcR, arcY + arcR, 170.0F, -165.0F, false);
        float endX = gradientEnd;
        float lineX = cornerOffset * 1.18F + endX;
        float lineY = contentWidth;
        PathOps.lineToBelow(radius, 0.04F, lineY, path, lineX);
        gradientEnd = PathHelper.rightOf(bounds, 0.5F, 100.0F, this.centerX2);
        float innerY = PathOps.percentOffset(bounds, 41.0F, 100.0F, this.alphaScale);
        contentWidth = innerY;
        // The second arc has the larger radius 0.47·r (23.5 for r = 50). It sweeps 172° from 5° to
        // 177°, closing a curved band below the arc centre.
        float innerR = radius * 0.47F;
        cornerOffset = innerR;
        float innerX = gradientEnd;
        path.arcTo(innerX - innerR, innerY - innerR, innerX + innerR, innerY + innerR, 5.0F, 172.0F, false);
        path.close();
    }

    /**
     * The path is not reset here, so the needle contours are appended to whatever the caller left
     * in it. The paint's style and shader are also taken as they are.
     */
    public final void drawNeedle(Canvas cv) {
        Path path = this.path;
        float cx = this.centerX2;
        float k = radius;
        // The first bar spans x from cx + 0.135·r to cx + 0.205·r, 3.5 units wide for r = 50.
        PathOps.moveToAbove(k, 0.02F, this.alphaScale, path, k * 0.135F + cx);
        float cx1 = this.centerX2;
        float k1 = radius;
        PathOps.lineToBelow(k1, 0.3F, this.alphaScale, path, 0.135F * k1 + cx1);
        float cx2 = this.centerX2;
        float k2 = radius;
        PathOps.lineToBelow(k2, 0.3F, this.alphaScale, path, k2 * 0.205F + cx2);
        float cx3 = this.centerX2;
        float k3 = radius;
        PathHelper.lineToAboveAndClose(k3, 0.02F, this.alphaScale, path, 0.205F * k3 + cx3);
        float cx4 = this.centerX2;
        float k4 = radius;
        // The second bar spans x from cx − 0.115·r to cx − 0.03·r.
        PathOps.moveToBelow(k4, 0.09F, this.alphaScale, path, cx4 - k4 * 0.115F);
        float cx5 = this.centerX2;
        float k5 = radius;
        PathOps.lineToBelow(k5, 0.3F, this.alphaScale, path, cx5 - 0.115F * k5);
        float cx6 = this.centerX2;
        float k6 = radius;
        PathOps.lineToBelow(k6, 0.3F, this.alphaScale, path, cx6 - k6 * 0.03F);
        float cx7 = this.centerX2;
        float k7 = radius;
        PathHelper.lineToBelowAndClose(k7, 0.09F, this.alphaScale, path, cx7 - 0.03F * k7);
        float cx8 = this.centerX2;
        float k8 = radius;
        // The third contour starts at cx − 0.225·r and steps in and out through quad corners near
        // the centre line before closing back near its start.
        PathOps.moveToAbove(k8, 0.02F, this.alphaScale, path, cx8 - k8 * 0.225F);
        float cx9 = this.centerX2;
        float k9 = radius;
        PathOps.lineToBelow(k9, 0.3F, this.alphaScale, path, cx9 - 0.225F * k9);
        float cx10 = this.centerX2;
        float k10 = radius;
        PathOps.lineToBelow(k10, 0.3F, this.alphaScale, path, cx10 - k10 * 0.1575F);
        float cx11 = this.centerX2;
        float k11 = radius;
        PathOps.lineToBelow(k11, 0.08F, this.alphaScale, path, cx11 - 0.1575F * k11);
        float cx12 = this.centerX2;
        float k12 = radius;
        float cy = this.alphaScale;
        path.quadTo(cx12 - 0.165F * k12, k12 * 0.035F + cy, cx12 - 0.12F * k12, k12 * 0.04F + cy);
        float cx13 = this.centerX2;
        float k13 = radius;
        PathOps.lineToBelow(k13, 0.04F, this.alphaScale, path, cx13 - k13 * 0.02F);
        float cx14 = this.centerX2;
        float k14 = radius;
        float cy1 = this.alphaScale;
        path.quadTo(0.025F * k14 + cx14, 0.035F * k14 + cy1, k14 * 0.02F + cx14, k14 * 0.07F + cy1);
        float cx15 = this.centerX2;
        float k15 = radius;
        PathOps.lineToBelow(k15, 0.3F, this.alphaScale, path, k15 * 0.02F + cx15);
        float cx16 = this.centerX2;
        float k16 = radius;
        PathOps.lineToBelow(k16, 0.3F, this.alphaScale, path, k16 * 0.09F + cx16);
        float cx17 = this.centerX2;
        float k17 = radius;
        PathOps.lineToBelow(k17, 0.05F, this.alphaScale, path, 0.09F * k17 + cx17);
        float cx18 = this.centerX2;
        float k18 = radius;
        float cy2 = this.alphaScale;
        path.quadTo(0.085F * k18 + cx18, cy2 - 0.01F * k18, k18 * 0.02F + cx18, cy2 - k18 * 0.02F);
        path.close();
        cv.drawPath(path, paint);
    }

    // ========== DRAW MODE OVERRIDES ==========

    @Override
    public void setColorForIP13(Canvas cv) {
        // The arguments 18 and 90 are passed on to the superclass unchanged.
        setColorAndAngle(18, 90);
    }

    @Override
    public final void drawOverlay(Canvas cv) {
        RectF bounds = insetBounds;
        initPrimaryGradient(bounds.centerX(), bounds.centerY() - baseSize * 0.1f,
            bounds.centerX(), bounds.centerY() + baseSize * 0.1f, 0f, 1f);
        Paint p = paint;
        p.setColor(Color.parseColor("#" + accentHex));
        drawDialRing(cv);
        Path path = this.path;
        // The paint is left in FILL by drawDialRing, so this second draw fills the frame with the
        // cut-out left open.
        cv.drawPath(path, p);
        p.setShader(gradient);
        // Resetting before drawNeedle makes the gradient apply to the needle contours alone.
        path.reset();
        drawNeedle(cv);
        // reset clears the shader and anti-aliasing on the shared paint, so anti-aliasing is
        // turned back on.
        p.reset();
        p.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas cv) {
        Paint p = paint;
        p.setColor(Color.parseColor("#" + accentHex));
        drawDialRing(cv);
        Path path = this.path;
        PathHelper.applyColorAndReset(PathHelper.drawAndBeginColor(cv, path, p, "#"), accentColor, p, path);
        drawNeedle(cv);
    }

    @Override
    public final void drawHighlight(Canvas cv) {
        // There is no reset between these calls, so the needle contours are added to the dial path
        // and drawn together with it using the current paint.
        drawDialRing(cv);
        drawNeedle(cv);
    }
}
