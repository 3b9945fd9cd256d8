/*
 * Draws a leaf icon in which every coordinate is a fraction of baseSize added to the left or top
 * of insetBounds, so the whole shape scales with baseSize. All drawing shares the path and paint
 * fields inherited from ShapeView, and the outlines are built one after another in that single
 * path, with path.reset() before most of them. drawLeafPath fills the full silhouette with
 * whatever the paint holds. drawOverlay fills it in the accent colour and lays two gradient pieces
 * on top, drawHighlight reuses the bare silhouette, and drawForeground draws the leaf as two
 * separately coloured parts.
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

import draw.PathUtil;

import ui.icon.ShapeView;

public final class LeafIconDrawable extends ShapeView {

    /**
     * Ignores the canvas and passes 1 and 45 to setColorAndAngle; RoundedBlockIcon passes 28 and
     * 45 through the same override.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(1, 45);
    }

    /**
     * Fills with the paint as it stands, so the caller must pick the colour or shader first:
     * drawOverlay sets the accent colour before calling it, and drawHighlight calls it with no
     * change to the paint. The leaf stays in the shared path afterwards, so any later outline must
     * reset the path first. Example: with baseSize 100 and insetBounds.left 10, the x on the next
     * lineTo is 0.675 * 100 + 10 = 77.5.
     */
    public final void drawLeafPath(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF insetBounds = this.insetBounds;
        float left = insetBounds.left;
        float top = insetBounds.top;
        float baseSize = this.baseSize;

        // Leaf outline
        PathUtil.moveTo(baseSize, 0.01F, top, path, 0.2F * baseSize + left);
        PathUtil.lineTo(baseSize, 0.145F, top, path, 0.675F * baseSize + left);
        // The control points sit above the inset top (top - 0.07 * baseSize) and past the right
        // edge (1.16 * baseSize), which rounds the leaf tip; the curve can reach outside
        // insetBounds there.
        path.cubicTo(0.9F * baseSize + left, top - 0.07F * baseSize, 1.16F * baseSize + left, top - 0.05F * baseSize,
                0.85F * baseSize + left, 0.325F * baseSize + top);
        PathUtil.lineTo(baseSize, 0.795F, top, path, 0.99F * baseSize + left);
        PathUtil.lineTo(baseSize, 0.87F, top, path, 0.915F * baseSize + left);
        PathUtil.lineTo(baseSize, 0.5F, top, path, 0.725F * baseSize + left);
        path.quadTo(0.7F * baseSize + left, 0.46F * baseSize + top, 0.675F * baseSize + left, 0.5F * baseSize + top);
        path.quadTo(0.57F * baseSize + left, 0.6F * baseSize + top, 0.35F * baseSize + left, 0.76F * baseSize + top);
        PathUtil.lineTo(baseSize, 0.95F, top, path, 0.39F * baseSize + left);
        PathUtil.lineTo(baseSize, 0.995F, top, path, 0.345F * baseSize + left);
        PathUtil.lineTo(baseSize, 0.77F, top, path, 0.235F * baseSize + left);
        PathUtil.lineTo(baseSize, 0.655F, top, path, 0.005F * baseSize + left);
        PathUtil.lineTo(baseSize, 0.61F, top, path, 0.05F * baseSize + left);
        PathUtil.lineTo(baseSize, 0.65F, top, path, 0.24F * baseSize + left);
        path.quadTo(0.37F * baseSize + left, 0.47F * baseSize + top, 0.5F * baseSize + left, 0.325F * baseSize + top);
        path.quadTo(0.54F * baseSize + left, 0.29F * baseSize + top, 0.5F * baseSize + left, 0.275F * baseSize + top);
        PathHelper.lineToBelowAndClose(baseSize, 0.085F, top, path, 0.125F * baseSize + left);

        // Draw the path
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF insetBounds = this.insetBounds;
        float left = insetBounds.left;
        float top = insetBounds.top;
        // baseSize also scales the two gradients set up next. Their endpoints reuse the fractions
        // 0.965, 0.825, 0.752 and 0.435 from the first overlay piece and 0.172, 0.038, 0.485 and
        // 0.245 from the second, so each fade spans the piece it fills.
        float baseSize = this.baseSize;
        
        // Initialize the first gradient
        initPrimaryGradient(0.965F * baseSize + left, 0.825F * baseSize + top, 0.752F * baseSize + left,
                0.435F * baseSize + top, 0.2F, 1.0F);
        
        // Initialize the second gradient
        initSecondaryGradient(0.172F * baseSize + left, 0.038F * baseSize + top, 0.485F * baseSize + left,
                0.245F * baseSize + top, 0.2F, 1.0F);
        
        // Setup the paint and draw the leaf path
        Paint DrawPaint = this.paint;
        // Color.parseColor throws IllegalArgumentException unless "#" + accentHex is a valid
        // colour string such as six or eight hex digits.
        int accentColorWithAlpha = Color.parseColor("#" + accentHex);
        DrawPaint.setColor(accentColorWithAlpha);
        drawLeafPath(canvas);
        // The shader is attached only after the leaf is filled, so the silhouette stays solid and
        // only the overlay pieces take a gradient.
        DrawPaint.setShader(gradient);
        
        // Path filled with the first gradient
        Path path = this.path;
        // This reset is required because drawLeafPath left the whole leaf in the shared path.
        path.reset();
        PathUtil.moveTo(baseSize, 0.435F, top, path, 0.86F * baseSize + left);
        PathUtil.lineTo(baseSize, 0.78F, top, path, 0.965F * baseSize + left);
        PathUtil.lineTo(baseSize, 0.825F, top, path, 0.91F * baseSize + left);
        PathHelper.lineToBelowAndClose(baseSize, 0.51F, top, path, 0.752F * baseSize + left);
        canvas.drawPath(path, DrawPaint);
        
        // Paths filled with the second gradient
        DrawPaint.setShader(secondaryGradient);
        path.reset();
        PathUtil.moveTo(baseSize, 0.142F, top, path, 0.575F * baseSize + left);
        PathUtil.lineTo(baseSize, 0.038F, top, path, 0.22F * baseSize + left);
        PathUtil.lineTo(baseSize, 0.092F, top, path, 0.172F * baseSize + left);
        PathHelper.lineToBelowAndClose(baseSize, 0.245F, top, path, 0.485F * baseSize + left);
        // A second moveTo starts a new contour in the same path, so the piece above and this tip
        // sliver are both filled by the one drawPath call with the secondary gradient.
        PathUtil.moveTo(baseSize, 0.04F, top, path, 0.82F * baseSize + left);
        path.cubicTo(0.91F * baseSize + left, top - 0.025F * baseSize, 1.05F * baseSize + left, top - 0.01F * baseSize,
                0.975F * baseSize + left, 0.138F * baseSize + top);
        // This curve ends on 0.82 * baseSize + left and 0.04 * baseSize + top, the same fractions
        // the contour's moveTo used, so close() adds no visible edge.
        path.cubicTo(0.99F * baseSize + left, 0.03F * baseSize + top, 0.95F * baseSize + left, 0.01F * baseSize + top,
                0.82F * baseSize + left, 0.04F * baseSize + top);
        
        // Close the path and draw it
        path.close();
        canvas.drawPath(path, DrawPaint);
        
        // Reset paint to default state
        DrawPaint.reset();
        // reset() returns the shared paint to its defaults and drops the shader. Anti-aliasing is
        // then set again so that later draws with this paint keep smooth edges.
        DrawPaint.setAntiAlias(true);
    }

    /**
     * The first outline is handed to the PathHelper chain together with the paint, a "#" prefix
     * and accentColor. The second outline is then filled with the paint as that chain leaves it.
     * accentHex is applied through DrawSteps before either shape is built.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentHex, paint);
        Path path = this.path;
        path.reset();
        
        RectF insetBounds = this.insetBounds;
        float left = insetBounds.left;
        float top = insetBounds.top;
        float baseSize = this.baseSize;

        // First part
        PathUtil.moveTo(baseSize, 0.45F, top, path, 0.42F * baseSize + left);
        PathUtil.lineTo(baseSize, 0.365F, top, path, 0.485F * baseSize + left);
        PathUtil.lineTo(baseSize, 0.145F, top, path, 0.125F * baseSize + left);
        PathUtil.lineTo(baseSize, 0.07F, top, path, 0.215F * baseSize + left);
        PathUtil.lineTo(baseSize, 0.195F, top, path, 0.635F * baseSize + left);
        PathUtil.lineTo(baseSize, 0.07F, top, path, 0.75F * baseSize + left);
        path.quadTo(0.85F * baseSize + left, top - 0.01F * baseSize, 0.96F * baseSize + left, 0.04F * baseSize + top);
        path.quadTo(1.01F * baseSize + left, 0.15F * baseSize + top, 0.93F * baseSize + left, 0.25F * baseSize + top);
        PathUtil.lineTo(baseSize, 0.37F, top, path, 0.8F * baseSize + left);
        PathUtil.lineTo(baseSize, 0.79F, top, path, 0.928F * baseSize + left);
        PathUtil.lineTo(baseSize, 0.88F, top, path, 0.855F * baseSize + left);
        PathUtil.lineTo(baseSize, 0.505F, top, path, 0.633F * baseSize + left);
        PathUtil.lineTo(baseSize, 0.568F, top, path, 0.554F * baseSize + left);

        // Draw the first part; the second part uses accentColor
        PathHelper.applyColorAndReset(PathHelper.drawAndBeginColor(canvas, path, paint, "#"), this.accentColor, paint, path);
        
        // Second part
        PathUtil.moveTo(baseSize, 0.51F, top, path, 0.37F * baseSize + left);
        // The path is not reset between the two parts in this method, so anything the PathHelper
        // chain leaves in the path is filled together with this outline.
        PathUtil.lineTo(baseSize, 0.65F, top, path, 0.255F * baseSize + left);
        PathUtil.lineTo(baseSize, 0.65F, top, path, 0.125F * baseSize + left);
        PathUtil.lineTo(baseSize, 0.73F, top, path, 0.05F * baseSize + left);
        PathUtil.lineTo(baseSize, 0.785F, top, path, 0.215F * baseSize + left);
        PathUtil.lineTo(baseSize, 0.96F, top, path, 0.27F * baseSize + left);
        PathUtil.lineTo(baseSize, 0.88F, top, path, 0.35F * baseSize + left);
        PathUtil.lineTo(baseSize, 0.745F, top, path, 0.34F * baseSize + left);
        PathUtil.lineTo(baseSize, 0.623F, top, path, 0.49F * baseSize + left);
        
        // Draw the second part
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        drawLeafPath(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    public LeafIconDrawable (Context context, ThemeCatalogBase themeCatalogBase) {
        super(context, themeCatalogBase);
    }
}
