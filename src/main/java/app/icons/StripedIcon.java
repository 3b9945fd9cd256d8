/*
 * Draws a striped icon in three overridden passes that share the base class's path and paint.
 * drawOverlay and drawHighlight paint a column of closed wavy stripe shapes stacked down
 * insetBounds, and only stripes inside a middle band get the gradient. drawForeground draws a
 * rounded frame with three horizontal lines to the right of centre and three small marks to the
 * left, all scaled from half of baseSize around the centre of insetBounds.
 */
package app.icons;

import static app.config.PathHelper.applyAccentPaint;
import static app.config.PathHelper.drawSketch;
import static paths.PathPoints.moveToPoint;
import static paths.PathPoints.pointBottom;
import static paths.PathPoints.pointMid;
import static paths.PathPoints.pointTop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import app.config.ThemeCatalogBase;
import ui.icon.ShapeView;

public final class StripedIcon extends ShapeView {

    public StripedIcon(Context context, ThemeCatalogBase themeCatalogBase) {
        super(context, themeCatalogBase);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Same call as in ShapedIcon, with 20 in place of 28.
        setColorAndAngle(20, 0);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    public void drawStripes(Canvas canvas) {
        RectF innerRect = this.insetBounds;
        float stripeTop = innerRect.top;
        // the first stripe starts lower, the following ones use a fixed pitch
        float step = baseSize * 0.3F;
        // Each pass moves stripeTop down by step and draws one stripe there.
        while (true) {
            // Truncation keeps stripe tops on whole pixels. If the truncated value does not move
            // past stripeTop, for example when step is under a pixel or baseSize is zero or
            // negative, the method returns, so the loop cannot spin forever.
            float nextTop = (int) (step + stripeTop);
            if (nextTop <= stripeTop) {
                return;
            }
            stripeTop = nextTop;
            // Stripes stop once the top passes 0.705 of baseSize. Example with top 0 and baseSize
            // 100: the tops are 30, 50 (the int of 50.25) and 70; the next, 90, exceeds 70.5 and
            // ends the loop.
            if (!(stripeTop <= innerRect.top + baseSize * 0.705F)) {
                return;
            }
            // only stripes inside the middle band get the gradient
            float bandTop = innerRect.top + baseSize * 0.3F;
            // The band is (top + 0.3, top + 0.5025] of baseSize. In that example it is (30,
            // 50.25], so only the stripe at 50 gets the gradient; the one at 30 fails the strict
            // lower bound.
            if (stripeTop > bandTop && stripeTop <= bandTop + baseSize * 0.2025F) {
                paint.setShader(gradient);
            } else {
                // Clearing matters because the paint otherwise keeps the gradient set for an
                // earlier stripe.
                paint.setShader(null);
            }
            // Each stripe gets its own path and draw, so each shader change applies to one stripe
            // only.
            path.reset();
            path.moveTo(innerRect.left + baseSize * 0.005F, stripeTop);
            pointBottom(baseSize, 0.1F, stripeTop, path, innerRect.left + baseSize * 0.005F);
            pointTop(baseSize, 0.0525F, stripeTop, path, innerRect.left + baseSize * 0.27F);
            // Control points range from 0.185 of baseSize above stripeTop to 0.1825 below it, and
            // the shape reaches about 0.84 of baseSize from the left.
            path.quadTo(innerRect.left + baseSize * 0.31F, stripeTop + baseSize * 0.0825F, innerRect.left + baseSize * 0.35F, stripeTop + baseSize * 0.05F);
            pointBottom(baseSize, 0.165F, stripeTop, path, innerRect.left + baseSize * 0.72F);
            path.quadTo(innerRect.left + baseSize * 0.75F, stripeTop - baseSize * 0.185F, innerRect.left + baseSize * 0.765F, stripeTop - baseSize * 0.18F);
            pointBottom(baseSize, 0.155F, stripeTop, path, innerRect.left + baseSize * 0.81F);
            path.quadTo(innerRect.left + baseSize * 0.84F, stripeTop - baseSize * 0.13F, innerRect.left + baseSize * 0.81F, stripeTop - baseSize * 0.115F);
            pointTop(baseSize, 0.155F, stripeTop, path, innerRect.left + baseSize * 0.34F);
            path.quadTo(innerRect.left + baseSize * 0.3F, stripeTop + baseSize * 0.1825F, innerRect.left + baseSize * 0.27F, stripeTop + baseSize * 0.1525F);
            path.close();
            canvas.drawPath(path, paint);
            // Every stripe after the first moves down by this smaller step.
            step = baseSize * 0.2025F;
        }
    }

    @Override
    public void drawOverlay(Canvas canvas) {
        RectF insets = this.insetBounds;

        // The gradient runs vertically from 0.20 of baseSize above the centre to 0.25 below it;
        // with centre y 50 and baseSize 100, from y 30 to y 75.
        initPrimaryGradient(
                insets.centerX(),
                insets.centerY() - baseSize * 0.20f,
                insets.centerX(),
                insets.centerY() + baseSize * 0.25f,
                0.00f, 1.00f);

        // Stripes outside the band are drawn in this flat colour.
        paint.setColor(Color.parseColor("#" + accentHex));

        drawStripes(canvas);

        // Reset clears the shader that the last stripe may have left on the paint.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public void drawHighlight(Canvas canvas) {
        // Reuses the stripes with the paint as the caller left it; drawStripes still sets or
        // clears the shader for each stripe.
        drawStripes(canvas);
    }

    @Override
    public void drawForeground(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + accentHex));
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // These fields are reused here: centerX2 holds the centre x, alphaScale the centre y and
        // accentX half of baseSize, as the scale for every point below.
        this.centerX2 = this.insetBounds.centerX();
        this.alphaScale = this.insetBounds.centerY();
        this.accentX = baseSize * 0.50F;

        path.reset();

        // The frame is symmetric around the centre. With baseSize 100, accentX is 50, so the sides
        // sit 0.885 to 0.89 of that (about 44 to 45 px) from centre x, and the corners curve
        // between 0.70 and 0.985 of accentX from centre y.
        pointMid(accentX, 0.70F, alphaScale, path, centerX2 - 0.88500F * accentX);
        pointTop(accentX, 0.70F, alphaScale, path, centerX2 - 0.88500F * accentX);
        path.quadTo(centerX2 - 0.85000F * accentX, alphaScale + 0.97500F * accentX, centerX2 - 0.55000F * accentX, alphaScale + 0.98500F * accentX);
        pointTop(accentX, 0.985F, alphaScale, path, centerX2 + 0.55000F * accentX);
        path.quadTo(centerX2 + 0.85000F * accentX, alphaScale + 0.97500F * accentX, centerX2 + 0.89000F * accentX, alphaScale + 0.70F * accentX);
        pointBottom(accentX, 0.70F, alphaScale, path, centerX2 + 0.89000F * accentX);
        path.quadTo(centerX2 + 0.85000F * accentX, alphaScale - 0.98500F * accentX, centerX2 + 0.55000F * accentX, alphaScale - 0.98500F * accentX);
        pointBottom(accentX, 0.985F, alphaScale, path, centerX2 - 0.55000F * accentX);
        path.quadTo(centerX2 - 0.85000F * accentX, alphaScale - 0.98500F * accentX, centerX2 - 0.88500F * accentX, alphaScale - 0.70F * accentX);
        canvas.drawPath(path, paint);

        // Three lines to the right of centre span 0.075 to 0.585 of accentX, which is x +3.75 to
        // +29.25 when accentX is 50, at y offsets of -24, about +0.9 and +26.25; the ROUND cap
        // gives them rounded ends.
        canvas.drawLine(centerX2 + accentX * 0.075F, alphaScale - accentX * 0.480F, centerX2 + accentX * 0.585F, alphaScale - accentX * 0.480F, paint);
        canvas.drawLine(centerX2 + accentX * 0.075F, alphaScale + accentX * 0.0185F, centerX2 + accentX * 0.585F, alphaScale + accentX * 0.0185F, paint);
        canvas.drawLine(centerX2 + accentX * 0.075F, alphaScale + accentX * 0.5250F, centerX2 + accentX * 0.585F, alphaScale + accentX * 0.5250F, paint);

        // The helper receives the accentColor string, the paint and the path before the first mark
        // is built; the marks are drawn with accentColor, unlike the frame and the lines.
        applyAccentPaint(new StringBuilder("#"), accentColor, paint, path);

        // The marks lie left of centre, between 0.565 and 0.185 of accentX, roughly level with the
        // three lines; each one is built as its own path and drawn.
        pointMid(accentX, 0.525F, alphaScale, path, centerX2 -0.565F * accentX);
        pointBottom(accentX, 0.39F, alphaScale, path, centerX2 -0.425F * accentX);
        pointMid(accentX, 0.39F, alphaScale, path, centerX2 -0.425F * accentX);
        pointBottom(accentX, 0.61F, alphaScale, path, centerX2 - 0.195F * accentX);
        canvas.drawPath(path, paint);

        // Reset so the next draw does not repaint the previous mark.
        path.reset();

        pointMid(accentX, 0.0185F, alphaScale, path, centerX2 - 0.56F * accentX);
        pointTop(accentX, 0.135F, alphaScale, path, centerX2 - 0.415F * accentX);
        moveToPoint(accentX, 0.135F, alphaScale, path, centerX2 - 0.415F * accentX);
        pointBottom(accentX, 0.11F, alphaScale, path, centerX2 - 0.185F * accentX);
        canvas.drawPath(path, paint);

        path.reset();

        moveToPoint(accentX, 0.485F, alphaScale, path, centerX2 - 0.56F * accentX);
        pointTop(accentX, 0.615F, alphaScale, path, centerX2 - 0.415F * accentX);
        moveToPoint(accentX, 0.615F, alphaScale, path, centerX2 - 0.415F * accentX);
        pointTop(accentX, 0.385F, alphaScale, path, centerX2 - 0.185F * accentX);

        // The last mark is drawn through drawSketch rather than canvas.drawPath.
        drawSketch(canvas, path, paint, true);
    }

}
