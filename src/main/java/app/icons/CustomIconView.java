/*
 * Draws a two-part vector icon on a canvas by building paths from offsets scaled by the inherited
 * size and anchored to the inherited bounds. Both shape builders reuse one shared path and paint,
 * resetting the path before each shape. The overlay paints the first shape in the solid accent
 * color and the second with the gradient, then resets the paint so the shader does not carry into
 * later drawing. The foreground strokes several open segments, drawing each one before the next
 * starts, and then fills a final outline.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import app.config.CanvasHelper;
import app.config.ThemeCatalogBase;
import drawing.PathHelper;
import ui.icon.ShapeView;

public final class CustomIconView extends ShapeView {

    /**
     * Closes a loop of lines and quadratic curves around the bounds center; the trailing quadTo
     * ends near the starting point. The paint is not set here, so the color comes from the caller
     * (see the overlay and highlight paths).
     */
    public final void drawShapeOne(Canvas canvas) {
        // Every offset below scales by half of baseSize; with baseSize 100, accentX is 50 and the
        // first quad control sits at centerX - 48, centerY + 39.75.
        accentX = baseSize * 0.50f;

        path.reset();
        PathHelper.moveToAbove(accentX, 0.2f, bounds.centerY(), path, bounds.centerX() - accentX * 0.7600f);
        PathHelper.lineToBelow(accentX, 0.62f, bounds.centerY(), path, bounds.centerX() - accentX * 0.9800f);
        path.quadTo(
                bounds.centerX() - accentX * 0.9600f, bounds.centerY() + accentX * 0.7950f,
                bounds.centerX() - accentX * 0.7500f, bounds.centerY() + accentX * 0.7550f
        );
        PathHelper.lineToBelow(accentX, 0.755f, bounds.centerY(), path, bounds.centerX() + accentX * 0.5000f);
        path.quadTo(
                bounds.centerX() + accentX * 0.7500f, bounds.centerY() + accentX * 0.7800f,
                bounds.centerX() + accentX * 0.7750f, bounds.centerY() + accentX * 0.5200f
        );
        PathHelper.lineToAbove(accentX, 0.15f, bounds.centerY(), path, bounds.centerX() + accentX * 0.9600f);
        path.quadTo(
                bounds.centerX() + accentX * 1.0000f, bounds.centerY() - accentX * 0.3100f,
                bounds.centerX() + accentX * 0.8200f, bounds.centerY() - accentX * 0.3150f
        );
        PathHelper.lineToAbove(accentX, 0.315f, bounds.centerY(), path, bounds.centerX() - accentX * 0.5750f);
        path.quadTo(
                bounds.centerX() - accentX * 0.7050f, bounds.centerY() - accentX * 0.3100f,
                bounds.centerX() - accentX * 0.7635f, bounds.centerY() - accentX * 0.1900f
        );
        canvas.drawPath(path, paint);
    }

    /**
     * insetBounds2 is overwritten twice here, so any earlier contents are lost once this runs.
     */
    public final void drawShapeTwo(Canvas canvas) {
        path.reset();
        PathHelper.moveToBelow(baseSize, 0.21f, bounds.centerY(), path, bounds.centerX() - baseSize * 0.49f);
        PathHelper.lineToAbove(baseSize, 0.32f, bounds.centerY(), path, bounds.centerX() - baseSize * 0.49f);

        insetBounds2.set(
                bounds.centerX() - baseSize * 0.4925f, bounds.centerY() - baseSize * 0.3925f,
                bounds.centerX() - baseSize * 0.2350f, bounds.centerY() - baseSize * 0.2000f
        );
        // arcTo without forceMoveTo joins the current point to the arc start with a straight line,
        // so the outline stays connected.
        path.arcTo(insetBounds2, 200f, 45f);

        PathHelper.lineToAbove(baseSize, 0.385f, bounds.centerY(), path, bounds.centerX() - baseSize * 0.3200f);
        // This reuses the oval from the earlier set, so the two 45-degree arcs lie on the same
        // ellipse.
        path.arcTo(insetBounds2, 300f, 45f);

        PathHelper.lineToAbove(baseSize, 0.27f, bounds.centerY(), path, bounds.centerX() - baseSize * 0.2375f);
        PathHelper.lineToAbove(baseSize, 0.27f, bounds.centerY(), path, bounds.centerX() + baseSize * 0.2800f);

        insetBounds2.set(
                bounds.centerX() + baseSize * 0.1800f, bounds.centerY() - baseSize * 0.2700f,
                bounds.centerX() + baseSize * 0.3800f, bounds.centerY() - baseSize * 0.0700f
        );
        // This 75-degree sweep starting at 280 degrees rounds the right end before the outline
        // heads back left.
        path.arcTo(insetBounds2, 280f, 75f);

        PathHelper.lineToAbove(baseSize, 0.175f, bounds.centerY(), path, bounds.centerX() - baseSize * 0.3000f);
        path.quadTo(
                bounds.centerX() - baseSize * 0.3800f, bounds.centerY() - baseSize * 0.1775f,
                bounds.centerX() - baseSize * 0.4125f, bounds.centerY() - baseSize * 0.0700f
        );
        PathHelper.lineToBelow(baseSize, 0.22f, bounds.centerY(), path, bounds.centerX() - baseSize * 0.4900f);
        PathHelper.lineToBelow(baseSize, 0.21f, bounds.centerY(), path, bounds.centerX() - baseSize * 0.4900f);

        canvas.drawPath(path, paint);
    }

    /**
     * The gradient spans horizontally from 0.5 baseSize left of center to 0.3 baseSize right of
     * it, at the center height.
     */
    @Override public final void drawOverlay(Canvas canvas) {
        initPrimaryGradient(
                bounds.centerX() - baseSize * 0.5000f,
                bounds.centerY(),
                bounds.centerX() + baseSize * 0.3000f,
                bounds.centerY(),
                0f,
                1f
        );
        // parseColor throws IllegalArgumentException if accentHex is not a valid hex color.
        paint.setColor(Color.parseColor("#" + accentHex));
        drawShapeOne(canvas);

        // The shader takes precedence over the solid color set earlier, so shape two is filled
        // with the gradient.
        paint.setShader(gradient);
        drawShapeTwo(canvas);

        // Clears the shader and other state so later draws with the shared paint start fresh;
        // reset also turns off anti-aliasing, hence the next line.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override public final void drawForeground(Canvas canvas) {
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);

        path.reset();
        PathHelper.moveToBelow(baseSize, 0.2625f, insetBounds.centerY(), path, insetBounds.centerX() + baseSize * 0.4900f);
        PathHelper.lineToAbove(baseSize, 0.315f, insetBounds.centerY(), path, insetBounds.centerX() + baseSize * 0.4900f);
        // The float returned here sets the x of the next move, offset by the same 0.49 baseSize
        // the previous segment ended at.
        float centerX = app.config.PathHelper.drawAndCenterX(canvas, path, paint, insetBounds);
        PathHelper.moveToAbove(baseSize, 0.315f, insetBounds.centerY(), path, baseSize * 0.4900f + centerX);
        PathHelper.lineToAbove(baseSize, 0.315f, insetBounds.centerY(), path, insetBounds.centerX() - baseSize * 0.0700f);
        PathHelper.lineToAbove(baseSize, 0.405f, insetBounds.centerY(), path, insetBounds.centerX() - baseSize * 0.1700f);
        PathHelper.lineToAbove(baseSize, 0.405f, insetBounds.centerY(), path, insetBounds.centerX() - baseSize * 0.4775f);
        centerX = app.config.PathHelper.drawAndCenterX(canvas, path, paint, insetBounds);
        PathHelper.moveToAbove(baseSize, 0.405f, insetBounds.centerY(), path, centerX - baseSize * 0.4900f);
        PathHelper.lineToAbove(baseSize, 0.16f, insetBounds.centerY(), path, insetBounds.centerX() - baseSize * 0.4900f);
        centerX = app.config.PathHelper.drawAndCenterX(canvas, path, paint, insetBounds);
        PathHelper.moveToAbove(baseSize, 0.16f, insetBounds.centerY(), path, centerX - baseSize * 0.4900f);
        PathHelper.lineToAbove(baseSize, 0.16f, insetBounds.centerY(), path, insetBounds.centerX() + baseSize * 0.3550f);

        // The path drawn so far is flushed first, then the paint switches to accentColor for the
        // closing outline below.
        centerX = app.config.PathHelper.applyColorAndGetCenterX(app.config.PathHelper.drawAndBeginColor(canvas, path, paint, "#"), accentColor, paint, path, insetBounds);
        PathHelper.moveToBelow(baseSize, 0.405f, insetBounds.centerY(), path, baseSize * 0.4900f + centerX);
        PathHelper.lineToBelow(baseSize, 0.405f, insetBounds.centerY(), path, insetBounds.centerX() - baseSize * 0.4000f);
        path.quadTo(
                insetBounds.centerX() - baseSize * 0.4850f, insetBounds.centerY() + baseSize * 0.4000f,
                insetBounds.centerX() - baseSize * 0.4900f, insetBounds.centerY() + baseSize * 0.3100f
        );
        PathHelper.lineToAbove(baseSize, 0.02f, insetBounds.centerY(), path, insetBounds.centerX() - baseSize * 0.4900f);

        canvas.drawPath(path, paint);
    }

    /**
     * Uses whatever paint state is current, since neither shape builder sets a color.
     */
    @Override public final void drawHighlight(Canvas canvas) {
        drawShapeOne(canvas);
        drawShapeTwo(canvas);
    }

    @Override public final void onDraw(Canvas canvas) {
        // The superclass draws first, so the icon is layered on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override public void setColorForIP13(Canvas canvas) {
        // The canvas argument is unused; only the fixed values 3 and 45 are passed on.
        setColorAndAngle(3, 45);
    }

    public CustomIconView(Context context, ThemeCatalogBase catalog) {
        super(context, catalog);
    }
}
