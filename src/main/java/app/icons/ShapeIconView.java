/*
 * Draws one icon in three variants on a canvas, reusing the inherited path and paint for every
 * figure. drawOverlay builds a rounded outline around the center of insetBounds and fills an inner
 * V-shaped mark with the gradient it sets up. drawForeground traces three path pieces around the
 * center of bounds with round caps. drawHighlight fills a V-shaped outline anchored at the
 * top-left of insetBounds. Every point is a fraction of baseSize, so the icon scales with it.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import ui.icon.ShapeView;

public final class ShapeIconView extends ShapeView {
    @Override
    public final void drawOverlay(Canvas canvas) {
        final float cx = insetBounds.centerX();
        final float cy = insetBounds.centerY();
        alphaScale = cy;
        centerX2 = cx;
        // All overlay coordinates are multiples of half of baseSize. With baseSize 200, accentX is
        // 100, so the outline spans cx-99.5 to cx+101.5 across and cy-67.5 to cy+67.5 down.
        accentX = baseSize * 0.5f;

        // Horizontal gradient along the center line, from cx-0.5*accentX to cx+0.15*accentX (cx-50
        // to cx+15 when accentX is 100). It is built here so it exists before the inner mark takes
        // it as its shader.
        initPrimaryGradient(cx - 0.5f * accentX, cy, cx + 0.15f * accentX, cy, 0.25f, 1f);

        final Path p = path;
        paint.setColor(Color.parseColor('#' + accentHex));

        // Outer outline: a straight left edge, flat top and bottom, and a right side narrowing to
        // a rounded point near cx+accentX, with quadratic curves softening each corner.
        p.reset();
        p.moveTo(cx - 0.995f * accentX, cy - 0.4f * accentX);
        p.lineTo(cx - 0.995f * accentX, cy + 0.4f * accentX);
        p.quadTo(cx - 0.975f * accentX, cy + 0.625f * accentX, cx - 0.7f * accentX, cy + 0.675f * accentX);
        p.lineTo(cx + 0.35f * accentX, cy + 0.675f * accentX);
        p.quadTo(cx + 0.45f * accentX, cy + 0.665f * accentX, cx + 0.5f * accentX, cy + 0.615f * accentX);
        p.lineTo(cx + 0.97f * accentX, cy + 0.05f * accentX);
        p.quadTo(cx + 1.015f * accentX, cy - 0.035f * accentX, cx + 0.975f * accentX, cy - accentX * 0.1f);
        p.lineTo(cx + 0.51f * accentX, cy - accentX * 0.62f);
        p.quadTo(cx + 0.45f * accentX, cy - accentX * 0.675f, cx + 0.35f * accentX, cy - accentX * 0.675f);
        p.lineTo(cx - accentX * 0.7f, cy - accentX * 0.675f);
        p.quadTo(cx - accentX * 0.96f, cy - accentX * 0.645f, cx - accentX * 0.995f, cy - accentX * 0.4f);
        p.close();
        canvas.drawPath(p, paint);

        // Style and shader are switched only after the outline is drawn, so the outline uses the
        // plain accent color. Both settings stay on the shared paint after this method returns.
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(gradient);

        p.reset();
        // Inner V-shaped mark whose lowest point is at cx-0.175*accentX. PathHelper adds the
        // remaining edge and closes the path before it is drawn.
        p.moveTo(cx - accentX * 0.175f, cy + accentX * 0.075f);
        p.lineTo(cx - accentX * 0.36f, cy - accentX * 0.12f);
        p.lineTo(cx - accentX * 0.45f, cy - accentX * 0.02f);
        p.lineTo(cx - accentX * 0.175f, cy + accentX * 0.25f);
        p.lineTo(cx + accentX * 0.26f, cy - accentX * 0.19f);
        PathHelper.lineToBelowAndClose(accentX, 0.28f, cy, p, cx + accentX * 0.165f);
        PathHelper.drawPath(canvas, p, paint, true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        paint.setColor(Color.parseColor('#' + accentHex));
        paint.setStrokeCap(Paint.Cap.ROUND);

        final RectF activeBounds = bounds;

        // The foreground is centered on bounds rather than insetBounds, and its center is also
        // stored in the inherited centerX and centerY.
        final float cx = centerX = activeBounds.centerX();
        final float cy = centerY = activeBounds.centerY();

        final Path p = path;
        final Paint pt = paint;

        p.reset();
        p.moveTo(cx, cy + baseSize * 0.022f);
        p.lineTo(cx + baseSize * 0.269f, cy - baseSize * 0.36f);
        p.quadTo(cx + baseSize * 0.35f, cy - baseSize * 0.468f, cx + baseSize * 0.45f, cy - baseSize * 0.42f);
        p.quadTo(cx + baseSize * 0.53f, cy - baseSize * 0.35f, cx + baseSize * 0.475f, cy - baseSize * 0.25f);
        p.lineTo(cx + baseSize * 0.142f, cy + baseSize * 0.212f);

        PathHelper.applyColorAndReset(PathHelper.drawAndBeginColor(canvas, p, pt, "#"), accentColor, pt, p);

        p.moveTo(cx - baseSize * 0.04f, cy + baseSize * 0.08f);
        p.lineTo(cx - baseSize * 0.097f, cy + baseSize * 0.16f);
        canvas.drawPath(p, pt);

        p.reset();
        // Starts exactly where the short segment above ends, so this piece continues that stroke
        // even though the path was reset.
        p.moveTo(cx - baseSize * 0.097f, cy + baseSize * 0.16f);
        p.lineTo(cx - baseSize * 0.3f, cy + baseSize * 0.03f);
        p.quadTo(cx - baseSize * 0.425f, cy - baseSize * 0.042f, cx - baseSize * 0.488f, cy + baseSize * 0.06f);
        p.quadTo(cx - baseSize * 0.528f, cy + baseSize * 0.17f, cx - baseSize * 0.4f, cy + baseSize * 0.23f);
        p.lineTo(cx - baseSize * 0.13f, cy + baseSize * 0.415f);
        p.quadTo(cx - baseSize * 0.05f, cy + baseSize * 0.46f, cx, cy + baseSize * 0.405f);
        p.lineTo(cx + baseSize * 0.1f, cy + baseSize * 0.27f);
        canvas.drawPath(p, pt);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        final Paint pt = paint;
        pt.setColor(Color.parseColor('#' + accentHex));

        final Path p = path;
        final RectF activeBounds = insetBounds;
        // The highlight is placed from the top-left corner instead of the center: each point is
        // left or top plus a fraction of baseSize. With baseSize 100 the mark runs from (left+18,
        // top+50) down to (left+41, top+66) and up to (left+80, top+10), and the last curve's
        // control point reaches 2 units left of left.
        final float left = activeBounds.left, top = activeBounds.top;

        p.reset();
        p.moveTo(left + baseSize * 0.18f, top + baseSize * 0.5f);
        p.lineTo(left + baseSize * 0.41f, top + baseSize * 0.66f);
        p.lineTo(left + baseSize * 0.8f, top + baseSize * 0.1f);
        p.quadTo(left + baseSize, top + baseSize * 0.02f, left + baseSize * 0.999f, top + baseSize * 0.22f);
        p.lineTo(left + baseSize * 0.52f, top + baseSize * 0.89f);
        p.quadTo(left + baseSize * 0.437f, top + baseSize * 0.955f, left + baseSize * 0.35f, top + baseSize * 0.88f);
        p.lineTo(left + baseSize * 0.04f, top + baseSize * 0.67f);
        p.quadTo(left - baseSize * 0.02f, top + baseSize * 0.48f, left + baseSize * 0.18f, top + baseSize * 0.5f);
        canvas.drawPath(p, pt);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base view draws first, then drawIcon draws on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(8, 90);
    }

    public ShapeIconView(Context context, ThemeCatalogBase catalog) {
        super(context, catalog);
    }
}
