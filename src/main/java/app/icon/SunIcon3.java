/*
 * Draws a sun-style icon as a ShapeView subclass: eight rays around the center plus a ring, in
 * overlay, foreground and highlight variants. Shapes are built in the one inherited path or drawn
 * directly, always with the one inherited paint, so color, style, shader and fill-type changes
 * carry into later calls. drawSpokesAndRing is the shared routine. It leaves centerX2 and
 * alphaScale on a slightly shifted center, which drawOverlay then reuses for its inner disc, so
 * that disc must be built after the call.
 */
package app.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import ui.icon.ShapeView;

public final class SunIcon3 extends ShapeView {
    @Override
    public void setColorForIP13(Canvas out) {
        // The canvas is unused; only the fixed pair 6 and 45 is passed on.
        setColorAndAngle(6, 45);
    }

    public SunIcon3(Context context, ThemeCatalogBase theme) {
        super(context, theme);
    }

    /**
     * Uses whatever color and shader the caller set. It draws eight rays at base angles 1, 46,
     * ..., 316, then a stroked circle of radius 0.385 * baseSize and a filled band between radii
     * 0.2 and 0.385.
     */
    public final void drawSpokesAndRing(Canvas c) {
        RectF b = insetBounds;
        final int step = 45;

        centerX2 = b.centerX();
        alphaScale = b.centerY();
        // 8 spokes (sun rays)
        Paint outerPaint = this.paint;
        Path  path       = this.path;
        for (int angle = 1; angle < 360; angle += step) {
            path.reset();
            // Each ray starts at radius 0.38 * baseSize and angle - 18, reaches 0.495 between
            // angle - 9 and angle + 5, and returns to 0.38 by angle + 15 and angle + 27. Its
            // controls sit at 0.487, 0.495 and 0.38. The contour stays open, and a fill closes it.
            accentX = baseSize * 0.380f;
            progressAngle = angle - 18;
            accentY = (float) PathHelper.polarX(progressAngle, accentX, centerX2);
            bottomInset = (float) PathHelper.polarY(progressAngle, accentX, alphaScale);
            path.moveTo(accentY, bottomInset);

            accentX = 0.470f * baseSize;
            progressAngle = angle - 12;
            accentY = (float) PathHelper.polarX(progressAngle, accentX, centerX2);
            bottomInset   = (float) PathHelper.polarY(progressAngle, accentX, alphaScale);
            path.lineTo(accentY, bottomInset);

            accentX       = 0.495f * baseSize;
            progressAngle = angle - 11;
            accentY       = (float) PathHelper.polarX(progressAngle, accentX - 0.008f * baseSize, centerX2);
            bottomInset  = (float) PathHelper.polarY(progressAngle, accentX - 0.008f * baseSize, alphaScale);

            progressAngle = angle - 9;
            glowWidth        = (float) PathHelper.polarX(progressAngle, accentX, centerX2);
            glowAlpha        = (float) PathHelper.polarY(progressAngle, accentX, alphaScale);
            path.quadTo(accentY, bottomInset, glowWidth, glowAlpha);

            progressAngle = angle + 5;
            accentY = (float) PathHelper.polarX(progressAngle, accentX, centerX2);
            bottomInset   = (float) PathHelper.polarY(progressAngle, accentX, alphaScale);
            path.lineTo(accentY, bottomInset);

            accentX       = 0.455f * baseSize;
            progressAngle = angle + 8;
            accentY       = (float) PathHelper.polarX(progressAngle, accentX + 0.04f * baseSize, centerX2);
            bottomInset   = (float) PathHelper.polarY(progressAngle, accentX + 0.04f * baseSize, alphaScale);
            progressAngle = angle + 10;
            glowWidth        = (float) PathHelper.polarX(progressAngle, accentX, centerX2);
            glowAlpha        = (float) PathHelper.polarY(progressAngle, accentX, alphaScale);
            path.quadTo(accentY, bottomInset, glowWidth, glowAlpha);

            accentX = 0.380f * baseSize;
            progressAngle = angle + 15;
            accentY = (float) PathHelper.polarX(progressAngle, accentX, centerX2);
            bottomInset   = (float) PathHelper.polarY(progressAngle, accentX, alphaScale);
            path.lineTo(accentY, bottomInset);

            accentX       = 0.420f * baseSize;
            progressAngle = angle + 20;
            accentY       = (float) PathHelper.polarX(progressAngle, accentX - 0.04f * baseSize, centerX2);
            bottomInset   = (float) PathHelper.polarY(progressAngle, accentX - 0.04f * baseSize, alphaScale);

            accentX       = 0.380f * baseSize;
            progressAngle = angle + 27;
            glowWidth        = (float) PathHelper.polarX(progressAngle, accentX, centerX2);
            glowAlpha        = (float) PathHelper.polarY(progressAngle, accentX, alphaScale);
            path.quadTo(accentY, bottomInset, glowWidth, glowAlpha);

            c.drawPath(path, outerPaint);
        }


        // The ring center shifts 0.001 * baseSize right and up (screen y grows downward) and stays
        // in centerX2 and alphaScale after return. With center (100, 100) and baseSize 100 it is
        // (100.1, 99.9).
        final float rOuter = b.centerX()+(0.001f * baseSize);
        centerX2  = rOuter;
        alphaScale = b.centerY()-(0.001f * baseSize);
        // The stroke pass outlines the 0.385 circle at the paint's current stroke width.
        outerPaint.setStyle(Paint.Style.STROKE);

        path.reset();

        path.addCircle(centerX2, alphaScale, baseSize*0.385f, Path.Direction.CW);
        c.drawPath(path, paint);

        // Ring fill
        outerPaint.setStyle(Paint.Style.FILL);

        // The path is not reset, so it holds both circles, and EVEN_ODD fills only the band
        // between them, leaving the center open. Path.reset keeps the fill type, so the shared
        // path stays EVEN_ODD for later builds.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addCircle(centerX2, alphaScale, baseSize*0.200f, Path.Direction.CW);
        c.drawPath(path, paint);
    }

    // ── Overlay ─────────────────────────────────────────────────────────

    @Override
    public final void drawOverlay(Canvas out) {

        RectF b = insetBounds;
        final float hcx   = b.centerX();
        final float hcy2  = b.centerY();
        // With center (100, 100) and baseSize 100, the gradient runs from (75, 90) to (110, 95),
        // with stops 0 and 1 taken from rrr and rrrrr.
        final float ylToX = hcx  - 0.25f * baseSize;
        final float ylToY  = hcy2 - 0.10f * baseSize;
        final float yrToX = hcx  + 0.10f * baseSize;
        final float yrToY = hcy2 - 0.05f * baseSize;
        final float rrr  = 0.0f;
        final float rrrrr  = 1.0f;

        initPrimaryGradient(ylToX, ylToY, yrToX, yrToY, rrr, rrrrr);

        Paint p = paint;
        // accentHex must be hex digits without '#', or Color.parseColor throws
        // IllegalArgumentException. Rays and ring get this plain color before the shader is set.
        p.setColor(Color.parseColor("#" + accentHex));
        p.setStyle(Paint.Style.FILL);
        drawSpokesAndRing(out);

        p.setShader((gradient));
        p.setStyle(Paint.Style.FILL);
        Path hexPath = path;
        hexPath.reset();
        // The disc uses the shifted center and the 0.2 * baseSize radius of the ring's hole, so
        // the gradient fills exactly that hole. A single circle still fills fully under EVEN_ODD.
        // The shader stays on the paint after return.
        hexPath.addCircle(centerX2, alphaScale, baseSize*0.200f, Path.Direction.CW);
        PathHelper.drawPath(out, hexPath, p, true);
    }

    // ── Foreground ──────────────────────────────────────────────────────

    @Override
    public final void drawForeground(Canvas out) {
        Paint outerPaint = this.paint;
        outerPaint.setColor(Color.parseColor("#" + accentHex));
        RectF b = insetBounds;
        // The rays here use the unshifted bounds center, unlike the ring.
        centerX2   = b.centerX();
        alphaScale = b.centerY();
        int angle;
        Path path = this.path;
        for (angle = 0; angle < 360; angle += 45) {
            path.reset();
            // Eight rays at base angles 0 to 315: each starts at radius 0.39 at angle - 19, holds
            // 0.49 from angle - 6 to angle + 4, and comes back to 0.40 at angle + 14 and angle +
            // 27. The controls sit at 0.485, 0.48 and 0.35 baseSize.
            accentX       = 0.390f * baseSize;
            progressAngle = angle - 19;
            accentY       = (float) PathHelper.polarX(progressAngle, accentX, centerX2);
            bottomInset   = (float) PathHelper.polarY(progressAngle, accentX, alphaScale);
            path.moveTo(accentY, bottomInset);

            accentX       = 0.490f * baseSize;
            progressAngle = angle - 15;
            accentY       = (float) PathHelper.polarX(progressAngle, accentX - 0.005f * baseSize, centerX2);
            bottomInset   = (float) PathHelper.polarY(progressAngle, accentX - 0.005f * baseSize, alphaScale);
            progressAngle = angle - 6;
            glowWidth        = (float) PathHelper.polarX(progressAngle, accentX, centerX2);
            glowAlpha        = (float) PathHelper.polarY(progressAngle, accentX, alphaScale);
            path.quadTo(accentY, bottomInset, glowWidth, glowAlpha);

            accentX       = 0.490f * baseSize;
            progressAngle = angle + 4;
            accentY       = (float) PathHelper.polarX(progressAngle, accentX, centerX2);
            bottomInset   = (float) PathHelper.polarY(progressAngle, accentX, alphaScale);
            path.lineTo(accentY, bottomInset);

            accentX       = 0.400f * baseSize;
            progressAngle = angle + 10;
            accentY       = (float) PathHelper.polarX(progressAngle, accentX + 0.080f * baseSize, centerX2);
            bottomInset   = (float) PathHelper.polarY(progressAngle, accentX + 0.080f * baseSize, alphaScale);
            progressAngle = angle + 14;
            glowWidth        = (float) PathHelper.polarX(progressAngle, accentX, centerX2);
            glowAlpha        = (float) PathHelper.polarY(progressAngle, accentX, alphaScale);
            path.quadTo(accentY, bottomInset, glowWidth, glowAlpha);

            accentX       = 0.400f * baseSize;
            progressAngle = angle + 21;
            accentY       = (float) PathHelper.polarX(progressAngle, accentX - 0.05f * baseSize, centerX2);
            bottomInset   = (float) PathHelper.polarY(progressAngle, accentX - 0.05f * baseSize, alphaScale);
            progressAngle = angle + 27;
            glowWidth        = (float) PathHelper.polarX(progressAngle, accentX, centerX2);
            glowAlpha        = (float) PathHelper.polarY(progressAngle, accentX, alphaScale);
            path.quadTo(accentY, bottomInset, glowWidth, glowAlpha);

            out.drawPath(path, outerPaint);
        }
        // accentColor must also be hex digits without '#'. The 0.225 * baseSize disc is drawn
        // last, so it covers the center.
        outerPaint.setColor(Color.parseColor("#" + accentColor));
        accentX = 0.225f * baseSize;
        out.drawCircle(centerX2, alphaScale, accentX, outerPaint);
    }

    // ── Top highlight ───────────────────────────────────────────────────

    @Override
    public final void drawHighlight(Canvas out) {
        // Draws with the paint as the caller left it, including any style or shader from earlier
        // calls.
        drawSpokesAndRing(out);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // super.onDraw runs first, so drawIcon paints over it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }
}
