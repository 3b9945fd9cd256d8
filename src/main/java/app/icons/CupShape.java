/*
 * Draws a cup-like icon from three filled pieces: two mirrored handles and a bowl made of arcs,
 * each scaled from baseSize inside insetBounds. The highlight and overlay modes draw these pieces
 * through drawLeftHandle, drawRightHandle and drawBowl, all of which share one path and one paint.
 * Overlay draws the handles in accentHex and the bowl with the inherited gradient, then resets the
 * paint. Foreground instead builds its own rounder outline directly. For that outline it uses the
 * inherited fields centerX2, alphaScale, radius and insetPadding as scratch space for arc centres
 * and arc end points, overwriting them for each arc in turn.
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
import draw.PathOps;
import ui.icon.ShapeView;
import util.MathUtils;

public final class CupShape extends ShapeView {

    public CupShape(Context context, ThemeCatalogBase theme) {
        super(context, theme);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas cv) {
        // The arguments 43 and 45 are passed on to the superclass unchanged.
        setColorAndAngle(43, 45);
    }

    @Override
    public final void drawOverlay(Canvas cv) {
        RectF bounds = insetBounds;
        // The gradient runs horizontally through the vertical centre, from 0.2·baseSize left of
        // centre to 0.25·baseSize right of it.
        initPrimaryGradient(bounds.centerX() - baseSize * 0.2f, bounds.centerY(),
            bounds.centerX() + baseSize * 0.25f, bounds.centerY(), 0f, 1f);
        Paint p = paint;
        p.setColor(Color.parseColor("#" + accentHex));
        drawLeftHandle(cv);
        drawRightHandle(cv);
        // The shader is applied only after both handles are drawn, so only the bowl takes the
        // gradient.
        p.setShader(gradient);
        drawBowl(cv);
        // reset clears the shader and also anti-aliasing, which is turned back on for the next
        // drawer of the shared paint.
        p.reset();
        p.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas cv) {
        Paint p = paint;
        // Round caps and round joins soften the corners of the outline drawn below.
        p.setStrokeCap(Paint.Cap.ROUND);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(PathHelper.setJoinAndStartColor(p, Paint.Join.ROUND, "#"), accentHex, p);
        RectF bounds = insetBounds;
        float left = bounds.left;
        float baseSz = baseSize;
        // The left handle arc is a circle of radius 0.24·baseSize centred 0.15·baseSize in from
        // the left and 0.21·baseSize up from the bottom. For left 0, bottom 100 and baseSize 100
        // that gives centre (15, 79) and a box from (−9, 55) to (39, 103).
        float cx = baseSz * 0.15F + left;
        this.centerX2 = cx;
        float cy = bounds.bottom - baseSz * 0.21F;
        alphaScale = cy;
        float arcR = baseSz * 0.24F;
        radius = arcR;
        float arcRY = baseSz * 0.24F;
        contentHeight = arcRY;
        RectF arcBounds = this.insetBounds2;
        arcBounds.set(cx - arcR, cy - arcRY, cx + arcR, cy + arcRY);
        Path path = this.path;
        path.reset();
        // forceMoveTo true starts a new contour at the arc's 240° point. The arc then sweeps 160°
        // clockwise to end at 400°, which is 40°.
        path.arcTo(arcBounds, 240.0F, 160.0F, true);
        float startX = bounds.left;
        float baseSz2 = baseSize;
        float startY = bounds.top;
        path.quadTo(baseSz2 * 0.3F + startX, baseSz2 * 0.97F + startY, baseSz2 * 0.27F + startX, baseSz2 * 0.94F + startY);
        float leftX = bounds.left;
        float baseSz3 = baseSize;
        PathOps.lineToBelow(baseSz3, 0.63F, bounds.top, path, baseSz3 * 0.01F + leftX);
        // The end point is computed from the same 240° angle, radius and centre as the arc start.
        // The closing quad therefore returns to where this contour began.
        arcEndX = (float) (MathUtils.polarX(240.0, radius) + this.centerX2);
        float arcEndY = insetPadding = (float) (MathUtils.polarY(240.0, radius) + alphaScale);
        float leftX2 = bounds.left;
        float leftY = bounds.top;
        path.quadTo(leftX2, this.baseSize * 0.6F + leftY, arcEndX, arcEndY);
        path.close();

        float rightX = bounds.right;
        float baseSz4 = baseSize;
        // The right handle mirrors the left: its centre is 0.15·baseSize in from the right edge.
        float cx2 = rightX - 0.15F * baseSz4;
        this.centerX2 = cx2;
        float cy2 = bounds.bottom - 0.21F * baseSz4;
        alphaScale = cy2;
        float arcR2 = baseSz4 * 0.24F;
        radius = arcR2;
        float arcRY2 = baseSz4 * 0.24F;
        contentHeight = arcRY2;
        arcBounds.set(cx2 - arcR2, cy2 - arcRY2, cx2 + arcR2, cy2 + arcRY2);
        // 300° is the mirror of 240° about the vertical, and the sweep runs −160° so the arc turns
        // the opposite way to the left one.
        path.arcTo(arcBounds, 300.0F, -160.0F, true);
        float startX2 = bounds.right;
        float baseSz5 = baseSize;
        float startY2 = bounds.top;
        path.quadTo(startX2 - baseSz5 * 0.3F, 0.97F * baseSz5 + startY2, startX2 - 0.27F * baseSz5, baseSz5 * 0.94F + startY2);
        float rightX2 = bounds.right;
        float baseSz6 = baseSize;
        PathOps.lineToBelow(baseSz6, 0.63F, bounds.top, path, rightX2 - baseSz6 * 0.01F);
        arcEndX = (float) (MathUtils.polarX(300.0, radius) + this.centerX2);
        float arcEndY2 = insetPadding = (float) (MathUtils.polarY(300.0, radius) + alphaScale);
        float rightX3 = bounds.right;
        float rightY = bounds.top;
        path.quadTo(rightX3, this.baseSize * 0.6F + rightY, arcEndX, arcEndY2);
        // The value returned from this helper chain becomes centerX2, the x centre of the bowl's
        // outer arc below. The path is reset right after, so the handle contours must be used
        // inside this chain or not at all.
        this.centerX2 = PathOps.applyColorAndCenterX(PathHelper.prepareStroke(path, cv, path, p, "#"), accentColor, p, bounds);

        float arcStartY = bounds.centerY();
        float baseSz7 = baseSize;
        // The outer bowl circle is centred 0.195·baseSize above the bounds' centre with radius
        // 0.265·baseSize. For centreY 50 and baseSize 100 that means centre y 30.5 and radius
        // 26.5.
        float r1 = arcStartY - baseSz7 * 0.195F;
        alphaScale = r1;
        float r2 = baseSz7 * 0.265F;
        radius = r2;
        float innerX = this.centerX2;
        arcBounds.set(innerX - r2, r1 - r2, innerX + r2, r1 + r2);
        path.reset();
        // The sweep goes from 110° to 430°, which is 70°. This leaves a 40° opening around 90°,
        // the bottom of the circle on screen.
        path.arcTo(arcBounds, 110.0F, 320.0F, true);
        this.centerX2 = bounds.centerX();
        float arcStart2Y = bounds.centerY();
        float baseSz8 = baseSize;
        // The inner circle is centred 0.09·baseSize above centre with radius 0.1·baseSize; for the
        // same numbers that is centre y 41 and radius 10.
        float r3 = arcStart2Y - 0.09F * baseSz8;
        alphaScale = r3;
        float r4 = baseSz8 * 0.1F;
        radius = r4;
        float innerX2 = this.centerX2;
        arcBounds.set(innerX2 - r4, r3 - r4, innerX2 + r4, r3 + r4);
        // The cubic joins the outer arc's end to the inner circle at 50°. From there the inner arc
        // runs −280° back to 130°, so it is open at the bottom like the outer one.
        arcEndX = (float) (MathUtils.polarX(50.0, radius) + this.centerX2);
        float jcy = (float) (MathUtils.polarY(50.0, radius) + alphaScale);
        insetPadding = jcy;
        float jcx = arcEndX;
        float baseSz9 = baseSize;
        path.cubicTo(jcx - baseSz9 * 0.05F, 0.07F * baseSz9 + jcy, jcx - 0.02F * baseSz9, baseSz9 * 0.02F + jcy, jcx, jcy);
        path.arcTo(arcBounds, 50.0F, -280.0F);
        // The outer circle is set up again so its 110° point can be computed. The final cubic then
        // closes the ring at the start of the outer arc.
        this.centerX2 = bounds.centerX();
        float arcEnd1Y = bounds.centerY();
        float baseSz10 = baseSize;
        float r5 = arcEnd1Y - baseSz10 * 0.195F;
        alphaScale = r5;
        float r6 = baseSz10 * 0.265F;
        radius = r6;
        float endX = this.centerX2;
        arcBounds.set(endX - r6, r5 - r6, endX + r6, r5 + r6);
        arcEndX = (float) (MathUtils.polarX(110.0, radius) + this.centerX2);
        float jcy2 = (float) (MathUtils.polarY(110.0, radius) + alphaScale);
        insetPadding = jcy2;
        float jcx2 = arcEndX;
        float baseSz11 = baseSize;
        // The control points curve inward from the inner arc's end before meeting the outer arc's
        // start point.
        path.cubicTo(0.04F * baseSz11 + jcx2, jcy2 - 0.05F * baseSz11, 0.07F * baseSz11 + jcx2, baseSz11 * 0.01F + jcy2, jcx2, jcy2);
        path.close();
        cv.drawPath(path, p);
    }

    @Override
    public final void drawHighlight(Canvas cv) {
        drawLeftHandle(cv);
        drawRightHandle(cv);
        drawBowl(cv);
    }

    /**
     * The oval runs from 0.24·baseSize in from the left to 0.245·baseSize in from the right, and
     * from 0.039·baseSize below the top to 0.4·baseSize above the bottom. addArc starts a new
     * contour at 170° and sweeps 196° over the top to end at 6°.
     */
    public final void drawBowl(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF bounds = insetBounds;
        float leftX = bounds.left;
        float size = baseSize;
        path.addArc(0.24F * size + leftX, 0.039F * size + bounds.top, bounds.right - size * 0.245F, bounds.bottom - size * 0.4F, 170.0F, 196.0F);
        float rightX = bounds.right;
        float size1 = baseSize;
        float topY = bounds.top;
        path.quadTo(rightX - 0.285F * size1, 0.515F * size1 + topY, rightX - size1 * 0.39F, size1 * 0.545F + topY);
        float rightX1 = bounds.right;
        float size2 = baseSize;
        float topY1 = bounds.top;
        path.quadTo(rightX1 - size2 * 0.48F, size2 * 0.57F + topY1, rightX1 - 0.44F * size2, size2 * 0.485F + topY1);
        float leftEdge = bounds.left;
        float r = baseSize;
        // forceMoveTo false connects the inner oval to the previous point with a straight segment.
        // The sweep of −260° from 45° ends at −215°, which is 145°, so the inner edge also passes
        // over the top.
        path.arcTo(r * 0.405F + leftEdge, 0.31F * r + bounds.top, bounds.right - 0.405F * r, bounds.bottom - r * 0.5F, 45.0F, -260.0F, false);
        float leftEdge2 = bounds.left;
        float r2 = baseSize;
        float topEdge = bounds.top;
        path.quadTo(r2 * 0.48F + leftEdge2, 0.57F * r2 + topEdge, 0.39F * r2 + leftEdge2, r2 * 0.545F + topEdge);
        float leftEdge3 = bounds.left;
        float r3 = baseSize;
        float topEdge2 = bounds.top;
        // The last quad ends at (0.245·baseSize, 0.37·baseSize) from the top-left, and close joins
        // that point back to the outer arc's start.
        path.quadTo(0.27F * r3 + leftEdge3, 0.48F * r3 + topEdge2, 0.245F * r3 + leftEdge3, r3 * 0.37F + topEdge2);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Every point is measured from the left and bottom edges, and drawRightHandle uses the same
     * factors from the right edge, so the two handles mirror each other.
     */
    public final void drawLeftHandle(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF bounds = insetBounds;
        float leftX = bounds.left;
        float size = baseSize;
        PathOps.moveToAbove(size, 0.45F, bounds.bottom, path, size * 0.1F + leftX);
        float leftX1 = bounds.left;
        float r = baseSize;
        float bottomEdge = bounds.bottom;
        path.quadTo(0.32F * r + leftX1, bottomEdge - 0.46F * r, 0.375F * r + leftX1, bottomEdge - r * 0.3F);
        float leftX2 = bounds.left;
        float r2 = baseSize;
        float bottomEdge2 = bounds.bottom;
        path.quadTo(0.41F * r2 + leftX2, bottomEdge2 - 0.19F * r2, r2 * 0.36F + leftX2, bottomEdge2 - r2 * 0.1F);
        float leftX3 = bounds.left;
        float r3 = baseSize;
        float bottomEdge3 = bounds.bottom;
        // The control y simplifies to exactly bounds.bottom, since +0.01·baseSize and
        // −0.01·baseSize cancel.
        path.quadTo(0.31F * r3 + leftX3, r3 * 0.01F + (bottomEdge3 - r3 * 0.01F), 0.245F * r3 + leftX3, bottomEdge3 - r3 * 0.1F);
        float leftX4 = bounds.left;
        float r4 = baseSize;
        PathOps.lineToAbove(r4, 0.36F, bounds.bottom, path, 0.03F * r4 + leftX4);
        float leftX5 = bounds.left;
        float r5 = baseSize;
        float bottomEdge4 = bounds.bottom;
        // The control x works out to left − 0.03·baseSize, slightly outside the bounds. With
        // baseSize 100 and left 0 that is x = −3.
        path.quadTo(0.01F * r5 + leftX5 - 0.04F * r5, bottomEdge4 - 0.43F * r5, 0.1F * r5 + leftX5, bottomEdge4 - r5 * 0.45F);
        path.close();
        canvas.drawPath(path, paint);
    }

    public final void drawRightHandle(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF bounds = insetBounds;
        float rightX = bounds.right;
        float size = baseSize;
        PathOps.moveToAbove(size, 0.45F, bounds.bottom, path, rightX - size * 0.1F);
        float rightX1 = bounds.right;
        float r = baseSize;
        float bottomEdge = bounds.bottom;
        path.quadTo(rightX1 - 0.32F * r, bottomEdge - 0.46F * r, rightX1 - 0.375F * r, bottomEdge - r * 0.3F);
        float rightX2 = bounds.right;
        float r2 = baseSize;
        float bottomEdge2 = bounds.bottom;
        path.quadTo(rightX2 - 0.41F * r2, bottomEdge2 - 0.19F * r2, rightX2 - r2 * 0.36F, bottomEdge2 - r2 * 0.1F);
        float rightX3 = bounds.right;
        float r3 = baseSize;
        float bottomEdge3 = bounds.bottom;
        path.quadTo(rightX3 - 0.31F * r3, r3 * 0.01F + (bottomEdge3 - r3 * 0.01F), rightX3 - 0.245F * r3, bottomEdge3 - r3 * 0.1F);
        float rightX4 = bounds.right;
        float r4 = baseSize;
        PathOps.lineToAbove(r4, 0.36F, bounds.bottom, path, rightX4 - 0.03F * r4);
        float rightX5 = bounds.right;
        float r5 = baseSize;
        float bottomEdge4 = bounds.bottom;
        // Mirrors the left handle's control point: it works out to right + 0.03·baseSize, just
        // outside the right edge.
        path.quadTo(0.04F * r5 + (rightX5 - 0.01F * r5), bottomEdge4 - 0.43F * r5, rightX5 - 0.1F * r5, bottomEdge4 - r5 * 0.45F);
        path.close();
        canvas.drawPath(path, paint);
    }
}
