/*
 * Draws a ring-style icon on an Android canvas using the path, paint, insetBounds and baseSize
 * inherited from ShapeView. Every coordinate is a fraction of baseSize measured from an edge or
 * the centre of insetBounds. buildPath adds a closed outline and two open strokes to the shared
 * path without resetting it, so each draw method resets the path before using it. drawOverlay and
 * drawHighlight combine a centred disc with that outline, and drawForeground draws separate line
 * work.
 */
package app.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import drawing.PathSegments;
import ui.icon.ShapeView;

public final class RingIcon extends ShapeView {

    public RingIcon(Context context, ThemeCatalogBase theme) {
        super(context, theme);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores the canvas and only passes two fixed values to the superclass setter.
        setColorAndAngle(11, 45);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draws first, so whatever drawIcon paints lands on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Appends to path and never resets it, so callers must reset it or load it first. Each point
     * anchored to the top edge has a twin at the same fractions anchored to the bottom edge, so
     * the outline is mirrored top to bottom.
     */
    public final void buildPath() {
        Path p = path;
        RectF b = insetBounds;
        float bs = baseSize;

        // Each x is b.left plus a fraction of bs: with left 10 and bs 100, this start point sits
        // at x 41.
        PathSegments.moveToTop(bs, 0.300f, b.top, p, b.left + bs * 0.310f);

        PathSegments.lineToTop(bs, 0.435f, b.top, p, b.left + bs * 0.472f);
        PathSegments.lineToTop(bs, 0.150f, b.top, p, b.left + bs * 0.472f);
        p.quadTo(b.left + bs * 0.480f, b.top + bs * 0.110f, b.left + bs * 0.520f, b.top + bs * 0.130f);
        PathSegments.lineToTop(bs, 0.300f, b.top, p, b.left + bs * 0.720f);
        p.quadTo(b.left + bs * 0.745f, b.top + bs * 0.325f, b.left + bs * 0.720f, b.top + bs * 0.350f);
        PathSegments.lineToTop(bs, 0.500f, b.top, p, b.left + bs * 0.545f);

        // Retraces the top run above in reverse order, anchored to b.bottom instead of b.top.
        PathSegments.lineToBottom(bs, 0.350f, b.bottom, p, b.left + bs * 0.720f);
        p.quadTo(b.left + bs * 0.745f, b.bottom - bs * 0.325f, b.left + bs * 0.720f, b.bottom - bs * 0.300f);
        PathSegments.lineToBottom(bs, 0.130f, b.bottom, p, b.left + bs * 0.520f);
        p.quadTo(b.left + bs * 0.480f, b.bottom - bs * 0.110f, b.left + bs * 0.472f, b.bottom - bs * 0.150f);
        PathSegments.lineToBottom(bs, 0.435f, b.bottom, p, b.left + bs * 0.472f);
        PathSegments.lineToBottom(bs, 0.300f, b.bottom, p, b.left + bs * 0.310f);
        p.cubicTo(b.left + bs * 0.280f, b.bottom - bs * 0.285f, b.left + bs * 0.255f, b.bottom - bs * 0.325f, b.left + bs * 0.270f, b.bottom - bs * 0.340f);
        PathSegments.lineToBottom(bs, 0.500f, b.bottom, p, b.left + bs * 0.455f);
        PathSegments.lineToTop(bs, 0.340f, b.top, p, b.left + bs * 0.270f);
        p.cubicTo(b.left + bs * 0.255f, b.top + bs * 0.325f, b.left + bs * 0.280f, b.top + bs * 0.285f, b.left + bs * 0.310f, b.top + bs * 0.300f);
        p.close();

        // Adds two open strokes after the outline is closed, one near the top and its mirror near
        // the bottom.
        PathSegments.moveToTop(bs, 0.215f, b.top, p, b.left + bs * 0.530f);
        PathSegments.lineToTop(bs, 0.435f, b.top, p, b.left + bs * 0.530f);
        PathHelper.flowerTop(bs, 0.325f, b.top, p, b.left + bs * 0.658f);

        PathSegments.moveToBottom(bs, 0.215f, b.bottom, p, b.left + bs * 0.530f);
        PathSegments.lineToBottom(bs, 0.435f, b.bottom, p, b.left + bs * 0.530f);
        PathHelper.flowerBottom(bs, 0.325f, b.bottom, p, b.left + bs * 0.658f);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF b = insetBounds;
        float bs = baseSize;

        // The gradient spans 0.255 to 0.745 of bs, the outline's leftmost and rightmost curve
        // points, so it runs across the shape's full width.
        initPrimaryGradient(b.left + bs * 0.255f, b.centerY(), b.left + bs * 0.745f, b.centerY(), 0.10f, 0.90f);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        path.reset();
        // A radius of 0.495 of bs makes the disc 198 wide when bs is 200.
        path.addCircle(b.centerX(), b.centerY(), bs * 0.495f, Path.Direction.CW);
        canvas.drawPath(path, paint);

        // The disc above is drawn before the gradient is attached to paint, and the shader is
        // still set on paint when this method ends.
        path.setFillType(Path.FillType.EVEN_ODD);
        paint.setShader(gradient);
        paint.setDither(true);
        path.reset();
        buildPath();
        PathHelper.drawPath(canvas, path, paint, true);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        path.setFillType(Path.FillType.EVEN_ODD);
        path.reset();
        RectF b = insetBounds;
        // The circle and the outline share one even-odd path, so the outline is cut out as a hole
        // wherever it overlaps the disc.
        path.addCircle(b.centerX(), b.centerY(), baseSize * 0.495f, Path.Direction.CW);
        buildPath();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        // Round caps and joins shape the ends and corners of the lines that follow.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        path.reset();
        RectF b = insetBounds;
        float bs = baseSize;

        PathSegments.moveToTop(bs, 0.223f, b.top, path, b.left + bs * 0.025f);
        PathSegments.lineToTop(bs, 0.690f, b.top, path, b.left + bs * 0.600f);
        PathSegments.lineToTop(bs, 0.920f, b.top, path, b.left + bs * 0.316f);
        PathSegments.lineToTop(bs, 0.080f, b.top, path, b.left + bs * 0.316f);
        // This vertex is measured from centerY rather than from an edge.
        PathSegments.lineToBottom(bs, 0.190f, b.centerY(), path, b.left + bs * 0.600f);
        PathSegments.lineToBottom(bs, 0.223f, b.bottom, path, b.left + bs * 0.025f);

        PathHelper.applyColorAndReset(PathHelper.drawAndBeginColor(canvas, path, paint, "#"), accentColor, paint, path);

        PathSegments.moveToBottom(bs, 0.180f, b.centerY(), path, b.left + bs * 0.725f);
        // Runs from 0.18 of bs above centerY to 0.18 below it, bowing right through a control
        // point on the centre line: with left 0 and bs 100, x goes from 72.5 toward 83.5.
        path.quadTo(b.left + bs * 0.835f, b.centerY(), b.left + bs * 0.725f, b.centerY() + bs * 0.180f);

        PathSegments.moveToBottom(bs, 0.280f, b.centerY(), path, b.left + bs * 0.875f);
        // The outer arc's control point sits at 1.070 of bs, so with left 0 and bs 100 it pulls
        // toward x 107, past the right side of a box bs wide.
        path.quadTo(b.left + bs * 1.070f, b.centerY(), b.left + bs * 0.875f, b.centerY() + bs * 0.280f);

        canvas.drawPath(path, paint);
    }
}
