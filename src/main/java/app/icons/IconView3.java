/*
 * Draws a vector icon on a Canvas, built from filled curved shapes, a stroked outline, a small
 * circle, an oval and a few loose shapes, all placed relative to the centre of insetBounds. The
 * entry points drawOverlay, drawForeground and drawHighlight each first store that centre in
 * centerX2 and alphaScale and half of baseSize in accentX. Only then do they call the shape
 * methods, which read those three fields and the shared path and paint. Every coordinate is centre
 * plus accentX times a fixed factor, so the icon scales with baseSize. The three entry points
 * differ only in how paint is coloured and shaded.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import config.DrawUtils;
import app.config.ThemeCatalogBase;
import geometry.PathHelper;
import ui.icon.ShapeView;

public final class IconView3 extends ShapeView {

    /**
     * Passes both arguments straight to the superclass; this class keeps no state of its own.
     */
    public IconView3(Context context, ThemeCatalogBase catalog) {
        super(context, catalog);
    }

    /**
     * Ignores the canvas and only forwards the fixed pair (21, 45) to setColorAndAngle.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(21, 45);
    }

    /**
     * Runs the superclass drawing first, then drawIcon on the same canvas.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Draws the outline in the accent colour, then the filled shapes with a vertical gradient
     * shader.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF bounds = this.insetBounds;

        float centerX = bounds.centerX();
        // The shape methods read centerX2, alphaScale and accentX instead of the bounds, so these
        // three must be set before any of them runs.
        this.centerX2 = centerX;

        float centerY = bounds.centerY();
        alphaScale = centerY;

        // With baseSize 200, accentX is 100, so a factor of 0.15 in a shape method puts a point 15
        // pixels from the centre.
        accentX = baseSize * 0.5f;

        // vertical gradient across the bounds, used as the fill shader
        initPrimaryGradient(centerX, bounds.top, centerX, bounds.bottom, 0f, 1f);
        // Stroke width scales with size: baseSize 200 gives 200/75, about 2.67 pixels.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(baseSize / 75f);
        // Color.parseColor throws IllegalArgumentException if accentHex does not form a valid
        // colour after the "#".
        paint.setColor(Color.parseColor("#" + accentHex));
        drawOuterOutline(canvas);
        // The reset clears the stroke style, width and colour left by the outline, so
        // anti-aliasing has to be switched on again before filling.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // The fill shapes take their colour from this shader rather than from a paint colour.
        paint.setShader(gradient);

        // The order sets the stacking: the right side is painted first, the circle and oval over
        // it, and drawLeftSide's shapes last, on top.
        drawRightSide(canvas);
        drawCircleAndOval(canvas);
        drawLeftSide(canvas);
        // A second reset removes the shader, so later drawing with the shared paint does not
        // inherit the gradient.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Unlike drawOverlay, never resets paint. Whatever style and colour it leaves stay on the
     * shared paint after it returns.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(baseSize / 75f);
        // Passes a "#" builder, accentHex and paint to a helper; the outline stroke is drawn with
        // whatever colour paint holds afterwards.
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);

        RectF bounds = this.insetBounds;

        centerX2 = bounds.centerX();
        alphaScale = bounds.centerY();

        accentX = baseSize * 0.5f;

        drawOuterOutline(canvas);

        paint.setStyle(Paint.Style.FILL);

        // The left-side shapes are filled with the colour still set on paint from the outline
        // step, before it is switched.
        drawLeftSide(canvas);
        // From here on the right side, circle and oval are filled with accentColor instead.
        paint.setColor(Color.parseColor("#" + accentColor));
        drawRightSide(canvas);

        drawCircleAndOval(canvas);
    }

    /**
     * Repeats drawOverlay's geometry set-up and drawing order but never sets a colour or shader,
     * so every shape uses the paint state left by the previous caller.
     */
    @Override
    public final void drawHighlight(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(baseSize / 75f);
        RectF bounds = this.insetBounds;
        centerX2 = bounds.centerX();
        alphaScale = bounds.centerY();

        accentX = baseSize * 0.5f;

        drawOuterOutline(canvas);
        paint.setStyle(Paint.Style.FILL);

        drawRightSide(canvas);
        drawCircleAndOval(canvas);
        drawLeftSide(canvas);
    }

    /**
     * Builds one closed contour from a helper-placed start point, quadratic curves and helper
     * calls that take accentX, a factor, alphaScale and the path. It then fills or strokes it with
     * the current paint.
     */
    public final void drawRightSide(Canvas canvas) {
        Path path = this.path;
        // path is shared by all shape methods, so it must be cleared or the previous shape would
        // be drawn again with this one.
        path.reset();

        PathHelper.moveToAbove(accentX, 0.87f, alphaScale, path, centerX2 + accentX * 0.065f);

        // Each quadTo takes a control point, then an end point. With accentX 100 this one ends 15
        // to the left of and 96 above the centre.
        path.quadTo(centerX2 - accentX * 0.03f, alphaScale - accentX * 0.98f, centerX2 - accentX * 0.15f, alphaScale - accentX * 0.96f);
        path.quadTo(centerX2 - accentX * 0.305f, alphaScale - accentX * 0.915f, centerX2 - accentX * 0.325f, alphaScale - accentX * 0.79f);

        PathHelper.lineToAbove(accentX, 0.78f, alphaScale, path, centerX2 - accentX * 0.35f);
        path.quadTo(centerX2 - accentX * 0.475f, alphaScale - accentX * 0.84f, centerX2 - accentX * 0.6f, alphaScale - accentX * 0.725f);
        path.quadTo(centerX2 - accentX * 0.705f, alphaScale - accentX * 0.6f, centerX2 - accentX * 0.61f, alphaScale - accentX * 0.45f);
        PathHelper.lineToAbove(accentX, 0.44f, alphaScale, path, centerX2 - accentX * 0.61f);

        path.quadTo(centerX2 - accentX * 0.705f, alphaScale - accentX * 0.4f, centerX2 - accentX * 0.735f, alphaScale - accentX * 0.3f);
        path.quadTo(centerX2 - accentX * 0.765f, alphaScale - accentX * 0.125f, centerX2 - accentX * 0.62f, alphaScale - accentX * 0.08f);

        PathHelper.lineToAbove(accentX, 0.065f, alphaScale, path, centerX2 - accentX * 0.62f);
        path.quadTo(centerX2 - accentX * 0.75f, alphaScale + accentX * 0.1f, centerX2 - accentX * 0.55f, alphaScale + accentX * 0.19f);
        path.quadTo(centerX2 - accentX * 0.675f, alphaScale + accentX * 0.3f, centerX2 - accentX * 0.525f, alphaScale + accentX * 0.37f);
        PathHelper.lineToBelow(accentX, 0.385f, alphaScale, path, centerX2 - accentX * 0.525f);
        path.quadTo(centerX2 - accentX * 0.625f, alphaScale + accentX * 0.3f, centerX2 - accentX * 0.675f, alphaScale + accentX * 0.365f);
        path.quadTo(centerX2 - accentX * 0.675f, alphaScale + accentX * 0.425f, centerX2 - accentX * 0.565f, alphaScale + accentX * 0.45f);
        PathHelper.lineToBelow(accentX, 0.385f, alphaScale, path, centerX2 - accentX * 0.525f);
        path.quadTo(centerX2 - accentX * 0.505f, alphaScale + accentX * 0.15f, centerX2 - accentX * 0.6f, alphaScale - accentX * 0.05f);
        path.quadTo(centerX2 - accentX * 0.675f, alphaScale - accentX * 0.275f, centerX2 - accentX * 0.55f, alphaScale - accentX * 0.555f);
        path.quadTo(centerX2 - accentX * 0.305f, alphaScale - accentX * 0.91f, centerX2 + accentX * 0.08f, alphaScale - accentX * 0.855f);
        // Closing joins the last curve, which ends 8 right of and 85.5 above the centre at accentX
        // 100, back to the start point.
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Builds one path of many open curve runs, with helper calls between them that restart the
     * pen, and never closes it. Every caller draws it with the STROKE style, so it appears as
     * separate lines, not a filled area.
     */
    public final void drawOuterOutline(Canvas canvas) {
        Path path = this.path;
        path.reset();
        // Positive factors on alphaScale put points below the centre and negative ones above,
        // since canvas y grows downward.
        PathHelper.moveToBelow(accentX, 0.11f, alphaScale, path, centerX2 + accentX * 0.225f);

        path.quadTo(centerX2 + accentX * 0.405f, alphaScale + accentX * 0.105f, centerX2 + accentX * 0.55f, alphaScale - accentX * 0.05f);
        path.quadTo(centerX2 + accentX * 0.665f, alphaScale - accentX * 0.21f, centerX2 + accentX * 0.55f, alphaScale - accentX * 0.395f);
        path.quadTo(centerX2 + accentX * 0.5f, alphaScale - accentX * 0.775f, centerX2 + accentX * 0.1f, alphaScale - accentX * 0.85f);
        path.quadTo(centerX2 - accentX * 0.305f, alphaScale - accentX * 0.91f, centerX2 - accentX * 0.55f, alphaScale - accentX * 0.555f);
        path.quadTo(centerX2 - accentX * 0.675f, alphaScale - accentX * 0.275f, centerX2 - accentX * 0.6f, alphaScale - accentX * 0.05f);
        path.quadTo(centerX2 - accentX * 0.505f, alphaScale + accentX * 0.15f, centerX2 - accentX * 0.525f, alphaScale + accentX * 0.385f);

        PathHelper.lineToBelow(accentX, 0.515f, alphaScale, path, centerX2 - accentX * 0.582f);
        PathHelper.moveToBelow(accentX, 0.45f, alphaScale, path, centerX2 - accentX * 0.575f);
        path.quadTo(centerX2 - accentX * 0.725f, alphaScale + accentX * 0.385f, centerX2 - accentX * 0.685f, alphaScale + accentX * 0.355f);

        path.quadTo(centerX2 - accentX * 0.805f, alphaScale + accentX * 0.325f, centerX2 - accentX * 0.785f, alphaScale + accentX * 0.45f);
        path.quadTo(centerX2 - accentX * 0.725f, alphaScale + accentX * 0.655f, centerX2 - accentX * 0.525f, alphaScale + accentX * 0.715f);
        path.quadTo(centerX2 - accentX * 0.375f, alphaScale + accentX * 0.905f, centerX2 - accentX * 0.175f, alphaScale + accentX * 0.875f);

        PathHelper.moveToBelow(accentX, 0.81f, alphaScale, path, centerX2 - accentX * 0.17f);

        path.quadTo(centerX2 - accentX * 0.16f, alphaScale + accentX * 0.875f, centerX2 - accentX * 0.125f, alphaScale + accentX * 0.91f);
        // The control point here, 1.02 times accentX below the centre, is the furthest any outline
        // factor reaches, so the outline stays about one accentX from the centre.
        path.quadTo(centerX2 - accentX * 0.04f, alphaScale + accentX * 1.02f, centerX2 + accentX * 0.1f, alphaScale + accentX * 0.91f);
        path.quadTo(centerX2 + accentX * 0.225f, alphaScale + accentX * 0.75f, centerX2 + accentX * 0.225f, alphaScale + accentX * 0.61f);
        path.quadTo(centerX2 + accentX * 0.25f, alphaScale + accentX * 0.505f, centerX2 + accentX * 0.195f, alphaScale + accentX * 0.3825f);

        path.quadTo(centerX2 + accentX * 0.1f, alphaScale + accentX * 0.29f, centerX2 - accentX * 0.05f, alphaScale + accentX * 0.3825f);
        path.quadTo(centerX2 - accentX * 0.13f, alphaScale + accentX * 0.475f, centerX2 - accentX * 0.135f, alphaScale + accentX * 0.505f);

        PathHelper.moveToBelow(accentX, 0.405f, alphaScale, path, centerX2 - accentX * 0.235f);

        path.quadTo(centerX2 - accentX * 0.175f, alphaScale + accentX * 0.35f, centerX2 - accentX * 0.08f, alphaScale + accentX * 0.415f);
        PathHelper.moveToBelow(accentX, 0.11f, alphaScale, path, centerX2 - accentX * 0.275f);

        PathHelper.lineToBelow(accentX, 0.145f, alphaScale, path, centerX2 - accentX * 0.245f);

        PathHelper.lineToBelow(accentX, 0.145f, alphaScale, path, centerX2 - accentX * 0.165f);
        path.quadTo(centerX2 - accentX * 0.15f, alphaScale + accentX * 0.115f, centerX2 - accentX * 0.13f, alphaScale + accentX * 0.105f);
        path.quadTo(centerX2 - accentX * 0.06f, alphaScale - accentX * 0.02f, centerX2 - accentX * 0.04f, alphaScale + accentX * 0.1f);

        PathHelper.moveToBelow(accentX, 0.11f, alphaScale, path, centerX2 - accentX * 0.05f);

        PathHelper.lineToBelow(accentX, 0.11f, alphaScale, path, centerX2 + accentX * 0.05f);
        path.quadTo(centerX2 + accentX * 0.1f, alphaScale + accentX * 0.11f, centerX2 + accentX * 0.1f, alphaScale + accentX * 0.15f);
        path.quadTo(centerX2 + accentX * 0.1f, alphaScale + accentX * 0.185f, centerX2 + accentX * 0.01f, alphaScale + accentX * 0.185f);

        PathHelper.moveToBelow(accentX, 0.185f, alphaScale, path, centerX2 + accentX * 0.02f);
        path.quadTo(centerX2 + accentX * 0.02f, alphaScale + accentX * 0.325f, centerX2 - accentX * 0.13f, alphaScale + accentX * 0.275f);
        path.quadTo(centerX2 - accentX * 0.165f, alphaScale + accentX * 0.3f, centerX2 - accentX * 0.21f, alphaScale + accentX * 0.305f);

        PathHelper.moveToAbove(accentX, 0.125f, alphaScale, path, centerX2 - accentX * 0.05f);
        path.quadTo(centerX2 + accentX * 0.1f, alphaScale - accentX * 0.05f, centerX2 + accentX * 0.25f, alphaScale - accentX * 0.085f);
        path.quadTo(centerX2 + accentX * 0.485f, alphaScale - accentX * 0.12f, centerX2 + accentX * 0.527f, alphaScale - accentX * 0.275f);

        PathHelper.moveToBelow(accentX, 0.08f, alphaScale, path, centerX2 + accentX * 0.405f);
        path.quadTo(centerX2 + accentX * 0.71f, alphaScale + accentX * 0.575f, centerX2 + accentX * 0.205f, alphaScale + accentX * 0.775f);

        PathHelper.moveToBelow(accentX, 0.32f, alphaScale, path, centerX2 + accentX * 0.515f);
        path.quadTo(centerX2 + accentX * 0.55f, alphaScale + accentX * 0.24f, centerX2 + accentX * 0.6f, alphaScale + accentX * 0.215f);
        path.quadTo(centerX2 + accentX * 0.705f, alphaScale + accentX * 0.15f, centerX2 + accentX * 0.77f, alphaScale + accentX * 0.275f);
        path.quadTo(centerX2 + accentX * 0.795f, alphaScale + accentX * 0.35f, centerX2 + accentX * 0.735f, alphaScale + accentX * 0.475f);

        path.quadTo(centerX2 + accentX * 0.635f, alphaScale + accentX * 0.675f, centerX2 + accentX * 0.55f, alphaScale + accentX * 0.695f);
        path.quadTo(centerX2 + accentX * 0.475f, alphaScale + accentX * 0.725f, centerX2 + accentX * 0.445f, alphaScale + accentX * 0.64f);

        PathHelper.moveToBelow(accentX, 0.17f, alphaScale, path, centerX2 + accentX * 0.465f);
        path.quadTo(centerX2 + accentX * 0.525f, alphaScale + accentX * 0.165f, centerX2 + accentX * 0.55f, alphaScale + accentX * 0.23f);
        // The whole multi-part outline is issued in one drawPath call with the paint state the
        // caller set.
        canvas.drawPath(path, paint);
    }

    /**
     * Reuses the fields gradientEnd, contentWidth and cornerOffset as scratch centre x, centre y
     * and radius, overwriting whatever they held before.
     */
    public final void drawCircleAndOval(Canvas canvas) {
        RectF bounds = this.insetBounds;
        // circle
        gradientEnd = app.config.PathHelper.rightOf(bounds, 2.55f, 100f, this.centerX2);
        contentWidth = PathHelper.percentOffsetY(bounds, 13.65f, 100f, alphaScale);
        // With accentX 100 the circle radius is 6.5 pixels.
        cornerOffset = accentX * 0.065f;
        canvas.drawCircle(gradientEnd, contentWidth, cornerOffset, paint);

        // oval
        gradientEnd = app.config.PathHelper.rightOf(bounds, 21f, 100f, this.centerX2);
        contentWidth = PathHelper.percentOffsetY(bounds, 17.5f, 100f, alphaScale);
        // For the oval, 0.05 gives a half-width of 5 at accentX 100, and the 1.15 factor makes the
        // half-height 5.75. The oval is 10 wide by 11.5 tall.
        cornerOffset = accentX * 0.05f;
        canvas.drawOval(gradientEnd - cornerOffset, contentWidth - cornerOffset * 1.15f, gradientEnd + cornerOffset, contentWidth + cornerOffset * 1.15f, paint);
    }

    /**
     * Draws three separate filled shapes, resetting the shared path after each drawPath so no
     * shape is painted twice.
     */
    public final void drawLeftSide(Canvas canvas) {
        RectF bounds = this.insetBounds;
        gradientEnd = app.config.PathHelper.rightOf(bounds, 35f, 100f, this.centerX2);
        contentWidth = PathHelper.percentOffsetY(bounds, 20.25f, 100f, alphaScale);
        Path path = this.path;
        path.reset();

        // The first shape is an eight-point figure around the point just computed; its left and
        // right tips lie 0.09 times accentX from it, 9 pixels at accentX 100.
        PathHelper.moveToAbove(accentX, 0.12f, contentWidth, path, gradientEnd);
        PathHelper.lineToAbove(accentX, 0.02f, contentWidth, path, gradientEnd - accentX * 0.03f);
        path.lineTo(gradientEnd - accentX * 0.09f, contentWidth);
        PathHelper.lineToBelow(accentX, 0.02f, contentWidth, path, gradientEnd - accentX * 0.03f);
        PathHelper.lineToBelow(accentX, 0.12f, contentWidth, path, gradientEnd);
        PathHelper.lineToBelow(accentX, 0.02f, contentWidth, path, gradientEnd + accentX * 0.03f);
        path.lineTo(gradientEnd + accentX * 0.09f, contentWidth);
        // The last edge uses DrawUtils instead of PathHelper. The contour is not closed
        // explicitly, but a filled path is closed implicitly when drawn.
        DrawUtils.lineToAbove(accentX, 0.02f, contentWidth, path, gradientEnd + accentX * 0.03f);

        canvas.drawPath(path, paint);
        path.reset();
        // The second shape is a small closed loop below the centre. Its last curve ends at this
        // same x, 0.5 times accentX below the centre.
        PathHelper.moveToBelow(accentX, 0.5f, alphaScale, path, centerX2 + accentX * 0.08f);

        path.quadTo(centerX2 - accentX * 0.03f, alphaScale + accentX * 0.605f, centerX2 - accentX * 0.03f, alphaScale + accentX * 0.8f);
        path.quadTo(centerX2 - accentX * 0.035f, alphaScale + accentX * 0.905f, centerX2 + accentX * 0.04f, alphaScale + accentX * 0.93f);
        path.quadTo(centerX2 + accentX * 0.25f, alphaScale + accentX * 0.85f, centerX2 + accentX * 0.215f, alphaScale + accentX * 0.55f);
        path.quadTo(centerX2 + accentX * 0.185f, alphaScale + accentX * 0.435f, centerX2 + accentX * 0.08f, alphaScale + accentX * 0.5f);
        canvas.drawPath(path, paint);
        path.reset();

        // The third shape lies right of and below the centre, about 0.54 to 0.78 times accentX
        // across, and ends back at this start x.
        PathHelper.moveToBelow(accentX, 0.35f, alphaScale, path, centerX2 + accentX * 0.725f);

        path.quadTo(centerX2 + accentX * 0.705f, alphaScale + accentX * 0.45f, centerX2 + accentX * 0.59f, alphaScale + accentX * 0.61f);
        path.quadTo(centerX2 + accentX * 0.55f, alphaScale + accentX * 0.65f, centerX2 + accentX * 0.54f, alphaScale + accentX * 0.695f);
        path.quadTo(centerX2 + accentX * 0.775f, alphaScale + accentX * 0.575f, centerX2 + accentX * 0.76f, alphaScale + accentX * 0.315f);
        path.quadTo(centerX2 + accentX * 0.75f, alphaScale + accentX * 0.345f, centerX2 + accentX * 0.725f, alphaScale + accentX * 0.35f);
        canvas.drawPath(path, paint);
    }
}
