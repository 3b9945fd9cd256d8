/*
 * Draws a leaf-like icon from a closed curved outline (drawCurvedShape) and two tilted ellipses
 * (drawRotatedOvals). drawCurvedShape sets centerX2, centerY2 and accentX, which drawRotatedOvals
 * then reads, so it must run first, as it does in drawOverlay and drawHighlight. drawOverlay fills
 * the outline with a horizontal gradient and the ellipses with a solid colour. drawForeground
 * instead strokes an open path and a separate line in two colours.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import drawing.PathSteps;
import ui.icon.ShapeView;

@SuppressWarnings({"unused"})
public final class LeafGlyphView extends ShapeView {
    public LeafGlyphView(Context ctx, ThemeCatalogBase catalog) {
        super(ctx, catalog);
    }

    // Draws two ellipses, each 0.45 * accentX wide and 1.4 * accentX tall (45 by 140 when accentX
    // is 100), left and right of centerX2 at height centerY2. gradientEnd and contentWidth hold
    // the current ellipse centre, and each rotation is about that centre, so the ellipse turns in
    // place.
    public final void drawRotatedOvals(Canvas c) {
        gradientEnd = PathHelper.leftOf(insetBounds, 33.5f, 100f, centerX2);
        contentWidth = centerY2;

        // save and restore confine each rotation to its own ellipse, so the -20 degree turn does
        // not stack on the 22 degree one.
        c.save();
        c.rotate(22f, gradientEnd, contentWidth);
        c.drawOval(
                gradientEnd - 0.225f * accentX,
                contentWidth - 0.700f * accentX,
                gradientEnd + 0.225f * accentX,
                contentWidth + 0.700f * accentX,
                paint
        );
        c.restore();

        gradientEnd = PathHelper.rightOf(insetBounds, 34f, 100f, centerX2);

        c.save();
        c.rotate(-20f, gradientEnd, contentWidth);
        c.drawOval(
                gradientEnd - 0.225f * accentX,
                contentWidth - 0.700f * accentX,
                gradientEnd + 0.225f * accentX,
                contentWidth + 0.700f * accentX,
                paint
        );
        c.restore();
    }

    // Resets the path, sets the centre and accentX = 0.5 * baseSize, and draws one closed outline
    // with the paint as given. The halves mirror each other except the right edge, which rises to
    // x offset 0.420 where the left one ends at 0.400.
    public final void drawCurvedShape(Canvas c) {
        centerX2 = insetBounds.centerX();
        centerY2 = insetBounds.centerY();
        accentX = 0.500f * baseSize;

        path.reset();

        PathSteps.moveToAbove(accentX, 0.025f, centerY2, path, centerX2);

        // top left curve
        path.quadTo(
                centerX2 - 0.145f * accentX,
                centerY2 - 0.525f * accentX,
                centerX2 - 0.400f * accentX,
                centerY2 - 0.650f * accentX
        );

        // left edge
        path.lineTo(
                centerX2 - 0.450f * accentX,
                centerY2
        );

        // bottom left curve
        path.quadTo(
                centerX2 - 0.350f * accentX,
                centerY2 + 0.350f * accentX,
                centerX2 - 0.120f * accentX,
                centerY2 + 0.605f * accentX
        );

        // bottom curve
        path.quadTo(
                centerX2,
                centerY2 + 0.705f * accentX,
                centerX2 + 0.120f * accentX,
                centerY2 + 0.605f * accentX
        );

        // bottom right curve
        path.quadTo(
                centerX2 + 0.350f * accentX,
                centerY2 + 0.350f * accentX,
                centerX2 + 0.450f * accentX,
                centerY2
        );

        // right edge
        PathSteps.lineToAbove(accentX, 0.650f, centerY2, path, centerX2 + 0.420f * accentX);

        // top right curve
        path.quadTo(
                centerX2 + 0.145f * accentX,
                centerY2 - 0.525f * accentX,
                centerX2,
                centerY2 - 0.025f * accentX
        );

        // close
        path.close();
        c.drawPath(path, paint);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(5, 0);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Both gradient ends share the centre y, so the gradient is horizontal. It runs from 0.5 *
        // baseSize left of centre to 0.225 * baseSize right of it, 145 pixels when baseSize is
        // 200.
        initPrimaryGradient(
                insetBounds.centerX() - 0.50f * baseSize,
                insetBounds.centerY(),
                insetBounds.centerX() + 0.225f * baseSize,
                insetBounds.centerY(),
                0.50f,
                1.0f
        );

        paint.setShader(gradient);
        drawCurvedShape(canvas);

        // Paint.reset clears the gradient shader along with the other settings, so anti-aliasing
        // and FILL are set again before the ellipses get the solid colour.
        paint.reset();
        paint.setAntiAlias(true);

        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        paint.setStyle(Paint.Style.FILL);
        drawRotatedOvals(canvas);
    }

    // Builds one open path of curves and straight runs across the icon. After the colour switch it
    // draws a separate straight line on the left, from 0.65 below to 0.315 above centerY2 in
    // accentX units.
    @Override
    public final void drawForeground(Canvas canvas) {
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);

        centerX2 = insetBounds.centerX();
        centerY2 = insetBounds.centerY();
        accentX = baseSize * 0.50f;

        path.reset();

        PathSteps.moveToAbove(accentX, 0.525f, centerY2, path, centerX2 - 0.565f * accentX);

        // left curve
        path.quadTo(
                centerX2 - 0.475f * accentX,
                centerY2 - 0.650f * accentX,
                centerX2 - 0.415f * accentX,
                centerY2 - 0.525f * accentX
        );

        PathSteps.lineToBelow(accentX, 0.550f, centerY2, path, centerX2 - 0.050f * accentX);

        // bottom curve
        path.quadTo(
                centerX2 - 0.015f * accentX,
                centerY2 + 0.625f * accentX,
                centerX2 + 0.030f * accentX,
                centerY2 + 0.550f * accentX
        );

        PathSteps.lineToAbove(accentX, 0.525f, centerY2, path, centerX2 + 0.435f * accentX);

        // right curve
        path.quadTo(
                centerX2 + 0.515f * accentX,
                centerY2 - 0.650f * accentX,
                centerX2 + 0.585f * accentX,
                centerY2 - 0.525f * accentX
        );

        PathSteps.lineToBelow(accentX, 0.650f, centerY2, path, centerX2 + 0.980f * accentX);

        // draw the path, then switch to the second color
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(
                PathHelper.drawAndBeginColor(canvas, path, paint, "#"), accentColor, paint);

        canvas.drawLine(
                centerX2 - 0.995f * accentX,
                centerY2 + 0.650f * accentX,
                centerX2 - 0.625f * accentX,
                centerY2 - 0.315f * accentX,
                paint
        );

    }

    // Draws with the paint unchanged. The order matters because drawCurvedShape sets the fields
    // that drawRotatedOvals reads.
    @SuppressWarnings("SameParameterValue")
    @Override
    public final void drawHighlight(Canvas canvas) {
        drawCurvedShape(canvas);
        drawRotatedOvals(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }
}
