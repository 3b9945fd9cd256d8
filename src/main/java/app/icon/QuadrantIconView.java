/*
 * Draws an icon of three rounded squares in the top-left, top-right and bottom-left quadrants and
 * a circle in the bottom-right. Each shape is centred baseSize * 0.275 from the centre of
 * insetBounds. Every drawing method writes the shared cx, cy, path and paint fields, so a later
 * call overwrites what an earlier one left. drawOverlay paints the squares in the accent colour,
 * switches to a gradient for the circle, then resets the paint. drawForeground uses smaller
 * squares and a second colour for the circle. drawHighlight draws the large shapes with whatever
 * paint is already set.
 */
package app.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import ui.icon.ShapeView;
import app.config.ThemeCatalogBase;

/**
 * 3 顆圓角方塊（左上 / 右上 / 左下）+ 右下一個圓點。
 *
 * 各圖形中心距繪圖區中心的偏移為 baseSize * 0.275f。
 */
public final class QuadrantIconView extends ShapeView {

    /**
     * 左上、右上、左下三顆大圓角方塊（overlay 與 highlight 共用）。
     */
    public final void drawQuadrants(final Canvas canvas) {
        final RectF bounds = insetBounds;

        // 左上
        cx = bounds.centerX() - baseSize * 0.275f;
        // With baseSize 100 the offset is 27.5, so neighbouring large squares (half side 21.5) sit
        // 55 apart centre to centre, leaving a 12-unit gap.
        cy = bounds.centerY() - baseSize * 0.275f;
        drawLargeBlob(cx, cy, canvas);

        // 右上
        cx = bounds.centerX() + baseSize * 0.275f;
        cy = bounds.centerY() - baseSize * 0.275f;
        drawLargeBlob(cx, cy, canvas);

        // 左下
        cx = bounds.centerX() - baseSize * 0.275f;
        cy = bounds.centerY() + baseSize * 0.275f;
        drawLargeBlob(cx, cy, canvas);
    }

    public final void drawCenterDot(final Canvas canvas) {
        final RectF b = insetBounds;
        cx = b.centerX() + baseSize * 0.275f;  // 右下方象限
        cy = b.centerY() + baseSize * 0.275f;
        // The circle radius equals the large square's half side, so the dot lines up with the
        // other three shapes.
        final float r = baseSize * 0.215f;
        path.reset();
        path.addCircle(cx, cy, r, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    /**
     * 以 (cx, cy) 為中心的小圓角方塊，半邊長 baseSize * 0.2f。
     */
    public final void drawSmallBlob(final float cx, final float cy, final Canvas canvas) {
        path.reset();
        // The straight edges stop 0.11 from the centre and curve to the 0.2 edge, so with baseSize
        // 100 each rounded corner spans 9 units.
        path.moveTo(cx + baseSize * 0.11f, cy - baseSize * 0.2f);
        path.quadTo(cx + baseSize * 0.2f, cy - baseSize * 0.2f, cx + baseSize * 0.2f, cy - baseSize * 0.11f);  // 右上角
        path.lineTo(cx + baseSize * 0.2f, cy + baseSize * 0.11f);
        path.quadTo(cx + baseSize * 0.2f, cy + baseSize * 0.2f, cx + baseSize * 0.11f, cy + baseSize * 0.2f);  // 右下角
        path.lineTo(cx - baseSize * 0.11f, cy + baseSize * 0.2f);
        path.quadTo(cx - baseSize * 0.2f, cy + baseSize * 0.2f, cx - baseSize * 0.2f, cy + baseSize * 0.11f);  // 左下角
        path.lineTo(cx - baseSize * 0.2f, cy - baseSize * 0.11f);
        path.quadTo(cx - baseSize * 0.2f, cy - baseSize * 0.2f, cx - baseSize * 0.11f, cy - baseSize * 0.2f);  // 左上角
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * 以 (cx, cy) 為中心的大圓角方塊，半邊長 baseSize * 0.215f。
     */
    public final void drawLargeBlob(final float cx, final float cy, final Canvas canvas) {
        path.reset();
        path.moveTo(cx + baseSize * 0.11f, cy - baseSize * 0.215f);
        // The corner control point sits at 0.205 rather than the 0.215 edge, so the curves bend
        // slightly inside the square's outline.
        path.quadTo(cx + baseSize * 0.205f, cy - baseSize * 0.205f, cx + baseSize * 0.215f, cy - baseSize * 0.11f);  // 右上角
        path.lineTo(cx + baseSize * 0.215f, cy + baseSize * 0.11f);
        path.quadTo(cx + baseSize * 0.205f, cy + baseSize * 0.205f, cx + baseSize * 0.11f, cy + baseSize * 0.215f);  // 右下角
        path.lineTo(cx - baseSize * 0.11f, cy + baseSize * 0.215f);
        path.quadTo(cx - baseSize * 0.205f, cy + baseSize * 0.205f, cx - baseSize * 0.215f, cy + baseSize * 0.11f);  // 左下角
        path.lineTo(cx - baseSize * 0.215f, cy - baseSize * 0.11f);
        path.quadTo(cx - baseSize * 0.205f, cy - baseSize * 0.205f, cx - baseSize * 0.11f, cy - baseSize * 0.215f);  // 左上角
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(final Canvas canvas) {
        final RectF b = insetBounds;
        // cx and cy are set here only to place the gradient; drawQuadrants and drawCenterDot set
        // the fields again before they draw.
        cx = b.centerX() + baseSize * 0.275f;  // 蓋到右下方象限
        cy = b.centerY() + baseSize * 0.275f;
        // The gradient runs vertically from 0.13 above to 0.13 below the dot's centre, a narrower
        // span than the 0.215 radius.
        initPrimaryGradient(
                cx, cy - baseSize * 0.13f,
                cx, cy + baseSize * 0.13f,
                0f, 1.0f
        );
        // Color.parseColor throws IllegalArgumentException if accentHex is not a valid hex colour.
        paint.setColor(Color.parseColor("#" + accentHex));
        drawQuadrants(canvas);
        // The shader is set only after the squares are drawn, so only the dot gets the gradient.
        paint.setShader(gradient);
        drawCenterDot(canvas);
        // reset clears the shader and colour so later draws are not filled with the gradient, and
        // it also clears antialiasing, which the next line turns back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(final Canvas canvas) {
        paint.setColor(Color.parseColor("#" + accentHex));

        final RectF bounds = insetBounds;

        // 左上
        cx = bounds.centerX() - baseSize * 0.275f;
        cy = bounds.centerY() - baseSize * 0.275f;
        drawSmallBlob(cx, cy, canvas);

        // 右上（沿用上一列的 cy）
        cx = bounds.centerX() + baseSize * 0.275f;
        // The top-right square shares its row with the top-left one, so cy from the earlier step
        // is still correct.
        drawSmallBlob(cx, cy, canvas);

        // 左下
        cx = bounds.centerX() - baseSize * 0.275f;
        cy = bounds.centerY() + baseSize * 0.275f;
        drawSmallBlob(cx, cy, canvas);

        // 右下圓點（第二色，沿用左下的 cy）
        paint.setColor(Color.parseColor("#" + accentColor));
        // The circle shares its row with the bottom-left square, so cy keeps that value.
        cx = bounds.centerX() + baseSize * 0.275f;
        path.reset();
        path.addCircle(cx, cy, baseSize * 0.215f, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawHighlight(final Canvas canvas) {
        // No colour or shader is set here, so the shapes take the paint state left by the previous
        // draw.
        drawQuadrants(canvas);
        drawCenterDot(canvas);
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        // The parent's drawing runs first, so the icon paints on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(final Canvas canvas) {
        setColorAndAngle( 26, 45 );
    }

    public QuadrantIconView(final Context context, final ThemeCatalogBase tc) {
        super(context, tc);
    }
}
