/*
 * Draws an icon on a ShapeView from three curved segments placed around the centre of insetBounds,
 * plus a filled disc at the centre. Each rendering mode uses the Paint and Path held by the base
 * class. drawOutline and drawForeground trace the same three segments from identical coefficients,
 * scaled by accentX, which they set beforehand to 0.48 and 0.5 of baseSize. drawHighlight and
 * drawOverlay call drawOutline and then add the disc, while drawForeground draws the disc first
 * and the segments over it. drawOverlay ends by resetting the shared paint, so later drawing
 * starts from default state with anti-aliasing on.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.PathUtils;
import app.config.ThemeCatalogBase;
import com.google.android.gms.internal.ads.DrawSteps;
import drawing.PathHelper;
import geometry.MathUtils;
import ui.icon.ShapeView;

public final class RingLoopIcon extends ShapeView {

    public RingLoopIcon(Context context, ThemeCatalogBase catalog) {
        super(context, catalog);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas argument is ignored; only the fixed pair 31 and 0 is handed to the base
        // class.
        setColorAndAngle(31, 0);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        Paint paint = this.paint;
        // The width is set before drawOutline because drawOutline changes only the style, so its
        // segments are stroked at this width: 6 pixels at baseSize 200.
        paint.setStrokeWidth(baseSize * 0.03F);

        drawOutline(canvas);

        // The disc reuses the paint as drawOutline left it, in FILL_AND_STROKE, so its painted
        // radius is 0.132 baseSize plus half the stroke width.
        RectF catalog = this.insetBounds;
        canvas.drawCircle(
                catalog.centerX(),
                catalog.centerY(),
                baseSize * 0.132F,
                paint
        );
    }

    /**
     * Builds and draws three separate paths in turn, resetting the shared path between them so
     * each drawPath shows only its own segment; the third path stays in the path object after
     * drawing. Coordinates are offsets from the centre in multiples of accentX, and positive y
     * lies below the centre as on an Android canvas.
     */
    public final void drawOutline(Canvas c) {
        Paint paint2 = this.paint;
        paint2.setStyle(Paint.Style.FILL_AND_STROKE);

        RectF catalog = this.insetBounds;
        // The centre and scale fields must be written before any path step, because every step
        // below re-reads them. With baseSize 100, accentX is 48 and the first x is centerX2 +
        // 33.6.
        this.centerX2 = catalog.centerX();
        this.alphaScale = catalog.centerY();
        accentX = baseSize * 0.48F;

        Path p = this.path;
        p.reset();

        float cx = this.centerX2;
        float ax = accentX;
        PathHelper.addPointLeft(ax, 0.03F, this.alphaScale, p, cx + (ax * 0.7F));

        cx = this.centerX2;
        ax = accentX;
        PathHelper.addPointBelow(ax, 0.89F, this.alphaScale, p, cx + (ax * 0.21F));

        cx = this.centerX2;
        ax = accentX;
        PathHelper.addPointBelow(ax, 0.89F, this.alphaScale, p, cx + (ax * 0.45F));

        cx = this.centerX2;
        ax = accentX;
        float ay = this.alphaScale;
        // quadTo continues from the path's current last point, which is wherever the call just
        // above left it. This curve bends through (cx+0.56ax, cy+0.875ax) to (cx+0.595ax,
        // cy+0.78ax).
        p.quadTo(cx + (ax * 0.56F), ay + (ax * 0.875F), cx + (ax * 0.595F), ay + (ax * 0.78F));

        cx = this.centerX2;
        ax = accentX;
        PathHelper.addPointBelow(ax, 0.15F, this.alphaScale, p, cx + (ax * 0.95F));

        cx = this.centerX2;
        ax = accentX;
        ay = this.alphaScale;
        p.quadTo(cx + (ax * 1.025F), ay + (ax * 0.035F), cx + (ax * 0.962F), ay - (ax * 0.05F));

        cx = this.centerX2;
        ax = accentX;
        PathHelper.addPointRight(ax, 0.4F, this.alphaScale, p, cx + (ax * 0.775F));
        cx = this.centerX2;
        ax = accentX;

        PathUtils.addArcStep(ax, 0.4F, this.alphaScale, p, cx + (ax * 0.45F));
        // Draws the first segment, whose explicit curves lie right of the centre, at x offsets
        // from 0.56 to 1.025 accentX.
        c.drawPath(p, paint2);
        p.reset();

        cx = this.centerX2;
        ax = accentX;
        PathHelper.addPointLeft(ax, 0.615F, this.alphaScale, p, cx - (ax * 0.37F));

        cx = this.centerX2;
        ax = accentX;
        PathHelper.addPointRight(ax, 0.215F, this.alphaScale, p, cx - (ax * 0.855F));

        cx = this.centerX2;
        ax = accentX;
        PathHelper.addPointRight(ax, 0.01F, this.alphaScale, p, cx - (ax * 0.97F));

        cx = this.centerX2;
        ax = accentX;
        ay = this.alphaScale;
        // The second segment sits on the left side, reaching x offsets down to -1.015 accentX,
        // with its curves below the centre.
        p.quadTo(cx - (ax * 1.015F), ay + (ax * 0.075F), cx - (ax * 0.97F), ay + (ax * 0.125F));

        cx = this.centerX2;
        ax = accentX;
        PathHelper.addPointBelow(ax, 0.8F, this.alphaScale, p, cx - (ax * 0.58F));

        cx = this.centerX2;
        ax = accentX;
        ay = this.alphaScale;
        p.quadTo(cx - (ax * 0.52F), ay + (ax * 0.905F), cx - (ax * 0.4F), ay + (ax * 0.9F));

        cx = this.centerX2;
        ax = accentX;
        PathHelper.addPointBelow(ax, 0.9F, this.alphaScale, p, cx - (ax * 0.02F));

        cx = this.centerX2;
        ax = accentX;
        PathUtils.addTrailArc(ax, 0.615F, this.alphaScale, p, cx + (ax * 0.12F));
        c.drawPath(p, paint2);
        p.reset();

        cx = this.centerX2;
        ax = accentX;
        // The third segment runs above the centre; its curves use negative y offsets near -0.9
        // accentX.
        PathHelper.addPointAbove(ax, 0.625F, this.alphaScale, p, cx - (ax * 0.325F));

        cx = this.centerX2;
        ax = accentX;
        PathHelper.addPointRight(ax, 0.625F, this.alphaScale, p, cx + (ax * 0.65F));

        cx = this.centerX2;
        ax = accentX;
        PathHelper.addPointRight(ax, 0.8F, this.alphaScale, p, cx + (ax * 0.55F));

        cx = this.centerX2;
        ax = accentX;
        ay = this.alphaScale;
        p.quadTo(cx + (ax * 0.5F), ay - (ax * 0.905F), cx + (ax * 0.35F), ay - (ax * 0.89F));

        cx = this.centerX2;
        ax = accentX;
        PathHelper.addPointRight(ax, 0.89F, this.alphaScale, p, cx - (ax * 0.4F));

        cx = this.centerX2;
        ax = accentX;
        ay = this.alphaScale;
        p.quadTo(cx - (ax * 0.5F), ay - (ax * 0.89F), cx - (ax * 0.55F), ay - (ax * 0.79F));

        cx = this.centerX2;
        ax = accentX;
        PathHelper.addPointRight(ax, 0.45F, this.alphaScale, p, cx - (ax * 0.725F));
        cx = this.centerX2;
        ax = accentX;

        PathUtils.addArcStep(ax, 0.2F, this.alphaScale, p, cx - (ax * 0.575F));
        c.drawPath(p, paint2);
    }

    @Override
    public final void drawOverlay(Canvas c) {
        RectF catalog = this.insetBounds;

        // With baseSize 100, the gradient runs from 10 left of and 15 above the centre to 10 right
        // of and 20 below it, and 0 and 1 are passed as the last two values.
        float startX = catalog.centerX() - (this.baseSize * 0.1F);
        float startY = catalog.centerY() - (this.baseSize * 0.15F);
        float cx = catalog.centerX() + (this.baseSize * 0.1F);
        float cy = catalog.centerY() + (this.baseSize * 0.2F);

        initPrimaryGradient(startX, startY, cx, cy, 0.0F, 1.0F);

        Paint paint2 = this.paint;
        // The segments are painted in solid accentHex at width 0.041 baseSize. The gradient shader
        // is attached only after drawOutline returns, so it affects the disc alone.
        DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint2);
        paint2.setStrokeWidth(this.baseSize * 0.041F);

        drawOutline(c);

        paint2.setShader(gradient);
        paint2.setStyle(Paint.Style.FILL);

        cx = catalog.centerX();
        // The disc's y comes from MathUtils.interpolate with insetBounds, 0.5, 100 and the centre
        // y; its x stays at the centre.
        cy = MathUtils.interpolate(catalog, 0.5F, 100.0F, catalog.centerY());

        c.drawCircle(cx, cy, this.baseSize * 0.11F, paint2);

        // Resetting clears the shader, style and width, so the gradient does not leak into the
        // next user of this shared paint. Reset also clears anti-aliasing, which is why it is
        // turned back on.
        paint2.reset();
        paint2.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas c) {
        Paint paint2 = this.paint;
        StringBuilder builder = new StringBuilder("#");
        builder.append(accentColor);

        // Color.parseColor throws IllegalArgumentException unless "#" plus accentColor forms a
        // valid hex colour, so accentColor must hold six or eight hex digits without its own
        // leading '#'.
        paint2.setColor(Color.parseColor(builder.toString()));
        paint2.setAntiAlias(true);
        paint2.setStyle(Paint.Style.FILL);

        RectF catalog = this.insetBounds;
        float cx = catalog.centerX();
        // The disc is drawn first, so the stroked segments below paint over it. Its radius is 0.1
        // baseSize, slightly smaller than drawOverlay's 0.11.
        float cy = MathUtils.interpolate(catalog, 0.5F, 100.0F, catalog.centerY());
        float st = this.baseSize * 0.1F;

        c.drawCircle(cx, cy, st, paint2);

        DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint2);
        // Only the style changes here; the stroke width is whatever the paint currently holds,
        // since this method never sets it.
        paint2.setStyle(Paint.Style.STROKE);

        // These are the same fields drawOutline sets, but accentX is 0.5 baseSize instead of 0.48.
        // With identical coefficients, every segment here is 50/48 of the outlined size, about
        // 4.2% larger.
        this.centerX2 = catalog.centerX();
        this.alphaScale = catalog.centerY();
        accentX = this.baseSize * 0.5F;

        Path p = this.path;
        p.reset();

        float cx2 = this.centerX2;
        float ax = accentX;
        PathHelper.addPointLeft(ax, 0.03F, this.alphaScale, p, cx2 + (ax * 0.7F));

        cx2 = this.centerX2;
        ax = accentX;
        PathHelper.addPointBelow(ax, 0.89F, this.alphaScale, p, cx2 + (ax * 0.21F));

        cx2 = this.centerX2;
        ax = accentX;
        PathHelper.addPointBelow(ax, 0.89F, this.alphaScale, p, cx2 + (ax * 0.45F));

        cx2 = this.centerX2;
        ax = accentX;
        float ay = this.alphaScale;
        p.quadTo(cx2 + (ax * 0.56F), ay + (ax * 0.875F), cx2 + (ax * 0.595F), ay + (ax * 0.78F));

        cx2 = this.centerX2;
        ax = accentX;
        PathHelper.addPointBelow(ax, 0.15F, this.alphaScale, p, cx2 + (ax * 0.95F));

        cx2 = this.centerX2;
        ax = accentX;
        ay = this.alphaScale;
        p.quadTo(cx2 + (ax * 1.025F), ay + (ax * 0.035F), cx2 + (ax * 0.962F), ay - (ax * 0.05F));

        cx2 = this.centerX2;
        ax = accentX;
        PathHelper.addPointRight(ax, 0.4F, this.alphaScale, p, cx2 + (ax * 0.775F));

        cx2 = this.centerX2;
        ax = accentX;
        PathUtils.addArcStep(ax, 0.4F, this.alphaScale, p, cx2 + (ax * 0.45F));

        c.drawPath(p, paint2);
        p.reset();

        cx2 = this.centerX2;
        ax = accentX;
        PathHelper.addPointLeft(ax, 0.615F, this.alphaScale, p, cx2 - (ax * 0.37F));

        cx2 = this.centerX2;
        ax = accentX;
        PathHelper.addPointRight(ax, 0.215F, this.alphaScale, p, cx2 - (ax * 0.855F));

        cx2 = this.centerX2;
        ax = accentX;
        PathHelper.addPointRight(ax, 0.01F, this.alphaScale, p, cx2 - (ax * 0.97F));

        cx2 = this.centerX2;
        ax = accentX;
        ay = this.alphaScale;
        p.quadTo(cx2 - (ax * 1.015F), ay + (ax * 0.075F), cx2 - (ax * 0.97F), ay + (ax * 0.125F));

        cx2 = this.centerX2;
        ax = accentX;
        PathHelper.addPointBelow(ax, 0.8F, this.alphaScale, p, cx2 - (ax * 0.58F));

        cx2 = this.centerX2;
        ax = accentX;
        ay = this.alphaScale;
        p.quadTo(cx2 - (ax * 0.52F), ay + (ax * 0.905F), cx2 - (ax * 0.4F), ay + (ax * 0.9F));

        cx2 = this.centerX2;
        ax = accentX;
        PathHelper.addPointBelow(ax, 0.9F, this.alphaScale, p, cx2 - (ax * 0.02F));

        cx2 = this.centerX2;
        ax = accentX;
        PathUtils.addTrailArc(ax, 0.615F, this.alphaScale, p, cx2 + (ax * 0.12F));

        c.drawPath(p, paint2);
        p.reset();

        cx2 = this.centerX2;
        ax = accentX;
        PathHelper.addPointAbove(ax, 0.625F, this.alphaScale, p, cx2 - (ax * 0.325F));

        cx2 = this.centerX2;
        ax = accentX;
        PathHelper.addPointRight(ax, 0.625F, this.alphaScale, p, cx2 + (ax * 0.65F));

        cx2 = this.centerX2;
        ax = accentX;
        PathHelper.addPointRight(ax, 0.8F, this.alphaScale, p, cx2 + (ax * 0.55F));

        cx2 = this.centerX2;
        ax = accentX;
        ay = this.alphaScale;
        p.quadTo(cx2 + (ax * 0.5F), ay - (ax * 0.905F), cx2 + (ax * 0.35F), ay - (ax * 0.89F));

        cx2 = this.centerX2;
        ax = accentX;
        PathHelper.addPointRight(ax, 0.89F, this.alphaScale, p, cx2 - (ax * 0.4F));

        cx2 = this.centerX2;
        ax = accentX;
        ay = this.alphaScale;
        p.quadTo(cx2 - (ax * 0.5F), ay - (ax * 0.89F), cx2 - (ax * 0.55F), ay - (ax * 0.79F));

        cx2 = this.centerX2;
        ax = accentX;
        PathHelper.addPointRight(ax, 0.45F, this.alphaScale, p, cx2 - (ax * 0.725F));

        cx2 = this.centerX2;
        ax = accentX;
        PathUtils.addArcStep(ax, 0.2F, this.alphaScale, p, cx2 - (ax * 0.575F));

        // The last segment is drawn through app.config.PathHelper.drawPath with true, unlike the
        // two segments before it, which use canvas.drawPath.
        app.config.PathHelper.drawPath(c, p, paint2, true);
    }

    @Override
    public final void onDraw(Canvas c) {
        // The base class draws first and drawIcon second, so the icon lands on top of whatever
        // ShapeView.onDraw painted.
        super.onDraw(c);
        drawIcon(c);
    }
}
