/*
 * Draws a vector glyph on a Canvas, with every coordinate written as the centre of the inherited
 * insetBounds plus a fraction of baseSize, so the figure scales with baseSize and moves with the
 * bounds. drawOutlineShape resets the shared path and adds a closed rounded square.
 * drawCurvedStroke then appends three horizontal bars with round ends and a circular bulge each,
 * without resetting, and drawDots puts one circle in each bulge. drawHighlight keeps the outline
 * in the path before adding the bars, while drawOverlay resets the path in between, so where the
 * resets fall decides what one drawPath call covers. drawForeground draws a separate figure of
 * fills, stroked arcs, lines, circles and open paths, changing colour, cap and join as it goes,
 * and every method leaves the shared paint and path in whatever state it last set.
 */
package app.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.PathSegments;
import app.config.ThemeCatalogBase;
import ui.icon.ShapeView;
import util.PathHelper;

/**
 * Relies on ShapeView for baseSize, insetBounds, innerBounds, path, paint, accentX, accentHex,
 * accentColor, gradient and the gradient and colour helpers; it declares no fields of its own, so
 * every drawing call works on that inherited shared state.
 */
public final class GlyphIcon extends ShapeView {

    public GlyphIcon(Context context, ThemeCatalogBase catalogBase) {
        super(context, catalogBase);
    }

    /**
     * Draws three circles of radius 0.035 × baseSize, using the paint's current style and colour;
     * with baseSize 200 the radius is 7, and the first centre is 37.5 left of and 49.5 above the
     * bounds centre, near the centre of the top bar's bulge.
     */
    public final void drawDots(Canvas canvas) {
        RectF iconBounds = insetBounds;
        canvas.drawCircle(
                iconBounds.centerX() - 0.1875f * baseSize,
                iconBounds.centerY() - 0.2475f * baseSize,
                0.035f * baseSize,
                paint
        );
        // The second dot sits on the centre line, close to the middle bulge, whose oval is centred
        // 0.18375 × baseSize right of centre.
        canvas.drawCircle(
                iconBounds.centerX() + 0.1825f * baseSize,
                iconBounds.centerY(),
                0.035f * baseSize,
                paint
        );
        // The lowest dot shares the centre of the bottom bulge oval: 0.065 left of and 0.2475
        // below the bounds centre.
        canvas.drawCircle(
                iconBounds.centerX() - 0.065f * baseSize,
                iconBounds.centerY() + 0.2475f * baseSize,
                0.035f * baseSize,
                paint
        );
    }

    // PathHelper arguments: size, fraction of size, centre y, path, x.
    public final void drawCurvedStroke(Canvas canvas) {
        // Each bar contour runs along its top edge to the right, round the right cap, back along
        // the bottom edge with a bulge, round the left cap, and along the top edge with a bulge
        // again; contours are not closed, and a fill closes them implicitly.
        RectF iconBounds = insetBounds;
        Path iconPath = path;
        // The top bar starts 0.105 × baseSize left of centre so that the contour ends near this
        // point: its last bulge arc stops about 0.103 left.
        PathHelper.moveToAbove(baseSize, 0.2775f, iconBounds.centerY(), iconPath,
                iconBounds.centerX() - 0.105f * baseSize);
        PathHelper.lineToAbove(baseSize, 0.2775f, iconBounds.centerY(), iconPath,
                iconBounds.centerX() + 0.34f * baseSize);
        // The right cap oval is 0.06 × baseSize wide and high, and its top and bottom equal the
        // 0.2775 and 0.2175 fractions passed to the line helpers, so the cap meets both edges of
        // the bar; at baseSize 200 it is a 12 by 12 circle.
        innerBounds.set(
                iconBounds.centerX() + 0.305f * baseSize,
                iconBounds.centerY() - 0.2775f * baseSize,
                iconBounds.centerX() + 0.365f * baseSize,
                iconBounds.centerY() - 0.2175f * baseSize
        );
        // Android measures angles clockwise from three o'clock, so a start of 270 with a sweep of
        // 180 runs from the cap's top through its right side to its bottom; arcTo first adds a
        // short line from the last point at 0.34 to the arc start at 0.335.
        iconPath.arcTo(innerBounds, 270f, 180f);
        PathHelper.lineToAbove(baseSize, 0.2175f, iconBounds.centerY(), iconPath,
                iconBounds.centerX() - 0.105f * baseSize);
        // The bulge oval is centred 0.18875 left of and 0.2475 above centre with a radius of about
        // 0.09 × baseSize, wide enough to enclose the first dot that drawDots draws.
        innerBounds.set(
                iconBounds.centerX() - 0.28f * baseSize,
                iconBounds.centerY() - 0.3375f * baseSize,
                iconBounds.centerX() - 0.0975f * baseSize,
                iconBounds.centerY() - 0.1575f * baseSize
        );
        // A start of 20 with a sweep of 140 covers the lower part of the circle through 90
        // degrees, so the bottom edge dips to 0.1575 above centre around the dot; at baseSize 200
        // the arc starts near (-20.8, -43.3) from centre, close to the bar's bottom edge at -43.5.
        iconPath.arcTo(innerBounds, 20f, 140f);
        PathHelper.lineToAbove(baseSize, 0.2175f, iconBounds.centerY(), iconPath,
                iconBounds.centerX() - 0.34f * baseSize);
        innerBounds.set(
                iconBounds.centerX() - 0.37f * baseSize,
                iconBounds.centerY() - 0.2775f * baseSize,
                iconBounds.centerX() - 0.31f * baseSize,
                iconBounds.centerY() - 0.2175f * baseSize
        );
        // The left cap starts at 90 and sweeps 180, running from the cap's bottom through its left
        // side to its top, which mirrors the right cap.
        iconPath.arcTo(innerBounds, 90f, 180f);
        PathHelper.lineToAbove(baseSize, 0.2775f, iconBounds.centerY(), iconPath,
                iconBounds.centerX() - 0.28f * baseSize);
        innerBounds.set(
                iconBounds.centerX() - 0.28f * baseSize,
                iconBounds.centerY() - 0.3375f * baseSize,
                iconBounds.centerX() - 0.0975f * baseSize,
                iconBounds.centerY() - 0.1575f * baseSize
        );
        // This reuses the bulge oval, now from 200 through 270 to 340 degrees, so the top edge
        // rises to 0.3375 above centre and the ring around the dot is complete on both edges.
        iconPath.arcTo(innerBounds, 200f, 140f);
        // The middle bar's band runs 0.03 × baseSize either side of the centre line; it starts at
        // 0.27 right, where the contour's last bulge arc ends, near 0.269.
        PathHelper.moveToAbove(baseSize, 0.03f, iconBounds.centerY(), iconPath,
                iconBounds.centerX() + 0.27f * baseSize);
        PathHelper.lineToAbove(baseSize, 0.03f, iconBounds.centerY(), iconPath,
                iconBounds.centerX() + 0.34f * baseSize);
        innerBounds.set(
                iconBounds.centerX() + 0.305f * baseSize,
                iconBounds.centerY() - 0.03f * baseSize,
                iconBounds.centerX() + 0.37f * baseSize,
                iconBounds.centerY() + 0.03f * baseSize
        );
        iconPath.arcTo(innerBounds, 270f, 180f);
        PathHelper.lineToBelow(baseSize, 0.03f, iconBounds.centerY(), iconPath,
                iconBounds.centerX() + 0.27f * baseSize);
        // The middle bulge oval is centred 0.18375 right of centre on the centre line, next to the
        // second dot, so here the bulge sits right of centre, unlike the top bar's.
        innerBounds.set(
                iconBounds.centerX() + 0.0925f * baseSize,
                iconBounds.centerY() - 0.09f * baseSize,
                iconBounds.centerX() + 0.275f * baseSize,
                iconBounds.centerY() + 0.09f * baseSize
        );
        iconPath.arcTo(innerBounds, 20f, 140f);
        PathHelper.lineToBelow(baseSize, 0.03f, iconBounds.centerY(), iconPath,
                iconBounds.centerX() - 0.34f * baseSize);
        innerBounds.set(
                iconBounds.centerX() - 0.37f * baseSize,
                iconBounds.centerY() - 0.03f * baseSize,
                iconBounds.centerX() - 0.31f * baseSize,
                iconBounds.centerY() + 0.03f * baseSize
        );
        iconPath.arcTo(innerBounds, 90f, 180f);
        // The point at 0.28 left lies on the straight top edge that runs to the bulge start near
        // 0.098 right, so the edge stays straight through it.
        PathHelper.lineToAbove(baseSize, 0.03f, iconBounds.centerY(), iconPath,
                iconBounds.centerX() - 0.28f * baseSize);
        innerBounds.set(
                iconBounds.centerX() + 0.0925f * baseSize,
                iconBounds.centerY() - 0.09f * baseSize,
                iconBounds.centerX() + 0.275f * baseSize,
                iconBounds.centerY() + 0.09f * baseSize
        );
        iconPath.arcTo(innerBounds, 200f, 140f);
        // The bottom bar's band runs from 0.2175 to 0.2775 below centre, and its bulge oval is
        // centred on the third dot, 0.065 left of centre.
        PathHelper.moveToBelow(baseSize, 0.2175f, iconBounds.centerY(), iconPath,
                iconBounds.centerX() + 0.025f * baseSize);
        PathHelper.lineToBelow(baseSize, 0.2175f, iconBounds.centerY(), iconPath,
                iconBounds.centerX() + 0.34f * baseSize);
        innerBounds.set(
                iconBounds.centerX() + 0.305f * baseSize,
                iconBounds.centerY() + 0.2175f * baseSize,
                iconBounds.centerX() + 0.37f * baseSize,
                iconBounds.centerY() + 0.2775f * baseSize
        );
        iconPath.arcTo(innerBounds, 270f, 180f);
        PathHelper.lineToBelow(baseSize, 0.2775f, iconBounds.centerY(), iconPath,
                iconBounds.centerX() + 0.025f * baseSize);
        innerBounds.set(
                iconBounds.centerX() - 0.155f * baseSize,
                iconBounds.centerY() + 0.1575f * baseSize,
                iconBounds.centerX() + 0.025f * baseSize,
                iconBounds.centerY() + 0.3375f * baseSize
        );
        // The lower arc of this bulge dips to 0.3375 below centre, and the arc at the end of the
        // contour rises to 0.1575 below.
        iconPath.arcTo(innerBounds, 20f, 140f);
        PathHelper.lineToBelow(baseSize, 0.2775f, iconBounds.centerY(), iconPath,
                iconBounds.centerX() - 0.34f * baseSize);
        innerBounds.set(
                iconBounds.centerX() - 0.37f * baseSize,
                iconBounds.centerY() + 0.2175f * baseSize,
                iconBounds.centerX() - 0.31f * baseSize,
                iconBounds.centerY() + 0.2775f * baseSize
        );
        iconPath.arcTo(innerBounds, 90f, 180f);
        PathHelper.lineToBelow(baseSize, 0.2175f, iconBounds.centerY(), iconPath,
                iconBounds.centerX() - 0.155f * baseSize);
        innerBounds.set(
                iconBounds.centerX() - 0.155f * baseSize,
                iconBounds.centerY() + 0.1575f * baseSize,
                iconBounds.centerX() + 0.025f * baseSize,
                iconBounds.centerY() + 0.3375f * baseSize
        );
        iconPath.arcTo(innerBounds, 200f, 140f);
        // The path is drawn with the paint as the caller left it, so fill type, style and shader
        // all come from the caller.
        canvas.drawPath(iconPath, paint);
    }

    /**
     * Traces a square with rounded corners: straight edges reach 0.335 × baseSize either side of
     * centre and are joined by quadratic corners; at baseSize 200 the top edge is 99 above centre
     * and the top right corner runs from (67, -99) through control point (95, -93.5) to (98, -67).
     */
    public final void drawOutlineShape(Canvas canvas) {
        Path iconPath = path;
        RectF iconBounds = insetBounds;
        // The reset makes the outline the only contour, which is what drawHighlight then appends
        // the bars to.
        iconPath.reset();
        PathHelper.moveToAbove(baseSize, 0.495f, iconBounds.centerY(), iconPath,
                iconBounds.centerX());
        PathHelper.lineToAbove(baseSize, 0.495f, iconBounds.centerY(), iconPath,
                iconBounds.centerX() + 0.335f * baseSize);
        iconPath.quadTo(
                iconBounds.centerX() + 0.475f * baseSize,
                iconBounds.centerY() - 0.4675f * baseSize,
                iconBounds.centerX() + 0.49f * baseSize,
                iconBounds.centerY() - 0.335f * baseSize
        );
        PathHelper.lineToBelow(baseSize, 0.335f, iconBounds.centerY(), iconPath,
                iconBounds.centerX() + 0.49f * baseSize);
        iconPath.quadTo(
                iconBounds.centerX() + 0.475f * baseSize,
                iconBounds.centerY() + 0.4675f * baseSize,
                iconBounds.centerX() + 0.335f * baseSize,
                iconBounds.centerY() + 0.495f * baseSize
        );
        PathHelper.lineToBelow(baseSize, 0.495f, iconBounds.centerY(), iconPath,
                iconBounds.centerX() - 0.335f * baseSize);
        iconPath.quadTo(
                iconBounds.centerX() - 0.475f * baseSize,
                iconBounds.centerY() + 0.4675f * baseSize,
                iconBounds.centerX() - 0.495f * baseSize,
                iconBounds.centerY() + 0.335f * baseSize
        );
        PathHelper.lineToAbove(baseSize, 0.335f, iconBounds.centerY(), iconPath,
                iconBounds.centerX() - 0.495f * baseSize);
        iconPath.quadTo(
                iconBounds.centerX() - 0.475f * baseSize,
                iconBounds.centerY() - 0.4675f * baseSize,
                iconBounds.centerX() - 0.335f * baseSize,
                iconBounds.centerY() - 0.495f * baseSize
        );
        // close adds the last edge back to the starting point at top centre, so a stroke draws the
        // outline without a gap.
        iconPath.close();
        // The outline is stroked or filled according to the paint's current style, which this
        // method does not set.
        canvas.drawPath(iconPath, paint);
    }

    /**
     * Fills an irregular shape above centre in accentHex, strokes accents around it, then switches
     * to accentColor for several open strokes below centre; it sets style, cap and join but not
     * stroke width, and it leaves the paint stroked, with round joins and butt caps.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        Paint brush = paint;
        // The colour fields hold hex digits without the leading '#' that parseColor requires;
        // parseColor throws IllegalArgumentException on text it cannot parse.
        brush.setColor(Color.parseColor('#' + accentHex));
        brush.setStyle(Paint.Style.FILL);
        Path iconPath = path;
        RectF iconBounds = insetBounds;
        // The reset clears whatever an earlier call left in the shared path, such as the outline
        // or the bars.
        iconPath.reset();
        // Each quadTo rounds a corner between two straight segments, and the shape stays between
        // 0.0275 and 0.295 × baseSize above the centre line, and between 0.2 left and 0.14 right
        // of centre.
        PathHelper.moveToAbove(baseSize, 0.035f, iconBounds.centerY(), iconPath,
                iconBounds.centerX() - 0.105f * baseSize);
        PathHelper.lineToAbove(baseSize, 0.0275f, iconBounds.centerY(), iconPath,
                iconBounds.centerX() - 0.13f * baseSize);
        iconPath.quadTo(
                iconBounds.centerX() - 0.15f * baseSize,
                iconBounds.centerY() - 0.0275f * baseSize,
                iconBounds.centerX() - 0.155f * baseSize,
                iconBounds.centerY() - 0.04f * baseSize
        );
        PathHelper.lineToAbove(baseSize, 0.085f, iconBounds.centerY(), iconPath,
                iconBounds.centerX() - 0.185f * baseSize);
        iconPath.quadTo(
                iconBounds.centerX() - 0.2f * baseSize,
                iconBounds.centerY() - 0.1f * baseSize,
                iconBounds.centerX() - 0.17f * baseSize,
                iconBounds.centerY() - 0.1225f * baseSize
        );
        PathHelper.lineToAbove(baseSize, 0.1525f, iconBounds.centerY(), iconPath,
                iconBounds.centerX() - 0.17f * baseSize);
        iconPath.quadTo(
                iconBounds.centerX() - 0.2f * baseSize,
                iconBounds.centerY() - 0.18f * baseSize,
                iconBounds.centerX() - 0.18f * baseSize,
                iconBounds.centerY() - 0.2f * baseSize
        );
        PathHelper.lineToAbove(baseSize, 0.245f, iconBounds.centerY(), iconPath,
                iconBounds.centerX() - 0.15f * baseSize);
        iconPath.quadTo(
                iconBounds.centerX() - 0.14f * baseSize,
                iconBounds.centerY() - 0.26f * baseSize,
                iconBounds.centerX() - 0.1075f * baseSize,
                iconBounds.centerY() - 0.2475f * baseSize
        );
        PathHelper.lineToAbove(baseSize, 0.26f, iconBounds.centerY(), iconPath,
                iconBounds.centerX() - 0.09f * baseSize);
        iconPath.quadTo(
                iconBounds.centerX() - 0.085f * baseSize,
                iconBounds.centerY() - 0.295f * baseSize,
                iconBounds.centerX() - 0.065f * baseSize,
                iconBounds.centerY() - 0.295f * baseSize
        );
        PathHelper.lineToAbove(baseSize, 0.295f, iconBounds.centerY(), iconPath,
                iconBounds.centerX() + 0.005f * baseSize);
        iconPath.quadTo(
                iconBounds.centerX() + 0.02f * baseSize,
                iconBounds.centerY() - 0.295f * baseSize,
                iconBounds.centerX() + 0.0225f * baseSize,
                iconBounds.centerY() - 0.26f * baseSize
        );
        PathHelper.lineToAbove(baseSize, 0.2425f, iconBounds.centerY(), iconPath,
                iconBounds.centerX() + 0.05f * baseSize);
        iconPath.quadTo(
                iconBounds.centerX() + 0.0825f * baseSize,
                iconBounds.centerY() - 0.255f * baseSize,
                iconBounds.centerX() + 0.09f * baseSize,
                iconBounds.centerY() - 0.245f * baseSize
        );
        PathHelper.lineToAbove(baseSize, 0.2f, iconBounds.centerY(), iconPath,
                iconBounds.centerX() + 0.12f * baseSize);
        iconPath.quadTo(
                iconBounds.centerX() + 0.14f * baseSize,
                iconBounds.centerY() - 0.18f * baseSize,
                iconBounds.centerX() + 0.105f * baseSize,
                iconBounds.centerY() - 0.1525f * baseSize
        );
        PathHelper.lineToAbove(baseSize, 0.125f, iconBounds.centerY(), iconPath,
                iconBounds.centerX() + 0.105f * baseSize);
        iconPath.quadTo(
                iconBounds.centerX() + 0.135f * baseSize,
                iconBounds.centerY() - 0.1075f * baseSize,
                iconBounds.centerX() + 0.125f * baseSize,
                iconBounds.centerY() - 0.085f * baseSize
        );
        PathHelper.lineToAbove(baseSize, 0.04f, iconBounds.centerY(), iconPath,
                iconBounds.centerX() + 0.095f * baseSize);
        iconPath.quadTo(
                iconBounds.centerX() + 0.09f * baseSize,
                iconBounds.centerY() - 0.0275f * baseSize,
                iconBounds.centerX() + 0.07f * baseSize,
                iconBounds.centerY() - 0.0275f * baseSize
        );
        // A short zigzag of straight segments between 0.0425 and 0.0775 right notches the edge
        // before the curves resume.
        PathHelper.lineToAbove(baseSize, 0.035f, iconBounds.centerY(), iconPath,
                iconBounds.centerX() + 0.0425f * baseSize);
        PathHelper.lineToAbove(baseSize, 0.075f, iconBounds.centerY(), iconPath,
                iconBounds.centerX() + 0.05f * baseSize);
        PathHelper.lineToAbove(baseSize, 0.0725f, iconBounds.centerY(), iconPath,
                iconBounds.centerX() + 0.0675f * baseSize);
        PathHelper.lineToAbove(baseSize, 0.0925f, iconBounds.centerY(), iconPath,
                iconBounds.centerX() + 0.0775f * baseSize);
        PathHelper.lineToAbove(baseSize, 0.1025f, iconBounds.centerY(), iconPath,
                iconBounds.centerX() + 0.0675f * baseSize);
        iconPath.quadTo(
                iconBounds.centerX() + 0.06f * baseSize,
                iconBounds.centerY() - 0.11f * baseSize,
                iconBounds.centerX() + 0.06f * baseSize,
                iconBounds.centerY() - 0.12f * baseSize
        );
        PathHelper.lineToAbove(baseSize, 0.165f, iconBounds.centerY(), iconPath,
                iconBounds.centerX() + 0.0625f * baseSize);
        iconPath.quadTo(
                iconBounds.centerX() + 0.065f * baseSize,
                iconBounds.centerY() - 0.18f * baseSize,
                iconBounds.centerX() + 0.0775f * baseSize,
                iconBounds.centerY() - 0.185f * baseSize
        );
        PathHelper.lineToAbove(baseSize, 0.205f, iconBounds.centerY(), iconPath,
                iconBounds.centerX() + 0.065f * baseSize);
        iconPath.quadTo(
                iconBounds.centerX() + 0.045f * baseSize,
                iconBounds.centerY() - 0.195f * baseSize,
                iconBounds.centerX() + 0.035f * baseSize,
                iconBounds.centerY() - 0.2f * baseSize
        );
        PathHelper.lineToAbove(baseSize, 0.23f, iconBounds.centerY(), iconPath,
                iconBounds.centerX() - 0.0075f * baseSize);
        iconPath.quadTo(
                iconBounds.centerX() - 0.015f * baseSize,
                iconBounds.centerY() - 0.24f * baseSize,
                iconBounds.centerX() - 0.015f * baseSize,
                iconBounds.centerY() - 0.2525f * baseSize
        );
        PathHelper.lineToAbove(baseSize, 0.2525f, iconBounds.centerY(), iconPath,
                iconBounds.centerX() - 0.05f * baseSize);
        iconPath.quadTo(
                iconBounds.centerX() - 0.045f * baseSize,
                iconBounds.centerY() - 0.24f * baseSize,
                iconBounds.centerX() - 0.06f * baseSize,
                iconBounds.centerY() - 0.2275f * baseSize
        );
        PathHelper.lineToAbove(baseSize, 0.205f, iconBounds.centerY(), iconPath,
                iconBounds.centerX() - 0.09f * baseSize);
        iconPath.quadTo(
                iconBounds.centerX() - 0.1f * baseSize,
                iconBounds.centerY() - 0.195f * baseSize,
                iconBounds.centerX() - 0.125f * baseSize,
                iconBounds.centerY() - 0.2075f * baseSize
        );
        PathHelper.lineToAbove(baseSize, 0.1825f, iconBounds.centerY(), iconPath,
                iconBounds.centerX() - 0.14f * baseSize);
        iconPath.quadTo(
                iconBounds.centerX() - 0.13f * baseSize,
                iconBounds.centerY() - 0.175f * baseSize,
                iconBounds.centerX() - 0.125f * baseSize,
                iconBounds.centerY() - 0.16f * baseSize
        );
        PathHelper.lineToAbove(baseSize, 0.11f, iconBounds.centerY(), iconPath,
                iconBounds.centerX() - 0.125f * baseSize);
        iconPath.quadTo(
                iconBounds.centerX() - 0.13f * baseSize,
                iconBounds.centerY() - 0.1f * baseSize,
                iconBounds.centerX() - 0.1375f * baseSize,
                iconBounds.centerY() - 0.0925f * baseSize
        );
        PathHelper.lineToAbove(baseSize, 0.0725f, iconBounds.centerY(), iconPath,
                iconBounds.centerX() - 0.125f * baseSize);
        // The last point comes from PathSegments, called with the same argument order; the contour
        // is left open, and the fill joins it back to its start 0.105 left of centre.
        PathSegments.lineToAbove(baseSize, 0.075f, iconBounds.centerY(), iconPath,
                iconBounds.centerX() - 0.12f * baseSize);
        // The shape is filled with the FILL style set above; the stroke work that follows reuses
        // the same paint.
        canvas.drawPath(iconPath, brush);
        brush.setStyle(Paint.Style.STROKE);
        // accentX holds a radius of 0.055 × baseSize, which is 11 at baseSize 200, so the oval
        // below spans from 17.5 left to 6 right of centre and from 37.5 to 15.5 above it.
        accentX = 0.055f * baseSize;
        innerBounds.set(
                iconBounds.centerX() - 0.0325f * baseSize - accentX,
                iconBounds.centerY() - 0.1325f * baseSize - accentX,
                iconBounds.centerX() - 0.025f * baseSize + accentX,
                iconBounds.centerY() - 0.1325f * baseSize + accentX
        );
        // The open arc runs clockwise from 145 degrees through 246 degrees and ends at 31, leaving
        // a 114 degree gap that faces down; with useCenter false only the curve is drawn, with no
        // lines to the centre.
        canvas.drawArc(innerBounds, 145f, 246f, false, brush);
        // Four straight strokes lie outside the filled shape: to its upper left, its right, its
        // left and its upper right.
        canvas.drawLine(
                iconBounds.centerX() - 0.14f * baseSize,
                iconBounds.centerY() - 0.29f * baseSize,
                iconBounds.centerX() - 0.23f * baseSize,
                iconBounds.centerY() - 0.36f * baseSize,
                brush
        );
        canvas.drawLine(
                iconBounds.centerX() + 0.16f * baseSize,
                iconBounds.centerY() - 0.105f * baseSize,
                iconBounds.centerX() + 0.255f * baseSize,
                iconBounds.centerY() - 0.035f * baseSize,
                brush
        );
        canvas.drawLine(
                iconBounds.centerX() - 0.2f * baseSize,
                iconBounds.centerY() - 0.05f * baseSize,
                iconBounds.centerX() - 0.3f * baseSize,
                iconBounds.centerY() + 0.01f * baseSize,
                brush
        );
        canvas.drawLine(
                iconBounds.centerX() + 0.3f * baseSize,
                iconBounds.centerY() - 0.33f * baseSize,
                iconBounds.centerX() + 0.13f * baseSize,
                iconBounds.centerY() - 0.23f * baseSize,
                brush
        );
        // With the STROKE style, drawCircle draws rings; these two have radius 0.055 × baseSize,
        // and the next two have the larger 0.0775 × baseSize, which is 15.5 at baseSize 200.
        accentX = 0.055f * baseSize;
        canvas.drawCircle(
                iconBounds.centerX() - 0.3175f * baseSize,
                iconBounds.centerY() - 0.41f * baseSize,
                accentX,
                brush
        );
        canvas.drawCircle(
                iconBounds.centerX() + 0.3425f * baseSize,
                iconBounds.centerY() + 0.01f * baseSize,
                accentX,
                brush
        );
        accentX = 0.0775f * baseSize;
        canvas.drawCircle(
                iconBounds.centerX() + 0.3925f * baseSize,
                iconBounds.centerY() - 0.3925f * baseSize,
                accentX,
                brush
        );
        canvas.drawCircle(
                iconBounds.centerX() - 0.395f * baseSize,
                iconBounds.centerY() + 0.07f * baseSize,
                accentX,
                brush
        );
        // This second colour is used for the strokes below the centre line, and the ROUND join
        // rounds the corners where segments of one contour meet.
        brush.setColor(Color.parseColor('#' + accentColor));
        brush.setStrokeJoin(Paint.Join.ROUND);
        // The first open stroke rises from 0.49 below centre at 0.045 left of centre, then curves
        // and runs up and left to 0.14 left, 0.28 below.
        iconPath.reset();
        PathHelper.moveToBelow(baseSize, 0.49f, iconBounds.centerY(), iconPath,
                iconBounds.centerX() - 0.045f * baseSize);
        PathHelper.lineToBelow(baseSize, 0.41f, iconBounds.centerY(), iconPath,
                iconBounds.centerX() - 0.045f * baseSize);
        iconPath.quadTo(
                iconBounds.centerX() - 0.05f * baseSize,
                iconBounds.centerY() + 0.41f * baseSize,
                iconBounds.centerX() - 0.075f * baseSize,
                iconBounds.centerY() + 0.39f * baseSize
        );
        PathHelper.lineToBelow(baseSize, 0.28f, iconBounds.centerY(), iconPath,
                iconBounds.centerX() - 0.14f * baseSize);
        innerBounds.set(
                iconBounds.centerX() - 0.15f * baseSize,
                iconBounds.centerY() + 0.215f * baseSize,
                iconBounds.centerX() - 0.07f * baseSize,
                iconBounds.centerY() + 0.295f * baseSize
        );
        // addArc starts a new contour, so no line joins the previous point to this arc; the arc
        // runs from 120 to 330 degrees on a circle of radius 0.04 × baseSize centred 0.11 left of
        // and 0.255 below centre, and the next line continues from its end near (-0.075, 0.235).
        iconPath.addArc(innerBounds, 120f, 210f);
        PathHelper.lineToBelow(baseSize, 0.255f, iconBounds.centerY(), iconPath,
                iconBounds.centerX() - 0.06f * baseSize);
        canvas.drawPath(iconPath, brush);
        // Round caps apply to both open ends of the next stroke.
        brush.setStrokeCap(Paint.Cap.ROUND);
        iconPath.reset();
        PathHelper.moveToBelow(baseSize, 0.26f, iconBounds.centerY(), iconPath,
                iconBounds.centerX() - 0.06f * baseSize);
        // A fraction of 0 puts this point on the centre line, which is the bottom edge of the oval
        // set next, so arcTo then adds a line from here up to the oval's left point, 0.035 ×
        // baseSize above centre.
        PathHelper.lineToAbove(baseSize, 0f, iconBounds.centerY(), iconPath,
                iconBounds.centerX() - 0.06f * baseSize);
        innerBounds.set(
                iconBounds.centerX() - 0.06f * baseSize,
                iconBounds.centerY() - 0.07f * baseSize,
                iconBounds.centerX() + 0f * baseSize,
                iconBounds.centerY() + 0f * baseSize
        );
        // A start of 180 with a sweep of 180 runs from the left point over the top to the right
        // point and rounds the upper end of the stroke; the oval is 0.06 wide and 0.07 high, 12 by
        // 14 at baseSize 200.
        iconPath.arcTo(innerBounds, 180f, 180f);
        canvas.drawPath(iconPath, brush);
        // Back to butt caps and mitred joins, so the next strokes end flat at their exact
        // endpoints.
        brush.setStrokeCap(Paint.Cap.BUTT);
        brush.setStrokeJoin(Paint.Join.MITER);
        iconPath.reset();
        // This vertical stroke runs down the centre column from 0.03 above to 0.1925 below centre,
        // starting just below the right end of the arc above, which ends at 0.035 above.
        PathHelper.moveToAbove(baseSize, 0.03f, iconBounds.centerY(), iconPath,
                iconBounds.centerX() + 0f * baseSize);
        PathHelper.lineToBelow(baseSize, 0.1925f, iconBounds.centerY(), iconPath,
                iconBounds.centerX() + 0f * baseSize);
        canvas.drawPath(iconPath, brush);
        iconPath.reset();
        // Three matching strokes follow; each is an arc on a circle of radius 0.04 × baseSize and
        // then a straight line down from the circle's rightmost point, and each circle sits
        // further right and lower than the one before.
        innerBounds.set(
                iconBounds.centerX() - 0.02f * baseSize,
                iconBounds.centerY() + 0.04f * baseSize,
                iconBounds.centerX() + 0.06f * baseSize,
                iconBounds.centerY() + 0.12f * baseSize
        );
        // A start of 250 with a sweep of 110 ends at 360, the circle's right point at 0.06 right
        // and 0.08 below, so the following line drops straight down from there to 0.165 below.
        iconPath.arcTo(innerBounds, 250f, 110f);
        PathHelper.lineToBelow(baseSize, 0.165f, iconBounds.centerY(), iconPath,
                iconBounds.centerX() + 0.06f * baseSize);
        canvas.drawPath(iconPath, brush);
        iconPath.reset();
        innerBounds.set(
                iconBounds.centerX() + 0.04f * baseSize,
                iconBounds.centerY() + 0.06f * baseSize,
                iconBounds.centerX() + 0.12f * baseSize,
                iconBounds.centerY() + 0.14f * baseSize
        );
        iconPath.arcTo(innerBounds, 250f, 110f);
        PathHelper.lineToBelow(baseSize, 0.1925f, iconBounds.centerY(), iconPath,
                iconBounds.centerX() + 0.12f * baseSize);
        canvas.drawPath(iconPath, brush);
        iconPath.reset();
        innerBounds.set(
                iconBounds.centerX() + 0.1f * baseSize,
                iconBounds.centerY() + 0.12f * baseSize,
                iconBounds.centerX() + 0.18f * baseSize,
                iconBounds.centerY() + 0.2f * baseSize
        );
        iconPath.arcTo(innerBounds, 250f, 110f);
        PathHelper.lineToBelow(baseSize, 0.2625f, iconBounds.centerY(), iconPath,
                iconBounds.centerX() + 0.18f * baseSize);
        canvas.drawPath(iconPath, brush);
        // Joins are round again for the final stroke, which bends where its line meets its
        // quadratic segment.
        brush.setStrokeJoin(Paint.Join.ROUND);
        iconPath.reset();
        // This stroke starts 0.26 below centre, which overlaps the end of the third arc stroke at
        // 0.2625, then curves from 0.18 right over to 0.12 right and runs down to 0.49 below.
        PathHelper.moveToBelow(baseSize, 0.26f, iconBounds.centerY(), iconPath,
                iconBounds.centerX() + 0.18f * baseSize);
        PathHelper.lineToBelow(baseSize, 0.31f, iconBounds.centerY(), iconPath,
                iconBounds.centerX() + 0.18f * baseSize);
        iconPath.quadTo(
                iconBounds.centerX() + 0.18f * baseSize,
                iconBounds.centerY() + 0.35f * baseSize,
                iconBounds.centerX() + 0.12f * baseSize,
                iconBounds.centerY() + 0.395f * baseSize
        );
        PathHelper.lineToBelow(baseSize, 0.49f, iconBounds.centerY(), iconPath,
                iconBounds.centerX() + 0.12f * baseSize);
        canvas.drawPath(iconPath, brush);
    }

    /**
     * Strokes the outline, then fills the outline and bars together with even-odd filling, then
     * draws the dots on top.
     */
    @Override
    public final void drawHighlight(Canvas canvas) {
        Paint brush = paint;
        brush.setStyle(Paint.Style.STROKE);
        // The STROKE style draws only the border here, and the outline stays in path for the fill
        // that follows.
        drawOutlineShape(canvas);
        brush.setStyle(Paint.Style.FILL);
        // The outline stays in the path, so the inner shape is cut out of it.
        path.setFillType(Path.FillType.EVEN_ODD);
        // The bars are appended without a reset, so the filled path holds both the outline and the
        // bars.
        drawCurvedStroke(canvas);
        // The dots are drawn afterwards as separate filled circles, so they show inside the bulges
        // cut out of the fill.
        drawDots(canvas);
    }

    /**
     * Draws the outline in accentHex, then the bars alone with a gradient shader, then the dots in
     * accentHex, resetting the paint between steps so that no shader carries over.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF iconBounds = insetBounds;
        // The gradient line runs horizontally through the centre, from 0.25 × baseSize left to
        // 0.25 right, which is 100 pixels long at baseSize 200.
        initPrimaryGradient(
                iconBounds.centerX() - 0.25f * baseSize,
                iconBounds.centerY(),
                iconBounds.centerX() + 0.25f * baseSize,
                iconBounds.centerY(),
                0f, 1f
        );
        Paint brush = paint;
        brush.setColor(Color.parseColor('#' + accentHex));
        // The outline uses whatever style the paint already has, because none is set before this
        // call.
        drawOutlineShape(canvas);
        brush.setShader(gradient);
        // The reset drops the outline so that the gradient covers only the bars; without it the
        // outline would be drawn again with the shader.
        path.reset();
        drawCurvedStroke(canvas);
        // Paint.reset clears the shader, style and flags, including anti-aliasing, so
        // anti-aliasing is switched back on straight away.
        brush.reset();
        brush.setAntiAlias(true);
        brush.setColor(Color.parseColor('#' + accentHex));
        brush.setStyle(Paint.Style.FILL);
        drawDots(canvas);
        // The final reset leaves the paint at its defaults with anti-aliasing on, without the
        // colour used here.
        brush.reset();
        brush.setAntiAlias(true);
    }

    /**
     * Ignores its canvas and passes 22 and 45 to setColorAndAngle from the base class.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(22, 45);
    }

    /**
     * Lets ShapeView draw first, then calls its drawIcon on the same canvas.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }
}
