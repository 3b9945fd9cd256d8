/*
 * Draws a vector icon by tracing straight and quadratic segments on the inherited path. Most
 * coordinates are offsets from the centre of insetBounds, scaled by baseSize, so the icon scales
 * with its bounds. The three layer overrides split the work: drawOverlay fills two gradient shapes
 * and then solid contours, drawForeground draws contours in two accent colours, and drawHighlight
 * draws four shapes set out in point-symmetric pairs. All three share the inherited path and paint
 * objects, so each shape is built in path and drawn before path is reused. onDraw lets the base
 * class draw first and then calls drawIcon.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import paths.PathSteps;
import ui.icon.ShapeView;

/**
 * Declares no fields of its own. All drawing reads inherited state: baseSize, insetBounds, path,
 * paint, gradient, secondaryGradient, accentHex, accentColor and the centerX, centerY and halfSize
 * fields.
 */
public final class LeafIcon9 extends ShapeView {

    /**
     * Hands both arguments unchanged to ShapeView and prepares no drawing state here.
     */
    public LeafIcon9(Context context, ThemeCatalogBase catalog) {
        super(context, catalog);
    }


    @Override
    public final void onDraw(Canvas canvas) {
        // The base drawing runs first. A Canvas paints in call order, so whatever drawIcon adds
        // lands on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Paints three passes in order: the gradient-filled body, then the gradient-filled left part
     * over it, then solid accent contours over both.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {

        // Both gradients run horizontally along the centre line. With baseSize 100 and a centre of
        // (50, 50), the primary one spans x 50 to 68 and the secondary one spans x 5 to 30.
        initPrimaryGradient(baseSize * 0f + insetBounds.centerX(), insetBounds.centerY(), baseSize * .18f + insetBounds.centerX(), insetBounds.centerY(), 0f, 1f);

        initSecondaryGradient(insetBounds.centerX() - (baseSize * .45f), insetBounds.centerY(), insetBounds.centerX() - (baseSize * .2f), insetBounds.centerY(), 0f, 1f);
        // The Style is kept in a local so that the same FILL value can be reapplied after
        // paint.reset() further down.
        Paint.Style style = Paint.Style.FILL;
        paint.setStyle(style);
        // This shader stays on paint until setShader is called again before the left part, so only
        // the body is filled with gradient.
        paint.setShader(gradient);
        // Clears whatever a previous layer left in path, so the body starts empty rather than
        // appending to old segments.
        path.reset();

        // leaf body filled with the primary gradient
        PathSteps.moveToBelow(baseSize, .185f, insetBounds.centerY(), path, insetBounds.centerX() - (baseSize * .22f));
        path.quadTo(insetBounds.centerX() - (baseSize * .09f), insetBounds.centerY() + (baseSize * .28f), insetBounds.centerX() - (baseSize * .01f), insetBounds.centerY() + (baseSize * .1725f));
        PathSteps.lineToAbove(baseSize, .1725f, insetBounds.centerY(), path, insetBounds.centerX() + (baseSize * .1825f));
        path.quadTo(insetBounds.centerX() + (baseSize * .32f), insetBounds.centerY() - (baseSize * .12f), insetBounds.centerX() + (baseSize * .275f), insetBounds.centerY() - (baseSize * .0f));
        PathSteps.lineToBelow(baseSize, .36f, insetBounds.centerY(), path, insetBounds.centerX() + (baseSize * .065f));
        path.quadTo(insetBounds.centerX() - (baseSize * .025f), insetBounds.centerY() + (baseSize * .4675f), insetBounds.centerX() - (baseSize * .15f), insetBounds.centerY() + (baseSize * .42f));
        PathSteps.lineToBelow(baseSize, .4f, insetBounds.centerY(), path, insetBounds.centerX() - (baseSize * .185f));
        // This curve ends at (centerX - .22·baseSize, centerY + .185·baseSize), the same x and
        // factor passed to the opening moveToBelow, so the outline comes back to its start before
        // it is filled.
        path.quadTo(insetBounds.centerX() - (baseSize * .28f), insetBounds.centerY() + (baseSize * .32f), insetBounds.centerX() - (baseSize * .22f), insetBounds.centerY() + (baseSize * .185f));


        // The body and the left part are separate paths. Where they overlap, the left part is
        // drawn second and covers the body.
        canvas.drawPath(path, paint);

        // Only the shader changes here; the FILL style carries over from the body.
        paint.setShader(secondaryGradient);

        path.reset();
        // left part filled with the secondary gradient
        PathSteps.moveToBelow(baseSize, .425f, insetBounds.centerY(), path, insetBounds.centerX() - (baseSize * .15f));
        PathSteps.lineToBelow(baseSize, .28f, insetBounds.centerY(), path, insetBounds.centerX() - (baseSize * .4f));
        // This is the leftmost reach of the left part. With baseSize 100, the control point sits
        // at centerX - 54 and the end sits at centerX - 47.5 on the centre line.
        path.quadTo(insetBounds.centerX() - (baseSize * .54f), insetBounds.centerY() + (baseSize * .17f), insetBounds.centerX() - (baseSize * .475f), insetBounds.centerY() + (baseSize * 0f));
        PathSteps.lineToAbove(baseSize, .21f, insetBounds.centerY(), path, insetBounds.centerX() - (baseSize * .355f));
        path.quadTo(insetBounds.centerX() - (baseSize * .3f), insetBounds.centerY() - (baseSize * .32f), insetBounds.centerX() - (baseSize * .2f), insetBounds.centerY() - (baseSize * .26f));
        PathSteps.lineToAbove(baseSize, .2f, insetBounds.centerY(), path, insetBounds.centerX() - (baseSize * .1f));
        path.quadTo(insetBounds.centerX() - (baseSize * .02f), insetBounds.centerY() - (baseSize * .15f), insetBounds.centerX() - (baseSize * .08f), insetBounds.centerY() - (baseSize * .05f));
        // From here the left part runs back along the body's left edge. This segment uses the same
        // factor .185 and x as the body's start.
        PathSteps.lineToBelow(baseSize, .185f, insetBounds.centerY(), path, insetBounds.centerX() - (baseSize * .22f));
        path.quadTo(insetBounds.centerX() - (baseSize * .28f), insetBounds.centerY() + (baseSize * .32f), insetBounds.centerX() - (baseSize * .185f), insetBounds.centerY() + (baseSize * .4f));
        canvas.drawPath(path, paint);

        // Paint.reset() drops the shader and restores default flags, so anti-aliasing is switched
        // back on and the style reapplied. Without the reset, the contours would still be painted
        // with secondaryGradient.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(style);
        // accent-coloured contours
        float accentX = PathHelper.applyColor(new StringBuilder("#"), accentHex, paint, path, insetBounds);
        // The float returned by applyColor is the x origin of this first contour, offset by
        // .38·baseSize. The later segments go back to offsets from insetBounds.centerX().
        PathSteps.moveToAbove(baseSize, .2575f, insetBounds.centerY(), path, baseSize * .38f + accentX);

        PathSteps.lineToAbove(baseSize, .38f, insetBounds.centerY(), path, insetBounds.centerX() + (baseSize * .17f));
        path.quadTo(insetBounds.centerX() - (baseSize * .05f), insetBounds.centerY() - (baseSize * .48f), insetBounds.centerX() - (baseSize * .165f), insetBounds.centerY() - (baseSize * .24f));

        PathSteps.lineToAbove(baseSize, .2f, insetBounds.centerY(), path, insetBounds.centerX() - (baseSize * .1f));
        path.quadTo(insetBounds.centerX() - (baseSize * .02f), insetBounds.centerY() - (baseSize * .15f), insetBounds.centerX() - (baseSize * .08f), insetBounds.centerY() - (baseSize * .05f));
        // This segment and the next curve repeat the body's start and its first curve, so the
        // contour follows the filled body's left edge.
        PathSteps.lineToBelow(baseSize, .185f, insetBounds.centerY(), path, insetBounds.centerX() - (baseSize * .22f));
        path.quadTo(insetBounds.centerX() - (baseSize * .09f), insetBounds.centerY() + (baseSize * .28f), insetBounds.centerX() - (baseSize * .01f), insetBounds.centerY() + (baseSize * .1725f));
        PathSteps.lineToAbove(baseSize, .17f, insetBounds.centerY(), path, insetBounds.centerX() + (baseSize * .185f));

        path.quadTo(insetBounds.centerX() + (baseSize * .3125f), insetBounds.centerY() - (baseSize * .34f), insetBounds.centerX() + (baseSize * .45f), insetBounds.centerY() - (baseSize * .21f));
        // The contour built so far goes to drawAndReset. Its float result becomes the x origin of
        // the next contour, offset by .1825·baseSize.
        float nextX = PathHelper.drawAndReset(canvas, path, paint, insetBounds);
        PathSteps.moveToAbove(baseSize, .1725f, insetBounds.centerY(), path, baseSize * .1825f + nextX);
        path.quadTo(insetBounds.centerX() + (baseSize * .31f), insetBounds.centerY() - (baseSize * .34f), insetBounds.centerX() + (baseSize * .45f), insetBounds.centerY() - (baseSize * .21f));
        path.quadTo(insetBounds.centerX() + (baseSize * .53f), insetBounds.centerY() - (baseSize * .13f), insetBounds.centerX() + (baseSize * .47f), insetBounds.centerY() - (baseSize * 0f));
        PathSteps.lineToBelow(baseSize, .23f, insetBounds.centerY(), path, insetBounds.centerX() + (baseSize * .34f));

        path.quadTo(insetBounds.centerX() + (baseSize * .27f), insetBounds.centerY() + (baseSize * .35f), insetBounds.centerX() + (baseSize * .13f), insetBounds.centerY() + (baseSize * .25f));
        PathSteps.lineToAbove(baseSize, 0f, insetBounds.centerY(), path, insetBounds.centerX() + (baseSize * .275f));

        // This curve ends at (centerX + .1825·baseSize, centerY - .1725·baseSize). That matches
        // the opening moveToAbove's offset and factor whenever nextX equals centerX.
        path.quadTo(insetBounds.centerX() + (baseSize * .32f), insetBounds.centerY() - (baseSize * .12f), insetBounds.centerX() + (baseSize * .1825f), insetBounds.centerY() - (baseSize * .1725f));
        // This contour is drawn directly with no reset after it, so path still holds it when the
        // method returns. The next layer's path.reset() clears it.
        canvas.drawPath(path, paint);
    }


    /**
     * Draws two accent passes: a long outline in the accentHex colour, then the remaining contours
     * in accentColor.
     */
    @Override
    public final void drawForeground(Canvas canvas) {

        // Only the colour is set here. Shader and style are whatever the shared paint already
        // holds, so the result depends on what ran before.
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        path.reset();

        // Starts the first outline .22·baseSize right of the centre, at factor .1925. With
        // baseSize 100 that x is centerX + 22.
        PathSteps.moveToAbove(baseSize, .1925f, insetBounds.centerY(), path, baseSize * .22f + insetBounds.centerX());

        path.quadTo(insetBounds.centerX() + (baseSize * .33f), insetBounds.centerY() - (baseSize * .145f), insetBounds.centerX() + (baseSize * .29f), insetBounds.centerY() - (baseSize * .05f));

        PathSteps.lineToBelow(baseSize, .35f, insetBounds.centerY(), path, insetBounds.centerX() + (baseSize * .095f));
        path.quadTo(insetBounds.centerX() + (baseSize * .025f), insetBounds.centerY() + (baseSize * .4675f), insetBounds.centerX() - (baseSize * .1f), insetBounds.centerY() + (baseSize * .43f));
        PathSteps.lineToBelow(baseSize, .2725f, insetBounds.centerY(), path, insetBounds.centerX() - (baseSize * .42f));

        // Leftmost reach of this outline: the control point sits at centerX - .535·baseSize, just
        // inside the overlay left part's -.54.
        path.quadTo(insetBounds.centerX() - (baseSize * .535f), insetBounds.centerY() + (baseSize * .2f), insetBounds.centerX() - (baseSize * .4675f), insetBounds.centerY() + (baseSize * .05f));

        PathSteps.lineToAbove(baseSize, .2f, insetBounds.centerY(), path, insetBounds.centerX() - (baseSize * .345f));

        path.quadTo(insetBounds.centerX() - (baseSize * .3f), insetBounds.centerY() - (baseSize * .3f), insetBounds.centerX() - (baseSize * .2f), insetBounds.centerY() - (baseSize * .2575f));

        PathSteps.lineToAbove(baseSize, .21f, insetBounds.centerY(), path, insetBounds.centerX() - (baseSize * .1f));

        path.quadTo(insetBounds.centerX() - (baseSize * .0f), insetBounds.centerY() - (baseSize * .15f), insetBounds.centerX() - (baseSize * .065f), insetBounds.centerY() - (baseSize * .05f));

        PathSteps.lineToBelow(baseSize, .21f, insetBounds.centerY(), path, insetBounds.centerX() - (baseSize * .19f));

        path.quadTo(insetBounds.centerX() - (baseSize * .24f), insetBounds.centerY() + (baseSize * .32f), insetBounds.centerX() - (baseSize * .15f), insetBounds.centerY() + (baseSize * .4025f));

        // draws the first contour, then continues in the secondary accent colour
        float startX = PathHelper.applyColor(PathHelper.drawAndNewColor(canvas, path, paint, "#"), accentColor, paint, path, insetBounds) - baseSize * .155f;
        // startX is applyColor's result moved .155·baseSize left; for example, 50 - 15.5 = 34.5 at
        // baseSize 100. Java evaluates drawAndNewColor first as an argument, so the outline above
        // is handed over under the accentHex colour before accentColor is applied.
        PathSteps.moveToBelow(baseSize, .2275f, insetBounds.centerY(), path, startX);

        path.quadTo(insetBounds.centerX() - (baseSize * .05f), insetBounds.centerY() + (baseSize * .27f), insetBounds.centerX() - (baseSize * .01f), insetBounds.centerY() + (baseSize * .2f));

        PathSteps.lineToAbove(baseSize, .2f, insetBounds.centerY(), path, insetBounds.centerX() + (baseSize * .185f));

        path.quadTo(insetBounds.centerX() + (baseSize * .29f), insetBounds.centerY() - (baseSize * .36f), insetBounds.centerX() + (baseSize * .45f), insetBounds.centerY() - (baseSize * .25f));
        // This curve ends at x centerX + .47·baseSize, the same x as the overlay's tip contour.
        // Its y is centerY - .06·baseSize rather than the centre line.
        path.quadTo(insetBounds.centerX() + (baseSize * .53f), insetBounds.centerY() - (baseSize * .18f), insetBounds.centerX() + (baseSize * .47f), insetBounds.centerY() - (baseSize * .06f));

        PathSteps.lineToBelow(baseSize, .2f, insetBounds.centerY(), path, insetBounds.centerX() + (baseSize * .345f));

        path.quadTo(insetBounds.centerX() + (baseSize * .31f), insetBounds.centerY() + (baseSize * .3f), insetBounds.centerX() + (baseSize * .18f), insetBounds.centerY() + (baseSize * .25f));

        // As in drawOverlay, the float from drawAndReset becomes the x origin of the last stroke,
        // here offset by .45·baseSize.
        float nextX = PathHelper.drawAndReset(canvas, path, paint, insetBounds);
        PathSteps.moveToAbove(baseSize, .252f, insetBounds.centerY(), path, baseSize * .45f + nextX);
        PathSteps.lineToAbove(baseSize, .425f, insetBounds.centerY(), path, insetBounds.centerX() + (baseSize * .11f));
        path.quadTo(insetBounds.centerX() - (baseSize * .05f), insetBounds.centerY() - (baseSize * .49f), insetBounds.centerX() - (baseSize * .135f), insetBounds.centerY() - (baseSize * .265f));

        // The final stroke is drawn with no reset after it. drawHighlight resets path before its
        // first shape.
        canvas.drawPath(path, paint);
    }

    /**
     * Builds four shapes in two point-symmetric pairs, in whatever colour paint holds, since
     * nothing here changes paint.
     */
    @Override
    public final void drawHighlight(Canvas canvas) {
        // Refreshes the shared centre fields on each call so the shapes follow the current bounds.
        centerX = insetBounds.centerX();
        centerY = insetBounds.centerY();
        // Every factor below is relative to halfSize, so a factor of .8 equals .4·baseSize.
        halfSize = baseSize * 0.5f;

        // Nodes left and right
        path.reset();

        // With baseSize 100 and centre (50, 50), halfSize is 50 and this start x is 50 - 17.25 =
        // 32.75.
        PathSteps.moveToAbove(halfSize, .8f, centerY, path, centerX - (halfSize * .345f));
        PathSteps.lineToAbove(halfSize, .225f, centerY, path, centerX - (halfSize * .9f));
        // This is the first shape's farthest control point, centerX - 1.035·halfSize, which lies
        // slightly beyond half of baseSize from the centre.
        path.quadTo(centerX - (halfSize * 1.035f), centerY - (halfSize * .03f), centerX - (halfSize * .95f), centerY + (halfSize * .15f));
        path.quadTo(centerX - (halfSize * .875f), centerY + (halfSize * .3225f), centerX - (halfSize * .7f), centerY + (halfSize * .35f));
        path.quadTo(centerX - (halfSize * .537f), centerY + (halfSize * .39f), centerX - (halfSize * .35f), centerY + (halfSize * .255f));
        PathSteps.lineToAbove(halfSize, .365f, centerY, path, centerX + (halfSize * .265f));
        PathSteps.lineToAbove(halfSize, .475f, centerY, path, centerX + (halfSize * .15f));
        PathSteps.lineToBelow(halfSize, .1f, centerY, path, centerX - (halfSize * .425f));
        path.quadTo(centerX - (halfSize * .515f), centerY + (halfSize * .2f), centerX - (halfSize * .65f), centerY + (halfSize * .195f));
        path.quadTo(centerX - (halfSize * .765f), centerY + (halfSize * .185f), centerX - (halfSize * .8f), centerY + (halfSize * .08f));
        path.quadTo(centerX - (halfSize * .85f), centerY - (halfSize * .05f), centerX - (halfSize * .75f), centerY - (halfSize * .15f));
        PathHelper.finishAbove(halfSize, .68f, centerY, path, centerX - (halfSize * .215f));
        canvas.drawPath(path, paint);

        path.reset();

        // The second shape is the first one turned half a turn about the centre. Each x offset is
        // negated and Above and Below are swapped; for example, the start moves from centerX -
        // .345·halfSize to centerX + .345·halfSize.
        PathSteps.moveToBelow(halfSize, .8f, centerY, path, centerX + (halfSize * .345f));
        PathSteps.lineToBelow(halfSize, .225f, centerY, path, centerX + (halfSize * .9f));
        path.quadTo(centerX + (halfSize * 1.035f), centerY + (halfSize * .03f), centerX + (halfSize * .95f), centerY - (halfSize * .15f));
        path.quadTo(centerX + (halfSize * .875f), centerY - (halfSize * .3225f), centerX + (halfSize * .7f), centerY - (halfSize * .35f));
        path.quadTo(centerX + (halfSize * .537f), centerY - (halfSize * .39f), centerX + (halfSize * .35f), centerY - (halfSize * .255f));
        PathSteps.lineToBelow(halfSize, .365f, centerY, path, centerX - (halfSize * .265f));
        PathSteps.lineToBelow(halfSize, .475f, centerY, path, centerX - (halfSize * .15f));
        PathSteps.lineToAbove(halfSize, .1f, centerY, path, centerX + (halfSize * .425f));
        path.quadTo(centerX + (halfSize * .515f), centerY - (halfSize * .2f), centerX + (halfSize * .65f), centerY - (halfSize * .195f));
        path.quadTo(centerX + (halfSize * .765f), centerY - (halfSize * .185f), centerX + (halfSize * .8f), centerY - (halfSize * .08f));
        path.quadTo(centerX + (halfSize * .85f), centerY + (halfSize * .05f), centerX + (halfSize * .75f), centerY + (halfSize * .15f));
        PathHelper.finishBelow(halfSize, .68f, centerY, path, centerX + (halfSize * .215f));
        canvas.drawPath(path, paint);

        path.reset();

        // This shape starts and, through finishBelow, ends with the same factor .068 and x centerX
        // - .555·halfSize.
        PathSteps.moveToBelow(halfSize, .068f, centerY, path, centerX - (halfSize * .555f));
        PathSteps.lineToAbove(halfSize, .55f, centerY, path, centerX + (halfSize * .049f));
        path.quadTo(centerX + (halfSize * .185f), centerY - (halfSize * .65f), centerX + (halfSize * .3f), centerY - (halfSize * .575f));
        PathSteps.lineToAbove(halfSize, .495f, centerY, path, centerX + (halfSize * .4f));
        PathSteps.lineToAbove(halfSize, .615f, centerY, path, centerX + (halfSize * .525f));
        PathSteps.lineToAbove(halfSize, .725f, centerY, path, centerX + (halfSize * .4f));
        path.quadTo(centerX + (halfSize * .3f), centerY - (halfSize * .8f), centerX + (halfSize * .185f), centerY - (halfSize * .7915f));
        path.quadTo(centerX + (halfSize * .035f), centerY - (halfSize * .7925f), centerX - (halfSize * .16f), centerY - (halfSize * .5875f));
        PathSteps.lineToAbove(halfSize, .06f, centerY, path, centerX - (halfSize * .685f));
        PathHelper.finishBelow(halfSize, .068f, centerY, path, centerX - (halfSize * .555f));
        canvas.drawPath(path, paint);

        path.reset();

        // The fourth shape mirrors the third through the centre, in the same way as the second
        // mirrors the first.
        PathSteps.moveToAbove(halfSize, .068f, centerY, path, centerX + (halfSize * .555f));
        PathSteps.lineToBelow(halfSize, .55f, centerY, path, centerX - (halfSize * .049f));
        path.quadTo(centerX - (halfSize * .185f), centerY + (halfSize * .65f), centerX - (halfSize * .3f), centerY + (halfSize * .575f));
        PathSteps.lineToBelow(halfSize, .495f, centerY, path, centerX - (halfSize * .4f));
        PathSteps.lineToBelow(halfSize, .615f, centerY, path, centerX - (halfSize * .525f));
        PathSteps.lineToBelow(halfSize, .725f, centerY, path, centerX - (halfSize * .4f));
        path.quadTo(centerX - (halfSize * .3f), centerY + (halfSize * .8f), centerX - (halfSize * .185f), centerY + (halfSize * .7915f));
        path.quadTo(centerX - (halfSize * .035f), centerY + (halfSize * .7925f), centerX + (halfSize * .16f), centerY + (halfSize * .5875f));
        PathSteps.lineToBelow(halfSize, .06f, centerY, path, centerX + (halfSize * .685f));
        PathHelper.finishAbove(halfSize, .068f, centerY, path, centerX + (halfSize * .555f));
        canvas.drawPath(path, paint);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes the constants 13 and 45 to setColorAndAngle and draws nothing on the canvas.
        setColorAndAngle(13, 45);

    }
}
