/*
 * Draws four dots on the inherited ShapeView drawing layers, each placed at a fixed fraction of
 * baseSize from the top-left of insetBounds. drawLeftDots and drawRightDots each paint one column
 * of two dots with the current paint, and both drawOverlay and drawHighlight reuse them.
 * drawForeground paints the same four spots with slightly smaller radii in two colours.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import app.config.ThemeCatalogBase;
import ui.icon.ShapeView;

public final class DotsIcon2 extends ShapeView {

    /**
     * With baseSize 100 and insetBounds at (0,0), the lower dot is centred at (72,73) with radius
     * 26 and the upper one at (72,22) with radius 16.5.
     */
    public final void drawRightDots(Canvas canvas) {
        canvas.drawCircle(insetBounds.left + baseSize * 0.72F, insetBounds.top + baseSize * 0.73F, baseSize * 0.26F, paint);
        canvas.drawCircle(insetBounds.left + baseSize * 0.72F, insetBounds.top + baseSize * 0.22F, baseSize * 0.165F, paint);
    }

    public final void drawLeftDots(Canvas canvas) {
        canvas.drawCircle(insetBounds.left + baseSize * 0.227F, insetBounds.top + baseSize * 0.22F, baseSize * 0.2125F, paint);
        canvas.drawCircle(insetBounds.left + baseSize * 0.23F, insetBounds.top + baseSize * 0.73F, baseSize * 0.1225F, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        float x0 = insetBounds.centerX() - baseSize * 0.1F;
        float y0 = insetBounds.centerY() - baseSize * 0.01F;
        float x1 = insetBounds.centerX() + baseSize * 0.5F;
        float y1 = insetBounds.centerY() + baseSize * 0.3F;
        initPrimaryGradient(x0, y0, x1, y1, 0.0F, 1.0F);
        // The left column is drawn before the shader is attached, so it stays flat accentHex and
        // only the right column takes the gradient.
        paint.setColor(Color.parseColor("#" + accentHex));
        drawLeftDots(canvas);
        paint.setShader(gradient);
        drawRightDots(canvas);
        // paint is shared by every layer, so the shader and colour are cleared and anti-aliasing
        // is turned back on before any later drawing.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // The dots on the top-left to bottom-right diagonal use accentHex, and the other diagonal
        // uses accentColor.
        paint.setColor(Color.parseColor("#" + accentHex));
        canvas.drawCircle(insetBounds.left + baseSize * 0.227F, insetBounds.top + baseSize * 0.22F, baseSize * 0.205F, paint);
        canvas.drawCircle(insetBounds.left + baseSize * 0.72F, insetBounds.top + baseSize * 0.73F, baseSize * 0.25F, paint);

        paint.setColor(Color.parseColor("#" + accentColor));
        canvas.drawCircle(insetBounds.left + baseSize * 0.72F, insetBounds.top + baseSize * 0.22F, baseSize * 0.16F, paint);
        canvas.drawCircle(insetBounds.left + baseSize * 0.23F, insetBounds.top + baseSize * 0.73F, baseSize * 0.12F, paint);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        drawLeftDots(canvas);
        drawRightDots(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas c) {
        setColorAndAngle(26, 45);
    }

    public DotsIcon2(Context context, ThemeCatalogBase catalog) {
        super(context, catalog);
    }
}
