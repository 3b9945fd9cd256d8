/*
 * Draws a round badge icon centred in insetBounds: a disc about half of baseSize in radius, two
 * outline shapes made of lines and quadratic curves, and a small dot to the upper right. Every
 * coordinate is insetBounds' centre or an edge plus a fraction of baseSize, so the icon scales
 * with the view. The three drawing variants share the inherited path and paint, and reset path
 * before each new shape. drawLeftCurve and drawRightCurve only append contours and take no canvas,
 * so callers reset path before them and draw it after.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import geometry.PathSteps;
import ui.icon.ShapeView;

public final class CircleIcon extends ShapeView {
    /**
     * Appends one contour that returns to its start without close(): the final quadTo ends at x =
     * left + 0.42 baseSize and y = top + 0.225 baseSize, the same x and fraction passed to the
     * opening moveBelow. With baseSize 100 and bounds at (0,0), the first curve bends through
     * (16.5, 46) to (20.5, 50).
     */
    public final void drawLeftCurve() {
        PathSteps.moveBelow(baseSize, 0.2250f, insetBounds.top, path, insetBounds.left + baseSize * 0.4200f);

        PathSteps.lineBelow(baseSize, 0.4350f, insetBounds.top, path, insetBounds.left + baseSize * 0.3200f);
        PathSteps.lineBelow(baseSize, 0.4350f, insetBounds.top, path, insetBounds.left + baseSize * 0.2150f);

        // The control point sits left of both endpoints, so this corner bulges outward instead of
        // meeting at a sharp angle.
        path.quadTo(
                insetBounds.left + baseSize * 0.1650f, insetBounds.top + baseSize * 0.4600f,
                insetBounds.left + baseSize * 0.2050f, insetBounds.top + baseSize * 0.5000f
        );

        PathSteps.lineBelow(baseSize, 0.5040f, insetBounds.top, path, insetBounds.left + baseSize * 0.2850f);
        PathSteps.lineBelow(baseSize, 0.6550f, insetBounds.top, path, insetBounds.left + baseSize * 0.2150f);

        path.quadTo(
                insetBounds.left + baseSize * 0.2250f, insetBounds.top + baseSize * 0.7100f,
                insetBounds.left + baseSize * 0.2750f, insetBounds.top + baseSize * 0.6750f
        );

        PathSteps.lineBelow(baseSize, 0.5040f, insetBounds.top, path, insetBounds.left + baseSize * 0.3550f);
        PathSteps.lineBelow(baseSize, 0.5040f, insetBounds.top, path, insetBounds.left + baseSize * 0.5050f);
        PathSteps.lineBelow(baseSize, 0.7500f, insetBounds.top, path, insetBounds.left + baseSize * 0.3850f);

        path.quadTo(
                insetBounds.left + baseSize * 0.3950f, insetBounds.top + baseSize * 0.8100f,
                insetBounds.left + baseSize * 0.4450f, insetBounds.top + baseSize * 0.7700f
        );

        PathSteps.lineBelow(baseSize, 0.2500f, insetBounds.top, path, insetBounds.left + baseSize * 0.6900f);

        path.quadTo(
                insetBounds.left + baseSize * 0.6900f, insetBounds.top + baseSize * 0.1900f,
                insetBounds.left + baseSize * 0.6350f, insetBounds.top + baseSize * 0.2200f
        );

        PathSteps.lineBelow(baseSize, 0.4350f, insetBounds.top, path, insetBounds.left + baseSize * 0.5350f);
        PathSteps.lineBelow(baseSize, 0.4350f, insetBounds.top, path, insetBounds.left + baseSize * 0.3950f);
        PathSteps.lineBelow(baseSize, 0.2450f, insetBounds.top, path, insetBounds.left + baseSize * 0.4800f);

        path.quadTo(
                insetBounds.left + baseSize * 0.4750f, insetBounds.top + baseSize * 0.1850f,
                insetBounds.left + baseSize * 0.4200f, insetBounds.top + baseSize * 0.2250f
        );
    }

    /**
     * Follows the same contract as drawLeftCurve, but x is measured inward from insetBounds.right.
     * It opens at right − 0.302 baseSize, fraction 0.45, and the last quadTo ends there again;
     * with baseSize 100 and right at 100, that x is 69.8.
     */
    public final void drawRightCurve() {
        PathSteps.moveBelow(baseSize, 0.4500f, insetBounds.top, path, insetBounds.right - baseSize * 0.3020f);
        PathSteps.lineBelow(baseSize, 0.6000f, insetBounds.top, path, insetBounds.right - baseSize * 0.3720f);

        // Four quadTo calls in a row with no straight segment between them form the rounded lower
        // loop, each starting where the previous one ended.
        path.quadTo(
                insetBounds.right - baseSize * 0.4050f, insetBounds.top + baseSize * 0.6900f,
                insetBounds.right - baseSize * 0.3200f, insetBounds.top + baseSize * 0.7000f
        );

        path.quadTo(
                insetBounds.right - baseSize * 0.2500f, insetBounds.top + baseSize * 0.6900f,
                insetBounds.right - baseSize * 0.1850f, insetBounds.top + baseSize * 0.6200f
        );

        path.quadTo(
                insetBounds.right - baseSize * 0.1600f, insetBounds.top + baseSize * 0.5700f,
                insetBounds.right - baseSize * 0.2250f, insetBounds.top + baseSize * 0.5800f
        );

        path.quadTo(
                insetBounds.right - baseSize * 0.3400f, insetBounds.top + baseSize * 0.6750f,
                insetBounds.right - baseSize * 0.2930f, insetBounds.top + baseSize * 0.5800f
        );

        PathSteps.lineBelow(baseSize, 0.4800f, insetBounds.top, path, insetBounds.right - baseSize * 0.2450f);

        path.quadTo(
                insetBounds.right - baseSize * 0.2500f, insetBounds.top + baseSize * 0.4100f,
                insetBounds.right - baseSize * 0.3020f, insetBounds.top + baseSize * 0.4500f
        );
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // bounds refers to the same RectF object as insetBounds; it is not a copy.
        RectF bounds = insetBounds;
        float startX = bounds.centerX() - baseSize * 0.02f;
        float startY = bounds.centerY() - baseSize * 0.15f;
        float endX = bounds.centerX() + baseSize * 0.1f;
        float endY = bounds.centerY() + baseSize * 0.2f;

        // With the centre at (50,50) and baseSize 100, the gradient runs from (48,35) to (60,70).
        initPrimaryGradient(
                startX, startY,
                endX, endY,
                0.0f, 1.0f
        );
        // The accentHex colour is set before the gradient shader is attached, so the base disc is
        // painted before the gradient takes over for the later shapes.
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        paint.setStyle(Paint.Style.FILL);

        // The centre is stored in the shared fields so the dot below can be offset from it.
        centerX2 = bounds.centerX();
        alphaScale = bounds.centerY();
        path.reset();
        // The radius is 0.49 baseSize, just inside the 0.50 circle drawn by drawForeground.
        path.addCircle(centerX2, alphaScale, baseSize * 0.49f, Path.Direction.CW);
        canvas.drawPath(path, paint);

        // The gradient covers both curve shapes and the dot, and it remains on paint after this
        // method returns.
        paint.setShader(gradient);
        // A reset is needed because the curve helpers only append; without it the disc would be
        // painted again with the gradient.
        path.reset();
        drawLeftCurve();
        canvas.drawPath(path, paint);

        path.reset();
        drawRightCurve();
        canvas.drawPath(path, paint);

        path.reset();
        // With baseSize 100 and centre (50,50), the dot is centred at (76.5, 38) with radius 3.5.
        path.addCircle(
                centerX2 + 0.2650f * baseSize, alphaScale - 0.1200f * baseSize,
                0.0350f * baseSize,
                Path.Direction.CW
        );
        PathHelper.drawPath(canvas, path, this.paint, true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Round caps and the accentHex colour are set here; no style is set in this method before
        // the outer circle is drawn.
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(PathHelper.setCapThenHex(
                paint, Paint.Cap.ROUND,
                "#"
        ), accentHex, paint);
        RectF bounds = insetBounds;
        canvas.drawCircle(
                bounds.centerX(), bounds.centerY(),
                baseSize * 0.50f,
                paint
        );

        // Colour switches to accentColor for the line segments that follow.
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentColor, paint);
        path.reset();
        float x1 = bounds.centerX() - baseSize * 0.0400f;
        // Here y is measured from bounds.centerY() rather than the top edge.
        PathSteps.moveAbove(baseSize, 0.2800f, bounds.centerY(), path, x1);

        float x2 = bounds.centerX() - baseSize * 0.2600f;
        PathSteps.lineBelow(baseSize, 0.1800f, bounds.centerY(), path, x2);

        // drawAndCenterX receives the segment built so far and bounds. Its return value plus a
        // baseSize fraction becomes the next segment's x, so each later segment is positioned from
        // that return value.
        float x3 = PathHelper.drawAndCenterX(
                canvas, path, paint, bounds
        ) + baseSize * 0.1700f;
        PathSteps.moveAbove(baseSize, 0.2800f, bounds.centerY(), path, x3);

        float x4 = bounds.centerX() - baseSize * 0.0900f;
        PathSteps.lineBelow(baseSize, 0.2650f, bounds.centerY(), path, x4);

        float x5 = PathHelper.drawAndCenterX(
                canvas, path, paint, bounds
        ) + baseSize * 0.0500f;
        PathSteps.moveAbove(baseSize, 0.0400f, bounds.centerY(), path, x5);

        float x6 = bounds.centerX() - baseSize * 0.3100f;
        PathSteps.lineAbove(baseSize, 0.0400f, bounds.centerY(), path, x6);

        float x7 = PathHelper.drawAndCenterX(
                canvas, path, paint, bounds
        ) + baseSize * 0.2350f;
        PathSteps.moveAbove(baseSize, 0.0700f, bounds.centerY(), path, x7);

        float x8 = bounds.centerX() + baseSize * 0.1550f;
        PathSteps.lineBelow(baseSize, 0.1000f, bounds.centerY(), path, x8);

        // With baseSize 100 and centre (50,50), the curve bends through (62.5, 71) to end at (80,
        // 58.5).
        float ctrl1X = bounds.centerX() + baseSize * 0.1250f;
        float ctrl1Y = bounds.centerY() + baseSize * 0.2100f;
        float ctrl2X = bounds.centerX() + baseSize * 0.3000f;
        float ctrl2Y = bounds.centerY() + baseSize * 0.0850f;

        path.quadTo(
                ctrl1X, ctrl1Y,
                ctrl2X, ctrl2Y
        );
        // The finished path goes to drawAndBeginColor before the colour returns to accentHex for
        // the dot.
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(
                PathHelper.drawAndBeginColor(canvas, path, this.paint, "#"),
                accentHex, this.paint
        );

        // The dot uses (+0.265, −0.13) and radius 0.03 baseSize, close to but not the same as the
        // overlay's dot.
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        path.addCircle(
                bounds.centerX() + baseSize * 0.2650f,
                bounds.centerY() - baseSize * 0.1300f,
                baseSize * 0.0300f,
                Path.Direction.CW
        );
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        RectF bounds = insetBounds;
        centerX2 = bounds.centerX();
        alphaScale = bounds.centerY();
        // The outer circle is outlined with STROKE.
        paint.setStyle(Paint.Style.STROKE);

        path.reset();
        path.addCircle(centerX2, alphaScale, baseSize * 0.49f, Path.Direction.CW);
        canvas.drawPath(path, paint);

        // path is not reset after the circle, so both curve contours and the dot are appended to
        // it. Filled with EVEN_ODD, any area inside both the disc and another contour is left
        // unfilled, and those shapes show as cut-outs.
        paint.setStyle(Paint.Style.FILL);
        drawLeftCurve();
        drawRightCurve();

        path.addCircle(
                centerX2 + 0.2650f * baseSize, alphaScale - 0.1200f * baseSize,
                0.0350f * baseSize,
                Path.Direction.CW
        );
        // This fill type stays set on the shared path after this method returns.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draws first, so the icon lands on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas argument is not used; the two fixed values are passed on unchanged.
        setColorAndAngle(34, 90);
    }

    public CircleIcon(Context context, ThemeCatalogBase catalog) {
        super(context, catalog);
    }
}
