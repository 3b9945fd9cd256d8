/*
 * Draws a ring with a polygon at its centre, in three layers that reuse two helpers. drawSpokes
 * and drawRing take their centre and scale from the shared fields centerX2, alphaScale and
 * accentX, so a caller must set all three first. Each layer here sets them from insetBounds and
 * baseSize. accentX is both the outer ring radius and the unit for the polygon's offsets.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import config.DrawHelper;
import app.config.ThemeCatalogBase;
import geometry.PathHelper;
import ui.icon.ShapeView;

public final class RingIcon6 extends ShapeView {

    public RingIcon6(Context context, ThemeCatalogBase catalog) {
        super(context, catalog);
        innerBounds = new RectF();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Traces a closed seven-point polygon centred on centerX2. Its half-widths are 0.15 and 0.37
     * of accentX, and its vertical offsets of 0.025 and 0.427 of accentX are passed to the helpers
     * with alphaScale. It draws with whatever style and colour the caller left on the paint.
     */
    public final void drawSpokes(Canvas canvas) {
        final Path p = path;
        p.reset();
        PathHelper.moveToUpper(accentX, 0.427f, alphaScale, p, centerX2 - accentX * 0.15f);
        PathHelper.lineToUpper(accentX, 0.427f, alphaScale, p, centerX2 + accentX * 0.15f);
        PathHelper.lineToLower(accentX, 0.025f, alphaScale, p, centerX2 + accentX * 0.15f);
        PathHelper.lineToLower(accentX, 0.025f, alphaScale, p, centerX2 + accentX * 0.37f);
        PathHelper.lineToLower(accentX, 0.427f, alphaScale, p, centerX2);
        PathHelper.lineToLower(accentX, 0.025f, alphaScale, p, centerX2 - accentX * 0.37f);
        app.config.PathHelper.lineToBelowAndClose(accentX, 0.025f, alphaScale, p, centerX2 - accentX * 0.15f);
        canvas.drawPath(p, paint);
    }

    /**
     * Circles of radius accentX and 0.775 of it, under EVEN_ODD, leave a band 0.225 of accentX
     * thick, e.g. 11.25 px when accentX is 50. The paint is forced to FILL, overriding the STROKE
     * that callers set beforehand.
     */
    public final void drawRing(Canvas canvas) {
        final Path p = path;
        p.reset();
        p.addCircle(centerX2, alphaScale, accentX, Path.Direction.CCW);
        p.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        p.addCircle(centerX2, alphaScale, accentX * 0.775f, Path.Direction.CCW);
        canvas.drawPath(p, paint);
    }

    @Override
    public final void drawOverlay(Canvas c) {
        final RectF b = insetBounds;
        // The gradient runs horizontally across half of baseSize, centred on the box.
        initPrimaryGradient(b.centerX() - baseSize * 0.25f, b.centerY(),
                b.centerX() + baseSize * 0.25f, b.centerY(), 0, 1);
        centerX2 = b.centerX();
        alphaScale = b.centerY();
        accentX = baseSize * 0.5f;

        final Paint p = paint;
        p.setStyle(Paint.Style.FILL);
        p.setShader(gradient);
        drawSpokes(c);
        // Resetting removes the gradient shader before the ring is drawn in a solid colour, and
        // anti-aliasing has to be restored afterwards.
        p.reset();
        p.setAntiAlias(true);
        p.setStyle(Paint.Style.STROKE);
        p.setColor(Color.parseColor("#" + accentHex));
        drawRing(c);
    }

    @Override
    public final void drawForeground(Canvas c) {
        final Paint p = paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, p);
        centerX2 = insetBounds.centerX();
        alphaScale = insetBounds.centerY();
        accentX = baseSize * 0.500f;
        final Path path = this.path;
        path.reset();
        // The disc path of radius 0.5 of baseSize goes to a helper together with the canvas and
        // paint. Only then does accentX shrink to 0.475, which scales the polygon drawn after it.
        path.addCircle(centerX2, alphaScale, accentX, Path.Direction.CCW);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(app.config.PathHelper.drawAndBeginColor(c, path, p, "#"), accentColor, p);
        accentX = baseSize * 0.475f;
        drawSpokes(c);
        p.reset();
        p.setAntiAlias(true);
    }

    @Override
    public final void drawHighlight(Canvas c) {
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        centerX2 = insetBounds.centerX();
        alphaScale = insetBounds.centerY();
        accentX = baseSize * 0.50f;
        paint.setStyle(Paint.Style.STROKE);
        // drawRing switches the paint to FILL itself, so the STROKE style set just before it does
        // not apply to the ring.
        drawRing(c);
        paint.setStrokeWidth(baseSize / 250f);
        paint.setStyle(Paint.Style.FILL);
        drawSpokes(c);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(23, 0);
    }
}
