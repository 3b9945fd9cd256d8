/*
 * Paints a largely left-right symmetric figure inside a circle on an Android canvas, with every
 * point placed as an offset from centerX2 and alphaScale in units of accentX, so the figure scales
 * with baseSize and insetBounds. drawOverlay first fills a gradient disc and drawForeground first
 * fills a band open at the bottom, while drawHighlight adds no background. All three then call
 * drawOutline, drawBranches, drawInnerCurves and drawHighlight2 in that order. drawOutline sets
 * the shared geometry fields, resets the shared path, strokes the outline and leaves that contour
 * and two more shapes on the path; drawBranches and drawInnerCurves append to it, and
 * drawInnerCurves fills everything at once under the even-odd rule. drawHighlight2 then resets the
 * path and fills small shapes near the centre line, so changing the call order changes the
 * picture.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.config.PathSegments;
import app.config.ThemeCatalogBase;
import paths.PathHelper;
import ui.icon.ShapeView;

/**
 * Declares no fields of its own: paint, path, gradient, insetBounds, baseSize, accentHex,
 * accentColor and the geometry fields centerX2, alphaScale, accentX and cornerOffset are
 * inherited. Every method here works on that one paint and one path, so each depends on what the
 * previous call left in them.
 */
public final class GlyphView2 extends ShapeView {

    /**
     * Ignores the canvas and only passes the fixed pair 23 and 90 to the inherited
     * setColorAndAngle.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(23, 90);
    }
    /**
     * Passes both arguments straight to ShapeView; within this class the geometry fields are
     * assigned only in drawOutline and drawForeground.
     */
    public GlyphView2(Context context, ThemeCatalogBase catalog) {
        super(context, catalog);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The inherited drawing runs first, so whatever drawIcon paints lands on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Gradient-disc variant: the disc is filled with a shader, then the paint is reset so the
     * figure drawn over it uses a plain colour.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        // The gradient runs horizontally through the centre, from 0.2 baseSize left of centerX to
        // 0.2 baseSize right of it; with baseSize 200 and centre x 100 it spans x 60 to 140, and
        // both ends share centerY, so it has no vertical change.
        initPrimaryGradient(insetBounds.centerX() - baseSize * 0.2f, insetBounds.centerY(), baseSize * 0.2f + insetBounds.centerX(), insetBounds.centerY(), 0.5f, 1.0f);
        // Receives a StringBuilder already holding "#", together with accentHex and the paint;
        // once the shader is set below, only the alpha of the paint's colour still affects the
        // fill.
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(gradient);
        // Radius 0.495 baseSize keeps the disc just inside a box of side baseSize centred on
        // insetBounds: baseSize 200 gives radius 99.
        canvas.drawCircle(insetBounds.centerX(), insetBounds.centerY(), baseSize * 0.495f, paint);
        // reset clears the shader, style and every other paint setting, so the outline is not
        // drawn with the gradient; anti-aliasing is switched back on explicitly afterwards.
        paint.reset();
        paint.setAntiAlias(true);
        // Color.parseColor needs "#" followed by six or eight hex digits, so accentHex must hold
        // just the digits or this throws IllegalArgumentException. drawOutline changes style and
        // stroke width but keeps this colour.
        paint.setColor(Color.parseColor("#" + accentHex));
        // Must come before drawBranches, drawInnerCurves and drawHighlight2: it recomputes the
        // geometry fields those methods read and resets the path they append to.
        drawOutline(canvas);
        // Only appends a contour; nothing from it appears until drawInnerCurves calls drawPath.
        drawBranches();
        drawInnerCurves(canvas);
        // The colour is set again before the highlights, so they are painted with accentHex.
        paint.setColor(Color.parseColor("#" + accentHex));
        // Resets the path before drawing, so the contours filled just above are not painted a
        // second time.
        drawHighlight2(canvas);
    }

    /**
     * Band variant: fills a band in accentColor that follows the circle edge and is open at the
     * bottom, then paints the same figure on top. The geometry fields are set here because the
     * band is built before drawOutline runs.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        // Same values drawOutline computes: the centre of insetBounds, and accentX as half of
        // baseSize, so baseSize 200 gives accentX 100.
        centerX2 = insetBounds.centerX();
        alphaScale = insetBounds.centerY();
        accentX = baseSize * 0.5f;
        // Uses accentColor rather than accentHex, so the band takes its own colour, separate from
        // the figure painted over it.
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentColor, paint);
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        // cornerOffset is 0.985 accentX, putting the outer edge 1.5% inside the half-size radius:
        // 98.5 for accentX 100.
        cornerOffset = accentX * 0.985f;
        path.reset();
        // addArc starts a contour on the circle of radius cornerOffset at 125 degrees and sweeps
        // 290 degrees clockwise through left, top and right to 55 degrees, leaving a 70 degree gap
        // at the bottom. With centre (50, 50) and baseSize 100 it runs from about (21.8, 90.3) to
        // (78.2, 90.3).
        path.addArc(centerX2 - cornerOffset, alphaScale - cornerOffset, centerX2 + cornerOffset, alphaScale + cornerOffset, 125f, 290f);
        // With forceMoveTo false a straight line joins the inner oval at 35 degrees, which then
        // sweeps 265 degrees counterclockwise over the top to 130 degrees. The oval is inset 0.13
        // baseSize at each side and 0.28 baseSize from the top and reaches the bottom, so for
        // insetBounds 0,0 to 100,100 with baseSize 100 it spans x 13 to 87 and y 28 to 100,
        // running from about (80.3, 84.7) to (26.2, 91.6).
        path.arcTo(baseSize * 0.13f + insetBounds.left, 0.28f * baseSize + insetBounds.top, insetBounds.right - baseSize * 0.13f, insetBounds.bottom, 35f, -265f, false);
        // Closing returns to the start of the outer arc, so this single contour encloses the band
        // between the outer arc and the inner oval.
        path.close();
        canvas.drawPath(path, paint);
        path.reset();
        // Switches to the figure colour; the style stays FILL until drawOutline sets STROKE.
        paint.setColor(Color.parseColor("#" + accentHex));
        // From here the sequence matches drawOverlay and drawHighlight; drawOutline recomputes the
        // geometry values set above from the same inputs.
        drawOutline(canvas);
        drawBranches();
        drawInnerCurves(canvas);
        paint.setColor(Color.parseColor("#" + accentHex));
        drawHighlight2(canvas);
    }

    /**
     * Figure-only variant with no background, so areas that even-odd leaves unpainted show
     * whatever the canvas already holds. Nothing here resets the paint, so anti-aliasing and other
     * settings are whatever earlier calls left.
     */
    @Override
    public final void drawHighlight(Canvas canvas) {
        // The colour is set first because drawOutline changes style and stroke width but not
        // colour.
        paint.setColor(Color.parseColor("#" + accentHex));
        drawOutline(canvas);
        drawBranches();
        drawInnerCurves(canvas);
        paint.setColor(Color.parseColor("#" + accentHex));
        drawHighlight2(canvas);
    }


    /**
     * Fills three small shapes on the vertical centre line: one built by helper calls with factors
     * 0.54 to 0.645, and two drawn with quadTo between 0.135 accentX above alphaScale and 0.0125
     * accentX below it. It reads centerX2, alphaScale and accentX as drawOutline last set them and
     * uses the colour the caller set.
     */
    public final void drawHighlight2(Canvas canvas) {
        // Set explicitly because the fill style otherwise depends on earlier calls; the fill type
        // stays EVEN_ODD from drawOutline, since Path.reset keeps the fill type.
        paint.setStyle(Paint.Style.FILL);
        // Drops the outline, branch and inner contours still on the path after drawInnerCurves
        // drew them.
        path.reset();
        // Five vertices: one on centerX2 and two on each side at -0.11, -0.09, +0.08 and +0.1
        // accentX, each passed with its factor; the last comes from app.config.PathHelper, a
        // different class from the imported paths.PathHelper.
        PathHelper.moveToAbove(accentX, 0.645f, alphaScale, path, centerX2);
        PathHelper.lineToAbove(accentX, 0.56f, alphaScale, path, centerX2 - 0.11f * accentX);
        PathHelper.lineToAbove(accentX, 0.54f, alphaScale, path, centerX2 - 0.09f * accentX);
        PathHelper.lineToAbove(accentX, 0.54f, alphaScale, path, centerX2 + 0.08f * accentX);
        app.config.PathHelper.lineToAboveAndClose(accentX, 0.56f, alphaScale, path, centerX2 + 0.1f * accentX);
        canvas.drawPath(path, paint);


        // A small closed loop of four quadratic curves with end points at ±0.04 accentX and 0.1 to
        // 0.125 accentX above alphaScale; with accentX 100 its end points are 8 px apart across
        // and 2.5 px apart vertically.
        path.reset();
        PathHelper.moveToAbove(accentX, 0.125f, alphaScale, path, centerX2 - 0.04f * accentX);
        path.quadTo(centerX2, alphaScale - 0.135f * accentX, centerX2 + 0.04f * accentX, alphaScale - 0.125f * accentX);
        path.quadTo(centerX2 + 0.05f * accentX, alphaScale - 0.1125f * accentX, centerX2 + 0.04f * accentX, alphaScale - 0.1f * accentX);
        path.quadTo(centerX2, alphaScale - 0.08f * accentX, centerX2 - 0.04f * accentX, alphaScale - 0.1f * accentX);
        path.quadTo(centerX2 - 0.055f * accentX, alphaScale - 0.112f * accentX, centerX2 - 0.04f * accentX, alphaScale - 0.125f * accentX);
        // The path is not reset after this call, so the third shape is added to whatever
        // closeAndDraw leaves on the path, and both go into the drawPath below.
        PathHelper.closeAndDraw(path, canvas, path, paint);

        // The third shape's end points run from -0.08 to +0.07 accentX across and from 0.06
        // accentX above alphaScale to 0.005 accentX below it.
        PathHelper.moveToAbove(accentX, 0.06f, alphaScale, path, centerX2 - 0.06f * accentX);
        path.quadTo(centerX2, alphaScale - 0.05f * accentX, centerX2 + 0.06f * accentX, alphaScale - 0.06f * accentX);
        path.quadTo(centerX2 + 0.085f * accentX, alphaScale - 0.06f * accentX, centerX2 + 0.07f * accentX, alphaScale - 0.04f * accentX);
        path.quadTo(centerX2 + 0.05f * accentX, alphaScale - 0.01f * accentX, centerX2 + 0.02f * accentX, alphaScale + 0.005f * accentX);
        path.quadTo(centerX2, alphaScale + 0.0125f * accentX, centerX2 - 0.02f * accentX, alphaScale + 0.005f * accentX);
        path.quadTo(centerX2 - 0.05f * accentX, alphaScale - 0.01f * accentX, centerX2 - 0.08f * accentX, alphaScale - 0.04f * accentX);
        path.quadTo(centerX2 - 0.105f * accentX, alphaScale - 0.07f * accentX, centerX2 - 0.06f * accentX, alphaScale - 0.06f * accentX);
        path.close();
        // Fills every contour on the path at this point with even-odd, so any area covered by two
        // of them stays unpainted.
        canvas.drawPath(path, paint);
    }

    /**
     * Appends three closed contours to what drawOutline and drawBranches left on the path, then
     * draws the whole path once. It sets neither style nor colour, so it fills only because
     * drawOutline ended by switching the paint to FILL.
     */
    public final void drawInnerCurves(Canvas canvas) {
        // The main contour starts at +0.19 accentX, runs over a top edge about 0.44 accentX above
        // alphaScale to -0.19 accentX, then down both sides to a bottom near alphaScale + 0.03
        // accentX.
        PathHelper.moveToAbove(accentX, 0.325f, alphaScale, path, centerX2 + 0.19f * accentX);
        path.quadTo(centerX2 + 0.165f * accentX, alphaScale - 0.405f * accentX, centerX2 + 0.05f * accentX, alphaScale - 0.435f * accentX);
        path.quadTo(centerX2, alphaScale - 0.445f * accentX, centerX2 - 0.05f * accentX, alphaScale - 0.435f * accentX);
        path.quadTo(centerX2 - 0.165f * accentX, alphaScale - 0.405f * accentX, centerX2 - 0.19f * accentX, alphaScale - 0.325f * accentX);
        path.quadTo(centerX2 - 0.19f * accentX, alphaScale - 0.295f * accentX, centerX2 - 0.165f * accentX, alphaScale - 0.306f * accentX);
        // The helper gets factor 0.306 and x -0.115 accentX, the same factor as the y offset the
        // previous quadTo ends on, giving a short flat step before the curves turn inward.
        PathHelper.lineToAbove(accentX, 0.306f, alphaScale, path, centerX2 - 0.115f * accentX);
        path.quadTo(centerX2 - 0.02f * accentX, alphaScale - 0.31f * accentX, centerX2 - 0.0425f * accentX, alphaScale - 0.21f * accentX);
        path.quadTo(centerX2 - 0.05f * accentX, alphaScale - 0.17f * accentX, centerX2 - 0.06f * accentX, alphaScale - 0.195f * accentX);
        path.quadTo(centerX2 - 0.08f * accentX, alphaScale - 0.21f * accentX, centerX2 - 0.1f * accentX, alphaScale - 0.2f * accentX);
        path.quadTo(centerX2 - 0.13f * accentX, alphaScale - 0.185f * accentX, centerX2 - 0.165f * accentX, alphaScale - 0.2f * accentX);
        path.quadTo(centerX2 - 0.195f * accentX, alphaScale - 0.21f * accentX, centerX2 - 0.2f * accentX, alphaScale - 0.18f * accentX);
        path.quadTo(centerX2 - 0.22f * accentX, alphaScale - 0.1f * accentX, centerX2 - 0.1275f * accentX, alphaScale + 0.03f * accentX);
        // The bottom centre curve runs from -0.1275 to +0.1175 accentX, both ends 0.03 below, with
        // its control 0.15 below, so on the centre line it reaches 0.25·0.03 + 0.5·0.15 +
        // 0.25·0.03 = 0.09 accentX below alphaScale.
        path.quadTo(centerX2, alphaScale + 0.15f * accentX, centerX2 + 0.1175f * accentX, alphaScale + 0.03f * accentX);
        path.quadTo(centerX2 + 0.2f * accentX, alphaScale - 0.1f * accentX, centerX2 + 0.195f * accentX, alphaScale - 0.16f * accentX);
        path.quadTo(centerX2 + 0.19f * accentX, alphaScale - 0.19f * accentX, centerX2 + 0.18f * accentX, alphaScale - 0.195f * accentX);
        path.quadTo(centerX2 + 0.17f * accentX, alphaScale - 0.21f * accentX, centerX2 + 0.15f * accentX, alphaScale - 0.1925f * accentX);
        path.quadTo(centerX2 + 0.11f * accentX, alphaScale - 0.185f * accentX, centerX2 + 0.1f * accentX, alphaScale - 0.1925f * accentX);
        path.quadTo(centerX2 + 0.07f * accentX, alphaScale - 0.215f * accentX, centerX2 + 0.055f * accentX, alphaScale - 0.19f * accentX);
        path.quadTo(centerX2 + 0.025f * accentX, alphaScale - 0.14f * accentX, centerX2 + 0.025f * accentX, alphaScale - 0.2f * accentX);
        path.quadTo(centerX2 + 0.01f * accentX, alphaScale - 0.295f * accentX, centerX2 + 0.1f * accentX, alphaScale - 0.31f * accentX);
        PathHelper.lineToAbove(accentX, 0.306f, alphaScale, path, centerX2 + 0.165f * accentX);
        path.quadTo(centerX2 + 0.2f * accentX, alphaScale - 0.295f * accentX, centerX2 + 0.19f * accentX, alphaScale - 0.325f * accentX);
        path.close();

        // Two small contours mirrored about centerX2, with end points 0.075 to 0.19 accentX out
        // from it and 0.225 to 0.265 accentX above alphaScale; any part of them that another
        // contour also covers is left unpainted.
        PathHelper.moveToAbove(accentX, 0.265f, alphaScale, path, centerX2 - 0.19f * accentX);
        path.quadTo(centerX2 - 0.14f * accentX, alphaScale - 0.305f * accentX, centerX2 - 0.075f * accentX, alphaScale - 0.25f * accentX);
        path.quadTo(centerX2 - 0.06f * accentX, alphaScale - 0.21f * accentX, centerX2 - 0.095f * accentX, alphaScale - 0.225f * accentX);
        path.quadTo(centerX2 - 0.13f * accentX, alphaScale - 0.25f * accentX, centerX2 - 0.16f * accentX, alphaScale - 0.23f * accentX);
        path.quadTo(centerX2 - 0.2f * accentX, alphaScale - 0.22f * accentX, centerX2 - 0.19f * accentX, alphaScale - 0.265f * accentX);
        path.close();

        PathHelper.moveToAbove(accentX, 0.265f, alphaScale, path, centerX2 + 0.19f * accentX);
        path.quadTo(centerX2 + 0.14f * accentX, alphaScale - 0.305f * accentX, centerX2 + 0.075f * accentX, alphaScale - 0.25f * accentX);
        path.quadTo(centerX2 + 0.06f * accentX, alphaScale - 0.21f * accentX, centerX2 + 0.095f * accentX, alphaScale - 0.225f * accentX);
        path.quadTo(centerX2 + 0.13f * accentX, alphaScale - 0.25f * accentX, centerX2 + 0.16f * accentX, alphaScale - 0.23f * accentX);
        path.quadTo(centerX2 + 0.2f * accentX, alphaScale - 0.22f * accentX, centerX2 + 0.19f * accentX, alphaScale - 0.265f * accentX);
        path.close();
        // The only draw in this chain, covering the outline contour, the two side shapes from
        // drawOutline, the branches contour and the three contours above. The outline contour is
        // filled here as well, so an area inside it and inside one other contour is covered twice
        // and stays unpainted.
        canvas.drawPath(path, paint);
    }

    /**
     * Appends one closed contour and draws nothing, so it takes no canvas. It must run after
     * drawOutline, which sets the geometry and resets the path, and before drawInnerCurves, whose
     * drawPath paints it. The second half visits the first half's x offsets in reverse order with
     * the sign flipped.
     */
    public final void drawBranches() {
        PathHelper.moveToAbove(accentX, 0.91f, alphaScale, path, centerX2);
        // Narrow steps out to -0.2 accentX and back in to -0.08 accentX, before the curves below
        // swing out as far as -0.465 accentX.
        PathHelper.lineToAbove(accentX, 0.795f, alphaScale, path, centerX2 - 0.05f * accentX);
        PathHelper.lineToAbove(accentX, 0.795f, alphaScale, path, centerX2 - 0.2f * accentX);
        PathHelper.lineToAbove(accentX, 0.695f, alphaScale, path, centerX2 - 0.08f * accentX);
        PathHelper.lineToAbove(accentX, 0.575f, alphaScale, path, centerX2 - 0.13f * accentX);
        path.quadTo(centerX2 - 0.35f * accentX, alphaScale - 0.725f * accentX, centerX2 - 0.35f * accentX, alphaScale - 0.665f * accentX);
        path.quadTo(centerX2 - 0.305f * accentX, alphaScale - 0.625f * accentX, centerX2 - 0.31f * accentX, alphaScale - 0.545f * accentX);
        path.quadTo(centerX2 - 0.465f * accentX, alphaScale - 0.615f * accentX, centerX2 - 0.465f * accentX, alphaScale - 0.585f * accentX);
        path.quadTo(centerX2 - 0.39f * accentX, alphaScale - 0.5f * accentX, centerX2 - 0.38f * accentX, alphaScale - 0.42f * accentX);
        path.quadTo(centerX2 - 0.375f * accentX, alphaScale - 0.35f * accentX, centerX2 - 0.32f * accentX, alphaScale - 0.39f * accentX);
        // A single curve forms the lower edge from -0.32 to +0.32 accentX, both ends 0.39 accentX
        // above alphaScale; with its control 0.53 above, its midpoint sits 0.25·0.39 + 0.5·0.53 +
        // 0.25·0.39 = 0.46 accentX above, so the edge arches upward in the middle.
        path.quadTo(centerX2, alphaScale - 0.53f * accentX, centerX2 + 0.32f * accentX, alphaScale - 0.39f * accentX);
        path.quadTo(centerX2 + 0.375f * accentX, alphaScale - 0.35f * accentX, centerX2 + 0.38f * accentX, alphaScale - 0.42f * accentX);
        path.quadTo(centerX2 + 0.39f * accentX, alphaScale - 0.5f * accentX, centerX2 + 0.465f * accentX, alphaScale - 0.585f * accentX);
        path.quadTo(centerX2 + 0.465f * accentX, alphaScale - 0.615f * accentX, centerX2 + 0.31f * accentX, alphaScale - 0.545f * accentX);
        path.quadTo(centerX2 + 0.305f * accentX, alphaScale - 0.625f * accentX, centerX2 + 0.35f * accentX, alphaScale - 0.665f * accentX);
        path.quadTo(centerX2 + 0.35f * accentX, alphaScale - 0.725f * accentX, centerX2 + 0.13f * accentX, alphaScale - 0.585f * accentX);
        PathHelper.lineToAbove(accentX, 0.695f, alphaScale, path, centerX2 + 0.08f * accentX);
        PathHelper.lineToAbove(accentX, 0.795f, alphaScale, path, centerX2 + 0.2f * accentX);
        // Last vertex at +0.05 accentX, mirroring the first step at -0.05.
        app.config.PathHelper.lineToAboveAndClose(accentX, 0.795f, alphaScale, path, centerX2 + 0.05f * accentX);
    }

    /**
     * Strokes the outer outline, then switches the paint to FILL and the path to even-odd and
     * appends two side shapes without drawing them. Besides drawForeground, it is the only method
     * here that assigns centerX2, alphaScale, accentX and cornerOffset, and its reset clears the
     * path that drawBranches and drawInnerCurves then build on.
     */
    public final void drawOutline(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        // Stroke width scales with size: baseSize 500 gives 2 px, baseSize 200 gives 0.8 px.
        paint.setStrokeWidth(baseSize / 250f);

        // Recomputed on every call, so the figure follows any change in insetBounds or baseSize;
        // baseSize 200 gives accentX 100 and cornerOffset 98.5.
        centerX2 = insetBounds.centerX();
        alphaScale = insetBounds.centerY();
        accentX = baseSize * (float) 0.5;
        cornerOffset = accentX * (float) 0.985;
        float left1 = centerX2 - cornerOffset;
        float top = alphaScale - cornerOffset;
        float right = centerX2 + cornerOffset;
        float bottom = alphaScale + cornerOffset;
        // Clears whatever drawHighlight2 or any earlier caller left on the path.
        path.reset();

        // Android measures arc angles clockwise from the positive x axis, so this sweep runs from
        // -2 degrees, just above the right end of the horizontal diameter, counterclockwise over
        // the top to -178 degrees. With cornerOffset 98.5 it starts at about (centerX2 + 98.44,
        // alphaScale - 3.44).
        path.arcTo(left1, top, right, bottom, -2f, -176f, false);
        // From the left end of the arc the contour zigzags down the left edge between about -0.65
        // and -0.98 accentX, alternating pairs of curves with single helper steps, from 0.1
        // accentX above alphaScale to 0.545 below it.
        path.quadTo(centerX2 - accentX * (float) 0.925, alphaScale + accentX * (float) 0.025, centerX2 - accentX * (float) 0.85, alphaScale - accentX * (float) 0.02);
        path.quadTo(centerX2 - accentX * (float) 0.8, alphaScale - accentX * (float) 0.05, centerX2 - accentX * (float) 0.75, alphaScale - accentX * (float) 0.07);
        path.quadTo(centerX2 - accentX * (float) 0.7, alphaScale - accentX * (float) 0.1, centerX2 - accentX * (float) 0.65, alphaScale - accentX * (float) 0.08);
        PathHelper.lineToAbove(accentX, 0.03f, alphaScale, path, centerX2 - accentX * (float) 0.67);
        path.quadTo(centerX2 - accentX * (float) 0.725, alphaScale - accentX * (float) 0.04, centerX2 - accentX * (float) 0.8, alphaScale + accentX * (float) 0.01);
        path.quadTo(centerX2 - accentX * (float) 0.9, alphaScale + accentX * (float) 0.08, centerX2 - accentX * (float) 0.98, alphaScale + accentX * (float) 0.03);
        PathHelper.lineToBelow(accentX, 0.14f, alphaScale, path, centerX2 - accentX * (float) 0.975);
        path.quadTo(centerX2 - accentX * (float) 0.925, alphaScale + accentX * (float) 0.16, centerX2 - accentX * (float) 0.85, alphaScale + accentX * (float) 0.1225);
        path.quadTo(centerX2 - accentX * (float) 0.75, alphaScale + accentX * (float) 0.06, centerX2 - accentX * (float) 0.705, alphaScale + accentX * (float) 0.07);
        PathHelper.lineToBelow(accentX, 0.125f, alphaScale, path, centerX2 - accentX * (float) 0.715);
        path.quadTo(centerX2 - accentX * (float) 0.74, alphaScale + accentX * (float) 0.11, centerX2 - accentX * (float) 0.85, alphaScale + accentX * (float) 0.175);
        path.quadTo(centerX2 - accentX * (float) 0.915, alphaScale + accentX * (float) 0.215, centerX2 - accentX * (float) 0.965, alphaScale + accentX * (float) 0.2);
        PathHelper.lineToBelow(accentX, 0.285f, alphaScale, path, centerX2 - accentX * (float) 0.945);
        path.quadTo(centerX2 - accentX * (float) 0.915, alphaScale + accentX * (float) 0.3, centerX2 - accentX * (float) 0.85, alphaScale + accentX * (float) 0.265);
        path.quadTo(centerX2 - accentX * (float) 0.75, alphaScale + accentX * (float) 0.2, centerX2 - accentX * (float) 0.725, alphaScale + accentX * (float) 0.215);
        PathHelper.lineToBelow(accentX, 0.265f, alphaScale, path, centerX2 - accentX * (float) 0.735);
        path.quadTo(centerX2 - accentX * (float) 0.775, alphaScale + accentX * (float) 0.265, centerX2 - accentX * (float) 0.825, alphaScale + accentX * (float) 0.305);
        path.quadTo(centerX2 - accentX * (float) 0.875, alphaScale + accentX * (float) 0.34, centerX2 - accentX * (float) 0.925, alphaScale + accentX * (float) 0.34);
        PathHelper.lineToBelow(accentX, 0.42f, alphaScale, path, centerX2 - accentX * (float) 0.895);
        path.quadTo(centerX2 - accentX * (float) 0.875, alphaScale + accentX * (float) 0.435, centerX2 - accentX * (float) 0.805, alphaScale + accentX * (float) 0.38);
        path.quadTo(centerX2 - accentX * (float) 0.775, alphaScale + accentX * (float) 0.35, centerX2 - accentX * (float) 0.725, alphaScale + accentX * (float) 0.35);
        PathHelper.lineToBelow(accentX, 0.4f, alphaScale, path, centerX2 - accentX * (float) 0.72);
        path.quadTo(centerX2 - accentX * (float) 0.775, alphaScale + accentX * (float) 0.41, centerX2 - accentX * (float) 0.8, alphaScale + accentX * (float) 0.44);
        path.quadTo(centerX2 - accentX * (float) 0.85, alphaScale + accentX * (float) 0.48, centerX2 - accentX * (float) 0.875, alphaScale + accentX * (float) 0.46);
        PathHelper.lineToBelow(accentX, 0.545f, alphaScale, path, centerX2 - accentX * (float) 0.82);
        path.quadTo(centerX2 - accentX * (float) 0.75, alphaScale + accentX * (float) 0.48, centerX2 - accentX * (float) 0.68, alphaScale + accentX * (float) 0.485);
        PathHelper.lineToBelow(accentX, 0.425f, alphaScale, path, centerX2 - accentX * (float) 0.7);
        // It then makes three tall narrow loops, stepping in from -0.7 toward -0.15 accentX; each
        // climbs to a tip 0.335, 0.375 or 0.4 accentX above alphaScale and comes back down to
        // between 0.85 and 0.985 accentX below it.
        path.quadTo(centerX2 - accentX * (float) 0.65, alphaScale + accentX * (float) 0.44, centerX2 - accentX * (float) 0.55, alphaScale + accentX * (float) 0.355);
        path.quadTo(centerX2 - accentX * (float) 0.54, alphaScale + accentX * (float) 0.24, centerX2 - accentX * (float) 0.46, alphaScale + accentX * (float) 0.15);
        path.quadTo(centerX2 - accentX * (float) 0.4, alphaScale + accentX * (float) 0.07, centerX2 - accentX * (float) 0.46, alphaScale - accentX * (float) 0.05);
        // Tip of the first loop; the next curve turns back down through a control point further
        // out at -0.465 accentX.
        path.quadTo(centerX2 - accentX * (float) 0.51, alphaScale - accentX * (float) 0.2, centerX2 - accentX * (float) 0.375, alphaScale - accentX * (float) 0.335);
        path.quadTo(centerX2 - accentX * (float) 0.465, alphaScale - accentX * (float) 0.2, centerX2 - accentX * (float) 0.41, alphaScale - accentX * (float) 0.05);
        path.quadTo(centerX2 - accentX * (float) 0.35, alphaScale + accentX * (float) 0.1, centerX2 - accentX * (float) 0.45, alphaScale + accentX * (float) 0.2);
        path.quadTo(centerX2 - accentX * (float) 0.56, alphaScale + accentX * (float) 0.35, centerX2 - accentX * (float) 0.45, alphaScale + accentX * (float) 0.495);
        path.quadTo(centerX2 - accentX * (float) 0.585, alphaScale + accentX * (float) 0.622, centerX2 - accentX * (float) 0.645, alphaScale + accentX * (float) 0.6);
        PathHelper.lineToBelow(accentX, 0.535f, alphaScale, path, centerX2 - accentX * (float) 0.675);
        path.quadTo(centerX2 - accentX * (float) 0.745, alphaScale + accentX * (float) 0.535, centerX2 - accentX * (float) 0.795, alphaScale + accentX * (float) 0.585);
        PathHelper.lineToBelow(accentX, 0.64f, alphaScale, path, centerX2 - accentX * (float) 0.75);
        path.quadTo(centerX2 - accentX * (float) 0.715, alphaScale + accentX * (float) 0.605, centerX2 - accentX * (float) 0.655, alphaScale + accentX * (float) 0.61);
        PathHelper.lineToBelow(accentX, 0.65f, alphaScale, path, centerX2 - accentX * (float) 0.63);
        path.quadTo(centerX2 - accentX * (float) 0.7, alphaScale + accentX * (float) 0.65, centerX2 - accentX * (float) 0.72, alphaScale + accentX * (float) 0.68);
        PathHelper.lineToBelow(accentX, 0.74f, alphaScale, path, centerX2 - accentX * (float) 0.66);
        path.quadTo(centerX2 - accentX * (float) 0.63, alphaScale + accentX * (float) 0.71, centerX2 - accentX * (float) 0.6, alphaScale + accentX * (float) 0.715);
        PathHelper.lineToBelow(accentX, 0.745f, alphaScale, path, centerX2 - accentX * (float) 0.57);
        PathHelper.lineToBelow(accentX, 0.775f, alphaScale, path, centerX2 - accentX * (float) 0.61);
        PathHelper.lineToBelow(accentX, 0.85f, alphaScale, path, centerX2 - accentX * (float) 0.51);
        path.quadTo(centerX2 - accentX * (float) 0.49, alphaScale + accentX * (float) 0.775, centerX2 - accentX * (float) 0.44, alphaScale + accentX * (float) 0.725);
        path.quadTo(centerX2 - accentX * (float) 0.395, alphaScale + accentX * (float) 0.675, centerX2 - accentX * (float) 0.4, alphaScale + accentX * (float) 0.575);
        path.quadTo(centerX2 - accentX * (float) 0.335, alphaScale + accentX * (float) 0.65, centerX2 - accentX * (float) 0.445, alphaScale + accentX * (float) 0.775);
        path.quadTo(centerX2 - accentX * (float) 0.48, alphaScale + accentX * (float) 0.825, centerX2 - accentX * (float) 0.475, alphaScale + accentX * (float) 0.865);
        PathHelper.lineToBelow(accentX, 0.895f, alphaScale, path, centerX2 - accentX * (float) 0.42);
        path.quadTo(centerX2 - accentX * (float) 0.415, alphaScale + accentX * (float) 0.825, centerX2 - accentX * (float) 0.34, alphaScale + accentX * (float) 0.725);
        path.quadTo(centerX2 - accentX * (float) 0.26, alphaScale + accentX * (float) 0.625, centerX2 - accentX * (float) 0.36, alphaScale + accentX * (float) 0.51);
        path.quadTo(centerX2 - accentX * (float) 0.525, alphaScale + accentX * (float) 0.35, centerX2 - accentX * (float) 0.3805, alphaScale + accentX * (float) 0.2);
        path.quadTo(centerX2 - accentX * (float) 0.265, alphaScale + accentX * (float) 0.1, centerX2 - accentX * (float) 0.35, alphaScale - accentX * (float) 0.035);
        path.quadTo(centerX2 - accentX * (float) 0.43, alphaScale - accentX * (float) 0.2, centerX2 - accentX * (float) 0.285, alphaScale - accentX * (float) 0.375);
        path.quadTo(centerX2 - accentX * (float) 0.385, alphaScale - accentX * (float) 0.2, centerX2 - accentX * (float) 0.31, alphaScale - accentX * (float) 0.05);
        path.quadTo(centerX2 - accentX * (float) 0.225, alphaScale + accentX * (float) 0.1, centerX2 - accentX * (float) 0.3175, alphaScale + accentX * (float) 0.18);
        path.quadTo(centerX2 - accentX * (float) 0.465, alphaScale + accentX * (float) 0.35, centerX2 - accentX * (float) 0.34, alphaScale + accentX * (float) 0.475);
        path.quadTo(centerX2 - accentX * (float) 0.195, alphaScale + accentX * (float) 0.615, centerX2 - accentX * (float) 0.305, alphaScale + accentX * (float) 0.75);
        path.quadTo(centerX2 - accentX * (float) 0.355, alphaScale + accentX * (float) 0.795, centerX2 - accentX * (float) 0.375, alphaScale + accentX * (float) 0.915);
        PathHelper.lineToBelow(accentX, 0.945f, alphaScale, path, centerX2 - accentX * (float) 0.29);
        path.quadTo(centerX2 - accentX * (float) 0.3, alphaScale + accentX * (float) 0.815, centerX2 - accentX * (float) 0.235, alphaScale + accentX * (float) 0.75);
        path.quadTo(centerX2 - accentX * (float) 0.125, alphaScale + accentX * (float) 0.6, centerX2 - accentX * (float) 0.285, alphaScale + accentX * (float) 0.45);
        path.quadTo(centerX2 - accentX * (float) 0.375, alphaScale + accentX * (float) 0.35, centerX2 - accentX * (float) 0.285, alphaScale + accentX * (float) 0.225);
        path.quadTo(centerX2 - accentX * (float) 0.15, alphaScale + accentX * (float) 0.1, centerX2 - accentX * (float) 0.255, alphaScale - accentX * (float) 0.05);
        path.quadTo(centerX2 - accentX * (float) 0.36, alphaScale - accentX * (float) 0.25, centerX2 - accentX * (float) 0.185, alphaScale - accentX * (float) 0.4);
        path.quadTo(centerX2 - accentX * (float) 0.315, alphaScale - accentX * (float) 0.25, centerX2 - accentX * (float) 0.205, alphaScale - accentX * (float) 0.05);
        path.quadTo(centerX2 - accentX * (float) 0.12, alphaScale + accentX * (float) 0.125, centerX2 - accentX * (float) 0.21, alphaScale + accentX * (float) 0.19);
        path.quadTo(centerX2 - accentX * (float) 0.35, alphaScale + accentX * (float) 0.35, centerX2 - accentX * (float) 0.19, alphaScale + accentX * (float) 0.49);
        path.quadTo(centerX2 - accentX * (float) 0.08, alphaScale + accentX * (float) 0.625, centerX2 - accentX * (float) 0.205, alphaScale + accentX * (float) 0.79);
        path.quadTo(centerX2 - accentX * (float) 0.25, alphaScale + accentX * (float) 0.85, centerX2 - accentX * (float) 0.24, alphaScale + accentX * (float) 0.955);
        // The lowest point of the contour, 0.985 accentX below alphaScale, the same distance as
        // cornerOffset, the radius of the top arc.
        PathHelper.lineToBelow(accentX, 0.985f, alphaScale, path, centerX2 - accentX * (float) 0.15);
        path.quadTo(centerX2 - accentX * (float) 0.205, alphaScale + accentX * (float) 0.875, centerX2 - accentX * (float) 0.12, alphaScale + accentX * (float) 0.75);
        path.quadTo(centerX2 - accentX * (float) 0.01, alphaScale + accentX * (float) 0.6, centerX2 - accentX * (float) 0.16, alphaScale + accentX * (float) 0.45);
        path.quadTo(centerX2 - accentX * (float) 0.26, alphaScale + accentX * (float) 0.35, centerX2 - accentX * (float) 0.16, alphaScale + accentX * (float) 0.225);
        PathHelper.lineToBelow(accentX, 0.15f, alphaScale, path, centerX2 - accentX * (float) 0.115);
        path.quadTo(centerX2 - accentX * (float) 0.11, alphaScale + accentX * (float) 0.09, centerX2 - accentX * (float) 0.06, alphaScale + accentX * (float) 0.125);
        // Crossing between the innermost loops: from -0.06 to +0.06 accentX at 0.125 below, with
        // its control 0.16 below, so its midpoint sits 0.25·0.125 + 0.5·0.16 + 0.25·0.125 = 0.1425
        // accentX below alphaScale.
        path.quadTo(centerX2 - accentX * (float) 0.001, alphaScale + accentX * (float) 0.16, centerX2 + accentX * (float) 0.06, alphaScale + accentX * (float) 0.125);
        path.quadTo(centerX2 + accentX * (float) 0.11, alphaScale + accentX * (float) 0.09, centerX2 + accentX * (float) 0.115, alphaScale + accentX * (float) 0.15);
        // From here the right half largely retraces the left half in reverse order with each x
        // offset negated: loops first, then the zigzag back up the right edge.
        PathHelper.lineToBelow(accentX, 0.225f, alphaScale, path, centerX2 + accentX * (float) 0.16);
        path.quadTo(centerX2 + accentX * (float) 0.26, alphaScale + accentX * (float) 0.35, centerX2 + accentX * (float) 0.16, alphaScale + accentX * (float) 0.45);
        path.quadTo(centerX2 + accentX * (float) 0.01, alphaScale + accentX * (float) 0.6, centerX2 + accentX * (float) 0.12, alphaScale + accentX * (float) 0.75);
        path.quadTo(centerX2 + accentX * (float) 0.205, alphaScale + accentX * (float) 0.875, centerX2 + accentX * (float) 0.15, alphaScale + accentX * (float) 0.985);
        PathHelper.lineToBelow(accentX, 0.955f, alphaScale, path, centerX2 + accentX * (float) 0.24);
        path.quadTo(centerX2 + accentX * (float) 0.25, alphaScale + accentX * (float) 0.85, centerX2 + accentX * (float) 0.205, alphaScale + accentX * (float) 0.79);
        path.quadTo(centerX2 + accentX * (float) 0.08, alphaScale + accentX * (float) 0.625, centerX2 + accentX * (float) 0.19, alphaScale + accentX * (float) 0.49);
        path.quadTo(centerX2 + accentX * (float) 0.35, alphaScale + accentX * (float) 0.35, centerX2 + accentX * (float) 0.21, alphaScale + accentX * (float) 0.19);
        path.quadTo(centerX2 + accentX * (float) 0.12, alphaScale + accentX * (float) 0.125, centerX2 + accentX * (float) 0.205, alphaScale - accentX * (float) 0.05);
        path.quadTo(centerX2 + accentX * (float) 0.315, alphaScale - accentX * (float) 0.25, centerX2 + accentX * (float) 0.185, alphaScale - accentX * (float) 0.4);
        path.quadTo(centerX2 + accentX * (float) 0.36, alphaScale - accentX * (float) 0.25, centerX2 + accentX * (float) 0.255, alphaScale - accentX * (float) 0.05);
        path.quadTo(centerX2 + accentX * (float) 0.15, alphaScale + accentX * (float) 0.1, centerX2 + accentX * (float) 0.285, alphaScale + accentX * (float) 0.225);
        path.quadTo(centerX2 + accentX * (float) 0.375, alphaScale + accentX * (float) 0.35, centerX2 + accentX * (float) 0.285, alphaScale + accentX * (float) 0.45);
        path.quadTo(centerX2 + accentX * (float) 0.125, alphaScale + accentX * (float) 0.6, centerX2 + accentX * (float) 0.235, alphaScale + accentX * (float) 0.75);
        path.quadTo(centerX2 + accentX * (float) 0.3, alphaScale + accentX * (float) 0.815, centerX2 + accentX * (float) 0.29, alphaScale + accentX * (float) 0.945);
        PathHelper.lineToBelow(accentX, 0.915f, alphaScale, path, centerX2 + accentX * (float) 0.375);
        path.quadTo(centerX2 + accentX * (float) 0.355, alphaScale + accentX * (float) 0.795, centerX2 + accentX * (float) 0.305, alphaScale + accentX * (float) 0.75);
        path.quadTo(centerX2 + accentX * (float) 0.195, alphaScale + accentX * (float) 0.615, centerX2 + accentX * (float) 0.34, alphaScale + accentX * (float) 0.475);
        path.quadTo(centerX2 + accentX * (float) 0.465, alphaScale + accentX * (float) 0.35, centerX2 + accentX * (float) 0.3175, alphaScale + accentX * (float) 0.18);
        path.quadTo(centerX2 + accentX * (float) 0.225, alphaScale + accentX * (float) 0.1, centerX2 + accentX * (float) 0.31, alphaScale - accentX * (float) 0.05);
        path.quadTo(centerX2 + accentX * (float) 0.385, alphaScale - accentX * (float) 0.2, centerX2 + accentX * (float) 0.285, alphaScale - accentX * (float) 0.375);
        path.quadTo(centerX2 + accentX * (float) 0.43, alphaScale - accentX * (float) 0.2, centerX2 + accentX * (float) 0.35, alphaScale - accentX * (float) 0.035);
        path.quadTo(centerX2 + accentX * (float) 0.265, alphaScale + accentX * (float) 0.1, centerX2 + accentX * (float) 0.3805, alphaScale + accentX * (float) 0.2);
        path.quadTo(centerX2 + accentX * (float) 0.525, alphaScale + accentX * (float) 0.35, centerX2 + accentX * (float) 0.36, alphaScale + accentX * (float) 0.51);
        path.quadTo(centerX2 + accentX * (float) 0.26, alphaScale + accentX * (float) 0.625, centerX2 + accentX * (float) 0.34, alphaScale + accentX * (float) 0.725);
        path.quadTo(centerX2 + accentX * (float) 0.415, alphaScale + accentX * (float) 0.825, centerX2 + accentX * (float) 0.42, alphaScale + accentX * (float) 0.895);
        PathHelper.lineToBelow(accentX, 0.865f, alphaScale, path, centerX2 + accentX * (float) 0.475);
        path.quadTo(centerX2 + accentX * (float) 0.48, alphaScale + accentX * (float) 0.825, centerX2 + accentX * (float) 0.445, alphaScale + accentX * (float) 0.775);
        path.quadTo(centerX2 + accentX * (float) 0.335, alphaScale + accentX * (float) 0.65, centerX2 + accentX * (float) 0.4, alphaScale + accentX * (float) 0.575);
        path.quadTo(centerX2 + accentX * (float) 0.395, alphaScale + accentX * (float) 0.675, centerX2 + accentX * (float) 0.44, alphaScale + accentX * (float) 0.725);
        path.quadTo(centerX2 + accentX * (float) 0.49, alphaScale + accentX * (float) 0.775, centerX2 + accentX * (float) 0.51, alphaScale + accentX * (float) 0.85);
        PathHelper.lineToBelow(accentX, 0.775f, alphaScale, path, centerX2 + accentX * (float) 0.61);
        PathHelper.lineToBelow(accentX, 0.745f, alphaScale, path, centerX2 + accentX * (float) 0.57);
        PathHelper.lineToBelow(accentX, 0.715f, alphaScale, path, centerX2 + accentX * (float) 0.6);
        path.quadTo(centerX2 + accentX * (float) 0.63, alphaScale + accentX * (float) 0.71, centerX2 + accentX * (float) 0.66, alphaScale + accentX * (float) 0.74);
        PathHelper.lineToBelow(accentX, 0.68f, alphaScale, path, centerX2 + accentX * (float) 0.72);
        path.quadTo(centerX2 + accentX * (float) 0.7, alphaScale + accentX * (float) 0.65, centerX2 + accentX * (float) 0.63, alphaScale + accentX * (float) 0.65);
        PathHelper.lineToBelow(accentX, 0.61f, alphaScale, path, centerX2 + accentX * (float) 0.655);
        path.quadTo(centerX2 + accentX * (float) 0.715, alphaScale + accentX * (float) 0.605, centerX2 + accentX * (float) 0.75, alphaScale + accentX * (float) 0.64);
        PathHelper.lineToBelow(accentX, 0.585f, alphaScale, path, centerX2 + accentX * (float) 0.795);
        path.quadTo(centerX2 + accentX * (float) 0.745, alphaScale + accentX * (float) 0.535, centerX2 + accentX * (float) 0.675, alphaScale + accentX * (float) 0.535);
        PathHelper.lineToBelow(accentX, 0.6f, alphaScale, path, centerX2 + accentX * (float) 0.645);
        path.quadTo(centerX2 + accentX * (float) 0.585, alphaScale + accentX * (float) 0.622, centerX2 + accentX * (float) 0.45, alphaScale + accentX * (float) 0.495);
        path.quadTo(centerX2 + accentX * (float) 0.56, alphaScale + accentX * (float) 0.35, centerX2 + accentX * (float) 0.45, alphaScale + accentX * (float) 0.2);
        path.quadTo(centerX2 + accentX * (float) 0.35, alphaScale + accentX * (float) 0.1, centerX2 + accentX * (float) 0.41, alphaScale - accentX * (float) 0.05);
        path.quadTo(centerX2 + accentX * (float) 0.465, alphaScale - accentX * (float) 0.2, centerX2 + accentX * (float) 0.375, alphaScale - accentX * (float) 0.335);
        path.quadTo(centerX2 + accentX * (float) 0.51, alphaScale - accentX * (float) 0.2, centerX2 + accentX * (float) 0.46, alphaScale - accentX * (float) 0.05);
        path.quadTo(centerX2 + accentX * (float) 0.4, alphaScale + accentX * (float) 0.07, centerX2 + accentX * (float) 0.46, alphaScale + accentX * (float) 0.15);
        path.quadTo(centerX2 + accentX * (float) 0.54, alphaScale + accentX * (float) 0.24, centerX2 + accentX * (float) 0.55, alphaScale + accentX * (float) 0.355);
        path.quadTo(centerX2 + accentX * (float) 0.65, alphaScale + accentX * (float) 0.44, centerX2 + accentX * (float) 0.7, alphaScale + accentX * (float) 0.425);
        PathHelper.lineToBelow(accentX, 0.485f, alphaScale, path, centerX2 + accentX * (float) 0.68);
        path.quadTo(centerX2 + accentX * (float) 0.75, alphaScale + accentX * (float) 0.48, centerX2 + accentX * (float) 0.82, alphaScale + accentX * (float) 0.545);
        PathHelper.lineToBelow(accentX, 0.46f, alphaScale, path, centerX2 + accentX * (float) 0.875);
        path.quadTo(centerX2 + accentX * (float) 0.85, alphaScale + accentX * (float) 0.48, centerX2 + accentX * (float) 0.8, alphaScale + accentX * (float) 0.44);
        path.quadTo(centerX2 + accentX * (float) 0.775, alphaScale + accentX * (float) 0.41, centerX2 + accentX * (float) 0.72, alphaScale + accentX * (float) 0.4);
        PathHelper.lineToBelow(accentX, 0.35f, alphaScale, path, centerX2 + accentX * (float) 0.725);
        path.quadTo(centerX2 + accentX * (float) 0.775, alphaScale + accentX * (float) 0.35, centerX2 + accentX * (float) 0.805, alphaScale + accentX * (float) 0.38);
        path.quadTo(centerX2 + accentX * (float) 0.875, alphaScale + accentX * (float) 0.435, centerX2 + accentX * (float) 0.895, alphaScale + accentX * (float) 0.42);
        PathHelper.lineToBelow(accentX, 0.34f, alphaScale, path, centerX2 + accentX * (float) 0.925);
        path.quadTo(centerX2 + accentX * (float) 0.875, alphaScale + accentX * (float) 0.34, centerX2 + accentX * (float) 0.825, alphaScale + accentX * (float) 0.305);
        path.quadTo(centerX2 + accentX * (float) 0.775, alphaScale + accentX * (float) 0.265, centerX2 + accentX * (float) 0.735, alphaScale + accentX * (float) 0.265);
        PathHelper.lineToBelow(accentX, 0.215f, alphaScale, path, centerX2 + accentX * (float) 0.725);
        path.quadTo(centerX2 + accentX * (float) 0.75, alphaScale + accentX * (float) 0.2, centerX2 + accentX * (float) 0.85, alphaScale + accentX * (float) 0.265);
        path.quadTo(centerX2 + accentX * (float) 0.915, alphaScale + accentX * (float) 0.3, centerX2 + accentX * (float) 0.945, alphaScale + accentX * (float) 0.285);
        PathHelper.lineToBelow(accentX, 0.2f, alphaScale, path, centerX2 + accentX * (float) 0.965);
        path.quadTo(centerX2 + accentX * (float) 0.915, alphaScale + accentX * (float) 0.215, centerX2 + accentX * (float) 0.85, alphaScale + accentX * (float) 0.175);
        path.quadTo(centerX2 + accentX * (float) 0.74, alphaScale + accentX * (float) 0.11, centerX2 + accentX * (float) 0.715, alphaScale + accentX * (float) 0.125);
        PathHelper.lineToBelow(accentX, 0.07f, alphaScale, path, centerX2 + accentX * (float) 0.705);
        path.quadTo(centerX2 + accentX * (float) 0.75, alphaScale + accentX * (float) 0.06, centerX2 + accentX * (float) 0.85, alphaScale + accentX * (float) 0.1225);
        path.quadTo(centerX2 + accentX * (float) 0.925, alphaScale + accentX * (float) 0.16, centerX2 + accentX * (float) 0.975, alphaScale + accentX * (float) 0.14);
        PathHelper.lineToBelow(accentX, 0.03f, alphaScale, path, centerX2 + accentX * (float) 0.98);
        path.quadTo(centerX2 + accentX * (float) 0.9, alphaScale + accentX * (float) 0.08, centerX2 + accentX * (float) 0.8, alphaScale + accentX * (float) 0.01);
        path.quadTo(centerX2 + accentX * (float) 0.725, alphaScale - accentX * (float) 0.04, centerX2 + accentX * (float) 0.67, alphaScale - accentX * (float) 0.03);
        PathHelper.lineToAbove(accentX, 0.08f, alphaScale, path, centerX2 + accentX * (float) 0.65);
        path.quadTo(centerX2 + accentX * (float) 0.7, alphaScale - accentX * (float) 0.1, centerX2 + accentX * (float) 0.75, alphaScale - accentX * (float) 0.07);
        path.quadTo(centerX2 + accentX * (float) 0.8, alphaScale - accentX * (float) 0.05, centerX2 + accentX * (float) 0.85, alphaScale - accentX * (float) 0.02);
        // Ends at centerX2 + cornerOffset, 0.04 accentX above alphaScale, near the arc's start at
        // about 0.984 and 0.034 accentX, so close adds only a short straight line.
        path.quadTo(centerX2 + accentX * (float) 0.925, alphaScale + accentX * (float) 0.025, centerX2 + cornerOffset, alphaScale - accentX * (float) 0.04);
        path.close();
        // The path is not reset after this stroke, so this contour is also filled later by
        // drawInnerCurves.
        canvas.drawPath(path, paint);

        // The filled shapes below stay on the path and are drawn by drawInnerCurves.
        paint.setStyle(Paint.Style.FILL);
        // The fill type stays on the shared path through later reset calls, so drawInnerCurves and
        // drawHighlight2 both fill with even-odd.
        path.setFillType(Path.FillType.EVEN_ODD);
        // Left side shape: starts at -0.8 accentX, reaches out to -0.945 accentX at 0.11 above
        // alphaScale and in to -0.42 at 0.35 above, and its last curve returns to -0.8 at 0.5
        // above. It is not closed explicitly; filling treats an open contour as closed.
        PathHelper.moveToAbove(accentX, 0.5f, alphaScale, path, centerX2 - accentX * (float) 0.8);
        path.quadTo(centerX2 - accentX * (float) 0.75, alphaScale - accentX * (float) 0.405, centerX2 - accentX * (float) 0.945, alphaScale - accentX * (float) 0.11);
        path.quadTo(centerX2 - accentX * (float) 0.875, alphaScale - accentX * (float) 0.07, centerX2 - accentX * (float) 0.78, alphaScale - accentX * (float) 0.13);
        path.quadTo(centerX2 - accentX * (float) 0.69, alphaScale - accentX * (float) 0.175, centerX2 - accentX * (float) 0.6, alphaScale - accentX * (float) 0.16);
        path.quadTo(centerX2 - accentX * (float) 0.48, alphaScale - accentX * (float) 0.325, centerX2 - accentX * (float) 0.42, alphaScale - accentX * (float) 0.35);
        path.quadTo(centerX2 - accentX * (float) 0.5, alphaScale - accentX * (float) 0.41, centerX2 - accentX * (float) 0.665, alphaScale - accentX * (float) 0.325);
        path.quadTo(centerX2 - accentX * (float) 0.65, alphaScale - accentX * (float) 0.41, centerX2 - accentX * (float) 0.75, alphaScale - accentX * (float) 0.5);
        path.quadTo(centerX2 - accentX * (float) 0.8, alphaScale - accentX * (float) 0.525, centerX2 - accentX * (float) 0.8, alphaScale - accentX * (float) 0.5);
        // Right side shape, the left one with every x offset negated.
        PathHelper.moveToAbove(accentX, 0.5f, alphaScale, path, centerX2 + accentX * (float) 0.8);
        path.quadTo(centerX2 + accentX * (float) 0.75, alphaScale - accentX * (float) 0.405, centerX2 + accentX * (float) 0.945, alphaScale - accentX * (float) 0.11);
        path.quadTo(centerX2 + accentX * (float) 0.875, alphaScale - accentX * (float) 0.07, centerX2 + accentX * (float) 0.78, alphaScale - accentX * (float) 0.13);
        path.quadTo(centerX2 + accentX * (float) 0.69, alphaScale - accentX * (float) 0.175, centerX2 + accentX * (float) 0.6, alphaScale - accentX * (float) 0.16);
        path.quadTo(centerX2 + accentX * (float) 0.48, alphaScale - accentX * (float) 0.325, centerX2 + accentX * (float) 0.42, alphaScale - accentX * (float) 0.35);
        path.quadTo(centerX2 + accentX * (float) 0.5, alphaScale - accentX * (float) 0.41, centerX2 + accentX * (float) 0.665, alphaScale - accentX * (float) 0.325);
        path.quadTo(centerX2 + accentX * (float) 0.65, alphaScale - accentX * (float) 0.41, centerX2 + accentX * (float) 0.75, alphaScale - accentX * (float) 0.5);
        path.quadTo(centerX2 + accentX * (float) 0.8, alphaScale - accentX * (float) 0.525, centerX2 + accentX * (float) 0.8, alphaScale - accentX * (float) 0.5);
    }
}
