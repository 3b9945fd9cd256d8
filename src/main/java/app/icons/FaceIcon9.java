/*
 * Draws a face icon in layers that share one path, one paint and a set of position fields: an
 * outline made of two shapes filled in the accentHex colour, two circles filled with a diagonal
 * gradient, and a foreground pass of two solid circles and three stroked curves. Each drawing
 * method first sets centerX2, alphaScale and accentX (and, in the foreground, circleX,
 * contentWidth and cornerOffset) from insetBounds and baseSize, then builds its geometry from
 * them. Any code that reads those fields must run after the method that sets them. drawOverlay and
 * drawHighlight both reuse drawOutline and drawCircles.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import config.PathHelper;
import app.config.ThemeCatalogBase;
import draw.DrawHelper;
import ui.icon.ShapeView;
import util.MathUtils;

/**
 * Face icon drawn from a face-plate outline and two circles.
 */
public final class FaceIcon9 extends ShapeView {

    public FaceIcon9(Context context, ThemeCatalogBase themeCatalog) {
        super(context, themeCatalog);
    }

    /**
     * Builds two separate shapes and draws each one with the paint exactly as the caller left it,
     * so colour and shader come from the caller. Every point is an offset from (centerX2,
     * alphaScale) scaled by accentX, which is half of baseSize. For example, with baseSize 200,
     * accentX is 100 and the outermost x values are centerX2 ± 98.5.
     */
    public final void drawOutline(Canvas canvas) {
        RectF bounds = this.insetBounds;
        this.centerX2 = bounds.centerX();
        this.alphaScale = bounds.centerY();
        accentX = this.baseSize * 0.5f;
        Path path = this.path;
        path.reset();
        // upper face-plate shape
        DrawHelper.addArcTop(this.accentX, 0.03f, this.alphaScale, path, this.centerX2 - (this.accentX * 0.985f));
        DrawHelper.addArcBottom(this.accentX, 0.36f, this.alphaScale, path, this.centerX2 - (this.accentX * 0.985f));
        // The two quadratic curves on the left have mirror images on the right half, with the sign
        // of the x offset flipped and drawn in reverse order. This keeps the upper shape symmetric
        // about centerX2.
        path.quadTo(this.centerX2 - (this.accentX * 0.97f), this.alphaScale - (this.accentX * 0.525f), this.centerX2 - (this.accentX * 0.83f), this.alphaScale - (this.accentX * 0.65f));
        path.quadTo(this.centerX2 - (this.accentX * 0.7f), this.alphaScale - (this.accentX * 0.75f), this.centerX2 - (this.accentX * 0.55f), this.alphaScale - (this.accentX * 0.755f));
        DrawHelper.addArcBottom(this.accentX, 0.755f, this.alphaScale, path, this.centerX2 - (this.accentX * 0.35f));
        DrawHelper.addArcBottom(this.accentX, 0.985f, this.alphaScale, path, this.centerX2 - (this.accentX * 0.2f));
        DrawHelper.addArcBottom(this.accentX, 0.985f, this.alphaScale, path, this.centerX2 + (this.accentX * 0.2f));
        DrawHelper.addArcBottom(this.accentX, 0.755f, this.alphaScale, path, this.centerX2 + (this.accentX * 0.35f));
        path.quadTo(this.centerX2 + (this.accentX * 0.7f), this.alphaScale - (this.accentX * 0.75f), this.centerX2 + (this.accentX * 0.83f), this.alphaScale - (this.accentX * 0.65f));
        path.quadTo(this.centerX2 + (this.accentX * 0.97f), this.alphaScale - (this.accentX * 0.525f), this.centerX2 + (this.accentX * 0.985f), this.alphaScale - (this.accentX * 0.36f));
        DrawHelper.addEdgeTop(this.accentX, 0.115f, this.alphaScale, path, this.centerX2 + (this.accentX * 0.985f));
        DrawHelper.addEdgeTop(this.accentX, 0.115f, this.alphaScale, path, this.centerX2 + (this.accentX * 0.715f));
        DrawHelper.addArcBottom(this.accentX, 0.25f, this.alphaScale, path, this.centerX2 + (this.accentX * 0.715f));
        // The return run heads back left at smaller offsets, 0.475 to 0.48·accentX above the
        // centre. The outer run lies at 0.75 to 0.985, so the return stays inside it.
        path.quadTo(this.centerX2 + (this.accentX * 0.7f), this.alphaScale - (this.accentX * 0.475f), this.centerX2 + (this.accentX * 0.55f), this.alphaScale - (this.accentX * 0.48f));
        DrawHelper.addArcBottom(this.accentX, 0.48f, this.alphaScale, path, this.centerX2 - (this.accentX * 0.55f));
        path.quadTo(this.centerX2 - (this.accentX * 0.7f), this.alphaScale - (this.accentX * 0.475f), this.centerX2 - (this.accentX * 0.715f), this.alphaScale - (this.accentX * 0.25f));
        PathHelper.addSideCurve(this.accentX, 0.03f, this.alphaScale, path, this.centerX2 - (this.accentX * 0.715f));
        Paint paint = this.paint;
        canvas.drawPath(path, paint);
        // The reset stops the lower shape from being added to the upper one that was just drawn,
        // which would draw the upper shape a second time.
        path.reset();
        // lower face-plate shape
        DrawHelper.addEdgeBottom(this.accentX, 0.255f, this.alphaScale, path, this.centerX2 - (this.accentX * 0.985f));
        DrawHelper.addEdgeTop(this.accentX, 0.585f, this.alphaScale, path, this.centerX2 - (this.accentX * 0.985f));
        path.quadTo(this.centerX2 - (this.accentX * 0.97f), this.alphaScale + (this.accentX * 0.755f), this.centerX2 - (this.accentX * 0.83f), this.alphaScale + (this.accentX * 0.88f));
        path.quadTo(this.centerX2 - (this.accentX * 0.7f), this.alphaScale + (this.accentX * 0.975f), this.centerX2 - (this.accentX * 0.55f), this.alphaScale + (this.accentX * 0.98f));
        // No x argument in the lower shape goes past centerX2, so the lower shape stays on the
        // left half.
        DrawHelper.addEdgeTop(this.accentX, 0.98f, this.alphaScale, path, this.centerX2);
        DrawHelper.addEdgeTop(this.accentX, 0.715f, this.alphaScale, path, this.centerX2);
        DrawHelper.addEdgeTop(this.accentX, 0.715f, this.alphaScale, path, this.centerX2 - (this.accentX * 0.5f));
        path.quadTo(this.centerX2 - (this.accentX * 0.69f), this.alphaScale + (this.accentX * 0.705f), this.centerX2 - (this.accentX * 0.715f), this.alphaScale + (this.accentX * 0.52f));
        PathHelper.addSideCurveBelow(this.accentX, 0.255f, this.alphaScale, path, this.centerX2 - (this.accentX * 0.715f));
        canvas.drawPath(path, paint);
    }

    /**
     * Fills two circles in turn with the current paint. The large one has radius 0.165·baseSize
     * and the small one 0.105·baseSize, so with baseSize 200 the radii are 33 and 21. Each centre
     * comes from helper calls given 5 and 32.5 out of 100, measured from the centre of the bounds.
     */
    public final void drawCircles(Canvas canvas) {
        RectF bounds = this.insetBounds;
        this.centerX2 = bounds.centerX();
        // Overwrites the alphaScale value that drawOutline set, so code that runs after this call
        // sees the circle's centre, not the outline's.
        this.alphaScale = MathUtils.computeScaledY(bounds, 5.0f, 100.0f, bounds.centerY());
        this.accentX = this.baseSize * 0.165f;
        Path path = this.path;
        path.reset();
        path.addCircle(this.centerX2, this.alphaScale, this.accentX, Path.Direction.CW);
        Paint paint = this.paint;
        canvas.drawPath(path, paint);
        // The second circle uses the same paint, so it gets whatever shader or colour is current
        // when this method is called.
        this.centerX2 = app.config.PathHelper.rightOf(bounds, 32.5f, 100.0f, bounds.centerX());
        this.alphaScale = MathUtils.computeScaledY(bounds, 32.5f, 100.0f, bounds.centerY());
        this.accentX = this.baseSize * 0.105f;
        path.reset();
        float f12 = this.centerX2;
        float f13 = this.alphaScale;
        float f14 = this.accentX;
        path.addCircle(f12, f13, f14, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF bounds = this.insetBounds;
        // Sets the primary gradient along a diagonal from 0.1·baseSize up-left of the centre to
        // 0.2·baseSize down-right of it. With baseSize 200 that runs from (cx−20, cy−20) to
        // (cx+40, cy+40), with stops 0 and 1.
        initPrimaryGradient(
            (bounds.centerX() - (this.baseSize * 0.1f)),
            (bounds.centerY() - (this.baseSize * 0.1f)),
            (bounds.centerX() + (this.baseSize * 0.2f)),
            (bounds.centerY() + (this.baseSize * 0.2f)),
            0.0f, 1.0f
        );
        Paint paint = this.paint;
        // The colour is set before the outline and the shader only after it. So the outline is a
        // flat accent colour and only the circles use the gradient.
        paint.setColor(Color.parseColor("#" + this.accentHex));
        drawOutline(canvas);
        paint.setShader(gradient);
        drawCircles(canvas);
        // The reset removes the shader so later passes don't inherit it. Anti-aliasing has to be
        // turned back on because the reset clears it.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        RectF bounds = this.insetBounds;
        // Passes minus 2% of the bounds width, which is −4 for a box 200 wide.
        inflateBounds(-(bounds.width() * 0.02f));
        Paint paint = this.paint;
        // Here centerX2 comes from this helper's result rather than straight from bounds.centerX()
        // as in the other methods.
        this.centerX2 = DrawHelper.computeCenterX(new StringBuilder("#"), this.accentColor, paint, bounds);
        this.alphaScale = bounds.centerY();
        this.accentX = this.baseSize * 0.5f;
        Path path = this.path;
        path.reset();
        canvas.drawPath(path, paint);
        this.circleX = app.config.PathHelper.leftOf(bounds, 2.5f, 100.0f, this.centerX2);
        this.contentWidth = DrawHelper.computeCenterY(bounds, 1.25f, 100.0f, this.alphaScale);
        // Radius 0.415·accentX, which is 41.5 when baseSize is 200. The first circle is drawn in
        // whatever style the paint already has.
        this.cornerOffset = this.accentX * 0.415f;
        canvas.drawCircle(this.circleX, this.contentWidth, this.cornerOffset, paint);
        // FILL_AND_STROKE applies only to the second circle, radius 0.225·accentX (22.5 when
        // baseSize is 200).
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.circleX = app.config.PathHelper.rightOf(bounds, 33.5f, 100.0f, this.centerX2);
        this.contentWidth = MathUtils.computeScaledY(bounds, 36.0f, 100.0f, this.alphaScale);
        this.cornerOffset = this.accentX * 0.225f;
        canvas.drawCircle(this.circleX, this.contentWidth, this.cornerOffset, paint);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentHex, paint);
        // From here on the style is STROKE, so each of the three curves below is drawn as a line
        // and not filled.
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        // upper left stroke
        DrawHelper.addArcTop(this.accentX, 0.29f, this.alphaScale, path, this.centerX2 - (this.accentX * 0.965f));
        DrawHelper.addArcBottom(this.accentX, 0.6f, this.alphaScale, path, this.centerX2 - (this.accentX * 0.965f));
        path.quadTo(this.centerX2 - (this.accentX * 0.945f), this.alphaScale - (this.accentX * 0.925f), this.centerX2 - (this.accentX * 0.6f), this.alphaScale - (this.accentX * 0.995f));
        DrawHelper.addArcBottom(this.accentX, 0.995f, this.alphaScale, path, this.centerX2 - (this.accentX * 0.32f));
        canvas.drawPath(path, paint);
        path.reset();
        // lower left stroke
        DrawHelper.addEdgeBottom(this.accentX, 0.255f, this.alphaScale, path, this.centerX2 - (this.accentX * 0.965f));
        DrawHelper.addEdgeTop(this.accentX, 0.6f, this.alphaScale, path, this.centerX2 - (this.accentX * 0.965f));
        path.quadTo(this.centerX2 - (this.accentX * 0.945f), this.alphaScale + (this.accentX * 0.925f), this.centerX2 - (this.accentX * 0.6f), this.alphaScale + (this.accentX * 0.995f));
        DrawHelper.addEdgeTop(this.accentX, 0.995f, this.alphaScale, path, this.centerX2 - (this.accentX * 0.32f));
        canvas.drawPath(path, paint);
        path.reset();
        // upper right stroke
        DrawHelper.addArcTop(this.accentX, 0.29f, this.alphaScale, path, this.centerX2 + (this.accentX * 0.92f));
        DrawHelper.addArcBottom(this.accentX, 0.6f, this.alphaScale, path, this.centerX2 + (this.accentX * 0.92f));
        path.quadTo(this.centerX2 + (this.accentX * 0.905f), this.alphaScale - (this.accentX * 0.915f), this.centerX2 + (this.accentX * 0.575f), this.alphaScale - (this.accentX * 0.995f));
        DrawHelper.addArcBottom(this.accentX, 0.995f, this.alphaScale, path, this.centerX2 + (this.accentX * 0.205f));
        canvas.drawPath(path, paint);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Always passes 13 and 45 and ignores the canvas.
        setColorAndAngle(13, 45);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        // Sets no colour or shader, so both shapes use the paint's state at the time of the call.
        drawOutline(canvas);
        drawCircles(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draws first, so whatever drawIcon paints ends up on top.
        super.onDraw(canvas);
        drawIcon(canvas);
    }
}
