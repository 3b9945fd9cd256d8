/*
 * Draws one fixed vector figure into a Canvas from hand-placed path segments, all scaled from one
 * length and placed around one center point. Each of the three drawing entry points (overlay,
 * foreground, highlight) first stores the center of insetBounds in centerX2 and alphaScale and a
 * scale derived from baseSize in accentX, prepares paint, and then calls drawBackPart and
 * drawFrontPart. Those two methods read only these fields, so the fields must be set before either
 * is called. Every shape is built in the single shared Path pat, and edgeWidth, cornerScale and
 * cornerOffset serve as scratch values for arc and circle centers and radii. drawFrontPart calls
 * drawSmallMark three times at different horizontal anchors.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import common.DrawHelper;
import app.config.ThemeCatalogBase;
import paths.PathHelper;
import ui.icon.ShapeView;

/**
 * Subclass of ShapeView that supplies the overlay, foreground and highlight drawings through
 * overrides; paint, path, insetBounds, baseSize and the coordinate fields used here are not
 * declared in this class and come from the ShapeView hierarchy.
 */
public final class PathIconView3 extends ShapeView {
    /** The base's path under the name this icon's drawing uses. */
    public final Path pat = path;

    /**
     * Passes both arguments straight to ShapeView; the only state this class adds is pat, which
     * refers to the inherited path.
     */
    public PathIconView3(Context context, ThemeCatalogBase themeCatalog) {
        super(context, themeCatalog);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Runs after the base drawing, so anything drawIcon paints lands on top of it.
        drawIcon(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Sets up the gradient that drawBackPart uses below; it runs horizontally along the
        // vertical center of insetBounds, starting from its left edge.
        initPrimaryGradient(this.insetBounds.left, this.insetBounds.centerY(), DrawHelper.widthFraction(this.insetBounds, 80.0f, 100.0f), this.insetBounds.centerY(), 0.5f, 1.0f);
        centerX2 = this.insetBounds.centerX();
        alphaScale = this.insetBounds.centerY();
        // Full scale: with baseSize 200, accentX is 100, so a coordinate written as centerX2 -
        // accentX * 0.95 lands 95 pixels left of center.
        accentX = baseSize * 0.5f;
        paint.setColor(Color.parseColor("#" + accentHex));
        // The front part is drawn first, in the solid accent color, so the gradient-filled back
        // part drawn next paints over it wherever they overlap; the other two entry points use the
        // opposite order.
        drawFrontPart(canvas);
        // Setting the shader only after the front part keeps the gradient off the front shapes.
        paint.setShader(gradient);
        drawBackPart(canvas);
        // reset() clears the shader and color so later drawing does not inherit the gradient; it
        // also clears anti-aliasing, which is why the next line turns it back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // The back part is drawn with whatever color this helper leaves on paint, built from
        // accentColor; the front part later switches to accentHex, so the two parts can differ in
        // color.
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentColor, paint);
        paint.setStyle(Paint.Style.FILL);
        centerX2 = this.insetBounds.centerX();
        alphaScale = this.insetBounds.centerY();
        // Using 0.485 instead of 0.5 makes this drawing of the figure 3 percent smaller than in
        // the overlay and highlight, around the same center.
        accentX = baseSize * 0.485f;
        // Back part first, so the front part drawn next sits on top of it.
        drawBackPart(canvas);
        paint.setColor(Color.parseColor("#" + accentHex));
        drawFrontPart(canvas);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        // Both parts are drawn in this one color taken from accentHex, so unlike drawForeground
        // the front and back cannot differ.
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        centerX2 = this.insetBounds.centerX();
        alphaScale = this.insetBounds.centerY();
        accentX = baseSize * 0.5f;
        paint.setStyle(Paint.Style.FILL);
        // Stroke width scales with the icon: a baseSize of 250 gives 1 pixel.
        paint.setStrokeWidth(baseSize / 250.0f);
        drawBackPart(canvas);
        drawFrontPart(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is not used; only the fixed pair is passed to the base class.
        setColorAndAngle(22, 90);
    }

    /**
     * Draws the back layer as several filled shapes, each built on pat and drawn at once, from
     * left of center to right of center. Every coordinate is centerX2 or alphaScale plus or minus
     * a fraction of accentX, so the whole layer scales and moves with those three fields.
     */
    public final void drawBackPart(Canvas canvas) {
        // Clears whatever the previous caller left in the shared path; the fill type is kept, as
        // the note further down explains.
        pat.reset();
        PathHelper.moveToAbove(accentX, 0.37f, alphaScale, pat, centerX2 - (accentX * 0.95f));
        PathHelper.lineToAbove(accentX, 0.37f, alphaScale, pat, centerX2 - (accentX * 0.675f));
        // With centerX2 = alphaScale = 100 and accentX = 100, this curve bends through the control
        // point (37.5, 65) and ends at (36, 70).
        pat.quadTo(centerX2 - (accentX * 0.625f), alphaScale - (accentX * 0.35f), centerX2 - (accentX * 0.64f), alphaScale - (accentX * 0.3f));
        PathHelper.lineToAbove(accentX, 0.06f, alphaScale, pat, centerX2 - (accentX * 0.845f));
        PathHelper.lineToAbove(accentX, 0.06f, alphaScale, pat, centerX2 - (accentX * 0.665f));
        pat.quadTo(centerX2 - (accentX * 0.605f), alphaScale - (accentX * 0.02f), centerX2 - (accentX * 0.665f), alphaScale + (accentX * 0.03f));
        PathHelper.lineToBelow(accentX, 0.03f, alphaScale, pat, centerX2 - (accentX * 0.935f));
        pat.quadTo(centerX2 - accentX, alphaScale + (accentX * 0.01f), centerX2 - (accentX * 0.96f), alphaScale - (accentX * 0.06f));
        PathHelper.lineToAbove(accentX, 0.26f, alphaScale, pat, centerX2 - (accentX * 0.795f));
        pat.quadTo(centerX2 - (accentX * 0.77f), alphaScale - (accentX * 0.29f), centerX2 - (accentX * 0.795f), alphaScale - (accentX * 0.285f));
        PathHelper.lineToAbove(accentX, 0.285f, alphaScale, pat, centerX2 - (accentX * 0.95f));
        pat.quadTo(centerX2 - accentX, alphaScale - (accentX * 0.315f), centerX2 - (accentX * 0.95f), alphaScale - (accentX * 0.37f));
        // This first shape is drawn without close(); a filled path is closed implicitly when the
        // canvas draws it.
        canvas.drawPath(pat, paint);
        // edgeWidth and cornerScale hold the center of the arcs below and cornerOffset their
        // radius. They are rewritten for each circle, so the order of these assignments and the
        // arcTo calls matters.
        edgeWidth = centerX2 - (accentX * 0.405f);
        cornerScale = alphaScale - (accentX * 0.17f);
        cornerOffset = accentX * 0.21f;
        pat.reset();
        // On the freshly reset path this arc starts the contour. Its radius is 0.21 * accentX (21
        // pixels when accentX is 100), and it starts at 315 degrees and sweeps 280 degrees
        // counterclockwise because the sweep is negative.
        pat.arcTo(edgeWidth - cornerOffset, cornerScale - cornerOffset, edgeWidth + cornerOffset, cornerScale + cornerOffset, 315.0f, -280.0f, false);
        pat.quadTo(centerX2 - (accentX * 0.225f), alphaScale - (accentX * 0.11f), centerX2 - (accentX * 0.3f), alphaScale - (accentX * 0.11f));
        // A smaller radius on the same center gives an inner arc; because forceMoveTo is false,
        // the path joins it with a straight line from the end of the preceding curve.
        cornerOffset = accentX * 0.12f;
        pat.arcTo(edgeWidth - cornerOffset, cornerScale - cornerOffset, edgeWidth + cornerOffset, cornerScale + cornerOffset, 60.0f, 225.0f, false);
        pat.quadTo(centerX2 - (accentX * 0.35f), alphaScale - (accentX * 0.27f), centerX2 - (accentX * 0.365f), alphaScale - (accentX * 0.27f));
        PathHelper.lineToAbove(accentX, 0.165f, alphaScale, pat, centerX2 - (accentX * 0.45f));
        pat.quadTo(centerX2 - (accentX * 0.45f), alphaScale - (accentX * 0.095f), centerX2 - (accentX * 0.39f), alphaScale - (accentX * 0.115f));
        PathHelper.lineToAbove(accentX, 0.275f, alphaScale, pat, centerX2 - (accentX * 0.25f));
        pat.quadTo(centerX2 - (accentX * 0.235f), alphaScale - (accentX * 0.295f), centerX2 - (accentX * 0.255f), alphaScale - (accentX * 0.3175f));
        PathHelper.closeAndDraw(pat, canvas, pat, paint);
        PathHelper.moveToAbove(accentX, 0.35f, alphaScale, pat, centerX2 - (accentX * 0.175f));
        PathHelper.lineToBelow(accentX, 0.15f, alphaScale, pat, centerX2 - (accentX * 0.175f));
        pat.quadTo(centerX2 - (accentX * 0.125f), alphaScale + (accentX * 0.195f), centerX2 - (accentX * 0.08f), alphaScale + (accentX * 0.15f));
        PathHelper.lineToAbove(accentX, 0.01f, alphaScale, pat, centerX2 - (accentX * 0.08f));
        edgeWidth = centerX2 + (accentX * 0.03f);
        cornerScale = alphaScale - (accentX * 0.17f);
        cornerOffset = accentX * 0.205f;
        // Arc of radius 0.205 * accentX centered at (centerX2 + 0.03 * accentX, alphaScale - 0.17
        // * accentX). The circle added after the fill type change uses this same center with the
        // smaller radius 0.115 * accentX, so the hole is concentric with this arc.
        pat.arcTo(edgeWidth - cornerOffset, cornerScale - cornerOffset, edgeWidth + cornerOffset, cornerScale + cornerOffset, 120.0f, -242.0f, false);
        PathHelper.lineToAbove(accentX, 0.35f, alphaScale, pat, centerX2 - (accentX * 0.08f));
        pat.quadTo(centerX2 - (accentX * 0.12f), alphaScale - (accentX * 0.39f), centerX2 - (accentX * 0.175f), alphaScale - (accentX * 0.35f));
        // EVEN_ODD turns the circle added below into a hole in the shape traced above. The setting
        // stays on path through later reset() calls, so every path drawn after this point,
        // including those in drawFrontPart, uses even-odd filling.
        pat.setFillType(Path.FillType.EVEN_ODD);
        // Recomputed to the same values as for the arc above, because the hole's center must match
        // the arc's.
        edgeWidth = centerX2 + (accentX * 0.03f);
        cornerScale = alphaScale - (accentX * 0.17f);
        cornerOffset = accentX * 0.115f;
        pat.addCircle(edgeWidth, cornerScale, cornerOffset, Path.Direction.CW);
        canvas.drawPath(pat, paint);
        pat.reset();
        // Reset so the next drawPath does not repaint the shape just drawn.
        PathHelper.moveToAbove(accentX, 0.45f, alphaScale, pat, centerX2 + (accentX * 0.32f));
        PathHelper.lineToAbove(accentX, 0.37f, alphaScale, pat, centerX2 + (accentX * 0.32f));
        PathHelper.lineToAbove(accentX, 0.37f, alphaScale, pat, centerX2 + (accentX * 0.27f));
        pat.quadTo(centerX2 + (accentX * 0.23f), alphaScale - (accentX * 0.32f), centerX2 + (accentX * 0.27f), alphaScale - (accentX * 0.29f));
        PathHelper.lineToAbove(accentX, 0.29f, alphaScale, pat, centerX2 + (accentX * 0.32f));
        PathHelper.lineToAbove(accentX, 0.12f, alphaScale, pat, centerX2 + (accentX * 0.32f));
        pat.quadTo(centerX2 + (accentX * 0.35f), alphaScale + (accentX * 0.05f), centerX2 + (accentX * 0.52f), alphaScale + (accentX * 0.03f));
        pat.quadTo(centerX2 + (accentX * 0.57f), alphaScale, centerX2 + (accentX * 0.52f), alphaScale - (accentX * 0.05f));
        pat.quadTo(centerX2 + (accentX * 0.42f), alphaScale - (accentX * 0.04f), centerX2 + (accentX * 0.41f), alphaScale - (accentX * 0.15f));
        PathHelper.lineToAbove(accentX, 0.29f, alphaScale, pat, centerX2 + (accentX * 0.41f));
        PathHelper.lineToAbove(accentX, 0.29f, alphaScale, pat, centerX2 + (accentX * 0.52f));
        pat.quadTo(centerX2 + (accentX * 0.56f), alphaScale - (accentX * 0.325f), centerX2 + (accentX * 0.52f), alphaScale - (accentX * 0.37f));
        PathHelper.lineToAbove(accentX, 0.37f, alphaScale, pat, centerX2 + (accentX * 0.41f));
        PathHelper.lineToAbove(accentX, 0.45f, alphaScale, pat, centerX2 + (accentX * 0.41f));
        pat.quadTo(centerX2 + (accentX * 0.36f), alphaScale - (accentX * 0.495f), centerX2 + (accentX * 0.32f), alphaScale - (accentX * 0.45f));
        pat.close();
        canvas.drawPath(pat, paint);
        // Center of the right-hand ring: 77 percent of accentX right of center and 17 percent
        // above it.
        edgeWidth = centerX2 + (accentX * 0.77f);
        cornerScale = alphaScale - (accentX * 0.17f);
        cornerOffset = accentX * 0.21f;
        pat.reset();
        // Two concentric circles of radius 0.21 and 0.115 times accentX, wound in the same
        // direction. Under the even-odd rule their overlap cancels, so only the band between them
        // is filled: a ring 9.5 pixels thick when accentX is 100.
        pat.addCircle(edgeWidth, cornerScale, cornerOffset, Path.Direction.CW);
        cornerOffset = accentX * 0.115f;
        pat.addCircle(edgeWidth, cornerScale, cornerOffset, Path.Direction.CW);
        canvas.drawPath(pat, paint);
    }

    /**
     * Draws the front layer: a row of small filled shapes in a band below the center, running from
     * near centerX2 - accentX to near centerX2 + accentX (the inline curves stay between 0.26 and
     * 0.48 of accentX below alphaScale). It needs centerX2, alphaScale and accentX already set,
     * and it overwrites edgeWidth, cornerScale and cornerOffset.
     */
    public final void drawFrontPart(Canvas canvas) {
        pat.reset();
        PathHelper.moveToBelow(accentX, 0.28f, alphaScale, pat, centerX2 - (accentX * 0.9875f));
        PathHelper.lineToBelow(accentX, 0.31f, alphaScale, pat, centerX2 - (accentX * 0.9875f));
        PathHelper.lineToBelow(accentX, 0.31f, alphaScale, pat, centerX2 - (accentX * 0.96f));
        PathHelper.lineToBelow(accentX, 0.435f, alphaScale, pat, centerX2 - (accentX * 0.96f));
        PathHelper.lineToBelow(accentX, 0.435f, alphaScale, pat, centerX2 - (accentX * 0.915f));
        PathHelper.lineToBelow(accentX, 0.26f, alphaScale, pat, centerX2 - (accentX * 0.915f));
        PathHelper.lineToBelow(accentX, 0.26f, alphaScale, pat, centerX2 - (accentX * 0.95f));
        pat.quadTo(centerX2 - (accentX * 0.975f), alphaScale + (accentX * 0.29f), centerX2 - (accentX * 0.9875f), alphaScale + (accentX * 0.28f));
        canvas.drawPath(pat, paint);
        // Center and vertical radius of a small ring. With accentX 100 and center (100, 100), the
        // ring is centered at (17.75, 134.5) and the outer oval spans 15.2 by 19 pixels.
        edgeWidth = centerX2 - (accentX * 0.8225f);
        cornerScale = alphaScale + (accentX * 0.345f);
        cornerOffset = accentX * 0.095f;
        pat.reset();
        pat.moveTo(edgeWidth + (cornerOffset * 0.6f), cornerScale);
        pat.addOval(edgeWidth - (cornerOffset * 0.8f), cornerScale - cornerOffset, edgeWidth + (0.8f * cornerOffset), cornerScale + cornerOffset, Path.Direction.CW);
        // Set here as well because drawOverlay calls this method before drawBackPart. Otherwise,
        // on the first draw, the inner oval would not cut a hole in the outer one, since both are
        // wound clockwise.
        pat.setFillType(Path.FillType.EVEN_ODD);
        // The inner oval is 6 by 10 pixels at accentX 100 and shares the outer oval's center, so
        // the pair fills as a ring.
        cornerOffset = accentX * 0.05f;
        pat.moveTo(edgeWidth + (0.6f * cornerOffset), cornerScale);
        pat.addOval(edgeWidth - (0.6f * cornerOffset), cornerScale - cornerOffset, edgeWidth + (0.6f * cornerOffset), cornerScale + cornerOffset, Path.Direction.CW);
        canvas.drawPath(pat, paint);
        pat.reset();
        PathHelper.moveToBelow(accentX, 0.26f, alphaScale, pat, centerX2 - (accentX * 0.68f));
        PathHelper.lineToBelow(accentX, 0.43f, alphaScale, pat, centerX2 - (accentX * 0.68f));
        PathHelper.lineToBelow(accentX, 0.43f, alphaScale, pat, centerX2 - (accentX * 0.63f));
        PathHelper.lineToBelow(accentX, 0.35f, alphaScale, pat, centerX2 - (accentX * 0.63f));
        PathHelper.lineToBelow(accentX, 0.43f, alphaScale, pat, centerX2 - (accentX * 0.6f));
        PathHelper.lineToBelow(accentX, 0.43f, alphaScale, pat, centerX2 - (accentX * 0.56f));
        PathHelper.lineToBelow(accentX, 0.35f, alphaScale, pat, centerX2 - (accentX * 0.53f));
        PathHelper.lineToBelow(accentX, 0.43f, alphaScale, pat, centerX2 - (accentX * 0.53f));
        PathHelper.lineToBelow(accentX, 0.43f, alphaScale, pat, centerX2 - (accentX * 0.49f));
        PathHelper.lineToBelow(accentX, 0.26f, alphaScale, pat, centerX2 - (accentX * 0.49f));
        PathHelper.lineToBelow(accentX, 0.26f, alphaScale, pat, centerX2 - (accentX * 0.53f));
        PathHelper.lineToBelow(accentX, 0.39f, alphaScale, pat, centerX2 - (accentX * 0.58f));
        DrawHelper.lineToBelowAndClose(accentX, 0.26f, alphaScale, pat, centerX2 - (accentX * 0.635f));
        canvas.drawPath(pat, paint);
        pat.reset();
        PathHelper.moveToBelow(accentX, 0.31f, alphaScale, pat, centerX2 - (accentX * 0.46f));
        PathHelper.lineToBelow(accentX, 0.43f, alphaScale, pat, centerX2 - (accentX * 0.46f));
        PathHelper.lineToBelow(accentX, 0.43f, alphaScale, pat, centerX2 - (accentX * 0.425f));
        DrawHelper.lineToBelowAndClose(accentX, 0.31f, alphaScale, pat, centerX2 - (accentX * 0.425f));
        PathHelper.moveToBelow(accentX, 0.26f, alphaScale, pat, centerX2 - (accentX * 0.46f));
        PathHelper.lineToBelow(accentX, 0.29f, alphaScale, pat, centerX2 - (accentX * 0.46f));
        PathHelper.lineToBelow(accentX, 0.29f, alphaScale, pat, centerX2 - (accentX * 0.425f));
        DrawHelper.lineToBelowAndClose(accentX, 0.26f, alphaScale, pat, centerX2 - (accentX * 0.425f));
        canvas.drawPath(pat, paint);
        pat.reset();
        PathHelper.moveToBelow(accentX, 0.31f, alphaScale, pat, centerX2 - (accentX * 0.4f));
        PathHelper.lineToBelow(accentX, 0.43f, alphaScale, pat, centerX2 - (accentX * 0.4f));
        PathHelper.lineToBelow(accentX, 0.43f, alphaScale, pat, centerX2 - (accentX * 0.36f));
        PathHelper.lineToBelow(accentX, 0.35f, alphaScale, pat, centerX2 - (accentX * 0.36f));
        pat.quadTo(centerX2 - (accentX * 0.345f), alphaScale + (accentX * 0.33f), centerX2 - (accentX * 0.33f), alphaScale + (accentX * 0.35f));
        PathHelper.lineToBelow(accentX, 0.43f, alphaScale, pat, centerX2 - (accentX * 0.33f));
        PathHelper.lineToBelow(accentX, 0.43f, alphaScale, pat, centerX2 - (accentX * 0.29f));
        PathHelper.lineToBelow(accentX, 0.33f, alphaScale, pat, centerX2 - (accentX * 0.29f));
        pat.quadTo(centerX2 - (accentX * 0.33f), alphaScale + (accentX * 0.29f), centerX2 - (accentX * 0.37f), alphaScale + (accentX * 0.32f));
        DrawHelper.lineToBelowAndClose(accentX, 0.31f, alphaScale, pat, centerX2 - (accentX * 0.37f));
        canvas.drawPath(pat, paint);
        pat.reset();
        PathHelper.moveToBelow(accentX, 0.31f, alphaScale, pat, centerX2 - (accentX * 0.27f));
        PathHelper.lineToBelow(accentX, 0.4f, alphaScale, pat, centerX2 - (accentX * 0.27f));
        pat.quadTo(centerX2 - (accentX * 0.27f), alphaScale + (accentX * 0.42f), centerX2 - (accentX * 0.24f), alphaScale + (accentX * 0.43f));
        pat.quadTo(centerX2 - (accentX * 0.21f), alphaScale + (accentX * 0.43f), centerX2 - (accentX * 0.19f), alphaScale + (accentX * 0.42f));
        PathHelper.lineToBelow(accentX, 0.43f, alphaScale, pat, centerX2 - (accentX * 0.19f));
        PathHelper.lineToBelow(accentX, 0.43f, alphaScale, pat, centerX2 - (accentX * 0.155f));
        PathHelper.lineToBelow(accentX, 0.31f, alphaScale, pat, centerX2 - (accentX * 0.155f));
        PathHelper.lineToBelow(accentX, 0.31f, alphaScale, pat, centerX2 - (accentX * 0.19f));
        PathHelper.lineToBelow(accentX, 0.31f, alphaScale, pat, centerX2 - (accentX * 0.19f));
        PathHelper.lineToBelow(accentX, 0.38f, alphaScale, pat, centerX2 - (accentX * 0.19f));
        pat.quadTo(centerX2 - (accentX * 0.21f), alphaScale + (accentX * 0.41f), centerX2 - (accentX * 0.235f), alphaScale + (accentX * 0.38f));
        DrawHelper.lineToBelowAndClose(accentX, 0.31f, alphaScale, pat, centerX2 - (accentX * 0.235f));
        canvas.drawPath(pat, paint);
        pat.reset();
        PathHelper.moveToBelow(accentX, 0.275f, alphaScale, pat, centerX2 - (accentX * 0.125f));
        PathHelper.lineToBelow(accentX, 0.31f, alphaScale, pat, centerX2 - (accentX * 0.125f));
        PathHelper.lineToBelow(accentX, 0.31f, alphaScale, pat, centerX2 - (accentX * 0.15f));
        PathHelper.lineToBelow(accentX, 0.34f, alphaScale, pat, centerX2 - (accentX * 0.15f));
        PathHelper.lineToBelow(accentX, 0.34f, alphaScale, pat, centerX2 - (accentX * 0.125f));
        PathHelper.lineToBelow(accentX, 0.4f, alphaScale, pat, centerX2 - (accentX * 0.125f));
        pat.quadTo(centerX2 - (accentX * 0.125f), alphaScale + (accentX * 0.43f), centerX2 - (accentX * 0.105f), alphaScale + (accentX * 0.43f));
        PathHelper.lineToBelow(accentX, 0.43f, alphaScale, pat, centerX2 - (accentX * 0.065f));
        PathHelper.lineToBelow(accentX, 0.4f, alphaScale, pat, centerX2 - (accentX * 0.065f));
        PathHelper.lineToBelow(accentX, 0.4f, alphaScale, pat, centerX2 - (accentX * 0.0875f));
        PathHelper.lineToBelow(accentX, 0.34f, alphaScale, pat, centerX2 - (accentX * 0.0875f));
        PathHelper.lineToBelow(accentX, 0.34f, alphaScale, pat, centerX2 - (accentX * 0.065f));
        PathHelper.lineToBelow(accentX, 0.31f, alphaScale, pat, centerX2 - (accentX * 0.065f));
        PathHelper.lineToBelow(accentX, 0.31f, alphaScale, pat, centerX2 - (accentX * 0.0875f));
        DrawHelper.lineToBelowAndClose(accentX, 0.275f, alphaScale, pat, centerX2 - (accentX * 0.0875f));
        canvas.drawPath(pat, paint);
        // Three copies of the same mark, anchored at the center and at 0.355 and 0.72 of accentX
        // to its right; each call resets pat before building its mark.
        drawSmallMark(canvas, centerX2);
        drawSmallMark(canvas, centerX2 + (accentX * 0.355f));
        drawSmallMark(canvas, centerX2 + (accentX * 0.72f));
        // The reset is needed here because drawSmallMark leaves its own contours in pat.
        pat.reset();
        PathHelper.moveToBelow(accentX, 0.26f, alphaScale, pat, centerX2 + (accentX * 0.135f));
        PathHelper.lineToBelow(accentX, 0.43f, alphaScale, pat, centerX2 + (accentX * 0.135f));
        PathHelper.lineToBelow(accentX, 0.43f, alphaScale, pat, centerX2 + (accentX * 0.2f));
        pat.quadTo(centerX2 + (accentX * 0.25f), alphaScale + (accentX * 0.43f), centerX2 + (accentX * 0.2825f), alphaScale + (accentX * 0.385f));
        PathHelper.lineToBelow(accentX, 0.33f, alphaScale, pat, centerX2 + (accentX * 0.2825f));
        pat.quadTo(centerX2 + (accentX * 0.2825f), alphaScale + (accentX * 0.27f), centerX2 + (accentX * 0.2f), alphaScale + (accentX * 0.26f));
        // The outer contour is closed and a second contour lying wholly inside it follows. Under
        // the even-odd fill type set earlier in this method, the inner contour is left unfilled,
        // which opens a hole.
        pat.close();
        PathHelper.moveToBelow(accentX, 0.295f, alphaScale, pat, centerX2 + (accentX * 0.1675f));
        PathHelper.lineToBelow(accentX, 0.395f, alphaScale, pat, centerX2 + (accentX * 0.1675f));
        PathHelper.lineToBelow(accentX, 0.395f, alphaScale, pat, centerX2 + (accentX * 0.2f));
        pat.quadTo(centerX2 + (accentX * 0.225f), alphaScale + (accentX * 0.4f), centerX2 + (accentX * 0.245f), alphaScale + (accentX * 0.37f));
        PathHelper.lineToBelow(accentX, 0.33f, alphaScale, pat, centerX2 + (accentX * 0.245f));
        pat.quadTo(centerX2 + (accentX * 0.245f), alphaScale + (accentX * 0.3f), centerX2 + (accentX * 0.2f), alphaScale + (accentX * 0.295f));
        PathHelper.closeAndDraw(pat, canvas, pat, paint);
        PathHelper.moveToBelow(accentX, 0.26f, alphaScale, pat, centerX2 + (accentX * 0.43f));
        PathHelper.lineToBelow(accentX, 0.43f, alphaScale, pat, centerX2 + (accentX * 0.43f));
        PathHelper.lineToBelow(accentX, 0.43f, alphaScale, pat, centerX2 + (accentX * 0.465f));
        DrawHelper.lineToBelowAndClose(accentX, 0.26f, alphaScale, pat, centerX2 + (accentX * 0.465f));
        canvas.drawPath(pat, paint);
        pat.reset();
        PathHelper.moveToBelow(accentX, 0.31f, alphaScale, pat, centerX2 + (accentX * 0.49f));
        PathHelper.lineToBelow(accentX, 0.43f, alphaScale, pat, centerX2 + (accentX * 0.49f));
        PathHelper.lineToBelow(accentX, 0.43f, alphaScale, pat, centerX2 + (accentX * 0.525f));
        DrawHelper.lineToBelowAndClose(accentX, 0.31f, alphaScale, pat, centerX2 + (accentX * 0.525f));
        PathHelper.moveToBelow(accentX, 0.265f, alphaScale, pat, centerX2 + (accentX * 0.49f));
        PathHelper.lineToBelow(accentX, 0.295f, alphaScale, pat, centerX2 + (accentX * 0.49f));
        PathHelper.lineToBelow(accentX, 0.295f, alphaScale, pat, centerX2 + (accentX * 0.525f));
        DrawHelper.lineToBelowAndClose(accentX, 0.265f, alphaScale, pat, centerX2 + (accentX * 0.525f));
        canvas.drawPath(pat, paint);
        PathHelper.moveToBelow(accentX, 0.31f, alphaScale, pat, centerX2 + (accentX * 0.53f));
        PathHelper.lineToBelow(accentX, 0.43f, alphaScale, pat, centerX2 + (0.58f * accentX));
        PathHelper.lineToBelow(accentX, 0.43f, alphaScale, pat, centerX2 + (accentX * 0.61f));
        PathHelper.lineToBelow(accentX, 0.31f, alphaScale, pat, centerX2 + (accentX * 0.66f));
        PathHelper.lineToBelow(accentX, 0.31f, alphaScale, pat, centerX2 + (0.625f * accentX));
        PathHelper.lineToBelow(accentX, 0.39f, alphaScale, pat, centerX2 + (0.595f * accentX));
        DrawHelper.lineToBelowAndClose(accentX, 0.31f, alphaScale, pat, centerX2 + (0.57f * accentX));
        canvas.drawPath(pat, paint);
        PathHelper.moveToBelow(accentX, 0.31f, alphaScale, pat, centerX2 + (accentX * 0.795f));
        PathHelper.lineToBelow(accentX, 0.43f, alphaScale, pat, centerX2 + (accentX * 0.795f));
        PathHelper.lineToBelow(accentX, 0.43f, alphaScale, pat, centerX2 + (accentX * 0.825f));
        PathHelper.lineToBelow(accentX, 0.36f, alphaScale, pat, centerX2 + (accentX * 0.825f));
        pat.quadTo(centerX2 + (accentX * 0.825f), alphaScale + (accentX * 0.34f), centerX2 + (accentX * 0.86f), alphaScale + (accentX * 0.34f));
        PathHelper.lineToBelow(accentX, 0.315f, alphaScale, pat, centerX2 + (accentX * 0.86f));
        pat.quadTo(centerX2 + (accentX * 0.845f), alphaScale + (accentX * 0.305f), centerX2 + (accentX * 0.825f), alphaScale + (accentX * 0.315f));
        DrawHelper.lineToBelowAndClose(accentX, 0.31f, alphaScale, pat, centerX2 + (accentX * 0.825f));
        canvas.drawPath(pat, paint);
        PathHelper.moveToBelow(accentX, 0.31f, alphaScale, pat, centerX2 + (accentX * 0.865f));
        PathHelper.lineToBelow(accentX, 0.41f, alphaScale, pat, centerX2 + (accentX * 0.91f));
        pat.quadTo(centerX2 + (accentX * 0.92f), alphaScale + (accentX * 0.45f), centerX2 + (accentX * 0.88f), alphaScale + (accentX * 0.445f));
        PathHelper.lineToBelow(accentX, 0.48f, alphaScale, pat, centerX2 + (accentX * 0.88f));
        pat.quadTo(centerX2 + (accentX * 0.94f), alphaScale + (accentX * 0.48f), centerX2 + (accentX * 0.95f), alphaScale + (accentX * 0.44f));
        PathHelper.lineToBelow(accentX, 0.31f, alphaScale, pat, centerX2 + (accentX * 0.99f));
        PathHelper.lineToBelow(accentX, 0.31f, alphaScale, pat, centerX2 + (accentX * 0.96f));
        PathHelper.lineToBelow(accentX, 0.38f, alphaScale, pat, centerX2 + (accentX * 0.935f));
        DrawHelper.lineToBelowAndClose(accentX, 0.31f, alphaScale, pat, centerX2 + (accentX * 0.905f));
        canvas.drawPath(pat, paint);
    }

    // Draws one small mark whose horizontal anchor is x.
    public final void drawSmallMark(Canvas canvas, float x) {
        // Offsets here are taken from x rather than centerX2, which is what lets the same mark be
        // placed at several horizontal positions.
        pat.reset();
        PathHelper.moveToBelow(accentX, 0.38f, alphaScale, pat, x - (accentX * 0.02f));
        PathHelper.lineToBelow(accentX, 0.38f, alphaScale, pat, x + (accentX * 0.06f));
        pat.quadTo(x + (accentX * 0.07f), alphaScale + (accentX * 0.32f), x + (accentX * 0.01f), alphaScale + (accentX * 0.305f));
        // The arc is centered 0.005 * accentX right of x and 0.37 * accentX below alphaScale, with
        // radius 0.065 * accentX. For x = 100, alphaScale = 100 and accentX = 100, that is the
        // point (100.5, 137) with radius 6.5.
        edgeWidth = x + (accentX * 0.005f);
        cornerScale = alphaScale + (0.37f * accentX);
        cornerOffset = accentX * 0.065f;
        // The arc starts at 270 degrees, the top of its oval, and sweeps 235 degrees
        // counterclockwise; because forceMoveTo is false, the previous point joins the arc start
        // with a straight line.
        pat.arcTo(edgeWidth - cornerOffset, cornerScale - cornerOffset, edgeWidth + cornerOffset, cornerScale + cornerOffset, 270.0f, -235.0f, false);
        PathHelper.lineToBelow(accentX, 0.385f, alphaScale, pat, x + (accentX * 0.045f));
        pat.quadTo(x + (accentX * 0.005f), alphaScale + (accentX * 0.415f), x - (accentX * 0.02f), alphaScale + (accentX * 0.38f));
        pat.close();
        // This second contour is filled by the same drawPath call as the first, under the even-odd
        // rule that pat carries whenever drawFrontPart calls this method.
        PathHelper.moveToBelow(accentX, 0.355f, alphaScale, pat, x - (accentX * 0.02f));
        PathHelper.lineToBelow(accentX, 0.355f, alphaScale, pat, x + (accentX * 0.03f));
        pat.quadTo(x + (accentX * 0.01f), alphaScale + (accentX * 0.32f), x - (0.02f * accentX), alphaScale + (accentX * 0.355f));
        canvas.drawPath(pat, paint);
    }
}
