/*
 * Draws a vector icon on a Canvas from arcs, straight steps and quadratic curves, with every
 * coordinate scaled from baseSize around the centre of insetBounds. drawOutline stores the centre
 * and a half-size unit in inherited fields, strokes two outer arcs and an outlined contour, and
 * then appends a further closed contour to the shared path. drawOverlay and drawHighlight call
 * drawOutline first and then fill that path, or a fresh one, with the contours from
 * buildInnerPath, so buildInnerPath depends on drawOutline having run just before it.
 * drawForeground draws its own arcs and stroked marks and overwrites the same fields. All methods
 * share one Paint and one Path, and changes to style, fill type, shader and cap carry over between
 * calls.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import paths.PathSteps;
import ui.icon.ShapeView;

public final class GlyphIconView2 extends ShapeView {

    // Outer arcs plus the outlined glyph; leaves an open filled subpath in path for the caller to draw.
    public final void drawOutline(Canvas canvas) {
        // The two outer arcs use a stroke of baseSize/30, which is about 3.33 px for a baseSize of
        // 100. The stroke drops to baseSize/250 (0.4 px) for the glyph outline.
        paint.setStrokeWidth(baseSize / 30f);
        // centerX2 and alphaScale hold the centre x and y. buildInnerPath, drawOverlay and
        // drawHighlight read them later without recomputing them.
        centerX2 = insetBounds.centerX();
        alphaScale = insetBounds.centerY();
        // accentX is half the base size and is the unit for every radius and offset below. With a
        // baseSize of 100 it is 50, so the first radius is 47.25.
        accentX = baseSize * 0.5f;
        radius = accentX * 0.945f;
        // The path is reset before arcTo with forceMoveTo false. On an empty path, arcTo begins
        // with a moveTo to the arc's start, so no line joins the arc to earlier drawing.
        path.reset();
        // Android angles run clockwise from the positive x axis. Starting at 90° and sweeping 180°
        // therefore traces the left half, from the bottom through the left to the top.
        path.arcTo(
                centerX2 - radius,
                alphaScale - radius,
                centerX2 + radius,
                alphaScale + radius,
                90f,
                180f,
                false
        );
        canvas.drawPath(path, paint);
        // The second arc has a radius of 0.8 × accentX (40 for a baseSize of 100). It is rotated
        // by 30°, so it runs from 120° to 300°.
        radius = accentX * 0.8f;
        path.reset();
        path.arcTo(
                centerX2 - radius,
                alphaScale - radius,
                centerX2 + radius,
                alphaScale + radius,
                120f,
                180f,
                false
        );
        canvas.drawPath(path, paint);
        paint.setStrokeWidth(baseSize / 250f);
        // The outline contour starts with a left arc of radius 0.715. Because the path is no
        // longer empty after that, each later arcTo joins the current point to its own start with
        // a straight line.
        radius = accentX * 0.715f;
        path.reset();
        path.arcTo(
                centerX2 - radius,
                alphaScale - radius,
                centerX2 + radius,
                alphaScale + radius,
                102f,
                180f,
                false
        );
        PathSteps.lineToBelow(accentX, 0.64f, alphaScale, path, centerX2 + accentX * 0.14f);
        radius = accentX * 0.655f;
        // This arc starts at 282°, the angle where the 0.715 arc ended, but on the smaller 0.655
        // radius. It sweeps to 346°.
        path.arcTo(
                centerX2 - radius,
                alphaScale - radius,
                centerX2 + radius,
                alphaScale + radius,
                282f,
                64f,
                false
        );
        // These steps move out to x = 0.4 × accentX at both 0.16 offsets and across to 0.62. The
        // final arc, from 14° to 101°, then leads back toward the start.
        PathSteps.lineToBelow(accentX, 0.16f, alphaScale, path, centerX2 + accentX * 0.4f);
        PathSteps.lineToAbove(accentX, 0.16f, alphaScale, path, centerX2 + accentX * 0.4f);
        PathSteps.lineToAbove(accentX, 0.16f, alphaScale, path, centerX2 + accentX * 0.62f);
        radius = accentX * 0.655f;
        path.arcTo(
                centerX2 - radius,
                alphaScale - radius,
                centerX2 + radius,
                alphaScale + radius,
                14f,
                87f,
                false
        );
        // close joins the end of the last arc to the first arc's start, so the outline is stroked
        // as a closed shape.
        path.close();
        canvas.drawPath(path, paint);
        // From here the paint fills, and it is still set to FILL when this method returns. The
        // contour added below stays in path next to the stroked contour, so a caller's drawPath
        // fills both.
        paint.setStyle(Paint.Style.FILL);
        // Under the even-odd rule, overlapping contour areas alternate between filled and empty.
        // Path.reset keeps the fill type, so later resets in drawOverlay do not undo it.
        path.setFillType(Path.FillType.EVEN_ODD);
        PathSteps.moveToBelow(accentX, 0.17f, alphaScale, path, centerX2 + accentX * 0.74f);
        PathSteps.lineToBelow(accentX, 0.01f, alphaScale, path, centerX2 + accentX * 0.74f);
        PathSteps.lineToAbove(accentX, 0.03f, alphaScale, path, centerX2 + accentX * 0.78f);
        // Three quadratic curves, with control points between 0.84 and 0.91 of accentX, round the
        // right end of this contour.
        path.quadTo(
                centerX2 + accentX * 0.84f,
                alphaScale,
                centerX2 + accentX * 0.88f,
                alphaScale + accentX * 0.03f
        );
        path.quadTo(
                centerX2 + accentX * 0.91f,
                alphaScale + accentX * 0.06f,
                centerX2 + accentX * 0.88f,
                alphaScale + accentX * 0.09f
        );
        path.quadTo(
                centerX2 + accentX * 0.85f,
                alphaScale + accentX * 0.12f,
                centerX2 + accentX * 0.80f,
                alphaScale + accentX * 0.10f
        );
        PathSteps.lineToAbove(accentX, 0.07f, alphaScale, path, centerX2 + accentX * 0.75f);
        PathSteps.lineToAbove(accentX, 0.115f, alphaScale, path, centerX2 + accentX * 0.7f);
        // A wider run of curves, reaching 0.99 × accentX, follows the outer edge back to x 0.8 at
        // 0.05 × accentX above the centre.
        path.quadTo(
                centerX2 + accentX * 0.775f,
                alphaScale + accentX * 0.19f,
                centerX2 + accentX * 0.85f,
                alphaScale + accentX * 0.185f
        );

        path.quadTo(
                centerX2 + accentX * 0.93f,
                alphaScale + accentX * 0.175f,
                centerX2 + accentX * 0.965f,
                alphaScale + accentX * 0.105f
        );
        path.quadTo(
                centerX2 + accentX * 0.99f,
                alphaScale + accentX * 0.05f,
                centerX2 + accentX * 0.9525f,
                alphaScale - accentX * 0.01f
        );
        path.quadTo(
                centerX2 + accentX * 0.9f,
                alphaScale - accentX * 0.075f,
                centerX2 + accentX * 0.8f,
                alphaScale - accentX * 0.05f
        );

        PathSteps.lineToBelow(accentX, 0.11f, alphaScale, path, centerX2 + accentX * 0.8f);
        PathSteps.lineToBelow(accentX, 0.11f, alphaScale, path, centerX2 + accentX * 0.95f);

        // The subpath is closed but not drawn here. drawOverlay and drawHighlight draw it.
        PathHelper.lineToBelowAndClose(accentX, 0.17f, alphaScale, path, centerX2 + accentX * 0.95f);

    }
    /**
     * Appends two closed contours without resetting path, so the caller decides what they join:
     * drawOverlay resets first and drawHighlight does not. The method reads centerX2, alphaScale
     * and accentX as drawOutline left them. drawForeground sets accentX to baseSize × 0.494, so
     * drawOutline must run again before this method.
     */
    public final void buildInnerPath() {
        // The first contour spans x from -0.275 to -0.01 of accentX across both 0.17 offsets. A
        // diagonal runs between its two 0.105 steps.
        PathSteps.moveToBelow(accentX, 0.17f, alphaScale, path, centerX2 - accentX * 0.265f);
        PathSteps.lineToBelow(accentX, 0.105f, alphaScale, path, centerX2 - accentX * 0.265f);
        PathSteps.lineToBelow(accentX, 0.105f, alphaScale, path, centerX2 - accentX * 0.1f);
        PathSteps.lineToAbove(accentX, 0.105f, alphaScale, path, centerX2 - accentX * 0.275f);
        PathSteps.lineToAbove(accentX, 0.165f, alphaScale, path, centerX2 - accentX * 0.275f);
        PathSteps.lineToAbove(accentX, 0.165f, alphaScale, path, centerX2 - accentX * 0.01f);
        PathSteps.lineToAbove(accentX, 0.105f, alphaScale, path, centerX2 - accentX * 0.01f);
        PathSteps.lineToAbove(accentX, 0.105f, alphaScale, path, centerX2 - accentX * 0.19f);
        PathSteps.lineToBelow(accentX, 0.105f, alphaScale, path, centerX2 - accentX * 0.01f);
        PathHelper.lineToBelowAndClose(accentX, 0.17f, alphaScale, path, centerX2 - accentX * 0.01f);
        // The second contour is a vertical bar from x 0.07 to 0.135 with three arms reaching to
        // 0.305. The arms sit in the 0.165–0.105 band, around the centre line (0.03 on each side),
        // and in the 0.105–0.17 band.
        PathSteps.moveToBelow(accentX, 0.17f, alphaScale, path, centerX2 + accentX * 0.07f);
        PathSteps.lineToAbove(accentX, 0.165f, alphaScale, path, centerX2 + accentX * 0.07f);
        PathSteps.lineToAbove(accentX, 0.165f, alphaScale, path, centerX2 + accentX * 0.305f);
        PathSteps.lineToAbove(accentX, 0.105f, alphaScale, path, centerX2 + accentX * 0.305f);
        PathSteps.lineToAbove(accentX, 0.105f, alphaScale, path, centerX2 + accentX * 0.135f);
        PathSteps.lineToAbove(accentX, 0.03f, alphaScale, path, centerX2 + accentX * 0.135f);
        PathSteps.lineToAbove(accentX, 0.03f, alphaScale, path, centerX2 + accentX * 0.305f);
        PathSteps.lineToBelow(accentX, 0.03f, alphaScale, path, centerX2 + accentX * 0.305f);
        PathSteps.lineToBelow(accentX, 0.03f, alphaScale, path, centerX2 + accentX * 0.135f);
        PathSteps.lineToBelow(accentX, 0.105f, alphaScale, path, centerX2 + accentX * 0.135f);
        PathSteps.lineToBelow(accentX, 0.105f, alphaScale, path, centerX2 + accentX * 0.305f);
        PathHelper.lineToBelowAndClose(accentX, 0.17f, alphaScale, path, centerX2 + accentX * 0.305f);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // The gradient spans ±0.1 × baseSize vertically around the centre. For a 100 px icon
        // centred at 50, that is y 40 to 60.
        initPrimaryGradient(
                insetBounds.centerX(),
                insetBounds.centerY() - baseSize * 0.1f,
                insetBounds.centerX(),
                insetBounds.centerY() + baseSize * 0.1f,
                0f,
                1f
        );
        // STROKE must be set before drawOutline, because its arcs and outline are stroked;
        // drawOutline switches to FILL itself.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#" + accentHex));
        drawOutline(canvas);
        // drawOutline has left the paint on FILL, so this call fills the outline contour and the
        // closed contour that drawOutline appended. Both are solid accentHex, because no shader is
        // set yet.
        canvas.drawPath(path, paint);
        // The gradient shader stays on the paint after this method, since nothing in this class
        // clears it.
        paint.setShader(gradient);
        // The reset drops the outline contours so the inner contours are filled alone with the
        // gradient. The even-odd fill type survives the reset.
        path.reset();
        buildInnerPath();
        canvas.drawPath(path, paint);
        path.reset();
        // A single closed contour spans x 0.4 to 0.636 of accentX and ±0.16 vertically. It has a
        // left bar up to 0.47 and three arms to the right, with slots between offsets 0.03 and 0.1
        // on each side. It lines up with the steps at x 0.4 and offset 0.16 in drawOutline's
        // outline.
        PathSteps.moveToBelow(accentX, 0.16f, alphaScale, path, centerX2 + accentX * 0.635f);
        PathSteps.lineToBelow(accentX, 0.16f, alphaScale, path, centerX2 + accentX * 0.4f);

        PathSteps.lineToAbove(accentX, 0.16f, alphaScale, path, centerX2 + accentX * 0.4f);

        PathSteps.lineToAbove(accentX, 0.16f, alphaScale, path, centerX2 + accentX * 0.635f);
        PathSteps.lineToAbove(accentX, 0.1f, alphaScale, path, centerX2 + accentX * 0.635f);
        PathSteps.lineToAbove(accentX, 0.1f, alphaScale, path, centerX2 + accentX * 0.47f);

        PathSteps.lineToAbove(accentX, 0.03f, alphaScale, path, centerX2 + accentX * 0.47f);

        PathSteps.lineToAbove(accentX, 0.03f, alphaScale, path, centerX2 + accentX * 0.636f);

        PathSteps.lineToBelow(accentX, 0.03f, alphaScale, path, centerX2 + accentX * 0.636f);

        PathSteps.lineToBelow(accentX, 0.03f, alphaScale, path, centerX2 + accentX * 0.47f);

        PathSteps.lineToBelow(accentX, 0.1f, alphaScale, path, centerX2 + accentX * 0.47f);

        PathHelper.lineToBelowAndClose(accentX, 0.1f, alphaScale, path, centerX2 + accentX * 0.636f);
        PathHelper.drawPath(canvas, path, paint, true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // No paint style is set here, so these arcs use whatever style the previous draw left.
        paint.setColor(Color.parseColor("#" + accentHex));
        // centerX, centerY and accentX are shared fields and are overwritten here. accentX now
        // holds a radius (0.494 × baseSize), not the half-size unit that drawOutline uses.
        centerX = insetBounds.centerX();
        centerY = insetBounds.centerY();
        accentX = baseSize * 0.494f;
        // insetBounds2 is reused as the square bounds for each arc, with sides of 2 × radius
        // around (centerX, centerY).
        insetBounds2.set(centerX - accentX, centerY - accentX, centerX + accentX, centerY + accentX);
        path.reset();
        // Unlike arcTo, addArc starts a new contour, so no line connects it to an earlier point. A
        // baseSize of 100 gives a radius of 49.4 and a span from 90° to 270°.
        path.addArc(insetBounds2, 90f, 180f);
        canvas.drawPath(path, paint);
        // Each inner arc moves its centre down slightly, by 0.005 and then 0.002 × baseSize. The
        // arcs have their own start and sweep: 64° + 237° ends at 301°, and 99° + 186° ends at
        // 285°.
        centerY = insetBounds.centerY() + baseSize * 0.005f;
        accentX = baseSize * 0.398f;
        insetBounds2.set(centerX - accentX, centerY - accentX, centerX + accentX, centerY + accentX);
        path.reset();
        path.addArc(insetBounds2, 64f, 237f);
        canvas.drawPath(path, paint);
        accentX = baseSize * 0.288f;
        centerY = insetBounds.centerY() + baseSize * 0.002f;
        insetBounds2.set(centerX - accentX, centerY - accentX, centerX + accentX, centerY + accentX);
        path.reset();
        path.addArc(insetBounds2, 99f, 186f);
        canvas.drawPath(path, paint);
        // The marks switch to accentColor with round caps, and the cap setting stays on the paint
        // for later draws.
        paint.setColor(Color.parseColor("#" + accentColor));
        paint.setStrokeCap(Paint.Cap.ROUND);
        // From here PathSteps gets baseSize as its scale instead of accentX. Each mark is anchored
        // at (centerX, centerY) relative to the view centre; the first sits at -0.121 and -0.0085
        // × baseSize.
        centerX = insetBounds.centerX() - baseSize * 0.121f;
        centerY = insetBounds.centerY() - baseSize * 0.0085f;
        path.reset();
        // Three separate strokes are drawn. One line sits at the 0.085 offset and one at the 0.083
        // offset on the other side. A diagonal joins the first line's right end to the second
        // line's left end.
        PathSteps.moveToBelow(baseSize, 0.085f, centerY, path, centerX - baseSize * 0.051f);
        PathSteps.lineToBelow(baseSize, 0.085f, centerY, path, centerX + baseSize * 0.051f);
        canvas.drawPath(path, paint);
        path.reset();
        PathSteps.moveToAbove(baseSize, 0.083f, centerY, path, centerX + baseSize * 0.057f);
        PathSteps.lineToAbove(baseSize, 0.083f, centerY, path, centerX - baseSize * 0.045f);
        canvas.drawPath(path, paint);
        path.reset();
        PathSteps.moveToBelow(baseSize, 0.085f, centerY, path, centerX + baseSize * 0.051f);
        PathSteps.lineToAbove(baseSize, 0.083f, centerY, path, centerX - baseSize * 0.045f);
        canvas.drawPath(path, paint);
        // The centerY set here is kept for the next two marks, which move only centerX.
        centerX = insetBounds.centerX() + baseSize * 0.060f;
        centerY = insetBounds.centerY() - baseSize * 0.004f;
        path.reset();
        // This draws a three-sided bracket from 0.046 to -0.035 × baseSize that is open on the
        // right. The short stroke at offset 0.002 adds a middle bar.
        PathSteps.moveToBelow(baseSize, 0.086f, centerY, path, centerX + baseSize * 0.046f);
        PathSteps.lineToBelow(baseSize, 0.086f, centerY, path, centerX - baseSize * 0.035f);
        PathSteps.lineToAbove(baseSize, 0.084f, centerY, path, centerX - baseSize * 0.035f);
        PathSteps.lineToAbove(baseSize, 0.084f, centerY, path, centerX + baseSize * 0.046f);
        canvas.drawPath(path, paint);
        path.reset();
        PathSteps.moveToBelow(baseSize, 0.002f, centerY, path, centerX - baseSize * 0.034f);
        PathSteps.lineToBelow(baseSize, 0.002f, centerY, path, centerX + baseSize * 0.014f);
        canvas.drawPath(path, paint);
        // The same bracket and middle bar as the previous mark, shifted to +0.242 × baseSize.
        centerX = insetBounds.centerX() + baseSize * 0.242f;
        path.reset();
        PathSteps.moveToBelow(baseSize, 0.086f, centerY, path, centerX + baseSize * 0.046f);
        PathSteps.lineToBelow(baseSize, 0.086f, centerY, path, centerX - baseSize * 0.035f);
        PathSteps.lineToAbove(baseSize, 0.084f, centerY, path, centerX - baseSize * 0.035f);
        PathSteps.lineToAbove(baseSize, 0.084f, centerY, path, centerX + baseSize * 0.046f);
        canvas.drawPath(path, paint);
        path.reset();
        PathSteps.moveToBelow(baseSize, 0.002f, centerY, path, centerX - baseSize * 0.034f);
        PathSteps.lineToBelow(baseSize, 0.002f, centerY, path, centerX + baseSize * 0.014f);
        canvas.drawPath(path, paint);
        // The last mark, at +0.449, is a line, a vertical step and two quadratic curves, stroked
        // as an open path.
        centerX = insetBounds.centerX() + baseSize * 0.449f;
        path.reset();
        PathSteps.moveToBelow(baseSize, 0.086f, centerY, path, centerX + baseSize * 0.046f);
        PathSteps.lineToBelow(baseSize, 0.086f, centerY, path, centerX - baseSize * 0.062f);
        PathSteps.lineToBelow(baseSize, 0.026f, centerY, path, centerX - baseSize * 0.062f);
        path.quadTo(
                centerX + baseSize * 0.052f,
                centerY - baseSize * 0.029f,
                centerX + baseSize * 0.046f,
                centerY + baseSize * 0.030f
        );
        path.quadTo(
                centerX + baseSize * 0.030f,
                centerY + baseSize * 0.115f,
                centerX - baseSize * 0.066f,
                centerY + baseSize * 0.07f
        );
        canvas.drawPath(path, paint);

    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        // Only the style is set here; the colour and any shader come from whatever the paint
        // already holds.
        paint.setStyle(Paint.Style.STROKE);
        drawOutline(canvas);
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        // There is no reset after drawOutline, so the inner contours and the rectangles below join
        // the outline contours in one path. They are filled once under the even-odd rule.
        buildInnerPath();
        // Two closed rectangles run from x 0.47 to 0.63, one on each side of the centre between
        // offsets 0.03 and 0.1. These match the slot positions of the three-armed contour in
        // drawOverlay.
        PathSteps.moveToBelow(accentX, 0.1f, alphaScale, path, centerX2 + accentX * 0.47f);

        PathSteps.lineToBelow(accentX, 0.03f, alphaScale, path, centerX2 + accentX * 0.47f);
        PathSteps.lineToBelow(accentX, 0.03f, alphaScale, path, centerX2 + accentX * 0.63f);
        PathHelper.lineToBelowAndClose(accentX, 0.1f, alphaScale, path, centerX2 + accentX * 0.63f);
        PathSteps.moveToAbove(accentX, 0.1f, alphaScale, path, centerX2 + accentX * 0.47f);
        PathSteps.lineToAbove(accentX, 0.03f, alphaScale, path, centerX2 + accentX * 0.47f);

        PathSteps.lineToAbove(accentX, 0.03f, alphaScale, path, centerX2 + accentX * 0.63f);

        PathHelper.lineToAboveAndClose(accentX, 0.1f, alphaScale, path, centerX2 + accentX * 0.63f);


        // One fill covers every contour added since drawOutline's last reset, including the closed
        // outline contour that was stroked.
        canvas.drawPath(path, paint);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is not used; fixed values are passed to setColorAndAngle.
        setColorAndAngle(13, 45);
    }
    /**
     * Passes both arguments to ShapeView and adds no state of its own.
     */
    public GlyphIconView2(Context context, ThemeCatalogBase themeConfigHelper) {
        super(context, themeConfigHelper);
    }
    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draws first, so drawIcon's output is drawn over it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }
}
