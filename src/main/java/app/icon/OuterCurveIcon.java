/*
 * Draws a ring-like emblem as a ShapeView, from bands between circles of about 0.3 and
 * 0.5*baseSize plus a notched shape reaching into the middle. Arcs are centred on bounds while
 * points placed with PathHelper.polarX/polarY use insetBounds, so lines meet the arcs exactly only
 * when both rectangles share a centre. drawOuterCurve and drawInnerCurve serve both the overlay
 * and the highlight; drawOverlay fills the first in the accent colour and the second with a
 * vertical gradient, then resets the paint. drawForeground draws slightly inset band outlines on
 * radii 0.48 and 0.315*baseSize. All steps share the inherited path, paint, innerBounds and
 * scratch number fields.
 */
package app.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import geometry.PathSteps;
import ui.icon.ShapeView;

public final class OuterCurveIcon extends ShapeView {

    public final void drawOuterCurve(Canvas canvas) {
        // Three bands between an inner radius near 0.3 and an outer near 0.495*baseSize are drawn,
        // each as its own contour.
        Path path = this.path;
        path.reset();

        // The oval is widened 0.0025*baseSize on the right only. The path was just reset, so arcTo
        // starts with a move to 312° and sweeps back 98° to 214°, the outer edge of the upper
        // band.
        buffer = baseSize * 0.495f;
        innerBounds.set(bounds.centerX() - buffer, bounds.centerY() - buffer,
                bounds.centerX() + buffer + baseSize * 0.0025f, bounds.centerY() + buffer);
        path.arcTo(innerBounds, 312, -98);

        buffer = baseSize * 0.3f;
        // Steps in to radius 0.3*baseSize at 216°; the inner arc starts one degree on at 217° and
        // runs clockwise 92° to 309°.
        triangleAngle1 = 216;
        x1 = (float) PathHelper.polarX(triangleAngle1, buffer, insetBounds.centerX());
        y1 = (float) PathHelper.polarY(triangleAngle1, buffer, insetBounds.centerY());
        path.lineTo(x1, y1);

        innerBounds.set(bounds.centerX() - buffer, bounds.centerY() - buffer,
                bounds.centerX() + buffer, bounds.centerY() + buffer);
        path.arcTo(innerBounds, 217, 92);

        // x1,y1 at 314° on radius 0.3 is the control point and x2,y2 at 315° on 0.32*baseSize the
        // end point; buffer changes only after the control point is taken, so these lines must
        // stay in this order.
        triangleAngle1 = 314;
        x1 = (float) PathHelper.polarX(triangleAngle1, buffer, insetBounds.centerX());
        y1 = (float) PathHelper.polarY(triangleAngle1, buffer, insetBounds.centerY());
        buffer = baseSize * 0.32f;
        triangleAngle1 = 315;
        x2 = (float) PathHelper.polarX(triangleAngle1, buffer, insetBounds.centerX());
        y2 = (float) PathHelper.polarY(triangleAngle1, buffer, insetBounds.centerY());
        path.quadTo(x1, y1, x2, y2);

        // Runs out along 315° to 0.4775*baseSize, then a quad with its control at 314.5° on the
        // outer radius ends at 313°, one degree from the 312° start, so close() bridges only a
        // small gap.
        buffer = baseSize * 0.4775f;
        triangleAngle1 = 315;
        x1 = (float) PathHelper.polarX(triangleAngle1, buffer, insetBounds.centerX());
        y1 = (float) PathHelper.polarY(triangleAngle1, buffer, insetBounds.centerY());
        path.lineTo(x1, y1);

        buffer = baseSize * 0.495f;
        triangleAngle1 = 314.5f;
        x1 = (float) PathHelper.polarX(triangleAngle1, buffer, insetBounds.centerX());
        y1 = (float) PathHelper.polarY(triangleAngle1, buffer, insetBounds.centerY());
        triangleAngle1 = 313;
        x2 = (float) PathHelper.polarX(triangleAngle1, buffer, insetBounds.centerX());
        y2 = (float) PathHelper.polarY(triangleAngle1, buffer, insetBounds.centerY());
        path.quadTo(x1, y1, x2, y2);
        path.close();
        Paint paint = this.paint;
        canvas.drawPath(path, paint);
        // Clears the path so the next band starts a new contour instead of joining the upper band.
        path.reset();

        buffer = baseSize * 0.495f;
        innerBounds.set(bounds.centerX() - buffer, bounds.centerY() - buffer,
                bounds.centerX() + buffer, bounds.centerY() + buffer);
        // Left band: outer arc from 206.25° back 52.75° to 153.5°, a line in to 156° on radius
        // 0.3, the inner arc 156° to 204°, and a line out to the 206.25° start.
        path.arcTo(innerBounds, 206.25f, -52.75f);

        buffer = baseSize * 0.3f;
        triangleAngle1 = 156;
        x1 = (float) PathHelper.polarX(triangleAngle1, buffer, insetBounds.centerX());
        y1 = (float) PathHelper.polarY(triangleAngle1, buffer, insetBounds.centerY());
        path.lineTo(x1, y1);

        innerBounds.set(bounds.centerX() - buffer, bounds.centerY() - buffer,
                bounds.centerX() + buffer, bounds.centerY() + buffer);
        path.arcTo(innerBounds, 156, 48);

        buffer = baseSize * 0.495f;
        triangleAngle1 = 206.25f;
        x1 = (float) PathHelper.polarX(triangleAngle1, buffer, insetBounds.centerX());
        y1 = (float) PathHelper.polarY(triangleAngle1, buffer, insetBounds.centerY());
        path.lineTo(x1, y1);
        // The contour is already back at its start when finishPath receives the path, canvas and
        // paint.
        PathSteps.finishPath(path, canvas, path, paint);

        // Lower band on slightly larger radii, 0.4975 and 0.3025*baseSize: 146° back 82.5° to
        // 63.5°, in to 66°, the inner arc to 143.5°, then out to the 146° start.
        buffer = baseSize * 0.4975f;
        innerBounds.set(bounds.centerX() - buffer, bounds.centerY() - buffer,
                bounds.centerX() + buffer, bounds.centerY() + buffer);
        path.arcTo(innerBounds, 146, -82.5f);

        buffer = baseSize * 0.3025f;
        triangleAngle1 = 66;
        x1 = (float) PathHelper.polarX(triangleAngle1, buffer, insetBounds.centerX());
        y1 = (float) PathHelper.polarY(triangleAngle1, buffer, insetBounds.centerY());
        path.lineTo(x1, y1);

        innerBounds.set(bounds.centerX() - buffer, bounds.centerY() - buffer,
                bounds.centerX() + buffer, bounds.centerY() + buffer);
        path.arcTo(innerBounds, 66f, 77.5f);

        buffer = baseSize * 0.4975f;
        triangleAngle1 = 146;
        x1 = (float) PathHelper.polarX(triangleAngle1, buffer, insetBounds.centerX());
        y1 = (float) PathHelper.polarY(triangleAngle1, buffer, insetBounds.centerY());
        path.lineTo(x1, y1);
        // No close() here; the last line returns to the start, and a filled path closes open
        // contours implicitly anyway.
        canvas.drawPath(path, paint);
    }

    public final void drawInnerCurve(Canvas canvas) {
        Path path = this.path;
        path.reset();

        // Starts on radius 0.4975*baseSize at 353.5°; the 63° sweep ends at 416.5°, which is 56.5°
        // past one turn, on the lower right.
        buffer = baseSize * 0.4975f;
        innerBounds.set(bounds.centerX() - buffer, bounds.centerY() - buffer,
                bounds.centerX() + buffer + baseSize * 0.0025f, bounds.centerY() + buffer);
        path.arcTo(innerBounds, 353.5f, 63f);

        // Steps in to 54° on radius 0.305, then arcs back 32° to 22° before heading toward the
        // centre.
        buffer = baseSize * 0.305f;
        triangleAngle1 = 54;
        x1 = (float) PathHelper.polarX(triangleAngle1, buffer, insetBounds.centerX());
        y1 = (float) PathHelper.polarY(triangleAngle1, buffer, insetBounds.centerY());
        path.lineTo(x1, y1);

        innerBounds.set(bounds.centerX() - buffer, bounds.centerY() - buffer,
                bounds.centerX() + buffer, bounds.centerY() + buffer);
        path.arcTo(innerBounds, 54f, -32f);

        // The notch: down to 0.11 below at 0.05 right of centre, up to 0.06 above at 0.025 right,
        // then out to 0.465 right at 0.085 above, all in multiples of baseSize.
        PathSteps.lineBelow(baseSize, 0.11f, bounds.centerY(), path,
                bounds.centerX() + baseSize * 0.05f);
        path.quadTo(bounds.centerX() + baseSize * 0.03f, bounds.centerY() + baseSize * 0.11f,
                bounds.centerX() + baseSize * 0.0225f, bounds.centerY() + baseSize * 0.08f);

        PathSteps.lineAbove(baseSize, 0.06f, bounds.centerY(), path,
                bounds.centerX() + baseSize * 0.025f);
        path.quadTo(bounds.centerX() + baseSize * 0.03f, bounds.centerY() - baseSize * 0.085f,
                bounds.centerX() + baseSize * 0.05f, bounds.centerY() - baseSize * 0.085f);

        PathSteps.lineAbove(baseSize, 0.085f, bounds.centerY(), path,
                bounds.centerX() + baseSize * 0.465f);
        path.quadTo(bounds.centerX() + baseSize * 0.49f, bounds.centerY() - baseSize * 0.0825f,
                bounds.centerX() + baseSize * 0.4975f, bounds.centerY() - baseSize * 0.055f);
        // The contour is left open; a fill closes it with a straight line back to the 353.5°
        // start, using whatever shader or colour the paint holds.
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Both gradient points share the centre x and run from 0.06*baseSize above to 0.14 below,
        // so the gradient is vertical.
        initPrimaryGradient(insetBounds.centerX(), insetBounds.centerY() - baseSize * 0.06f,
                insetBounds.centerX(), insetBounds.centerY() + baseSize * 0.14f, 0, 1);
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + accentHex));
        // The outer bands use the plain accent colour; the shader is only set afterwards, for the
        // inner curve.
        drawOuterCurve(canvas);

        paint.setShader(gradient);
        drawInnerCurve(canvas);
        // reset() drops the shader along with style and flags, so anti-aliasing is turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentColor, paint);
        // The foreground repeats the overlay's bands on radii 0.48 and 0.315*baseSize, just inside
        // the overlay's 0.495 and 0.3.
        buffer = baseSize * 0.48f;
        innerBounds.set(bounds.centerX() - buffer, bounds.centerY() - buffer,
                bounds.centerX() + buffer, bounds.centerY() + buffer);
        Path path = this.path;
        path.reset();
        // addArc begins a new contour at 152° and sweeps 53° to 205°; arcTo then adds a line to
        // 202° on the inner circle and sweeps back to 152°. This left band is left open.
        path.addArc(innerBounds, 152f, 53f);
        buffer = baseSize * 0.315f;
        innerBounds.set(bounds.centerX() - buffer, bounds.centerY() - buffer,
                bounds.centerX() + buffer, bounds.centerY() + buffer);
        path.arcTo(innerBounds, 202f, -50f);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(
                PathHelper.prepareStroke(path, canvas, path, paint, "#"), accentHex, paint);
        buffer = baseSize * 0.48f;
        innerBounds.set(bounds.centerX() - buffer, bounds.centerY() - buffer,
                bounds.centerX() + buffer, bounds.centerY() + buffer);
        path.reset();
        // Upper band outline: outer arc 312° back to 214°, a joining line to 216°, inner arc 94°
        // on to 310°, and close() back to 312°.
        path.addArc(innerBounds, 312, -98);

        buffer = baseSize * 0.315f;
        innerBounds.set(bounds.centerX() - buffer, bounds.centerY() - buffer,
                bounds.centerX() + buffer, bounds.centerY() + buffer);
        path.arcTo(innerBounds, 216, 94);
        path.close();
        canvas.drawPath(path, paint);

        buffer = baseSize * 0.48f;
        innerBounds.set(bounds.centerX() - buffer, bounds.centerY() - buffer,
                bounds.centerX() + buffer, bounds.centerY() + buffer);
        path.reset();
        // Lower band: outer arc 66° to 143°, a join to 138° on the inner circle, back 69° to 69°,
        // then closed.
        path.addArc(innerBounds, 66f, 77f);
        buffer = baseSize * 0.315f;
        innerBounds.set(bounds.centerX() - buffer, bounds.centerY() - buffer,
                bounds.centerX() + buffer, bounds.centerY() + buffer);
        path.arcTo(innerBounds, 138f, -69f);
        path.close();
        canvas.drawPath(path, paint);

        buffer = baseSize * 0.48f;
        innerBounds.set(bounds.centerX() - buffer, bounds.centerY() - buffer,
                bounds.centerX() + buffer, bounds.centerY() + buffer);
        path.reset();
        // Right piece: outer arc -10° to 57°, inner arc 55° back to 21°, then a hook whose
        // offsets, including those passed to the two helpers, are multiples of buffer
        // (0.315*baseSize) rather than baseSize; with baseSize 100 the quad ends 25.2 right and
        // 7.56 below the centre.
        path.addArc(innerBounds, -10f, 67f);
        buffer = baseSize * 0.315f;
        innerBounds.set(bounds.centerX() - buffer, bounds.centerY() - buffer,
                bounds.centerX() + buffer, bounds.centerY() + buffer);
        path.arcTo(innerBounds, 55, -34);

        path.quadTo(bounds.centerX() + buffer, bounds.centerY() + buffer * 0.22f,
                bounds.centerX() + buffer * 0.8f, bounds.centerY() + buffer * 0.24f);

        PathSteps.lineBelow(buffer, 0.24f, bounds.centerY(), path,
                bounds.centerX() + buffer * 0.28f);
        PathHelper.lineToAbove(buffer, 0.27f, bounds.centerY(), path,
                bounds.centerX() + buffer * 0.28f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        // Uses whatever paint style and colour are current; unlike drawOverlay it sets nothing on
        // the paint first.
        drawOuterCurve(canvas);
        drawInnerCurve(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Base drawing runs before drawIcon, so the icon layers end up on top of anything
        // super.onDraw paints.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is not used; only 19 and 45 are passed to setColorAndAngle.
        setColorAndAngle(19, 45);
    }

    public OuterCurveIcon(Context context, ThemeCatalogBase catalogBase) {
        super(context, catalogBase);
    }
}
