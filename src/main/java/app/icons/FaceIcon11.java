/*
 * Draws a round face-like icon as three renderings that share the inherited path and paint.
 * drawHighlight fills one even-odd path made of a body oval, two holes and a crescent outline,
 * then adds detail circles and a stroked polyline. drawOverlay fills the same shapes with two
 * gradients, and drawForeground strokes them in accent colors. All geometry is a fraction of
 * baseSize offset from insetBounds, so the icon scales with the view. buildOutline only appends to
 * path and drawDetails leaves paint changed, so each caller resets path and sets style around
 * them.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import drawing.PathSteps;
import ui.icon.ShapeView;

public final class FaceIcon11 extends ShapeView {

    public FaceIcon11(Context context, ThemeCatalogBase catalog) {
        super(context, catalog);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        // Body oval inset 0.078 baseSize at the sides, 0.33 from the top and 0.07 from the bottom;
        // with baseSize 100 and left 0 it spans x 7.8 to right minus 7.8. drawOverlay repeats
        // these numbers, so change both together.
        innerBounds.set(
                insetBounds.left + baseSize * 0.078f,
                insetBounds.top + baseSize * 0.33f,
                insetBounds.right - baseSize * 0.078f,
                insetBounds.bottom - baseSize * 0.07f
        );

        path.reset();
        // A 360-degree sweep adds the whole oval as its own closed contour.
        path.addArc(innerBounds, 0, 360);
        // Two circles of radius 0.075 baseSize, 0.335 in from each side and 0.428 above the
        // bottom; drawOverlay repeats these centers.
        path.addCircle(insetBounds.left + 0.335f * baseSize, insetBounds.bottom - 0.428f * baseSize, 0.075f * baseSize, Path.Direction.CW);
        path.addCircle(insetBounds.right - 0.335f * baseSize, insetBounds.bottom - 0.428f * baseSize, 0.075f * baseSize, Path.Direction.CW);
        // Appended after the circles, not after a reset, so the outline becomes a fourth contour
        // of the same path.
        buildOutline();
        // even-odd fill cuts the circles and the outline out of the body
        path.setFillType(Path.FillType.EVEN_ODD);
        // Paint style here is whatever earlier state left; drawDetails then switches it to STROKE,
        // and that setting persists after this method returns.
        canvas.drawPath(path,paint);

        drawDetails(canvas);
    }

    // Appends the closed outline to the current path without resetting it.
    public final void buildOutline(){
        PathSteps.moveToAbove(baseSize, 0.21f, insetBounds.bottom, path, insetBounds.left + baseSize * 0.33f);
        // Lower curve bows down through a control at 0.13 above the bottom to x 0.67. Short curves
        // round the ends, and an upper curve returns through 0.164 to x 0.34, giving a thin closed
        // crescent.
        path.quadTo(insetBounds.left + baseSize * 0.5f, insetBounds.bottom - 0.13f * baseSize, insetBounds.left + baseSize * 0.67f, insetBounds.bottom - 0.21f * baseSize);
        path.quadTo(insetBounds.left + baseSize * 0.68f, insetBounds.bottom - 0.218f * baseSize, insetBounds.left + baseSize * 0.68f, insetBounds.bottom - 0.23f * baseSize);
        path.quadTo(insetBounds.left + baseSize * 0.68f, insetBounds.bottom - 0.25f * baseSize, insetBounds.left + baseSize * 0.66f, insetBounds.bottom - 0.247f * baseSize);
        path.quadTo(insetBounds.left + baseSize * 0.5f, insetBounds.bottom - 0.164f * baseSize, insetBounds.left + baseSize * 0.34f, insetBounds.bottom - 0.25f * baseSize);
        path.quadTo(insetBounds.left + baseSize * 0.32f, insetBounds.bottom - 0.25f * baseSize, insetBounds.left + baseSize * 0.32f, insetBounds.bottom - 0.23f * baseSize);
        path.quadTo(insetBounds.left + baseSize * 0.32f, insetBounds.bottom - 0.22f * baseSize, insetBounds.left + baseSize * 0.33f, insetBounds.bottom - 0.21f * baseSize);
        // The last point already equals the start (0.33, 0.21 above the bottom); close marks the
        // contour closed for filling.
        path.close();
    }

    /**
     * Fills two side circles (radius 0.105, 0.11 in from each side) and a smaller top-right one,
     * then strokes a polyline. It leaves paint in STROKE with width 0.04 baseSize and path holding
     * the polyline.
     */
    public final void drawDetails(Canvas canvas){
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(insetBounds.left + baseSize * 0.11f, insetBounds.bottom - 0.51f * baseSize, 0.105f * baseSize, paint);
        canvas.drawCircle(insetBounds.right - baseSize * 0.11f, insetBounds.bottom - 0.51f * baseSize, 0.105f * baseSize, paint);
        canvas.drawCircle(insetBounds.right - baseSize * 0.195f, insetBounds.top + baseSize * 0.13f, 0.075f * baseSize, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0.04f * baseSize);
        // Without this reset the polyline would be stroked together with the caller's contours.
        path.reset();

        // Three points: (0.497, 0.38 below the top), up to (0.55, 0.081), then across to (right
        // minus 0.25, 0.124).
        PathSteps.moveToBelow(baseSize, 0.38f, insetBounds.top, path, insetBounds.left + baseSize * 0.497f);
        PathSteps.lineToBelow(baseSize, 0.081f, insetBounds.top, path, insetBounds.left + baseSize * 0.550f);
        PathSteps.lineToBelow(baseSize, 0.124f, insetBounds.top, path, insetBounds.right - baseSize * 0.250f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Primary gradient runs vertically from the center down 0.17 baseSize. The secondary runs
        // horizontally 0.2 baseSize either side of the center, both over stops 0 to 1. Later lines
        // apply the gradient and secondaryGradient fields as shaders.
        initPrimaryGradient(insetBounds.centerX(), insetBounds.centerY(), insetBounds.centerX(), insetBounds.centerY() + baseSize * 0.17f, 0f, 1f);
        initSecondaryGradient(insetBounds.centerX() - baseSize * 0.2f, insetBounds.centerY(), insetBounds.centerX() + baseSize * 0.2f, insetBounds.centerY(), 0f, 1f);

        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        insetBounds2.set(
                insetBounds.left + baseSize * 0.078f,
                insetBounds.top + baseSize * 0.33f,
                insetBounds.right - baseSize * 0.078f,
                insetBounds.bottom - baseSize * 0.07f
        );
        path.reset();
        path.addArc(insetBounds2, 0, 360);
        canvas.drawPath(path, paint);

        // drawDetails leaves the style at STROKE, which is why FILL is set again before the
        // gradient circles.
        drawDetails(canvas);

        paint.setShader(gradient);
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        path.addCircle(
                insetBounds.left + baseSize * 0.335f,
                insetBounds.bottom - 0.428f * baseSize,
                0.075f * baseSize,
                Path.Direction.CW);
        canvas.drawPath(path,paint);
        path.reset();
        path.addCircle(
                insetBounds.right - baseSize * 0.335f,
                insetBounds.bottom - 0.428f * baseSize,
                baseSize * 0.075f,
                Path.Direction.CW
        );
        canvas.drawPath(path,paint);

        // path is reset first because buildOutline only appends.
        paint.setShader(secondaryGradient);
        path.reset();
        buildOutline();
        PathHelper.drawPath(canvas,path,paint,true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Top-right ring 0.758 to 0.860 across and 0.009 to 0.13 down; useCenter false with a 360
        // sweep strokes a full oval without center lines.
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentColor, paint);
        insetBounds2.set(
                insetBounds.left  + baseSize * 0.758f,
                insetBounds.top + baseSize * 0.009f,
                insetBounds.left + baseSize * 0.860f,
                insetBounds.top + baseSize * 0.13f
        );
        canvas.drawArc(insetBounds2,0,360,false,paint);

        path.reset();
        PathSteps.moveToBelow(baseSize, 0.31f, insetBounds.top, path, insetBounds.left + baseSize * 0.500f);
        PathSteps.lineToBelow(baseSize, 0.02f, insetBounds.top, path, insetBounds.left + baseSize * 0.550f);
        PathSteps.lineToBelow(baseSize, 0.06f, insetBounds.top, path, insetBounds.left + baseSize * 0.750f);
        // Java evaluates the inner call first, so the polyline is drawn before accentHex becomes
        // the color.
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(PathHelper.drawAndBeginColor(canvas,path,paint,"#"), accentHex, paint);

        insetBounds2.set(
                insetBounds.left + baseSize * 0.075f,
                insetBounds.top + baseSize * 0.30f,
                insetBounds.right - baseSize * 0.075f,
                insetBounds.bottom - baseSize * 0.005f
        );
        // Two arcs over an oval almost the body's size, measured clockwise from three o'clock. The
        // first runs -10.5 to 190 degrees and the second 219 to 321, leaving gaps of 29 and 28.5
        // degrees.
        canvas.drawArc(insetBounds2, -10.5f, 200.5f, false, paint);
        canvas.drawArc(insetBounds2, 219f, 102f, false, paint);

        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        // Two small ovals sit around the same spots as the holes cut in drawHighlight.
        insetBounds2.set(
                insetBounds.left + baseSize * 0.28f,
                insetBounds.top + baseSize * 0.512f,
                insetBounds.left + baseSize * 0.39f,
                insetBounds.top + baseSize * 0.65f
        );
        canvas.drawArc(insetBounds2, 0, 360, false, paint);
        insetBounds2.set(
                insetBounds.left + baseSize * 0.610f,
                insetBounds.top + baseSize * 0.512f,
                insetBounds.left + baseSize * 0.725f,
                insetBounds.top + baseSize *  0.650f
        );
        canvas.drawArc(insetBounds2, 0, 360, false, paint);

        PathHelper.applyColorAndReset(new StringBuilder("#"), accentHex ,paint,path);
        // Left side curve: starts 0.1 in at 0.615 below the top and reaches the left edge at 0.47
        // with a control just outside the edge (-0.001). It then bends inward to (0.2, 0.425).
        PathSteps.moveToBelow(baseSize, 0.615f, insetBounds.top, path, insetBounds.left + baseSize * 0.100f);
        path.quadTo(
                insetBounds.left - baseSize * 0.001f,
                insetBounds.top + baseSize * 0.600f,
                insetBounds.left + baseSize * 0.001f,
                insetBounds.top + baseSize * 0.470f
        );
        path.quadTo(
                insetBounds.left + baseSize * 0.064f,
                insetBounds.top + baseSize * 0.298f,
                insetBounds.left + baseSize * 0.200f,
                insetBounds.top + baseSize * 0.425f
        );
        canvas.drawPath(path,paint);

        path.reset();
        // Mirror of the left curve, using the same offsets subtracted from the right edge.
        PathSteps.moveToBelow(baseSize, 0.615f, insetBounds.top, path, insetBounds.right - baseSize * 0.100f);
        path.quadTo(
                insetBounds.right + baseSize * 0.001f,
                insetBounds.top + baseSize * 0.600f,
                insetBounds.right - baseSize * 0.001f,
                insetBounds.top + baseSize * 0.470f
        );
        path.quadTo(
                insetBounds.right - baseSize * 0.064f,
                insetBounds.top + baseSize * 0.298f,
                insetBounds.right - baseSize * 0.200f,
                insetBounds.top + baseSize * 0.425f
        );
        PathHelper.drawPathWithColor(canvas,path,paint,"#",accentColor);
        // The round cap affects only the arc below; it spans 25 to 155 degrees, the lower part of
        // a box 0.3 to 0.7 across and 0.6 to 0.86 down.
        paint.setStrokeCap(Paint.Cap.ROUND);

        insetBounds2.set(
                insetBounds.left + baseSize * 0.300f,
                insetBounds.top + baseSize * 0.600f,
                insetBounds.left + baseSize * 0.700f,
                insetBounds.top + baseSize * 0.860f
        );
        canvas.drawArc(insetBounds2,25,130,false,paint);
        // reset clears the color, shader, style, width and cap set during the pass, and also
        // anti-aliasing, hence it is turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The icon is drawn after the superclass has drawn.
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas){
        // Passes 0xc and 90 to setColorAndAngle; the canvas argument is not used.
        setColorAndAngle(0xc,90);
    }
}
