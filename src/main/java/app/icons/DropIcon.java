/*
 * Draws a two-part icon: a wide rounded left shape and a narrower right shape. Both are traced
 * from quadratic curves around the centre of insetBounds, with offsets scaled by baseSide, which
 * is half of baseSize. drawLeftWing writes centerX, centerY and baseSide into inherited fields,
 * and drawRightWing only reads them, so the left shape must be built first. drawOverlay and
 * drawHighlight both keep that order. drawForeground recomputes those fields itself and builds its
 * own two outlines in the one shared path.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import app.config.DrawHelper;
import app.config.ThemeCatalogBase;
import paths.PathHelper;
import ui.icon.ShapeView;

public final class DropIcon extends ShapeView {

    public final void drawLeftWing(Canvas canvas) {
        centerX = insetBounds.centerX();
        centerY = insetBounds.centerY();
        // Because baseSide is half of baseSize, offsets of plus or minus baseSide span the whole
        // baseSize box around the centre. With baseSize 100, baseSide is 50, and this shape starts
        // and ends at x = centre − 49.25.
        baseSide = baseSize * 0.5F;
        // path is reused by every drawing step, so it is emptied before each new outline is built.
        path.reset();
        PathHelper.moveToAbove(baseSide, 0.45F, centerY, path, centerX - baseSide * 0.985F);
        PathHelper.lineToBelow(baseSide, 0.105F, centerY, path, centerX - baseSide * 0.985F);
        path.quadTo(centerX - baseSide * 0.97F, centerY + baseSide * 0.275F,
                centerX - baseSide * 0.85F, centerY + baseSide * 0.375F);
        path.quadTo(centerX - baseSide * 0.725F, centerY + baseSide * 0.475F,
                centerX - baseSide * 0.615F, centerY + baseSide * 0.475F);
        PathHelper.lineToBelow(baseSide, 0.475F, centerY, path, centerX + baseSide * 0.275F);
        path.quadTo(centerX + baseSide * 0.435F, centerY + baseSide * 0.45F,
                centerX + baseSide * 0.415F, centerY + baseSide * 0.3F);
        PathHelper.lineToAbove(baseSide, 0.25F, centerY, path, centerX + baseSide * 0.415F);
        path.quadTo(centerX + baseSide * 0.4F, centerY - baseSide * 0.375F,
                centerX + baseSide * 0.315F, centerY - baseSide * 0.465F);
        path.quadTo(centerX + baseSide * 0.2F, centerY - baseSide * 0.575F,
                centerX + baseSide * 0.05F, centerY - baseSide * 0.595F);
        PathHelper.lineToAbove(baseSide, 0.595F, centerY, path, centerX - baseSide * 0.825F);
        path.quadTo(centerX - baseSide * 0.975F, centerY - baseSide * 0.575F,
                centerX - baseSide * 0.985F, centerY - baseSide * 0.45F);
        // close() ends the contour, so the fill covers the area bounded by the curves and lines
        // above.
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Reads centerX, centerY and baseSide without setting them, so it depends on drawLeftWing or
     * drawForeground having set them earlier.
     */
    public final void drawRightWing(Canvas canvas) {
        path.reset();
        // With baseSize 100, this shape spans x from centre + 24.25 to centre + 49.25. The left
        // shape's rightmost on-curve point is centre + 20.75, so a gap stays between the two
        // shapes.
        PathHelper.moveToAbove(baseSide, 0.45F, centerY, path, centerX + baseSide * 0.985F);
        PathHelper.lineToBelow(baseSide, 0.325F, centerY, path, centerX + baseSide * 0.985F);
        path.quadTo(centerX + baseSide * 0.985F, centerY + baseSide * 0.415F,
                centerX + baseSide * 0.9F, centerY + baseSide * 0.435F);
        path.quadTo(centerX + baseSide * 0.825F, centerY + baseSide * 0.45F,
                centerX + baseSide * 0.79F, centerY + baseSide * 0.4F);
        PathHelper.lineToBelow(baseSide, 0.15F, centerY, path, centerX + baseSide * 0.55F);
        path.quadTo(centerX + baseSide * 0.5F, centerY + baseSide * 0.1F,
                centerX + baseSide * 0.485F, centerY - baseSide * 0.01F);
        PathHelper.lineToAbove(baseSide, 0.09F, centerY, path, centerX + baseSide * 0.485F);
        path.quadTo(centerX + baseSide * 0.5F, centerY - baseSide * 0.215F,
                centerX + baseSide * 0.55F, centerY - baseSide * 0.265F);
        PathHelper.lineToAbove(baseSide, 0.535F, centerY, path, centerX + baseSide * 0.8F);
        path.quadTo(centerX + baseSide * 0.95F, centerY - baseSide * 0.605F,
                centerX + baseSide * 0.985F, centerY - baseSide * 0.45F);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // The gradient runs straight down from a quarter of baseSize above the centre to a quarter
        // below it. With baseSize 100 it covers 50 px.
        float x0 = insetBounds.centerX();
        float y0 = insetBounds.centerY() - baseSize * 0.25F;
        float x1 = insetBounds.centerX();
        float y1 = insetBounds.centerY() + baseSize * 0.25F;
        initPrimaryGradient(x0, y0, x1, y1, 0.0F, 1.0F);
        // The left shape is drawn in flat accentHex before the shader is attached, so only the
        // right shape takes the gradient.
        paint.setColor(Color.parseColor("#" + accentHex));
        drawLeftWing(canvas);
        paint.setShader(gradient);
        drawRightWing(canvas);
        // Clears the shader from the shared paint and restores anti-aliasing so later layers start
        // from a plain paint.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + accentColor));
        // The geometry fields are set here as well, so the foreground does not depend on either
        // wing method having run.
        centerX = insetBounds.centerX();
        centerY = insetBounds.centerY();
        baseSide = baseSize * 0.5F;
        path.reset();
        PathHelper.moveToAbove(baseSide, 0.275F, centerY, path, centerX + baseSide * 0.575F);
        PathHelper.lineToBelow(baseSide, 0.325F, centerY, path, centerX + baseSide * 0.575F);
        PathHelper.lineToBelow(baseSide, 0.53F, centerY, path, centerX + baseSide * 0.85F);
        path.quadTo(centerX + baseSide, centerY + baseSide * 0.65F,
                centerX + baseSide * 0.985F, centerY + baseSide * 0.45F);
        PathHelper.lineToAbove(baseSide, 0.475F, centerY, path, centerX + baseSide * 0.985F);
        path.quadTo(centerX + baseSide * 0.975F, centerY - baseSide * 0.675F,
                centerX + baseSide * 0.8F, centerY - baseSide * 0.48F);
        // The finished right outline is passed through app.config.PathHelper.prepareStroke and
        // applyColorAndReset together with accentHex. The next moveTo then begins the larger left
        // outline in the same path.
        app.config.PathHelper.applyColorAndReset(app.config.PathHelper.prepareStroke(path, canvas, path, paint, "#"), accentHex, paint, path);
        PathHelper.moveToAbove(baseSide, 0.475F, centerY, path, centerX - baseSide * 0.9875F);
        PathHelper.lineToBelow(baseSide, 0.325F, centerY, path, centerX - baseSide * 0.9875F);
        path.quadTo(centerX - baseSide * 0.975F, centerY + baseSide * 0.525F,
                centerX - baseSide * 0.75F, centerY + baseSide * 0.505F);
        PathHelper.lineToBelow(baseSide, 0.505F, centerY, path, centerX + baseSide * 0.25F);
        path.quadTo(centerX + baseSide * 0.405F, centerY + baseSide * 0.515F,
                centerX + baseSide * 0.375F, centerY + baseSide * 0.35F);
        PathHelper.lineToAbove(baseSide, 0.425F, centerY, path, centerX + baseSide * 0.375F);
        path.quadTo(centerX + baseSide * 0.325F, centerY - baseSide * 0.595F,
                centerX + baseSide * 0.15F, centerY - baseSide * 0.575F);
        PathHelper.lineToAbove(baseSide, 0.575F, centerY, path, centerX - baseSide * 0.9F);
        path.quadTo(centerX - baseSide * 0.988F, centerY - baseSide * 0.575F,
                centerX - baseSide * 0.9875F, centerY - baseSide * 0.475F);
        // The left outline goes through app.config.PathHelper.drawPath with the flag set to true.
        // Both outlines share one path and one paint, which is why the right outline is finished
        // before this one is started.
        app.config.PathHelper.drawPath(canvas, path, paint, true);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        drawLeftWing(canvas);
        drawRightWing(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // drawIcon runs after super.onDraw, so its output is painted above anything the base view
        // draws on the same canvas.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(34, 270);
    }

    public DropIcon(Context context, ThemeCatalogBase catalog) {
        super(context, catalog);
    }
}
