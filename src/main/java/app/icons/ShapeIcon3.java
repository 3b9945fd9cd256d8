/*
 * Draws a vector icon on a Canvas, reusing one shared Paint and one shared Path across all the
 * drawing steps. drawForeground places its strokes, arcs and curves around the centre of the inset
 * bounds, scaled by half the base size. drawOuterShape and drawInnerMarks work from the edges of
 * those bounds instead. drawHighlight and drawOverlay run drawOuterShape and then drawInnerMarks,
 * and the order matters: drawOuterShape leaves its final contour in the path without drawing it.
 * Each caller draws that contour itself and then either keeps it for drawInnerMarks or resets the
 * path first.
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
import geometry.MathUtils;
import shapes.PathSteps;
import ui.icon.ShapeView;

/**
 * Icon built from paths whose coordinates are fractions of the base size,
 * measured from the edges of the inset bounds.
 */
public final class ShapeIcon3 extends ShapeView {

    public ShapeIcon3(Context context, ThemeCatalogBase themeCatalog) {
        super(context, themeCatalog);
    }

    /**
     * The superclass draws first, so whatever drawIcon paints lands on top of it.
     */
    @Override public final void onDraw(Canvas canvas) { super.onDraw(canvas); drawIcon(canvas); }

    @Override public void setColorForIP13(Canvas canvas) { setColorAndAngle(30, 0);
    }

    /**
     * Stores the centre and the half size in the fields centerX2, alphaScale and accentX, which
     * later steps read instead of the locals. gradientEnd, contentWidth and cornerOffset are
     * reused as scratch values holding each circle's centre x, centre y and radius.
     */
    @Override public final void drawForeground(Canvas c) {
        Paint p = paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentColor, p);
        float cx = centerX2 = insetBounds.centerX();
        float cy = alphaScale = insetBounds.centerY();
        float scale = accentX = baseSize * 0.5F;
        // With baseSize 200, accentX is 100, so this vertical line sits 43.75 left of centre and
        // runs from 35.5 above to 35.5 below it.
        c.drawLine(cx - 0.4375F * scale, cy - 0.355F * scale, cx - 0.4375F * scale, cy + 0.355F * scale, p);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, p);
        float sc2 = accentX;
        // A shorter line, 21.75 left of centre for accentX 100, starting 16.5 above centre but
        // ending at the same bottom as the first line.
        c.drawLine(centerX2 - 0.2175F * sc2, alphaScale - 0.165F * sc2, centerX2 - 0.2175F * sc2, alphaScale + 0.355F * sc2, p);
        p.setStyle(Paint.Style.FILL);
        gradientEnd = PathHelper.leftOf(insetBounds, 6.75F, 100, centerX2);
        contentWidth = PathSteps.percentOffsetY(insetBounds, 18.5F, 100, alphaScale);
        cornerOffset = accentX * 0.165F;
        // The bounds are a square of side 2 × radius around the circle centre; 33 across for
        // accentX 100. Starting at 90° (straight down, because Canvas angles run clockwise with y
        // pointing down) and sweeping 90° with useCenter true fills the lower-left quarter wedge.
        c.drawArc(gradientEnd - cornerOffset, contentWidth - cornerOffset, gradientEnd + cornerOffset, contentWidth + cornerOffset, 90, 90, true, p);
        p.setStyle(Paint.Style.STROKE);
        p.setColor(Color.parseColor("#" + accentColor));
        gradientEnd = PathHelper.rightOf(insetBounds, 9.5F, 100, centerX2);
        contentWidth = MathUtils.percentOffset(insetBounds, 4.75F, 100, alphaScale);
        cornerOffset = accentX * 0.25F;
        // A 320° sweep from 21° leaves a 40° gap, from 341° round to 21°, around the 3 o'clock
        // direction. Drawn with a stroke and useCenter false, this is an open ring.
        c.drawArc(gradientEnd - cornerOffset, contentWidth - cornerOffset, gradientEnd + cornerOffset, contentWidth + cornerOffset, 21, 320, false, p);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, p);
        gradientEnd = PathHelper.rightOf(insetBounds, 37, 100, centerX2);
        contentWidth = MathUtils.percentOffset(insetBounds, 4.75F, 100, alphaScale);
        cornerOffset = accentX * 0.25F;
        Path path = this.path;
        path.reset();
        // On the freshly reset path, the arc starts the contour. 27° + 337° ends the arc at 364°,
        // 4° past 3 o'clock, and the lineTo then runs from that point to a spot right of and below
        // centre.
        path.arcTo(gradientEnd - cornerOffset, contentWidth - cornerOffset, gradientEnd + cornerOffset, contentWidth + cornerOffset, 27, 337, false);
        path.lineTo(centerX2 + accentX * 0.505F, alphaScale + accentX * 0.12F);
        c.drawPath(path, p);
        // Without this reset, the next drawPath would stroke the ring and its tail a second time.
        path.reset();
        // The curve is traced right to left, from 0.665 to about 1.0 half-sizes left of centre. It
        // swings above centre and back below it.
        path.moveTo(centerX2 - accentX * 0.665F, alphaScale + accentX * 0.069F);
        path.quadTo(centerX2 - accentX * 0.825F, alphaScale - accentX * 0.25F, centerX2 - accentX * 0.9675F, alphaScale - accentX * 0.1F);
        path.quadTo(centerX2 - accentX * 1.02F, alphaScale - accentX * 0.05F, centerX2 - accentX * 0.965F, alphaScale + accentX * 0.01F);
        path.quadTo(centerX2 - accentX * 0.775F, alphaScale + accentX * 0.07F, centerX2 - accentX * 0.695F, alphaScale + accentX * 0.15F);
        path.quadTo(centerX2 - accentX * 0.625F, alphaScale + accentX * 0.205F, centerX2 - accentX * 0.695F, alphaScale + accentX * 0.275F);
        path.quadTo(centerX2 - accentX * 0.85F, alphaScale + accentX * 0.375F, centerX2 - accentX * 0.997F, alphaScale + accentX * 0.215F);
        PathHelper.drawPath(c, path, p, true);
    }

    /**
     * The outer shapes are filled in accentHex. The contour left over by drawOuterShape is first
     * stroked with a hairline, since Paint treats stroke width 0 as one pixel. The path is not
     * reset before drawInnerMarks.
     */
    @Override public final void drawHighlight(Canvas canvas) {
        Paint p = paint; p.setStyle(Paint.Style.FILL); p.setColor(Color.parseColor("#" + this.accentHex));
        drawOuterShape(canvas);
        p.setStyle(Paint.Style.STROKE); p.setStrokeWidth(0.0F);
        canvas.drawPath(path, p);
        // The path still holds the leftover contour, so the first drawPath inside drawInnerMarks
        // fills that contour together with the cap mark that lies inside it. Even-odd filling
        // turns the overlap into a hole.
        p.setStyle(Paint.Style.FILL); path.setFillType(Path.FillType.EVEN_ODD);
        drawInnerMarks(canvas);
    }

    @Override public final void drawOverlay(Canvas canvas) {
        // A narrow rectangle around the centre sets the extent of the primary gradient. With
        // baseSize 200 it is 10 wide (±5) and 40 tall (±20).
        float left = insetBounds.centerX() - baseSize * 0.025F; float top = insetBounds.centerY() - baseSize * 0.1F; float right = insetBounds.centerX() + baseSize * 0.025F; float bottom = insetBounds.centerY() + baseSize * 0.1F;
        initPrimaryGradient(left, top, right, bottom, 0.0F, 1.0F);
        paint.setStyle(Paint.Style.FILL); paint.setColor(Color.parseColor("#" + this.accentHex));
        drawOuterShape(canvas);
        // Fills the contour that drawOuterShape left undrawn, still in plain accentHex.
        canvas.drawPath(path, paint);
        paint.setShader(gradient); paint.setStyle(Paint.Style.FILL);
        // Resetting the path first makes the inner marks draw alone under the gradient shader.
        // paint.reset then clears the shader and style so later drawing does not inherit them, and
        // anti-aliasing must be switched back on because reset clears it too.
        path.reset(); drawInnerMarks(canvas); paint.reset(); paint.setAntiAlias(true);
    }

    /**
     * Each coordinate is the left, right or top edge of the inset bounds plus or minus a fraction
     * of baseSize, so the figure scales with the base size. Three contours are filled here. The
     * fourth, begun after closeAndDraw, stays in the path without being drawn.
     */
    public final void drawOuterShape(Canvas canvas) {
        Path path = this.path; path.reset();
        RectF r = insetBounds;
        path.moveTo(r.left + 0.22F * baseSize, r.top + 0.47F * baseSize);
        path.quadTo(r.left + 0.18F * baseSize, r.top + 0.37F * baseSize, r.left + 0.05F * baseSize, r.top + 0.415F * baseSize);
        // The control x works out to left − 0.03 × baseSize, so this curve bulges slightly past
        // the left inset edge; with baseSize 100 the control point is 3 units outside it.
        path.quadTo(r.left + 0.01F * baseSize - 0.04F * baseSize, r.top + 0.47F * baseSize, r.left + 0.05F * baseSize, r.top + 0.54F * baseSize);
        path.quadTo(r.left + 0.09F * baseSize, r.top + 0.56F * baseSize, r.left + 0.12F * baseSize, r.top + 0.565F * baseSize);
        path.quadTo(r.left + 0.17F * baseSize, r.top + 0.57F * baseSize, r.left + 0.16F * baseSize, r.top + 0.6F * baseSize);
        path.quadTo(r.left + 0.12F * baseSize, r.top + 0.635F * baseSize, r.left + 0.06F * baseSize, r.top + 0.59F * baseSize);
        path.lineTo(r.left + 0.01F * baseSize, r.top + 0.59F * baseSize);
        path.quadTo(r.left + 0.01F * baseSize, r.top + 0.66F * baseSize, r.left + 0.12F * baseSize, r.top + 0.67F * baseSize);
        path.quadTo(r.left + 0.22F * baseSize, r.top + 0.67F * baseSize, r.left + 0.23F * baseSize, r.top + 0.6F * baseSize);
        path.quadTo(r.left + 0.23F * baseSize, r.top + 0.52F * baseSize, r.left + 0.16F * baseSize, r.top + 0.513F * baseSize);
        path.quadTo(r.left + 0.06F * baseSize, r.top + 0.505F * baseSize, r.left + 0.09F * baseSize, r.top + 0.46F * baseSize);
        path.quadTo(r.left + 0.13F * baseSize, r.top + 0.44F * baseSize, r.left + 0.17F * baseSize, r.top + 0.47F * baseSize);
        path.close();
        canvas.drawPath(path, paint);
        path.reset();
        // A rounded bar 0.065 base sizes wide, from 0.315 to 0.66 down, with corners of about
        // 0.02. The path is not closed explicitly, but it ends at its start point and filling
        // closes it anyway.
        path.moveTo(r.left + 0.27F * baseSize, r.top + 0.33F * baseSize);
        path.lineTo(r.left + 0.27F * baseSize, r.top + 0.64F * baseSize);
        path.quadTo(r.left + 0.27F * baseSize, r.top + 0.66F * baseSize, r.left + 0.29F * baseSize, r.top + 0.66F * baseSize);
        path.lineTo(r.left + 0.315F * baseSize, r.top + 0.66F * baseSize);
        path.quadTo(r.left + 0.33F * baseSize, r.top + 0.66F * baseSize, r.left + 0.335F * baseSize, r.top + 0.64F * baseSize);
        path.lineTo(r.left + 0.335F * baseSize, r.top + 0.33F * baseSize);
        path.quadTo(r.left + 0.335F * baseSize, r.top + 0.315F * baseSize, r.left + 0.315F * baseSize, r.top + 0.315F * baseSize);
        path.lineTo(r.left + 0.29F * baseSize, r.top + 0.315F * baseSize);
        path.quadTo(r.left + 0.27F * baseSize, r.top + 0.315F * baseSize, r.left + 0.27F * baseSize, r.top + 0.33F * baseSize);
        canvas.drawPath(path, paint);
        path.reset();
        // An open loop built from curves. Its inner edge stops at 0.65 and 0.5 so that the opening
        // is on the right.
        path.moveTo(r.left + 0.72F * baseSize, r.top + 0.495F * baseSize);
        path.quadTo(r.left + 0.69F * baseSize, r.top + 0.39F * baseSize, r.left + 0.58F * baseSize, r.top + 0.4F * baseSize);
        path.quadTo(r.left + 0.46F * baseSize, r.top + 0.43F * baseSize, r.left + 0.48F * baseSize, r.top + 0.56F * baseSize);
        path.quadTo(r.left + 0.485F * baseSize, r.top + 0.64F * baseSize, r.left + 0.58F * baseSize, r.top + 0.665F * baseSize);
        path.quadTo(r.left + 0.72F * baseSize, r.top + 0.67F * baseSize, r.left + 0.72F * baseSize, r.top + 0.57F * baseSize);
        path.lineTo(r.left + 0.65F * baseSize, r.top + 0.57F * baseSize);
        path.quadTo(r.left + 0.64F * baseSize, r.top + 0.625F * baseSize, r.left + 0.59F * baseSize, r.top + 0.61F * baseSize);
        path.quadTo(r.left + 0.55F * baseSize, r.top + 0.6F * baseSize, r.left + 0.55F * baseSize, r.top + 0.55F * baseSize);
        path.quadTo(r.left + 0.55F * baseSize, r.top + 0.46F * baseSize, r.left + 0.59F * baseSize, r.top + 0.46F * baseSize);
        path.quadTo(r.left + 0.65F * baseSize, r.top + 0.46F * baseSize, r.left + 0.65F * baseSize, r.top + 0.5F * baseSize);
        PathSteps.closeAndDraw(path, canvas, path, paint);
        // This contour is measured from the right edge and spans about 0.28 base sizes wide and
        // 0.28 tall. The callers draw it after this method returns.
        path.moveTo(r.right - 0.18F * baseSize, r.top + 0.555F * baseSize);
        path.lineTo(r.right - 0.01F * baseSize, r.top + 0.555F * baseSize);
        path.quadTo(r.right - 0.01F * baseSize, r.top + 0.43F * baseSize, r.right - 0.1F * baseSize, r.top + 0.405F * baseSize);
        path.quadTo(r.right - 0.15F * baseSize, r.top + 0.39F * baseSize, r.right - 0.205F * baseSize, r.top + 0.422F * baseSize);
        path.quadTo(r.right - 0.245F * baseSize, r.top + 0.46F * baseSize, r.right - 0.245F * baseSize, r.top + 0.48F * baseSize);
        path.quadTo(r.right - 0.283F * baseSize, r.top + 0.585F * baseSize, r.right - 0.195F * baseSize, r.top + 0.655F * baseSize);
        path.quadTo(r.right - 0.165F * baseSize, r.top + 0.672F * baseSize, r.right - 0.135F * baseSize, r.top + 0.67F * baseSize);
        path.quadTo(r.right - 0.045F * baseSize, r.top + 0.665F * baseSize, r.right - 0.01F * baseSize, r.top + 0.59F * baseSize);
        path.lineTo(r.right - 0.085F * baseSize, r.top + 0.59F * baseSize);
        path.quadTo(r.right - 0.105F * baseSize, r.top + 0.625F * baseSize, r.right - 0.145F * baseSize, r.top + 0.615F * baseSize);
        path.quadTo(r.right - 0.18F * baseSize, r.top + 0.61F * baseSize, r.right - 0.18F * baseSize, r.top + 0.555F * baseSize);
    }

    /**
     * Adds to the shared path without resetting it first, so any contour already in the path is
     * drawn together with the first mark. Both callers rely on this ordering.
     */
    public final void drawInnerMarks(Canvas canvas) {
        Path path = this.path; RectF r = insetBounds; float s = baseSize;
        // This cap, from 0.18 to 0.08 in from the right edge and from 0.45 to 0.515 down, lies
        // inside the final contour of drawOuterShape, so even-odd filling can cut it out of that
        // shape.
        path.moveTo(r.right - 0.18F * s, r.top + 0.515F * s);
        path.lineTo(r.right - 0.08F * s, r.top + 0.515F * s);
        path.quadTo(r.right - 0.08F * s, r.top + 0.46F * s, r.right - 0.13F * s, r.top + 0.45F * s);
        path.quadTo(r.right - 0.18F * s, r.top + 0.46F * s, r.right - 0.18F * s, r.top + 0.515F * s);
        canvas.drawPath(path, paint);
        path.reset();
        // A rounded bar with corner radius 0.02; with s = 100 it spans x 38 to 44 and y 41 to 66
        // from the inset origin.
        path.moveTo(r.left + 0.38F * s, r.top + 0.43F * s);
        path.lineTo(r.left + 0.38F * s, r.top + 0.64F * s);
        path.quadTo(r.left + 0.38F * s, r.top + 0.66F * s, r.left + 0.4F * s, r.top + 0.66F * s);
        path.lineTo(r.left + 0.42F * s, r.top + 0.66F * s);
        path.quadTo(r.left + 0.44F * s, r.top + 0.66F * s, r.left + 0.44F * s, r.top + 0.64F * s);
        path.lineTo(r.left + 0.44F * s, r.top + 0.43F * s);
        path.quadTo(r.left + 0.44F * s, r.top + 0.41F * s, r.left + 0.42F * s, r.top + 0.41F * s);
        path.lineTo(r.left + 0.4F * s, r.top + 0.41F * s);
        path.quadTo(r.left + 0.38F * s, r.top + 0.41F * s, r.left + 0.38F * s, r.top + 0.43F * s);
        canvas.drawPath(path, paint);
        path.reset();
        // A small closed wedge above the bar. Its right side is straight and its left side is a
        // curve running from 0.39 down back up to 0.315.
        path.moveTo(r.left + 0.445F * s, r.top + 0.315F * s);
        path.lineTo(r.left + 0.445F * s, r.top + 0.39F * s);
        path.quadTo(r.left + 0.39F * s, r.top + 0.38F * s, r.left + 0.37F * s, r.top + 0.315F * s);
        path.close();
        canvas.drawPath(path, paint);
    }
}
