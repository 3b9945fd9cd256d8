/*
 * Draws a glyph made of a closed outline with two nearly full circular loops, a solid dot inside
 * the upper loop and six small circles near the lower loop, in overlay, foreground and highlight
 * styles. Each style first sets centerX2, alphaScale and accentX from innerBounds and baseSize.
 * buildOutline resets the shared path; buildDot and drawDotRing append to it without resetting,
 * and drawDotRing also draws the whole path. Callers reset the path between parts to colour each
 * part separately, or keep every part in one even-odd path so overlaps become holes.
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
import geometry.PathSteps;
import ui.icon.ShapeView;

public final class CloverGlyph extends ShapeView {
    public CloverGlyph(Context context, ThemeCatalogBase themeCatalog) {
        super(context, themeCatalog);
        // Gives the inherited frameRect an empty rectangle; no method in this class reads it.
        frameRect = new RectF();
    }

    // Outer outline, in units of accentX around (centerX2, alphaScale).
    public final void buildOutline() {
        Path outlinePath = path;
        outlinePath.reset();
        PathSteps.moveToAbove(accentX, 0.01f, alphaScale, outlinePath, centerX2 - accentX * 0.305f);
        PathSteps.lineToAbove(accentX, 0.68f, alphaScale, outlinePath, centerX2 - accentX * 0.97f);
        PathSteps.lineToAbove(accentX, 0.72f, alphaScale, outlinePath, centerX2 - accentX * 0.75f);
        outlinePath.quadTo(
                centerX2 - accentX * 0.625f,
                alphaScale - accentX * 0.755f,
                centerX2 - accentX * 0.55f,
                alphaScale - accentX * 0.7f
        );
        PathSteps.lineToAbove(accentX, 0.225f, alphaScale, outlinePath, centerX2 - accentX * 0.085f);
        PathSteps.lineToAbove(accentX, 0.37f, alphaScale, outlinePath, centerX2 + accentX * 0.05f);
        // Upper loop centre and radius, kept in the shared fields that buildDot and drawDotRing
        // later overwrite.
        edgeWidth = centerX2 + accentX * 0.4425f;
        cornerScale = alphaScale - accentX * 0.53f;
        cornerOffset = accentX * 0.43f;
        // Radius 0.43·accentX centred (0.4425, −0.53)·accentX from the centre, sweeping 315°
        // clockwise from 160° to 115°, which leaves a 45° gap where the outline enters and leaves
        // the loop. Because forceMoveTo is false, a straight segment joins the current point to
        // the 160° start.
        outlinePath.arcTo(
                edgeWidth - cornerOffset,
                cornerScale - cornerOffset,
                edgeWidth + cornerOffset,
                cornerScale + cornerOffset,
                160f,
                315f,
                false
        );
        PathSteps.lineToAbove(accentX, 0.01f, alphaScale, outlinePath, centerX2 + accentX * 0.125f);
        PathSteps.lineToBelow(accentX, 0.1f, alphaScale, outlinePath, centerX2 + accentX * 0.25f);
        edgeWidth = centerX2 + accentX * 0.435f;
        cornerScale = alphaScale + accentX * 0.51f;
        cornerOffset = accentX * 0.44f;
        // Lower loop: radius 0.44·accentX centred (0.435, 0.51)·accentX, sweeping 320° clockwise
        // from 246° to 206°, a 40° gap. With accentX 100 the loop has radius 44 and its centre
        // lies 51 below alphaScale.
        outlinePath.arcTo(
                edgeWidth - cornerOffset,
                cornerScale - cornerOffset,
                edgeWidth + cornerOffset,
                cornerScale + cornerOffset,
                246f,
                320f,
                false
        );
        PathSteps.lineToBelow(accentX, 0.195f, alphaScale, outlinePath, centerX2 - accentX * 0.085f);
        PathSteps.lineToBelow(accentX, 0.65f, alphaScale, outlinePath, centerX2 - accentX * 0.525f);
        outlinePath.quadTo(
                centerX2 - accentX * 0.625f,
                alphaScale + accentX * 0.735f,
                centerX2 - accentX * 0.725f,
                alphaScale + accentX * 0.71f
        );
        PathHelper.lineToBelowAndClose(accentX, 0.65f, alphaScale, outlinePath, centerX2 - accentX * 0.97f);
    }

    // Six small circles, drawn together once the path is complete.
    public final void drawDotRing(Canvas canvas) {
        // Each circle is a moveTo to its rightmost point, which is where its arc starts at 0°, so
        // no connecting line is added; the 359° sweep leaves a one-degree gap that close() seals.
        edgeWidth = centerX2 + accentX * 0.43f;
        cornerScale = alphaScale + accentX * 0.5f;
        // The first circle has radius 0.055·accentX and sits almost on the lower loop's centre
        // (0.435, 0.51)·accentX.
        cornerOffset = accentX * 0.055f;
        path.moveTo(edgeWidth + cornerOffset, cornerScale);
        path.arcTo(edgeWidth - cornerOffset, cornerScale - cornerOffset, edgeWidth + cornerOffset, cornerScale + cornerOffset, 0f, 359f, false);
        path.close();

        edgeWidth = centerX2 + accentX * 0.645f;
        cornerScale = alphaScale + accentX * 0.535f;
        // This 0.1·accentX radius stays in cornerOffset for the remaining four circles, which only
        // move the centre; with accentX 100 each has radius 10.
        cornerOffset = accentX * 0.1f;
        path.moveTo(edgeWidth + cornerOffset, cornerScale);
        path.arcTo(edgeWidth - cornerOffset, cornerScale - cornerOffset, edgeWidth + cornerOffset, cornerScale + cornerOffset, 0f, 359f, false);
        path.close();

        edgeWidth = centerX2 + accentX * 0.455f;
        cornerScale = alphaScale + accentX * 0.715f;
        path.moveTo(edgeWidth + cornerOffset, cornerScale);
        path.arcTo(edgeWidth - cornerOffset, cornerScale - cornerOffset, edgeWidth + cornerOffset, cornerScale + cornerOffset, 0f, 359f, false);
        path.close();

        edgeWidth = centerX2 + accentX * 0.225f;
        cornerScale = alphaScale + accentX * 0.595f;
        path.moveTo(edgeWidth + cornerOffset, cornerScale);
        path.arcTo(edgeWidth - cornerOffset, cornerScale - cornerOffset, edgeWidth + cornerOffset, cornerScale + cornerOffset, 0f, 359f, false);
        path.close();

        edgeWidth = centerX2 + accentX * 0.27f;
        cornerScale = alphaScale + accentX * 0.35f;
        path.moveTo(edgeWidth + cornerOffset, cornerScale);
        path.arcTo(edgeWidth - cornerOffset, cornerScale - cornerOffset, edgeWidth + cornerOffset, cornerScale + cornerOffset, 0f, 359f, false);
        path.close();

        edgeWidth = centerX2 + accentX * 0.525f;
        cornerScale = alphaScale + accentX * 0.32f;
        path.moveTo(edgeWidth + cornerOffset, cornerScale);
        path.arcTo(edgeWidth - cornerOffset, cornerScale - cornerOffset, edgeWidth + cornerOffset, cornerScale + cornerOffset, 0f, 359f, false);
        path.close();
        // Draws everything in the path, including any outline or dot the caller left in it.
        canvas.drawPath(path, paint);
    }

    /**
     * Appends, without drawing or resetting, a circle of radius 0.2·accentX centred (0.4325,
     * −0.535)·accentX, close to the upper loop's centre (0.4425, −0.53), so it sits inside that
     * loop; with accentX 100 that is radius 20 inside a loop of radius 43.
     */
    public final void buildDot() {
        edgeWidth = centerX2 + accentX * 0.4325f;
        cornerScale = alphaScale - accentX * 0.535f;
        cornerOffset = accentX * 0.2f;
        path.moveTo(edgeWidth + cornerOffset, cornerScale);
        path.arcTo(edgeWidth - cornerOffset, cornerScale - cornerOffset, edgeWidth + cornerOffset, cornerScale + cornerOffset, 0f, 359f, false);
        path.close();
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF bounds = innerBounds;

        // Primary gradient runs vertically from the top of innerBounds to its centre, the band
        // where the dot lies.
        initPrimaryGradient(
                bounds.centerX(),
                bounds.top,
                bounds.centerX(),
                bounds.centerY(),
                0.35f,
                1f
        );
        // Secondary gradient runs right from the centre over 0.35·baseSize, 70 for baseSize 200,
        // across the circles right of centre.
        initSecondaryGradient(
                bounds.centerX(),
                bounds.centerY(),
                bounds.centerX() + baseSize * 0.35f,
                bounds.centerY(),
                0f,
                1f
        );

        centerX2 = bounds.centerX();
        alphaScale = bounds.centerY();
        accentX = baseSize * 0.5f;

        Paint paint = this.paint;

        paint.setColor(Color.parseColor("#" + accentHex));
        buildOutline();
        Path path = this.path;
        // The outline is drawn with plain accentHex before any shader is set.
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(baseSize / 250f);

        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        // The shader replaces the flat colour for what is drawn next, so the colour set above only
        // affects the dot's alpha.
        paint.setShader(gradient);
        // Each reset keeps the next part from redrawing earlier parts with the new shader.
        path.reset();
        buildDot();
        canvas.drawPath(path, paint);

        paint.setShader(secondaryGradient);

        path.reset();
        drawDotRing(canvas);
        PathHelper.drawPath(canvas, path, paint, true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        Paint paint = this.paint;

        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        RectF bounds = innerBounds;

        centerX2 = bounds.centerX();
        alphaScale = bounds.centerY();
        // 0.485 instead of 0.5 makes this style 3% smaller, accentX 97 for baseSize 200.
        accentX = baseSize * 0.485f;

        buildOutline();
        Path path = this.path;
        // The outline is drawn in accentHex; the returned builder gets accentColor appended and
        // parsed, so the dot and circles use accentColor.
        int color = Color.parseColor(PathHelper.drawAndBeginColor(canvas, path, paint, "#").append(accentColor).toString());

        paint.setColor(color);
        path.reset();
        buildDot();
        canvas.drawPath(path, paint);

        // The circles are filled rather than stroked.
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        drawDotRing(canvas);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        Paint paint = this.paint;

        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        RectF bounds = innerBounds;
        centerX2 = bounds.centerX();
        alphaScale = bounds.centerY();
        accentX = baseSize * 0.5f;

        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(baseSize / 250f);

        buildOutline();
        Path path = this.path;
        // Even-odd filling lets the dots cut holes into the outline.
        path.setFillType(Path.FillType.EVEN_ODD);

        // Outline, dot and all six circles accumulate in one path that drawDotRing draws once;
        // with even-odd filling, areas covered an even number of times stay empty.
        buildDot();
        drawDotRing(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(3, 45);
    }
}
