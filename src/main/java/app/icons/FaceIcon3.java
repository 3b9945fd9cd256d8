/*
 * Draws a face-like icon from four pieces that share one path and one paint. Each coordinate is
 * insetBounds offset by a fraction of baseSize, so the shape scales with baseSize. buildRing
 * traces an outline but does not draw it, and drawDisk adds a near-full circle to that same path
 * and draws both together. drawEyes strokes a ring inside the disk and fills two dots, and
 * drawPupil places one more circle. The three draw variants call the pieces in this order and
 * differ in colours, shader and whether the path is cleared between ring and disk.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.config.ThemeCatalogBase;
import ui.icon.ShapeView;

public final class FaceIcon3 extends ShapeView {

    public FaceIcon3(Context context, ThemeCatalogBase catalog) {
        super(context, catalog);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(28, 0);
    }

    /**
     * Leaves the outline in path without drawing it. On the emptied path the first arcTo starts a
     * contour at 45° on a small oval (left+0.123..0.36, top+0.09..0.30 of baseSize), and each
     * later arcTo joins it with a straight line. The outer arcs run from 225° back over the top to
     * 0° and then on to 300°. The quad turns inward to left+0.45, top+0.155, and close links back
     * to the small arc's start. The even-odd fill type set here is still on the path when drawDisk
     * draws it.
     */
    public final void buildRing() {
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        innerBounds.set(
                insetBounds.left + 0.123f * baseSize,
                insetBounds.top  + 0.090f * baseSize,
                insetBounds.left + 0.360f * baseSize,
                insetBounds.top  + 0.300f * baseSize
        );
        path.arcTo(innerBounds, 45, 160);

        innerBounds.set(
                insetBounds.left  + 0.006f * baseSize,
                insetBounds.top   - 0.020f * baseSize,
                insetBounds.right - 0.006f * baseSize,
                insetBounds.bottom - 0.04f * baseSize
        );
        path.arcTo(innerBounds, 225, -45);

        innerBounds.set(
                insetBounds.left  + 0.006f * baseSize,
                insetBounds.top,
                insetBounds.right - 0.006f * baseSize,
                insetBounds.bottom - 0.04f * baseSize
        );
        path.arcTo(innerBounds, 180, -180);

        innerBounds.set(
                insetBounds.left  + 0.006f * baseSize,
                insetBounds.top   - 0.020f * baseSize,
                insetBounds.right - 0.006f * baseSize,
                insetBounds.bottom - 0.04f * baseSize
        );
        path.arcTo(innerBounds, 0, -60);
        path.quadTo(insetBounds.left + 0.60f * baseSize,
                insetBounds.top  + 0.02f * baseSize,
                insetBounds.left + 0.45f * baseSize,
                insetBounds.top  + 0.155f * baseSize);
        path.close();
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
    }

    /**
     * Uses whatever style the paint already has, so the width of 3 only shows under STROKE. The
     * centre (left+0.24, top+0.182) and radius 0.055 of baseSize put this circle inside the small
     * oval traced by buildRing.
     */
    public final void drawPupil(Canvas canvas) {
        paint.setStrokeWidth(3);
        canvas.drawCircle(insetBounds.left + 0.24f * baseSize,
                insetBounds.top + 0.182f * baseSize,
                0.055f * baseSize, paint);
    }

    /**
     * Adds to path without a reset, so the ring from buildRing is drawn in the same call. Under
     * even-odd fill, areas covered by both shapes stay empty. At baseSize 100 the disk bounds are
     * left+23.5, top+33.2, right-23.5 and bottom-14.
     */
    public final void drawDisk(Canvas canvas) {
        innerBounds.set(
                insetBounds.left  + 0.235f * baseSize,
                insetBounds.top   + 0.332f * baseSize,
                insetBounds.right - 0.235f * baseSize,
                insetBounds.bottom - 0.14f * baseSize
        );
        path.addArc(innerBounds, 0, 359);
        path.close();
        canvas.drawPath(path, paint);
    }

    public final void drawEyes(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(baseSize * 0.01f);
        // The ring is the disk's bounds pulled in by cornerInset on all four sides. At baseSize
        // 100 that is 5.5 more, giving left+29 and top+38.7.
        cornerInset = 0.055f * baseSize;
        innerBounds.set(
                insetBounds.left  + 0.235f * baseSize + cornerInset,
                insetBounds.top   + 0.332f * baseSize + cornerInset,
                insetBounds.right - 0.235f * baseSize - cornerInset,
                insetBounds.bottom - 0.14f * baseSize - cornerInset
        );
        canvas.drawArc(innerBounds, 0, 360, false, paint);
        // This leaves the paint in FILL, which is why every caller sets STROKE again before
        // drawPupil.
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(insetBounds.left + 0.427f * baseSize,
                insetBounds.top + 0.528f * baseSize,
                0.042f * baseSize, paint);
        canvas.drawCircle(insetBounds.left + 0.502f * baseSize,
                insetBounds.top + 0.602f * baseSize,
                0.017f * baseSize, paint);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        buildRing();
        drawDisk(canvas);
        drawEyes(canvas);
        paint.setStyle(Paint.Style.STROKE);
        drawPupil(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // parseColor throws IllegalArgumentException if "#" plus the string is not a valid colour.
        // Ring and disk use accentHex, while eyes and pupil use accentColor.
        paint.setColor(Color.parseColor("#" + accentHex));
        buildRing();
        drawDisk(canvas);
        paint.setColor(Color.parseColor("#" + accentColor));
        drawEyes(canvas);
        paint.setStyle(Paint.Style.STROKE);
        drawPupil(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // The gradient runs right to left, from 0.2 of baseSize right of centre to 0.3 left of it.
        float startX = insetBounds.centerX() + baseSize * 0.2f;
        float startY = insetBounds.centerY();
        float endX = insetBounds.centerX() - baseSize * 0.3f;
        float endY = insetBounds.centerY();
        initPrimaryGradient(startX, startY, endX, endY, 0f, 1.0f);
        paint.setColor(Color.parseColor("#" + accentHex));
        buildRing();
        canvas.drawPath(path, paint);

        paint.setShader(gradient);
        // Clearing the path here draws the disk alone with the gradient rather than merged with
        // the ring. drawPupil then fills, because buildRing left the style at FILL.
        path.reset();
        drawDisk(canvas);
        drawPupil(canvas);
        // Paint.reset drops the shader and antialiasing, so the eyes get plain accentHex and
        // antialiasing has to be set again.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + accentHex));
        drawEyes(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // super.onDraw runs first, so the icon is painted over anything the base draws.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

}
