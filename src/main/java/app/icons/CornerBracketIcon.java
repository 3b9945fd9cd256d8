/*
 * Draws an icon made of four corner bracket blocks, using geometry scaled from baseSize and placed
 * relative to insetBounds. drawOverlay fills a rounded square with a vertical gradient and then
 * draws the brackets over it in the accent color. drawForeground instead draws four notched pieces
 * whose inner ends meet a small circle below the centre: the upper pair is drawn first, then the
 * paint colour changes before the lower pair is drawn. drawHighlight draws only the brackets.
 * Every shape is built in the one shared path, which is reset before each new shape, and coloured
 * with the shared paint.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import app.config.ThemeCatalogBase;
import geometry.PathHelper;
import ui.icon.ShapeView;

public final class CornerBracketIcon extends ShapeView {

    public CornerBracketIcon(Context context, ThemeCatalogBase catalog) {
        super(context, catalog);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(12, 225);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass paints first, so everything drawIcon draws is layered over it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // The start offset is multiplied by zero, so the gradient runs from centerY down to 0.45
        // baseSize below it; with centerY 100 and baseSize 200 it spans y 100 to 190.
        initPrimaryGradient(
                insetBounds.centerX(), insetBounds.centerY() - baseSize * 0.0f,
                insetBounds.centerX(), insetBounds.centerY() + baseSize * 0.45f,
                0f, 1f);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(gradient);

        // This traces a rounded square inset by 0.01 baseSize on each side, with each corner cut
        // by a quad spanning 0.15 baseSize (30 px at baseSize 200). The contour starts partway
        // down the left edge, and close joins the last corner back to that point.
        path.reset();
        PathHelper.moveToFromTop(baseSize, 0.61f, insetBounds.top, path, insetBounds.left + baseSize * 0.01f);
        PathHelper.lineToFromBottom(baseSize, 0.15f, insetBounds.bottom, path, insetBounds.left + baseSize * 0.01f);
        path.quadTo(insetBounds.left + baseSize * 0.03f, insetBounds.bottom - baseSize * 0.03f,
                insetBounds.left + baseSize * 0.15f, insetBounds.bottom - baseSize * 0.01f);
        PathHelper.lineToFromBottom(baseSize, 0.01f, insetBounds.bottom, path, insetBounds.right - baseSize * 0.15f);
        path.quadTo(insetBounds.right - baseSize * 0.03f, insetBounds.bottom - baseSize * 0.03f,
                insetBounds.right - baseSize * 0.01f, insetBounds.bottom - baseSize * 0.15f);
        PathHelper.lineToFromTop(baseSize, 0.15f, insetBounds.top, path, insetBounds.right - baseSize * 0.01f);
        path.quadTo(insetBounds.right - baseSize * 0.03f, insetBounds.top + baseSize * 0.03f,
                insetBounds.right - baseSize * 0.15f, insetBounds.top + baseSize * 0.01f);
        PathHelper.lineToFromTop(baseSize, 0.01f, insetBounds.top, path, insetBounds.left + baseSize * 0.15f);
        path.quadTo(insetBounds.left + baseSize * 0.03f, insetBounds.top + baseSize * 0.03f,
                insetBounds.left + baseSize * 0.01f, insetBounds.top + baseSize * 0.15f);
        path.close();
        canvas.drawPath(path, paint);

        // reset drops the gradient shader and the anti-alias flag. Without it the brackets would
        // also be painted with the gradient.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + accentHex));
        drawCornerBrackets(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // The upper two pieces take the colour this helper derives from accentHex. The lower two
        // pieces are drawn after the switch to accentColor below.
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        path.reset();

        // Top-left piece: it runs down the left edge at centerX - 0.495 baseSize, turns a rounded
        // corner and follows the top edge to centerX - 0.0325 baseSize. This leaves a 0.065
        // baseSize gap between the left and right pieces (13 px at baseSize 200).
        PathHelper.moveToFromTop(baseSize, 0.585f, insetBounds.top, path, insetBounds.centerX() - baseSize * 0.495f);
        PathHelper.lineToFromTop(baseSize, 0.150f, insetBounds.top, path, insetBounds.centerX() - baseSize * 0.495f);
        path.quadTo(insetBounds.centerX() - baseSize * 0.495f, insetBounds.top,
                insetBounds.centerX() - baseSize * 0.345f, insetBounds.top);
        path.lineTo(insetBounds.centerX() - baseSize * 0.0325f, insetBounds.top);
        // insetBounds2 is a square 0.16 baseSize wide centred at (centerX, centerY * 1.17). The
        // centre coordinate itself is scaled, so centerY 100 with baseSize 200 gives a square
        // spanning x 84..116 and y 101..133.
        insetBounds2.set(
                insetBounds.centerX() - baseSize * 0.08f,
                insetBounds.centerY() * 1.17f - baseSize * 0.08f,
                insetBounds.centerX() + baseSize * 0.08f,
                insetBounds.centerY() * 1.17f + baseSize * 0.08f);
        // arcTo first draws a straight line from the top edge to the arc start. It then sweeps
        // back from 245 to 205 degrees (measured clockwise from the positive x axis, since y grows
        // downward), which is the upper-left stretch of the small circle.
        path.arcTo(insetBounds2, 245, -40);
        path.close();
        canvas.drawPath(path, paint);

        path.reset();
        PathHelper.moveToFromTop(baseSize, 0.585f, insetBounds.top, path, insetBounds.centerX() + baseSize * 0.495f);
        PathHelper.lineToFromTop(baseSize, 0.150f, insetBounds.top, path, insetBounds.centerX() + baseSize * 0.495f);
        path.quadTo(insetBounds.centerX() + baseSize * 0.495f, insetBounds.top,
                insetBounds.centerX() + baseSize * 0.345f, insetBounds.top);
        path.lineTo(insetBounds.centerX() + baseSize * 0.0325f, insetBounds.top);
        insetBounds2.set(
                insetBounds.centerX() - baseSize * 0.08f,
                insetBounds.centerY() * 1.17f - baseSize * 0.08f,
                insetBounds.centerX() + baseSize * 0.08f,
                insetBounds.centerY() * 1.17f + baseSize * 0.08f);
        // This mirrors the top-left piece, sweeping 295 to 335 degrees on the upper right. The
        // path is left open here and is passed to the helper call below.
        path.arcTo(insetBounds2, 295, 40);

        // Draws the upper half, switches to the second color, resets the path and yields the center x
        float centerX = app.config.PathHelper.applyColorAndGetCenterX(
                app.config.PathHelper.prepareStroke(path, canvas, path, paint, "#"), accentColor, paint, path, insetBounds);
        // The lower pieces take their vertical fractions from insetBounds.bottom. Their arcs sweep
        // 65 to 25 degrees (lower right) and 115 to 155 degrees (lower left) on the same small
        // circle.
        PathHelper.moveToFromTop(baseSize, 0.655f, insetBounds.top, path, centerX + baseSize * 0.495f);
        PathHelper.lineToFromBottom(baseSize, 0.150f, insetBounds.bottom, path, insetBounds.centerX() + baseSize * 0.495f);
        path.quadTo(insetBounds.centerX() + baseSize * 0.495f, insetBounds.bottom,
                insetBounds.centerX() + baseSize * 0.345f, insetBounds.bottom);
        path.lineTo(insetBounds.centerX() + baseSize * 0.0325f, insetBounds.bottom);
        insetBounds2.set(
                insetBounds.centerX() - baseSize * 0.08f,
                insetBounds.centerY() * 1.17f - baseSize * 0.08f,
                insetBounds.centerX() + baseSize * 0.08f,
                insetBounds.centerY() * 1.17f + baseSize * 0.08f);
        path.arcTo(insetBounds2, 65, -40);
        path.close();
        canvas.drawPath(path, paint);

        // Lower-left piece, the mirror of the lower-right one across centerX.
        path.reset();
        PathHelper.moveToFromTop(baseSize, 0.655f, insetBounds.top, path, insetBounds.centerX() - baseSize * 0.495f);
        PathHelper.lineToFromBottom(baseSize, 0.150f, insetBounds.bottom, path, insetBounds.centerX() - baseSize * 0.495f);
        path.quadTo(insetBounds.centerX() - baseSize * 0.495f, insetBounds.bottom,
                insetBounds.centerX() - baseSize * 0.345f, insetBounds.bottom);
        path.lineTo(insetBounds.centerX() - baseSize * 0.0325f, insetBounds.bottom);
        insetBounds2.set(
                insetBounds.centerX() - baseSize * 0.08f,
                insetBounds.centerY() * 1.17f - baseSize * 0.08f,
                insetBounds.centerX() + baseSize * 0.08f,
                insetBounds.centerY() * 1.17f + baseSize * 0.08f);
        path.arcTo(insetBounds2, 115, 40);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        // Only the brackets are drawn here, with whatever colour and style the paint currently
        // holds.
        drawCornerBrackets(canvas);
    }

    /**
     * Draws four L-shaped blocks, each built the same way. It runs along the outer edge from 0.15
     * to 0.485 baseSize, then along the inner edge, then makes a short curve that trims the inner
     * corner. It comes back along the other edge and ends on a rounded outer corner. The contours
     * are never closed, but a paint in FILL style (the default after the reset in drawOverlay)
     * fills each one as if closed.
     */
    public final void drawCornerBrackets(Canvas canvas) {
        path.reset();
        PathHelper.moveToFromTop(baseSize, 0.010f, insetBounds.top, path, insetBounds.left + baseSize * 0.150f);
        PathHelper.lineToFromTop(baseSize, 0.010f, insetBounds.top, path, insetBounds.left + baseSize * 0.485f);
        // The top blocks reach 0.61 baseSize down from the top, while the bottom blocks reach only
        // 0.37 baseSize up from the bottom, so the two rows differ in height.
        PathHelper.lineToFromTop(baseSize, 0.555f, insetBounds.top, path, insetBounds.left + baseSize * 0.485f);
        path.quadTo(insetBounds.left + baseSize * 0.445f, insetBounds.top + baseSize * 0.565f,
                insetBounds.left + baseSize * 0.435f, insetBounds.top + baseSize * 0.610f);
        PathHelper.lineToFromTop(baseSize, 0.610f, insetBounds.top, path, insetBounds.left + baseSize * 0.010f);
        PathHelper.lineToFromTop(baseSize, 0.150f, insetBounds.top, path, insetBounds.left + baseSize * 0.010f);
        path.quadTo(insetBounds.left + baseSize * 0.030f, insetBounds.top + baseSize * 0.030f,
                insetBounds.left + baseSize * 0.150f, insetBounds.top + baseSize * 0.010f);
        canvas.drawPath(path, paint);

        path.reset();
        // Top-right block: the same fractions as the top-left block, measured inward from
        // insetBounds.right.
        PathHelper.moveToFromTop(baseSize, 0.010f, insetBounds.top, path, insetBounds.right - baseSize * 0.150f);
        PathHelper.lineToFromTop(baseSize, 0.010f, insetBounds.top, path, insetBounds.right - baseSize * 0.485f);
        PathHelper.lineToFromTop(baseSize, 0.555f, insetBounds.top, path, insetBounds.right - baseSize * 0.485f);
        path.quadTo(insetBounds.right - baseSize * 0.445f, insetBounds.top + baseSize * 0.565f,
                insetBounds.right - baseSize * 0.435f, insetBounds.top + baseSize * 0.610f);
        PathHelper.lineToFromTop(baseSize, 0.610f, insetBounds.top, path, insetBounds.right - baseSize * 0.010f);
        PathHelper.lineToFromTop(baseSize, 0.150f, insetBounds.top, path, insetBounds.right - baseSize * 0.010f);
        path.quadTo(insetBounds.right - baseSize * 0.030f, insetBounds.top + baseSize * 0.030f,
                insetBounds.right - baseSize * 0.150f, insetBounds.top + baseSize * 0.010f);
        canvas.drawPath(path, paint);

        path.reset();
        // Bottom-left block: the top-left shape flipped to measure from insetBounds.bottom, with a
        // shorter inner edge of 0.325 to 0.37 baseSize.
        PathHelper.moveToFromBottom(baseSize, 0.010f, insetBounds.bottom, path, insetBounds.left + baseSize * 0.150f);
        PathHelper.lineToFromBottom(baseSize, 0.010f, insetBounds.bottom, path, insetBounds.left + baseSize * 0.485f);
        PathHelper.lineToFromBottom(baseSize, 0.325f, insetBounds.bottom, path, insetBounds.left + baseSize * 0.485f);
        path.quadTo(insetBounds.left + baseSize * 0.445f, insetBounds.bottom - baseSize * 0.335f,
                insetBounds.left + baseSize * 0.435f, insetBounds.bottom - baseSize * 0.370f);
        PathHelper.lineToFromBottom(baseSize, 0.370f, insetBounds.bottom, path, insetBounds.left + baseSize * 0.010f);
        PathHelper.lineToFromBottom(baseSize, 0.150f, insetBounds.bottom, path, insetBounds.left + baseSize * 0.010f);
        path.quadTo(insetBounds.left + baseSize * 0.030f, insetBounds.bottom - baseSize * 0.030f,
                insetBounds.left + baseSize * 0.150f, insetBounds.bottom - baseSize * 0.010f);
        canvas.drawPath(path, paint);

        path.reset();
        // Bottom-right block: the bottom-left fractions measured inward from insetBounds.right.
        PathHelper.moveToFromBottom(baseSize, 0.010f, insetBounds.bottom, path, insetBounds.right - baseSize * 0.150f);
        PathHelper.lineToFromBottom(baseSize, 0.010f, insetBounds.bottom, path, insetBounds.right - baseSize * 0.485f);
        PathHelper.lineToFromBottom(baseSize, 0.325f, insetBounds.bottom, path, insetBounds.right - baseSize * 0.485f);
        path.quadTo(insetBounds.right - baseSize * 0.445f, insetBounds.bottom - baseSize * 0.335f,
                insetBounds.right - baseSize * 0.435f, insetBounds.bottom - baseSize * 0.370f);
        PathHelper.lineToFromBottom(baseSize, 0.370f, insetBounds.bottom, path, insetBounds.right - baseSize * 0.010f);
        PathHelper.lineToFromBottom(baseSize, 0.150f, insetBounds.bottom, path, insetBounds.right - baseSize * 0.010f);
        path.quadTo(insetBounds.right - baseSize * 0.030f, insetBounds.bottom - baseSize * 0.030f,
                insetBounds.right - baseSize * 0.150f, insetBounds.bottom - baseSize * 0.010f);
        canvas.drawPath(path, paint);
    }
}
