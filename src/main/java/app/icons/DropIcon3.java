/*
 * Draws a layered drop-shaped icon on a ShapeView from path segments placed relative to the view's
 * inset bounds. drawOverlay, drawForeground and drawHighlight each clear and rebuild the one
 * shared path before drawing. Before they use the shared fields centerX2, alphaScale and accentX,
 * each of them recalculates those fields from insetBounds and baseSize, so none of them relies on
 * values left by another. Every coordinate is the bounds centre plus or minus a fraction of
 * accentX, which is half of baseSize. onDraw runs the superclass drawing first and then drawIcon.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import geometry.PathSegments;
import ui.icon.ShapeView;

public final class DropIcon3 extends ShapeView {
    public DropIcon3(Context context, ThemeCatalogBase catalog) {super(context, catalog);}

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes two fixed arguments to the inherited setter. The canvas parameter is not used
        // here.
        setColorAndAngle(16, 90);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Both y values are the centre y, so the gradient runs horizontally. It goes from the
        // bounds centre to 0.3 baseSize right of it: with baseSize 100 and centre (50, 50) it
        // spans x 50 to 80. Subtracting baseSize times zero leaves the start exactly at the
        // centre.
        float x = this.insetBounds.centerX() - this.baseSize * 0.0f;
        float centerY = (float) this.insetBounds.centerY();
        float accent = this.insetBounds.centerX() + this.baseSize * 0.3f;
        float y = (float) this.insetBounds.centerY();
        initPrimaryGradient(x, centerY, accent, y, 0.0f, 1.0f);
        // Sets the paint colour and returns the horizontal centre of the bounds
        this.centerX2 = PathSegments.applyColorCenterX(new StringBuilder("#"), this.accentHex, this.paint, this.insetBounds);
        // alphaScale holds the vertical centre and accentX holds half of baseSize. With baseSize
        // 100, accentX is 50, so a factor of 0.495 places a point 24.75 units right of centreX2.
        this.alphaScale = (float) this.insetBounds.centerY();
        this.accentX = this.baseSize * 0.5f;
        // The path object is shared with the other draw methods, so it must be cleared before this
        // outline is built.
        this.path.reset();
        // Helper segments and quadTo calls alternate, and each one continues from the previous end
        // point. Reordering them changes the outline. This first segment and the last one both use
        // factor 0.96 at 0.15 accentX right of centre, so the outline returns to its starting
        // point.
        PathSegments.addArcSegment(this.accentX, 0.96f, this.alphaScale, this.path, this.centerX2 + this.accentX * 0.15f);
        this.path.quadTo(this.centerX2 + this.accentX * 0.25f, this.alphaScale - this.accentX * 0.99f - (this.accentX * 0.03f), this.centerX2 + this.accentX * 0.35f, this.alphaScale - this.accentX * 0.98f);
        this.path.quadTo(this.centerX2 + this.accentX * 0.495f, this.alphaScale - this.accentX * 0.93f, this.centerX2 + this.accentX * 0.495f, this.alphaScale - this.accentX * 0.75f);
        PathSegments.addCurveSegment(this.accentX, 0.77f, this.alphaScale, this.path, this.centerX2 + this.accentX * 0.495f);
        this.path.quadTo(this.centerX2 + this.accentX * 0.47f, this.alphaScale + this.accentX * 0.995f, this.centerX2 + this.accentX * 0.25f, this.alphaScale + this.accentX * 0.995f);
        this.path.quadTo(this.centerX2 + this.accentX * 0.055f, this.alphaScale + this.accentX * 0.95f, this.centerX2 + this.accentX * 0.055f, this.alphaScale + this.accentX * 0.77f);
        PathSegments.addBowSegment(this.accentX, 0.300f, this.alphaScale, this.path, this.centerX2 + (this.accentX * 0.055f));
        PathSegments.addBowSegment(this.accentX, 0.135f, this.alphaScale, this.path, this.centerX2 - this.accentX * 0.15f);
        this.path.quadTo(this.centerX2 - this.accentX * 0.34f, this.alphaScale - this.accentX * 0.04f, this.centerX2 - this.accentX * 0.455f, this.alphaScale - this.accentX * 0.185f);
        this.path.quadTo(this.centerX2 - this.accentX * 0.565f, this.alphaScale - this.accentX * 0.36f, this.centerX2 - this.accentX * 0.4f, this.alphaScale - this.accentX * 0.51f);
        PathSegments.addBowSegment(this.accentX, 0.96f, this.alphaScale, this.path, this.centerX2 + this.accentX * 0.15f);
        // The outline is drawn with the solid colour before the gradient shader is attached.
        // Moving the setShader call above this line would draw the outline with the gradient as
        // well.
        canvas.drawPath(this.path, this.paint);
        this.paint.setShader(this.gradient);
        // A second, inner shape is built on the emptied path and drawn through the helper with the
        // gradient shader now on the paint.
        this.path.reset();
        PathSegments.addArcSegment(this.accentX, 0.1850f, this.alphaScale, this.path, this.centerX2 + this.accentX * 0.055f);
        PathSegments.addCurveSegment(this.accentX, 0.240f, this.alphaScale, this.path, this.centerX2 + this.accentX * 0.055f);
        PathSegments.addCurveSegment(this.accentX, 0.570f, this.alphaScale, this.path, this.centerX2 + this.accentX * 0.495f);
        PathSegments.addBowSegment(this.accentX, 0.5225f, this.alphaScale, this.path, this.centerX2 + this.accentX * 0.495f);
        PathHelper.addFlowerCurve(this.accentX, 0.185f, this.alphaScale, this.path, this.centerX2 + this.accentX * 0.055f);
        PathHelper.drawPath(canvas, this.path, this.paint, true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Sets the paint colour from accentHex. The code then recalculates centerX2 from the plain
        // bounds centre, because drawOverlay may have left a value returned by a different helper.
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentHex, this.paint);
        this.centerX2 = (float) this.insetBounds.centerX();
        this.alphaScale = (float) this.insetBounds.centerY();
        this.accentX = this.baseSize * 0.5f;
        this.path.reset();
        // Subtracting a negative factor moves the point right: centerX2 - accentX * (-0.475)
        // equals centerX2 + 0.2375 baseSize, which is 23.75 units when baseSize is 100.
        PathSegments.addStartSegment(this.accentX, 0.80f, this.alphaScale, this.path, this.centerX2 - this.accentX * (-0.475f));
        PathSegments.addBowSegment(this.accentX, 0.520f, this.alphaScale, this.path, this.centerX2 - this.accentX * (-0.475f));
        PathSegments.addBowSegment(this.accentX, 0.180f, this.alphaScale, this.path, this.centerX2 + this.accentX * 0.075f);
        PathSegments.addCurveSegment(this.accentX, 0.80f, this.alphaScale, this.path, this.centerX2 + this.accentX * 0.075f);
        // These two curves form the rounded bottom of the first stroke. They peak at about accentX
        // below centre, at factor 1.01, and return to factor 0.80 at the right edge.
        this.path.quadTo(this.centerX2 + this.accentX * (0.1f), this.alphaScale + this.accentX * (1f), this.centerX2 + this.accentX * (0.275f), this.alphaScale + this.accentX * (1.01f));
        this.path.quadTo(this.centerX2 + this.accentX * (0.455f), this.alphaScale + this.accentX * (1f), this.centerX2 + this.accentX * (0.475f), this.alphaScale + this.accentX * (0.80f));
        // Draws the outline so far, then switches to the accent colour for the next stroke
        PathHelper.applyColorAndReset(PathHelper.prepareStroke(this.path, canvas, this.path, this.paint, "#"), this.accentColor, this.paint, this.path);
        // The second shape is traced on the path that the helper above drew and reset. It is now
        // coloured from accentColor.
        PathSegments.addArcSegment(this.accentX, 0.50f, this.alphaScale, this.path, this.centerX2 - this.accentX * (0.405f));
        PathSegments.addBowSegment(this.accentX, 0.975f, this.alphaScale, this.path, this.centerX2 + this.accentX * (0.175f));
        this.path.quadTo(this.centerX2 + this.accentX * (0.325f), this.alphaScale - this.accentX * (1.05f), this.centerX2 + this.accentX * (0.445f), this.alphaScale - this.accentX * (0.92f));
        this.path.quadTo(this.centerX2 + this.accentX * (0.525f), this.alphaScale - this.accentX * (0.785f), this.centerX2 + this.accentX * (0.405f), this.alphaScale - this.accentX * (0.66f));
        PathSegments.addBowSegment(this.accentX, 0.20f, this.alphaScale, this.path, this.centerX2 - this.accentX * (0.15f));
        // The negative factors here put these points left of centre, mirroring the positive-offset
        // curves on the right side of the shape.
        this.path.quadTo(this.centerX2 + this.accentX * (-0.335f), this.alphaScale - this.accentX * (0.08f), this.centerX2 + this.accentX * (-0.455f), this.alphaScale - this.accentX * (0.256f));
        this.path.quadTo(this.centerX2 + this.accentX * (-0.525f), this.alphaScale - this.accentX * (0.38f), this.centerX2 + this.accentX * (-0.405f), this.alphaScale - this.accentX * (0.50f));
        // Only this call draws the second shape, because the first shape was already drawn inside
        // the helper call.
        canvas.drawPath(this.path, this.paint);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        this.centerX2 = (float) this.insetBounds.centerX();
        this.alphaScale = (float) this.insetBounds.centerY();
        this.accentX = this.baseSize * 0.5f;
        this.path.reset();
        PathSegments.addArcSegment(this.accentX, 0.835f, this.alphaScale, this.path, this.centerX2 - this.accentX * 0.13f);
        PathSegments.addBowSegment(this.accentX, 0.2725f, this.alphaScale, this.path, this.centerX2 - this.accentX * 0.13f);
        PathSegments.addBowSegment(this.accentX, 0.100f, this.alphaScale, this.path, this.centerX2 - this.accentX * 0.35f);
        this.path.quadTo(this.centerX2 - this.accentX * 0.515f, this.alphaScale - this.accentX * 0.035f, this.centerX2 - this.accentX * 0.625f, this.alphaScale - this.accentX * 0.185f);
        this.path.quadTo(this.centerX2 - this.accentX * 0.715f, this.alphaScale - this.accentX * 0.350f, this.centerX2 - this.accentX * 0.550f, this.alphaScale - this.accentX * 0.485f);
        // The first and last highlight shapes are closed explicitly, which joins their end point
        // back to the start before drawing.
        this.path.close();
        canvas.drawPath(this.path, this.paint);
        this.path.reset();
        PathSegments.addArcSegment(this.accentX, 0.2725f, this.alphaScale, this.path, this.centerX2 - this.accentX * 0.095f);
        PathSegments.addCurveSegment(this.accentX, 0.215f, this.alphaScale, this.path, this.centerX2 - this.accentX * 0.095f);
        PathSegments.addCurveSegment(this.accentX, 0.545f, this.alphaScale, this.path, this.centerX2 + this.accentX * 0.33f);
        PathHelper.addFlowerCurve(this.accentX, 0.630f, this.alphaScale, this.path, this.centerX2 + this.accentX * 0.33f);
        canvas.drawPath(this.path, this.paint);
        this.path.reset();
        // The third shape starts 0.095 accentX left of centre and curves through the bottom,
        // reaching 0.99 accentX below centre, before the ribbon helper finishes it.
        PathSegments.addStartSegment(this.accentX, 0.260f, this.alphaScale, this.path, this.centerX2 - this.accentX * 0.095f);
        PathSegments.addCurveSegment(this.accentX, 0.825f, this.alphaScale, this.path, this.centerX2 - this.accentX * 0.095f);
        this.path.quadTo(this.centerX2 - this.accentX * 0.0625f, this.alphaScale + this.accentX * 0.9775f, this.centerX2 + this.accentX * 0.1f, this.alphaScale + this.accentX * 0.99f);
        this.path.quadTo(this.centerX2 + this.accentX * 0.3f, this.alphaScale + this.accentX * 0.9775f, this.centerX2 + this.accentX * 0.325f, this.alphaScale + this.accentX * 0.825f);
        PathHelper.addRibbon(this.accentX, 0.580f, this.alphaScale, this.path, this.centerX2 + this.accentX * 0.325f);
        canvas.drawPath(this.path, this.paint);
        this.path.reset();
        PathSegments.addArcSegment(this.accentX, 0.3275f, this.alphaScale, this.path, this.centerX2 - this.accentX * 0.095f);
        PathSegments.addBowSegment(this.accentX, 0.80f, this.alphaScale, this.path, this.centerX2 - this.accentX * 0.095f);
        this.path.quadTo(this.centerX2 - this.accentX * 0.060f, this.alphaScale - this.accentX * 0.99f, this.centerX2 + this.accentX * 0.100f, this.alphaScale - this.accentX * 0.99f);
        this.path.quadTo(this.centerX2 + this.accentX * 0.250f, this.alphaScale - this.accentX * 0.99f, this.centerX2 + this.accentX * 0.305f, this.alphaScale - this.accentX * 0.88f);
        this.path.quadTo(this.centerX2 + this.accentX * 0.370f, this.alphaScale - this.accentX * 0.685f, this.centerX2 + this.accentX * 0.225f, this.alphaScale - this.accentX * 0.59f);
        this.path.close();
        canvas.drawPath(this.path, this.paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draws first, so the icon layers drawn by drawIcon appear on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }
}
