/*
 * Draws a two-part outline icon onto a ShapeView canvas, with every coordinate a fixed fraction of
 * half the base size, measured from a centre point. drawRightPart and drawLeftPart each rebuild
 * the shared path around originX and originY. Each strokes a closed outline, then appends inner
 * subpaths and fills everything under the even-odd rule. drawOverlay, drawForeground and
 * drawHighlight first set originX, originY and accentX and prepare the shared paint, then call the
 * two part methods. The order of those calls matters because each part method leaves the paint
 * style changed.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import shapes.PathSteps;
import ui.icon.ShapeView;

public final class PathIcon extends ShapeView {

    public PathIcon(Context context, ThemeCatalogBase theme) {
        super(context, theme);
    }

    // Right-hand part: offsets are added to originX.
    public final void drawRightPart(Canvas canvas) {
        Paint paint = this.paint;
        // The style is set here so this part does not depend on what an earlier call left behind.
        // reset empties the path, which drawLeftPart also uses.
        paint.setStyle(Paint.Style.STROKE);
        Path path = this.path;
        path.reset();
        // Each x is originX plus a fraction of accentX. With baseSize 200, accentX is 100, so
        // 0.18f places the first point 18 pixels right of originX.
        PathSteps.moveTo(accentX, 0.4f, originY, path, originX + (0.18f * accentX));
        PathSteps.lineUp(accentX, 0.58f, originY, path, originX + (0.355f * accentX));
        PathSteps.lineUp(accentX, 0.445f, originY, path, originX + (0.515f * accentX));
        PathSteps.lineUp(accentX, 0.305f, originY, path, originX + (0.515f * accentX));
        PathSteps.lineUp(accentX, 0.34f, originY, path, originX + (0.55f * accentX));
        PathSteps.lineUp(accentX, 0.515f, originY, path, originX + (0.55f * accentX));
        PathSteps.lineUp(accentX, 0.515f, originY, path, originX + (0.585f * accentX));
        PathSteps.lineUp(accentX, 0.38f, originY, path, originX + (0.585f * accentX));
        PathSteps.lineUp(accentX, 0.575f, originY, path, originX + (0.785f * accentX));
        PathSteps.lineUp(accentX, 0.4f, originY, path, originX + (0.97f * accentX));
        PathSteps.lineDown(accentX, 0.275f, originY, path, originX + (0.97f * accentX));
        PathSteps.lineDown(accentX, 0.495f, originY, path, originX + (0.675f * accentX));
        // quadTo scales both the control point and the end point by accentX on both axes, so the
        // curve keeps its proportions at any size.
        path.quadTo((0.625f * accentX) + originX, (0.405f * accentX) + originY, originX + (0.58f * accentX), (0.41f * accentX) + originY);
        PathSteps.lineDown(accentX, 0.745f, originY, path, originX + (0.58f * accentX));
        PathSteps.lineDown(accentX, 0.67f, originY, path, originX + (0.49f * accentX));
        PathSteps.lineDown(accentX, 0.84f, originY, path, originX + (0.305f * accentX));
        PathSteps.lineDown(accentX, 0.4f, originY, path, originX + (0.305f * accentX));
        path.quadTo((0.205f * accentX) + originX, (0.425f * accentX) + originY, originX + (0.15f * accentX), (0.51f * accentX) + originY);
        PathSteps.lineDown(accentX, 0.51f, originY, path, originX + (0.13f * accentX));
        path.quadTo((0.15f * accentX) + originX, (0.3f * accentX) + originY, originX + (0.305f * accentX), (0.25f * accentX) + originY);
        PathSteps.lineUp(accentX, 0.05f, originY, path, originX + (0.305f * accentX));
        path.quadTo((0.205f * accentX) + originX, originY - (0.05f * accentX), originX + (0.205f * accentX), (0.01f * accentX) + originY);
        PathSteps.lineDown(accentX, 0.01f, originY, path, originX + (0.165f * accentX));
        path.quadTo((0.115f * accentX) + originX, originY - (0.15f * accentX), originX + (0.305f * accentX), originY - (0.21f * accentX));
        PathSteps.lineUp(accentX, 0.351f, originY, path, originX + (0.305f * accentX));
        PathSteps.lineUp(accentX, 0.405f, originY, path, originX + (0.25f * accentX));
        PathHelper.lineToBelowAndClose(accentX, 0.37f, originY, path, originX + (0.21f * accentX));
        // This first pass only strokes the closed outline.
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // The path is not reset, so this second drawPath fills the outline together with the two
        // subpaths added below. Under the even-odd rule, any area covered by two of them is left
        // unfilled.
        path.setFillType(Path.FillType.EVEN_ODD);
        PathSteps.moveTo(accentX, 0.25f, originY, path, originX + (0.51f * accentX));
        PathSteps.lineDown(accentX, 0.625f, originY, path, originX + (0.51f * accentX));
        PathSteps.lineDown(accentX, 0.67f, originY, path, originX + (0.55f * accentX));
        PathHelper.lineToBelowAndClose(accentX, 0.29f, originY, path, originX + (0.55f * accentX));
        PathSteps.moveTo(accentX, 0.325f, originY, path, originX + (0.58f * accentX));
        PathSteps.lineDown(accentX, 0.23f, originY, path, originX + (0.58f * accentX));
        path.quadTo((0.68f * accentX) + originX, (0.25f * accentX) + originY, originX + (0.75f * accentX), (0.31f * accentX) + originY);
        PathSteps.lineUp(accentX, 0.34f, originY, path, originX + (0.75f * accentX));
        PathHelper.lineToBelowAndClose(accentX, 0.415f, originY, path, originX + (0.665f * accentX));
        // This leaves the paint in FILL style, so a caller that strokes another outline afterwards
        // must set STROKE again.
        canvas.drawPath(path, paint);
    }

    // Left-hand part: offsets are subtracted from originX.
    public final void drawLeftPart(Canvas canvas) {
        Path path = this.path;
        path.reset();
        // Unlike drawRightPart, this method sets no style before stroking, so it uses whatever
        // style the caller left. Each caller in this class sets STROKE first.
        PathSteps.moveTo(accentX, 0.45f, originY, path, originX - (0.84f * accentX));
        PathSteps.lineUp(accentX, 0.175f, originY, path, originX - (0.84f * accentX));
        path.quadTo(originX - (0.945f * accentX), originY - (0.165f * accentX), originX - (0.965f * accentX), originY - (0.07f * accentX));
        PathSteps.lineDown(accentX, 0.01f, originY, path, originX - (0.965f * accentX));
        path.quadTo(originX - (0.95f * accentX), (0.07f * accentX) + originY, originX - (0.925f * accentX), (0.01f * accentX) + originY);
        path.quadTo(originX - (0.915f * accentX), originY - (0.02f * accentX), originX - (0.88f * accentX), originY - (0.02f * accentX));
        PathSteps.lineUp(accentX, 0.02f, originY, path, originX - (0.84f * accentX));
        PathSteps.lineDown(accentX, 0.29f, originY, path, originX - (0.84f * accentX));
        PathSteps.lineDown(accentX, 0.49f, originY, path, originX - (0.6f * accentX));
        PathSteps.lineDown(accentX, 0.3f, originY, path, originX - (0.44f * accentX));
        PathSteps.lineDown(accentX, 0.49f, originY, path, originX - (0.22f * accentX));
        // These two points lie right of originX. With accentX 100, x is originX + 11.25, so this
        // part reaches slightly past the centre line.
        PathSteps.lineDown(accentX, 0.19f, originY, path, originX + (accentX * 0.1125f));
        PathSteps.lineUp(accentX, 0.4f, originY, path, originX + (0.1125f * accentX));
        PathSteps.lineUp(accentX, 0.585f, originY, path, originX - (0.07f * accentX));
        PathSteps.lineUp(accentX, 0.4f, originY, path, originX - (0.255f * accentX));
        PathSteps.lineUp(accentX, 0.585f, originY, path, originX - (0.45f * accentX));
        PathSteps.lineUp(accentX, 0.4f, originY, path, originX - (0.625f * accentX));
        PathSteps.lineUp(accentX, 0.475f, originY, path, originX - (0.625f * accentX));
        path.quadTo(originX - (0.625f * accentX), originY - (0.545f * accentX), originX - (0.675f * accentX), originY - (0.575f * accentX));
        path.quadTo(originX - (0.805f * accentX), originY - (0.725f * accentX), originX - (0.645f * accentX), originY - (0.8f * accentX));
        PathSteps.lineUp(accentX, 0.825f, originY, path, originX - (0.645f * accentX));
        path.quadTo(originX - (0.85f * accentX), originY - (0.75f * accentX), originX - (0.9f * accentX), originY - (0.625f * accentX));
        PathHelper.lineToBelowAndClose(accentX, 0.55f, originY, path, originX - (0.9f * accentX));
        Paint paint = this.paint;
        // The outline is stroked with the paint as the caller prepared it, including any shader
        // set in drawOverlay.
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // The fill type is switched before the inner subpaths are appended. The next drawPath then
        // fills them together with the outline under the even-odd rule, as in drawRightPart.
        path.setFillType(Path.FillType.EVEN_ODD);
        PathSteps.moveTo(accentX, 0.3275f, originY, path, originX - (0.63f * accentX));
        PathSteps.lineDown(accentX, 0.2f, originY, path, originX - (0.63f * accentX));
        PathSteps.lineDown(accentX, 0.305f, originY, path, originX - (0.5f * accentX));
        PathSteps.lineDown(accentX, 0.25f, originY, path, originX - (0.45f * accentX));
        PathSteps.lineUp(accentX, 0.3f, originY, path, originX - (0.45f * accentX));
        PathHelper.lineToBelowAndClose(accentX, 0.405f, originY, path, originX - (0.56f * accentX));
        PathSteps.moveTo(accentX, 0.33f, originY, path, originX - (0.25f * accentX));
        PathSteps.lineDown(accentX, 0.2f, originY, path, originX - (0.25f * accentX));
        PathSteps.lineDown(accentX, 0.325f, originY, path, originX - (0.1f * accentX));
        PathSteps.lineUp(accentX, 0.315f, originY, path, originX - (0.1f * accentX));
        PathHelper.lineToBelowAndClose(accentX, 0.405f, originY, path, originX - (0.185f * accentX));
        canvas.drawPath(path, paint);
    }

    @Override // ui.icon.ShapeView
    public final void drawOverlay(Canvas c) {
        RectF rect = insetBounds;
        // The gradient box runs from 0.3 to the left of centre to 0.1 to the right, and from 0.1
        // above to 0.2 below, in units of baseSize. For example, baseSize 100 centred at (50, 50)
        // gives left 20, top 40, right 60, bottom 70.
        float left = rect.centerX() - (0.3f * baseSize);
        float top = rect.centerY() - (0.1f * baseSize);
        float right = rect.centerX() + (0.1f * baseSize);
        float bottom = rect.centerY() + (0.2f * baseSize);
        initPrimaryGradient(left, top, right, bottom, 0.0f, 1.0f);
        Paint paint = this.paint;
        StringBuilder sb = new StringBuilder("#");
        String str = accentHex;
        // originX comes from the value applyColor returns rather than from the rect centre used by
        // the other draw methods. originY and accentX are set the same way as there.
        originX = PathSteps.applyColor(sb, str, paint, rect);
        originY = rect.centerY();
        accentX = baseSize * 0.5f;
        // A stroke width of 0 gives Android's hairline stroke, one pixel wide whatever the canvas
        // scale.
        paint.setStrokeWidth(0.0f);
        drawRightPart(c);
        // The shader is attached only after the right part is drawn, so only the left part is
        // painted with the gradient.
        paint.setShader(gradient);
        // drawRightPart ends in FILL style, so STROKE must be restored before the left outline is
        // drawn.
        paint.setStyle(Paint.Style.STROKE);
        drawLeftPart(c);
        // reset clears the shader, style, stroke width and flags, so anti-aliasing has to be
        // switched back on for later draws with this paint.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override // ui.icon.ShapeView
    public final void drawForeground(Canvas c) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0.0f);
        // Color.parseColor needs the '#' prefix that is added here, so accentHex must be held
        // without one. A value it cannot parse makes it throw IllegalArgumentException.
        paint.setColor(Color.parseColor("#" + accentHex));
        RectF rect = insetBounds;
        originX = rect.centerX();
        originY = rect.centerY();
        accentX = baseSize * 0.5f;
        drawLeftPart(c);
        // The right part gets accentColor and the left part accentHex. drawRightPart resets the
        // style to STROKE itself, so the FILL style left by drawLeftPart does not affect its
        // outline.
        paint.setColor(Color.parseColor("#" + accentColor));
        drawRightPart(c);
    }

    @Override // ui.icon.ShapeView
    public final void drawHighlight(Canvas c) {
        Paint paint = this.paint;
        // No stroke width is set here, so the outline uses whatever width the paint already
        // carries.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#" + accentHex));
        RectF rect = insetBounds;
        originX = rect.centerX();
        originY = rect.centerY();
        accentX = baseSize * 0.5f;
        // Both parts share the one colour set above. The left part runs first, while the style is
        // still STROKE.
        drawLeftPart(c);
        drawRightPart(c);
    }

    @Override // ui.icon.ShapeView
    public final void onDraw(Canvas c) {
        // The base view draws first, so drawIcon paints over its output.
        super.onDraw(c);
        drawIcon(c);
    }

    @Override // ui.icon.ShapeView
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(43, 45);
    }
}
