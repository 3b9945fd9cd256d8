/*
 * Draws a ring icon from two open arcs centered on insetBounds, an outer dashed one and an inner
 * solid one, each extended by a tail from PathHelper. drawDashedArc and drawArc build their
 * geometry in the inherited path, insetBounds2 and accentX, so each call overwrites what the last
 * one left there. The three draw hooks differ only in how paint is set up before each arc: a
 * gradient shader, flat accentHex or accentColor, or whatever paint already holds. onDraw lets the
 * superclass draw first, then calls drawIcon.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import ui.icon.ShapeView;

public final class DashedArcIcon extends ShapeView {

    public final DashPathEffect dashEffect;

    public DashedArcIcon(Context context, ThemeCatalogBase themeCatalogBase) {
        super(context, themeCatalogBase);
        float[] dashPattern = new float[2];
        // With baseSize 100 the pattern is a 13.9 dash then a 3.4 gap, and phase 0 starts the path
        // on a dash.
        dashPattern[0] = baseSize * 0.139f; // Dash length
        dashPattern[1] = baseSize * 0.034f; // Gap length
        this.dashEffect = new DashPathEffect(dashPattern, 0.0f);
    }

    public final void drawDashedArc(Canvas canvas) {
        Paint foregroundPaint = this.paint;
        foregroundPaint.setPathEffect(dashEffect);
        accentX = baseSize * 0.457f;
        foregroundPaint.setStyle(Paint.Style.STROKE);
        foregroundPaint.setStrokeWidth(baseSize * 0.04f);
        insetBounds2.set(
                insetBounds.centerX() - accentX,
                insetBounds.centerY() - accentX,
                insetBounds.centerX() + accentX,
                insetBounds.centerY() + accentX
        );
        path.reset();
        // Angles run clockwise from the positive x axis, so a 328° sweep from 151° ends at 119°,
        // leaving a 32° opening on the lower left. With baseSize 100 the radius from accentX is
        // 45.7.
        path.addArc(insetBounds2, 151.0f, 328.0f);
        PathHelper.lineToAboveBottom(baseSize, 0.065f,insetBounds.bottom, path, 0.05f * baseSize + insetBounds.left);
        canvas.drawPath(path, paint);
        // The reset clears the dash effect, stroke style and width set above, so callers must
        // restyle paint after this call, as drawForeground does before drawArc.
        foregroundPaint.reset();
    }

    public final void drawArc(Canvas canvas) {
        accentX = baseSize * 0.395f;
        insetBounds2.set(
                insetBounds.centerX() - accentX,
                insetBounds.centerY() - accentX,
                insetBounds.centerX() + accentX,
                insetBounds.centerY() + accentX
        );

        path.reset();
        // drawArc sets no style, width or color and draws with whatever paint holds. The 334°
        // sweep from 148° ends at 122°, a 26° opening, on the smaller radius of 0.395 baseSize.
        path.addArc(insetBounds2, 148.0f, 334.0f);
        PathHelper.lineToAboveBottom(baseSize, 0.13f, insetBounds.bottom,path, insetBounds.left + (baseSize * 0.13f));
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        float left = insetBounds.centerX() - (baseSize * 0.2f);
        float top = insetBounds.centerY() - (baseSize * 0.2f);
        float right = insetBounds.centerX() + (baseSize * 0.2f);
        float bottom = insetBounds.centerY() + (baseSize * 0.4f);
        initPrimaryGradient(left, top, right, bottom, 0.0f, 1.0f);

        paint.setColor(Color.parseColor("#" + accentHex));
        drawDashedArc(canvas);

        paint.setShader(gradient);
        drawArc(canvas);

        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + accentHex));
        drawDashedArc(canvas);

        paint.setColor(Color.parseColor("#" + accentColor));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(baseSize * 0.04f);
        drawArc(canvas);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        this.centerX2 = insetBounds.centerX();
        this.alphaScale = insetBounds.centerY();
        drawDashedArc(canvas);
        paint.setColor(Color.parseColor("#" + accentHex));
        drawArc(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        this.setColorAndAngle(34, 90);
    }
}
