/*
 * Draws a layered vector icon onto a Canvas: an overlay, a foreground and a highlight, each built
 * from Path segments scaled by baseSize. All geometry lives in state inherited from ShapeView,
 * namely the shared path, paint and innerBounds plus the centerX, centerY and accentX scratch
 * values, which helpers set and later steps read. Call order therefore matters: drawCurve fixes
 * the centre that following steps reuse, and addCloudBase reads centerX without setting it.
 */
package app.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import ui.icon.ShapeView;

public final class CloudIcon extends ShapeView {
    /**
     * Rebuilds the shared path as an arch over a round-cornered body and draws it in whatever
     * style the caller set on the paint. It leaves the path open and leaves centerX, centerY and
     * accentX at the arch's values, so callers can append an inner outline afterwards.
     */
    public final void drawCurve(Canvas canvas) {
        // A stroke width of zero makes Android stroke a one-pixel hairline.
        this.paint.setStrokeWidth(0.0f);
        this.centerX = this.insetBounds.centerX();
        // With baseSize 100, centerY is 25 above the box centre and accentX is 25.5, so the arch
        // top sits 50.5 above the centre and the body bottom, at 2.94 × 25.5 below centerY, about
        // 50 below it.
        this.centerY = this.insetBounds.centerY() - 0.25f * this.baseSize;
        this.accentX = 0.255f * this.baseSize;
        this.innerBounds.set(this.centerX - this.accentX, this.centerY - this.accentX,
                this.centerX + this.accentX, this.centerY + this.accentX);
        this.path.reset();
        // Angles run clockwise from the positive x axis, so starting at 188° and sweeping 164°
        // passes over the top to 352°, leaving the lower side open for the body.
        this.path.addArc(this.innerBounds, (190.0f - 2.0f), 2.0f * 82.0f);
        this.path.lineTo(this.centerX + this.accentX, this.centerY + 0.48f * this.accentX);
        this.path.lineTo(this.centerX + 1.15f * this.accentX, this.centerY + 0.48f * this.accentX);

        this.path.quadTo(this.centerX + 1.47f * this.accentX, this.centerY + 0.52f * this.accentX,
                this.centerX + 1.49f * this.accentX, this.centerY + 0.83f * this.accentX);
        this.path.lineTo(this.centerX + 1.49f * this.accentX, this.centerY + 2.62f * this.accentX);
        this.path.quadTo(this.centerX + 1.46f * this.accentX, this.centerY + 2.9f * this.accentX,
                this.centerX + 1.15f * this.accentX, this.centerY + 2.94f * this.accentX);
        this.path.lineTo(this.centerX - 1.13f * this.accentX, this.centerY + 2.94f * this.accentX);
        this.path.quadTo(this.centerX - 1.44f * this.accentX, this.centerY + 2.9f * this.accentX,
                this.centerX - 1.47f * this.accentX, this.centerY + 2.62f * this.accentX);
        this.path.lineTo(this.centerX - 1.47f * this.accentX, this.centerY + 0.83f * this.accentX);
        this.path.quadTo(this.centerX - 1.45f * this.accentX, this.centerY + 0.52f * this.accentX,
                this.centerX - 1.13f * this.accentX, this.centerY + 0.48f * this.accentX);
        // The closing segment comes from PathHelper.addScaledPoint with the same 0.48 factor used
        // for the right-hand join, taken at the arch's left x.
        PathHelper.addScaledPoint(this.accentX, 0.48f, this.centerY, this.path, this.centerX - this.accentX);
        canvas.drawPath(this.path, this.paint);
    }

    /**
     * Appends, without resetting, a small circle open at the bottom joined to a smaller lower
     * half-circle, then closes the figure. It overwrites centerY and accentX, so later steps see
     * the lower cap's values.
     */
    public final void addCloudBase() {
        this.centerY = this.insetBounds.centerY() + 0.122f * this.baseSize;
        this.accentX = 0.08f * this.baseSize;
        this.innerBounds.set(this.centerX - this.accentX, this.centerY - this.accentX,
                this.centerX + this.accentX, this.centerY + this.accentX);
        // Starting at 122° and sweeping 296° ends at 58°, leaving a 64° gap centred on the bottom;
        // at baseSize 100 the circle has radius 8, 12.2 below the box centre.
        this.path.addArc(this.innerBounds, 180.0f - 58.0f, 2.0f * 148.0f);

        this.centerY = this.insetBounds.centerY() + 0.29f * this.baseSize;
        this.accentX = 0.043f * this.baseSize;
        this.innerBounds.set(this.centerX - this.accentX, this.centerY - this.accentX,
                this.centerX + this.accentX, this.centerY + this.accentX);
        // arcTo first draws a straight line from the upper arc's end to this circle's 0° point,
        // then sweeps clockwise through the bottom to the left; close joins back to the upper
        // arc's start.
        this.path.arcTo(this.innerBounds, 0.0f, 180.0f);
        this.path.close();
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        this.initPrimaryGradient(this.insetBounds.centerX() - 0.05f * this.baseSize,
                this.insetBounds.centerY() + 0.1f * this.baseSize,
                this.insetBounds.centerX() + 0.05f * this.baseSize,
                this.insetBounds.centerY() + 0.35f * this.baseSize,
                0.0f, 1.0f);
        this.paint.setColor(Color.parseColor("#" + this.accentHex));

        this.paint.setStyle(Paint.Style.STROKE);
        this.drawCurve(canvas);
        // Even-odd is set after the stroke, so the inner arch appended next shares this path and
        // areas covered by both outlines stay unfilled.
        this.path.setFillType(Path.FillType.EVEN_ODD);

        this.paint.setStyle(Paint.Style.FILL);
        this.centerX = this.insetBounds.centerX();
        this.centerY = this.insetBounds.centerY() - 0.25f * this.baseSize;
        this.accentX = 0.255f * this.baseSize;
        this.innerBounds.set(this.centerX - this.accentX, this.centerY - this.accentX,
                this.centerX + this.accentX, this.centerY + this.accentX);
        this.accentX = 0.17f * this.baseSize;
        this.innerBounds.set(this.centerX - this.accentX, this.centerY - this.accentX,
                this.centerX + this.accentX, this.centerY + this.accentX);
        this.path.addArc(this.innerBounds, (190.0f - 2.0f), 2.0f * 82.0f);
        this.path.lineTo(this.centerX + this.accentX, this.centerY + 0.73f * this.accentX);
        PathHelper.addScaledPoint(this.accentX, 0.73f, this.centerY, this.path, this.centerX - this.accentX);
        canvas.drawPath(this.path, this.paint);

        // The shader is set only now so just the lower figure gets the gradient; the reset is
        // needed because addCloudBase appends.
        this.paint.setShader(this.gradient);
        this.path.reset();
        this.addCloudBase();
        PathHelper.drawPath(canvas, this.path, this.paint, true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        this.paint.setColor(Color.parseColor("#" + this.accentHex));
        this.path.reset();
        this.path.moveTo(this.insetBounds.left + 0.16f * this.baseSize, this.insetBounds.top + 0.39f * this.baseSize);
        this.path.lineTo(this.insetBounds.right - 0.16f * this.baseSize, this.insetBounds.top + 0.39f * this.baseSize);
        this.path.quadTo(this.insetBounds.right - 0.12f * this.baseSize, this.insetBounds.top + 0.39f * this.baseSize,
                this.insetBounds.right - 0.12f * this.baseSize, this.insetBounds.top + 0.46f * this.baseSize);
        this.path.lineTo(this.insetBounds.right - 0.12f * this.baseSize, this.insetBounds.top + 0.92f * this.baseSize);
        this.path.quadTo(this.insetBounds.right - 0.12f * this.baseSize, this.insetBounds.top + 0.99f * this.baseSize,
                this.insetBounds.right - 0.16f * this.baseSize, this.insetBounds.top + 0.99f * this.baseSize);
        this.path.lineTo(this.insetBounds.left + 0.16f * this.baseSize, this.insetBounds.top + 0.99f * this.baseSize);
        this.path.quadTo(this.insetBounds.left + 0.12f * this.baseSize, this.insetBounds.top + 0.99f * this.baseSize,
                this.insetBounds.left + 0.12f * this.baseSize, this.insetBounds.top + 0.92f * this.baseSize);
        this.path.lineTo(this.insetBounds.left + 0.12f * this.baseSize, this.insetBounds.top + 0.46f * this.baseSize);
        this.path.quadTo(this.insetBounds.left + 0.12f * this.baseSize, this.insetBounds.top + 0.39f * this.baseSize,
                this.insetBounds.left + 0.16f * this.baseSize, this.insetBounds.top + 0.39f * this.baseSize);
        canvas.drawPath(this.path, this.paint);

        this.path.reset();
        this.path.moveTo(this.insetBounds.left + 0.26f * this.baseSize, this.insetBounds.top + 0.3f * this.baseSize);
        this.path.quadTo(this.insetBounds.left + 0.26f * this.baseSize, this.insetBounds.top + 0.01f * this.baseSize,
                this.insetBounds.right - 0.50f * this.baseSize, this.insetBounds.top + 0.01f * this.baseSize);
        this.path.quadTo(this.insetBounds.right - 0.26f * this.baseSize, this.insetBounds.top + 0.01f * this.baseSize,
                this.insetBounds.right - 0.26f * this.baseSize, this.insetBounds.top + 0.3f * this.baseSize);
        // PathHelper.drawAndBeginColor receives the arch path and paint and returns a builder
        // that, with accentColor appended, gives the colour for the remaining shapes.
        this.paint.setColor(Color.parseColor(PathHelper.drawAndBeginColor(canvas, this.path, this.paint, "#")
                .append(this.accentColor).toString()));

        // The round join applies to the two turns of the open polyline that follows.
        this.paint.setStrokeJoin(Paint.Join.ROUND);
        this.path.reset();
        this.path.moveTo(this.insetBounds.left + 0.485f * this.baseSize, this.insetBounds.top + 0.67f * this.baseSize);
        this.path.lineTo(this.insetBounds.left + 0.485f * this.baseSize, this.insetBounds.top + 0.79f * this.baseSize);
        this.path.lineTo(this.insetBounds.left + 0.525f * this.baseSize, this.insetBounds.top + 0.79f * this.baseSize);
        this.path.lineTo(this.insetBounds.left + 0.525f * this.baseSize, this.insetBounds.top + 0.67f * this.baseSize);
        this.path.lineTo(this.insetBounds.left + 0.51f * this.baseSize, this.insetBounds.top + 0.67f * this.baseSize);
        this.path.lineTo(this.insetBounds.left + 0.51f * this.baseSize, this.insetBounds.top + 0.78f * this.baseSize);
        canvas.drawPath(this.path, this.paint);

        this.paint.setStyle(Paint.Style.FILL);
        this.path.reset();
        // At baseSize 100 the circle has radius 8, centred 50 right of the left edge and 65 below
        // the top.
        canvas.drawCircle(this.insetBounds.left + 0.50f * this.baseSize, this.insetBounds.top + 0.65f * this.baseSize,
                0.08f * baseSize, this.paint);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        this.paint.setStyle(Paint.Style.STROKE);
        this.drawCurve(canvas);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        this.paint.setStyle(Paint.Style.FILL);
        // centerX and centerY still hold the arch centre set by drawCurve, which must run first.
        this.accentX = 0.17f * this.baseSize;
        this.innerBounds.set(this.centerX - this.accentX, this.centerY - this.accentX,
                this.centerX + this.accentX, this.centerY + this.accentX);
        this.path.addArc(this.innerBounds, 190.0f - 2.0f, 2.0f * 82.0f);
        this.path.lineTo(this.centerX + this.accentX, this.centerY + 0.73f * this.accentX);
        PathHelper.addScaledPoint(this.accentX, 0.73f, this.centerY, this.path, this.centerX - this.accentX);
        this.addCloudBase();
        canvas.drawPath(this.path, this.paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        this.setColorAndAngle(65 - 26, 90 - 45);
    }

    public CloudIcon(Context context, ThemeCatalogBase catalog) {
        super(context, catalog);
    }
}
