/*
 * Draws a wave-themed icon from straight-edged polygons placed relative to the inset bounds and
 * scaled by baseSize. drawLeftWave and drawRightWave each reset the shared path, build their
 * polygons and fill them with the current paint, so callers must set the color or shader first.
 * drawForeground builds its own outline on bounds shrunk into insetBounds2. It first strokes lines
 * anchored to the left edge, then fills shapes anchored to the right edge in a second color.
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
import com.google.android.gms.internal.ads.DrawSteps;
import shapes.PathOps;
import ui.icon.ShapeView;

public final class WaveIcon2 extends ShapeView {
    public WaveIcon2(Context context, ThemeCatalogBase config) {
        super(context, config);
    }

    /**
     * Builds one closed 12-point polygon whose x values are left + size*k. With left 0 and
     * baseSize 200, the first point is at x 8 and the farthest right at x 126.
     */
    public final void drawLeftWave(Canvas canvas) {
        Path path = this.path;
        path.reset();

        RectF bounds = this.insetBounds;
        float left = bounds.left;
        float top = bounds.top;
        float size = this.baseSize;

        // Points are offsets from the bounds' left and top, scaled by the icon size
        PathOps.moveToBelow(size, 0.11F, top, path, left + size * 0.04F);
        PathOps.lineToBelow(size, 0.06F, top, path, left + size * 0.21F);
        PathOps.lineToBelow(size, 0.39F, top, path, left + size * 0.21F);
        PathOps.lineToBelow(size, 0.13F, top, path, left + size * 0.49F);
        PathOps.lineToBelow(size, 0.19F, top, path, left + size * 0.63F);
        PathOps.lineToBelow(size, 0.42F, top, path, left + size * 0.42F);
        PathOps.lineToBelow(size, 0.9F, top, path, left + size * 0.56F);
        PathOps.lineToBelow(size, 0.9F, top, path, left + size * 0.41F);
        PathOps.lineToBelow(size, 0.52F, top, path, left + size * 0.3F);
        PathOps.lineToBelow(size, 0.62F, top, path, left + size * 0.21F);
        PathOps.lineToBelow(size, 0.9F, top, path, left + size * 0.21F);
        PathHelper.lineToBelowAndClose(size, 0.89F, top, path, left + size * 0.04F);
        canvas.drawPath(path, paint);
    }

    /**
     * Resets the path and adds two closed subpaths. Each moveTo starts a new piece, so both are
     * filled by the one drawPath call.
     */
    public final void drawRightWave(Canvas canvas) {
        Path path = this.path;
        path.reset();

        RectF bounds = this.insetBounds;
        float left = bounds.left;
        float top = bounds.top;
        float size = this.baseSize;

        // Upper part
        PathOps.moveToBelow(size, 0.01F, top, path, left + size * 0.67F);
        PathOps.lineToBelow(size, 0.07F, top, path, left + size * 0.96F);
        PathHelper.lineToBelowAndClose(size, 0.79F, top, path, left + size * 0.85F);

        // Lower part
        PathOps.moveToBelow(size, 0.84F, top, path, left + size * 0.78F);
        PathOps.lineToBelow(size, 0.84F, top, path, left + size * 0.88F);
        PathOps.lineToBelow(size, 0.94F, top, path, left + size * 0.92F);
        PathOps.lineToBelow(size, 0.999F, top, path, left + size * 0.83F);
        PathHelper.lineToBelowAndClose(size, 0.94F, top, path, left + size * 0.745F);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF bounds = insetBounds;
        // The gradient runs vertically through the center, from 0.2*baseSize above to 0.2*baseSize
        // below it. With baseSize 200 that is 40 px on each side, 80 px in total.
        initPrimaryGradient(
                bounds.centerX(),
                bounds.centerY() - baseSize * 0.2f,
                bounds.centerX(),
                bounds.centerY() + baseSize * 0.2f,
                0f,
                1f
        );

        // The left wave uses a plain color; the right wave is drawn after the shader is set, and
        // the shader overrides this color.
        paint.setColor(Color.parseColor("#" + accentHex));
        drawLeftWave(canvas);

        // Right wave is filled with the gradient
        paint.setShader(gradient);
        drawRightWave(canvas);

        // Reset effects
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        RectF adjustedBounds = insetBounds2;
        // Shrinks the bounds by strokeWidth on every side so the stroked lines stay inside. For
        // example, left 10 and strokeWidth 4 give 14.
        adjustedBounds.set(
                insetBounds.left + strokeWidth,
                insetBounds.top + strokeWidth,
                insetBounds.right - strokeWidth,
                insetBounds.bottom - strokeWidth
        );
        Paint paint = this.paint;
        DrawSteps.appendHexAndSetColor(DrawSteps.setStyleAndStartColor(paint, Paint.Style.STROKE, "#"), accentHex, paint);

        Path p = path;
        p.reset();
        float size = baseSize;
        float left = adjustedBounds.left;
        float top = adjustedBounds.top;

        // Stroked lines on the left side
        PathOps.moveToBelow(size, 0.01F, top, p, left + size * 0.01F);
        PathOps.lineToBelow(size, 0.95F, top, p, left + size * 0.01F);
        PathOps.moveToBelow(size, 0.58F, top, p, left + size * 0.01F);
        PathOps.lineToBelow(size, 0.095F, top, p, left + size * 0.52F);
        PathOps.moveToBelow(size, 0.33F, top, p, left + size * 0.27F);
        PathOps.lineToBelow(size, 0.95F, top, p, left + size * 0.45F);
        canvas.drawPath(p, paint);

        // Filled shapes on the right side
        PathHelper.applyColorAndReset(DrawSteps.setStyleAndStartColor(paint, Paint.Style.FILL, "#"), accentColor, paint, p);
        // These points are right-anchored with x = right - size*k. With right 196 and baseSize
        // 200, k = 0.26 gives x 144.
        float right = adjustedBounds.right;
        PathOps.moveToBelow(size, 0.1F, top, p, right);
        PathOps.lineToBelow(size, 0.78F, top, p, right - size * 0.1F);
        PathHelper.lineToBelowAndClose(size, 0.04F, top, p, right - size * 0.26F);
        PathOps.moveToBelow(size, 0.93F, top, p, right - size * 0.2F);
        PathOps.lineToBelow(size, 0.81F, top, p, right - size * 0.16F);
        PathOps.lineToBelow(size, 0.81F, top, p, right - size * 0.05F);
        PathOps.lineToBelow(size, 0.93F, top, p, right - size * 0.01F);
        PathHelper.lineToBelowAndClose(size, 0.99F, top, p, right - size * 0.1F);
        canvas.drawPath(p, paint);
    }


    @Override
    public final void drawHighlight(Canvas canvas) {
        // No color or shader is set here, so both waves fill with whatever the paint currently
        // holds.
        drawLeftWave(canvas);
        drawRightWave(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);

    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is ignored; fixed arguments 10 and 180 are passed.
        setColorAndAngle(10, 180);
    }
}
