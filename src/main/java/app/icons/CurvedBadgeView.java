/*
 * Draws a badge icon: a rounded outline with two small rounded tabs above its top edge, plus three
 * leaf shapes inside. Every shape is laid out around centerX2 and alphaScale, which serves as the
 * centre's y, in units of accentX. Those fields are read at each step, so a caller must set all
 * three before calling drawOuterCurve or any leaf method. The leaf methods append to the shared
 * path without resetting it, and no shape method touches the paint. Each draw pass therefore picks
 * style, colour and shader itself and decides when to reset the path.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.CanvasHelper;
import app.config.ThemeCatalogBase;
import com.google.android.gms.internal.ads.DrawSteps;
import geometry.PathHelper;
import ui.icon.ShapeView;

public final class CurvedBadgeView extends ShapeView {

    public CurvedBadgeView(Context context, ThemeCatalogBase themeCatalog) {
        super(context, themeCatalog);
        // drawOuterCurve writes both tab ovals into innerBounds on every call, so it needs a RectF
        // here before the first draw.
        innerBounds = new RectF();
    }

    /**
     * Resets the path and traces one closed outline. It goes along the bottom towards the right,
     * up the right side at centerX2 + 0.985*accentX with quadratic corners, and left along the top
     * past the two tab arcs. It then comes down the left side to the start. With accentX 50 and
     * centre (50,50), the right side runs at x = 99.25 and the top corners end at y = 17.5.
     */
    public final void drawOuterCurve(Canvas canvas) {
        Path tempPath = path;
        tempPath.reset();
        // The centre and scale are copied into locals just before each step. Nothing in this
        // method changes them, so every point shares one centre and one scale.
        float centerX2 = this.centerX2;
        float accentMetric = this.accentX;
        PathHelper.moveToEdge(accentMetric, 0.95F, alphaScale, tempPath, centerX2 - accentMetric * 0.6F);
        float centerX3 = this.centerX2;
        float accentMetric2 = this.accentX;
        PathHelper.lineToRightEdge(accentMetric2, 0.95F, alphaScale, tempPath, centerX3 + accentMetric2 * 0.6F);
        float centerX4 = this.centerX2;
        float accentMetric3 = this.accentX;
        float alphaScale2 = this.alphaScale;
        tempPath.quadTo(centerX4 + accentMetric3 * 0.985F, alphaScale2 + accentMetric3 * 0.925F,
                centerX4 + accentMetric3 * 0.985F, alphaScale2 + accentMetric3 * 0.55F);
        float centerX6 = this.centerX2;
        float accentMetric4 = this.accentX;
        PathHelper.lineToEdge(accentMetric4, 0.35F, alphaScale, tempPath, centerX6 + accentMetric4 * 0.985F);
        float centerX7 = this.centerX2;
        float accentMetric5 = this.accentX;
        float alphaScale3 = this.alphaScale;
        tempPath.quadTo(centerX7 + accentMetric5 * 0.985F, alphaScale3 - accentMetric5 * 0.65F,
                centerX7 + accentMetric5 * 0.6F, alphaScale3 - accentMetric5 * 0.65F);
        float centerX8 = this.centerX2;
        float accentMetric6 = this.accentX;
        PathHelper.lineToEdge(accentMetric6, 0.65F, alphaScale, tempPath, centerX8 + accentMetric6 * 0.325F);
        float centerX9 = this.centerX2;
        float accentMetric7 = this.accentX;
        PathHelper.lineToEdge(accentMetric7, 0.855F, alphaScale, tempPath, centerX9 + accentMetric7 * 0.435F);
        // The right tab's oval spans 0.075*accentX left and 0.08*accentX right of centerX2 +
        // 0.35*accentX. It spans 0.075*accentX above and below alphaScale - 0.865*accentX. With
        // accentX 50 and centre (50,50), that is (63.75,3)-(71.5,10.5). A negative sweep runs
        // counter-clockwise on screen, so the arc from 0 to -125 degrees passes over the oval's
        // top.
        RectF tempRect = innerBounds;
        float centerX10 = this.centerX2;
        float accentMetric8 = this.accentX;
        float alphaScale4 = this.alphaScale;
        tempRect.set(centerX10 + accentMetric8 * 0.35F - accentMetric8 * 0.075F, alphaScale4 - accentMetric8 * 0.865F - accentMetric8 * 0.075F,
                centerX10 + accentMetric8 * 0.35F + accentMetric8 * 0.08F, alphaScale4 - accentMetric8 * 0.865F + accentMetric8 * 0.075F);
        tempPath.arcTo(tempRect, 0.0F, -125.0F);
        float centerX12 = this.centerX2;
        float accentMetric9 = this.accentX;
        PathHelper.lineToEdge(accentMetric9, 0.65F, alphaScale, tempPath, centerX12 + accentMetric9 * 0.135F);
        float centerX13 = this.centerX2;
        float accentMetric10 = this.accentX;
        PathHelper.lineToEdge(accentMetric10, 0.65F, alphaScale, tempPath, centerX13 - accentMetric10 * 0.135F);
        float centerX14 = this.centerX2;
        float accentMetric11 = this.accentX;
        PathHelper.lineToEdge(accentMetric11, 0.895F, alphaScale, tempPath, centerX14 - accentMetric11 * 0.3F);
        RectF tempRect2 = innerBounds;
        float centerX15 = this.centerX2;
        float accentMetric12 = this.accentX;
        float alphaScale5 = this.alphaScale;
        tempRect2.set(centerX15 - accentMetric12 * 0.365F - accentMetric12 * 0.075F, alphaScale5 - accentMetric12 * 0.865F - accentMetric12 * 0.075F,
                centerX15 - accentMetric12 * 0.365F + accentMetric12 * 0.075F, alphaScale5 - accentMetric12 * 0.865F + accentMetric12 * 0.075F);
        // The left tab uses a square of half-side 0.075*accentX centred at centerX2 -
        // 0.365*accentX. Its arc runs 180 degrees counter-clockwise from 330 to 150, again over
        // the top, joined to the previous point by a straight line.
        tempPath.arcTo(tempRect2, 330.0F, -180.0F);
        float centerX16 = this.centerX2;
        float accentMetric13 = this.accentX;
        PathHelper.lineToEdge(accentMetric13, 0.65F, alphaScale, tempPath, centerX16 - accentMetric13 * 0.325F);
        float centerX17 = this.centerX2;
        float accentMetric14 = this.accentX;
        PathHelper.lineToEdge(accentMetric14, 0.65F, alphaScale, tempPath, centerX17 - accentMetric14 * 0.6F);
        float centerX18 = this.centerX2;
        float accentMetric15 = this.accentX;
        float alphaScale6 = this.alphaScale;
        tempPath.quadTo(centerX18 - accentMetric15 * 0.985F, alphaScale6 - accentMetric15 * 0.65F,
                centerX18 - accentMetric15 * 0.985F, alphaScale6 - accentMetric15 * 0.35F);
        float centerX20 = this.centerX2;
        float accentMetric16 = this.accentX;
        PathHelper.lineToRightEdge(accentMetric16, 0.55F, alphaScale, tempPath, centerX20 - accentMetric16 * 0.985F);
        float centerX21 = this.centerX2;
        float accentMetric17 = this.accentX;
        float alphaScale7 = this.alphaScale;
        tempPath.quadTo(centerX21 - accentMetric17 * 0.985F, alphaScale7 + accentMetric17 * 0.925F,
                centerX21 - accentMetric17 * 0.6F, alphaScale7 + accentMetric17 * 0.95F);
        // close() adds the last segment from the final curve's end at centerX2 - 0.6*accentX back
        // to the starting point.
        tempPath.close();
        canvas.drawPath(tempPath, paint);
    }

    /**
     * This leaf lies left of centerX2. It starts near x = centerX2 - 0.65*accentX and curves
     * through points 0.225 to 0.7 accentX left of centre, within about 0.155*accentX above or
     * below alphaScale. It appends to path without a reset, so a caller resets first when the leaf
     * must be drawn on its own.
     */
    public final void drawLowerLeaf(Canvas canvas) {
        Path tempPath = path;
        float centerX2 = this.centerX2;
        float accentMetric = this.accentX;
        PathHelper.moveToEdge(accentMetric, 0.02F, alphaScale, tempPath, centerX2 - accentMetric * 0.65F);
        float centerX3 = this.centerX2;
        float accentMetric2 = this.accentX;
        float alphaScale2 = this.alphaScale;
        tempPath.quadTo(centerX3 - accentMetric2 * 0.445F, alphaScale2 - accentMetric2 * 0.095F,
                centerX3 - accentMetric2 * 0.245F, alphaScale2 - accentMetric2 * 0.125F);
        float centerX4 = this.centerX2;
        float accentMetric3 = this.accentX;
        float alphaScale3 = this.alphaScale;
        tempPath.quadTo(centerX4 - accentMetric3 * 0.155F, alphaScale3 - accentMetric3 * 0.075F,
                centerX4 - accentMetric3 * 0.225F, alphaScale3 + accentMetric3 * 0.025F);
        float centerX6 = this.centerX2;
        float accentMetric4 = this.accentX;
        float alphaScale4 = this.alphaScale;
        tempPath.quadTo(centerX6 - accentMetric4 * 0.445F, alphaScale4 + accentMetric4 * 0.095F,
                centerX6 - accentMetric4 * 0.6F, alphaScale4 + accentMetric4 * 0.155F);
        float centerX7 = this.centerX2;
        float accentMetric5 = this.accentX;
        float alphaScale5 = this.alphaScale;
        tempPath.quadTo(centerX7 - accentMetric5 * 0.7F, alphaScale5 + accentMetric5 * 0.105F,
                centerX7 - accentMetric5 * 0.65F, alphaScale5 + accentMetric5 * 0.02F);
        tempPath.close();
        canvas.drawPath(tempPath, paint);
    }

    /**
     * Forms a small shape below the centre that is mirror-symmetric about centerX2 in every point
     * it uses. Its endpoints lie between alphaScale + 0.275*accentX and + 0.375*accentX, with a
     * notch whose control point rises to alphaScale + 0.2*accentX. With accentX 50 and alphaScale
     * 50, the lowest endpoint is at y = 68.75.
     */
    public final void drawMiddleLeaf(Canvas canvas) {
        Path tempPath = path;
        float centerX2 = this.centerX2;
        float accentMetric = this.accentX;
        PathHelper.moveToEdge(accentMetric, 0.275F, alphaScale, tempPath, centerX2 - accentMetric * 0.25F);
        float centerX3 = this.centerX2;
        float accentMetric2 = this.accentX;
        float alphaScale2 = this.alphaScale;
        tempPath.quadTo(centerX3 - accentMetric2 * 0.15F, alphaScale2 + accentMetric2 * 0.46F,
                centerX3 - accentMetric2 * 0.05F, alphaScale2 + accentMetric2 * 0.3F);
        float centerX4 = this.centerX2;
        float alphaScale3 = this.alphaScale;
        float accentMetric3 = this.accentX;
        tempPath.quadTo(centerX4, alphaScale3 + accentMetric3 * 0.2F,
                centerX4 + accentMetric3 * 0.05F, alphaScale3 + accentMetric3 * 0.3F);
        float centerX6 = this.centerX2;
        float accentMetric4 = this.accentX;
        float alphaScale4 = this.alphaScale;
        tempPath.quadTo(centerX6 + accentMetric4 * 0.15F, alphaScale4 + accentMetric4 * 0.46F,
                centerX6 + accentMetric4 * 0.25F, alphaScale4 + accentMetric4 * 0.275F);
        float centerX7 = this.centerX2;
        float accentMetric5 = this.accentX;
        float alphaScale5 = this.alphaScale;
        tempPath.quadTo(centerX7 + accentMetric5 * 0.285F, alphaScale5 + accentMetric5 * 0.2F,
                centerX7 + accentMetric5 * 0.32F, alphaScale5 + accentMetric5 * 0.275F);
        float centerX9 = this.centerX2;
        float accentMetric6 = this.accentX;
        float alphaScale6 = this.alphaScale;
        tempPath.quadTo(centerX9 + accentMetric6 * 0.2F, alphaScale6 + accentMetric6 * 0.55F,
                centerX9, alphaScale6 + accentMetric6 * 0.375F);
        float centerX10 = this.centerX2;
        float accentMetric7 = this.accentX;
        float alphaScale7 = this.alphaScale;
        tempPath.quadTo(centerX10 - accentMetric7 * 0.2F, alphaScale7 + accentMetric7 * 0.55F,
                centerX10 - accentMetric7 * 0.32F, alphaScale7 + accentMetric7 * 0.275F);
        float centerX11 = this.centerX2;
        float accentMetric8 = this.accentX;
        float alphaScale8 = this.alphaScale;
        tempPath.quadTo(centerX11 - accentMetric8 * 0.285F, alphaScale8 + accentMetric8 * 0.2F,
                centerX11 - accentMetric8 * 0.25F, alphaScale8 + accentMetric8 * 0.275F);
        tempPath.close();
        canvas.drawPath(tempPath, paint);
    }

    /**
     * Mirror image of drawLowerLeaf about centerX2: every x offset has its sign flipped and every
     * y offset is kept, so the two leaves sit level on either side.
     */
    public final void drawUpperLeaf(Canvas canvas) {
        Path tempPath = path;
        float centerX2 = this.centerX2;
        float accentMetric = this.accentX;
        PathHelper.moveToEdge(accentMetric, 0.02F, alphaScale, tempPath, centerX2 + accentMetric * 0.65F);
        float centerX3 = this.centerX2;
        float accentMetric2 = this.accentX;
        float alphaScale2 = this.alphaScale;
        tempPath.quadTo(centerX3 + accentMetric2 * 0.445F, alphaScale2 - accentMetric2 * 0.095F,
                centerX3 + accentMetric2 * 0.245F, alphaScale2 - accentMetric2 * 0.125F);
        float centerX4 = this.centerX2;
        float accentMetric3 = this.accentX;
        float alphaScale3 = this.alphaScale;
        tempPath.quadTo(centerX4 + accentMetric3 * 0.155F, alphaScale3 - accentMetric3 * 0.075F,
                centerX4 + accentMetric3 * 0.225F, alphaScale3 + accentMetric3 * 0.025F);
        float centerX6 = this.centerX2;
        float accentMetric4 = this.accentX;
        float alphaScale4 = this.alphaScale;
        tempPath.quadTo(centerX6 + accentMetric4 * 0.445F, alphaScale4 + accentMetric4 * 0.095F,
                centerX6 + accentMetric4 * 0.6F, alphaScale4 + accentMetric4 * 0.155F);
        float centerX7 = this.centerX2;
        float accentMetric5 = this.accentX;
        float alphaScale5 = this.alphaScale;
        tempPath.quadTo(centerX7 + accentMetric5 * 0.7F, alphaScale5 + accentMetric5 * 0.105F,
                centerX7 + accentMetric5 * 0.65F, alphaScale5 + accentMetric5 * 0.02F);
        tempPath.close();
        canvas.drawPath(tempPath, paint);
    }

    /**
     * The gradient runs diagonally from the top of insetBounds at centre minus baseSize/2 to its
     * bottom at centre plus baseSize/2. The outline is filled with the flat accentHex colour
     * before the shader is set, so only the leaves drawn over it use the gradient. accentHex must
     * be hex digits without '#', or Color.parseColor throws IllegalArgumentException.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF tempRect = insetBounds;
        float layoutCenterX = tempRect.centerX();
        float gradientWidth = baseSize * 0.5F;
        float gradientHeight = tempRect.top;
        initPrimaryGradient(layoutCenterX - gradientWidth, gradientHeight,
                layoutCenterX + gradientWidth, tempRect.bottom, 0.25F, 0.75F);
        centerX2 = tempRect.centerX();
        alphaScale = tempRect.centerY();
        accentX = baseSize * 0.5F;
        Paint tempPaint = paint;
        tempPaint.setStyle(Paint.Style.FILL);
        tempPaint.setStrokeWidth(baseSize / 250.0F);
        int parsedColor = Color.parseColor('#' + accentHex);
        tempPaint.setColor(parsedColor);
        drawOuterCurve(canvas);
        tempPaint.setShader(gradient);
        Path tempPath = path;
        // The leaf methods don't reset path, so the reset before each one keeps the outline and
        // earlier leaves from being filled again with the gradient.
        tempPath.reset();
        drawLowerLeaf(canvas);
        tempPath.reset();
        drawUpperLeaf(canvas);
        tempPath.reset();
        drawMiddleLeaf(canvas);
        // Paint.reset() drops the shader, style and anti-alias flag, so anti-aliasing is switched
        // back on for the next pass.
        tempPaint.reset();
        tempPaint.setAntiAlias(true);
    }

    /**
     * Draws on bounds first passed to inflateBounds with minus 2% of their width. It redraws the
     * outline, but the top is a straight run from centerX2 + 0.325*accentX to - 0.325*accentX with
     * no tabs. Two short strokes from 0.4 to 0.225 accentX either side of centre are drawn next.
     * Then the lower half of the middle leaf is drawn and the two side leaves are filled.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        RectF tempRect = insetBounds;
        inflateBounds(-tempRect.width() * 0.02F);
        this.centerX2 = tempRect.centerX();
        this.alphaScale = tempRect.centerY();
        accentX = baseSize * 0.5F;
        Paint tempPaint = paint;
        DrawSteps.appendHexAndSetColor(DrawSteps.setStyleAndStartColor(tempPaint, Paint.Style.STROKE, "#"), accentHex, tempPaint);
        Path tempPath = path;
        tempPath.reset();
        float centerX3 = this.centerX2;
        float accentMetric2 = this.accentX;
        PathHelper.moveToEdge(accentMetric2, 0.95F, alphaScale, tempPath, centerX3 - accentMetric2 * 0.6F);
        float centerX4 = this.centerX2;
        float accentMetric3 = this.accentX;
        PathHelper.lineToRightEdge(accentMetric3, 0.95F, alphaScale, tempPath, centerX4 + accentMetric3 * 0.6F);
        float centerX5 = this.centerX2;
        float curveMetric = this.accentX;
        float curveStartX = centerX5 + curveMetric * 0.985F;
        float alphaScale3 = this.alphaScale;
        tempPath.quadTo(curveStartX, alphaScale3 + curveMetric * 0.925F,
                curveStartX, alphaScale3 + curveMetric * 0.55F);
        float centerX6 = this.centerX2;
        float accentMetric4 = this.accentX;
        PathHelper.lineToEdge(accentMetric4, 0.35F, alphaScale, tempPath, centerX6 + accentMetric4 * 0.985F);
        float centerX7 = this.centerX2;
        float accentMetric5 = this.accentX;
        float alphaScale4 = this.alphaScale;
        tempPath.quadTo(centerX7 + accentMetric5 * 0.985F, alphaScale4 - accentMetric5 * 0.65F,
                centerX7 + accentMetric5 * 0.6F, alphaScale4 - accentMetric5 * 0.65F);
        float centerX8 = this.centerX2;
        float accentMetric6 = this.accentX;
        PathHelper.lineToEdge(accentMetric6, 0.65F, alphaScale, tempPath, centerX8 + accentMetric6 * 0.325F);
        float centerX9 = this.centerX2;
        float accentMetric7 = this.accentX;
        PathHelper.lineToEdge(accentMetric7, 0.65F, alphaScale, tempPath, centerX9 - accentMetric7 * 0.325F);
        float centerX10 = this.centerX2;
        float accentMetric8 = this.accentX;
        PathHelper.lineToEdge(accentMetric8, 0.65F, alphaScale, tempPath, centerX10 - accentMetric8 * 0.6F);
        float centerX11 = this.centerX2;
        float accentMetric9 = this.accentX;
        float alphaScale5 = this.alphaScale;
        tempPath.quadTo(centerX11 - accentMetric9 * 0.985F, alphaScale5 - accentMetric9 * 0.65F,
                centerX11 - accentMetric9 * 0.985F, alphaScale5 - accentMetric9 * 0.35F);
        float centerX13 = this.centerX2;
        float accentMetric10 = this.accentX;
        PathHelper.lineToRightEdge(accentMetric10, 0.55F, alphaScale, tempPath, centerX13 - accentMetric10 * 0.985F);
        float centerX14 = this.centerX2;
        float accentMetric11 = this.accentX;
        float alphaScale6 = this.alphaScale;
        tempPath.quadTo(centerX14 - accentMetric11 * 0.985F, alphaScale6 + accentMetric11 * 0.925F,
                centerX14 - accentMetric11 * 0.6F, alphaScale6 + accentMetric11 * 0.95F);
        tempPath.close();
        canvas.drawPath(tempPath, tempPaint);
        // Round caps matter from here on, because the next strokes are short open segments whose
        // ends show.
        tempPaint.setStrokeCap(Paint.Cap.ROUND);
        tempPath.reset();
        float centerX15 = this.centerX2;
        float accentMetric12 = this.accentX;
        PathHelper.lineToCenter(accentMetric12, 0.935F, alphaScale, tempPath, centerX15 - accentMetric12 * 0.4F);
        float centerX16 = this.centerX2;
        float accentMetric13 = this.accentX;
        PathHelper.lineToEdge(accentMetric13, 0.65F, alphaScale, tempPath, centerX16 - accentMetric13 * 0.225F);
        canvas.drawPath(tempPath, tempPaint);
        tempPath.reset();
        float centerX17 = this.centerX2;
        float accentMetric14 = this.accentX;
        PathHelper.lineToCenter(accentMetric14, 0.935F, alphaScale, tempPath, centerX17 + accentMetric14 * 0.4F);
        float centerX18 = this.centerX2;
        float accentMetric15 = this.accentX;
        PathHelper.lineToEdge(accentMetric15, 0.65F, alphaScale, tempPath, centerX18 + accentMetric15 * 0.225F);
        // The fully qualified app.config.PathHelper is a separate class from the imported
        // geometry.PathHelper. accentHexValue holds accentColor, not accentHex, and is reused
        // below for the leaf fill.
        StringBuilder accentColorBuilder = app.config.PathHelper.drawAndBeginColor(canvas, tempPath, tempPaint, "#");
        String accentHexValue = accentColor;
        app.config.PathHelper.applyColorAndReset(accentColorBuilder, accentHexValue, tempPaint, tempPath);
        float centerX19 = this.centerX2;
        float accentMetric16 = this.accentX;
        // Traces the lower half of the middle leaf, from centerX2 + 0.32*accentX down to
        // 0.375*accentX below centre and back up to - 0.32*accentX. It reuses the control points
        // of drawMiddleLeaf's last two curves.
        PathHelper.moveToEdge(accentMetric16, 0.275F, alphaScale, tempPath, centerX19 + accentMetric16 * 0.32F);
        float centerX20 = this.centerX2;
        float accentMetric17 = this.accentX;
        float alphaScale7 = this.alphaScale;
        tempPath.quadTo(centerX20 + accentMetric17 * 0.2F, alphaScale7 + accentMetric17 * 0.55F,
                centerX20, alphaScale7 + accentMetric17 * 0.375F);
        float centerX21 = this.centerX2;
        float accentMetric18 = this.accentX;
        float alphaScale8 = this.alphaScale;
        tempPath.quadTo(centerX21 - accentMetric18 * 0.2F, alphaScale8 + accentMetric18 * 0.55F,
                centerX21 - accentMetric18 * 0.32F, alphaScale8 + accentMetric18 * 0.275F);
        app.config.PathHelper.drawPath(canvas, tempPath, tempPaint, true);
        // FILL plus a reset before each leaf makes the side leaves solid shapes in accentColor.
        // That colour also goes through Color.parseColor, so it must be '#'-less hex.
        tempPaint.setStyle(Paint.Style.FILL);
        tempPath.reset();
        int parsedAccent = Color.parseColor('#' + accentHexValue);
        tempPaint.setColor(parsedAccent);
        drawLowerLeaf(canvas);
        tempPath.reset();
        drawUpperLeaf(canvas);
    }

    /**
     * Everything uses the accentHex colour. The outline and side leaves are stroked at
     * baseSize/250, which is 0.4 px for baseSize 100, and then the middle leaf is filled. No reset
     * separates these calls, so each drawPath receives the path built up so far. The EVEN_ODD fill
     * type set before the fill stays on the shared path afterwards, because Path.reset() leaves
     * the fill type unchanged.
     */
    @Override
    public final void drawHighlight(Canvas canvas) {
        Paint tempPaint = paint;
        DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, tempPaint);
        RectF tempRect = insetBounds;
        centerX2 = tempRect.centerX();
        alphaScale = tempRect.centerY();
        float baseMetric = baseSize;
        float accentMetric2 = baseMetric * 0.5F;
        float strokeWidth = baseMetric / 250.0F;
        accentX = accentMetric2;
        tempPaint.setStrokeWidth(strokeWidth);
        tempPaint.setStyle(Paint.Style.STROKE);
        drawOuterCurve(canvas);
        drawLowerLeaf(canvas);
        drawUpperLeaf(canvas);
        tempPaint.setStyle(Paint.Style.FILL);
        Path tempPath = path;
        tempPath.setFillType(Path.FillType.EVEN_ODD);
        drawMiddleLeaf(canvas);
    }

    /**
     * super.onDraw runs first, so the icon is painted over whatever the base view draws.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(13, 45);
    }
}
