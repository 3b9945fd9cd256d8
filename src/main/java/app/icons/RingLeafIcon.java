/*
 * Draws a round icon made of a filled disc, a ring with a pointed tail and a leaf, placed by
 * fractions of baseSize around the centre of insetBounds. buildRingPath and drawLeafShape append
 * to the current path instead of resetting it. drawOverlay therefore resets between parts to paint
 * them separately, while drawHighlight lets them pile up for the single draw inside drawLeafShape.
 * Each helper overwrites centerX, centerY and radius, and later steps read the values it leaves
 * behind.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.config.ThemeCatalogBase;
import ui.icon.ShapeView;

public final class RingLeafIcon extends ShapeView {

    public RingLeafIcon(Context context, ThemeCatalogBase catalog) {
        super(context, catalog);
    }

    /**
     * The ring centre sits 0.047 baseSize left of and 0.04 above the icon centre, and it stays in
     * centerX and centerY for the caller's hole. The arc runs clockwise from 45 to 345, and two
     * quadratic curves bridge the 60-degree gap, bulging out to right+0.14 radius. They return to
     * (right-0.285, bottom-0.295) radius, close to the arc start at about (right-0.293,
     * bottom-0.293), where close ends the contour.
     */
    public final void buildRingPath() {
        this.centerX = this.insetBounds.centerX() - (this.baseSize * 0.047f);
        this.centerY = this.insetBounds.centerY() - (this.baseSize * 0.04f);
        this.radius = this.baseSize * 0.245f;
        this.innerBounds.set(this.centerX - this.radius, this.centerY - this.radius, this.centerX + this.radius, this.centerY + this.radius);
        this.path.addArc(this.innerBounds, 45.0f, 300.0f);
        this.path.quadTo(this.innerBounds.right + (this.radius * 0.14f), this.innerBounds.centerY() + (this.radius * 0.2f), this.innerBounds.right + (this.radius * 0.14f), this.innerBounds.bottom - (this.radius * 0.32f));
        this.path.quadTo(this.innerBounds.right, this.innerBounds.bottom + (this.radius * 0.02f), this.innerBounds.right - (this.radius * 0.285f), this.innerBounds.bottom - (this.radius * 0.295f));
        this.path.close();
    }

    /**
     * Appends the leaf to whatever the path holds and draws the whole path, so anything added
     * earlier without a reset is drawn in the same call. The base spans x 0.28 to 0.375 at y 0.11,
     * and the tip reaches about 0.36 above the icon centre.
     */
    public final void drawLeafShape(Canvas canvas) {
        this.centerX = this.insetBounds.centerX();
        this.centerY = this.insetBounds.centerY();
        float f = 0.11f;
        this.path.moveTo(this.centerX + (this.baseSize * 0.375f), this.centerY + (this.baseSize * f));
        this.path.quadTo(this.centerX + (this.baseSize * 0.385f), this.centerY - (this.baseSize * 0.15f), this.centerX + (this.baseSize * 0.265f), this.centerY - (this.baseSize * 0.35f));
        this.path.quadTo(this.centerX + (this.baseSize * 0.165f), this.centerY - (this.baseSize * 0.435f), this.centerX + (this.baseSize * 0.165f), this.centerY - (this.baseSize * 0.36f));
        this.path.quadTo(this.centerX + (this.baseSize * 0.277f), this.centerY - (this.baseSize * 0.15f), this.centerX + (this.baseSize * 0.28f), this.centerY + (this.baseSize * f));
        this.path.quadTo(this.centerX + (this.baseSize * 0.325f), this.centerY + (this.baseSize * 0.19f), this.centerX + (this.baseSize * 0.375f), this.centerY + (this.baseSize * f));
        this.path.close();
        canvas.drawPath(this.path, this.paint);
    }

    /**
     * Unlike the other helpers, this resets first, then draws a disc 0.932 baseSize wide in the
     * paint's current style.
     */
    public final void drawCircleShape(Canvas canvas) {
        this.radius = this.baseSize * 0.466f;
        this.centerX = this.insetBounds.centerX();
        this.centerY = this.insetBounds.centerY();
        this.path.reset();
        this.path.addCircle(this.centerX, this.centerY, this.radius, Path.Direction.CW);
        canvas.drawPath(this.path, this.paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        this.radius = this.baseSize * 0.466f;
        this.centerX = this.insetBounds.centerX();
        this.centerY = this.insetBounds.centerY();
        // The gradient line runs vertically through the centre from 0.6 radius above to 0.4 below,
        // which is about -0.28 to +0.186 baseSize. drawCircleShape sets the same centre and radius
        // again.
        initPrimaryGradient(this.centerX, this.centerY - (this.radius * 0.6f), this.centerX, this.centerY + (this.radius * 0.4f), 0.0f, 1.0f);
        this.paint.setColor(Color.parseColor("#" + this.accentHex));
        this.paint.setStyle(Paint.Style.FILL);
        drawCircleShape(canvas);
        this.paint.setShader(this.gradient);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(0.0f);
        this.path.reset();
        buildRingPath();
        this.paint.setStyle(Paint.Style.FILL);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        // centerX and centerY now hold the ring centre from buildRingPath, so the hole is
        // concentric with the ring. Under EVEN_ODD, the 0.15 baseSize circle cuts out of the 0.245
        // disc, leaving a band 0.095 baseSize wide.
        this.radius = this.baseSize * 0.15f;
        this.path.addCircle(this.centerX, this.centerY, this.radius, Path.Direction.CW);
        canvas.drawPath(this.path, this.paint);
        // Cleared so drawLeafShape does not draw the ring again.
        this.path.reset();
        drawLeafShape(canvas);
        this.paint.reset();
        this.paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint.setColor(Color.parseColor("#" + this.accentHex));
        this.centerX = this.insetBounds.centerX() - (this.baseSize * 0.047f);
        this.centerY = this.insetBounds.centerY() - (this.baseSize * 0.04f);
        // A radius of 0.2 baseSize lies between the 0.15 hole and the 0.245 ring, so this stroke
        // runs through the ring band. The full 360-degree arc ends at its rightmost point, where
        // the tail curve starts.
        this.radius = this.baseSize * 0.2f;
        this.innerBounds.set(this.centerX - this.radius, this.centerY - this.radius, this.centerX + this.radius, this.centerY + this.radius);
        this.path.reset();
        this.path.addArc(this.innerBounds, 0.0f, 360.0f);
        this.path.quadTo(this.innerBounds.right + (this.radius * 0.1f), this.innerBounds.bottom - (this.radius * 0.8f), this.innerBounds.right + (this.radius * 0.15f), this.innerBounds.bottom - (this.radius * 0.1f));
        canvas.drawPath(this.path, this.paint);
        this.paint.setColor(Color.parseColor("#" + this.accentColor));
        this.radius = this.baseSize * 0.466f;
        this.centerX = this.insetBounds.centerX();
        this.centerY = this.insetBounds.centerY();
        this.contentBounds.set(this.centerX - this.radius, this.centerY - this.radius, this.centerX + this.radius, this.centerY + this.radius);
        this.path.reset();
        // On the 0.466 baseSize rim, sweeping 270 from 135 ends at 45, leaving the bottom quarter
        // open. The next arc fills 60 to 120 of that gap in accentHex, with 15 degrees left empty
        // on each side.
        this.path.addArc(this.contentBounds, 135.0f, 270.0f);
        canvas.drawPath(this.path, this.paint);
        this.paint.setColor(Color.parseColor("#" + this.accentHex));
        this.path.reset();
        this.path.addArc(this.contentBounds, 60.0f, 60.0f);
        canvas.drawPath(this.path, this.paint);
        // The centre goes back to the ring centre, so the leaf stroke starts 0.313 baseSize right
        // of the icon centre, inside the base drawn by drawLeafShape.
        this.centerX = this.insetBounds.centerX() - (this.baseSize * 0.047f);
        this.centerY = this.insetBounds.centerY() - (this.baseSize * 0.04f);
        this.paint.setColor(Color.parseColor("#" + this.accentColor));
        this.path.reset();
        this.path.moveTo(this.centerX + (this.baseSize * 0.36f), this.centerY + (this.baseSize * 0.17f));
        this.path.quadTo(this.centerX + (this.baseSize * 0.35f), this.centerY - (this.baseSize * 0.14f), this.centerX + (this.baseSize * 0.23f), this.centerY - (this.baseSize * 0.31f));
        canvas.drawPath(this.path, this.paint);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(0.0f);
        // drawCircleShape leaves the disc contour in the path. It is cleared so the ring and hole
        // that follow are built on an empty path.
        drawCircleShape(canvas);
        this.path.reset();
        this.paint.setStyle(Paint.Style.FILL);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        // The ring, hole and leaf build up in one path and are drawn once, EVEN_ODD, by the
        // drawPath inside drawLeafShape.
        buildRingPath();
        this.radius = this.baseSize * 0.15f;
        this.path.addCircle(this.centerX, this.centerY, this.radius, Path.Direction.CW);
        drawLeafShape(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(19, 45);
    }
}
