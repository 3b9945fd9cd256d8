/*
 * Draws a badge icon as layers on a ShapeView: a scalloped outline with a thin ring inside it for
 * the highlight and overlay layers, and nested rounded bodies plus a small mark for the
 * foreground. The shape routines share state through inherited fields: centerX2 and alphaScale
 * hold the centre, accentX holds the scale, and path and paint are reused by every layer.
 * buildOutline must run before drawOutline, because drawOutline overwrites accentX and leaves it
 * at 0.285 of baseSize. Each caller therefore sets accentX back to half of baseSize before calling
 * buildOutline.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.PathUtils;
import app.config.ThemeCatalogBase;
import draw.PathHelper;
import ui.icon.ShapeView;

public final class WavyBadgeView extends ShapeView {

    @Override
    public final void drawHighlight(Canvas canvas) {
        RectF bounds = insetBounds;
        float centerX = bounds.centerX();

        // centerX2 and alphaScale hold the centre that buildOutline and drawOutline read instead
        // of taking it as parameters.
        centerX2 = centerX;
        alphaScale = bounds.centerY();

        // At half of baseSize the outline's widest points sit 0.85 × 0.5 = 0.425 of baseSize from
        // the centre; with baseSize 100 that is 42.5 px to each side.
        accentX = baseSize * 0.5f;
        buildOutline();

        paint.setStyle(Paint.Style.FILL);
        // With EVEN_ODD the large outline, the ring's outer contour and its inner contour
        // alternate filled and empty, so the band between scales 0.32 and 0.285 shows as a gap. At
        // baseSize 100 the gap runs from 24.2 px to 27.2 px on each side.
        path.setFillType(Path.FillType.EVEN_ODD);
        // drawOutline appends to the path without resetting it, so the outline from buildOutline
        // is still there and is drawn together with the ring.
        drawOutline(canvas);
    }

    // Closed scalloped outline centred on (centerX2, alphaScale), scaled by accentX.
    public final void buildOutline() {
        Path p = path;
        p.reset();
        float a = accentX;

        float cx = centerX2;
        float cy = alphaScale;

        // Every coordinate is the centre plus a multiple of a, so the shape scales evenly. The
        // contour runs down the left side at cx − 0.85a, curves through a bottom tip whose control
        // point is cy + 1.01a, climbs the right side and returns over the top.
        PathHelper.moveToAbove(a, 0.35f, cy, p, cx - a * 0.85f);
        PathHelper.lineToBelow(a, 0.35f, cy, p, cx - a * 0.85f);
        p.quadTo(cx - a * 0.85f, cy + a * 0.525f, cx - a * 0.75f, cy + a * 0.565f);
        PathHelper.lineToBelow(a, 0.9f, cy, p, cx - a * 0.15f);
        p.quadTo(cx, cy + a * 1.01f, cx + a * 0.15f, cy + a * 0.9f);
        PathHelper.lineToBelow(a, 0.565f, cy, p, cx + a * 0.75f);
        p.quadTo(cx + a * 0.85f, cy + a * 0.525f, cx + a * 0.85f, cy + a * 0.35f);
        PathHelper.lineToAbove(a, 0.35f, cy, p, cx + a * 0.85f);
        p.quadTo(cx + a * 0.85f, cy - a * 0.525f, cx + a * 0.75f, cy - a * 0.565f);
        PathHelper.lineToAbove(a, 0.9f, cy, p, cx + a * 0.15f);
        p.quadTo(cx, cy - a * 1.01f, cx - a * 0.15f, cy - a * 0.9f);
        PathHelper.lineToAbove(a, 0.565f, cy, p, cx - a * 0.75f);
        p.quadTo(cx - a * 0.85f, cy - a * 0.525f, cx - a * 0.85f, cy - a * 0.35f);
        p.close();
    }

    // Appends outlines at several scales to the current path and draws it.
    public final void drawOutline(Canvas c) {
        // Writing to accentX as well as to the local keeps the field in step with the scale in
        // use, which is why the field is left changed when the method returns.
        float a = accentX = baseSize * 0.285f;
        Path p = path;
        float cx = centerX2;
        float cy = alphaScale;
        // A separate small contour starts half the scale to the right of centre, and
        // PathUtils.continuePath extends it.
        p.moveTo(a * 0.5f + cx, cy);
        PathHelper.lineToAbove(a, 0.475f, cy, p, cx - a * 0.325f);
        PathUtils.continuePath(a, 0.475f, cy, p, cx - a * 0.325f);

        // The outer ring contour has the same shape as buildOutline's but is not closed, so the
        // inner contour carries on from its last point.
        a = accentX = baseSize * 0.32f;
        PathHelper.moveToAbove(a, 0.35f, cy, p, cx - a * 0.85f);
        PathHelper.lineToBelow(a, 0.35f, cy, p, cx - a * 0.85f);
        p.quadTo(cx - a * 0.85f, cy + a * 0.525f, cx - a * 0.75f, cy + a * 0.565f);
        PathHelper.lineToBelow(a, 0.9f, cy, p, cx - a * 0.15f);
        p.quadTo(cx, cy + a * 1.01f, cx + a * 0.15f, cy + a * 0.9f);
        PathHelper.lineToBelow(a, 0.565f, cy, p, cx + a * 0.75f);
        p.quadTo(cx + a * 0.85f, cy + a * 0.525f, cx + a * 0.85f, cy + a * 0.35f);
        PathHelper.lineToAbove(a, 0.35f, cy, p, cx + a * 0.85f);
        p.quadTo(cx + a * 0.85f, cy - a * 0.525f, cx + a * 0.75f, cy - a * 0.565f);
        PathHelper.lineToAbove(a, 0.9f, cy, p, cx + a * 0.15f);
        p.quadTo(cx, cy - a * 1.01f, cx - a * 0.15f, cy - a * 0.9f);
        PathHelper.lineToAbove(a, 0.565f, cy, p, cx - a * 0.75f);
        p.quadTo(cx - a * 0.85f, cy - a * 0.525f, cx - a * 0.85f, cy - a * 0.35f);

        // Inner outline, traced in the opposite direction
        a = accentX = baseSize * 0.285f;
        // The inner contour starts with lineTo rather than moveTo, which joins it to the end of
        // the outer contour on the left side.
        PathHelper.lineToAbove(a, 0.35f, cy, p, cx - a * 0.85f);
        p.quadTo(cx - a * 0.85f, cy - a * 0.525f, cx - a * 0.75f, cy - a * 0.565f);
        PathHelper.lineToAbove(a, 0.9f, cy, p, cx - a * 0.15f);
        p.quadTo(cx, cy - a * 1.01f, cx + a * 0.15f, cy - a * 0.9f);
        PathHelper.lineToAbove(a, 0.565f, cy, p, cx + a * 0.75f);
        p.quadTo(cx + a * 0.85f, cy - a * 0.525f, cx + a * 0.85f, cy - a * 0.35f);
        PathHelper.lineToBelow(a, 0.35f, cy, p, cx + a * 0.85f);
        p.quadTo(cx + a * 0.85f, cy + a * 0.525f, cx + a * 0.75f, cy + a * 0.565f);
        PathHelper.lineToBelow(a, 0.9f, cy, p, cx + a * 0.15f);
        p.quadTo(cx, cy + a * 1.01f, cx - a * 0.15f, cy + a * 0.9f);
        PathHelper.lineToBelow(a, 0.565f, cy, p, cx - a * 0.75f);
        p.quadTo(cx - a * 0.85f, cy + a * 0.525f, cx - a * 0.85f, cy + a * 0.35f);
        PathUtils.finishPath(a, 0.35f, cy, p, cx - a * 0.85f);
        // Draws with the style, shader and fill type the caller has already set on paint and path.
        c.drawPath(p, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        Path path = this.path;
        // The path still holds the previous layer's contours and must be emptied before the body
        // is traced.
        path.reset();
        RectF bounds = insetBounds;
        float s = baseSize;
        float cx = bounds.centerX();
        float cy = bounds.centerY();

        // Outer rounded body
        PathHelper.moveToAbove(s, 0.485f, cy, path, cx + s * 0.03f);
        // At baseSize 100 the outer body reaches 43.5 px to each side and 48.5 px up and down,
        // with the top and bottom tips pulled to 50.75 px by their quadTo control points.
        PathHelper.lineToAbove(s, 0.28f, cy, path, cx + s * 0.39f);
        path.quadTo(cx + s * 0.43f, cy - s * 0.26f, cx + s * 0.435f, cy - s * 0.23f);
        PathHelper.lineToBelow(s, 0.23f, cy, path, cx + s * 0.435f);
        path.quadTo(cx + s * 0.43f, cy + s * 0.26f, cx + s * 0.39f, cy + s * 0.28f);
        PathHelper.lineToBelow(s, 0.4875f, cy, path, cx + s * 0.03f);
        path.quadTo(cx, cy + s * 0.5075f, cx - s * 0.03f, cy + s * 0.4875f);
        PathHelper.lineToBelow(s, 0.28f, cy, path, cx - s * 0.39f);
        path.quadTo(cx - s * 0.43f, cy + s * 0.26f, cx - s * 0.435f, cy + s * 0.23f);
        PathHelper.lineToAbove(s, 0.23f, cy, path, cx - s * 0.435f);
        path.quadTo(cx - s * 0.43f, cy - s * 0.26f, cx - s * 0.39f, cy - s * 0.28f);
        PathHelper.lineToAbove(s, 0.485f, cy, path, cx - s * 0.03f);
        path.quadTo(cx, cy - s * 0.5075f, cx + s * 0.03f, cy - s * 0.485f);

        // Inner rounded body in the secondary colour
        float innerX = PathUtils.colorResetCenterX(
                PathUtils.drawAndStartColor(path, canvas, path, paint, "#"), accentColor, paint, path, bounds);
        // The inner body is the outer shape at about half size: 24.75 px to the sides and 27 px up
        // and down at baseSize 100. Only its first point uses innerX, and every later point uses
        // cx.
        PathHelper.moveToAbove(s, 0.27f, cy, path, innerX + s * 0.03f);
        PathHelper.lineToAbove(s, 0.1675f, cy, path, cx + s * 0.21f);
        path.quadTo(cx + s * 0.255f, cy - s * 0.14f, cx + s * 0.2475f, cy - s * 0.09f);
        PathHelper.lineToBelow(s, 0.09f, cy, path, cx + s * 0.2475f);
        path.quadTo(cx + s * 0.255f, cy + s * 0.14f, cx + s * 0.21f, cy + s * 0.1675f);
        PathHelper.lineToBelow(s, 0.27f, cy, path, cx + s * 0.03f);
        path.quadTo(cx, cy + s * 0.29f, cx - s * 0.03f, cy + s * 0.27f);
        PathHelper.lineToBelow(s, 0.1675f, cy, path, cx - s * 0.21f);
        path.quadTo(cx - s * 0.255f, cy + s * 0.14f, cx - s * 0.2475f, cy + s * 0.09f);
        PathHelper.lineToAbove(s, 0.09f, cy, path, cx - s * 0.2475f);
        path.quadTo(cx - s * 0.255f, cy - s * 0.14f, cx - s * 0.21f, cy - s * 0.1675f);
        PathHelper.lineToAbove(s, 0.27f, cy, path, cx - s * 0.03f);
        path.quadTo(cx, cy - s * 0.29f, cx + s * 0.03f, cy - s * 0.27f);
        path.close();
        canvas.drawPath(path, paint);

        // Small filled mark in the accent colour
        float markX = PathUtils.colorResetCenterX(
                com.google.android.gms.internal.ads.DrawSteps.setStyleAndStartColor(paint, Paint.Style.FILL, "#"), accentHex, paint, path, bounds)
                - s * 0.0685f;
        // The mark starts at markX, the centre X returned by colorResetCenterX shifted left by
        // 0.0685 of baseSize, and runs down to cx − 0.0685s below centre before finishPath takes
        // it to cx + 0.16s.
        PathHelper.moveToAbove(s, 0.145f, cy, path, markX);
        PathHelper.lineToBelow(s, 0.1225f, cy, path, cx - s * 0.0685f);
        PathUtils.finishPath(s, 0.0125f, cy, path, cx + s * 0.16f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas c) {
            RectF bounds = insetBounds;
            // The gradient runs vertically through the centre, from 0.3 of baseSize above it to
            // 0.3 below it.
            initPrimaryGradient(bounds.centerX(), bounds.centerY() - baseSize * 0.3f,
                    bounds.centerX(), bounds.centerY() + baseSize * 0.3f, 0f, 1f);
            // setColorGetCenterX sets the paint to accentHex and returns the centre X, so the full
            // outline is drawn in that solid colour first.
            centerX2 = PathHelper.setColorGetCenterX(new StringBuilder("#"), accentHex, paint, bounds);
            alphaScale = bounds.centerY();
            accentX = baseSize * 0.5f;
            buildOutline();
            c.drawPath(path, paint);
            // The shader is set only after the solid outline is drawn, so only the ring from
            // drawOutline takes the gradient. Resetting the path keeps the outline from being
            // drawn a second time.
            paint.setShader(gradient);
            path.reset();
            drawOutline(c);
            // Resetting the shared paint clears the shader and the fill style, so later layers
            // start from a plain anti-aliased paint.
            paint.reset();
            paint.setAntiAlias(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // super.onDraw runs first, so the icon layers are painted over whatever the superclass
        // draws.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(19, 45);
    }

    public WavyBadgeView(Context context, ThemeCatalogBase theme) {
        super(context, theme);
    }
}
