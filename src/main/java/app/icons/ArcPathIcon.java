/*
 * Draws an icon on the ShapeView canvas from circular arcs placed around the inset bounds.
 * drawOverlay and drawHighlight both set centerX2, alphaScale and accentX and then call
 * drawArcOutline. drawArcOutline chains four arcs into one closed contour and draws it with
 * whatever the paint holds. drawOverlay installs a gradient shader before that call and resets the
 * paint after it. drawForeground reuses the same three fields as per-circle scratch for four
 * ovals, whose arcs it joins into a path drawn in two colors.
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
import util.MathUtils;

public final class ArcPathIcon extends ShapeView {
    /**
     * Needs centerX2, alphaScale and accentX already set by the caller. Each arc's center comes
     * from a PathHelper or percent helper applied to insetBounds and those fields, and its radius
     * is a fraction of accentX. gradientEnd, contentWidth and cornerOffset are overwritten as
     * scratch. Because forceMoveTo is false, the first arcTo on the reset path starts the contour
     * and each later arc is joined to the previous end by a straight segment; close() then joins
     * the last arc back to the first.
     */
    public final void drawArcOutline(Canvas canvas) {
        Path path = this.path;
        path.reset();
        float cx = this.centerX2;
        RectF insetBounds = this.insetBounds;
        gradientEnd = PathHelper.leftOf(insetBounds, 35.0F, 100.0F, cx);
        float arcY = MathUtils.offsetByPercent(insetBounds, 14.0F, 100.0F, alphaScale);
        contentWidth = arcY;
        // With accentX = baseSize * 0.5 and baseSize 200, the radius is 31, so the oval spans 62
        // px and this arc runs clockwise from 99 to 261 degrees.
        float radius = accentX * 0.31F;
        cornerOffset = radius;
        float arcX = gradientEnd;
        path.arcTo(arcX - radius, arcY - radius, arcX + radius, arcY + radius, 99.0F, 162.0F, false);
        gradientEnd = PathHelper.leftOf(insetBounds, 16.0F, 100.0F, this.centerX2);
        float arcY1 = PathSteps.percentOffset(insetBounds, 8.0F, 100.0F, alphaScale);
        contentWidth = arcY1;
        // The two middle arcs are larger (0.44 and 0.35 of accentX), and their y comes from
        // PathSteps.percentOffset instead of MathUtils.offsetByPercent.
        float radius1 = accentX * 0.44F;
        cornerOffset = radius1;
        float arcX1 = gradientEnd;
        path.arcTo(arcX1 - radius1, arcY1 - radius1, arcX1 + radius1, arcY1 + radius1, 170.0F, 168.0F, false);
        gradientEnd = PathHelper.rightOf(insetBounds, 16.0F, 100.0F, this.centerX2);
        float arcY2 = PathSteps.percentOffset(insetBounds, 2.0F, 100.0F, alphaScale);
        contentWidth = arcY2;
        float radius2 = accentX * 0.35F;
        cornerOffset = radius2;
        float arcX2 = gradientEnd;
        path.arcTo(arcX2 - radius2, arcY2 - radius2, arcX2 + radius2, arcY2 + radius2, 230.0F, 130.0F, false);
        gradientEnd = PathHelper.rightOf(insetBounds, 35.0F, 100.0F, this.centerX2);
        float arcY3 = MathUtils.offsetByPercent(insetBounds, 14.0F, 100.0F, alphaScale);
        contentWidth = arcY3;
        float radius3 = accentX * 0.31F;
        cornerOffset = radius3;
        float arcX3 = gradientEnd;
        // Uses the same 14 percent offset and 0.31 radius as the first arc, centered through
        // rightOf instead of leftOf, and sweeps 270 to 450 degrees.
        path.arcTo(arcX3 - radius3, arcY3 - radius3, arcX3 + radius3, arcY3 + radius3, 270.0F, 180.0F, false);
        path.close();
        canvas.drawPath(path, this.paint);
    }

    /**
     * Both ends of the primary gradient sit on the inset center x, from 0.2 baseSize above the
     * center to 0.25 below it. paint.reset() afterwards drops the shader and every other paint
     * setting, so later layers are not tinted. Anti-aliasing is switched back on because reset
     * clears it as well.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF insetBounds = this.insetBounds;
        float centerX = insetBounds.centerX();
        float startY = insetBounds.centerY() - baseSize * 0.2F;
        float centerX1 = insetBounds.centerX();
        float centerY = insetBounds.centerY();
        initPrimaryGradient(centerX, startY, centerX1, baseSize * 0.25F + centerY, 0.0F, 1.0F);
        centerX2 = insetBounds.centerX();
        alphaScale = insetBounds.centerY();
        accentX = baseSize * 0.5F;
        Paint paint = this.paint;
        paint.setShader(gradient);
        drawArcOutline(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Draws in accentColor a path through four circles across the inset center, then passes the
     * path and accentHex to the PathHelper pair and continues with a new arc contour. Each
     * circle's center and radius are written to centerX2, alphaScale and accentX before its oval
     * is set, so these fields end up holding the last circle's values.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentColor, paint);
        RectF insetBounds = this.insetBounds;
        float centerX = insetBounds.centerX();
        // For baseSize 200 and inset center (100, 100), the first circle is centered at (168, 128)
        // with radius 32. The moveTo point is (108.8, 160), level with that circle's bottom.
        this.centerX2 = this.baseSize * 0.34F + centerX;
        float centerY = insetBounds.centerY();
        float size = this.baseSize;
        float cy = size * 0.14F + centerY;
        alphaScale = cy;
        float r = size * 0.16F;
        accentX = r;
        RectF oval = this.insetBounds2;
        float cx = this.centerX2;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        Path path = this.path;
        path.reset();
        float cx1 = this.centerX2;
        float r1 = accentX;
        path.moveTo(cx1 - 1.85F * r1, alphaScale + r1);
        // Starting at 90 degrees and sweeping -180 traces the right half counterclockwise from
        // bottom to top. This arcTo overload joins the arc to the moveTo point with a straight
        // segment.
        path.arcTo(oval, 90.0F, -180.0F);
        float centerX1 = insetBounds.centerX();
        this.centerX2 = this.baseSize * 0.15F + centerX1;
        float centerY1 = insetBounds.centerY();
        float size1 = this.baseSize;
        float cy1 = centerY1 - 0.008F * size1;
        alphaScale = cy1;
        float r2 = size1 * 0.19F;
        accentX = r2;
        float cx2 = this.centerX2;
        oval.set(cx2 - r2, cy1 - r2, cx2 + r2, cy1 + r2);
        path.arcTo(oval, 3.5F, -45.0F);
        PathHelper.applyColorAndReset(PathHelper.drawAndBeginColor(canvas, path, paint, "#"), accentHex, paint, path);
        // addArc starts a new contour instead of joining the previous point, so the arcs appended
        // after it connect to this arc and not to the part handed to PathHelper.
        path.addArc(oval, -52.0F, -68.0F);
        this.centerX2 = insetBounds.centerX() - this.baseSize * 0.16F;
        float centerY2 = insetBounds.centerY();
        float size2 = this.baseSize;
        float cy2 = centerY2 - 0.06F * size2;
        alphaScale = cy2;
        float r3 = size2 * 0.242F;
        accentX = r3;
        float cx3 = this.centerX2;
        oval.set(cx3 - r3, cy2 - r3, cx3 + r3, cy2 + r3);
        path.arcTo(oval, 337.75F, -170.15F);
        // The fourth circle mirrors the first across the center x (same 0.14 drop, same 0.16
        // radius). In the example it is centered at (32, 128), and the closing lineTo ends at
        // (99.2, 160). The path is drawn without close().
        this.centerX2 = insetBounds.centerX() - this.baseSize * 0.34F;
        float centerY3 = insetBounds.centerY();
        float size3 = this.baseSize;
        float cy3 = 0.14F * size3 + centerY3;
        alphaScale = cy3;
        float r4 = size3 * 0.16F;
        accentX = r4;
        float cx4 = this.centerX2;
        oval.set(cx4 - r4, cy3 - r4, cx4 + r4, cy3 + r4);
        path.arcTo(oval, 257.0F, -160.0F);
        float cx5 = this.centerX2;
        float r5 = accentX;
        path.lineTo(2.1F * r5 + cx5, alphaScale + r5);
        canvas.drawPath(path, paint);
    }

    /**
     * Uses the same center and accentX as drawOverlay, then draws the arc outline with the paint
     * as it stands on entry.
     */
    @Override
    public final void drawHighlight(Canvas canvas) {
        RectF insetBounds = this.insetBounds;
        centerX2 = insetBounds.centerX();
        alphaScale = insetBounds.centerY();
        accentX = baseSize * 0.5F;
        drawArcOutline(canvas);
    }

    /**
     * super.onDraw runs before drawIcon, so whatever drawIcon paints is layered over the base
     * view's output.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(4, 45);
    }

    public ArcPathIcon(Context context, ThemeCatalogBase themeCatalogBase) {
        super(context, themeCatalogBase);
    }
}
