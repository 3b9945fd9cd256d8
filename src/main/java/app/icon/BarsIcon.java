/*
 * Draws a bar-chart icon on the canvas supplied by the ShapeView base, reusing its shared paint,
 * path, insetBounds, baseSize and colour strings. Every coordinate is an insetBounds edge plus a
 * fraction of baseSize, so the picture scales with baseSize. Four filled rounded bars stand on the
 * bottom edge: three short ones of rising height and one nearly full-height bar at the right.
 * drawForeground draws a separate picture: two stacked rounded panels with dots and dashes, and a
 * circle on a horizontal line joined to the panels by a short stub. Because paint and path are
 * shared, each shape resets the path, and style, colour and shader carry over from whichever step
 * last set them.
 */
package app.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import app.config.ThemeCatalogBase;
import ui.icon.ShapeView;

public final class BarsIcon extends ShapeView {

    public BarsIcon(Context context, ThemeCatalogBase config) {
        super(context, config);
    }

    /**
     * The canvas argument is not used; the only input is the pair of constants passed to
     * setColorAndAngle.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(34, 45);
    }

    /**
     * super.onDraw runs before drawIcon, so anything the base view paints lies underneath this
     * icon's shapes.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * No colour or shader is set here, so both helpers paint with whatever the paint holds on
     * entry. drawLeftBars must run first because it sets FILL, and drawRightBar has no style of
     * its own.
     */
    @Override
    public final void drawHighlight(Canvas canvas) {
        drawLeftBars(canvas);
        drawRightBar(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // The style is not set at this point, so the two panels are filled or outlined according
        // to the style the paint already has. Round cap and join only shape stroked edges.
        paint.setColor(Color.parseColor("#" + accentHex));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);

        // First panel, a rounded rectangle. With baseSize 100 and insetBounds starting at (0,0),
        // the straight edges run from x 18 along y 1 and y 34. Each side bulges outward through
        // two quad curves, reaching about x 98.5 on the right at y 18.
        path.reset();
        path.moveTo(
                insetBounds.left + baseSize * 0.18f,
                insetBounds.top + baseSize * 0.01f
        );
        path.lineTo(
                insetBounds.right - baseSize * 0.18f,
                insetBounds.top + baseSize * 0.01f
        );

        path.quadTo(
                insetBounds.right - baseSize * 0.01f,
                insetBounds.top + baseSize * 0.03f,
                insetBounds.right - baseSize * 0.015f,
                insetBounds.top + baseSize * 0.18f
        );
        path.quadTo(
                insetBounds.right - baseSize * 0.01f,
                insetBounds.top + baseSize * 0.32f,
                insetBounds.right - baseSize * 0.18f,
                insetBounds.top + baseSize * 0.34f
        );

        path.lineTo(
                insetBounds.left + baseSize * 0.18f,
                insetBounds.top + baseSize * 0.34f
        );

        path.quadTo(
                insetBounds.left + baseSize * 0.01f,
                insetBounds.top + baseSize * 0.34f,
                insetBounds.left + baseSize * 0.015f,
                insetBounds.top + baseSize * 0.18f
        );
        path.quadTo(
                insetBounds.left + baseSize * 0.01f,
                insetBounds.top + baseSize * 0.03f,
                insetBounds.left + baseSize * 0.18f,
                insetBounds.top + baseSize * 0.01f
        );

        canvas.drawPath(path, paint);

        // Second panel, built the same way one panel lower. Its top edge at 0.34 is the first
        // panel's bottom edge, so the two panels share a border; its bottom sits at 0.68.
        path.reset();
        path.moveTo(
                insetBounds.left + baseSize * 0.18f,
                insetBounds.top + baseSize * 0.34f
        );
        path.lineTo(
                insetBounds.right - baseSize * 0.18f,
                insetBounds.top + baseSize * 0.34f
        );

        path.quadTo(
                insetBounds.right - baseSize * 0.01f,
                insetBounds.top + baseSize * 0.37f,
                insetBounds.right - baseSize * 0.015f,
                insetBounds.top + baseSize * 0.52f
        );
        path.quadTo(
                insetBounds.right - baseSize * 0.01f,
                insetBounds.top + baseSize * 0.66f,
                insetBounds.right - baseSize * 0.18f,
                insetBounds.top + baseSize * 0.68f
        );

        path.lineTo(
                insetBounds.left + baseSize * 0.18f,
                insetBounds.top + baseSize * 0.68f
        );

        path.quadTo(
                insetBounds.left + baseSize * 0.01f,
                insetBounds.top + baseSize * 0.68f,
                insetBounds.left + baseSize * 0.015f,
                insetBounds.top + baseSize * 0.52f
        );
        path.quadTo(
                insetBounds.left + baseSize * 0.01f,
                insetBounds.top + baseSize * 0.34f,
                insetBounds.left + baseSize * 0.18f,
                insetBounds.top + baseSize * 0.34f
        );

        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor("#" + accentColor));
        path.reset();

        path.reset();
        // Short dashes from 0.31 to 0.49 across, at y 0.18 and 0.51. These are roughly the
        // vertical middles of the two panels (0.01–0.34 and 0.34–0.68), drawn in accentColor
        // rather than accentHex.
        path.moveTo(
                insetBounds.left + baseSize * 0.31f,
                insetBounds.top + baseSize * 0.18f
        );
        path.lineTo(
                insetBounds.left + baseSize * 0.49f,
                insetBounds.top + baseSize * 0.18f
        );
        canvas.drawPath(path, paint);

        path.reset();
        path.moveTo(
                insetBounds.left + baseSize * 0.31f,
                insetBounds.top + baseSize * 0.51f
        );
        path.lineTo(
                insetBounds.left + baseSize * 0.49f,
                insetBounds.top + baseSize * 0.51f
        );
        canvas.drawPath(path, paint);

        // round
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        // FILL is set just above, so the dots are solid. There are three per panel, on the same
        // rows as the dashes. At baseSize 100 they sit at x 19.5, 67.3 and 81 with radius 3.5. The
        // first dot, ending at 23, clears the dash that starts at 31.
        canvas.drawCircle(
                insetBounds.left + baseSize * 0.195f,
                insetBounds.top + baseSize * 0.18f,
                baseSize * 0.035f,
                paint
        );
        canvas.drawCircle(
                insetBounds.left + baseSize * 0.673f,
                insetBounds.top + baseSize * 0.18f,
                baseSize * 0.035f,
                paint
        );
        canvas.drawCircle(
                insetBounds.left + baseSize * 0.81f,
                insetBounds.top + baseSize * 0.18f,
                baseSize * 0.035f,
                paint
        );

        path.reset();
        canvas.drawCircle(
                insetBounds.left + baseSize * 0.195f,
                insetBounds.top + baseSize * 0.51f,
                baseSize * 0.035f,
                paint
        );
        canvas.drawCircle(
                insetBounds.left + baseSize * 0.673f,
                insetBounds.top + baseSize * 0.51f,
                baseSize * 0.035f,
                paint
        );
        canvas.drawCircle(
                insetBounds.left + baseSize * 0.81f,
                insetBounds.top + baseSize * 0.51f,
                baseSize * 0.035f,
                paint
        );

        // The paint switches back to accentHex and to STROKE, so the circle and the lines after it
        // are outlines. Centred at 0.5, 0.88 with radius 0.11, the circle spans 0.39 to 0.61
        // horizontally when insetBounds is baseSize wide.
        paint.setColor(Color.parseColor("#" + accentHex));
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(
                insetBounds.left + baseSize * 0.5f,
                insetBounds.top + baseSize * 0.88f,
                baseSize * 0.11f,
                paint
        );

        // line
        path.reset();
        // Left line from 0.005 to 0.36. It stops 0.03 short of the circle's left edge at 0.39, and
        // the right-hand line below mirrors it from the right edge.
        path.moveTo(
                insetBounds.left + baseSize * 0.005f,
                insetBounds.top + baseSize * 0.88f
        );
        path.lineTo(
                insetBounds.left + baseSize * 0.36f,
                insetBounds.top + baseSize * 0.88f
        );
        canvas.drawPath(path, paint);

        path.reset();
        path.moveTo(
                insetBounds.right - baseSize * 0.005f,
                insetBounds.top + baseSize * 0.88f
        );
        path.lineTo(
                insetBounds.right - baseSize * 0.36f,
                insetBounds.top + baseSize * 0.88f
        );
        canvas.drawPath(path, paint);

        path.reset();
        // A vertical stub from the second panel's bottom at 0.68 down to 0.75. It stops 0.02 above
        // the circle's top at 0.77, visually linking panel and circle.
        path.moveTo(
                insetBounds.right - baseSize * 0.5f,
                insetBounds.top + baseSize * 0.68f
        );
        path.lineTo(
                insetBounds.right - baseSize * 0.5f,
                insetBounds.top + baseSize * 0.75f
        );
        canvas.drawPath(path, paint);
    }

    /**
     * The gradient endpoints run horizontally through the vertical centre across the last fifth of
     * baseSize. That roughly covers the right bar, which spans 0.795 to 0.975.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        initPrimaryGradient(
                insetBounds.right - baseSize * 0.2f,
                insetBounds.centerY(),
                insetBounds.right,
                insetBounds.centerY(),
                0f,
                1f
        );

        // The left bars are drawn in solid accentHex before any shader is set, so only the right
        // bar gets the gradient.
        paint.setColor(Color.parseColor("#" + accentHex));
        drawLeftBars(canvas);

        paint.setShader(gradient);
        drawRightBar(canvas);

        // paint.reset clears the shader, colour and style left by this method, so later drawing
        // does not inherit the gradient. Anti-aliasing is switched back on because the reset turns
        // it off as well.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * A rounded bar 0.18 of baseSize wide (0.795 to 0.975) and 0.98 tall (bottom-0.01 up to
     * bottom-0.99). Each corner is a quad curve about 0.045 wide and 0.05 high. It sets no style,
     * so callers prepare the paint first.
     */
    public final void drawRightBar(Canvas canvas) {
        path.reset();
        path.moveTo(
                insetBounds.left + baseSize * 0.84f,
                insetBounds.bottom - baseSize * 0.01f
        );

        path.lineTo(
                insetBounds.left + baseSize * 0.94f,
                insetBounds.bottom - baseSize * 0.01f
        );
        path.quadTo(
                insetBounds.left + baseSize * 0.975f,
                insetBounds.bottom - baseSize * 0.01f,
                insetBounds.left + baseSize * 0.975f,
                insetBounds.bottom - baseSize * 0.06f
        );

        path.lineTo(
                insetBounds.left + baseSize * 0.975f,
                insetBounds.bottom - baseSize * 0.94f
        );
        path.quadTo(
                insetBounds.left + baseSize * 0.975f,
                insetBounds.bottom - baseSize * 0.99f,
                insetBounds.left + baseSize * 0.93f,
                insetBounds.bottom - baseSize * 0.99f
        );

        path.lineTo(
                insetBounds.left + baseSize * 0.84f,
                insetBounds.bottom - baseSize * 0.99f
        );
        path.quadTo(
                insetBounds.left + baseSize * 0.795f,
                insetBounds.bottom - baseSize * 0.99f,
                insetBounds.left + baseSize * 0.795f,
                insetBounds.bottom - baseSize * 0.94f
        );

        path.lineTo(
                insetBounds.left + baseSize * 0.795f,
                insetBounds.bottom - baseSize * 0.06f
        );
        path.quadTo(
                insetBounds.left + baseSize * 0.795f,
                insetBounds.bottom - baseSize * 0.01f,
                insetBounds.left + baseSize * 0.84f,
                insetBounds.bottom - baseSize * 0.01f
        );

        canvas.drawPath(path, paint);
    }

    /**
     * Sets FILL, which also serves the drawRightBar call that follows in both callers. Then draws
     * three rounded bars, each about 0.18 of baseSize wide and built the same way: bottom edge at
     * bottom-0.01, corners from quad curves. Their tops rise from left to right.
     */
    public final void drawLeftBars(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        // First bar: x 0.03 to 0.21, top at bottom-0.345.
        path.reset();
        path.moveTo(
                insetBounds.left + baseSize * 0.07f,
                insetBounds.bottom - baseSize * 0.01f
        );

        path.lineTo(
                insetBounds.left + baseSize * 0.16f,
                insetBounds.bottom - baseSize * 0.01f
        );
        path.quadTo(
                insetBounds.left + baseSize * 0.21f,
                insetBounds.bottom - baseSize * 0.01f,
                insetBounds.left + baseSize * 0.21f,
                insetBounds.bottom - baseSize * 0.06f
        );

        path.lineTo(
                insetBounds.left + baseSize * 0.21f,
                insetBounds.bottom - baseSize * 0.29f
        );
        path.quadTo(
                insetBounds.left + baseSize * 0.21f,
                insetBounds.bottom - baseSize * 0.345f,
                insetBounds.left + baseSize * 0.16f,
                insetBounds.bottom - baseSize * 0.345f
        );

        path.lineTo(
                insetBounds.left + baseSize * 0.07f,
                insetBounds.bottom - baseSize * 0.345f
        );

        path.quadTo(
                insetBounds.left + baseSize * 0.03f,
                insetBounds.bottom - baseSize * 0.345f,
                insetBounds.left + baseSize * 0.03f,
                insetBounds.bottom - baseSize * 0.29f
        );
        path.lineTo(
                insetBounds.left + baseSize * 0.03f,
                insetBounds.bottom - baseSize * 0.06f
        );

        path.quadTo(
                insetBounds.left + baseSize * 0.03f,
                insetBounds.bottom - baseSize * 0.01f,
                insetBounds.left + baseSize * 0.07f,
                insetBounds.bottom - baseSize * 0.01f
        );
        canvas.drawPath(path, paint);

        // Second bar: x 0.285 to 0.465, top at bottom-0.552. The bars are spaced so a gap of 0.075
        // of baseSize separates neighbours.
        path.reset();
        path.moveTo(
                insetBounds.left + baseSize * 0.325f,
                insetBounds.bottom - baseSize * 0.01f
        );

        path.lineTo(
                insetBounds.left + baseSize * 0.42f,
                insetBounds.bottom - baseSize * 0.01f
        );
        path.quadTo(
                insetBounds.left + baseSize * 0.465f,
                insetBounds.bottom - baseSize * 0.01f,
                insetBounds.left + baseSize * 0.465f,
                insetBounds.bottom - baseSize * 0.06f
        );

        path.lineTo(
                insetBounds.left + baseSize * 0.465f,
                insetBounds.bottom - baseSize * 0.495f
        );
        path.quadTo(
                insetBounds.left + baseSize * 0.465f,
                insetBounds.bottom - baseSize * 0.552f,
                insetBounds.left + baseSize * 0.42f,
                insetBounds.bottom - baseSize * 0.552f
        );

        path.lineTo(
                insetBounds.left + baseSize * 0.325f,
                insetBounds.bottom - baseSize * 0.552f
        );

        path.quadTo(
                insetBounds.left + baseSize * 0.285f,
                insetBounds.bottom - baseSize * 0.552f,
                insetBounds.left + baseSize * 0.285f,
                insetBounds.bottom - baseSize * 0.495f
        );

        path.lineTo(
                insetBounds.left + baseSize * 0.285f,
                insetBounds.bottom - baseSize * 0.06f
        );
        path.quadTo(
                insetBounds.left + baseSize * 0.285f,
                insetBounds.bottom - baseSize * 0.01f,
                insetBounds.left + baseSize * 0.325f,
                insetBounds.bottom - baseSize * 0.01f
        );
        canvas.drawPath(path, paint);

        // Third bar: x 0.54 to 0.72, top at bottom-0.78. The 0.075 gap to the right bar at 0.795
        // repeats the same spacing.
        path.reset();
        path.moveTo(
                insetBounds.left + baseSize * 0.58f,
                insetBounds.bottom - baseSize * 0.01f
        );

        path.lineTo(
                insetBounds.left + baseSize * 0.675f,
                insetBounds.bottom - baseSize * 0.01f
        );
        path.quadTo(
                insetBounds.left + baseSize * 0.72f,
                insetBounds.bottom - baseSize * 0.01f,
                insetBounds.left + baseSize * 0.72f,
                insetBounds.bottom - baseSize * 0.06f
        );

        path.lineTo(
                insetBounds.left + baseSize * 0.72f,
                insetBounds.bottom - baseSize * 0.73f
        );
        path.quadTo(
                insetBounds.left + baseSize * 0.72f,
                insetBounds.bottom - baseSize * 0.78f,
                insetBounds.left + baseSize * 0.675f,
                insetBounds.bottom - baseSize * 0.78f
        );

        path.lineTo(
                insetBounds.left + baseSize * 0.58f,
                insetBounds.bottom - baseSize * 0.78f
        );

        path.quadTo(
                insetBounds.left + baseSize * 0.54f,
                insetBounds.bottom - baseSize * 0.78f,
                insetBounds.left + baseSize * 0.54f,
                insetBounds.bottom - baseSize * 0.73f
        );
        path.lineTo(
                insetBounds.left + baseSize * 0.54f,
                insetBounds.bottom - baseSize * 0.06f
        );
        path.quadTo(
                insetBounds.left + baseSize * 0.54f,
                insetBounds.bottom - baseSize * 0.01f,
                insetBounds.left + baseSize * 0.58f,
                insetBounds.bottom - baseSize * 0.01f
        );
        canvas.drawPath(path, paint);
    }
}
