/*
 * Draws a three-part icon on the inherited ShapeView. All shapes are placed from centerX2,
 * alphaScale and accentX, which are set to the center of insetBounds and half of baseSize. The
 * shape methods read those fields but never set them, so drawForeground, drawHighlight or
 * drawOverlay must assign them before calling a shape method. Those three entry points differ only
 * in paint setup: solid colors, caller-chosen paint, or a vertical gradient on the ring. Each
 * shape method takes the inherited paint and path as they are and changes only the style.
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

public final class SunIcon2 extends ShapeView {
    /**
     * Fills a shape lying entirely left of centerX2, because every x is centerX2 − k·accentX with
     * k from 0.295 to 0.99. With baseSize 100, that spans centerX − 49.5 to centerX − 14.75. The
     * last point is not joined to the first, and the fill closes the gap.
     */
    public final void drawSilhouette(final Canvas canvas1) {
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        float startX = centerX2 - 0.920f * accentX;
        path.moveTo(startX, (-0.385f * accentX + alphaScale));
        path.lineTo(centerX2 - 0.990f * accentX, (-0.130f * accentX + alphaScale));
        path.quadTo(centerX2 - 0.985f * accentX, (-0.090f * accentX + alphaScale), centerX2 -
                0.950f * accentX, (-0.130f * accentX + alphaScale));
        path.quadTo(centerX2 - 0.875f * accentX, (-0.325f * accentX + alphaScale), centerX2 -
                0.725f * accentX, (-0.325f * accentX + alphaScale));
        path.lineTo(centerX2 - 0.725f * accentX, (0.280f * accentX + alphaScale));
        path.quadTo(centerX2 - 0.720f * accentX, (0.315f * accentX + alphaScale), centerX2 -
                0.760f * accentX, (0.320f * accentX + alphaScale));
        path.lineTo(centerX2 - 0.810f * accentX, (0.330f * accentX + alphaScale));
        path.quadTo(centerX2 - 0.850f * accentX, (0.350f * accentX + alphaScale), centerX2 -
                0.815f * accentX, (0.370f * accentX + alphaScale));
        path.lineTo(centerX2 - 0.470f * accentX, (0.370f * accentX + alphaScale));
        path.quadTo(centerX2 - 0.420f * accentX, (0.350f * accentX + alphaScale), centerX2 -
                0.465f * accentX, (0.330f * accentX + alphaScale));
        path.lineTo(centerX2 - 0.514f * accentX, (0.320f * accentX + alphaScale));
        path.quadTo(centerX2 - 0.560f * accentX, (0.315f * accentX + alphaScale), centerX2 -
                0.560f * accentX, (0.280f * accentX + alphaScale));
        path.lineTo(centerX2 - 0.560f * accentX, (-0.325f * accentX + alphaScale));
        path.quadTo(centerX2 - 0.445f * accentX, (-0.325f * accentX + alphaScale), centerX2 -
                0.325f * accentX, (-0.130f * accentX + alphaScale));
        path.quadTo(centerX2 - 0.305f * accentX, (-0.090f * accentX + alphaScale), centerX2 -
                0.295f * accentX, (-0.130f * accentX + alphaScale));
        path.lineTo(centerX2 - 0.360f * accentX, (-0.385f * accentX + alphaScale));
        path.lineTo(centerX2 - 0.400f * accentX, (-0.365f * accentX + alphaScale));
        path.lineTo(centerX2 - 0.880f * accentX, (-0.365f * accentX + alphaScale));
        canvas1.drawPath(path, paint);
    }

    /**
     * Fills a shape that mirrors around x = gradientEnd, since each right-side point is
     * gradientEnd + k·accentX for a matching left-side point. Its widest part reaches
     * ±0.205·accentX.
     */
    public final void drawFilledOutline(final Canvas canvas1) {
        paint.setStyle(Paint.Style.FILL);
        // gradientEnd is taken from PathHelper.rightOf using insetBounds, the values 41 and 100,
        // and centerX2, which therefore must already be set.
        gradientEnd = PathHelper.rightOf(insetBounds, 41f, 100f, centerX2);
        path.reset();
        path.moveTo((gradientEnd - 0.090f * accentX), (-0.260f * accentX + alphaScale));
        path.lineTo((gradientEnd - 0.090f * accentX), (0.260f * accentX + alphaScale));
        path.quadTo((gradientEnd - 0.080f * accentX), (0.315f * accentX + alphaScale), (gradientEnd -
                0.150f * accentX), (0.325f * accentX + alphaScale));
        path.quadTo((gradientEnd - 0.205f * accentX), (0.355f * accentX + alphaScale), (gradientEnd -
                0.125f * accentX), (0.375f * accentX + alphaScale));
        path.lineTo((gradientEnd + 0.125f * accentX), (0.375f * accentX + alphaScale));
        path.quadTo((gradientEnd + 0.205f * accentX), (0.355f * accentX + alphaScale), (gradientEnd +
                0.150f * accentX), (0.325f * accentX + alphaScale));
        path.quadTo((gradientEnd + 0.080f * accentX), (0.315f * accentX + alphaScale), (gradientEnd +
                0.090f * accentX), (0.260f * accentX + alphaScale));
        path.lineTo((gradientEnd + 0.090f * accentX), (-0.260f * accentX + alphaScale));
        path.quadTo((gradientEnd + 0.080f * accentX), (-0.315f * accentX + alphaScale), (gradientEnd +
                0.160f * accentX), (-0.325f * accentX + alphaScale));
        path.quadTo((gradientEnd + 0.180f * accentX), (-0.350f * accentX + alphaScale), (gradientEnd +
                0.160f * accentX), (-0.365f * accentX + alphaScale));
        path.lineTo((gradientEnd - 0.160f * accentX), (-0.365f * accentX + alphaScale));
        path.quadTo((gradientEnd - 0.180f * accentX), (-0.350f * accentX + alphaScale), (gradientEnd -
                0.160f * accentX), (-0.325f * accentX + alphaScale));
        path.quadTo((gradientEnd - 0.080f * accentX), (-0.315f * accentX + alphaScale), (gradientEnd -
                0.090f * accentX), (-0.260f * accentX + alphaScale));
        canvas1.drawPath(path, paint);
    }

    /**
     * Draws a circle and then a ring. The circle is centered at gradientEnd, computed here from
     * rightOf with 9.5 instead of 41, and at height alphaScale, with radius 0.385·accentX.
     */
    public final void drawRingAndDisc(final Canvas canvas1) {
        paint.setStyle(Paint.Style.STROKE);
        gradientEnd = PathHelper.rightOf(insetBounds, 9.5f, 100f, centerX2);
        contentWidth = alphaScale;
        cornerOffset = (0.385f * accentX);
        path.reset();
        // The circle is drawn with the STROKE style set above, so this first drawPath paints only
        // its rim.
        path.addCircle(gradientEnd, contentWidth, cornerOffset, Path.Direction.CW);
        canvas1.drawPath(path, paint);

        // inner oval is cut out of the ring by the even-odd fill
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        // The path still holds the circle because it is not reset. With baseSize 100 the radius is
        // 19.25, so the oval is about 21.2 wide and 34.7 tall inside that circle. The method ends
        // with the paint left in FILL style.
        float tempFloat = (gradientEnd-0.550f*cornerOffset);
        float tempFloat2 = (contentWidth-0.900f*cornerOffset);
        float tempFloat3 = gradientEnd+0.550f*cornerOffset;
        float tempFloat4 = contentWidth+0.900f*cornerOffset;
        path.addOval(tempFloat, tempFloat2, tempFloat3, tempFloat4, Path.Direction.CW);
        canvas1.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(final Canvas canvas1) {
        paint.setStyle(Paint.Style.FILL);
        // The stroke width grows with the icon: it is 1 pixel when baseSize is 250. Only the
        // stroked circle in drawRingAndDisc uses it.
        paint.setStrokeWidth(baseSize / 250f);
        centerX2 = insetBounds.centerX();
        alphaScale = insetBounds.centerY();
        accentX = baseSize * 0.5f;
        paint.setColor(Color.parseColor("#" + accentHex));
        drawSilhouette(canvas1);
        drawRingAndDisc(canvas1);
        // The outline is drawn last, in accentColor, so it covers any overlap with the silhouette
        // and the ring drawn in accentHex.
        paint.setColor(Color.parseColor("#" + accentColor));
        drawFilledOutline(canvas1);
    }

    @Override
    public final void drawHighlight(final Canvas canvas1) {
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(baseSize / 250f);
        centerX2 = insetBounds.centerX();
        alphaScale = insetBounds.centerY();
        accentX = baseSize * 0.5f;
        drawSilhouette(canvas1);
        drawRingAndDisc(canvas1);
        drawFilledOutline(canvas1);
    }

    @Override
    public final void drawOverlay(final Canvas canvas1) {
        final RectF rectF = insetBounds;
        initPrimaryGradient(rectF.centerX(), rectF.top, rectF.centerX(), rectF.bottom, 0.2f, 0.8f);
        final Paint paint1 = paint;
        paint1.setColor(Color.parseColor("#" + accentHex));
        paint1.setStyle(Paint.Style.FILL);
        centerX2 = rectF.centerX();
        alphaScale = rectF.centerY();
        accentX = baseSize * 0.5f;
        drawSilhouette(canvas1);
        drawFilledOutline(canvas1);
        paint1.setShader(gradient);
        // drawRingAndDisc sets STROKE itself and then switches to FILL, so the gradient colors
        // both the circle's rim and the ring.
        paint1.setStyle(Paint.Style.STROKE);
        drawRingAndDisc(canvas1);
        // Clears the shader so later users of the shared paint don't inherit the gradient, then
        // turns anti-aliasing back on.
        paint1.reset();
        paint1.setAntiAlias(true);
    }

    @Override
    public void setColorForIP13(Canvas canvas1) {
        setColorAndAngle(20, 0);
    }

    @Override
    public final void onDraw(final Canvas canvas1) {
        super.onDraw(canvas1);
        drawIcon(canvas1);
    }

    public SunIcon2(Context context, ThemeCatalogBase baseTheme) {
        super(context, baseTheme);
    }
}
