/*
 * Draws a scalable vector icon on an Android Canvas as a ShapeView subclass. Every point is an
 * offset of a center point, scaled as a fraction of baseSize, so the figure grows with the view.
 * drawOverlay and drawHighlight build their figures from drawCurveShape and drawBarPattern, which
 * work around the center of insetBounds. drawForeground traces its own outline and detail strokes
 * around the center of bounds. All methods reset and reuse the one inherited path and paint, and
 * the two helper shapes also share insetBounds2. As a result, what each drawPath paints depends on
 * the style, color and shader the paint carries at that moment.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.CanvasHelper;
import app.config.ThemeCatalogBase;
import ui.icon.ShapeView;
import util.PathHelper;

/**
 * Icon view whose geometry lives entirely in the draw methods below and whose paint, path and
 * bounds fields come from ShapeView.
 */
public final class SymbolIcon extends ShapeView {

    /**
     * Keeps no state of its own; context and theme catalog go straight to ShapeView.
     */
    public SymbolIcon(Context context, ThemeCatalogBase base) {
        super(context, base);
    }

    /**
     * Fills two subpaths with the paint as the caller left it, so drawOverlay can give this shape
     * a gradient shader while drawHighlight draws it unchanged.
     */
    public final void drawCurveShape(Canvas canvas) {
        Path path = this.path;
        // The shared path may still hold segments from another method, so it is cleared before the
        // first move.
        path.reset();
        RectF rectF = this.insetBounds;
        // The start x sits left of center, for example 40 with insetBounds center 50 and baseSize
        // 100 (50 - 10); the 0.085 passed below is the vertical factor for that start point.
        float centerX = rectF.centerX() - (this.baseSize * 0.1f);
        float centerY = rectF.centerY();
        PathHelper.moveToPoint(this.baseSize, 0.085f, centerY, path, centerX);
        // Each quadTo bends through its control point to the next outline point, and every factor
        // scales with baseSize, so the outline keeps its proportions at any icon size.
        path.quadTo(
            rectF.centerX() - (0.165f * this.baseSize),
            rectF.centerY() - (0.165f * this.baseSize),
            rectF.centerX() - (0.26f * this.baseSize),
            rectF.centerY() - (0.12f * this.baseSize));
        path.quadTo(
            rectF.centerX() - (0.29f * this.baseSize),
            rectF.centerY() - (0.105f * this.baseSize),
            rectF.centerX() - (0.32f * this.baseSize),
            rectF.centerY() - (0.12f * this.baseSize));
        path.quadTo(
            rectF.centerX() - (0.39f * this.baseSize),
            rectF.centerY() - (0.16f * this.baseSize),
            rectF.centerX() - (0.4615f * this.baseSize),
            rectF.centerY() - (0.085f * this.baseSize));

        // A zero offset here makes the control point level with the vertical center.
        path.quadTo(
            rectF.centerX() - (0.51f * this.baseSize),
            rectF.centerY() + (0.0f * this.baseSize),
            rectF.centerX() - (0.4875f * this.baseSize),
            rectF.centerY() + (0.07f * this.baseSize));
        path.quadTo(
            rectF.centerX() - (0.45f * this.baseSize),
            rectF.centerY() + (0.2f * this.baseSize),
            rectF.centerX() - (0.38f * this.baseSize),
            rectF.centerY() + (0.2425f * this.baseSize));
        path.quadTo(
            rectF.centerX() - (0.36f * this.baseSize),
            rectF.centerY() + (0.25f * this.baseSize),
            rectF.centerX() - (0.33f * this.baseSize),
            rectF.centerY() + (0.2375f * this.baseSize));
        path.quadTo(
            rectF.centerX() - (0.275f * this.baseSize),
            rectF.centerY() + (0.21f * this.baseSize),
            rectF.centerX() - (0.2325f * this.baseSize),
            rectF.centerY() + (0.2375f * this.baseSize));
        path.quadTo(
            rectF.centerX() - (0.2025f * this.baseSize),
            rectF.centerY() + (0.25f * this.baseSize),
            rectF.centerX() - (0.1725f * this.baseSize),
            rectF.centerY() + (0.2375f * this.baseSize));
        path.quadTo(
            rectF.centerX() - (0.11f * this.baseSize),
            rectF.centerY() + (0.185f * this.baseSize),
            rectF.centerX() - (0.0875f * this.baseSize),
            rectF.centerY() + (0.1125f * this.baseSize));
        // Reuses insetBounds2 as the oval for the closing arc; with baseSize 100 and center (50,
        // 50) it spans (34.75, 40) to (55, 62).
        this.insetBounds2.set(
            rectF.centerX() - (0.1525f * this.baseSize),
            rectF.centerY() - (0.1f * this.baseSize),
            (0.05f * this.baseSize) + rectF.centerX(),
            (0.12f * this.baseSize) + rectF.centerY());
        // Android measures arc angles clockwise from the positive x axis, so starting at 110
        // degrees and sweeping 130 ends at 240. Because arcTo is not forced to move, a straight
        // line first joins the current point to the arc start.
        path.arcTo(this.insetBounds2, 110.0f, 130.0f);
        Paint paint = this.paint;
        // The returned value replaces rectF.centerX() as the x origin of the second subpath, which
        // is built next on the same path object.
        float centerX2 = app.config.PathHelper.drawAndCenterX(canvas, path, paint, rectF);
        float xOffset = centerX2 - (0.29f * this.baseSize);
        float centerY2 = rectF.centerY();
        // The second subpath starts 0.29 baseSize left of that returned x.
        PathHelper.moveToPoint(this.baseSize, 0.14f, centerY2, path, xOffset);
        path.quadTo(
            rectF.centerX() - (0.29f * this.baseSize),
            rectF.centerY() - (0.23f * this.baseSize),
            rectF.centerX() - (0.19f * this.baseSize),
            rectF.centerY() - (0.255f * this.baseSize));
        path.quadTo(
            rectF.centerX() - (0.19f * this.baseSize),
            rectF.centerY() - (0.155f * this.baseSize),
            rectF.centerX() - (0.29f * this.baseSize),
            rectF.centerY() - (0.14f * this.baseSize));
        // Closing returns the last curve to the second subpath's start before the shape is filled.
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Builds a stepped outline from straight segments plus two arcs, then a second piece anchored
     * on the x returned by the draw helper. Like drawCurveShape, it uses whatever style and shader
     * the paint carries.
     */
    public final void drawBarPattern(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF rectF = this.insetBounds;
        float centerX = rectF.centerX() + (0.0025f * this.baseSize);
        float centerY = rectF.centerY();
        // The x offsets switch between +0.0025, -0.05, +0.07 and +0.135 of baseSize while the
        // vertical factor changes, which traces the right-angled steps of the outline.
        PathHelper.moveToPoint(this.baseSize, 0.055f, centerY, path, centerX);
        centerX = rectF.centerX() - (0.05f * this.baseSize);
        centerY = rectF.centerY();
        PathHelper.lineToPoint(this.baseSize, 0.055f, centerY, path, centerX);
        centerX = rectF.centerX() - (0.05f * this.baseSize);
        centerY = rectF.centerY();
        PathHelper.lineToPoint(this.baseSize, 0.11f, centerY, path, centerX);
        centerX = rectF.centerX() + (0.0025f * this.baseSize);
        centerY = rectF.centerY();
        PathHelper.lineToPoint(this.baseSize, 0.11f, centerY, path, centerX);
        centerX = rectF.centerX() + (0.0025f * this.baseSize);
        centerY = rectF.centerY();
        PathHelper.lineToPoint(this.baseSize, 0.1925f, centerY, path, centerX);
        centerX = rectF.centerX() + (0.07f * this.baseSize);
        centerY = rectF.centerY();
        PathHelper.lineToPoint(this.baseSize, 0.1925f, centerY, path, centerX);
        centerX = rectF.centerX() + (0.07f * this.baseSize);
        centerY = rectF.centerY();
        PathHelper.lineToPoint(this.baseSize, 0.11f, centerY, path, centerX);
        centerX = rectF.centerX() + (0.135f * this.baseSize);
        centerY = rectF.centerY();
        PathHelper.lineToPoint(this.baseSize, 0.11f, centerY, path, centerX);
        centerX = rectF.centerX() + (0.135f * this.baseSize);
        centerY = rectF.centerY();
        PathHelper.lineToPoint(this.baseSize, 0.055f, centerY, path, centerX);
        centerX = rectF.centerX() + (0.07f * this.baseSize);
        centerY = rectF.centerY();
        PathHelper.lineToPoint(this.baseSize, 0.055f, centerY, path, centerX);
        centerX = rectF.centerX() + (0.07f * this.baseSize);
        centerY = rectF.centerY();
        // From here curveToPoint is used instead of lineToPoint before the arc segments begin.
        PathHelper.curveToPoint(this.baseSize, 0.14f, centerY, path, centerX);
        RectF rectF2 = this.insetBounds2;
        centerX = rectF.centerX() + (0.07f * this.baseSize);
        centerY = rectF.centerY() + (0.12f * this.baseSize);
        float centerX2 = rectF.centerX() + (0.15f * this.baseSize);
        float centerY2 = rectF.centerY() + (0.185f * this.baseSize);
        // With baseSize 100 and center (50, 50), this oval spans (57, 62) to (65, 68.5).
        rectF2.set(centerX, centerY, centerX2, centerY2);
        // A negative sweep runs counter-clockwise, from 180 degrees back to 90.
        path.arcTo(rectF2, 180.0f, -90.0f);
        centerX = rectF.centerX() + (0.135f * this.baseSize);
        centerY = rectF.centerY();
        PathHelper.curveToPoint(this.baseSize, 0.185f, centerY, path, centerX);
        centerX = rectF.centerX() + (0.135f * this.baseSize);
        centerY = rectF.centerY();
        PathHelper.curveToPoint(this.baseSize, 0.24f, centerY, path, centerX);
        centerX = rectF.centerX() + (0.09f * this.baseSize);
        centerY = rectF.centerY();
        PathHelper.curveToPoint(this.baseSize, 0.24f, centerY, path, centerX);
        rectF2 = this.insetBounds2;
        centerX = rectF.centerX() + (0.0025f * this.baseSize);
        centerY = rectF.centerY() + (0.1f * this.baseSize);
        centerX2 = rectF.centerX() + (0.14f * this.baseSize);
        centerY2 = rectF.centerY() + (0.24f * this.baseSize);
        // Second oval, (50.25, 60) to (64, 74) at baseSize 100; its 90-degree sweep from 90 to 180
        // rounds the lower-left corner before close.
        rectF2.set(centerX, centerY, centerX2, centerY2);
        path.arcTo(rectF2, 90.0f, 90.0f);
        path.close();
        Paint paint = this.paint;
        float centerX3 = app.config.PathHelper.drawAndCenterX(canvas, path, paint, rectF);
        // The next piece starts 0.1725 baseSize right of the x returned by the draw helper, not
        // right of insetBounds' center.
        float xOffset = centerX3 + (0.1725f * this.baseSize);
        PathHelper.moveToPoint(this.baseSize, 0.11f, rectF.centerY(), path, xOffset);
        PathHelper.lineToPoint(this.baseSize, 0.11f, rectF.centerY(), path, rectF.centerX() + (0.2475f * this.baseSize));
        PathHelper.curveToPoint(this.baseSize, 0.17f, rectF.centerY(), path, rectF.centerX() + (0.335f * this.baseSize));
        PathHelper.lineToPoint(this.baseSize, 0.11f, rectF.centerY(), path, rectF.centerX() + (0.4225f * this.baseSize));
        PathHelper.lineToPoint(this.baseSize, 0.11f, rectF.centerY(), path, rectF.centerX() + (0.495f * this.baseSize));
        PathHelper.curveToPoint(this.baseSize, 0.24f, rectF.centerY(), path, rectF.centerX() + (0.37f * this.baseSize));
        // drawTail supplies the final segment before the closing drawPath; its exact path
        // operations are not shown here.
        CanvasHelper.drawTail(this.baseSize, 0.24f, rectF.centerY(), path, rectF.centerX() + (0.2975f * this.baseSize));
        canvas.drawPath(path, paint);
    }

    /**
     * Paints the main figure around the center of bounds rather than insetBounds, switching the
     * paint between stroke and fill between pieces.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        Paint paint = this.paint;
        // Round caps give the open stroked segments below round ends.
        paint.setStrokeCap(Paint.Cap.ROUND);
        // centerX and centerY are stored in fields, so every following step reads the same center.
        this.centerX = this.bounds.centerX();
        this.centerY = this.bounds.centerY();
        // Sets the paint color from a "#" prefix and accentHex. The first outline is drawn in
        // whatever style the paint already has.
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        Path path = this.path;
        path.reset();
        float cx = this.centerX;
        float s = this.baseSize;
        PathHelper.moveToPoint(s, 0.49f, this.centerY, path, cx + (0.035f * s));
        cx = this.centerX;
        s = this.baseSize;
        PathHelper.lineToPoint(s, 0.49f, this.centerY, path, cx + (0.31f * s));
        cx = this.centerX;
        float cy = this.centerY;
        s = this.baseSize;
        // The control point sits on the diagonal, 0.465 baseSize from center on both axes, which
        // rounds the corner. At baseSize 100 it is (cx+46.5, cy-46.5) and the curve ends at
        // (cx+49, cy-31).
        path.quadTo(cx + (0.465f * s), cy - (0.465f * s), cx + (0.49f * s), cy - (0.31f * s));
        cx = this.centerX;
        s = this.baseSize;
        PathHelper.curveToPoint(s, 0.31f, this.centerY, path, cx + (0.49f * s));
        cx = this.centerX;
        cy = this.centerY;
        s = this.baseSize;
        path.quadTo(cx + (0.463f * s), cy + (0.463f * s), cx + (0.31f * s), cy + (0.487f * s));
        cx = this.centerX;
        s = this.baseSize;
        PathHelper.curveToPoint(s, 0.487f, this.centerY, path, cx - (0.31f * s));
        cx = this.centerX;
        cy = this.centerY;
        s = this.baseSize;
        path.quadTo(cx - (0.463f * s), cy + (0.463f * s), cx - (0.495f * s), cy + (0.31f * s));
        cx = this.centerX;
        s = this.baseSize;
        PathHelper.curveToPoint(s, 0.05f, this.centerY, path, cx - (0.495f * s));
        canvas.drawPath(path, paint);
        // Only this small closed piece is filled; the style switches back to STROKE right after.
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        cx = this.centerX;
        s = this.baseSize;
        PathHelper.moveToPoint(s, 0.144f, this.centerY, path, cx - (0.198f * s));
        cx = this.centerX;
        cy = this.centerY;
        s = this.baseSize;
        path.quadTo(cx - (0.124f * s), cy - (0.145f * s), cx - (0.125f * s), cy - (0.225f * s));
        cx = this.centerX;
        cy = this.centerY;
        s = this.baseSize;
        path.quadTo(cx - (0.2f * s), cy - (0.21f * s), cx - (0.198f * s), cy - (0.144f * s));
        canvas.drawPath(path, paint);
        // The next three pieces are open strokes, so the round cap set above shapes their ends.
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        cx = this.centerX;
        s = this.baseSize;
        PathHelper.moveToPoint(s, 0.155f, this.centerY, path, cx + (0.048f * s));
        cx = this.centerX;
        s = this.baseSize;
        PathHelper.curveToPoint(s, 0.08f, this.centerY, path, cx + (0.048f * s));
        cx = this.centerX;
        cy = this.centerY;
        s = this.baseSize;
        path.quadTo(cx + (0.052f * s), cy + (0.149f * s), cx + (0.115f * s), cy + (0.13f * s));
        canvas.drawPath(path, paint);
        path.reset();
        cx = this.centerX;
        s = this.baseSize;
        PathHelper.moveToPoint(s, 0.08f, this.centerY, path, cx - (0.007f * s));
        cx = this.centerX;
        s = this.baseSize;
        PathHelper.lineToPoint(s, 0.08f, this.centerY, path, cx + (0.117f * s));
        canvas.drawPath(path, paint);
        path.reset();
        cx = this.centerX;
        s = this.baseSize;
        PathHelper.moveToPoint(s, 0.092f, this.centerY, path, cx + (0.173f * s));
        cx = this.centerX;
        s = this.baseSize;
        PathHelper.curveToPoint(s, 0.125f, this.centerY, path, cx + (0.257f * s));
        canvas.drawPath(path, paint);
        path.reset();
        cx = this.centerX;
        s = this.baseSize;
        PathHelper.moveToPoint(s, 0.092f, this.centerY, path, cx + (0.349f * s));
        cx = this.centerX;
        s = this.baseSize;
        PathHelper.curveToPoint(s, 0.125f, this.centerY, path, cx + (0.257f * s));
        // After drawing the current path, the helpers start a new color from "#", apply
        // accentColor and reset the path, so the next outline starts empty in the new color.
        app.config.PathHelper.applyColorAndReset(app.config.PathHelper.drawAndBeginColor(canvas, path, paint, "#"), accentColor, paint, path);
        cx = this.centerX;
        s = this.baseSize;
        PathHelper.moveToPoint(s, 0.49f, this.centerY, path, cx - (0.035f * s));
        cx = this.centerX;
        s = this.baseSize;
        PathHelper.lineToPoint(s, 0.49f, this.centerY, path, cx - (0.31f * s));
        cx = this.centerX;
        cy = this.centerY;
        s = this.baseSize;
        // Mirrors the earlier right-hand corner curve on the left side, with slightly larger
        // factors (0.472 against 0.465).
        path.quadTo(cx - (0.472f * s), cy - (0.472f * s), cx - (0.495f * s), cy - (0.31f * s));
        cx = this.centerX;
        s = this.baseSize;
        PathHelper.lineToPoint(s, 0.015f, this.centerY, path, cx - (0.495f * s));
        // Draws with FILL through the helper and resets the path for the closed wave-shaped shape
        // that follows.
        app.config.PathHelper.drawWithStyleAndReset(canvas, path, paint, Paint.Style.FILL);
        cx = this.centerX;
        s = this.baseSize;
        // The eleven quadTo calls below end at cy-0.09 baseSize, next to the start point, so the
        // filled shape closes by itself without close().
        PathHelper.moveToPoint(s, 0.09f, this.centerY, path, cx - (0.325f * s));
        cx = this.centerX;
        cy = this.centerY;
        s = this.baseSize;
        path.quadTo(cx - (0.293f * s), cy - (0.12f * s), cx - (0.26f * s), cy - (0.117f * s));
        cx = this.centerX;
        cy = this.centerY;
        s = this.baseSize;
        path.quadTo(cx - (0.245f * s), cy - (0.117f * s), cx - (0.23f * s), cy - (0.11f * s));
        cx = this.centerX;
        cy = this.centerY;
        s = this.baseSize;
        path.quadTo(cx - (0.2f * s), cy - (0.092f * s), cx - (0.178f * s), cy - (0.108f * s));
        cx = this.centerX;
        cy = this.centerY;
        s = this.baseSize;
        path.quadTo(cx - (0.1f * s), cy - (0.13f * s), cx - (0.075f * s), cy - (0.08f * s));
        cx = this.centerX;
        cy = this.centerY;
        s = this.baseSize;
        path.quadTo(cx - (0.15f * s), cy - (0.01f * s), cx - (0.065f * s), cy + (0.06f * s));
        cx = this.centerX;
        cy = this.centerY;
        s = this.baseSize;
        path.quadTo(cx - (0.097f * s), cy + (0.16f * s), cx - (0.15f * s), cy + (0.153f * s));
        cx = this.centerX;
        cy = this.centerY;
        s = this.baseSize;
        path.quadTo(cx - (0.16f * s), cy + (0.153f * s), cx - (0.18f * s), cy + (0.144f * s));
        cx = this.centerX;
        cy = this.centerY;
        s = this.baseSize;
        path.quadTo(cx - (0.185f * s), cy + (0.14f * s), cx - (0.21f * s), cy + (0.141f * s));
        cx = this.centerX;
        cy = this.centerY;
        s = this.baseSize;
        path.quadTo(cx - (0.22f * s), cy + (0.141f * s), cx - (0.24f * s), cy + (0.15f * s));
        cx = this.centerX;
        cy = this.centerY;
        s = this.baseSize;
        path.quadTo(cx - (0.265f * s), cy + (0.165f * s), cx - (0.289f * s), cy + (0.14f * s));
        cx = this.centerX;
        cy = this.centerY;
        s = this.baseSize;
        path.quadTo(cx - (0.395f * s), cy + (0.01f * s), cx - (0.325f * s), cy - (0.09f * s));
        // This last shape uses the style and color the helpers left on the paint.
        canvas.drawPath(path, paint);
    }

    /**
     * Draws the two helper shapes in order. The bar pattern gets a flat accent fill, and the curve
     * shape gets the gradient, because the shader is set only between the two calls.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        // The gradient runs between two points around insetBounds' center, (cx-0.02s, cy-0.15s)
        // and (cx+0.1s, cy+0.2s); the extra arguments are 0 and 1.
        initPrimaryGradient(
            this.insetBounds.centerX() - (0.02f * this.baseSize),
            this.insetBounds.centerY() - (0.15f * this.baseSize),
            (0.1f * this.baseSize) + this.insetBounds.centerX(),
            (0.2f * this.baseSize) + this.insetBounds.centerY(),
            0.0f,
            1.0f);
        Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        paint.setStyle(Paint.Style.FILL);
        // Must run before setShader, or the bar pattern would also be painted with the gradient.
        drawBarPattern(canvas);
        paint.setShader(gradient);
        drawCurveShape(canvas);
        // Paint.reset drops the shader, color, style and stroke cap, and it also clears
        // anti-aliasing, which is why that is turned back on next.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Draws both helper shapes with the paint as the caller set it. The curve shape goes first, so
     * in any overlap the bar pattern lies on top.
     */
    @Override
    public final void drawHighlight(Canvas canvas) {
        drawCurveShape(canvas);
        drawBarPattern(canvas);
    }

    /**
     * The base view draws first, and then drawIcon runs on top of it.
     */
    @Override
    public final void onDraw(Canvas canvas) {
       super.onDraw(canvas);
       drawIcon(canvas);
    }

    /**
     * Ignores the canvas and only passes the fixed values 43 and 45 to setColorAndAngle.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(43, 45);
    }
}
