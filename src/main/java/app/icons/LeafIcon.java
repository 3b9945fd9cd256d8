/*
 * Draws a leaf inside a circle on the ShapeView canvas, in three variants that share one Path
 * field and one Paint field. drawOverlay and drawHighlight both size innerBounds from insetBounds
 * and baseSize and pass it to drawLeafPath, which appends a closed leaf outline and fills it.
 * drawOverlay paints the circle solid and the leaf with the primary gradient, while drawHighlight
 * strokes the circle. drawForeground traces two outlines around the centre of insetBounds instead,
 * first caching that centre and a radius in fields. Because the path and paint are reused, each
 * step resets or reconfigures them before drawing.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import drawing.PathSteps;
import ui.icon.ShapeView;

public final class LeafIcon extends ShapeView {

    /**
     * Appends to this.path without resetting it, so callers must clear the path first, and both
     * callers do. Every point is bounds.left or bounds.top plus a fraction of size, except the two
     * ends, which use bounds.bottom. The two kinds of point line up only when bounds is size tall.
     * With baseSize 100 and insetBounds (0,0,100,100), innerBounds is (10,17.5,90,97.5) and size
     * is 80. Both ends then land at (33.2,97.5), and bottom-0.15*size equals top+0.85*size at
     * 85.5.
     */
    public final void drawLeafPath(float size, Canvas canvas, RectF bounds) {
        // each sNN local holds size * 0.NN
        Path path = this.path;
        // The outline leaves from this point and the last curve returns to exactly the same
        // expression, so close() adds no visible segment.
        path.moveTo(bounds.left + (size * 0.29f), bounds.bottom);
        float s36 = size * 0.36f;
        path.quadTo(bounds.left + (size * 0.25f), bounds.bottom - (size * 0.15f), bounds.left + s36, bounds.top + (size * 0.47f));
        float s33 = size * 0.33f;
        float s30 = size * 0.3f;
        path.quadTo(bounds.left + s33, bounds.top + (size * 0.39f), bounds.left + s36, bounds.top + s30);
        float s26 = 0.26f * size;
        path.quadTo(bounds.left + (0.365f * size), bounds.top + (size * 0.28f), bounds.left + (0.382f * size), bounds.top + s26);
        float s41 = size * 0.41f;
        float s23 = size * 0.23f;
        float s45 = size * 0.45f;
        path.quadTo(bounds.left + s41, bounds.top + s23, bounds.left + s45, bounds.top + s23);
        float s24 = 0.24f * size;
        path.quadTo(bounds.left + (0.525f * size), bounds.top + s24, bounds.left + (0.52f * size), bounds.top + s33);
        float s40 = size * 0.4f;
        float s55 = size * 0.55f;
        path.quadTo(bounds.left + (0.51f * size), bounds.top + s40, bounds.left + (0.47f * size), bounds.top + s55);
        float s50 = size * 0.5f;
        float s63 = size * 0.63f;
        path.quadTo(bounds.left + s50, bounds.top + s63, bounds.left + (0.59f * size), bounds.top + (0.62f * size));
        float s65 = size * 0.65f;
        float s61 = size * 0.61f;
        path.quadTo(bounds.left + s65, bounds.top + s61, bounds.left + (size * 0.7f), bounds.top + (0.51f * size));
        float s75 = size * 0.75f;
        float s38 = 0.38f * size;
        path.quadTo(bounds.left + s75, bounds.top + s38, bounds.left + (size * 0.74f), bounds.top + s30);
        float s22 = 0.22f * size;
        float s68 = 0.68f * size;
        float s17 = 0.17f * size;
        path.quadTo(bounds.left + (0.73f * size), bounds.top + s22, bounds.left + s68, bounds.top + s17);
        float s11 = size * 0.11f;
        path.quadTo(bounds.left + s61, bounds.top + s11, bounds.left + s50, bounds.top + s11);
        float s20 = 0.2f * size;
        path.quadTo(bounds.left + s38, bounds.top + s11, bounds.left + s30, bounds.top + s20);
        float s27 = 0.27f * size;
        path.quadTo(bounds.left + s24, bounds.top + s27, bounds.left + s23, bounds.top + s36);
        path.quadTo(bounds.left + s22, bounds.top + (0.44f * size), bounds.left + (0.28f * size), bounds.top + (0.51f * size));
        // This is the only straight segment in the outline; every other step is a quadratic curve.
        path.lineTo(bounds.left + (0.255f * size), bounds.top + (0.58f * size));
        path.quadTo(bounds.left + s20, bounds.top + (0.58f * size), bounds.left + (0.155f * size), bounds.top + s50);
        float s125 = 0.125f * size;
        path.quadTo(bounds.left + s125, bounds.top + (size * 0.43f), bounds.left + s125, bounds.top + s36);
        path.quadTo(bounds.left + s125, bounds.top + (0.28f * size), bounds.left + s17, bounds.top + s20);
        path.quadTo(bounds.left + s20, bounds.top + (0.15f * size), bounds.left + s26, bounds.top + (0.1f * size));
        float s35 = size * 0.35f;
        path.quadTo(bounds.left + s30, bounds.top + (size * 0.065f), bounds.left + s35, bounds.top + (size * 0.045f));
        float s028 = size * 0.028f;
        path.quadTo(bounds.left + s40, bounds.top + s028, bounds.left + s45, bounds.top + (0.02f * size));
        float s01 = size * 0.01f;
        path.quadTo(bounds.left + s55, bounds.top + s01, bounds.left + s63, bounds.top + (0.033f * size));
        float s09 = size * 0.09f;
        path.quadTo(bounds.left + s68, bounds.top + (0.045f * size), bounds.left + s75, bounds.top + s09);
        float s13 = size * 0.13f;
        path.quadTo(bounds.left + (0.8f * size), bounds.top + s13, bounds.left + (0.825f * size), bounds.top + s17);
        float s205 = size * 0.205f;
        path.quadTo(bounds.left + (0.85f * size), bounds.top + s205, bounds.left + (0.871f * size), bounds.top + (0.28f * size));
        path.quadTo(bounds.left + (0.885f * size), bounds.top + s35, bounds.left + (0.875f * size), bounds.top + s40);
        path.quadTo(bounds.left + (size * 0.87f), bounds.top + s45, bounds.left + (0.852f * size), bounds.top + s50);
        float s60 = size * 0.6f;
        path.quadTo(bounds.left + (0.838f * size), bounds.top + s55, bounds.left + (0.805f * size), bounds.top + s60);
        path.quadTo(bounds.left + (0.77f * size), bounds.top + s65, bounds.left + (0.69f * size), bounds.top + (0.695f * size));
        path.quadTo(bounds.left + s65, bounds.top + (0.715f * size), bounds.left + s60, bounds.top + (size * 0.72f));
        path.quadTo(bounds.left + s55, bounds.top + (0.725f * size), bounds.left + s50, bounds.top + (size * 0.705f));
        path.quadTo(bounds.left + (0.46f * size), bounds.top + (0.685f * size), bounds.left + (0.43f * size), bounds.top + s65);
        path.quadTo(bounds.left + s41, bounds.bottom - (size * 0.15f), bounds.left + (size * 0.29f), bounds.bottom);
        path.close();
        // With even-odd filling, any region the outline encloses an even number of times stays
        // unpainted, whichever way the curves wind.
        path.setFillType(Path.FillType.EVEN_ODD);
        Paint paint = this.paint;
        // Forcing fill style here means the leaf is filled even after drawHighlight has set stroke
        // for the circle, and the paint stays in fill mode afterwards.
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, paint);
    }

    /**
     * Fills a circle of radius baseSize/2 at the centre of insetBounds, then the leaf over it with
     * the primary gradient. The gradient runs diagonally from slightly left of and above the
     * centre to below and right of it. With baseSize 100 and centre (50,50), it goes from (48,35)
     * to (60,70).
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF inset = this.insetBounds;
        initPrimaryGradient(inset.centerX() - (this.baseSize * 0.02f), inset.centerY() - (this.baseSize * 0.15f), inset.centerX() + (this.baseSize * 0.1f), inset.centerY() + (this.baseSize * 0.2f), 0.0f, 1.0f);
        Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        paint.setStyle(Paint.Style.FILL);
        Path path = this.path;
        path.reset();
        path.addCircle(inset.centerX(), inset.centerY(), 0.5f * this.baseSize, Path.Direction.CW);
        canvas.drawPath(path, paint);
        // The shader is attached only after the circle is drawn, so the circle keeps the plain
        // accentHex colour and only the leaf is shaded.
        paint.setShader(gradient);
        // This clears the circle, because drawLeafPath appends rather than resets; without it the
        // circle would be filled again as part of the leaf.
        path.reset();
        RectF inner = this.innerBounds;
        // Trims 0.1*baseSize from each side, 0.175 from the top and 0.025 from the bottom. When
        // insetBounds spans baseSize, this gives a 0.8*baseSize square, which matches the size
        // passed to drawLeafPath.
        inner.set(inset.left + (this.baseSize * 0.1f), inset.top + (this.baseSize * 0.175f), inset.right - (this.baseSize * 0.1f), inset.bottom - (this.baseSize * 0.025f));
        RectF leafArea = this.innerBounds;
        drawLeafPath(0.8f * this.baseSize, canvas, leafArea);
        // The paint is shared by every step, so reset removes the gradient shader before later
        // draws. Reset also clears anti-aliasing, which is turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Caches the centre of insetBounds in centerX2 and alphaScale and half of baseSize in accentX,
     * then places every point at that centre plus a multiple of the radius, so the drawing scales
     * with baseSize. With centre (50,50) and baseSize 100, the radius is 50 and the first curve
     * ends at (74.625,36).
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);
        RectF inset = this.insetBounds;
        this.centerX2 = inset.centerX();
        this.alphaScale = inset.centerY();
        accentX = 0.5f * baseSize;
        Path path = this.path;
        path.reset();
        float cx = this.centerX2;
        float radius = accentX;
        float cy = this.alphaScale;
        PathSteps.moveToBelow(radius, 0.285f, cy, path, cx + (radius * 0.2f));
        // The first outline is left open. It climbs the right side, crosses the top, dips down the
        // left, loops out and over the top again, and ends at (cx+0.15*radius, cy+0.485*radius).
        path.quadTo(cx + (radius * 0.535f), cy + (radius * 0.15f), cx + (0.4925f * radius), cy - (radius * 0.28f));
        path.quadTo(cx + (radius * 0.475f), cy - (radius * 0.7f), cx, cy - (radius * 0.75f));
        path.quadTo(cx - (radius * 0.45f), cy - (0.725f * radius), cx - (radius * 0.54f), cy - (radius * 0.35f));
        path.quadTo(cx - (0.585f * radius), cy - (radius * 0.225f), cx - (0.49f * radius), cy - (radius * 0.01f));
        path.quadTo(cx - (radius * 0.45f), cy + (radius * 0.1f), cx - (0.54f * radius), cy + (0.18f * radius));
        path.quadTo(cx - (0.645f * radius), cy + (0.225f * radius), cx - (0.71f * radius), cy + (radius * 0.05f));
        path.quadTo(cx - (0.905f * radius), cy - (radius * 0.45f), cx - (0.51f * radius), cy - (0.785f * radius));
        path.quadTo(cx - (radius * 0.25f), cy - (radius * 1.0f), cx + (radius * 0.1f), cy - (radius * 0.98f));
        path.quadTo(cx + (0.7f * radius), cy - (0.905f * radius), cx + (0.775f * radius), cy - (radius * 0.3f));
        path.quadTo(cx + (0.775f * radius), cy + (radius * 0.05f), cx + (0.605f * radius), cy + (radius * 0.25f));
        path.quadTo(cx + (radius * 0.45f), cy + (0.495f * radius), cx + (0.15f * radius), cy + (0.485f * radius));
        // The finished open outline, the canvas and the paint go to PathHelper together with
        // accentColor before the second outline is built on the same Path and Paint.
        PathHelper.applyColorAndReset(PathHelper.drawAndBeginColor(canvas, path, paint, "#"), accentColor, paint, path);
        float radius2 = accentX;
        float cx2 = centerX2;
        float cy2 = this.alphaScale;
        PathSteps.moveToBelow(radius2, 0.285f, cy2, path, cx2 + (radius2 * 0.05f));
        // The second outline runs down the left of centre to about cy+0.98*radius, comes back up,
        // and finishes at (cx, cy+0.45*radius).
        path.quadTo(cx2 - (radius2 * 0.1f), cy2 + (radius2 * 0.225f), cx2 - (radius2 * 0.025f), cy2);
        float radius3 = accentX;
        float cx3 = centerX2;
        float cy3 = this.alphaScale;
        PathSteps.lineToAbove(radius3, 0.205f, cy3, path, cx3 + (radius3 * 0.03f));
        float cx4 = centerX2;
        path.quadTo(cx4 + (radius3 * 0.125f), cy3 - (radius3 * 0.45f), cx4 - (radius3 * 0.1f), cy3 - (radius3 * 0.515f));
        float radius4 = accentX;
        float cx5 = centerX2;
        float cy4 = this.alphaScale;
        path.quadTo(cx5 - (0.34f * radius4), cy4 - (0.515f * radius4), cx5 - (0.32f * radius4), cy4 - (radius4 * 0.105f));
        float ctrlX = cx5 - (radius4 * 0.285f);
        float ctrlY = cy4 + (radius4 * 0.025f);
        path.quadTo(ctrlX, ctrlY, cx5 - (0.325f * radius4), cy4 + (radius4 * 0.1f));
        float ctrlX2 = cx5 - (0.405f * radius4);
        float ctrlOffset2 = 0.375f * radius4;
        float endOffset2 = 0.75f * radius4;
        path.quadTo(ctrlX2, cy4 + ctrlOffset2, cx5 - (0.45f * radius4), cy4 + endOffset2);
        float ctrlX3 = cx5 - (0.475f * radius4);
        float ctrlOffset3 = 0.945f * radius4;
        path.quadTo(ctrlX3, cy4 + ctrlOffset3, cx5 - (0.4f * radius4), cy4 + (radius4 * 0.98f));
        float ctrlX4 = cx5 - (0.295f * radius4);
        float ctrlOffset4 = 0.995f * radius4;
        path.quadTo(ctrlX4, cy4 + ctrlOffset4, cx5 - (0.2f * radius4), cy4 + (0.7f * radius4));
        float ctrlX5 = cx5 - (0.125f * radius4);
        float ctrlOffset5 = 0.505f * radius4;
        path.quadTo(ctrlX5, cy4 + ctrlOffset5, cx5 - (0.1f * radius4), cy4 + (0.4f * radius4));
        path.quadTo(cx5 - (0.05f * radius4), cy4 + (0.435f * radius4), cx5, cy4 + (radius4 * 0.45f));
        PathHelper.drawPath(canvas, path, paint, true);
    }

    /**
     * Uses the same circle and leaf geometry as drawOverlay but without a gradient. The circle is
     * stroked in the accentHex colour, while the leaf is still filled because drawLeafPath
     * switches the paint to fill style. The paint is not reset afterwards.
     */
    @Override
    public final void drawHighlight(Canvas canvas) {
        Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        paint.setStyle(Paint.Style.STROKE);
        Path path = this.path;
        path.reset();
        RectF inset = this.insetBounds;
        path.addCircle(inset.centerX(), inset.centerY(), 0.5f * this.baseSize, Path.Direction.CW);
        canvas.drawPath(path, paint);
        // This keeps the stroked circle out of the leaf path that drawLeafPath appends to.
        path.reset();
        RectF inner = this.innerBounds;
        inner.set(inset.left + (this.baseSize * 0.1f), inset.top + (this.baseSize * 0.175f), inset.right - (this.baseSize * 0.1f), inset.bottom - (this.baseSize * 0.025f));
        RectF leafArea = this.innerBounds;
        drawLeafPath(0.8f * this.baseSize, canvas, leafArea);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(32, 225);
    }
    public LeafIcon(Context context, ThemeCatalogBase catalog) {
        super(context, catalog);
    }
}
