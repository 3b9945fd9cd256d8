/*
 * Paints a leaf-like icon as pairs of closed paths, each pair point-symmetric about a centre.
 * drawOverlay, drawForeground and drawHighlight each store the centre of insetBounds in centerX2
 * and alphaScale and a baseSize-derived scale in accentX. They then call drawLeafPair and
 * drawLeafAt, which read those fields, so the fields must be set before either helper runs. Both
 * helpers rebuild the shared path, draw with the shared paint, and draw their second outline under
 * a 180-degree canvas rotation.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.ThemeCatalogBase;
import shapes.PathSteps;
import ui.icon.ShapeView;

public final class LeafIcon5 extends ShapeView
{
    /* Draws the outer shape and a copy rotated by 180 degrees around (centerX2, alphaScale). */
    public final void drawLeafPair(final Canvas canvas)
    {
        // Every x here is centerX2 minus a multiple of accentX, so the outline lies left of the
        // centre. With accentX 50 and centerX2 50, the points run from x 0 to x 18, where 18 is
        // the end of the first curve at 50 - 0.64 * 50.
        final Path path = this.path;
        path.reset();
		
        PathSteps.moveToAbove(accentX, 0.125f, alphaScale, path, this.centerX2 - accentX);
        PathSteps.lineToBelow(accentX, 0.53f, alphaScale, path, this.centerX2 - accentX);
        PathSteps.lineToBelow(accentX, 0.53f, alphaScale, path, this.centerX2 - accentX * 0.725f);
        PathSteps.lineToAbove(accentX, 0.205f, alphaScale, path, this.centerX2 - accentX * 0.725f);
		
        path.quadTo(this.centerX2 - accentX * 0.725f, alphaScale - accentX * 0.35f, this.centerX2 - accentX * 0.64f, alphaScale - accentX * 0.475f);
        path.quadTo(this.centerX2 - accentX * 0.95f, alphaScale - accentX * 0.45f, this.centerX2 - accentX, alphaScale - accentX * 0.125f);
        path.close();
        final Paint paint = this.paint;
        canvas.drawPath(path, paint);

        // save/restore confines the rotation to the mirrored copy; without restore every later
        // draw on this canvas would stay rotated.
        canvas.save();
        // A 180-degree turn about (cx, cy) maps (cx - d, cy - e) to (cx + d, cy + e), so
        // rebuilding the identical outline produces the right half upside down.
        canvas.rotate(180f, this.centerX2, alphaScale);
        path.reset();
		
        PathSteps.moveToAbove(accentX, 0.125f, alphaScale, path, this.centerX2 - accentX);
        PathSteps.lineToBelow(accentX, 0.53f, alphaScale, path, this.centerX2 - accentX);
        PathSteps.lineToBelow(accentX, 0.53f, alphaScale, path, this.centerX2 - accentX * 0.725f);
        PathSteps.lineToAbove(accentX, 0.205f, alphaScale, path, this.centerX2 - accentX * 0.725f);
		
        path.quadTo(this.centerX2 - 0.725f * accentX, alphaScale - 0.35f * accentX, this.centerX2 - 0.64f * accentX, alphaScale - accentX * 0.475f);
        path.quadTo(this.centerX2 - 0.95f * accentX, alphaScale - accentX * 0.45f, this.centerX2 - accentX, alphaScale - accentX * 0.125f);
        path.close();
        canvas.drawPath(path, paint);
        canvas.restore();
    }

    /**
     * Unlike drawLeafPair, the horizontal anchors come from the arguments: the first outline is
     * built around centerX1 and the rotated copy around centerY2, while accentX and alphaScale
     * still come from the fields. Equal arguments give one point-symmetric pair; different ones,
     * as in drawForeground, pull the halves apart.
     */
    public final void drawLeafAt(final float centerX1, final float centerY2, final Canvas canvas) 
    {
        final Path path = this.path;
        path.reset();

        // With accentX 50 this narrower outline spans x from anchor - 32.5 (end of the second
        // curve) to anchor - 1.5, so it sits close to the anchor.
        PathSteps.moveToAbove(accentX, 0.125f, alphaScale, path, centerX1 - accentX * 0.315f);
        PathSteps.lineToBelow(accentX, 0.53f, alphaScale, path, centerX1 - accentX * 0.315f);
        PathSteps.lineToBelow(accentX, 0.53f, alphaScale, path, centerX1 - accentX * 0.03f);
        PathSteps.lineToAbove(accentX, 0.15f, alphaScale, path, centerX1 - accentX * 0.03f);

        path.quadTo(centerX1 - accentX * 0.05f, alphaScale - accentX * 0.4f, centerX1 - accentX * 0.2f, alphaScale - accentX * 0.5f);
        path.quadTo(centerX1 - accentX * 0.425f, alphaScale - accentX * 0.65f, centerX1 - accentX * 0.65f, alphaScale - accentX * 0.45f);
        path.quadTo(centerX1 - accentX * 0.35f, alphaScale - accentX * 0.425f, centerX1 - accentX * 0.315f, alphaScale - accentX * 0.125f);
        path.close();
        final Paint paint = this.paint;
        canvas.drawPath(path, paint);

        canvas.save();
        canvas.rotate(180f, centerY2, alphaScale);
        path.reset();

        PathSteps.moveToAbove(accentX, 0.125f, alphaScale, path, centerY2 - accentX * 0.315f);
        PathSteps.lineToBelow(accentX, 0.53f, alphaScale, path, centerY2 - accentX * 0.315f);
        PathSteps.lineToBelow(accentX, 0.53f, alphaScale, path, centerY2 - accentX * 0.03f);
        PathSteps.lineToAbove(accentX, 0.15f, alphaScale, path, centerY2 - 0.03f * accentX);

        path.quadTo(centerY2 - 0.05f * accentX, alphaScale - accentX * 0.4f, centerY2 - accentX * 0.2f, alphaScale - accentX * 0.5f);
        path.quadTo(centerY2 - accentX * 0.425f, alphaScale - accentX * 0.65f, centerY2 - accentX * 0.65f, alphaScale - accentX * 0.45f);
        path.quadTo(centerY2 - accentX * 0.35f, alphaScale - 0.425f * accentX, centerY2 - 0.315f * accentX, alphaScale - accentX * 0.125f);
        path.close();
        canvas.drawPath(path, paint);
        canvas.restore();
    }

    @Override
    public final void drawOverlay(final Canvas canvas)
    {
		final RectF bounds = insetBounds;
        // The gradient runs horizontally at the centre height from centerX - 0.5 baseSize to
        // centerX - 0.25 baseSize; with baseSize 100 and centre (50, 50) that is x 0 to 25.
        initPrimaryGradient(bounds.centerX() - baseSize * 0.5f, bounds.centerY(), bounds.centerX() - baseSize * 0.25f, bounds.centerY(), 0.0F, 1.0F);
        // These fields must be assigned before drawLeafPair, which reads them instead of taking
        // arguments.
        centerX2 = bounds.centerX();
        alphaScale = bounds.centerY();
        accentX = baseSize * 0.5f;
        final Paint paint = this.paint;
        paint.setShader(gradient);
        drawLeafPair(canvas);
        // reset clears the gradient shader together with every other setting, including
        // anti-aliasing, so anti-aliasing is turned back on before the solid colour is applied for
        // the inner leaves.
        paint.reset();
        paint.setAntiAlias(true);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        // Passing centerX2 twice centres both halves on the same point.
        drawLeafAt(centerX2, centerX2, canvas);
    }

    @Override
    public final void drawForeground(final Canvas canvas)
    {
        final Paint paint =  this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentColor, paint);
        final RectF bounds = insetBounds;
        this.centerX2 = bounds.centerX();
        alphaScale = bounds.centerY();
        // This pass uses 0.485 of baseSize rather than the 0.5 used by the other two passes.
        accentX = baseSize * 0.485f;
        drawLeafPair(canvas);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
		// The anchors are spread by 0.075 accentX on each side. With baseSize 100 and centre 50,
		// accentX is 48.5 and the anchors are 46.3625 and 53.6375.
		drawLeafAt(centerX2 - (accentX * 0.075f), (accentX * 0.075f) + centerX2, canvas);
    }

	@Override
    public final void drawHighlight(final Canvas canvas)
    {
        final Paint paint =  this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        final RectF bounds = insetBounds;
        this.centerX2 = bounds.centerX();
        alphaScale = bounds.centerY();
        accentX = baseSize * 0.5f;
        // Both leaf calls below share the single accentHex colour set above, with no colour change
        // between them.
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(baseSize * 0.045F);
        drawLeafPair(canvas);
        drawLeafAt(centerX2, centerX2, canvas);
    }

	@Override
    public final void onDraw(final Canvas canvas)
    {
		// super.onDraw runs first so anything the base view paints lies beneath the icon.
		super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(final Canvas canvas)
    {
        setColorAndAngle(18, 135);
    }

    public LeafIcon5(final Context context, final ThemeCatalogBase cfg)
    {
        super(context, cfg);
    }
}
