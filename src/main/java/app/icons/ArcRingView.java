/*
 * Draws a ring-shaped icon from two crescent-like bands, using the path, paint, bounds and size
 * fields it inherits from ShapeView. drawInnerArc and drawOuterArc each rebuild the shared path
 * from two elliptical arcs sized against insetBounds and baseSize. They draw it with whatever
 * paint state the caller has set. drawOverlay colours the two bands differently, drawHighlight
 * redraws both with the paint as it stands, and drawForeground draws offset arcs instead.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.ThemeCatalogBase;
import com.google.android.gms.internal.ads.DrawSteps;
import ui.icon.ShapeView;

public final class ArcRingView extends ShapeView {

    public ArcRingView(Context context, ThemeCatalogBase themeCatalog) {
        super(context, themeCatalog);
    }

    /**
     * Builds one closed band from two arcs. The first sweeps 312 degrees clockwise from 347 and
     * ends at 299. arcTo with forceMoveTo false then adds a straight line to the 250-degree point
     * of a smaller oval and sweeps back 215 degrees to 35. close() joins that end to the first
     * arc's start. With insetBounds 0..100 and baseSize 100, the ovals are (23,24)-(93,93) and
     * (64.5,28)-(95,57.5).
     */
    public final void drawOuterArc(Canvas canvas) {
        Path tempPath = path;
        tempPath.reset();
        RectF tempRect = insetBounds;
        tempPath.arcTo(tempRect.left + baseSize * 0.23F, tempRect.top + baseSize * 0.24F,
                tempRect.right - baseSize * 0.07F, tempRect.bottom - baseSize * 0.07F,
                347.0F, 312.0F, false);
        RectF outerRect = insetBounds;
        tempPath.arcTo(outerRect.left + baseSize * 0.645F, outerRect.top + baseSize * 0.28F,
                outerRect.right - baseSize * 0.05F, outerRect.bottom - baseSize * 0.425F,
                250.0F, -215.0F, false);
        tempPath.close();
        canvas.drawPath(tempPath, paint);
    }

    /**
     * Built the same way as drawOuterArc. It takes a 275-degree clockwise arc from 88 to 3 degrees
     * on an almost full-size oval, a joining line, then a 255-degree return from 352 to 97. The
     * return runs on an oval whose top-left is pulled in by 0.15 of baseSize, so the band is
     * widest at the top-left.
     */
    public final void drawInnerArc(Canvas canvas) {
        Path tempPath = path;
        tempPath.reset();
        RectF tempRect = insetBounds;
        tempPath.arcTo(tempRect.left + baseSize * 0.01F, tempRect.top + baseSize * 0.01F,
                tempRect.right - baseSize * 0.02F, tempRect.bottom - baseSize * 0.01F,
                88.0F, 275.0F, false);
        RectF tempRect2 = insetBounds;
        tempPath.arcTo(tempRect2.left + baseSize * 0.15F, tempRect2.top + baseSize * 0.15F,
                tempRect2.right - baseSize * 0.02F, tempRect2.bottom - baseSize * 0.01F,
                352.0F, -255.0F, false);
        tempPath.close();
        canvas.drawPath(tempPath, paint);
    }

    /**
     * The inner band is filled with the flat accentHex colour before the shader is set, so only
     * the outer band gets the gradient. That gradient runs horizontally from the centre minus
     * accentX to the centre plus 0.45*accentX.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF tempRect = insetBounds;
        centerX2 = tempRect.centerX();
        alphaScale = tempRect.centerY();
        accentX = baseSize * 0.5F;
        Paint tempPaint = paint;
        tempPaint.setStyle(Paint.Style.FILL);
        initPrimaryGradient(centerX2 - accentX, alphaScale, centerX2 + accentX * 0.45F, alphaScale, 0.25F, 1.0F);
        DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, tempPaint);
        drawInnerArc(canvas);
        tempPaint.setShader(gradient);
        drawOuterArc(canvas);
        // reset() clears the shader and the anti-alias flag together, so anti-aliasing is turned
        // back on for later passes with the shared paint.
        tempPaint.reset();
        tempPaint.setAntiAlias(true);
    }

    /**
     * Each arc's bounding square is written into innerBounds from a centre and half-side that are
     * replaced before every use. With baseSize 100 and centre (50,50), the squares are centred at
     * (50,50) with half-side 52, (56,56) with 46, (58.3,57.3) with 33, and (79.5,42) with 15.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        RectF tempRect = insetBounds;
        inflateBounds(-tempRect.width() * 0.04F);
        Paint tempPaint = paint;
        DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, tempPaint);
        Paint.Cap cap = Paint.Cap.ROUND;
        tempPaint.setStrokeCap(cap);
        tempPaint.setStrokeJoin(Paint.Join.ROUND);
        centerX2 = tempRect.centerX();
        alphaScale = tempRect.centerY();
        accentX = baseSize * 0.52F;
        RectF tempRect2 = innerBounds;
        tempRect2.set(centerX2 - accentX, alphaScale - accentX,
                centerX2 + accentX, alphaScale + accentX);
        canvas.drawArc(tempRect2, 87.0F, 275.0F, false, tempPaint);
        centerX2 = tempRect.centerX() + baseSize * 0.06F;
        alphaScale = tempRect.centerY() + baseSize * 0.06F;
        accentX = baseSize * 0.46F;
        RectF tempRect3 = innerBounds;
        tempRect3.set(centerX2 - accentX, alphaScale - accentX,
                centerX2 + accentX, alphaScale + accentX);
        canvas.drawArc(tempRect3, 95.0F, 260.0F, false, tempPaint);
        centerX2 = tempRect.centerX() + baseSize * 0.083F;
        alphaScale = tempRect.centerY() + baseSize * 0.073F;
        accentX = baseSize * 0.33F;
        RectF tempRect4 = innerBounds;
        tempRect4.set(centerX2 - accentX, alphaScale - accentX,
                centerX2 + accentX, alphaScale + accentX);
        Path tempPath = path;
        // forceMoveTo true starts a new contour at this arc's start instead of joining it by a
        // line to the path's last point. The two-argument arcTo below does join with a line.
        tempPath.arcTo(tempRect4, 350.0F, 300.0F, true);
        centerX2 = tempRect.centerX() + baseSize * 0.295F;
        alphaScale = tempRect.centerY() - baseSize * 0.08F;
        accentX = baseSize * 0.15F;
        RectF tempRect5 = innerBounds;
        tempRect5.set(centerX2 - accentX, alphaScale - accentX,
                centerX2 + accentX, alphaScale + accentX);
        tempPath.arcTo(tempRect5, 245.0F, -200.0F);
        // The combined path is drawn in accentColor, while the two drawArc calls above used
        // accentHex.
        DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentColor, tempPaint);
        canvas.drawPath(tempPath, tempPaint);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        drawInnerArc(canvas);
        drawOuterArc(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(24, 0);
    }
}
