/*
 * Draws a glyph of two bar shapes, a zigzag and a dot, framed by a rounded outline, on top of
 * ShapeView. Each of the three shape helpers uses its bounds argument only for its width. It
 * stores that width in the shared baseSize and places every point relative to insetBounds' centre,
 * so the rectangle passed changes the size of the shapes but never their centre. drawOverlay,
 * drawForeground and drawHighlight reuse those helpers with different paint setups. drawForeground
 * later reads baseSize after the helpers have overwritten it, so the order of calls there decides
 * how large the frame's corners are.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.ThemeCatalogBase;
import ui.icon.ShapeView;

/**
 * View that draws an icon built from bars, a zigzag and a dot inside a rounded frame.
 */
public final class BagIcon extends ShapeView {

    /**
     * Passes the fixed pair 0 and 90 to setColorAndAngle; the canvas is not used.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(0, 90);
    }

    /**
     * Fills a circle of radius 0.07 × width, slightly left of and above the centre. With width 100
     * and centre (50, 50) it sits at (49.25, 39) with radius 7.
     */
    public final void drawEye(Canvas canvas, RectF bounds) {
        baseSize = bounds.width();
        path.reset();
        path.addCircle(insetBounds.centerX() - baseSize * 0.0075f, insetBounds.centerY() - baseSize * 0.11f, baseSize * 0.07f, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    /**
     * Fills two closed shapes left of centre, sized in units of the width. The first is a
     * seven-point outline spanning x from −0.495 to −0.095, with a V cut from its top edge down to
     * +0.065 at x −0.295. The second is a rectangle from x −0.075 to +0.06 and y −0.0075 to
     * +0.185.
     */
    public final void drawBars(Canvas canvas, RectF bounds) {
        baseSize = bounds.width();
        path.reset();
        path.moveTo(insetBounds.centerX() - baseSize * 0.495f, insetBounds.centerY() - baseSize * 0.18f);
        path.lineTo(insetBounds.centerX() - baseSize * 0.365f, insetBounds.centerY() - baseSize * 0.18f);
        path.lineTo(insetBounds.centerX() - baseSize * 0.295f, insetBounds.centerY() + baseSize * 0.065f);
        path.lineTo(insetBounds.centerX() - baseSize * 0.225f, insetBounds.centerY() - baseSize * 0.18f);
        path.lineTo(insetBounds.centerX() - baseSize * 0.095f, insetBounds.centerY() - baseSize * 0.18f);
        path.lineTo(insetBounds.centerX() - baseSize * 0.21f, insetBounds.centerY() + baseSize * 0.185f);
        path.lineTo(insetBounds.centerX() - baseSize * 0.385f, insetBounds.centerY() + baseSize * 0.185f);
        path.lineTo(insetBounds.centerX() - baseSize * 0.495f, insetBounds.centerY() - baseSize * 0.18f);
        path.close();
        canvas.drawPath(path, paint);
        // Holds the rectangle's left x; the closing points below recompute the same value.
        final float pathMiddleEdge = insetBounds.centerX() - baseSize * 0.075f;
        path.reset();
        path.moveTo(pathMiddleEdge, insetBounds.centerY() - baseSize * 0.0075f);
        path.lineTo(insetBounds.centerX() + baseSize * 0.06f, insetBounds.centerY() - baseSize * 0.0075f);
        path.lineTo(insetBounds.centerX() + baseSize * 0.06f, insetBounds.centerY() + baseSize * 0.185f);
        path.lineTo(insetBounds.centerX() - baseSize * 0.075f, insetBounds.centerY() + baseSize * 0.185f);
        path.lineTo(insetBounds.centerX() - baseSize * 0.075f, insetBounds.centerY() - baseSize * 0.0075f);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Fills one closed twelve-point outline right of centre, mirrored about the horizontal centre
     * line. It spans x +0.0925 to +0.4975 and y ±0.18 of width, with V notches reaching ±0.07 at x
     * +0.295 and inward points on the centre line at x +0.39 and +0.2.
     */
    public final void drawZigzag(Canvas canvas, RectF bounds) {
        baseSize = bounds.width();
        path.reset();
        path.moveTo(insetBounds.centerX() + baseSize * 0.0925f, insetBounds.centerY() - baseSize * 0.18f);
        path.lineTo(insetBounds.centerX() + baseSize * 0.2325f, insetBounds.centerY() - baseSize * 0.18f);
        path.lineTo(insetBounds.centerX() + baseSize * 0.295f, insetBounds.centerY() - baseSize * 0.07f);
        path.lineTo(insetBounds.centerX() + baseSize * 0.36f, insetBounds.centerY() - baseSize * 0.18f);
        path.lineTo(insetBounds.centerX() + baseSize * 0.4975f, insetBounds.centerY() - baseSize * 0.18f);
        path.lineTo(insetBounds.centerX() + baseSize * 0.39f, insetBounds.centerY());
        path.lineTo(insetBounds.centerX() + baseSize * 0.4975f, insetBounds.centerY() + baseSize * 0.18f);
        path.lineTo(insetBounds.centerX() + baseSize * 0.36f, insetBounds.centerY() + baseSize * 0.18f);
        path.lineTo(insetBounds.centerX() + baseSize * 0.295f, insetBounds.centerY() + baseSize * 0.07f);
        path.lineTo(insetBounds.centerX() + baseSize * 0.2325f, insetBounds.centerY() + baseSize * 0.18f);
        path.lineTo(insetBounds.centerX() + baseSize * 0.0925f, insetBounds.centerY() + baseSize * 0.18f);
        path.lineTo(insetBounds.centerX() + baseSize * 0.2f, insetBounds.centerY());
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Draws the bars and dot in the primary color and the zigzag with the primary gradient.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        // Vertical gradient across the icon's centre
        initPrimaryGradient(
                insetBounds.centerX(),
                insetBounds.centerY() - baseSize * 0.15f,
                insetBounds.centerX(),
                insetBounds.centerY() + baseSize * 0.15f,
                0.0f,
                1.0f);
        // The gradient above was built from baseSize as earlier calls left it, and drawBars then
        // resets baseSize to insetBounds' width. Bars and dot are drawn in the solid accentHex
        // colour before the shader is attached, so the gradient never reaches them.
        paint.setColor(Color.parseColor("#" + accentHex));
        drawBars(canvas, insetBounds);
        drawEye(canvas, insetBounds);
        //draw the accent zigzag
        paint.setShader(gradient);
        drawZigzag(canvas, insetBounds);
        // Resetting drops the gradient shader along with every other setting, so anti-aliasing has
        // to be switched back on for later drawing.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Draws the shapes inside inset bounds and a two-colour rounded frame around them.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        // Shrinks insetBounds by 1.25 × strokeWidth on each side; for example, width 100 and
        // strokeWidth 4 give an inner width of 90. The helpers read only this width, so the shapes
        // shrink but stay centred on insetBounds.
        innerBounds.set(
                insetBounds.left + strokeWidth * 1.25f,
                insetBounds.top + strokeWidth * 1.25f,
                insetBounds.right - strokeWidth * 1.25f,
                insetBounds.bottom - strokeWidth * 1.25f);
        paint.setColor(Color.parseColor("#" + accentHex));
        paint.setStyle(Paint.Style.FILL);
        drawBars(canvas, innerBounds);
        drawZigzag(canvas, innerBounds);
        //draw the dot in the accent color
        paint.setColor(Color.parseColor("#" + accentColor));
        // After this call baseSize holds innerBounds' width, and the frame corners below are sized
        // from it rather than from insetBounds.
        drawEye(canvas, innerBounds);
        //add rounded frame stroke
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#" + accentHex));
        // The frame traces insetBounds' own edges, outside the shrunken shapes.
        insetBounds2.set(
                insetBounds.left,
                insetBounds.top,
                insetBounds.right,
                insetBounds.bottom);
        // The first stroke starts at the top centre and runs round the left, bottom and right
        // sides, ending at the right side's midpoint. Its corners are quadratic curves 0.2 ×
        // baseSize deep, except that the left side's straight run stops 0.3 × baseSize above the
        // bottom.
        path.reset();
        path.moveTo(insetBounds2.centerX(), insetBounds2.top);
        path.lineTo(insetBounds2.left + baseSize * 0.2f, insetBounds2.top);
        path.quadTo(insetBounds2.left, insetBounds2.top, insetBounds2.left, insetBounds2.top + baseSize * 0.2f);
        path.lineTo(insetBounds2.left, insetBounds2.bottom - baseSize * 0.3f);
        path.quadTo(insetBounds2.left, insetBounds2.bottom, insetBounds2.left + baseSize * 0.2f, insetBounds2.bottom);
        path.lineTo(insetBounds2.right - baseSize * 0.2f, insetBounds2.bottom);
        path.quadTo(insetBounds2.right, insetBounds2.bottom, insetBounds2.right, insetBounds2.bottom - baseSize * 0.2f);
        path.lineTo(insetBounds2.right, insetBounds2.centerY());
        canvas.drawPath(path, paint);
        // The second stroke, in accentColor, closes the top right corner. It starts 0.1 × baseSize
        // right of the top centre and stops 0.1 × baseSize above the right midpoint, leaving a gap
        // of that size against each end of the first stroke.
        paint.setColor(Color.parseColor("#" + accentColor));
        path.reset();
        path.moveTo(insetBounds2.centerX() + baseSize * 0.1f, insetBounds2.top);
        path.lineTo(insetBounds2.right - baseSize * 0.2f, insetBounds2.top);
        path.quadTo(insetBounds2.right, insetBounds2.top, insetBounds2.right, insetBounds2.top + baseSize * 0.2f);
        path.lineTo(insetBounds2.right, insetBounds2.centerY() - baseSize * 0.1f);
        canvas.drawPath(path, paint);
    }

    /**
     * Draws the bars, the dot and the zigzag with the current paint.
     */
    @Override
    public final void drawHighlight(Canvas canvas) {
        // Uses whatever colour, shader and style the paint already holds.
        drawBars(canvas, insetBounds);
        drawEye(canvas, insetBounds);
        drawZigzag(canvas, insetBounds);
    }

    /**
     * Draws the view, then the icon.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Passes context and theme straight to ShapeView.
     */
    public BagIcon(Context context, ThemeCatalogBase theme) {
        super(context, theme);
    }
}
