/*
 * Draws a two-tone loop icon in overlay, foreground and highlight variants. The icon is made of a
 * rounded square outline, two L-shaped inner pieces mirrored through the center, and two curved
 * corner arcs. Each variant first sets centerX2, alphaScale and accentX from insetBounds and
 * baseSize, and the shape builders read those fields to place their points. All builders write
 * into the shared path, but only drawLowerLoop resets it and only drawOuterArc draws it. The
 * calling order therefore decides which pieces are filled together under the EVEN_ODD rule.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import com.google.android.gms.internal.ads.DrawSteps;
import shapes.PathOps;
import ui.icon.ShapeView;
import util.MathUtils;

public final class LoopIcon extends ShapeView {
    public LoopIcon(Context context,ThemeCatalogBase config) {
        super(context,config);
        innerBounds = new RectF();
    }

    /**
     * Appends two closed pieces to whatever the path already holds, then fills the whole path.
     * Callers rely on this to draw the loop or inner shapes together with the arcs in a single
     * drawPath call.
     */
    public final void drawOuterArc(Canvas canvas) {
        Path path = this.path;
        float cx = centerX2;
        float cy = alphaScale;
        float scale = accentX;

        // Lower left arc
        PathOps.moveToBelow(scale, 0.35F, cy, path, cx - scale * 0.1f);
        PathOps.lineToBelow(scale, 0.785F, cy, path, cx - scale * 0.1f);
        PathOps.lineToBelow(scale, 0.785F, cy, path, cx - scale * 0.5f);
        // The control point sits diagonally off the center and rounds the outer corner. With scale
        // 100 it is 77 px left and 77 px below center, and the curve ends at x = cx - 78.5.
        path.quadTo(cx - scale * 0.77f, cy + scale * 0.77f, cx - scale * 0.785f, cy + scale * 0.5f);
        PathHelper.lineToBelowAndClose(scale, 0.35F, cy, path, cx - scale * 0.785f);

        // Upper right arc
        PathOps.moveToAbove(scale, 0.35F, cy, path, cx + scale * 0.1f);
        PathOps.lineToAbove(scale, 0.785F, cy, path, cx + scale * 0.1f);
        PathOps.lineToAbove(scale, 0.785F, cy, path, cx + scale * 0.5f);
        path.quadTo(cx + scale * 0.77f, cy - scale * 0.77f, cx + scale * 0.785f, cy - scale * 0.5f);
        PathHelper.lineToAboveAndClose(scale, 0.35F, cy, path, cx + scale * 0.785f);

        canvas.drawPath(path, paint);
    }

    /**
     * Appends one closed shape spanning x from cx - 0.785*scale to cx - 0.1*scale, with the quadTo
     * rounding one corner. It neither resets nor draws, so the caller must do both.
     */
    public final void drawInnerShape() {
        Path path = this.path;
        float cx = centerX2;
        float cy = alphaScale;
        float scale = accentX;

        PathOps.moveToAbove(scale, 0.785F, cy, path, cx - scale * 0.1f);
        PathOps.lineToBelow(scale, 0.16F, cy, path, cx - scale * 0.1f);
        PathOps.lineToBelow(scale, 0.16F, cy, path, cx - scale * 0.785f);
        PathOps.lineToAbove(scale, 0.5F, cy, path, cx - scale * 0.785f);
        float curve = scale * 0.77f;
        path.quadTo(cx - curve, cy - curve, cx - scale * 0.5f, cy - scale * 0.785f);
        path.close();
    }

    /**
     * Resets the path, so it must be the first builder in any sequence. The left and right sides
     * sit at cx ± 0.98*scale and each of the four corners is a quadTo; with scale 100 the outline
     * is 196 px wide.
     */
    public final void drawLowerLoop() {
        Path path = this.path;
        path.reset();
        float cx = centerX2;
        float cy = alphaScale;
        float scale = accentX;

        // Rounded outline around the center
        PathOps.moveToAbove(scale, 0.575F, cy, path, cx - scale * 0.98f);
        PathOps.lineToBelow(scale, 0.575F, cy, path, cx - scale * 0.98f);
        path.quadTo(cx - scale * 0.9f, cy + scale * 0.92f, cx - scale * 0.505f, cy + scale * 0.98f);
        PathOps.lineToBelow(scale, 0.98F, cy, path, cx + scale * 0.505f);
        path.quadTo(cx + scale * 0.9f, cy + scale * 0.92f, cx + scale * 0.98f, cy + scale * 0.575f);
        PathOps.lineToAbove(scale, 0.575F, cy, path, cx + scale * 0.98f);
        path.quadTo(cx + scale * 0.9f, cy - scale * 0.92f, cx + scale * 0.505f, cy - scale * 0.98f);
        PathOps.lineToAbove(scale, 0.98F, cy, path, cx - scale * 0.505f);
        float edge = scale * 0.98f;
        path.quadTo(cx - scale * 0.9f, cy - edge, cx - edge, cy - scale * 0.575f);
        path.close();
    }

    /**
     * Builds the same shape as drawInnerShape with x offsets negated and above and below swapped,
     * giving a point-mirrored twin. Like drawInnerShape, it does not reset or draw.
     */
    public final void drawMirroredInnerShape() {
        Path path = this.path;
        float cx = centerX2;
        float cy = alphaScale;
        float scale = accentX;

        PathOps.moveToBelow(scale, 0.785F, cy, path, cx + scale * 0.1f);
        PathOps.lineToAbove(scale, 0.16F, cy, path, cx + scale * 0.1f);
        PathOps.lineToAbove(scale, 0.16F, cy, path, cx + scale * 0.785f);
        PathOps.lineToBelow(scale, 0.5F, cy, path, cx + scale * 0.785f);
        float curve = scale * 0.77f;
        path.quadTo(cx + curve, cy + curve, cx + scale * 0.5f, cy + scale * 0.785f);
        path.close();
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF bounds = insetBounds;

        // Configure gradients
        initPrimaryGradient(bounds.centerX(), bounds.top, bounds.centerX(), PathHelper.percentOf(bounds, 70f, 100f), 0.25f, 1f);
        initSecondaryGradient(bounds.centerX(), bounds.bottom, bounds.centerX(), PathHelper.percentOf(bounds, 70f, 100f), 0.25f, 1f);

        // Set center coordinates and scale
        centerX2 = bounds.centerX();
        alphaScale = bounds.centerY();
        // Scale is half of baseSize here, so baseSize 200 gives scale 100 and a stroke width of
        // 0.8.
        float size = baseSize;
        accentX = size * 0.5f;
        Paint paint = this.paint;
        paint.setStrokeWidth(size / 250f);

        // Draw lower loop
        Paint.Style style = Paint.Style.FILL;
        paint.setColor(Color.parseColor(DrawSteps.setStyleAndStartColor(paint, style, "#").append(accentHex).toString()));
        // The loop is only built here and is not drawn yet; drawOuterArc appends the arcs and
        // fills loop and arcs together.
        drawLowerLoop();

        // Set fill type for compound shape
        Path path = this.path;
        // With EVEN_ODD, areas covered by both the loop and an arc are left unfilled instead of
        // being painted twice.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawOuterArc(canvas);
        // Path.reset clears the contours but keeps the fill type, so EVEN_ODD still applies to the
        // gradient shapes below.
        path.reset();

        // Draw inner shape
        paint.setStyle(style);
        // The shader takes over from the flat accent color for this fill.
        paint.setShader(gradient);
        drawInnerShape();
        canvas.drawPath(path, paint);
        path.reset();

        // Draw highlights
        paint.setShader(secondaryGradient);
        drawMirroredInnerShape();
        canvas.drawPath(path, paint);

        // Reset paint for subsequent drawing
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Configure base paint
        Paint paint = this.paint;
        DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        paint.setStyle(Paint.Style.FILL);

        RectF bounds = insetBounds;

        // Set drawing parameters
        centerX2 = bounds.centerX();
        alphaScale = bounds.centerY();
        // Uses 0.465 rather than 0.5 of baseSize, so with baseSize 200 the scale is 93 and every
        // piece sits 7% closer to the center.
        accentX = baseSize * 0.465f;

        // Draw lower loop with fill rule
        drawLowerLoop();
        Path path = this.path;
        path.setFillType(Path.FillType.EVEN_ODD);
        // Both inner shapes are appended to the loop path without a reset, so under EVEN_ODD their
        // overlap with the loop comes out as holes.
        drawInnerShape();
        drawMirroredInnerShape();

        // Fill base layer, then switch to the second color
        PathHelper.applyColorAndReset(PathHelper.drawAndBeginColor(canvas, path, paint, "#"), accentColor, paint, path);

        // Draw outer arcs
        drawOuterArc(canvas);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        Paint paint = this.paint;
        DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);

        // Configure center coordinates and scale
        RectF bounds = insetBounds;
        centerX2 = bounds.centerX();
        alphaScale = bounds.centerY();
        float size = baseSize;
        accentX = size * 0.5f;

        // Set stroke width and draw main shapes
        paint.setStrokeWidth(size / 250f);
        paint.setStyle(Paint.Style.FILL);
        drawLowerLoop();

        // Set fill type and draw inner components
        path.setFillType(Path.FillType.EVEN_ODD);
        drawInnerShape();
        drawMirroredInnerShape();

        // Final render with outer arc
        drawOuterArc(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is ignored; fixed arguments 0 and 225 are passed.
        setColorAndAngle(0, 225);
    }

}
