/*
 * Draws a ring split into two halves around a central disc, sized from insetBounds and baseSize,
 * with one shared Path and Paint. drawRingArcs holds the ring geometry. drawOverlay draws a
 * gradient ellipse behind the ring and switches to fill style before calling it, and drawHighlight
 * calls it with the paint as left.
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

public final class RingIcon3 extends ShapeView {

    /**
     * Fills a disc of radius 0.12*baseSize, then two segments between an outer oval inset by
     * 0.01*baseSize and an inner oval inset by 0.33*baseSize. The lower segment spans 2° to 178°
     * outside and 176° to 5° inside, and the upper spans 182° to 358° and 356° to 185°, leaving
     * small gaps at each side. With baseSize 100 and insetBounds (0,0,100,100), the ovals are
     * (1,1,99,99) and (33,33,67,67).
     */
    public final void drawRingArcs(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF inset = this.insetBounds;
        path.addCircle((inset.right + inset.left) / 2.0f, (inset.top + inset.bottom) / 2.0f, 0.12f * this.baseSize, Path.Direction.CW);
        Paint paint = this.paint;
        canvas.drawPath(path, paint);
        path.reset();
        // With forceMoveTo false, arcTo starts a fresh contour on an empty path and otherwise
        // joins the arc with a straight line from the current point, which is how the outer and
        // inner arcs link.
        path.arcTo(inset.left + (this.baseSize * 0.01f), inset.top + (this.baseSize * 0.01f), inset.right - (this.baseSize * 0.01f), inset.bottom - (this.baseSize * 0.01f), 2.0f, 176.0f, false);
        PathSteps.lineToAbove(this.baseSize, 0.485f, inset.bottom, path, inset.left + (this.baseSize * 0.33f));
        path.arcTo(inset.left + (this.baseSize * 0.33f), inset.top + (this.baseSize * 0.33f), inset.right - (this.baseSize * 0.33f), inset.bottom - (this.baseSize * 0.33f), 176.0f, -171.0f, false);
        PathSteps.drawAndReset(path, canvas, path, paint);
        path.arcTo(inset.left + (this.baseSize * 0.01f), inset.top + (this.baseSize * 0.01f), inset.right - (this.baseSize * 0.01f), inset.bottom - (this.baseSize * 0.01f), 182.0f, 176.0f, false);
        PathSteps.lineToBelow(this.baseSize, 0.485f, inset.top, path, inset.right - (this.baseSize * 0.33f));
        path.arcTo(inset.left + (this.baseSize * 0.33f), inset.top + (this.baseSize * 0.33f), inset.right - (this.baseSize * 0.33f), inset.bottom - (this.baseSize * 0.33f), 356.0f, -171.0f, false);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Shades a full ellipse, inset by 0.01*baseSize, with a horizontal gradient running from
     * 0.35*baseSize left of centre to 0.45*baseSize right of it. The accentHex colour and fill
     * style are then set for the ring.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF inset = this.insetBounds;
        initPrimaryGradient(inset.centerX() - (this.baseSize * 0.35f), inset.centerY(), (this.baseSize * 0.45f) + inset.centerX(), inset.centerY(), 0.0f, 1.0f);
        Paint paint = this.paint;
        paint.setShader(gradient);
        Path path = this.path;
        path.reset();
        RectF bounds2 = this.insetBounds2;
        bounds2.set(inset.left + (this.baseSize * 0.01f), inset.top + (this.baseSize * 0.01f), inset.right - (this.baseSize * 0.01f), inset.bottom - (this.baseSize * 0.01f));
        path.addArc(bounds2, 0.0f, 360.0f);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(PathHelper.drawWithOptionAndStartColor(canvas, path, paint, true, "#"), accentHex, paint);
        paint.setStyle(Paint.Style.FILL);
        drawRingArcs(canvas);
    }

    /**
     * Strokes a lower arc from 6° to 174° and then an upper arc from 184° to 357°, joined by lines
     * to inner points. Both arcs use an oval narrowed by 0.03*baseSize on each side. A disc of
     * radius 0.15*baseSize is then drawn slightly right of centre.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStrokeCap(Paint.Cap.ROUND);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(PathHelper.setJoinAndStartColor(paint, Paint.Join.ROUND, "#"), accentHex, paint);
        Path path = this.path;
        path.reset();
        RectF inset = this.insetBounds;
        path.arcTo(inset.left + (this.baseSize * 0.03f), inset.top, inset.right - (this.baseSize * 0.03f), inset.bottom, 6.0f, 168.0f, false);
        PathHelper.applyColorAndReset(PathHelper.drawAndBeginColor(canvas, path, paint, "#"), accentColor, paint, path);
        PathSteps.moveToBelow(this.baseSize, 0.47f, inset.top, path, inset.left + (this.baseSize * 0.35f));
        path.arcTo(inset.left + (this.baseSize * 0.03f), inset.top, inset.right - (this.baseSize * 0.03f), inset.bottom, 184.0f, 173.0f, false);
        PathSteps.lineToBelow(this.baseSize, 0.47f, inset.top, path, inset.right - (this.baseSize * 0.34f));
        canvas.drawPath(path, paint);
        canvas.drawCircle(inset.left + (this.baseSize * 0.51f), inset.top + (this.baseSize * 0.47f), 0.15f * this.baseSize, paint);
    }

    /**
     * Reuses the ring with whatever colour, style and shader the paint currently holds.
     */
    @Override
    public final void drawHighlight(Canvas canvas) {
        drawRingArcs(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(5, 135);
    }
    public RingIcon3(Context context, ThemeCatalogBase catalog) {
        super(context, catalog);
    }
}
