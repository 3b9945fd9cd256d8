/*
 * Draws a petal-shaped icon on a ShapeView, with all geometry scaled from baseSize and placed
 * inside insetBounds. drawOutlineAndFill strokes an outer contour and then fills the band between
 * it and an inset copy. drawFillOutline fills a smaller petal inside that band. The three
 * draw-mode overrides call these two in the same order and differ only in paint: overlay paints
 * the small petal with the inherited gradient, foreground uses accentColor, and highlight keeps
 * whatever colour the paint already has. Every step reuses the inherited path and paint, so each
 * method assumes the previous one's paint state.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.ThemeCatalogBase;
import draw.PathOps;
import ui.icon.ShapeView;

public final class ArcPetalShape extends ShapeView {

    public ArcPetalShape(Context context, ThemeCatalogBase theme) {
        super(context, theme);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    // ========== CORE: PATH DRAWING ==========

    public final void drawOutlineAndFill(Canvas cv) {
        // Draws the outer contour with the paint style it finds on entry, which is why every
        // caller sets STROKE first. Example with left 0, top 0, right and bottom 100 and baseSize
        // 100: the contour starts just below (50, 0), curves out to (94.5, 15), down to the tip at
        // (50, 99), across to (5.5, 15), and back to (50, 1).
        Path path = this.path;
        path.reset();
        RectF bounds = insetBounds;
        float left = bounds.left;
        float sz = baseSize;
        PathOps.moveToBelow(sz, 0.01F, bounds.top, path, sz * 0.5F + left);
        float right = bounds.right;
        float sz1 = baseSize;
        float top = bounds.top;
        path.quadTo(right - sz1 * 0.3F, sz1 * 0.15F + top, right - sz1 * 0.055F, sz1 * 0.15F + top);
        float right1 = bounds.right;
        float sz2 = baseSize;
        // The tip uses right − 0.5·baseSize, while the top point uses left + 0.5·baseSize. The two
        // lie on one vertical only when the bounds are exactly baseSize wide.
        path.quadTo(right1 - sz2 * 0.05F, sz2 * 0.85F + bounds.top, right1 - sz2 * 0.5F, bounds.bottom - sz2 * 0.01F);
        float left1 = bounds.left;
        float sz3 = baseSize;
        float top1 = bounds.top;
        path.quadTo(0.05F * sz3 + left1, 0.85F * sz3 + top1, 0.055F * sz3 + left1, sz3 * 0.15F + top1);
        float left2 = bounds.left;
        float sz4 = baseSize;
        float top2 = bounds.top;
        path.quadTo(sz4 * 0.3F + left2, 0.15F * sz4 + top2, sz4 * 0.5F + left2, sz4 * 0.01F + top2);
        path.close();
        Paint p = this.paint;
        cv.drawPath(path, p);

        // The inner contour is added to the same path so even-odd filling leaves a rim.
        p.setStyle(Paint.Style.FILL);
        // The path is not reset here, so the outer contour stays in it. It is therefore drawn
        // twice: stroked above, then as the outer edge of the filled band.
        path.setFillType(Path.FillType.EVEN_ODD);
        float left3 = bounds.left;
        float sz5 = baseSize;
        // The inset contour starts 0.07·baseSize below the top and ends 0.07·baseSize above the
        // bottom. For baseSize 100 the filled rim is therefore about 6 units deep at the top and
        // at the tip.
        PathOps.moveToBelow(sz5, 0.07F, bounds.top, path, sz5 * 0.5F + left3);
        float right2 = bounds.right;
        float sz6 = baseSize;
        float top3 = bounds.top;
        path.quadTo(right2 - sz6 * 0.3F, sz6 * 0.2F + top3, right2 - sz6 * 0.11F, sz6 * 0.195F + top3);
        float right3 = bounds.right;
        float sz7 = baseSize;
        path.quadTo(right3 - sz7 * 0.11F, sz7 * 0.78F + bounds.top, right3 - sz7 * 0.5F, bounds.bottom - sz7 * 0.07F);
        float left4 = bounds.left;
        float sz8 = baseSize;
        float top4 = bounds.top;
        path.quadTo(sz8 * 0.11F + left4, 0.78F * sz8 + top4, 0.11F * sz8 + left4, sz8 * 0.195F + top4);
        float left5 = bounds.left;
        float sz9 = baseSize;
        float top5 = bounds.top;
        path.quadTo(0.3F * sz9 + left5, 0.2F * sz9 + top5, 0.5F * sz9 + left5, sz9 * 0.07F + top5);
        path.close();
        cv.drawPath(path, p);
    }

    /**
     * Sets FILL itself, so callers only choose a colour or shader. The petal starts 0.16·baseSize
     * below the top and stops 0.16·baseSize above the bottom, which keeps it clear of the rim's
     * inner edge at 0.07. For baseSize 100 its widest points sit 20 units in from each side, at a
     * depth of 26.5.
     */
    public final void drawFillOutline(Canvas cv) {
        Paint p = this.paint;
        p.setStyle(Paint.Style.FILL);
        Path path = this.path;
        path.reset();
        RectF bounds = insetBounds;
        float left = bounds.left;
        float baseSz = baseSize;
        PathOps.moveToBelow(baseSz, 0.16F, bounds.top, path, baseSz * 0.5F + left);
        float canvasR = bounds.right;
        float baseSz1 = baseSize;
        float canvasT = bounds.top;
        path.quadTo(canvasR - baseSz1 * 0.35F, baseSz1 * 0.27F + canvasT, canvasR - baseSz1 * 0.2F, baseSz1 * 0.265F + canvasT);
        float canvasR1 = bounds.right;
        float baseSz2 = baseSize;
        path.quadTo(canvasR1 - baseSz2 * 0.18F, baseSz2 * 0.7F + bounds.top, canvasR1 - baseSz2 * 0.5F, bounds.bottom - baseSz2 * 0.16F);
        float leftX = bounds.left;
        float baseSz3 = baseSize;
        float leftY = bounds.top;
        path.quadTo(0.18F * baseSz3 + leftX, 0.7F * baseSz3 + leftY, 0.2F * baseSz3 + leftX, baseSz3 * 0.265F + leftY);
        float leftX2 = bounds.left;
        float baseSz4 = baseSize;
        float leftY2 = bounds.top;
        path.quadTo(0.35F * baseSz4 + leftX2, 0.27F * baseSz4 + leftY2, 0.5F * baseSz4 + leftX2, baseSz4 * 0.16F + leftY2);
        path.close();
        cv.drawPath(path, p);
    }

    // ========== DRAW MODE OVERRIDES ==========

    @Override
    public void setColorForIP13(Canvas cv) {
        setColorAndAngle(13, 0);
    }

    @Override
    public final void drawOverlay(Canvas cv) {
        RectF bounds = insetBounds;
        float centerX = bounds.centerX();
        float top = bounds.top;
        // The gradient runs vertically, from 0.1·baseSize below the top to 0.1·baseSize above the
        // bottom.
        initPrimaryGradient(centerX, baseSize * 0.1F + top,
            bounds.centerX(), bounds.bottom - baseSize * 0.1F, 0f, 1f);
        Paint p = paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, p);
        p.setStyle(Paint.Style.STROKE);
        drawOutlineAndFill(cv);
        // The shader is set only after the rim is drawn, so the rim keeps the accentHex colour and
        // only the inner petal takes the gradient.
        p.setShader(gradient);
        drawFillOutline(cv);
        // The paint is shared with the other draw modes. reset drops the shader and style, and it
        // also clears anti-aliasing, which is then turned back on.
        p.reset();
        p.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas cv) {
        Paint p = paint;
        Paint.Style style = Paint.Style.FILL;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(com.google.android.gms.internal.ads.DrawSteps.setStyleAndStartColor(p, style, "#"), accentHex, p);
        p.setStyle(Paint.Style.STROKE);
        drawOutlineAndFill(cv);
        StringBuilder sb = new StringBuilder("#");
        sb.append(accentColor);
        // Color.parseColor throws IllegalArgumentException if "#" followed by accentColor is not a
        // colour string it accepts.
        p.setColor(Color.parseColor(sb.toString()));
        p.setStyle(style);
        drawFillOutline(cv);
    }

    @Override
    public final void drawHighlight(Canvas cv) {
        Paint p = paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, p);
        // No shader or second colour is used here; drawFillOutline switches the style to FILL on
        // its own.
        p.setStyle(Paint.Style.STROKE);
        drawOutlineAndFill(cv);
        drawFillOutline(cv);
    }
}
