/*
 * Draws a vector glyph by building Android Paths around (centerX, centerY), with every explicit
 * coordinate written as that point plus or minus accentX times a fixed fraction, so the whole
 * glyph scales with accentX. Three builders share the inherited path and paint: drawFrame traces
 * an outline, drawBody adds contours above the centre line, and drawDetails draws pieces in a band
 * below it. drawOverlay, drawForeground and drawHighlight are alternative render modes; each first
 * sets centerX, centerY and accentX from insetBounds and baseSize, then calls the builders in its
 * own order with its own colour, style and shader. The builders read those fields, so they must
 * run only after a mode has set them.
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
import shapes.PathSegments;
import ui.icon.ShapeView;

/**
 * Declares no fields of its own; path, paint, centerX, centerY, accentX and the
 * edgeWidth/cornerScale/cornerOffset scratch values are inherited from ShapeView, and each draw
 * call leaves them changed for the next one.
 */
public final class GlyphDrawable2 extends ShapeView {

    /**
     * Ignores the canvas and only forwards two fixed values to the inherited setColorAndAngle.
     */
    @Override
    public void setColorForIP13(final Canvas canvas) {
        setColorAndAngle(34, 0);
    }

    /**
     * Passes context and config to ShapeView, then allocates an empty rectangle for the inherited
     * bounds field; nothing in this class sizes it.
     */
    public GlyphDrawable2(final Context context, final ThemeCatalogBase iconConfig) {
        super(context, iconConfig);
        this.bounds = new RectF();
    }

    /**
     * Traces one closed outline and draws it at once with the current paint, so the caller's paint
     * style decides whether it is filled or stroked. The reset is needed because the shared path
     * may still hold contours from an earlier builder.
     */
    public final void drawFrame(final Canvas canvas) {
        this.path.reset();
        // edgeWidth, cornerScale and cornerOffset are fields inherited from ShapeView. Each
        // arcTo below rebuilds them from centerX, centerY and accentX immediately before use, so
        // the call order matters and the values cannot be reused between arcs.
        PathSegments.addBroadArc(accentX, 0.75f, this.centerY, this.path, this.centerX - accentX * 0.93f);
        PathSegments.addFlatArc(accentX, 0.28f, this.centerY, this.path, this.centerX - accentX * 0.93f);
        // Rounds the lower-left corner: the control point is 0.935 and the end point 0.88 of
        // accentX left of centre, both 0.325 of accentX below it.
        this.path.quadTo(this.centerX - accentX * 0.935f, this.centerY + accentX * 0.325f, this.centerX - accentX * 0.88f, this.centerY + accentX * 0.325f);
        PathSegments.addFlatArc(accentX, 0.325f, this.centerY, this.path, this.centerX + accentX * 0.45f);
        edgeWidth = this.centerX + accentX * 0.385f;
        cornerScale = this.centerY - accentX * 0.27f;
        cornerOffset = accentX * 0.6f;
        // With accentX 50 and centre (100, 100): edgeWidth 119.25, cornerScale 86.5, radius 30.
        // Starting at 90 degrees (the bottom, since y grows downward) and sweeping -180 runs
        // counterclockwise through the right side to the top point (119.25, 56.5); forceMoveTo
        // false adds a line from the previous point to the arc start.
        this.path.arcTo(edgeWidth - cornerOffset, cornerScale - cornerOffset, edgeWidth + cornerOffset, cornerScale + cornerOffset, 90.0f, -180.0f, false);
        // Stays at the arc's top y, cornerScale - cornerOffset, so this top side is horizontal and
        // meets the arc end without a step; in the example it runs from x 119.25 to 58.5.
        this.path.lineTo(this.centerX - accentX * 0.83f, cornerScale - cornerOffset);
        // Curves back to the x the outline opened at, 0.93 accentX left of centre; close() joins
        // what remains.
        this.path.quadTo(this.centerX - accentX * 0.9f, this.centerY - accentX * 0.85f, this.centerX - accentX * 0.93f, this.centerY - accentX * 0.75f);
        this.path.close();
        canvas.drawPath(this.path, this.paint);
    }

    /**
     * Draws several separate pieces, each built on a freshly reset path and drawn before the next,
     * so each is filled or stroked on its own. Every explicit y here is centerY plus 0.5 to 0.885
     * of accentX, which places the details in a band below the centre.
     */
    public final void drawDetails(final Canvas canvas) {
        this.path.reset();
        PathSegments.addTallArc(accentX, 0.605f, this.centerY, this.path, this.centerX - accentX * 0.715f);
        this.path.quadTo(this.centerX - accentX * 0.8f, this.centerY + accentX * 0.55f, this.centerX - accentX * 0.885f, this.centerY + accentX * 0.585f);
        // Leftmost explicit point of the glyph: at accentX 100 it lies 97 units left of centerX.
        this.path.quadTo(this.centerX - accentX * 0.97f, this.centerY + accentX * 0.675f, this.centerX - accentX * 0.885f, this.centerY + accentX * 0.735f);
        this.path.quadTo(this.centerX - accentX * 0.825f, this.centerY + accentX * 0.77f, this.centerX - accentX * 0.805f, this.centerY + accentX * 0.7625f);
        this.path.quadTo(this.centerX - accentX * 0.775f, this.centerY + accentX * 0.78f, this.centerX - accentX * 0.805f, this.centerY + accentX * 0.795f);
        this.path.quadTo(this.centerX - accentX * 0.835f, this.centerY + accentX * 0.8f, this.centerX - accentX * 0.895f, this.centerY + accentX * 0.77f);
        PathSegments.addFlatArc(accentX, 0.835f, this.centerY, this.path, this.centerX - accentX * 0.935f);
        this.path.quadTo(this.centerX - accentX * 0.85f, this.centerY + accentX * 0.885f, this.centerX - accentX * 0.785f, this.centerY + accentX * 0.87f);
        this.path.quadTo(this.centerX - accentX * 0.705f, this.centerY + accentX * 0.855f, this.centerX - accentX * 0.71f, this.centerY + accentX * 0.775f);
        this.path.quadTo(this.centerX - accentX * 0.705f, this.centerY + accentX * 0.705f, this.centerX - accentX * 0.825f, this.centerY + accentX * 0.675f);
        this.path.quadTo(this.centerX - accentX * 0.865f, this.centerY + accentX * 0.65f, this.centerX - accentX * 0.82f, this.centerY + accentX * 0.64f);
        this.path.quadTo(this.centerX - accentX * 0.8f, this.centerY + accentX * 0.64f, this.centerX - accentX * 0.75f, this.centerY + accentX * 0.66f);
        this.path.close();
        canvas.drawPath(this.path, this.paint);
        this.path.reset();
        // Next piece: a stepped profile whose x alternates between 0.65 and 0.685, and later
        // between 0.575 and 0.5, of accentX left of centre.
        PathSegments.addTallArc(accentX, 0.5f, this.centerY, this.path, this.centerX - accentX * 0.65f);
        PathSegments.addFlatArc(accentX, 0.58f, this.centerY, this.path, this.centerX - accentX * 0.65f);
        PathSegments.addFlatArc(accentX, 0.58f, this.centerY, this.path, this.centerX - accentX * 0.685f);
        PathSegments.addFlatArc(accentX, 0.65f, this.centerY, this.path, this.centerX - accentX * 0.685f);
        PathSegments.addFlatArc(accentX, 0.65f, this.centerY, this.path, this.centerX - accentX * 0.65f);
        PathSegments.addFlatArc(accentX, 0.805f, this.centerY, this.path, this.centerX - accentX * 0.65f);
        this.path.quadTo(this.centerX - accentX * 0.64f, this.centerY + accentX * 0.865f, this.centerX - accentX * 0.565f, this.centerY + accentX * 0.865f);
        this.path.quadTo(this.centerX - accentX * 0.535f, this.centerY + accentX * 0.865f, this.centerX - accentX * 0.51f, this.centerY + accentX * 0.855f);
        PathSegments.addFlatArc(accentX, 0.785f, this.centerY, this.path, this.centerX - accentX * 0.51f);
        this.path.quadTo(this.centerX - accentX * 0.58f, this.centerY + accentX * 0.795f, this.centerX - accentX * 0.575f, this.centerY + accentX * 0.75f);
        PathSegments.addFlatArc(accentX, 0.65f, this.centerY, this.path, this.centerX - accentX * 0.575f);
        PathSegments.addFlatArc(accentX, 0.65f, this.centerY, this.path, this.centerX - accentX * 0.5f);
        PathSegments.addFlatArc(accentX, 0.58f, this.centerY, this.path, this.centerX - accentX * 0.5f);
        PathSegments.addFlatArc(accentX, 0.58f, this.centerY, this.path, this.centerX - accentX * 0.575f);
        PathHelper.addTipArc(accentX, 0.5f, this.centerY, this.path, this.centerX - accentX * 0.575f);
        canvas.drawPath(this.path, this.paint);
        this.path.reset();
        PathSegments.addTallArc(accentX, 0.58f, this.centerY, this.path, this.centerX - accentX * 0.455f);
        PathSegments.addFlatArc(accentX, 0.855f, this.centerY, this.path, this.centerX - accentX * 0.455f);
        PathSegments.addFlatArc(accentX, 0.855f, this.centerY, this.path, this.centerX - accentX * 0.385f);
        PathSegments.addFlatArc(accentX, 0.7f, this.centerY, this.path, this.centerX - accentX * 0.385f);
        this.path.quadTo(this.centerX - accentX * 0.375f, this.centerY + accentX * 0.655f, this.centerX - accentX * 0.335f, this.centerY + accentX * 0.65f);
        PathSegments.addFlatArc(accentX, 0.65f, this.centerY, this.path, this.centerX - accentX * 0.29f);
        PathSegments.addFlatArc(accentX, 0.575f, this.centerY, this.path, this.centerX - accentX * 0.29f);
        this.path.quadTo(this.centerX - accentX * 0.34f, this.centerY + accentX * 0.565f, this.centerX - accentX * 0.385f, this.centerY + accentX * 0.6f);
        PathHelper.addTipArc(accentX, 0.58f, this.centerY, this.path, this.centerX - accentX * 0.385f);
        canvas.drawPath(this.path, this.paint);
        this.path.reset();
        PathSegments.addTallArc(accentX, 0.74f, this.centerY, this.path, this.centerX - accentX * 0.2f);
        PathSegments.addFlatArc(accentX, 0.74f, this.centerY, this.path, this.centerX);
        this.path.quadTo(this.centerX + accentX * 0.025f, this.centerY + accentX * 0.6f, this.centerX - accentX * 0.13f, this.centerY + accentX * 0.5675f);
        edgeWidth = this.centerX - accentX * 0.13f;
        cornerScale = this.centerY + accentX * 0.72f;
        cornerOffset = accentX * 0.15f;
        // Starting at 270 degrees (the top) and sweeping -232 runs counterclockwise through the
        // left side and bottom, ending at 38 degrees on the lower right of a circle of radius 0.15
        // accentX.
        this.path.arcTo(edgeWidth - cornerOffset, cornerScale - cornerOffset, edgeWidth + cornerOffset, cornerScale + cornerOffset, 270.0f, -232.0f, false);
        PathSegments.addFlatArc(accentX, 0.775f, this.centerY, this.path, this.centerX - accentX * 0.065f);
        this.path.quadTo(this.centerX - accentX * 0.165f, this.centerY + accentX * 0.85f, this.centerX - accentX * 0.2f, this.centerY + accentX * 0.74f);
        // Path.reset() does not restore the fill type, so even-odd stays in force for the rest of
        // this method and for later builders that reuse the path. The contour added next overlaps
        // the one above, and under even-odd the overlap is left unfilled.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        PathSegments.addTallArc(accentX, 0.69f, this.centerY, this.path, this.centerX - accentX * 0.2f);
        PathSegments.addFlatArc(accentX, 0.69f, this.centerY, this.path, this.centerX - accentX * 0.07f);
        edgeWidth = this.centerX - accentX * 0.1375f;
        cornerScale = this.centerY + accentX * 0.69f;
        cornerOffset = accentX * 0.065f;
        // The top edge uses 0.85 of the radius, so the oval is flattened: at accentX 100 it spans
        // 13 wide and 12.03 tall. From 0 degrees sweeping -180 traces its upper half from the
        // right end to the left.
        this.path.arcTo(edgeWidth - cornerOffset, cornerScale - cornerOffset * 0.85f, edgeWidth + cornerOffset, cornerScale + cornerOffset, 0.0f, -180.0f, false);
        // The path is not reset after this call, so the contours added next join whatever it still
        // holds and are drawn together by the drawPath below.
        PathSegments.drawPathPair(this.path, canvas, this.path, this.paint);
        PathSegments.addTallArc(accentX, 0.58f, this.centerY, this.path, this.centerX + accentX * 0.3275f);
        PathSegments.addFlatArc(accentX, 0.86f, this.centerY, this.path, this.centerX + accentX * 0.3275f);
        PathSegments.addFlatArc(accentX, 0.86f, this.centerY, this.path, this.centerX + accentX * 0.26f);
        PathSegments.addFlatArc(accentX, 0.83f, this.centerY, this.path, this.centerX + accentX * 0.26f);
        edgeWidth = this.centerX + accentX * 0.175f;
        cornerScale = this.centerY + accentX * 0.72f;
        cornerOffset = accentX * 0.1375f;
        // A clockwise sweep of 247.5 degrees from 60 ends at 307.5 degrees, on the upper right of
        // a circle of radius 0.1375 accentX centred 0.175 accentX right of centre.
        this.path.arcTo(edgeWidth - cornerOffset, cornerScale - cornerOffset, edgeWidth + cornerOffset, cornerScale + cornerOffset, 60.0f, 247.5f, false);
        PathHelper.addTipArc(accentX, 0.58f, this.centerY, this.path, this.centerX + accentX * 0.26f);
        edgeWidth = this.centerX + accentX * 0.18f;
        cornerScale = this.centerY + accentX * 0.72f;
        cornerOffset = accentX * 0.075f;
        // moveTo opens a new contour at the circle's rightmost point, and addCircle adds a closed
        // circle there. Its centre is only 0.005 accentX from the arc's centre above and its
        // radius, 0.075, is smaller than 0.1375, so with even-odd it cuts a hole where it overlaps
        // filled area.
        this.path.moveTo(edgeWidth + cornerOffset, cornerScale);
        this.path.addCircle(edgeWidth, cornerScale, cornerOffset, Path.Direction.CW);
        canvas.drawPath(this.path, this.paint);
        this.path.reset();
        PathSegments.addTallArc(accentX, 0.58f, this.centerY, this.path, this.centerX + accentX * 0.4f);
        PathSegments.addFlatArc(accentX, 0.86f, this.centerY, this.path, this.centerX + accentX * 0.4f);
        PathSegments.addFlatArc(accentX, 0.86f, this.centerY, this.path, this.centerX + accentX * 0.47f);
        PathSegments.addFlatArc(accentX, 0.68f, this.centerY, this.path, this.centerX + accentX * 0.47f);
        edgeWidth = this.centerX + accentX * 0.52f;
        cornerScale = this.centerY + accentX * 0.69f;
        cornerOffset = accentX * 0.05f;
        // Sweeps clockwise from 180 to 360 degrees, the upper half of a circle of radius 0.05
        // accentX.
        this.path.arcTo(edgeWidth - cornerOffset, cornerScale - cornerOffset, edgeWidth + cornerOffset, cornerScale + cornerOffset, 180.0f, 180.0f, false);
        // Passes the arc's end x, edgeWidth + cornerOffset, so this call must follow the arcTo
        // while those fields still hold this arc's values.
        PathSegments.addFlatArc(accentX, 0.86f, this.centerY, this.path, edgeWidth + cornerOffset);
        PathSegments.addFlatArc(accentX, 0.86f, this.centerY, this.path, this.centerX + accentX * 0.65f);
        PathSegments.addFlatArc(accentX, 0.68f, this.centerY, this.path, this.centerX + accentX * 0.65f);
        edgeWidth = this.centerX + accentX * 0.7f;
        cornerScale = this.centerY + accentX * 0.69f;
        cornerOffset = accentX * 0.05f;
        this.path.arcTo(edgeWidth - cornerOffset, cornerScale - cornerOffset, edgeWidth + cornerOffset, cornerScale + cornerOffset, 180.0f, 180.0f, false);
        PathSegments.addFlatArc(accentX, 0.86f, this.centerY, this.path, edgeWidth + cornerOffset);
        PathSegments.addFlatArc(accentX, 0.86f, this.centerY, this.path, this.centerX + accentX * 0.825f);
        PathSegments.addFlatArc(accentX, 0.68f, this.centerY, this.path, this.centerX + accentX * 0.825f);
        edgeWidth = this.centerX + accentX * 0.72f;
        cornerScale = this.centerY + accentX * 0.6725f;
        cornerOffset = accentX * 0.105f;
        // Counterclockwise from 0 to 210 degrees over the top of a circle centred 0.72 accentX
        // right of centre. The next arc, centred at 0.54, starts at 330 degrees and sweeps back to
        // 230; because forceMoveTo is false, arcTo joins the two with a straight line.
        this.path.arcTo(edgeWidth - cornerOffset, cornerScale - cornerOffset, edgeWidth + cornerOffset, cornerScale + cornerOffset, 0.0f, -150.0f, false);
        edgeWidth = this.centerX + accentX * 0.54f;
        cornerScale = this.centerY + accentX * 0.6725f;
        cornerOffset = accentX * 0.105f;
        this.path.arcTo(edgeWidth - cornerOffset, cornerScale - cornerOffset, edgeWidth + cornerOffset, cornerScale + cornerOffset, 330.0f, -100.0f, false);
        PathHelper.addTipArc(accentX, 0.58f, this.centerY, this.path, this.centerX + accentX * 0.47f);
        canvas.drawPath(this.path, this.paint);
        edgeWidth = this.centerX + accentX * 0.55f;
        cornerScale = this.centerY + accentX * 0.6725f;
        cornerOffset = accentX * 0.1f;
    }

    /**
     * Lets ShapeView draw first, then calls the inherited drawIcon.
     */
    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        this.drawIcon(canvas);
    }

    @Override
    public final void drawOverlay(final Canvas canvas) {
        final RectF insetBounds = this.insetBounds;
        this.initPrimaryGradient(insetBounds.left, insetBounds.centerY(), PathHelper.percentOf(insetBounds, 80.0f, 100.0f), insetBounds.centerY(), 0.75f, 1.0f);
        this.centerX = insetBounds.centerX();
        this.centerY = insetBounds.centerY();
        // Half of baseSize, so a fraction of 1.0 in the builders reaches the edge of a
        // baseSize-wide square centred here; baseSize 200 gives accentX 100.
        accentX = baseSize * 0.5f;
        // Builds "#" followed by accentHex for Color.parseColor, which throws
        // IllegalArgumentException unless the string is #RRGGBB or #AARRGGBB, so accentHex must
        // hold six or eight hex digits.
        this.paint.setColor(Color.parseColor(com.google.android.gms.internal.ads.DrawSteps.setStyleAndStartColor(this.paint, Paint.Style.FILL, "#").append(accentHex).toString()));
        // Details are drawn before the frame and body, so those later draws cover them wherever
        // they overlap.
        this.drawDetails(canvas);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setStrokeWidth(baseSize / 250.0f);
        this.drawFrame(canvas);
        // The second and third contours of drawBody lie within the first, so under even-odd they
        // are cut out of it.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        this.paint.setStyle(Paint.Style.FILL);
        // The gradient set up at the start of this method fills the body instead of the flat
        // colour.
        this.paint.setShader(gradient);
        // drawBody appends without resetting, so the frame contour has to be cleared first or it
        // would be filled with the gradient too.
        this.path.reset();
        this.drawBody(canvas);
        // Paint.reset() clears the shader, colour, style and flags, so antialiasing has to be
        // switched back on; without the reset the gradient would carry into later draws with this
        // paint.
        this.paint.reset();
        this.paint.setAntiAlias(true);
    }

    /**
     * Renders at 0.485 of baseSize, slightly smaller than the other modes: baseSize 200 gives
     * accentX 97 instead of 100. Details and frame use accentHex and the body uses accentColor;
     * the frame is stroked with whatever stroke width the paint already holds.
     */
    @Override
    public final void drawForeground(final Canvas canvas) {
        final Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        final RectF insetBounds = this.insetBounds;
        this.centerX = insetBounds.centerX();
        this.centerY = insetBounds.centerY();
        accentX = baseSize * 0.485f;
        this.paint.setStyle(Paint.Style.FILL);
        this.drawDetails(canvas);
        // The string must be a valid hex colour or Color.parseColor throws.
        this.paint.setColor(Color.parseColor("#" + accentColor));
        // Clears the last details piece so that drawBody, which only appends, draws the body
        // alone.
        this.path.reset();
        this.drawBody(canvas);
        // Re-applies accentHex, because the body colour replaced it on the shared paint.
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        this.paint.setStyle(Paint.Style.STROKE);
        this.drawFrame(canvas);
    }

    /**
     * Strokes the frame with a thin line, baseSize / 250 (2 px at baseSize 500), then fills the
     * body and the details in the same accentHex colour.
     */
    @Override
    public final void drawHighlight(final Canvas canvas) {
        final Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        final RectF insetBounds = this.insetBounds;
        this.centerX = insetBounds.centerX();
        this.centerY = insetBounds.centerY();
        accentX = baseSize * 0.5f;
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(baseSize / 250.0f);
        this.drawFrame(canvas);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        this.paint.setStyle(Paint.Style.FILL);
        this.drawBody(canvas);
        this.paint.setStyle(Paint.Style.FILL);
        this.drawDetails(canvas);
    }

    /**
     * Appends three contours to the current path without resetting it and draws the whole path, so
     * callers reset first when only the body should appear. Every explicit y is centerY minus
     * 0.1275 to 0.405 of accentX, above the centre line; the first contour spans 0.7175 left to
     * 0.735 of accentX right of centre.
     */
    public final void drawBody(final Canvas canvas) {
        PathSegments.addBroadArc(accentX, 0.405f, this.centerY, this.path, this.centerX - accentX * 0.7175f);
        PathSegments.addNarrowArc(accentX, 0.135f, this.centerY, this.path, this.centerX - accentX * 0.7175f);
        PathSegments.addNarrowArc(accentX, 0.135f, this.centerY, this.path, this.centerX - accentX * 0.05f);
        this.path.quadTo(this.centerX + accentX * 0.11f, this.centerY - accentX * 0.14f, this.centerX + accentX * 0.05f, this.centerY - accentX * 0.235f);
        this.path.quadTo(this.centerX - accentX * 0.005f, this.centerY - accentX * 0.285f, this.centerX - accentX * 0.075f, this.centerY - accentX * 0.305f);
        this.path.quadTo(this.centerX - accentX * 0.165f, this.centerY - accentX * 0.345f, this.centerX - accentX * 0.075f, this.centerY - accentX * 0.37f);
        PathSegments.addNarrowArc(accentX, 0.37f, this.centerY, this.path, this.centerX + accentX * 0.1f);
        PathSegments.addNarrowArc(accentX, 0.2f, this.centerY, this.path, this.centerX + accentX * 0.1f);
        this.path.quadTo(this.centerX + accentX * 0.09f, this.centerY - accentX * 0.13f, this.centerX + accentX * 0.15f, this.centerY - accentX * 0.1275f);
        PathSegments.addNarrowArc(accentX, 0.1275f, this.centerY, this.path, this.centerX + accentX * 0.585f);
        PathSegments.addNarrowArc(accentX, 0.33f, this.centerY, this.path, this.centerX + accentX * 0.735f);
        PathSegments.addNarrowArc(accentX, 0.33f, this.centerY, this.path, this.centerX + accentX * 0.68f);
        PathSegments.addNarrowArc(accentX, 0.175f, this.centerY, this.path, this.centerX + accentX * 0.56f);
        PathSegments.addNarrowArc(accentX, 0.33f, this.centerY, this.path, this.centerX + accentX * 0.45f);
        PathSegments.addNarrowArc(accentX, 0.33f, this.centerY, this.path, this.centerX + accentX * 0.215f);
        PathSegments.addNarrowArc(accentX, 0.405f, this.centerY, this.path, this.centerX + accentX * 0.215f);
        PathSegments.addNarrowArc(accentX, 0.405f, this.centerY, this.path, this.centerX - accentX * 0.155f);
        this.path.quadTo(this.centerX - accentX * 0.35f, this.centerY - accentX * 0.35f, this.centerX - accentX * 0.165f, this.centerY - accentX * 0.25f);
        this.path.quadTo(this.centerX - accentX * 0.125f, this.centerY - accentX * 0.225f, this.centerX - accentX * 0.105f, this.centerY - accentX * 0.2225f);
        this.path.quadTo(this.centerX - accentX * 0.025f, this.centerY - accentX * 0.19f, this.centerX - accentX * 0.105f, this.centerY - accentX * 0.165f);
        PathSegments.addNarrowArc(accentX, 0.165f, this.centerY, this.path, this.centerX - accentX * 0.325f);
        this.path.quadTo(this.centerX - accentX * 0.245f, this.centerY - accentX * 0.215f, this.centerX - accentX * 0.275f, this.centerY - accentX * 0.305f);
        this.path.quadTo(this.centerX - accentX * 0.295f, this.centerY - accentX * 0.365f, this.centerX - accentX * 0.41f, this.centerY - accentX * 0.4f);
        this.path.close();
        // Second contour, between 0.39 and 0.605 of accentX left of centre, inside the first.
        PathSegments.addBroadArc(accentX, 0.37f, this.centerY, this.path, this.centerX - accentX * 0.605f);
        PathSegments.addNarrowArc(accentX, 0.165f, this.centerY, this.path, this.centerX - accentX * 0.605f);
        PathSegments.addNarrowArc(accentX, 0.165f, this.centerY, this.path, this.centerX - accentX * 0.475f);
        this.path.quadTo(this.centerX - accentX * 0.4f, this.centerY - accentX * 0.185f, this.centerX - accentX * 0.39f, this.centerY - accentX * 0.25f);
        PathSegments.addNarrowArc(accentX, 0.3f, this.centerY, this.path, this.centerX - accentX * 0.39f);
        this.path.quadTo(this.centerX - accentX * 0.4f, this.centerY - accentX * 0.38f, this.centerX - accentX * 0.605f, this.centerY - accentX * 0.37f);
        this.path.close();
        // Third contour, between 0.21 and 0.44 of accentX right of centre; it has no close() call,
        // and a fill treats it as closed.
        PathSegments.addBroadArc(accentX, 0.305f, this.centerY, this.path, this.centerX + accentX * 0.21f);
        PathSegments.addNarrowArc(accentX, 0.185f, this.centerY, this.path, this.centerX + accentX * 0.21f);
        this.path.quadTo(this.centerX + accentX * 0.2f, this.centerY - accentX * 0.155f, this.centerX + accentX * 0.25f, this.centerY - accentX * 0.16f);
        PathSegments.addNarrowArc(accentX, 0.16f, this.centerY, this.path, this.centerX + accentX * 0.44f);
        PathHelper.addHookArc(accentX, 0.305f, this.centerY, this.path, this.centerX + accentX * 0.34f);
        canvas.drawPath(this.path, this.paint);
    }


}
