/*
 * Draws a rounded outline with a notched top-right corner, a grid of small blocks, a corner
 * triangle and, in the foreground, a boxed plus sign. drawOverlay strokes and fills
 * drawStrokedGlyph in the flat accent color, then assigns the gradient shader and paints
 * drawHatchFill and drawBottomGlyph with it. drawHighlight calls the three geometry methods in
 * another order with the current paint. drawForeground outlines the same silhouette in the accent
 * hex and draws the plus, its frame and the corner strokes in accentColor. Every coordinate is a
 * fraction of baseSize around the center of insetBounds.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.ThemeCatalogBase;
import ui.icon.ShapeView;

public final class HatchGridShapeView extends ShapeView {
    public HatchGridShapeView(Context context, ThemeCatalogBase theme) {
        super(context, theme);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Supplies this icon's fixed pair of values to setColorAndAngle; the canvas argument is
        // unused.
        setColorAndAngle(3, 45);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // drawIcon runs after super.onDraw, so the icon passes are painted after the base pass.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // ---------------------------------------------------------
        // 1. DRAW PRIMARY GRADIENT (GLYPHS)
        // ---------------------------------------------------------

        // Pass the destination bounds as the gradient source
        RectF bounds = insetBounds;
        // The gradient runs diagonally from the top-left to the bottom-right corner of
        // insetBounds.
        initPrimaryGradient(
                bounds.left,
                bounds.top,
                bounds.right,
                bounds.bottom,
                0f, 1f
        );

        // ---------------------------------------------------------
        // 2. DRAW SHARED THEME ACCENT
        // ---------------------------------------------------------

        // Set paint color to the current theme accent
        paint.setColor(Color.parseColor("#" + accentHex));

        // Called while no shader is set, so both the stroked outline and its even-odd fill use the
        // flat accent. It also leaves the paint in FILL style, which the gradient shapes below
        // rely on.
        drawStrokedGlyph(canvas);

        // Initialize the shader
        paint.setShader(gradient);
        // Cleared because drawStrokedGlyph leaves its outline and rectangle contours in the path,
        // and drawHatchFill appends to the path instead of resetting it.
        path.reset();
        drawHatchFill(canvas);

        // drawBottomGlyph resets the path itself, so the hatch cells are not painted again with
        // the triangle.
        drawBottomGlyph(canvas);

        // ---------------------------------------------------------
        // 3. RESET STATE
        // ---------------------------------------------------------
        paint.reset();
        // Paint.reset() restores default flags, which turns anti-aliasing off, so it is switched
        // back on.
        paint.setAntiAlias(true);
    }

    /**
     * Adds one rectangle of 0.1425 by 0.0825 of baseSize per grid cell to the shared path and
     * draws after each cell. Since the path keeps earlier cells and is not reset on entry, any
     * contours already in it are drawn too.
     */
    public final void drawHatchFill(Canvas canvas) {
        // ---------------------------------------------------------
        // DRAW HATCH PATTERN (GRADIENT)
        // ---------------------------------------------------------
        // Grid positions are snapped to whole pixels; the path is not reset between cells
        for (int row = (int) (insetBounds.centerY() - 0.0525f * baseSize); row <= insetBounds.centerY() + 0.1525f * baseSize; row = (int) (row + 0.1325f * baseSize)) {
            // Start, step and limit are truncated to whole pixels. With baseSize 200 and a center
            // of (100, 100), rows go 89, 115, then 141 passes the limit 130.5; columns go 65, 103,
            // then 141 passes 104, giving a 2 by 2 grid. The loops advance only while each
            // truncated step adds at least one pixel, which needs baseSize above about 7.6 for
            // rows and 5.2 for columns.
            for (int col = (int) (insetBounds.centerX() - 0.1725f * baseSize); col <= insetBounds.centerX() + 0.02f * baseSize; col = (int) (col + 0.1925f * baseSize)) {
                path.moveTo(col, row);
                path.lineTo(col + 0.1425f * baseSize, row);
                path.lineTo(col + 0.1425f * baseSize, row + 0.0825f * baseSize);
                path.lineTo(col, row + 0.0825f * baseSize);
                // close() returns to the cell's top-left corner, so each cell is its own closed
                // contour.
                path.close();
                canvas.drawPath(path, paint);
            }
        }
    }

    /**
     * Resets the path and fills a right triangle with the current paint: its vertical leg is at
     * centerX + 0.120 from 0.490 to 0.265 of baseSize above center, and its horizontal leg reaches
     * centerX + 0.350.
     */
    public final void drawBottomGlyph(Canvas canvas) {
        // ---------------------------------------------------------
        // DRAW RIGHT TRIANGLE (GRADIENT)
        // ---------------------------------------------------------
        path.reset();

        path.moveTo(insetBounds.centerX() + 0.120f * baseSize, insetBounds.centerY() - 0.490f * baseSize); // Top Point
        path.lineTo(insetBounds.centerX() + 0.120f * baseSize, insetBounds.centerY() - 0.265f * baseSize); // Bottom Left

        path.lineTo(insetBounds.centerX() + 0.350f * baseSize, insetBounds.centerY() - 0.265f * baseSize); // Bottom Right
        path.close();

        canvas.drawPath(path, paint);
    }

    /**
     * Strokes the outer outline, then appends an inner rectangle contour to the same path and
     * fills the whole path, so the area between outline and rectangle is filled and the rectangle
     * stays a hole. It leaves the paint in FILL style and the path holding both contours.
     */
    public final void drawStrokedGlyph(Canvas canvas) {
        // ---------------------------------------------------------
        // STYLE 1: USE STROKE ONLY (Clean outlines & interiors)
        // ---------------------------------------------------------
        paint.setStyle(Paint.Style.STROKE);

        path.reset();

        path.moveTo(
                insetBounds.centerX() + 0.100f * baseSize,
                insetBounds.centerY() - 0.495f * baseSize
        );
        path.lineTo(
                insetBounds.centerX() - 0.290f * baseSize,
                insetBounds.centerY() - 0.495f * baseSize
        );

        // 1. Top Edge -> Left Arc
        path.quadTo(
                insetBounds.centerX() - 0.350f * baseSize,
                insetBounds.centerY() - 0.495f * baseSize,
                insetBounds.centerX() - 0.360f * baseSize,
                insetBounds.centerY() - 0.425f * baseSize
        );

        // Left Edge
        path.lineTo(
                insetBounds.centerX() - 0.360f * baseSize,
                insetBounds.centerY() + 0.425f * baseSize
        );

        // 2. Left Arc -> Bottom Edge
        path.quadTo(
                insetBounds.centerX() - 0.350f * baseSize,
                insetBounds.centerY() + 0.4925f * baseSize,
                insetBounds.centerX() - 0.290f * baseSize,
                insetBounds.centerY() + 0.4925f * baseSize
        );

        // 3. Bottom Edge
        path.lineTo(
                insetBounds.centerX() + 0.290f * baseSize,
                insetBounds.centerY() + 0.4925f * baseSize
        );

        // 4. Bottom Edge -> Right Arc
        path.quadTo(
                insetBounds.centerX() + 0.350f * baseSize,
                insetBounds.centerY() + 0.4925f * baseSize,
                insetBounds.centerX() + 0.360f * baseSize,
                insetBounds.centerY() + 0.425f * baseSize
        );

        // 5. Right Edge
        path.lineTo(
                insetBounds.centerX() + 0.360f * baseSize,
                insetBounds.centerY() - 0.2425f * baseSize
        );

        // 6. Inner step back to the top edge
        path.lineTo(
                insetBounds.centerX() + 0.100f * baseSize,
                insetBounds.centerY() - 0.2425f * baseSize
        );
        // close() runs straight up from (centerX + 0.100, centerY - 0.2425) to the start, so the
        // top-right corner is a rectangular notch 0.26 wide and 0.2525 tall in baseSize units;
        // drawBottomGlyph's triangle sits inside this notch.
        path.close();

        // Only the outline is in the path here, so the stroke does not include the rectangle.
        canvas.drawPath(path, paint);

        // ---------------------------------------------------------
        // 7. SMALL RECTANGLE (Middle)
        // ---------------------------------------------------------
        float diamondSize = 0.225f * baseSize; // Adjust this value to make the rectangle wider/narrower
        // The rectangle spans centerX - 0.225 to centerX + 0.215 and centerY - 0.105 to centerY +
        // 0.2125 of baseSize; with baseSize 200 that is 88 by 63.5 px.
        float yBase = insetBounds.centerY() - 0.105f * baseSize; // Adjust this to change Y position

        path.moveTo(
                insetBounds.centerX() - diamondSize,
                yBase
        );
        path.lineTo(
                insetBounds.centerX() + 0.215f * baseSize,
                insetBounds.centerY() - 0.105f * baseSize
        );

        path.lineTo(
                insetBounds.centerX() + 0.215f * baseSize,
                insetBounds.centerY() + 0.2125f * baseSize
        );

        path.lineTo(
                insetBounds.centerX() - diamondSize,
                insetBounds.centerY() + 0.2125f * baseSize
        );

        path.lineTo(
                insetBounds.centerX() - diamondSize,
                insetBounds.centerY() - 0.1065f * baseSize
        );

        // ---------------------------------------------------------
        // FILL THE WHOLE PATH (EVEN-ODD)
        // ---------------------------------------------------------
        paint.setStyle(Paint.Style.FILL);
        // Points inside the rectangle are enclosed by both contours, so EVEN_ODD leaves them
        // unfilled.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        // Runs the three geometry methods with the current paint; drawBottomGlyph and
        // drawStrokedGlyph each start from an empty path, while drawHatchFill appends its cells to
        // the contours drawStrokedGlyph leaves.
        drawBottomGlyph(canvas);
        drawStrokedGlyph(canvas);
        drawHatchFill(canvas);
    }

    /**
     * Draws the line-art layer: the outer silhouette in the accent hex, then the boxed plus and
     * the corner strokes in accentColor. anchorX and alphaScale hold the current center point and
     * accentX the current half-extent, each reassigned per group.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        // Shrink bounding box for proper alignment
        inflateBounds(-insetBounds.width() * 0.02f);

        // ---------------------------------------------------------
        // DRAW SQUIRCLE RING
        // ---------------------------------------------------------
        paint.setColor(Color.parseColor("#" + accentHex));
        anchorX = insetBounds.centerX();
        alphaScale = insetBounds.centerY();
        accentX = 0.496f * baseSize; // Half height

        {
            path.reset();
            // The outline is left open: it starts on the top edge at anchorX + 0.110 and ends on
            // the right edge at alphaScale - 0.5 * accentX, so the top-right corner stays empty
            // until the three strokes at the end fill it. With baseSize 200 the top edge is at
            // centerY - 99.2 and the right edge stops at centerY - 49.6.
            path.moveTo(anchorX + 0.110f * baseSize, alphaScale - accentX);
            path.lineTo(anchorX - 0.290f * baseSize, alphaScale - accentX);

            // 1. Top Edge -> Left Arc
            path.quadTo(anchorX - 0.365f * baseSize, alphaScale - accentX, anchorX - 0.362f * baseSize, alphaScale - accentX * 0.800f);

            // Left Edge
            path.lineTo(anchorX - 0.362f * baseSize, alphaScale + accentX * 0.800f);

            // 2. Left Arc -> Bottom Edge
            path.quadTo(anchorX - 0.365f * baseSize, alphaScale + accentX, anchorX - 0.290f * baseSize, alphaScale + accentX);

            // 3. Bottom Edge
            path.lineTo(anchorX + 0.290f * baseSize, alphaScale + accentX);

            // 4. Bottom Edge -> Right Arc
            path.quadTo(anchorX + 0.367f * baseSize, alphaScale + accentX, anchorX + 0.364f * baseSize, alphaScale + accentX * 0.800f);

            // 5. Right Edge
            path.lineTo(anchorX + 0.364f * baseSize, alphaScale - accentX * 0.500f);

            canvas.drawPath(path, paint);
        }

        // ---------------------------------------------------------
        // DRAW + SYMBOL
        // ---------------------------------------------------------
        paint.setColor(Color.parseColor("#" + accentColor));
        alphaScale = insetBounds.centerY() + 0.055f * baseSize; // Y position
        accentX = 0.133f * baseSize; // Plus arm length

        // 1. Vertical part of the plus
        path.reset();
        // With baseSize 200 the arm length is 26.6, so the vertical bar is 53.2 px tall and the
        // horizontal bar, at 1.5 times the arm, is 79.8 px wide.
        path.moveTo(anchorX, alphaScale - accentX);
        path.lineTo(anchorX, alphaScale + accentX);
        canvas.drawPath(path, paint);

        // 2. Horizontal part of the plus
        path.reset();
        path.moveTo(anchorX - accentX * 1.5f, alphaScale);
        path.lineTo(anchorX + accentX * 1.5f, alphaScale);
        canvas.drawPath(path, paint);

        // ---------------------------------------------------------
        // 3. RECTANGLE AROUND THE PLUS
        // ---------------------------------------------------------
        path.reset();
        // The frame's top and bottom sit at the vertical bar's ends, so the plus touches them.
        path.moveTo(anchorX - accentX * 1.530f, alphaScale - accentX);
        path.lineTo(anchorX - accentX * 1.530f, alphaScale + accentX);
        path.lineTo(anchorX + accentX * 1.500f, alphaScale + accentX);
        path.lineTo(anchorX + accentX * 1.500f, alphaScale - accentX);
        path.close();
        canvas.drawPath(path, paint);

        // ---------------------------------------------------------
        // 4. TOP STROKES (Diagonal, Vertical, Horizontal)
        // ---------------------------------------------------------
        paint.setStrokeCap(Paint.Cap.ROUND);

        // Restored to the silhouette's center and half height so the corner strokes meet the open
        // ends of the outline.
        alphaScale = insetBounds.centerY();
        accentX = 0.496f * baseSize;

        // 0. Diagonal line
        path.reset();
        // The three strokes form a triangle: the diagonal joins the outline's open top end to its
        // open right end, and the vertical and horizontal lines meet at (anchorX + 0.115,
        // alphaScale - 0.51 * accentX). With baseSize 200 the corner is 50.2 px wide and 48.6 px
        // tall.
        path.moveTo(anchorX + 0.115f * baseSize, alphaScale - accentX);
        path.lineTo(anchorX + 0.366f * baseSize, alphaScale - accentX * 0.51f);
        canvas.drawPath(path, paint);

        // 1. Vertical line
        path.reset();
        path.moveTo(anchorX + 0.115f * baseSize, alphaScale - accentX);
        path.lineTo(anchorX + 0.115f * baseSize, alphaScale - accentX * 0.51f);
        canvas.drawPath(path, paint);

        // 2. Horizontal line
        path.reset();
        path.moveTo(anchorX + 0.115f * baseSize, alphaScale - accentX * 0.51f);
        path.lineTo(anchorX + 0.366f * baseSize, alphaScale - accentX * 0.51f);
        canvas.drawPath(path, paint);
    }
}
