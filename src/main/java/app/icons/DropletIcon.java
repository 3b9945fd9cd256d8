/*
 * Draws a droplet-shaped icon on a Canvas through the ShapeView hooks drawOverlay, drawForeground
 * and drawHighlight, with onDraw passing on to drawIcon. Each shape is rebuilt in the shared path
 * field from insetBounds and baseSize. Every coordinate is an edge or the centre plus a fraction
 * of baseSize, so the figure scales with baseSize. drawOutline and drawHighlight4 are building
 * blocks that the hooks reuse; drawHighlight4 sets no paint state itself, so each caller first
 * picks colour, style or shader. drawOverlay resets the shared paint when it ends, so its gradient
 * does not carry into later drawing.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.ThemeCatalogBase;
import drawing.PathHelper;
import ui.icon.ShapeView;

public final class DropletIcon extends ShapeView {

    public DropletIcon(Context context, ThemeCatalogBase catalog) {
        super(context, catalog);
    }

    /**
     * Fills the droplet body in the accent colour as two closed contours in one path: an outer
     * outline and a smaller inner shape near the bottom, which the even-odd rule punches out. The
     * colour helper is handed STROKE, but the FILL set before drawPath is what takes effect.
     */
    public final void drawOutline(Canvas canvas) {
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(
                com.google.android.gms.internal.ads.DrawSteps.setStyleAndStartColor(paint, Paint.Style.STROKE, "#"), accentHex, paint);

        Path path = this.path;
        path.reset();

        RectF bounds = this.insetBounds;
        float baseSize = this.baseSize;
        PathHelper.moveStart(baseSize, 0.18f, bounds.bottom, path, bounds.left + baseSize * 0.02f);
        // With bounds.left 0, bounds.bottom 100 and baseSize 100, this segment bends through (-5,
        // 98.5), just outside the left edge, and ends at (15, 99.8).
        path.quadTo(bounds.left - baseSize * 0.05f, bounds.bottom - baseSize * 0.015f,
                bounds.left + baseSize * 0.15f, bounds.bottom - baseSize * 0.002f);
        path.quadTo(bounds.left + baseSize * 0.32f, bounds.bottom - baseSize * 0.002f,
                bounds.right - baseSize * 0.45f, bounds.bottom - baseSize * 0.122f);
        path.quadTo(bounds.left + baseSize * 0.9f, bounds.bottom - baseSize * 0.3f,
                bounds.right - baseSize * 0.015f, bounds.bottom - baseSize * 0.47f);
        path.quadTo(bounds.right + baseSize * 0.04f, bounds.bottom - baseSize * 0.59f,
                bounds.right - baseSize * 0.1f, bounds.bottom - baseSize * 0.625f);
        path.quadTo(bounds.right - baseSize * 0.2f, bounds.bottom - baseSize * 0.64f,
                bounds.right - baseSize * 0.245f, bounds.bottom - baseSize * 0.7f);
        path.quadTo(bounds.right - baseSize * 0.45f, bounds.bottom - baseSize * 0.97f,
                bounds.right - baseSize * 0.632f, bounds.bottom - baseSize * 0.945f);
        path.quadTo(bounds.right - baseSize * 0.685f, bounds.bottom - baseSize * 0.999f,
                bounds.right - baseSize * 0.75f, bounds.bottom - baseSize * 0.999f);
        path.quadTo(bounds.right - baseSize * 0.89f, bounds.bottom - baseSize * 0.97f,
                bounds.right - baseSize * 0.87f, bounds.bottom - baseSize * 0.82f);
        path.quadTo(bounds.left, bounds.bottom - baseSize * 0.69f,
                bounds.right - baseSize * 0.94f, bounds.bottom - baseSize * 0.42f);
        // Ends 0.02 baseSize right of the left edge and 0.18 baseSize above the bottom, the same
        // offsets handed to moveStart, so close() joins the contour back to its start.
        path.quadTo(bounds.left + baseSize * 0.095f, bounds.bottom - baseSize * 0.29f,
                bounds.left + baseSize * 0.02f, bounds.bottom - baseSize * 0.18f);
        path.close();
        paint.setStyle(Paint.Style.FILL);
        // the inner contour added below is cut out of the outer one by the even-odd fill
        path.setFillType(Path.FillType.EVEN_ODD);

        PathHelper.moveStart(baseSize, 0.198f, bounds.bottom, path, bounds.left + baseSize * 0.11f);
        path.quadTo(bounds.left - baseSize * 0.02f, bounds.bottom - baseSize * 0.026f,
                bounds.left + baseSize * 0.24f, bounds.bottom - baseSize * 0.08f);
        path.quadTo(bounds.left + baseSize * 0.41f, bounds.bottom - baseSize * 0.12f,
                bounds.right - baseSize * 0.54f, bounds.bottom - baseSize * 0.155f);
        path.quadTo(bounds.left + baseSize * 0.76f, bounds.bottom - baseSize * 0.28f,
                bounds.right - baseSize * 0.091f, bounds.bottom - baseSize * 0.47f);
        path.quadTo(bounds.right - baseSize * 0.035f, bounds.bottom - baseSize * 0.56f,
                bounds.right - baseSize * 0.12f, bounds.bottom - baseSize * 0.555f);
        path.quadTo(bounds.left + baseSize * 0.44f, bounds.bottom - baseSize * 0.565f,
                bounds.left + baseSize * 0.11f, bounds.bottom - baseSize * 0.198f);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Builds and draws one small closed highlight contour that ends where it began. It uses
     * whatever colour, style and shader the paint already has. It resets the shared path first, so
     * any shape left there by an earlier call is discarded.
     */
    public final void drawHighlight4(Canvas canvas) {
        Path path = this.path;
        path.reset();

        RectF bounds = this.insetBounds;
        float baseSize = this.baseSize;
        PathHelper.moveStart(baseSize, 0.23f, bounds.bottom, path, bounds.left + baseSize * 0.19f);
        path.quadTo(bounds.left + baseSize * 0.35f, bounds.bottom - baseSize * 0.385f,
                bounds.left + baseSize * 0.495f, bounds.bottom - baseSize * 0.445f);
        path.quadTo(bounds.left + baseSize * 0.5f, bounds.bottom - baseSize * 0.315f,
                bounds.left + baseSize * 0.41f, bounds.bottom - baseSize * 0.255f);
        path.quadTo(bounds.left + baseSize * 0.3f, bounds.bottom - baseSize * 0.18f,
                bounds.left + baseSize * 0.19f, bounds.bottom - baseSize * 0.23f);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // The gradient runs diagonally from 0.3 baseSize left of and 0.15 above the centre to 0.2
        // right of and 0.2 below it; with baseSize 100 and centre (50, 50) that is (20, 35) to
        // (70, 70).
        this.initPrimaryGradient(this.insetBounds.centerX() - baseSize * 0.3f,
                this.insetBounds.centerY() - baseSize * 0.15f,
                this.insetBounds.centerX() + baseSize * 0.2f,
                this.insetBounds.centerY() + baseSize * 0.2f,
                0f, 1f);

        drawOutline(canvas);

        // The shader is set only after drawOutline, so the body keeps its flat accent colour and
        // only the highlight is shaded.
        paint.setShader(gradient);
        paint.setStyle(Paint.Style.FILL);
        drawHighlight4(canvas);

        // reset clears the shader and also turns off anti-aliasing, so anti-aliasing is switched
        // back on for the next draw.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // The centre and half of baseSize are stored in these fields, then copied to locals for
        // the curves below. Each curve point is the centre plus a multiple of accentX, so with
        // baseSize 100 the factor 0.6 means 30 units.
        centerX2 = this.insetBounds.centerX();
        alphaScale = this.insetBounds.centerY();
        accentX = baseSize * 0.5f;
        float centerX = centerX2;
        float centerY = alphaScale;

        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentColor, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        // Here the highlight contour is stroked, not filled, in accentColor at strokeWidth.
        drawHighlight4(canvas);

        Path path = this.path;
        path.reset();

        PathHelper.moveStart(accentX, 0.65f, centerY, path, centerX - accentX * 0.705f);
        path.quadTo(centerX - accentX * 0.875f, centerY - accentX * 0.905f, centerX - accentX * 0.6f, centerY - accentX * 0.995f);
        path.quadTo(centerX - accentX * 0.405f, centerY - accentX * 1.08f, centerX - accentX * 0.305f, centerY - accentX * 0.85f);
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.STROKE);
        // The two open curves that follow are drawn after this helper receives accentHex together
        // with the paint and the path; the style stays STROKE.
        app.config.PathHelper.applyColorAndReset(new StringBuilder("#"), accentHex, paint, path);

        PathHelper.moveStartAlt(accentX, 0.68f, centerY, path, centerX - accentX * 0.9f);
        path.quadTo(centerX - accentX * 0.2f, centerY - accentX * 0.25f, centerX + accentX * 0.8f, centerY - accentX * 0.175f);
        path.quadTo(centerX + accentX * 1.08f, centerY - accentX * 0.155f, centerX + accentX * 0.925f, centerY + accentX * 0.125f);
        path.quadTo(centerX + accentX * 0.45f, centerY + accentX * 0.795f, centerX - accentX * 0.55f, centerY + accentX * 0.999f);
        path.quadTo(centerX - accentX * 0.875f, centerY + accentX * 1.05f, centerX - accentX * 0.95f, centerY + accentX * 0.9f);
        path.quadTo(centerX - accentX * 1f, centerY + accentX * 0.8f, centerX - accentX * 0.9f, centerY + accentX * 0.68f);
        canvas.drawPath(path, paint);

        // Without this reset the third curve would be appended to the second, and the second would
        // be drawn again.
        path.reset();
        PathHelper.moveStartAlt(accentX, 0.665f, centerY, path, centerX - accentX * 0.905f);
        path.quadTo(centerX - accentX * 0.775f, centerY + accentX * 0.45f, centerX - accentX * 0.875f, centerY + accentX * 0.05f);
        path.quadTo(centerX - accentX * 0.95f, centerY - accentX * 0.35f, centerX - accentX * 0.705f, centerY - accentX * 0.6f);
        path.quadTo(centerX - accentX * 0.45f, centerY - accentX * 0.85f, centerX - accentX * 0.15f, centerY - accentX * 0.81f);
        path.quadTo(centerX + accentX * 0.085f, centerY - accentX * 0.805f, centerX + accentX * 0.1875f, centerY - accentX * 0.651f);
        path.quadTo(centerX + accentX * 0.525f, centerY - accentX * 0.305f, centerX + accentX * 0.745f, centerY - accentX * 0.185f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        // Draws the same shapes as the overlay but with no gradient, so body and highlight both
        // fill in the colour that drawOutline set.
        drawOutline(canvas);
        paint.setStyle(Paint.Style.FILL);
        drawHighlight4(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas argument is not used; only the two fixed values are passed to
        // setColorAndAngle.
        setColorAndAngle(36, 0);
    }
}
