/*
 * Draws a round icon in layers: a circle, short radial strokes at 45° steps, and a right-hand
 * half-disc, all on the path and paint inherited from ShapeView. drawCircle sets centerX and
 * centerY from the box centre, while drawArc and the ray loops read them without setting them, so
 * a centre must be set first.
 */
package app.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import geometry.PathSegments;
import ui.icon.ShapeView;

public final class SunIcon extends ShapeView {
    /**
     * Appends, without resetting, a radius-0.255 arc from -87° through 0° to 87° and closes it
     * with a chord, giving a right half-disc about the centre left by drawCircle.
     */
    public final void drawArc(Canvas canvas) {
        this.accentX = 0.255f * this.baseSize;
        this.innerBounds.set(this.centerX - this.accentX, this.centerY - this.accentX,
                this.centerX + this.accentX, this.centerY + this.accentX);
        this.path.addArc(this.innerBounds, -87.0f, 2.0f * 87.0f);
        this.path.close();
        canvas.drawPath(this.path, this.paint);
    }

    public final void drawCircle(Canvas canvas) {
        this.centerX = this.insetBounds.centerX();
        this.centerY = this.insetBounds.centerY();
        this.accentX = 0.292f * this.baseSize;
        this.path.reset();
        this.path.addCircle(this.centerX, this.centerY, this.accentX, Path.Direction.CW);
        canvas.drawPath(this.path, this.paint);
    }

    public final void drawRays(Canvas canvas) {
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint.setStrokeWidth(0.1f * this.baseSize);
        // Angles 0 to 360 in 45° steps give nine passes, but 0 and 360 coincide, so eight distinct
        // rays are collected into this one path. At baseSize 100 each runs from radius 45 to 37,
        // stroked 10 wide.
        this.path.reset();

        // One ray every 45 degrees, from the outer radius inwards
        for (int angle = 0; angle <= 360; angle += 45) {
            // accentX ends at 0.37 × baseSize and currentAngle at 360 for any later reader.
            this.currentX = (float) PathHelper.polarX(this.currentAngle = angle, this.accentX = 0.45f * this.baseSize, this.centerX);
            this.currentY = (float) PathHelper.polarY(this.currentAngle, this.accentX, this.centerY);
            this.path.moveTo(this.currentX, this.currentY);

            this.currentX = (float) PathHelper.polarX(this.currentAngle, this.accentX = 0.37f * this.baseSize, this.centerX);
            this.currentY = (float) PathHelper.polarY(this.currentAngle, this.accentX, this.centerY);
            this.path.lineTo(this.currentX, this.currentY);
        }

        canvas.drawPath(this.path, this.paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        this.initPrimaryGradient(this.insetBounds.centerX(), this.insetBounds.centerY() - 0.15f * this.baseSize,
                this.insetBounds.centerX(), this.insetBounds.centerY() + 0.15f * this.baseSize,
                0.0f, 1.0f);

        this.paint.setColor(Color.parseColor("#" + this.accentHex));
        this.drawCircle(canvas);
        this.drawRays(canvas);

        this.paint.setShader(this.gradient);
        this.paint.setStyle(Paint.Style.FILL);
        // The reset keeps the circle and rays out of the gradient fill, since drawArc appends.
        this.path.reset();
        this.drawArc(canvas);
        // Clears the shader, colour and style set here, so later passes start from defaults with
        // only anti-aliasing restored.
        this.paint.reset();
        this.paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        this.paint.setColor(Color.parseColor("#" + this.accentColor));
        this.centerX = this.insetBounds.centerX();
        this.centerY = this.insetBounds.centerY();
        this.accentX = 0.295f * this.baseSize;
        this.path.reset();
        this.path.addCircle(this.centerX, this.centerY, this.accentX, Path.Direction.CW);
        // The helper receives the circle path and paint; the builder plus accentHex gives the
        // colour for the inner shape and rays.
        this.paint.setColor(Color.parseColor(PathHelper.drawAndBeginColor(canvas, this.path, this.paint, "#")
                .append(this.accentHex).toString()));

        this.accentX = 0.135f * this.baseSize;
        this.innerBounds.set(this.centerX - this.accentX, this.centerY - this.accentX,
                this.centerX + this.accentX, this.centerY + this.accentX);
        this.path.reset();
        // A radius-0.135 right arc, curved back across the left via quadratics and
        // PathSegments.addScaledPoint with factor 0.8, then closed.
        this.path.addArc(this.innerBounds, -85.0f, 2.0f * 85.0f);
        this.path.quadTo(this.centerX - 0.23f * this.accentX, this.centerY + this.accentX,
                this.centerX - 0.22f * this.accentX, this.centerY + 0.70f * this.accentX);
        PathSegments.addScaledPoint(this.accentX, 0.8f, this.centerY, this.path, this.centerX - 0.22f * this.accentX);
        this.path.quadTo(this.centerX - 0.20f * this.accentX, this.centerY - 1.06f * this.accentX,
                this.centerX + 0.08f * this.accentX, this.centerY - 1.01f * this.accentX);
        this.path.close();
        canvas.drawPath(this.path, this.paint);

        this.paint.setStrokeCap(Paint.Cap.ROUND);

        // Each ray is drawn as its own path
        for (int angle = 0; angle <= 360; angle += 45) {
            this.currentX = (float) PathHelper.polarX(this.currentAngle = angle, this.accentX = 0.48f * this.baseSize, this.centerX);
            this.currentY = (float) PathHelper.polarY(this.currentAngle, this.accentX, this.centerY);
            // Each ray, from radius 0.48 to 0.4, gets its own path; stroke width is whatever the
            // paint already has.
            this.path.reset();
            this.path.moveTo(this.currentX, this.currentY);

            this.currentX = (float) PathHelper.polarX(this.currentAngle, this.accentX = 0.4f * this.baseSize, this.centerX);
            this.currentY = (float) PathHelper.polarY(this.currentAngle, this.accentX, this.centerY);
            this.path.lineTo(this.currentX, this.currentY);
            canvas.drawPath(this.path, this.paint);
        }
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        this.paint.setStyle(Paint.Style.STROKE);
        this.drawCircle(canvas);

        this.paint.setStyle(Paint.Style.FILL);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        this.drawArc(canvas);

        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(0.02f * this.baseSize);
        this.paint.setStrokeCap(Paint.Cap.ROUND);

        // The loop visits -38, -20, -2, 16 and 34 degrees; each stroke runs from angle − 4 to
        // angle + 5 at radius 0.216 × baseSize, so the first covers -42° to -33°.
        this.path.reset();
        // Short strokes along the inner arc
        for (int angle = -90 + 52; angle <= -90 + 130; angle += 18) {
            this.currentX = (float) PathHelper.polarX(this.currentAngle = angle - 4, this.accentX = 0.216f * this.baseSize, this.centerX);
            this.currentY = (float) PathHelper.polarY(this.currentAngle, this.accentX, this.centerY);
            this.path.moveTo(this.currentX, this.currentY);

            this.currentX = (float) PathHelper.polarX(this.currentAngle = angle + 5, this.accentX, this.centerX);
            this.currentY = (float) PathHelper.polarY(this.currentAngle, this.accentX, this.centerY);
            this.path.lineTo(this.currentX, this.currentY);
        }
        canvas.drawPath(this.path, this.paint);

        // drawRays resets the path and sets its own stroke width.
        this.drawRays(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes 24 and 45 (65 − 41 and 90 − 45); the canvas argument is unused.
        this.setColorAndAngle(65 - 41, 90 - 45);
    }

    public SunIcon(Context context, ThemeCatalogBase catalog) {
        super(context, catalog);
    }
}
