/*
 * Draws a ghost-style icon in layers on a Canvas, through hooks that the ShapeView base class
 * calls. drawForeground fills a rounded square in accentHex and then traces a wavy outline around
 * its center in accentColor. drawHighlight and drawOverlay build a second body outline from
 * insetBounds, then add two elliptical eyes and a curved mouth. Every step shares the inherited
 * path, paint, insetBounds, insetBounds2, baseSize and center fields, so each one resets or
 * appends to the same Path, and centerX and centerY must be set before drawEye or drawMouth reads
 * them.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import paths.PathSteps;
import ui.icon.ShapeView;

/**
 * Declares no fields of its own; all geometry is read from and written to fields inherited from
 * ShapeView.
 */
public final class GhostIcon extends ShapeView {

    public GhostIcon(Context context, ThemeCatalogBase iconCatalog) {
        super(context, iconCatalog);
    }

    /**
     * Passes the fixed pair 28 and 90 to the inherited setColorAndAngle; the canvas argument is
     * not used.
     */
    @Override public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(28, 90);
    }

    @Override
    public final void onDraw(Canvas cs) {
        // The base onDraw runs before drawIcon, so anything it paints ends up beneath the icon.
        super.onDraw(cs);
        drawIcon(cs);
    }

    @Override
    public final void drawHighlight(Canvas cs) {
        // drawEye and drawMouth read centerX and centerY, so both must be refreshed here first.
        centerX = insetBounds.centerX();
        centerY = insetBounds.centerY();
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        paint.setStyle(Paint.Style.FILL);
        // Only builds the body outline into path without drawing it; the eyes and mouth are
        // appended to the same path and drawn together at the end.
        getSnapChat();
        paint.setStyle(Paint.Style.FILL);
        // With EVEN_ODD, a point inside an odd number of contours is filled, so the eye ellipses
        // and mouth band inside the body come out as holes.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawEye();
        // drawMouth closes and draws the whole accumulated path, so body, eyes and mouth are
        // painted in one call.
        drawMouth(cs);
    }

    @Override
    public final void drawForeground(Canvas cs) {
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);

        centerX2 = insetBounds.centerX();
        alphaScale = insetBounds.centerY();
        // All outline points are centerX2 or alphaScale plus a multiple of accentX, so the shape
        // scales with baseSize; with baseSize 200, accentX is 100 and the corner radius below is
        // 40.
        accentX = baseSize * 0.5f;
        cs.drawRoundRect(insetBounds.left, insetBounds.top, insetBounds.right,
                insetBounds.bottom, baseSize * 0.2f, baseSize * 0.2f, paint);

        // The square uses accentHex and the outline drawn on top of it uses accentColor.
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentColor, paint);
        // Clears whatever an earlier layer left in the shared path.
        path.reset();
        // The outline runs down the left side, across the bottom (lowest control point at
        // alphaScale plus 0.65 accentX), up the right side and over the crown back to the start.
        PathSteps.moveToAbove(accentX, 0.35f, alphaScale, path, centerX2 - accentX * 0.375f);
        PathSteps.lineToAbove(accentX, 0.125f, alphaScale, path, centerX2 - accentX * 0.375f);
        path.quadTo(centerX2 - accentX * 0.455f, alphaScale - accentX * 0.165f, centerX2 - accentX * 0.525f, alphaScale - accentX * 0.125f);
        path.quadTo(centerX2 - accentX * 0.585f, alphaScale - accentX * 0.045f, centerX2 - accentX * 0.45f, alphaScale);
        path.quadTo(centerX2 - accentX * 0.35f, alphaScale + accentX * 0.05f, centerX2 - accentX * 0.425f, alphaScale + accentX * 0.15f);
        path.quadTo(centerX2 - accentX * 0.55f, alphaScale + accentX * 0.305f, centerX2 - accentX * 0.625f, alphaScale + accentX * 0.305f);
        path.quadTo(centerX2 - accentX * 0.725f, alphaScale + accentX * 0.35f, centerX2 - accentX * 0.625f, alphaScale + accentX * 0.405f);
        PathSteps.lineToBelow(accentX, 0.425f, alphaScale, path, centerX2 - accentX * 0.55f);
        path.quadTo(centerX2 - accentX * 0.475f, alphaScale + accentX * 0.425f, centerX2 - accentX * 0.49f, alphaScale + accentX * 0.5f);
        path.quadTo(centerX2 - accentX * 0.475f, alphaScale + accentX * 0.55f, centerX2 - accentX * 0.4f, alphaScale + accentX * 0.51f);
        PathSteps.lineToBelow(accentX, 0.51f, alphaScale, path, centerX2 - accentX * 0.275f);
        path.quadTo(centerX2 - accentX * 0.175f, alphaScale + accentX * 0.605f, centerX2 - accentX * 0.1f, alphaScale + accentX * 0.625f);
        path.quadTo(centerX2, alphaScale + accentX * 0.65f, centerX2 + accentX * 0.1f, alphaScale + accentX * 0.625f);
        path.quadTo(centerX2 + accentX * 0.15f, alphaScale + accentX * 0.605f, centerX2 + accentX * 0.225f, alphaScale + accentX * 0.54f);
        path.quadTo(centerX2 + accentX * 0.305f, alphaScale + accentX * 0.5f, centerX2 + accentX * 0.4f, alphaScale + accentX * 0.51f);
        path.quadTo(centerX2 + accentX * 0.475f, alphaScale + accentX * 0.55f, centerX2 + accentX * 0.49f, alphaScale + accentX * 0.5f);
        path.quadTo(centerX2 + accentX * 0.475f, alphaScale + accentX * 0.425f, centerX2 + accentX * 0.55f, alphaScale + accentX * 0.425f);
        PathSteps.lineToBelow(accentX, 0.405f, alphaScale, path, centerX2 + accentX * 0.625f);
        path.quadTo(centerX2 + accentX * 0.725f, alphaScale + accentX * 0.35f, centerX2 + accentX * 0.625f, alphaScale + accentX * 0.305f);
        path.quadTo(centerX2 + accentX * 0.55f, alphaScale + accentX * 0.305f, centerX2 + accentX * 0.425f, alphaScale + accentX * 0.15f);
        path.quadTo(centerX2 + accentX * 0.35f, alphaScale + accentX * 0.05f, centerX2 + accentX * 0.45f, alphaScale);
        path.quadTo(centerX2 + accentX * 0.65f, alphaScale - accentX * 0.165f, centerX2 + accentX * 0.375f, alphaScale - accentX * 0.125f);
        PathSteps.lineToAbove(accentX, 0.35f, alphaScale, path, centerX2 + accentX * 0.375f);
        // The crown lands at alphaScale minus 0.65 accentX; with a center at y 100 and accentX
        // 100, that is y 35.
        path.quadTo(centerX2 + accentX * 0.325f, alphaScale - accentX * 0.625f, centerX2, alphaScale - accentX * 0.65f);
        path.quadTo(centerX2 - accentX * 0.305f, alphaScale - accentX * 0.625f, centerX2 - accentX * 0.375f, alphaScale - accentX * 0.35f);
        PathHelper.drawPath(cs, path, paint, true);
    }

    @Override
    public final void drawOverlay(Canvas cs) {
        centerX = insetBounds.centerX();
        centerY = insetBounds.centerY();
        // Both gradients are horizontal and run in opposite directions: the primary goes from 0.25
        // baseSize left of center to 0.35 right, and the secondary goes from 0.35 right to 0.6
        // left.
        initPrimaryGradient(centerX - baseSize * 0.25f, centerY, centerX + baseSize * 0.35f, centerY, 0F, 1F);
        initSecondaryGradient(centerX + baseSize * 0.35f, centerY, centerX - baseSize * 0.6f, centerY, 0F, 1F);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);

        getSnapChat();
        // The body is drawn first so the eyes and mouth land on top of it.
        cs.drawPath(path, paint);

        paint.setShader(secondaryGradient);
        // Without this reset, the body outline would be redrawn under the eye shader.
        path.reset();
        drawEye();
        cs.drawPath(path, paint);

        // The path is not reset here, so drawMouth appends to the eye ellipses and repaints them
        // together with the mouth under this shader.
        paint.setShader(gradient);
        drawMouth(cs);
        // reset clears the shader and every other paint setting, so anti-aliasing has to be turned
        // back on afterward.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Builds the body outline from offsets to insetBounds edges scaled by baseSize. A few control
     * points sit outside the bounds (left minus 0.05, right plus 0.045, bottom plus 0.03), so the
     * curve can bulge slightly past insetBounds.
     */
    private void getSnapChat() {
        path.reset();
        // addArc starts a new contour at -5 degrees and sweeps 167 degrees counterclockwise across
        // the top of an oval inset 0.245 baseSize on each side.
        path.addArc(insetBounds.left + baseSize * 0.245f,
                insetBounds.top + baseSize * 0.03f, insetBounds.right - baseSize * 0.245f,
                insetBounds.top + baseSize * 0.4f, -5f, -167f);
        path.quadTo(insetBounds.left + baseSize * 0.22f,
                insetBounds.top + baseSize * 0.28f, insetBounds.left + baseSize * 0.231f,
                insetBounds.top + baseSize * 0.4f);
        path.quadTo(insetBounds.left + baseSize * 0.23f,
                insetBounds.top + baseSize * 0.45f, insetBounds.left + baseSize * 0.155f,
                insetBounds.top + baseSize * 0.412f);
        // With forceMoveTo false, arcTo joins the current point to the arc start with a line
        // instead of opening a new contour; the matching arc on the right does the same.
        path.arcTo(insetBounds.left + baseSize * 0.102f,
                insetBounds.top + baseSize * 0.41f, insetBounds.left + baseSize * 0.17f,
                insetBounds.top + baseSize * 0.469f, 290f, -170f, false);
        path.quadTo(insetBounds.left + baseSize * 0.295f,
                insetBounds.top + baseSize * 0.51f, insetBounds.left + baseSize * 0.186f,
                insetBounds.bottom - baseSize * 0.37f);
        path.quadTo(insetBounds.left + baseSize * 0.14f,
                insetBounds.bottom - baseSize * 0.3f, insetBounds.left + baseSize * 0.03f,
                insetBounds.bottom - baseSize * 0.26f);
        path.quadTo(insetBounds.left - baseSize * 0.05f,
                insetBounds.bottom - baseSize * 0.234f, insetBounds.left + baseSize * 0.08f,
                insetBounds.bottom - baseSize * 0.188f);
        path.quadTo(insetBounds.left + baseSize * 0.14f,
                insetBounds.bottom - baseSize * 0.183f, insetBounds.left + baseSize * 0.14f,
                insetBounds.bottom - baseSize * 0.150f);
        path.quadTo(insetBounds.left + baseSize * 0.15f,
                insetBounds.bottom - baseSize * 0.110f, insetBounds.left + baseSize * 0.2f,
                insetBounds.bottom - baseSize * 0.125f);
        path.quadTo(insetBounds.left + baseSize * 0.30f,
                insetBounds.bottom - baseSize * 0.133f, insetBounds.left + baseSize * 0.350f,
                insetBounds.bottom - baseSize * 0.093f);
        path.quadTo(insetBounds.right - baseSize * 0.510f,
                insetBounds.bottom + baseSize * 0.030f, insetBounds.right - baseSize * 0.35f,
                insetBounds.bottom - baseSize * 0.09f);
        path.quadTo(insetBounds.right - baseSize * 0.290f,
                insetBounds.bottom - baseSize * 0.14f, insetBounds.right - baseSize * 0.2f,
                insetBounds.bottom - baseSize * 0.125f);
        path.quadTo(insetBounds.right - baseSize * 0.152f,
                insetBounds.bottom - baseSize * 0.120f, insetBounds.right - baseSize * 0.14f,
                insetBounds.bottom - baseSize * 0.150f);
        path.quadTo(insetBounds.right - baseSize * 0.140f,
                insetBounds.bottom - baseSize * 0.190f, insetBounds.right - baseSize * 0.03f,
                insetBounds.bottom - baseSize * 0.213f);
        path.quadTo(insetBounds.right + baseSize * 0.045f,
                insetBounds.bottom - baseSize * 0.243f, insetBounds.right - baseSize * 0.07f,
                insetBounds.bottom - baseSize * 0.267f);
        path.quadTo(insetBounds.right - baseSize * 0.112f,
                insetBounds.bottom - baseSize * 0.280f, insetBounds.right - baseSize * 0.207f,
                insetBounds.bottom - baseSize * 0.400f);
        path.quadTo(insetBounds.right - baseSize * 0.262f,
                insetBounds.bottom - baseSize * 0.480f, insetBounds.right - baseSize * 0.17f,
                insetBounds.bottom - baseSize * 0.515f);
        path.arcTo(insetBounds.right - baseSize * 0.160f,
                insetBounds.top + baseSize * 0.418f, insetBounds.right - baseSize * 0.105f,
                insetBounds.bottom - baseSize * 0.533f, 75f, -170f, false);
        path.quadTo(insetBounds.right - baseSize * 0.17f,
                insetBounds.top + baseSize * 0.415f, insetBounds.right - baseSize * 0.2f,
                insetBounds.top + baseSize * 0.425f);
        path.quadTo(insetBounds.right - baseSize * 0.245f,
                insetBounds.top + baseSize * 0.43f, insetBounds.right - baseSize * 0.233f,
                insetBounds.top + baseSize * 0.37f);
        path.quadTo(insetBounds.right - baseSize * 0.224f,
                insetBounds.top + baseSize * 0.280f, insetBounds.right - baseSize * 0.245f,
                insetBounds.top + baseSize * 0.2f);
        // close joins the last curve back to the start of the top arc.
        path.close();
    }

    /**
     * Appends two ellipses without resetting path, so callers must reset first or want them added
     * to existing contours. It also overwrites the shared accentX. With baseSize 200, accentX is
     * 10, so each eye is 16.25 wide and 22.5 tall, centered 48.4 above center and 22 left or 20.6
     * right of it.
     */
    public final void drawEye() {
        accentX = baseSize * 0.05f;
        insetBounds2.set(centerX - baseSize * 0.11f - accentX * 0.81f,
                centerY - baseSize * 0.242f - accentX * 1.125f,
                centerX - baseSize * 0.11f + accentX * 0.815f,
                centerY - baseSize * 0.242f + accentX * 1.125f);
        // A 360-degree addArc adds each ellipse as its own closed contour.
        path.addArc(insetBounds2, 0, 360);

        insetBounds2.set(centerX + baseSize * 0.103f - accentX * 0.81f,
                centerY - baseSize * 0.242f - accentX * 1.125f,
                centerX + baseSize * 0.103f + accentX * 0.815f,
                centerY - baseSize * 0.242f + accentX * 1.125f);
        path.addArc(insetBounds2, 0, 360);
    }

    /**
     * Builds a crescent from two arcs around a point 0.242 baseSize above center, with radii 0.15
     * and 0.173 baseSize (30 and 34.6 at baseSize 200). The inner arc sweeps 46 to 138 degrees,
     * and the outer arc returns from 135 to 46 degrees.
     */
    public final void drawMouth(Canvas cs) {
        accentX = baseSize * 0.150f;
        insetBounds2.set(centerX - accentX, centerY - baseSize * 0.242f - accentX,
                centerX + accentX, centerY - baseSize * 0.242f + accentX);
        path.addArc(insetBounds2, 46F, 92F);
        path.quadTo(centerX - accentX * 0.9f,
                centerY - baseSize * 0.242f + accentX * 0.650f, centerX - accentX * 0.85f,
                centerY - baseSize * 0.242f + accentX * 0.800f);
        // accentX is reassigned only after the quadTo above, which still needs the inner radius,
        // so these two steps must stay in this order.
        accentX = baseSize * 0.173f;
        insetBounds2.set(centerX - accentX, centerY - baseSize * 0.242f - accentX,
                centerX + accentX, centerY - baseSize * 0.242f + accentX);
        // The three-argument arcTo connects to the arc start with a line, keeping both arcs in one
        // contour.
        path.arcTo(insetBounds2, 135F, -89F);
        path.quadTo(centerX + accentX * 0.730f,
                centerY - baseSize * 0.242f + accentX * 0.600f, centerX + accentX * 0.620f,
                centerY - baseSize * 0.242f + accentX * 0.620f);
        path.close();
        // Draws the entire accumulated path with the current paint, so callers must set color or
        // shader beforehand.
        cs.drawPath(path, paint);
    }

}
