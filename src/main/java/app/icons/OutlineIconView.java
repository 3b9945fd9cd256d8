/*
 * Draws an outline-style icon from curves whose coordinates are all multiples of baseSize,
 * overriding ShapeView's drawing hooks and sharing its path, paint, bounds and scratch coordinate
 * fields. drawOverlay stores the centre in centerX2 and alphaScale, then fills two closed outlines
 * built by the private path helpers: the first with a horizontal gradient, the second in the
 * accent color. drawHighlight chains arcs and curves around three circle centres into one filled
 * shape, and drawForeground draws an arch across the top plus two lower curves. The helpers read
 * centerX2 and alphaScale, so those must be set before either helper runs, and each helper
 * overwrites the shared path.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import app.config.ThemeCatalogBase;
import ui.icon.ShapeView;

public final class OutlineIconView extends ShapeView {
    public OutlineIconView(Context context, ThemeCatalogBase base) {
        super(context, base);
    }

    /**
     * Builds a tall outline relative to (centerX2, alphaScale), rising from a narrow base 0.95
     * baseSize below centre. Side control points at 0.825 pull each flank out to about 0.80, and
     * the control point 1.07 above centre brings the top to about 1.0 above it. The method only
     * reads centerX2 and alphaScale, so drawOverlay assigns them first. With baseSize 100, the
     * base runs from x -11 to +12 around centre.
     */
    private void drawEyeInnerPath() {
        path.reset();

        // Start path
        path.moveTo(centerX2 - baseSize * .11f, alphaScale + baseSize * .95f);

        // Left outlining line
        path.lineTo(centerX2 - baseSize * .11f, alphaScale + baseSize * .65f);
        path.quadTo(
                centerX2 - baseSize * .10f, alphaScale + baseSize * .575f,
                centerX2 - baseSize * .085f, alphaScale + baseSize * .550f
        );
        path.quadTo(
                centerX2 - baseSize * .305f, alphaScale + baseSize * .555f,
                centerX2 - baseSize * .475f, alphaScale + baseSize * .485f
        );
        path.quadTo(
                centerX2 - baseSize * .740f, alphaScale + baseSize * .34f,
                centerX2 - baseSize * .78f, alphaScale + baseSize * .15f
        );
        path.quadTo(
                centerX2 - baseSize * .825f, alphaScale,
                centerX2 - baseSize * .78f, alphaScale - baseSize * .15f
        );
        path.quadTo(
                centerX2 - baseSize * .705f, alphaScale - baseSize * .35f,
                centerX2 - baseSize * .55f, alphaScale - baseSize * .475f
        );
        path.quadTo(
                centerX2 - baseSize * .525f, alphaScale - baseSize * .775f,
                centerX2 - baseSize * .275f, alphaScale - baseSize * .935f
        );

        // Top outlining line
        path.quadTo(
                centerX2, alphaScale - baseSize * 1.07f,
                centerX2 + baseSize * .275f, alphaScale - baseSize * .935f
        );
        path.quadTo(
                centerX2 + baseSize * .525f, alphaScale - baseSize * .775f,
                centerX2 + baseSize * .55f, alphaScale - baseSize * .475f
        );
        path.quadTo(
                centerX2 + baseSize * .705f, alphaScale - baseSize * .35f,
                centerX2 + baseSize * .78f, alphaScale - baseSize * .15f
        );
        path.quadTo(
                centerX2 + baseSize * .825f, alphaScale,
                centerX2 + baseSize * .78f, alphaScale + baseSize * .15f
        );
        path.quadTo(
                centerX2 + baseSize * .74f, alphaScale + baseSize * .34f,
                centerX2 + baseSize * .475f, alphaScale + baseSize * .485f
        );
        path.quadTo(
                centerX2 + baseSize * .375f, alphaScale + baseSize * .535f,
                centerX2 + baseSize * .275f, alphaScale + baseSize * .53f
        );

        // Right outlining line
        path.quadTo(
                centerX2 + baseSize * .10f, alphaScale + baseSize * .55f,
                centerX2 + baseSize * .12f, alphaScale + baseSize * .70f
        );
        path.lineTo(centerX2 + baseSize * .12f, alphaScale + baseSize * .95f);
        path.quadTo(
                centerX2 + baseSize * .12f, alphaScale + baseSize * .995f,
                centerX2 + baseSize * .08f, alphaScale + baseSize * .995f
        );
        path.lineTo(centerX2 - baseSize * .08f, alphaScale + baseSize * .995f);
        // The last curve ends exactly at the start point (-0.11, 0.95), closing the base with
        // rounded corners at 0.995 below centre, so filling the path needs no explicit close.
        path.quadTo(
                centerX2 - baseSize * .11f, alphaScale + baseSize * .995f,
                centerX2 - baseSize * .11f, alphaScale + baseSize * .95f
        );
    }

    /**
     * Builds a smaller closed outline that starts at (-0.085, 0.55), the same point where the
     * outer shape's base meets its left side. Its top curve has its control point 0.87 above
     * centre, inside the 1.07 of drawEyeInnerPath. Like the other helper, it relies on centerX2
     * and alphaScale already being set.
     */
    private void drawInnerPupilPath() {
        path.reset();
        // Start path
        path.moveTo(centerX2 - baseSize * .085f, alphaScale + baseSize * .55f);

        path.quadTo(
                centerX2 - baseSize * .225f, alphaScale + baseSize * .555f,
                centerX2 - baseSize * .305f, alphaScale + baseSize * .525f
        );
        path.quadTo(
                centerX2 - baseSize * .285f, alphaScale + baseSize * .525f,
                centerX2 - baseSize * .25f, alphaScale + baseSize * .400f
        );
        path.quadTo(
                centerX2 - baseSize * .245f, alphaScale + baseSize * .325f,
                centerX2 - baseSize * .305f, alphaScale + baseSize * .300f
        );
        path.quadTo(
                centerX2 - baseSize * .505f, alphaScale + baseSize * .265f,
                centerX2 - baseSize * .560f, alphaScale + baseSize * .05f
        );
        path.quadTo(
                centerX2 - baseSize * .595f, alphaScale - baseSize * .150f,
                centerX2 - baseSize * .460f, alphaScale - baseSize * .250f
        );
        path.quadTo(
                centerX2 - baseSize * .320f, alphaScale - baseSize * .325f,
                centerX2 - baseSize * .315f, alphaScale - baseSize * .400f
        );
        path.quadTo(
                centerX2 - baseSize * .320f, alphaScale - baseSize * .575f,
                centerX2 - baseSize * .220f, alphaScale - baseSize * .685f
        );

        // Top pupil outlining
        path.quadTo(
                centerX2, alphaScale - baseSize * .87f,
                centerX2 + baseSize * .220f, alphaScale - baseSize * .685f
        );
        path.quadTo(
                centerX2 + baseSize * .320f, alphaScale - baseSize * .575f,
                centerX2 + baseSize * .320f, alphaScale - baseSize * .400f
        );
        path.quadTo(
                centerX2 + baseSize * .330f, alphaScale - baseSize * .325f,
                centerX2 + baseSize * .460f, alphaScale - baseSize * .250f
        );
        path.quadTo(
                centerX2 + baseSize * .595f, alphaScale - baseSize * .150f,
                centerX2 + baseSize * .560f, alphaScale + baseSize * .050f
        );

        // Right pupil outlining
        path.quadTo(
                centerX2 + baseSize * .505f, alphaScale + baseSize * .265f,
                centerX2 + baseSize * .305f, alphaScale + baseSize * .300f
        );
        // A short straight step runs from x 0.305 to 0.250 at 0.30 below centre. The final curve
        // then returns to the start point before close.
        path.lineTo(centerX2 + baseSize * .250f, alphaScale + baseSize * .300f);
        path.quadTo(
                centerX2 - baseSize * .020f, alphaScale + baseSize * .350f,
                centerX2 - baseSize * .085f, alphaScale + baseSize * .550f
        );
        path.close();
    }

    /**
     * Builds one closed shape in the shared path from arcs around three centres: left and right at
     * 0.14 baseSize either side of the icon centre, and top at 0.235 above it. Each bounding box
     * is nudged by small offsets, so it is not quite square. Android measures arc angles from
     * three o'clock, growing clockwise, so positive sweeps run clockwise and negative ones run
     * back. centerX, centerY, accentX and insetBounds2 serve as scratch, so each part must set the
     * ones it reads before it uses them.
     */
    @Override
    public final void drawHighlight(Canvas canvas) {

        paint.setColor(Color.parseColor("#" + accentHex));

        // Part 1
        centerX = insetBounds.centerX() - (baseSize * .14f);
        centerY = insetBounds.centerY();
        accentX = baseSize * .14f;

        insetBounds2.set(
                centerX - accentX,
                centerY - accentX - baseSize * .015f,
                centerX + accentX,
                centerY + accentX + baseSize * .008f
        );
        path.reset();
        // addArc starts a new contour covering 100 to 245 degrees on the left circle. Each later
        // arcTo joins onto the current point with a straight line instead of starting afresh.
        path.addArc(insetBounds2, 100, 145);

        path.quadTo(
                centerX - baseSize * .015f, centerY - baseSize * .17f,
                centerX - baseSize * .016f, centerY - baseSize * .215f
        );

        // Part 2
        centerX = insetBounds.centerX();
        centerY = insetBounds.centerY() - baseSize * .235f;
        accentX = baseSize * .14f;

        insetBounds2.set(
                centerX - accentX - baseSize * .0175f,
                centerY - accentX,
                centerX + accentX + baseSize * .011f,
                centerY + accentX
        );
        // Sweeps 188 degrees from 172, over the top of the upper circle to just past three
        // o'clock. With baseSize 100 its box spans x -15.75 to +15.1 and y -37.5 to -9.5 around
        // the icon centre.
        path.arcTo(insetBounds2, 172, 188);

        // Part 3
        centerX = insetBounds.centerX() + (baseSize * .14f);
        centerY = insetBounds.centerY();

        // centerY is back at the icon centre here, and this curve leads onto the right circle.
        path.quadTo(
                centerX + baseSize * .010f,
                centerY - baseSize * .170f,
                centerX + baseSize * .063f,
                centerY - baseSize * .137f
        );

        insetBounds2.set(
                centerX - accentX,
                centerY - accentX - baseSize * 0.015f,
                centerX + accentX - baseSize * 0.004f,
                centerY + accentX + baseSize * 0.008f
        );
        // accentX is still 0.14, left from Part 2, so the right circle matches the left one.
        path.arcTo(insetBounds2, 298, 156);

        // Part 4
        centerX = insetBounds.centerX();

        // Part 4 draws a narrow stem below centre, from 0.058 left to 0.054 right, down to about
        // 0.49 with a rounded bottom, then turns outward to the right.
        path.quadTo(centerX - baseSize * .030f, centerY + baseSize * .157f, centerX - baseSize * .058f, centerY + baseSize * .310f);
        path.lineTo(centerX - baseSize * .058f, centerY + baseSize * .430f);
        path.quadTo(centerX - baseSize * .060f, centerY + baseSize * .480f, centerX - baseSize * .038f, centerY + baseSize * .485f);
        path.quadTo(centerX - baseSize * .010f, centerY + baseSize * .492f, centerX + baseSize * .025f, centerY + baseSize * .486f);
        path.quadTo(centerX + baseSize * .055f, centerY + baseSize * .483f, centerX + baseSize * .054f, centerY + baseSize * .430f);
        path.lineTo(centerX + baseSize * .054f, centerY + baseSize * .320f);
        path.quadTo(centerX + baseSize * .063f, centerY + baseSize * .260f, centerX + baseSize * .125f, centerY + baseSize * .259f);

        // Part 5
        centerX = insetBounds.centerX() + (baseSize * .14f);
        // The radius grows to 0.25, so Parts 5 to 7 trace larger arcs back around the same
        // centres. The filled region is what lies between these arcs and the 0.14 ones of Parts 1
        // to 3.
        accentX = baseSize * .25f;

        insetBounds2.set(
                centerX - accentX,
                centerY - accentX - baseSize * 0.017f,
                centerX + accentX - baseSize * 0.005f,
                centerY + accentX + baseSize * 0.009f
        );
        // The negative sweep runs 152 degrees counterclockwise from 93, back around the right
        // centre.
        path.arcTo(insetBounds2, 93, -152);

        // Part 6 (radius stays at the Part 5 value)
        centerX = insetBounds.centerX();
        centerY = insetBounds.centerY() - baseSize * 0.235f;

        insetBounds2.set(
                centerX - accentX - baseSize * 0.016f,
                centerY - accentX,
                centerX + accentX + baseSize * 0.010f,
                centerY + accentX
        );
        path.arcTo(insetBounds2, -1, -178);

        // Part 7
        centerX = insetBounds.centerX() - (baseSize * .14f);
        centerY = insetBounds.centerY();

        insetBounds2.set(
                centerX - accentX,
                centerY - accentX - baseSize * 0.015f,
                centerX + accentX,
                centerY + accentX + baseSize * 0.008f
        );
        // This final arc runs 140 degrees counterclockwise on the left centre. The two curves
        // after it bring the outline back near Part 1's arc before close.
        path.arcTo(insetBounds2, 238, -140);
        path.quadTo(centerX, centerY + baseSize * .262f, centerX + baseSize * .008f, centerY + baseSize * .230f);
        path.quadTo(centerX + baseSize * .037f, centerY + baseSize * .157f, centerX - baseSize * .007f, centerY + baseSize * .150f);
        path.close();

        // Fills with the paint exactly as this hook received it; only the color is changed here.
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // These lines set the shared centre fields that drawEyeInnerPath and drawInnerPupilPath
        // read. If they ran after those calls, the paths would be built around stale values.
        centerX2 = insetBounds.centerX();
        alphaScale = insetBounds.centerY();
        accentX = baseSize * .5f;

        // The gradient runs horizontally along the centre line, from half a baseSize left of
        // centre to an eighth right of it. For baseSize 100 that is x -50 to +12.5.
        initPrimaryGradient(
                centerX2 - accentX,
                alphaScale,
                centerX2 + accentX * .25f,
                alphaScale,
                .3f,
                1f
        );
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + accentHex));
        // Once the shader is set, the gradient supplies the fill colors rather than the accent
        // color set just above.
        paint.setShader(gradient);
        drawEyeInnerPath();
        canvas.drawPath(path, paint);

        // Resetting removes the gradient, so the shape from drawInnerPupilPath fills in plain
        // accent color over the outer one.
        paint.reset();
        paint.setAntiAlias(true);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + accentHex));

        drawInnerPupilPath();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Paint is not reset first, so style and other settings left by earlier drawing carry
        // over. The round cap and join only matter when that style strokes.
        paint.setColor(Color.parseColor("#" + accentColor));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);

        path.reset();
        path.moveTo(insetBounds.left + baseSize * .13f, insetBounds.top + baseSize * .4f);
        path.quadTo(
                insetBounds.left + baseSize * .16f,
                insetBounds.top + baseSize * .3f,
                insetBounds.left + baseSize * .28f,
                insetBounds.top + baseSize * .24f
        );
        // The cubic's control points sit 0.07 above insetBounds.top while its ends are 0.24 below.
        // This pulls the middle of the arch up to about 0.0075 below the top.
        path.cubicTo(
                insetBounds.left + baseSize * .28f,
                insetBounds.top - baseSize * .07f,
                insetBounds.right - baseSize * .28f,
                insetBounds.top - baseSize * .07f,
                insetBounds.right - baseSize * .28f,
                insetBounds.top + baseSize * .24f
        );
        path.quadTo(
                insetBounds.right - baseSize * .16f,
                insetBounds.top + baseSize * .3f,
                insetBounds.right - baseSize * .13f,
                insetBounds.top + baseSize * .4f
        );

        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor("#" + accentHex));

        // This second path holds two contours. Each moveTo starts a separate curve, so no line is
        // drawn between the left and right pieces.
        path.reset();
        path.moveTo(insetBounds.left + baseSize * .13f, insetBounds.top + baseSize * .49f);
        path.quadTo(
                insetBounds.left + baseSize * .17f,
                insetBounds.top + baseSize * .68f,
                insetBounds.left + baseSize * .35f,
                insetBounds.top + baseSize * .70f
        );
        path.moveTo(insetBounds.right - baseSize * .13f, insetBounds.top + baseSize * .49f);
        path.quadTo(
                insetBounds.right - baseSize * .17f,
                insetBounds.top + baseSize * .68f,
                insetBounds.right - baseSize * .35f,
                insetBounds.top + baseSize * .70f
        );
        // The right contour carries on inward and down, ending in a vertical segment 0.50 baseSize
        // in from the right edge that reaches 0.98 below the top.
        path.quadTo(
                insetBounds.right - baseSize * .48f,
                insetBounds.top + baseSize * .72f,
                insetBounds.right - baseSize * .50f,
                insetBounds.top + baseSize * .85f
        );
        path.lineTo(insetBounds.right - baseSize * .50f, insetBounds.top + baseSize * .98f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Passes fixed values 22 and 90 to the inherited setColorAndAngle. The canvas argument is not
     * used.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(22, 90);
    }
}
