/*
 * Draws a glyph on a Canvas from hand-placed lines, quadratic curves and cubic curves whose
 * coordinates scale with baseSize inside insetBounds, using the path, paint, gradient and accent
 * colour inherited from ShapeView. buildDetailPath and buildOutlinePath both write into the one
 * shared path. buildDetailPath resets it first but buildOutlinePath only appends, so a caller must
 * reset the path or build the details before the outline. drawOverlay paints the detail subpaths
 * in the accent colour and then the outline with the gradient shader. drawHighlight draws both as
 * one combined path, and drawForeground draws a two-rectangle body crossed by four short vertical
 * segments.
 */
package app.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.config.DrawHelper;
import app.config.ThemeCatalogBase;
import ui.icon.ShapeView;
import util.PathHelper;

/**
 * Declares no fields of its own, so every dimension is a multiple of the inherited baseSize and
 * every draw method writes into the inherited path and paint; calls on one instance share that
 * state.
 */
public final class IconGlyphView extends ShapeView {
    // Coordinates are fractions of baseSize, offset from the edges of insetBounds.
    public final void buildOutlinePath() {
        // Appends one closed outline without calling path.reset(), so anything already in path
        // stays and is drawn with it. drawOverlay resets the path first, while drawHighlight keeps
        // the detail subpaths built just before. Upper points are measured down from
        // insetBounds.top and lower ones up from insetBounds.bottom, so the outline stretches with
        // the inset height and not only with baseSize.
        PathHelper.moveToPlus(baseSize, 0.08f, insetBounds.top, path, insetBounds.left + baseSize * 0.575f);
        PathHelper.lineToPlus(baseSize, 0.45f, insetBounds.top, path, insetBounds.left + baseSize * 0.25f);
        // Each quadTo rounds a turn: the control point at x 0.24 lies 0.01·baseSize left of the
        // end point at x 0.25, so the corner bulges slightly outward instead of forming a sharp
        // vertex.
        path.quadTo(insetBounds.left + baseSize * 0.24f, insetBounds.top + baseSize * 0.46f, insetBounds.left + baseSize * 0.25f, insetBounds.top + baseSize * 0.47f);
        PathHelper.lineToPlus(baseSize, 0.555f, insetBounds.top, path, insetBounds.left + baseSize * 0.38f);
        path.quadTo(insetBounds.left + baseSize * 0.435f, insetBounds.top + baseSize * 0.59f, insetBounds.left + baseSize * 0.42f, insetBounds.top + baseSize * 0.64f);
        PathHelper.lineToMinus(baseSize, 0.09f, insetBounds.bottom, path, insetBounds.left + baseSize * 0.355f);
        path.quadTo(insetBounds.left + baseSize * 0.355f, insetBounds.bottom - baseSize * 0.07f, insetBounds.left + baseSize * 0.375f, insetBounds.bottom - baseSize * 0.08f);
        PathHelper.lineToMinus(baseSize, 0.45f, insetBounds.bottom, path, insetBounds.left + baseSize * 0.69f);
        path.quadTo(insetBounds.left + baseSize * 0.7f, insetBounds.bottom - baseSize * 0.46f, insetBounds.left + baseSize * 0.69f, insetBounds.bottom - baseSize * 0.47f);
        PathHelper.lineToMinus(baseSize, 0.555f, insetBounds.bottom, path, insetBounds.left + baseSize * 0.565f);
        path.quadTo(insetBounds.left + baseSize * 0.5f, insetBounds.bottom - baseSize * 0.59f, insetBounds.left + baseSize * 0.52f, insetBounds.bottom - baseSize * 0.64f);
        PathHelper.lineToPlus(baseSize, 0.09f, insetBounds.top, path, insetBounds.left + baseSize * 0.598f);
        // This quadTo ends at fractions 0.575 and 0.08, the same ones the opening moveToPlus
        // received, so close() joins two coincident points and draws no visible edge.
        path.quadTo(insetBounds.left + baseSize * 0.595f, insetBounds.top + baseSize * 0.065f, insetBounds.left + baseSize * 0.575f, insetBounds.top + baseSize * 0.08f);
        path.close();
    }

    public final void buildDetailPath() {
        // The reset makes this method the start of a fresh path; building the outline first and
        // the details second would discard the outline.
        path.reset();
        // First subpath spans x 0.545 to 0.895, and its right-hand corners are rounded by quadTo
        // over 0.055·baseSize across (0.84 to 0.895) and 0.05 down (0.23 to 0.28).
        PathHelper.moveToPlus(baseSize, 0.23f, insetBounds.top, path, insetBounds.left + baseSize * 0.595f);
        PathHelper.lineToPlus(baseSize, 0.23f, insetBounds.top, path, insetBounds.left + baseSize * 0.84f);
        path.quadTo(insetBounds.left + baseSize * 0.895f, insetBounds.top + baseSize * 0.23f, insetBounds.left + baseSize * 0.895f, insetBounds.top + baseSize * 0.28f);
        PathHelper.lineToMinus(baseSize, 0.28f, insetBounds.bottom, path, insetBounds.left + baseSize * 0.895f);
        path.quadTo(insetBounds.left + baseSize * 0.895f, insetBounds.bottom - baseSize * 0.23f, insetBounds.left + baseSize * 0.84f, insetBounds.bottom - baseSize * 0.23f);
        PathHelper.lineToMinus(baseSize, 0.23f, insetBounds.bottom, path, insetBounds.left + baseSize * 0.545f);
        PathHelper.lineToPlus(baseSize, 0.59f, insetBounds.top, path, insetBounds.left + baseSize * 0.7f);
        path.quadTo(insetBounds.left + baseSize * 0.75f, insetBounds.top + baseSize * 0.54f, insetBounds.left + baseSize * 0.7f, insetBounds.top + baseSize * 0.49f);
        PathHelper.lineToPlus(baseSize, 0.4f, insetBounds.top, path, insetBounds.left + baseSize * 0.56f);
        path.quadTo(insetBounds.left + baseSize * 0.54f, insetBounds.top + baseSize * 0.39f, insetBounds.left + baseSize * 0.55f, insetBounds.top + baseSize * 0.37f);
        path.close();
        // A narrow block from x 0.93 to 0.995 whose corners round over 0.015 across and 0.02 down;
        // its last point at x 0.93 comes from app.config.PathHelper.lineToAboveAndClose.
        PathHelper.moveToPlus(baseSize, 0.4f, insetBounds.top, path, insetBounds.left + baseSize * 0.93f);
        PathHelper.lineToPlus(baseSize, 0.4f, insetBounds.top, path, insetBounds.left + baseSize * 0.98f);
        path.quadTo(insetBounds.left + baseSize * 0.995f, insetBounds.top + baseSize * 0.4f, insetBounds.left + baseSize * 0.995f, insetBounds.top + baseSize * 0.42f);
        PathHelper.lineToMinus(baseSize, 0.42f, insetBounds.bottom, path, insetBounds.left + baseSize * 0.995f);
        path.quadTo(insetBounds.left + baseSize * 0.995f, insetBounds.bottom - baseSize * 0.4f, insetBounds.left + baseSize * 0.98f, insetBounds.bottom - baseSize * 0.4f);
        app.config.PathHelper.lineToAboveAndClose(baseSize, 0.4f, insetBounds.bottom, path, insetBounds.left + baseSize * 0.93f);
        // Short bars follow, each 0.035·baseSize tall (0.19 to 0.225 here). Their ends are rounded
        // by cubicTo: both control points sit at x 0.22, which is 0.03 beyond the end at 0.19, so
        // the right end bulges out, and the cubic through x 0.12 rounds the left end the same way.
        PathHelper.moveToPlus(baseSize, 0.19f, insetBounds.top, path, insetBounds.left + baseSize * 0.15f);
        PathHelper.lineToPlus(baseSize, 0.19f, insetBounds.top, path, insetBounds.left + baseSize * 0.19f);
        path.cubicTo(insetBounds.left + baseSize * 0.22f, insetBounds.top + baseSize * 0.19f, insetBounds.left + baseSize * 0.22f, insetBounds.top + baseSize * 0.225f, insetBounds.left + baseSize * 0.19f, insetBounds.top + baseSize * 0.225f);
        PathHelper.lineToPlus(baseSize, 0.225f, insetBounds.top, path, insetBounds.left + baseSize * 0.15f);
        path.cubicTo(insetBounds.left + baseSize * 0.12f, insetBounds.top + baseSize * 0.225f, insetBounds.left + baseSize * 0.12f, insetBounds.top + baseSize * 0.19f, insetBounds.left + baseSize * 0.15f, insetBounds.top + baseSize * 0.19f);
        path.close();
        // Bars built from insetBounds.top use rows 0.19–0.225, 0.295–0.33 and 0.38–0.415 measured
        // downward; some end in app.config.PathHelper.lineToBelowAndClose instead of a second
        // cubic, which leaves them with one rounded end.
        PathHelper.moveToPlus(baseSize, 0.225f, insetBounds.top, path, insetBounds.left + baseSize * 0.27f);
        path.cubicTo(insetBounds.left + baseSize * 0.24f, insetBounds.top + baseSize * 0.225f, insetBounds.left + baseSize * 0.24f, insetBounds.top + baseSize * 0.19f, insetBounds.left + baseSize * 0.27f, insetBounds.top + baseSize * 0.19f);
        PathHelper.lineToPlus(baseSize, 0.19f, insetBounds.top, path, insetBounds.left + baseSize * 0.43f);
        app.config.PathHelper.lineToBelowAndClose(baseSize, 0.225f, insetBounds.top, path, insetBounds.left + baseSize * 0.4f);
        PathHelper.moveToPlus(baseSize, 0.33f, insetBounds.top, path, insetBounds.left + baseSize * 0.06f);
        path.cubicTo(insetBounds.left + baseSize * 0.03f, insetBounds.top + baseSize * 0.33f, insetBounds.left + baseSize * 0.03f, insetBounds.top + baseSize * 0.295f, insetBounds.left + baseSize * 0.06f, insetBounds.top + baseSize * 0.295f);
        PathHelper.lineToPlus(baseSize, 0.295f, insetBounds.top, path, insetBounds.left + baseSize * 0.34f);
        app.config.PathHelper.lineToBelowAndClose(baseSize, 0.33f, insetBounds.top, path, insetBounds.left + baseSize * 0.31f);
        PathHelper.moveToPlus(baseSize, 0.415f, insetBounds.top, path, insetBounds.left + baseSize * 0.2f);
        path.cubicTo(insetBounds.left + baseSize * 0.17f, insetBounds.top + baseSize * 0.415f, insetBounds.left + baseSize * 0.17f, insetBounds.top + baseSize * 0.38f, insetBounds.left + baseSize * 0.2f, insetBounds.top + baseSize * 0.38f);
        PathHelper.lineToPlus(baseSize, 0.38f, insetBounds.top, path, insetBounds.left + baseSize * 0.265f);
        app.config.PathHelper.lineToBelowAndClose(baseSize, 0.415f, insetBounds.top, path, insetBounds.left + baseSize * 0.235f);
        PathHelper.moveToPlus(baseSize, 0.38f, insetBounds.top, path, insetBounds.left + baseSize * 0.095f);
        PathHelper.lineToPlus(baseSize, 0.38f, insetBounds.top, path, insetBounds.left + baseSize * 0.12f);
        path.cubicTo(insetBounds.left + baseSize * 0.15f, insetBounds.top + baseSize * 0.38f, insetBounds.left + baseSize * 0.15f, insetBounds.top + baseSize * 0.415f, insetBounds.left + baseSize * 0.12f, insetBounds.top + baseSize * 0.415f);
        PathHelper.lineToPlus(baseSize, 0.415f, insetBounds.top, path, insetBounds.left + baseSize * 0.095f);
        path.cubicTo(insetBounds.left + baseSize * 0.065f, insetBounds.top + baseSize * 0.415f, insetBounds.left + baseSize * 0.065f, insetBounds.top + baseSize * 0.38f, insetBounds.left + baseSize * 0.095f, insetBounds.top + baseSize * 0.38f);
        path.close();
        // Lower bars reuse the same row fractions measured up from insetBounds.bottom, but their x
        // positions differ (0.115–0.17 here against 0.095–0.12 above), so the two halves are not
        // exact mirror images.
        PathHelper.moveToMinus(baseSize, 0.38f, insetBounds.bottom, path, insetBounds.left + baseSize * 0.115f);
        PathHelper.lineToMinus(baseSize, 0.38f, insetBounds.bottom, path, insetBounds.left + baseSize * 0.17f);
        path.cubicTo(insetBounds.left + baseSize * 0.2f, insetBounds.bottom - baseSize * 0.38f, insetBounds.left + baseSize * 0.2f, insetBounds.bottom - baseSize * 0.415f, insetBounds.left + baseSize * 0.17f, insetBounds.bottom - baseSize * 0.415f);
        PathHelper.lineToMinus(baseSize, 0.415f, insetBounds.bottom, path, insetBounds.left + baseSize * 0.115f);
        path.cubicTo(insetBounds.left + baseSize * 0.085f, insetBounds.bottom - baseSize * 0.415f, insetBounds.left + baseSize * 0.085f, insetBounds.bottom - baseSize * 0.38f, insetBounds.left + baseSize * 0.115f, insetBounds.bottom - baseSize * 0.38f);
        path.close();
        PathHelper.moveToMinus(baseSize, 0.415f, insetBounds.bottom, path, insetBounds.left + baseSize * 0.25f);
        path.cubicTo(insetBounds.left + baseSize * 0.22f, insetBounds.bottom - baseSize * 0.415f, insetBounds.left + baseSize * 0.22f, insetBounds.bottom - baseSize * 0.38f, insetBounds.left + baseSize * 0.25f, insetBounds.bottom - baseSize * 0.38f);
        PathHelper.lineToMinus(baseSize, 0.38f, insetBounds.bottom, path, insetBounds.left + baseSize * 0.39f);
        // This cubic has control points at rows 0.39 and 0.405 and ends at 0.415, giving a slanted
        // right end instead of the symmetric caps on the other bars.
        path.cubicTo(insetBounds.left + baseSize * 0.4f, insetBounds.bottom - baseSize * 0.39f, insetBounds.left + baseSize * 0.375f, insetBounds.bottom - baseSize * 0.405f, insetBounds.left + baseSize * 0.36f, insetBounds.bottom - baseSize * 0.415f);
        path.close();
        PathHelper.moveToMinus(baseSize, 0.33f, insetBounds.bottom, path, insetBounds.left + baseSize * 0.045f);
        path.cubicTo(insetBounds.left + baseSize * 0.015f, insetBounds.bottom - baseSize * 0.33f, insetBounds.left + baseSize * 0.015f, insetBounds.bottom - baseSize * 0.295f, insetBounds.left + baseSize * 0.045f, insetBounds.bottom - baseSize * 0.295f);
        PathHelper.lineToMinus(baseSize, 0.295f, insetBounds.bottom, path, insetBounds.left + baseSize * 0.365f);
        app.config.PathHelper.lineToAboveAndClose(baseSize, 0.33f, insetBounds.bottom, path, insetBounds.left + baseSize * 0.375f);
        PathHelper.moveToMinus(baseSize, 0.19f, insetBounds.bottom, path, insetBounds.left + baseSize * 0.115f);
        PathHelper.lineToMinus(baseSize, 0.19f, insetBounds.bottom, path, insetBounds.left + baseSize * 0.155f);
        path.cubicTo(insetBounds.left + baseSize * 0.185f, insetBounds.bottom - baseSize * 0.19f, insetBounds.left + baseSize * 0.185f, insetBounds.bottom - baseSize * 0.225f, insetBounds.left + baseSize * 0.155f, insetBounds.bottom - baseSize * 0.225f);
        PathHelper.lineToMinus(baseSize, 0.225f, insetBounds.bottom, path, insetBounds.left + baseSize * 0.115f);
        path.cubicTo(insetBounds.left + baseSize * 0.085f, insetBounds.bottom - baseSize * 0.225f, insetBounds.left + baseSize * 0.085f, insetBounds.bottom - baseSize * 0.19f, insetBounds.left + baseSize * 0.115f, insetBounds.bottom - baseSize * 0.19f);
        path.close();
        PathHelper.moveToMinus(baseSize, 0.225f, insetBounds.bottom, path, insetBounds.left + baseSize * 0.235f);
        path.cubicTo(insetBounds.left + baseSize * 0.205f, insetBounds.bottom - baseSize * 0.225f, insetBounds.left + baseSize * 0.205f, insetBounds.bottom - baseSize * 0.19f, insetBounds.left + baseSize * 0.235f, insetBounds.bottom - baseSize * 0.19f);
        PathHelper.lineToMinus(baseSize, 0.19f, insetBounds.bottom, path, insetBounds.left + baseSize * 0.34f);
        app.config.PathHelper.lineToAboveAndClose(baseSize, 0.225f, insetBounds.bottom, path, insetBounds.left + baseSize * 0.35f);
        // The last bar sits at the vertical centre. Its left end is a cubic whose control points
        // lie on insetBounds.left itself, and its height is the inset height minus 0.968·baseSize:
        // about 0.032·baseSize when the inset is baseSize tall, and inverted when the inset is
        // shorter than 0.968·baseSize.
        PathHelper.moveToPlus(baseSize, 0.484f, insetBounds.top, path, insetBounds.left + baseSize * 0.03f);
        path.cubicTo(insetBounds.left, insetBounds.top + baseSize * 0.484f, insetBounds.left, insetBounds.bottom - baseSize * 0.484f, insetBounds.left + baseSize * 0.03f, insetBounds.bottom - baseSize * 0.484f);
        PathHelper.lineToMinus(baseSize, 0.484f, insetBounds.bottom, path, insetBounds.left + baseSize * 0.255f);
        // The control point is taken from insetBounds.top + 0.5·baseSize, while the neighbouring
        // points are measured from the bottom edge.
        path.quadTo(insetBounds.left + baseSize * 0.23f, insetBounds.top + baseSize * 0.5f, insetBounds.left + baseSize * 0.22f, insetBounds.top + baseSize * 0.484f);
        path.close();
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // The gradient runs vertically through the inset centre, from 0.07·baseSize below the top
        // to 0.07·baseSize above the bottom.
        initPrimaryGradient(insetBounds.centerX(), insetBounds.top + baseSize * 0.07f,
                insetBounds.centerX(), insetBounds.bottom - baseSize * 0.07f,
                0f, 0.7f);
        // Color.parseColor throws IllegalArgumentException unless "#" + accentHex forms a #RRGGBB
        // or #AARRGGBB string, so accentHex must carry the hex digits without a leading "#".
        paint.setColor(Color.parseColor("#" + accentHex));
        // The details are drawn before this method sets the gradient shader, so they take the flat
        // accent colour; swapping these steps would paint them with the gradient.
        buildDetailPath();
        canvas.drawPath(path, paint);
        paint.setShader(gradient);
        paint.setDither(true);
        // buildOutlinePath does not reset path, so without this reset the detail subpaths would be
        // drawn a second time under the gradient.
        path.reset();
        buildOutlinePath();
        canvas.drawPath(path, paint);
        // reset clears the shader, dither and colour set above, and it also clears anti-aliasing,
        // which is why that flag is set again straight after.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        // ROUND cap and join affect only stroked drawing, where they round the ends of the four
        // segments drawn below.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        path.reset();
        // The body runs from x 0.03 to 0.855 and is 0.51·baseSize tall around centerY. The second
        // rectangle starts at x 0.855, where the body ends, and is 0.115 wide and 0.21 tall. Both
        // have 0.03·baseSize corner radii, so the two touch edge to edge.
        path.addRoundRect(insetBounds.left + baseSize * 0.03f, insetBounds.centerY() - baseSize * 0.255f,
                insetBounds.left + baseSize * 0.855f, insetBounds.centerY() + baseSize * 0.255f,
                baseSize * 0.03f, baseSize * 0.03f, Path.Direction.CW);
        path.addRoundRect(insetBounds.left + baseSize * 0.855f, insetBounds.centerY() - baseSize * 0.105f,
                insetBounds.left + baseSize * 0.97f, insetBounds.centerY() + baseSize * 0.105f,
                baseSize * 0.03f, baseSize * 0.03f, Path.Direction.CW);
        // The two-rectangle path goes to drawAndBeginColor before any segment is added, and its
        // result goes with accentColor to applyColorAndReset; the segments below share path only
        // with whatever that call leaves in it.
        app.config.PathHelper.applyColorAndReset(app.config.PathHelper.drawAndBeginColor(canvas, path, paint, "#"), accentColor, paint, path);
        // Four vertical segments run from centerY − 0.145 to centerY + 0.145·baseSize at x 0.213,
        // 0.37, 0.522 and 0.676. That gives gaps of 0.157, 0.152 and 0.154, all inside the body,
        // which ends at 0.855.
        PathHelper.moveToMinus(baseSize, 0.145f, insetBounds.centerY(), path, insetBounds.left + baseSize * 0.213f);
        PathHelper.lineToPlus(baseSize, 0.145f, insetBounds.centerY(), path, insetBounds.left + baseSize * 0.213f);
        PathHelper.moveToMinus(baseSize, 0.145f, insetBounds.centerY(), path, insetBounds.left + baseSize * 0.37f);
        PathHelper.lineToPlus(baseSize, 0.145f, insetBounds.centerY(), path, insetBounds.left + baseSize * 0.37f);
        PathHelper.moveToMinus(baseSize, 0.145f, insetBounds.centerY(), path, insetBounds.left + baseSize * 0.522f);
        PathHelper.lineToPlus(baseSize, 0.145f, insetBounds.centerY(), path, insetBounds.left + baseSize * 0.522f);
        PathHelper.moveToMinus(baseSize, 0.145f, insetBounds.centerY(), path, insetBounds.left + baseSize * 0.676f);
        PathHelper.lineToPlus(baseSize, 0.145f, insetBounds.centerY(), path, insetBounds.left + baseSize * 0.676f);
        // One drawPath covers all four segments, because each moveTo starts a separate contour and
        // no segment joins the next.
        canvas.drawPath(path, paint);
    }

    /**
     * Draws details and outline as one path with whatever colour, shader and style the paint holds
     * on entry. buildDetailPath must run first because it resets path and buildOutlinePath does
     * not.
     */
    @Override
    public final void drawHighlight(Canvas canvas) {
        buildDetailPath();
        buildOutlinePath();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The inherited drawing runs first, so whatever drawIcon paints lands on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes the fixed values 12 and 45 to the inherited setColorAndAngle on every call.
        setColorAndAngle(12, 45);
    }

    /**
     * Hands context and catalog straight to ShapeView; this class adds no state, so all sizing and
     * colour fields come from there.
     */
    public IconGlyphView(Context context, ThemeCatalogBase catalog) {
        super(context, catalog);
    }
}
