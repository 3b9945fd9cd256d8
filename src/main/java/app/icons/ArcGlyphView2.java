/*
 * Draws a glyph built from a stepped outline closed by a right-hand half-oval, with an inner
 * counter traced the same way. Every coordinate is a fraction of baseSize, measured from the
 * center of insetBounds. strokeLeftArc resets the shared path before drawing, but strokeRightArc
 * only appends to it and draws. drawOverlay and drawHighlight call them in that order with FILL
 * and EVEN_ODD set, so the counter becomes a hole in the outline. The shared paint, path and
 * innerBounds carry their settings from one call into the next.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import geometry.PathSteps;
import ui.icon.ShapeView;

public final class ArcGlyphView2 extends ShapeView {
    public ArcGlyphView2(Context context, ThemeCatalogBase model) { super(context, model); }

    // Outline of the glyph: stepped left edge closed by a half-circle arc on the right.
    public final void strokeLeftArc(Canvas c) {
        // A stroke width of 0 draws a one-pixel hairline at any canvas scale. The reset gives
        // strokeRightArc a fresh outline to append to.
        paint.setStrokeWidth(0f); paint.setStyle(Paint.Style.STROKE); path.reset();
        float cx = insetBounds.centerX(), cy = insetBounds.centerY(), b = baseSize;
        PathSteps.moveAbove(b, 0.495f, cy, path, cx - b * 0.2575f);
        PathSteps.lineBelow(b, 0.495f, cy, path, cx - b * 0.2575f);
        PathSteps.lineBelow(b, 0.495f, cy, path, cx - b * 0.2150f);
        PathSteps.lineAbove(b, 0.450f, cy, path, cx - b * 0.2150f);
        PathSteps.lineAbove(b, 0.450f, cy, path, cx - b * 0.1625f);
        PathSteps.lineBelow(b, 0.495f, cy, path, cx - b * 0.1625f);
        PathSteps.lineBelow(b, 0.495f, cy, path, cx - b * 0.1200f);
        PathSteps.lineBelow(b, 0.045f, cy, path, cx - b * 0.1200f);
        PathSteps.lineBelow(b, 0.045f, cy, path, cx + b * 0.0100f);
        innerBounds.set(cx - b * 0.2575f, cy - b * 0.4950f, cx + b * 0.2575f, cy + b * 0.0450f);
        // Angle 90 is the oval's bottom point, and the -180 sweep runs counterclockwise through
        // its rightmost point to the top, so only the right half is traced. With baseSize 100 that
        // runs from cy+4.5 up to cy-49.5 and reaches cx+25.75. arcTo first adds a line from the
        // current point to the arc's start.
        path.arcTo(innerBounds, 90, -180); path.close();
        c.drawPath(path, paint);
    }
    // Inner counter of the glyph; appended to the current path.
    public final void strokeRightArc(Canvas c) {
        float cx = insetBounds.centerX(), cy = insetBounds.centerY(), b = baseSize;
        PathSteps.moveBelow(b, 0.000f, cy, path, cx - b * 0.1200f);
        PathSteps.lineBelow(b, 0.000f, cy, path, cx + b * 0.0100f);
        // This oval sits inside the outer one: ±0.2125b against ±0.2575b across, and cy-0.45b..cy
        // against cy-0.495b..cy+0.045b down.
        innerBounds.set(cx - b * 0.2125f, cy - b * 0.4500f, cx + b * 0.2125f, cy + b * 0);
        path.arcTo(innerBounds, 90, -180);
        PathSteps.lineAbove(b, 0.450f, cy, path, cx - b * 0.1200f);
        PathSteps.lineBelow(b, 0.000f, cy, path, cx - b * 0.1200f);
        c.drawPath(path, paint);
    }
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas); drawIcon(canvas); }

    @Override public final void drawForeground(Canvas c) {
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint); path.reset();
        float cx = insetBounds.centerX(), cy = insetBounds.centerY(), b = baseSize;
        PathSteps.moveBelow(b, 0.4725f, cy, path, cx - b * 0.2350f);
        PathSteps.lineAbove(b, 0.4725f, cy, path, cx - b * 0.2350f);
        PathSteps.lineAbove(b, 0.4725f, cy, path, cx - b * 0.1400f);
        PathSteps.lineBelow(b, 0.4725f, cy, path, cx - b * 0.1400f);
        PathSteps.moveAbove(b, 0.4725f, cy, path, PathHelper.drawAndCenterX(c, path, paint, insetBounds) - b * 0.1400f);
        PathSteps.lineAbove(b, 0.4725f, cy, path, cx - b * 0.0400f);
        PathSteps.moveBelow(b, 0.0225f, cy, path, PathHelper.drawAndCenterX(c, path, paint, insetBounds) - b * 0.1400f);
        PathSteps.lineBelow(b, 0.0225f, cy, path, cx - b * 0.0400f);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(PathHelper.drawAndBeginColor(c, path, paint, "#"), accentColor, paint);
        innerBounds.set(cx - b * 0.2350f, cy - b * 0.4750f, cx + b * 0.2350f, cy + b * 0.0250f);
        // With useCenter false only the half-oval curve is drawn, with no lines back to the
        // center.
        c.drawArc(innerBounds, 90, -180, false, paint);
    }

    @Override public final void drawOverlay(Canvas c) {
        float cx = insetBounds.centerX(), cy = insetBounds.centerY(), bs = baseSize;
        initPrimaryGradient(cx - bs * 0.04f, cy, cx + bs * 0.16f, cy, 0f, 1f);
        // The reset is needed because strokeRightArc appends. paint.reset then clears the shader,
        // the style and anti-aliasing, and the next line turns anti-aliasing back on.
        paint.setShader(gradient); path.reset(); strokeRightArc(c); paint.reset();
        paint.setAntiAlias(true); paint.setColor(Color.parseColor("#" + accentHex)); strokeLeftArc(c);
        // The path still holds the outline from strokeLeftArc, so this fill covers outline plus
        // counter and leaves the counter as an even-odd hole.
        paint.setStyle(Paint.Style.FILL); path.setFillType(Path.FillType.EVEN_ODD); strokeRightArc(c);
    }
    @Override public final void drawHighlight(Canvas c) {
        strokeLeftArc(c); paint.setStyle(Paint.Style.FILL); path.setFillType(Path.FillType.EVEN_ODD);
        strokeRightArc(c);
    }
    @Override public void setColorForIP13(Canvas c) {
        setColorAndAngle(13, 45); }
}
