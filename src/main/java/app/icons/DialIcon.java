/*
 * Draws a dial-shaped icon on top of the inherited ShapeView by building paths from fractions of
 * baseSize, measured from the edges or the center of insetBounds, so the drawing scales with the
 * view. drawBody and drawOutline make the filled shapes, and drawOverlay and drawHighlight paint
 * them with different paint settings. drawForeground adds an open arc, five tick marks and a
 * closed needle-like shape. Every method reuses the inherited paint, path and insetBounds2 instead
 * of allocating its own. drawForeground reassigns insetBounds2, so the rectangle that drawBody and
 * drawOutline draw depends on which method ran last.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import ui.icon.ShapeView;

public final class DialIcon extends ShapeView {
    /**
     * Fills one shape whose contour starts and ends at the same point, (left + 0.35·baseSize,
     * bottom − 0.15·baseSize). It is built from one straight edge and six quadratic curves, and
     * every point is offset inward from a corner of insetBounds. It uses the paint's current color
     * and shader and only forces the FILL style.
     */
    public final void drawBody(final Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        path.moveTo((insetBounds.left + baseSize * 0.35f), (insetBounds.bottom - baseSize * 0.15f));
        path.lineTo((insetBounds.right - baseSize * 0.12f), (insetBounds.bottom - baseSize * 0.15f));
        path.quadTo((insetBounds.right - baseSize * 0.03f), (insetBounds.bottom - baseSize * 0.165f),
                (insetBounds.right - baseSize * 0.02f), (insetBounds.bottom - baseSize * 0.27f));
        path.quadTo((insetBounds.right - baseSize * 0.028f), (insetBounds.bottom - baseSize * 0.415f),
                (insetBounds.right - baseSize * 0.145f), (insetBounds.bottom - baseSize * 0.41f));
        path.quadTo((insetBounds.right - baseSize * 0.14f), (insetBounds.top + baseSize * 0.45f),
                (insetBounds.right - baseSize * 0.30f), (insetBounds.top + baseSize * 0.38f));
        path.quadTo((insetBounds.left + baseSize * 0.49f), (insetBounds.top + baseSize * 0.33f),
                (insetBounds.left + baseSize * 0.4f), (insetBounds.top + baseSize * 0.53f));
        path.quadTo((insetBounds.left + baseSize * 0.22f), (insetBounds.bottom - baseSize * 0.47f),
                (insetBounds.left + baseSize * 0.21f), (insetBounds.bottom - baseSize * 0.30f));
        path.quadTo((insetBounds.left + baseSize * 0.23f), (insetBounds.bottom - baseSize * 0.15f),
                (insetBounds.left + baseSize * 0.35f), (insetBounds.bottom - baseSize * 0.15f));

        // The insetBounds2 rectangle is drawn with the same paint before the path, so whatever
        // rectangle the last caller left in that shared field is painted too.
        canvas.drawRect(insetBounds2, paint);
        canvas.drawPath(path, paint);
    }

    /**
     * Draws two separate fills in the paint's current state. The path is reset between them, so
     * each drawPath call paints only its own contour.
     */
    public final void drawOutline(final Canvas canvas1) {
        path.reset();
        // First contour: four quadratic curves that return to their start point, (left +
        // 0.22·baseSize, top + 0.575·baseSize), giving a closed rounded blob.
        path.moveTo((insetBounds.left + baseSize * 0.220f), (insetBounds.top + baseSize * 0.575f));
        path.quadTo((insetBounds.left + baseSize * 0.250f), (insetBounds.top + baseSize * 0.510f),
                (insetBounds.left + baseSize * 0.380f), (insetBounds.top + baseSize * 0.490f));
        path.quadTo((insetBounds.left + baseSize * 0.450f), (insetBounds.top + baseSize * 0.375f),
                (insetBounds.right - baseSize * 0.460f), (insetBounds.top + baseSize * 0.350f));
        path.quadTo((insetBounds.left + baseSize * 0.450f), (insetBounds.top + baseSize * 0.255f),
                (insetBounds.left + baseSize * 0.310f), (insetBounds.top + baseSize * 0.290f));
        path.quadTo((insetBounds.left + baseSize * 0.140f), (insetBounds.top + baseSize * 0.370f),
                (insetBounds.left + baseSize * 0.220f), (insetBounds.top + baseSize * 0.575f));
        canvas1.drawRect(insetBounds2, paint);
        canvas1.drawPath(path, paint);


        // Second contour: two curves followed by a zigzag of straight edges. The fill closes it
        // back to its start point without an explicit close().
        path.reset();
        path.moveTo((insetBounds.left + baseSize * 0.2f), (insetBounds.bottom - baseSize * 0.4f));
        path.quadTo((insetBounds.left + baseSize * 0.1f), (insetBounds.top + baseSize * 0.38f),
                (insetBounds.left + baseSize * 0.28f), (insetBounds.top + baseSize * 0.27f));
        path.quadTo((insetBounds.left + baseSize * 0.45f), (insetBounds.top + baseSize * 0.20f),
                (insetBounds.right - baseSize * 0.43f), (insetBounds.top + baseSize * 0.345f));
        path.lineTo((insetBounds.right - baseSize * 0.33f), (insetBounds.top + baseSize * 0.35f));
        path.lineTo((insetBounds.right - baseSize * 0.285f), (insetBounds.top + baseSize * 0.29f));
        path.lineTo((insetBounds.right - baseSize * 0.45f), (insetBounds.top + baseSize * 0.300f));
        path.lineTo((insetBounds.right - baseSize * 0.43f), (insetBounds.top + baseSize * 0.160f));
        path.lineTo((insetBounds.left + baseSize * 0.45f), (insetBounds.top + baseSize * 0.25f));
        path.lineTo((insetBounds.left + baseSize * 0.39f), (insetBounds.top + baseSize * 0.11f));
        path.lineTo((insetBounds.left + baseSize * 0.325f), (insetBounds.top + baseSize * 0.25f));
        path.lineTo((insetBounds.left + baseSize * 0.2f), (insetBounds.top + baseSize * 0.15f));
        path.lineTo((insetBounds.left + baseSize * 0.225f), (insetBounds.top + baseSize * 0.315f));
        path.lineTo((insetBounds.left + baseSize * 0.070f), (insetBounds.top + baseSize * 0.30f));
        path.lineTo((insetBounds.left + baseSize * 0.170f), (insetBounds.top + baseSize * 0.42f));
        path.lineTo((insetBounds.left + baseSize * 0.020f), (insetBounds.top + baseSize * 0.48f));
        path.lineTo((insetBounds.left + baseSize * 0.170f), (insetBounds.top + baseSize * 0.53f));
        path.lineTo((insetBounds.left + baseSize * 0.060f), (insetBounds.bottom - baseSize * 0.34f));
        path.lineTo((insetBounds.left + baseSize * 0.180f), (insetBounds.top + baseSize * 0.65f));

        canvas1.drawRect(insetBounds2, paint);
        canvas1.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Sets up the shared fields centerX2, alphaScale and accentX from the center of
        // insetBounds before the gradient and the shapes use them.
        final RectF rectF = super.insetBounds;
        centerX2 = rectF.centerX();
        alphaScale = rectF.centerY();
        accentX = 0.5f *baseSize;
        // Builds a horizontal gradient at the center height. With baseSize 100, accentX is 50, so
        // the gradient runs from centerX − 50 to centerX + 22.5.
        initPrimaryGradient(centerX2 - accentX, alphaScale, (centerX2 + 0.45f * accentX), alphaScale, 0.0f, 1);
        final Paint paint1 = paint;
        paint1.setStyle(Paint.Style.FILL);
        paint1.setStrokeWidth(strokeWidth / 10.0f);
        paint1.setColor(Color.parseColor("#" + accentHex));
        // The body is drawn with the flat accentHex color first. Only after that is the shader
        // attached, so the outline alone gets the gradient.
        drawBody(canvas);
        paint1.setShader(gradient);
        drawOutline(canvas);
        // The paint is shared with every other draw method, so the shader and style are cleared
        // here. Anti-aliasing is then turned back on because reset clears it as well.
        paint1.reset();
        paint1.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Draws in accentColor using the paint state left by earlier calls. It overwrites
        // insetBounds2, which is later reused as scratch space for the needle's arc rectangles.
        final Paint paint1 = paint;
        paint1.setColor(Color.parseColor("#" + accentColor));
        final RectF rectF =insetBounds2;
        final RectF rectF2 = super.insetBounds;
        // With baseSize 100, this rectangle spans centerX − 31 to centerX + 13 and centerY ±
        // 22.75, so its center sits at centerX − 9.
        rectF.set((rectF2.centerX() - 0.310f * baseSize),
                (rectF2.centerY() - 0.2275f * baseSize),
                (rectF2.centerX() + 0.130f * baseSize),
                (rectF2.centerY() + 0.2275f * baseSize));
        // The arc starts at 70° and sweeps 250° clockwise. useCenter is false, so only the open
        // curve is drawn and no wedge lines are added.
        canvas.drawArc(rectF, 70.0f, 250.0f, false, paint1);
        // centerX2 is set to centerX − 0.09·baseSize, the same center as the arc rectangle, so the
        // tick marks below are placed around the arc's center.
        centerX2 = rectF2.centerX() - 0.090f * baseSize;
        paint1.setStrokeCap(Paint.Cap.ROUND);
        // tick marks on both sides of the dial
        for (int i = 181; i <= 361; i += 180) {
            path.reset();
            final double angleInRadians = Math.PI * i / 180.0;
            progressAngle = angleInRadians;
            // The tick's x comes from the DrawSteps helper and its y from PathHelper.polarY, each
            // given the angle, the radius and the center coordinate. progressAngle holds the same
            // angle for the y call.
            accentY = (float) com.google.android.gms.internal.ads.DrawSteps.sinOffset(angleInRadians, (0.355f * baseSize), centerX2);
            bottomInset = (float) PathHelper.polarY(progressAngle, (0.355f * baseSize), rectF2.centerY());
            path.moveTo(accentY, bottomInset);
            progressAngle = angleInRadians;
            accentY = (float) com.google.android.gms.internal.ads.DrawSteps.sinOffset(angleInRadians, (0.405f * baseSize), centerX2);
            bottomInset = (float) PathHelper.polarY(progressAngle, (0.405f * baseSize), rectF2.centerY());
            path.lineTo(accentY, bottomInset);
            canvas.drawPath(path, paint1);
        }
        // tick marks across the top of the dial
        for (int i = -135; i <= -45; i += 45) {
            path.reset();
            final double angleInRadians = Math.PI * i / 180.0;
            progressAngle = angleInRadians;
            accentY = (float) com.google.android.gms.internal.ads.DrawSteps.sinOffset(angleInRadians, (0.355f * baseSize), centerX2);
            bottomInset = (float) PathHelper.polarY(progressAngle, (0.355f * baseSize), rectF2.centerY());
            path.moveTo(accentY, bottomInset);
            progressAngle = angleInRadians;
            accentY = (float) com.google.android.gms.internal.ads.DrawSteps.sinOffset(angleInRadians, (0.405f * baseSize), centerX2);
            bottomInset = (float) PathHelper.polarY(progressAngle, (0.405f * baseSize), rectF2.centerY());
            path.lineTo(accentY, bottomInset);
            canvas.drawPath(path, paint1);
        }
        // Helper calls switch the cap to BUTT, apply the accentHex color and return the starting x
        // for the needle shape. The result depends on those PathHelper methods.
        float baseLeft = PathHelper.applyColorAndGetCenterX(PathHelper.setCapThenHex(paint1, Paint.Cap.BUTT, "#"),
                accentHex, paint1, path, rectF2);
        path.moveTo(baseLeft, (rectF2.centerY() + 0.2175f * baseSize));
        path.lineTo((rectF2.centerX() + 0.375f * baseSize), (rectF2.centerY() + 0.2175f * baseSize));
        rectF.set((rectF2.centerX() + 0.2625f * baseSize), (rectF2.centerY() - 0.0175f * baseSize),
                (rectF2.centerX() + 0.495f * baseSize), (rectF2.centerY() + 0.2175f * baseSize));
        // Each arcTo joins the previous point with a straight line before sweeping. The negative
        // sweeps trace the arcs counterclockwise, so the outline keeps turning the same way.
        path.arcTo(rectF, 90.0f, -181.0f);
        rectF.set((rectF2.centerX() + 0.0075f * baseSize), (rectF2.centerY() - 0.16f * baseSize),
                (rectF2.centerX() + 0.3725f * baseSize), (rectF2.centerY() + 0.16f * baseSize));
        path.arcTo(rectF, 340.0f, -140.0f);
        rectF.set((rectF2.centerX() - 0.125f * baseSize), (rectF2.centerY() - 0.055f * baseSize),
                (rectF2.centerX() + 0.13f * baseSize), (rectF2.centerY() + 0.2175f * baseSize));
        path.arcTo(rectF, 270.0f, -181.0f);
        // close() joins the last arc back to the start at baseLeft, so the filled needle has no
        // gap.
        path.close();
        canvas.drawPath(path, paint1);

    }

    @Override
    public final void onDraw(final Canvas canvas1) {
        super.onDraw(canvas1);
        drawIcon(canvas1);
    }

    @Override
    public void setColorForIP13(Canvas canvas1) {
        setColorAndAngle(8, 45);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        drawBody(canvas);
        drawOutline(canvas);
    }

    public DialIcon(Context context, ThemeCatalogBase baseTheme) {
        super(context, baseTheme);
    }
}
