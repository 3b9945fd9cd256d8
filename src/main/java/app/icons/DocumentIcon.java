/*
 * Draws a document-style icon in several passes on a ShapeView. Every coordinate is a fraction of
 * baseSize measured from the edges of insetBounds, so the drawing scales and shifts with them. All
 * passes share one Path and one Paint held by the base class. getPath1 and getpath2 only append
 * contours, so each caller resets the path before building it. drawOverlay paints the outline in a
 * solid colour and the inner shape with a gradient; drawHighlight merges both contours under
 * even-odd filling; drawForeground strokes a separate set of curves and arcs plus small edge
 * triangles.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import config.PathHelper;
import app.config.ThemeCatalogBase;
import geometry.PathPoints;
import ui.icon.ShapeView;

public final class DocumentIcon extends ShapeView {

    public DocumentIcon(Context context, ThemeCatalogBase themeCatalogBase) {
        super(context, themeCatalogBase);
    }

    // Appends the outer outline to the current path without resetting it.
    private void getPath1() {
        // Points are offsets from insetBounds: with baseSize 100 and a left edge of 10, the first
        // x is 10 + 25 = 35.
        RectF rectF = this.insetBounds;
        PathPoints.moveToTop(this.baseSize, 0.13f, rectF.top, this.path, rectF.left + (0.25f * this.baseSize));

        PathPoints.moveToBottom(this.baseSize, 0.13f, rectF.bottom, this.path, rectF.left + (0.25f * this.baseSize));

        this.path.quadTo(rectF.left + (0.235f * this.baseSize), rectF.bottom - (0.03f * this.baseSize), rectF.left + (0.18f * this.baseSize), rectF.bottom - (0.02f * this.baseSize));

        PathPoints.moveToBottom(this.baseSize, 0.02f, rectF.bottom, this.path, rectF.left + (0.5f * this.baseSize));

        this.path.quadTo(rectF.left + (0.445f * this.baseSize), rectF.bottom - (0.03f * this.baseSize), rectF.left + (0.425f * this.baseSize), rectF.bottom - (0.13f * this.baseSize));
        PathPoints.moveToBottom(this.baseSize, 0.34f, rectF.bottom, this.path, rectF.left + (0.425f * this.baseSize));
        this.path.quadTo(rectF.left + (0.55f * this.baseSize), rectF.bottom - (0.3f * this.baseSize), rectF.left + (0.7f * this.baseSize), rectF.bottom - (0.4f * this.baseSize));
        this.path.quadTo(rectF.left + (0.82f * this.baseSize), rectF.bottom - (0.5f * this.baseSize), rectF.left + (0.83f * this.baseSize), rectF.top + (0.35f * this.baseSize));
        this.path.quadTo(rectF.left + (0.82f * this.baseSize), rectF.top + (0.035f * this.baseSize), rectF.left + (0.5f * this.baseSize), rectF.top + (0.015f * this.baseSize));
        PathPoints.moveToTopOffset(this.baseSize, 0.015f, rectF.top, this.path, rectF.left + (0.17f * this.baseSize));
        this.path.quadTo(rectF.left + (0.235f * this.baseSize), rectF.top + (0.03f * this.baseSize), rectF.left + (0.25f * this.baseSize), rectF.top + (0.13f * this.baseSize));
        // The last curve ends at left + 0.25·baseSize, top + 0.13·baseSize, the same values given
        // to the opening helper call, and close() then ends the contour.
        this.path.close();
    }

    // Appends the inner shape to the current path without resetting it.
    private void getpath2() {
        RectF rectF = this.insetBounds;
        PathPoints.moveToBottomOffset(this.baseSize, 0.38f, rectF.bottom, this.path, rectF.left + (0.422f * this.baseSize));
        PathPoints.moveToTopOffset(this.baseSize, 0.37f, rectF.top, this.path, rectF.left + (0.422f * this.baseSize));
        this.path.quadTo(rectF.left + (0.42f * this.baseSize), rectF.top + (0.39f * this.baseSize), rectF.left + (0.383f * this.baseSize), rectF.top + (0.41f * this.baseSize));
        this.path.quadTo(rectF.left + (0.42f * this.baseSize), rectF.top + (0.32f * this.baseSize), rectF.left + (0.383f * this.baseSize), rectF.top + (0.27f * this.baseSize));
        this.path.quadTo(rectF.left + (0.42f * this.baseSize), rectF.top + (0.275f * this.baseSize), rectF.left + (0.422f * this.baseSize), rectF.top + (0.3f * this.baseSize));
        PathPoints.moveToTopOffset(this.baseSize, 0.05f, rectF.top, this.path, rectF.left + (0.422f * this.baseSize));
        this.path.quadTo(rectF.left + (0.575f * this.baseSize), rectF.top + (0.05f * this.baseSize), rectF.left + (0.61f * this.baseSize), rectF.top + (0.2f * this.baseSize));
        this.path.quadTo(rectF.left + (0.625f * this.baseSize), rectF.top + (0.3f * this.baseSize), rectF.left + (0.65f * this.baseSize), rectF.top + (0.33f * this.baseSize));
        PathPoints.moveToTopOffset(this.baseSize, 0.343f, rectF.top, this.path, rectF.left + (0.635f * this.baseSize));
        PathPoints.moveToTopOffset(this.baseSize, 0.35f, rectF.top, this.path, rectF.left + (0.65f * this.baseSize));
        this.path.quadTo(rectF.left + (0.615f * this.baseSize), rectF.top + (0.39f * this.baseSize), rectF.left + (0.615f * this.baseSize), rectF.top + (0.45f * this.baseSize));
        this.path.quadTo(rectF.left + (0.61f * this.baseSize), rectF.bottom - (0.38f * this.baseSize), rectF.left + (0.422f * this.baseSize), rectF.bottom - (0.38f * this.baseSize));
        // The final curve returns to x 0.422·baseSize at bottom − 0.38·baseSize, matching the
        // opening helper call's values; close() seals the contour so even-odd filling in
        // drawHighlight sees a closed region.
        this.path.close();
    }

    /**
     * Resets the shared path, so any contour built before must already be drawn. The circle centre
     * (0.75·baseSize, 0.47·baseSize) is measured from the canvas origin, not from insetBounds, and
     * its radius is 0.015·baseSize, which is 1.5 for baseSize 100.
     */
    public final void drawDot(Canvas canvas) {
        Path path = this.path;
        path.reset();
        path.addCircle(this.baseSize * 0.75f, this.baseSize * 0.47f, this.baseSize * 0.015f, Path.Direction.CW);
        canvas.drawPath(path, this.paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF rectF = this.insetBounds;
        // Gradient endpoints are offsets from the centre of insetBounds: for baseSize 100 and
        // centre (50, 50) the line runs from (48, 30) to (60, 70), with stops 0 and 1.
        float centerX = rectF.centerX() - (this.baseSize * 0.02f);
        float centerY = rectF.centerY() - (this.baseSize * 0.2f);
        float centerX2 = rectF.centerX() + (this.baseSize * 0.1f);
        float centerY2 = rectF.centerY() + (this.baseSize * 0.2f);
        initPrimaryGradient(centerX, centerY, centerX2, centerY2, 0.0f, 1.0f);
        Paint paint = this.paint;
        // The outline takes a solid colour built from "#" plus accentHex, before any shader is
        // set.
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentHex, paint);
        Path path = this.path;
        path.reset();
        getPath1();
        canvas.drawPath(path, paint);
        // The shader is attached only after the outline is drawn, so only the inner shape and the
        // dot are painted with this.gradient.
        paint.setShader(this.gradient);
        Path path2 = this.path;
        path2.reset();
        getpath2();
        // path2 is the same object as path; the helper gets canvas, path2 and paint, and its
        // result takes the role of the "#" builder used for the outline colour.
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(app.config.PathHelper.drawWithOptionAndStartColor(canvas, path2, paint, true, "#"), this.accentHex, paint);
        // Forces fill so the dot is solid whatever style the previous step left on the paint.
        paint.setStyle(Paint.Style.FILL);
        drawDot(canvas);
        // reset() clears the gradient shader, colour, style and anti-aliasing, so anti-aliasing is
        // switched back on for the next pass.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        Paint paint = this.paint;
        // This pass starts in accentColor; accentHex is applied later through the helpers.
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentColor, paint);
        Path path = this.path;
        path.reset();
        RectF rectF = this.insetBounds;
        // The first contour's closing cubic ends at x 0.42·baseSize, top + 0.62·baseSize, the
        // values passed to this opening call.
        PathPoints.moveToTop(this.baseSize, 0.62f, rectF.top, path, rectF.left + (0.42f * this.baseSize));
        PathPoints.moveToTopOffset(this.baseSize, 0.04f, rectF.top, path, rectF.left + (0.42f * this.baseSize));
        path.cubicTo(rectF.left + (0.67f * this.baseSize), rectF.top + (0.04f * this.baseSize), rectF.left + (0.57f * this.baseSize), rectF.top + (0.29f * this.baseSize), rectF.left + (0.66f * this.baseSize), rectF.top + (0.325f * this.baseSize));
        PathPoints.moveToTopOffset(this.baseSize, 0.335f, rectF.top, path, rectF.left + (0.66f * this.baseSize));
        path.cubicTo(rectF.left + (0.57f * this.baseSize), rectF.top + (0.37f * this.baseSize), rectF.left + (0.67f * this.baseSize), rectF.top + (0.62f * this.baseSize), rectF.left + (0.42f * this.baseSize), rectF.top + (0.62f * this.baseSize));
        // The helper receives the path twice along with canvas and paint; its result serves as the
        // colour-string builder for accentHex.
        app.config.PathHelper.applyColorAndReset(app.config.PathHelper.prepareStroke(path, canvas, path, paint, "#"), this.accentHex, paint, path);
        // moveTo begins a new contour at the bottom edge, 0.15·baseSize in from the left.
        path.moveTo(rectF.left + (this.baseSize * 0.15f), rectF.bottom);
        path.quadTo(rectF.left + (this.baseSize * 0.22f), rectF.bottom, rectF.left + (this.baseSize * 0.24f), rectF.bottom - (this.baseSize * 0.12f));
        PathPoints.moveToTopOffset(this.baseSize, 0.12f, rectF.top, path, rectF.left + (0.24f * this.baseSize));
        path.quadTo(rectF.left + (this.baseSize * 0.22f), rectF.top, rectF.left + (this.baseSize * 0.15f), rectF.top);
        path.moveTo(rectF.left + (this.baseSize * 0.15f), rectF.top);
        path.lineTo(rectF.left + (this.baseSize * 0.47f), rectF.top);
        // centerX2, alphaScale, accentX and contentHeight are shared fields used here as scratch
        // values for an ellipse: centre x, centre y, half-height and half-width.
        this.centerX2 = rectF.left + (0.47f * this.baseSize);
        this.alphaScale = rectF.top + (0.33f * this.baseSize);
        this.accentX = 0.33f * this.baseSize;
        this.contentHeight = this.baseSize * 0.36f;
        // With baseSize 100 and insetBounds starting at (0, 0), the centre is (47, 33) with
        // half-height 33 and half-width 36, so innerBounds becomes (11, 0, 83, 66).
        this.innerBounds.set(this.centerX2 - this.contentHeight, this.alphaScale - this.accentX, this.centerX2 + this.contentHeight, this.alphaScale + this.accentX);
        // 270° is the top of the ellipse, where the preceding lineTo already ends, so arcTo adds
        // no joining line; the 188° sweep runs clockwise down the right side to just past the
        // bottom.
        path.arcTo(this.innerBounds, 270.0f, 188.0f);
        PathPoints.moveToTopOffset(this.baseSize, 0.88f, rectF.top, path, rectF.left + (0.42f * this.baseSize));
        path.quadTo(rectF.left + (this.baseSize * 0.45f), rectF.bottom, rectF.left + (this.baseSize * 0.51f), rectF.bottom);
        path.lineTo(rectF.left + (this.baseSize * 0.15f), rectF.bottom);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // Color.parseColor throws IllegalArgumentException if "#" plus accentColor is not a valid
        // colour string.
        paint.setColor(Color.parseColor("#" + this.accentColor));
        path.reset();
        PathPoints.moveToTop(this.baseSize, 0.23f, rectF.top, path, rectF.left + (0.34f * this.baseSize));
        path.quadTo(rectF.left + (this.baseSize * 0.4f), rectF.top + (this.baseSize * 0.33f), rectF.left + (this.baseSize * 0.34f), rectF.top + (this.baseSize * 0.43f));
        PathPoints.moveToTopOffset(this.baseSize, 0.42f, rectF.top, path, rectF.left + (0.41f * this.baseSize));
        PathHelper.moveToUpperArc(this.baseSize, 0.24f, rectF.top, path, rectF.left + (0.41f * this.baseSize));
        canvas.drawPath(path, paint);
        // The same four fields are overwritten for a second, small ellipse: with baseSize 100 and
        // origin (0, 0) the centre is (58, 30), half-height 4 and half-width 3, giving innerBounds
        // (55, 26, 61, 34).
        this.centerX2 = rectF.left + (0.58f * this.baseSize);
        this.alphaScale = rectF.top + (0.3f * this.baseSize);
        this.accentX = this.baseSize * 0.04f;
        this.contentHeight = this.baseSize * 0.03f;
        this.innerBounds.set(this.centerX2 - this.contentHeight, this.alphaScale - this.accentX, this.centerX2 + this.contentHeight, this.alphaScale + this.accentX);
        // A full 360° sweep with useCenter false draws the whole ellipse in the fill style set
        // above.
        canvas.drawArc(this.innerBounds, 0.0f, 360.0f, false, paint);
        app.config.PathHelper.applyColorAndReset(new StringBuilder("#"), this.accentHex, paint, this.path);
        // Each of the three triangles spans strokeWidth vertically, centred on the top or bottom
        // edge, so they grow with the stroke; this first one sits on the bottom edge and reaches
        // from x 0.151 back to 0.07 of baseSize.
        path.moveTo(rectF.left + (this.baseSize * 0.151f), rectF.bottom - (this.strokeWidth / 2.0f));
        path.lineTo(rectF.left + (this.baseSize * 0.151f), rectF.bottom + (this.strokeWidth / 2.0f));
        path.lineTo(rectF.left + (this.baseSize * 0.07f), rectF.bottom + (this.strokeWidth / 2.0f));
        path.close();
        path.moveTo(rectF.left + (this.baseSize * 0.151f), rectF.top + (this.strokeWidth / 2.0f));
        path.lineTo(rectF.left + (this.baseSize * 0.151f), rectF.top - (this.strokeWidth / 2.0f));
        path.lineTo(rectF.left + (this.baseSize * 0.07f), rectF.top - (this.strokeWidth / 2.0f));
        path.close();
        // The third triangle points right instead, from x 0.499 to 0.58 of baseSize along the
        // bottom edge.
        path.moveTo(rectF.left + (this.baseSize * 0.499f), rectF.bottom - (this.strokeWidth / 2.0f));
        path.lineTo(rectF.left + (this.baseSize * 0.499f), rectF.bottom + (this.strokeWidth / 2.0f));
        path.lineTo(rectF.left + (this.baseSize * 0.58f), rectF.bottom + (this.strokeWidth / 2.0f));
        path.close();
        app.config.PathHelper.drawPath(canvas, path, paint, true);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        Path path = this.path;
        path.reset();
        getPath1();
        getpath2();
        // With even-odd filling, area covered by both the outline and the inner shape stays
        // unfilled, so the inner shape appears cut out of the outline.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, this.paint);
        // drawDot resets the path, and that happens only after the combined contours have been
        // drawn.
        drawDot(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base drawing runs first, so whatever drawIcon paints lands on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes the fixed values 24 and 90; RingIcon4 passes 20 and 90.
        setColorAndAngle(24, 90);
    }
}
