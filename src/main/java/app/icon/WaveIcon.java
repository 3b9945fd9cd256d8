/*
 * Draws an icon for a ShapeView subclass on an Android Canvas using inherited fields: insetBounds
 * and baseSize give the frame, while centerX2, centerY, accentX, edgeWidth, cornerScale,
 * cornerOffset and a few others act as shared scratch coordinates that one step writes and the
 * next reads. drawOverlay and drawHighlight derive a centre and a half-size unit from insetBounds,
 * then call drawRays, which draws a part-circle shape ringed by seven ray quads. They then call
 * drawWaves, which draws a row of short marks and a closed outline made of three arcs. drawOverlay
 * paints the rays with a gradient and the waves with the accent colour, while drawHighlight uses
 * whatever paint is current. drawForeground builds its own figures at fractions of baseSize
 * measured from the top-left corner.
 */
package app.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import geometry.PathSteps;
import ui.icon.ShapeView;

public final class WaveIcon extends ShapeView {

    /**
     * Expects centerX2, centerY and accentX to be set already, and cornerOffset to be positive on
     * entry, because the first loop test reads it before the body rewrites it; after drawRays it
     * holds 0.6 * accentX.
     */
    public final void drawWaves(Canvas canvas) {
        float x = 0f;
        // From the second pass on, the limit is 0.8 * accentX and the step is 0.295 * accentX.
        // With accentX = 50, marks start at x = 0, 14.75 and 29.5, and x = 44.25 ends the loop
        // after three marks.
        while (x < cornerOffset * 8f) {
            edgeWidth = (float) (centerX2 - accentX * 0.225f + x);
            cornerScale = (float) (centerY + accentX * 0.760f);
            cornerOffset = accentX * 0.1f;
            // Each mark is reset and drawn on its own, so the marks are separate figures, each
            // opening with a horizontal run of 1.3 * cornerOffset before the helper steps.
            path.reset();
            path.moveTo(edgeWidth, cornerScale);
            path.lineTo(edgeWidth + cornerOffset * 1.3f, cornerScale);
            PathSteps.lineToScaled(cornerOffset, 2.500f, cornerScale, path, edgeWidth + cornerOffset * 0.3f);
            PathHelper.lineToOffset(cornerOffset, 2.0f, cornerScale, path, edgeWidth - cornerOffset * 0.95f);
            canvas.drawPath(path, paint);
            x += cornerOffset * 2.95f;
        }

        // The reset drops the last wave mark, which the outline would otherwise draw a second
        // time.
        path.reset();
        PathSteps.moveToScaled(accentX, 0.65f, centerY, path, centerX2 + accentX * 0.7f);
        PathSteps.lineToScaled(accentX, 0.65f, centerY, path, centerX2 - accentX * 0.55f);
        edgeWidth = (float) (centerX2 - accentX * 0.55f);
        cornerScale = (float) (centerY + accentX * 0.475f);
        cornerOffset = accentX * 0.175f;
        // With forceMoveTo false, arcTo joins each arc to the current point by a straight line, so
        // the arcs and the curve form one connected edge. Angles are in degrees and run clockwise
        // from the positive x axis because y grows downward, so this arc of radius 0.175 * accentX
        // starts at the bottom of its circle.
        path.arcTo(edgeWidth - cornerOffset, cornerScale - cornerOffset,
                edgeWidth + cornerOffset, cornerScale + cornerOffset,
                90.0f, 195.0f, false);
        path.quadTo(
                (float) (centerX2 - accentX * 0.4f),
                (float) (centerY - accentX * 0.05f),
                (float) (centerX2 - accentX * 0.08f),
                (float) (centerY + accentX * 0.025f)
        );
        edgeWidth = (float) (centerX2 + accentX * 0.285f);
        cornerScale = (float) (centerY + accentX * 0.115f);
        cornerOffset = accentX * 0.375f;
        // This is a wider arc of radius 0.375 * accentX running from 195 to 365 degrees, so it
        // passes over the top of its circle.
        path.arcTo(edgeWidth - cornerOffset, cornerScale - cornerOffset,
                edgeWidth + cornerOffset, cornerScale + cornerOffset,
                195.0f, 170.0f, false);
        edgeWidth = (float)(centerX2 + accentX * 0.675f);
        cornerScale = (float)(centerY + accentX * 0.400f);
        cornerOffset = accentX * 0.250f;
        // The arc starts at the top of the last circle and sweeps 180 degrees through its right
        // side to the bottom; close() then adds the straight edge back to the point set by the
        // moveTo call.
        path.arcTo(edgeWidth - cornerOffset, cornerScale - cornerOffset,
                edgeWidth + cornerOffset, cornerScale + cornerOffset,
                270.0f, 180.0f, false);
        path.close();
        canvas.drawPath(path, paint);
    }

    public final void drawRays(Canvas canvas) {
        // The arc centre (edgeWidth, cornerScale) is also the origin of every ray below, so both
        // fields must stay unchanged until the ray loop ends.
        edgeWidth = (float) (centerX2 - accentX * 0.200f);
        cornerScale = (float) (centerY - accentX * 0.240f);
        cornerOffset = accentX * 0.500f;
        path.reset();
        // On the freshly reset path there is no current point, so the arc's 135 degree point
        // becomes the figure's start, and the sweep ends at 345 degrees.
        path.arcTo(edgeWidth - cornerOffset, cornerScale - cornerOffset,
                edgeWidth + cornerOffset, cornerScale + cornerOffset,
                135.0f, 210.0f, false);
        // The second curve ends at (edgeWidth - 0.7r, cornerScale + 0.7r), right beside the arc
        // start near (-0.707r, +0.707r) from the centre. As a result, close() adds only a very
        // short edge.
        path.quadTo(
                edgeWidth + cornerOffset * 0.3f,
                cornerScale - cornerOffset * 0.2f,
                edgeWidth + cornerOffset * 0.1f,
                cornerScale + cornerOffset * 0.3f
        );
        path.quadTo(
                edgeWidth - cornerOffset * 0.45f,
                cornerScale + cornerOffset * 0.25f,
                edgeWidth - cornerOffset * 0.7f,
                cornerScale + cornerOffset * 0.7f
        );
        path.close();
        canvas.drawPath(path, paint);

        // each ray spans 11 degrees between an inner and an outer radius
        float angle = 145.0f;
        // The angles run 145, 174.85, 204.7, 234.55, 264.4, 294.25 and 324.1. The value 353.95
        // fails the test, so seven rays are drawn, and the last one ends at 335.1 degrees.
        while (angle < 340.0f) {
            path.reset();
            cornerOffset = accentX * 0.600f;
            // rayAngle, accentY and bottomInset are fields reused as scratch, so after the loop
            // they hold the final ray's values. cornerOffset finishes at 0.6 * accentX, which is
            // the value drawWaves tests first.
            rayAngle = angle;
            accentY = (float) PathHelper.polarX(rayAngle, cornerOffset, edgeWidth);
            bottomInset = (float) PathHelper.circleY(rayAngle, cornerOffset, cornerScale);
            // The corners are visited with cornerOffset at 0.6 then 0.775 * accentX for the angle,
            // then at 0.775 then 0.6 * accentX for angle + 11.
            path.moveTo(accentY, bottomInset);
            cornerOffset = accentX * 0.775f;
            accentY = (float) PathHelper.polarX(rayAngle, cornerOffset, edgeWidth);
            bottomInset = (float) PathHelper.circleY(rayAngle, cornerOffset, cornerScale);
            path.lineTo(accentY, bottomInset);
            rayAngle = angle + 11.000f;
            accentY = (float) PathHelper.polarX(rayAngle, cornerOffset, edgeWidth);
            bottomInset = (float) PathHelper.circleY(rayAngle, cornerOffset, cornerScale);
            path.lineTo(accentY, bottomInset);
            cornerOffset = accentX * 0.600f;
            accentY = (float) PathHelper.polarX(rayAngle, cornerOffset, edgeWidth);
            bottomInset = (float) PathHelper.circleY(rayAngle, cornerOffset, cornerScale);
            path.lineTo(accentY, bottomInset);
            path.close();
            canvas.drawPath(path, paint);

            angle += 29.850f;
        }
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        /////// PRESET SHAPE ATTRIBUTES ///////
        RectF current = insetBounds;
        // The centre and the unit accentX, half of baseSize, must be set before drawRays and
        // drawWaves, which build every coordinate from them. With baseSize 100, the wave loop's
        // cornerOffset is 5.
        centerX2 = current.centerX();
        centerY = current.centerY();
        accentX = baseSize * 0.500f;

        // base inner
        initPrimaryGradient(
                current.left,
                current.centerY(),
                current.centerX() + baseSize * 0.20f,
                current.centerY(), 0.20f, 1f);
        paint.setShader(gradient);
        paint.setDither(true);
        drawRays(canvas);

        // accent waves
        paint.reset();
        // reset clears the shader and dither and also turns anti-aliasing off, which is why
        // anti-aliasing is switched back on before the accent fill.
        paint.setAntiAlias(true);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        // With FILL style, both the open wave marks and the arc outline are painted as filled
        // regions.
        paint.setStyle(Paint.Style.FILL);
        drawWaves(canvas);

        /////// CLEANUP AFTER DRAWING ///////
        paint.reset();
        // This reset leaves the paint free of the accent colour for the next drawing method, with
        // only anti-aliasing restored.
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Unlike drawOverlay, coordinates here are fractions of baseSize from the top-left of
        // insetBounds rather than offsets from the centre. The round cap only matters if the paint
        // style includes stroking, and this method does not set the style.
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentColor, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);
        path.reset();
        RectF current = insetBounds;
        // This first group is one curve and a short hook, followed by six separate short segments.
        // Each moveTo starts a new figure within the same path, so a single draw renders them all.
        PathSteps.moveToScaled(baseSize, 0.180f, current.top, path, current.left + baseSize * 0.570f);
        path.cubicTo(
                current.left + baseSize * 0.650f, current.top + baseSize * 0.120f,
                current.left + baseSize * 0.820f, current.top + baseSize * 0.130f,
                current.left + baseSize * 0.830f, current.top + baseSize * 0.300f
        );
        PathSteps.moveToScaled(baseSize, 0.380f, current.top, path, current.left + baseSize * 0.820f);
        path.quadTo(
                current.left + baseSize * 0.810f, current.top + baseSize * 0.405f,
                current.left + baseSize * 0.780f, current.top + baseSize * 0.425f
        );
        PathSteps.moveToScaled(baseSize, 0.120f, current.top, path, current.left + baseSize * 0.567f);

        PathSteps.lineToScaled(baseSize, 0.090f, current.top, path, current.left + baseSize * 0.547f);
        PathSteps.moveToScaled(baseSize, 0.025f, current.top, path, current.left + baseSize * 0.671f);
        PathSteps.lineToScaled(baseSize, 0.085f, current.top, path, current.left + baseSize * 0.671f);
        PathSteps.moveToScaled(baseSize, 0.085f, current.top, path, current.left + baseSize * 0.800f);
        PathSteps.lineToScaled(baseSize, 0.115f, current.top, path, current.left + baseSize * 0.780f);
        PathSteps.moveToScaled(baseSize, 0.195f, current.top, path, current.left + baseSize * 0.860f);
        PathSteps.lineToScaled(baseSize, 0.160f, current.top, path, current.left + baseSize * 0.920f);
        PathSteps.moveToScaled(baseSize, 0.301f, current.top, path, current.left + baseSize * 0.890f);
        PathSteps.lineToScaled(baseSize, 0.301f, current.top, path, current.left + baseSize * 0.915f);
        PathSteps.moveToScaled(baseSize, 0.415f, current.top, path, current.left + baseSize * 0.870f);
        PathSteps.lineToScaled(baseSize, 0.440f, current.top, path, current.left + baseSize * 0.915f);

        // The first group is handed to PathHelper, together with the canvas, paint and accentHex,
        // before the second group is added. What the final drawPath renders depends on the path
        // and paint state that PathHelper leaves behind.
        PathHelper.applyColorAndReset(PathHelper.drawAndBeginColor(canvas, path, paint, "#"), accentHex, paint, path);

        // The second group opens with an outline made of a quadratic, two cubics, a line and a
        // closing quadratic, all left unclosed, and then adds eight short separate segments.
        PathSteps.moveToScaled(baseSize, 0.580f, current.top, path, current.left + baseSize * 0.080f);
        path.quadTo(
                current.left + baseSize * 0.060f, current.top + baseSize * 0.450f,
                current.left + baseSize * 0.180f, current.top + baseSize * 0.410f
        );
        path.cubicTo(
                current.left + baseSize * 0.170f, current.top + baseSize * 0.070f,
                current.left + baseSize * 0.600f, current.top + baseSize * 0.070f,
                current.left + baseSize * 0.630f, current.top + baseSize * 0.340f
        );
        path.cubicTo(
                current.left + baseSize * 0.840f, current.top + baseSize * 0.370f,
                current.left + baseSize * 0.810f, current.top + baseSize * 0.660f,
                current.left + baseSize * 0.630f, current.top + baseSize * 0.675f
        );
        PathSteps.lineToScaled(baseSize, 0.675f, current.top, path, current.left + baseSize * 0.210f);
        path.quadTo(
                current.left + baseSize * 0.170f, current.top + baseSize * 0.680f,
                current.left + baseSize * 0.130f, current.top + baseSize * 0.650f
        );
        PathSteps.moveToScaled(baseSize, 0.785f, current.top, path, current.left + baseSize * 0.230f);
        PathSteps.lineToScaled(baseSize, 0.835f, current.top, path, current.left + baseSize * 0.206f);
        PathSteps.moveToScaled(baseSize, 0.885f, current.top, path, current.left + baseSize * 0.185f);
        PathSteps.lineToScaled(baseSize, 0.913f, current.top, path, current.left + baseSize * 0.173f);
        PathSteps.moveToScaled(baseSize, 0.740f, current.top, path, current.left + baseSize * 0.3645f);
        PathSteps.lineToScaled(baseSize, 0.830f, current.top, path, current.left + baseSize * 0.320f);
        PathSteps.moveToScaled(baseSize, 0.750f, current.top, path, current.left + baseSize * 0.451f);
        PathSteps.lineToScaled(baseSize, 0.800f, current.top, path, current.left + baseSize * 0.430f);
        PathSteps.moveToScaled(baseSize, 0.855f, current.top, path, current.left + baseSize * 0.400f);
        PathSteps.lineToScaled(baseSize, 0.975f, current.top, path, current.left + baseSize * 0.349f);
        PathSteps.moveToScaled(baseSize, 0.755f, current.top, path, current.left + baseSize * 0.550f);
        PathSteps.lineToScaled(baseSize, 0.790f, current.top, path, current.left + baseSize * 0.535f);
        PathSteps.moveToScaled(baseSize, 0.730f, current.top, path, current.left + baseSize * 0.658f);
        PathSteps.lineToScaled(baseSize, 0.855f, current.top, path, current.left + baseSize * 0.600f);
        PathSteps.moveToScaled(baseSize, 0.920f, current.top, path, current.left + baseSize * 0.570f);
        PathSteps.lineToScaled(baseSize, 0.960f, current.top, path, current.left + baseSize * 0.549f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        RectF current = insetBounds;
        // This sets the same centre and unit as drawOverlay but leaves the paint as the caller set
        // it, so the rays and waves share one colour or shader.
        centerX2 = current.centerX();
        centerY = current.centerY();
        accentX = baseSize * 0.500f;
        // drawRays must run first, because it sets cornerOffset to 0.6 * accentX, which the first
        // loop test in drawWaves reads.
        drawRays(canvas);
        drawWaves(canvas);
    }

    public WaveIcon(Context context, ThemeCatalogBase themeCatalog) {
        // All drawing state is inherited from ShapeView, so the constructor only passes context
        // and themeCatalog through.
        super(context, themeCatalog);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // super.onDraw runs first, so drawIcon's output is painted over whatever the base class
        // draws.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(25, 45);
    }
}
