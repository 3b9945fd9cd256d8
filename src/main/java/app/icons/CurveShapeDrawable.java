/*
 * Draws a two-part icon on a Canvas: an upper cap and a rounded lower body. Both parts are built
 * in the inherited shared `path` and placed relative to `insetBounds`, with every offset a
 * multiple of `baseSize`. They are filled with the shared `paint`. drawOverlay fills the body with
 * the accent color and then the cap with a vertical gradient. drawForeground builds its own upper
 * and lower outlines, switching color between them. drawHighlight fills cap and body with whatever
 * paint state is already set.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import app.draw.PathSteps;
import ui.icon.ShapeView;

public final class CurveShapeDrawable extends ShapeView {

    // Upper arc of the icon, filled with the current paint.
    public final void drawTopArc(Canvas canvas) {
        // The path is shared by every drawing method here, so it must be emptied before the cap's
        // contour starts.
        path.reset();
        RectF rectF = insetBounds;
        PathSteps.moveToBelow(baseSize, 0.085f, rectF.top, path, baseSize * 0.09f + rectF.left);
        float f14 = rectF.right;
        float f15 = baseSize;
        // The control point sits above the top edge, which makes the cap bulge upward. With top 0,
        // right 100 and baseSize 100, the control is (50, -6) and the curve ends at (91, 8.5).
        path.quadTo(f14 - (0.5f * f15), rectF.top - (f15 * 0.06f), f14 - (f15 * 0.09f), rectF.top + (f15 * 0.085f));
        PathSteps.lineToBelow(baseSize, 0.2f, rectF.top, path, rectF.right - (baseSize * 0.09f));
        PathSteps.lineToBelow(baseSize, 0.4f, rectF.top, path, rectF.right - (baseSize * 0.5f));
        PathHelper.lineToBelowAndClose(baseSize, 0.2f, rectF.top, path, rectF.left + (baseSize * 0.09f));
        // No color is chosen here: in drawOverlay the gradient shader is active, and in
        // drawHighlight the caller's paint is used unchanged.
        canvas.drawPath(path, paint);

    }

    // Lower rounded body of the icon.
    public final void drawBottomBody(Canvas canvas) {
        // Clears the cap's contour so the body is filled as a separate shape.
        path.reset();
        RectF rectF = insetBounds;
        PathSteps.moveToBelow(baseSize, 0.6f, rectF.top, path, rectF.left + (baseSize * 0.5f));
        PathSteps.lineToBelow(baseSize, 0.34f, rectF.top, path, rectF.right - (baseSize * 0.11f));
        float f14 = rectF.right;
        float f15 = baseSize;
        float f16 = rectF.bottom;
        // The lower right corner: with right 100, bottom 100 and baseSize 100, the control is (90,
        // 84) and the curve ends at (50, 99), just above the bottom edge at the horizontal middle.
        path.quadTo(f14 - (f15 * 0.1f), f16 - (f15 * 0.16f), f14 - (0.5f * f15), f16 - (f15 * 0.01f));
        // This mirrors the previous curve on the left side and climbs back to 0.34·baseSize below
        // the top, so the close call joins it to the starting point.
        path.quadTo(rectF.left + (baseSize * 0.1f), rectF.bottom - (baseSize * 0.16f), rectF.left + (baseSize * 0.11f), rectF.top + (baseSize * 0.34f));
        path.close();
        canvas.drawPath(path, paint);

    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF rectF = insetBounds;
        // A vertical gradient from the top middle down to the center of the bounds, applied to the
        // cap only.
        initPrimaryGradient(rectF.centerX(), rectF.top, rectF.centerX(), rectF.centerY(), 0.0f, 1.0f);
        Paint paint2 = paint;
        // The body is painted with the solid accent color before the shader is attached; attaching
        // the shader first would paint the body with the gradient too.
        paint2.setColor(Color.parseColor("#" + accentHex));
        drawBottomBody(canvas);
        paint2.setShader(gradient);
        drawTopArc(canvas);
        // Resetting clears the shader so later draws don't inherit the gradient; anti-aliasing has
        // to be turned back on because reset also clears that flag.
        paint2.reset();
        paint2.setAntiAlias(true);
     }

    @Override
    public final void drawForeground(Canvas canvas) {
        Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        path.reset();
        RectF rectF = insetBounds;
        PathSteps.moveToBelow(baseSize, 0.1f, rectF.top, path, rectF.centerX() - (baseSize * 0.41f));
        float f14 = rectF.centerX();
        float f15 = baseSize;
        PathSteps.lineToBelow(f15, 0.175f, rectF.top, path, f14 - (f15 * 0.4f));
        PathSteps.lineToBelow(baseSize, 0.37f, rectF.top, path, rectF.centerX());
        PathSteps.lineToBelow(baseSize, 0.175f, rectF.top, path, rectF.centerX() + (baseSize * 0.4f));
        PathSteps.lineToBelow(baseSize, 0.1f, rectF.top, path, rectF.centerX() + (baseSize * 0.41f));
        // The closing curve returns to the starting point through a control point 0.09·baseSize
        // above the top edge, giving the upper shape an arched edge.
        path.quadTo(rectF.centerX(), rectF.top - (baseSize * 0.09f), rectF.centerX() - (baseSize * 0.41f), rectF.top + (baseSize * 0.1f));
        // Draws the top part, then switches to the second color for the lower part.
        float f16 = PathHelper.applyColorAndGetCenterX(PathHelper.prepareStroke(path, canvas, path, paint, "#"), accentColor, paint, path, rectF);
        // The lower shape starts at the x returned by the helper, 0.1375·baseSize below the center
        // line.
        PathSteps.moveToBelow(baseSize, 0.1375f, rectF.centerY(), path, f16);
        PathSteps.lineToAbove(baseSize, 0.125f, rectF.centerY(), path, rectF.centerX() - (baseSize * 0.38f));
        path.quadTo(rectF.centerX() - (baseSize * 0.38f), rectF.centerY() + (baseSize * 0.15f), rectF.centerX() - (baseSize * 0.28f), rectF.centerY() + (baseSize * 0.3f));
        // With centerY 50 and baseSize 100, this curve reaches (centerX, 100), the lowest point of
        // the lower shape.
        path.quadTo(rectF.centerX() - (baseSize * 0.18f), rectF.centerY() + (baseSize * 0.42f), rectF.centerX(), rectF.centerY() + (baseSize * 0.5f));
        path.quadTo(rectF.centerX() + (baseSize * 0.18f), rectF.centerY() + (baseSize * 0.42f), rectF.centerX() + (baseSize * 0.26f), rectF.centerY() + (baseSize * 0.3f));
        path.quadTo(rectF.centerX() + (baseSize * 0.38f), rectF.centerY() + (baseSize * 0.15f), rectF.centerX() + (baseSize * 0.38f), rectF.centerY() - (baseSize * 0.125f));
        PathHelper.lineToBelowAndClose(baseSize, 0.1375f, rectF.centerY(), path, rectF.centerX());
        canvas.drawPath(path, paint);

    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        // The cap is drawn before the body, both with the paint as the caller left it.
        drawTopArc(canvas);
        drawBottomBody(canvas);

    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base view draws first, so the icon is painted on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas argument isn't used; only the two fixed values are passed on.
        setColorAndAngle(31, 45);
    }

    public CurveShapeDrawable(Context context, ThemeCatalogBase iconDataHolder) {
        super(context, iconDataHolder);
    }
}
