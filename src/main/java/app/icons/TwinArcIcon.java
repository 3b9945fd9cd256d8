/*
 * Draws an icon made of one outlined shape below the centre of insetBounds and one above it,
 * joined by a horizontal bar, using the Paint and Path held by ShapeView. drawTopStroke,
 * drawBottomStroke and drawCrossBar read centerX2, alphaScale and accentX but never set them, so
 * each caller assigns those fields first. drawHighlight and drawOverlay share that geometry with
 * different paint setups. drawForeground draws separate shapes placed from the top-left of
 * insetBounds and sized directly by baseSize, reusing accentX as a small corner unit.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.PathUtils;
import app.config.ThemeCatalogBase;
import com.google.android.gms.internal.ads.DrawSteps;
import drawing.PathHelper;
import ui.icon.ShapeView;

public final class TwinArcIcon extends ShapeView {

    public TwinArcIcon(Context context, ThemeCatalogBase catalog) {
        super(context, catalog);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Only the fixed pair 8 and 90 reaches the base class; the canvas is unused.
        setColorAndAngle(8, 90);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        RectF catalog = this.insetBounds;

        centerX2 = catalog.centerX();
        alphaScale = catalog.centerY();
        accentX = baseSize * 0.5F;
        // The two shapes use whatever stroke width and cap the paint already holds. The width of
        // baseSize/23 and the round cap are set only afterwards, for the bar, and they stay on the
        // paint when this method returns.
        drawTopStroke(canvas);
        drawBottomStroke(canvas);

        Paint paint2 = this.paint;
        paint2.setStrokeWidth(baseSize / 23.0F);
        paint2.setStrokeCap(Paint.Cap.ROUND);
        drawCrossBar(canvas);
    }

    /**
     * The explicit curves of this shape lie below the centre, at positive y offsets up to 0.95
     * accentX, and span x from -0.968 to 0.968 accentX. It finishes with an addArcStep call at x =
     * cx - 0.94 accentX.
     */
    public final void drawTopStroke(Canvas c) {
        Path p = this.path;
        p.reset();

        float cx = this.centerX2;
        float ax = accentX;
        PathHelper.addPointAbove(ax, 0.23F, this.alphaScale, p, cx - (ax * 0.968F));

        cx = this.centerX2;
        ax = accentX;
        PathHelper.addPointBelow(ax, 0.73F, this.alphaScale, p, cx - (ax * 0.968F));

        cx = this.centerX2;
        ax = accentX;
        float ay = this.alphaScale;
        p.quadTo(cx - (ax * 0.95F), ay + (ax * 0.925F), cx - (ax * 0.75F), ay + (ax * 0.95F));

        cx = this.centerX2;
        ax = accentX;
        PathHelper.addPointBelow(ax, 0.95F, this.alphaScale, p, cx + (ax * 0.75F));

        cx = this.centerX2;
        ax = accentX;
        ay = this.alphaScale;
        p.quadTo(cx + (ax * 0.95F), ay + (ax * 0.925F), cx + (ax * 0.968F), ay + (ax * 0.73F));

        cx = this.centerX2;
        ax = accentX;
        PathHelper.addPointRight(ax, 0.23F, this.alphaScale, p, cx + (ax * 0.968F));

        cx = this.centerX2;
        ax = accentX;
        PathHelper.addPointRight(ax, 0.215F, this.alphaScale, p, cx + (ax * 0.94F));

        cx = this.centerX2;
        ax = accentX;
        PathUtils.addArcStep(ax, 0.215F, this.alphaScale, p, cx - (ax * 0.94F));

        c.drawPath(p, this.paint);
    }

    public final void drawCrossBar(Canvas c) {
        float cx = this.centerX2;
        float ax = accentX;
        float ay = this.alphaScale;
        // Draws one horizontal line at cy - 0.345 accentX spanning ±0.92 accentX. At baseSize 100
        // (accentX 50), it runs from cx-46 to cx+46, 17.25 above the centre.
        c.drawLine(cx - (ax * 0.92F), ay - (ax * 0.345F), cx + (ax * 0.92F), ay - (ax * 0.345F), this.paint);
    }

    /**
     * The curves of this shape lie above the centre. Its upper edge sits near -0.95 accentX left
     * of centre, curves down through x = -0.215 accentX, and stays at -0.735 accentX from about
     * the centre to x = 0.75 accentX.
     */
    public final void drawBottomStroke(Canvas c) {
        Path p = this.path;
        p.reset();

        float cx = this.centerX2;
        float ax = accentX;
        PathHelper.addPointAbove(ax, 0.458F, this.alphaScale, p, cx - (ax * 0.968F));

        cx = this.centerX2;
        ax = accentX;
        PathHelper.addPointRight(ax, 0.73F, this.alphaScale, p, cx - (ax * 0.968F));

        cx = this.centerX2;
        ax = accentX;
        float ay = this.alphaScale;
        p.quadTo(cx - (ax * 0.95F), ay - (ax * 0.925F), cx - (ax * 0.75F), ay - (ax * 0.95F));

        cx = this.centerX2;
        ax = accentX;
        PathHelper.addPointRight(ax, 0.95F, this.alphaScale, p, cx - (ax * 0.5F));

        cx = this.centerX2;
        ax = accentX;
        ay = this.alphaScale;
        p.quadTo(cx - (ax * 0.305F), ay - (ax * 0.968F), cx - (ax * 0.215F), ay - (ax * 0.85F));

        cx = this.centerX2;
        ax = accentX;
        PathHelper.addPointRight(ax, 0.78F, this.alphaScale, p, cx - (ax * 0.16F));

        cx = this.centerX2;
        ax = accentX;
        ay = this.alphaScale;
        p.quadTo(cx - (ax * 0.115F), ay - (ax * 0.725F), cx - (ax * 0.008F), ay - (ax * 0.735F));

        cx = this.centerX2;
        ax = accentX;
        PathHelper.addPointRight(ax, 0.735F, this.alphaScale, p, cx + (ax * 0.75F));

        cx = this.centerX2;
        ax = accentX;
        ay = this.alphaScale;
        p.quadTo(cx + (ax * 0.95F), ay - (ax * 0.715F), cx + (ax * 0.968F), ay - (ax * 0.458F));

        cx = this.centerX2;
        ax = accentX;
        PathHelper.addPointRight(ax, 0.475F, this.alphaScale, p, cx + (ax * 0.94F));

        cx = this.centerX2;
        ax = accentX;
        PathUtils.addArcStep(ax, 0.475F, this.alphaScale, p, cx - (ax * 0.94F));

        c.drawPath(p, this.paint);
    }

    @Override
    public final void drawOverlay(Canvas c) {
        RectF catalog = this.insetBounds;

        // The primary gradient runs right to left across the full width, from cx+0.5b to cx-0.5b,
        // and the secondary gradient runs left to right, so their stops go in opposite directions.
        float cx = catalog.centerX() + (baseSize * 0.5F);
        float cy = catalog.centerY();

        float startX = catalog.centerX() - (baseSize * 0.5F);
        float startY = catalog.centerY();

        initPrimaryGradient(cx, cy, startX, startY, 0.0F, 1.0F);

        startX = catalog.centerX() - (baseSize * 0.5F);
        startY = catalog.centerY();

        cx = catalog.centerX() + (baseSize * 0.5F);
        cy = catalog.centerY();

        initSecondaryGradient(startX, startY, cx, cy, 0.0F, 1.0F);

        Paint paint2 = this.paint;
        // centerX2 comes from PathHelper.centerFromLabel, which also receives the paint and
        // accentHex, instead of from insetBounds as in drawHighlight.
        centerX2 = PathHelper.centerFromLabel(new StringBuilder("#"), accentHex, paint2, catalog);
        alphaScale = catalog.centerY();
        accentX = baseSize * 0.5F;

        // The top shape is drawn before any shader is set here, with the paint as centerFromLabel
        // leaves it. The bottom shape then takes the primary gradient and the bar takes the
        // secondary one.
        drawTopStroke(c);

        paint2.setShader(gradient);
        drawBottomStroke(c);

        paint2.setShader(secondaryGradient);
        paint2.setStrokeWidth(baseSize / 23.0F);
        paint2.setStrokeCap(Paint.Cap.ROUND);
        drawCrossBar(c);

        // Resetting clears the shaders, width and cap so they do not carry into the next phase;
        // anti-aliasing is turned back on after the reset.
        paint2.reset();
        paint2.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas c) {
        // Here accentX is a corner unit of 0.01 baseSize rather than a half-size. At baseSize 100,
        // each rQuadTo(0, 9ax, 9ax, 9ax) rounds a corner 9 pixels across.
        accentX = this.baseSize * 0.01F;

        Paint paint2 = this.paint;
        DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint2);
        paint2.setStrokeCap(Paint.Cap.ROUND);
        paint2.setStrokeJoin(Paint.Join.ROUND);

        Path path2 = this.path;
        path2.reset();

        RectF catalog = this.insetBounds;
        float cx = catalog.left + (baseSize * 0.0F);
        // Every move after this call is relative (rLineTo/rQuadTo), so the whole outline shifts
        // with this starting position at insetBounds.left.
        PathHelper.addPointLeft(baseSize, 0.5F, catalog.top, path2, cx);

        path2.rLineTo(0.0F, baseSize * 0.373F);

        float ax = accentX;
        path2.rQuadTo(0.0F, ax * 9.0F, ax * 9.0F, ax * 9.0F);

        path2.rLineTo(baseSize * 0.813F, 0.0F);

        ax = accentX;
        path2.rQuadTo(ax * 9.0F, 0.0F, ax * 9.0F, -ax * 9.0F);

        path2.rLineTo(0.0F, -baseSize * 0.45F);

        ax = accentX;
        path2.rQuadTo(0.0F, -ax * 9.0F, -ax * 9.0F, -ax * 9.0F);

        path2.rLineTo(-baseSize * 0.44F, 0.0F);

        ax = accentX;
        // The -3/-12 control point makes a slanted step of 0.12 baseSize up and to the left,
        // instead of a symmetric corner.
        path2.rQuadTo(-ax * 3.0F, -ax * 12.0F, -ax * 12.0F, -ax * 12.0F);

        path2.rLineTo(-baseSize * 0.25F, 0.0F);

        ax = accentX;
        path2.rQuadTo(-ax * 9.0F, 0.0F, -ax * 9.0F, ax * 9.0F);

        // Java evaluates arguments first, so prepareStroke runs with this path and the accentHex
        // paint before the colour switches to accentColor for the shapes below.
        DrawSteps.appendHexAndSetColor(app.config.PathHelper.prepareStroke(path2, c, path2, paint2, "#"), accentColor, paint2);

        // Butt caps leave the open ends of the next outline flat. That outline starts 0.01
        // baseSize inside the right edge, rises 0.06 baseSize, runs left and ends by dropping
        // 0.055 baseSize.
        paint2.setStrokeCap(Paint.Cap.BUTT);
        path2.reset();

        cx = catalog.right - (baseSize * 0.01F);
        PathHelper.addPointLeft(baseSize, 0.3F, catalog.top, path2, cx);
        path2.rLineTo(0.0F, -baseSize * 0.06F);

        ax = accentX;
        path2.rQuadTo(0.0F, -ax * 9.0F, -ax * 9.0F, -ax * 9.0F);

        path2.rLineTo(-baseSize * 0.44F, 0.0F);

        ax = accentX;
        path2.rQuadTo(-ax * 3.0F, -ax * 12.0F, -ax * 12.0F, -ax * 12.0F);

        path2.rLineTo(-baseSize * 0.25F, 0.0F);

        ax = accentX;
        path2.rQuadTo(-ax * 9.0F, 0.0F, -ax * 9.0F, ax * 9.0F);

        path2.rLineTo(0.0F, baseSize * 0.055F);

        c.drawPath(path2, paint2);

        paint2.setStrokeCap(Paint.Cap.ROUND);
        path2.reset();

        // Three pairs of calls each share one fraction (0.532, 0.665 and 0.793, passed with
        // insetBounds.top), and their x spans are 0.375, 0.435 and 0.44 baseSize. Round caps apply
        // to this path, and afterwards the cap goes back to BUTT.
        cx = catalog.left + (baseSize * 0.165F);
        PathHelper.addPointLeft(baseSize, 0.532F, catalog.top, path2, cx);

        cx = catalog.left + (baseSize * 0.54F);
        PathHelper.addPointBelow(baseSize, 0.532F, catalog.top, path2, cx);

        cx = catalog.left + (baseSize * 0.235F);
        PathHelper.addPointLeft(baseSize, 0.665F, catalog.top, path2, cx);

        cx = catalog.left + (baseSize * 0.67F);
        PathHelper.addPointBelow(baseSize, 0.665F, catalog.top, path2, cx);

        cx = catalog.left + (baseSize * 0.355F);
        PathHelper.addPointLeft(baseSize, 0.793F, catalog.top, path2, cx);

        cx = catalog.left + (baseSize * 0.795F);
        PathHelper.addPointBelow(baseSize, 0.793F, catalog.top, path2, cx);

        c.drawPath(path2, paint2);
        paint2.setStrokeCap(Paint.Cap.BUTT);
    }

    @Override
    public final void onDraw(Canvas c) {
        // The base class draws first and drawIcon second, so the icon is painted over whatever
        // ShapeView.onDraw produced.
        super.onDraw(c);
        drawIcon(c);
    }
}
