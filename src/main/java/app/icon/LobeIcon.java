/*
 * Draws a two-lobed emblem around the centre of insetBounds, with every size taken as a fraction
 * of baseSize, as a ShapeView that supplies overlay, foreground and highlight layers. All helpers
 * share the inherited path, paint, innerBounds, buffer, triangleAngle1, x1 and y1 fields, so each
 * step overwrites what the previous one left. drawOverlay paints the left stroke and the right
 * lobe in the plain accent colour, then puts the gradient on the paint for the left lobe and a
 * ring piece, and finally resets the paint. drawHighlight reuses the same outlines, stroking one
 * and filling the others.
 */
package app.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import geometry.PathSteps;
import ui.icon.ShapeView;

public final class LobeIcon extends ShapeView {

    /**
     * There is no reset here, so callers must clear the path first. drawOverlay and
     * drawHighlight reset it.
     */
    public final void drawLeftLobe(Canvas canvas) {
        // Starts the ring piece on the inner radius 0.115*baseSize at 174°; the closing arc below
        // ends at 276 - 101 = 175°, so close() only adds a one-degree step back here.
        buffer = baseSize * 0.115f;
        triangleAngle1 = 174;
        x1 = (float) PathHelper.polarX(triangleAngle1, buffer, insetBounds.centerX());
        y1 = (float) PathHelper.polarY(triangleAngle1, buffer, insetBounds.centerY());
        path.moveTo(x1, y1);

        // Moves out to the outer radius 0.1825*baseSize at 160°, the same angle and radius the
        // next arc starts at, so arcTo adds no extra connector line.
        buffer = baseSize * 0.1825f;
        triangleAngle1 = 160;
        x1 = (float) PathHelper.polarX(triangleAngle1, buffer, insetBounds.centerX());
        y1 = (float) PathHelper.polarY(triangleAngle1, buffer, insetBounds.centerY());
        path.lineTo(x1, y1);

        // innerBounds is rebuilt as a square of half-side buffer around the centre; arcTo then
        // sweeps clockwise 131° from 160° to 291° along the outer edge.
        innerBounds.set(insetBounds.centerX() - buffer, insetBounds.centerY() - buffer,
                insetBounds.centerX() + buffer, insetBounds.centerY() + buffer);
        path.arcTo(innerBounds, 160f, 131f);

        // Drops back to the inner radius at 276°, 15° short of where the outer arc ended, so this
        // end of the piece is slanted.
        buffer = baseSize * 0.115f;
        triangleAngle1 = 276;
        x1 = (float) PathHelper.polarX(triangleAngle1, buffer, insetBounds.centerX());
        y1 = (float) PathHelper.polarY(triangleAngle1, buffer, insetBounds.centerY());
        path.lineTo(x1, y1);

        innerBounds.set(insetBounds.centerX() - buffer, insetBounds.centerY() - buffer,
                insetBounds.centerX() + buffer, insetBounds.centerY() + buffer);
        // A negative sweep runs counter-clockwise, tracing the inner edge back from 276° to 175°.
        path.arcTo(innerBounds, 276f, -101f);
        path.close();
        canvas.drawPath(path, paint);
    }

    public final void drawLeftStroke(Canvas canvas) {
        // The shared path is cleared before this closed outline is built; each helper call takes
        // baseSize, a fraction of it, the centre y, the path and an x.
        path.reset();
        PathSteps.moveBelow(baseSize, 0.0175f, insetBounds.centerY(), path,
                insetBounds.centerX() - baseSize * 0.495f);
        PathSteps.lineAbove(baseSize, 0.0175f, insetBounds.centerY(), path,
                insetBounds.centerX() - baseSize * 0.495f);

        // Two quadratic curves run across the top from the left edge to about 0.1825*baseSize
        // right of centre; each quadTo takes a control point, then an end point.
        path.quadTo(insetBounds.centerX() - baseSize * 0.4f, insetBounds.centerY() - baseSize * 0.1775f,
                insetBounds.centerX() - baseSize * 0.2f, insetBounds.centerY() - baseSize * 0.28f);

        path.quadTo(insetBounds.centerX(), insetBounds.centerY() - baseSize * 0.36f,
                insetBounds.centerX() + baseSize * 0.1825f, insetBounds.centerY() - baseSize * 0.29f);

        // Forms the narrow right tip: up to 0.375 above, then a rounded turn through two quads
        // ending 0.315 right and 0.33 above the centre.
        PathSteps.lineAbove(baseSize, 0.375f, insetBounds.centerY(), path,
                insetBounds.centerX() + baseSize * 0.27f);
        path.quadTo(insetBounds.centerX() + baseSize * 0.2825f, insetBounds.centerY() - baseSize * 0.39f,
                insetBounds.centerX() + baseSize * 0.31f, insetBounds.centerY() - baseSize * 0.375f);

        path.quadTo(insetBounds.centerX() + baseSize * 0.33f, insetBounds.centerY() - baseSize * 0.36f,
                insetBounds.centerX() + baseSize * 0.315f, insetBounds.centerY() - baseSize * 0.33f);

        // From the tip the outline crosses to the lower left, near 0.3475 left and 0.33 below,
        // before another rounded turn.
        PathSteps.lineBelow(baseSize, 0.33f, insetBounds.centerY(), path,
                insetBounds.centerX() - baseSize * 0.3475f);
        path.quadTo(insetBounds.centerX() - baseSize * 0.365f, insetBounds.centerY() + baseSize * 0.3425f,
                insetBounds.centerX() - baseSize * 0.3875f, insetBounds.centerY() + baseSize * 0.33f);

        path.quadTo(insetBounds.centerX() - baseSize * 0.405f, insetBounds.centerY() + baseSize * 0.305f,
                insetBounds.centerX() - baseSize * 0.3925f, insetBounds.centerY() + baseSize * 0.285f);

        PathSteps.lineBelow(baseSize, 0.21f, insetBounds.centerY(), path,
                insetBounds.centerX() - baseSize * 0.3175f);
        // The last curve ends 0.495 left and 0.0175 below the centre, the same factors given to
        // the opening moveBelow, so close() meets the start.
        path.quadTo(insetBounds.centerX() - baseSize * 0.4f, insetBounds.centerY() + baseSize * 0.155f,
                insetBounds.centerX() - baseSize * 0.495f, insetBounds.centerY() + baseSize * 0.0175f);
        path.close();
        // Whether this shows as a fill or an outline depends on the paint style the caller set;
        // drawHighlight sets STROKE before calling.
        canvas.drawPath(path, paint);
    }

    public final void drawRightLobe(Canvas canvas) {
        // Starts fresh; the opening points mirror those of drawLeftStroke through the centre,
        // 0.495*baseSize to the right instead of the left.
        path.reset();
        PathSteps.moveAbove(baseSize, 0.0175f, insetBounds.centerY(), path,
                insetBounds.centerX() + baseSize * 0.495f);
        PathSteps.lineBelow(baseSize, 0.0175f, insetBounds.centerY(), path,
                insetBounds.centerX() + baseSize * 0.495f);

        path.quadTo(insetBounds.centerX() + baseSize * 0.4f, insetBounds.centerY() + baseSize * 0.1775f,
                insetBounds.centerX() + baseSize * 0.2f, insetBounds.centerY() + baseSize * 0.28f);

        path.quadTo(insetBounds.centerX(), insetBounds.centerY() + baseSize * 0.36f,
                insetBounds.centerX() - baseSize * 0.21f, insetBounds.centerY() + baseSize * 0.28f);

        // The point at 120° on radius 0.18*baseSize is where the next arc begins, so the line
        // lands on it and arcTo adds no connector.
        buffer = baseSize * 0.18f;
        triangleAngle1 = 120;
        x1 = (float) PathHelper.polarX(triangleAngle1, buffer, insetBounds.centerX());
        y1 = (float) PathHelper.polarY(triangleAngle1, buffer, insetBounds.centerY());
        path.lineTo(x1, y1);

        innerBounds.set(insetBounds.centerX() - buffer, insetBounds.centerY() - buffer,
                insetBounds.centerX() + buffer, insetBounds.centerY() + buffer);
        // Sweeps counter-clockwise 150° from 120° to -30° (330°), forming the inner rim of the
        // lobe around the centre.
        path.arcTo(innerBounds, 120, -150f);

        PathSteps.lineAbove(baseSize, 0.23f, insetBounds.centerY(), path,
                insetBounds.centerX() + baseSize * 0.295f);
        path.quadTo(insetBounds.centerX() + baseSize * 0.4f, insetBounds.centerY() - baseSize * 0.155f,
                insetBounds.centerX() + baseSize * 0.495f, insetBounds.centerY() - baseSize * 0.0175f);
        path.close();
        // The local names the same paint object as the field, so both drawPath calls use whatever
        // colour or shader the caller left on it.
        Paint paint = this.paint;
        canvas.drawPath(path, paint);

        // A second, smaller closed shape follows: an arc of radius 0.115*baseSize from 110° back
        // 130° to -20°, closed by a straight chord.
        buffer = baseSize * 0.115f;
        path.reset();
        innerBounds.set(insetBounds.centerX() - buffer, insetBounds.centerY() - buffer,
                insetBounds.centerX() + buffer, insetBounds.centerY() + buffer);
        path.arcTo(innerBounds, 110, -130f);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // The two point pairs sit 0.08*baseSize up-right and down-left of the centre, so the
        // gradient runs diagonally; it only goes on the paint after the solid-colour parts are
        // drawn.
        initPrimaryGradient(insetBounds.centerX() + baseSize * 0.08f, insetBounds.centerY() - baseSize * 0.08f,
                insetBounds.centerX() - baseSize * 0.08f, insetBounds.centerY() + baseSize * 0.08f, 0, 1);
        Paint paint = this.paint;
        // accentHex is used without a leading '#', which is added here; Color.parseColor throws
        // IllegalArgumentException if the combined string is not a valid colour.
        paint.setColor(Color.parseColor("#" + accentHex));
        drawLeftStroke(canvas);
        drawRightLobe(canvas);
        // From here the shader replaces the plain colour (only its alpha still applies), so the
        // left lobe and the ring piece below are filled with the gradient.
        paint.setShader(gradient);

        // drawRightLobe leaves its small arc piece in the path and drawLeftLobe does not reset, so
        // the path is cleared here first.
        Path path = this.path;
        path.reset();
        drawLeftLobe(canvas);

        // Builds a ring piece between radii 0.115 and 0.18*baseSize: the inner arc runs 110° to
        // -20°, arcTo joins to the outer circle at -30° and sweeps 150° to 120°, and close()
        // returns to 110°.
        buffer = baseSize * 0.115f;
        path.reset();
        innerBounds.set(insetBounds.centerX() - buffer, insetBounds.centerY() - buffer,
                insetBounds.centerX() + buffer, insetBounds.centerY() + buffer);
        path.addArc(innerBounds, 110f, -130f);
        buffer = baseSize * 0.18f;
        innerBounds.set(insetBounds.centerX() - buffer, insetBounds.centerY() - buffer,
                insetBounds.centerX() + buffer, insetBounds.centerY() + buffer);
        path.arcTo(innerBounds, -30f, 150f);
        path.close();
        canvas.drawPath(path, paint);
        // reset() clears shader, colour, style and flags, so the gradient does not carry into
        // later layers; anti-aliasing is switched back on because reset drops it.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentColor, paint);
        Path path = this.path;
        path.reset();
        // A circle of radius 0.19*baseSize around the centre is the first contour.
        path.addCircle(insetBounds.centerX(), insetBounds.centerY(), baseSize * 0.19f, Path.Direction.CW);
        // The helpers get canvas, path and paint while the path holds only the circle; their
        // returned x, less 0.27*baseSize, is where the next contour starts.
        float startX = PathHelper.applyColorAndGetCenterX(PathHelper.drawAndBeginColor(canvas, path, paint, "#"),
                accentHex, paint, path, insetBounds) - baseSize * 0.27f;

        // An open curve from the lower left, round the left edge near 0.495*baseSize and over the
        // top to 0.27 right; it is drawn without close().
        PathSteps.moveBelow(baseSize, 0.26f, insetBounds.centerY(), path, startX);
        path.quadTo(insetBounds.centerX() - baseSize * 0.415f, insetBounds.centerY() + baseSize * 0.15f,
                insetBounds.centerX() - baseSize * 0.482f, insetBounds.centerY() + baseSize * 0.03f);

        path.quadTo(insetBounds.centerX() - baseSize * 0.495f, insetBounds.centerY(),
                insetBounds.centerX() - baseSize * 0.475f, insetBounds.centerY() - baseSize * 0.035f);

        path.quadTo(insetBounds.centerX() - baseSize * 0.4f, insetBounds.centerY() - baseSize * 0.175f,
                insetBounds.centerX() - baseSize * 0.2f, insetBounds.centerY() - baseSize * 0.3f);

        path.quadTo(insetBounds.centerX(), insetBounds.centerY() - baseSize * 0.405f,
                insetBounds.centerX() + baseSize * 0.27f, insetBounds.centerY() - baseSize * 0.28f);
        canvas.drawPath(path, paint);
        // The round cap is set only after the first curve is drawn, so it affects the strokes that
        // follow, and only shows when the paint style is STROKE.
        paint.setStrokeCap(Paint.Cap.ROUND);

        path.reset();
        // The second open curve mirrors the first through the centre, starting 0.372 right and
        // 0.18 above and ending 0.12 left and 0.323 below.
        PathSteps.moveAbove(baseSize, 0.18f, insetBounds.centerY(), path,
                insetBounds.centerX() + baseSize * 0.372f);
        path.quadTo(insetBounds.centerX() + baseSize * 0.46f, insetBounds.centerY() - baseSize * 0.11f,
                insetBounds.centerX() + baseSize * 0.482f, insetBounds.centerY() - baseSize * 0.03f);

        path.quadTo(insetBounds.centerX() + baseSize * 0.495f, insetBounds.centerY(),
                insetBounds.centerX() + baseSize * 0.47f, insetBounds.centerY() + baseSize * 0.035f);

        path.quadTo(insetBounds.centerX() + baseSize * 0.352f, insetBounds.centerY() + baseSize * 0.23f,
                insetBounds.centerX() + baseSize * 0.2f, insetBounds.centerY() + baseSize * 0.288f);

        path.quadTo(insetBounds.centerX() + baseSize * 0.04f, insetBounds.centerY() + baseSize * 0.356f,
                insetBounds.centerX() - baseSize * 0.12f, insetBounds.centerY() + baseSize * 0.323f);

        // lineStartX is the helper's returned x plus 0.405*baseSize; when that x equals the
        // centre, the line runs from 0.405 up-right to 0.405 down-left, a diagonal through the
        // centre.
        float lineStartX = PathHelper.drawAndCenterX(canvas, path, paint, insetBounds) + baseSize * 0.405f;
        PathSteps.moveAbove(baseSize, 0.405f, insetBounds.centerY(), path, lineStartX);
        PathSteps.lineBelow(baseSize, 0.405f, insetBounds.centerY(), path,
                insetBounds.centerX() - baseSize * 0.405f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        Paint paint = this.paint;
        // STROKE makes drawLeftStroke come out as an outline rather than a filled shape.
        paint.setStyle(Paint.Style.STROKE);
        drawLeftStroke(canvas);

        paint.setStyle(Paint.Style.FILL);
        // EVEN_ODD survives Path.reset(), so it also holds for both shapes drawn below; areas of
        // one path covered an even number of times stay unfilled.
        path.setFillType(Path.FillType.EVEN_ODD);
        // drawLeftLobe does not clear the path, so it is reset here; drawRightLobe then resets on
        // its own.
        path.reset();
        drawLeftLobe(canvas);
        drawRightLobe(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Base drawing runs before drawIcon, so the icon layers end up on top of anything
        // super.onDraw paints.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is not used; only the fixed pair 15 and 45 is handed to setColorAndAngle.
        setColorAndAngle(15, 45);
    }

    public LobeIcon(Context context, ThemeCatalogBase catalogBase) {
        super(context, catalogBase);
    }
}
