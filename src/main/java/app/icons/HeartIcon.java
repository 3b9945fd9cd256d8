/*
 * Draws one curved figure in three passes, each sized from baseSize and centred on insetBounds: a
 * gradient-shaded overlay, a round-capped foreground with a second accent-coloured stroke, and a
 * filled highlight. Each pass writes the shared centerX2, alphaScale and accentX before tracing,
 * because drawHeartPath reads them and they keep whatever the last pass left. Every point is a
 * fixed multiple of accentX offset from that centre, so changing baseSize or the bounds rescales
 * and moves the figure without changing its proportions. Paint and path are shared as well, so
 * each pass sets the paint state it needs first.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import app.config.ThemeCatalogBase;
import geometry.PathHelper;
import ui.icon.ShapeView;

public final class HeartIcon extends ShapeView {
    // Traces the closed outline around the current centre and scale, then draws it.
    public final void drawHeartPath(Canvas canvas) {
        // Clearing first matters because path is shared with drawForeground; without it the new
        // outline would be appended to leftover segments.
        path.reset();
        // Every coordinate is centerX2 or alphaScale plus a multiple of accentX; with accentX 100
        // and centre (150, 150), the next control point is (111.5, 162.5). The last curve ends at
        // x offset -0.235 with y factor 0.495, the same figures passed here.
        PathHelper.moveToBelow(accentX, 0.495F, alphaScale, path, centerX2 - accentX * 0.235F);
        path.quadTo(centerX2 - accentX * 0.385F, alphaScale + accentX * 0.125F,
                centerX2 - accentX * 0.235F, alphaScale - accentX * 0.54F);
        path.quadTo(centerX2 - accentX * 0.150F, alphaScale - accentX * 0.605F,
                centerX2 - accentX * 0.205F, alphaScale - accentX * 0.695F);
        path.quadTo(centerX2 - accentX * 0.305F, alphaScale - accentX * 0.805F,
                centerX2 - accentX * 0.405F, alphaScale - accentX * 0.705F);
        path.quadTo(centerX2 - accentX * 0.525F, alphaScale - accentX * 0.450F,
                centerX2 - accentX * 0.535F, alphaScale);
        path.quadTo(centerX2 - accentX * 0.550F, alphaScale + accentX * 0.405F,
                centerX2 - accentX * 0.425F, alphaScale + accentX * 0.625F);
        path.quadTo(centerX2 - accentX * 0.250F, alphaScale + accentX * 0.875F,
                centerX2 - accentX * 0.025F, alphaScale + accentX * 0.625F);
        path.quadTo(centerX2 + accentX * 0.100F, alphaScale + accentX * 0.450F,
                centerX2 + accentX * 0.120F, alphaScale + accentX * 0.365F);
        path.quadTo(centerX2 + accentX * 0.125F, alphaScale + accentX * 0.550F,
                centerX2 + accentX * 0.165F, alphaScale + accentX * 0.705F);
        path.quadTo(centerX2 + accentX * 0.170F, alphaScale + accentX * 0.850F,
                centerX2 + accentX * 0.250F, alphaScale + accentX * 0.925F);
        path.quadTo(centerX2 + accentX * 0.350F, alphaScale + accentX * 0.975F,
                centerX2 + accentX * 0.425F, alphaScale + accentX * 0.915F);
        path.quadTo(centerX2 + accentX * 0.500F, alphaScale + accentX * 0.850F,
                centerX2 + accentX * 0.400F, alphaScale + accentX * 0.720F);
        path.quadTo(centerX2 + accentX * 0.325F, alphaScale + accentX * 0.450F,
                centerX2 + accentX * 0.375F, alphaScale - accentX * 0.250F);
        // This is the outline's only non-curve step, joined by lineToAbove with factor 0.695 at x
        // offset +0.510.
        PathHelper.lineToAbove(accentX, 0.695F, alphaScale, path, centerX2 + accentX * 0.510F);
        path.quadTo(centerX2 + accentX * 0.550F, alphaScale - accentX * 0.850F,
                centerX2 + accentX * 0.475F, alphaScale - accentX * 0.935F);
        path.quadTo(centerX2 + accentX * 0.355F, alphaScale - accentX * 0.995F,
                centerX2 + accentX * 0.280F, alphaScale - accentX * 0.875F);
        path.quadTo(centerX2 + accentX * 0.195F, alphaScale - accentX * 0.650F,
                centerX2 + accentX * 0.145F, alphaScale - accentX * 0.325F);
        path.quadTo(centerX2 + accentX * 0.025F, alphaScale + accentX * 0.150F,
                centerX2 - accentX * 0.235F, alphaScale + accentX * 0.495F);
        // Draws with whatever shader, colour and style the caller left on paint.
        canvas.drawPath(path, paint);
    }

    public HeartIcon(Context context, ThemeCatalogBase catalog) {
        super(context, catalog);
        innerBounds = new RectF();
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF bounds = insetBounds;
        // The gradient runs horizontally through the vertical centre and stops 0.2 * baseSize
        // short of the right edge; with baseSize 200 and right edge 220 it ends at x = 180.
        initPrimaryGradient(
                bounds.left,
                bounds.centerY(),
                bounds.right - baseSize * 0.2F,
                bounds.centerY(),
                0.3F, 0.7F
        );
        centerX2 = bounds.centerX();
        alphaScale = bounds.centerY();
        accentX = baseSize * 0.5F;
        paint.setShader(gradient);
        drawHeartPath(canvas);
        // Reset removes the shader so later passes do not inherit the gradient; reset also clears
        // anti-aliasing, so it is turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);
        RectF bounds = insetBounds;
        centerX2 = bounds.centerX();
        alphaScale = bounds.centerY();
        // A scale of 0.485 instead of 0.5 draws this stroke slightly inside the figure from the
        // other passes; with baseSize 200 that is 97 against 100.
        accentX = baseSize * 0.485F;
        path.reset();
        float cx = centerX2;
        float cy = alphaScale;
        // This outline starts at an upper-left point instead of the lower start drawHeartPath
        // uses, and its final curve ends at offsets (-0.195, +0.475), a different x from its
        // start.
        PathHelper.moveToAbove(accentX, 0.695F, alphaScale, path, cx - 0.205F * accentX);
        path.quadTo(cx - 0.150F * accentX, cy - 0.605F * accentX, cx - 0.205F * accentX, cy - 0.695F * accentX);
        path.quadTo(cx - 0.305F * accentX, cy - 0.805F * accentX, cx - 0.405F * accentX, cy - 0.705F * accentX);
        path.quadTo(cx - 0.525F * accentX, cy - 0.450F * accentX, cx - 0.535F * accentX, cy);
        path.quadTo(cx - 0.550F * accentX, cy + 0.405F * accentX, cx - 0.425F * accentX, cy + 0.625F * accentX);
        path.quadTo(cx - 0.250F * accentX, cy + 0.875F * accentX, cx - 0.025F * accentX, cy + 0.625F * accentX);
        path.quadTo(cx + 0.100F * accentX, cy + 0.450F * accentX, cx + 0.120F * accentX, cy + 0.365F * accentX);
        path.quadTo(cx + 0.125F * accentX, cy + 0.550F * accentX, cx + 0.165F * accentX, cy + 0.705F * accentX);
        path.quadTo(cx + 0.170F * accentX, cy + 0.850F * accentX, cx + 0.250F * accentX, cy + 0.925F * accentX);
        path.quadTo(cx + 0.350F * accentX, cy + 0.975F * accentX, cx + 0.425F * accentX, cy + 0.915F * accentX);
        path.quadTo(cx + 0.500F * accentX, cy + 0.850F * accentX, cx + 0.400F * accentX, cy + 0.720F * accentX);
        path.quadTo(cx + 0.325F * accentX, cy + 0.450F * accentX, cx + 0.375F * accentX, cy - 0.250F * accentX);
        PathHelper.lineToAbove(accentX, 0.695F, alphaScale, path, cx + 0.510F * accentX);
        path.quadTo(cx + 0.550F * accentX, cy - 0.850F * accentX, cx + 0.475F * accentX, cy - 0.935F * accentX);
        path.quadTo(cx + 0.355F * accentX, cy - 0.995F * accentX, cx + 0.280F * accentX, cy - 0.875F * accentX);
        path.quadTo(cx + 0.195F * accentX, cy - 0.650F * accentX, cx + 0.145F * accentX, cy - 0.325F * accentX);
        path.quadTo(cx + 0.025F * accentX, cy + 0.150F * accentX, cx - 0.195F * accentX, cy + 0.475F * accentX);
        // After the main outline, this pair of calls receives accentColor, paint and path; the
        // short curve traced below is then drawn by the final drawPath.
        app.config.PathHelper.applyColorAndReset(app.config.PathHelper.drawAndBeginColor(canvas, path, paint, "#"), accentColor, paint, path);
        // This second stroke is a single curve with the same control point and end point as
        // drawHeartPath's first curve, (-0.235, -0.54). It starts from x offset -0.275 at depth
        // factor 0.350, where drawHeartPath starts from -0.235 at 0.495.
        PathHelper.moveToBelow(accentX, 0.350F, alphaScale, path, cx - 0.275F * accentX);
        path.quadTo(cx - 0.385F * accentX, cy + 0.125F * accentX, cx - 0.235F * accentX, cy - 0.54F * accentX);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        RectF bounds = insetBounds;
        centerX2 = bounds.centerX();
        alphaScale = bounds.centerY();
        accentX = baseSize * 0.5F;
        paint.setStyle(Paint.Style.FILL);
        // Stroke width scales with size: baseSize 250 gives a width of 1.
        paint.setStrokeWidth(baseSize / 250.0F);
        drawHeartPath(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // super.onDraw runs first, so anything it paints lies beneath what drawIcon draws.
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is not used; the only effect is setColorAndAngle(35, 0).
        setColorAndAngle(35, 0);
    }
}
