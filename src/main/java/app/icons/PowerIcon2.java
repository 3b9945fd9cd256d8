/*
 * Draws an icon made of a round arc shape with a short rounded stem below it, plus a circular dot,
 * in three variants. Each variant first stores the centre of insetBounds in centerX2 and
 * alphaScale and a size unit in accentX. drawPowerArc and drawDot read these fields, so they must
 * be set before either helper runs. The two helpers share one path, so the dot is either cut out
 * of the arc shape or drawn on its own, depending on whether the caller resets the path between
 * them.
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

public final class PowerIcon2 extends ShapeView {

    public PowerIcon2(Context context, ThemeCatalogBase catalog) {
        super(context, catalog);
        // drawPowerArc calls set on innerBounds, so it must hold a RectF before any drawing.
        innerBounds = new RectF();
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(37, 90);
    }

    public final void drawPowerArc(Canvas canvas) {
        path.reset();
        path.moveTo(centerX2 - 0.925f * accentX,
                alphaScale - 0.5f * accentX);

        path.lineTo(centerX2 - 0.925f * accentX,
                alphaScale + 0.3f * accentX);

        path.reset();
        // The oval is 1.6 accentX wide and tall and centred 0.2 accentX above alphaScale. Starting
        // at 120° and sweeping 300° leaves a 60° gap at the bottom where the stem attaches. With
        // accentX 50 it spans x ±40 and y -50..+30 around the centre.
        innerBounds.set(centerX2 - 0.80f  * accentX,
                alphaScale - 1.0f   * accentX,
                centerX2 + 0.80f * accentX,
                alphaScale + 0.6f        * accentX);

        path.addArc(innerBounds, 120, 300);

        // These quads run from the arc's 60° end down to a tip at 0.975 accentX, round the tip
        // through a control at 1.025, and climb back to about the arc's 120° start (-0.4, +0.493
        // accentX). Close therefore adds only a short segment.
        path.quadTo(centerX2 + 0.05f * accentX,
                alphaScale + 0.80f   * accentX,
                centerX2 + 0.05f * accentX,
                alphaScale + 0.975f  * accentX);

        path.quadTo(centerX2,
                alphaScale + 1.025f  * accentX,
                centerX2 - 0.05f * accentX,
                alphaScale + 0.975f  * accentX);

        path.quadTo(centerX2 - 0.05f * accentX,
                alphaScale + 0.80f   * accentX,
                centerX2 - 0.3925f * accentX,
                alphaScale + 0.5f    * accentX);

        path.close();
        canvas.drawPath(path, paint);
    }

    public final void drawDot(Canvas canvas) {
        // The dot is added to the path without a reset, so it is drawn together with whatever the
        // path already holds. Its centre sits 0.146 of accentX above the icon's centre.
        path.addCircle(centerX2,
                alphaScale - accentX * 0.146f,
                accentX * 0.275f,
                Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + accentHex));
        centerX2 = insetBounds.centerX();
        alphaScale = insetBounds.centerY();
        // At baseSize 100 the stroke width is 0.4 and accentX is 50.
        accentX = baseSize * 0.5f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(baseSize / 250.0f);
        drawPowerArc(canvas);
        // The path is not reset before drawDot, so arc shape and dot are filled together. The dot
        // lies wholly inside the disk, so even-odd fill leaves it as a hole. The fill type
        // survives the resets inside drawPowerArc.
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        drawDot(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + accentColor));
        centerX2 = insetBounds.centerX();
        alphaScale = insetBounds.centerY();
        // accentX is slightly smaller here than in the other variants.
        accentX = baseSize * 0.465f;
        drawPowerArc(canvas);
        // Clearing the path makes the dot an outline of its own in accentHex instead of a hole in
        // the arc shape.
        path.reset();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#" + accentHex));
        drawDot(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // The gradient spans 0.2 of baseSize on each side of centre, from left to right.
        float startX = insetBounds.centerX() - baseSize * 0.2f;
        float startY = insetBounds.centerY();
        float endX = insetBounds.centerX() + baseSize * 0.2f;
        float endY = insetBounds.centerY();
        initPrimaryGradient(startX, startY, endX, endY, 0f, 1.0f);
        centerX2 = insetBounds.centerX();
        alphaScale = insetBounds.centerY();
        accentX = baseSize * 0.5f;
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(baseSize / 250.0f);
        paint.setColor(Color.parseColor("#" + accentHex));
        drawPowerArc(canvas);
        // After the arc shape is filled in accentHex, the dot is filled alone with the gradient
        // shader. Paint.reset below then clears that shader so later draws do not inherit it.
        path.reset();
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(gradient);
        drawDot(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }
}
