/*
 * Draws an icon onto a Canvas with the inherited paint and path, placing every point as an offset
 * from the centre of insetBounds scaled by baseSize. drawForeground fills one large outline and
 * strokes a circle around it. drawFace strokes a circle and then fills it together with an inner
 * outline using even-odd. drawBody draws a row of filled shapes and finishes with one
 * stroked-then-filled shape. drawHighlight and drawOverlay call drawFace before drawBody, and
 * drawBody relies on the fill style and fill type that drawFace leaves behind on the shared paint
 * and path.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import config.PathUtils;
import app.config.ThemeCatalogBase;
import draw.PathHelper;
import ui.icon.ShapeView;

public final class FaceIcon extends ShapeView {

    public FaceIcon(Context context, ThemeCatalogBase catalog) {
        super(context, catalog);
    }

    /**
     * Passes the fixed pair 15 and 45 to setColorAndAngle; nothing is drawn here.
     */
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(15, 45);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base class draws first so that whatever drawIcon paints lands on top, since later
        // canvas draws cover earlier ones.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        // parseColor is given accentHex behind a '#', so accentHex must be six or eight hex digits
        // without its own '#'; anything else makes parseColor throw IllegalArgumentException.
        paint.setColor(Color.parseColor("#" + accentHex));
        // The order matters: drawBody never sets FILL before its first shapes, so they come out
        // filled only because drawFace ends with the paint in FILL style.
        drawFace(canvas);
        drawBody(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        Paint paint = this.paint;
        // The fill colour here comes from accentColor, while the circle stroked at the end of this
        // method takes accentHex.
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentColor, paint);
        paint.setStyle(Paint.Style.FILL);

        RectF containerRect = insetBounds;
        float centerX = containerRect.centerX();
        float centerY = containerRect.centerY();
        // With baseSize 100 the radius is 49.7, so the circle drawn at the end stays just inside a
        // 100-wide box.
        float radius = baseSize * 0.497F;

        // The rest of the method reads these fields back, so every x is centerX2 plus a fraction
        // of accentX; with accentX 49.7, leftStartX is centerX2 minus 11.43.
        centerX2 = centerX;
        alphaScale = centerY;
        accentX = radius;

        Path path = this.path;
        // reset clears the earlier geometry, but Android's Path.reset keeps the fill type. If
        // drawFace or drawBody already ran on this view, the shape below is filled even-odd.
        path.reset();

        float leftStartX = centerX2 + (-0.23F * accentX);
        PathHelper.moveToAlt(accentX, 0.29F, alphaScale, path, leftStartX);

        float leftControl1X = centerX2 + (-0.071F * accentX);
        PathHelper.lineToAlt(accentX, 0.78F, alphaScale, path, leftControl1X);

        float leftControl2X = centerX2 + (-0.01F * accentX);
        float leftControl2Y = alphaScale - (0.845F * accentX);
        float leftEndX = centerX2 + (0.051F * accentX);
        float leftEndY = alphaScale - (0.78F * accentX);
        // The quadTo points are absolute; with accentX 49.7 the control point sits 42.0 above
        // alphaScale and the end point 38.8 above it.
        path.quadTo(leftControl2X, leftControl2Y, leftEndX, leftEndY);

        float rightStartX = centerX2 + (0.22F * accentX);
        PathHelper.lineToAlt(accentX, 0.29F, alphaScale, path, rightStartX);

        float rightControl1X = centerX2 + (0.735F * accentX);
        PathHelper.lineToAlt(accentX, 0.29F, alphaScale, path, rightControl1X);

        float rightControl2X = centerX2 + (0.83F * accentX);
        float rightControl2Y = alphaScale - (0.238F * accentX);
        float rightEndX = centerX2 + (0.735F * accentX);
        float rightEndY = alphaScale - (0.154F * accentX);
        // This control point mirrors the one on the left leaf (±0.83, −0.238), although the two
        // end points differ.
        path.quadTo(rightControl2X, rightControl2Y, rightEndX, rightEndY);

        float middlePathLeft1X = centerX2 + (0.358F * accentX);
        PathHelper.lineTo(accentX, 0.136F, alphaScale, path, middlePathLeft1X);

        float middlePathLeft2X = centerX2 + (0.505F * accentX);
        PathHelper.lineTo(accentX, 0.58F, alphaScale, path, middlePathLeft2X);

        float bottomRightControl1X = centerX2 + (0.51F * accentX);
        float bottomRightControl1Y = alphaScale + (0.72F * accentX);
        float bottomRightEndX = centerX2 + (0.38F * accentX);
        float bottomRightEndY = alphaScale + (0.665F * accentX);
        // This control point mirrors the one in the bottom-left curve across centerX2 (±0.51,
        // +0.72).
        path.quadTo(bottomRightControl1X, bottomRightControl1Y, bottomRightEndX, bottomRightEndY);

        float bottomMiddleX = centerX2 + (0.0F * accentX);
        PathHelper.lineTo(accentX, 0.39F, alphaScale, path, bottomMiddleX);

        float bottomLeftX = centerX2 - (0.38F * accentX);
        PathHelper.lineTo(accentX, 0.665F, alphaScale, path, bottomLeftX);

        float bottomLeftControl1X = centerX2 - (0.51F * accentX);
        float bottomLeftControl1Y = alphaScale + (0.72F * accentX);
        float bottomLeftEndX = centerX2 - (0.505F * accentX);
        float bottomLeftEndY = alphaScale + (0.58F * accentX);
        path.quadTo(bottomLeftControl1X, bottomLeftControl1Y, bottomLeftEndX, bottomLeftEndY);

        float middleLeftUpperX = centerX2 - (0.364F * accentX);
        PathHelper.lineTo(accentX, 0.134F, alphaScale, path, middleLeftUpperX);

        float leftLeafInnerX = centerX2 - (0.735F * accentX);
        PathHelper.lineToAlt(accentX, 0.146F, alphaScale, path, leftLeafInnerX);

        float leftLeafControlX = centerX2 - (0.83F * accentX);
        float leftLeafControlY = alphaScale - (0.238F * accentX);
        float leftLeafEndX = centerX2 - (0.735F * accentX);
        float leftLeafEndY = alphaScale - (0.29F * accentX);
        path.quadTo(leftLeafControlX, leftLeafControlY, leftLeafEndX, leftLeafEndY);

        float leftLeafDetail1X = centerX2 - (0.23F * accentX);
        PathHelper.lineToAlt(accentX, 0.29F, alphaScale, path, leftLeafDetail1X);

        float leftLeafDetail2X = centerX2 - (0.165F * accentX);
        PathHelper.lineToAlt(accentX, 0.215F, alphaScale, path, leftLeafDetail2X);

        float leftLeafDetail3X = centerX2 - (0.667F * accentX);
        PathHelper.lineToAlt(accentX, 0.205F, alphaScale, path, leftLeafDetail3X);

        float leftLeafDetail4X = centerX2 - (0.267F * accentX);
        PathHelper.lineTo(accentX, 0.1F, alphaScale, path, leftLeafDetail4X);

        float enclosedLeaf1X = centerX2 - (0.42F * accentX);
        PathHelper.lineTo(accentX, 0.585F, alphaScale, path, enclosedLeaf1X);

        // This point has no horizontal offset, so it lies exactly on the vertical line through
        // centerX2.
        float enclosedLeaf2X = centerX2;
        PathHelper.lineTo(accentX, 0.285F, alphaScale, path, enclosedLeaf2X);

        float enclosedLeaf3X = centerX2 + (0.42F * accentX);
        PathHelper.lineTo(accentX, 0.585F, alphaScale, path, enclosedLeaf3X);

        float enclosedLeaf4X = centerX2 + (0.26F * accentX);
        PathHelper.lineTo(accentX, 0.1F, alphaScale, path, enclosedLeaf4X);

        float enclosedLeaf5X = centerX2 + (0.667F * accentX);
        PathHelper.lineToAlt(accentX, 0.21F, alphaScale, path, enclosedLeaf5X);

        float enclosedLeaf6X = centerX2 + (0.155F * accentX);
        PathHelper.lineToAlt(accentX, 0.215F, alphaScale, path, enclosedLeaf6X);

        float enclosedLeaf7X = centerX2 - (0.01F * accentX);
        PathHelper.lineToAlt(accentX, 0.692F, alphaScale, path, enclosedLeaf7X);

        float enclosedLeaf8X = centerX2 - (0.165F * accentX);
        PathUtils.curveToOffset(accentX, 0.215F, alphaScale, path, enclosedLeaf8X);

        // The whole outline fills in one draw, and overlapping loops follow the path's current
        // fill type.
        canvas.drawPath(path, paint);

        // Stroked circle around the filled shape
        paint.setStrokeWidth(strokeWidth);
        // The inner call receives STROKE and the '#' prefix, and its result goes with accentHex to
        // the other class's helper together with the same paint and path. The outline therefore
        // uses accentHex, not accentColor.
        app.config.PathHelper.applyColorAndReset(com.google.android.gms.internal.ads.DrawSteps.setStyleAndStartColor(paint, Paint.Style.STROKE, "#"), accentHex, paint, path);

        // The circle's radius equals accentX, and every explicit quadTo point above lies less than
        // 0.9 of accentX from the centre, so those curves sit inside the ring.
        path.addCircle(centerX2, alphaScale, radius, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    /**
     * Draws the circle outline and the even-odd filled path that follows it.
     */
    public final void drawFace(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);
        // In Android a stroke width of 0 draws a one-pixel hairline whatever the canvas scale, and
        // this width stays on the paint for later strokes.
        paint.setStrokeWidth(0);
        Path path = this.path;
        path.reset();

        RectF boundsRect = insetBounds;
        float cX = boundsRect.centerX();
        float cY = boundsRect.centerY();
        float r = baseSize * 0.335F;
        // The circle centre is raised by 0.15 of baseSize; with baseSize 200 it sits 30 above cY
        // with radius 67.
        path.addCircle(cX, cY - (baseSize * 0.15F), r, Path.Direction.CW);

        // Only the circle is stroked here. It remains in the path, so the fill at the end of the
        // method covers it as well.
        canvas.drawPath(path, paint);

        float mouthStartX = cX + (baseSize * 0.0775F);

        // The outline starts and ends with the same arguments at cX, which closes the loop by
        // position without close(). Its x offsets pair up mirrored around cX.
        PathHelper.moveToAlt(baseSize, 0.4025F, cY, path, cX);

        PathHelper.lineToAlt(baseSize, 0.25F, cY, path, mouthStartX);

        PathHelper.lineToAlt(baseSize, 0.225F, cY, path, cX + (baseSize * 0.245F));

        PathHelper.lineToAlt(baseSize, 0.1F, cY, path, cX + (baseSize * 0.12F));

        PathHelper.lineTo(baseSize, 0.065F, cY, path, cX + (baseSize * 0.1525F));

        PathHelper.lineToAlt(baseSize, 0.015F, cY, path, cX);

        PathHelper.lineTo(baseSize, 0.065F, cY, path, cX - (baseSize * 0.1525F));

        PathHelper.lineToAlt(baseSize, 0.105F, cY, path, cX - (baseSize * 0.12F));

        PathHelper.lineToAlt(baseSize, 0.225F, cY, path, cX - (baseSize * 0.245F));

        PathHelper.lineToAlt(baseSize, 0.25F, cY, path, cX - (baseSize * 0.0775F));

        PathHelper.lineToAlt(baseSize, 0.4025F, cY, path, cX);

        // Under even-odd, areas covered by both the circle and the inner outline are left
        // unfilled. Path.reset does not clear this setting, so later users of the path inherit it.
        path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, paint);
    }

    /**
     * Draws the row of shapes next to the circle; the last one is stroked,
     * then filled together with a small triangle.
     */
    public final void drawBody(Canvas canvas) {
        Paint paint = this.paint;
        Path path = this.path;
        // The fill type is not reset here, so after drawFace these shapes are filled even-odd.
        path.reset();

        RectF boundsRect = insetBounds;

        // Each call recomputes the centre from boundsRect and offsets it by a multiple of
        // baseSize.
        PathHelper.moveTo(baseSize, 0.32F, boundsRect.centerY(), path, boundsRect.centerX() - (baseSize * 0.3525F));
        PathHelper.lineTo(baseSize, 0.32F, boundsRect.centerY(), path, boundsRect.centerX() - (baseSize * 0.315F));
        PathHelper.lineTo(baseSize, 0.42F, boundsRect.centerY(), path, boundsRect.centerX() - (baseSize * 0.315F));
        path.quadTo(boundsRect.centerX() - (baseSize * 0.3125F), boundsRect.centerY() + (baseSize * 0.485F),
                boundsRect.centerX() - (baseSize * 0.4125F), boundsRect.centerY() + (baseSize * 0.4875F));
        PathHelper.lineTo(baseSize, 0.4475F, boundsRect.centerY(), path, boundsRect.centerX() - (baseSize * 0.4125F));
        path.quadTo(boundsRect.centerX() - (baseSize * 0.345F), boundsRect.centerY() + (baseSize * 0.4475F),
                boundsRect.centerX() - (baseSize * 0.355F), boundsRect.centerY() + (baseSize * 0.41F));
        path.close();

        // Draws the first shape; the returned x is the base for the next one
        float secondStartX = app.config.PathHelper.drawAndCenterX(canvas, path, paint, boundsRect) - (baseSize * 0.2875F);
        // The helper used in the previous statement is the app.config class; the imported
        // draw.PathHelper builds the points. The second shape starts from that helper's return
        // value minus 0.2875 of baseSize, while its later points use boundsRect.centerX directly.
        PathHelper.moveTo(baseSize, 0.32F, boundsRect.centerY(), path, secondStartX);
        PathHelper.lineTo(baseSize, 0.32F, boundsRect.centerY(), path, boundsRect.centerX() - (baseSize * 0.2475F));
        PathHelper.lineTo(baseSize, 0.42F, boundsRect.centerY(), path, boundsRect.centerX() - (baseSize * 0.2475F));
        path.quadTo(boundsRect.centerX() - (baseSize * 0.25F), boundsRect.centerY() + (baseSize * 0.4425F),
                boundsRect.centerX() - (baseSize * 0.22F), boundsRect.centerY() + (baseSize * 0.4375F));
        path.quadTo(boundsRect.centerX() - (baseSize * 0.1625F), boundsRect.centerY() + (baseSize * 0.445F),
                boundsRect.centerX() - (baseSize * 0.165F), boundsRect.centerY() + (baseSize * 0.42F));
        PathHelper.lineTo(baseSize, 0.32F, boundsRect.centerY(), path, boundsRect.centerX() - (baseSize * 0.165F));
        PathHelper.lineTo(baseSize, 0.32F, boundsRect.centerY(), path, boundsRect.centerX() - (baseSize * 0.1275F));
        PathHelper.lineTo(baseSize, 0.42F, boundsRect.centerY(), path, boundsRect.centerX() - (baseSize * 0.1275F));
        path.quadTo(boundsRect.centerX() - (baseSize * 0.125F), boundsRect.centerY() + (baseSize * 0.485F),
                boundsRect.centerX() - (baseSize * 0.2F), boundsRect.centerY() + (baseSize * 0.48F));
        path.quadTo(boundsRect.centerX() - (baseSize * 0.2975F), boundsRect.centerY() + (baseSize * 0.485F),
                boundsRect.centerX() - (baseSize * 0.2875F), boundsRect.centerY() + (baseSize * 0.42F));
        path.close();
        // This is filled only if an earlier call left the paint in FILL style, as drawFace does.
        canvas.drawPath(path, paint);

        // The third shape is built on a cleared path, so it does not redraw the second.
        path.reset();
        PathHelper.moveTo(baseSize, 0.3975F, boundsRect.centerY(), path, boundsRect.centerX() - (baseSize * 0.065F));
        PathHelper.lineTo(baseSize, 0.48F, boundsRect.centerY(), path, boundsRect.centerX() - (baseSize * 0.065F));
        PathHelper.lineTo(baseSize, 0.48F, boundsRect.centerY(), path, boundsRect.centerX() - (baseSize * 0.105F));
        PathHelper.lineTo(baseSize, 0.345F, boundsRect.centerY(), path, boundsRect.centerX() - (baseSize * 0.105F));
        path.quadTo(boundsRect.centerX() - (baseSize * 0.1F), boundsRect.centerY() + (baseSize * 0.3F),
                boundsRect.centerX() - (baseSize * 0.0625F), boundsRect.centerY() + (baseSize * 0.33F));
        PathHelper.lineTo(baseSize, 0.43F, boundsRect.centerY(), path, boundsRect.centerX() + (baseSize * 0.0025F));
        PathHelper.lineTo(baseSize, 0.33F, boundsRect.centerY(), path, boundsRect.centerX() + (baseSize * 0.07F));
        path.quadTo(boundsRect.centerX() + (baseSize * 0.105F), boundsRect.centerY() + (baseSize * 0.3F),
                boundsRect.centerX() + (baseSize * 0.1125F), boundsRect.centerY() + (baseSize * 0.35F));
        PathHelper.lineTo(baseSize, 0.48F, boundsRect.centerY(), path, boundsRect.centerX() + (baseSize * 0.1125F));
        PathHelper.lineTo(baseSize, 0.48F, boundsRect.centerY(), path, boundsRect.centerX() + (baseSize * 0.0725F));
        PathHelper.lineTo(baseSize, 0.3975F, boundsRect.centerY(), path, boundsRect.centerX() + (baseSize * 0.0725F));
        PathHelper.lineTo(baseSize, 0.46F, boundsRect.centerY(), path, boundsRect.centerX() + (baseSize * 0.03F));
        path.quadTo(boundsRect.centerX() + (baseSize * 0.0025F), boundsRect.centerY() + (baseSize * 0.505F),
                boundsRect.centerX() - (baseSize * 0.025F), boundsRect.centerY() + (baseSize * 0.46F));
        path.close();
        canvas.drawPath(path, paint);

        path.reset();

        PathHelper.moveTo(baseSize, 0.32F, boundsRect.centerY(), path, boundsRect.centerX() + (baseSize * 0.135F));

        PathHelper.lineTo(baseSize, 0.32F, boundsRect.centerY(), path, boundsRect.centerX() + (baseSize * 0.175F));

        PathHelper.lineTo(baseSize, 0.48F, boundsRect.centerY(), path, boundsRect.centerX() + (baseSize * 0.175F));

        // The fourth shape ends with the PathUtils curve and is drawn with the current paint
        // style.
        PathUtils.curveTo(baseSize, 0.48F, boundsRect.centerY(), path, boundsRect.centerX() + (baseSize * 0.135F));

        canvas.drawPath(path, paint);

        // From here the shape is stroked, with the stroke width still at whatever value was last
        // set, which is 0 after drawFace.
        paint.setStyle(Paint.Style.STROKE);
        path.reset();

        float rightHandInnerEndX = boundsRect.centerX() + (baseSize * 0.2425F);
        PathHelper.moveTo(baseSize, 0.48F, boundsRect.centerY(), path, rightHandInnerEndX);

        float rightHandInnerControlX = boundsRect.centerX() + (baseSize * 0.195F);
        PathHelper.lineTo(baseSize, 0.48F, boundsRect.centerY(), path, rightHandInnerControlX);

        float rightHandInnerEndX2 = boundsRect.centerX() + (baseSize * 0.2775F);
        PathHelper.lineTo(baseSize, 0.345F, boundsRect.centerY(), path, rightHandInnerEndX2);

        float rightHandInnerControlX3 = boundsRect.centerX() + (baseSize * 0.2975F);
        float rightHandInnerControlY3 = boundsRect.centerY() + (baseSize * 0.3F);
        path.quadTo(rightHandInnerControlX3, rightHandInnerControlY3, boundsRect.centerX() + (baseSize * 0.325F), boundsRect.centerY() + (baseSize * 0.33F));

        PathHelper.lineTo(baseSize, 0.48F, boundsRect.centerY(), path, boundsRect.centerX() + (baseSize * 0.4125F));

        PathHelper.lineTo(baseSize, 0.48F, boundsRect.centerY(), path, boundsRect.centerX() + (baseSize * 0.365F));

        PathHelper.lineTo(baseSize, 0.44F, boundsRect.centerY(), path, boundsRect.centerX() + (baseSize * 0.345F));

        PathUtils.curveTo(baseSize, 0.44F, boundsRect.centerY(), path, boundsRect.centerX() + (baseSize * 0.2625F));

        // The path is not cleared after this stroke, so the triangle below is added to the same
        // outline before it is filled.
        canvas.drawPath(path, paint);

        // Small triangle added to the same path; the even-odd fill leaves it as a hole
        float thumbEndX = boundsRect.centerX() + (baseSize * 0.305F);
        // The triangle's base runs from 0.29 to 0.32 of baseSize right of centre; with baseSize
        // 200 it is 6 pixels wide.
        PathHelper.moveTo(baseSize, 0.3725F, boundsRect.centerY(), path, thumbEndX);

        float thumbEndX2 = boundsRect.centerX() + (baseSize * 0.32F);
        PathHelper.lineTo(baseSize, 0.4F, boundsRect.centerY(), path, thumbEndX2);

        float thumbEndX3 = boundsRect.centerX() + (baseSize * 0.29F);
        PathHelper.lineTo(baseSize, 0.4F, boundsRect.centerY(), path, thumbEndX3);

        float thumbEndX4 = boundsRect.centerX() + (baseSize * 0.305F);
        PathHelper.lineTo(baseSize, 0.3725F, boundsRect.centerY(), path, thumbEndX4);

        // The even-odd setting stays on the shared path after this method returns.
        path.setFillType(Path.FillType.EVEN_ODD);

        paint.setStyle(Paint.Style.FILL);
        // The shape and the triangle fill in one draw, and the paint is left in FILL style.
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF containerRect = insetBounds;
        float size = baseSize * 0.02F;
        float offsetY = baseSize * 0.01F;
        float offsetX = baseSize * 0.3F;
        float offsetYSub = baseSize * 0.45F;

        // With the centre at (100, 100) and baseSize 200, the gradient runs from (96, 98) to (160,
        // 190).
        float startX = containerRect.centerX() - size;
        float startY = containerRect.centerY() - offsetY;
        float endX = containerRect.centerX() + offsetX;
        float endY = containerRect.centerY() + offsetYSub;
        float maxShadow = 0f;
        float minShadow = 1f;

        // The values 0 and 1 are passed as the last two arguments alongside the start and end
        // points.
        initPrimaryGradient(startX, startY, endX, endY, maxShadow, minShadow);
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + accentHex));
        // The face is drawn before the shader is set, so only drawBody paints with the gradient.
        drawFace(canvas);
        paint.setShader(gradient);
        drawBody(canvas);
        // reset removes the shader, colour, style and stroke width set above; it also clears
        // anti-aliasing, which is why that is turned back on at once.
        paint.reset();
        paint.setAntiAlias(true);
    }
}
