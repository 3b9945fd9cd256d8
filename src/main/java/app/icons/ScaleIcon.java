/*
 * Draws an icon of two L-shaped outlines, each a point mirror of the other around the center of
 * insetBounds. Each draw method first stores the center x in centerX2, the center y in alphaScale
 * and a half-size in accentX, which drawOutline and drawInnerOutline read, so these fields must be
 * set before those calls. drawHighlight fills both shapes in accentHex and drawOverlay fills them
 * with two opposed gradients. drawForeground traces open polylines and two corner segments in two
 * colors.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import drawing.PathSteps;
import ui.icon.ShapeView;

public final class ScaleIcon extends ShapeView {
    public ScaleIcon(Context context, ThemeCatalogBase catalog) {
        super(context, catalog);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        centerX2 = insetBounds.centerX();
        alphaScale  = insetBounds.centerY();
        // Half of baseSize, so the 0.97 offsets reach 48.5% of baseSize from the center; baseSize
        // 200 gives x extremes at center plus or minus 97.
        accentX = baseSize * 0.5f;
        paint.setStrokeWidth(baseSize / 250f);
        paint.setStyle(Paint.Style.FILL);
        drawInnerOutline(canvas);
        drawOutline(canvas);
    }

    // L-shaped outline; the inner outline is its point mirror around the center
    public final void drawOutline(Canvas canvas){
        path.reset();
        // Trace with accentX 100: (97, 1 off center), (97, 97), (-97, 97), (-97, 46.5), (46.5,
        // 46.5), (46.5, 1), then close. This gives a band along one long side and one end, 50.5
        // units thick.
        PathSteps.moveToAbove(accentX, 0.01f, alphaScale, path, centerX2 + accentX * 0.97f);
        PathSteps.lineToBelow(accentX, 0.97f, alphaScale, path, centerX2 + accentX * 0.97f);
        PathSteps.lineToBelow(accentX, 0.97f, alphaScale, path, centerX2 - accentX * 0.97f);
        PathSteps.lineToBelow(accentX, 0.465f, alphaScale, path, centerX2 - accentX * 0.97f);
        PathSteps.lineToBelow(accentX, 0.465f, alphaScale, path, centerX2 + accentX * 0.465f);
        PathHelper.lineToAboveAndClose(accentX, 0.01f, alphaScale, path, centerX2 + accentX * 0.465f);
        canvas.drawPath(path, paint);
    }

    public final void drawInnerOutline(Canvas canvas){
        path.reset();
        // Same six points with every offset direction flipped, so the two shapes never overlap.
        PathSteps.moveToBelow(accentX, 0.01f, alphaScale, path, centerX2 - accentX * 0.97f);
        PathSteps.lineToAbove(accentX, 0.97f, alphaScale, path, centerX2 - accentX * 0.97f);
        PathSteps.lineToAbove(accentX, 0.97f, alphaScale, path, centerX2 + accentX * 0.97f);
        PathSteps.lineToAbove(accentX, 0.465f, alphaScale, path, centerX2 + accentX * 0.97f);
        PathSteps.lineToAbove(accentX, 0.465f, alphaScale, path, centerX2 - accentX * 0.465f);
        PathHelper.lineToBelowAndClose(accentX, 0.01f, alphaScale, path, centerX2 - accentX * 0.465f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Both gradients span from the left edge to the point from PathHelper.rightOf, in opposite
        // directions, starting at stop 0.25.
        initPrimaryGradient(insetBounds.left,insetBounds.centerY(),PathHelper.rightOf(insetBounds,90f,100f,insetBounds.left),insetBounds.centerY(),0.25f,1f);
        initSecondaryGradient(PathHelper.rightOf(insetBounds,90f,100f,insetBounds.left),insetBounds.centerY(),insetBounds.left,insetBounds.centerY(),0.25f,1);
        centerX2 = insetBounds.centerX();
        alphaScale  = insetBounds.centerY();
        accentX = baseSize * 0.5f;

        // The inner shape gets the primary gradient and the outer shape the secondary, so they
        // shade in opposite directions.
        paint.setShader(gradient);
        drawInnerOutline(canvas);
        paint.setShader(secondaryGradient);
        drawOutline(canvas);
        // Clears the shader so it cannot leak into later passes, then restores anti-aliasing,
        // which reset also clears.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        centerX2 = insetBounds.centerX();
        alphaScale  = insetBounds.centerY();
        // Slightly smaller than the 0.5 used for the fills, so foreground lines sit just inside
        // them; with baseSize 200 the edge moves from 97 to about 94.1.
        accentX = baseSize * 0.485f;

        path.reset();
        // Open polyline around the inner shape, starting 0.55 in rather than closing, which leaves
        // a gap at the center.
        PathSteps.moveToBelow(accentX, 0.01f, alphaScale, path, centerX2 - accentX * 0.55f);
        PathSteps.lineToBelow(accentX, 0.01f, alphaScale, path, centerX2 - accentX * 0.97f);
        PathSteps.lineToAbove(accentX, 0.97f, alphaScale, path, centerX2 - accentX * 0.97f);
        PathSteps.lineToAbove(accentX, 0.97f, alphaScale, path, centerX2 + accentX * 0.97f);
        PathSteps.lineToAbove(accentX, 0.465f, alphaScale, path, centerX2 + accentX * 0.97f);
        PathSteps.lineToAbove(accentX, 0.465f, alphaScale, path, centerX2 + accentX * 0.65f);
        canvas.drawPath(path, paint);

        path.reset();
        // Same open trace for the outer shape, starting at +0.55.
        PathSteps.moveToAbove(accentX, 0.01f, alphaScale, path, centerX2 + accentX * 0.55f);
        PathSteps.lineToAbove(accentX, 0.01f, alphaScale, path, centerX2 + accentX * 0.97f);

        PathSteps.lineToBelow(accentX, 0.97f, alphaScale, path, centerX2 + accentX * 0.97f);
        PathSteps.lineToBelow(accentX, 0.97f, alphaScale, path, centerX2 - accentX * 0.97f);
        PathSteps.lineToBelow(accentX, 0.465f, alphaScale, path, centerX2 - accentX * 0.97f);
        PathSteps.lineToBelow(accentX, 0.465f, alphaScale, path, centerX2 - accentX * 0.65f);
        // The inner call draws this polyline before accentColor is applied; the next shape is
        // built from a new moveTo.
        PathHelper.applyColorAndReset(PathHelper.drawAndBeginColor(canvas, path, paint, "#"), accentColor, paint, path);

        // Right-angle segment from x 0.6 to -0.465 at the 0.465 offset, then nearly to the center
        // line at 0.001.
        PathSteps.moveToAbove(accentX, 0.465f, alphaScale, path, centerX2 + accentX * 0.6f);
        PathSteps.lineToAbove(accentX, 0.465f, alphaScale, path, centerX2 - accentX * 0.465f);
        PathSteps.lineToBelow(accentX, 0.001f, alphaScale, path, centerX2 - accentX * 0.465f);
        canvas.drawPath(path, paint);

        path.reset();
        // Mirror of the previous corner on the opposite side.
        PathSteps.moveToBelow(accentX, 0.465f, alphaScale, path, centerX2 - accentX * 0.6f);
        PathSteps.lineToBelow(accentX, 0.465f, alphaScale, path, centerX2 + accentX * 0.465f);
        PathSteps.lineToAbove(accentX, 0.001f, alphaScale, path, centerX2 + accentX * 0.465f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas){
        // Passes 0x22 and 90 to setColorAndAngle; the canvas argument is not used.
        setColorAndAngle(0x22,90);
    }
}
