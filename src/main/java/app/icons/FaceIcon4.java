/*
 * Draws an icon on a Canvas from quadratic curves, arcs and circles, all scaled from one size
 * value and placed around a stored center. Each of the three drawing passes (drawOverlay,
 * drawForeground, drawHighlight) first sets centerX2 and alphaScale to the middle of insetBounds
 * and derives accentX from baseSize. Each pass then builds the outline with buildOuterPath, fills
 * it with drawInnerShape, and paints the eyes, dots and mouths through drawEye, drawDot and
 * drawMouth. All of these share the one Path in this.path and the one Paint in this.paint, so each
 * step depends on what the previous one left behind: buildOuterPath only builds, drawInnerShape
 * appends to the path before drawing, and the detail methods reset the path themselves. The fields
 * edgeWidth, cornerScale, cornerOffset and contentHeight hold whatever the last method to run
 * wrote into them.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.ThemeCatalogBase;
import geometry.PathHelper;
import ui.icon.ShapeView;

/**
 * Declares no fields of its own; it reads the inherited path, paint, insetBounds, baseSize,
 * accentHex, accentColor and gradient, and writes centerX2, alphaScale and accentX before any
 * geometry is built.
 */
public final class FaceIcon4 extends ShapeView {

    /**
     * Passes both arguments straight to the ShapeView constructor and sets no state here.
     */
    public FaceIcon4(Context context, ThemeCatalogBase config) {
        super(context, config);
    }

    /**
     * Appends one closed contour to this.path without resetting it, then fills the whole path with
     * this.paint. Each quadTo point is centerX2 or alphaScale plus a fixed fraction of accentX, so
     * the shape scales with accentX. Because nothing is cleared first, the result depends on the
     * caller: after path.reset() only this shape is filled, while after buildOuterPath the outline
     * and this shape are filled together.
     */
    public final void drawInnerShape(Canvas canvas) {
        Path path = this.path;
        float marginX = this.centerX2;
        float unit = accentX;
        PathHelper.addBulge(unit, 0.495f, this.alphaScale, path, marginX - (unit * 0.55f));
        float unit2 = accentX;
        float centerY = this.alphaScale;
        // Example with centerX2 = 100, alphaScale = 100 and accentX = 100: the control point is
        // (35, 77.5) and the end point is (47.5, 114.5).
        path.quadTo(marginX - (0.65f * unit2), centerY - (unit2 * 0.225f), marginX - (0.525f * unit2), centerY + (unit2 * 0.145f));
        float unit3 = accentX;
        float centerY2 = this.alphaScale;
        path.quadTo(marginX - (0.48f * unit3), centerY2 + (unit3 * 0.235f), marginX - (unit3 * 0.365f), centerY2 + (unit3 * 0.245f));
        float centerX = this.centerX2;
        float unit4 = accentX;
        float centerY3 = this.alphaScale;
        path.quadTo(centerX, (0.295f * unit4) + centerY3, (0.365f * unit4) + centerX, (unit4 * 0.245f) + centerY3);
        float unit5 = accentX;
        float centerY4 = this.alphaScale;
        path.quadTo((unit5 * 0.55f) + marginX, (0.225f * unit5) + centerY4, (unit5 * 0.575f) + marginX, (unit5 * 0.1f) + centerY4);
        float unit6 = accentX;
        float centerY5 = this.alphaScale;
        path.quadTo((0.675f * unit6) + marginX, centerY5 - (unit6 * 0.2f), marginX + (0.585f * unit6), centerY5 - (unit6 * 0.45f));
        float unit7 = accentX;
        float centerY6 = this.alphaScale;
        path.quadTo((0.57f * unit7) + marginX, centerY6 - (0.59f * unit7), marginX + (0.405f * unit7), centerY6 - (unit7 * 0.615f));
        float unit8 = accentX;
        float centerY7 = this.alphaScale;
        path.quadTo((0.1f * unit8) + marginX, centerY7 - (0.715f * unit8), marginX - (0.35f * unit8), centerY7 - (unit8 * 0.615f));
        float unit9 = accentX;
        float centerY8 = this.alphaScale;
        // The last end point, (centerX2 - 0.55 accentX, alphaScale - 0.495 accentX), reuses the
        // same 0.55 and 0.495 values passed to addBulge at the top of the method.
        path.quadTo(marginX - (0.505f * unit9), centerY8 - (0.575f * unit9), marginX - (0.55f * unit9), centerY8 - (unit9 * 0.495f));
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Resets this.path and traces the outline as one open contour: down the left side to about
     * 0.71 accentX left of center, along the bottom near alphaScale + 0.52 accentX, up the right
     * side, and back across the top, where two small circles are joined in with arcTo. It draws
     * nothing; callers draw or extend this.path afterwards.
     */
    public final void buildOuterPath() {
        Path path = this.path;
        // Resetting removes the contours from earlier passes but keeps the path's fill type, so an
        // EVEN_ODD rule left by drawEye, drawDot or a previous pass still applies to this outline.
        path.reset();
        float centerX = this.centerX2;
        float unit = accentX;
        PathHelper.addBulge(unit, 0.72f, this.alphaScale, path, centerX - (unit * 0.25f));
        float unit2 = accentX;
        float centerY = this.alphaScale;
        path.quadTo(centerX - (0.7f * unit2), centerY - (0.675f * unit2), centerX - (0.71f * unit2), centerY - (unit2 * 0.3f));
        float unit3 = accentX;
        float centerY2 = this.alphaScale;
        path.quadTo(centerX - (0.74f * unit3), centerY2 - (unit3 * 0.05f), centerX - (0.66f * unit3), centerY2 + (unit3 * 0.175f));
        float unit4 = accentX;
        float centerY3 = this.alphaScale;
        path.quadTo(centerX - (0.605f * unit4), (0.405f * unit4) + centerY3, centerX - (unit4 * 0.35f), centerY3 + (unit4 * 0.42f));
        float unit5 = accentX;
        float centerY4 = this.alphaScale;
        path.quadTo(centerX - (unit5 * 0.26f), (0.41f * unit5) + centerY4, centerX - (0.26f * unit5), centerY4 + (unit5 * 0.49f));
        float unit6 = accentX;
        float centerY5 = this.alphaScale;
        path.quadTo(centerX - (unit6 * 0.25f), (0.71f * unit6) + centerY5, centerX - (0.08f * unit6), centerY5 + (unit6 * 0.52f));
        float unit7 = accentX;
        PathHelper.addCurve(unit7, 0.435f, this.alphaScale, path, centerX + (unit7 * 0.045f));
        float unit8 = accentX;
        float centerY6 = this.alphaScale;
        path.quadTo(centerX + (unit8 * 0.25f), (0.435f * unit8) + centerY6, centerX + (unit8 * 0.495f), (unit8 * 0.39f) + centerY6);
        float unit9 = accentX;
        float centerY7 = this.alphaScale;
        path.quadTo(centerX + (0.65f * unit9), (unit9 * 0.35f) + centerY7, centerX + (unit9 * 0.685f), (unit9 * 0.25f) + centerY7);
        float unit10 = accentX;
        float centerY8 = this.alphaScale;
        path.quadTo(centerX + (0.805f * unit10), centerY8 - (unit10 * 0.105f), centerX + (0.685f * unit10), centerY8 - (unit10 * 0.55f));
        float unit11 = accentX;
        float centerY9 = this.alphaScale;
        path.quadTo(centerX + (0.63f * unit11), centerY9 - (0.66f * unit11), centerX + (0.505f * unit11), centerY9 - (unit11 * 0.69f));
        float unit12 = accentX;
        float centerY10 = this.alphaScale;
        path.quadTo(centerX + (0.35f * unit12), centerY10 - (0.735f * unit12), centerX + (0.275f * unit12), centerY10 - (unit12 * 0.73f));
        float unit13 = accentX;
        float centerY11 = this.alphaScale;
        path.quadTo(centerX + (0.29f * unit13), centerY11 - (0.775f * unit13), centerX + (0.105f * unit13), centerY11 - (unit13 * 0.81f));
        float unit14 = accentX;
        PathHelper.addArc(unit14, 0.9f, this.alphaScale, path, centerX + (unit14 * 0.15f));
        float unit15 = accentX;
        // The first small circle's center and radius go into edgeWidth, cornerScale and
        // cornerOffset and are read back for the bounds. The same three fields are reassigned for
        // the second circle, so after this method they describe only that second circle.
        this.edgeWidth = centerX + (0.1375f * unit15);
        float centerY12 = this.alphaScale - (0.94f * unit15);
        this.cornerScale = centerY12;
        float unit16 = unit15 * 0.035f;
        this.cornerOffset = unit16;
        float circleLeft = this.edgeWidth - unit16;
        float circleTop = centerY12 - unit16;
        float circleRight = this.edgeWidth + unit16;
        float circleRest = this.cornerScale + unit16;
        float arcStart = 65;
        float semiAngleWith = 265;
        // With forceMoveTo false, arcTo joins the arc to the current point with a straight line,
        // then sweeps 265 degrees opposite to increasing angle. Example with centerX2 = alphaScale
        // = accentX = 100: the circle center is (113.75, 6) with radius 3.5, the bounds are
        // (110.25, 2.5, 117.25, 9.5), and the arc starts at 65 degrees.
        path.arcTo(circleLeft, circleTop, circleRight, circleRest, arcStart, -semiAngleWith, false);
        float unit17 = accentX;
        PathHelper.addArc(unit17, 0.81f, this.alphaScale, path, centerX + (unit17 * 0.05f));
        float centerY13 = this.alphaScale;
        float unit18 = accentX;
        path.quadTo(centerX, centerY13 - (0.82f * unit18), centerX - (0.085f * unit18), centerY13 - (0.8025f * unit18));
        float unit19 = accentX;
        PathHelper.addArc(unit19, 0.895f, this.alphaScale, path, centerX - (unit19 * 0.16f));
        float unit20 = accentX;
        float centerY14 = this.alphaScale;
        this.edgeWidth = centerX - (0.2f * unit20);
        this.cornerScale = centerY14 - (0.9f * unit20);
        this.cornerOffset = unit20 * 0.035f;
        float circleLeft2 = this.edgeWidth - this.cornerOffset;
        float circleTop2 = this.cornerScale - this.cornerOffset;
        float circleRight2 = this.edgeWidth + this.cornerOffset;
        float circleRest2 = this.cornerScale + this.cornerOffset;
        float arcStart2 = 0;
        float semiAngleWith2 = 265;
        // The second circle has the same radius and is centered at (centerX2 - 0.2 accentX,
        // alphaScale - 0.9 accentX), starting at 0 degrees. With the values above, that is radius
        // 3.5 around (80, 10).
        path.arcTo(circleLeft2, circleTop2, circleRight2, circleRest2, arcStart2, -semiAngleWith2, false);
        float unit21 = accentX;
        PathHelper.addArc(unit21, 0.78f, this.alphaScale, path, centerX - (unit21 * 0.14f));
        float unit22 = accentX;
        float centerY15 = this.alphaScale;
        // The final end point uses the same 0.25 offset and 0.72 fraction passed to the first
        // addBulge call. The contour is left unclosed, and filling treats it as closed.
        path.quadTo(centerX - (0.2f * unit22), centerY15 - (0.76f * unit22), centerX - (0.25f * unit22), centerY15 - (unit22 * 0.72f));
    }

    /**
     * Builds an eye from two contours around (centerX, centerY), sized by unit rather than
     * accentX, and fills them. Callers pass accentX for the large eye and accentX * 0.5 for the
     * small ones, which halves every unit-based offset below. The first contour runs along a flat
     * top edge, around a large arc and back through several curves to its start; the second is a
     * separate piece higher up.
     */
    public final void drawEye(float centerX, float centerY, float unit, Canvas canvas) {
        Path path = this.path;
        path.reset();
        float offsetX = centerX - (0.17f * unit);
        float offsetTop = unit * 0.18f;
        float offsetY = centerY - offsetTop;
        path.moveTo(offsetX, offsetY);
        float endX = centerX + (0.27f * unit);
        float endY = centerY - (0.23f * unit);
        path.lineTo(endX, offsetY);
        path.quadTo(centerX + (0.33f * unit), offsetY, centerX + (0.35f * unit), endY);
        float startY = centerY - (0.21f * unit);
        float arcSize = unit * 0.34f;
        float circleX = centerX + (0.01f * unit);
        // Stores the arc's center and radius in edgeWidth, cornerScale and contentHeight; nothing
        // later in this method reads them back.
        this.edgeWidth = circleX;
        this.cornerScale = startY;
        this.contentHeight = arcSize;
        float circleLeft = circleX - arcSize;
        float circleTop = startY - arcSize;
        float circleRight = circleX + arcSize;
        float circleRest = startY + arcSize;
        float arcStart = -4;
        float semiAngleWith = 175;
        // Example with centerX = centerY = unit = 100: the circle center is (101, 79) with radius
        // 34, giving bounds (67, 45, 135, 113). The arc begins at -4 degrees and sweeps 175
        // degrees backward, joined to the current point by a straight line because forceMoveTo is
        // false.
        path.arcTo(circleLeft, circleTop, circleRight, circleRest, arcStart, -semiAngleWith, false);
        float x5 = centerX + (0.1f * unit);
        float x6 = centerX + (0.175f * unit);
        float x7 = centerX + (0.205f * unit);
        float y5 = centerY + (unit * 0.075f);
        // This curve comes back left to centerX at y5 = centerY + 0.075 unit, the same y the next
        // control point reuses.
        path.quadTo(centerX - (0.3f * unit), (0.0525f * unit) + centerY, centerX, y5);
        // this offset scales with accentX rather than with unit
        float y7 = centerY + (accentX * 0.01f);
        path.quadTo(x6, y5, x7, y7);
        float x9 = centerX + (0.22f * unit);
        float y9 = centerY - (0.04f * unit);
        float x10 = centerX + (0.2f * unit);
        float y10 = centerY - (0.065f * unit);
        path.quadTo(x9, y9, x10, y10);
        path.quadTo(x6, centerY - (0.105f * unit), x5, centerY - (0.07f * unit));
        path.quadTo(centerX - (0.085f * unit), centerY + (0.02f * unit), offsetX, offsetY);
        // EVEN_ODD applies to the whole path when it is drawn, not only to contours added after
        // this call, so wherever the two contours overlap the fill is left out. The fill type also
        // survives later path.reset() calls.
        path.setFillType(Path.FillType.EVEN_ODD);
        // The second contour starts at (centerX - 0.18 unit, centerY - 0.285 unit), goes straight
        // right to x9, then over a peak at centerY - 0.43 unit and back to its start.
        float offsetX2 = centerX - (0.18f * unit);
        float offsetTop2 = unit * 0.285f;
        float offsetY2 = centerY - offsetTop2;
        float offsetRange = centerY - (0.43f * unit);
        path.moveTo(offsetX2, offsetY2);
        path.lineTo(x9, offsetY2);
        float y15 = 0.15f * unit;
        path.quadTo(centerX + y15, offsetRange, centerX, offsetRange);
        path.quadTo(centerX - y15, centerY - (0.41f * unit), offsetX2, offsetY2);
        canvas.drawPath(path, paint);
    }

    /**
     * Builds and fills one mouth shape anchored at (centerX, centerY). Unlike drawEye it takes no
     * size parameter and scales every offset by accentX, so callers can only move it by shifting
     * the anchor point.
     */
    public final void drawMouth(float centerX, float centerY, Canvas canvas) {
        Path path = this.path;
        path.reset();
        float unit = accentX;
        PathHelper.addEdge(unit, 0.6f, centerY, path, centerX - (unit * 0.475f));
        float unit2 = accentX;
        PathHelper.addCurve(unit2, 0.85f, centerY, path, centerX - (unit2 * 0.475f));
        float unit3 = accentX;
        path.quadTo(centerX - (unit3 * 0.475f), (0.94f * unit3) + centerY, centerX - (unit3 * 0.35f), (unit3 * 0.95f) + centerY);
        float unit4 = accentX;
        path.quadTo(centerX - (0.31f * unit4), (0.92f * unit4) + centerY, centerX - (0.35f * unit4), (unit4 * 0.885f) + centerY);
        float unit5 = accentX;
        path.quadTo(centerX - (0.405f * unit5), (0.9f * unit5) + centerY, centerX - (unit5 * 0.4f), (unit5 * 0.84f) + centerY);
        float unit6 = accentX;
        PathHelper.addCurve(unit6, 0.6f, centerY, path, centerX - (0.4f * unit6));
        float unit7 = accentX;
        // The end point reuses the 0.475 offset and 0.6 fraction passed to addEdge at the start.
        path.quadTo(centerX - (0.43f * unit7), centerY + (unit7 * 0.57f), centerX - (unit7 * 0.475f), centerY + (unit7 * 0.6f));
        canvas.drawPath(path, paint);
    }

    /**
     * Fills a ring centered on (centerX, centerY) from two clockwise circles of radius 0.15
     * accentX and 0.08 accentX. Under the even-odd rule, points inside the inner disc cross two
     * edges and stay unfilled. With accentX = 100 the ring spans radii 8 to 15, so it is 7 pixels
     * wide. cornerOffset is left holding the inner radius.
     */
    public final void drawDot(float centerX, float centerY, Canvas canvas) {
        this.cornerOffset = accentX * 0.15f;
        Path path = this.path;
        path.reset();
        path.addCircle(centerX, centerY, this.cornerOffset, Path.Direction.CW);
        path.setFillType(Path.FillType.EVEN_ODD);
        this.cornerOffset = accentX * 0.08f;
        path.addCircle(centerX, centerY, this.cornerOffset, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    /**
     * Draws the outline in the flat accentHex color, then the inner shape alone with the gradient
     * shader, then the paired details on top without the shader.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF insetBounds = this.insetBounds;
        float left = insetBounds.left;
        float centerY = insetBounds.centerY();
        // app.config.PathHelper is written out in full because geometry.PathHelper is imported
        // under the same simple name; the two are separate classes.
        float gradientEndX = app.config.PathHelper.percentOf(insetBounds, 80.0f, 100.0f);
        float bottomOrAngle1 = insetBounds.centerY();
        float colorStop = 0.75f;
        float stopCount = 1.0f;
        // The gradient line is horizontal at the bounds' vertical center, running from the left
        // edge to the x value that percentOf returns.
        initPrimaryGradient(left, centerY, gradientEndX, bottomOrAngle1, colorStop, stopCount);
        // These assignments must come before buildOuterPath and drawInnerShape, which read
        // centerX2, alphaScale and accentX for their points. Example: baseSize 200 gives accentX
        // 100.
        this.centerX2 = this.insetBounds.centerX();
        this.alphaScale = this.insetBounds.centerY();
        accentX = baseSize * 0.5f;
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(baseSize / 250.0f);
        // Color.parseColor throws IllegalArgumentException when "#" plus accentHex is not a color
        // string it accepts.
        paint.setColor(Color.parseColor("#" + accentHex));
        buildOuterPath();
        Path path = this.path;
        // The outline is drawn on its own here, before the shader is attached, so it gets the flat
        // color.
        canvas.drawPath(path, paint);
        Paint pathEffect = paint;
        // setShader changes the same Paint object, so the gradient stays in effect until
        // paint.reset() below.
        pathEffect.setShader(gradient);
        // This reset is needed because drawInnerShape appends rather than clears; without it the
        // outline and inner shape would be filled together with the gradient.
        path.reset();
        drawInnerShape(canvas);
        // paint.reset() drops the shader, style and stroke width together, so the details below
        // get only the solid colors set by DrawSteps.appendHexAndSetColor.
        paint.reset();
        paint.setAntiAlias(true);
        // each detail is drawn with the "#80" prefix slightly lower first, then with "#" in place
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#80"), accentHex, paint);
        float centerX1 = this.centerX2;
        float centerY1 = this.alphaScale;
        float offsetY1 = accentX;
        float normalizedShrink = 0.05f;
        // With accentX 100, this first copy sits 5 pixels below the one drawn next. The pairs
        // below use gaps of 3 pixels for the small eyes, 3.5 for the dots and 3 for the mouths.
        drawEye(centerX1, centerY1 + offsetY1 * normalizedShrink, offsetY1, canvas);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        drawEye(this.centerX2, this.alphaScale, accentX, canvas);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#80"), accentHex, paint);
        // The small eyes pass accentX * 0.5 as unit, so drawEye halves their unit-based offsets.
        // They sit 0.67 accentX left of center and 0.16 accentX right of it.
        drawEye(this.centerX2 - (0.67f * accentX), this.alphaScale + (accentX * 0.95f), accentX * 0.5f, canvas);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        drawEye(this.centerX2 - (0.67f * accentX), this.alphaScale + (accentX * 0.92f), accentX * 0.5f, canvas);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#80"), accentHex, paint);
        drawEye(this.centerX2 + (0.16f * accentX), this.alphaScale + (accentX * 0.95f), accentX * 0.5f, canvas);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        drawEye(this.centerX2 + (0.16f * accentX), this.alphaScale + (accentX * 0.92f), accentX * 0.5f, canvas);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#80"), accentHex, paint);
        drawDot(this.centerX2 - (0.1745f * accentX), this.alphaScale + (accentX * 0.835f), canvas);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        drawDot(this.centerX2 - (0.1745f * accentX), this.alphaScale + (accentX * 0.8f), canvas);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#80"), accentHex, paint);
        drawDot(this.centerX2 + (0.66f * accentX), this.alphaScale + (accentX * 0.835f), canvas);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        drawDot(this.centerX2 + (0.66f * accentX), this.alphaScale + (accentX * 0.8f), canvas);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#80"), accentHex, paint);
        // The second mouth is shifted right by 0.8275 accentX. Because drawMouth has no size
        // argument, both mouths come out the same size.
        drawMouth(this.centerX2, this.alphaScale + (accentX * 0.03f), canvas);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        drawMouth(this.centerX2, this.alphaScale, canvas);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#80"), accentHex, paint);
        drawMouth(this.centerX2 + (accentX * 0.8275f), this.alphaScale + (accentX * 0.03f), canvas);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        drawMouth(this.centerX2 + (accentX * 0.8275f), this.alphaScale, canvas);
    }

    /**
     * Lets ShapeView draw first and then calls drawIcon, so anything drawIcon paints lands on top
     * of the base class output.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Fills the outline and inner shape in one call with a single color, leaving their overlap
     * unfilled, then paints the details; unlike drawOverlay there is no gradient and no separate
     * outline draw.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        RectF insetBounds = this.insetBounds;
        float baseSize = this.baseSize;
        this.centerX2 = insetBounds.centerX();
        this.alphaScale = insetBounds.centerY();
        // This uses 0.485 rather than the 0.5 used by drawOverlay and drawHighlight, so this
        // layer's geometry is 3 percent smaller: baseSize 200 gives accentX 97 instead of 100.
        accentX = baseSize * 0.485f;
        paint.setStyle(Paint.Style.FILL);
        buildOuterPath();
        Path pathEffect = this.path;
        // Setting EVEN_ODD after buildOuterPath but before drawInnerShape is enough, because the
        // rule is applied when the path is drawn. drawInnerShape then appends its contour to the
        // outline and fills both together, leaving their overlap empty.
        pathEffect.setFillType(Path.FillType.EVEN_ODD);
        drawInnerShape(canvas);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#80"), accentColor, paint);
        // Only the large eye uses accentColor; the remaining details use accentHex.
        drawEye(this.centerX2, this.alphaScale + (accentX * 0.05f), accentX, canvas);
        // Builds the same "#"-prefixed color inline with Color.parseColor instead of going through
        // DrawSteps.appendHexAndSetColor.
        int paintRef = Color.parseColor("#" + accentColor);
        paint.setColor(paintRef);
        drawEye(this.centerX2, this.alphaScale, accentX, canvas);
        // From here on the details switch back to accentHex.
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#80"), accentHex, paint);
        drawEye(this.centerX2 - (0.67f * accentX), this.alphaScale + (accentX * 0.95f), accentX * 0.5f, canvas);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        drawEye(this.centerX2 - (0.67f * accentX), this.alphaScale + (accentX * 0.92f), accentX * 0.5f, canvas);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#80"), accentHex, paint);
        drawEye(this.centerX2 + (0.16f * accentX), this.alphaScale + (accentX * 0.95f), accentX * 0.5f, canvas);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        drawEye(this.centerX2 + (0.16f * accentX), this.alphaScale + (accentX * 0.92f), accentX * 0.5f, canvas);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#80"), accentHex, paint);
        drawDot(this.centerX2 - (0.1745f * accentX), this.alphaScale + (accentX * 0.835f), canvas);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        drawDot(this.centerX2 - (0.1745f * accentX), this.alphaScale + (accentX * 0.8f), canvas);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#80"), accentHex, paint);
        drawDot(this.centerX2 + (0.66f * accentX), this.alphaScale + (accentX * 0.835f), canvas);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        drawDot(this.centerX2 + (0.66f * accentX), this.alphaScale + (accentX * 0.8f), canvas);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#80"), accentHex, paint);
        drawMouth(this.centerX2, this.alphaScale + (accentX * 0.03f), canvas);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        drawMouth(this.centerX2, this.alphaScale, canvas);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#80"), accentHex, paint);
        drawMouth(this.centerX2 + (accentX * 0.8275f), this.alphaScale + (accentX * 0.03f), canvas);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        drawMouth(this.centerX2 + (accentX * 0.8275f), this.alphaScale, canvas);
    }

    /**
     * Follows the same sequence as drawForeground, but with accentX at 0.5 baseSize and accentHex
     * for every detail, including the large eye.
     */
    @Override
    public final void drawHighlight(Canvas canvas) {
        Paint passParamPaint1 = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, passParamPaint1);
        RectF insetBounds = this.insetBounds;
        this.centerX2 = insetBounds.centerX();
        this.alphaScale = insetBounds.centerY();
        float baseSize = this.baseSize;
        accentX = baseSize * 0.5f;
        passParamPaint1.setStrokeWidth(baseSize / 250.0f);
        passParamPaint1.setStyle(Paint.Style.FILL);
        buildOuterPath();
        Path contentPath = this.path;
        // As in drawForeground, the outline and inner shape are filled in one call, with their
        // overlap left empty.
        contentPath.setFillType(Path.FillType.EVEN_ODD);
        drawInnerShape(canvas);
        passParamPaint1.setStyle(Paint.Style.FILL);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#80"), accentHex, passParamPaint1);
        drawEye(this.centerX2, this.alphaScale + (accentX * 0.05f), accentX, canvas);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, passParamPaint1);
        drawEye(this.centerX2, this.alphaScale, accentX, canvas);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#80"), accentHex, passParamPaint1);
        drawEye(this.centerX2 - (0.67f * accentX), this.alphaScale + (accentX * 0.95f), accentX * 0.5f, canvas);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, passParamPaint1);
        drawEye(this.centerX2 - (0.67f * accentX), this.alphaScale + (accentX * 0.92f), accentX * 0.5f, canvas);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#80"), accentHex, passParamPaint1);
        drawEye(this.centerX2 + (0.16f * accentX), this.alphaScale + (accentX * 0.95f), accentX * 0.5f, canvas);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, passParamPaint1);
        drawEye(this.centerX2 + (0.16f * accentX), this.alphaScale + (accentX * 0.92f), accentX * 0.5f, canvas);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#80"), accentHex, passParamPaint1);
        drawDot(this.centerX2 - (0.1745f * accentX), this.alphaScale + (accentX * 0.835f), canvas);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, passParamPaint1);
        drawDot(this.centerX2 - (0.1745f * accentX), this.alphaScale + (accentX * 0.8f), canvas);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#80"), accentHex, passParamPaint1);
        drawDot(this.centerX2 + (0.66f * accentX), this.alphaScale + (accentX * 0.835f), canvas);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, passParamPaint1);
        drawDot(this.centerX2 + (0.66f * accentX), this.alphaScale + (accentX * 0.8f), canvas);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#80"), accentHex, passParamPaint1);
        drawMouth(this.centerX2, this.alphaScale + (accentX * 0.03f), canvas);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, passParamPaint1);
        drawMouth(this.centerX2, this.alphaScale, canvas);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#80"), accentHex, passParamPaint1);
        drawMouth(this.centerX2 + (accentX * 0.8275f), this.alphaScale + (accentX * 0.03f), canvas);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, passParamPaint1);
        drawMouth(this.centerX2 + (accentX * 0.8275f), this.alphaScale, canvas);
    }

    /**
     * Passes the fixed pair 15 and 45 to setColorAndAngle each time it runs.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        int colorIndex = 15;
        int colorRef = 45;
        setColorAndAngle(colorIndex, colorRef);
    }
}
