/*
 * Draws a flat icon from one shared Path and Paint in three overridden passes: drawOverlay,
 * drawHighlight and drawForeground. Each pass builds shapes with the helper methods. These append
 * contours to the shared path, scaled by baseSize and placed relative to insetBounds. drawOutline
 * is the exception: it resets the path and paints the top strip at once. drawUpperWave must run
 * before drawInnerLoop, because it sets accentX, the vertical origin the loop reads, and the
 * passes use the EVEN_ODD fill rule so that overlapping contours become holes.
 */
package app.icons;

import static app.config.PathHelper.bottomCorner;
import static app.config.PathHelper.topCorner;
import static paths.PathPoints.moveToPoint;
import static paths.PathPoints.pointBottom;
import static paths.PathPoints.pointTop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.ThemeCatalogBase;
import ui.icon.ShapeView;

public final class ShapedIcon extends ShapeView {

    public ShapedIcon(Context context, ThemeCatalogBase themeCatalogBase) {
        super(context, themeCatalogBase);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes fixed values to the base class; StripedIcon makes the same call with 20 in place
        // of 28.
        setColorAndAngle(28, 0);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The base view draws first, so the shapes drawn by drawIcon land on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    public void drawUpperWave() {
        RectF innerRect = this.insetBounds;
        float innerTop = innerRect.top;

        // vertical origin shared by the wave and the inner loop
        accentX = innerTop + baseSize * 0.045F;

        // Left contour: it starts 0.155 of baseSize in from the left edge and, after ten quadratic
        // segments, comes back to that same point. Example with insetBounds.top 10 and baseSize
        // 100: accentX is 14.5, so the first control point sits at y 14.5 + 50 = 64.5.
        moveToPoint(baseSize, 0.43F, accentX, path, innerRect.left + baseSize * 0.155F);

        path.quadTo(innerRect.left + baseSize * 0.172F, accentX + baseSize * 0.5F, innerRect.left + baseSize * 0.175F, accentX + baseSize * 0.54F);
        path.quadTo(innerRect.left + baseSize * 0.177F, accentX + baseSize * 0.55F, innerRect.left + baseSize * 0.193F, accentX + baseSize * 0.565F);
        path.quadTo(innerRect.left + baseSize * 0.215F, accentX + baseSize * 0.571F, innerRect.left + baseSize * 0.208F, accentX + baseSize * 0.54F);
        path.quadTo(innerRect.left + baseSize * 0.19F, accentX + baseSize * 0.458F, innerRect.left + baseSize * 0.24F, accentX + baseSize * 0.495F);
        path.quadTo(innerRect.left + baseSize * 0.32F, accentX + baseSize * 0.56F, innerRect.left + baseSize * 0.33F, accentX + baseSize * 0.495F);
        path.quadTo(innerRect.left + baseSize * 0.322F, accentX + baseSize * 0.45F, innerRect.left + baseSize * 0.303F, accentX + baseSize * 0.38F);
        path.quadTo(innerRect.left + baseSize * 0.285F, accentX + baseSize * 0.345F, innerRect.left + baseSize * 0.27F, accentX + baseSize * 0.392F);
        path.quadTo(innerRect.left + baseSize * 0.267F, accentX + baseSize * 0.4F, innerRect.left + baseSize * 0.275F, accentX + baseSize * 0.44F);
        path.quadTo(innerRect.left + baseSize * 0.3F, accentX + baseSize * 0.5F, innerRect.left + baseSize * 0.245F, accentX + baseSize * 0.45F);
        path.quadTo(innerRect.left + baseSize * 0.17F, accentX + baseSize * 0.37F, innerRect.left + baseSize * 0.155F, accentX + baseSize * 0.43F);

        // Second contour, measured from the right edge so it follows the icon's width; it ends
        // back at its start x, right minus 0.47 of baseSize.
        moveToPoint(baseSize, 0.34F, accentX, path, innerRect.right - baseSize * 0.47F);

        path.quadTo(innerRect.right - baseSize * 0.4F, accentX + baseSize * 0.325F, innerRect.right - baseSize * 0.368F, accentX + baseSize * 0.318F);
        path.quadTo(innerRect.right - baseSize * 0.332F, accentX + baseSize * 0.33F, innerRect.right - baseSize * 0.36F, accentX + baseSize * 0.35F);

        pointTop(baseSize, 0.357F, accentX, path, innerRect.right - baseSize * 0.394F);
        pointTop(baseSize, 0.47F, accentX, path, innerRect.right - baseSize * 0.375F);

        path.quadTo(innerRect.right - baseSize * 0.39F, accentX + baseSize * 0.505F, innerRect.right - baseSize * 0.405F, accentX + baseSize * 0.47F);

        pointTop(baseSize, 0.378F, accentX, path, innerRect.right - baseSize * 0.419F);

        path.quadTo(innerRect.right - baseSize * 0.42F, accentX + baseSize * 0.37F, innerRect.right - baseSize * 0.445F, accentX + baseSize * 0.37F);
        path.quadTo(innerRect.right - baseSize * 0.503F, accentX + baseSize * 0.375F, innerRect.right - baseSize * 0.47F, accentX + baseSize * 0.34F);

        // Third contour, which again returns to its start x. The wave adds three contours without
        // resetting the path, so callers reset it first.
        moveToPoint(baseSize, 0.335F, accentX, path, innerRect.right - baseSize * 0.335F);

        path.quadTo(innerRect.right - baseSize * 0.325F, accentX + baseSize * 0.4F, innerRect.right - baseSize * 0.312F, accentX + baseSize * 0.485F);
        path.quadTo(innerRect.right - baseSize * 0.27F, accentX + baseSize * 0.48F, innerRect.right - baseSize * 0.19F, accentX + baseSize * 0.443F);
        path.quadTo(innerRect.right - baseSize * 0.15F, accentX + baseSize * 0.398F, innerRect.right - baseSize * 0.2F, accentX + baseSize * 0.41F);
        path.quadTo(innerRect.right - baseSize * 0.225F, accentX + baseSize * 0.419F, innerRect.right - baseSize * 0.26F, accentX + baseSize * 0.426F);
        path.quadTo(innerRect.right - baseSize * 0.315F, accentX + baseSize * 0.445F, innerRect.right - baseSize * 0.27F, accentX + baseSize * 0.401F);
        path.quadTo(innerRect.right - baseSize * 0.23F, accentX + baseSize * 0.39F, innerRect.right - baseSize * 0.2F, accentX + baseSize * 0.376F);
        path.quadTo(innerRect.right - baseSize * 0.165F, accentX + baseSize * 0.347F, innerRect.right - baseSize * 0.2F, accentX + baseSize * 0.35F);
        path.quadTo(innerRect.right - baseSize * 0.31F, accentX + baseSize * 0.397F, innerRect.right - baseSize * 0.3F, accentX + baseSize * 0.35F);
        path.quadTo(innerRect.right - baseSize * 0.27F, accentX + baseSize * 0.325F, innerRect.right - baseSize * 0.22F, accentX + baseSize * 0.315F);
        path.quadTo(innerRect.right - baseSize * 0.17F, accentX + baseSize * 0.295F, innerRect.right - baseSize * 0.23F, accentX + baseSize * 0.289F);
        path.quadTo(innerRect.right - baseSize * 0.28F, accentX + baseSize * 0.3F, innerRect.right - baseSize * 0.335F, accentX + baseSize * 0.335F);

    }

    public void drawInnerLoop() {
        // Reads accentX as drawUpperWave left it; called on its own, it would use whatever value
        // that field last held.
        float baseLeft = insetBounds.left;

        // Outer contour of a ring, closed explicitly.
        moveToPoint(baseSize, 0.347F, accentX, path, baseLeft + baseSize * 0.43F);
        path.quadTo(baseLeft + baseSize * 0.315F, accentX + baseSize * 0.385F, baseLeft + baseSize * 0.336F, accentX + baseSize * 0.47F);
        path.quadTo(baseLeft + baseSize * 0.34F, accentX + baseSize * 0.555F, baseLeft + baseSize * 0.45F, accentX + baseSize * 0.515F);
        path.quadTo(baseLeft + baseSize * 0.495F, accentX + baseSize * 0.495F, baseLeft + baseSize * 0.515F, accentX + baseSize * 0.45F);
        path.quadTo(baseLeft + baseSize * 0.525F, accentX + baseSize * 0.42F, baseLeft + baseSize * 0.51F, accentX + baseSize * 0.38F);
        path.quadTo(baseLeft + baseSize * 0.485F, accentX + baseSize * 0.35F, baseLeft + baseSize * 0.43F, accentX + baseSize * 0.347F);
        path.close();
        // Changes the shared paint's style, so a pass that calls this method draws with FILL
        // afterwards unless it sets the style again.
        paint.setStyle(Paint.Style.FILL);

        float baseLeft2 = this.insetBounds.left;

        // A smaller contour inside the first; under EVEN_ODD filling it becomes a hole and leaves
        // a ring. It is not closed here, but a filled path closes its open contours when drawn.
        moveToPoint(baseSize, 0.385F, accentX, path, baseLeft2 + baseSize * 0.43F);
        path.quadTo(baseLeft2 + baseSize * 0.34F, accentX + baseSize * 0.402F, baseLeft2 + baseSize * 0.373F, accentX + baseSize * 0.48F);
        path.quadTo(baseLeft2 + baseSize * 0.42F, accentX + baseSize * 0.505F, baseLeft2 + baseSize * 0.47F, accentX + baseSize * 0.45F);
        path.quadTo(baseLeft2 + baseSize * 0.495F, accentX + baseSize * 0.395F, baseLeft2 + baseSize * 0.43F, accentX + baseSize * 0.385F);
    }

    public void drawLowerArc() {
        // Placed from insetBounds.top rather than accentX, so the arc does not move with the wave.
        RectF innerRect = this.insetBounds;

        // Four segments trace a thin band that rises from the left toward the right side and
        // returns to its start at 0.16 of baseSize.
        moveToPoint(baseSize, 0.660F, innerRect.top, path, innerRect.left + baseSize * 0.16F);
        path.quadTo(innerRect.right - baseSize * 0.5F, innerRect.top + baseSize * 0.595F, innerRect.right - baseSize * 0.125F, innerRect.top + baseSize * 0.525F);
        path.quadTo(innerRect.right - baseSize * 0.08F, innerRect.top + baseSize * 0.527F, innerRect.right - baseSize * 0.14F, innerRect.top + baseSize * 0.560F);
        path.quadTo(innerRect.right - baseSize * 0.5F, innerRect.top + baseSize * 0.635F, innerRect.left + baseSize * 0.2F, innerRect.top + baseSize * 0.690F);
        path.quadTo(innerRect.left + baseSize * 0.103F, innerRect.top + baseSize * 0.685F, innerRect.left + baseSize * 0.16F, innerRect.top + baseSize * 0.660F);
    }

    public void drawOutline(Canvas canvas) {
        // Unlike the other builders, this resets the path and paints at once, so it leaves its
        // strip in the path; callers reset before building the next shape.
        path.reset();
        // The strip lies between 0.06 and 0.175 of baseSize below the top, inset 0.01 of baseSize
        // from both sides.
        moveToPoint(baseSize, 0.06F, insetBounds.top, path, insetBounds.left + baseSize * 0.01F);
        pointTop(baseSize, 0.06F, insetBounds.top, path, insetBounds.right - baseSize * 0.01F);
        pointTop(baseSize, 0.175F, insetBounds.top, path, insetBounds.right - baseSize * 0.01F);
        topCorner(baseSize, 0.175F, insetBounds.top, path, insetBounds.left + baseSize * 0.01F);
        canvas.drawPath(path, paint);
    }

    public void drawBottomEdge() {
        // The body starts 0.19 of baseSize below the top; near the bottom its sides step in from
        // 0.01 to 0.05 of baseSize, which cuts the lower corners.
        RectF innerRect = this.insetBounds;

        moveToPoint(baseSize, 0.19F, innerRect.top, path, innerRect.left + baseSize * 0.01F);
        pointTop(baseSize, 0.19F, innerRect.top, path, innerRect.right - baseSize * 0.01F);
        pointBottom(baseSize, 0.11F, innerRect.bottom, path, innerRect.right - baseSize * 0.01F);
        pointBottom(baseSize, 0.06F, innerRect.bottom, path, innerRect.right - baseSize * 0.05F);
        pointBottom(baseSize, 0.06F, innerRect.bottom, path, innerRect.left + baseSize * 0.05F);
        bottomCorner(baseSize, 0.11F, innerRect.bottom, path, innerRect.left + baseSize * 0.01F);
    }

    @Override
    public void drawOverlay(Canvas canvas) {
        RectF insets = this.insetBounds;

        // The primary gradient runs horizontally over 0.15 of baseSize and ends at the centre;
        // with centre (50, 50) and baseSize 100 it goes from x 35 to x 50.
        initPrimaryGradient(
                insets.centerX() - baseSize * 0.15F,
                insets.centerY(),
                insets.centerX(),
                insets.centerY(),
                0.00f, 1.00f);

        // The secondary gradient starts at the same point but reaches 0.10 of baseSize past the
        // centre: x 35 to 60 in the same example.
        initSecondaryGradient(
                insets.centerX() - baseSize * 0.15F,
                insets.centerY(),
                insets.centerX() + baseSize * 0.10F,
                insets.centerY(),
                0.00f, 1.00f);

        // The top strip, the body and the wave are drawn in the flat accentHex colour before any
        // shader is set.
        paint.setColor(Color.parseColor("#" + accentHex));

        drawOutline(canvas);

        // Clears the strip that drawOutline left in the path.
        path.reset();
        drawBottomEdge();
        drawUpperWave();
        // Body and wave share one path, so EVEN_ODD cuts the wave contours out of the body where
        // they overlap.
        path.setFillType(Path.FillType.EVEN_ODD);

        canvas.drawPath(path, paint);

        // This shader colours the inner ring and stays on the paint until the secondary gradient
        // replaces it.
        paint.setShader(gradient);

        path.reset();
        drawInnerLoop();
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);

        paint.setShader(secondaryGradient);

        path.reset();
        // EVEN_ODD is not set again for the arc, but Path.reset keeps the fill type, so the
        // earlier setting still applies.
        drawLowerArc();

        canvas.drawPath(path, paint);

        // Paint.reset clears the shader, colour and flags, so the next pass does not inherit
        // secondaryGradient; anti-aliasing then has to be turned back on.
        paint.reset();
        paint.setAntiAlias(true);

    }

    @Override
    public void drawHighlight(Canvas canvas) {
        // Draws with the paint as the caller left it; this pass sets no colour or shader.
        drawOutline(canvas);

        // All four shapes go into one path and one draw, so under EVEN_ODD any region covered an
        // even number of times stays empty.
        path.reset();
        drawBottomEdge();
        drawUpperWave();
        drawInnerLoop();
        drawLowerArc();
        path.setFillType(Path.FillType.EVEN_ODD);

        canvas.drawPath(path, paint);
    }

    @Override
    public void drawForeground(Canvas canvas) {
        // Builds the colour string from "#" and accentHex through a helper that also receives the
        // paint and the FILL style, then parses it into the paint's colour.
        paint.setColor(Color.parseColor(com.google.android.gms.internal.ads.DrawSteps.setStyleAndStartColor(paint, Paint.Style.FILL, "#").append(accentHex).toString()));
        drawOutline(canvas);

        // From here the body is only traced as an outline.
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        float baseLeft = this.insetBounds.left;

        // body outline, inset by half the stroke so it stays inside the bounds
        path.moveTo(this.strokeWidth / 2.0F + (baseLeft + baseSize * 0.01F), this.strokeWidth / 2.0F + (this.insetBounds.top + baseSize * 0.19F));
        // Example: with insetBounds.left 10, baseSize 100 and strokeWidth 4, the outline starts at
        // x 10 + 1 + 2 = 13, and the right end is pulled in by the same 2.
        path.lineTo(this.insetBounds.right - baseSize * 0.01F - this.strokeWidth / 2.0F, this.strokeWidth / 2.0F + (this.insetBounds.top + baseSize * 0.19F));
        pointBottom(baseSize, 0.11F, this.insetBounds.bottom, path, this.insetBounds.right - baseSize * 0.01F - this.strokeWidth / 2.0F);
        pointBottom(baseSize, 0.06F, this.insetBounds.bottom, path, this.insetBounds.right - baseSize * 0.05F - this.strokeWidth / 2.0F);
        pointBottom(baseSize, 0.06F, this.insetBounds.bottom, path, this.insetBounds.left + baseSize * 0.05F + this.strokeWidth / 2.0F);
        bottomCorner(baseSize, 0.11F, this.insetBounds.bottom, path, this.insetBounds.left + baseSize * 0.01F + this.strokeWidth / 2.0F);

        canvas.drawPath(path, paint);

        // Switches back to FILL for the inner shapes; drawInnerLoop would also set FILL, but the
        // wave is drawn before it.
        paint.setStyle(Paint.Style.FILL);

        // The wave and the loop use accentColor rather than accentHex.
        paint.setColor(Color.parseColor("#" + accentColor));

        path.reset();
        // Path.reset keeps the fill type, so the wave fills with whatever fill type the path last
        // had.
        drawUpperWave();
        canvas.drawPath(path, paint);

        path.reset();
        drawInnerLoop();
        // EVEN_ODD turns the two loop contours into a ring.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);

        path.reset();
        drawLowerArc();
        // The arc is drawn after this helper receives accentHex and the paint, while the wave and
        // loop were drawn with accentColor.
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        canvas.drawPath(path, paint);
    }

}
