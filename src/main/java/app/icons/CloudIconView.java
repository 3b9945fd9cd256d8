/*
 * Draws a cloud-shaped icon on a ShapeView base. All of its geometry comes from insetBounds and
 * baseSize, and it uses the shared path and paint. buildCloudPath resets the path, lays out the
 * cloud outline and draws it at once. buildRidgePath only appends a ridge shape to whatever the
 * path already holds, so each caller decides whether to reset first. drawOverlay fills the cloud
 * with the accent color and then the ridge with a vertical gradient. drawHighlight strokes the
 * outline and fills outline plus ridge with even-odd. drawForeground builds separate shapes around
 * the center, with accentX as a half-size unit.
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
import ui.icon.ShapeView;

public final class CloudIconView extends ui.icon.ShapeView {

    public CloudIconView(final Context context, final ThemeCatalogBase iIconViewConfig) {
        super(context, iIconViewConfig);
    }

    /**
     * Resets the shared path, so anything it held is lost. It starts at the bottom edge just right
     * of center and feeds each point to the helper calls, then draws with whatever style and color
     * the paint already has. Example: bounds 0..100 with baseSize 100 put the start at (74, 100).
     */
    public final void buildCloudPath(Canvas canvas) {
        Path cloudPath = path;
        cloudPath.reset();
        final RectF innerBounds2 = this.insetBounds;
        cloudPath.moveTo(innerBounds2.centerX() + this.baseSize * 0.24F, innerBounds2.bottom);
        paths.PathHelper.curveUp(baseSize, 0.25F, innerBounds2.centerY(), cloudPath, innerBounds2.centerX() + baseSize * 0.24F);
        paths.PathHelper.curveUp(baseSize, 0.25F, innerBounds2.centerY(), cloudPath, innerBounds2.left);
        paths.PathHelper.curveUp(baseSize, 0.06F, innerBounds2.top, cloudPath, innerBounds2.left);
        // Rounds the top-left corner. With top 0 and baseSize 100, the control point is (left,
        // 1.5) and the end is (left + 6, 1.5).
        cloudPath.quadTo(
                innerBounds2.left, innerBounds2.top + baseSize * 0.015F,
                innerBounds2.left + baseSize * 0.06F, innerBounds2.top + baseSize * 0.015F
        );
        paths.PathHelper.curveUp(baseSize, 0.015F, innerBounds2.top, cloudPath, innerBounds2.right - baseSize * 0.06F);
        // Mirrors the top-left rounding, turning from the top edge down to (right, top + 0.06
        // baseSize).
        cloudPath.quadTo(
                innerBounds2.right, innerBounds2.top + baseSize * 0.015F,
                innerBounds2.right, innerBounds2.top + baseSize * 0.06F
        );
        PathHelper.addCurveSide(baseSize, 0.75F, innerBounds2.top, cloudPath, innerBounds2.right);
        // Draws immediately, so whether the outline is stroked or filled depends on the paint
        // style the caller set before the call.
        canvas.drawPath(cloudPath, paint);
    }

    // Appends to the current path; callers reset it beforehand when needed.
    public final void buildRidgePath() {
        final Path ridgePath = path;
        final RectF innerBounds3 = this.insetBounds;
        // Every x stop below is centerX plus 3.5 to 24 percent of baseSize, and every call passes
        // insetBounds.top with a fraction between 0.2725 and 0.61.
        final float startX = innerBounds3.centerX() + this.baseSize * 0.035F;
        paths.PathHelper.curveRight(baseSize, 0.61F, innerBounds3.top, ridgePath, startX);
        paths.PathHelper.curveUp(baseSize, 0.61F, innerBounds3.top, ridgePath, innerBounds3.centerX() + baseSize * 0.24F);
        paths.PathHelper.curveUp(baseSize, 0.545F, innerBounds3.top, ridgePath, innerBounds3.centerX() + baseSize * 0.24F);
        paths.PathHelper.curveUp(baseSize, 0.545F, innerBounds3.top, ridgePath, innerBounds3.centerX() + baseSize * 0.175F);
        paths.PathHelper.curveUp(baseSize, 0.2725F, innerBounds3.top, ridgePath, innerBounds3.centerX() + baseSize * 0.175F);
        paths.PathHelper.curveUp(baseSize, 0.2725F, innerBounds3.top, ridgePath, innerBounds3.centerX() + baseSize * 0.035F);
        paths.PathHelper.curveUp(baseSize, 0.34F, innerBounds3.top, ridgePath, innerBounds3.centerX() + baseSize * 0.035F);
        paths.PathHelper.curveUp(baseSize, 0.34F, innerBounds3.top, ridgePath, innerBounds3.centerX() + baseSize * 0.11F);
        paths.PathHelper.curveUp(baseSize, 0.545F, innerBounds3.top, ridgePath, innerBounds3.centerX() + baseSize * 0.11F);
        PathHelper.addCurveSide(baseSize, 0.545F, innerBounds3.top, ridgePath, innerBounds3.centerX() + baseSize * 0.035F);
    }

    @Override
    public final void drawOverlay(final Canvas canvas) {
        final RectF innerBounds = insetBounds;
        // Vertical gradient from half a baseSize above center to 0.225 baseSize below it. With
        // center y 50 and baseSize 100 it runs from y 0 to y 72.5.
        initPrimaryGradient(
                innerBounds.centerX(), innerBounds.centerY() - baseSize * 0.5F,
                innerBounds.centerX(), innerBounds.centerY() + baseSize * 0.225F,
                0.5F, 1.0F
        );
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        paint.setStyle(Paint.Style.FILL);
        // The cloud is drawn here in the solid accent color, before the shader is attached.
        buildCloudPath(canvas);
        paint.setShader(gradient);
        // buildCloudPath leaves the outline in the path, and this reset keeps it out of the
        // gradient ridge fill.
        path.reset();
        buildRidgePath();
        canvas.drawPath(path, paint);
        // Paint.reset clears the shader, style and antialias flag, so antialiasing is switched
        // back on for the next drawing step.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(final Canvas canvas) {
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        final RectF innerBounds = insetBounds;
        // The center and unit fields are written here before any use below, so this drawing does
        // not depend on values left by another method.
        centerX2 = innerBounds.centerX();
        alphaScale = innerBounds.centerY();
        // accentX becomes half of baseSize, so the multipliers below are fractions of the
        // half-width. For example, baseSize 100 gives 50, and the first x is centerX - 7.5.
        accentX = baseSize * 0.5F;
        final Path path = this.path;
        path.reset();
        paths.PathHelper.curveLeft(accentX, 0.995F, alphaScale, path, centerX2 - accentX * 0.15F);
        paths.PathHelper.curveDown(accentX, 0.995F, alphaScale, path, centerX2 + 0.85F * accentX);
        path.quadTo(
                centerX2 + accentX * 0.96F, alphaScale - accentX * 0.995F,
                centerX2 + accentX * 0.96F, alphaScale - accentX * 0.9F
        );
        paths.PathHelper.curveUp(accentX, 0.475F, alphaScale, path, centerX2 + 0.96F * accentX);
        paths.PathHelper.curveUp(accentX, 0.95F, alphaScale, path, centerX2 + accentX * 0.475F);
        paths.PathHelper.curveUp(accentX, 0.45F, alphaScale, path, centerX2 + accentX * 0.475F);
        paths.PathHelper.curveUp(accentX, 0.45F, alphaScale, path, centerX2 + accentX * 0.24F);
        canvas.drawPath(path, paint);
        // The first shape has already been drawn, so the second starts from an empty path.
        path.reset();
        paths.PathHelper.curveRight(accentX, 0.45F, alphaScale, path, centerX2 + 0.15F * accentX);
        paths.PathHelper.curveUp(accentX, 0.45F, alphaScale, path, centerX2 - accentX * 0.965F);
        paths.PathHelper.curveDown(accentX, 0.9F, alphaScale, path, centerX2 - 0.965F * accentX);
        path.quadTo(
                centerX2 - 0.95F * accentX, alphaScale - 0.975F * accentX,
                centerX2 - 0.875F * accentX, alphaScale - accentX * 0.995F
        );
        paths.PathHelper.curveDown(accentX, 0.995F, alphaScale, path, centerX2 - 0.24F * accentX);
        // Hands the second shape and accentColor to the helper pair. The third shape below then
        // reuses the same path and paint with no reset of its own here.
        PathHelper.applyColorAndReset(
                PathHelper.drawAndBeginColor(canvas, path, paint, "#"),
                accentColor, paint, path
        );
        paths.PathHelper.curveLeft(accentX, 0.425F, alphaScale, path, centerX2 + 0.07F * accentX);
        paths.PathHelper.curveDown(accentX, 0.425F, alphaScale, path, centerX2 + accentX * 0.27F);
        paths.PathHelper.curveUp(accentX, 0.1075F, alphaScale, path, centerX2 + 0.27F * accentX);
        paths.PathHelper.curveUp(accentX, 0.1075F, alphaScale, path, centerX2 + accentX * 0.065F);
        paths.PathHelper.curveUp(accentX, 0.1075F, alphaScale, path, centerX2 + accentX * 0.475F);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawHighlight(final Canvas canvas) {
        // Color.parseColor needs accentHex to be six or eight hex digits without the '#'; anything
        // else throws IllegalArgumentException.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#" + accentHex));
        buildCloudPath(canvas);
        paint.setStyle(Paint.Style.FILL);
        // No reset happens, so the ridge is appended to the cloud outline still in the path. Under
        // even-odd, areas covered by both shapes stay unfilled. Path.reset keeps the fill type, so
        // later calls also fill even-odd.
        this.buildRidgePath();
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // The base class drawing runs first, then drawIcon paints this icon over it.
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(final Canvas canvas) {
        // Only the two constants, 32 and 0xB4, reach setColorAndAngle; the canvas argument is not
        // used.
        setColorAndAngle(32, 0xB4);
    }

}
