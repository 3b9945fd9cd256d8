/*
 * Draws a cross-shaped hexagon with six petals arranged around it. drawCross sets the shared
 * centre (centerX2, alphaScale) and the scale accentX = 0.47·baseSize, and drawPetals reads them,
 * so drawCross must run first in each pass. The overlay fills both shapes with the gradient and
 * then outlines them in accentHex. The foreground fills the cross and strokes it, and the
 * highlight only strokes.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.PathUtils;
import app.config.ThemeCatalogBase;
import geometry.PathHelper;
import ui.icon.ShapeView;

public final class PetalIconDrawable extends ShapeView {

    public PetalIconDrawable(Context context, ThemeCatalogBase themeCatalogBase) {
        super(context, themeCatalogBase);
    }

    public final void drawPetals(Canvas canvas) {
        // six petals, one every 60 degrees around the center
        for (int i = 0; i < 360; i += 60) {
            // save/restore undoes each rotation, so every petal is turned by i from the unrotated
            // canvas. Without it the angles would add up: 0, 60, 180 and so on.
            canvas.save();
            canvas.rotate(i, this.centerX2, this.alphaScale);
            Path path = this.path;
            path.reset();
            // Each petal is built in unrotated coordinates, so a single outline serves all six
            // angles. The path is left open; a fill closes it, a stroke does not.
            PathHelper.moveToAbove(this.accentX, 0.33f, this.alphaScale, path, this.centerX2);
            PathHelper.lineToAbove(this.accentX, 0.505f, this.alphaScale, path, this.centerX2 + 0.3f * this.accentX);
            PathHelper.lineToAbove(this.accentX, 0.18f, this.alphaScale, path, this.centerX2 + 0.875f * this.accentX);
            path.quadTo(this.centerX2 + 1.05f * this.accentX, this.alphaScale + 0.105f * this.accentX, this.centerX2 + 0.95f * this.accentX, this.alphaScale + 0.35f * this.accentX);
            path.quadTo(this.centerX2 + 0.84f * this.accentX, this.alphaScale + 0.6f * this.accentX, this.centerX2 + 0.6f * this.accentX, this.alphaScale + 0.65f * this.accentX);
            canvas.drawPath(path, this.paint);
            canvas.restore();
        }
    }

    public final void drawCross(Canvas canvas) {
        RectF rectF;

        rectF = this.insetBounds;
        this.centerX2 = rectF.centerX();
        this.alphaScale = rectF.centerY();
        // With baseSize 100, accentX is 47, so the cross reaches 0.325·47 ≈ 15.3 above and below
        // centre and 0.2825·47 ≈ 13.3 to each side.
        this.accentX = baseSize * 0.47f;
        this.path.reset();
        PathHelper.moveToAbove(this.accentX, 0.325f, this.alphaScale, this.path, this.centerX2);
        PathHelper.lineToAbove(this.accentX, 0.165f, this.alphaScale, this.path, this.centerX2 - 0.2825f * this.accentX);
        PathHelper.lineToBelow(this.accentX, 0.165f, this.alphaScale, this.path, this.centerX2 - 0.2825f * this.accentX);
        PathHelper.lineToBelow(this.accentX, 0.325f, this.alphaScale, this.path, this.centerX2);
        PathHelper.lineToBelow(this.accentX, 0.165f, this.alphaScale, this.path, this.centerX2 + 0.2825f * this.accentX);
        app.config.PathHelper.lineToAboveAndClose(this.accentX, 0.165f, this.alphaScale, this.path, this.centerX2 + 0.2825f * this.accentX);
        canvas.drawPath(this.path, this.paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF rectF = this.insetBounds;
        initPrimaryGradient(rectF.centerX() - baseSize * 0.5f, rectF.centerY(), rectF.centerX() + baseSize * 0.425f, rectF.centerY(), 0.5f, 1.0f);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setShader(this.gradient);
        drawCross(canvas);
        drawPetals(canvas);
        // Clearing the gradient here keeps it off the outline pass. The stroke width of
        // 0.045·baseSize gives 4.5 for baseSize 100.
        this.paint.reset();
        this.paint.setAntiAlias(true);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentHex, this.paint);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(baseSize * 0.045f);
        drawCross(canvas);
        drawPetals(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        this.paint.setColor(android.graphics.Color.parseColor(com.google.android.gms.internal.ads.DrawSteps.setStyleAndStartColor(this.paint, Paint.Style.FILL, "#").append(this.accentColor).toString()));
        drawCross(canvas);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(com.google.android.gms.internal.ads.DrawSteps.setStyleAndStartColor(this.paint, Paint.Style.STROKE, "#"), this.accentHex, this.paint);
        canvas.drawPath(this.path, this.paint);
        drawPetals(canvas);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentHex, this.paint);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(baseSize * 0.045f);
        drawCross(canvas);
        drawPetals(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(43, 45);
    }
}
