/*
 * Draws a layered icon that scales with baseSize, using the Path, Paint and rectangles inherited
 * from ShapeView and placing every point at the center or an edge of insetBounds plus a fraction
 * of baseSize. drawFirstPath and drawSecondPath each build closed outlines from arcs and quadratic
 * curves and draw them with whatever paint is current. drawOverlay sets that paint before calling
 * both, and drawHighlight calls them as they are. drawForeground draws its own open curve and two
 * arcs. The overlay and foreground passes end by resetting the paint and turning anti-aliasing
 * back on.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.ThemeCatalogBase;
import graphics.PathHelper;
import ui.icon.ShapeView;

public final class ArcOutlinesDrawable extends ShapeView {

    public ArcOutlinesDrawable(final Context context, final ThemeCatalogBase themeCatalog) {
        super(context, themeCatalog);
    }

    /**
     * Builds and draws two closed shapes in turn on the shared path, overwriting path and
     * insetBounds2, so nothing may rely on their contents afterwards. Android measures arc angles
     * clockwise from the positive x axis, since y points down.
     */
    public final void drawFirstPath(final Canvas canvas) {
        final Paint paint = this.paint;
        final Path path = this.path;
        path.reset();
        final RectF bounds = this.insetBounds;
        final float baseSize = this.baseSize;
        // With baseSize 100 and center (50, 50), xPos is 50 - 34.25 = 15.75.
        final float xPos = bounds.centerX() - baseSize * 0.3425f;
        final float yPos = bounds.centerY();
        PathHelper.moveToAbove(baseSize, 0.17f, yPos, path, xPos);
        final RectF secondaryBounds = this.insetBounds2;
        float arcCenterX = bounds.centerX() - baseSize * 0.38f;
        float arcCenterY = bounds.centerY() - baseSize * 0.3875f;
        float arcRight = bounds.centerX() + baseSize * 0.3655f;
        float arcBottom = bounds.centerY() + baseSize * 0.3835f;
        // The arc box is slightly off-center: with the same numbers it spans x 12 to 86.55 and y
        // 11.25 to 88.35.
        secondaryBounds.set(arcCenterX, arcCenterY, arcRight, arcBottom);
        final float arcSweep = 156.0f;
        // Runs from 206 degrees (upper left) for 156 degrees to 362, which is 2 degrees on the
        // right, passing over the top. If the current point differs from the arc start, arcTo
        // first joins them with a straight line.
        path.arcTo(secondaryBounds, 206.0f, arcSweep);
        final float x1 = bounds.centerX() + baseSize * 0.36f;
        final float y1 = bounds.centerY() + baseSize * 0.065f;
        final float x2 = bounds.centerX() + baseSize * 0.345f;
        final float y2 = bounds.centerY() + baseSize * 0.1f;
        // Five quadratic segments lead from the arc's right end back leftwards through the middle.
        // The last one ends at the start x, so close() adds a vertical edge.
        path.quadTo(x1, y1, x2, y2);
        final float x3 = bounds.centerX() + baseSize * 0.25f;
        final float y3 = bounds.centerY() + baseSize * 0.1225f;
        final float x4 = bounds.centerX() + baseSize * 0.15f;
        final float y4 = bounds.centerY() + baseSize * 0.1f;
        path.quadTo(x3, y3, x4, y4);
        final float x5 = bounds.centerX() + baseSize * 0.1f;
        final float y5 = bounds.centerY() + baseSize * 0.095f;
        final float x6 = bounds.centerX() + baseSize * 0.01f;
        final float y6 = bounds.centerY() + baseSize * 0.0625f;
        path.quadTo(x5, y5, x6, y6);
        final float x7 = bounds.centerX() - baseSize * 0.08f;
        final float y7 = bounds.centerY() + baseSize * 0.03f;
        final float x8 = bounds.centerX() - baseSize * 0.15f;
        final float y8 = bounds.centerY() - baseSize * 0.005f;
        path.quadTo(x7, y7, x8, y8);
        final float x9 = bounds.centerX() - baseSize * 0.28f;
        final float y9 = bounds.centerY() - baseSize * 0.0725f;
        final float x10 = bounds.centerX() - baseSize * 0.3425f;
        final float y10 = bounds.centerY() - baseSize * 0.16f;
        path.quadTo(x9, y9, x10, y10);
        path.close();
        // The first shape must be drawn here, since the reset below clears the path for the
        // second.
        canvas.drawPath(path, paint);
        final float left = bounds.centerX() - baseSize * 0.3975f;
        final float top = bounds.centerY() - baseSize * 0.385f;
        final float right = bounds.centerX() + baseSize * 0.38f;
        final float bottom = bounds.centerY() + baseSize * 0.38f;
        // With baseSize 100 and center (50, 50), this box spans x 10.25 to 88 and y 11.5 to 88.
        secondaryBounds.set(left, top, right, bottom);
        path.reset();
        final float startX = bounds.centerX() + baseSize * 0.22f;
        final float startY = bounds.centerY();
        PathHelper.moveToBelow(baseSize, 0.31f, startY, path, startX);
        final float arcSweep2 = 113.0f;
        // Runs clockwise from 55 to 168 degrees, along the bottom of the box from lower right to
        // lower left.
        path.arcTo(secondaryBounds, 55.0f, arcSweep2);
        final float controlX = bounds.centerX() - baseSize * 0.25f;
        final float controlY = bounds.centerY() + baseSize * 0.19f;
        final float targetX = bounds.centerX() - baseSize * 0.0f;
        final float targetY = bounds.centerY() + baseSize * 0.27f;
        // The first pair of arguments is the control point and the second the end point.
        path.quadTo(controlX, controlY, targetX, targetY);
        final float x_4 = bounds.centerX() + baseSize * 0.11f;
        final float y_4 = bounds.centerY() + baseSize * 0.3f;
        final float x_5 = bounds.centerX() + baseSize * 0.22f;
        final float y_5 = bounds.centerY() + baseSize * 0.31f;
        // The end point, 0.22 and 0.31 of baseSize from center, shares the start x passed to
        // moveToBelow before close() joins them.
        path.quadTo(x_4, y_4, x_5, y_5);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Builds one closed band of ten quadratic segments and overwrites path, like drawFirstPath. An
     * outer edge runs from the upper left round the bottom to the right, turns at (0.41, -0.055)
     * of baseSize from center, and an inner edge comes back to (-0.29, -0.3225), next to the
     * start.
     */
    public final void drawSecondPath(final Canvas canvas) {
        final Paint paint = this.paint;
        final Path path = this.path;
        path.reset();
        final RectF bounds = this.insetBounds;
        final float baseSize = this.baseSize;
        // halfWidth is an x coordinate, 0.295 of baseSize left of center.
        final float halfWidth = bounds.centerX() - baseSize * 0.295f;
        final float centerY = bounds.centerY();
        PathHelper.moveToAbove(baseSize, 0.3225f, centerY, path, halfWidth);
        final float controlX1 = bounds.centerX() - baseSize * 0.4f;
        final float controlY1 = bounds.centerY() - baseSize * 0.32f;
        final float x1 = bounds.centerX() - baseSize * 0.45f;
        final float y1 = bounds.centerY() - baseSize * 0.265f;
        path.quadTo(controlX1, controlY1, x1, y1);
        final float topArcControlX = bounds.centerX() - baseSize * 0.555f;
        final float topArcControlY = bounds.centerY() - baseSize * 0.17f;
        final float topArcEndX = bounds.centerX() - baseSize * 0.41f;
        final float topArcEndY = bounds.centerY() - baseSize * 0.005f;
        path.quadTo(topArcControlX, topArcControlY, topArcEndX, topArcEndY);
        final float flareControlX1 = bounds.centerX() - baseSize * 0.25f;
        final float flareControlY1 = bounds.centerY() + baseSize * 0.13f;
        final float flareEndX1 = bounds.centerX() - baseSize * 0.1f;
        final float flareEndY1 = bounds.centerY() + baseSize * 0.1825f;
        path.quadTo(flareControlX1, flareControlY1, flareEndX1, flareEndY1);
        final float flareControlX2 = bounds.centerX() + baseSize * 0.05f;
        final float flareControlY2 = bounds.centerY() + baseSize * 0.2475f;
        final float flareEndX2 = bounds.centerX() + baseSize * 0.2f;
        final float flareEndY2 = bounds.centerY() + baseSize * 0.2575f;
        path.quadTo(flareControlX2, flareControlY2, flareEndX2, flareEndY2);
        final float secondFlareControlX1 = bounds.centerX() + baseSize * 0.35f;
        final float secondFlareControlY1 = bounds.centerY() + baseSize * 0.28f;
        final float secondFlareEndX1 = bounds.centerX() + baseSize * 0.455f;
        final float secondFlareEndY1 = bounds.centerY() + baseSize * 0.2f;
        path.quadTo(secondFlareControlX1, secondFlareControlY1, secondFlareEndX1, secondFlareEndY1);
        final float secondFlareControlX2 = bounds.centerX() + baseSize * 0.5525f;
        final float secondFlareControlY2 = bounds.centerY() + baseSize * 0.1f;
        final float secondFlareEndX2 = bounds.centerX() + baseSize * 0.41f;
        final float secondFlareEndY2 = bounds.centerY() - baseSize * 0.055f;
        path.quadTo(secondFlareControlX2, secondFlareControlY2, secondFlareEndX2, secondFlareEndY2);
        final float thirdFlareControlX1 = bounds.centerX() + baseSize * 0.415f;
        final float thirdFlareControlY1 = bounds.centerY() + baseSize * 0.05f;
        final float thirdFlareEndX1 = bounds.centerX() + baseSize * 0.385f;
        final float thirdFlareEndY1 = bounds.centerY() + baseSize * 0.13f;
        path.quadTo(thirdFlareControlX1, thirdFlareControlY1, thirdFlareEndX1, thirdFlareEndY1);
        final float thirdFlareControlX2 = bounds.centerX() + baseSize * 0.34f;
        final float thirdFlareControlY2 = bounds.centerY() + baseSize * 0.1675f;
        final float thirdFlareEndX2 = bounds.centerX() + baseSize * 0.2f;
        final float thirdFlareEndY2 = bounds.centerY() + baseSize * 0.1575f;
        path.quadTo(thirdFlareControlX2, thirdFlareControlY2, thirdFlareEndX2, thirdFlareEndY2);
        final float fourthFlareControlX1 = bounds.centerX() + baseSize * 0.05f;
        final float fourthFlareControlY1 = bounds.centerY() + baseSize * 0.14f;
        final float fourthFlareEndX1 = bounds.centerX() - baseSize * 0.05f;
        final float fourthFlareEndY1 = bounds.centerY() + baseSize * 0.095f;
        path.quadTo(fourthFlareControlX1, fourthFlareControlY1, fourthFlareEndX1, fourthFlareEndY1);
        final float fourthFlareControlX2 = bounds.centerX() - baseSize * 0.2f;
        final float fourthFlareControlY2 = bounds.centerY() + baseSize * 0.04f;
        final float fourthFlareEndX2 = bounds.centerX() - baseSize * 0.3f;
        final float fourthFlareEndY2 = bounds.centerY() - baseSize * 0.045f;
        path.quadTo(fourthFlareControlX2, fourthFlareControlY2, fourthFlareEndX2, fourthFlareEndY2);
        final float fifthFlareControlX1 = bounds.centerX() - baseSize * 0.39f;
        final float fifthFlareControlY1 = bounds.centerY() - baseSize * 0.11f;
        final float fifthFlareEndX1 = bounds.centerX() - baseSize * 0.39f;
        final float fifthFlareEndY1 = bounds.centerY() - baseSize * 0.175f;
        path.quadTo(fifthFlareControlX1, fifthFlareControlY1, fifthFlareEndX1, fifthFlareEndY1);
        final float fifthFlareControlX2 = bounds.centerX() - baseSize * 0.365f;
        final float fifthFlareControlY2 = bounds.centerY() - baseSize * 0.25f;
        final float fifthFlareEndX2 = bounds.centerX() - baseSize * 0.29f;
        final float fifthFlareEndY2 = bounds.centerY() - baseSize * 0.3225f;
        path.quadTo(fifthFlareControlX2, fifthFlareControlY2, fifthFlareEndX2, fifthFlareEndY2);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * The shader is attached only after drawFirstPath, so the first shape keeps the plain accent
     * color. The gradient takes precedence over the color and fills the second shape. reset() then
     * drops the shader along with anti-aliasing, which is turned back on.
     */
    @Override
    public final void drawOverlay(final Canvas canvas) {
        final RectF bounds = this.insetBounds;
        final float baseSize = this.baseSize;
        // gradient that fills the second shape
        initPrimaryGradient(
                bounds.centerX() - baseSize * 0.5f, bounds.centerY() - baseSize * 0.35f,
                bounds.centerX() + baseSize * 0.35f, bounds.centerY() + baseSize * 0.5f,
                0.0f, 1.0f
        );
        final Paint paint = this.paint;
        // parseColor accepts "#RRGGBB" or "#AARRGGBB", so accentHex must hold those digits without
        // the hash, or an IllegalArgumentException is thrown.
        paint.setColor(Color.parseColor("#" + this.accentHex));
        drawFirstPath(canvas);
        paint.setShader(gradient);
        drawSecondPath(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Coordinates here come from bounds.left and bounds.top rather than the center. The round cap
     * shapes the open ends of stroked curves and arcs.
     */
    @Override
    public final void drawForeground(final Canvas canvas) {
        final Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentHex, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);
        final Path path = this.path;
        path.reset();
        final RectF bounds = this.insetBounds;
        final float baseSize = this.baseSize;
        final float startX = bounds.left + baseSize * 0.135f;
        PathHelper.moveToBelow(baseSize, 0.3f, bounds.top, path, startX);
        // At t = 0.5 this segment's x is 0.25·0.135 + 0.5·(-0.15) + 0.25·0.15 ≈ -0.004 of
        // baseSize, so it reaches just past bounds.left.
        final float controlX1 = bounds.left - baseSize * 0.15f;
        final float controlY1 = bounds.top + baseSize * 0.38f;
        final float endX1 = bounds.left + baseSize * 0.15f;
        final float endY1 = bounds.top + baseSize * 0.555f;
        path.quadTo(controlX1, controlY1, endX1, endY1);
        final float controlX2 = bounds.left + baseSize * 0.5f;
        final float controlY2 = bounds.top + baseSize * 0.73f;
        final float endX2 = bounds.left + baseSize * 0.85f;
        final float endY2 = bounds.top + baseSize * 0.72f;
        path.quadTo(controlX2, controlY2, endX2, endY2);
        // The control x comes from bounds.right but the end x from bounds.left, so this segment
        // also depends on the width of insetBounds.
        final float controlX3 = bounds.right + baseSize * 0.12f;
        final float controlY3 = bounds.top + baseSize * 0.7f;
        final float endX3 = bounds.left + baseSize * 0.92f;
        final float endY3 = bounds.top + baseSize * 0.52f;
        path.quadTo(controlX3, controlY3, endX3, endY3);

        // Stroke the foreground path
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(
                app.config.PathHelper.drawAndBeginColor(canvas, path, paint, "#"), this.accentHex, paint);

        // Radius and center are also stored in the inherited fields cornerInset, edgeWidth and
        // cornerScale, so they stay set after the call. With baseSize 100 and bounds at (0, 0)
        // they are 42, 50 and 50.
        final float radius = baseSize * 0.42f;
        cornerInset = radius;
        final float centerX = bounds.left + baseSize * 0.5f;
        edgeWidth = centerX;
        final float centerY = bounds.top + baseSize * 0.5f;
        cornerScale = centerY;

        final RectF secondaryBounds = this.insetBounds2;
        // The box is a little narrower to the right of center: with those numbers it spans x 8.84
        // to 90.74 and y 8 to 92.
        float arcLeft = centerX - 0.98f * radius;
        float arcTop = centerY - radius;
        float arcRight = 0.97f * radius + centerX;
        float arcBottom = centerY + radius;
        secondaryBounds.set(arcLeft, arcTop, arcRight, arcBottom);
        // useCenter false gives an open arc from 180 degrees (left) over the top to 30 degrees,
        // just below the right side.
        canvas.drawArc(secondaryBounds, 180.0f, 210.0f, false, paint);

        // Draw secondary arc
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentColor, paint);
        // Uses the same box from 50 to 160 degrees along the bottom, leaving gaps from 30 to 50
        // and from 160 to 180 degrees between the two arcs.
        canvas.drawArc(secondaryBounds, 50.0f, 110.0f, false, paint);

        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Uses whatever color, shader and style the caller left on the paint, since neither method
     * sets any of them.
     */
    @Override
    public final void drawHighlight(final Canvas canvas) {
        drawFirstPath(canvas);
        drawSecondPath(canvas);
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        // The base class draws first, so drawIcon paints over it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(final Canvas canvas) {
        // Passes fixed arguments; CircleArcsDrawable passes 23 and 180.
        setColorAndAngle(10, 0);
    }

}
