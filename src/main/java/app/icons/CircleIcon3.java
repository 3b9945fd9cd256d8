/*
 * Draws a round icon on the paint and path fields inherited from ShapeView: a ring made of a
 * hairline outer circle and an even-odd filled band, a curved shape centered slightly right of the
 * bounds' center, and a foreground of two arcs plus an open stroke. drawOverlay paints the ring in
 * the solid accent color and the curved shape with a horizontal gradient. drawHighlight calls the
 * same two helpers with whatever paint the caller left. The two shape helpers and drawForeground
 * set centerX, centerY and radius themselves, so none relies on values left by an earlier call.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import paths.PathSteps;
import ui.icon.ShapeView;

public final class CircleIcon3 extends ShapeView {

    // Ring drawn as an outer circle with an inner circle cut out
    public final void drawRing(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);
        // A stroke width of 0 is Android's hairline stroke, one pixel wide at any canvas scale, so
        // this first draw only outlines the outer circle.
        paint.setStrokeWidth(0);
        centerX = insetBounds.centerX();
        centerY = insetBounds.centerY();
        radius = baseSize * 0.48f;
        path.reset();
        path.addCircle(centerX, centerY, radius, Path.Direction.CW);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // The path is not reset before the inner circle is added, so it holds both circles and
        // even-odd filling paints only the band between them; with baseSize 100 the radii are 48
        // and 40, leaving an 8-unit ring and an empty center.
        path.setFillType(Path.FillType.EVEN_ODD);
        radius = baseSize * 0.4f;
        path.addCircle(centerX, centerY, radius, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    public final void drawCurvedShape(Canvas canvas) {
        // The center sits 0.045 baseSize right of the bounds' center, the same point drawOverlay
        // builds its gradient around; with baseSize 100 that is 4.5 right, and the radius is 28.
        centerX = insetBounds.centerX() + baseSize * 0.045f;
        centerY = insetBounds.centerY();
        radius = baseSize * 0.28f;
        path.reset();
        PathSteps.moveToAbove(radius, 0.49f, centerY, path, centerX - 0.66f * radius);
        // Each coordinate is a multiple of radius from the shifted center, and the lower half
        // below repeats these offsets with the vertical sign flipped, so the outline is
        // mirror-symmetric about centerY.
        path.quadTo(centerX - 0.745f * radius, centerY - 0.505f * radius, centerX - 0.76f * radius, centerY - 0.59f * radius);
        PathSteps.lineToAbove(radius, 0.94f, centerY, path, centerX - 0.76f * radius);
        path.quadTo(centerX - 0.76f * radius, centerY - 1.02f * radius, centerX - 0.66f * radius, centerY - 0.97f * radius);
        PathSteps.lineToAbove(radius, 0.4f, centerY, path, centerX + 0.6f * radius);
        // These two quads meet at the rightmost point, 0.81 radius right of center on the center
        // line, about 22.7 units with baseSize 100.
        path.quadTo(centerX + 0.8f * radius, centerY - 0.28f * radius, centerX + 0.81f * radius, centerY);
        path.quadTo(centerX + 0.8f * radius, centerY + 0.28f * radius, centerX + 0.6f * radius, centerY + 0.4f * radius);
        PathSteps.lineToBelow(radius, 0.97f, centerY, path, centerX - 0.66f * radius);
        path.quadTo(centerX - 0.76f * radius, centerY + 1.02f * radius, centerX - 0.76f * radius, centerY + 0.94f * radius);
        PathSteps.lineToBelow(radius, 0.59f, centerY, path, centerX - 0.76f * radius);
        path.quadTo(centerX - 0.745f * radius, centerY + 0.505f * radius, centerX - 0.66f * radius, centerY + 0.49f * radius);
        PathSteps.lineToBelow(radius, 0.08f, centerY, path, centerX + 0.32f * radius);
        // The last curve bulges right to 0.44 radius between 0.08 radius below and above centerY,
        // then close draws a straight edge back to the starting point.
        path.quadTo(centerX + 0.44f * radius, centerY + 0.008f * radius, centerX + 0.32f * radius, centerY - 0.08f * radius);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(38, 0);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint paint = this.paint;
        centerX = insetBounds.centerX() + baseSize * 0.045f;
        centerY = insetBounds.centerY();
        radius = baseSize * 0.2f;
        // The gradient runs horizontally through the shifted center, from 0.2 baseSize left of it
        // to 0.2 right.
        initPrimaryGradient(centerX - radius, centerY, centerX + radius, centerY, 0, 0.8f);
        // Color.parseColor throws IllegalArgumentException on a string it cannot read, so
        // accentHex must be a valid color code without its own leading '#'.
        paint.setColor(Color.parseColor("#" + accentHex));
        drawRing(canvas);
        // The shader is set only after the ring is drawn, so the ring keeps the solid accent color
        // and only the curved shape gets the gradient.
        paint.setShader(gradient);
        drawCurvedShape(canvas);
        // reset clears the shader, style and color so later draws start from defaults; it also
        // drops anti-aliasing, which is turned back on next.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        centerX = insetBounds.centerX();
        centerY = insetBounds.centerY();
        radius = baseSize * 0.437f;
        innerBounds.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        path.reset();
        // Arc angles are degrees clockwise from the positive x axis, so this 300-degree arc runs
        // from 30 to 330 and leaves a gap on the right; with baseSize 100 its bounding square is
        // 87.4 wide.
        path.addArc(innerBounds, 30, 300);
        PathHelper.applyColorAndReset(PathHelper.drawAndBeginColor(canvas, path, paint, "#"), accentColor, paint, path);
        // This 40-degree arc, from -20 to 20, sits inside that gap with 10 degrees of space at
        // each end.
        path.addArc(innerBounds, -20, 40);
        canvas.drawPath(path, paint);
        centerX = insetBounds.centerX() + baseSize * 0.045f;
        centerY = insetBounds.centerY();
        radius = baseSize * 0.28f;
        path.reset();
        PathSteps.moveToAbove(radius, 0.78f, centerY, path, centerX - 0.75f * radius);
        PathSteps.lineToAbove(radius, 0.25f, centerY, path, centerX + 0.42f * radius);
        path.quadTo(centerX + 0.77f * radius, centerY + 0.015f * radius, centerX + 0.42f * radius, centerY + 0.28f * radius);
        PathSteps.lineToBelow(radius, 0.8f, centerY, path, centerX - 0.75f * radius);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        // Draws the same two parts as drawOverlay but sets no color or shader, so both use the
        // paint as the caller left it.
        drawRing(canvas);
        drawCurvedShape(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    public CircleIcon3(Context ctx, ThemeCatalogBase tt) {
        super(ctx, tt);
    }
}
