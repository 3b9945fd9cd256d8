/*
 * Draws a bowl-shaped icon with two strokes inside it, using one inherited Path and Paint shared
 * by every method. drawBowl resets the path and leaves the center and radius in insetX, insetY and
 * insetRadius. drawStrokes appends two contours to whatever the path already holds and reads those
 * fields, so it must run after drawBowl. The overlay fills the bowl with the accent color and
 * fills the strokes with the gradient. The highlight outlines both and then fills the combined
 * path even-odd. The foreground draws a separate curled bowl and two stems.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.config.ThemeCatalogBase;
import draw.PathHelper;
import ui.icon.ShapeView;

public final class RingIconView extends ShapeView {

    public RingIconView(Context context, ThemeCatalogBase config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas argument is unused; this only passes fixed values to the inherited
        // color-and-angle setter.
        setColorAndAngle(16, 90);
    }

    // ---------------------------------------------------------------
    // Overlay: filled bowl, then gradient-shaded strokes
    // ---------------------------------------------------------------

    @Override
    public final void drawOverlay(Canvas canvas) {
        // The gradient spans the inset bounds from corner to corner, but it is attached to the
        // paint only after the bowl, so the bowl keeps the flat accent color.
        initPrimaryGradient(insetBounds.left, insetBounds.top,
                insetBounds.right, insetBounds.bottom, 0f, 1f);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        paint.setStyle(Paint.Style.FILL);

        drawBowl(canvas);

        paint.setShader(gradient);
        // drawStrokes never resets the path, so without this reset the bowl contour would be
        // filled a second time with the gradient.
        path.reset();

        drawStrokes(canvas);

        // Paint.reset clears the shader, style and flags, so later passes do not inherit the
        // gradient; anti-aliasing has to be switched back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    // ---------------------------------------------------------------
    // Foreground: bowl with bottom curl, then two stems
    // ---------------------------------------------------------------

    @Override
    public final void drawForeground(Canvas canvas) {
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        // These writes overwrite the values drawBowl leaves behind: with baseSize 100 the center
        // moves 8 px above the bounds center and the radius is 41 px.
        insetX = insetBounds.centerX();
        insetY = insetBounds.centerY() - (baseSize * 0.08f);
        insetRadius = baseSize * 0.41f;

        innerBounds.set(insetX - insetRadius, insetY - insetRadius,
                insetX + insetRadius, insetY + insetRadius);
        path.reset();

        // Bowl — arc + bottom curl.
        path.arcTo(innerBounds, 90f, 280f, true);
        path.cubicTo(
                insetX + (baseSize * 0.36f), insetBounds.bottom - (baseSize * 0.25f),
                insetX + (baseSize * 0.20f), insetBounds.bottom - (baseSize * 0.12f),
                insetX,
                insetBounds.bottom - (baseSize * 0.01f));
        path.close();
        canvas.drawPath(path, paint);

        paint.setStrokeCap(Paint.Cap.ROUND);
        // The stems take their color from accentColor, whereas the bowl above used accentHex; the
        // join helper receives the paint and a round join.
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(
                app.config.PathHelper.setJoinAndStartColor(paint, Paint.Join.ROUND, "#"), accentColor, paint);

        // Two stems
        drawStem(insetBounds.left + baseSize * 0.29f,
                insetBounds.top + (baseSize * 0.30f), canvas);
        // The second stem sits 0.255 baseSize right of the first at the same height. At baseSize
        // 100 that is 25.5 px, more than one stem's 18 px width, so the stems stay apart.
        drawStem(insetBounds.left + baseSize * 0.545f,
                insetBounds.top + (baseSize * 0.30f), canvas);
    }

    // ---------------------------------------------------------------
    // Highlight: outlined bowl and strokes, then an even-odd fill
    // ---------------------------------------------------------------

    @Override
    public final void drawHighlight(Canvas canvas) {
        // Only the style changes here; color and shader are whatever the paint already holds.
        paint.setStyle(Paint.Style.STROKE);

        // drawBowl strokes the bowl alone, then drawStrokes strokes bowl and strokes together, so
        // the bowl outline is drawn twice and the path ends up holding all three contours.
        drawBowl(canvas);
        drawStrokes(canvas);

        paint.setStyle(Paint.Style.FILL);
        // With even-odd filling, any stroke contour lying inside the bowl contour counts as
        // outside and shows as a hole in the filled bowl.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Builds one closed stem outline anchored at (startX, startY), with every offset a fraction of
     * baseSize. The outline runs along the top, down the right side to a curve ending 0.31
     * baseSize below startY, and back up the left to the rounded top-left corner. It resets the
     * shared path first and draws with the current paint.
     */
    public final void drawStem(float startX, float startY, Canvas canvas) {
        path.reset();
        path.moveTo(startX + (baseSize * 0.03f), startY);
        path.lineTo(startX + (baseSize * 0.14f), startY);
        path.quadTo(startX + (baseSize * 0.175f), startY, startX + (baseSize * 0.17f), startY + (baseSize * 0.05f));
        PathHelper.lineToBelow(baseSize, 0.22f, startY, path, startX + (baseSize * 0.17f));
        path.quadTo(startX + (baseSize * 0.16f), startY + (baseSize * 0.30f),
                startX + (baseSize * 0.06f), startY + (baseSize * 0.31f));
        PathHelper.lineToBelow(baseSize, 0.25f, startY, path, startX + (baseSize * 0.06f));
        path.quadTo(startX + (baseSize * 0.11f), startY + (baseSize * 0.25f),
                startX + (baseSize * 0.11f), startY + (baseSize * 0.19f));
        PathHelper.lineToBelow(baseSize, 0.19f, startY, path, startX + (baseSize * 0.03f));
        path.quadTo(startX - (baseSize * 0.02f), startY + (baseSize * 0.195f),
                startX - (baseSize * 0.01f), startY + (baseSize * 0.14f));
        PathHelper.lineToBelow(baseSize, 0.05f, startY, path, startX - (baseSize * 0.01f));
        path.quadTo(startX - (baseSize * 0.01f), startY,
                startX + (baseSize * 0.03f), startY);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Outlines the bowl around the bounds center with radius baseSize/2. It starts at the bottom
     * center, goes up, then draws a 270-degree arc from the bottom round through left and top to
     * three o'clock, and ends with a quadratic curve back to the start. At baseSize 100 the arc
     * radius is 41.5 px.
     */
    public final void drawBowl(Canvas canvas) {
        insetX = insetBounds.centerX();
        insetY = insetBounds.centerY();
        insetRadius = baseSize * 0.5f;
        path.reset();
        path.moveTo(insetX, insetY + insetRadius);
        PathHelper.lineToBelow(insetRadius, 0.7f, insetY, path, insetX);

        // The arc center is shifted vertically from insetY by a bounds-based helper. forceMoveTo
        // false links the arc to the current point with a straight segment, keeping a single
        // contour.
        strokeInsetY = PathHelper.percentAbove(insetBounds, 7.05f, 100f, insetY);
        arcX = insetRadius * 0.83f;
        path.arcTo(insetX - arcX, strokeInsetY - arcX, insetX + arcX, strokeInsetY + arcX,
                90f, 270f, false);

        path.quadTo(insetX + (baseSize * 0.5f * 0.805f), insetY + (baseSize * 0.5f * 0.610f),
                insetX, insetY + (baseSize * 0.5f));
        canvas.drawPath(path, paint);
    }

    /**
     * Appends two identical stroke outlines anchored left and right of insetX at the shared height
     * strokeInsetY. Each outline opens with its own move, so each forms a separate contour. With
     * insetRadius 50, each outline spans from 12.5 px left of its anchor to 6.25 px right of it.
     */
    public final void drawStrokes(Canvas canvas) {
        strokeInsetX = app.config.PathHelper.leftOf(insetBounds, 10f, 100f, insetX);
        strokeInsetY = PathHelper.percentAbove(insetBounds, 10f, 100f, insetY);
        PathHelper.moveToAbove(insetRadius, 0.15f, strokeInsetY, path,
                strokeInsetX - (insetRadius * 0.25f));
        PathHelper.lineToBelow(insetRadius, 0.15f, strokeInsetY, path,
                strokeInsetX - (insetRadius * 0.25f));
        path.quadTo(strokeInsetX - (insetRadius * 0.25f),
                strokeInsetY + (insetRadius * 0.2f),
                strokeInsetX - (insetRadius * 0.2f),
                strokeInsetY + (insetRadius * 0.2f));
        PathHelper.lineToBelow(insetRadius, 0.2f, strokeInsetY, path,
                strokeInsetX - (insetRadius * 0.01f));
        path.quadTo(strokeInsetX + (insetRadius * 0.015f),
                strokeInsetY + (insetRadius * 0.305f),
                strokeInsetX - (insetRadius * 0.12f),
                strokeInsetY + (insetRadius * 0.325f));
        PathHelper.lineToBelow(insetRadius, 0.435f, strokeInsetY, path,
                strokeInsetX - (insetRadius * 0.12f));
        path.quadTo(strokeInsetX + (insetRadius * 0.05f),
                strokeInsetY + (insetRadius * 0.425f),
                strokeInsetX + (insetRadius * 0.12f),
                strokeInsetY + (insetRadius * 0.275f));
        PathHelper.lineToAbove(insetRadius, 0.15f, strokeInsetY, path,
                strokeInsetX + (insetRadius * 0.12f));
        path.quadTo(strokeInsetX + (insetRadius * 0.125f),
                strokeInsetY - (insetRadius * 0.185f),
                strokeInsetX + (insetRadius * 0.08f),
                strokeInsetY - (insetRadius * 0.185f));
        PathHelper.lineToAbove(insetRadius, 0.185f, strokeInsetY, path,
                strokeInsetX - (insetRadius * 0.205f));
        path.quadTo(strokeInsetX - (insetRadius * 0.25f),
                strokeInsetY - (insetRadius * 0.185f),
                strokeInsetX - (insetRadius * 0.25f),
                strokeInsetY - (insetRadius * 0.15f));
        // Only strokeInsetX changes for the second copy, so the steps below repeat the first
        // outline's offsets exactly at the new anchor.
        strokeInsetX = app.config.PathHelper.rightOf(insetBounds, 16.5f, 100f, insetX);
        PathHelper.moveToAbove(insetRadius, 0.15f, strokeInsetY, path,
                strokeInsetX - (insetRadius * 0.25f));
        PathHelper.lineToBelow(insetRadius, 0.15f, strokeInsetY, path,
                strokeInsetX - (insetRadius * 0.25f));
        path.quadTo(strokeInsetX - (insetRadius * 0.25f),
                strokeInsetY + (insetRadius * 0.2f),
                strokeInsetX - (insetRadius * 0.2f),
                strokeInsetY + (insetRadius * 0.2f));
        PathHelper.lineToBelow(insetRadius, 0.2f, strokeInsetY, path,
                strokeInsetX - (insetRadius * 0.01f));
        path.quadTo(strokeInsetX + (insetRadius * 0.015f),
                strokeInsetY + (insetRadius * 0.305f),
                strokeInsetX - (insetRadius * 0.12f),
                strokeInsetY + (insetRadius * 0.325f));
        PathHelper.lineToBelow(insetRadius, 0.435f, strokeInsetY, path,
                strokeInsetX - (insetRadius * 0.12f));
        path.quadTo(strokeInsetX + (insetRadius * 0.05f),
                strokeInsetY + (insetRadius * 0.425f),
                strokeInsetX + (insetRadius * 0.12f),
                strokeInsetY + (insetRadius * 0.275f));
        PathHelper.lineToAbove(insetRadius, 0.15f, strokeInsetY, path,
                strokeInsetX + (insetRadius * 0.12f));
        path.quadTo(strokeInsetX + (insetRadius * 0.125f),
                strokeInsetY - (insetRadius * 0.185f),
                strokeInsetX + (insetRadius * 0.08f),
                strokeInsetY - (insetRadius * 0.185f));
        PathHelper.lineToAbove(insetRadius, 0.185f, strokeInsetY, path,
                strokeInsetX - (insetRadius * 0.205f));
        path.quadTo(strokeInsetX - (insetRadius * 0.25f),
                strokeInsetY - (insetRadius * 0.185f),
                strokeInsetX - (insetRadius * 0.25f),
                strokeInsetY - (insetRadius * 0.15f));
        // This single draw includes the two stroke outlines and whatever earlier contours the path
        // still holds.
        canvas.drawPath(path, paint);
    }
}
