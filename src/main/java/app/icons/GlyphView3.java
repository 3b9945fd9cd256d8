/*
 * Draws a vector icon of filled paths on a Canvas: an outline group whose curve points lie above
 * the row alphaScale, then a details group and a curved motif offset to the lower right. Each of
 * the three hooks (overlay, foreground, highlight) sets the inherited fields centerX2, alphaScale
 * and accentX from insetBounds and baseSize, chooses paint colours, and then calls drawOutline
 * followed by drawDetails. Those two helpers take no position arguments and read those fields for
 * every coordinate. They reuse the one inherited path and paint, so a hook must set the fields
 * first, and any paint state it leaves behind carries into later drawing.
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
import shapes.PathOps;
import ui.icon.ShapeView;

public final class GlyphView3 extends ShapeView {

    /**
     * Adds no state of its own; everything drawn comes from fields and helpers inherited from
     * ShapeView.
     */
    public GlyphView3(Context context, ThemeCatalogBase catalog) {
        super(context, catalog);
    }

    /**
     * Ignores the canvas and only forwards two fixed arguments to the inherited setColorAndAngle,
     * which decides what they select.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(19, 270);
    }

    @Override
    public final void drawOverlay(Canvas canvas){
        // The gradient runs horizontally. Both endpoints sit at the vertical centre of
        // insetBounds, from its left edge to the x returned by PathHelper.rightOf, so colour
        // varies only along x.
        float cx1 = insetBounds.left;
        float cx2 = PathHelper.rightOf(insetBounds, 80f, 100f, insetBounds.left);
        float cy1 = insetBounds.centerY();
        float cy2 = insetBounds.centerY();
        initPrimaryGradient(cx1, cy1, cx2, cy2, 0.25f, 1f);
        // These three fields must be set before the helpers run, because drawOutline and
        // drawDetails compute every point from them.
        centerX2 = insetBounds.centerX();
        alphaScale = insetBounds.centerY();

        // With accentX at half of baseSize, a multiplier of 1 in the helpers reaches half the icon
        // size from centerX2. For baseSize 200, centerX2 - 0.94f * accentX lies 94 px left of
        // centre.
        accentX = baseSize * 0.5f;
        // The outline is filled with a solid colour. parseColor throws IllegalArgumentException if
        // "#" plus accentHex is not a colour string it accepts.
        paint.setColor(Color.parseColor("#" + accentHex));
        drawOutline(canvas);

        // The shader is set only after drawOutline, so the outline keeps the solid colour while
        // the details are filled with the gradient, which takes the place of the paint colour.
        paint.setShader(gradient);
        drawDetails(canvas);

        // reset() drops the shader and colour so they do not reach whatever draws next with this
        // shared paint, but it also clears anti-aliasing, which the next line turns back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas){
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        // Setting FILL here keeps this layer from depending on whatever style earlier drawing left
        // on the shared paint.
        paint.setStyle(Paint.Style.FILL);

        centerX2 = insetBounds.centerX();
        alphaScale = insetBounds.centerY();
        // A scale of 0.485 instead of 0.5 shrinks every helper coordinate by 3% around (centerX2,
        // alphaScale). With baseSize 200, accentX is 97, so a point at 0.94 × accentX sits 91.18
        // px from centre instead of 94. The motif in drawDetails is sized from baseSize, so it
        // does not shrink.
        accentX = baseSize * 0.485f;
        drawOutline(canvas);

        // The details group gets accentColor, so in this layer the two groups differ in colour,
        // unlike drawHighlight where both share accentHex.
        paint.setColor(Color.parseColor("#" + accentColor));
        drawDetails(canvas);
    }

    @Override
    public final void drawHighlight(Canvas canvas){
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        centerX2 = insetBounds.centerX();
        alphaScale = insetBounds.centerY();
        accentX = baseSize * 0.5f;

        paint.setStrokeWidth(baseSize / 250f);
        paint.setStyle(Paint.Style.FILL);

        drawOutline(canvas);
        drawDetails(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base class draws first, so drawIcon's output lands on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Builds and fills the outline group, one path per block: each block clears the shared path,
     * adds contours through PathOps, PathHelper and quadTo, and draws it with the current paint.
     * Every x is centerX2 plus a multiple of accentX, every curve y is alphaScale minus a multiple
     * of accentX, and the PathOps calls all receive accentX, a fraction and alphaScale. The whole
     * group therefore scales with accentX around one point, and moving or resizing it only needs
     * those fields changed.
     */
    public final void drawOutline(Canvas canvas) {
        path.reset();
        // The first block holds three contours: an outer shape and two small ones. Their x range
        // (-0.855 to -0.785 × accentX) and fractions (0.385 down to 0.26) lie inside the outer
        // shape's bounds.
        PathOps.moveAbove(accentX, 0.45f, alphaScale, path, centerX2 - 0.925f * accentX);
        PathOps.lineAbove(accentX, 0.19f, alphaScale, path, centerX2 - 0.94f * accentX);
        PathOps.lineAbove(accentX, 0.19f, alphaScale, path, centerX2 - 0.8f * accentX);
        path.quadTo(centerX2 - 0.650f * accentX, alphaScale - 0.225f * accentX, centerX2 - 0.745f * accentX, alphaScale - 0.335f * accentX);
        path.quadTo(centerX2 - 0.660f * accentX, alphaScale - 0.405f * accentX, centerX2 - 0.765f * accentX, alphaScale - 0.450f * accentX);
        path.close();
        // With EVEN_ODD, the two inner contours added below cut holes in the outer one. The fill
        // type is read when the path is drawn, so setting it after the first close still covers
        // all three contours. path.reset() does not clear the fill type, so later blocks here and
        // in drawDetails also fill with EVEN_ODD unless a helper changes it.
        path.setFillType(Path.FillType.EVEN_ODD);
        PathOps.moveAbove(accentX, 0.385f, alphaScale, path, centerX2 - 0.850f * accentX);
        PathOps.lineAbove(accentX, 0.35f, alphaScale, path, centerX2 - 0.855f * accentX);
        PathOps.lineAbove(accentX, 0.35f, alphaScale, path, centerX2 - 0.805f * accentX);
        path.quadTo(centerX2 - 0.785f * accentX, alphaScale - 0.375f * accentX, centerX2 - 0.805f * accentX, alphaScale - 0.385f * accentX);
        path.close();
        PathOps.moveAbove(accentX, 0.295f, alphaScale, path, centerX2 - 0.855f * accentX);
        PathOps.lineAbove(accentX, 0.26f, alphaScale, path, centerX2 - 0.8575f * accentX);
        PathOps.lineAbove(accentX, 0.26f, alphaScale, path, centerX2 - 0.805f * accentX);
        path.quadTo(centerX2 - 0.785f * accentX, alphaScale - 0.285f * accentX, centerX2 - 0.805f * accentX, alphaScale - 0.295f * accentX);
        path.close();
        canvas.drawPath(path, paint);

        path.reset();
        // The inner contour added from the next move (x -0.605 to -0.52, fractions 0.385 to 0.32)
        // lies inside this outer shape, so under the EVEN_ODD setting kept from above it shows as
        // a hole.
        PathOps.moveAbove(accentX, 0.45f, alphaScale, path, centerX2 - 0.675f * accentX);
        PathOps.lineAbove(accentX, 0.19f, alphaScale, path, centerX2 - 0.700f * accentX);
        PathOps.lineAbove(accentX, 0.19f, alphaScale, path, centerX2 - 0.620f * accentX);
        PathOps.lineAbove(accentX, 0.26f, alphaScale, path, centerX2 - 0.610f * accentX);
        PathOps.lineAbove(accentX, 0.26f, alphaScale, path, centerX2 - 0.575f * accentX);
        PathOps.lineAbove(accentX, 0.19f, alphaScale, path, centerX2 - 0.550f * accentX);
        PathOps.lineAbove(accentX, 0.19f, alphaScale, path, centerX2 - 0.460f * accentX);
        PathOps.lineAbove(accentX, 0.275f, alphaScale, path, centerX2 - 0.500f * accentX);
        path.quadTo(centerX2 - 0.455f * accentX, alphaScale - 0.305f * accentX, centerX2 - 0.455f * accentX, alphaScale - 0.365f * accentX);
        path.quadTo(centerX2 - 0.455f * accentX, alphaScale - 0.450f * accentX, centerX2 - 0.550f * accentX, alphaScale - 0.450f * accentX);
        path.close();
        PathOps.moveAbove(accentX, 0.385f, alphaScale, path, centerX2 - 0.600f * accentX);
        PathOps.lineAbove(accentX, 0.32f, alphaScale, path, centerX2 - 0.605f * accentX);
        PathOps.lineAbove(accentX, 0.32f, alphaScale, path, centerX2 - 0.550f * accentX);
        path.quadTo(centerX2 - 0.520f * accentX, alphaScale - 0.355f * accentX, centerX2 - 0.550f * accentX, alphaScale - 0.385f * accentX);
        PathOps.closeDrawReset(path, canvas, path, paint);

        // No path.reset() precedes this block; it is appended to whatever closeDrawReset left in
        // path, so changing that helper changes what the next drawPath paints.
        PathOps.moveAbove(accentX, 0.45f, alphaScale, path, centerX2 - 0.425f * accentX);
        PathOps.lineAbove(accentX, 0.19f, alphaScale, path, centerX2 - 0.445f * accentX);
        PathOps.lineAbove(accentX, 0.19f, alphaScale, path, centerX2 - 0.225f * accentX);
        PathOps.lineAbove(accentX, 0.26f, alphaScale, path, centerX2 - 0.225f * accentX);
        PathOps.lineAbove(accentX, 0.26f, alphaScale, path, centerX2 - 0.360f * accentX);
        PathOps.lineAbove(accentX, 0.29f, alphaScale, path, centerX2 - 0.355f * accentX);
        PathOps.lineAbove(accentX, 0.29f, alphaScale, path, centerX2 - 0.235f * accentX);
        PathOps.lineAbove(accentX, 0.35f, alphaScale, path, centerX2 - 0.230f * accentX);
        PathOps.lineAbove(accentX, 0.35f, alphaScale, path, centerX2 - 0.355f * accentX);
        PathOps.lineAbove(accentX, 0.39f, alphaScale, path, centerX2 - 0.350f * accentX);
        PathOps.lineAbove(accentX, 0.39f, alphaScale, path, centerX2 - 0.220f * accentX);
        PathHelper.lineToAboveAndClose(accentX, 0.45f, alphaScale, path, centerX2 - 0.215f * accentX);
        canvas.drawPath(path, paint);

        path.reset();
        // Two contours share one path. The small triangle (x -0.1 to -0.05, fractions 0.29 to
        // 0.35) falls between the outer shape's slanted edges. At fraction 0.29 those edges are
        // near x -0.179 and +0.029, so the triangle becomes a hole.
        PathOps.moveAbove(accentX, 0.19f, alphaScale, path, centerX2 - 0.225f * accentX);
        PathOps.lineAbove(accentX, 0.45f, alphaScale, path, centerX2 - 0.105f * accentX);
        PathOps.lineAbove(accentX, 0.45f, alphaScale, path, centerX2 - 0.025f * accentX);
        PathOps.lineAbove(accentX, 0.19f, alphaScale, path, centerX2 + 0.0625f * accentX);
        PathOps.lineAbove(accentX, 0.19f, alphaScale, path, centerX2 - 0.03f * accentX);
        PathOps.lineAbove(accentX, 0.23f, alphaScale, path, centerX2 - 0.0275f * accentX);
        PathOps.lineAbove(accentX, 0.23f, alphaScale, path, centerX2 - 0.13f * accentX);
        PathHelper.lineToAboveAndClose(accentX, 0.19f, alphaScale, path, centerX2 - 0.145f * accentX);
        PathOps.moveAbove(accentX, 0.29f, alphaScale, path, centerX2 - 0.1f * accentX);
        PathOps.lineAbove(accentX, 0.29f, alphaScale, path, centerX2 - 0.05f * accentX);
        PathHelper.lineToAboveAndClose(accentX, 0.35f, alphaScale, path, centerX2 - 0.075f * accentX);
        canvas.drawPath(path, paint);

        path.reset();
        PathOps.moveAbove(accentX, 0.45f, alphaScale, path, centerX2 + 0.085f * accentX);
        PathOps.lineAbove(accentX, 0.19f, alphaScale, path, centerX2 + 0.075f * accentX);
        PathOps.lineAbove(accentX, 0.19f, alphaScale, path, centerX2 + 0.150f * accentX);
        PathOps.lineAbove(accentX, 0.25f, alphaScale, path, centerX2 + 0.1525f * accentX);
        PathOps.lineAbove(accentX, 0.285f, alphaScale, path, centerX2 + 0.180f * accentX);
        PathOps.lineAbove(accentX, 0.19f, alphaScale, path, centerX2 + 0.230f * accentX);
        PathOps.lineAbove(accentX, 0.19f, alphaScale, path, centerX2 + 0.325f * accentX);
        PathOps.lineAbove(accentX, 0.345f, alphaScale, path, centerX2 + 0.235f * accentX);
        PathOps.lineAbove(accentX, 0.45f, alphaScale, path, centerX2 + 0.345f * accentX);
        PathOps.lineAbove(accentX, 0.45f, alphaScale, path, centerX2 + 0.240f * accentX);
        PathOps.lineAbove(accentX, 0.36f, alphaScale, path, centerX2 + 0.160f * accentX);
        PathHelper.lineToAboveAndClose(accentX, 0.45f, alphaScale, path, centerX2 + 0.162f * accentX);
        canvas.drawPath(path, paint);

        path.reset();
        PathOps.moveAbove(accentX, 0.45f, alphaScale, path, centerX2 + 0.350f * accentX);
        PathOps.lineAbove(accentX, 0.19f, alphaScale, path, centerX2 + 0.335f * accentX);
        PathOps.lineAbove(accentX, 0.19f, alphaScale, path, centerX2 + 0.415f * accentX);
        PathHelper.lineToAboveAndClose(accentX, 0.45f, alphaScale, path, centerX2 + 0.435f * accentX);
        canvas.drawPath(path, paint);

        path.reset();
        PathOps.moveAbove(accentX, 0.45f, alphaScale, path, centerX2 + 0.457f * accentX);
        PathOps.lineAbove(accentX, 0.19f, alphaScale, path, centerX2 + 0.445f * accentX);
        PathOps.lineAbove(accentX, 0.19f, alphaScale, path, centerX2 + 0.520f * accentX);
        PathOps.lineAbove(accentX, 0.325f, alphaScale, path, centerX2 + 0.530f * accentX);
        PathOps.lineAbove(accentX, 0.19f, alphaScale, path, centerX2 + 0.620f * accentX);
        PathOps.lineAbove(accentX, 0.19f, alphaScale, path, centerX2 + 0.690f * accentX);
        PathOps.lineAbove(accentX, 0.45f, alphaScale, path, centerX2 + 0.7075f * accentX);
        PathOps.lineAbove(accentX, 0.45f, alphaScale, path, centerX2 + 0.625f * accentX);
        PathOps.lineAbove(accentX, 0.325f, alphaScale, path, centerX2 + 0.620f * accentX);
        PathHelper.lineToAboveAndClose(accentX, 0.45f, alphaScale, path, centerX2 + 0.535f * accentX);
        canvas.drawPath(path, paint);

        path.reset();
        // The rightmost block spans x from +0.695 to +0.97 × accentX. It mixes lineAbove with
        // quadTo, and because it is one contour traced out and back, it needs no second contour
        // for its opening.
        PathOps.moveAbove(accentX, 0.33f, alphaScale, path, centerX2 + 0.890f * accentX);
        PathOps.lineAbove(accentX, 0.33f, alphaScale, path, centerX2 + 0.960f * accentX);
        PathOps.lineAbove(accentX, 0.225f, alphaScale, path, centerX2 + 0.955f * accentX);
        path.quadTo(centerX2 + 0.905f * accentX, alphaScale - 0.185f * accentX, centerX2 + 0.825f * accentX, alphaScale - 0.1875f * accentX);
        path.quadTo(centerX2 + 0.725f * accentX, alphaScale - 0.210f * accentX, centerX2 + 0.715f * accentX, alphaScale - 0.275f * accentX);
        path.quadTo(centerX2 + 0.695f * accentX, alphaScale - 0.400f * accentX, centerX2 + 0.795f * accentX, alphaScale - 0.4425f * accentX);
        path.quadTo(centerX2 + 0.905f * accentX, alphaScale - 0.475f * accentX, centerX2 + 0.970f * accentX, alphaScale - 0.410f * accentX);
        PathOps.lineAbove(accentX, 0.35f, alphaScale, path, centerX2 + 0.915f * accentX);
        path.quadTo(centerX2 + 0.865f * accentX, alphaScale - 0.405f * accentX, centerX2 + 0.805f * accentX, alphaScale - 0.35f * accentX);
        path.quadTo(centerX2 + 0.785f * accentX, alphaScale - 0.315f * accentX, centerX2 + 0.805f * accentX, alphaScale - 0.285f * accentX);
        path.quadTo(centerX2 + 0.855f * accentX, alphaScale - 0.245f * accentX, centerX2 + 0.890f * accentX, alphaScale - 0.275f * accentX);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Draws the details group the same way drawOutline draws its group, using lineBelow for most
     * edges, and then draws the curved motif. The motif is placed from insetBounds and baseSize
     * rather than from centerX2, alphaScale and accentX. It overwrites the inherited centerX,
     * centerY and cornerOffset fields, so code that reads them after this call sees the motif's
     * values.
     */
    public final void drawDetails(Canvas canvas) {
        path.reset();
        // The three blocks before the motif are single contours, each closed by
        // PathHelper.lineToAboveAndClose. Their x values run from -0.97 to +0.59 × accentX, within
        // the span the outline group uses.
        PathOps.moveAbove(accentX, 0.0225f, alphaScale, path, centerX2 - 0.950f * accentX);
        PathOps.lineBelow(accentX, 0.41f, alphaScale, path, centerX2 - 0.970f * accentX);
        PathOps.lineBelow(accentX, 0.41f, alphaScale, path, centerX2 - 0.850f * accentX);
        PathOps.lineBelow(accentX, 0.19f, alphaScale, path, centerX2 - 0.8325f * accentX);
        PathOps.lineBelow(accentX, 0.41f, alphaScale, path, centerX2 - 0.675f * accentX);
        PathOps.lineBelow(accentX, 0.41f, alphaScale, path, centerX2 - 0.560f * accentX);
        PathOps.lineAbove(accentX, 0.0225f, alphaScale, path, centerX2 - 0.530f * accentX);
        PathOps.lineAbove(accentX, 0.0225f, alphaScale, path, centerX2 - 0.650f * accentX);
        PathOps.lineBelow(accentX, 0.21f, alphaScale, path, centerX2 - 0.670f * accentX);
        PathHelper.lineToAboveAndClose(accentX, 0.0225f, alphaScale, path, centerX2 - 0.830f * accentX);
        canvas.drawPath(path, paint);

        path.reset();
        PathOps.moveAbove(accentX, 0.0225f, alphaScale, path, centerX2 - 0.475f * accentX);
        PathOps.lineBelow(accentX, 0.41f, alphaScale, path, centerX2 - 0.505f * accentX);
        PathOps.lineBelow(accentX, 0.41f, alphaScale, path, centerX2 - 0.135f * accentX);
        PathOps.lineBelow(accentX, 0.30f, alphaScale, path, centerX2 - 0.1295f * accentX);
        PathOps.lineBelow(accentX, 0.30f, alphaScale, path, centerX2 - 0.355f * accentX);
        PathOps.lineBelow(accentX, 0.25f, alphaScale, path, centerX2 - 0.35f * accentX);
        PathOps.lineBelow(accentX, 0.25f, alphaScale, path, centerX2 - 0.15f * accentX);
        PathOps.lineBelow(accentX, 0.14f, alphaScale, path, centerX2 - 0.14f * accentX);
        PathOps.lineBelow(accentX, 0.14f, alphaScale, path, centerX2 - 0.345f * accentX);
        PathOps.lineBelow(accentX, 0.08f, alphaScale, path, centerX2 - 0.34f * accentX);
        PathOps.lineBelow(accentX, 0.08f, alphaScale, path, centerX2 - 0.12f * accentX);
        PathHelper.lineToAboveAndClose(accentX, 0.0225f, alphaScale, path, centerX2 - 0.115f * accentX);
        canvas.drawPath(path, paint);

        path.reset();
        PathOps.moveAbove(accentX, 0.0225f, alphaScale, path, centerX2 - 0.095f * accentX);
        PathOps.lineBelow(accentX, 0.41f, alphaScale, path, centerX2 + 0.010f * accentX);
        PathOps.lineBelow(accentX, 0.41f, alphaScale, path, centerX2 + 0.150f * accentX);
        PathOps.lineBelow(accentX, 0.145f, alphaScale, path, centerX2 + 0.235f * accentX);
        PathOps.lineBelow(accentX, 0.41f, alphaScale, path, centerX2 + 0.280f * accentX);
        PathOps.lineBelow(accentX, 0.41f, alphaScale, path, centerX2 + 0.420f * accentX);
        PathOps.lineAbove(accentX, 0.025f, alphaScale, path, centerX2 + 0.590f * accentX);
        PathOps.lineAbove(accentX, 0.025f, alphaScale, path, centerX2 + 0.450f * accentX);
        PathOps.lineBelow(accentX, 0.26f, alphaScale, path, centerX2 + 0.360f * accentX);
        PathOps.lineAbove(accentX, 0.025f, alphaScale, path, centerX2 + 0.310f * accentX);
        PathOps.lineAbove(accentX, 0.025f, alphaScale, path, centerX2 + 0.185f * accentX);
        PathOps.lineBelow(accentX, 0.26f, alphaScale, path, centerX2 + 0.090f * accentX);
        PathHelper.lineToAboveAndClose(accentX, 0.025f, alphaScale, path, centerX2 + 0.045f * accentX);
        canvas.drawPath(path, paint);

        // Secondary motif, placed right of and below the icon centre.
        final RectF zodiacBounds = insetBounds;
        // Worked example: baseSize 200 puts the motif centre 76 px right of and 19.4 px below the
        // centre of insetBounds, with cornerOffset 22 as its unit.
        centerX = zodiacBounds.centerX() + baseSize * 0.38f;
        centerY = zodiacBounds.centerY() + baseSize * 0.097f;
        cornerOffset = baseSize * 0.110f;

        path.reset();
        // The end points stay within x -0.95 to +0.92 and y ±0.8 of cornerOffset, about 41 by 35
        // px for cornerOffset 22. The ±1.23 values are control points, which a quadratic curve
        // bends toward but does not reach.
        PathOps.moveAbove(cornerOffset, 0.800f, centerY, path, centerX + 0.920f * cornerOffset);
        path.quadTo(centerX, centerY - 1.230f * cornerOffset, centerX - 0.550f * cornerOffset, centerY - 0.800f * cornerOffset);
        path.quadTo(centerX - 0.760f * cornerOffset, centerY - 0.600f * cornerOffset, centerX - 0.730f * cornerOffset, centerY - 0.300f * cornerOffset);
        path.quadTo(centerX - 0.760f * cornerOffset, centerY + 0.100f * cornerOffset, centerX + 0.130f * cornerOffset, centerY + 0.290f * cornerOffset);
        path.quadTo(centerX + 0.300f * cornerOffset, centerY + 0.430f * cornerOffset, centerX + 0.100f * cornerOffset, centerY + 0.510f * cornerOffset);
        path.quadTo(centerX - 0.300f * cornerOffset, centerY + 0.550f * cornerOffset, centerX - 0.700f * cornerOffset, centerY + 0.250f * cornerOffset);
        PathOps.lineBelow(cornerOffset, 0.70f, centerY, path, centerX - 0.950f * cornerOffset);
        path.quadTo(centerX, centerY + 1.230f * cornerOffset, centerX + 0.630f * cornerOffset ,centerY + 0.800f * cornerOffset);
        path.quadTo(centerX + 0.860f * cornerOffset, centerY + 0.600f * cornerOffset, centerX + 0.830f * cornerOffset, centerY + 0.300f * cornerOffset);
        path.quadTo(centerX + 0.830f * cornerOffset, centerY - 0.180f * cornerOffset, centerX - 0.030f * cornerOffset, centerY - 0.340f * cornerOffset);
        path.quadTo(centerX - 0.200f * cornerOffset, centerY - 0.430f * cornerOffset, centerX - 0.100f * cornerOffset, centerY - 0.510f * cornerOffset);
        path.quadTo(centerX + 0.200f * cornerOffset, centerY - 0.620f * cornerOffset, centerX + 0.680f * cornerOffset, centerY - 0.320f * cornerOffset);
        path.close();
        canvas.drawPath(path, paint);
    }

}
