/*
 * Draws a layered, flower-like icon on the view's canvas, all sized from the inset bounds' centre
 * and half of baseSize. Each of three passes (overlay, foreground, highlight) recomputes the
 * centre and scale into shared inherited fields, sets up the paint, then draws the same sequence
 * of shapes. That sequence is five rotated half-petals, then a body shape, then a band of detail
 * shapes below the centre. drawBody and drawDetails read phase, yPos and secondsX directly, so a
 * pass must set those fields before calling them.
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
import metrics.MathUtils;
import shape.PathSegments;
import ui.icon.ShapeView;

/**
 * Keeps no fields of its own; the path, paint, bounds, colour values and scratch coordinates it
 * writes and reads are inherited from ShapeView and shared by every draw method below.
 */
public final class AnimatedFaceView extends ShapeView {

    public AnimatedFaceView(Context context, ThemeCatalogBase theme) {
        super(context, theme);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF box = insetBounds;

        // Diagonal gradient across the upper left of the icon, used as the shader below
        initPrimaryGradient(
                box.centerX() - baseSize * 0.25f,
                box.centerY() - baseSize * 0.25f,
                box.centerX() + baseSize * 0.1f,
                box.centerY() - baseSize * 0.05f,
                0.0f, 1.0f
        );
        // phase and yPos are the bounds' centre, and secondsX is the unit every shape coordinate
        // is scaled by; with baseSize 200, secondsX is 100, so a petal's outer tip at factor 1.020
        // lies 102 px from its anchor.
        phase = box.centerX();
        yPos = box.centerY();
        secondsX = baseSize * 0.5f;

        paint.setShader(gradient);

        // Left petals are drawn at 0, 33 and 65 degrees, each rotated about its own anchor;
        // detailX and detailY are scratch values overwritten before every call, and the anchors
        // come from the helper calls applied to the bounds.
        drawLeftHalf(phase, yPos, 0, canvas);
        detailX = PathHelper.leftOf(box, 4, 100, phase);
        detailY = PathSegments.measureHeight(box, 0.5f, 100, yPos);
        drawLeftHalf(detailX, detailY, 33, canvas);
        detailX = PathHelper.leftOf(box, 8.75f, 100, phase);
        detailY = MathUtils.measureSpan(box, 2.25f, 100, yPos);
        drawLeftHalf(detailX, detailY, 65, canvas);

        // Right petals are the mirror set, rotated at 0 and -33 degrees so they fan the opposite
        // way to the left ones.
        drawRightHalf(phase, yPos, 0, canvas);
        detailX = PathHelper.rightOf(box, 4.5f, 100, phase);
        detailY = PathSegments.measureHeight(box, 0.5f, 100, yPos);
        drawRightHalf(detailX, detailY, -33, canvas);

        // Drawn after the petals so the body paints over wherever they overlap.
        drawBody(canvas);

        // reset clears the gradient shader as well as every flag, so anti-aliasing must be turned
        // back on before the details are drawn in a flat accent colour.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + accentHex));
        drawDetails(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        RectF box = insetBounds;


        phase = box.centerX();
        yPos = box.centerY();
        secondsX = baseSize * 0.5f;

        // Before any shape is drawn, the paint is set up through the DrawSteps helpers, which
        // receive the paint, FILL and a "#" prefix, and then accentColor.
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(com.google.android.gms.internal.ads.DrawSteps.setStyleAndStartColor(paint, Paint.Style.FILL, "#"),
                accentColor, paint);

        drawLeftHalf(phase, yPos, 0, canvas);
        detailX = PathHelper.leftOf(box, 4, 100, phase);
        detailY = PathSegments.measureHeight(box, 0.5f, 100, yPos);
        drawLeftHalf(detailX, detailY, 33, canvas);
        detailX = PathHelper.leftOf(box, 8.75f, 100, phase);
        detailY = MathUtils.measureSpan(box, 2.25f, 100, yPos);
        drawLeftHalf(detailX, detailY, 65, canvas);

        drawRightHalf(phase, yPos, 0, canvas);
        detailX = PathHelper.rightOf(box, 4.5f, 100, phase);
        detailY = PathSegments.measureHeight(box, 0.5f, 100, yPos);
        drawRightHalf(detailX, detailY, -33, canvas);

        drawBody(canvas);

        // Switches to accentHex for the details only, so the petals and body keep the colour set
        // at the start of this pass.
        paint.setColor(Color.parseColor("#" + accentHex));
        drawDetails(canvas);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        // Same paint setup as the foreground pass, but built from accentHex, and nothing changes
        // the colour afterwards, so every shape in this pass shares one colour.
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(com.google.android.gms.internal.ads.DrawSteps.setStyleAndStartColor(paint, Paint.Style.FILL, "#"),
                accentHex, paint);

        RectF box = insetBounds;
        phase = box.centerX();
        yPos = box.centerY();
        secondsX = baseSize * 0.5f;

        drawLeftHalf(phase, yPos, 0, canvas);
        detailX = PathHelper.leftOf(box, 4, 100, phase);
        detailY = PathSegments.measureHeight(box, 0.5f, 100, yPos);
        drawLeftHalf(detailX, detailY, 33, canvas);
        detailX = PathHelper.leftOf(box, 8.75f, 100, phase);
        detailY = MathUtils.measureSpan(box, 2.25f, 100, yPos);
        drawLeftHalf(detailX, detailY, 65, canvas);

        drawRightHalf(phase, yPos, 0, canvas);
        detailX = PathHelper.rightOf(box, 4.5f, 100, phase);
        detailY = PathSegments.measureHeight(box, 0.5f, 100, yPos);
        drawRightHalf(detailX, detailY, -33, canvas);

        drawBody(canvas);

        // No paint change before the details here, unlike the other two passes.
        drawDetails(canvas);
    }

    /**
     * Builds one closed petal outline to the left of (cx, cy), with every point an offset of cx
     * and cy scaled by secondsX, and fills it with the current paint; deg turns the whole petal
     * about (cx, cy).
     */
    public final void drawLeftHalf(float cx, float cy, int deg, Canvas canvas) {
        // save and restore bracket the rotation so it never leaks into the next shape or pass;
        // dropping the restore would compound the angles across calls.
        canvas.save();
        canvas.rotate((float) deg, cx, cy);

        path.reset();
        // The same factors as drawRightHalf, with the x offsets subtracted instead of added, so
        // the two methods draw exact mirror images about cx.
        PathSegments.addLeftCurve(secondsX, 0.3f, cy, path, cx - secondsX * 0.110f);
        PathSegments.addArc(secondsX, 0.3f, cy, path, cx - secondsX * 0.815f);
        path.quadTo(cx - secondsX * 1.020f, cy + secondsX * 0.250f, cx - secondsX * 0.975f, cy + secondsX * 0.030f);
        path.quadTo(cx - secondsX * 0.925f, cy - secondsX * 0.120f, cx - secondsX * 0.750f, cy - secondsX * 0.110f);
        path.quadTo(cx - secondsX * 0.700f, cy - secondsX * 0.105f, cx - secondsX * 0.650f, cy - secondsX * 0.070f);
        path.close();
        canvas.drawPath(path, paint);

        canvas.restore();
    }

    /**
     * Mirror of drawLeftHalf: identical factors with x offsets added to cx, so the petal extends
     * to the right of its anchor.
     */
    public final void drawRightHalf(float cx, float cy, int deg, Canvas canvas) {
        canvas.save();
        canvas.rotate((float) deg, cx, cy);

        path.reset();
        PathSegments.addLeftCurve(secondsX, 0.3f, cy, path, cx + secondsX * 0.110f);
        PathSegments.addArc(secondsX, 0.3f, cy, path, cx + secondsX * 0.815f);
        path.quadTo(cx + secondsX * 1.020f, cy + secondsX * 0.250f, cx + secondsX * 0.975f, cy + secondsX * 0.030f);
        path.quadTo(cx + secondsX * 0.925f, cy - secondsX * 0.120f, cx + secondsX * 0.750f, cy - secondsX * 0.110f);
        path.quadTo(cx + secondsX * 0.700f, cy - secondsX * 0.105f, cx + secondsX * 0.650f, cy - secondsX * 0.070f);
        path.close();
        canvas.drawPath(path, paint);

        canvas.restore();
    }

    /**
     * Draws one closed outline anchored just right of the centre, its quad points mostly above
     * yPos (negative y factors), and fills it with the current paint; it always uses the shared
     * centre rather than a passed anchor.
     */
    public final void drawBody(Canvas canvas) {
        path.reset();

        PathSegments.addLeftCurve(secondsX, 0.080f, yPos, path, phase + secondsX * 0.129f);
        PathSegments.addBottomArc(secondsX, 0.605f, yPos, path, phase + secondsX * 0.425f);
        path.quadTo(phase + secondsX * 0.425f, yPos - secondsX * 0.795f, phase + secondsX * 0.250f, yPos - secondsX * 0.835f);
        path.quadTo(phase + secondsX * 0.040f, yPos - secondsX * 0.850f, phase + secondsX * 0.020f, yPos - secondsX * 0.615f);
        PathSegments.addBottomArc(secondsX, 0.615f, yPos, path, phase + secondsX * 0.130f);
        path.quadTo(phase + secondsX * 0.160f, yPos - secondsX * 0.605f, phase + secondsX * 0.160f, yPos - secondsX * 0.595f);
        path.quadTo(phase + secondsX * 0.060f, yPos - secondsX * 0.555f, phase + secondsX * 0.040f, yPos - secondsX * 0.495f);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Draws a row of small filled shapes in a band below the centre (y factors of about 0.39 to
     * 0.65 of secondsX), using the current paint; the x factors run from about -0.975 to +0.985,
     * so the band spans almost the full icon width.
     */
    public final void drawDetails(Canvas canvas) {
        path.reset();

        PathSegments.addLeftCurve(secondsX, 0.645f, yPos, path, phase - secondsX * 0.975f);
        PathSegments.addArc(secondsX, 0.390f, yPos, path, phase - secondsX * 0.975f);
        PathSegments.addArc(secondsX, 0.390f, yPos, path, phase - secondsX * 0.910f);
        PathSegments.addArc(secondsX, 0.550f, yPos, path, phase - secondsX * 0.800f);
        PathSegments.addArc(secondsX, 0.390f, yPos, path, phase - secondsX * 0.800f);
        PathSegments.addArc(secondsX, 0.390f, yPos, path, phase - secondsX * 0.740f);
        PathSegments.addArc(secondsX, 0.645f, yPos, path, phase - secondsX * 0.740f);
        PathSegments.addArc(secondsX, 0.645f, yPos, path, phase - secondsX * 0.800f);
        PathSegments.addArc(secondsX, 0.490f, yPos, path, phase - secondsX * 0.915f);
        PathHelper.addCurveTo(secondsX, 0.645f, yPos, path, phase - secondsX * 0.915f);

        canvas.drawPath(path, paint);

        // The style is set back to FILL before this outline is drawn, so it is filled along with
        // the cut-out loops appended to it below.
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        PathSegments.addLeftCurve(secondsX, 0.645f, yPos, path, phase - secondsX * 0.700f);
        PathSegments.addArc(secondsX, 0.390f, yPos, path, phase - secondsX * 0.700f);
        PathSegments.addArc(secondsX, 0.390f, yPos, path, phase - secondsX * 0.550f);
        path.quadTo(phase - secondsX * 0.445f, yPos + secondsX * 0.415f, phase - secondsX * 0.495f, yPos + secondsX * 0.515f);
        path.quadTo(phase - secondsX * 0.455f, yPos + secondsX * 0.525f, phase - secondsX * 0.465f, yPos + secondsX * 0.575f);
        path.quadTo(phase - secondsX * 0.470f, yPos + secondsX * 0.640f, phase - secondsX * 0.550f, yPos + secondsX * 0.645f);
        path.close();
        paint.setStyle(Paint.Style.FILL);

        // The two inner outlines below are cut out of the shape above by the even-odd fill
        path.setFillType(Path.FillType.EVEN_ODD);
        PathSegments.addLeftCurve(secondsX, 0.595f, yPos, path, phase - secondsX * 0.650f);
        PathSegments.addArc(secondsX, 0.530f, yPos, path, phase - secondsX * 0.650f);
        PathSegments.addArc(secondsX, 0.530f, yPos, path, phase - secondsX * 0.550f);
        path.quadTo(phase - secondsX * 0.505f, yPos + secondsX * 0.550f, phase - secondsX * 0.550f, yPos + secondsX * 0.595f);
        path.close();

        // The second inner loop is appended to the same path, so one drawPath call renders the
        // outer outline with both holes.
        PathSegments.addLeftCurve(secondsX, 0.490f, yPos, path, phase - secondsX * 0.650f);
        PathSegments.addArc(secondsX, 0.440f, yPos, path, phase - secondsX * 0.650f);
        PathSegments.addArc(secondsX, 0.440f, yPos, path, phase - secondsX * 0.550f);
        path.quadTo(phase - secondsX * 0.525f, yPos + secondsX * 0.460f, phase - secondsX * 0.550f, yPos + secondsX * 0.490f);
        path.close();
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        path.reset();
        PathSegments.addLeftCurve(secondsX, 0.475f, yPos, path, phase - secondsX * 0.250f);

        // detailX and detailY are reused here as the shared centre of the two arcs below, and
        // cornerOffset is each arc's radius, rebuilt as the square bounds around that centre.
        detailX = PathHelper.rightOf(insetBounds, 15.5f, 100.0f, phase);
        detailY = MathUtils.measureSpan(insetBounds, 25.75f, 100.000f, yPos);
        cornerOffset = secondsX * 0.075f;
        // Arc of radius 0.075 of secondsX (7.5 px when secondsX is 100), starting at 325 degrees
        // and sweeping 295 degrees the other way; forceMoveTo false joins it to the previous point
        // with a line.
        path.arcTo(
                detailX - cornerOffset,
                detailY - cornerOffset,
                detailX + cornerOffset,
                detailY + cornerOffset,
                325.0f,
                -295.0f,
                false
        );

        PathSegments.addArc(secondsX, 0.600f, yPos, path, phase - secondsX * 0.195f);
        cornerOffset = secondsX * 0.135f;
        // Larger concentric arc of radius 0.135 of secondsX (13.5 px at secondsX 100), from 60
        // degrees sweeping 265 degrees, so the two arcs together outline a ring-like band around
        // the same centre.
        path.arcTo(
                detailX - cornerOffset,
                detailY - cornerOffset,
                detailX + cornerOffset,
                detailY + cornerOffset,
                60.0f,
                265.0f,
                false
        );
        path.close();
        canvas.drawPath(path, paint);

        // Each group from here on adds one more outline to the path and draws it, with x factors
        // stepping rightward across the band.
        PathSegments.addLeftCurve(secondsX, 0.645f, yPos, path, phase - secondsX * 0.110f);
        PathSegments.addArc(secondsX, 0.390f, yPos, path, phase - secondsX * 0.110f);
        PathSegments.addArc(secondsX, 0.390f, yPos, path, phase - secondsX * 0.045f);
        PathSegments.addArc(secondsX, 0.550f, yPos, path, phase + secondsX * 0.065f);
        PathSegments.addArc(secondsX, 0.390f, yPos, path, phase + secondsX * 0.065f);
        PathSegments.addArc(secondsX, 0.390f, yPos, path, phase + secondsX * 0.125f);
        PathSegments.addArc(secondsX, 0.645f, yPos, path, phase + secondsX * 0.125f);
        PathSegments.addArc(secondsX, 0.645f, yPos, path, phase + secondsX * 0.065f);
        PathSegments.addArc(secondsX, 0.490f, yPos, path, phase - secondsX * 0.050f);
        PathHelper.addCurveTo(secondsX, 0.645f, yPos, path, phase - secondsX * 0.050f);
        canvas.drawPath(path, paint);

        PathSegments.addLeftCurve(secondsX, 0.645f, yPos, path, phase + secondsX * 0.170f);
        PathSegments.addArc(secondsX, 0.390f, yPos, path, phase + secondsX * 0.170f);
        PathSegments.addArc(secondsX, 0.390f, yPos, path, phase + secondsX * 0.380f);
        PathSegments.addArc(secondsX, 0.450f, yPos, path, phase + secondsX * 0.380f);
        PathSegments.addArc(secondsX, 0.450f, yPos, path, phase + secondsX * 0.225f);
        PathSegments.addArc(secondsX, 0.485f, yPos, path, phase + secondsX * 0.225f);
        PathSegments.addArc(secondsX, 0.485f, yPos, path, phase + secondsX * 0.355f);
        PathSegments.addArc(secondsX, 0.545f, yPos, path, phase + secondsX * 0.355f);
        PathSegments.addArc(secondsX, 0.545f, yPos, path, phase + secondsX * 0.225f);
        PathSegments.addArc(secondsX, 0.585f, yPos, path, phase + secondsX * 0.225f);
        PathSegments.addArc(secondsX, 0.585f, yPos, path, phase + secondsX * 0.380f);
        PathHelper.addCurveTo(secondsX, 0.645f, yPos, path, phase + secondsX * 0.380f);
        canvas.drawPath(path, paint);

        PathSegments.addLeftCurve(secondsX, 0.390f, yPos, path, phase + secondsX * 0.395f);
        PathSegments.addArc(secondsX, 0.645f, yPos, path, phase + secondsX * 0.460f);
        PathSegments.addArc(secondsX, 0.645f, yPos, path, phase + secondsX * 0.520f);
        PathSegments.addArc(secondsX, 0.500f, yPos, path, phase + secondsX * 0.565f);
        PathSegments.addArc(secondsX, 0.645f, yPos, path, phase + secondsX * 0.605f);
        PathSegments.addArc(secondsX, 0.645f, yPos, path, phase + secondsX * 0.665f);
        PathSegments.addArc(secondsX, 0.390f, yPos, path, phase + secondsX * 0.740f);
        PathSegments.addArc(secondsX, 0.390f, yPos, path, phase + secondsX * 0.680f);
        PathSegments.addArc(secondsX, 0.390f, yPos, path, phase + secondsX * 0.680f);
        PathSegments.addArc(secondsX, 0.550f, yPos, path, phase + secondsX * 0.640f);
        PathSegments.addArc(secondsX, 0.390f, yPos, path, phase + secondsX * 0.600f);
        PathSegments.addArc(secondsX, 0.390f, yPos, path, phase + secondsX * 0.530f);
        PathSegments.addArc(secondsX, 0.550f, yPos, path, phase + secondsX * 0.490f);
        PathHelper.addCurveTo(secondsX, 0.390f, yPos, path, phase + secondsX * 0.450f);
        canvas.drawPath(path, paint);

        // The last shape is traced with a series of quad curves from (0.960, 0.415) and closed
        // back to that start, with its points between about 0.735 and 0.985 of secondsX right of
        // centre.
        PathSegments.addLeftCurve(secondsX, 0.415f, yPos, path, phase + secondsX * 0.960f);
        PathSegments.addArc(secondsX, 0.460f, yPos, path, phase + secondsX * 0.935f);
        path.quadTo(phase + secondsX * 0.875f, yPos + secondsX * 0.430f, phase + secondsX * 0.825f, yPos + secondsX * 0.445f);
        path.quadTo(phase + secondsX * 0.795f, yPos + secondsX * 0.460f, phase + secondsX * 0.825f, yPos + secondsX * 0.485f);
        path.quadTo(phase + secondsX * 0.875f, yPos + secondsX * 0.490f, phase + secondsX * 0.915f, yPos + secondsX * 0.495f);
        path.quadTo(phase + secondsX * 0.985f, yPos + secondsX * 0.525f, phase + secondsX * 0.960f, yPos + secondsX * 0.605f);
        path.quadTo(phase + secondsX * 0.925f, yPos + secondsX * 0.660f, phase + secondsX * 0.825f, yPos + secondsX * 0.650f);
        path.quadTo(phase + secondsX * 0.750f, yPos + secondsX * 0.630f, phase + secondsX * 0.735f, yPos + secondsX * 0.610f);
        PathSegments.addArc(secondsX, 0.560f, yPos, path, phase + secondsX * 0.765f);
        path.quadTo(phase + secondsX * 0.805f, yPos + secondsX * 0.600f, phase + secondsX * 0.885f, yPos + secondsX * 0.585f);
        path.quadTo(phase + secondsX * 0.925f, yPos + secondsX * 0.570f, phase + secondsX * 0.885f, yPos + secondsX * 0.550f);
        path.quadTo(phase + secondsX * 0.725f, yPos + secondsX * 0.545f, phase + secondsX * 0.745f, yPos + secondsX * 0.450f);
        path.quadTo(phase + secondsX * 0.805f, yPos + secondsX * 0.335f, phase + secondsX * 0.960f, yPos + secondsX * 0.415f);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base view draws first, so the icon is painted on top of whatever it renders.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores the canvas and only passes the fixed values 35 and 90 to setColorAndAngle.
        setColorAndAngle(35, 90);
    }
}
