/*
 * Draws a layered figure of four outlines (a pair of mirrored contours, a near-full circle, a body
 * and a base) inside insetBounds, with each point set as an offset from that rectangle's edges
 * scaled by baseSize. Every shape method resets the one shared path, builds its outline and draws
 * it at once with the shared paint, so the paint's state when the method runs decides the look.
 * The overlay, foreground and highlight passes differ only in how they set up the paint and in the
 * order they call the shape methods.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import geometry.PathHelper;
import app.config.ThemeCatalogBase;
import ui.icon.ShapeView;

public final class LeafIconDrawable2 extends ShapeView {

    public LeafIconDrawable2(Context context, ThemeCatalogBase themeCatalogBase) {
        super(context, themeCatalogBase);
    }

    /**
     * Builds one outline from the start point at x left+0.32·baseSize, y top+0.41·baseSize. The
     * final curve ends at those same values, and a fill style closes the open contour there.
     * Left-side points add a fraction to rectF.left while right-side points subtract a near-equal
     * fraction from rectF.right, so the outline stays roughly centred however wide the bounds are.
     */
    public final void drawBody(Canvas canvas) {
        Path path;
        RectF rectF = this.insetBounds;

        path = this.path;
        path.reset();
        PathHelper.moveToBelow(baseSize, 0.41f, rectF.top, path, rectF.left + baseSize * 0.32f);
        PathHelper.lineToBelow(baseSize, 0.685f, rectF.top, path, rectF.left + baseSize * 0.32f);
        path.quadTo(rectF.left + baseSize * 0.335f, rectF.top + baseSize * 0.76f, rectF.left + baseSize * 0.4f, rectF.top + baseSize * 0.775f);
        path.quadTo(rectF.left + baseSize * 0.38f, rectF.top + baseSize * 0.567f, rectF.left + baseSize * 0.5f, rectF.top + baseSize * 0.573f);
        path.quadTo(rectF.right - 0.355f * baseSize, rectF.top + baseSize * 0.567f, rectF.right - 0.385f * baseSize, rectF.top + baseSize * 0.775f);
        path.quadTo(rectF.right - 0.33f * baseSize, rectF.top + baseSize * 0.77f, rectF.right - 0.3f * baseSize, rectF.top + baseSize * 0.685f);
        PathHelper.lineToBelow(baseSize, 0.41f, rectF.top, path, rectF.right - 0.3f * baseSize);
        path.quadTo(rectF.right - 0.3f * baseSize, rectF.top + baseSize * 0.3f, rectF.right - 0.4f * baseSize, rectF.top + baseSize * 0.295f);
        path.quadTo(rectF.left + baseSize * 0.3f, rectF.top + baseSize * 0.265f, rectF.left + baseSize * 0.32f, rectF.top + baseSize * 0.41f);
        canvas.drawPath(this.path, this.paint);
    }

    public final void drawHead(Canvas canvas) {
        Path path;
        RectF rectF = this.insetBounds;

        path = this.path;
        path.reset();
        PathHelper.moveToBelow(baseSize, 0.26f, rectF.top, path, rectF.left + baseSize * 0.38f);
        PathHelper.lineToBelow(baseSize, 0.26f, rectF.top, path, rectF.left + baseSize * 0.23f);
        path.quadTo(rectF.left + baseSize * 0.19f, rectF.top + baseSize * 0.23f, rectF.left + baseSize * 0.23f, rectF.top + baseSize * 0.202f);
        PathHelper.lineToBelow(baseSize, 0.202f, rectF.top, path, rectF.left + baseSize * 0.34f);
        path.quadTo(rectF.left + baseSize * 0.365f, rectF.top + baseSize * 0.205f, rectF.left + baseSize * 0.335f, rectF.top + baseSize * 0.18f);
        PathHelper.lineToBelow(baseSize, 0.125f, rectF.top, path, rectF.left + baseSize * 0.27f);
        // The arc sweeps 335 of 360 degrees, leaving a 25-degree gap that the straight segments
        // before and after fill. Passing false for forceMoveTo joins the arc to the current point
        // with a line, so it stays in the same contour.
        path.arcTo(rectF.left + baseSize * 0.17f, rectF.top + baseSize * 0.012f, rectF.right - 0.7f * baseSize, rectF.bottom - baseSize * 0.87f, 62.0f, 335.0f, false);
        PathHelper.lineToBelow(baseSize, 0.2f, rectF.top, path, rectF.left + baseSize * 0.39f);
        path.quadTo(rectF.left + baseSize * 0.428f, rectF.top + baseSize * 0.245f, rectF.left + baseSize * 0.38f, rectF.top + baseSize * 0.26f);
        path.close();
        PathHelper.moveToBelow(baseSize, 0.26f, rectF.top, path, rectF.right - baseSize * 0.36f);
        PathHelper.lineToBelow(baseSize, 0.26f, rectF.top, path, rectF.right - baseSize * 0.21f);
        path.quadTo(rectF.right - 0.17f * baseSize, rectF.top + baseSize * 0.23f, rectF.right - 0.21f * baseSize, rectF.top + baseSize * 0.202f);
        PathHelper.lineToBelow(baseSize, 0.202f, rectF.top, path, rectF.right - 0.32f * baseSize);
        path.quadTo(rectF.right - 0.345f * baseSize, rectF.top + baseSize * 0.205f, rectF.right - 0.315f * baseSize, rectF.top + baseSize * 0.18f);
        PathHelper.lineToBelow(baseSize, 0.125f, rectF.top, path, rectF.right - baseSize * 0.26f);
        // Starting at 120 degrees with a negative sweep runs the arc the other way, so this
        // contour mirrors the left one.
        path.arcTo(rectF.left + baseSize * 0.72f, rectF.top + baseSize * 0.012f, rectF.right - 0.15f * baseSize, rectF.bottom - baseSize * 0.87f, 120.0f, -335.0f, false);
        PathHelper.lineToBelow(baseSize, 0.2f, rectF.top, path, rectF.right - 0.37f * baseSize);
        path.quadTo(rectF.right - 0.408f * baseSize, rectF.top + baseSize * 0.245f, rectF.right - 0.36f * baseSize, rectF.top + baseSize * 0.26f);
        path.close();
        canvas.drawPath(this.path, this.paint);
    }

    public final void drawCircle(Canvas canvas) {
        RectF rectF = this.insetBounds;
        this.path.reset();
        // addArc begins its own contour, and its 359-degree sweep stops one degree short of a full
        // turn.
        this.path.addArc(rectF.left + baseSize * 0.425f, rectF.top + baseSize * 0.085f, rectF.right - baseSize * 0.4f, rectF.bottom - baseSize * 0.75f, 0.0f, 359.0f);
        canvas.drawPath(this.path, this.paint);
    }

    public final void drawBase(Canvas canvas) {
        Path path;
        RectF rectF = this.insetBounds;

        path = this.path;
        path.reset();
        // The base is anchored to rectF.bottom, so it tracks the lower edge instead of the top.
        // Its last curve returns to 0.08·baseSize above the bottom at the starting x.
        PathHelper.moveToAbove(baseSize, 0.08f, rectF.bottom, path, rectF.left + baseSize * 0.45f);
        PathHelper.lineToAbove(baseSize, 0.32f, rectF.bottom, path, rectF.left + baseSize * 0.45f);
        path.quadTo(rectF.left + baseSize * 0.47f, rectF.bottom - 0.38f * baseSize, rectF.right - baseSize * 0.495f, rectF.bottom - 0.38f * baseSize);
        path.quadTo(rectF.right - 0.45f * baseSize, rectF.bottom - 0.38f * baseSize, rectF.right - 0.43f * baseSize, rectF.bottom - 0.32f * baseSize);
        PathHelper.lineToAbove(baseSize, 0.08f, rectF.bottom, path, rectF.right - 0.43f * baseSize);
        path.quadTo(rectF.right - 0.44f * baseSize, rectF.bottom - 0.01f * baseSize, rectF.right - 0.495f * baseSize, rectF.bottom - 0.01f * baseSize);
        path.quadTo(rectF.left + baseSize * 0.46f, rectF.bottom - 0.01f * baseSize, rectF.left + baseSize * 0.45f, rectF.bottom - 0.08f * baseSize);
        canvas.drawPath(this.path, this.paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF rectF = this.insetBounds;
        // The gradient spans 0.2·baseSize on each side of centre. For example, with baseSize 100
        // and centre x 50 it runs from x 30 to x 70 along the centre line.
        initPrimaryGradient(rectF.centerX() - baseSize * 0.2f, rectF.centerY(), rectF.centerX() + baseSize * 0.2f, rectF.centerY(), 0.0f, 1.0f);
        this.paint.setColor(Color.parseColor("#" + this.accentHex));
        drawHead(canvas);
        drawBase(canvas);
        // The shader is set only after the head and base are drawn, so those two stay solid
        // accentHex while the circle and body take the gradient.
        this.paint.setShader(this.gradient);
        drawCircle(canvas);
        drawBody(canvas);
        // reset clears the shader and colour for the next pass, and also clears antialiasing,
        // which is why that is switched back on.
        this.paint.reset();
        this.paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Head and body are filled with accentHex, then the paint switches to accentColor for the
        // base and circle.
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(Color.parseColor("#" + this.accentHex));
        drawHead(canvas);
        drawBody(canvas);
        this.paint.setColor(Color.parseColor("#" + this.accentColor));
        drawBase(canvas);
        drawCircle(canvas);
        this.paint.reset();
        this.paint.setAntiAlias(true);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        // No paint setup happens here, so all four shapes use whatever colour, style and shader
        // the paint already holds.
        drawHead(canvas);
        drawBase(canvas);
        drawCircle(canvas);
        drawBody(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is not used; only the fixed values 28 and 0 are passed on.
        setColorAndAngle(28, 0);
    }
}
