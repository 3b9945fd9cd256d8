/*
 * Draws a leaf icon from two pieces that share one path and paint: a closed body made of three
 * cubic curves and an open stem contour, both positioned from the inset bounds' edges in units of
 * baseSize. The overlay fills the body in solid accent colour and the stem with a vertical
 * gradient. The foreground fills both pieces in two separate colours. The highlight draws both
 * with whatever paint the caller set.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import app.config.ThemeCatalogBase;
import draw.ShapeHelper;
import ui.icon.ShapeView;

public final class LeafIcon7 extends ShapeView {

    public LeafIcon7(Context context, ThemeCatalogBase provider) {
        super(context, provider);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(19, 90);
    }

    /** Closed contour built from three cubic curves, relative to the top-left of the bounds. */
    public final void drawLeafBody(Canvas canvas) {
        // With left 0, top 0 and baseSize 100, the first control point is at x = -29, outside the
        // bounds, which pulls the left lobe outward.
        path.reset();
        ShapeHelper.moveToBelow(baseSize, 0.68F, insetBounds.top, path, insetBounds.left + baseSize * 0.27F);
        path.cubicTo(
                insetBounds.left - baseSize * 0.29F, insetBounds.top + baseSize * 0.24F,
                insetBounds.left + baseSize * 0.18F, insetBounds.top - baseSize * 0.17F,
                insetBounds.left + baseSize * 0.445F, insetBounds.top + baseSize * 0.18F
        );
        // These points are measured from the right edge, so on bounds wider than baseSize the
        // right lobe follows the right edge while the left lobe stays with the left edge.
        path.cubicTo(
                insetBounds.right - baseSize * 0.30F, insetBounds.top - baseSize * 0.17F,
                insetBounds.right + baseSize * 0.06F, insetBounds.top + baseSize * 0.24F,
                insetBounds.right - baseSize * 0.25F, insetBounds.top + baseSize * 0.55F
        );
        // The curve ends at left + 0.27, top + 0.68, the same offsets given to the opening helper
        // call, so close() adds no visible edge.
        path.cubicTo(
                insetBounds.right - baseSize * 0.40F, insetBounds.top + baseSize * 0.51F,
                insetBounds.left + baseSize * 0.45F, insetBounds.top + baseSize * 0.70F,
                insetBounds.left + baseSize * 0.27F, insetBounds.top + baseSize * 0.68F
        );
        path.close();
        canvas.drawPath(path, paint);
    }

    /** Open contour that starts and ends on the right edge of the bounds. */
    public final void drawStem(Canvas canvas) {
        path.reset();
        // The stem starts and, in the last curve, ends on the right edge at 0.74 of baseSize; no
        // close() is called, and under FILL style Android fills such an open contour as if it were
        // closed.
        ShapeHelper.moveToBelow(baseSize, 0.74F, insetBounds.top, path, insetBounds.right);
        path.cubicTo(
                insetBounds.right - baseSize * 0.52F, insetBounds.top + baseSize * 0.99F,
                insetBounds.left + baseSize * 0.46F, insetBounds.top + baseSize * 1.02F,
                insetBounds.left + baseSize * 0.10F, insetBounds.top + baseSize * 0.80F
        );
        path.cubicTo(
                insetBounds.left + baseSize * 0.06F, insetBounds.top + baseSize * 0.77F,
                insetBounds.left + baseSize * 0.06F, insetBounds.top + baseSize * 0.72F,
                insetBounds.left + baseSize * 0.14F, insetBounds.top + baseSize * 0.75F
        );
        path.quadTo(
                insetBounds.left + baseSize * 0.40F, insetBounds.top + baseSize * 0.86F,
                insetBounds.left + baseSize * 0.57F, insetBounds.top + baseSize * 0.76F
        );
        // A tiny hook: from .57,.76 back to .57,.74 around a control point at .59, a tip only
        // 0.02*baseSize tall.
        path.quadTo(
                insetBounds.left + baseSize * 0.59F, insetBounds.top + baseSize * 0.75F,
                insetBounds.left + baseSize * 0.57F, insetBounds.top + baseSize * 0.74F
        );
        path.cubicTo(
                insetBounds.left + baseSize * 0.40F, insetBounds.top + baseSize * 0.83F,
                insetBounds.left + baseSize * 0.27F, insetBounds.top + baseSize * 0.73F,
                insetBounds.left + baseSize * 0.40F, insetBounds.top + baseSize * 0.71F
        );
        path.cubicTo(
                insetBounds.left + baseSize * 0.50F, insetBounds.top + baseSize * 0.68F,
                insetBounds.left + baseSize * 0.78F, insetBounds.top + baseSize * 0.43F,
                insetBounds.right, insetBounds.top + baseSize * 0.74F
        );
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        float cx = insetBounds.centerX();
        float cy = insetBounds.centerY();
        // The gradient runs from the bottom edge up to 0.1*baseSize above the centre.
        initPrimaryGradient(cx, insetBounds.bottom, cx, cy - baseSize * 0.10F, 0f, 1f);
        // The body is drawn before the shader is set so it stays solid; this method does not
        // remove the shader afterwards.
        paint.setColor(Color.parseColor("#"+accentHex));

        drawLeafBody(canvas);

        paint.setShader(gradient);
        drawStem(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Both pieces are filled: the body in accentColor, the stem in accentHex.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#"+accentColor));
        drawLeafBody(canvas);
        paint.setColor(Color.parseColor("#"+accentHex));
        drawStem(canvas);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        drawLeafBody(canvas);
        drawStem(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }
}
