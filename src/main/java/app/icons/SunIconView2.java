/*
 * Draws a sun icon on a Canvas. The icon has rays running from 0.2 to 0.48 of baseSize, a thin
 * central band, and an outer wheel made of two concentric bands joined by eight spokes. Every
 * shape is measured from the center of insetBounds and scaled by baseSize. All steps reuse the
 * inherited path, paint and scratch fields (accentX, accentY, bottomInset, angle, insetBounds2)
 * and overwrite them, so one drawing pass must finish before another starts. drawForeground paints
 * the rays and center band with a gradient and the wheel in accentHex, drawHighlight paints all
 * three parts in one color, and drawOverlay redraws the same geometry in two colors with stroked
 * circle outlines.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import ui.icon.ShapeView;

/**
 * The part methods only build paths and set styles. The callers choose the color or shader first,
 * so the same geometry serves the foreground, overlay and highlight passes.
 */
public final class SunIconView2 extends ShapeView {

    /**
     * Draws two annular bands, 0.4575 to 0.49 and 0.325 to 0.355 of baseSize, then eight spokes
     * from radius 0.35 to 0.48 that overlap both bands and join them. It leaves the shared paint
     * in FILL style.
     */
    public final void drawSegmentedRing(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);
        accentX = baseSize*0.49f;
        path.reset();
        // Starts the contour at the top of the circle. In Android arc angles that point is 270
        // degrees, so the following arcTo begins exactly here and adds no connecting line.
        path.moveTo(insetBounds.centerX(), insetBounds.centerY()-accentX);
        insetBounds2.set(insetBounds.centerX()-accentX, insetBounds.centerY()-accentX, insetBounds.centerX()+accentX, insetBounds.centerY()+accentX);
        // The circle is built from a 90-degree arc (top to right) and a 270-degree arc (right back
        // to top). It ends where it began.
        path.arcTo(insetBounds2, 270, 90);
        path.arcTo(insetBounds2, 0, 270);
        // Strokes only the outer circle, using whatever stroke width the paint currently has.
        canvas.drawPath(path, paint);

        accentX = baseSize*0.4575f;
        // There is no reset here, so this smaller circle becomes a second contour in the same path
        // as the 0.49 circle. Both contours are wound in the same direction.
        path.moveTo(insetBounds.centerX(), insetBounds.centerY()-accentX);
        insetBounds2.set(insetBounds.centerX()-accentX, insetBounds.centerY()-accentX, insetBounds.centerX()+accentX, insetBounds.centerY()+accentX);
        path.arcTo(insetBounds2, 270, 90);
        path.arcTo(insetBounds2, 0, 270);
        paint.setStyle(Paint.Style.FILL);
        // With both contours wound the same way, the default winding fill would fill the whole
        // disc. Even-odd leaves the inner circle empty, so only the band between radius 0.4575 and
        // 0.49 is filled.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
        // Restores STROKE because the next circle is outlined before its band is filled.
        paint.setStyle(Paint.Style.STROKE);

        accentX = baseSize*0.355f;
        // Discards both outer contours. Android's reset keeps the fill type, so the path stays
        // even-odd from here on.
        path.reset();
        path.moveTo(insetBounds.centerX(), insetBounds.centerY()-accentX);
        insetBounds2.set(insetBounds.centerX()-accentX, insetBounds.centerY()-accentX, insetBounds.centerX()+accentX, insetBounds.centerY()+accentX);
        path.arcTo(insetBounds2, 270, 90);
        path.arcTo(insetBounds2, 0, 270);
        canvas.drawPath(path, paint);

        accentX = baseSize*0.325f;
        path.moveTo(insetBounds.centerX(), insetBounds.centerY()-accentX);
        insetBounds2.set(insetBounds.centerX()-accentX, insetBounds.centerY()-accentX, insetBounds.centerX()+accentX, insetBounds.centerY()+accentX);
        path.arcTo(insetBounds2, 270, 90);
        path.arcTo(insetBounds2, 0, 270);
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        // Fills the inner band between radius 0.325 and 0.355 the same way as the outer band.
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        // Spoke directions come in pairs: i = -22 and 23 here, then 67 and 112, 157 and 202, and
        // 248 and 293 in the later loops. Each spoke is a quadrilateral, and this first pair leans
        // one way. For baseSize 100 and i = -22, the outer corners sit at radius 48 at -24 and -20
        // degrees, and the inner corners at radius 35 at -19 and -24 degrees.
        for (int i = -22; i <= 47; i += 45) {
            path.reset();
            accentX = baseSize*0.48f;
            angle = i-2;
            // accentY receives the x coordinate and bottomInset the y coordinate that PathHelper
            // computes from the angle, the radius in accentX and the center.
            accentY = (float)PathHelper.polarX(angle, accentX, insetBounds.centerX());
            bottomInset = (float)PathHelper.polarY(angle, accentX, insetBounds.centerY());
            path.moveTo(accentY, bottomInset);
            angle = i+2;
            accentY = (float)PathHelper.polarX(angle, accentX, insetBounds.centerX());
            bottomInset = (float)PathHelper.polarY(angle, accentX, insetBounds.centerY());
            path.lineTo(accentY, bottomInset);

            // The inner end at 0.35 lies inside the inner band (0.325 to 0.355), and the outer end
            // at 0.48 lies inside the outer band (0.4575 to 0.49). This overlap leaves no gap
            // where a spoke meets a band.
            accentX = baseSize*0.35f;
            angle = i+3;
            accentY = (float)PathHelper.polarX(angle, accentX, insetBounds.centerX());
            bottomInset = (float)PathHelper.polarY(angle, accentX, insetBounds.centerY());
            path.lineTo(accentY, bottomInset);
            angle = i-2;
            accentY = (float)PathHelper.polarX(angle, accentX, insetBounds.centerX());
            bottomInset = (float)PathHelper.polarY(angle, accentX, insetBounds.centerY());
            path.lineTo(accentY, bottomInset);
            path.close();
            canvas.drawPath(path, paint);
        }
        // The second pair, i = 67 and 112, has the same shape as the first: inner corners at i+3
        // and i-2.
        for (int i = 67; i <= 122; i += 45) {
            path.reset();
            accentX = baseSize*0.48f;
            angle = i-2;
            accentY = (float)PathHelper.polarX(angle, accentX, insetBounds.centerX());
            bottomInset = (float)PathHelper.polarY(angle, accentX, insetBounds.centerY());
            path.moveTo(accentY, bottomInset);
            angle = i+2;
            accentY = (float)PathHelper.polarX(angle, accentX, insetBounds.centerX());
            bottomInset = (float)PathHelper.polarY(angle, accentX, insetBounds.centerY());
            path.lineTo(accentY, bottomInset);

            accentX = baseSize*0.35f;
            angle = i+3;
            accentY = (float)PathHelper.polarX(angle, accentX, insetBounds.centerX());
            bottomInset = (float)PathHelper.polarY(angle, accentX, insetBounds.centerY());
            path.lineTo(accentY, bottomInset);
            angle = i-2;
            accentY = (float)PathHelper.polarX(angle, accentX, insetBounds.centerX());
            bottomInset = (float)PathHelper.polarY(angle, accentX, insetBounds.centerY());
            path.lineTo(accentY, bottomInset);
            path.close();
            canvas.drawPath(path, paint);
        }
        // For i = 157 and 202 the inner corners move to i+2 and i-3. These spokes therefore lean
        // the other way from the first four.
        for (int i = 157; i <= 220; i += 45) {
            path.reset();
            accentX = baseSize*0.48f;
            angle = i-2;
            accentY = (float)PathHelper.polarX(angle, accentX, insetBounds.centerX());
            bottomInset = (float)PathHelper.polarY(angle, accentX, insetBounds.centerY());
            path.moveTo(accentY, bottomInset);
            angle = i+2;
            accentY = (float)PathHelper.polarX(angle, accentX, insetBounds.centerX());
            bottomInset = (float)PathHelper.polarY(angle, accentX, insetBounds.centerY());
            path.lineTo(accentY, bottomInset);

            accentX = baseSize*0.35f;
            angle = i+2;
            accentY = (float)PathHelper.polarX(angle, accentX, insetBounds.centerX());
            bottomInset = (float)PathHelper.polarY(angle, accentX, insetBounds.centerY());
            path.lineTo(accentY, bottomInset);
            angle = i-3;
            accentY = (float)PathHelper.polarX(angle, accentX, insetBounds.centerX());
            bottomInset = (float)PathHelper.polarY(angle, accentX, insetBounds.centerY());
            path.lineTo(accentY, bottomInset);
            path.close();
            canvas.drawPath(path, paint);
        }
        // For i = 248 and 293 the inner corners are the same as in the previous loop.
        for (int i = 248; i <= 310; i += 45) {
            path.reset();
            accentX = baseSize*0.48f;
            angle = i-2;
            accentY = (float)PathHelper.polarX(angle, accentX, insetBounds.centerX());
            bottomInset = (float)PathHelper.polarY(angle, accentX, insetBounds.centerY());
            path.moveTo(accentY, bottomInset);
            angle = i+2;
            accentY = (float)PathHelper.polarX(angle, accentX, insetBounds.centerX());
            bottomInset = (float)PathHelper.polarY(angle, accentX, insetBounds.centerY());
            path.lineTo(accentY, bottomInset);

            accentX = baseSize*0.35f;
            angle = i+2;
            accentY = (float)PathHelper.polarX(angle, accentX, insetBounds.centerX());
            bottomInset = (float)PathHelper.polarY(angle, accentX, insetBounds.centerY());
            path.lineTo(accentY, bottomInset);
            angle = i-3;
            accentY = (float)PathHelper.polarX(angle, accentX, insetBounds.centerX());
            bottomInset = (float)PathHelper.polarY(angle, accentX, insetBounds.centerY());
            path.lineTo(accentY, bottomInset);
            path.close();
            canvas.drawPath(path, paint);
        }
    }

    /**
     * Fills a thin band between radius 0.19 and 0.225 of baseSize, after first stroking its outer
     * edge. It uses the same two-contour, even-odd method as the wheel bands and leaves the paint
     * in FILL style.
     */
    public final void drawCenterRing(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);
        accentX = baseSize*0.225f;
        path.reset();
        path.moveTo(insetBounds.centerX(), insetBounds.centerY()-accentX);
        insetBounds2.set(insetBounds.centerX()-accentX, insetBounds.centerY()-accentX, insetBounds.centerX()+accentX, insetBounds.centerY()+accentX);
        path.arcTo(insetBounds2, 270, 90);
        path.arcTo(insetBounds2, 0, 270);
        canvas.drawPath(path, paint);

        accentX = baseSize*0.19f;
        // Adds a second contour to the same path without a reset, so the even-odd fill below
        // leaves the middle empty.
        path.moveTo(insetBounds.centerX(), insetBounds.centerY()-accentX);
        insetBounds2.set(insetBounds.centerX()-accentX, insetBounds.centerY()-accentX, insetBounds.centerX()+accentX, insetBounds.centerY()+accentX);
        path.arcTo(insetBounds2, 270, 90);
        path.arcTo(insetBounds2, 0, 270);
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    /**
     * Fills the rays as tapered quadrilaterals. Each ray is 4 degrees wide at radius 0.48 and 8
     * degrees wide at radius 0.2. The two widths are close: for baseSize 100 the outer edge is
     * about 3.35 px across and the inner edge about 2.79 px.
     */
    public final void drawRays(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        // i takes 0, 45, ..., 360, and the pass at 360 points in the same direction as the pass at
        // 0.
        for (int i = 0; i <= 360; i+=45) {
            path.reset();
            accentX = baseSize*0.48f;
            angle = i-2;
            accentY = (float)PathHelper.polarX(angle, accentX, insetBounds.centerX());
            bottomInset = (float)PathHelper.polarY(angle, accentX, insetBounds.centerY());
            path.moveTo(accentY, bottomInset);
            angle = i+2;
            accentY = (float)PathHelper.polarX(angle, accentX, insetBounds.centerX());
            bottomInset = (float)PathHelper.polarY(angle, accentX, insetBounds.centerY());
            path.lineTo(accentY, bottomInset);

            // The inner corners at i+4 and i-4 sit just inside the center band's outer radius of
            // 0.225, so each ray starts beneath that band.
            accentX = baseSize*0.2f;
            angle = i+4;
            accentY = (float)PathHelper.polarX(angle, accentX, insetBounds.centerX());
            bottomInset = (float)PathHelper.polarY(angle, accentX, insetBounds.centerY());
            path.lineTo(accentY, bottomInset);
            angle = i-4;
            accentY = (float)PathHelper.polarX(angle, accentX, insetBounds.centerX());
            bottomInset = (float)PathHelper.polarY(angle, accentX, insetBounds.centerY());
            path.lineTo(accentY, bottomInset);
            path.close();
            canvas.drawPath(path, paint);
        }
    }

    /**
     * Paints the rays and center band with a horizontal gradient, then the wheel in the solid
     * accentHex color.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        float startX = insetBounds.centerX()-baseSize*0.2f;
        float centerY = insetBounds.centerY();
        float centerX = insetBounds.centerX();
        // The gradient runs along the center line from 0.2 of baseSize left of center to 0.15
        // right of center. For baseSize 100 and a center x of 50, that is x = 30 to x = 65.
        initPrimaryGradient(startX, centerY, baseSize*0.15f+centerX, insetBounds.centerY(), 0, 1);
        Paint paint = this.paint;
        paint.setShader(gradient);

        // Rays go before the center ring so the ring is painted over the inner ends of the rays.
        drawRays(canvas);
        drawCenterRing(canvas);

        // Paint.reset clears the gradient shader, the color, the style and the stroke width. It
        // must come after the two gradient parts, or they would lose the gradient. After it, the
        // first stroked circle in drawSegmentedRing uses a stroke width of 0, which Android draws
        // as a hairline.
        paint.reset();
        paint.setAntiAlias(true);
        // Anti-aliasing is switched back on because reset turned it off.
        paint.setColor(Color.parseColor("#"+accentHex));

        drawSegmentedRing(canvas);
    }

    /**
     * Redraws the sun geometry inline rather than through the part methods. The rays are filled in
     * accentColor, the spokes in accentHex, and the circles are stroked outlines at strokeWidth
     * instead of even-odd bands.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#"+accentColor));
        paint.setStyle(Paint.Style.FILL);
        // Same ray geometry as drawRays.
        for (int i = 0; i <= 360; i+=45) {
            path.reset();
            accentX = baseSize*0.48f;
            angle = i-2;
            accentY = (float)PathHelper.polarX(angle, accentX, insetBounds.centerX());
            bottomInset = (float)PathHelper.polarY(angle, accentX, insetBounds.centerY());
            path.moveTo(accentY, bottomInset);
            angle = i+2;
            accentY = (float)PathHelper.polarX(angle, accentX, insetBounds.centerX());
            bottomInset = (float)PathHelper.polarY(angle, accentX, insetBounds.centerY());
            path.lineTo(accentY, bottomInset);

            accentX = baseSize*0.2f;
            angle = i+4;
            accentY = (float)PathHelper.polarX(angle, accentX, insetBounds.centerX());
            bottomInset = (float)PathHelper.polarY(angle, accentX, insetBounds.centerY());
            path.lineTo(accentY, bottomInset);
            angle = i-4;
            accentY = (float)PathHelper.polarX(angle, accentX, insetBounds.centerX());
            bottomInset = (float)PathHelper.polarY(angle, accentX, insetBounds.centerY());
            path.lineTo(accentY, bottomInset);
            path.close();
            canvas.drawPath(path, paint);
        }
        paint.setColor(Color.parseColor("#"+accentHex));

        // Same four spoke loops as drawSegmentedRing, with the same angles and radii.
        for (int i = -22; i <= 47; i += 45) {
            path.reset();
            accentX = baseSize*0.48f;
            angle = i-2;
            accentY = (float)PathHelper.polarX(angle, accentX, insetBounds.centerX());
            bottomInset = (float)PathHelper.polarY(angle, accentX, insetBounds.centerY());
            path.moveTo(accentY, bottomInset);
            angle = i+2;
            accentY = (float)PathHelper.polarX(angle, accentX, insetBounds.centerX());
            bottomInset = (float)PathHelper.polarY(angle, accentX, insetBounds.centerY());
            path.lineTo(accentY, bottomInset);

            accentX = baseSize*0.35f;
            angle = i+3;
            accentY = (float)PathHelper.polarX(angle, accentX, insetBounds.centerX());
            bottomInset = (float)PathHelper.polarY(angle, accentX, insetBounds.centerY());
            path.lineTo(accentY, bottomInset);
            angle = i-2;
            accentY = (float)PathHelper.polarX(angle, accentX, insetBounds.centerX());
            bottomInset = (float)PathHelper.polarY(angle, accentX, insetBounds.centerY());
            path.lineTo(accentY, bottomInset);
            path.close();
            canvas.drawPath(path, paint);
        }
        for (int i = 67; i <= 122; i += 45) {
            path.reset();
            accentX = baseSize*0.48f;
            angle = i-2;
            accentY = (float)PathHelper.polarX(angle, accentX, insetBounds.centerX());
            bottomInset = (float)PathHelper.polarY(angle, accentX, insetBounds.centerY());
            path.moveTo(accentY, bottomInset);
            angle = i+2;
            accentY = (float)PathHelper.polarX(angle, accentX, insetBounds.centerX());
            bottomInset = (float)PathHelper.polarY(angle, accentX, insetBounds.centerY());
            path.lineTo(accentY, bottomInset);

            accentX = baseSize*0.35f;
            angle = i+3;
            accentY = (float)PathHelper.polarX(angle, accentX, insetBounds.centerX());
            bottomInset = (float)PathHelper.polarY(angle, accentX, insetBounds.centerY());
            path.lineTo(accentY, bottomInset);
            angle = i-2;
            accentY = (float)PathHelper.polarX(angle, accentX, insetBounds.centerX());
            bottomInset = (float)PathHelper.polarY(angle, accentX, insetBounds.centerY());
            path.lineTo(accentY, bottomInset);
            path.close();
            canvas.drawPath(path, paint);
        }
        for (int i = 157; i <= 220; i += 45) {
            path.reset();
            accentX = baseSize*0.48f;
            angle = i-2;
            accentY = (float)PathHelper.polarX(angle, accentX, insetBounds.centerX());
            bottomInset = (float)PathHelper.polarY(angle, accentX, insetBounds.centerY());
            path.moveTo(accentY, bottomInset);
            angle = i+2;
            accentY = (float)PathHelper.polarX(angle, accentX, insetBounds.centerX());
            bottomInset = (float)PathHelper.polarY(angle, accentX, insetBounds.centerY());
            path.lineTo(accentY, bottomInset);

            accentX = baseSize*0.35f;
            angle = i+2;
            accentY = (float)PathHelper.polarX(angle, accentX, insetBounds.centerX());
            bottomInset = (float)PathHelper.polarY(angle, accentX, insetBounds.centerY());
            path.lineTo(accentY, bottomInset);
            angle = i-3;
            accentY = (float)PathHelper.polarX(angle, accentX, insetBounds.centerX());
            bottomInset = (float)PathHelper.polarY(angle, accentX, insetBounds.centerY());
            path.lineTo(accentY, bottomInset);
            path.close();
            canvas.drawPath(path, paint);
        }
        for (int i = 248; i <= 310; i += 45) {
            path.reset();
            accentX = baseSize*0.48f;
            angle = i-2;
            accentY = (float)PathHelper.polarX(angle, accentX, insetBounds.centerX());
            bottomInset = (float)PathHelper.polarY(angle, accentX, insetBounds.centerY());
            path.moveTo(accentY, bottomInset);
            angle = i+2;
            accentY = (float)PathHelper.polarX(angle, accentX, insetBounds.centerX());
            bottomInset = (float)PathHelper.polarY(angle, accentX, insetBounds.centerY());
            path.lineTo(accentY, bottomInset);

            accentX = baseSize*0.35f;
            angle = i+2;
            accentY = (float)PathHelper.polarX(angle, accentX, insetBounds.centerX());
            bottomInset = (float)PathHelper.polarY(angle, accentX, insetBounds.centerY());
            path.lineTo(accentY, bottomInset);
            angle = i-3;
            accentY = (float)PathHelper.polarX(angle, accentX, insetBounds.centerX());
            bottomInset = (float)PathHelper.polarY(angle, accentX, insetBounds.centerY());
            path.lineTo(accentY, bottomInset);
            path.close();
            canvas.drawPath(path, paint);
        }

        paint.setColor(Color.parseColor("#"+accentHex));
        paint.setStyle(Paint.Style.STROKE);
        // Every circle after this point is an outline of this width, centered on radius 0.49,
        // 0.355 or 0.225 of baseSize.
        paint.setStrokeWidth(strokeWidth);

        accentX = baseSize*0.49f;
        insetBounds2.set(insetBounds.centerX()-accentX, insetBounds.centerY()-accentX, insetBounds.centerX()+accentX, insetBounds.centerY()+accentX);
        // A full 360-degree sweep with useCenter false draws the whole circle with no lines to the
        // center.
        canvas.drawArc(insetBounds2, 0, 360, false, paint);

        paint.setStyle(Paint.Style.STROKE);

        accentX = baseSize*0.355f;
        insetBounds2.set(insetBounds.centerX()-accentX, insetBounds.centerY()-accentX, insetBounds.centerX()+accentX, insetBounds.centerY()+accentX);
        canvas.drawArc(insetBounds2, 0, 360, false, paint);

        // The center circle uses accentColor, while the two wheel circles above use accentHex.
        paint.setColor(Color.parseColor("#"+accentColor));
        accentX = baseSize*0.225f;
        insetBounds2.set(insetBounds.centerX()-accentX, insetBounds.centerY()-accentX, insetBounds.centerX()+accentX, insetBounds.centerY()+accentX);
        canvas.drawArc(insetBounds2, 0, 360, false, paint);
    }

    /**
     * Draws all three parts in the single accentHex color. Each part sets its own style, so only
     * the color is set here.
     */
    @Override
    public final void drawHighlight(Canvas canvas) {
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#"+accentHex));
        drawRays(canvas);
        drawCenterRing(canvas);
        drawSegmentedRing(canvas);
    }

    /**
     * Passes the context and theme straight to ShapeView; this class adds no state of its own.
     */
    public SunIconView2(Context context, ThemeCatalogBase theme) {
        super(context, theme);
    }

    /**
     * Ignores the canvas and passes the fixed pair 43 and 45 to setColorAndAngle.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(43, 45);
    }

    /**
     * Lets the superclass draw first, then calls drawIcon, so anything drawIcon paints appears on
     * top of the superclass output.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

}
