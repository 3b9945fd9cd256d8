/*
 * Paints a ring split into 17 equal segments with small gaps between them. Each segment is the
 * band between circles of radius 0.496 × baseSize and 0.275 × baseSize around the middle of
 * insetBounds. drawRingSegments draws every segment with the current paint. drawForeground repeats
 * that geometry with per-segment colors. drawOverlay fills the whole ring with this.gradient and
 * then paints the segments solid on top. Each method overwrites centerX, centerY, accentX,
 * insetBounds2 and path as scratch state.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.ThemeCatalogBase;
import ui.icon.ShapeView;

public final class SegmentedRingIcon extends ShapeView {
    public SegmentedRingIcon(Context context, ThemeCatalogBase base) {
        super(context, base);
    }

    public final void drawRingSegments(Canvas canvas) {
        this.centerX = this.insetBounds.centerX();
        this.centerY = this.insetBounds.centerY();
        // Starting at -4° and stepping 21.2° gives 17 starts, from -4° up to 335.2°; the next
        // start, 356.4°, exceeds 340. Each segment covers 17.5°, leaving 3.7° gaps, and a 3.3° gap
        // between the last end (352.7°) and the first start (-4°, i.e. 356°).
        for (float angle = -4.0f; angle <= 340.0f; angle += 21.2f) {
            this.accentX = this.baseSize * 0.496f;
            this.insetBounds2.set(this.centerX - this.accentX, this.centerY - this.accentX, this.centerX + this.accentX, this.centerY + this.accentX);
            this.path.reset();
            this.path.addArc(this.insetBounds2, angle, 17.5f);
            this.accentX = this.baseSize * 0.275f;
            this.insetBounds2.set(this.centerX - this.accentX, this.centerY - this.accentX, this.centerX + this.accentX, this.centerY + this.accentX);
            // arcTo runs the inner circle backwards from angle + 17.5° to angle, joining the outer
            // arc's end with a straight line. close() draws the other radial edge, so each path is
            // one annular sector.
            this.path.arcTo(this.insetBounds2, angle + 17.5f, -17.5f);
            this.path.close();
            canvas.drawPath(this.path, this.paint);
        }
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        this.paint.setStyle(Paint.Style.FILL);
        this.centerX = this.insetBounds.centerX();
        this.centerY = this.insetBounds.centerY();
        // i counts segments from 0, so segments 0, 6 and 12 use accentColor and the other 14 use
        // accentHex. Both branches build the same sector.
        int i = 0;
        for (float angle = -4.0f; angle <= 340.0f; angle += 21.2f) {
            RectF rectF = this.insetBounds2;
            Path path = this.path;
            // every sixth segment takes the second color
            if (((float) i) % 6.0f == 0.0f) {
                this.paint.setColor(Color.parseColor('#' + this.accentColor));
                this.accentX = this.baseSize * 0.496f;
                rectF.set(this.centerX - this.accentX, this.centerY - this.accentX, this.centerX + this.accentX, this.centerY + this.accentX);
                path.reset();
                path.addArc(rectF, angle, 17.5f);
                this.accentX = this.baseSize * 0.275f;
                rectF.set(this.centerX - this.accentX, this.centerY - this.accentX, this.centerX + this.accentX, this.centerY + this.accentX);
                path.arcTo(rectF, angle + 17.5f, -17.5f);
                path.close();
                i++;
                canvas.drawPath(path, this.paint);
            } else {
                this.paint.setColor(Color.parseColor('#' + this.accentHex));
                this.accentX = this.baseSize * 0.496f;
                rectF.set(this.centerX - this.accentX, this.centerY - this.accentX, this.centerX + this.accentX, this.centerY + this.accentX);
                path.reset();
                path.addArc(rectF, angle, 17.5f);
                this.accentX = this.baseSize * 0.275f;
                rectF.set(this.centerX - this.accentX, this.centerY - this.accentX, this.centerX + this.accentX, this.centerY + this.accentX);
                path.arcTo(rectF, angle + 17.5f, -17.5f);
                path.close();
                i++;
                canvas.drawPath(path, this.paint);
            }
        }
        this.paint.reset();
        this.paint.setAntiAlias(true);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        drawRingSegments(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        initPrimaryGradient(this.insetBounds.left, this.insetBounds.centerY(), this.insetBounds.centerX(), this.insetBounds.centerY(), 0.0f, 1.0f);
        this.paint.setShader(this.gradient);
        this.centerX = this.insetBounds.centerX();
        this.centerY = this.insetBounds.centerY();
        this.accentX = this.baseSize * 0.496f;
        this.insetBounds2.set(this.centerX - this.accentX, this.centerY - this.accentX, this.centerX + this.accentX, this.centerY + this.accentX);
        this.path.reset();
        this.path.addArc(this.insetBounds2, 0.0f, 360.0f);
        this.path.close();
        this.accentX = this.baseSize * 0.275f;
        this.insetBounds2.set(this.centerX - this.accentX, this.centerY - this.accentX, this.centerX + this.accentX, this.centerY + this.accentX);
        this.path.addArc(this.insetBounds2, 0.0f, 360.0f);
        this.path.close();
        // With EVEN_ODD, the inner circle's area is covered by both contours and left empty, so
        // the gradient fills only the annulus, including the gaps between segments.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(this.path, this.paint);
        // Resetting drops the shader, so the segments drawn next are solid accentHex. Where they
        // are opaque, the gradient stays visible only in the gaps.
        this.paint.reset();
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(Color.parseColor("#" + this.accentHex));
        drawRingSegments(canvas);
        this.paint.reset();
        this.paint.setAntiAlias(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Forwards the fixed arguments 2 and 45.
        setColorAndAngle(2, 45);
    }
}
