/*
 * Draws an icon made of an outlined box holding two small cut-out shapes, plus three curved detail
 * shapes above it, in three colour variants. Each public draw method first stores the centre in
 * centerX2 and alphaScale and half of baseSize in accentX. drawStrokeOutline and drawDetailFill
 * read those fields, so they must be set before either is called. drawOverlay strokes the outline
 * and fills the details with a horizontal gradient. drawForeground and drawHighlight use flat
 * colours instead, and drawHighlight paints the details before the outline.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.ThemeCatalogBase;
import geometry.PathHelper;
import ui.icon.ShapeView;

public final class OutlineShapeIcon extends ShapeView {

    public OutlineShapeIcon(Context context, ThemeCatalogBase catalog) {
        super(context, catalog);
        // drawDetailFill reuses this single oval rectangle for every arc it adds.
        innerBounds = new RectF();
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(37, 180);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // The gradient runs horizontally across 0.4 baseSize centred on the icon, e.g. x 80..120
        // for a centre of 100 and baseSize 100.
        initPrimaryGradient(
                insetBounds.centerX() - baseSize * 0.2f, insetBounds.centerY(),
                insetBounds.centerX() + baseSize * 0.2f, insetBounds.centerY(),
                0.2f, 0.8f);
        centerX2 = insetBounds.centerX();
        alphaScale = insetBounds.centerY();
        accentX = baseSize * 0.5f;

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#" + accentHex));
        drawStrokeOutline(canvas);

        // The detail shapes are painted with the gradient after the outline, so they sit on top of
        // it.
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(gradient);
        drawDetailFill(canvas);

        // The reset removes the gradient shader, so later draws on this paint do not inherit it.
        paint.reset();
        paint.setAntiAlias(true);
    }

    public final void drawStrokeOutline(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        path.reset();

        // The outer box runs down the left side to alphaScale + accentX, across the bottom and up
        // the right side. Its top edge is a quad back to the start point at alphaScale + 0.4
        // accentX.
        PathHelper.moveToFromTop(accentX, 0.400f, alphaScale, path, centerX2 - accentX * 0.995f);
        path.lineTo(centerX2 - accentX * 0.995f, alphaScale + accentX);
        path.lineTo(centerX2 + accentX * 0.995f, alphaScale + accentX);
        PathHelper.lineToFromTop(accentX, 0.400f, alphaScale, path, centerX2 + accentX * 0.995f);
        // The control point lies below the endpoints, so the top edge sags. With alphaScale 100
        // and accentX 50, the endpoints sit at y 120 and the control at 132.5, so the curve's
        // middle falls at y 126.25.
        path.quadTo(centerX2, alphaScale + accentX * 0.650f, centerX2 - accentX * 0.995f, alphaScale + accentX * 0.400f);
        path.close();
        canvas.drawPath(path, paint);

        // The path is not reset after the stroke, so these small contours are added to the box
        // contour still in the path.
        PathHelper.moveToFromTop(accentX, 0.650f, alphaScale, path, centerX2 - accentX * 0.240f);
        PathHelper.lineToFromTop(accentX, 0.650f, alphaScale, path, centerX2 - accentX * 0.040f);
        PathHelper.lineToFromTop(accentX, 0.685f, alphaScale, path, centerX2 - accentX * 0.040f);
        PathHelper.lineToFromTop(accentX, 0.685f, alphaScale, path, centerX2 - accentX * 0.120f);
        PathHelper.lineToFromTop(accentX, 0.885f, alphaScale, path, centerX2 - accentX * 0.120f);
        PathHelper.lineToFromTop(accentX, 0.885f, alphaScale, path, centerX2 - accentX * 0.160f);
        PathHelper.lineToFromTop(accentX, 0.685f, alphaScale, path, centerX2 - accentX * 0.160f);
        app.config.PathHelper.lineToBelowAndClose(accentX, 0.685f, alphaScale, path, centerX2 - accentX * 0.240f);

        // Under EVEN_ODD, any area enclosed by two of the contours is left unfilled. The fill at
        // the end therefore covers the box while the small shapes inside it appear as holes.
        path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);

        PathHelper.moveToFromTop(accentX, 0.650f, alphaScale, path, centerX2 - accentX * 0.010f);
        PathHelper.lineToFromTop(accentX, 0.650f, alphaScale, path, centerX2 + accentX * 0.040f);
        PathHelper.lineToFromTop(accentX, 0.810f, alphaScale, path, centerX2 + accentX * 0.110f);
        PathHelper.lineToFromTop(accentX, 0.650f, alphaScale, path, centerX2 + accentX * 0.190f);
        PathHelper.lineToFromTop(accentX, 0.650f, alphaScale, path, centerX2 + accentX * 0.240f);
        PathHelper.lineToFromTop(accentX, 0.885f, alphaScale, path, centerX2 + accentX * 0.130f);
        app.config.PathHelper.lineToBelowAndClose(accentX, 0.885f, alphaScale, path, centerX2 + accentX * 0.090f);
        // This single fill covers all three contours now in the path.
        canvas.drawPath(path, paint);
    }

    public final void drawDetailFill(Canvas canvas) {
        path.reset();
        innerBounds.set(
                centerX2 - accentX * 0.430f,
                alphaScale - accentX * 0.685f,
                centerX2 + accentX * 0.425f,
                alphaScale + accentX * 0.300f);
        // addArc starts a new contour and sweeps counterclockwise from 335 to 237 degrees. The
        // quad then curves inward, and close returns to the arc start.
        path.addArc(innerBounds, 335, -98);
        path.quadTo(centerX2 + accentX * 0.125f, alphaScale - accentX * 0.595f,
                centerX2 + accentX * 0.125f, alphaScale - accentX * 0.395f);
        path.close();
        canvas.drawPath(path, paint);

        path.reset();
        innerBounds.set(
                centerX2 - accentX * 0.425f,
                alphaScale - accentX * 0.685f,
                centerX2 + accentX * 0.425f,
                alphaScale + accentX * 0.285f);
        // The second oval is slightly shorter; its arc sweeps from 157 back to 55 degrees before
        // the quad turns inward.
        path.addArc(innerBounds, 157, -102);
        path.quadTo(centerX2 - accentX * 0.125f, alphaScale + accentX * 0.195f,
                centerX2 - accentX * 0.125f, alphaScale - accentX * 0.010f);
        PathHelper.closeAndDraw(path, canvas, path, paint);

        // The last contour is a chain of quads that ends exactly at this start point (centerX2 -
        // 0.07 accentX, alphaScale - 0.54 accentX). The closing segment therefore has zero length.
        PathHelper.moveToFromBottom(accentX, 0.540f, alphaScale, path, centerX2 - accentX * 0.070f);
        path.quadTo(centerX2 - accentX * 0.210f, alphaScale - accentX * 0.360f,
                centerX2 + accentX * 0.125f, alphaScale - accentX * 0.270f);
        path.quadTo(centerX2 + accentX * 0.500f, alphaScale - accentX * 0.100f,
                centerX2 + accentX * 0.300f, alphaScale + accentX * 0.155f);
        path.quadTo(centerX2 + accentX * 0.175f, alphaScale + accentX * 0.175f,
                centerX2 + accentX * 0.050f, alphaScale + accentX * 0.130f);
        path.quadTo(centerX2 + accentX * 0.195f, alphaScale + accentX * 0.025f,
                centerX2, alphaScale - accentX * 0.095f);
        path.quadTo(centerX2 - accentX * 0.100f, alphaScale - accentX * 0.140f,
                centerX2 - accentX * 0.135f, alphaScale - accentX * 0.145f);
        path.quadTo(centerX2 - accentX * 0.475f, alphaScale - accentX * 0.300f,
                centerX2 - accentX * 0.325f, alphaScale - accentX * 0.545f);
        path.quadTo(centerX2 - accentX * 0.175f, alphaScale - accentX * 0.590f,
                centerX2 - accentX * 0.070f, alphaScale - accentX * 0.540f);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentColor, paint);
        centerX2 = insetBounds.centerX();
        alphaScale = insetBounds.centerY();
        accentX = baseSize * 0.5f;
        paint.setColor(Color.parseColor(com.google.android.gms.internal.ads.DrawSteps.setStyleAndStartColor(paint, Paint.Style.STROKE, "#")
                .append(accentHex).toString()));
        // The outline is stroked with the colour built from accentHex; the details are then filled
        // with accentColor.
        drawStrokeOutline(canvas);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + accentColor));
        drawDetailFill(canvas);

        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        centerX2 = insetBounds.centerX();
        alphaScale = insetBounds.centerY();
        accentX = baseSize * 0.5f;
        paint.setStyle(Paint.Style.FILL);
        // The width applies when drawStrokeOutline switches the paint to STROKE, e.g. baseSize 500
        // gives a 2 px line. The details are drawn first, so the outline is layered above them.
        paint.setStrokeWidth(baseSize / 250.0f);
        drawDetailFill(canvas);
        drawStrokeOutline(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }
}
