/*
 * Draws a glyph-like icon in three passes on the shared paint, path and insetBounds from
 * ShapeView. drawForeground anchors its shapes on the bounds' centre, which it stores in centerX2
 * and alphaScale. It draws three line segments in accentColor, then a closed shape made of an arc
 * and curves in accentHex. drawOverlay and drawHighlight both draw the side outline plus three
 * inner shapes. drawTopCurve, drawMiddleStroke and drawBottomStroke append to path without
 * clearing it, so their callers decide whether to reset between them. baseSize and the bounds are
 * read here but never assigned.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import geometry.PathSteps;
import ui.icon.ShapeView;

public final class LetterIcon extends ShapeView {

    public LetterIcon(Context context, ThemeCatalogBase themeCatalog) {
        super(context, themeCatalog);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(34, 90);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentColor, paint);
        // alphaScale holds the centre y here and acts as the vertical anchor for every point in
        // this method.
        centerX2 = insetBounds.centerX();
        alphaScale = insetBounds.centerY();
        path.reset();
        PathSteps.moveToAbove(baseSize, 0.173f, alphaScale, path, centerX2 + 0.42f * baseSize);
        PathSteps.lineToAbove(baseSize, 0.173f, alphaScale, path, centerX2 - 0.2f * baseSize);
        path.quadTo(centerX2 - 0.327f * baseSize, alphaScale - 0.13f * baseSize,
                centerX2 - 0.24f * baseSize, alphaScale - baseSize * 0.04f);
        PathSteps.lineToBelow(baseSize, 0.305f, alphaScale, path, baseSize * 0.479f + centerX2);
        // Each segment is drawn and the path cleared before the next, so the three strokes stay
        // separate contours.
        canvas.drawPath(path, paint);
        path.reset();
        PathSteps.moveToAbove(baseSize, 0.173f, alphaScale, path, 0.368f * baseSize + centerX2);
        PathSteps.lineToBelow(baseSize, 0.125f, alphaScale, path, 0.102f * baseSize + centerX2);
        canvas.drawPath(path, paint);
        path.reset();
        PathSteps.moveToAbove(baseSize, 0.173f, alphaScale, path, 0.167f * baseSize + centerX2);
        PathSteps.lineToBelow(baseSize, 0.045f, alphaScale, path, centerX2 - 0.042f * baseSize);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(PathHelper.drawAndBeginColor(canvas, path, paint, "#"), accentHex, paint);
        // 计算半径
        accentX = baseSize * 0.45f;
        // With accentX at 45, the oval runs from centre-48.15 to centre+42.75 horizontally and
        // from centre-49.95 to centre+40.05 vertically. Its centre is therefore shifted slightly
        // left and up.
        arcBounds.set(centerX2 - accentX * 1.070f, alphaScale - accentX * 1.110f,
                centerX2 + accentX * 0.950f, alphaScale + accentX * 0.890f);
        path.reset();
        // The arc starts at 128 degrees and sweeps 210 degrees clockwise, ending at 338. The
        // following quadTo calls continue from that end point.
        path.addArc(arcBounds, 128.0f, 210.0f);
        path.quadTo(centerX2 + baseSize * 0.418f, alphaScale - baseSize * 0.180f,
                centerX2 + baseSize * 0.479f, alphaScale + baseSize * 0.280f);
        path.quadTo(centerX2 + baseSize * 0.475f, alphaScale + baseSize * 0.520f,
                centerX2 + baseSize * 0.260f, alphaScale + baseSize * 0.497f);
        // Closing joins the last curve back to the arc's start, giving one filled region.
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // The gradient runs diagonally from upper-left of centre to lower-right of centre.
        initPrimaryGradient(insetBounds.centerX() - baseSize * 0.2f, insetBounds.centerY() - baseSize * 0.15f,
                insetBounds.centerX() + baseSize * 0.2f, insetBounds.centerY() + baseSize * 0.2f,
                0.0f, 1.0f);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        paint.setStyle(Paint.Style.FILL);
        // The outline is filled in solid accentHex before the gradient shader is attached to the
        // paint.
        drawSideOutline(canvas);
        paint.setShader(gradient);
        // The inner-shape methods only append to path, so it is cleared before each one to draw
        // them as separate paths.
        path.reset();
        drawTopCurve();
        canvas.drawPath(path, paint);
        path.reset();
        drawMiddleStroke();
        canvas.drawPath(path, paint);
        path.reset();
        drawBottomStroke();
        PathHelper.drawPath(canvas, path, paint, true);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        // In this pass the outline is stroked rather than filled.
        paint.setStyle(Paint.Style.STROKE);
        drawSideOutline(canvas);
        paint.setStyle(Paint.Style.FILL);
        // The three inner shapes are gathered into one path and filled with even-odd. Overlapping
        // regions cancel instead of doubling. The path is reset first, so the
        // outline is not part of this fill.
        path.reset();
        drawTopCurve();
        drawMiddleStroke();
        drawBottomStroke();
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    /**
     * Clears path itself, then traces six quadratic curves. They run up the right side, across the
     * top, down the left side and back along the bottom toward the right edge.
     */
    public final void drawSideOutline(Canvas canvas) {
        path.reset();
        // The last curve ends at the same x, right minus 0.01 of baseSize. No close() is called,
        // so any gap between the start and end points stays open when stroked.
        PathSteps.moveToBelow(baseSize, 0.8f, insetBounds.top, path, insetBounds.right - baseSize * 0.01f);
        path.quadTo(insetBounds.right + -baseSize * 0.020f, insetBounds.top + baseSize * 0.6f,
                insetBounds.right + -baseSize * 0.070f, insetBounds.top + baseSize * 0.380f);
        path.quadTo(insetBounds.right + -baseSize * 0.180f, insetBounds.top + baseSize * 0.020f,
                insetBounds.right + -baseSize * 0.520f, insetBounds.top + baseSize * 0.010f);
        path.quadTo(insetBounds.left + baseSize * 0.040f, insetBounds.top + baseSize * 0.040f,
                insetBounds.left + baseSize * 0.010f, insetBounds.top + baseSize * 0.5f);
        path.quadTo(insetBounds.left + baseSize * 0.010f, insetBounds.top + baseSize * 0.720f,
                insetBounds.left + baseSize * 0.180f, insetBounds.top + baseSize * 0.820f);
        path.quadTo(insetBounds.left + baseSize * 0.5f, insetBounds.top + baseSize * 0.930f,
                insetBounds.right + -baseSize * 0.280f, insetBounds.bottom + -baseSize * 0.020f);
        path.quadTo(insetBounds.right + -baseSize * 0.030f, insetBounds.bottom + baseSize * 0.020f,
                insetBounds.right + -baseSize * 0.010f, insetBounds.bottom + -baseSize * 0.200f);
        canvas.drawPath(path, paint);
    }

    /**
     * Appends without resetting. The contour runs along a bar 0.33 of baseSize below the top,
     * loops round the left side, runs along a lower bar near 0.89, then doubles back inside to
     * return to its start.
     */
    public final void drawTopCurve() {
        PathSteps.moveToBelow(baseSize, 0.33f, insetBounds.top, path, insetBounds.left + baseSize * 0.25f);
        PathSteps.lineToBelow(baseSize, 0.33f, insetBounds.top, path, insetBounds.right - 0.17f * baseSize);
        path.quadTo(insetBounds.right + -baseSize * 0.270f, insetBounds.top + baseSize * 0.120f,
                insetBounds.right + -baseSize * 0.500f, insetBounds.top + baseSize * 0.090f);
        path.quadTo(insetBounds.left + baseSize * 0.190f, insetBounds.top + baseSize * 0.090f,
                insetBounds.left + baseSize * 0.105f, insetBounds.top + baseSize * 0.400f);
        path.quadTo(insetBounds.left + baseSize * 0.070f, insetBounds.top + baseSize * 0.630f,
                insetBounds.left + baseSize * 0.200f, insetBounds.top + baseSize * 0.740f);
        PathSteps.lineToBelow(baseSize, 0.89f, insetBounds.top, path, insetBounds.right - 0.3f * baseSize);
        path.quadTo(insetBounds.right + -baseSize * 0.150f, insetBounds.top + baseSize * 0.940f,
                insetBounds.right + -baseSize * 0.100f, insetBounds.top + baseSize * 0.810f);
        PathSteps.lineToBelow(baseSize, 0.51f, insetBounds.top, path, insetBounds.left + 0.28f * baseSize);
        path.quadTo(insetBounds.left + baseSize * 0.200f, insetBounds.top + baseSize * 0.480f,
                insetBounds.left + baseSize * 0.185f, insetBounds.top + baseSize * 0.400f);
        path.quadTo(insetBounds.left + baseSize * 0.180f, insetBounds.top + baseSize * 0.330f,
                insetBounds.left + baseSize * 0.250f, insetBounds.top + baseSize * 0.330f);
    }

    /**
     * Appends one four-cornered slanted band with x values measured from the right edge. The
     * helper's final step ends the band near 0.525 of baseSize below the top.
     */
    public final void drawMiddleStroke() {
        PathSteps.moveToBelow(baseSize, 0.375f, insetBounds.top, path, insetBounds.right - 0.46f * baseSize);
        PathSteps.lineToBelow(baseSize, 0.375f, insetBounds.top, path, insetBounds.right - 0.31f * baseSize);
        PathSteps.lineToBelow(baseSize, 0.58f, insetBounds.top, path, insetBounds.right - 0.5f * baseSize);
        PathHelper.lineToBelowAndClose(baseSize, 0.525f, insetBounds.top, path, insetBounds.right - 0.59f * baseSize);
    }

    /**
     * Appends a second slanted band further right, with the same construction as drawMiddleStroke.
     */
    public final void drawBottomStroke() {
        PathSteps.moveToBelow(baseSize, 0.378f, insetBounds.top, path, insetBounds.right - 0.16f * baseSize);
        PathSteps.lineToBelow(baseSize, 0.375f, insetBounds.top, path, insetBounds.right - 0.225f * baseSize);
        PathSteps.lineToBelow(baseSize, 0.6f, insetBounds.top, path, insetBounds.right - 0.43f * baseSize);
        PathHelper.lineToBelowAndClose(baseSize, 0.62f, insetBounds.top, path, insetBounds.right - 0.385f * baseSize);
    }
}
