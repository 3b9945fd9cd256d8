/*
 * Draws a round icon. drawOverlay paints a solid disc, then three gradient-filled shapes and a
 * ring. drawForeground strokes a circle outline, two strokes, a small ring and a dot.
 * drawHighlight collects the same outlines into one path. The three build methods only append
 * contours to the shared path, with centerX2, centerY2 and accentX as centre and scale, so each
 * caller sets those fields and resets the path itself. The ring centre is reassigned after the
 * shapes are built, so the shapes must be appended first.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import drawing.PathSteps;
import geometry.MathUtils;
import ui.icon.ShapeView;

@SuppressWarnings({"unused"})
public final class CircleGlyphView2 extends ShapeView {
    public CircleGlyphView2(Context ctx, ThemeCatalogBase catalog) {
        super(ctx, catalog);
    }

    // Appends the largest shape as one closed contour without resetting or drawing the path. Each
    // coordinate is the centre plus a multiple of accentX, so the shape scales uniformly. With
    // centre (100, 100) and accentX 100, the first quadTo ends at (38.5, 113.7).
    public final void buildOuterPath() {
        // The start x, centerX2 - 0.4825 * accentX, and the 0.355 fraction match the end point of
        // the final quadTo, so the contour returns to where it began.
        PathSteps.moveToAbove(accentX, 0.355f, centerY2, path, centerX2 - 0.4825f * accentX);

        PathSteps.lineToBelow(accentX, 0.05f, centerY2, path, centerX2 - 0.485f * accentX);

        path.quadTo(
                centerX2 - 0.49f * accentX,
                centerY2 + 0.18f * accentX,
                centerX2 - 0.615f * accentX,
                centerY2 + 0.137f * accentX
        );

        path.quadTo(
                centerX2 - 0.7f * accentX,
                centerY2 + 0.11f * accentX,
                centerX2 - 0.7f * accentX,
                centerY2 + 0.07f * accentX
        );

        PathSteps.lineToBelow(accentX, 0.1f, centerY2, path, centerX2 - 0.74f * accentX);

        path.quadTo(
                centerX2 - 0.865f * accentX,
                centerY2 + 0.2f * accentX,
                centerX2 - 0.7f * accentX,
                centerY2 + 0.33f * accentX
        );

        path.quadTo(
                centerX2 - 0.55f * accentX,
                centerY2 + 0.4f * accentX,
                centerX2 - 0.4f * accentX,
                centerY2 + 0.34f * accentX
        );

        path.quadTo(
                centerX2 - 0.225f * accentX,
                centerY2 + 0.275f * accentX,
                centerX2 - 0.225f * accentX,
                centerY2 + 0.05f * accentX
        );

        PathSteps.lineToAbove(accentX, 0.355f, centerY2, path, centerX2 - 0.225f * accentX);

        path.quadTo(
                centerX2 - 0.35f * accentX,
                centerY2 - 0.5f * accentX,
                centerX2 - 0.4825f * accentX,
                centerY2 - 0.3550f * accentX
        );

        path.close();
    }

    // Appends a small closed contour whose quadTo points lie between 0.295 and 0.515 of accentX
    // above centerY2, with x offsets from -0.17 to +0.08. With accentX 100 that is a band 29.5 to
    // 51.5 pixels above the centre.
    public final void buildLowerPath() {
        PathSteps.moveToAbove(accentX, 0.295f, centerY2, path, centerX2 - 0.10f * accentX);

        PathSteps.lineToAbove(accentX, 0.295f, centerY2, path, centerX2 - 0.01f * accentX);

        path.quadTo(
                centerX2 + 0.08f * accentX,
                centerY2 - 0.32f * accentX,
                centerX2 + 0.07f * accentX,
                centerY2 - 0.38f * accentX
        );

        PathSteps.lineToAbove(accentX, 0.45f, centerY2, path, centerX2 + 0.07f * accentX);

        path.quadTo(
                centerX2 + 0.07f * accentX,
                centerY2 - 0.5f * accentX,
                centerX2 + 0.01f * accentX,
                centerY2 - 0.515f * accentX
        );

        PathSteps.lineToAbove(accentX, 0.515f, centerY2, path, centerX2 - 0.10f * accentX);

        path.quadTo(
                centerX2 - 0.16f * accentX,
                centerY2 - 0.51f * accentX,
                centerX2 - 0.17f * accentX,
                centerY2 - 0.45f * accentX
        );

        PathSteps.lineToAbove(accentX, 0.38f, centerY2, path, centerX2 - 0.17f * accentX);

        path.quadTo(
                centerX2 - 0.17f * accentX,
                centerY2 - 0.32f * accentX,
                centerX2 - 0.10f * accentX,
                centerY2 - 0.295f * accentX
        );

        path.close();
    }

    // Appends a closed contour whose quadTo points run from 0.25 of accentX above centerY2 to 0.35
    // below it, with x offsets from -0.18 to +0.08. Because y grows downward, it sits lower on
    // screen than the contour from buildLowerPath.
    public final void buildUpperPath() {
        PathSteps.moveToAbove(accentX, 0.17f, centerY2, path, centerX2 - 0.18f * accentX);

        PathSteps.lineToBelow(accentX, 0.25f, centerY2, path, centerX2 - 0.18f * accentX);

        path.quadTo(
                centerX2 - 0.175f * accentX,
                centerY2 + 0.325f * accentX,
                centerX2 - 0.10f * accentX,
                centerY2 + 0.35f * accentX
        );

        PathSteps.lineToBelow(accentX, 0.35f, centerY2, path, centerX2 - 0.01f * accentX);

        path.quadTo(
                centerX2 + 0.08f * accentX,
                centerY2 + 0.33f * accentX,
                centerX2 + 0.075f * accentX,
                centerY2 + 0.25f * accentX
        );

        PathSteps.lineToAbove(accentX, 0.17f, centerY2, path, centerX2 + 0.075f * accentX);

        path.quadTo(
                centerX2 + 0.06f * accentX,
                centerY2 - 0.25f * accentX,
                centerX2 - 0.01f * accentX,
                centerY2 - 0.25f * accentX
        );

        PathSteps.lineToAbove(accentX, 0.25f, centerY2, path, centerX2 - 0.11f * accentX);

        path.quadTo(
                centerX2 - 0.17f * accentX,
                centerY2 - 0.23f * accentX,
                centerX2 - 0.18f * accentX,
                centerY2 - 0.17f * accentX
        );

        path.close();
    }

    // Passes the fixed values 20 and 45 to setColorAndAngle; the canvas argument is not used.
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(20, 45);
    }

    // Sets centerX2, centerY2 and accentX itself before building anything, so it does not depend
    // on values left by another draw method.
    @Override
    public final void drawOverlay(Canvas canvas) {
        // Gradient and base shape setup
        initPrimaryGradient(
                insetBounds.centerX() - 0.02f * baseSize,
                insetBounds.centerY() - 0.15f * baseSize,
                insetBounds.centerX() + 0.10f * baseSize,
                insetBounds.centerY() + 0.20f * baseSize,
                0f,
                1f);

        // The base disc is drawn before the shader is set, so it keeps the solid colour while the
        // inner shapes and the ring take the gradient.
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0);

        centerX2 = insetBounds.centerX();
        centerY2 = insetBounds.centerY();
        accentX = 0.5f * baseSize;

        // Base circle
        path.reset();
        // accentX is half of baseSize, so with baseSize 200 the radius is 98. That is the same
        // 0.49 * baseSize radius that drawForeground uses for its outline.
        path.addCircle(centerX2, centerY2, 0.98f * accentX, Path.Direction.CW);
        canvas.drawPath(path, paint);

        // Gradient fill for the inner shapes
        paint.setShader(gradient);

        // Each shape is drawn from a freshly reset path, so the three are painted separately and
        // never combine under a fill rule.
        path.reset();
        buildOuterPath();
        canvas.drawPath(path, paint);

        path.reset();
        buildUpperPath();
        canvas.drawPath(path, paint);

        path.reset();
        buildLowerPath();
        canvas.drawPath(path, paint);

        // Ring outline
        paint.setStyle(Paint.Style.STROKE);

        // The ring centre is recomputed from insetBounds by the helpers, but accentX keeps its
        // value, so the ring radius is 32 when baseSize is 200.
        centerX2 = PathHelper.rightOf(insetBounds, 21.75f, 100f, insetBounds.centerX());
        centerY2 = MathUtils.shiftByHeightRatio(insetBounds, 2.25f, 100f, insetBounds.centerY());

        path.reset();
        path.addCircle(centerX2, centerY2, 0.32f * accentX, Path.Direction.CW);
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);

        // The path is not reset, so it holds both the 0.32 and the 0.13 circle. Under even-odd
        // filling the inside of the small circle stays empty, leaving a filled band between radii
        // 13 and 32 when accentX is 100.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addCircle(centerX2, centerY2, 0.13f * accentX, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // This method uses accentX = 0.49 * baseSize rather than 0.5. It places the strokes, ring
        // and dot from insetBounds.left and top in baseSize units instead of from the centre.
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);

        // Full circle outline
        centerX2 = insetBounds.centerX();
        centerY2 = insetBounds.centerY();
        accentX = baseSize * 0.49f;

        // innerBounds is a square of side 2 * accentX centred on the inset centre. A 360-degree
        // drawArc with useCenter false traces the circle without radial lines.
        innerBounds.set(centerX2 - accentX, centerY2 - accentX, centerX2 + accentX, centerY2 + accentX);

        canvas.drawArc(innerBounds, 0, 360, false, paint);

        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentColor, paint);
        path.reset();

        // Two vertical strokes, the first with a curved end
        PathSteps.moveToBelow(baseSize, 0.38f, insetBounds.top, path, insetBounds.left + 0.355f * baseSize);
        PathSteps.lineToBelow(baseSize, 0.56f, insetBounds.top, path, insetBounds.left + 0.355f * baseSize);

        path.cubicTo(
                insetBounds.left + 0.35f * baseSize, insetBounds.top + 0.64f * baseSize,
                insetBounds.left + 0.24f * baseSize, insetBounds.top + 0.65f * baseSize,
                insetBounds.left + 0.215f * baseSize, insetBounds.top + 0.58f * baseSize
        );

        // A second moveTo starts a new contour, so the second stroke is not joined to the first
        // stroke's curved end, though one drawPath call draws both.
        PathSteps.moveToBelow(baseSize, 0.44f, insetBounds.top, path, insetBounds.left + 0.478f * baseSize);
        PathSteps.lineToBelow(baseSize, 0.62f, insetBounds.top, path, insetBounds.left + 0.478f * baseSize);
        canvas.drawPath(path, paint);

        // Small ring
        canvas.drawCircle(insetBounds.left + 0.66f * baseSize, insetBounds.top + 0.52f * baseSize, 0.10f * baseSize, paint);
        // The small ring above is drawn before this switch to FILL, so only the dot is filled.
        paint.setStyle(Paint.Style.FILL);

        // Dot above the second stroke
        canvas.drawCircle(insetBounds.left + 0.478f * baseSize, insetBounds.top + 0.38f * baseSize, 0.025f * baseSize, paint);
    }

    // Collects the 0.98 circle, the three shapes and the two ring circles into one path. The ring
    // circles come after centerX2 and centerY2 are moved, so the shapes must be built before that
    // reassignment.
    @SuppressWarnings("SameParameterValue")
    @Override
    public final void drawHighlight(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);

        centerX2 = insetBounds.centerX();
        centerY2 = insetBounds.centerY();
        accentX = baseSize * 0.50f;

        path.reset();
        path.addCircle(centerX2, centerY2, 0.98f * accentX, Path.Direction.CW);
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);

        // Even-odd applies to the whole combined path, so any region covered by an even number of
        // its contours stays unfilled when the path is filled.
        path.setFillType(Path.FillType.EVEN_ODD);

        // Inner shapes are added to the same path without a reset
        buildOuterPath();

        buildUpperPath();

        buildLowerPath();

        paint.setStyle(Paint.Style.STROKE);

        centerX2 = PathHelper.rightOf(insetBounds, 21.75f, 100f, insetBounds.centerX());
        centerY2 = MathUtils.shiftByHeightRatio(insetBounds, 2.25f, 100f, insetBounds.centerY());

        // This drawPath strokes every contour added so far. The next one fills those same contours
        // plus the 0.13 circle.
        path.addCircle(centerX2, centerY2, 0.32f * accentX, Path.Direction.CW);
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);

        path.setFillType(Path.FillType.EVEN_ODD);
        path.addCircle(centerX2, centerY2, 0.13f * accentX, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }
}
