/*
 * Draws an icon built from a rounded, notched body, a row of four small bars, and a letter-like
 * mark with a ring beside it, all in the inherited shared path. drawLeaf only builds the body and
 * sets centerX, centerY and accentX. drawDots reads those fields without setting them, so it must
 * follow drawLeaf. drawLetterMark appends to the path without clearing it, and it is the piece
 * that actually draws. drawOverlay draws the pieces separately with a solid color and two
 * gradients, drawHighlight draws them as one path, and drawForeground draws separate line art.
 */
package app.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import draw.PathOps;
import math.MathUtils;
import ui.icon.ShapeView;

public final class LeafIcon2 extends ShapeView {
    /**
     * Adds a ring and a letter outline and draws the path twice: stroked, then filled with
     * EVEN_ODD after the cut-outs are appended. The path is never reset here, so anything the
     * caller left in it is part of both draws; drawOverlay resets first, drawHighlight does not.
     */
    public final void drawLetterMark(Canvas canvas) {
        RectF bounds = this.insetBounds;
        this.centerX = this.baseSize * 0.055f + bounds.centerX();
        this.centerY = 0.325f * this.baseSize + bounds.centerY();
        this.accentX = this.baseSize * 0.1f;
        this.innerBounds.set(centerX - accentX, centerY - accentX * 0.97f, centerX + accentX, accentX * 0.97f + centerY);
        Path path = this.path;
        // The outer arc sweeps 335° clockwise from -8°, and arcTo then joins a smaller oval swept
        // 300° the other way. Because the inner edge runs opposite to the outer one, the inner
        // oval stays empty under either fill rule. For baseSize 100 the outer oval is 20 wide and
        // the inner about 10.
        path.addArc(this.innerBounds, -8.0f, 335.0f);
        this.accentX = this.baseSize * 0.05f;
        this.innerBounds.set(centerX - accentX, centerY - 1.1f * accentX, 1.07f * accentX + centerX, accentX * 1.2f + centerY);
        path.arcTo(this.innerBounds, 323.0f, -300.0f);
        PathOps.lineToBelow(accentX, 0.47f, centerY, path, centerX - accentX * 0.05f);
        PathHelper.lineToAboveAndClose(accentX, 0.27f, centerY, path, centerX - 0.05f * accentX);
        // The letter is anchored 0.256·baseSize right of center and sized by 0.16·baseSize. For
        // baseSize 100 that gives size 16, halfWidth 6.88 and topOffset 9.44.
        this.centerX = this.baseSize * 0.256f + bounds.centerX();
        this.centerY = 0.326f * this.baseSize + bounds.centerY();
        this.accentX = this.baseSize * 0.16f;
        float x = this.centerX;
        float y = this.centerY;
        float size = this.accentX;
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);
        // Outer outline of the letter
        float halfWidth = 43.0f * size / 100.0f;
        float left = x - halfWidth;
        float topOffset = 59.0f * size / 100.0f;
        float top = y - topOffset;
        path.moveTo(left, top);
        path.lineTo(x, top);
        float bowlX = MathUtils.addPercent(size, 40.0f, 100.0f, x);
        path.quadTo(bowlX, top, MathUtils.addPercent(size, 39.0f, 100.0f, x),
                com.google.android.gms.internal.ads.DrawSteps.minusScaled(size, 30.0f, 100.0f, y));
        float waistX = MathUtils.addPercent(size, 23.0f, 100.0f, x);
        float smallOffset = 5.0f * size / 100.0f;
        path.quadTo(bowlX, y - 10.0f * size / 100.0f, waistX, y - smallOffset);
        path.quadTo(47.0f * size / 100.0f + x, y + smallOffset, MathUtils.addPercent(size, 45.0f, 100.0f, x),
                MathUtils.addPercent(size, 25.0f, 100.0f, y));
        float bottom = MathUtils.addPercent(size, 58.0f, 100.0f, y);
        path.quadTo(halfWidth + x, topOffset + y, x, bottom);
        path.lineTo(left, bottom);
        path.close();
        canvas.drawPath(path, paint);
        // The cut-outs lie inside the outline, so under EVEN_ODD each becomes a hole in the fill.
        // The fill type stays on the shared path after later reset() calls.
        path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        // Inner cut-outs of the letter
        float innerWidth = 18.0f * size / 100.0f;
        float innerLeft = x - innerWidth;
        float upperBottom = com.google.android.gms.internal.ads.DrawSteps.minusScaled(size, 37.0f, 100.0f, y);
        path.moveTo(innerLeft, upperBottom);
        path.lineTo(x, upperBottom);
        float upperCurve = 17.0f * size / 100.0f;
        path.quadTo(x + upperCurve, com.google.android.gms.internal.ads.DrawSteps.minusScaled(size, 34.0f, 100.0f, y),
                MathUtils.addPercent(size, 13.0f, 100.0f, x), com.google.android.gms.internal.ads.DrawSteps.minusScaled(size, 20.0f, 100.0f, y));
        float upperTopOffset = 11.0f * size / 100.0f;
        float upperTop = y - upperTopOffset;
        path.quadTo(x + upperTopOffset, upperTop, x, upperTop);
        path.lineTo(innerLeft, upperTop);
        path.close();
        // The lower cut-out shares innerLeft with the upper one and reuses smallOffset and
        // upperCurve from earlier steps, so changing those values also reshapes this cut-out.
        float lowerBottom = 36.0f * size / 100.0f + y;
        path.moveTo(innerLeft, lowerBottom);
        float lowerRight = smallOffset + x;
        path.lineTo(lowerRight, lowerBottom);
        path.quadTo(22.0f * size / 100.0f + x, MathUtils.addPercent(size, 31.0f, 100.0f, y), innerWidth + x, upperCurve + y);
        float lowerCurveY = MathUtils.addPercent(size, 9.0f, 100.0f, y);
        float lowerTop = MathUtils.addPercent(size, 7.0f, 100.0f, y);
        path.quadTo(16.0f * size / 100.0f + x, lowerCurveY, lowerRight, lowerTop);
        path.lineTo(innerLeft, lowerTop);
        path.close();
        canvas.drawPath(path, paint);
    }

    // Four small vertical bars around the current center
    public final void drawDots() {
        // Reads the center and scale exactly as drawLeaf leaves them, so it must follow drawLeaf.
        // With baseSize 100 (accentX 50), each bar is 0.08·accentX = 4 wide, at offsets from -19
        // to +28.5 around centerX; the fourth bar uses 0.63 instead of 0.5 as its second height
        // factor. Each bar is closed as its own subpath, and nothing is drawn here.
        Path path = this.path;
        PathOps.moveToAbove(accentX, 0.92f, centerY, path, centerX - accentX * 0.38f);
        PathOps.lineToAbove(accentX, 0.92f, centerY, path, centerX - accentX * 0.3f);
        PathOps.lineToAbove(accentX, 0.5f, centerY, path, centerX - 0.3f * accentX);
        PathHelper.lineToAboveAndClose(accentX, 0.5f, centerY, path, centerX - 0.38f * accentX);
        PathOps.moveToAbove(accentX, 0.92f, centerY, path, centerX - accentX * 0.09f);
        PathOps.lineToAbove(accentX, 0.92f, centerY, path, centerX - accentX * 0.01f);
        PathOps.lineToAbove(accentX, 0.5f, centerY, path, centerX - 0.01f * accentX);
        PathHelper.lineToAboveAndClose(accentX, 0.5f, centerY, path, centerX - 0.09f * accentX);
        PathOps.moveToAbove(accentX, 0.92f, centerY, path, accentX * 0.28f + centerX);
        PathOps.lineToAbove(accentX, 0.92f, centerY, path, accentX * 0.2f + centerX);
        PathOps.lineToAbove(accentX, 0.5f, centerY, path, 0.2f * accentX + centerX);
        PathHelper.lineToAboveAndClose(accentX, 0.5f, centerY, path, 0.28f * accentX + centerX);
        PathOps.moveToAbove(accentX, 0.92f, centerY, path, accentX * 0.57f + centerX);
        PathOps.lineToAbove(accentX, 0.92f, centerY, path, accentX * 0.49f + centerX);
        PathOps.lineToAbove(accentX, 0.63f, centerY, path, 0.49f * accentX + centerX);
        PathHelper.lineToAboveAndClose(accentX, 0.63f, centerY, path, 0.57f * accentX + centerX);
    }

    /**
     * Builds the body without drawing it (the canvas is not read) and sets the center and scale
     * that drawDots uses. With baseSize 100, accentX is 50, so the top and bottom edges sit at
     * centerY∓50 and the right edge at centerX+41. The corners are rounded by quads whose control
     * points sit on the square corners.
     */
    public final void drawLeaf(Canvas canvas) {
        RectF bounds = this.insetBounds;
        this.centerX = bounds.centerX();
        this.centerY = bounds.centerY();
        this.accentX = baseSize * 0.5f;
        Path path = this.path;
        path.reset();
        PathOps.moveToBelow(accentX, 0.85f, centerY, path, centerX - accentX * 0.83f);
        path.quadTo(centerX - accentX * 0.83f, centerY + accentX, centerX - accentX * 0.64f, centerY + accentX);
        path.lineTo(accentX * 0.64f + centerX, centerY + accentX);
        path.quadTo(accentX * 0.82f + centerX, centerY + accentX, accentX * 0.82f + centerX, accentX * 0.85f + centerY);
        PathOps.lineToAbove(accentX, 0.85f, centerY, path, accentX * 0.82f + centerX);
        path.quadTo(0.82f * accentX + centerX, centerY - accentX, 0.64f * accentX + centerX, centerY - accentX);
        // The top edge ends at -0.45·accentX and the top-left corner turns down at -0.63·accentX,
        // so the upper left side is inset from the -0.83·accentX used lower down; the short
        // segments that follow join the two.
        path.lineTo(centerX - 0.45f * accentX, centerY - accentX);
        path.quadTo(centerX - accentX * 0.63f, centerY - accentX, centerX - accentX * 0.63f, centerY - accentX * 0.85f);
        PathOps.lineToAbove(accentX, 0.4f, centerY, path, centerX - 0.63f * accentX);
        PathOps.lineToAbove(accentX, 0.2f, centerY, path, centerX - accentX * 0.83f);
        PathOps.lineToBelow(accentX, 0.01f, centerY, path, centerX - accentX * 0.83f);
        path.quadTo(centerX - accentX * 0.83f, accentX * 0.05f + centerY, centerX - 0.77f * accentX, accentX * 0.05f + centerY);
        PathOps.lineToBelow(accentX, 0.05f, centerY, path, centerX - accentX * 0.705f);
        PathOps.lineToBelow(accentX, 0.17f, centerY, path, centerX - 0.705f * accentX);
        PathHelper.lineToBelowAndClose(accentX, 0.27f, centerY, path, centerX - 0.83f * accentX);
    }

    /**
     * Fills the body in the accent color, the bars with the primary gradient and the letter mark
     * with the secondary one, resetting the path between pieces so each draw holds only its own
     * piece. The secondary gradient runs from (centerX+0.3b, centerY+0.3b) to (centerX+0.2b,
     * centerY+0.5b), with b = baseSize.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF bounds = this.insetBounds;
        initPrimaryGradient(bounds.centerX(), baseSize * 0.3f + bounds.top, bounds.centerX(), bounds.top - baseSize * 0.05f, 0.1f, 0.8f);
        initSecondaryGradient(baseSize * 0.3f + bounds.centerX(), baseSize * 0.3f + bounds.centerY(),
                baseSize * 0.2f + bounds.centerX(), baseSize * 0.5f + bounds.centerY(), 0.0f, 1.0f);
        Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        paint.setStyle(Paint.Style.FILL);
        drawLeaf(canvas);
        Path path = this.path;
        // drawLeaf only builds the body, so it is drawn here.
        canvas.drawPath(path, paint);
        paint.setShader(gradient);
        path.reset();
        drawDots();
        PathHelper.drawPath(canvas, path, paint, true);
        paint.setShader(secondaryGradient);
        path.reset();
        // drawLetterMark sets its own style, so both its stroke pass and its fill pass use the
        // secondary gradient.
        drawLetterMark(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Draws a polyline in accentColor, then a stroked circle in accentHex. With baseSize 100 and
     * the bounds at the origin, the polyline's x runs 1, 50, 50, 50, 17: the vertical stroke at x
     * 50 is traced up and back down the same line.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentColor, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        Path path = this.path;
        path.reset();
        RectF bounds = this.insetBounds;
        PathOps.moveToBelow(baseSize, 0.5f, bounds.top, path, 0.01f * baseSize + bounds.left);
        PathOps.lineToBelow(baseSize, 0.5f, bounds.top, path, baseSize * 0.5f + bounds.left);
        PathOps.lineToBelow(baseSize, 0.02f, bounds.top, path, baseSize * 0.5f + bounds.left);
        PathOps.lineToBelow(baseSize, 0.5f, bounds.top, path, baseSize * 0.5f + bounds.left);
        PathOps.lineToBelow(baseSize, 0.83f, bounds.top, path, 0.17f * baseSize + bounds.left);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(PathHelper.drawAndBeginColor(canvas, path, paint, "#"), accentHex, paint);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        // A radius of 0.493·baseSize (49.3 for baseSize 100) keeps the circle just inside half the
        // bounds size.
        canvas.drawCircle(baseSize * 0.5f + bounds.left, 0.5f * baseSize + bounds.top, baseSize * 0.493f, paint);
    }

    /**
     * Builds the body, the bars and the letter mark in one path. Nothing is drawn until
     * drawLetterMark, which sets its own paint style, so all the pieces are stroked together and
     * then filled.
     */
    @Override
    public final void drawHighlight(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);
        drawLeaf(canvas);
        // All later shapes lie inside the body (the bars start at -0.38·accentX, right of the
        // inset edge at -0.63), so under EVEN_ODD they come out as holes in the final fill.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        drawDots();
        drawLetterMark(canvas);
    }

    /**
     * The base drawing goes first, so what drawIcon paints lands on top of it.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * The canvas is not read; only setColorAndAngle is called, with fixed values.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(27, 45);
    }

    public LeafIcon2(Context context, ThemeCatalogBase themeCatalogBase) {
        super(context, themeCatalogBase);
    }
}
