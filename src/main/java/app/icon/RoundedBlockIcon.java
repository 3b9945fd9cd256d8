/*
 * Draws an icon of four rounded blocks, one in each corner of insetBounds, with sizes and corner
 * radii given as fractions of baseSize. drawCornerBlocks paints the top-left, bottom-left and
 * top-right blocks, and drawCornerBlock paints the bottom-right one; both use the shared paint as
 * it stands. drawOverlay fills the first three in the accent colour and the fourth with a
 * gradient, while drawHighlight calls both with no paint change. drawForeground draws its own
 * smaller, inset set of blocks.
 */
package app.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import app.config.ThemeCatalogBase;

import ui.icon.ShapeView;

public final class RoundedBlockIcon extends ShapeView {

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(28, 45);
    }

    /**
     * The top-left block is the large one, 0.47 by 0.575 of baseSize with radius 0.066, while the
     * other two are 0.47 by 0.36 with radius 0.052. Example: baseSize 100 and insetBounds at (10,
     * 10) give the top-left block from (10, 10) to (57, 67.5).
     */
    public final void drawCornerBlocks(Canvas canvas) {
        RectF insetBounds = this.insetBounds;
        float left = insetBounds.left;
        float top = insetBounds.top;
        float baseSize = this.baseSize;
        Paint DrawPaint = this.paint;
        canvas.drawRoundRect(left, top, (baseSize * 0.47F) + left, (0.575F * baseSize) + top, baseSize * 0.066F, baseSize * 0.066F, DrawPaint);
        left = insetBounds.left;
        float bottom = insetBounds.bottom;
        baseSize = this.baseSize;
        canvas.drawRoundRect(left, bottom, (baseSize * 0.47F) + left, bottom - (baseSize * 0.36F), baseSize * 0.052F, baseSize * 0.052F, DrawPaint);
        left = insetBounds.right;
        top = insetBounds.top;
        baseSize = this.baseSize;
        canvas.drawRoundRect(left, top, left - (0.47F * baseSize), (0.36F * baseSize) + top, baseSize * 0.052F, baseSize * 0.052F, DrawPaint);
    }

    /**
     * Mirrors the top-left block into the bottom-right corner, measuring leftward from right and
     * upward from bottom, with the same 0.47 by 0.575 size and 0.066 radius.
     */
    public final void drawCornerBlock(Canvas canvas) {
        RectF insetBounds = this.insetBounds;
        float right = insetBounds.right;
        float bottom = insetBounds.bottom;
        float baseSize = this.baseSize;
        canvas.drawRoundRect(right, bottom, right - (0.47F * baseSize), bottom - (0.575F * baseSize), baseSize * 0.066F, baseSize * 0.066F, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF insetBounds = this.insetBounds;
        // The gradient runs horizontally along centerY across the bottom-right block's width. With
        // baseSize 100 and right 110, it spans x 63 to 110.
        initPrimaryGradient(insetBounds.right - (baseSize * 0.47F), insetBounds.centerY(), insetBounds.right, insetBounds.centerY(), 0.2F, 1.0F);

        Paint DrawPaint = this.paint;
        int accentColorWithAlpha = Color.parseColor("#" + accentHex);
        DrawPaint.setColor(accentColorWithAlpha);
        drawCornerBlocks(canvas);
        DrawPaint.setShader(gradient);
        DrawPaint.setDither(true);
        drawCornerBlock(canvas);
        // Dropping the gradient and dither here keeps them from carrying into the next draw with
        // the shared paint.
        DrawPaint.reset();
        DrawPaint.setAntiAlias(true);
    }

    /**
     * Each block sits 0.025 * baseSize in from its corner and has radius 0.04; for baseSize 100
     * and left 0, the top-left block spans x 2.5 to 50. The first three blocks use accentHex and
     * the bottom-right one uses accentColor, which the paint keeps afterwards.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentHex, paint);
    
        RectF insetBounds = this.insetBounds;
        float baseSize = this.baseSize;
    
        // Top-left group - Block 1
        float topLeftX = insetBounds.left + baseSize * 0.025F;
        float topLeftY = insetBounds.top + baseSize * 0.025F;
        float topLeftX2 = insetBounds.left + baseSize * 0.5F;
        float topLeftY2 = insetBounds.top + baseSize * 0.36F;
        canvas.drawRoundRect(topLeftX, topLeftY, topLeftX2, topLeftY2, baseSize * 0.04F, baseSize * 0.04F, paint);
    
        // Bottom-left group - Block 2
        topLeftX = insetBounds.left + baseSize * 0.025F;
        topLeftY = insetBounds.bottom - baseSize * 0.025F;
        topLeftX2 = insetBounds.left + baseSize * 0.36F;
        topLeftY2 = insetBounds.bottom - baseSize * 0.5F;
        canvas.drawRoundRect(topLeftX, topLeftY, topLeftX2, topLeftY2, baseSize * 0.04F, baseSize * 0.04F, paint);
    
        // Top-right group - Block 3
        topLeftX = insetBounds.right - baseSize * 0.025F;
        topLeftY = insetBounds.top + baseSize * 0.025F;
        topLeftX2 = insetBounds.right - baseSize * 0.35F;
        topLeftY2 = insetBounds.top + baseSize * 0.36F;
        canvas.drawRoundRect(topLeftX, topLeftY, topLeftX2, topLeftY2, baseSize * 0.04F, baseSize * 0.04F, paint);
    
        // Change color for the bottom-right block
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentColor, paint);
    
        // Bottom-right group - Block 4
        topLeftX = insetBounds.right - baseSize * 0.025F;
        topLeftY = insetBounds.bottom - baseSize * 0.025F;
        topLeftX2 = insetBounds.right - baseSize * 0.495F;
        topLeftY2 = insetBounds.bottom - baseSize * 0.49F;
        canvas.drawRoundRect(topLeftX, topLeftY, topLeftX2, topLeftY2, baseSize * 0.04F, baseSize * 0.04F, paint);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        drawCornerBlocks(canvas);
        drawCornerBlock(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    public RoundedBlockIcon (Context context, ThemeCatalogBase themeCatalogBase) {
        super(context, themeCatalogBase);
    }
}
