/*
 * Draws a leaf-style icon as a ShapeView subclass by overriding its overlay, foreground, highlight
 * and onDraw hooks. Every shape is built in the one inherited path and painted with the one
 * inherited paint. The routines that build shapes reset the path before building, and paint
 * changes carry into later calls unless drawOverlay's reset clears them. Points around the center
 * come from PathHelper.polarX and polarY, given an angle, a radius and a center coordinate; other
 * points are insetBounds edges offset by multiples of baseSize. drawOverlay and drawHighlight both
 * paint drawPetals, then drawOutline.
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
import paths.PathSegments;
import ui.icon.ShapeView;

public final class LeafIcon3 extends ShapeView {
    /**
     * The canvas is unused; only the fixed pair 43 and 45 is passed on.
     */
    @Override
    public void setColorForIP13(Canvas out) {
        setColorAndAngle(43, 45);
    }

    public LeafIcon3(Context context, ThemeCatalogBase theme) {
        super(context, theme);
    }

    // ── Outline ─────────────────────────────────────────────────────────

    public final void drawOutline(Canvas out) {
        // Builds one open contour from two arcs on the ellipse inset by 0.3 * baseSize, joined by
        // lines and quadratic curves, and draws it with the paint as the caller set it. With r =
        // (0, 0, 100, 100) and baseSize 100, the arc ellipse is (30, 30, 70, 70), and the first
        // quadTo has control (8, 102.2) and end (2, 95), near the bottom-left corner.
        RectF r = insetBounds;
        Path p  = path;
        // On an empty path, arcTo with forceMoveTo false starts the contour at the arc's first
        // point. The first arc runs clockwise from 345 to 110 degrees (345 + 125 = 470).
        p.reset();

        // Upper arc on the ellipse inset by 0.3 * baseSize
        p.arcTo(r.left + 0.3f*baseSize, r.top + 0.3f*baseSize, r.right - 0.3f*baseSize, r.bottom - 0.3f*baseSize, (float)345.0, (float)125.0, false);
        PathSegments.lineToAbove(baseSize, (float)0.05, r.bottom, p, r.left + 0.17f*baseSize);
        p.quadTo(r.left + 0.08f*baseSize, r.bottom + 0.022f*baseSize, r.left + 0.02f*baseSize, r.bottom - 0.05f*baseSize);
        p.quadTo(r.left - 0.015f*baseSize, r.bottom - 0.12f*baseSize, r.left + 0.04f*baseSize, r.bottom - 0.17f*baseSize);
        // Because the path is no longer empty, the next arcTo adds a straight line from this point
        // to the arc start at 163 degrees.
        PathSegments.lineToAbove(baseSize, (float)0.43, r.bottom, p, r.left + 0.305f*baseSize);

        // Second arc on the same ellipse: start 163°, sweep 120°
        p.arcTo(r.left + 0.3f*baseSize, r.top + 0.3f*baseSize, r.right - 0.3f*baseSize, r.bottom - 0.3f*baseSize, (float)163.0, (float)120.0, false);

        // ── Curled end ──────────────────────────────────────────────────────
        p.quadTo(r.left + 0.595f*baseSize, r.bottom - 0.68f*baseSize, r.left + 0.56f*baseSize, r.bottom - 0.645f*baseSize);
        // The curve points of the curled end stay between 0.465 and 0.693 baseSize right of r.left
        // and between 0.465 and 0.68 baseSize above r.bottom.
        PathSegments.lineToAbove(baseSize, (float)0.585, r.bottom, p, r.left + 0.5f*baseSize);
        p.quadTo(r.left + 0.465f*baseSize, r.bottom - 0.53f*baseSize, r.left + 0.5f*baseSize, r.bottom - 0.5f*baseSize);
        p.quadTo(r.left + 0.525f*baseSize, r.bottom - 0.465f*baseSize, r.left + 0.58f*baseSize, r.bottom - 0.5f*baseSize);
        PathSegments.lineToAbove(baseSize, (float)0.56, r.bottom, p, r.left + 0.64f*baseSize);
        p.quadTo(r.left + 0.685f*baseSize, r.bottom - 0.59f*baseSize, r.left + 0.693f*baseSize, r.bottom - 0.55f*baseSize);

        // The contour is never closed: a fill closes it implicitly back to its start, while a
        // stroke leaves the gap.
        out.drawPath(p, paint);
    }

    // ── Petals + ring ───────────────────────────────────────────────────

    public final void drawPetals(Canvas out) {
        // Draws seven petals at base angles 183, 227, 271, 315, 359, 403 and 447 (183 plus steps
        // of 44 below 454), and draws the same ring on each pass. centerX2 and alphaScale take the
        // insetBounds center first because every polar call reads them.
        RectF r = insetBounds;
        centerX2  = r.centerX();
        alphaScale = r.centerY();
        final int step = 44;

        for (int angle = 183; angle < 454; angle += step) {
            // Petal
            path.reset();
            // accentX (the radius), progressAngle, accentY, bottomInset, glowWidth and glowAlpha
            // are inherited scratch fields rewritten at every step. Each petal starts at radius
            // 0.40 * baseSize and angle - 18, reaches 0.495 between angle - 8 and angle + 5, and
            // ends at 0.38 by angle + 27.
            accentX = 0.400f * baseSize;
            progressAngle = angle - 18;
            accentY = (float) PathHelper.polarX(progressAngle, accentX, centerX2);
            bottomInset = (float) PathHelper.polarY(progressAngle, accentX, alphaScale);
            path.moveTo(accentY, bottomInset);

            accentX = 0.475f * baseSize;
            progressAngle = angle - 12;
            accentY = (float) PathHelper.polarX(progressAngle, accentX, centerX2);
            bottomInset = (float) PathHelper.polarY(progressAngle, accentX, alphaScale);
            path.lineTo(accentY, bottomInset);

            accentX = 0.495f * baseSize;
            progressAngle = angle - 11;
            // The control radius is 0.495 - 0.008 = 0.487 baseSize; with baseSize 100 the control
            // sits at 48.7 and the end at 49.5.
            accentY = (float) PathHelper.polarX(progressAngle, accentX - 0.008f * baseSize, centerX2);
            bottomInset = (float) PathHelper.polarY(progressAngle, accentX - 0.008f * baseSize, alphaScale);
            progressAngle = angle - 8;
            glowWidth = (float) PathHelper.polarX(progressAngle, accentX, centerX2);
            glowAlpha = (float) PathHelper.polarY(progressAngle, accentX, alphaScale);
            path.quadTo(accentY, bottomInset, glowWidth, glowAlpha);

            progressAngle = angle + 5;
            accentY = (float) PathHelper.polarX(progressAngle, accentX, centerX2);
            bottomInset = (float) PathHelper.polarY(progressAngle, accentX, alphaScale);
            path.lineTo(accentY, bottomInset);

            accentX = 0.455f * baseSize;
            progressAngle = angle + 8;
            // 0.455 + 0.04 = 0.495 keeps this control on the outer radius while the end drops to
            // 0.455.
            accentY = (float) PathHelper.polarX(progressAngle, accentX + 0.04f * baseSize, centerX2);
            bottomInset = (float) PathHelper.polarY(progressAngle, accentX + 0.04f * baseSize, alphaScale);
            progressAngle = angle + 10;
            glowWidth = (float) PathHelper.polarX(progressAngle, accentX, centerX2);
            glowAlpha = (float) PathHelper.polarY(progressAngle, accentX, alphaScale);
            path.quadTo(accentY, bottomInset, glowWidth, glowAlpha);

            accentX = 0.38f * baseSize;
            progressAngle = angle + 15;
            accentY = (float) PathHelper.polarX(progressAngle, accentX, centerX2);
            bottomInset = (float) PathHelper.polarY(progressAngle, accentX, alphaScale);
            path.lineTo(accentY, bottomInset);

            accentX = 0.42f * baseSize;
            progressAngle = angle + 20;
            accentY = (float) PathHelper.polarX(progressAngle, accentX - 0.04f * baseSize, centerX2);
            bottomInset = (float) PathHelper.polarY(progressAngle, accentX - 0.04f * baseSize, alphaScale);
            accentX = 0.38f * baseSize;
            progressAngle = angle + 27;
            glowWidth = (float) PathHelper.polarX(progressAngle, accentX, centerX2);
            glowAlpha = (float) PathHelper.polarY(progressAngle, accentX, alphaScale);
            path.quadTo(accentY, bottomInset, glowWidth, glowAlpha);
            out.drawPath(path, paint);

            // Ring between the 0.24 and 0.07 inset ellipses
            path.reset();
            // The ring depends only on insetBounds and baseSize. The 0.24-inset arc runs clockwise
            // from 170 to 100 degrees (170 + 290 = 460). After the line, the 0.07-inset arc runs
            // counter-clockwise from 90 to 155 degrees (90 - 295 = -205), and close joins back to
            // the start.
            path.arcTo(r.left + 0.24f * baseSize, r.top + 0.24f * baseSize,
                    r.right - 0.24f * baseSize, r.bottom - 0.24f * baseSize,
                    (float) 170.0, (float) 290.0, false);
            PathSegments.lineToAbove(baseSize, (float) 0.1, r.bottom, path, r.left + 0.305f * baseSize);
            path.arcTo(r.left + 0.07f * baseSize, r.top + 0.07f * baseSize,
                    r.right - 0.07f * baseSize, r.bottom - 0.07f * baseSize,
                    (float) 90.0, (float) -295.0, false);
            path.close();
            out.drawPath(path, paint);
        }
    }

    @Override
    public final void drawOverlay(Canvas out) {
        // cx2 is half of insetBounds.centerX(). With centerX 100 and baseSize 100, the gradient
        // runs horizontally at centerY from x = 25 to x = 95, with stops 0 and 1.
        final float cx2 = (float) (insetBounds.centerX() / 2);
        initPrimaryGradient(cx2 - 0.25f * baseSize, insetBounds.centerY(),
                cx2 + 0.45f * baseSize, insetBounds.centerY(),
                (float) 0.0, (float) 1.0);

        // accentHex must be hex digits without '#', or Color.parseColor throws
        // IllegalArgumentException. The petals get this plain color before any shader is set.
        paint.setColor(Color.parseColor("#" + accentHex));
        drawPetals(out);

        paint.setShader(gradient);
        drawOutline(out);
        // reset restores defaults, dropping the gradient shader and anti-aliasing, so
        // anti-aliasing is turned back on for later draws.
        paint.reset();
        paint.setAntiAlias(true);
    }

    // ── Foreground — round stroke caps ──────────────────────────────────

    @Override
    public final void drawForeground(Canvas out) {

        // Draws six leaf shapes at base angles 92, 137, 182, 227, 272 and 317, a seventh after the
        // loop, then a center figure in accentColor. outerPaint is the same object as paint, so
        // the round cap stays set for later calls; it only shows when the caller's style is
        // stroke.
        Paint outerPaint = this.paint;
        Path  path       = this.path;

        outerPaint.setColor(Color.parseColor("#" + accentHex));

        outerPaint.setStrokeCap(Paint.Cap.ROUND);

        RectF b = insetBounds;
        centerX2   = b.centerX();
        alphaScale = b.centerY();

        int angle;
        for (angle = 92; angle < 360; angle += 45) {
            path.reset();
            // Radii: start at 0.37 at angle - 19, hold 0.47 from angle - 6 to angle + 4, then 0.38
            // at angle + 14 and angle + 27. The controls sit at 0.465, 0.46 and 0.33 baseSize.
            accentX       = 0.370f * baseSize;
            progressAngle = angle - 19;
            accentY       = (float) PathHelper.polarX(progressAngle, accentX, centerX2);
            bottomInset   = (float) PathHelper.polarY(progressAngle, accentX, alphaScale);
            path.moveTo(accentY, bottomInset);

            accentX       = 0.470f * baseSize;
            progressAngle = angle - 15;
            accentY       = (float) PathHelper.polarX(progressAngle, accentX - 0.005f * baseSize, centerX2);
            bottomInset   = (float) PathHelper.polarY(progressAngle, accentX - 0.005f * baseSize, alphaScale);
            progressAngle = angle - 6;
            glowWidth        = (float) PathHelper.polarX(progressAngle, accentX, centerX2);
            glowAlpha        = (float) PathHelper.polarY(progressAngle, accentX, alphaScale);
            path.quadTo(accentY, bottomInset, glowWidth, glowAlpha);

            accentX       = 0.470f * baseSize;
            progressAngle = angle + 4;
            accentY       = (float) PathHelper.polarX(progressAngle, accentX, centerX2);
            bottomInset   = (float) PathHelper.polarY(progressAngle, accentX, alphaScale);
            path.lineTo(accentY, bottomInset);

            accentX       = 0.380f * baseSize;
            progressAngle = angle + 10;
            accentY       = (float) PathHelper.polarX(progressAngle, accentX + 0.080f * baseSize, centerX2);
            bottomInset   = (float) PathHelper.polarY(progressAngle, accentX + 0.080f * baseSize, alphaScale);
            progressAngle = angle + 14;
            glowWidth        = (float) PathHelper.polarX(progressAngle, accentX, centerX2);
            glowAlpha        = (float) PathHelper.polarY(progressAngle, accentX, alphaScale);

            path.quadTo(accentY, bottomInset, glowWidth, glowAlpha);
            accentX       = 0.380f * baseSize;
            progressAngle = angle + 21;
            accentY       = (float) PathHelper.polarX(progressAngle, accentX - 0.05f * baseSize, centerX2);
            bottomInset   = (float) PathHelper.polarY(progressAngle, accentX - 0.05f * baseSize, alphaScale);
            progressAngle = angle + 27;
            glowWidth        = (float) PathHelper.polarX(progressAngle, accentX, centerX2);
            glowAlpha        = (float) PathHelper.polarY(progressAngle, accentX, alphaScale);
            path.quadTo(accentY, bottomInset, glowWidth, glowAlpha);
            out.drawPath(path, outerPaint);
        }
        // The seventh shape uses base angle 362, the value at which the loop ended (343 = 362 - 19
        // through 376 = 362 + 14). It ends after the angle + 14 curve.
        path.reset();
        accentX       = 0.370f * baseSize;
        progressAngle = 343.0;
        accentY       = (float) PathHelper.polarX(progressAngle, accentX, centerX2);
        bottomInset   = (float) PathHelper.polarY(progressAngle, accentX, alphaScale);
        path.moveTo(accentY, bottomInset);

        accentX       = 0.470f * baseSize;
        progressAngle = 347.0;
        accentY       = (float) PathHelper.polarX(progressAngle, accentX - 0.005f * baseSize, centerX2);
        bottomInset   = (float) PathHelper.polarY(progressAngle, accentX - 0.005f * baseSize, alphaScale);
        progressAngle = 356.0;
        glowWidth        = (float) PathHelper.polarX(progressAngle, accentX, centerX2);
        glowAlpha        = (float) PathHelper.polarY(progressAngle, accentX, alphaScale);
        path.quadTo(accentY, bottomInset, glowWidth, glowAlpha);

        accentX       = 0.470f * baseSize;
        progressAngle = 366.0;
        accentY       = (float) PathHelper.polarX(progressAngle, accentX, centerX2);
        bottomInset   = (float) PathHelper.polarY(progressAngle, accentX, alphaScale);
        path.lineTo(accentY, bottomInset);

        accentX       = 0.380f * baseSize;
        progressAngle = 372.0;
        accentY       = (float) PathHelper.polarX(progressAngle, accentX + 0.080f * baseSize, centerX2);
        bottomInset   = (float) PathHelper.polarY(progressAngle, accentX + 0.080f * baseSize, alphaScale);
        progressAngle = 376.0;
        glowWidth        = (float) PathHelper.polarX(progressAngle, accentX, centerX2);
        glowAlpha        = (float) PathHelper.polarY(progressAngle, accentX, alphaScale);
        path.quadTo(accentY, bottomInset, glowWidth, glowAlpha);
        out.drawPath(path, outerPaint);

        // ── Center detail in the second color ─────
        outerPaint.setColor(Color.parseColor("#" + accentColor));
        final float cx = b.centerX();
        final float cy = b.centerY();
        final float w;
        // w = 0.5 * baseSize scales every offset of the center figure; with baseSize 100, cx + w *
        // 0.525 is cx + 26.25.
        accentX = (w = 0.500f * baseSize);
        paint.setStrokeCap(Paint.Cap.ROUND);
        path.reset();
        // Each moveTo starts a new contour, so the figure is several separate strokes. Each later
        // moveTo call repeats the x and factor of the point just reached.
        PathSegments.moveToBelow(w, (float) 0.8, cy, path, cx + w*0.525f);
        PathSegments.lineToBelow(w, (float) 0.55, cy, path, cx + w*0.235f);
        PathSegments.moveToBelow(w, (float) 0.55, cy, path, cx + w*0.235f);
        path.quadTo(cx + w*0.125f, cy + w * 0.405f, cx, cy + w*0.425f);
        PathSegments.moveToBelow(w, (float) 0.425, cy, path, cx);
        path.quadTo(cx - w*0.45f, cy + w*0.45f, cx - w*0.45f, cy - w*0.12f );
        PathSegments.moveToAbove(w, (float) 0.12, cy, path, cx - w*0.45f);
        PathSegments.lineToBelow(w, (float) 0.06, cy, path, cx - w*0.25f);
        path.quadTo(cx - w*0.15f, cy + w*0.12f, cx - w*0.05f, cy + w*0.04f);
        PathSegments.lineToAbove(w, (float) 0.06, cy, path, cx + w*0.05f);
        path.quadTo(cx + w * 0.15f, cy - w*0.16f, cx + w*0.05f, cy - w*0.25f);
        PathSegments.lineToAbove(w, (float) 0.42, cy, path, cx - w*0.14f);
        PathSegments.moveToAbove(w, (float) 0.42, cy, path, cx - w*0.14f);
        path.quadTo(cx + w*0.45f, cy - w * 0.47f, cx + w * 0.44f, cy);
        path.quadTo(cx + w*0.4f, cy+w*0.15f, cx + w*0.525f, cy+w*0.25f);
        PathSegments.lineToBelow(w, (float) 0.5, cy, path, cx + w*0.8f);

        // Uses the shared paint, now carrying accentColor, which must also be hex digits without
        // '#'.
        out.drawPath(path, paint);
    }

    // ── Top highlight ───────────────────────────────────────────────────

    @Override
    public final void drawHighlight(Canvas out) {
        // Sets a plain fill in accentHex but clears no shader, so a shader left on the paint would
        // override this color.
        paint.setColor(Color.parseColor("#" + accentHex));
        paint.setStyle(Paint.Style.FILL);
        drawPetals(out);
        drawOutline(out);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // super.onDraw runs first, so drawIcon paints over the superclass output.
        super.onDraw(canvas);
        drawIcon(canvas);
    }
}
