/*
 * Draws a two-part stroke icon for the inherited overlay, foreground and highlight hooks.
 * drawOverlay and drawHighlight both call drawRightPart before drawLeftPart; each of these resets
 * the shared path, rebuilds it from PathHelper and ShapePathHelper calls anchored at the center of
 * insetBounds, and draws it with the shared paint. drawForeground instead builds three groups
 * anchored at the top-left corner of insetBounds. No layout fields are cached: every coordinate is
 * recomputed from insetBounds and baseSize on each call.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import config.ShapePathHelper;
import app.config.ThemeCatalogBase;
import ui.icon.ShapeView;
import paths.PathHelper;

public final class StrokeGlyph extends ShapeView {
    // Offsets are fractions of baseSize measured from the bounds' center.
    public final void drawLeftPart(Canvas canvas) {
        final Path path = this.path;
        path.reset();

        final RectF box = this.insetBounds;

        // With baseSize 200 and center x 100, the x passed here is 126; the following calls move
        // right to 197, back to 147, then addSpur at 88.5.
        PathHelper.addCrest(
            baseSize, 0.31F,
            box.centerY(), path,
            box.centerX() + baseSize * 0.13F
        );

        PathHelper.addSweep(
            baseSize, 0.3F,
            box.centerY(), path,
            box.centerX() + baseSize * 0.485F
        );

        PathHelper.addSweep(
            baseSize, 0.3F,
            box.centerY(), path,
            box.centerX() + baseSize * 0.235F
        );

        ShapePathHelper.addSpur(
            baseSize, 0.205F,
            box.centerY(), path,
            box.centerX() - baseSize * 0.0575F
        );

        canvas.drawPath(path, paint);
    }

    public final void drawRightPart(Canvas canvas) {
        final Path path = this.path;
        path.reset();

        final RectF box = this.insetBounds;

        // This group ends with a notch at center − 0.275 × baseSize, which is 45 for baseSize 200
        // and center x 100.
        PathHelper.addCrest(
            baseSize, 0.1F,
            box.centerY(), path,
            box.centerX() - baseSize * 0.085F
        );

        PathHelper.addSweep(
            baseSize, 0.3F,
            box.centerY(), path,
            box.centerX() + baseSize * 0.15F
        );

        PathHelper.addSweep(
            baseSize, 0.3F,
            box.centerY(), path,
            box.centerX() - baseSize * 0.105F
        );

        ShapePathHelper.addNotch(
            baseSize, 0.005F,
            box.centerY(), path,
            box.centerX() - baseSize * 0.275F
        );

        final Paint paint = this.paint;
        // The next group's start x is drawAndCenterX's return value minus 0.3 × baseSize (60 for
        // baseSize 200), so it depends on that call and not only on insetBounds; the path is not
        // reset here, so whatever that call leaves in it goes into the final drawPath.
        final float edge = app.config.PathHelper.drawAndCenterX(canvas, path, paint, box) - baseSize * 0.3F;
        PathHelper.addDrop(
            baseSize, 0.105F,
            box.centerY(), path,
            edge
        );

        PathHelper.addSweep(
            baseSize, 0.3F,
            box.centerY(), path,
            box.centerX() - baseSize * 0.19F
        );

        PathHelper.addSweep(
            baseSize, 0.3F,
            box.centerY(), path,
            box.centerX() - baseSize * 0.44F
        );

        ShapePathHelper.addNotch(
            baseSize, 0.215F,
            box.centerY(), path,
            box.centerX() - baseSize * 0.485F
        );

        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        final RectF box = this.insetBounds;

        // Vertical gradient spanning ±0.35 × baseSize about the center, 70 on each side for
        // baseSize 200.
        initPrimaryGradient(
            box.centerX(),
            box.centerY() - baseSize * 0.35F,
            box.centerX(),
            box.centerY() + baseSize * 0.35F,
            0.0F, 1.0F
        );

        final Paint paint = this.paint;
        // The right part is drawn in the flat accent color before the shader is set; the left part
        // then gets the gradient, and the reset afterwards clears it so later layers draw without
        // it.
        paint.setColor(Color.parseColor("#" + accentHex));
        drawRightPart(canvas);

        paint.setShader(gradient);
        drawLeftPart(canvas);

        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        final Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);

        final Path path = this.path;
        path.reset();
        final RectF box = this.insetBounds;

        // Every anchor here is relative to the top-left corner of insetBounds; with baseSize 200
        // and box.left 0 the first group's x values are 6, 36, 54 and 14.
        PathHelper.addDrop(
            baseSize, 0.73F,
            box.top, path,
            box.left + baseSize * 0.03F
        );

        PathHelper.addSweep(
            baseSize, 0.64F,
            box.top, path,
            box.left + baseSize * 0.18F
        );

        PathHelper.addSweep(
            baseSize, 0.8F,
            box.top, path,
            box.left + baseSize * 0.27F
        );

        ShapePathHelper.addNotch(
            baseSize, 0.8F,
            box.top, path,
            box.left + baseSize * 0.07F
        );

        // The second group is appended to the same path without a reset, so the call below
        // receives both groups together.
        PathHelper.addDrop(
            baseSize, 0.3F,
            box.top, path,
            box.left + baseSize * 0.475F
        );

        PathHelper.addSweep(
            baseSize, 0.21F,
            box.top, path,
            box.left + baseSize * 0.63F
        );

        PathHelper.addSweep(
            baseSize, 0.8F,
            box.top, path,
            box.left + baseSize * 0.97F
        );

        ShapePathHelper.addNotch(
            baseSize, 0.8F,
            box.top, path,
            box.left + baseSize * 0.76F
        );

        // The first two groups go to drawAndBeginColor, and its result, with accentColor, goes to
        // applyColorAndReset; the third group is built afterwards and drawn by the final drawPath.
        app.config.PathHelper.applyColorAndReset(
            app.config.PathHelper.drawAndBeginColor(canvas, path, paint, "#"),
            accentColor, paint, path
        );

        PathHelper.addDrop(
            baseSize, 0.51F,
            box.top, path,
            box.left + baseSize * 0.25F
        );

        PathHelper.addSweep(
            baseSize, 0.425F,
            box.top, path,
            box.left + baseSize * 0.4F
        );

        PathHelper.addSweep(
            baseSize, 0.8F,
            box.top, path,
            box.left + baseSize * 0.615F
        );

        ShapePathHelper.addNotch(
            baseSize, 0.8F,
            box.top, path,
            box.left + baseSize * 0.413F
        );

        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        final Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);

        // Both parts use the same flat accent color; unlike drawOverlay, the paint is not reset
        // afterwards, so its style and color remain for whatever draws next.
        paint.setColor(Color.parseColor("#" + accentHex));
        drawRightPart(canvas);
        drawLeftPart(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores the canvas and forwards a fixed pair to setColorAndAngle.
        setColorAndAngle(13, 45);
    }

    public StrokeGlyph(Context context, ThemeCatalogBase catalog) {
        super(context, catalog);
    }
}
