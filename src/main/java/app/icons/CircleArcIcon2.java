/*
 * Draws one icon shape in three layers. drawOutline builds the shape from quadratic and straight
 * segments around a given centre. drawOverlay fills that shape with a vertical gradient, then adds
 * a hairline inset copy and a small dot. drawForeground adds an offset copy, the dot and a
 * two-part ring of arcs, and drawHighlight repeats the hairline-plus-dot pass. All passes share
 * ShapeView's single Paint, single Path and the insetBounds and innerBounds rectangles.
 * drawOutline overwrites baseSize with the width of the rectangle it receives, so every size
 * computed after a drawOutline call uses the new width.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.ThemeCatalogBase;
import geometry.PathSteps;
import ui.icon.ShapeView;

public final class CircleArcIcon2 extends ShapeView {

    @Override
    public void setColorForIP13(Canvas c) {
        // Passes the fixed pair 35 and 90 to setColorAndAngle; the matching hook in SkypeIcon
        // passes 8 and 90.
        setColorAndAngle(35, 90);
    }

    @Override
    public final void onDraw(Canvas c) {
        // The base drawing runs before drawIcon, so whatever drawIcon paints lands over what
        // super.onDraw painted.
        super.onDraw(c);
        drawIcon(c);
    }

    @Override
    public final void drawOverlay(Canvas c) {
        RectF b = this.insetBounds;
        // The gradient runs vertically from 0.15·baseSize above the centre to 0.3·baseSize below
        // it, using the baseSize held on entry, because the drawOutline call below replaces it
        // with the width of insetBounds.
        initPrimaryGradient(b.centerX(), b.centerY() - 0.15f * this.baseSize, b.centerX(), b.centerY() + 0.3f * this.baseSize, 0.0F, 1.0F);
        Paint p = this.paint;
        p.setShader(gradient);
        drawOutline(c, b, b.centerX(), b.centerY());
        // Paint.reset clears the gradient shader set above along with anti-aliasing, so the
        // hairline and dot are drawn without the gradient and anti-aliasing has to be switched
        // back on.
        p.reset();
        p.setAntiAlias(true);
        // Shrinks insetBounds by 0.04·baseSize on each side; at a width of 100 that is 4 per side,
        // leaving a width of 92, and the next drawOutline makes baseSize 92.
        this.innerBounds.set(b.left + 0.04f * this.baseSize, b.top + 0.04f * this.baseSize,b.right - 0.04f * this.baseSize, b.bottom - 0.04f * this.baseSize);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, p);
        p.setStyle(Paint.Style.STROKE);
        // A stroke width of 0 draws a one-pixel hairline whatever the canvas scale.
        p.setStrokeWidth(0);
        // The outer rectangle's centre is passed, so the smaller copy stays centred on the same
        // point as the filled shape.
        drawOutline(c, this.innerBounds, b.centerX(), b.centerY());
        p.setStyle(Paint.Style.FILL);
        Path p2 = this.path;
        // drawOutline leaves its path built, so the circle is appended to the inset outline; with
        // even-odd filling the dot is cut out where it falls inside the outline and filled
        // elsewhere.
        p2.setFillType(Path.FillType.EVEN_ODD);
        // Position and radius use the shrunk baseSize: at 92 the dot's centre sits 16.56 right of
        // and 34.96 above the centre, with radius 1.84.
        p2.addCircle(b.centerX() + 0.18f * this.baseSize, b.centerY() - 0.38f * this.baseSize,0.02f * this.baseSize, Path.Direction.CW);
        c.drawPath(p2, p);
    }

    @Override
    public final void drawForeground(Canvas c) {
        Paint p = this.paint;
        // The DrawSteps helpers put the shared paint into FILL style with the accentHex colour.
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(com.google.android.gms.internal.ads.DrawSteps.setStyleAndStartColor(p, Paint.Style.FILL, "#"), accentHex, p);
        RectF b = this.insetBounds;
        // The inset is uneven, two stroke widths on the left and bottom and three on the top and
        // right, so the copy is five stroke widths narrower; with width 100 and strokeWidth 4,
        // baseSize becomes 80 after the next call.
        this.innerBounds.set(b.left + 2.0f * this.strokeWidth, b.top + 3.0f * this.strokeWidth,b.right - 3.0f * this.strokeWidth, b.bottom - 2.0f * this.strokeWidth);
        RectF b2 = this.innerBounds;
        // The centre shift of 0.03 left and 0.015 down is computed from the baseSize held before
        // this call.
        drawOutline(c, b2, b.centerX() - 0.03f * this.baseSize, b.centerY() + 0.015f * this.baseSize);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentColor, p);
        Path p2 = this.path;
        // The reset is needed because drawOutline leaves the outline in the path; without it the
        // outline would be drawn again along with the dot.
        p2.reset();
        p2.addCircle(b.centerX() + 0.18f * this.baseSize, b.centerY() - 0.38f * this.baseSize,0.02f * this.baseSize, Path.Direction.CW);
        c.drawPath(p2, p);
        p.setStyle(Paint.Style.STROKE);
        b2 = this.innerBounds;
        // The oval sits half a stroke width inside insetBounds, so a stroke of strokeWidth centred
        // on it reaches the rectangle's edge but not past it.
        b2.set(b.left + 0.5f * this.strokeWidth, b.top + 0.5f * this.strokeWidth,
                b.right - 0.5f * this.strokeWidth, b.bottom - 0.5f * this.strokeWidth);
        // Angles run clockwise from three o'clock, so this accentColor arc covers 355° round to
        // 245° (355 + 250 − 360).
        c.drawArc(this.innerBounds, 355, 250, false, p);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, p);
        // This accentHex arc covers 265° to 335°, leaving a 20° gap on each side between it and
        // the first arc.
        c.drawArc(this.innerBounds, 270 - 5, 70, false, p);
    }

    @Override
    public final void drawHighlight(Canvas c) {
        Paint p = this.paint;
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(0);
        RectF b = this.insetBounds;
        // The hairline outline is drawn at full insetBounds size in whatever colour the paint
        // already holds.
        drawOutline(c, b, b.centerX(), b.centerY());
        p.setStyle(Paint.Style.FILL);
        Path p2 = this.path;
        // As in drawOverlay, the dot is appended to the outline still in the path, and even-odd
        // filling decides whether it shows as a hole.
        p2.setFillType(Path.FillType.EVEN_ODD);
        p2.addCircle(b.centerX() + 0.18f * this.baseSize, b.centerY() - 0.38f * this.baseSize,0.02f * this.baseSize, Path.Direction.CW);
        c.drawPath(p2, p);
    }

    public final void drawOutline(Canvas c, RectF b, float cX, float cY) {
        // Only the width of b sets the size and its height is never read; the centre comes from cX
        // and cY, so callers can draw a resized copy around another point. The width stays in
        // baseSize for callers to use afterwards.
        this.baseSize = b.width();
        Path p = this.path;
        // Clears any earlier contour; after drawing, the path is left built so callers can append
        // to it.
        p.reset();
        PathSteps.moveToBelow(this.baseSize, 0.49f, cY, p, cX - 0.05f * this.baseSize);
        PathSteps.lineToBelow(this.baseSize, 0.49f, cY, p, cX + 0.11f * this.baseSize);
        // Every point is cX or cY plus a fraction of baseSize; with baseSize 200 and centre
        // (100,100) this curve's control point is (109,184) and its end is (114,170).
        p.quadTo(cX + 0.045f * this.baseSize, cY + 0.42f * this.baseSize,cX + 0.07f * this.baseSize, cY + 0.35f * this.baseSize);
        PathSteps.lineToBelow(this.baseSize, 0.225f, cY, p, cX + 0.07f * this.baseSize);
        PathSteps.lineToBelow(this.baseSize, 0.3f, cY, p, cX - 0.01f * this.baseSize);
        p.quadTo(cX - 0.05f * this.baseSize, cY + 0.345f * this.baseSize,cX - 0.07f * this.baseSize, cY + 0.33f * this.baseSize);
        p.quadTo(cX - 0.14f * this.baseSize, cY + 0.3f * this.baseSize,cX - 0.13f * this.baseSize, cY + 0.25f * this.baseSize);
        p.quadTo(cX - 0.12f * this.baseSize, cY + 0.2f * this.baseSize,cX - 0.0475f * this.baseSize, cY + 0.155f * this.baseSize);
        p.quadTo(cX - 0.07f * this.baseSize, cY + 0.18f * this.baseSize,cX - 0.02f * this.baseSize, cY + 0.21f * this.baseSize);
        p.quadTo(cX - 0 * this.baseSize, cY + 0.22f * this.baseSize,cX + 0.0175f * this.baseSize, cY + 0.26f * this.baseSize);
        p.quadTo(cX + 0.045f * this.baseSize, cY + 0.22f * this.baseSize,cX + 0.045f * this.baseSize, cY + 0.19f * this.baseSize);
        PathSteps.lineToBelow(this.baseSize, 0.21f, cY, p, cX + 0.075f * this.baseSize);
        p.quadTo(cX + 0.09f * this.baseSize, cY + 0.21f * this.baseSize,cX + 0.08f * this.baseSize, cY + 0.185f * this.baseSize);
        PathSteps.lineToBelow(this.baseSize, 0.08f, cY, p, cX + 0.05f * this.baseSize);
        PathSteps.lineToAbove(this.baseSize, 0.3f, cY, p, cX + 0.48f * this.baseSize);
        p.quadTo(cX + 0.51f * this.baseSize, cY - 0.35f * this.baseSize,cX + 0.485f * this.baseSize, cY - 0.355f * this.baseSize);
        PathSteps.lineToAbove(this.baseSize, 0.35f, cY, p, cX + 0.36f * this.baseSize);
        p.quadTo(cX + 0.33f * this.baseSize, cY - 0.345f * this.baseSize,cX + 0.335f * this.baseSize, cY - 0.38f * this.baseSize);
        PathSteps.lineToAbove(this.baseSize, 0.46f, cY, p, cX + 0.335f * this.baseSize);
        p.quadTo(cX + 0.335f * this.baseSize, cY - 0.49f * this.baseSize,cX + 0.3f * this.baseSize, cY - 0.48f * this.baseSize);
        p.quadTo(cX + 0.22f * this.baseSize, cY - 0.465f * this.baseSize,cX + 0.1f * this.baseSize, cY - 0.45f * this.baseSize);
        p.quadTo(cX + 0 * this.baseSize, cY - 0.45f * this.baseSize,cX - 0.1f * this.baseSize, cY - 0.4f * this.baseSize);
        p.quadTo(cX - 0.19f * this.baseSize, cY - 0.35f * this.baseSize,cX - 0.23f * this.baseSize, cY - 0.29f * this.baseSize);
        p.quadTo(cX - 0.43f * this.baseSize, cY - 0.3f * this.baseSize,cX - 0.4975f * this.baseSize, cY - 0.18f * this.baseSize);
        PathSteps.lineToAbove(this.baseSize, 0.125f, cY, p, cX - 0.4975f * this.baseSize);
        p.quadTo(cX - 0.45f * this.baseSize, cY - 0.14f * this.baseSize,cX - 0.365f * this.baseSize, cY - 0.09f * this.baseSize);
        p.quadTo(cX - 0.49f * this.baseSize, cY + 0.15f * this.baseSize,cX - 0.365f * this.baseSize, cY + 0.31f * this.baseSize);
        p.quadTo(cX - 0.31f * this.baseSize, cY + 0.38f * this.baseSize,cX - 0.25f * this.baseSize, cY + 0.415f * this.baseSize);
        p.quadTo(cX - 0.24f * this.baseSize, cY + 0.44f * this.baseSize,cX - 0.22f * this.baseSize, cY + 0.49f * this.baseSize);
        PathSteps.lineToBelow(this.baseSize, 0.49f, cY, p, cX - 0.175f * this.baseSize);
        p.quadTo(cX - 0.17f * this.baseSize, cY + 0.465f * this.baseSize,cX - 0.1325f * this.baseSize, cY + 0.4475f * this.baseSize);
        p.quadTo(cX - 0.14f * this.baseSize, cY + 0.44f * this.baseSize,cX - 0.1325f * this.baseSize, cY + 0.435f * this.baseSize);
        p.quadTo(cX - 0.09f * this.baseSize, cY + 0.44f * this.baseSize,cX - 0.05f * this.baseSize, cY + 0.49f * this.baseSize);
        p.close();
        // Draws with the paint exactly as the caller set it up, since this method changes no paint
        // setting.
        c.drawPath(p, paint);
    }

    public CircleArcIcon2(Context c, ThemeCatalogBase catalog) {
        // Only forwards the context and catalog; all geometry is worked out at draw time from the
        // view's bounds.
        super(c, catalog);
    }
}
