/*
 * Draws a layered icon onto a Canvas using one reused Path and Paint, with every coordinate scaled
 * from baseSize around the centre of insetBounds. drawForeground builds its whole figure in one
 * pass. drawOverlay and drawHighlight first set the shared centre and scale fields, then call
 * drawCurvedShape and drawArcLeaf, which read those fields and the shared path. centerX,
 * alphaScale and accentX act as scratch centre-x, centre-y and scale values and are overwritten
 * between shapes, so each helper call must come after the assignments it depends on.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import util.MathUtils;
import ui.icon.ShapeView;

public final class CurvedGlyph extends ShapeView {

    public CurvedGlyph(
            final Context context,
            final ThemeCatalogBase catalog
    ) {
        super(context, catalog);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(8, 90);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The parent's drawing runs first so that drawIcon paints over it.
        super.onDraw(canvas);

        drawIcon(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        final Path path;

        // The paint gets accentColor before any shape, so the rounded rectangles, the arc and the
        // curves that follow all use it until the colour switch near the end of this method.
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentColor, paint);

        final RectF insetBounds = this.insetBounds;
        // alphaScale holds the centre y here. For baseSize 100 the first rounded rectangle spans
        // cx-35.8 to cx-26.8 and cy-23.2 to cy-6.6, with a corner radius of 3 taken from accentX.
        centerX = insetBounds.centerX();
        alphaScale = insetBounds.centerY();

        accentX = baseSize * 0.03f;

        path = this.path;
        // Every shape below resets the shared path before adding to it, because drawPath does not
        // clear it and a leftover contour would be painted again.
        path.reset();
        path.addRoundRect(
                centerX - baseSize * 0.358f,
                alphaScale - baseSize * 0.232f,
                centerX - baseSize * 0.268f,
                alphaScale - baseSize * 0.066f,
                accentX,
                accentX,
                Path.Direction.CW
        );

        canvas.drawPath(path, paint);

        // The second small rounded rectangle sits right of centre, 0.004 of baseSize lower than
        // the first, with the same corner radius.
        path.reset();
        path.addRoundRect(
                centerX + baseSize * 0.362f,
                alphaScale - baseSize * 0.228f,
                centerX + baseSize * 0.272f,
                alphaScale - baseSize * 0.062f,
                accentX,
                accentX,
                Path.Direction.CW
        );

        canvas.drawPath(path, paint);

        // The centre moves up by a quarter of baseSize and the scale becomes 0.28 of it. For
        // baseSize 100 the oval spans cx-30.52 to cx+31.64 horizontally and (cy-25)-24.92 to
        // (cy-25)+28 vertically.
        alphaScale = insetBounds.centerY() - baseSize * 0.25f;
        accentX = baseSize * 0.28f;

        final RectF insetBounds2 = this.insetBounds2;
        insetBounds2.set(
                centerX - accentX * 1.09f,
                alphaScale - accentX * 0.89f,
                centerX + accentX * 1.13f,
                alphaScale + accentX);

        path.reset();
        // Starting at 0 degrees and sweeping -180 traces the top half of the oval, because Android
        // angles grow clockwise with y pointing down.
        path.addArc(insetBounds2, 0f, -180f);

        canvas.drawPath(path, paint);

        // Round caps only take effect when the paint strokes, and they stay on the paint for the
        // later contours.
        paint.setStrokeCap(Paint.Cap.ROUND);

        path.reset();

        // This curve starts at the oval's right side, accentX*1.1 right of centre, and the
        // quadratic segment then bends it down and inward to end 0.277 of baseSize below
        // alphaScale.
        geometry.PathHelper.addCurveLeft(baseSize, 0.2f, alphaScale, path, centerX + accentX * 1.1f);
        path.quadTo(
                centerX + accentX,
                alphaScale + baseSize * 0.305f,
                centerX + accentX * 0.42f,
                alphaScale + baseSize * 0.277f);

        canvas.drawPath(path, paint);

        // This is a small full ellipse right of centre. For baseSize 100, accentX is 4.1, so its
        // box is 12.3 wide and 7.38 tall around (cx+7, cy+2.2).
        centerX = insetBounds.centerX();
        centerX += baseSize * 0.07f;
        alphaScale = insetBounds.centerY() + baseSize * 0.022f;
        accentX = baseSize * 0.041f;

        insetBounds2.set(
                centerX - accentX * 1.5f,
                alphaScale - accentX * 0.9f,
                centerX + accentX * 1.5f,
                alphaScale + accentX * 0.9f);

        path.reset();
        path.addArc(insetBounds2, 0f, 360f);

        canvas.drawPath(path, paint);

        // centerX and alphaScale go back to the true centre because the previous block shifted
        // them, and every offset in the outline below assumes they are the centre.
        centerX = insetBounds.centerX();
        alphaScale = insetBounds.centerY();

        path.reset();
        // The outline runs through five quadratic segments: up the right side, across the top near
        // 0.425 baseSize above centre, down the left, and back to near (cx+0.04, cy+0.138) in
        // baseSize units.
        geometry.PathHelper.addCurveLeft(baseSize, 0.138f, alphaScale, path, centerX + baseSize * 0.04f);

        path.quadTo(
                centerX + baseSize * 0.282f,
                alphaScale + baseSize * 0.065f,
                centerX + baseSize * 0.248f,
                alphaScale - baseSize * 0.295f
        );
        path.quadTo(
                centerX + baseSize * 0.165f,
                alphaScale - baseSize * 0.440f,
                centerX - baseSize * 0.05f,
                alphaScale - baseSize * 0.425f
        );
        path.quadTo(
                centerX - baseSize * 0.168f,
                alphaScale - baseSize * 0.410f,
                centerX - baseSize * 0.245f,
                alphaScale - baseSize * 0.270f
        );
        path.quadTo(
                centerX - baseSize * 0.265f,
                alphaScale + baseSize * 0.050f,
                centerX - baseSize * 0.040f,
                alphaScale + baseSize * 0.125f
        );
        path.quadTo(
                centerX + baseSize * 0.020f,
                alphaScale + baseSize * 0.145f,
                centerX + baseSize * 0.040f,
                alphaScale + baseSize * 0.138f
        );

        // Draws the current path and switches the paint to the accent colour
        StringBuilder colorBuilder = PathHelper.prepareStroke(path, canvas, path, paint, "#");
        PathHelper.applyColorAndReset(colorBuilder, accentHex, paint, path);

        // The lower shape in accentHex spans x from -0.459 to +0.459 baseSize. Its inner edge
        // steps up through points near ±0.18 baseSize to a centre notch 0.307 baseSize below
        // alphaScale, and the finished path and paint are then handed to closeDrawAndResetPaint.
        geometry.PathHelper.addCurveLeft(baseSize, 0.5f, alphaScale, path, centerX - baseSize * 0.459f);
        geometry.PathHelper.addCurveRight(baseSize, 0.5f, alphaScale, path, centerX + baseSize * 0.459f);
        geometry.PathHelper.addCurveRight(baseSize, 0.42f, alphaScale, path, centerX + baseSize * 0.459f);

        path.quadTo(
                centerX + baseSize * 0.430f,
                alphaScale + baseSize * 0.190f,
                centerX + baseSize * 0.188f,
                alphaScale + baseSize * 0.173f
        );
        path.quadTo(
                centerX + baseSize * 0.177f,
                alphaScale + baseSize * 0.280f,
                centerX + baseSize * 0.060f,
                alphaScale + baseSize * 0.307f
        );
        geometry.PathHelper.addCurveRight(baseSize, 0.307f, alphaScale, path, centerX - baseSize * 0.060f);
        path.quadTo(
                centerX - baseSize * 0.168f,
                alphaScale + baseSize * 0.280f,
                centerX - baseSize * 0.183f,
                alphaScale + baseSize * 0.173f
        );

        path.quadTo(
                centerX - baseSize * 0.425f,
                alphaScale + baseSize * 0.190f,
                centerX - baseSize * 0.459f,
                alphaScale + baseSize * 0.420f
        );

        PathHelper.closeDrawAndResetPaint(path, canvas, path, paint, true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF insetBounds = this.insetBounds;

        float startX = insetBounds.centerX() - baseSize * 0.3f;
        float startY = insetBounds.centerY();
        float endX = insetBounds.centerX() + baseSize * 0.3f;
        float endY = insetBounds.centerY();

        initPrimaryGradient(startX, startY, endX, endY, 0.0f, 1.0f);

        // centerX comes from the return value of measureLabel rather than from insetBounds. The
        // vertical centre and the scale (half of baseSize) are fixed here, before the two shape
        // helpers read them.
        centerX = geometry.PathHelper.measureLabel(new java.lang.StringBuilder().append("#"), accentHex, paint, insetBounds);
        alphaScale = insetBounds.centerY();
        accentX = baseSize * 0.5f;

        // drawCurvedShape runs before the gradient is put on the paint, so only drawArcLeaf is
        // painted with it.
        drawCurvedShape(canvas);

        paint.setShader(gradient);

        drawArcLeaf(canvas);

        // Paint.reset clears the shader and turns anti-aliasing off, so anti-aliasing is turned
        // back on for whatever draws next.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        RectF insetBounds = this.insetBounds;

        centerX = insetBounds.centerX();
        alphaScale = insetBounds.centerY();
        accentX = baseSize * 0.5f;

        // The leaf is drawn first here with the curved shape on top, the reverse of drawOverlay.
        drawArcLeaf(canvas);
        drawCurvedShape(canvas);
    }

    /**
     * Draws two paths scaled by accentX around (centerX, alphaScale), so the caller must set those
     * three fields first. gradientEnd, contentWidth and cornerOffset are reused as each arc's
     * centre x, centre y and radius.
     */
    public final void drawCurvedShape(Canvas canvas) {
        final Path path;

        path = this.path;
        path.reset();

        // The first path is an open lower contour from x -0.7 to +0.75 accentX, 0.99 accentX below
        // centre, and it is drawn without close, so a filling paint closes it implicitly.
        geometry.PathHelper.addCurveLeft(accentX, 0.99f, alphaScale, path, centerX - accentX * 0.7f);
        geometry.PathHelper.addCurveRight(accentX, 0.99f, alphaScale, path, centerX + accentX * 0.75f);

        path.quadTo(
                centerX + accentX * 0.55f,
                alphaScale + accentX * 0.6f,
                centerX + accentX * 0.1f,
                alphaScale + accentX * 0.575f
        );

        path.quadTo(
                centerX - accentX * 0.1f,
                alphaScale + accentX * 0.995f,
                centerX - accentX * 0.525f,
                alphaScale + accentX * 0.775f
        );
        path.quadTo(
                centerX - accentX * 0.675f,
                alphaScale + accentX * 0.850f,
                centerX - accentX * 0.7f,
                alphaScale + accentX * 0.99f
        );

        canvas.drawPath(path, paint);

        gradientEnd = PathHelper.rightOf(this.insetBounds, 1.0f, 100.0f, centerX);
        contentWidth = geometry.PathHelper.mapY(this.insetBounds, 10.0f, 100.0f, alphaScale);
        cornerOffset = accentX * 0.660f;

        // arcTo with forceMoveTo false on a freshly reset path starts the contour at the arc's
        // first point. For accentX 50 this arc has radius 33 and sweeps 202 degrees clockwise from
        // its leftmost point.
        path.reset();
        path.arcTo(
                gradientEnd - cornerOffset,
                contentWidth - cornerOffset,
                gradientEnd + cornerOffset,
                contentWidth + cornerOffset,
                180.0f,
                202.0f,
                false
        );

        geometry.PathHelper.addCurveRight(accentX, 0.05f, alphaScale, path, centerX + accentX * 0.8f);
        path.quadTo(
                centerX + accentX * 0.910f,
                alphaScale + accentX * 0.01f,
                centerX + accentX * 0.945f,
                alphaScale - accentX * 0.15f
        );

        geometry.PathHelper.addSideCurve(accentX, 0.35f, alphaScale, path, centerX + accentX * 0.945f);

        path.quadTo(
                centerX + accentX * 0.925f,
                alphaScale - accentX * 0.50f,
                centerX + accentX * 0.810f,
                alphaScale - accentX * 0.545f
        );

        geometry.PathHelper.addSideCurve(accentX, 0.545f, alphaScale, path, centerX + accentX * 0.715f);

        path.quadTo(
                centerX + accentX * 0.675f,
                alphaScale - accentX * 0.675f,
                centerX + accentX * 0.540f,
                alphaScale - accentX * 0.800f
        );

        gradientEnd = PathHelper.rightOf(this.insetBounds, 1.0f, 100.0f, centerX);
        contentWidth = geometry.PathHelper.mapY(this.insetBounds, 10.0f, 100.0f, alphaScale);
        cornerOffset = accentX * 0.800f;

        // A negative sweep runs counterclockwise, here from 306 back to 226 degrees on a circle of
        // radius 0.8 accentX, and it is joined to the previous point by a straight line because
        // forceMoveTo is false.
        path.arcTo(
                gradientEnd - cornerOffset,
                contentWidth - cornerOffset,
                gradientEnd + cornerOffset,
                contentWidth + cornerOffset,
                306.0f,
                -80.0f,
                false
        );

        path.quadTo(
                centerX - accentX * 0.625f,
                alphaScale - accentX * 0.675f,
                centerX - accentX * 0.675f,
                alphaScale - accentX * 0.550f
        );
        geometry.PathHelper.addSideCurve(accentX, 0.55f, alphaScale, path, centerX - accentX * 0.805f);

        path.quadTo(
                centerX - accentX * 0.900f,
                alphaScale - accentX * 0.525f,
                centerX - accentX * 0.945f,
                alphaScale - accentX * 0.350f
        );
        geometry.PathHelper.addSideCurve(accentX, 0.175f, alphaScale, path, centerX - accentX * 0.945f);

        path.quadTo(
                centerX - accentX * 0.925f,
                alphaScale - accentX * 0.01f,
                centerX - accentX * 0.805f,
                alphaScale + accentX * 0.04f
        );
        geometry.PathHelper.addCurveRight(accentX, 0.04f, alphaScale, path, centerX - accentX * 0.705f);

        path.quadTo(
                centerX - accentX * 0.675f,
                alphaScale + accentX * 0.2f,
                centerX - accentX * 0.475f,
                alphaScale + accentX * 0.4f
        );

        // A small circle of radius 0.215 accentX (10.75 for accentX 50) is traced for 335 degrees
        // counterclockwise before the outline returns to the left side and closes.
        gradientEnd = PathHelper.rightOf(this.insetBounds, 14.0f, 100.0f, centerX);
        contentWidth = MathUtils.mapYAlt(this.insetBounds, 25.0f, 100.0f, alphaScale);
        cornerOffset = accentX * 0.215f;

        path.arcTo(
                gradientEnd - cornerOffset,
                contentWidth - cornerOffset,
                gradientEnd + cornerOffset,
                contentWidth + cornerOffset,
                200.0f,
                -335.0f,
                false
        );
        path.quadTo(
                centerX - accentX * 0.575f,
                alphaScale + accentX * 0.200f,
                centerX - accentX * 0.620f,
                alphaScale - accentX * 0.010f
        );
        path.close();

        canvas.drawPath(path, paint);
    }

    /**
     * Draws a closed leaf: a 305-degree arc with radius half of accentX around the mapped centre,
     * then a quadratic curve back toward the left below centre, with close adding the final
     * straight edge. It reads centerX, alphaScale and accentX, so callers set them first.
     */
    public final void drawArcLeaf(Canvas canvas) {
        gradientEnd = PathHelper.rightOf(this.insetBounds, 1.0f, 100.0f, centerX);
        contentWidth = geometry.PathHelper.mapY(this.insetBounds, 10.0f, 100.0f, alphaScale);
        cornerOffset = accentX * 0.5f;

        final Path path = this.path;
        path.reset();
        path.arcTo(
                gradientEnd - cornerOffset,
                contentWidth - cornerOffset,
                gradientEnd + cornerOffset,
                contentWidth + cornerOffset,
                140.0f,
                305.0f,
                false
        );
        path.quadTo(
                centerX - accentX * 0.1f,
                alphaScale + accentX * 0.08f,
                centerX - accentX * 0.35f,
                alphaScale + accentX * 0.125f
        );
        path.close();

        canvas.drawPath(path, paint);
    }
}
