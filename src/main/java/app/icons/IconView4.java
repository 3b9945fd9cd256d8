/*
 * Draws a square icon built from beveled tiles in an accent color, on top of what ShapeView
 * supplies. drawLeftEmblem and drawRightEmblem each trace tiles at fixed fractions of baseSize,
 * measured from insetBounds. A tile is a partly transparent outer frame, an opaque inner face and
 * stroked bevel lines. drawOverlay and drawHighlight draw both emblems. drawForeground fills only
 * the inner faces. All methods reuse the inherited paint, path, pressDepth and liftHeight fields
 * and overwrite them as they go, so the paint state left by one step carries into the next.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import app.config.ThemeCatalogBase;
import ui.icon.ShapeView;

/**
 * Every shape sits at a position relative to insetBounds and is scaled by baseSize. With baseSize
 * 200 and insetBounds at left 10, top 10, a fraction of 0.25 is 50 pixels, and the shape starts 10
 * pixels in from each edge.
 */
public final class IconView4 extends ShapeView {

    /**
     * Passes the context and theme catalog straight to ShapeView; this class keeps no state of its
     * own.
     */
    public IconView4(Context context, ThemeCatalogBase catalog) {
        super(context, catalog);

    }

    /**
     * Draws every tile except the bottom row's three: four tiles in the left column, three in the
     * middle band and two notched corner pieces. Each tile is drawn in three passes: the frame
     * filled with the translucent accent, the inner face filled with the opaque accent, then bevel
     * strokes joining the frame corners to the face corners. Each tile's FILL style is set again
     * because the previous tile's stroke pass left the paint in STROKE.
     */
    public final void drawLeftEmblem(Canvas canvas) {

        // Left column, stacked top to bottom. With baseSize 200, tile i has its frame top at top +
        // 1 + 50·i. For i = 3 that is top + 151, and its bottom is top + 49.6 + 150 = top + 199.6,
        // just inside the square.
        for (int i = 0; i < 4; i++) {
            // The vertical pitch is 0.25 of baseSize, while the frame is only about 0.243 tall, so
            // a thin gap stays between stacked tiles.
            pressDepth = baseSize * 0.25f;
            // Prefixing "B3" to accentHex gives an #AARRGGBB string when accentHex holds six hex
            // digits, so the frame is drawn partly transparent. Color.parseColor throws
            // IllegalArgumentException if the combined string is not a valid color.
            paint.setColor(Color.parseColor("#B3" + accentHex));
            paint.setStyle(Paint.Style.FILL);
            path.reset();
            // Outer frame: x from 0.001 to 0.248 and y from 0.005 to 0.248 of baseSize, shifted
            // down by i·pressDepth.
            path.moveTo(insetBounds.left + baseSize * 0.001f, insetBounds.top + baseSize * 0.005f + i * pressDepth);
            path.lineTo(insetBounds.left + baseSize * 0.001f, insetBounds.top + baseSize * 0.248f + i * pressDepth);
            path.lineTo(insetBounds.left + baseSize * 0.248f, insetBounds.top + baseSize * 0.248f + i * pressDepth);
            path.lineTo(insetBounds.left + baseSize * 0.248f, insetBounds.top + baseSize * 0.005f + i * pressDepth);
            path.close();
            canvas.drawPath(path, paint);
            // The same hex without the alpha prefix makes the inner face opaque. The style is
            // still FILL from the frame pass above.
            paint.setColor(Color.parseColor("#" + accentHex));
            path.reset();
            // The inner face is inset by about 0.04 on each side, x 0.04–0.21 and y 0.04–0.208,
            // which leaves a frame band for the bevel lines to cross.
            path.moveTo(insetBounds.left + baseSize * 0.04f, insetBounds.top + baseSize * 0.04f + i * pressDepth);
            path.lineTo(insetBounds.left + baseSize * 0.04f, insetBounds.top + baseSize * 0.208f + i * pressDepth);
            path.lineTo(insetBounds.left + baseSize * 0.21f, insetBounds.top + baseSize * 0.208f + i * pressDepth);
            path.lineTo(insetBounds.left + baseSize * 0.21f, insetBounds.top + baseSize * 0.04f + i * pressDepth);
            path.close();
            canvas.drawPath(path, paint);
            // The remaining two paths of this tile are stroked in the opaque accent color. They
            // are left open and never closed, so they draw as polylines rather than outlines.
            paint.setStyle(Paint.Style.STROKE);
            path.reset();
            // Top bevel: from the frame's top-left corner, diagonally to the face's top-left
            // corner, across the face top, then back out to the frame's top-right corner.
            path.moveTo(insetBounds.left + baseSize * 0.001f, insetBounds.top + baseSize * 0.005f + i * pressDepth);
            path.lineTo(insetBounds.left + baseSize * 0.04f, insetBounds.top + baseSize * 0.04f + i * pressDepth);
            path.lineTo(insetBounds.left + baseSize * 0.21f, insetBounds.top + baseSize * 0.04f + i * pressDepth);
            path.lineTo(insetBounds.left + baseSize * 0.248f, insetBounds.top + baseSize * 0.005f + i * pressDepth);
            canvas.drawPath(path, paint);
            path.reset();
            // Bottom bevel, the mirror of the top one. It starts at y 0.249 rather than the
            // frame's 0.248, which is a sub-pixel difference at normal icon sizes.
            path.moveTo(insetBounds.left + baseSize * 0.001f, insetBounds.top + baseSize * 0.249f + i * pressDepth);
            path.lineTo(insetBounds.left + baseSize * 0.04f, insetBounds.top + baseSize * 0.208f + i * pressDepth);
            path.lineTo(insetBounds.left + baseSize * 0.21f, insetBounds.top + baseSize * 0.208f + i * pressDepth);
            path.lineTo(insetBounds.left + baseSize * 0.248f, insetBounds.top + baseSize * 0.249f + i * pressDepth);
            canvas.drawPath(path, paint);
        }
        // Middle band of two tiles, placed right to left. The tile for i = 0 spans x 0.625–0.855.
        // The tile for i = 1 moves left by liftHeight (0.24), to x 0.385–0.615. Both span y
        // 0.15–0.38.
        for (int i = 0; i < 2; i++) {
            liftHeight = baseSize * 0.24f;
            pressDepth = baseSize * 0.245f;
            paint.setColor(Color.parseColor("#B3" + accentHex));
            paint.setStyle(Paint.Style.FILL);
            path.reset();
            // Here the loop index scales liftHeight, a horizontal offset that is subtracted from
            // x. The y values stay fixed across iterations.
            path.moveTo(insetBounds.left + baseSize * 0.625f - i * liftHeight, insetBounds.top + baseSize * 0.15f);
            path.lineTo(insetBounds.left + baseSize * 0.625f - i * liftHeight, insetBounds.top + baseSize * 0.38f);
            path.lineTo(insetBounds.left + baseSize * 0.855f - i * liftHeight, insetBounds.top + baseSize * 0.38f);
            path.lineTo(insetBounds.left + baseSize * 0.855f - i * liftHeight, insetBounds.top + baseSize * 0.15f);
            path.close();
            canvas.drawPath(path, paint);
            paint.setColor(Color.parseColor("#" + accentHex));
            path.reset();
            path.moveTo(insetBounds.left + baseSize * 0.66f - i * liftHeight, insetBounds.top + baseSize * 0.185f);
            path.lineTo(insetBounds.left + baseSize * 0.66f - i * liftHeight, insetBounds.top + baseSize * 0.35f);
            path.lineTo(insetBounds.left + baseSize * 0.817f - i * liftHeight, insetBounds.top + baseSize * 0.35f);
            path.lineTo(insetBounds.left + baseSize * 0.817f - i * liftHeight, insetBounds.top + baseSize * 0.185f);
            path.close();
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.STROKE);
            path.reset();
            path.moveTo(insetBounds.left + baseSize * 0.625f - i * liftHeight, insetBounds.top + baseSize * 0.151f);
            path.lineTo(insetBounds.left + baseSize * 0.66f - i * liftHeight, insetBounds.top + baseSize * 0.185f);
            path.lineTo(insetBounds.left + baseSize * 0.817f - i * liftHeight, insetBounds.top + baseSize * 0.185f);
            path.lineTo(insetBounds.left + baseSize * 0.855f - i * liftHeight, insetBounds.top + baseSize * 0.151f);
            canvas.drawPath(path, paint);
            path.reset();
            path.moveTo(insetBounds.left + baseSize * 0.625f - i * liftHeight, insetBounds.top + baseSize * 0.38f);
            path.lineTo(insetBounds.left + baseSize * 0.66f - i * liftHeight, insetBounds.top + baseSize * 0.35f);
            path.lineTo(insetBounds.left + baseSize * 0.817f - i * liftHeight, insetBounds.top + baseSize * 0.35f);
            path.lineTo(insetBounds.left + baseSize * 0.855f - i * liftHeight, insetBounds.top + baseSize * 0.38f);
            canvas.drawPath(path, paint);
        }
        // One more tile in the right column, directly below the i = 0 middle tile. Shifting the
        // middle tile's y by 0.24 gives y 0.39–0.62 at x 0.625–0.855.
        pressDepth = baseSize * 0.24f;
        paint.setColor(Color.parseColor("#B3" + accentHex));
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        path.moveTo(insetBounds.left + baseSize * 0.625f, insetBounds.top + baseSize * 0.15f + pressDepth);
        path.lineTo(insetBounds.left + baseSize * 0.625f, insetBounds.top + baseSize * 0.38f + pressDepth);
        path.lineTo(insetBounds.left + baseSize * 0.855f, insetBounds.top + baseSize * 0.38f + pressDepth);
        path.lineTo(insetBounds.left + baseSize * 0.855f, insetBounds.top + baseSize * 0.15f + pressDepth);
        path.close();
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor("#" + accentHex));
        path.reset();
        path.moveTo(insetBounds.left + baseSize * 0.66f, insetBounds.top + baseSize * 0.185f + pressDepth);
        path.lineTo(insetBounds.left + baseSize * 0.66f, insetBounds.top + baseSize * 0.35f + pressDepth);
        path.lineTo(insetBounds.left + baseSize * 0.817f, insetBounds.top + baseSize * 0.35f + pressDepth);
        path.lineTo(insetBounds.left + baseSize * 0.817f, insetBounds.top + baseSize * 0.185f + pressDepth);
        path.close();
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        path.moveTo(insetBounds.left + baseSize * 0.625f, insetBounds.top + baseSize * 0.151f + pressDepth);
        path.lineTo(insetBounds.left + baseSize * 0.66f, insetBounds.top + baseSize * 0.185f + pressDepth);
        path.lineTo(insetBounds.left + baseSize * 0.817f, insetBounds.top + baseSize * 0.185f + pressDepth);
        path.lineTo(insetBounds.left + baseSize * 0.855f, insetBounds.top + baseSize * 0.151f + pressDepth);
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(insetBounds.left + baseSize * 0.625f, insetBounds.top + baseSize * 0.38f + pressDepth);
        path.lineTo(insetBounds.left + baseSize * 0.66f, insetBounds.top + baseSize * 0.35f + pressDepth);
        path.lineTo(insetBounds.left + baseSize * 0.817f, insetBounds.top + baseSize * 0.35f + pressDepth);
        path.lineTo(insetBounds.left + baseSize * 0.855f, insetBounds.top + baseSize * 0.38f + pressDepth);
        canvas.drawPath(path, paint);
        // A tile in the second column, placed just above the bottom row. Subtracting pressDepth
        // from the bottom-row y values 0.75–0.999 gives y 0.495–0.744. With baseSize 200 that is
        // top + 99 to top + 148.8.
        pressDepth = baseSize * 0.255f;
        paint.setColor(Color.parseColor("#B3" + accentHex));
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        // The x range 0.256–0.495 is the same as the first bottom-row tile in drawRightEmblem, so
        // this tile lines up above it.
        path.moveTo(insetBounds.left + baseSize * 0.256f, insetBounds.top + baseSize * 0.75f - pressDepth);
        path.lineTo(insetBounds.left + baseSize * 0.256f, insetBounds.top + baseSize * 0.999f - pressDepth);
        path.lineTo(insetBounds.left + baseSize * 0.495f, insetBounds.top + baseSize * 0.999f - pressDepth);
        path.lineTo(insetBounds.left + baseSize * 0.495f, insetBounds.top + baseSize * 0.75f - pressDepth);
        path.close();
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor("#" + accentHex));
        path.reset();
        path.moveTo(insetBounds.left + baseSize * 0.295f, insetBounds.top + baseSize * 0.79f - pressDepth);
        path.lineTo(insetBounds.left + baseSize * 0.295f, insetBounds.top + baseSize * 0.958f - pressDepth);
        path.lineTo(insetBounds.left + baseSize * 0.461f, insetBounds.top + baseSize * 0.958f - pressDepth);
        path.lineTo(insetBounds.left + baseSize * 0.461f, insetBounds.top + baseSize * 0.79f - pressDepth);
        path.close();
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        path.moveTo(insetBounds.left + baseSize * 0.256f, insetBounds.top + baseSize * 0.751f - pressDepth);
        path.lineTo(insetBounds.left + baseSize * 0.295f, insetBounds.top + baseSize * 0.79f - pressDepth);
        path.lineTo(insetBounds.left + baseSize * 0.461f, insetBounds.top + baseSize * 0.79f - pressDepth);
        path.lineTo(insetBounds.left + baseSize * 0.495f, insetBounds.top + baseSize * 0.751f - pressDepth);
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(insetBounds.left + baseSize * 0.256f, insetBounds.top + baseSize * 0.999f - pressDepth);
        path.lineTo(insetBounds.left + baseSize * 0.295f, insetBounds.top + baseSize * 0.958f - pressDepth);
        path.lineTo(insetBounds.left + baseSize * 0.461f, insetBounds.top + baseSize * 0.958f - pressDepth);
        path.lineTo(insetBounds.left + baseSize * 0.495f, insetBounds.top + baseSize * 0.999f - pressDepth);
        canvas.drawPath(path, paint);

        // A six-vertex notched piece at the top of the second column. Its left edge is 0.001 +
        // 0.255 = 0.256, matching the column.
        liftHeight = baseSize * 0.255f;
        paint.setColor(Color.parseColor("#B3" + accentHex));
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        // Trace of the frame: down the left edge to y 0.248, right to x 0.376, up to y 0.143,
        // right to x 0.495, then up to y 0.005, and close. This cuts a notch out of the
        // bottom-right corner, x 0.376–0.495 and y 0.143–0.248.
        path.moveTo(insetBounds.left + baseSize * 0.001f + liftHeight, insetBounds.top + baseSize * 0.005f);
        path.lineTo(insetBounds.left + baseSize * 0.001f + liftHeight, insetBounds.top + baseSize * 0.248f);
        path.lineTo(insetBounds.left + baseSize * 0.376f, insetBounds.top + baseSize * 0.248f);
        path.lineTo(insetBounds.left + baseSize * 0.376f, insetBounds.top + baseSize * 0.143f);
        path.lineTo(insetBounds.left + baseSize * 0.495f, insetBounds.top + baseSize * 0.143f);
        path.lineTo(insetBounds.left + baseSize * 0.495f, insetBounds.top + baseSize * 0.005f);
        path.close();
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor("#" + accentHex));
        path.reset();
        // The inner face follows the same notched outline, inset to x 0.295–0.46 and y 0.04–0.208,
        // with its step at x 0.37 and y 0.14.
        path.moveTo(insetBounds.left + baseSize * 0.04f + liftHeight, insetBounds.top + baseSize * 0.04f);
        path.lineTo(insetBounds.left + baseSize * 0.04f + liftHeight, insetBounds.top + baseSize * 0.208f);
        path.lineTo(insetBounds.left + baseSize * 0.37f, insetBounds.top + baseSize * 0.208f);
        path.lineTo(insetBounds.left + baseSize * 0.37f, insetBounds.top + baseSize * 0.14f);
        path.lineTo(insetBounds.left + baseSize * 0.46f, insetBounds.top + baseSize * 0.14f);
        path.lineTo(insetBounds.left + baseSize * 0.46f, insetBounds.top + baseSize * 0.04f);
        path.close();
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        // Top bevel of the notched piece, from the frame's top-left corner through the face's top
        // edge to the frame's top-right corner. The next path repeats the same four points.
        path.moveTo(insetBounds.left + baseSize * 0.001f + liftHeight, insetBounds.top + baseSize * 0.005f);
        path.lineTo(insetBounds.left + baseSize * 0.04f + liftHeight, insetBounds.top + baseSize * 0.04f);
        path.lineTo(insetBounds.left + baseSize * 0.46f, insetBounds.top + baseSize * 0.04f);
        path.lineTo(insetBounds.left + baseSize * 0.495f, insetBounds.top + baseSize * 0.005f);
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(insetBounds.left + baseSize * 0.001f + liftHeight, insetBounds.top + baseSize * 0.005f);
        path.lineTo(insetBounds.left + baseSize * 0.04f + liftHeight, insetBounds.top + baseSize * 0.04f);
        path.lineTo(insetBounds.left + baseSize * 0.46f, insetBounds.top + baseSize * 0.04f);
        path.lineTo(insetBounds.left + baseSize * 0.495f, insetBounds.top + baseSize * 0.005f);
        canvas.drawPath(path, paint);
        // The second notched piece is measured from insetBounds.right instead of left, so it stays
        // flush with the right edge. It spans y 0.509–0.743.
        paint.setColor(Color.parseColor("#B3" + accentHex));
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        // Trace of the frame: down the right edge, left along the bottom to right − 0.248, up to y
        // 0.63, right to right − 0.136, then up to y 0.509. This cuts a notch out of the top-left
        // corner.
        path.moveTo(insetBounds.right - baseSize * 0.001f, insetBounds.top + baseSize * 0.509f);
        path.lineTo(insetBounds.right - baseSize * 0.001f, insetBounds.top + baseSize * 0.743f);
        path.lineTo(insetBounds.right - baseSize * 0.248f, insetBounds.top + baseSize * 0.743f);
        path.lineTo(insetBounds.right - baseSize * 0.248f, insetBounds.top + baseSize * 0.63f);
        path.lineTo(insetBounds.right - baseSize * 0.136f, insetBounds.top + baseSize * 0.63f);
        path.lineTo(insetBounds.right - baseSize * 0.136f, insetBounds.top + baseSize * 0.509f);
        path.close();
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor("#" + accentHex));
        path.reset();
        // The inner face has the same notch. The corner at right − 0.21, y 0.706 is listed twice,
        // which adds a zero-length segment and does not change the fill.
        path.moveTo(insetBounds.right - baseSize * 0.04f, insetBounds.top + baseSize * 0.54f);
        path.lineTo(insetBounds.right - baseSize * 0.04f, insetBounds.top + baseSize * 0.706f);
        path.lineTo(insetBounds.right - baseSize * 0.21f, insetBounds.top + baseSize * 0.706f);
        path.lineTo(insetBounds.right - baseSize * 0.21f, insetBounds.top + baseSize * 0.706f);
        path.lineTo(insetBounds.right - baseSize * 0.21f, insetBounds.top + baseSize * 0.638f);
        path.lineTo(insetBounds.right - baseSize * 0.13f, insetBounds.top + baseSize * 0.638f);
        path.lineTo(insetBounds.right - baseSize * 0.13f, insetBounds.top + baseSize * 0.54f);
        path.close();
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        // The right-side bevel runs down from the frame's top-right corner, along the face's right
        // edge, to the frame's bottom-right corner.
        path.moveTo(insetBounds.right - baseSize * 0.001f, insetBounds.top + baseSize * 0.509f);
        path.lineTo(insetBounds.right - baseSize * 0.04f, insetBounds.top + baseSize * 0.54f);
        path.lineTo(insetBounds.right - baseSize * 0.04f, insetBounds.top + baseSize * 0.707f);
        path.lineTo(insetBounds.right - baseSize * 0.001f, insetBounds.top + baseSize * 0.743f);
        canvas.drawPath(path, paint);
        path.reset();
        // A short diagonal joins the frame's bottom-left corner to the face's bottom-left corner.
        // This is the last draw, so the paint is left in STROKE style with the opaque accent
        // color.
        path.moveTo(insetBounds.right - baseSize * 0.248f, insetBounds.top + baseSize * 0.743f);
        path.lineTo(insetBounds.right - baseSize * 0.21f, insetBounds.top + baseSize * 0.707f);
        canvas.drawPath(path, paint);
    }

    /**
     * Draws the bottom row of three beveled tiles with the same frame, face and bevel passes as
     * drawLeftEmblem. It sets its own colors and styles but leaves the paint's shader alone, so a
     * shader set by the caller still applies.
     */
    public final void drawRightEmblem(Canvas canvas) {

        // The tiles step right by liftHeight (0.25). The frames span x 0.256–0.495, 0.506–0.745
        // and 0.756–0.995, all at y 0.75–0.999. The row starts in the second column because the
        // left column's fourth tile fills the bottom-left corner.
        for (int i = 0; i < 3; i++) {
            liftHeight = baseSize * 0.25f;
            paint.setColor(Color.parseColor("#B3" + accentHex));
            paint.setStyle(Paint.Style.FILL);
            path.reset();
            path.moveTo(insetBounds.left + baseSize * 0.256f + i * liftHeight, insetBounds.top + baseSize * 0.75f);
            path.lineTo(insetBounds.left + baseSize * 0.256f + i * liftHeight, insetBounds.top + baseSize * 0.999f);
            path.lineTo(insetBounds.left + baseSize * 0.495f + i * liftHeight, insetBounds.top + baseSize * 0.999f);
            path.lineTo(insetBounds.left + baseSize * 0.495f + i * liftHeight, insetBounds.top + baseSize * 0.75f);
            path.close();
            canvas.drawPath(path, paint);
            paint.setColor(Color.parseColor("#" + accentHex));
            path.reset();
            path.moveTo(insetBounds.left + baseSize * 0.295f + i * liftHeight, insetBounds.top + baseSize * 0.79f);
            path.lineTo(insetBounds.left + baseSize * 0.295f + i * liftHeight, insetBounds.top + baseSize * 0.958f);
            path.lineTo(insetBounds.left + baseSize * 0.461f + i * liftHeight, insetBounds.top + baseSize * 0.958f);
            path.lineTo(insetBounds.left + baseSize * 0.461f + i * liftHeight, insetBounds.top + baseSize * 0.79f);
            path.close();
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.STROKE);
            path.reset();
            // Top and bottom bevel polylines for the bottom-row tile, built the same way as in
            // drawLeftEmblem.
            path.moveTo(insetBounds.left + baseSize * 0.256f + i * liftHeight, insetBounds.top + baseSize * 0.751f);
            path.lineTo(insetBounds.left + baseSize * 0.295f + i * liftHeight, insetBounds.top + baseSize * 0.79f);
            path.lineTo(insetBounds.left + baseSize * 0.461f + i * liftHeight, insetBounds.top + baseSize * 0.79f);
            path.lineTo(insetBounds.left + baseSize * 0.495f + i * liftHeight, insetBounds.top + baseSize * 0.751f);
            canvas.drawPath(path, paint);
            path.reset();
            path.moveTo(insetBounds.left + baseSize * 0.256f + i * liftHeight, insetBounds.top + baseSize * 0.999f);
            path.lineTo(insetBounds.left + baseSize * 0.295f + i * liftHeight, insetBounds.top + baseSize * 0.958f);
            path.lineTo(insetBounds.left + baseSize * 0.461f + i * liftHeight, insetBounds.top + baseSize * 0.958f);
            path.lineTo(insetBounds.left + baseSize * 0.495f + i * liftHeight, insetBounds.top + baseSize * 0.999f);
            canvas.drawPath(path, paint);
        }
    }

    /**
     * Draws both emblems, with the bottom row shaded by a gradient. The order matters:
     * drawLeftEmblem runs first, before any shader is attached in this method, and paint is reset
     * only after drawRightEmblem.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        // initPrimaryGradient is given the inset centre and a second point 0.4·baseSize right of
        // and 0.3·baseSize below it, plus 0 and 1. With baseSize 200 and a centre of (110, 110),
        // the second point is (190, 170).
        initPrimaryGradient(insetBounds.centerX(), insetBounds.centerY(),
                insetBounds.centerX() + baseSize * 0.4f, insetBounds.centerY() + baseSize * 0.3f, 0f, 1f);
        // This color is replaced straight away, because drawLeftEmblem sets its own color before
        // each fill.
        paint.setColor(Color.parseColor("#" + accentHex));
        drawLeftEmblem(canvas);
        // On Android, a shader set on a Paint supplies the color of each draw. The colors that
        // drawRightEmblem sets then affect only the alpha, so the frames still come out more
        // transparent than the faces.
        paint.setShader(gradient);
        drawRightEmblem(canvas);
        // Resetting clears the shader, style and color so that later draws on this paint are not
        // gradient-shaded. Anti-aliasing is turned back on because reset turns it off.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Fills only the inner faces of the tiles drawn by the two emblem methods, with no frames or
     * bevels. It never sets the paint style, so the faces are filled or outlined depending on the
     * style left by earlier drawing.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        // Bottom-row faces, at the same x steps as drawRightEmblem (0.295–0.461 moved right by
        // 0.25·i). Only these use accentColor instead of accentHex, so Color.parseColor needs
        // accentColor to be valid hex as well.
        for (int i = 0; i < 3; i++) {
            liftHeight = baseSize * 0.25f;
            paint.setColor(Color.parseColor("#" + accentColor));
            path.reset();
            path.moveTo(insetBounds.left + baseSize * 0.295f + i * liftHeight, insetBounds.top + baseSize * 0.79f);
            path.lineTo(insetBounds.left + baseSize * 0.295f + i * liftHeight, insetBounds.top + baseSize * 0.958f);
            path.lineTo(insetBounds.left + baseSize * 0.461f + i * liftHeight, insetBounds.top + baseSize * 0.958f);
            path.lineTo(insetBounds.left + baseSize * 0.461f + i * liftHeight, insetBounds.top + baseSize * 0.79f);
            path.close();
            canvas.drawPath(path, paint);
        }
        // Left-column faces use the accentHex color. No later step in this method changes the
        // color, so every remaining face is drawn with it too.
        for (int i = 0; i < 4; i++) {
            pressDepth = baseSize * 0.25f;
            paint.setColor(Color.parseColor("#" + accentHex));
            path.reset();
            path.moveTo(insetBounds.left + baseSize * 0.04f, insetBounds.top + baseSize * 0.04f + i * pressDepth);
            path.lineTo(insetBounds.left + baseSize * 0.04f, insetBounds.top + baseSize * 0.208f + i * pressDepth);
            path.lineTo(insetBounds.left + baseSize * 0.21f, insetBounds.top + baseSize * 0.208f + i * pressDepth);
            path.lineTo(insetBounds.left + baseSize * 0.21f, insetBounds.top + baseSize * 0.04f + i * pressDepth);
            path.close();
            canvas.drawPath(path, paint);
        }
        // Faces of the two middle-band tiles, moved left by liftHeight (0.24) as in
        // drawLeftEmblem. The pressDepth value set inside the loop does not affect the
        // coordinates.
        for (int i = 0; i < 2; i++) {
            liftHeight = baseSize * 0.24f;
            pressDepth = baseSize * 0.245f;
            path.reset();
            path.moveTo(insetBounds.left + baseSize * 0.66f - i * liftHeight, insetBounds.top + baseSize * 0.185f);
            path.lineTo(insetBounds.left + baseSize * 0.66f - i * liftHeight, insetBounds.top + baseSize * 0.35f);
            path.lineTo(insetBounds.left + baseSize * 0.817f - i * liftHeight, insetBounds.top + baseSize * 0.35f);
            path.lineTo(insetBounds.left + baseSize * 0.817f - i * liftHeight, insetBounds.top + baseSize * 0.185f);
            path.close();
            canvas.drawPath(path, paint);
        }
        // Face of the right-column tile below the middle band, 0.24 lower than the i = 0 middle
        // face.
        pressDepth = baseSize * 0.24f;
        path.reset();
        path.moveTo(insetBounds.left + baseSize * 0.66f, insetBounds.top + baseSize * 0.185f + pressDepth);
        path.lineTo(insetBounds.left + baseSize * 0.66f, insetBounds.top + baseSize * 0.35f + pressDepth);
        path.lineTo(insetBounds.left + baseSize * 0.817f, insetBounds.top + baseSize * 0.35f + pressDepth);
        path.lineTo(insetBounds.left + baseSize * 0.817f, insetBounds.top + baseSize * 0.185f + pressDepth);
        path.close();
        canvas.drawPath(path, paint);
        // Face of the second-column tile above the bottom row. Its y values are 0.79–0.958 minus
        // 0.255, which gives 0.535–0.703.
        pressDepth = baseSize * 0.255f;
        path.reset();
        path.moveTo(insetBounds.left + baseSize * 0.295f, insetBounds.top + baseSize * 0.79f - pressDepth);
        path.lineTo(insetBounds.left + baseSize * 0.295f, insetBounds.top + baseSize * 0.958f - pressDepth);
        path.lineTo(insetBounds.left + baseSize * 0.461f, insetBounds.top + baseSize * 0.958f - pressDepth);
        path.lineTo(insetBounds.left + baseSize * 0.461f, insetBounds.top + baseSize * 0.79f - pressDepth);
        path.close();
        canvas.drawPath(path, paint);
        // Face of the top notched piece. Its left edge is 0.04 + 0.255 = 0.295 and it has the same
        // step as in drawLeftEmblem.
        liftHeight = baseSize * 0.255f;
        path.reset();
        path.moveTo(insetBounds.left + baseSize * 0.04f + liftHeight, insetBounds.top + baseSize * 0.04f);
        path.lineTo(insetBounds.left + baseSize * 0.04f + liftHeight, insetBounds.top + baseSize * 0.208f);
        path.lineTo(insetBounds.left + baseSize * 0.37f, insetBounds.top + baseSize * 0.208f);
        path.lineTo(insetBounds.left + baseSize * 0.37f, insetBounds.top + baseSize * 0.14f);
        path.lineTo(insetBounds.left + baseSize * 0.46f, insetBounds.top + baseSize * 0.14f);
        path.lineTo(insetBounds.left + baseSize * 0.46f, insetBounds.top + baseSize * 0.04f);
        path.close();
        canvas.drawPath(path, paint);
        path.reset();
        // Face of the right-edge notched piece, measured from insetBounds.right. It has the same
        // repeated corner vertex as in drawLeftEmblem.
        path.moveTo(insetBounds.right - baseSize * 0.04f, insetBounds.top + baseSize * 0.54f);
        path.lineTo(insetBounds.right - baseSize * 0.04f, insetBounds.top + baseSize * 0.706f);
        path.lineTo(insetBounds.right - baseSize * 0.21f, insetBounds.top + baseSize * 0.706f);
        path.lineTo(insetBounds.right - baseSize * 0.21f, insetBounds.top + baseSize * 0.706f);
        path.lineTo(insetBounds.right - baseSize * 0.21f, insetBounds.top + baseSize * 0.638f);
        path.lineTo(insetBounds.right - baseSize * 0.13f, insetBounds.top + baseSize * 0.638f);
        path.lineTo(insetBounds.right - baseSize * 0.13f, insetBounds.top + baseSize * 0.54f);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Draws both emblems with whatever shader, color and style the paint holds on entry. Unlike
     * drawOverlay, it neither attaches the gradient nor resets the paint afterwards.
     */
    @Override
    public final void drawHighlight(Canvas canvas) {
        drawLeftEmblem(canvas);
        drawRightEmblem(canvas);
    }

    /**
     * Lets ShapeView draw first and then calls drawIcon, so anything drawIcon paints appears on
     * top of the base view's output.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Delegates to setColorAndAngle with the fixed arguments 10 and 45; the canvas is not passed
     * on.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(10, 45);
    }
}
