/*
 * Draws a layered arc icon for the inherited overlay, foreground and highlight hooks. Each hook
 * sets the layout fields centerX2, alphaScale and accentX from insetBounds and baseSize, then
 * calls drawLeftArc, drawRightArc, drawCurvedBands and drawStripes in that order with different
 * paint settings. Each shape method resets the shared path and draws with the shared paint, so it
 * uses whatever layout values and paint state were set last. The outer shapes are arcs and
 * quadratic curves on a circle and an offset oval, while drawStripes builds its marks through
 * PathHelper and ShapePathHelper calls.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import config.ShapePathHelper;
import app.config.ThemeCatalogBase;
import ui.icon.ShapeView;
import paths.PathHelper;

public final class ArcGlyph extends ShapeView {
    // Shapes are laid out around (centerX2, alphaScale) with accentX as the unit size.
    public final void drawLeftArc(Canvas canvas) {
        final Path path = this.path;
        path.reset();

        // Outer circle of radius 0.875 × accentX; with baseSize 200, accentX is 109, so the radius
        // is about 95.4 and the box is about 190.8 across.
        innerBounds.set(
            centerX2 - accentX * 0.875F,
            alphaScale - accentX * 0.875F,
            centerX2 + accentX * 0.875F,
            alphaScale + accentX * 0.875F
        );
        // Android measures arc angles in degrees clockwise from the positive x axis, so starting
        // at 40° and sweeping 193° ends at 233°, up and to the left of center; the quads below
        // continue from that point.
        path.addArc(innerBounds, 40, 193);

        // Three quadratic curves trace a wavy edge inward from the arc's end; drawRightArc repeats
        // them with the same coordinates, so both shapes share this edge.
        path.quadTo(
            centerX2 - accentX * 0.47F,
            alphaScale - accentX * 0.735F,
            centerX2 - accentX * 0.495F,
            alphaScale - accentX * 0.675F
        );

        path.quadTo(
            centerX2 - accentX * 0.68F,
            alphaScale - accentX * 0.295F,
            centerX2 - accentX * 0.43F,
            alphaScale - accentX * 0.435F
        );

        path.quadTo(
            centerX2 - accentX * 0.34F,
            alphaScale - accentX * 0.495F,
            centerX2 - accentX * 0.36F,
            alphaScale - accentX * 0.335F
        );

        // Offset oval with x from −0.435 to +0.875 × accentX (center 0.22 × accentX right of
        // centerX2) and half height 0.755 × accentX; innerBounds is reused, so the circle values
        // are overwritten here.
        innerBounds.set(
            centerX2 - accentX * 0.435F,
            alphaScale - accentX * 0.755F,
            centerX2 + accentX * 0.875F,
            alphaScale + accentX * 0.755F
        );
        // The negative sweep runs counterclockwise from 205° to 43°; forceMoveTo false joins it to
        // the last curve with a straight line, and close returns to the 40° start, leaving a
        // crescent between the circle and this oval.
        path.arcTo(innerBounds, 205, -162, false);
        path.close();

        canvas.drawPath(path, paint);
    }

    public final void drawRightArc(Canvas canvas) {
        final Path path = this.path;
        path.reset();

        innerBounds.set(
            centerX2 - accentX * 0.875F,
            alphaScale - accentX * 0.875F,
            centerX2 + accentX * 0.875F,
            alphaScale + accentX * 0.875F
        );
        // Sweeping −87° from 320° also ends at 233°, the same point drawLeftArc reaches with 40 +
        // 193, which is why the identical quads that follow connect in both methods.
        path.addArc(innerBounds, 320, -87);

        path.quadTo(
            centerX2 - accentX * 0.47F,
            alphaScale - accentX * 0.735F,
            centerX2 - accentX * 0.495F,
            alphaScale - accentX * 0.675F
        );

        path.quadTo(
            centerX2 - accentX * 0.68F,
            alphaScale - accentX * 0.295F,
            centerX2 - accentX * 0.43F,
            alphaScale - accentX * 0.435F
        );

        path.quadTo(
            centerX2 - accentX * 0.34F,
            alphaScale - accentX * 0.495F,
            centerX2 - accentX * 0.36F,
            alphaScale - accentX * 0.335F
        );

        innerBounds.set(
            centerX2 - accentX * 0.435F,
            alphaScale - accentX * 0.755F,
            centerX2 + accentX * 0.875F,
            alphaScale + accentX * 0.755F
        );
        // Here the oval arc runs clockwise from 205° to 315°, and close draws a line back to the
        // 320° start on the outer circle, so this shape covers the upper right part the left arc
        // leaves out.
        path.arcTo(innerBounds, 205, 110, false);
        path.close();

        canvas.drawPath(path, paint);
    }

    public final void drawCurvedBands(Canvas canvas) {
        final Path path = this.path;
        path.reset();

        // First band: along the offset oval from 205° through 365° (that is, 5°), then back along
        // a narrower centered oval (half width 0.435, half height 0.625 × accentX) from 6°
        // counterclockwise to 226°.
        innerBounds.set(
            centerX2 - accentX * 0.435F,
            alphaScale - accentX * 0.755F,
            centerX2 + accentX * 0.875F,
            alphaScale + accentX * 0.755F
        );
        path.addArc(innerBounds, 205, 160);

        innerBounds.set(
            centerX2 - accentX * 0.435F,
            alphaScale - accentX * 0.625F,
            centerX2 + accentX * 0.435F,
            alphaScale + accentX * 0.625F
        );
        path.arcTo(innerBounds, 6, -140, false);
        path.close();

        final Paint paint = this.paint;
        canvas.drawPath(path, paint);

        // Second band: the offset oval from 40° to 140°, then the inner oval from 130° back to
        // 50°, drawn with the same paint as the first band.
        path.reset();
        innerBounds.set(
            centerX2 - accentX * 0.435F,
            alphaScale - accentX * 0.755F,
            centerX2 + accentX * 0.875F,
            alphaScale + accentX * 0.755F
        );
        path.addArc(innerBounds, 40, 100);

        innerBounds.set(
            centerX2 - accentX * 0.435F,
            alphaScale - accentX * 0.625F,
            centerX2 + accentX * 0.435F,
            alphaScale + accentX * 0.625F
        );
        path.arcTo(innerBounds, 130, -80, false);
        path.close();

        canvas.drawPath(path, paint);
    }

    public final void drawStripes(Canvas canvas) {
        final Paint paint = this.paint;
        // This method sets the style itself rather than relying on callers; it switches the paint
        // to FILL before its last group and leaves it that way.
        paint.setStyle(Paint.Style.STROKE);

        final Path path = this.path;
        path.reset();

        // Each helper gets accentX, a fraction, alphaScale, the path and an absolute x; with
        // centerX2 96 and accentX 109 the x here is 96 + 106.3 ≈ 202.3.
        PathHelper.addDrop(
            accentX, 0.04F,
            alphaScale, path,
            centerX2 + accentX * 0.975F
        );

        PathHelper.addSweep(
            accentX, 0.04F,
            alphaScale, path,
            centerX2 + accentX * 0.15F
        );

        // Curve dropping from 0.04 to 0.375 × accentX below alphaScale while staying at x =
        // centerX2 − 0.1 × accentX.
        path.quadTo(
            centerX2 - accentX * 0.1F,
            alphaScale + accentX * 0.04F,
            centerX2 - accentX * 0.1F,
            alphaScale + accentX * 0.375F
        );
        PathHelper.addSweep(
            accentX, 0.52F,
            alphaScale, path,
            centerX2 - accentX * 0.1F
        );

        PathHelper.addSweep(
            accentX, 0.52F,
            alphaScale, path,
            centerX2 + accentX * 0.7F
        );

        path.quadTo(
            centerX2 + accentX * 0.975F,
            alphaScale + accentX * 0.52F,
            centerX2 + accentX * 0.975F,
            alphaScale + accentX * 0.1F
        );
        path.close();

        // The path is not reset between the stroked drawPath calls that follow, so each of those
        // calls draws every stroked group added so far.
        canvas.drawPath(path, paint);

        PathHelper.addDrop(
            accentX, 0.15F,
            alphaScale, path,
            centerX2 + accentX * 0.125F
        );

        PathHelper.addSweep(
            accentX, 0.4F,
            alphaScale, path,
            centerX2 + accentX * 0.125F
        );

        PathHelper.addSweep(
            accentX, 0.4F,
            alphaScale, path,
            centerX2 + accentX * 0.17F
        );

        PathHelper.addSweep(
            accentX, 0.275F,
            alphaScale, path,
            centerX2 + accentX * 0.17F
        );

        PathHelper.addSweep(
            accentX, 0.4F,
            alphaScale, path,
            centerX2 + accentX * 0.22F
        );

        PathHelper.addSweep(
            accentX, 0.4F,
            alphaScale, path,
            centerX2 + accentX * 0.27F
        );

        PathHelper.addSweep(
            accentX, 0.275F,
            alphaScale, path,
            centerX2 + accentX * 0.32F
        );

        PathHelper.addSweep(
            accentX, 0.4F,
            alphaScale, path,
            centerX2 + accentX * 0.32F
        );

        PathHelper.addSweep(
            accentX, 0.4F,
            alphaScale, path,
            centerX2 + accentX * 0.37F
        );

        PathHelper.addSweep(
            accentX, 0.15F,
            alphaScale, path,
            centerX2 + accentX * 0.37F
        );

        PathHelper.addSweep(
            accentX, 0.15F,
            alphaScale, path,
            centerX2 + accentX * 0.32F
        );

        PathHelper.addSweep(
            accentX, 0.34F,
            alphaScale, path,
            centerX2 + accentX * 0.24F
        );

        ShapePathHelper.addNotch(
            accentX, 0.15F,
            alphaScale, path,
            centerX2 + accentX * 0.17F
        );

        canvas.drawPath(path, paint);

        PathHelper.addDrop(
            accentX, 0.15F,
            alphaScale, path,
            centerX2 + accentX * 0.4F
        );

        PathHelper.addSweep(
            accentX, 0.4F,
            alphaScale, path,
            centerX2 + accentX * 0.4F
        );

        PathHelper.addSweep(
            accentX, 0.4F,
            alphaScale, path,
            centerX2 + accentX * 0.45F
        );

        ShapePathHelper.addNotch(
            accentX, 0.15F,
            alphaScale, path,
            centerX2 + accentX * 0.45F
        );

        canvas.drawPath(path, paint);

        PathHelper.addDrop(
            accentX, 0.15F,
            alphaScale, path,
            centerX2 + accentX * 0.71F
        );

        PathHelper.addSweep(
            accentX, 0.4F,
            alphaScale, path,
            centerX2 + accentX * 0.71F
        );

        PathHelper.addSweep(
            accentX, 0.4F,
            alphaScale, path,
            centerX2 + accentX * 0.76F
        );

        ShapePathHelper.addNotch(
            accentX, 0.15F,
            alphaScale, path,
            centerX2 + accentX * 0.76F
        );

        canvas.drawPath(path, paint);

        // Fill type is set before reset because Path.reset keeps the fill type; EVEN_ODD therefore
        // stays on the shared path for every later draw by any shape method, since they all reset
        // rather than recreate it, and overlapping subpaths then leave holes.
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        path.reset();

        // The path was just reset, so only this group is filled; the earlier stroked groups are
        // not included.
        PathHelper.addDrop(
            accentX, 0.15F,
            alphaScale, path,
            centerX2 + accentX * 0.475F
        );

        PathHelper.addSweep(
            accentX, 0.4F,
            alphaScale, path,
            centerX2 + accentX * 0.475F
        );

        PathHelper.addSweep(
            accentX, 0.4F,
            alphaScale, path,
            centerX2 + accentX * 0.525F
        );

        PathHelper.addSweep(
            accentX, 0.25F,
            alphaScale, path,
            centerX2 + accentX * 0.525F
        );

        PathHelper.addSweep(
            accentX, 0.4F,
            alphaScale, path,
            centerX2 + accentX * 0.625F
        );

        PathHelper.addSweep(
            accentX, 0.4F,
            alphaScale, path,
            centerX2 + accentX * 0.675F
        );

        PathHelper.addSweep(
            accentX, 0.15F,
            alphaScale, path,
            centerX2 + accentX * 0.675F
        );

        PathHelper.addSweep(
            accentX, 0.15F,
            alphaScale, path,
            centerX2 + accentX * 0.625F
        );

        PathHelper.addSweep(
            accentX, 0.3F,
            alphaScale, path,
            centerX2 + accentX * 0.625F
        );

        ShapePathHelper.addNotch(
            accentX, 0.15F,
            alphaScale, path,
            centerX2 + accentX * 0.525F
        );

        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        final RectF box = this.insetBounds;

        // The primary gradient spans ±0.25 × baseSize horizontally and the secondary spans the
        // same distance vertically; with baseSize 200 that is 50 on each side of center.
        initPrimaryGradient(
            box.centerX() - baseSize * 0.25F,
            box.centerY(),
            box.centerX() + baseSize * 0.25F,
            box.centerY(),
            0.0F, 1.0F
        );

        initSecondaryGradient(
            box.centerX(),
            box.centerY() - baseSize * 0.25F,
            box.centerX(),
            box.centerY() + baseSize * 0.25F,
            0.0F, 1.0F
        );

        // The layout fields must be set before any shape method runs, since those methods read
        // them; 0.96 scales the absolute center x, so 100 becomes 96 and the shift depends on
        // where insetBounds sits, not only on its size.
        centerX2 = box.centerX() * 0.96F;
        alphaScale = box.centerY();
        accentX = baseSize * 0.545F;

        final Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);

        paint.setStrokeWidth(0);
        // drawLeftArc gets the plain accent color because no shader has been set yet.
        paint.setColor(Color.parseColor("#" + accentHex));
        drawLeftArc(canvas);

        paint.setStyle(Paint.Style.FILL);
        // From here the shader takes over from the color and stays on the paint through
        // drawCurvedBands until replaced.
        paint.setShader(gradient);
        drawRightArc(canvas);

        paint.setShader(secondaryGradient);
        drawCurvedBands(canvas);

        // reset clears shader, color and flags, so anti-aliasing is turned back on and the accent
        // color set again before drawStripes.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + accentHex));
        drawStripes(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        final Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentColor, paint);

        RectF box = this.insetBounds;
        centerX2 = box.centerX() * 0.96F;
        alphaScale = box.centerY();
        accentX = baseSize * 0.545F;
        paint.setStyle(Paint.Style.STROKE);

        paint.setColor(Color.parseColor("#" + accentColor));
        // Of the color calls so far, this one runs last before drawLeftArc, so the left arc uses
        // whatever color it leaves on the paint; the STROKE set above is replaced by FILL on the
        // next line.
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        paint.setStyle(Paint.Style.FILL);
        drawLeftArc(canvas);

        paint.setColor(Color.parseColor("#" + accentColor));
        drawRightArc(canvas);

        // For a six-digit color, the 99 prefix forms an ARGB string with alpha 0x99 (153 of 255,
        // about 60%).
        paint.setColor(Color.parseColor("#99" + accentColor));
        drawCurvedBands(canvas);

        paint.setColor(Color.parseColor("#" + accentHex));
        paint.setStyle(Paint.Style.STROKE);
        // A width of 0 gives a hairline stroke; drawStripes sets STROKE itself, then FILL for its
        // last group.
        paint.setStrokeWidth(0);
        drawStripes(canvas);

        // Resets the shared paint so the next layer starts without this layer's color or style;
        // reset also clears anti-aliasing, so it is enabled again.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        final RectF box = this.insetBounds;
        centerX2 = box.centerX() * 0.96F;
        alphaScale = box.centerY();
        accentX = baseSize * 0.545F;

        final Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(baseSize / 250.0F);

        paint.setColor(Color.parseColor("#" + accentHex));
        drawLeftArc(canvas);

        // For a six-digit accentHex, the 80 prefix gives alpha 128 of 255 (about half opacity) and
        // the E0 prefix below gives 224.
        paint.setColor(Color.parseColor("#80" + accentHex));
        drawRightArc(canvas);

        paint.setColor(Color.parseColor("#E0" + accentHex));
        drawCurvedBands(canvas);

        paint.setColor(Color.parseColor("#" + accentHex));
        paint.setStrokeWidth(0);
        drawStripes(canvas);

        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores the canvas and forwards a fixed pair to setColorAndAngle.
        setColorAndAngle(19, 180);
    }

    public ArcGlyph(Context context, ThemeCatalogBase catalog) {
        super(context, catalog);
        // Allocated once here; the shape methods only call set on it and overwrite it for each arc
        // instead of allocating per draw.
        innerBounds = new RectF();
    }
}
