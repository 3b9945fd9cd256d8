/*
 * Draws a round icon by overriding ShapeView's drawing hooks, all of which share the inherited
 * path, paint and bounds fields. drawOverlay paints a gradient-filled disc and then a slightly
 * smaller accent-colored disc over it, so only a thin gradient ring shows. drawForeground paints a
 * slightly flattened oval, first filled and then outlined. onDraw lets the parent draw first and
 * then calls drawIcon.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.config.ThemeCatalogBase;
import ui.icon.ShapeView;

public final class CircleIconView extends ShapeView {
    public CircleIconView(Context context, ThemeCatalogBase base) {
        super(context, base);
    }

    /**
     * Resets the shared path and adds a disc centred in insetBounds. It draws with whatever paint
     * the caller has set up, so the caller must configure paint first. With baseSize 100 the
     * radius is 48.7.
     */
    public final void appendCircle(Canvas canvas) {
        path.reset();
        path.addCircle(insetBounds.centerX(), insetBounds.centerY(), baseSize * .487f, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        initPrimaryGradient(
                insetBounds.centerX(),
                insetBounds.top,
                insetBounds.centerX(),
                insetBounds.centerY(),
                .0f,
                1.0f
        );
        // The reset drops any earlier color or shader, so the gradient alone fills the outer disc.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setShader(gradient);
        paint.setStyle(Paint.Style.FILL);

        appendCircle(canvas);

        // This second reset clears the gradient shader. While a shader is set, the paint's color
        // does not supply the fill, so without the reset the accent color would not show.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + accentHex));

        path.reset();
        // With baseSize 100 this disc has radius 46, which leaves a ring 2.7 wide of the gradient
        // disc visible around it.
        path.addCircle(insetBounds.centerX(), insetBounds.centerY(), baseSize * .46f, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + accentHex));

        centerX2 = insetBounds.centerX();
        alphaScale = insetBounds.centerY();
        accentX = baseSize * .5f;

        // The oval is as wide as baseSize and 0.925 as tall. For baseSize 100, the half-width is
        // 50 and the half-height is 46.25.
        canvas.drawOval(
                centerX2 - accentX,
                alphaScale - accentX * .925f,
                centerX2 + accentX,
                alphaScale + accentX * .925f,
                paint
        );
        // The same box is drawn again as an outline in accentColor. The paint keeps everything
        // from the fill except the style and color changed here.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#" + accentColor));

        canvas.drawOval(
                centerX2 - accentX,
                alphaScale - accentX * .925f,
                centerX2 + accentX,
                alphaScale + accentX * .925f,
                paint
        );
        // Leaves paint reset with anti-aliasing on, for whatever draws next.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + accentHex));
        appendCircle(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Passes fixed values 24 and 0 to the inherited setColorAndAngle. The canvas argument is not
     * used.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(24, 0);
    }
}
