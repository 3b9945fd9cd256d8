/*
 * Draws an icon made of an open-ended circular body with a tail, a ring and a leaf, all on the
 * shared paint and path of the ShapeView base. Coordinates are insetBounds edges or centre plus
 * fractions of baseSize. drawHighlight and drawOverlay both reuse the three helpers drawBody,
 * drawRing and drawLeaf, while drawForeground draws a separate line picture. Shared paint state
 * carries between steps, so style, colour and shader are set or reset before each shape that
 * depends on them. drawRing also stores its centre in the base view's circleCenterX and
 * circleCenterY.
 */
package app.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.config.ThemeCatalogBase;
import ui.icon.ShapeView;

public final class FaceIcon extends ShapeView {

    public FaceIcon(Context context, ThemeCatalogBase config) {
        super(context, config);
    }

    /**
     * The canvas is unused; only the two constants reach setColorAndAngle.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(18, 45);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * drawRing does not reset the path, so here the body left by drawBody is filled together with
     * the new circle. EVEN_ODD decides which overlapping regions count as inside. drawLeaf resets
     * the path and draws alone.
     */
    @Override
    public final void drawHighlight(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        drawBody(canvas);

        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        drawRing(canvas);
        drawLeaf(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // The style is not set here, so the first shapes use the style left on the paint.
        paint.setColor(Color.parseColor("#" + accentHex));

        // An open bracket. It runs right along y 0.32 from 0.5 to 0.995, down to 0.562, then back
        // to 0.934.
        path.reset();
        path.moveTo(
                insetBounds.left + baseSize * 0.5f,
                insetBounds.top + baseSize * 0.32f
        );
        path.lineTo(
                insetBounds.left + baseSize * 0.995f,
                insetBounds.top + baseSize * 0.32f
        );
        path.lineTo(
                insetBounds.left + baseSize * 0.995f,
                insetBounds.top + baseSize * 0.562f
        );
        path.lineTo(
                insetBounds.left + baseSize * 0.934f,
                insetBounds.top + baseSize * 0.562f
        );
        canvas.drawPath(path, paint);

        // The bottom edge continues as pieces 0.9–0.865 and 0.835–0.498, leaving gaps at 0.934–0.9
        // and 0.865–0.835.
        path.reset();
        path.moveTo(
                insetBounds.left + baseSize * 0.9f,
                insetBounds.top + baseSize * 0.562f
        );
        path.lineTo(
                insetBounds.left + baseSize * 0.865f,
                insetBounds.top + baseSize * 0.562f
        );
        canvas.drawPath(path, paint);

        path.reset();
        path.moveTo(
                insetBounds.left + baseSize * 0.835f,
                insetBounds.top + baseSize * 0.562f
        );
        path.lineTo(
                insetBounds.left + baseSize * 0.498f,
                insetBounds.top + baseSize * 0.562f
        );
        canvas.drawPath(path, paint);

        // Two short dashes on y 0.382, at x 0.56–0.605 and 0.63–0.67.
        path.reset();
        path.moveTo(
                insetBounds.left + baseSize * 0.56f,
                insetBounds.top + baseSize * 0.382f
        );
        path.lineTo(
                insetBounds.left + baseSize * 0.605f,
                insetBounds.top + baseSize * 0.382f
        );
        canvas.drawPath(path, paint);

        path.reset();
        path.moveTo(
                insetBounds.left + baseSize * 0.63f,
                insetBounds.top + baseSize * 0.382f
        );
        path.lineTo(
                insetBounds.left + baseSize * 0.67f,
                insetBounds.top + baseSize * 0.382f
        );
        canvas.drawPath(path, paint);

        // A six-point open polyline between x 0.423 and 0.64 and y 0.605 and 0.82. It is not
        // closed, so a stroked paint leaves one side open.
        path.reset();
        path.moveTo(
                insetBounds.left + baseSize * 0.485f,
                insetBounds.top + baseSize * 0.715f
        );
        path.lineTo(
                insetBounds.left + baseSize * 0.423f,
                insetBounds.top + baseSize * 0.65f
        );
        path.lineTo(
                insetBounds.left + baseSize * 0.47f,
                insetBounds.top + baseSize * 0.605f
        );
        path.lineTo(
                insetBounds.left + baseSize * 0.64f,
                insetBounds.top + baseSize * 0.775f
        );
        path.lineTo(
                insetBounds.left + baseSize * 0.59f,
                insetBounds.top + baseSize * 0.82f
        );
        path.lineTo(
                insetBounds.left + baseSize * 0.508f,
                insetBounds.top + baseSize * 0.74f
        );
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor("#" + accentColor));

        path.reset();
        path.reset();
        // When insetBounds is baseSize square, this oval spans 0.07–0.45 by 0.252–0.631, centred
        // near (0.26, 0.44), the same centre as the circle drawn last. A 345° sweep from 330° ends
        // at 315°, leaving a 15° gap at upper right.
        path.arcTo(
                insetBounds.left + baseSize * 0.07f,
                insetBounds.top + baseSize * 0.252f,
                insetBounds.right - baseSize * 0.55f,
                insetBounds.bottom - baseSize * 0.369f,
                330f,
                345f,
                false
        );
        canvas.drawPath(path, paint);

        path.reset();
        // Two 11° arcs on a smaller, nearly identical oval, at 219–230° and 245–256°. Both fall in
        // the upper-left quarter measured clockwise from three o'clock.
        path.arcTo(
                insetBounds.left + baseSize * 0.13f,
                insetBounds.top + baseSize * 0.313f,
                insetBounds.right - baseSize * 0.615f,
                insetBounds.bottom - baseSize * 0.435f,
                219f,
                11f,
                false
        );
        canvas.drawPath(path, paint);

        path.reset();
        path.arcTo(
                insetBounds.left + baseSize * 0.13f,
                insetBounds.top + baseSize * 0.312f,
                insetBounds.right - baseSize * 0.615f,
                insetBounds.bottom - baseSize * 0.436f,
                245f,
                11f,
                false
        );
        canvas.drawPath(path, paint);

        // The circle is stroked in accentHex with radius 0.26. Centred at 0.26, 0.44, it touches
        // insetBounds.left and spans 0.18 to 0.70 vertically.
        paint.setColor(Color.parseColor("#" + accentHex));
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        canvas.drawCircle(
                insetBounds.left + baseSize * 0.26f,
                insetBounds.top + baseSize * 0.44f,
                baseSize * 0.26f,
                paint
        );
    }

    /**
     * The gradient runs diagonally from below-left of centre (−0.2, +0.1) to above-right (+0.4,
     * −0.1), towards where drawRing places the ring.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        initPrimaryGradient(
                insetBounds.centerX() - baseSize * 0.2f,
                insetBounds.centerY() + baseSize * 0.1f,
                insetBounds.centerX() + baseSize * 0.4f,
                insetBounds.centerY() - baseSize * 0.1f,
                0f,
                1f
        );

        paint.setColor(Color.parseColor("#" + accentHex));
        drawBody(canvas);

        // Resetting first keeps the body outline out of the ring path, so only the circle receives
        // the gradient.
        paint.setShader(gradient);
        path.reset();
        drawRing(canvas);

        // The reset drops the shader, and the colour is set again afterwards because reset clears
        // it too. This makes the leaf solid accentHex, and the final reset leaves no state behind.
        paint.reset();
        paint.setAntiAlias(true);

        paint.setColor(Color.parseColor("#" + accentHex));
        drawLeaf(canvas);

        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Fills a closed curved shape that starts and ends at (0.72, 0.189). It dips as low as 0.37
     * near x 0.38 and bulges up through a control point at 0.11.
     */
    public final void drawLeaf(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        path.moveTo(
                insetBounds.left + baseSize * 0.72f,
                insetBounds.top + baseSize * 0.189f
        );
        path.quadTo(
                insetBounds.left + baseSize * 0.75f,
                insetBounds.top + baseSize * 0.215f,
                insetBounds.left + baseSize * 0.731f,
                insetBounds.top + baseSize * 0.25f
        );
        path.quadTo(
                insetBounds.left + baseSize * 0.7f,
                insetBounds.top + baseSize * 0.28f,
                insetBounds.left + baseSize * 0.66f,
                insetBounds.top + baseSize * 0.26f
        );
        path.quadTo(
                insetBounds.left + baseSize * 0.53f,
                insetBounds.top + baseSize * 0.22f,
                insetBounds.left + baseSize * 0.45f,
                insetBounds.top + baseSize * 0.35f
        );
        path.quadTo(
                insetBounds.left + baseSize * 0.43f,
                insetBounds.top + baseSize * 0.4f,
                insetBounds.left + baseSize * 0.38f,
                insetBounds.top + baseSize * 0.37f
        );
        path.quadTo(
                insetBounds.left + baseSize * 0.34f,
                insetBounds.top + baseSize * 0.355f,
                insetBounds.left + baseSize * 0.39f,
                insetBounds.top + baseSize * 0.28f
        );
        path.quadTo(
                insetBounds.left + baseSize * 0.53f,
                insetBounds.top + baseSize * 0.11f,
                insetBounds.left + baseSize * 0.72f,
                insetBounds.top + baseSize * 0.189f
        );
        canvas.drawPath(path, paint);
    }

    /**
     * At baseSize 100 with insetBounds (0,0,100,100), the centre is (59, 41) and the radius is
     * 29.5. The circle is appended to whatever the path already holds.
     */
    public final void drawRing(Canvas canvas) {
        // the ring's center is kept in the shared fields of the base view
        circleCenterX = insetBounds.centerX() + baseSize * 0.09f;
        circleCenterY = insetBounds.centerY() - baseSize * 0.09f;
        path.addCircle(
                circleCenterX,
                circleCenterY,
                baseSize * 0.295f,
                Path.Direction.CW
        );
        canvas.drawPath(path, paint);
    }

    public final void drawBody(Canvas canvas) {
        // The arc starts at 148°, just past lower left measured clockwise from three o'clock. It
        // sweeps 333° to end at 121°, leaving a 27° opening at lower left where the tail attaches.
        float leftcurveStart = baseSize * 0.184f;
        float topcurveStart = baseSize * 0.01f;
        float rightcurveEnd = baseSize * 0.01f;
        float downcurveEnd = baseSize * 0.19f;
        float sweepAngleClockwise = 333f;
        path.reset();
        path.arcTo(
                insetBounds.left + leftcurveStart,
                insetBounds.top + topcurveStart,
                insetBounds.right - rightcurveEnd,
                insetBounds.bottom - downcurveEnd,
                148f,
                sweepAngleClockwise,
                false
        );

        float lineStart = baseSize * 0.03f;
        float lineEnd = baseSize * 0.15f;
        float extraDown = baseSize * 0.02f;
        // arcTo with forceMoveTo false joins this line to the arc's end, drawing the tail down to
        // 0.15 from the left and 0.03 above the bottom.
        path.lineTo(
                insetBounds.left + lineEnd,
                insetBounds.bottom - lineStart
        );
        // The control point sits extraDown below insetBounds.bottom, but the curve does not go
        // that far. At its midpoint y is bottom − (0.25·0.03 − 0.5·0.02 + 0.25·0.035)·baseSize,
        // about bottom − 0.006·baseSize, still inside the bounds.
        path.quadTo(
                com.google.android.gms.internal.ads.DrawSteps.plusWidthFraction(insetBounds, 0.07f, insetBounds.left),
                insetBounds.bottom + extraDown,
                com.google.android.gms.internal.ads.DrawSteps.plusWidthFraction(insetBounds, 0.02f, insetBounds.left),
                insetBounds.bottom - baseSize * 0.035f
        );
        path.quadTo(
                com.google.android.gms.internal.ads.DrawSteps.minusWidthFraction(insetBounds, 0.015f, insetBounds.left),
                insetBounds.bottom - baseSize * 0.08f,
                com.google.android.gms.internal.ads.DrawSteps.plusWidthFraction(insetBounds, 0.02f, insetBounds.left),
                insetBounds.bottom - baseSize * 0.15f
        );
        // Closing draws a straight edge from bottom−0.15 back to the arc's start, sealing the body
        // outline.
        path.close();
        canvas.drawPath(path, paint);
    }
}
