/*
 * Draws a layered icon on an Android canvas, with every shape scaled from the inset bounds and a
 * base size. drawOverlay, drawForeground and drawHighlight are separate drawing passes built from
 * the same pieces. The add helpers only build circles into the shared inherited path, and the
 * caller draws that path. All methods share the inherited path, paint and position fields, so call
 * order matters. drawOutline sets the centre and accentX that every add helper reads, and some
 * helpers reset the path while others append to it.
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

public final class IconView2 extends ShapeView {

    @Override
    public final void drawOverlay(Canvas canvas) {
        // With baseSize 200 and a centre of (100,100), accentX is 100. The primary gradient then
        // runs from x 0 to x 55, and the secondary runs from x 100 to x 150, both along y 100.
        RectF bounds = insetBounds;
        centerX         = bounds.centerX();
        centerY         = bounds.centerY();
        accentX = baseSize * 0.5000F;

        initPrimaryGradient(
                centerX - accentX, centerY,
                centerX - accentX * 0.4500F, centerY,
                0f, 1f);
        initSecondaryGradient(
                centerX, centerY,
                centerX + accentX * 0.5000F, centerY,
                0f, 1f);

        // The outline, the side dot and the centre dot are all drawn with this solid accent
        // colour. Each is drawn before the next helper runs, because addSideDot and addCenterDot
        // reset the path.
        paint.setColor(Color.parseColor("#" + accentHex));
        drawOutline(canvas);
        addSideDot();
        canvas.drawPath(path, paint);
        addCenterDot();
        canvas.drawPath(path, paint);

        // This reset is needed because addDotCluster appends to the path without clearing it, so
        // the centre dot would otherwise be drawn again with the gradient.
        path.reset();
        paint.setShader(secondaryGradient);
        addDotCluster();
        canvas.drawPath(path, paint);

        // addInnerDot also appends, so the cluster circles must be cleared first. Otherwise they
        // would be drawn a second time with the primary gradient.
        path.reset();
        addInnerDot();
        paint.setShader(gradient);
        canvas.drawPath(path, paint);

        // Paint.reset clears the shader and the colour for later passes, and it also clears
        // anti-aliasing, so anti-aliasing is turned back on here.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Recomputes the centre and accentX itself, so it can be the first call of a pass. Every add
     * helper reads the values it leaves. It draws three shapes, each with the paint exactly as the
     * caller set it.
     */
    public final void drawOutline(Canvas canvas) {
        RectF bounds = insetBounds;
        centerX         = bounds.centerX();
        centerY         = bounds.centerY();
        accentX = baseSize * 0.5000F;

        path.reset();
        // Main body. The path runs down the left side and along a rounded bottom, then up the
        // right side, and two curves form a peaked top meeting at x minus 0.195 accentX. It ends
        // where it started without close().
        path.moveTo(centerX - accentX * 0.8250f, centerY + accentX * 0.1100f);
        path.lineTo(centerX - accentX * 0.8250f, centerY + accentX * 0.7050f);
        path.quadTo(
                centerX - accentX * 0.8050f, centerY + accentX * 0.8550f,
                centerX - accentX * 0.6500f, centerY + accentX * 0.8750f);
        path.lineTo(centerX + accentX * 0.3000f, centerY + accentX * 0.8750f);
        path.quadTo(
                centerX + accentX * 0.4300f, centerY + accentX * 0.8500f,
                centerX + accentX * 0.4600f, centerY + accentX * 0.7050f);
        path.lineTo(centerX + accentX * 0.4600f, centerY + accentX * 0.1100f);
        path.quadTo(
                centerX + accentX * 0.1000f, centerY + accentX * 0.2250f,
                centerX - accentX * 0.1950f, centerY - accentX * 0.1000f);
        path.quadTo(
                centerX - accentX * 0.4250f, centerY + accentX * 0.2250f,
                centerX - accentX * 0.8250f, centerY + accentX * 0.1100f);
        canvas.drawPath(path, paint);

        path.reset();
        // Smaller closed side shape to the right of the body, from x plus 0.55 to plus 0.995
        // accentX.
        path.moveTo(centerX + accentX * 0.5500f, centerY + accentX * 0.2750f);
        path.lineTo(centerX + accentX * 0.5500f, centerY + accentX * 0.6050f);
        path.lineTo(centerX + accentX * 0.9000f, centerY + accentX * 0.8750f);
        path.quadTo(
                centerX + accentX * 0.9750f, centerY + accentX * 0.9050f,
                centerX + accentX * 0.9950f, centerY + accentX * 0.8050f);
        path.lineTo(centerX + accentX * 0.9950f, centerY + accentX * 0.0500f);
        path.quadTo(
                centerX + accentX * 0.9500f, centerY - accentX * 0.0600f,
                centerX + accentX * 0.8350f, centerY + accentX * 0.0350f);
        path.close();
        canvas.drawPath(path, paint);

        // The centre and radius are stored in the gradientEnd, contentWidth and cornerOffset
        // fields. The offsets use bounds.width and bounds.height, but the radius uses accentX, so
        // the circle moves with the bounds while its size follows baseSize.
        gradientEnd     = centerX + bounds.width() * 0.4100F;
        contentWidth    = centerY - bounds.height() * 0.3725F;
        cornerOffset    = accentX  * 0.1300F;
        path.reset();
        path.addCircle(gradientEnd, contentWidth, cornerOffset, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    /**
     * Appends five circles of radius 0.075 accentX without resetting, in rows of one, two and two.
     * The second and third circles share a row at y minus 0.207 of the height, and so do the
     * fourth and fifth at minus 0.077. It relies on centerX, centerY and accentX being set
     * earlier.
     */
    public final void addDotCluster() {
        RectF bounds = insetBounds;
        gradientEnd     = centerX + bounds.width() * 0.1275F;
        contentWidth    = centerY - bounds.height() * 0.2870F;
        cornerOffset    = accentX * 0.0750f;
        path.addCircle(gradientEnd, contentWidth, cornerOffset, Path.Direction.CW);

        gradientEnd     = centerX + bounds.width() * 0.2375F;
        contentWidth    = centerY - bounds.height() * 0.2070F;
        path.addCircle(gradientEnd, contentWidth, cornerOffset, Path.Direction.CW);

        gradientEnd     = centerX + bounds.width() * 0.0175F;
        path.addCircle(gradientEnd, contentWidth, cornerOffset, Path.Direction.CW);

        gradientEnd     = centerX + bounds.width() * 0.1950F;
        contentWidth    = centerY - bounds.height() * 0.0770F;
        path.addCircle(gradientEnd, contentWidth, cornerOffset, Path.Direction.CW);

        gradientEnd     = centerX + bounds.width() * 0.0650F;
        path.addCircle(gradientEnd, contentWidth, cornerOffset, Path.Direction.CW);
    }

    /**
     * Resets the path and adds one circle of radius 0.37 accentX, left of centre. With accentX
     * 100, the radius is 37.
     */
    public final void addCenterDot() {
        RectF bounds = insetBounds;
        gradientEnd     = centerX - bounds.width() * 0.3090F;
        contentWidth    = centerY - bounds.height() * 0.1725F;
        cornerOffset    = accentX * 0.3700f;
        path.reset();
        path.addCircle(gradientEnd, contentWidth, cornerOffset, Path.Direction.CW);
    }

    /**
     * Same centre as addCenterDot but a radius of 0.22 accentX, which is 22 when accentX is 100.
     * It appends without a reset, so after addCenterDot the path holds two concentric circles.
     */
    public final void addInnerDot() {
        RectF bounds = insetBounds;
        gradientEnd     = centerX - bounds.width() * 0.3090F;
        contentWidth    = centerY - bounds.height() * 0.1725F;
        cornerOffset    = accentX * 0.2200f;
        path.addCircle(gradientEnd, contentWidth, cornerOffset, Path.Direction.CW);
    }

    /**
     * Resets the path and adds a circle the same size as the centre dot, at the same height but
     * 0.13 of the width right of centre.
     */
    public final void addSideDot() {
        RectF bounds = insetBounds;
        gradientEnd     = centerX + bounds.width() * 0.1300F;
        contentWidth    = centerY - bounds.height() * 0.1725F;
        cornerOffset    = accentX * 0.3700f;
        path.reset();
        path.addCircle(gradientEnd, contentWidth, cornerOffset, Path.Direction.CW);
    }

    // ----------------------------------------------------------------
    // Foreground
    // ----------------------------------------------------------------

    @Override
    public final void drawForeground(Canvas canvas) {
        // Takes its positions from bounds and baseSize, not from the overlay fields. It overwrites
        // accentX with other values, so an add helper called after this pass without drawOutline
        // would use the wrong radius.
        RectF bounds = insetBounds;
        paint.setColor(Color.parseColor("#" + accentColor));
        anchorX         = bounds.centerX();
        anchorX         += baseSize * 0.4320F;
        anchorY         = bounds.centerY();
        anchorY         -= baseSize * 0.3800F;
        accentX = baseSize * 0.0670F;

        path.reset();
        path.addCircle(anchorX, anchorY, accentX, Path.Direction.CW);
        canvas.drawPath(path, paint);

        // The two rings are stroked with baseSize 0.19 radius. With baseSize 200 that gives a
        // radius of 38, with centres about 89 pixels apart on the same row.
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#" + accentHex));
        anchorX = bounds.centerX();
        anchorX -= baseSize * 0.3060F;
        anchorY = bounds.centerY();
        anchorY -= baseSize * 0.1770F;
        accentX = baseSize * 0.1900F;
        path.reset();
        path.addCircle(anchorX, anchorY, accentX, Path.Direction.CW);
        canvas.drawPath(path, paint);
        anchorX = bounds.centerX();
        anchorX += baseSize * 0.1410F;
        path.reset();
        path.addCircle(anchorX, anchorY, accentX, Path.Direction.CW);
        // The second ring is drawn through PathHelper, with the accentColor hex passed separately
        // from the "#" prefix.
        PathHelper.drawPathWithColor(canvas,path,paint,"#",accentColor);

        // Five dots placed around the second ring
        paint.setStyle(Paint.Style.FILL);
        // anchorX and anchorY still hold the second ring's centre. The dots sit 0.12 baseSize from
        // it at 72 degree steps (54, 126, 198, 270, 342), each with radius 0.04 baseSize. With
        // baseSize 200 that is 24 pixels out, with a radius of 8. The small x and y nudges on four
        // of the dots shift them slightly off the exact circle.
        accentX = baseSize * 0.1200F;
        progressAngle = 54d;
        circleCenterX = (float) PathHelper.pointOnCircleX(progressAngle, accentX, anchorX);
        circleCenterY = (float) PathHelper.pointOnCircleY(progressAngle, accentX, anchorY);
        path.reset();
        path.addCircle(circleCenterX, circleCenterY, baseSize * 0.0400F, Path.Direction.CW);
        canvas.drawPath(path, paint);
        progressAngle = 126d;
        circleCenterX = (float) PathHelper.pointOnCircleX(progressAngle, accentX, anchorX);
        circleCenterY = (float) PathHelper.pointOnCircleY(progressAngle, accentX, anchorY);
        path.reset();
        path.addCircle(circleCenterX + baseSize * 0.0090F, circleCenterY, baseSize * 0.0400F, Path.Direction.CW);
        canvas.drawPath(path, paint);
        progressAngle = 198d;
        circleCenterX = (float) PathHelper.pointOnCircleX(progressAngle, accentX, anchorX);
        circleCenterY = (float) PathHelper.pointOnCircleY(progressAngle, accentX, anchorY);
        path.reset();
        path.addCircle(circleCenterX + baseSize * 0.0050F, circleCenterY, baseSize * 0.0400F, Path.Direction.CW);
        canvas.drawPath(path, paint);
        progressAngle = 270d;
        circleCenterX = (float) PathHelper.pointOnCircleX(progressAngle, accentX, anchorX);
        circleCenterY = (float) PathHelper.pointOnCircleY(progressAngle, accentX, anchorY);
        path.reset();
        path.addCircle(circleCenterX + baseSize * 0.0030F, circleCenterY + baseSize * 0.0040F, baseSize * 0.0400F, Path.Direction.CW);
        canvas.drawPath(path, paint);
        progressAngle = 342d;
        circleCenterX = (float) PathHelper.pointOnCircleX(progressAngle, accentX, anchorX);
        circleCenterY = (float) PathHelper.pointOnCircleY(progressAngle, accentX, anchorY);
        path.reset();
        path.addCircle(circleCenterX + baseSize * 0.0030F, circleCenterY, baseSize * 0.0400F, Path.Direction.CW);
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.STROKE);
         paint.setColor(Color.parseColor("#" + accentHex));
         anchorX = bounds.centerX();
         anchorX -= baseSize * 0.0700F;
         anchorY = bounds.centerY();
         anchorY += baseSize * 0.2480F;
         path.reset();
         // Three stroked sides of a rectangle with the top left open, since the path is never
         // closed. Its width runs from minus 0.34 to plus 0.32 baseSize around an anchor below and
         // left of centre.
         path.moveTo(anchorX - baseSize * 0.3400F,anchorY - baseSize * 0.2000F);
         path.lineTo(anchorX - baseSize * 0.3400F,anchorY + baseSize * 0.1970F);
         path.lineTo(anchorX + baseSize * 0.3200F,anchorY + baseSize * 0.1970F);
         path.lineTo(anchorX + baseSize * 0.3200F,anchorY - baseSize * 0.2000F);
         PathHelper.drawPathWithColor(canvas,path,paint,"#",accentColor);

         anchorX = bounds.centerX();
         anchorX += baseSize * 0.4100F;
         anchorY = bounds.centerY();
         anchorY += baseSize * 0.2200F;
         path.reset();
         // A stroked bracket shape right of the rectangle, with rounded top and bottom corners
         // made by the two quadTo calls. Its open left side is then marked by the separate
         // vertical line below.
         path.moveTo(anchorX - baseSize * 0.0880F,anchorY - baseSize * 0.0800F);
         path.lineTo(anchorX + baseSize * 0.0350F,anchorY - baseSize * 0.1800F);
         path.quadTo(
             anchorX + baseSize * 0.0950F,anchorY - baseSize * 0.2420F,
             anchorX + baseSize * 0.0870F,anchorY - baseSize * 0.1400F);
         path.lineTo(anchorX + baseSize * 0.0870F,anchorY + baseSize * 0.1400F);
         path.quadTo(
             anchorX + baseSize * 0.0950F,anchorY + baseSize * 0.2420F,
             anchorX + baseSize * 0.0350F,anchorY + baseSize * 0.1800F);
         path.lineTo(anchorX - baseSize * 0.0880F,anchorY + baseSize * 0.0800F);
         canvas.drawPath(path, paint);
         // The round cap stays set on the paint after this method returns.
         paint.setStrokeCap(Paint.Cap.ROUND);
         path.reset();
         path.moveTo(anchorX - baseSize * 0.0900F,anchorY - baseSize * 0.0785F);
         path.lineTo(anchorX - baseSize * 0.0900F,anchorY + baseSize * 0.0780F);
         canvas.drawPath(path, paint);

    }

    // ----------------------------------------------------------------
    // Highlight
    // ----------------------------------------------------------------

    @Override
    public final void drawHighlight(Canvas canvas) {
        // Relies on drawOutline to set the centre and accentX before the add helpers read them.
        // addSideDot then resets the path, so only the outline shapes are drawn with the caller's
        // paint before the dot shapes.
        drawOutline(canvas);
        addSideDot();
        addDotCluster();
        // With even-odd filling, the cluster circles that fall inside the side dot are cut out of
        // it as holes. Path.reset leaves the fill type unchanged, so even-odd stays on the path
        // for later drawing.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
        addCenterDot();
        // The inner circle shares the centre dot's centre, so even-odd filling turns the pair into
        // a ring. With accentX 100, the ring runs from radius 22 to radius 37.
        addInnerDot();
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    // ----------------------------------------------------------------
    // View lifecycle
    // ----------------------------------------------------------------

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(0, 180);
    }

    public IconView2(Context context, ThemeCatalogBase catalog) {
        super(context, catalog);
    }
}
