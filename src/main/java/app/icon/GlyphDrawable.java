/*
 * Draws a two-part vector glyph on a Canvas from straight and quadratic path segments, all sized
 * from baseSize and placed around the center of insetBounds. Every drawing method writes the
 * shared centerX, centerY and accentX fields and the shared path, then paints with the shared
 * paint. The result therefore depends on the order of calls and on how the caller set up the paint
 * beforehand. Most parts sit up-left or down-right of the bounds' center, offset by 0.202 ×
 * baseSize on each axis. The overridden entry points combine these shape methods with gradients,
 * colors, stroke and fill settings, and fill rules.
 */
package app.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.CanvasHelper;
import app.config.ThemeCatalogBase;
import y.PathHelper;
import ui.icon.ShapeView;

/**
 * Holds no state of its own: every coordinate, the path and the paint come from ShapeView fields,
 * and each method overwrites them as it runs.
 */
public final class GlyphDrawable extends ShapeView {
    public GlyphDrawable(Context context, ThemeCatalogBase catalog) {
        super(context, catalog);
    }

    /**
     * Builds one closed outline around the up-left center at accentX = 0.295 × baseSize, then
     * paints it with whatever color, shader and style the paint holds at call time.
     */
    public final void drawLeftCrescent(Canvas canvas) {
        RectF bounds = this.insetBounds;
        // Worked example: with baseSize 100 and bounds centered at (50, 50), the center becomes
        // (29.8, 29.8) and accentX becomes 29.5, so the moveTo below starts at (49.86, 0.3).
        this.centerX = bounds.centerX() - this.baseSize * 0.202f;
        this.centerY = bounds.centerY() - this.baseSize * 0.202f;
        this.accentX = this.baseSize * 0.295f;
        // Clears any earlier contours so only this outline is painted. Later appenders such as
        // drawLargeBody rely on this outline still being in the path when the caller does not
        // reset it.
        this.path.reset();
        path.moveTo(this.centerX + this.accentX * 0.68f, this.centerY - this.accentX);
        path.quadTo(this.centerX + this.accentX * 0.95f, this.centerY - this.accentX * 0.95f, this.centerX + this.accentX, this.centerY - this.accentX * 0.68f);
        PathHelper.lineToAbove(this.accentX, 0.46f, this.centerY, path, this.centerX + this.accentX * 1.32f);
        path.quadTo(this.centerX + this.accentX * 1.4f, this.centerY - this.accentX * 0.38f, this.centerX + this.accentX * 1.32f, this.centerY - this.accentX * 0.3f);
        PathHelper.lineToAbove(this.accentX, 0.065f, this.centerY, path, this.centerX + this.accentX);
        PathHelper.lineToBelow(this.accentX, 0.18f, this.centerY, path, this.centerX + this.accentX);
        PathHelper.lineToBelow(this.accentX, 0.18f, this.centerY, path, this.centerX + this.accentX * 0.68f);
        path.quadTo(this.centerX + this.accentX * 0.24f, this.centerY + this.accentX * 0.24f, this.centerX + this.accentX * 0.18f, this.centerY + this.accentX * 0.68f);
        path.lineTo(this.centerX + this.accentX * 0.18f, this.centerY + this.accentX);
        path.lineTo(this.centerX - this.accentX * 0.68f, this.centerY + this.accentX);
        path.quadTo(this.centerX - this.accentX * 0.95f, this.centerY + this.accentX * 0.95f, this.centerX - this.accentX, this.centerY + this.accentX * 0.68f);
        PathHelper.lineToAbove(this.accentX, 0.68f, this.centerY, path, this.centerX - this.accentX);
        path.quadTo(this.centerX - this.accentX * 0.95f, this.centerY - this.accentX * 0.95f, this.centerX - this.accentX * 0.68f, this.centerY - this.accentX);
        // Closing joins the last corner back to the starting point so that a FILL paint covers a
        // closed region.
        path.close();
        canvas.drawPath(path, this.paint);
    }

    /**
     * Counterpart of drawLeftCrescent around the down-right center. Its points largely mirror the
     * left outline through its center, since the signs of the x and y offsets are swapped, but it
     * does not reset or close identically on every step.
     */
    public final void drawRightCrescent(Canvas canvas) {
        RectF bounds = this.insetBounds;
        this.centerX = bounds.centerX() + this.baseSize * 0.202f;
        this.centerY = bounds.centerY() + this.baseSize * 0.202f;
        // Leaves accentX at 0.295 × baseSize. drawLargeBody, called right after this in
        // drawOverlay, scales that value rather than setting its own.
        this.accentX = this.baseSize * 0.295f;
        // Reset here as well, so the right outline is never painted together with the left one.
        this.path.reset();
        path.moveTo(this.centerX - this.accentX * 0.68f, this.centerY + this.accentX);
        path.quadTo(this.centerX - this.accentX * 0.95f, this.centerY + this.accentX * 0.95f, this.centerX - this.accentX, this.centerY + this.accentX * 0.68f);
        PathHelper.lineToBelow(this.accentX, 0.46f, this.centerY, path, this.centerX - this.accentX * 1.32f);
        path.quadTo(this.centerX - this.accentX * 1.4f, this.centerY + this.accentX * 0.38f, this.centerX - this.accentX * 1.32f, this.centerY + this.accentX * 0.3f);
        PathHelper.lineToBelow(this.accentX, 0.065f, this.centerY, path, this.centerX - this.accentX);
        PathHelper.lineToAbove(this.accentX, 0.68f, this.centerY, path, this.centerX - this.accentX);
        path.quadTo(this.centerX - this.accentX * 0.95f, this.centerY - this.accentX * 0.95f, this.centerX - this.accentX * 0.68f, this.centerY - this.accentX);
        path.lineTo(this.centerX + this.accentX * 0.68f, this.centerY - this.accentX);
        path.quadTo(this.centerX + this.accentX * 0.95f, this.centerY - this.accentX * 0.95f, this.centerX + this.accentX, this.centerY - this.accentX * 0.68f);
        PathHelper.lineToBelow(this.accentX, 0.68f, this.centerY, path, this.centerX + this.accentX);
        path.quadTo(this.centerX + this.accentX * 0.95f, this.centerY + this.accentX * 0.95f, this.centerX + this.accentX * 0.68f, this.centerY + this.accentX);
        path.close();
        canvas.drawPath(path, this.paint);
    }

    // Scales the current accentX instead of recomputing it and appends to the current path without resetting it.
    public final void drawLargeBody(Canvas canvas) {
        RectF bounds = this.insetBounds;
        this.centerX = bounds.centerX() - this.baseSize * 0.202f;
        this.centerY = bounds.centerY() - this.baseSize * 0.202f;
        // Depends on the preceding call. After either crescent method, accentX = 0.295 × baseSize
        // × 0.36 = 0.1062 × baseSize, which is 10.62 for baseSize 100. A second call without a
        // fresh crescent shrinks it again by 0.36, to 3.82.
        this.accentX = this.accentX * 0.36f;
        // moveTo opens a new contour. Anything already in the path stays and is painted again
        // together with this body.
        this.path.moveTo(this.centerX - this.accentX * 0.16f, this.centerY - this.accentX);
        path.quadTo(this.centerX, this.centerY - this.accentX * 1.20f, this.centerX + this.accentX * 0.16f, this.centerY - this.accentX);
        PathHelper.lineToAbove(this.accentX, 0.56f, this.centerY, path, this.centerX + this.accentX * 0.16f);
        PathHelper.lineToAbove(this.accentX, 0.56f, this.centerY, path, this.centerX + this.accentX * 0.87f);
        // Repeats the previous call with identical arguments, which adds a zero-length segment and
        // leaves the drawn outline unchanged.
        PathHelper.lineToAbove(this.accentX, 0.56f, this.centerY, path, this.centerX + this.accentX * 0.87f);
        path.quadTo(this.centerX + this.accentX * 1.10f, this.centerY - this.accentX * 0.41f, this.centerX + this.accentX * 0.87f, this.centerY - this.accentX * 0.26f);
        PathHelper.lineToAbove(this.accentX, 0.26f, this.centerY, path, this.centerX + this.accentX * 0.60f);
        path.quadTo(this.centerX + this.accentX * 0.60f, this.centerY + this.accentX * 0.12f, this.centerX + this.accentX * 0.22f, this.centerY + this.accentX * 0.6f);
        PathHelper.lineToBelow(this.accentX, 0.6f, this.centerY, path, this.centerX + this.accentX * 0.22f);
        path.quadTo(this.centerX + this.accentX * 0.50f, this.centerY + this.accentX * 0.77f, this.centerX + this.accentX * 0.88f, this.centerY + this.accentX * 0.77f);
        path.quadTo(this.centerX + this.accentX * 0.99f, this.centerY + this.accentX * 0.80f, this.centerX + this.accentX * 0.97f, this.centerY + this.accentX * 0.88f);
        path.quadTo(this.centerX + this.accentX * 0.93f, this.centerY + this.accentX * 0.95f, this.centerX + this.accentX * 0.82f, this.centerY + this.accentX * 1.06f);
        path.quadTo(this.centerX + this.accentX * 0.50f, this.centerY + this.accentX * 1.12f, this.centerX, this.centerY + this.accentX * 0.81f);
        PathHelper.lineToBelow(this.accentX, 0.81f, this.centerY, path, this.centerX);
        path.quadTo(this.centerX - this.accentX * 0.50f, this.centerY + this.accentX * 1.12f, this.centerX - this.accentX * 0.89f, this.centerY + this.accentX * 1.07f);
        path.quadTo(this.centerX - this.accentX * 1.12f, this.centerY + this.accentX * 0.90f, this.centerX - this.accentX * 0.88f, this.centerY + this.accentX * 0.75f);
        path.quadTo(this.centerX - this.accentX * 0.50f, this.centerY + this.accentX * 0.77f, this.centerX - this.accentX * 0.25f, this.centerY + this.accentX * 0.58f);
        PathHelper.lineToBelow(this.accentX, 0.58f, this.centerY, path, this.centerX - this.accentX * 0.25f);
        path.quadTo(this.centerX - this.accentX * 0.63f, this.centerY + this.accentX * 0.12f, this.centerX - this.accentX * 0.63f, this.centerY - this.accentX * 0.26f);
        PathHelper.lineToAbove(this.accentX, 0.26f, this.centerY, path, this.centerX - this.accentX * 0.90f);
        path.quadTo(this.centerX - this.accentX * 1.10f, this.centerY - this.accentX * 0.44f, this.centerX - this.accentX * 0.87f, this.centerY - this.accentX * 0.58f);
        // The last segment goes through the app.config helper rather than the one used for the
        // earlier steps.
        app.config.PathHelper.lineToAboveAndClose(this.accentX, 0.56f, this.centerY, path, this.centerX - this.accentX * 0.16f);
        canvas.drawPath(path, this.paint);
    }

    /**
     * Recomputes accentX outright at 0.1062 × baseSize instead of scaling the current value. It
     * therefore gives the same size whatever ran before, and matches drawLargeBody's size only
     * when a crescent method ran first.
     */
    public final void drawSmallDrop(Canvas canvas) {
        RectF bounds = this.insetBounds;
        this.centerX = bounds.centerX() - this.baseSize * 0.202f;
        this.centerY = bounds.centerY() - this.baseSize * 0.202f;
        this.accentX = this.baseSize * 0.295f * 0.36f;
        // The reset discards any contours left by drawLargeBody, so this small shape is painted on
        // its own.
        this.path.reset();
        PathHelper.moveToAbove(this.accentX, 0.27f, this.centerY, path, this.centerX + this.accentX * 0.32f);
        path.quadTo(this.centerX + this.accentX * 0.30f, this.centerY + this.accentX * 0.07f, this.centerX, this.centerY + this.accentX * 0.40f);
        path.quadTo(this.centerX - this.accentX * 0.30f, this.centerY + this.accentX * 0.07f, this.centerX - this.accentX * 0.32f, this.centerY - this.accentX * 0.27f);
        path.close();
        canvas.drawPath(path, this.paint);
    }

    /**
     * Three-point closed contour on the down-right center at the same reduced size of 0.1062 ×
     * baseSize.
     */
    public final void drawBottomCurve(Canvas canvas) {
        RectF bounds = this.insetBounds;
        this.centerX = bounds.centerX() + this.baseSize * 0.202f;
        this.centerY = bounds.centerY() + this.baseSize * 0.202f;
        this.accentX = this.baseSize * 0.295f * 0.36f;
        this.path.reset();
        PathHelper.moveToAbove(this.accentX, 0.6f, this.centerY, path, this.centerX);
        PathHelper.lineToBelow(this.accentX, 0.32f, this.centerY, path, this.centerX + this.accentX * 0.27f);
        app.config.PathHelper.lineToBelowAndClose(this.accentX, 0.32f, this.centerY, path, this.centerX - this.accentX * 0.27f);
        canvas.drawPath(path, this.paint);
    }

    /**
     * Paints the full glyph in this order: both outlines in the solid accent color, the up-left
     * body with the primary gradient, the down-right outline with the secondary gradient, then the
     * two small shapes in the accent color again.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF rectF = this.insetBounds;
        this.centerX = rectF.centerX() - this.baseSize * 0.202f;
        this.centerY = rectF.centerY() - this.baseSize * 0.202f;
        // The primary gradient runs vertically from 0.1 × baseSize above to 0.1 × baseSize below
        // the up-left center. With baseSize 100 and bounds centered at (50, 50), it spans x = 29.8
        // from y = 19.8 to y = 39.8.
        initPrimaryGradient(this.centerX, this.centerY - this.baseSize * 0.1f, this.centerX, this.centerY + this.baseSize * 0.1f, 0f, 1f);
        // The same vertical span, moved to the down-right center for the secondary gradient. Both
        // gradients are set up before any shape is drawn.
        this.centerX = rectF.centerX() + this.baseSize * 0.202f;
        this.centerY = rectF.centerY() + this.baseSize * 0.202f;
        initSecondaryGradient(this.centerX, this.centerY - this.baseSize * 0.1f, this.centerX, this.centerY + this.baseSize * 0.1f, 0f, 1f);
        // No shader is set yet at this point, so both outlines below take this plain color.
        this.paint.setColor(Color.parseColor("#" + this.accentHex));
        drawLeftCrescent(canvas);
        drawRightCrescent(canvas);
        // The shader is attached only after both outlines are drawn, so only the body picks up the
        // gradient.
        this.paint.setShader(this.gradient);
        // drawLargeBody appends without resetting. Without this reset the right outline left in
        // the path would be filled again with the gradient.
        this.path.reset();
        drawLargeBody(canvas);
        this.paint.setShader(this.secondaryGradient);
        // Same reason: drawFullOutline also appends, and the path would otherwise still hold the
        // body contour.
        this.path.reset();
        drawFullOutline(canvas);
        // Paint.reset clears the shader, so the small shapes are flat-colored. It also clears
        // anti-aliasing, which is why anti-aliasing is turned on again next.
        this.paint.reset();
        this.paint.setAntiAlias(true);
        this.paint.setColor(Color.parseColor("#" + this.accentHex));
        drawSmallDrop(canvas);
        drawBottomCurve(canvas);
        // Leaves the paint in a default anti-aliased state, with no shader, for whatever draws
        // next.
        this.paint.reset();
        this.paint.setAntiAlias(true);
    }

    /**
     * Draws a second glyph made of strokes plus two larger outlines. Each drawing step here passes
     * the StringBuilder returned by app.config.PathHelper.drawAndBeginColor, together with
     * accentColor or accentHex, to appendHexAndSetColor, which switches the paint's color between
     * the groups.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        RectF rectF = this.insetBounds;
        this.centerX = rectF.centerX() - this.baseSize * 0.202f;
        this.centerY = rectF.centerY() - this.baseSize * 0.202f;
        this.accentX = this.baseSize * 0.26f;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentColor, this.paint);
        // 0.26 × 0.36 gives accentX = 0.0936 × baseSize, which is 9.36 for baseSize 100. The
        // strokes below use this smaller unit.
        this.accentX = this.accentX * 0.36f;
        this.path.reset();
        PathHelper.moveToAbove(this.accentX, 1.1f, this.centerY, path, this.centerX + this.accentX * 0.2f);
        PathHelper.lineToBelow(this.accentX, 0.93f, this.centerY, path, this.centerX + this.accentX * 1.1f);
        canvas.drawPath(path, this.paint);
        this.path.reset();
        PathHelper.moveToBelow(this.accentX, 0.57f, this.centerY, path, this.centerX + this.accentX * 0.9f);
        PathHelper.lineToBelow(this.accentX, 0.57f, this.centerY, path, this.centerX - this.accentX * 0.6f);
        canvas.drawPath(path, this.paint);
        // Round caps apply only from the third stroke on; the two strokes above keep the paint's
        // existing cap.
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.path.reset();
        PathHelper.moveToAbove(this.accentX, 1.11f, this.centerY, path, this.centerX + this.accentX * 0.2f);
        PathHelper.lineToBelow(this.accentX, 1.8f, this.centerY, path, this.centerX - this.accentX * 1.1f);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(app.config.PathHelper.drawAndBeginColor(canvas, path, this.paint, "#"), accentHex, this.paint);
        // Returns accentX to the full 0.26 × baseSize for the larger outline. centerX and centerY
        // are still the up-left values.
        this.accentX = this.baseSize * 0.26f;
        path.reset();
        PathHelper.moveToBelow(this.accentX, 0.94f, this.centerY, path, this.centerX - this.accentX * 0.75f);
        path.quadTo(this.centerX - this.accentX, this.centerY + this.accentX * 0.93f, this.centerX - this.accentX * 1.07f, this.centerY + this.accentX * 0.60f);
        PathHelper.lineToAbove(this.accentX, 0.5f, this.centerY, path, this.centerX - this.accentX * 1.07f);
        path.quadTo(this.centerX - this.accentX * 1.05f, this.centerY - this.accentX * 0.85f, this.centerX - this.accentX * 0.68f, this.centerY - this.accentX * 0.87f);
        PathHelper.lineToAbove(this.accentX, 0.87f, this.centerY, path, this.centerX + this.accentX * 0.85f);
        path.quadTo(this.centerX + this.accentX * 1.2f, this.centerY - this.accentX * 0.85f, this.centerX + this.accentX * 1.225f, this.centerY - this.accentX * 0.5f);
        PathHelper.lineToBelow(this.accentX, 0.2f, this.centerY, path, this.centerX + this.accentX * 1.225f);
        PathHelper.lineToBelow(this.accentX, 0.2f, this.centerY, path, this.centerX + this.accentX * 0.68f);
        path.quadTo(this.centerX + this.accentX * 0.345f, this.centerY + this.accentX * 0.22f, this.centerX + this.accentX * 0.325f, this.centerY + this.accentX * 0.60f);
        PathHelper.lineToBelow(this.accentX, 0.94f, this.centerY, path, this.centerX + this.accentX * 0.325f);
        PathHelper.lineToBelow(this.accentX, 0.94f, this.centerY, path, this.centerX - this.accentX * 0.17f);
        PathHelper.lineToBelow(this.accentX, 1.31f, this.centerY, path, this.centerX - this.accentX * 0.5f);
        path.quadTo(this.centerX - this.accentX * 0.65f, this.centerY + this.accentX * 1.45f, this.centerX - this.accentX * 0.62f, this.centerY + this.accentX * 1.15f);
        PathHelper.lineToBelow(this.accentX, 1.02f, this.centerY, path, this.centerX - this.accentX * 0.62f);
        path.quadTo(this.centerX - this.accentX * 0.62f, this.centerY + this.accentX * 0.92f, this.centerX - this.accentX * 0.75f, this.centerY + this.accentX * 0.94f);
        // The float returned here becomes the horizontal anchor for the second outline, replacing
        // the bounds' center x used so far.
        float groupCenterX =
                app.config.PathHelper.drawMeasured(this.path, canvas, this.path, this.paint, rectF);
        this.centerX = groupCenterX + this.baseSize * 0.202f;
        // Unlike most parts, this vertical offset is 0.077 × baseSize below the bounds' center
        // rather than 0.202.
        this.centerY = rectF.centerY() + this.baseSize * 0.077f;
        this.accentX = this.baseSize * 0.26f;
        this.path.reset();
        PathHelper.moveToAbove(this.accentX, 0.87f, this.centerY, path, this.centerX - this.accentX * 0.28f);
        PathHelper.lineToAbove(this.accentX, 0.87f, this.centerY, path, this.centerX + this.accentX * 0.68f);
        path.quadTo(this.centerX + this.accentX * 1.05f, this.centerY - this.accentX * 0.85f, this.centerX + this.accentX * 1.07f, this.centerY - this.accentX * 0.5f);
        PathHelper.lineToBelow(this.accentX, 0.6f, this.centerY, path, this.centerX + this.accentX * 1.07f);
        path.quadTo(this.centerX + this.accentX, this.centerY + this.accentX * 0.93f, this.centerX + this.accentX * 0.75f, this.centerY + this.accentX * 0.94f);
        PathHelper.lineToBelow(this.accentX, 0.94f, this.centerY, path, this.centerX + this.accentX * 0.75f);
        path.quadTo(this.centerX + this.accentX * 0.62f, this.centerY + this.accentX * 0.92f, this.centerX + this.accentX * 0.62f, this.centerY + this.accentX * 1.02f);
        PathHelper.lineToBelow(this.accentX, 1.15f, this.centerY, path, this.centerX + this.accentX * 0.62f);
        path.quadTo(this.centerX + this.accentX * 0.65f, this.centerY + this.accentX * 1.45f, this.centerX + this.accentX * 0.5f, this.centerY + this.accentX * 1.31f);
        PathHelper.lineToBelow(this.accentX, 0.94f, this.centerY, path, this.centerX + this.accentX * 0.17f);
        PathHelper.lineToBelow(this.accentX, 0.94f, this.centerY, path, this.centerX - this.accentX * 0.85f);
        path.quadTo(this.centerX - this.accentX * 1.22f, this.centerY + this.accentX * 0.92f, this.centerX - this.accentX * 1.225f, this.centerY + this.accentX * 0.5f);
        PathHelper.lineToAbove(this.accentX, 0.1f, this.centerY, path, this.centerX - this.accentX * 1.225f);
        // This outline is handed to drawAndBeginColor unclosed, and its returned builder drives
        // the next color change to accentColor.
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(app.config.PathHelper.drawAndBeginColor(canvas, path, this.paint, "#"), accentColor, this.paint);
        // Shrinks accentX by the same 0.36 factor used for the first group of strokes, giving
        // 0.0936 × baseSize again.
        this.accentX = this.accentX * 0.36f;
        this.path.reset();
        PathHelper.moveToAbove(this.accentX, 1.12f, this.centerY, path, this.centerX - this.accentX * 0.24f);
        PathHelper.lineToAbove(this.accentX, 0.7f, this.centerY, path, this.centerX - this.accentX * 0.24f);
        // Each stroke is drawn as soon as it is built, and the reset after it keeps earlier
        // strokes from being drawn again.
        canvas.drawPath(path, this.paint);
        path.reset();
        PathHelper.moveToAbove(this.accentX, 0.56f, this.centerY, path, this.centerX - this.accentX * 1.5f);
        PathHelper.lineToAbove(this.accentX, 0.56f, this.centerY, path, this.centerX + this.accentX * 1.15f);
        canvas.drawPath(path, this.paint);
        path.reset();
        PathHelper.moveToAbove(this.accentX, 0.35f, this.centerY, path, this.centerX + this.accentX * 0.65f);
        // Dividing by 3.0f places the control point a third of accentX to the right of center. The
        // next curve uses the matching point on the left.
        path.quadTo(this.centerX + this.accentX / 3.0f, this.centerY + this.accentX * 1.4f, this.centerX - this.accentX * 1.47f, this.centerY + this.accentX * 1.55f);
        canvas.drawPath(path, this.paint);
        path.reset();
        PathHelper.moveToBelow(this.accentX, 0.35f, this.centerY, path, this.centerX - this.accentX * 0.9f);
        path.quadTo(this.centerX - this.accentX / 3.0f, this.centerY + this.accentX * 1.42f, this.centerX + this.accentX * 0.9f, this.centerY + this.accentX * 1.5f);
        canvas.drawPath(path, this.paint);
    }

    // Appends to the current path without resetting it.
    public final void drawFullOutline(Canvas canvas) {
        RectF rectF = this.insetBounds;
        this.centerX = rectF.centerX() + this.baseSize * 0.202f;
        this.centerY = rectF.centerY() + this.baseSize * 0.202f;
        this.accentX = this.baseSize * 0.295f * 0.36f;
        // Because the path is not reset, this contour joins whatever the caller left in the path.
        // drawOverlay resets first, while drawHighlight leaves the right outline in place.
        PathHelper.moveToAbove(this.accentX, 0.98f, this.centerY, this.path, this.centerX - this.accentX * 0.23f);
        path.quadTo(this.centerX, this.centerY - this.accentX * 1.18f, this.centerX + this.accentX * 0.23f, this.centerY - this.accentX * 0.98f);
        PathHelper.lineToBelow(this.accentX, 0.93f, this.centerY, path, this.centerX + this.accentX * 0.82f);
        path.quadTo(this.centerX + this.accentX * 0.82f, this.centerY + this.accentX * 1.05f, this.centerX + this.accentX * 0.7f, this.centerY + this.accentX * 1.09f);
        path.quadTo(this.centerX + this.accentX * 0.55f, this.centerY + this.accentX * 1.15f, this.centerX + this.accentX * 0.45f, this.centerY + this.accentX * 1.03f);
        PathHelper.lineToBelow(this.accentX, 0.62f, this.centerY, path, this.centerX + this.accentX * 0.33f);
        PathHelper.lineToBelow(this.accentX, 0.62f, this.centerY, path, this.centerX - this.accentX * 0.33f);
        PathHelper.lineToBelow(this.accentX, 1.03f, this.centerY, path, this.centerX - this.accentX * 0.45f);
        path.quadTo(this.centerX - this.accentX * 0.55f, this.centerY + this.accentX * 1.15f, this.centerX - this.accentX * 0.70f, this.centerY + this.accentX * 1.09f);
        path.quadTo(this.centerX - this.accentX * 0.82f, this.centerY + this.accentX * 1.05f, this.centerX - this.accentX * 0.82f, this.centerY + this.accentX * 0.93f);
        path.close();
        canvas.drawPath(path, this.paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        this.paint.setStyle(Paint.Style.STROKE);
        drawLeftCrescent(canvas);
        // The path still holds the left outline when drawLargeBody appends the body. The fill
        // therefore covers both contours, and EVEN_ODD leaves areas covered by both unpainted.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        this.paint.setStyle(Paint.Style.FILL);
        drawLargeBody(canvas);
        // drawSmallDrop resets the path first, so the drop is filled alone, not combined with the
        // earlier contours.
        drawSmallDrop(canvas);
        this.paint.setStyle(Paint.Style.STROKE);
        // A stroke width of 0 makes Android draw a one-pixel hairline whatever the canvas scale.
        this.paint.setStrokeWidth(0f);
        drawRightCrescent(canvas);
        // The right outline stays in the path, so the appended full outline is filled together
        // with it under EVEN_ODD, as on the left side.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        this.paint.setStyle(Paint.Style.FILL);
        drawFullOutline(canvas);
        drawBottomCurve(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(33, 45);
    }
}
