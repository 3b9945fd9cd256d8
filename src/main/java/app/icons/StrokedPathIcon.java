/*
 * Draws a vector icon from three hand-built paths, each placed relative to the centre of
 * insetBounds and scaled by half of baseSize, so the shape keeps its proportions at any size. In
 * every pass drawOuterBody must run first, because it writes the centre and unit into the fields
 * centerX2, alphaScale and accentX that drawInnerStroke and drawLowerCurve read. Every caller here
 * respects that order. All three methods share the one inherited path and paint, so each step
 * resets or extends that path and inherits whatever paint style, colour or shader the step before
 * left behind. drawForeground paints the shapes in two flat colours, drawHighlight uses the
 * caller's paint as is, and drawOverlay puts the gradient from initPrimaryGradient on the lower
 * curve and then restores the paint.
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

public final class StrokedPathIcon extends ShapeView {

    public StrokedPathIcon(Context context, ThemeCatalogBase catalog) {
        super(context, catalog);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Body and lower curve are filled with accentHex. parseColor needs the '#' prefix added
        // here, and it throws IllegalArgumentException if the stored string is not a valid six- or
        // eight-digit hex colour.
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + this.accentHex));
        drawOuterBody(canvas);
        drawLowerCurve(canvas);
        // The colour changes only after both filled shapes are drawn, so the inner stroke, painted
        // last, sits on top in accentColor. drawInnerStroke sets its own style, so the FILL set
        // above does not reach its outline.
        paint.setColor(Color.parseColor("#" + this.accentColor));
        drawInnerStroke(canvas);
    }

    /**
     * Sets no colour, style or shader, so all three shapes use the paint exactly as the caller
     * left it. The order still matters, because drawOuterBody supplies the geometry fields the
     * other two read.
     */
    @Override
    public final void drawHighlight(Canvas canvas) {
        drawOuterBody(canvas);
        drawLowerCurve(canvas);
        drawInnerStroke(canvas);
    }

    // Also stores the centre and half-size that the other path methods read.
    public final void drawOuterBody(Canvas canvas) {
        float cx;
        float cy;
        RectF r = this.insetBounds;
        cx = r.centerX();
        this.centerX2 = cx;
        cy = r.centerY();
        this.alphaScale = cy;
        // Every factor below is a fraction of this half-size. With baseSize 100 the unit is 50, so
        // a factor of 0.95 puts a point 47.5 px left of centre.
        float unit = this.baseSize * 0.5f;
        accentX = unit;

        // reset empties the shared path so no segments from an earlier call are drawn again. The
        // outline is one open contour, which drawPath fills as if closed when the paint style is
        // FILL.
        Path p = this.path;
        p.reset();
        // The start point uses the local copies of centre and unit. The lines after it read the
        // same values back through the fields, so both forms must stay equal.
        util.PathHelper.moveToAbove(unit, 0.575f, cy, p, cx - unit * 0.525f);
        util.PathHelper.lineToAbove(accentX, 0.06f, this.alphaScale, p, this.centerX2 - accentX * 0.725f);
        // Worked example: with baseSize 100 and centre (50, 50), this lineTo reaches (2.5, 50).
        // The next quadTo bends through control point (1, 51.25) and ends at (2.5, 52.5).
        p.lineTo(this.centerX2 - accentX * 0.95f, this.alphaScale);
        p.quadTo(this.centerX2 - accentX * 0.98f, this.alphaScale + accentX * 0.025f, this.centerX2 - accentX * 0.95f, this.alphaScale + accentX * 0.05f);
        p.quadTo(this.centerX2 - accentX * 0.94f, this.alphaScale + accentX * 0.055f, this.centerX2 - accentX * 0.9f, this.alphaScale + accentX * 0.08f);
        p.quadTo(this.centerX2 - accentX * 0.85f, this.alphaScale + accentX * 0.15f, this.centerX2 - accentX * 0.8f, this.alphaScale + accentX * 0.15f);
        // Inline quadTo y values add accentX times a factor to alphaScale for points below the
        // centre and subtract it for points above, since canvas y grows downward.
        util.PathHelper.lineToBelow(accentX, 0.515f, this.alphaScale, p, this.centerX2 - accentX * 0.94f);
        p.quadTo(this.centerX2 - accentX * 0.96f, this.alphaScale + accentX * 0.565f, this.centerX2 - accentX * 0.92f, this.alphaScale + accentX * 0.585f);
        p.quadTo(this.centerX2 - accentX * 0.88f, this.alphaScale + accentX * 0.595f, this.centerX2 - accentX * 0.86f, this.alphaScale + accentX * 0.525f);
        util.PathHelper.lineToBelow(accentX, 0.135f, this.alphaScale, p, this.centerX2 - accentX * 0.715f);
        util.PathHelper.lineToBelow(accentX, 0.09f, this.alphaScale, p, this.centerX2 - accentX * 0.49f);
        util.PathHelper.lineToBelow(accentX, 0.48f, this.alphaScale, p, this.centerX2 - accentX * 0.615f);
        p.quadTo(this.centerX2 - accentX * 0.64f, this.alphaScale + accentX * 0.53f, this.centerX2 - accentX * 0.6f, this.alphaScale + accentX * 0.565f);
        p.quadTo(this.centerX2 - accentX * 0.55f, this.alphaScale + accentX * 0.6f, this.centerX2 - accentX * 0.535f, this.alphaScale + accentX * 0.625f);
        p.quadTo(this.centerX2 - accentX * 0.51f, this.alphaScale + accentX * 0.65f, this.centerX2 - accentX * 0.49f, this.alphaScale + accentX * 0.625f);
        util.PathHelper.lineToBelow(accentX, 0.04f, this.alphaScale, p, this.centerX2 - accentX * 0.28f);
        // Here the outline turns back upward near the vertical centre line, with x offsets as
        // small as 0.025 of the unit. Every x offset in this method is subtracted, so the body
        // stays left of centre.
        p.quadTo(this.centerX2 - accentX * 0.2f, this.alphaScale + accentX * 0.025f, this.centerX2 - accentX * 0.175f, this.alphaScale - accentX * 0.02f);
        p.quadTo(this.centerX2 - accentX * 0.15f, this.alphaScale - accentX * 0.08f, this.centerX2 - accentX * 0.1f, this.alphaScale - accentX * 0.1f);
        p.quadTo(this.centerX2 - accentX * 0.055f, this.alphaScale - accentX * 0.16f, this.centerX2 - accentX * 0.125f, this.alphaScale - accentX * 0.17f);
        util.PathHelper.lineToAbove(accentX, 0.165f, this.alphaScale, p, this.centerX2 - accentX * 0.2f);
        util.PathHelper.lineToAbove(accentX, 0.595f, this.alphaScale, p, this.centerX2 - accentX * 0.035f);
        p.quadTo(this.centerX2 - accentX * 0.025f, this.alphaScale - accentX * 0.65f, this.centerX2 - accentX * 0.085f, this.alphaScale - accentX * 0.63f);
        util.PathHelper.lineToAbove(accentX, 0.599f, this.alphaScale, p, this.centerX2 - accentX * 0.185f);
        p.quadTo(this.centerX2 - accentX * 0.22f, this.alphaScale - accentX * 0.595f, this.centerX2 - accentX * 0.2275f, this.alphaScale - accentX * 0.55f);
        util.PathHelper.lineToAbove(accentX, 0.125f, this.alphaScale, p, this.centerX2 - accentX * 0.4f);
        util.PathHelper.lineToAbove(accentX, 0.09f, this.alphaScale, p, this.centerX2 - accentX * 0.625f);
        util.PathHelper.lineToAbove(accentX, 0.55f, this.alphaScale, p, this.centerX2 - accentX * 0.445f);
        p.quadTo(this.centerX2 - accentX * 0.42f, this.alphaScale - accentX * 0.6f, this.centerX2 - accentX * 0.465f, this.alphaScale - accentX * 0.6225f);
        p.quadTo(this.centerX2 - accentX * 0.5f, this.alphaScale - accentX * 0.62f, this.centerX2 - accentX * 0.525f, this.alphaScale - accentX * 0.575f);
        // Style and shader come from the caller; this method changes neither on the shared paint.
        canvas.drawPath(p, paint);
    }

    public final void drawInnerStroke(Canvas canvas) {
        Paint paint = this.paint;
        // A stroke width of 0 makes Android draw a hairline, one pixel wide at any canvas scale,
        // so the outline does not thicken as baseSize grows.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0.0f);
        Path p = this.path;
        // Without this reset, the outer body's segments would be stroked again here.
        p.reset();
        util.PathHelper.moveToBelow(accentX, 0.25f, this.alphaScale, p, this.centerX2 - accentX * 0.155f);
        util.PathHelper.lineToBelow(accentX, 0.3f, this.alphaScale, p, this.centerX2 - accentX * 0.135f);
        util.PathHelper.lineToBelow(accentX, 0.28f, this.alphaScale, p, this.centerX2 - accentX * 0.115f);
        p.quadTo(this.centerX2 - accentX * 0.08f, this.alphaScale + accentX * 0.27f, this.centerX2 - accentX * 0.0715f, this.alphaScale + accentX * 0.3f);
        p.quadTo(this.centerX2 - accentX * 0.085f, this.alphaScale + accentX * 0.35f, this.centerX2 - accentX * 0.115f, this.alphaScale + accentX * 0.38f);
        util.PathHelper.lineToBelow(accentX, 0.41f, this.alphaScale, p, this.centerX2 - accentX * 0.105f);
        p.quadTo(this.centerX2 - accentX * 0.09f, this.alphaScale + accentX * 0.435f, this.centerX2 - accentX * 0.115f, this.alphaScale + accentX * 0.45f);
        p.quadTo(this.centerX2 - accentX * 0.145f, this.alphaScale + accentX * 0.45f, this.centerX2 - accentX * 0.15f, this.alphaScale + accentX * 0.415f);
        p.quadTo(this.centerX2 - accentX * 0.165f, this.alphaScale + accentX * 0.445f, this.centerX2 - accentX * 0.225f, this.alphaScale + accentX * 0.45f);
        p.quadTo(this.centerX2 - accentX * 0.3f, this.alphaScale + accentX * 0.445f, this.centerX2 - accentX * 0.3f, this.alphaScale + accentX * 0.35f);
        p.quadTo(this.centerX2 - accentX * 0.28f, this.alphaScale + accentX * 0.285f, this.centerX2 - accentX * 0.22f, this.alphaScale + accentX * 0.225f);
        p.quadTo(this.centerX2 - accentX * 0.235f, this.alphaScale + accentX * 0.2f, this.centerX2 - accentX * 0.235f, this.alphaScale + accentX * 0.15f);
        p.quadTo(this.centerX2 - accentX * 0.235f, this.alphaScale + accentX * 0.11f, this.centerX2 - accentX * 0.175f, this.alphaScale + accentX * 0.085f);
        p.quadTo(this.centerX2 - accentX * 0.125f, this.alphaScale + accentX * 0.075f, this.centerX2 - accentX * 0.095f, this.alphaScale + accentX * 0.125f);
        p.quadTo(this.centerX2 - accentX * 0.07f, this.alphaScale + accentX * 0.175f, this.centerX2 - accentX * 0.155f, this.alphaScale + accentX * 0.25f);
        // close marks the contour as closed, so the stroke meets itself with a join rather than
        // two end caps.
        p.close();
        canvas.drawPath(p, paint);

        paint.setStyle(Paint.Style.FILL);
        // The path is not reset, so the fill draws the closed outline above together with the two
        // small contours added next. Under EVEN_ODD, areas covered by both the outline and a small
        // contour stay unpainted, cutting holes into the filled shape. Path.reset keeps the fill
        // type, so EVEN_ODD also stays on the shared path for later paths built through it.
        p.setFillType(Path.FillType.EVEN_ODD);
        util.PathHelper.moveToBelow(accentX, 0.295f, this.alphaScale, p, this.centerX2 - accentX * 0.195f);
        util.PathHelper.lineToBelow(accentX, 0.335f, this.alphaScale, p, this.centerX2 - accentX * 0.175f);
        p.quadTo(this.centerX2 - accentX * 0.265f, this.alphaScale + accentX * 0.4f, this.centerX2 - accentX * 0.195f, this.alphaScale + accentX * 0.295f);
        p.close();
        util.PathHelper.moveToBelow(accentX, 0.19f, this.alphaScale, p, this.centerX2 - accentX * 0.17f);
        p.quadTo(this.centerX2 - accentX * 0.185f, this.alphaScale + accentX * 0.14f, this.centerX2 - accentX * 0.17f, this.alphaScale + accentX * 0.145f);
        p.quadTo(this.centerX2 - accentX * 0.135f, this.alphaScale + accentX * 0.14f, this.centerX2 - accentX * 0.17f, this.alphaScale + accentX * 0.19f);
        p.close();
        // Leaves the paint in FILL style, which drawLowerCurve and the rest of drawOverlay then
        // draw with.
        canvas.drawPath(p, paint);
    }

    /**
     * Builds one closed contour that lies mostly right of centre, with x offsets from -0.06 to
     * +0.985 of the unit. It sets no style or colour, so it is drawn with the paint as the
     * previous step left it.
     */
    public final void drawLowerCurve(Canvas canvas) {
        Path p = this.path;
        p.reset();
        // The last quadTo ends 0.275 units right and 0.515 above centre, matching this start's x
        // offset and factor.
        util.PathHelper.moveToAbove(accentX, 0.515f, this.alphaScale, p, this.centerX2 + accentX * 0.275f);
        util.PathHelper.lineToBelow(accentX, 0.525f, this.alphaScale, p, this.centerX2 - accentX * 0.05f);
        p.quadTo(this.centerX2 - accentX * 0.06f, this.alphaScale + accentX * 0.565f, this.centerX2 - accentX * 0.03f, this.alphaScale + accentX * 0.585f);
        p.quadTo(this.centerX2 + accentX * 0.015f, this.alphaScale + accentX * 0.595f, this.centerX2 + accentX * 0.03f, this.alphaScale + accentX * 0.535f);
        util.PathHelper.lineToAbove(accentX, 0.275f, this.alphaScale, p, this.centerX2 + accentX * 0.275f);
        util.PathHelper.lineToBelow(accentX, 0.125f, this.alphaScale, p, this.centerX2 + accentX * 0.245f);
        util.PathHelper.lineToBelow(accentX, 0.375f, this.alphaScale, p, this.centerX2 + accentX * 0.235f);
        p.quadTo(this.centerX2 + accentX * 0.24f, this.alphaScale + accentX * 0.425f, this.centerX2 + accentX * 0.285f, this.alphaScale + accentX * 0.465f);
        p.quadTo(this.centerX2 + accentX * 0.315f, this.alphaScale + accentX * 0.485f, this.centerX2 + accentX * 0.325f, this.alphaScale + accentX * 0.51f);
        p.quadTo(this.centerX2 + accentX * 0.35f, this.alphaScale + accentX * 0.535f, this.centerX2 + accentX * 0.375f, this.alphaScale + accentX * 0.51f);
        // This span runs from 0.51 units below centre to 0.305 above it, with its control point on
        // the horizontal centre line, giving the shape a long diagonal edge.
        p.quadTo(this.centerX2 + accentX * 0.575f, this.alphaScale, this.centerX2 + accentX * 0.72f, this.alphaScale - accentX * 0.305f);
        util.PathHelper.lineToBelow(accentX, 0.505f, this.alphaScale, p, this.centerX2 + accentX * 0.57f);
        p.quadTo(this.centerX2 + accentX * 0.565f, this.alphaScale + accentX * 0.55f, this.centerX2 + accentX * 0.59f, this.alphaScale + accentX * 0.565f);
        p.quadTo(this.centerX2 + accentX * 0.625f, this.alphaScale + accentX * 0.58f, this.centerX2 + accentX * 0.665f, this.alphaScale + accentX * 0.625f);
        p.quadTo(this.centerX2 + accentX * 0.71f, this.alphaScale + accentX * 0.66f, this.centerX2 + accentX * 0.72f, this.alphaScale + accentX * 0.605f);
        p.quadTo(this.centerX2 + accentX * 0.835f, this.alphaScale, this.centerX2 + accentX * 0.965f, this.alphaScale - accentX * 0.575f);
        p.quadTo(this.centerX2 + accentX * 0.985f, this.alphaScale - accentX * 0.65f, this.centerX2 + accentX * 0.905f, this.alphaScale - accentX * 0.625f);
        util.PathHelper.lineToAbove(accentX, 0.6f, this.alphaScale, p, this.centerX2 + accentX * 0.825f);
        p.quadTo(this.centerX2 + accentX * 0.775f, this.alphaScale - accentX * 0.585f, this.centerX2 + accentX * 0.76f, this.alphaScale - accentX * 0.55f);
        util.PathHelper.lineToBelow(accentX, 0.225f, this.alphaScale, p, this.centerX2 + accentX * 0.41f);
        p.quadTo(this.centerX2 + accentX * 0.495f, this.alphaScale - accentX * 0.55f, this.centerX2 + accentX * 0.5f, this.alphaScale - accentX * 0.575f);
        p.quadTo(this.centerX2 + accentX * 0.505f, this.alphaScale - accentX * 0.62f, this.centerX2 + accentX * 0.45f, this.alphaScale - accentX * 0.6225f);
        util.PathHelper.lineToAbove(accentX, 0.585f, this.alphaScale, p, this.centerX2 + accentX * 0.35f);
        p.quadTo(this.centerX2 + accentX * 0.275f, this.alphaScale - accentX * 0.56f, this.centerX2 + accentX * 0.275f, this.alphaScale - accentX * 0.515f);
        p.close();
        canvas.drawPath(p, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF r = this.insetBounds;
        float cx = r.centerX();
        float cy = r.centerY();
        // Both gradient points are set relative to the same centre the paths use. With baseSize
        // 100 and centre (50, 50) they are (48, 35) and (60, 70).
        this.initPrimaryGradient(cx - this.baseSize * 0.02f, cy - this.baseSize * 0.15f, cx + this.baseSize * 0.1f, cy + this.baseSize * 0.2f, 0.0f, 1.0f);
        Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentHex, paint);
        paint.setStyle(Paint.Style.FILL);
        drawOuterBody(canvas);
        drawInnerStroke(canvas);
        // The shader is set only after the body and inner stroke are drawn, so only the lower
        // curve gets the gradient. accentColor is not used in this method, so the inner stroke
        // takes the same paint colour as the body.
        paint.setShader(this.gradient);
        drawLowerCurve(canvas);
        // reset clears the shader, colour and style from the shared paint, so later draws are not
        // tinted by the gradient; drawForeground, for one, never clears the shader. Reset also
        // turns off anti-aliasing, which the next line switches back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores the canvas and only forwards the fixed pair to setColorAndAngle.
        this.setColorAndAngle(32, 90);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // super.onDraw runs first, so anything it paints lies beneath what drawIcon paints on top.
        super.onDraw(canvas);
        this.drawIcon(canvas);
    }
}
