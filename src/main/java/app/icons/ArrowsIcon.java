/*
 * Draws three arrow shapes around the centre of insetBounds, each a path scaled from baseSize and
 * drawn with the shared paint. drawLeftArrow, drawUpArrow and drawRightArrow each recompute midX,
 * midY and accentX and reset the shared path first, so whatever accentX held before a call is
 * lost. drawOverlay, drawForeground and drawHighlight set the colour, alpha and shader on paint
 * before each shape, and their drawing order decides which shape lies on top.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import app.config.DrawHelper;
import app.config.ThemeCatalogBase;
import drawing.PathHelper;
import ui.icon.ShapeView;

public final class ArrowsIcon extends ShapeView {
    public ArrowsIcon(Context context, ThemeCatalogBase catalogBase) {
        super(context, catalogBase);
    }

    /**
     * Here a = 0.42 baseSize, which is 42 for baseSize 100. The first edge runs at y offset +a
     * from x offset 1.1a (46.2) to 0.38a (15.96), and the helper calls add points at x offsets
     * 0.26a and 0.8a.
     */
    public final void drawRightArrow(Canvas canvas) {
        midX = insetBounds.centerX();
        midY = insetBounds.centerY();
        accentX = baseSize * 0.42f;
        path.reset();
        float f = midX;
        float f2 = accentX;
        path.moveTo(f + (1.1f * f2), midY + f2);
        float f3 = midX;
        float f4 = accentX;
        path.lineTo(f3 + (0.38f * f4), midY + f4);
        float f5 = midX;
        float f6 = accentX;
        PathHelper.lineToBelow(f6, 0.84f, midY, path, f5 + (0.26f * f6));
        float f8 = midX;
        float f9 = accentX;
        DrawHelper.lineToBelow(f9, 0.59f, midY, path, f8 + (0.8f * f9));
        canvas.drawPath(path, paint);
    }

    // Central shape drawn with the main colour or gradient.
    public final void drawUpArrow(Canvas canvas) {
        // From the call at x offset +0.26a onward, each explicit point negates the offsets of a
        // point in the first half, so (midX + 1.1a, midY - a) pairs with (midX - 1.1a, midY + a).
        // The outline is therefore symmetric through the centre.
        midX = insetBounds.centerX();
        midY = insetBounds.centerY();
        accentX = baseSize * 0.42f;
        path.reset();
        float f = midX;
        float f2 = accentX;
        PathHelper.lineToBelow(f2, 0.84f, midY, path, f - (0.26f * f2));
        float f4 = midX;
        PathHelper.lineToBelow(accentX, 0.49f, midY, path, f4);
        float f6 = midX;
        float f7 = accentX;
        path.lineTo(f6 + (0.38f * f7), midY - f7);
        float f8 = midX;
        float f9 = accentX;
        path.lineTo(f8 + (1.1f * f9), midY - f9);
        path.lineTo(midX + (0.36f * accentX), midY);
        float f10 = midX;
        float f11 = accentX;
        PathHelper.lineToBelow(f11, 0.59f, midY, path, f10 + (0.8f * f11));
        float f13 = midX;
        float f14 = accentX;
        PathHelper.lineToBelow(f14, 0.84f, midY, path, f13 + (0.26f * f14));
        float f15 = midX;
        PathHelper.lineToBelow(accentX, 0.49f, midY, path, f15);
        float f18 = midX;
        float f19 = accentX;
        path.lineTo(f18 - (0.38f * f19), this.midY + f19);
        float f20 = midX;
        float f21 = accentX;
        path.lineTo(f20 - (1.1f * f21), this.midY + f21);
        path.lineTo(midX - (0.36f * accentX), this.midY);
        float f22 = midX;
        float f23 = accentX;
        DrawHelper.lineToBelow(f23, 0.59f, midY, path, f22 - (0.8f * f23));
        canvas.drawPath(path, paint);
    }

    /**
     * Every explicit offset negates one in drawRightArrow, so this shape is that arrow turned half
     * a turn about the centre.
     */
    public final void drawLeftArrow(Canvas canvas) {
        midX = insetBounds.centerX();
        midY = insetBounds.centerY();
        accentX = baseSize * 0.42f;
        path.reset();
        float f = midX;
        float f2 = accentX;
        float f3 = midY;
        path.moveTo(f - (1.1f * f2), f3 - f2);
        float f4 = midX;
        float f5 = accentX;
        path.lineTo(f4 - (0.38f * f5), f3 - f5);
        float f6 = midX;
        float f7 = accentX;
        PathHelper.lineToBelow(f7, 0.84f, midY, path, f6 - (0.26f * f7));
        float f9 = midX;
        float f10 = accentX;
        DrawHelper.lineToBelow(f10, 0.59f, midY, path, f9 - (0.8f * f10));
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // accentX is a tenth of baseSize here only to place the gradient, which runs from (midX +
        // 5, midY + 10) to (midX - 5, midY - 10) for baseSize 100. The gradient must be built
        // before drawLeftArrow overwrites accentX with 0.42 baseSize.
        midX = insetBounds.centerX();
        midY = insetBounds.centerY();
        accentX = baseSize * 0.1f;
        initPrimaryGradient(midX + (accentX / 2), midY + accentX, midX - (accentX / 2), midY - accentX, 0.0f, 1.0f);
        Paint paint2 = paint;
        paint2.setStyle(Paint.Style.FILL_AND_STROKE);
        paint2.setStrokeWidth(2.0f);
        // E6 and BF are alpha bytes placed in front of accentHex in the #AARRGGBB form that
        // Color.parseColor reads. accentHex must therefore be exactly six hex digits, or
        // parseColor throws.
        paint2.setColor(Color.parseColor("#E6" + accentHex));
        drawLeftArrow(canvas);
        paint2.setColor(Color.parseColor("#BF" + accentHex));
        drawRightArrow(canvas);
        // Paint.reset also drops antialiasing, style and stroke width, so each is set again here.
        // The final reset clears the gradient shader.
        paint2.reset();
        paint2.setAntiAlias(true);
        paint2.setColor(Color.parseColor("#" + accentHex));
        paint2.setStyle(Paint.Style.FILL_AND_STROKE);
        paint2.setStrokeWidth(2.0f);
        paint2.setShader(gradient);
        drawUpArrow(canvas);
        paint2.reset();
        paint2.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        Paint paint2 = paint;
        paint2.setColor(Color.parseColor("#" + accentHex));
        drawUpArrow(canvas);
        paint2.setColor(Color.parseColor("#" + accentColor));
        drawLeftArrow(canvas);
        drawRightArrow(canvas);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        // The arrows are drawn left, up, right, so the right arrow at BF alpha lies over the
        // others wherever they overlap.
        Paint paint2 = paint;
        paint2.setStyle(Paint.Style.FILL_AND_STROKE);
        paint2.setStrokeWidth(2.0f);
        paint2.setColor(Color.parseColor("#E6" + accentHex));
        drawLeftArrow(canvas);
        paint2.setColor(Color.parseColor("#" + accentHex));
        drawUpArrow(canvas);
        paint2.setColor(Color.parseColor("#BF" + accentHex));
        drawRightArrow(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(8, 225);
    }
}
