/*
 * Draws a vector icon on a ShapeView canvas, placing every point relative to a center and a radius
 * taken from insetBounds and baseSize. drawOverlay and drawHighlight set the shared centerX2,
 * alphaScale and accentX fields and then call drawOutline and drawInnerShape. Those two methods
 * read the fields, so the fields must be set before either one runs. All shapes are built in the
 * one shared path field and drawn with the shared paint. drawForeground works straight from
 * insetBounds and baseSize, switching between stroke and fill and between the accentHex and
 * accentColor colors.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import geometry.CurveHelper;
import ui.icon.ShapeView;

public final class OutlineGlyph extends ShapeView {
    public OutlineGlyph(Context context, ThemeCatalogBase catalog) {
        super(context, catalog);
    }
    /**
     * The base view draws first, so anything drawIcon paints lands on top of it.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }
    @Override
    public void setColorForIP13(Canvas canvas) { setColorAndAngle(31, 180); }

    /**
     * Draws three separate pieces, all left of center, resetting the shared path before each one.
     * Only the first piece is closed. Every coordinate is cx or cy plus a fraction of r, so the
     * shape scales with r. For example, with cx = cy = 100 and r = 50, the quad on the next
     * numbered line has its control point at (66.25, 107.25) and ends at (67.5, 105).
     */
    public final void drawOutline(Canvas canvas) {
        // The center and radius are read from the fields once, so the caller must set centerX2,
        // alphaScale and accentX beforehand.
        float cx = centerX2, cy = alphaScale, r = accentX;
        Path p = path;
        p.reset();

        CurveHelper.addLeftCurve(r, 0.18F, cy, p, cx - 0.9F * r);
        CurveHelper.addTopCurve(r, 0.1F, cy, p, cx - 0.705F * r);
        p.quadTo(cx - 0.675F * r, cy + 0.145F * r, cx - 0.65F * r, cy + 0.1F * r);
        CurveHelper.addBottomCurve(r, 0.18F, cy, p, cx - 0.46F * r);

        p.quadTo(cx - 0.43F * r, cy - 0.205F * r, cx - 0.4F * r, cy - 0.1825F * r);
        p.quadTo(cx - 0.35F * r, cy - 0.15F * r, cx - 0.375F * r, cy - 0.115F * r);

        CurveHelper.addTopCurve(r, 0.2F, cy, p, cx - 0.6F * r);

        p.quadTo(cx - 0.675F * r, cy + 0.26F * r, cx - 0.76F * r, cy + 0.2F * r);
        CurveHelper.addBottomCurve(r, 0.1F, cy, p, cx - 0.97F * r);

        p.quadTo(cx - 0.999F * r, cy - 0.14F * r, cx - 0.97F * r, cy - 0.18F * r);
        p.quadTo(cx - 0.935F * r, cy - 0.205F * r, cx - 0.9F * r, cy - 0.18F * r);
        p.close();
        canvas.drawPath(p, paint);

        // The second piece is a small rounded bar spanning x from cx - 0.33r to cx - 0.25r; it is
        // left open before drawing.
        p.reset();
        CurveHelper.addLeftCurve(r, 0.15F, cy, p, cx - r * 0.33F);

        CurveHelper.addTopCurve(r, 0.18F, cy, p, cx - r * 0.33F);
        p.quadTo(cx - r * 0.33F, cy + r * 0.215F, cx - r * 0.3F, cy + r * 0.225F);
        p.quadTo(cx - r * 0.25F, cy + r * 0.225F, cx - r * 0.25F, cy + r * 0.18F);

        CurveHelper.addBottomCurve(r, 0.15F, cy, p, cx - r * 0.25F);

        p.quadTo(cx - r * 0.25F, cy - r * 0.185F, cx - r * 0.285F, cy - r * 0.18F);
        p.quadTo(cx - r * 0.33F, cy - r * 0.185F, cx - r * 0.33F, cy - r * 0.15F);
        canvas.drawPath(p, paint);

        // The third piece zigzags between x offsets 0.345r and 0.235r near cy - 0.3r and is also
        // left unclosed.
        p.reset();
        CurveHelper.addLeftCurve(r, 0.325F, cy, p, cx - r * 0.3F);

        CurveHelper.addBottomCurve(r, 0.275F, cy, p, cx - r * 0.345F);

        p.quadTo(cx - r * 0.355F, cy - r * 0.265F, cx - r * 0.345F, cy - r * 0.25F);

        CurveHelper.addBottomCurve(r, 0.205F, cy, p, cx - r * 0.3F);

        p.quadTo(cx - r * 0.285F, cy - r * 0.195F, cx - r * 0.275F, cy - r * 0.205F);

        CurveHelper.addBottomCurve(r, 0.25F, cy, p, cx - r * 0.235F);

        p.quadTo(cx - r * 0.215F, cy - r * 0.265F, cx - r * 0.235F, cy - r * 0.285F);

        CurveHelper.addBottomCurve(r, 0.325F, cy, p, cx - r * 0.275F);
        p.quadTo(cx - r * 0.285F, cy - r * 0.335F, cx - r * 0.3F, cy - r * 0.325F);
        canvas.drawPath(p, paint);
    }

    /**
     * The first shape repeats the first piece of drawOutline, centered on gradientEnd instead of
     * centerX2. The second shape puts two loops into one path right of center. Path.reset() does
     * not change the fill type, so the even-odd setting stays on the shared path for later shapes.
     */
    public final void drawInnerShape(Canvas canvas) {
        // The result is stored in the gradientEnd field as well as used here, so any later reader
        // of gradientEnd sees this value.
        gradientEnd = PathHelper.rightOf(insetBounds, 38.5F, 100.0F, centerX2);
        float cx = gradientEnd;
        float cy = alphaScale;
        float r = accentX;
        Path p = path;
        p.reset();

        CurveHelper.addLeftCurve(r, 0.18F, cy, p, cx - r * 0.9F);
        CurveHelper.addTopCurve(r, 0.1F, cy, p, cx - r * 0.705F);
        p.quadTo(cx - r * 0.675F, cy + r * 0.145F, cx - r * 0.65F, cy + r * 0.1F);
        CurveHelper.addBottomCurve(r, 0.18F, cy, p, cx - r * 0.46F);

        p.quadTo(cx - r * 0.43F, cy - r * 0.205F, cx - r * 0.4F, cy - r * 0.1825F);
        p.quadTo(cx - r * 0.35F, cy - r * 0.15F, cx - r * 0.375F, cy - r * 0.115F);

        CurveHelper.addTopCurve(r, 0.2F, cy, p, cx - r * 0.6F);

        p.quadTo(cx - r * 0.675F, cy + r * 0.26F, cx - r * 0.76F, cy + r * 0.2F);
        CurveHelper.addBottomCurve(r, 0.1F, cy, p, cx - r * 0.97F);

        p.quadTo(cx - r * 0.999F, cy - r * 0.14F, cx - r * 0.97F, cy - r * 0.18F);
        p.quadTo(cx - r * 0.935F, cy - r * 0.205F, cx - r * 0.9F, cy - r * 0.18F);
        p.close();

        canvas.drawPath(p, paint);

        // The second shape switches back to the bounds center, so its two loops sit right of
        // centerX2, between about 0.385r and 0.995r.
        p.reset();
        cx = centerX2;

        // The inner loop is built and closed first, and spans x from 0.465r to 0.925r right of
        // center.
        CurveHelper.addLeftCurve(r, 0.105F, cy, p, cx + r * 0.55F);
        CurveHelper.addBottomCurve(r, 0.105F, cy, p, cx + r * 0.815F);

        p.quadTo(cx + r * 0.915F, cy - r * 0.08F, cx + r * 0.91F, cy);

        p.quadTo(cx + r * 0.925F, cy + r * 0.1F, cx + r * 0.815F, cy + r * 0.135F);
        CurveHelper.addTopCurve(r, 0.135F, cy, p, cx + r * 0.575F);
        p.quadTo(cx + r * 0.475F, cy + r * 0.11F, cx + r * 0.465F, cy);
        p.quadTo(cx + r * 0.485F, cy - r * 0.105F, cx + r * 0.55F, cy - r * 0.105F);
        p.close();

        // Even-odd fill leaves the inner loop open inside the outer one
        p.setFillType(Path.FillType.EVEN_ODD);

        // The outer loop is added to the same path, so even-odd filling paints only the band
        // between the two loops.
        CurveHelper.addLeftCurve(r, 0.185F, cy, p, cx + r * 0.55F);
        CurveHelper.addBottomCurve(r, 0.185F, cy, p, cx + r * 0.815F);

        p.quadTo(cx + r * 0.995F, cy - r * 0.15F, cx + r * 0.995F, cy);

        p.quadTo(cx + r * 0.995F, cy + r * 0.175F, cx + r * 0.825F, cy + r * 0.215F);
        CurveHelper.addTopCurve(r, 0.215F, cy, p, cx + r * 0.55F);
        p.quadTo(cx + r * 0.375F, cy + r * 0.175F, cx + r * 0.385F, cy);
        p.quadTo(cx + r * 0.385F, cy - r * 0.15F, cx + r * 0.55F, cy - r * 0.185F);
        canvas.drawPath(p, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF bounds = insetBounds;
        centerX2 = bounds.centerX();
        alphaScale = bounds.centerY();
        accentX = baseSize * 0.5F;

        // This makes a horizontal gradient running from the center to 0.85r right of it at the
        // same y; with r = 50 it spans 42.5 pixels.
        initPrimaryGradient(centerX2, alphaScale, centerX2 + accentX * 0.85F,
                alphaScale, 0.5F, 1F);

        Paint p = paint;
        // The float the helper returns replaces centerX2, so drawOutline and drawInnerShape use
        // that x rather than bounds.centerX().
        centerX2 = CurveHelper.applyColor(new StringBuilder("#"), accentHex, p, bounds);
        alphaScale = bounds.centerY();
        accentX = baseSize * 0.5F;

        drawOutline(canvas);

        p.setShader(gradient);
        drawInnerShape(canvas);
        // reset() clears the shader along with the other paint settings, so later drawing starts
        // without the gradient and anti-aliasing is switched back on.
        p.reset();
        p.setAntiAlias(true);
    }
    @Override
    public final void drawForeground(Canvas canvas) {
        Paint p = paint;
        p.setStrokeCap(Paint.Cap.ROUND);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(PathHelper.setJoinAndStartColor(p, Paint.Join.ROUND, "#"), accentHex, p);
        Path path = this.path;
        path.reset();

        RectF bounds = insetBounds;
        float cx = bounds.centerX();
        float cy = bounds.centerY();
        CurveHelper.addLeftCurve(baseSize, 0.04F, cy, path, cx - baseSize * 0.495F);
        float cx2 = bounds.centerX();
        float cy2 = bounds.centerY();
        CurveHelper.addTopCurve(baseSize, 0.075F, cy2, path,cx2 - baseSize * 0.41F);
        float cx3 = bounds.centerX();
        float cy3 = bounds.centerY();
        path.quadTo(cx3 - baseSize * 0.35F, cy3 + baseSize * 0.175F,
                bounds.centerX() - baseSize * 0.3F, bounds.centerY() + baseSize * 0.075F);
        float cx4 = bounds.centerX();
        float cy4 = bounds.centerY();
        CurveHelper.addBottomCurve(baseSize, 0.04F, cy4, path,cx4 - baseSize * 0.215F);
        // The x this helper returns becomes the base for the next curve in place of the bounds
        // center.
        float cx5 = PathHelper.drawAndCenterX(canvas, path, p, bounds);
        float cy5 = bounds.centerY();
        CurveHelper.addLeftCurve(baseSize, 0.04F, cy5, path,cx5 - baseSize * 0.15F);
        float cx6 = bounds.centerX();
        float cy6 = bounds.centerY();
        CurveHelper.addTopCurve(baseSize, 0.125F, cy6, path,cx6 - baseSize * 0.15F);
        canvas.drawPath(path, p);
        // The middle piece is filled, so the path is cleared before it is built.
        p.setStyle(Paint.Style.FILL);
        path.reset();
        float cx7 = bounds.centerX();
        float cy7 = bounds.centerY();
        CurveHelper.addLeftCurve(baseSize, 0.15F, cy7, path,cx7 - baseSize * 0.15F);
        float cx8 = bounds.centerX();
        float cy8 = bounds.centerY();
        CurveHelper.addBottomCurve(baseSize, 0.1175F, cy8, path,cx8 - baseSize * 0.115F);
        float cx9 = bounds.centerX();
        float cy9 = bounds.centerY();
        CurveHelper.addBottomCurve(baseSize, 0.085F, cy9, path,cx9 - baseSize * 0.15F);
        float cx10 = bounds.centerX();
        float cy10 = bounds.centerY();
        PathHelper.addSideArc(baseSize, 0.1175F, cy10, path,cx10 - baseSize * 0.185F);
        canvas.drawPath(path, p);
        Paint.Style style = Paint.Style.STROKE;
        StringBuilder builder = com.google.android.gms.internal.ads.DrawSteps.setStyleAndStartColor(p, style, "#");
        String s = accentColor;
        // The x this helper returns anchors the third piece in the same way as the earlier helper
        // call.
        float cx11 = PathHelper.applyColorAndGetCenterX(builder, s, p, path, bounds);
        float cy11 = bounds.centerY();
        CurveHelper.addLeftCurve(baseSize, 0.04F, cy11, path,cx11 - baseSize * 0.085F);
        float cx12 = bounds.centerX();
        float cy12 = bounds.centerY();
        CurveHelper.addTopCurve(baseSize, 0.075F, cy12, path,cx12);
        path.quadTo(bounds.centerX() + baseSize * 0.06F, bounds.centerY() + baseSize * 0.175F,
                bounds.centerX() + baseSize * 0.11F, bounds.centerY() + baseSize * 0.075F);
        float cx13 = bounds.centerX();
        float cy13 = bounds.centerY();
        CurveHelper.addBottomCurve(baseSize, 0.04F, cy13, path,cx13 + baseSize * 0.195F);
        canvas.drawPath(path, p);
        p.setStyle(style);
        PathHelper.applyColorAndReset(new StringBuilder("#"), s, p, path);
        // insetBounds2 is reused as scratch space for the two arc ovals. For baseSize 100 centered
        // at (50, 50), the first oval spans x from 87.5 to 98.5 and y from 46 to 62.5.
        RectF scoopArea = insetBounds2;
        scoopArea.set(bounds.centerX() + baseSize * 0.375F, bounds.centerY() - baseSize * 0.04F,
                bounds.centerX() + baseSize * 0.485F, bounds.centerY() + baseSize * 0.125F);
        // In Android angles, 90 degrees is the bottom and a negative sweep runs counterclockwise,
        // so this adds the right half of the oval as a new contour.
        path.addArc(scoopArea, 90f, -180f);
        float cx14 = bounds.centerX();
        float cy14 = bounds.centerY();
        CurveHelper.addBottomCurve(baseSize, 0.04F, cy14, path,cx14 + baseSize * 0.285F);
        scoopArea.set(bounds.centerX() + baseSize * 0.235F, bounds.centerY() - baseSize * 0.04F,
                bounds.centerX() + baseSize * 0.335F, bounds.centerY() + baseSize * 0.125F);
        // arcTo joins the current point to the arc start with a line, then traces the left half of
        // the second oval (x from 73.5 to 83.5 for baseSize 100) from top to bottom before
        // closing.
        path.arcTo(scoopArea, 270f, -180f);
        path.close();
        canvas.drawPath(path, p);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        RectF bounds = insetBounds;
        centerX2 = bounds.centerX();
        alphaScale = bounds.centerY();
        accentX = baseSize * 0.5F;

        drawOutline(canvas);
        drawInnerShape(canvas);
    }
}
