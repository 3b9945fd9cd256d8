/*
 * Draws a leaf-like icon on a ShapeView, placing path points relative to the inset bounds and
 * scaling them by the full baseSize. drawBody clears the shared path and draws the closed leaf
 * outline. drawVein appends a closed vein contour to whatever the path already holds and then
 * draws it. drawHighlight and drawOverlay set centerX and the paint before calling drawBody and
 * then drawVein, and both helpers read centerX. drawForeground draws separate curves, switching
 * the stroke cap between round and butt.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import geometry.PathSegments;
import ui.icon.ShapeView;

public final class LeafIcon11 extends ShapeView {
    public LeafIcon11(Context context, ThemeCatalogBase catalog) {super(context, catalog);}

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes two fixed arguments to the inherited setter. The canvas parameter is not used.
        setColorAndAngle(19, 45);
    }

    /**
     * Needs centerX set by the caller. It does not reset the path, so any contour already in it is
     * drawn together with the vein. Its x offsets range from -0.115 to 0.16 baseSize around
     * centerX.
     */
    public final void drawVein(Canvas canvas) {
        PathSegments.addArcSegment(this.baseSize, 0.345f, (float) this.insetBounds.centerY(), this.path, this.centerX + this.baseSize * 0.1f);
        this.path.quadTo(this.centerX + this.baseSize * 0.16f, this.insetBounds.centerY() - this.baseSize * 0.341f, this.centerX + this.baseSize * 0.145f, this.insetBounds.centerY() - this.baseSize * 0.27f);
        PathSegments.addCurveSegment(this.baseSize, 0.067f, this.insetBounds.centerY(), path, this.centerX + this.baseSize * 0.085f);
        PathSegments.addCurveSegment(this.baseSize, 0.065f, this.insetBounds.centerY(), path, this.centerX + -this.baseSize * 0.05f);
        this.path.quadTo(this.centerX + this.baseSize * -0.115f, this.insetBounds.centerY() + this.baseSize * 0.06f, this.centerX + this.baseSize * -0.105f, this.insetBounds.centerY() - this.baseSize * 0.01f);
        PathSegments.addBowSegment(this.baseSize, 0.27f, (float) this.insetBounds.centerY(), this.path, this.centerX + this.baseSize * -0.058f);
        this.path.quadTo(this.centerX + this.baseSize * -0.045f, this.insetBounds.centerY() - this.baseSize * 0.345f, this.centerX + this.baseSize * 0.03f, this.insetBounds.centerY() - this.baseSize * 0.345f);
        this.path.close();
        canvas.drawPath(this.path, this.paint);
    }

    /**
     * Clears the path, then traces the outline. The y values come from the top, centre and bottom
     * of insetBounds, and the x values come from centerX, which the caller must set first. The
     * path is closed before it is drawn.
     */
    public final void drawBody(Canvas canvas) {
        path.reset();
        PathSegments.addStartSegment(this.baseSize, 0.015f, this.insetBounds.top, this.path, this.centerX + this.baseSize * 0.325f);
        PathSegments.addCurveSegment(this.baseSize, 0.015f, this.insetBounds.top, this.path, this.centerX + this.baseSize * 0.04f);
        this.path.quadTo(this.centerX + this.baseSize * -0.145f, this.insetBounds.top + this.baseSize * 0.025f, this.centerX + this.baseSize * -0.195f, this.insetBounds.top + this.baseSize * 0.2f);
        PathSegments.addCurveSegment(this.baseSize, 0.015f, this.insetBounds.centerY(), this.path, this.centerX + -this.baseSize * 0.25f);
        this.path.quadTo(this.centerX + this.baseSize * -0.265f, this.insetBounds.centerY() + this.baseSize * 0.185f, this.centerX + this.baseSize * -0.09f, this.insetBounds.centerY() + this.baseSize * 0.208f);
        PathSegments.addCurveSegment(this.baseSize, 0.208f, this.insetBounds.centerY(), this.path, this.centerX + this.baseSize * 0.06f);
        PathSegments.addCurveSegment(this.baseSize, 0.275f, this.insetBounds.centerY(), this.path, this.centerX + this.baseSize * 0.048f);
        this.path.quadTo(this.centerX + this.baseSize * 0.035f, this.insetBounds.centerY() + this.baseSize * 0.34f, this.centerX + this.baseSize * -0.025f, this.insetBounds.centerY() + this.baseSize * 0.34f);
        PathSegments.addCurveSegment(this.baseSize, 0.34f, this.insetBounds.centerY(), this.path, this.centerX + -this.baseSize * 0.267f);
        PathSegments.addBowSegment(this.baseSize, 0.015f, (float) this.insetBounds.bottom, this.path, this.centerX + -this.baseSize * 0.292f);
        PathSegments.addBowSegment(this.baseSize, 0.015f, (float) this.insetBounds.bottom, this.path, this.centerX + -this.baseSize * 0.05f);
        this.path.quadTo(this.centerX + this.baseSize * 0.15f, this.insetBounds.centerY() + this.baseSize * 0.465f, this.centerX + this.baseSize * 0.19f, this.insetBounds.centerY() + this.baseSize * 0.28f);
        this.path.close();
        canvas.drawPath(this.path, this.paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Colour comes from accentColor. The first short stroke runs from 0.3 to 0.2 baseSize left
        // of the bounds centre and is drawn with round caps.
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentColor, this.paint);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.path.reset();
        PathSegments.addStartSegment(this.baseSize, 0.4975f, (float) this.insetBounds.centerY(), this.path, this.insetBounds.centerX() - this.baseSize * 0.3f);
        PathSegments.addCurveSegment(this.baseSize, 0.49f, (float) this.insetBounds.centerY(), this.path, this.insetBounds.centerX() -this.baseSize * 0.2f);
        canvas.drawPath(this.path, this.paint);
        this.paint.setStrokeCap(Paint.Cap.BUTT);
        this.path.reset();
        // The outline starts where the first stroke ended, at 0.2 baseSize left of centre with
        // factor 0.49, so the two strokes meet at that point.
        PathSegments.addStartSegment(this.baseSize, 0.49f, (float) this.insetBounds.centerY(), this.path, this.insetBounds.centerX() -this.baseSize * 0.2f);
        PathSegments.addCurveSegment(this.baseSize, 0.48f, (float) this.insetBounds.centerY(), this.path, this.insetBounds.centerX() + this.baseSize * 0.02f);
        this.path.quadTo(this.insetBounds.centerX() + this.baseSize * 0.08f, this.insetBounds.centerY() + this.baseSize * 0.47f, this.insetBounds.centerX() + this.baseSize * 0.105f, this.insetBounds.centerY() + this.baseSize * 0.4f);
        PathSegments.addCurveSegment(this.baseSize, 0.165f, this.insetBounds.centerY(), this.path, this.insetBounds.centerX() + this.baseSize * 0.155f);
        PathSegments.addCurveSegment(this.baseSize, 0.1575f, this.insetBounds.centerY(), this.path, this.insetBounds.centerX() -this.baseSize * 0.06f);
        this.path.quadTo(this.insetBounds.centerX() + this.baseSize * -0.1875f, this.insetBounds.centerY() + this.baseSize * 0.1425f, this.insetBounds.centerX() + this.baseSize * -0.1835f, this.insetBounds.centerY() + this.baseSize * 0.02f);
        PathSegments.addBowSegment(this.baseSize, 0.35f, this.insetBounds.centerY(), this.path, this.insetBounds.centerX() + this.baseSize * -0.1225f);
        this.path.quadTo(this.insetBounds.centerX() - this.baseSize * 0.1f, this.insetBounds.centerY() - this.baseSize * 0.4925f, this.insetBounds.centerX() + this.baseSize * 0.05f, this.insetBounds.centerY() - this.baseSize * 0.4975f);
        PathSegments.addBowSegment(this.baseSize, 0.4975f, (float) this.insetBounds.centerY(), this.path, this.insetBounds.centerX() + this.baseSize * 0.25f);
        canvas.drawPath(this.path, this.paint);
        // Round caps are used again for the short stroke between 0.25 and 0.3 baseSize right of
        // centre. It starts where the outline above ended.
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.path.reset();
        PathSegments.addArcSegment(this.baseSize, 0.4975f, (float) this.insetBounds.centerY(), this.path, this.insetBounds.centerX() + this.baseSize * 0.25f);
        PathSegments.addBowSegment(this.baseSize, 0.4975f, (float) this.insetBounds.centerY(), this.path, this.insetBounds.centerX() + this.baseSize * 0.3f);
        // Draws the stroke so far, switches to the hex colour and returns the x origin for the next stroke
        float nextX = PathHelper.applyColorAndGetCenterX(PathHelper.drawAndBeginColor(canvas, this.path, this.paint, "#"), this.accentHex, this.paint, this.path, this.insetBounds);
        // The last stroke starts at the x origin returned by the helper plus 0.2725 baseSize, and
        // ends at the plain bounds centre plus 0.17 baseSize. Afterwards the cap is set back to
        // BUTT for whatever draws next.
        PathSegments.addArcSegment(this.baseSize, 0.41f, (float) this.insetBounds.centerY(), this.path, nextX + this.baseSize * 0.2725f);
        PathSegments.addCurveSegment(this.baseSize, 0.08f, this.insetBounds.centerY(), this.path, this.insetBounds.centerX() + this.baseSize * 0.17f);
        canvas.drawPath(this.path, this.paint);
        this.paint.setStrokeCap(Paint.Cap.BUTT);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        // Moves the leaf slightly left: with baseSize 100 and a bounds centre x of 50, centerX
        // becomes 48.2.
        this.centerX = (float) this.insetBounds.centerX() - this.baseSize * 0.018f;
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setColor(Color.parseColor("#" + this.accentHex));
        // drawBody strokes the outline and leaves it in the path. drawVein then adds the vein
        // contour without resetting and fills both contours together. Under the even-odd rule, any
        // area covered by both contours stays unfilled.
        drawBody(canvas);
        this.paint.setStyle(Paint.Style.FILL);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        drawVein(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        this.centerX = (float) this.insetBounds.centerX() - this.baseSize * 0.018f;
        // The gradient spans centerX - 0.115 to centerX + 0.16 baseSize horizontally, the same x
        // range that drawVein uses. With baseSize 100 that is 27.5 units wide.
        initPrimaryGradient(this.centerX + this.baseSize * -0.115f, (float) this.insetBounds.centerY(), this.centerX + this.baseSize * 0.16f, (float) this.insetBounds.centerY(), 0.0f, 1.0f);
        this.paint.setColor(Color.parseColor("#" + this.accentHex));
        drawBody(canvas);
        // The reset clears the body colour before the gradient is attached. Anti-aliasing has to
        // be turned on again after every reset.
        this.paint.reset();
        this.paint.setAntiAlias(true);
        this.paint.setShader(this.gradient);
        this.paint.setStyle(Paint.Style.FILL);
        // Clearing the path here means only the vein, not the body outline, gets the gradient
        // fill.
        this.path.reset();
        drawVein(canvas);
        // Leaves the paint as a plain anti-aliased default with no shader for whatever draws next.
        this.paint.reset();
        this.paint.setAntiAlias(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draws first, and then drawIcon draws the leaf layers over it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }
}
