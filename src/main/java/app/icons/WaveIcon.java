/*
 * Draws a mirror-symmetric icon of three stacked shapes: a wide base, a middle band and a small
 * top cap. In drawWave, offsets from the left edge are matched by equal offsets from the right
 * edge, and each shape is drawn as soon as it is built. drawHighlight uses drawWave with the paint
 * as it finds it, and drawForeground traces its own close variant in two colours. drawOverlay
 * fills drawWave's silhouette and then lays two gradient-filled shapes over it. Those two shapes
 * are placed from the centre through centerX2, alphaScale and accentX rather than from the edges.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import app.config.ThemeCatalogBase;
import ui.icon.ShapeView;

public final class WaveIcon extends ShapeView {

    public WaveIcon(Context context, ThemeCatalogBase catalog) {
        super(context, catalog);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(24, 90);
    }

    /**
     * The base runs along the bottom, climbs the right side to its shoulder, sags across the
     * middle and descends the left side. The last quad ends exactly at the moveTo point, so the
     * outline closes without path.close.
     */
    public final void drawWave(Canvas canvas) {
        path.reset();
        path.moveTo(insetBounds.left + 0.13f * baseSize,
                insetBounds.bottom - 0.015f * baseSize);
        path.lineTo(insetBounds.right - 0.13f * baseSize,
                insetBounds.bottom - 0.015f * baseSize);

        path.quadTo(insetBounds.right - 0.05f * baseSize,
                insetBounds.bottom - 0.020f * baseSize,
                insetBounds.right - 0.085f * baseSize,
                insetBounds.bottom - 0.11f * baseSize);

        path.lineTo(insetBounds.right - 0.151f * baseSize,
                insetBounds.bottom - 0.35f * baseSize);

        path.quadTo(insetBounds.right - 0.170f * baseSize,
                insetBounds.bottom - 0.42f * baseSize,
                insetBounds.right - 0.275f * baseSize,
                insetBounds.bottom - 0.395f * baseSize);

        path.lineTo(insetBounds.right - 0.26f * baseSize,
                insetBounds.bottom - 0.345f * baseSize);

        // With ends at bottom-0.345 and control at bottom-0.19, this edge reaches bottom-0.2675 of
        // baseSize at its middle, the average of end and control.
        path.quadTo(insetBounds.right - 0.490f * baseSize,
                insetBounds.bottom - 0.19f * baseSize,
                insetBounds.left + 0.26f * baseSize,
                insetBounds.bottom - 0.345f * baseSize);

        path.lineTo(insetBounds.left + 0.275f * baseSize,
                insetBounds.bottom - 0.395f * baseSize);

        path.quadTo(insetBounds.left + 0.170f * baseSize,
                insetBounds.bottom - 0.42f * baseSize,
                insetBounds.left + 0.151f * baseSize,
                insetBounds.bottom - 0.350f * baseSize);

        path.lineTo(insetBounds.left + 0.085f * baseSize,
                insetBounds.bottom - 0.11f * baseSize);

        path.quadTo(insetBounds.left + 0.05f * baseSize,
                insetBounds.bottom - 0.020f * baseSize,
                insetBounds.left + 0.13f * baseSize,
                insetBounds.bottom - 0.015f * baseSize);
        canvas.drawPath(path, paint);

        // The middle band's lower edge sags from bottom-0.5 to bottom-0.445, halfway toward its
        // control. Its upper edge sags from top+0.32 to top+0.3575.
        path.reset();
        path.moveTo(insetBounds.left + 0.305f * baseSize,
                insetBounds.bottom - 0.5f * baseSize);

        path.quadTo(insetBounds.left + 0.5f * baseSize,
                insetBounds.bottom - 0.39f * baseSize,
                insetBounds.right - 0.305f * baseSize,
                insetBounds.bottom - 0.5f * baseSize);

        path.lineTo(insetBounds.right - 0.35f * baseSize,
                insetBounds.top + 0.32f * baseSize);

        path.quadTo(insetBounds.right - 0.48f * baseSize,
                insetBounds.top + 0.395f * baseSize,
                insetBounds.left + 0.365f * baseSize,
                insetBounds.top + 0.32f * baseSize);
        path.close();
        canvas.drawPath(path, paint);

        // The top cap's lower edge bows down toward top+0.20 between two nearly level ends. Its
        // upper edge rises to meet at top+0.025, and the last quad returns exactly to the start.
        path.reset();
        path.moveTo(insetBounds.left + 0.405f * baseSize,
                insetBounds.top + 0.155f * baseSize);

        path.quadTo(insetBounds.left + 0.5f * baseSize,
                insetBounds.top + 0.20f * baseSize,
                insetBounds.right - 0.400f * baseSize,
                insetBounds.top + 0.158f * baseSize);

        path.quadTo(insetBounds.right - 0.430f * baseSize,
                insetBounds.top + 0.030f * baseSize,
                insetBounds.right - 0.5f * baseSize,
                insetBounds.top + 0.025f * baseSize);

        path.quadTo(insetBounds.left + 0.430f * baseSize,
                insetBounds.top + 0.030f * baseSize,
                insetBounds.left + 0.405f * baseSize,
                insetBounds.top + 0.155f * baseSize);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        // The result depends on the colour, style and shader already set on the paint.
        drawWave(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + accentColor));
        // Width, round cap and round join only affect outlines. Style is not set here, so they
        // apply only if the paint is already in STROKE. The first path holds two closed contours,
        // cap and band, drawn in accentColor in a single call.
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);

        path.reset();
        path.moveTo(insetBounds.left + 0.50f * baseSize,
                insetBounds.top + 0.185f * baseSize);

        path.lineTo(insetBounds.left + 0.46f * baseSize,
                insetBounds.top + 0.185f * baseSize);

        path.quadTo(insetBounds.left + 0.4f * baseSize,
                insetBounds.top + 0.19f * baseSize,
                insetBounds.left + 0.428f * baseSize,
                insetBounds.top + 0.14f * baseSize);

        path.lineTo(insetBounds.left + 0.47f * baseSize,
                insetBounds.top + 0.04f * baseSize);

        // With ends at top+0.04 and control at top-0.01, the curve peaks at top+0.015 of baseSize.
        // The cap therefore stays inside insetBounds even though its control point lies above.
        path.quadTo(insetBounds.left + 0.5f * baseSize,
                insetBounds.top - 0.01f * baseSize,
                insetBounds.right - 0.47f * baseSize,
                insetBounds.top + 0.04f * baseSize);

        path.lineTo(insetBounds.right - 0.428f * baseSize,
                insetBounds.top + 0.14f * baseSize);

        path.quadTo(insetBounds.right - 0.4f * baseSize,
                insetBounds.top + 0.19f * baseSize,
                insetBounds.right - 0.46f * baseSize,
                insetBounds.top + 0.185f * baseSize);
        path.close();

        path.moveTo(insetBounds.left + 0.36f * baseSize,
                insetBounds.top + 0.34f * baseSize);

        path.lineTo(insetBounds.left + 0.315f * baseSize,
                insetBounds.top + 0.495f * baseSize);

        // This lower edge bottoms out at top+0.5375, the average of 0.495 and 0.58. The matching
        // upper edge below reaches top+0.36.
        path.quadTo(insetBounds.centerX(),
                insetBounds.top + 0.58f * baseSize,
                insetBounds.right - 0.315f * baseSize,
                insetBounds.top + 0.495f * baseSize);

        path.lineTo(insetBounds.right - 0.36f * baseSize,
                insetBounds.top + 0.34f * baseSize);

        path.quadTo(insetBounds.centerX(),
                insetBounds.top + 0.38f * baseSize,
                insetBounds.left + 0.36f * baseSize,
                insetBounds.top + 0.34f * baseSize);
        path.close();
        canvas.drawPath(path, paint);

        // The base is a separate path so it can be drawn in accentHex after the cap and band.
        path.reset();
        path.moveTo(insetBounds.left + 0.255f * baseSize,
                insetBounds.top + 0.625f * baseSize);

        path.lineTo(insetBounds.left + 0.16f * baseSize,
                insetBounds.top + 0.625f * baseSize);

        path.lineTo(insetBounds.left + 0.085f * baseSize,
                insetBounds.top + 0.9f * baseSize);

        path.quadTo(insetBounds.left + 0.05f * baseSize,
                insetBounds.top + 0.98f * baseSize,
                insetBounds.left + 0.16f * baseSize,
                insetBounds.top + 0.98f * baseSize);

        path.lineTo(insetBounds.right - 0.16f * baseSize,
                insetBounds.top + 0.98f * baseSize);

        path.quadTo(insetBounds.right - 0.05f * baseSize,
                insetBounds.top + 0.98f * baseSize,
                insetBounds.right - 0.085f * baseSize,
                insetBounds.top + 0.9f * baseSize);

        path.lineTo(insetBounds.right - 0.16f * baseSize,
                insetBounds.top + 0.625f * baseSize);

        path.lineTo(insetBounds.right - 0.255f * baseSize,
                insetBounds.top + 0.625f * baseSize);

        // Both controls sit at top+0.76, so the midpoint is (0.625+3·0.76+3·0.76+0.625)/8 =
        // top+0.72625. This cuts a notch into the base's top edge between the two 0.255 points.
        path.cubicTo(insetBounds.right - 0.3f * baseSize,
                insetBounds.top + 0.76f * baseSize,
                insetBounds.left + 0.3f * baseSize,
                insetBounds.top + 0.76f * baseSize,
                insetBounds.left + 0.255f * baseSize,
                insetBounds.top + 0.625f * baseSize);

        path.close();
        paint.setColor(Color.parseColor("#" + accentHex));
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        centerX2 = insetBounds.centerX();
        alphaScale = insetBounds.centerY();
        // With accentX at half of baseSize, offsets below convert directly: 0.35 accentX is 0.175
        // of baseSize, or 17.5 at baseSize 100.
        accentX = baseSize * 0.5f;
        initPrimaryGradient(centerX2 - accentX * 0.5f, alphaScale,
                centerX2 + accentX * 0.45f, alphaScale,
                0.25f, 1.0f);
        initSecondaryGradient(centerX2 - accentX, alphaScale,
                centerX2 + accentX * 0.35f, alphaScale,
                0.5f, 1.0f);
        // The whole silhouette is filled in accentHex first, so the two gradient shapes drawn next
        // sit on top of it.
        paint.setColor(Color.parseColor("#" + accentHex));
        paint.setStyle(Paint.Style.FILL);
        drawWave(canvas);

        paint.setStyle(Paint.Style.FILL);
        paint.setShader(gradient);

        // The lower band spans ±0.5 accentX at +0.35 below centre and narrows to ±0.39 at 0.01
        // above. Its lower edge reaches +0.5275 accentX and its upper edge +0.11. At baseSize 100
        // that lowest point is about 26.4 below centre.
        path.reset();
        path.moveTo(centerX2 - accentX * 0.5f,
                alphaScale + 0.35f * accentX);
        path.quadTo(centerX2,
                alphaScale + 0.705f * accentX,
                centerX2 + accentX * 0.5f,
                alphaScale + 0.35f * accentX);

        path.lineTo(centerX2 + 0.39f * accentX,
                alphaScale - 0.01f * accentX);

        path.quadTo(centerX2,
                alphaScale + 0.230f * accentX,
                centerX2 - 0.39f * accentX,
                alphaScale - 0.01f * accentX);
        path.close();
        canvas.drawPath(path, paint);

        // The upper shape lies between 0.36 and 0.7 accentX above centre. Its lower control at
        // +0.05 and unequal ends of -0.27 and +0.295 shift it slightly right, and its top edge
        // reaches -0.665.
        path.reset();
        path.moveTo(centerX2 - accentX * 0.27f,
                alphaScale - 0.36f * accentX);
        path.quadTo(centerX2 + accentX * 0.05f,
                alphaScale - accentX * 0.215f,
                centerX2 + 0.295f * accentX,
                alphaScale - 0.36f * accentX);

        path.lineTo(centerX2 + 0.195f * accentX,
                alphaScale - 0.7f * accentX);

        path.quadTo(centerX2,
                alphaScale - accentX * 0.63f,
                centerX2 - 0.19f * accentX,
                alphaScale - 0.7f * accentX);

        path.close();
        canvas.drawPath(path, paint);
        // Paint.reset clears the gradient shader and antialiasing, so antialiasing is switched
        // back on for later draws.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // super.onDraw runs first, so the icon is painted over anything the base draws.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

}
