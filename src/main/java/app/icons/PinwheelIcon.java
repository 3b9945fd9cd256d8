/*
 * Draws a pinwheel icon on the ShapeView canvas, with every shape placed around the centre of
 * insetBounds and sized as a fraction of baseSize, so the icon scales with that size. The overlay,
 * foreground and highlight steps each rebuild the shared path and reuse bg2 as the bounding square
 * for every arc. Each arc is preceded by a fresh bg2.set so no arc inherits a previous radius. The
 * overlay builds two opposite quarter bands, a filled disc and a gradient dot; the foreground adds
 * two coloured blades with small arc accents; the highlight traces outlines over the same
 * quarters.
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
import app.shapes.ShapePaths;
import ui.icon.ShapeView;

public final class PinwheelIcon extends ShapeView {
    /** The base's arc bounds under the name this icon's drawing uses. */
    public final RectF bg2 = arcBounds;

    public PinwheelIcon(Context context, ThemeCatalogBase themeCatalog) {
        super(context, themeCatalog);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base drawing runs first so that drawIcon paints on top of it on the same canvas.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Overrides the base hook without calling super, passing this icon's own pair of values to
        // the colour and angle setter.
        setColorAndAngle(3, 45);
    }

    /**
     * drawOverlay: draw the overlay for the icon.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF bg = insetBounds;

        // The gradient runs diagonally from the point 0.085 * baseSize up and left of the centre
        // to the point the same distance down and right.
        initPrimaryGradient(
                bg.centerX() - (baseSize * 0.085f), bg.centerY() - (baseSize * 0.085f),
                bg.centerX() + (baseSize * 0.085f), bg.centerY() + (baseSize * 0.085f),
                0f, 1f);

        // l and s are the outer and inner radii of the band pieces; with baseSize 200 they come to
        // 99.5 and 70.
        float l = baseSize * 0.4975f;
        float s = baseSize * 0.35f;

        paint.setStyle(Paint.Style.FILL);
        paint.setShader(gradient);
        // Runs twice, at 270 and 450; since arc angles wrap every 360 degrees, 450 gives the
        // quarter from 90 to 180, opposite the 270 to 360 quarter.
        for (int angle = 270; angle <= 450; angle += 180) {
            path.reset();
            float x = (float) PathHelper.polarX(angle, l, bg.centerX());
            float y = (float) PathHelper.polarY(angle, l, bg.centerY());
            path.moveTo(x, y);
            bg2.set(
                    bg.centerX() - l, bg.centerY() - l,
                    bg.centerX() + l, bg.centerY() + l
            );
            // bg2 must be set to the l square before this arc because the previous pass left it at
            // the s square; the arc sweeps 90 degrees clockwise from the outer start point.
            path.arcTo(bg2, angle, 90.0F);
            int angle1 = angle + 90;

            x = (float) PathHelper.polarX(angle1, s, bg.centerX());
            y = (float) PathHelper.polarY(angle1, s, bg.centerY());
            path.lineTo(x, y);
            bg2.set(
                    bg.centerX() - s, bg.centerY() - s,
                    bg.centerX() + s, bg.centerY() + s
            );
            // The negative sweep walks the inner circle back from angle + 90 to angle, so close()
            // only has to join the inner end to the outer start, giving a closed quarter band.
            path.arcTo(bg2, angle1, -90.0F);
            path.close();

            canvas.drawPath(path, paint);
        }

        //draw the filled circle and center dot
        paint.reset();
        // The reset on the previous line drops the gradient shader so the disc is filled with the
        // solid accent colour; anti-alias must be set again because reset clears it.
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + accentHex));
        // Radius 0.3499 * baseSize sits just inside the bands' inner radius of 0.35, so the disc
        // fills the hole without reaching the bands.
        float r = (baseSize * 0.3499f);
        bg2.set(
                bg.centerX() - r, bg.centerY() - r,
                bg.centerX() + r, bg.centerY() + r
        );
        // A 360 degree sweep with useCenter false draws the whole circle.
        canvas.drawArc(bg2, 0.0F, 360.0F, false, paint);

        // Setting the gradient again makes the centre dot of radius 0.15 * baseSize use the
        // gradient in place of the accent colour.
        paint.setShader(gradient);
        r = (baseSize * 0.15f);
        bg2.set(
                bg.centerX() - r, bg.centerY() - r,
                bg.centerX() + r, bg.centerY() + r
        );
        canvas.drawArc(bg2, 0.0F, 360.0F, false, paint);
        // Leaves the paint plain apart from anti-alias for whatever draws next.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * drawForeground: 绘制图标主体（花瓣）
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        // r counts finished passes; it is 0 only on the first pass, which picks accentColor, and
        // becomes 1 for the second pass, which picks accentHex.
        float r = 0.0F;

        paint.setColor(Color.parseColor("#" + accentColor));
        // Runs for angle 225 and 405 (the same direction as 45), so the two blades sit on opposite
        // sides of the centre.
        for (int angle = 225; angle <= 405; angle += 180) {
            float l = (baseSize * 0.15f);
            if (r == 0.0F) {
                paint.setColor(Color.parseColor("#" + accentColor));
            } else
                paint.setColor(Color.parseColor("#" + accentHex));
            bg2.set(insetBounds.centerX() - l, insetBounds.centerY() - l, insetBounds.centerX() + l, insetBounds.centerY() + l);
            path.reset();
            // addArc starts a separate contour on radius 0.15 from angle + 5 across 170 degrees;
            // for angle 225 that is 230 round to 400, i.e. 40.
            path.addArc(bg2, angle + 5, 170);
            canvas.drawPath(path, paint);
            l = (baseSize * 0.3575f);
            bg2.set(insetBounds.centerX() - l, insetBounds.centerY() - l, insetBounds.centerX() + l, insetBounds.centerY() + l);
            path.reset();
            // Two short arcs on radius 0.3575, 40 degrees from angle + 3 and 41 degrees from angle
            // + 138, each drawn on its own; for angle 225 they cover 228 to 268 and 3 to 44.
            path.addArc(bg2, angle + 3, 40);
            canvas.drawPath(path, paint);
            path.reset();
            path.addArc(bg2, angle + 138, 41);

            canvas.drawPath(path, paint);
            path.reset();

            // The blade outline starts at radius 0.15 on the ray angle + 45 and runs straight out
            // to 0.45 on the same ray.
            l = (baseSize * 0.15f);
            int angle1 = angle + 45;
            float x = (float) PathHelper.polarX(angle1, l, insetBounds.centerX());
            float y = (float) PathHelper.polarY(angle1, l, insetBounds.centerY());
            path.moveTo(x, y);
            l = (baseSize * 0.45f);
            x = (float) PathHelper.polarX(angle1, l, insetBounds.centerX());
            y = (float) PathHelper.polarY(angle1, l, insetBounds.centerY());
            path.lineTo(x, y);
            angle1 = 44 + angle;
            l = (baseSize * 0.49f);
            float x1 = (float) PathHelper.polarX(angle1, l, insetBounds.centerX());
            float y1 = (float) PathHelper.polarY(angle1, l, insetBounds.centerY());
            l = (baseSize * 0.5f);
            float x2 = (float) PathHelper.polarX(angle + 50, l, insetBounds.centerX());
            float y2 = (float) PathHelper.polarY(angle + 50, l, insetBounds.centerY());
            // The quadratic corner bends through radius 0.49 at angle + 44 onto the outer circle
            // of radius 0.5 at angle + 50, rounding the step from the straight edge to the outer
            // arc.
            path.quadTo(x1, y1, x2, y2);
            bg2.set(
                    insetBounds.centerX() - l, insetBounds.centerY() - l,
                    insetBounds.centerX() + l, insetBounds.centerY() + l
            );
            // With the square at radius 0.5 the arc continues from angle + 50 for 81 degrees to
            // angle + 131; for angle 225 that is 275 to 356.
            path.arcTo(bg2, angle + 50, 81);
            l = (baseSize * 0.4925f);
            x1 = (float) PathHelper.polarX(angle + 135.5F, l, insetBounds.centerX());
            y1 = (float) PathHelper.polarY(angle + 135.5F, l, insetBounds.centerY());
            l = (baseSize * 0.45f);
            float angle2 = angle + 134.5F;
            x2 = (float) PathHelper.polarX(angle2, l, insetBounds.centerX());
            y2 = (float) PathHelper.polarY(angle2, l, insetBounds.centerY());
            // The second corner mirrors the first, coming back in to radius 0.45 at angle + 134.5,
            // after which the line returns to radius 0.15 on that ray.
            path.quadTo(x1, y1, x2, y2);
            l = (baseSize * 0.15f);
            x2 = (float) PathHelper.polarX(angle2, l, insetBounds.centerX());
            y2 = (float) PathHelper.polarY(angle2, l, insetBounds.centerY());
            path.lineTo(x2, y2);

            canvas.drawPath(path, paint);
            r += 1.0F;
        }
    }

    /**
     * drawHighlight: 绘制高光
     */
    @Override
    public final void drawHighlight(Canvas canvas) {
        // Traces the two quarters 270 to 360 and 90 to 180 between radius 0.365 and 0.4975, with
        // rounded outer corners.
        for (int angle = 270; angle <= 450; angle += 180) {
            path.reset();
            float l = (baseSize * 0.365f);
            // The start sits 0.15 degrees before the quarter edge, and the far side uses the same
            // offset at 90 + angle + 0.15.
            float x = (float) PathHelper.polarX(angle - 0.15F, l, insetBounds.centerX());
            float y = (float) PathHelper.polarY(angle - 0.15F, l, insetBounds.centerY());
            path.moveTo(x, y);
            l = (baseSize * 0.465f);
            x = (float) PathHelper.polarX(angle, l, insetBounds.centerX());
            y = (float) PathHelper.polarY(angle, l, insetBounds.centerY());
            path.lineTo(x, y);

            float l1 = (baseSize * 0.49f);
            float x1 = (float) PathHelper.polarX(angle, l1, insetBounds.centerX());
            float y1 = (float) PathHelper.polarY(angle, l1, insetBounds.centerY());
            float l2 = (baseSize * 0.4975f);
            float x2 = (float) PathHelper.polarX(angle + 4, l2, insetBounds.centerX());
            float y2 = (float) PathHelper.polarY(angle + 4, l2, insetBounds.centerY());
            // This quad rounds the corner from radius 0.465 on the edge ray through 0.49 onto the
            // outer circle 4 degrees in; the outer arc then covers angle + 4 to angle + 86 and the
            // next quad rounds back down to 0.465 at the far edge.
            path.quadTo(x1, y1, x2, y2);
            bg2.set(
                    insetBounds.centerX() - l2, insetBounds.centerY() - l2,
                    insetBounds.centerX() + l2, insetBounds.centerY() + l2
            );
            path.arcTo(bg2, angle + 4, 82);
            l2 = (baseSize * 0.49f);
            x2 = (float) PathHelper.polarX(90 + angle, l2, insetBounds.centerX());
            y2 = (float) PathHelper.polarY(90 + angle, l2, insetBounds.centerY());
            l = (baseSize * 0.465f);
            x = (float) PathHelper.polarX(90 + angle + 0.15F, l, insetBounds.centerX());
            y = (float) PathHelper.polarY(90 + angle + 0.15F, l, insetBounds.centerY());
            path.quadTo(x2, y2, x, y);
            l = (baseSize * 0.365f);
            x = (float) PathHelper.polarX(90 + angle + 0.15F, l, insetBounds.centerX());
            y = (float) PathHelper.polarY(90 + angle + 0.15F, l, insetBounds.centerY());
            path.lineTo(x, y);
            bg2.set(
                    insetBounds.centerX() - l, insetBounds.centerY() - l,
                    insetBounds.centerX() + l, insetBounds.centerY() + l
            );
            // The inner arc runs -90 degrees from angle + 90 back to angle on radius 0.365, ending
            // next to the start point so close() seals the outline.
            path.arcTo(bg2, 90 + angle, -90.0F);
            path.close();

            canvas.drawPath(path, paint);
        }

        // The step casts angle to int before adding 179, so the loop runs for 272 and 451 (451 is
        // within 451.5) and stops at 630.
        for (double angle = 272; angle <= 451.5; angle = (double) ((int) angle + 179)) {
            path.reset();
            float l = (baseSize * 0.355f);
            float x = (float) PathHelper.polarX(angle, l, insetBounds.centerX());
            float y = (float) PathHelper.polarY(angle, l, insetBounds.centerY());
            path.moveTo(x, y);
            bg2.set(
                    insetBounds.centerX() - l, insetBounds.centerY() - l,
                    insetBounds.centerX() + l, insetBounds.centerY() + l
            );
            // Each piece is a band from radius 0.355 down to 0.16: the outer arc covers angle to
            // angle + 86.5, the line drops to 0.16 at angle + 85 and the inner arc goes back 82
            // degrees to angle + 3; for 272 the outer arc is 272 to 358.5.
            path.arcTo(bg2, (float) angle, 86.5F);
            l = (baseSize * 0.16f);
            x = (float) PathHelper.polarX(angle + 85.0 - 0.0, l, insetBounds.centerX());
            y = (float) PathHelper.polarY(angle + 85.0 - 0.0, l, insetBounds.centerY());
            path.lineTo(x, y);
            bg2.set(
                    insetBounds.centerX() - l, insetBounds.centerY() - l,
                    insetBounds.centerX() + l, insetBounds.centerY() + l
            );
            path.arcTo(bg2, (float) (angle + 85.0 - 0.0), -82.0F);
            path.close();

            canvas.drawPath(path, paint);
        }

        // The two fixed pieces below are built like the loop's bands but cover the remaining
        // quarters, 3 to 87 and 182 to 268.5 degrees.
        path.reset();
        float l = (baseSize * 0.3425f);
        float x = (float) PathHelper.polarX(3.0, l, insetBounds.centerX());
        float y = (float) PathHelper.polarY(3.0, l, insetBounds.centerY());
        path.moveTo(x, y);
        bg2.set(
                insetBounds.centerX() - l, insetBounds.centerY() - l,
                insetBounds.centerX() + l, insetBounds.centerY() + l
        );

        path.arcTo(bg2, 3.0F, 84.0F);
        l = (baseSize * 0.16f);
        x = (float) PathHelper.polarX(85.0, l, insetBounds.centerX());
        y = (float) PathHelper.polarY(85.0, l, insetBounds.centerY());
        path.lineTo(x, y);
        bg2.set(
                insetBounds.centerX() - l, insetBounds.centerY() - l,
                insetBounds.centerX() + l, insetBounds.centerY() + l
        );
        path.arcTo(bg2, 85.0F, -80.0F);
        // Unlike the other pieces, this one is handed to ShapePaths.drawPetal with the canvas and
        // paint in place of close() and drawPath.
        ShapePaths.drawPetal(path, canvas, path, paint);

        // No reset comes first: moveTo begins a new contour in the same path, so the final
        // drawPath also draws whatever the path still holds after drawPetal.
        l = (baseSize * 0.3425f);
        x = (float) PathHelper.polarX(181.0, l, insetBounds.centerX());
        y = (float) PathHelper.polarY(181.0, l, insetBounds.centerY());
        path.moveTo(x, y);
        bg2.set(
                insetBounds.centerX() - l, insetBounds.centerY() - l,
                insetBounds.centerX() + l, insetBounds.centerY() + l
        );
        // The arc starts at 182 while the move point is at 181, so the outline first runs a short
        // line to the arc start.
        path.arcTo(bg2, 182.0F, 86.5F);
        l = (baseSize * 0.16f);
        x = (float) PathHelper.polarX(266.0, l, insetBounds.centerX());
        y = (float) PathHelper.polarY(266.0, l, insetBounds.centerY());
        path.lineTo(x, y);
        bg2.set(
                insetBounds.centerX() - l, insetBounds.centerY() - l,
                insetBounds.centerX() + l, insetBounds.centerY() + l
        );
        path.arcTo(bg2, 265.0F, -82.0F);
        path.close();
        canvas.drawPath(path, paint);
    }
}
