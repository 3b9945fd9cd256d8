/*
 * Draws a scalable icon of a boxed container: a body with a lid, two capsule handles and a grid of
 * six square holes, plus a foreground layer with an outlined board, a circled check mark and rows
 * of small bars. Every method rebuilds one shared Path from insetBounds and baseSize, so each
 * coordinate is a fraction of baseSize offset from an edge of the inset rectangle. The build
 * methods only shape the path, and the draw methods set paint state, call them and draw. Scratch
 * fields such as centerX2, alphaScale, accentX and innerBounds are overwritten by each builder, so
 * no value survives between calls.
 */
package app.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import shapes.PathSteps;
import ui.icon.ShapeView;

public final class PanelIconView extends ShapeView {

    /**
     * Resets the path, traces the body from 0.36s down to 0.995s, then appends six rounded
     * squares. The squares only show as holes when the caller has set the EVEN_ODD fill type, as
     * drawOverlay and drawHighlight do.
     */
    public final void buildOutline() {
        final RectF r = this.insetBounds;
        final Path p = this.path;
        final float s = this.baseSize;

        p.reset();
        // Sides are inset 0.03s. Each bottom corner is a quadratic curve whose control point sits
        // just inside the corner, so the curve runs from 0.90s down to 0.995s.
        p.moveTo(r.left + 0.030f * s, r.top + 0.360f * s);
        p.lineTo(r.right - 0.030f * s, r.top + 0.360f * s);
        p.lineTo(r.right - 0.030f * s, r.top + 0.900f * s);
        p.quadTo(r.right - 0.035f * s, r.top + 0.995f * s, r.right - 0.130f * s, r.top + 0.995f * s);
        p.lineTo(r.left + 0.130f * s, r.top + 0.995f * s);
        p.quadTo(r.left + 0.035f * s, r.top + 0.995f * s, r.left + 0.030f * s, r.top + 0.900f * s);
        p.close();

        {
            // two rows of three rounded square holes
            this.centerX2 = r.centerX();

            // Worked example with s=100: the first row sits at centerY+4.7 and the second at
            // centerY+30.5. Each square has a half-side of 6.8 and a corner radius of
            // 6.8*6/10=4.08. The columns sit at centerX and centerX±25.8.
            this.alphaScale = r.centerY() + 0.047f * s;
            this.accentX = s * 0.068f;
            p.addRoundRect(
                    centerX2 - accentX, alphaScale - accentX,
                    centerX2 + accentX, alphaScale + accentX,
                    (accentX) * 6 / 10, (accentX) * 6 / 10, Path.Direction.CW);

            this.centerX2 = r.centerX() - s * 0.258f;

            p.addRoundRect(
                    centerX2 - accentX, alphaScale - accentX,
                    centerX2 + accentX, alphaScale + accentX,
                    (accentX) * 6 / 10, (accentX) * 6 / 10, Path.Direction.CW);

            this.centerX2 = r.centerX() + s * 0.258f;

            p.addRoundRect(
                    centerX2 - accentX, alphaScale - accentX,
                    centerX2 + accentX, alphaScale + accentX,
                    (accentX) * 6 / 10, (accentX) * 6 / 10, Path.Direction.CW);

            this.centerX2 = r.centerX();

            this.alphaScale = r.centerY() + 0.305f * s;
            p.addRoundRect(
                    centerX2 - accentX, alphaScale - accentX,
                    centerX2 + accentX, alphaScale + accentX,
                    (accentX) * 6 / 10, (accentX) * 6 / 10, Path.Direction.CW);

            this.centerX2 = r.centerX() - s * 0.258f;

            p.addRoundRect(
                    centerX2 - accentX, alphaScale - accentX,
                    centerX2 + accentX, alphaScale + accentX,
                    (accentX) * 6 / 10, (accentX) * 6 / 10, Path.Direction.CW);

            this.centerX2 = r.centerX() + s * 0.258f;

            p.addRoundRect(
                    centerX2 - accentX, alphaScale - accentX,
                    centerX2 + accentX, alphaScale + accentX,
                    (accentX) * 6 / 10, (accentX) * 6 / 10, Path.Direction.CW);

        }
    }

    /**
     * Resets the shared path and draws one small bar centred on (cx, centerY), so anything built
     * earlier is discarded. The bar's half-width is 0.054s and its half-height 0.032s, giving 10.8
     * by 6.4 at s=100. The corner helpers get points 0.01s in from each side, and accentX and
     * contentHeight are left holding this bar's sizes.
     */
    public final void drawBar(float cx, float centerY, Canvas canvas) {
        final float s = this.baseSize;
        accentX = s * 0.054f;
        contentHeight = s * 0.032f;
        final Path p = this.path;
        p.reset();
        p.moveTo(cx - accentX, centerY + contentHeight);
        p.lineTo(cx - accentX, centerY - contentHeight);
        PathSteps.topCornerTo(s, 0.01f, centerY - contentHeight, p, cx - accentX + 0.01f * s);
        PathSteps.topCornerTo(s, 0.01f, centerY - contentHeight, p, cx + accentX - 0.01f * s);
        p.lineTo(cx + accentX, centerY - contentHeight);
        p.lineTo(cx + accentX, centerY + contentHeight);
        p.lineTo(cx + accentX - 0.01f * s, centerY + contentHeight + 0.01f * s);
        PathHelper.bottomCornerTo(s, 0.01f, centerY + contentHeight, p, cx - accentX + 0.01f * s);
        canvas.drawPath(p, paint);
    }

    /**
     * Resets the path and traces a band from 0.08s to 0.31s. Its top edge dips twice through cubic
     * curves, spanning 0.15s to 0.335s from each side, which centres each dip under a handle at
     * 0.2415s.
     */
    public final void buildLid() {
        final RectF r = this.insetBounds;
        final Path p = this.path;
        final float s = this.baseSize;

        p.reset();
        p.moveTo(r.left + 0.030f * s, r.top + 0.310f * s);
        p.lineTo(r.right - 0.030f * s, r.top + 0.310f * s);
        p.lineTo(r.right - 0.030f * s, r.top + 0.160f * s);
        p.quadTo(r.right - 0.045f * s, r.top + 0.070f * s, r.right - 0.150f * s, r.top + 0.080f * s);
        p.cubicTo(
                r.right - 0.135f * s, r.top + 0.230f * s,
                r.right - 0.350f * s, r.top + 0.230f * s,
                r.right - 0.335f * s, r.top + 0.080f * s);
        p.lineTo(r.left + 0.335f * s, r.top + 0.080f * s);
        p.cubicTo(
                r.left + 0.350f * s, r.top + 0.230f * s,
                r.left + 0.135f * s, r.top + 0.230f * s,
                r.left + 0.150f * s, r.top + 0.080f * s);
        p.quadTo(r.left + 0.045f * s, r.top + 0.070f * s, r.left + 0.030f * s, r.top + 0.160f * s);
        p.close();
    }

    /**
     * Does not reset the path, so each capsule is added to whatever the path already holds.
     * drawOverlay resets first, while drawHighlight uses this to add the handles to the lid.
     */
    public final void buildHandle() {
        final RectF r = this.insetBounds;
        final Path p = this.path;
        final float s = this.baseSize;

        centerX2 = r.left + s * 0.2415f;
        alphaScale = r.top + s * 0.055f;
        accentX = s * 0.045f;
        innerBounds.set(centerX2 - accentX, alphaScale - accentX,
                centerX2 + accentX, alphaScale + accentX);

        // Adds the top half of a circle of radius 0.045s centred at 0.055s. arcTo then joins it by
        // a line to the bottom half of a circle 0.05s lower, and close seals the shape. The result
        // is a capsule 0.09s wide spanning 0.01s to 0.15s.
        p.addArc(innerBounds, 180f, 180f);

        alphaScale = r.top + s * 0.105f;
        innerBounds.set(centerX2 - accentX, alphaScale - accentX,
                centerX2 + accentX, alphaScale + accentX);

        p.arcTo(innerBounds, 0f, 180f);
        p.close();

        // The same capsule, mirrored from the right edge.
        centerX2 = r.right - s * 0.2415f;
        alphaScale = r.top + s * 0.055f;
        accentX = s * 0.045f;
        innerBounds.set(centerX2 - accentX, alphaScale - accentX,
                centerX2 + accentX, alphaScale + accentX);

        p.addArc(innerBounds, 180f, 180f);

        alphaScale = r.top + s * 0.105f;
        innerBounds.set(centerX2 - accentX, alphaScale - accentX,
                centerX2 + accentX, alphaScale + accentX);

        p.arcTo(innerBounds, 0f, 180f);
        p.close();

    }

    /**
     * Draws in three passes: a gradient body, then a flat outline and lid, then handles filled
     * with the second gradient.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        final RectF r = this.insetBounds;
        final float s = this.baseSize;

        // body gradient
        initPrimaryGradient(
                r.left + 0.03f * s, r.top + 0.30f * s,
                r.right - 0.03f * s, r.top + 0.995f * s,
                0.20f, 0.80f);

        // gradient for the top strip
        initSecondaryGradient(
                r.centerX(), r.top,
                r.centerX(), r.top + 0.15f * s,
                0.0f, 1.0f);

        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), baseColor, paint);
        paint.setShader(gradient);

        paint.setDither(true);

        final Path p = this.path;

        p.reset();
        // The body starts at 0.30s, overlapping the lid's 0.31s bottom edge. This leaves the strip
        // between the lid and the outline's 0.36s top filled by this gradient.
        p.moveTo(r.left + 0.030f * s, r.top + 0.300f * s);
        p.lineTo(r.right - 0.030f * s, r.top + 0.300f * s);
        p.lineTo(r.right - 0.030f * s, r.top + 0.900f * s);
        p.quadTo(r.right - 0.035f * s, r.top + 0.995f * s, r.right - 0.130f * s, r.top + 0.995f * s);
        p.lineTo(r.left + 0.130f * s, r.top + 0.995f * s);
        p.quadTo(r.left + 0.035f * s, r.top + 0.995f * s, r.left + 0.030f * s, r.top + 0.900f * s);
        p.close();

        canvas.drawPath(p, paint);

        // Reset drops the body shader and dither, so the outline and lid are filled in plain base
        // colour; anti-aliasing has to be turned back on after the reset.
        paint.reset();
        paint.setAntiAlias(true);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), baseColor, paint);
        paint.setStyle(Paint.Style.FILL);

        // EVEN_ODD turns the six squares from buildOutline into holes. Resetting the path keeps
        // this fill type for the later builds.
        p.setFillType(Path.FillType.EVEN_ODD);

        buildOutline();
        canvas.drawPath(p, paint);

        // buildLid resets the path, so the lid is drawn on its own after the outline.
        buildLid();
        canvas.drawPath(p, paint);

        // handles use the second gradient
        paint.setShader(secondaryGradient);

        paint.setDither(true);

        // Needed because buildHandle only appends; without it the lid would be drawn again with
        // the handle shader.
        p.reset();
        buildHandle();

        PathHelper.drawShape(canvas, p, paint, true);

    }

    /**
     * Builds one path of open strokes: the board's left and bottom edges, three rounded tabs on
     * top joined by short segments, a divider at 0.33s and a circle of radius 0.175s at (0.775s,
     * 0.785s). The right edge stops at 0.6s and the bottom edge at 0.53s, leaving room for the
     * circle.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        final RectF r = this.insetBounds;
        final Path p = this.path;
        final float s = this.baseSize;

        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), baseColor, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);

        p.reset();
        p.moveTo(r.left + 0.530f * s, r.top + 0.918f * s);
        p.lineTo(r.left + 0.100f * s, r.top + 0.918f * s);
        p.quadTo(r.left + 0.030f * s, r.top + 0.915f * s, r.left + 0.030f * s, r.top + 0.855f * s);
        p.lineTo(r.left + 0.030f * s, r.top + 0.200f * s);
        p.quadTo(r.left + 0.030f * s, r.top + 0.135f * s, r.left + 0.100f * s, r.top + 0.135f * s);
        p.lineTo(r.left + 0.175f * s, r.top + 0.135f * s);
        p.addRoundRect(r.left + 0.175f * s, r.top + 0.030f * s,
                r.left + 0.295f * s, r.top + 0.230f * s,
                0.030f * s, 0.030f * s, Path.Direction.CW);
        p.addRoundRect(r.left + 0.440f * s, r.top + 0.030f * s,
                r.left + 0.560f * s, r.top + 0.230f * s,
                0.030f * s, 0.030f * s, Path.Direction.CW);
        p.addRoundRect(r.right - 0.180f * s, r.top + 0.030f * s,
                r.right - 0.300f * s, r.top + 0.230f * s,
                0.030f * s, 0.030f * s, Path.Direction.CW);
        p.moveTo(r.left + 0.300f * s, r.top + 0.135f * s);
        p.lineTo(r.left + 0.435f * s, r.top + 0.135f * s);
        p.moveTo(r.left + 0.560f * s, r.top + 0.135f * s);
        p.lineTo(r.right - 0.305f * s, r.top + 0.135f * s);
        p.moveTo(r.right - 0.175f * s, r.top + 0.135f * s);
        p.lineTo(r.right - 0.100f * s, r.top + 0.135f * s);
        p.quadTo(r.right - 0.030f * s, r.top + 0.135f * s, r.right - 0.030f * s, r.top + 0.200f * s);
        p.lineTo(r.right - 0.030f * s, r.top + 0.600f * s);
        p.moveTo(r.left + 0.040f * s, r.top + 0.330f * s);
        p.lineTo(r.right - 0.040f * s, r.top + 0.330f * s);
        p.addCircle(r.left + 0.775f * s, r.top + 0.785f * s, 0.175f * s, Path.Direction.CW);

        // draw the outline, then switch to the second color
        PathHelper.applyColor(PathHelper.drawAndPrefix(canvas, p, paint, "#"), accentHex, paint, p);

        // check mark inside the circle
        p.moveTo(r.left + 0.685f * s, r.top + 0.810f * s);
        p.lineTo(r.left + 0.735f * s, r.top + 0.865f * s);
        p.lineTo(r.left + 0.745f * s, r.top + 0.865f * s);
        p.lineTo(r.left + 0.865f * s, r.top + 0.755f * s);

        // Draws the check mark with the second colour set by the call above.
        canvas.drawPath(p, paint);

        // Butt caps and miter joins keep the bars' traced corners exact instead of rounding them.
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setStrokeJoin(Paint.Join.MITER);

        // There are four bars in the 0.483s row and two in each of the 0.637s and 0.792s rows.
        // Only the left columns are used low down, keeping clear of the circle.
        drawBar(r.left + s * 0.204f, r.top + s * 0.483f, canvas);
        drawBar(r.left + s * 0.400f, r.top + s * 0.483f, canvas);
        drawBar(r.left + s * 0.595f, r.top + s * 0.483f, canvas);
        drawBar(r.right - s * 0.206f, r.top + s * 0.483f, canvas);

        drawBar(r.left + s * 0.204f, r.top + s * 0.637f, canvas);
        drawBar(r.left + s * 0.400f, r.top + s * 0.637f, canvas);

        drawBar(r.left + s * 0.204f, r.top + s * 0.792f, canvas);
        drawBar(r.left + s * 0.400f, r.top + s * 0.792f, canvas);

    }

    /**
     * Uses the paint exactly as the caller left it. The outline is drawn first, then one path
     * holding the lid with both handles appended, since buildLid resets and buildHandle adds.
     */
    @Override
    public final void drawHighlight(Canvas canvas) {
        final Path p = this.path;
        p.setFillType(Path.FillType.EVEN_ODD);
        buildOutline();

        canvas.drawPath(p, paint);

        buildLid();
        buildHandle();

        canvas.drawPath(p, paint);

    }

    /**
     * The base class draws first, then drawIcon paints this icon over it.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.drawIcon(canvas);
    }

    /**
     * Ignores the canvas and always passes the same two fixed arguments.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(14, 45);
    }

    /**
     * Passes both arguments straight to the base class; no fields are set here.
     */
    public PanelIconView(Context context, ThemeCatalogBase catalog) {
        super(context, catalog);
    }
}
