/*
 * Draws a layered emblem icon on a Canvas, reusing the Path and Paint inherited from ShapeView for
 * every layer. Each layer first sets three shared fields: centerX2 and alphaScale as a center
 * point, and accentX as half of baseSize. All coordinates are then multiples of accentX added to
 * or taken from that center. edgeWidth, cornerScale and cornerOffset serve as scratch x, y and
 * radius for circles and arcs. drawOverlay and drawHighlight both call drawOutlinePath,
 * drawHeadPath and drawDots, which read the center fields and so must run only after a hook has
 * set them.
 */
package app.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.DrawUtils;
import app.config.ThemeCatalogBase;
import draw.PathHelper;
import geometry.MathUtils;
import ui.icon.ShapeView;

public final class EmblemIconView extends ShapeView {
    public EmblemIconView(Context context, ThemeCatalogBase catalog) {
        super(context, catalog);
    }

    // Two staggered grids of dots, placed in percent of the inset bounds.
    public final void drawDots(Canvas canvas) {
        // The first grid has 6 rows (4, 13.75, 23.5, 33.25, 43, 52.75; 62.5 fails the test) and 5
        // columns (51.5 to 90.5), so it draws 30 dots.
        Paint paint = this.paint;
        RectF insetBounds = this.insetBounds;
        for (float verticalOffset = 4.0f; verticalOffset < 60.0f; verticalOffset += 9.75f) {
            for (float horizontalOffset = 51.5f; horizontalOffset < 98.0f; horizontalOffset += 9.75f) {
                this.edgeWidth = app.config.PathHelper.rightOf(insetBounds, horizontalOffset, 100.0f, insetBounds.left);
                this.cornerScale = MathUtils.percentY(insetBounds, verticalOffset, 100.0f, insetBounds.top);
                // The radius is 0.035 of accentX, so with baseSize 200 it is 3.5 px; the caller
                // must set accentX before this runs.
                this.cornerOffset = this.accentX * 0.035f;
                canvas.drawCircle(this.edgeWidth, this.cornerScale, this.cornerOffset, paint);
            }
        }
        // The second grid starts half a step, 4.875, further along each axis and has 5 rows (8.875
        // to 47.875) by 5 columns (56.375 to 95.375), so its 25 dots fall between those of the
        // first grid.
        for (float verticalOffset2 = 8.875f; verticalOffset2 < 55.0f; verticalOffset2 += 9.75f) {
            for (float horizontalOffset2 = 56.375f; horizontalOffset2 < 98.0f; horizontalOffset2 += 9.75f) {
                this.edgeWidth = app.config.PathHelper.rightOf(insetBounds, horizontalOffset2, 100.0f, insetBounds.left);
                this.cornerScale = MathUtils.percentY(insetBounds, verticalOffset2, 100.0f, insetBounds.top);
                this.cornerOffset = this.accentX * 0.035f;
                canvas.drawCircle(this.edgeWidth, this.cornerScale, this.cornerOffset, paint);
            }
        }
    }

    /**
     * Only builds the path and draws nothing, so the caller either draws it or keeps extending it.
     * The outline runs near the edges at 0.93 to 0.99 of accentX, with small quadratic curves
     * rounding the corners. The lower right is cut away: the edge rises at center+0.04a to 0.55a
     * below center, then runs right to 0.8a and curves up to the right side.
     */
    public final void drawOutlinePath(Canvas canvas) {
        Path path = this.path;
        // This is the only reset in the outline/head pair, which is why drawHighlight ends up with
        // both shapes in one path.
        path.reset();
        PathHelper.moveToAbove(this.accentX, 0.95f, this.alphaScale, path, this.centerX2 - (this.accentX * 0.99f));
        PathHelper.lineToBelow(this.accentX, 0.95f, this.alphaScale, path, this.centerX2 - (this.accentX * 0.99f));
        path.quadTo(this.centerX2 - (this.accentX * 0.97f), this.alphaScale + (this.accentX * 0.99f), this.centerX2 - (this.accentX * 0.93f), this.alphaScale + (this.accentX * 0.98f));
        PathHelper.lineToBelow(this.accentX, 0.98f, this.alphaScale, path, this.centerX2);
        path.quadTo(this.centerX2 + (this.accentX * 0.035f), this.alphaScale + (this.accentX * 0.98f), this.centerX2 + (this.accentX * 0.04f), this.alphaScale + (this.accentX * 0.95f));
        PathHelper.lineToBelow(this.accentX, 0.55f, this.alphaScale, path, this.centerX2 + (this.accentX * 0.04f));
        PathHelper.lineToBelow(this.accentX, 0.55f, this.alphaScale, path, this.centerX2 + (this.accentX * 0.8f));
        path.quadTo(this.centerX2 + (this.accentX * 0.95f), this.alphaScale + (this.accentX * 0.55f), this.centerX2 + (this.accentX * 0.98f), this.alphaScale + (this.accentX * 0.375f));
        PathHelper.lineToAbove(this.accentX, 0.95f, this.alphaScale, path, this.centerX2 + (this.accentX * 0.98f));
        path.quadTo(this.centerX2 + (this.accentX * 0.98f), this.alphaScale - (this.accentX * 0.97f), this.centerX2 + (this.accentX * 0.95f), this.alphaScale - (this.accentX * 0.99f));
        PathHelper.lineToAbove(this.accentX, 0.99f, this.alphaScale, path, this.centerX2 - (this.accentX * 0.95f));
        path.quadTo(this.centerX2 - (this.accentX * 0.98f), this.alphaScale - (this.accentX * 0.99f), this.centerX2 - (this.accentX * 0.99f), this.alphaScale - (this.accentX * 0.95f));
        path.close();
    }

    /**
     * Appends three contours without resetting and then draws the whole path, so anything the
     * caller left in it is filled along with them under the path's current fill type.
     */
    public final void drawHeadPath(Canvas canvas) {
        Path path = this.path;
        // The first contour is a bar from center-0.125a to center+0.7a, lying 0.15a to 0.485a
        // below center, whose left end bulges out to a control point at center-0.275a.
        PathHelper.moveToBelow(this.accentX, 0.485f, this.alphaScale, path, this.centerX2 - (this.accentX * 0.125f));
        PathHelper.lineToBelow(this.accentX, 0.485f, this.alphaScale, path, this.centerX2 + (this.accentX * 0.7f));
        path.quadTo(this.centerX2 + (this.accentX * 0.6f), this.alphaScale + (this.accentX * 0.325f), this.centerX2 + (this.accentX * 0.7f), this.alphaScale + (this.accentX * 0.15f));
        PathHelper.lineToBelow(this.accentX, 0.15f, this.alphaScale, path, this.centerX2 - (this.accentX * 0.125f));
        path.quadTo(this.centerX2 - (this.accentX * 0.175f), this.alphaScale + (this.accentX * 0.15f), this.centerX2 - (this.accentX * 0.2f), this.alphaScale + (this.accentX * 0.2f));
        path.quadTo(this.centerX2 - (this.accentX * 0.275f), this.alphaScale + (this.accentX * 0.305f), this.centerX2 - (this.accentX * 0.2f), this.alphaScale + (this.accentX * 0.45f));
        path.quadTo(this.centerX2 - (this.accentX * 0.175f), this.alphaScale + (this.accentX * 0.485f), this.centerX2 - (this.accentX * 0.125f), this.alphaScale + (this.accentX * 0.485f));
        path.close();
        // The second contour drops from 0.925a above center to 0.1a below, runs right to 0.825a,
        // rounds the corner and is closed by the helper.
        PathHelper.moveToAbove(this.accentX, 0.925f, this.alphaScale, path, this.centerX2 + (this.accentX * 0.025f));
        PathHelper.lineToBelow(this.accentX, 0.1f, this.alphaScale, path, this.centerX2 + (this.accentX * 0.025f));
        PathHelper.lineToBelow(this.accentX, 0.1f, this.alphaScale, path, this.centerX2 + (this.accentX * 0.825f));
        path.quadTo(this.centerX2 + (this.accentX * 0.875f), this.alphaScale + (this.accentX * 0.1f), this.centerX2 + (this.accentX * 0.91f), this.alphaScale + (this.accentX * 0.14f));
        app.config.PathHelper.lineToAboveAndClose(this.accentX, 0.925f, this.alphaScale, path, this.centerX2 + (this.accentX * 0.91f));
        RectF insetBounds = this.insetBounds;
        // Places an ellipse at 90.75% across and 66% down the inset bounds, with a horizontal
        // radius of 0.1a and a vertical radius 1.55 times that; with a=100 this is 10 by 15.5.
        this.edgeWidth = app.config.PathHelper.rightOf(insetBounds, 90.75f, 100.0f, insetBounds.left);
        this.cornerScale = MathUtils.percentY(insetBounds, 66.0f, 100.0f, insetBounds.top);
        this.cornerOffset = this.accentX * 0.1f;
        // Starting at the arc's 0-degree point means that arcTo with forceMoveTo false adds no
        // visible connecting line.
        path.moveTo(this.edgeWidth + this.cornerOffset, this.cornerScale);
        path.arcTo(this.edgeWidth - this.cornerOffset, this.cornerScale - (this.cornerOffset * 1.55f), this.edgeWidth + this.cornerOffset, this.cornerScale + (this.cornerOffset * 1.55f), 0.0f, 359.0f, false);
        canvas.drawPath(path, this.paint);
    }

    /**
     * Fills the outline in a solid color, the head contours with a gradient, and then the dots in
     * accentHex.
     */
    @Override // ui.icon.ShapeView
    public final void drawOverlay(Canvas canvas) {
        RectF insetBounds = this.insetBounds;
        // The gradient runs from 0.1 baseSize above center to 0.4 right and 0.05 above; with
        // baseSize 200 that is from (cx, cy-20) to (cx+80, cy-10).
        initPrimaryGradient(insetBounds.centerX(), insetBounds.centerY() - (this.baseSize * 0.1f), insetBounds.centerX() + (this.baseSize * 0.4f), insetBounds.centerY() - (this.baseSize * 0.05f), 0.0f, 1.0f);
        Paint paint = this.paint;
        // The helper is given a "#" builder, accentHex, the paint and the bounds, and its return
        // value becomes centerX2.
        this.centerX2 = PathHelper.applyColorAndCenterX(new StringBuilder("#"), this.accentHex, paint, insetBounds);
        this.alphaScale = insetBounds.centerY();
        this.accentX = this.baseSize * 0.5f;
        drawOutlinePath(canvas);
        Path path = this.path;
        // The outline must be drawn before the reset, because drawHeadPath appends to the path and
        // draws whatever it holds.
        canvas.drawPath(path, paint);
        // Path.reset keeps the fill type, so even-odd applies to the head contours and leaves any
        // region covered an even number of times unfilled.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.reset();
        // The shader is attached only after the outline is drawn, so only the head gets the
        // gradient.
        paint.setShader(this.gradient);
        drawHeadPath(canvas);
        // reset also clears the shader and anti-aliasing, so both anti-aliasing and a solid
        // accentHex fill are set again before the dots.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor(com.google.android.gms.internal.ads.DrawSteps.setStyleAndStartColor(paint, Paint.Style.FILL, "#").append(this.accentHex).toString()));
        drawDots(canvas);
        // Leaves a plain anti-aliased paint for whichever layer runs next.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Draws stroked line art, first in accentHex and then in accentColor, followed by six filled
     * dots in accentColor.
     */
    @Override // ui.icon.ShapeView
    public final void drawForeground(Canvas canvas) {
        Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentHex, paint);
        RectF insetBounds = this.insetBounds;
        this.centerX2 = insetBounds.centerX();
        this.alphaScale = insetBounds.centerY();
        this.accentX = this.baseSize * 0.5f;
        // Round caps soften the open ends of the stroked contours.
        paint.setStrokeCap(Paint.Cap.ROUND);
        Path path = this.path;
        path.reset();
        // The first group is one open polyline (top right, across the top, down the left, along
        // the bottom to the center, up to 0.775a below), plus a separate vertical stroke at the
        // center from 0.92a above to 0.0725a below.
        PathHelper.moveToAbove(this.accentX, 0.92f, this.alphaScale, path, this.centerX2 + (this.accentX * 0.715f));
        PathHelper.lineToAbove(this.accentX, 0.92f, this.alphaScale, path, this.centerX2 - (this.accentX * 0.895f));
        PathHelper.lineToBelow(this.accentX, 0.92f, this.alphaScale, path, this.centerX2 - (this.accentX * 0.895f));
        PathHelper.lineToBelow(this.accentX, 0.92f, this.alphaScale, path, this.centerX2);
        PathHelper.lineToBelow(this.accentX, 0.775f, this.alphaScale, path, this.centerX2);
        PathHelper.moveToAbove(this.accentX, 0.92f, this.alphaScale, path, this.centerX2);
        PathHelper.lineToBelow(this.accentX, 0.0725f, this.alphaScale, path, this.centerX2);
        // The helper pair draws the first group, then passes the "#" builder and accentColor on
        // before the second group is traced.
        StringBuilder colorBuilder = app.config.PathHelper.drawAndBeginColor(canvas, path, paint, "#");
        String accentColor = this.accentColor;
        app.config.PathHelper.applyColorAndReset(colorBuilder, accentColor, paint, path);
        // The second group starts with a fresh move at the right edge and curves down into a
        // bottom line that ends at center-0.3a, 0.64a below.
        PathHelper.moveToAbove(this.accentX, 0.725f, this.alphaScale, path, this.centerX2 + (this.accentX * 0.91f));
        PathHelper.lineToBelow(this.accentX, 0.4f, this.alphaScale, path, this.centerX2 + (this.accentX * 0.91f));
        path.quadTo(this.centerX2 + (this.accentX * 0.91f), this.alphaScale + (this.accentX * 0.575f), this.centerX2 + (this.accentX * 0.7f), this.alphaScale + (this.accentX * 0.64f));
        PathHelper.lineToBelow(this.accentX, 0.64f, this.alphaScale, path, this.centerX2 - (this.accentX * 0.3f));
        // The semicircle is centered 0.425a below and 0.3a left of center, with radius 0.215a.
        // Starting at 90 degrees, which is the bottom in y-down canvas space, it begins at 0.64a
        // below, exactly where the line ended, and sweeps through the left to 0.21a below; with
        // a=100 that is from 64 to 21.
        this.edgeWidth = this.centerX2 - (this.accentX * 0.3f);
        this.cornerScale = this.alphaScale + (this.accentX * 0.425f);
        this.cornerOffset = this.accentX * 0.215f;
        path.arcTo(this.edgeWidth - this.cornerOffset, this.cornerScale - this.cornerOffset, this.edgeWidth + this.cornerOffset, this.cornerScale + this.cornerOffset, 90.0f, 180.0f, false);
        PathHelper.lineToBelow(this.accentX, 0.2f, this.alphaScale, path, this.centerX2 + (this.accentX * 0.525f));
        // A separate curl contour made of three quadratic segments, from (cx+0.6a, cy+0.64a) to
        // (cx+0.7a, cy+0.45a).
        PathHelper.moveToBelow(this.accentX, 0.64f, this.alphaScale, path, this.centerX2 + (this.accentX * 0.6f));
        path.quadTo(this.centerX2 + (this.accentX * 0.375f), this.alphaScale + (this.accentX * 0.475f), this.centerX2 + (this.accentX * 0.51f), this.alphaScale + (this.accentX * 0.225f));
        path.quadTo(this.centerX2 + (this.accentX * 0.625f), this.alphaScale + (this.accentX * 0.15f), this.centerX2 + (this.accentX * 0.725f), this.alphaScale + (this.accentX * 0.225f));
        path.quadTo(this.centerX2 + (this.accentX * 0.8f), this.alphaScale + (this.accentX * 0.375f), this.centerX2 + (this.accentX * 0.7f), this.alphaScale + (this.accentX * 0.45f));
        app.config.PathHelper.drawPath(canvas, path, paint, true);
        // Switches to fill for two columns of three dots, each with radius 0.075a.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + accentColor));
        // With a=100 the radius is 7.5 and x is cx+26, and the dots sit at -72, -72+35.625=-36.375
        // and -72+68.25=-3.75 from center y.
        this.edgeWidth = this.centerX2 + (this.accentX * 0.26f);
        this.cornerScale = this.alphaScale - (this.accentX * 0.72f);
        this.cornerOffset = this.accentX * 0.075f;
        canvas.drawCircle(this.edgeWidth, this.cornerScale, this.cornerOffset, paint);
        this.cornerScale = (this.alphaScale - (this.accentX * 0.72f)) + (this.cornerOffset * 4.75f);
        canvas.drawCircle(this.edgeWidth, this.cornerScale, this.cornerOffset, paint);
        this.cornerScale = (this.alphaScale - (this.accentX * 0.72f)) + (this.cornerOffset * 9.1f);
        canvas.drawCircle(this.edgeWidth, this.cornerScale, this.cornerOffset, paint);
        // The first dot of this column sits at -65, while the next two are measured from -72:
        // -72+35.4375=-36.5625 and -72+64.5=-7.5, with x at cx+59.5.
        this.edgeWidth = this.centerX2 + (this.accentX * 0.595f);
        this.cornerScale = this.alphaScale - (this.accentX * 0.65f);
        this.cornerOffset = this.accentX * 0.075f;
        canvas.drawCircle(this.edgeWidth, this.cornerScale, this.cornerOffset, paint);
        this.cornerScale = (this.alphaScale - (this.accentX * 0.72f)) + (this.cornerOffset * 4.725f);
        canvas.drawCircle(this.edgeWidth, this.cornerScale, this.cornerOffset, paint);
        this.cornerScale = (this.alphaScale - (this.accentX * 0.72f)) + (this.cornerOffset * 8.6f);
        canvas.drawCircle(this.edgeWidth, this.cornerScale, this.cornerOffset, paint);
    }

    /**
     * Fills the outline and the head contours in accentHex as one even-odd path, then adds the
     * dots.
     */
    @Override // ui.icon.ShapeView
    public final void drawHighlight(Canvas canvas) {
        RectF insetBounds = this.insetBounds;
        this.centerX2 = insetBounds.centerX();
        this.alphaScale = insetBounds.centerY();
        this.accentX = this.baseSize * 0.5f;
        Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentHex, paint);
        Paint.Style style = Paint.Style.FILL;
        paint.setStyle(style);
        drawOutlinePath(canvas);
        // Even-odd is set after drawOutlinePath resets the path and before drawHeadPath appends to
        // it, so head contours that lie over the outline become holes in it.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        drawHeadPath(canvas);
        // The paint is not reset here, so the style and accentHex color are stated again
        // explicitly for the dots.
        paint.setStyle(style);
        paint.setColor(Color.parseColor("#" + this.accentHex));
        drawDots(canvas);
    }

    /**
     * The inherited drawIcon decides which of the layer hooks run and in what order.
     */
    @Override // ui.icon.ShapeView, android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Draws nothing on the canvas; it only passes a fixed pair of values to the inherited
     * setColorAndAngle.
     */
    @Override // ui.icon.ShapeView
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(35, 45);
    }
}
