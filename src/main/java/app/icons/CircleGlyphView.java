/*
 * Draws a glyph from a rounded body with two cut-outs, a pair of open rings, and a foreground of
 * circles, a rounded rectangle and a side tab. Sizes are fractions of baseSize or of a bounds'
 * half-width, placed around the center of insetBounds. drawOverlay and drawHighlight both build a
 * square of half-side 0.57·baseSize for drawCurvedBody and then call drawRingPair. Fields such as
 * centerX2, alphaScale, accentX, gradientEnd, contentWidth and cornerOffset act as shared scratch
 * values, so each method must set them before it reads them. Paint style and path fill type also
 * carry from one call into the next.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import geometry.PathSteps;
import ui.icon.ShapeView;

public final class CircleGlyphView extends ShapeView {
    public CircleGlyphView(Context context, ThemeCatalogBase model) { super(context, model); }

    @Override
    public final void onDraw(Canvas canvas) {
        // Base drawing runs first, so drawIcon paints over it.
        super.onDraw(canvas); drawIcon(canvas); }

    // Strokes the rounded body outline, then fills two inner cut-outs with the even-odd rule.
    public final void drawCurvedBody(Canvas c, RectF r) {
        // w is half of r's width. For the 0.57·baseSize square, with baseSize 100, w is 57 and the
        // body's left edge sits at centerX2-46.17. The stroke uses whatever paint style the caller
        // set.
        centerX2 = r.centerX(); alphaScale = r.centerY(); accentX = r.width() * 0.5f; float w = accentX; path.reset();
        PathSteps.moveBelow(w, 0.150f, alphaScale, path, centerX2 - w * 0.810f);
        PathSteps.lineBelow(w, 0.665f, alphaScale, path, centerX2 - w * 0.810f);
        path.quadTo(centerX2 - w * 0.775f, alphaScale + w * 0.805f, centerX2 - w * 0.610f, alphaScale + w * 0.790f);
        PathSteps.lineBelow(w, 0.630f, alphaScale, path, centerX2 - w * 0.300f);
        path.quadTo(centerX2 - w * 0.225f, alphaScale + w * 0.850f, centerX2 + w * 0.010f, alphaScale + w * 0.850f);
        PathSteps.lineBelow(w, 0.850f, alphaScale, path, centerX2 + w * 0.475f);
        path.quadTo(centerX2 + w * 0.725f, alphaScale + w * 0.850f, centerX2 + w * 0.800f, alphaScale + w * 0.600f);
        PathSteps.lineBelow(w, 0.250f, alphaScale, path, centerX2 + w * 0.800f);
        path.quadTo(centerX2 + w * 0.775f, alphaScale - w * 0.030f, centerX2 + w * 0.475f, alphaScale - w * 0.050f);
        PathSteps.lineAbove(w, 0.050f, alphaScale, path, centerX2 + w * 0.010f);
        path.quadTo(centerX2 - w * 0.225f, alphaScale - w * 0.030f, centerX2 - w * 0.300f, alphaScale + w * 0.175f);
        PathSteps.lineBelow(w, 0.020f, alphaScale, path, centerX2 - w * 0.610f);
        path.quadTo(centerX2 - w * 0.775f, alphaScale - w * 0.010f, centerX2 - w * 0.810f, alphaScale + w * 0.150f);
        c.drawPath(path, paint);
        // The path is not reset, so both cut-outs are added to the body outline, and the fill
        // leaves them as even-odd holes. The paint stays in FILL after this method returns.
        paint.setStyle(Paint.Style.FILL); path.setFillType(Path.FillType.EVEN_ODD);
        PathSteps.moveBelow(w, 0.350f, alphaScale, path, centerX2 - w * 0.310f);
        PathSteps.lineBelow(w, 0.450f, alphaScale, path, centerX2 - w * 0.310f);
        PathSteps.lineBelow(w, 0.585f, alphaScale, path, centerX2 - w * 0.575f);
        path.quadTo(centerX2 - w * 0.625f, alphaScale + w * 0.605f, centerX2 - w * 0.645f, alphaScale + w * 0.550f);
        PathSteps.lineBelow(w, 0.260f, alphaScale, path, centerX2 - w * 0.645f);
        path.quadTo(centerX2 - w * 0.625f, alphaScale + w * 0.205f, centerX2 - w * 0.575f, alphaScale + w * 0.225f);
        path.close();
        PathSteps.moveBelow(w, 0.250f, alphaScale, path, centerX2 - w * 0.150f);
        PathSteps.lineBelow(w, 0.550f, alphaScale, path, centerX2 - w * 0.150f);
        path.quadTo(centerX2 - w * 0.105f, alphaScale + w * 0.700f, centerX2 + w * 0.050f, alphaScale + w * 0.685f);
        PathSteps.lineBelow(w, 0.685f, alphaScale, path, centerX2 + w * 0.500f);
        path.quadTo(centerX2 + w * 0.615f, alphaScale + w * 0.675f, centerX2 + w * 0.640f, alphaScale + w * 0.550f);
        PathSteps.lineBelow(w, 0.250f, alphaScale, path, centerX2 + w * 0.640f);
        path.quadTo(centerX2 + w * 0.610f, alphaScale + w * 0.125f, centerX2 + w * 0.500f, alphaScale + w * 0.115f);
        PathSteps.lineBelow(w, 0.115f, alphaScale, path, centerX2 - w * 0.010f);
        path.quadTo(centerX2 - w * 0.125f, alphaScale + w * 0.130f, centerX2 - w * 0.150f, alphaScale + w * 0.250f);
        path.close();
        c.drawPath(path, paint);
    }
    // Two overlapping ring outlines, then their inner discs filled with the even-odd rule.
    public final void drawRingPair(Canvas c) {
        // These fields are reset from insetBounds because drawCurvedBody left them holding its own
        // rectangle's center and half-width. STROKE is needed because drawCurvedBody leaves the
        // paint in FILL.
        RectF r = insetBounds; centerX2 = r.centerX(); alphaScale = r.centerY(); accentX = baseSize * 0.5f; paint.setStyle(Paint.Style.STROKE);
        gradientEnd = PathHelper.leftOf(r, 10.5f, 100f, centerX2); contentWidth = PathSteps.percentAbove(r, 27.9f, 100f, alphaScale); cornerOffset = accentX * 0.44f; path.reset();
        // gradientEnd and contentWidth serve as the ring center here. The radius is 0.22·baseSize,
        // and a 290° sweep from 40° leaves a 70° gap.
        path.arcTo(gradientEnd - cornerOffset, contentWidth - cornerOffset, gradientEnd + cornerOffset, contentWidth + cornerOffset, 40f, 290f, false);
        gradientEnd = PathHelper.rightOf(r, 21.5f, 100f, centerX2); contentWidth = PathSteps.percentAbove(r, 25f, 100f, alphaScale); cornerOffset = accentX * 0.38f;
        // The second ring has radius 0.19·baseSize, and a 273° sweep from 230° leaves an 87° gap.
        // Passing false to arcTo joins it to the first ring with a line.
        path.arcTo(gradientEnd - cornerOffset, contentWidth - cornerOffset, gradientEnd + cornerOffset, contentWidth + cornerOffset, 230f, 273f, false);
        path.close(); c.drawPath(path, paint);
        // The path still holds the closed ring outline, so where the circles of radius 0.13 and
        // 0.10·baseSize fall inside it they are cut out by even-odd.
        paint.setStyle(Paint.Style.FILL); path.setFillType(Path.FillType.EVEN_ODD);
        gradientEnd = PathHelper.leftOf(r, 10.5f, 100f, centerX2); contentWidth = PathSteps.percentAbove(r, 27.9f, 100f, alphaScale); cornerOffset = accentX * 0.26f;
        path.addCircle(gradientEnd, contentWidth, cornerOffset, Path.Direction.CW);
        gradientEnd = PathHelper.rightOf(r, 21.5f, 100f, centerX2); contentWidth = PathSteps.percentAbove(r, 25f, 100f, alphaScale); cornerOffset = accentX * 0.20f;
        path.addCircle(gradientEnd, contentWidth, cornerOffset, Path.Direction.CW);
        c.drawPath(path, paint);
    }

    @Override public final void drawOverlay(Canvas c) {
        RectF r = insetBounds; centerX2 = r.centerX(); alphaScale = r.centerY(); accentX = baseSize * 0.5f;
        // Both gradient points share y, so the gradient varies only along x. With baseSize 100 it
        // spans centerX2-50 to centerX2+33.75.
        initPrimaryGradient(centerX2 - accentX, alphaScale, centerX2 + accentX * 0.675f, alphaScale, 0.25f, 1f);
        // The return value from colorCenterX becomes the x center of the body square.
        edgeWidth = PathSteps.colorCenterX(com.google.android.gms.internal.ads.DrawSteps.setStyleAndStartColor(paint, Paint.Style.STROKE, "#"), accentHex, paint, r);
        cornerScale = r.centerY(); cornerOffset = baseSize * 0.57f; innerBounds.set(edgeWidth - cornerOffset, cornerScale - cornerOffset, edgeWidth + cornerOffset, cornerScale + cornerOffset);
        // The shader is set only after the body, so only the rings get the gradient. paint.reset
        // then removes it and also clears anti-aliasing, which is turned back on.
        drawCurvedBody(c, innerBounds); paint.setShader(gradient); drawRingPair(c); paint.reset(); paint.setAntiAlias(true);
    }

    @Override public final void drawForeground(Canvas c) {
        // accentX is reused as a circle radius: 0.205·baseSize here and 0.1525·baseSize next.
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentColor, paint); accentX = baseSize * 0.205f;
        c.drawCircle(insetBounds.centerX() - baseSize * 0.0875f, insetBounds.centerY() - baseSize * 0.2700f, accentX, paint);
        accentX = baseSize * 0.1525f; c.drawCircle(insetBounds.centerX() + baseSize * 0.2675f, insetBounds.centerY() - baseSize * 0.2175f, accentX, paint);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint); insetBounds2.set(
                insetBounds.centerX() - baseSize * 0.160f, insetBounds.centerY() + baseSize * 0.035f,
                insetBounds.centerX() + baseSize * 0.4475f,
                insetBounds.centerY() + baseSize * 0.475f);
        // The corner radius is 13% of the width. With baseSize 100 the rectangle is 60.75 wide,
        // which gives corners of about 7.9.
        c.drawRoundRect(insetBounds2, insetBounds2.width() * 0.130f, insetBounds2.width() * 0.130f, paint);
        path.reset();
        // The tab starts at the rectangle's left x, cx-0.16·baseSize, and bulges out to
        // cx-0.47·baseSize. It is left open and drawn with the current paint.
        PathSteps.moveBelow(baseSize, 0.2050f, insetBounds.centerY(), path, insetBounds.centerX() - baseSize * 0.160f);
        PathSteps.lineBelow(baseSize, 0.0725f, insetBounds.centerY(), path, insetBounds.centerX() - baseSize * 0.4200f);
        path.quadTo(insetBounds.centerX() - baseSize * 0.470f, insetBounds.centerY() + baseSize * 0.045f, insetBounds.centerX() - baseSize * 0.470f, insetBounds.centerY() + baseSize * 0.105f);
        PathSteps.lineBelow(baseSize, 0.4000f, insetBounds.centerY(), path, insetBounds.centerX() - baseSize * 0.470f);
        path.quadTo(insetBounds.centerX() - baseSize * 0.470f, insetBounds.centerY() + baseSize * 0.4575f, insetBounds.centerX() - baseSize * 0.4200f, insetBounds.centerY() + baseSize * 0.4300f);
        PathSteps.lineBelow(baseSize, 0.3025f, insetBounds.centerY(), path, insetBounds.centerX() - baseSize * 0.160f);
        c.drawPath(path, paint);
    }

    @Override public final void drawHighlight(Canvas c) {
        // drawCurvedBody strokes with the current style, so STROKE must be set first. drawRingPair
        // sets STROKE again itself.
        paint.setStyle(Paint.Style.STROKE); RectF r = insetBounds;
        edgeWidth = r.centerX(); cornerScale = r.centerY(); cornerOffset = baseSize * 0.57f; innerBounds.set(edgeWidth - cornerOffset, cornerScale - cornerOffset, edgeWidth + cornerOffset, cornerScale + cornerOffset);
        drawCurvedBody(c, innerBounds); drawRingPair(c);
    }
    @Override public void setColorForIP13(Canvas c) {
        // The canvas argument is unused.
        setColorAndAngle(37, 45); }
}
