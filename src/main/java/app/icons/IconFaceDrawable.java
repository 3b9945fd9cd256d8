/*
 * Draws an icon out of hand-placed lines, quadratic curves and circles, each point being the
 * center of insetBounds plus or minus a fraction of half of baseSize, so the whole shape scales
 * with the view. drawOutline and drawForeground store that center and half-size in the fields
 * centerX2, alphaScale and accentX, and drawEyes only reads them back, so it has to run after one
 * of the two. drawOverlay and drawHighlight both call drawOutline before drawEyes for that reason.
 * Paint and path are shared fields, and drawOverlay and drawForeground put the paint back to
 * defaults with anti-aliasing when they finish.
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
import drawing.PathOps;
import geometry.MathUtils;
import ui.icon.ShapeView;

// Icon built from path segments scaled to half the base size around the view's center.
public final class IconFaceDrawable extends ShapeView {

    /**
     * Writes the center and half-size fields that drawEyes later reads, then strokes one closed
     * contour on the left and fills further contours on the left and right.
     */
    public final void drawOutline(Canvas canvas) {
        RectF bounds = this.insetBounds;
        float centerX = bounds.centerX();
        // centerX2 and alphaScale hold the center x and y for every point below and for drawEyes.
        this.centerX2 = centerX;
        float centerY = bounds.centerY();
        this.alphaScale = centerY;
        // Half of baseSize is the unit for all offsets; with baseSize 200 and center (100, 100),
        // accentX is 100, so a factor of 0.985 places a point at x = 100 - 98.5 = 1.5.
        float f = this.baseSize * 0.5f;
        accentX = f;

        Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);
        // A stroke width of 0 makes Android draw a hairline one pixel wide, whatever the canvas
        // scale.
        paint.setStrokeWidth(0.0F);

        Path path = this.path;
        path.reset();

        PathOps.moveToAbove(f, 0.49f, this.alphaScale, path, this.centerX2 - (f * 0.985f));
        PathOps.lineToBelow(accentX, 0.37f, this.alphaScale, path, this.centerX2 - (0.985f * accentX));
        PathOps.lineToBelow(accentX, 0.37f, this.alphaScale, path, this.centerX2 - (accentX * 0.625f));
        // With accentX 100 and center (100, 100), this curve bends toward (58, 135) and ends at
        // (63, 120).
        path.quadTo(this.centerX2 - (accentX * 0.42f), this.alphaScale + (accentX * 0.35f), this.centerX2 - (accentX * 0.37f), this.alphaScale + (accentX * 0.2f));
        path.quadTo(this.centerX2 - (accentX * 0.31f), this.alphaScale + (accentX * 0.05f), this.centerX2 - (accentX * 0.43f), this.alphaScale - (accentX * 0.085f));
        path.quadTo(this.centerX2 - (accentX * 0.37f), this.alphaScale - (accentX * 0.18f), this.centerX2 - (accentX * 0.421f), this.alphaScale - (accentX * 0.35f));
        path.quadTo(this.centerX2 - (accentX * 0.495f), this.alphaScale - (accentX * 0.475f), this.centerX2 - (accentX * 0.63f), this.alphaScale - (accentX * 0.49f));
        path.close();
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);

        // The path is not reset here, so the outline contour just stroked stays in it, and under
        // EVEN_ODD any region covered by two overlapping contours is left unfilled.
        path.setFillType(Path.FillType.EVEN_ODD);

        PathOps.moveToAbove(accentX, 0.29f, this.alphaScale, path, this.centerX2 - (accentX * 0.78f));
        PathOps.lineToAbove(accentX, 0.16f, this.alphaScale, path, this.centerX2 - (accentX * 0.78f));
        PathOps.lineToAbove(accentX, 0.16f, this.alphaScale, path, this.centerX2 - (accentX * 0.65f));
        path.quadTo(this.centerX2 - (accentX * 0.6f), this.alphaScale - (accentX * 0.175f), this.centerX2 - (accentX * 0.595f), this.alphaScale - (accentX * 0.225f));
        path.quadTo(this.centerX2 - (accentX * 0.6f), this.alphaScale - (accentX * 0.275f), this.centerX2 - (accentX * 0.65f), this.alphaScale - (accentX * 0.29f));
        path.close();

        PathOps.moveToBelow(accentX, 0.04f, this.alphaScale, path, this.centerX2 - (accentX * 0.78f));
        PathOps.lineToBelow(accentX, 0.17f, this.alphaScale, path, this.centerX2 - (0.78f * accentX));
        PathOps.lineToBelow(accentX, 0.17f, this.alphaScale, path, this.centerX2 - (accentX * 0.615f));
        path.quadTo(this.centerX2 - (accentX * 0.565f), this.alphaScale + (accentX * 0.165f), this.centerX2 - (accentX * 0.56f), this.alphaScale + (accentX * 0.115f));
        path.quadTo(this.centerX2 - (accentX * 0.555f), this.alphaScale + (accentX * 0.045f), this.centerX2 - (accentX * 0.615f), this.alphaScale + (accentX * 0.04f));
        PathOps.closeAndDraw(path, canvas, path, paint);

        // Positive offsets from centerX2 put this contour and the ones after it right of center.
        PathOps.moveToAbove(accentX, 0.455f, this.alphaScale, path, this.centerX2 + (accentX * 0.395f));
        PathOps.lineToBelow(accentX, 0.37f, this.alphaScale, path, this.centerX2 + (accentX * 0.395f));
        PathOps.lineToBelow(accentX, 0.37f, this.alphaScale, path, this.centerX2 + (accentX * 0.6f));
        PathHelper.lineToAboveAndClose(accentX, 0.49f, this.alphaScale, path, this.centerX2 + (accentX * 0.6f));
        canvas.drawPath(path, paint);

        // Clearing the path keeps the contours already drawn from being painted again with the
        // last group.
        path.reset();

        PathOps.moveToAbove(accentX, 0.35f, this.alphaScale, path, this.centerX2 + (accentX * 0.67f));
        PathOps.lineToBelow(accentX, 0.205f, this.alphaScale, path, this.centerX2 + (0.67f * accentX));
        path.quadTo(this.centerX2 + (accentX * 0.725f), this.alphaScale + (accentX * 0.45f), this.centerX2 + (accentX * 0.98f), this.alphaScale + (accentX * 0.355f));
        PathOps.lineToBelow(accentX, 0.2f, this.alphaScale, path, this.centerX2 + (accentX * 0.98f));
        path.quadTo(this.centerX2 + (accentX * 0.88f), this.alphaScale + (accentX * 0.2275f), this.centerX2 + (accentX * 0.88f), this.alphaScale + (accentX * 0.125f));
        PathOps.lineToAbove(accentX, 0.0315f, this.alphaScale, path, this.centerX2 + (accentX * 0.88f));
        PathOps.lineToAbove(accentX, 0.0315f, this.alphaScale, path, this.centerX2 + (accentX * 0.98f));
        PathOps.lineToAbove(accentX, 0.24f, this.alphaScale, path, this.centerX2 + (0.98f * accentX));
        PathOps.lineToAbove(accentX, 0.24f, this.alphaScale, path, this.centerX2 + (accentX * 0.88f));
        PathHelper.lineToAboveAndClose(accentX, 0.39f, this.alphaScale, path, this.centerX2 + (accentX * 0.88f));

        canvas.drawPath(path, paint);
    }

    /**
     * Expects centerX2, alphaScale and accentX to be set already; edgeWidth and cornerScale serve
     * only as the center of the current circle.
     */
    public final void drawEyes(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);
        this.edgeWidth = PathHelper.rightOf(insetBounds, 0.775f, 100.0f, this.centerX2);
        this.cornerScale = MathUtils.shiftDownByPercent(insetBounds, 3.45f, 100.0f, this.alphaScale);
        Path path = this.path;
        path.reset();
        float cx = this.edgeWidth;
        float cy = this.cornerScale;
        float radius = this.accentX * 0.31f;
        Path.Direction dir = Path.Direction.CW;
        // The outer circle is stroked; with accentX 100 its radius is 31.
        path.addCircle(cx, cy, radius, dir);
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        // Both circles are clockwise and the path is not reset in between, so under EVEN_ODD the
        // fill covers only the ring between radius 10 and 31 and leaves the inner disc empty.
        path.setFillType(Path.FillType.EVEN_ODD);

        cx = this.edgeWidth;
        cy = this.cornerScale;
        radius = this.accentX * 0.1f;
        path.addCircle(cx, cy, radius, dir);
        canvas.drawPath(path, paint);

        // Same horizontal factor as the first circle, so this dot sits in the same column, lower
        // down at 27.5 percent instead of 3.45.
        float cx2 = PathHelper.rightOf(insetBounds, 0.775f, 100.0f, this.centerX2);
        this.edgeWidth = cx2;
        float cy2 = MathUtils.shiftDownByPercent(insetBounds, 27.5f, 100.0f, this.alphaScale);
        this.cornerScale = cy2;
        // Reset so that only the small dot is filled, not the ring again.
        this.path.reset();

        this.path.addCircle(this.edgeWidth, this.cornerScale, this.accentX * 0.1f, Path.Direction.CW);
        canvas.drawPath(this.path, this.paint);
    }

    /**
     * Sets up the gradient, draws the outline in the solid accentHex color, then attaches the
     * gradient shader so the eyes are painted with it.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {

        RectF bounds = this.insetBounds;
        // With baseSize 200 and center x 100, the gradient runs from x = 124 to x = 76 at the
        // center height, with the values 0 and 1 passed for its two ends.
        float towardsExitFactor = 0.12F;
        float midPoint = bounds.centerX() + (this.baseSize * towardsExitFactor);
        float midY = bounds.centerY();
        float finishX = bounds.centerX() - (this.baseSize * 0.15F);
        float finishY = bounds.centerY();
        float midVisibility = 0.0F;
        float finishVisibility = 1.0F;
        this.initPrimaryGradient(midPoint, midY, finishX, finishY, midVisibility, finishVisibility);

        Paint paint = this.paint;
        // Color.parseColor throws IllegalArgumentException if accentHex does not form a valid
        // color string after the leading "#".
        paint.setColor(Color.parseColor("#" + this.accentHex));
        this.drawOutline(canvas);
        paint.setShader(this.gradient);
        this.drawEyes(canvas);
        // Clears the shader and style set during this pass so the next pass starts from defaults.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + this.accentColor));
        paint.setAntiAlias(true);

        RectF bounds = insetBounds;
        // Recomputes the center and half-size itself, so this pass does not depend on drawOutline
        // having run.
        this.centerX2 = bounds.centerX();
        this.alphaScale = bounds.centerY();
        float f = this.baseSize * 0.5f;
        this.accentX = f;
        // gradientEnd, contentWidth and cornerOffset are reused as scratch center x, center y and
        // radius for each circle and arc in this method.
        this.gradientEnd = PathHelper.rightOf(bounds, 1.5f, 100.0f, this.centerX2);
        this.contentWidth = PathOps.shiftUpByPercent(bounds, 2.0f, 100.0f, this.alphaScale);
        // With accentX 100 this circle's radius is 29; the second, smaller circle below uses 8.
        this.cornerOffset = accentX * 0.29f;
        canvas.drawCircle(this.gradientEnd, this.contentWidth, cornerOffset, paint);

        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.gradientEnd = PathHelper.rightOf(bounds, 1.25f, 100.0f, this.centerX2);
        this.contentWidth = MathUtils.shiftDownByPercent(bounds, 23.25f, 100.0f, this.alphaScale);
        this.cornerOffset = accentX * 0.08f;
        canvas.drawCircle(this.gradientEnd, this.contentWidth, cornerOffset, paint);

        paint.setStyle(Paint.Style.STROKE);

        Path path = this.path;
        path.reset();
        PathOps.moveToAbove(f, 0.465f, this.alphaScale, path, (this.centerX2 + (f * 0.7975f)));
        PathOps.lineToBelow(accentX, 0.1f, this.alphaScale, path, (this.centerX2 + (0.7975f * accentX)));
        path.quadTo(this.centerX2 + (accentX * 0.805f), this.alphaScale + (accentX * 0.21f), this.centerX2 + (accentX * 0.9f), this.alphaScale + (accentX * 0.225f));
        path.quadTo(this.centerX2 + (accentX * 0.95f), this.alphaScale + (accentX * 0.225f), this.centerX2 + (accentX * 1.01f), this.alphaScale + (accentX * 0.1425f));
        // Starts a second open stroke inside the same path, a short horizontal line at 0.26 above
        // center.
        PathOps.moveToAbove(accentX, 0.26f, this.alphaScale, path, (this.centerX2 + (accentX * 0.765f)));
        PathOps.lineToAbove(accentX, 0.26f, this.alphaScale, path, (this.centerX2 + (accentX * 1.005f)));
        // The builder returned here is completed with accentHex in the next call, which sets the
        // paint color used for the vertical line.
        StringBuilder accent = PathHelper.drawAndBeginColor(canvas, path, paint, "#");
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(accent, this.accentHex, paint);
        canvas.drawLine(this.centerX2 + (accentX * 0.505f), this.alphaScale - (accentX * 0.575f), this.centerX2 + (accentX * 0.505f), this.alphaScale + (accentX * 0.24f), paint);

        path.reset();
        PathOps.moveToAbove(accentX, 0.425f, this.alphaScale, path, (this.centerX2 - (accentX * 0.995f)));
        PathOps.lineToBelow(accentX, 0.17f, this.alphaScale, path, (this.centerX2 - (accentX * 0.995f)));
        path.quadTo(this.centerX2 - (accentX * 0.985f), this.alphaScale + (accentX * 0.25f), this.centerX2 - (accentX * 0.875f), this.alphaScale + (accentX * 0.25f));
        PathOps.lineToBelow(accentX, 0.25f, this.alphaScale, path, (this.centerX2 - (accentX * 0.625f)));
        this.gradientEnd = PathHelper.leftOf(bounds, 32.0f, 100.0f, this.centerX2);
        this.contentWidth = MathUtils.shiftDownByPercent(bounds, 1.15f, 100.0f, this.alphaScale);
        this.cornerOffset = accentX * 0.228f;
        // arcTo takes the square around (gradientEnd, contentWidth) with half-side cornerOffset,
        // starts at 90 degrees (straight below the center on screen) and sweeps 165 degrees
        // counterclockwise; forceMoveTo false joins it to the current point with a straight line.
        path.arcTo((this.gradientEnd - cornerOffset), (this.contentWidth - cornerOffset), (this.gradientEnd + cornerOffset), (this.contentWidth + cornerOffset), 90.0f, -165.0f, false);
        this.gradientEnd = PathHelper.leftOf(bounds, 34.0f, 100.0f, this.centerX2);
        this.contentWidth = PathOps.shiftUpByPercent(bounds, 18.25f, 100.0f, this.alphaScale);
        this.cornerOffset = accentX * 0.175f;
        // Second arc on the same path, centered higher and smaller (0.175 × accentX), from 70
        // degrees sweeping 160 degrees counterclockwise.
        path.arcTo((this.gradientEnd - cornerOffset), (this.contentWidth - cornerOffset), (this.gradientEnd + cornerOffset), (this.contentWidth + cornerOffset), 70.0f, -160.0f, false);
        PathOps.lineToAbove(f, 0.54f, this.alphaScale, path, (this.centerX2 - (accentX * 0.9f)));
        path.quadTo(
                (this.centerX2 - (accentX * 0.995f)), (float) ((this.alphaScale - (accentX * 0.525f))),
                (float) ((this.centerX2 - (accentX * 0.995f))), (float) ((this.alphaScale - (accentX * 0.425f)))
        );
        canvas.drawPath(path, paint);

        // Horizontal bar across the left shape at 0.205 × accentX above center.
        canvas.drawLine(
                (float) (this.centerX2 - (accentX * 0.995f)), (float) (this.alphaScale - (accentX * 0.205f)),
                (float) (this.centerX2 - (accentX * 0.6f)), (float) (this.alphaScale - (accentX * 0.205f)),
                paint
        );

        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Uses the paint exactly as it is on entry; drawOutline must come first because it sets the
     * fields that drawEyes reads.
     */
    @Override
    public final void drawHighlight(Canvas canvas) {
        drawOutline(canvas);
        drawEyes(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.drawIcon(canvas);
    }

    /**
     * Ignores the canvas and passes the fixed values 40 and 45 to setColorAndAngle.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(40, 45);
    }

    public IconFaceDrawable(Context context, ThemeCatalogBase catalogEntry) {
        super(context, catalogEntry);
    }
}
