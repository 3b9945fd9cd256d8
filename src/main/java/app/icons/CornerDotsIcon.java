/*
 * Draws an icon of four arithmetic signs, each placed in a corner circle of radius 0.19*baseSize
 * within insetBounds. Plus and multiply sit on the left, minus and equals on the right. The
 * builder methods append contours to the shared path, and drawCornerDots draws the circles.
 * drawOverlay fills the circles in the accent color and the left and right signs with two
 * gradients, and drawHighlight strokes the circles and fills the signs. drawForeground draws a
 * two-colored rounded-square frame and the signs as line segments.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.config.ThemeCatalogBase;
import ui.icon.ShapeView;

public final class CornerDotsIcon extends ShapeView {
    /**
     * Appends two contours without resetting: a plus sign and a multiply sign with rounded arm
     * tips. The plus is traced around its outline with arms 0.04*baseSize thick crossing at
     * left+0.27*baseSize, top+0.26*baseSize, and each tip is a quadTo bulging 0.02*baseSize past
     * the arm end. For baseSize 100 the vertical arm spans top+14 to top+38 and the horizontal arm
     * left+15 to left+39.
     */
    public final void buildLeftShape() {
        float cy = this.insetBounds.top;
        this.path.moveTo(this.insetBounds.left + (0.29f * this.baseSize), cy + (0.14f * this.baseSize));

        cy = this.insetBounds.top;
        this.path.lineTo(this.insetBounds.left + (0.29f * this.baseSize), cy + (0.24f * this.baseSize));

        cy = this.insetBounds.top;
        this.path.lineTo(this.insetBounds.left + (0.39f * this.baseSize), cy + (0.24f * this.baseSize));

        this.path.quadTo(
                this.insetBounds.left + (0.41f * this.baseSize),
                this.insetBounds.top + (0.26f * this.baseSize),
                this.insetBounds.left + (0.39f * this.baseSize),
                this.insetBounds.top + (0.28f * this.baseSize)
        );

        cy = this.insetBounds.top;
        this.path.lineTo(this.insetBounds.left + (0.29f * this.baseSize), cy + (0.28f * this.baseSize));

        cy = this.insetBounds.top;
        this.path.lineTo(this.insetBounds.left + (0.29f * this.baseSize), cy + (0.38f * this.baseSize));

        this.path.quadTo(
                this.insetBounds.left + (0.27f * this.baseSize),
                this.insetBounds.top + (0.40f * this.baseSize),
                this.insetBounds.left + (0.25f * this.baseSize),
                this.insetBounds.top + (0.38f * this.baseSize)
        );

        cy = this.insetBounds.top;
        this.path.lineTo(this.insetBounds.left + (0.25f * this.baseSize), cy + (0.28f * this.baseSize));

        cy = this.insetBounds.top;
        this.path.lineTo(this.insetBounds.left + (0.15f * this.baseSize), cy + (0.28f * this.baseSize));

        this.path.quadTo(
                this.insetBounds.left + (0.13f * this.baseSize),
                this.insetBounds.top + (0.26f * this.baseSize),
                this.insetBounds.left + (0.15f * this.baseSize),
                this.insetBounds.top + (0.24f * this.baseSize)
        );

        cy = this.insetBounds.top;
        this.path.lineTo(this.insetBounds.left + (0.25f * this.baseSize), cy + (0.24f * this.baseSize));

        cy = this.insetBounds.top;
        this.path.lineTo(this.insetBounds.left + (0.25f * this.baseSize), cy + (0.14f * this.baseSize));

        this.path.quadTo(
                this.insetBounds.left + (0.27f * this.baseSize),
                this.insetBounds.top + (0.12f * this.baseSize),
                this.insetBounds.left + (0.29f * this.baseSize),
                this.insetBounds.top + (0.14f * this.baseSize)
        );

        this.path.close();
        // Fill type applies to the whole path, not to one contour. This call and the one at the
        // end of the method set the same even-odd rule for every contour, including those that
        // drawRightShape adds later.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        
        // The multiply sign is centered near left+0.27*baseSize, bottom-0.25*baseSize and follows
        // the outline of two crossing diagonal bars. Its inner corners lie at (0.27, 0.21), (0.30,
        // 0.25), (0.27, 0.29) and (0.24, 0.25) in baseSize units from the left and bottom edges.
        // The contour returns to its start without close, and the fill joins it anyway.
        float bcy = this.insetBounds.bottom;
        this.path.moveTo(this.insetBounds.left + (0.21f * this.baseSize), bcy - (0.15f * this.baseSize));

        bcy = this.insetBounds.bottom;
        this.path.lineTo(this.insetBounds.left + (0.27f * this.baseSize), bcy - (0.21f * this.baseSize));

        bcy = this.insetBounds.bottom;
        this.path.lineTo(this.insetBounds.left + (0.34f * this.baseSize), bcy - (0.15f * this.baseSize));

        this.path.quadTo(
                this.insetBounds.left + (0.38f * this.baseSize),
                this.insetBounds.bottom - (0.14f * this.baseSize),
                this.insetBounds.left + (0.37f * this.baseSize),
                this.insetBounds.bottom - (0.18f * this.baseSize)
        );

        bcy = this.insetBounds.bottom;
        this.path.lineTo(this.insetBounds.left + (0.30f * this.baseSize), bcy - (0.25f * this.baseSize));

        bcy = this.insetBounds.bottom;
        this.path.lineTo(this.insetBounds.left + (0.37f * this.baseSize), bcy - (0.315f * this.baseSize));

        this.path.quadTo(
                this.insetBounds.left + (0.38f * this.baseSize),
                this.insetBounds.bottom - (0.35f * this.baseSize),
                this.insetBounds.left + (0.34f * this.baseSize),
                this.insetBounds.bottom - (0.35f * this.baseSize)
        );

        bcy = this.insetBounds.bottom;
        this.path.lineTo(this.insetBounds.left + (0.27f * this.baseSize), bcy - (0.29f * this.baseSize));

        bcy = this.insetBounds.bottom;
        this.path.lineTo(this.insetBounds.left + (0.21f * this.baseSize), bcy - (0.35f * this.baseSize));

        this.path.quadTo(
                this.insetBounds.left + (0.17f * this.baseSize),
                this.insetBounds.bottom - (0.36f * this.baseSize),
                this.insetBounds.left + (0.17f * this.baseSize),
                this.insetBounds.bottom - (0.32f * this.baseSize)
        );

        bcy = this.insetBounds.bottom;
        this.path.lineTo(this.insetBounds.left + (0.24f * this.baseSize), bcy - (0.25f * this.baseSize));

        bcy = this.insetBounds.bottom;
        this.path.lineTo(this.insetBounds.left + (0.18f * this.baseSize), bcy - (0.19f * this.baseSize));

        this.path.quadTo(
                this.insetBounds.left + (0.17f * this.baseSize),
                this.insetBounds.bottom - (0.16f * this.baseSize),
                this.insetBounds.left + (0.21f * this.baseSize),
                this.insetBounds.bottom - (0.15f * this.baseSize)
        );

        this.path.setFillType(Path.FillType.EVEN_ODD);
    }

    /**
     * Resets the path and draws four circles of radius 0.19*baseSize in one call, using whatever
     * paint style the caller set: stroke in drawHighlight, fill in drawOverlay. The left centers
     * are 0.275*baseSize in from the left edge, but the right centers are only 0.26 in from the
     * right. All centers are 0.26*baseSize from the top or bottom. The circles remain in the path
     * afterwards, so callers reset before building the signs.
     */
    public final void drawCornerDots(Canvas canvas) {
        this.path.reset();

        this.path.addCircle(
                this.insetBounds.left + (0.275f * this.baseSize),
                this.insetBounds.top + (0.26f * this.baseSize),
                0.19f * this.baseSize,
                Path.Direction.CW
        );

        this.path.addCircle(
                this.insetBounds.right - (0.26f * this.baseSize),
                this.insetBounds.top + (0.26f * this.baseSize),
                0.19f * this.baseSize,
                Path.Direction.CW
        );

        this.path.addCircle(
                this.insetBounds.left + (0.275f * this.baseSize),
                this.insetBounds.bottom - (0.26f * this.baseSize),
                0.19f * this.baseSize,
                Path.Direction.CW
        );

        this.path.addCircle(
                this.insetBounds.right - (0.26f * this.baseSize),
                this.insetBounds.bottom - (0.26f * this.baseSize),
                0.19f * this.baseSize,
                Path.Direction.CW
        );

        canvas.drawPath(this.path, this.paint);
    }

    /**
     * Appends a minus sign and an equals sign to whatever the path holds, then draws the whole
     * path, so left-side contours added first are painted in the same call. Each bar is
     * 0.04*baseSize tall, with ends rounded by quadTo controls 0.02*baseSize outside them. The
     * minus spans right-0.13 to right-0.37 times baseSize at top+0.24 to top+0.28. The equals bars
     * span right-0.16 to right-0.35 at bottom-0.25 to bottom-0.21 and at bottom-0.32 to
     * bottom-0.28.
     */
    public final void drawRightShape(Canvas canvas) {
        float cy = this.insetBounds.top;
        this.path.moveTo(this.insetBounds.right - (0.13f * this.baseSize), cy + (0.24f * this.baseSize));

        cy = this.insetBounds.top;
        this.path.lineTo(this.insetBounds.right - (0.37f * this.baseSize), cy + (0.24f * this.baseSize));

        this.path.quadTo(
                this.insetBounds.right - (0.39f * this.baseSize),
                this.insetBounds.top + (0.26f * this.baseSize),
                this.insetBounds.right - (0.37f * this.baseSize),
                this.insetBounds.top + (0.28f * this.baseSize)
        );

        cy = this.insetBounds.top;
        this.path.lineTo(this.insetBounds.right - (0.13f * this.baseSize), cy + (0.28f * this.baseSize));

        this.path.quadTo(
                this.insetBounds.right - (0.11f * this.baseSize),
                this.insetBounds.top + (0.26f * this.baseSize),
                this.insetBounds.right - (0.13f * this.baseSize),
                this.insetBounds.top + (0.24f * this.baseSize)
        );

        this.path.close();

        float bcy = this.insetBounds.bottom;
        this.path.moveTo(this.insetBounds.right - (0.16f * this.baseSize), bcy - (0.21f * this.baseSize));

        bcy = this.insetBounds.bottom;
        this.path.lineTo(this.insetBounds.right - (0.35f * this.baseSize), bcy - (0.21f * this.baseSize));

        this.path.quadTo(
                this.insetBounds.right - (0.37f * this.baseSize),
                this.insetBounds.bottom - (0.23f * this.baseSize),
                this.insetBounds.right - (0.35f * this.baseSize),
                this.insetBounds.bottom - (0.25f * this.baseSize)
        );

        bcy = this.insetBounds.bottom;
        this.path.lineTo(this.insetBounds.right - (0.16f * this.baseSize), bcy - (0.25f * this.baseSize));

        this.path.quadTo(
                this.insetBounds.right - (0.14f * this.baseSize),
                this.insetBounds.bottom - (0.23f * this.baseSize),
                this.insetBounds.right - (0.16f * this.baseSize),
                this.insetBounds.bottom - (0.21f * this.baseSize)
        );

        // The second equals bar starts a new contour with moveTo. The first bar ends at its start
        // point without close, and the fill closes it.
        bcy = this.insetBounds.bottom;
        this.path.moveTo(this.insetBounds.right - (0.16f * this.baseSize), bcy - (0.28f * this.baseSize));

        bcy = this.insetBounds.bottom;
        this.path.lineTo(this.insetBounds.right - (0.35f * this.baseSize), bcy - (0.28f * this.baseSize));

        this.path.quadTo(
                this.insetBounds.right - (0.37f * this.baseSize),
                this.insetBounds.bottom - (0.30f * this.baseSize),
                this.insetBounds.right - (0.35f * this.baseSize),
                this.insetBounds.bottom - (0.32f * this.baseSize)
        );

        bcy = this.insetBounds.bottom;
        this.path.lineTo(this.insetBounds.right - (0.16f * this.baseSize), bcy - (0.32f * this.baseSize));

        this.path.quadTo(
                this.insetBounds.right - (0.14f * this.baseSize),
                this.insetBounds.bottom - (0.30f * this.baseSize),
                this.insetBounds.right - (0.16f * this.baseSize),
                this.insetBounds.bottom - (0.28f * this.baseSize)
        );

        this.path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(this.path, this.paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Draws a rounded-square frame of half-side 0.4885*baseSize around the bounds center in
        // two colors, then the four signs as single line segments. centerX2, alphaScale and
        // accentX are reused as scratch center x, center y and half-size, and each sign recomputes
        // them. The segment paths enclose no area, so they appear only when the paint is in stroke
        // style; this method leaves the style as the caller set it.
        this.paint.setColor(Color.parseColor("#" + this.accentHex));
        
        this.centerX2 = this.insetBounds.centerX();
        this.alphaScale = this.insetBounds.centerY();
        accentX = this.baseSize * 0.4885f;

        this.path.reset();
        // The accent-colored part starts on the right side just below the top-right corner and
        // runs over the top edge and down the left side. It ends after the bottom-left corner,
        // 0.56*accentX left of center. Each corner is a quadTo with its control at 0.96*accentX on
        // both axes.
        this.path.moveTo(this.centerX2 + accentX, this.alphaScale - (accentX * 0.572f));
        this.path.quadTo(this.centerX2 + (accentX * 0.96f), this.alphaScale - (accentX * 0.96f), this.centerX2 + (accentX * 0.572f), this.alphaScale - accentX);
        this.path.lineTo(this.centerX2 - (accentX * 0.572f), this.alphaScale - accentX);
        this.path.quadTo(this.centerX2 - (accentX * 0.96f), this.alphaScale - (accentX * 0.96f), this.centerX2 - accentX, this.alphaScale - (accentX * 0.572f));
        this.path.lineTo(this.centerX2 - accentX, this.alphaScale + (accentX * 0.572f));
        this.path.quadTo(this.centerX2 - (accentX * 0.96f), this.alphaScale + (accentX * 0.96f), this.centerX2 - (accentX * 0.56f), this.alphaScale + accentX);

        canvas.drawPath(this.path, this.paint);
        this.paint.setColor(Color.parseColor("#" + this.accentColor));
        this.path.reset();

        // The second color covers the right side from 0.48*accentX above center, the bottom-right
        // corner and the bottom edge to 0.47*accentX left of center. It meets the first part with
        // a gap of about 0.09*accentX at each end.
        this.path.moveTo(this.centerX2 + accentX, this.alphaScale - (accentX * 0.48f));
        this.path.lineTo(this.centerX2 + accentX, this.alphaScale + (accentX * 0.572f));
        this.path.quadTo(this.centerX2 + (accentX * 0.96f), this.alphaScale + (accentX * 0.96f), this.centerX2 + (accentX * 0.572f), this.alphaScale + accentX);
        this.path.lineTo(this.centerX2 - (accentX * 0.47f), this.alphaScale + accentX);

        canvas.drawPath(this.path, this.paint);
        // The plus sign is a horizontal and a vertical stroke, each 2*accentX = 0.214*baseSize
        // long, centered 0.233*baseSize left of and 0.184*baseSize above center. The vertical
        // stroke sits 0.0035*baseSize further left.
        this.centerX2 = this.insetBounds.centerX() - this.baseSize * 0.233f;
        this.alphaScale = this.insetBounds.centerY() - this.baseSize * 0.184f;
        accentX = this.baseSize * 0.107f;

        this.path.reset();
        this.path.moveTo(this.centerX2 - accentX, this.alphaScale);
        this.path.lineTo(this.centerX2 + accentX, this.alphaScale);
        canvas.drawPath(this.path, this.paint);

        this.centerX2 = this.insetBounds.centerX() - this.baseSize * 0.2365f;

        this.path.reset();
        this.path.moveTo(this.centerX2, this.alphaScale - accentX);
        this.path.lineTo(this.centerX2, this.alphaScale + accentX);
        canvas.drawPath(this.path, this.paint);

        // The minus sign keeps alphaScale and accentX from the plus, so it lies on the same row,
        // 0.245*baseSize right of center.
        this.centerX2 = this.insetBounds.centerX() + this.baseSize * 0.245f;

        this.path.reset();
        this.path.moveTo(this.centerX2 - accentX, this.alphaScale);
        this.path.lineTo(this.centerX2 + accentX, this.alphaScale);
        canvas.drawPath(this.path, this.paint);

        // The multiply sign is two diagonals crossing 0.235*baseSize left of and 0.215*baseSize
        // below center, each spanning 0.152*baseSize in x and in y.
        this.centerX2 = this.insetBounds.centerX() - this.baseSize * 0.235f;
        this.alphaScale = this.insetBounds.centerY() + this.baseSize * 0.215f;
        accentX = this.baseSize * 0.076f;

        this.path.reset();
        this.path.moveTo(this.centerX2 - accentX, this.alphaScale - accentX);
        this.path.lineTo(this.centerX2 + accentX, this.alphaScale + accentX);
        canvas.drawPath(this.path, this.paint);

        this.path.reset();
        this.path.moveTo(this.centerX2 + accentX, this.alphaScale - accentX);
        this.path.lineTo(this.centerX2 - accentX, this.alphaScale + accentX);

        canvas.drawPath(this.path, this.paint);
        // The equals sign goes back to the accent color, with two bars centered 0.245*baseSize
        // right of and 0.184*baseSize below center. The bars are offset by accentX/7.5 above and
        // accentX/1.45 below. With baseSize 100, accentX is 10.7, so the bars sit about 1.4 above
        // and 7.4 below that row.
        this.paint.setColor(Color.parseColor("#" + this.accentHex));
        this.centerX2 = this.insetBounds.centerX() + this.baseSize * 0.245f;
        this.alphaScale = this.insetBounds.centerY() + this.baseSize * 0.184f;
        accentX = this.baseSize * 0.107f;

        this.path.reset();
        this.path.moveTo(this.centerX2 - accentX, this.alphaScale - (accentX / 7.5f));
        this.path.lineTo(this.centerX2 + accentX, this.alphaScale - (accentX / 7.5f));
        canvas.drawPath(this.path, this.paint);

        this.path.reset();
        this.path.moveTo(this.centerX2 - accentX, this.alphaScale + (accentX / 1.45f));
        this.path.lineTo(this.centerX2 + accentX, this.alphaScale + (accentX / 1.45f));
        canvas.drawPath(this.path, this.paint);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        // The circles are stroked, then the paint switches to fill for the signs. The reset
        // removes the circles from the path, buildLeftShape appends the left signs, and
        // drawRightShape adds the right signs and draws all four in one call.
        this.paint.setColor(Color.parseColor("#" + this.accentHex));
        
        this.paint.setStyle(Paint.Style.STROKE);
        drawCornerDots(canvas);

        this.paint.setStyle(Paint.Style.FILL);
        this.path.reset();
        buildLeftShape();
        drawRightShape(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Both gradients run horizontally along the center row. The primary spans 0.4 to
        // 0.17*baseSize left of center, and the secondary spans 0.1 to 0.35*baseSize right of
        // center.
        this.initPrimaryGradient(
                this.insetBounds.centerX() - this.baseSize * 0.4f,
                this.insetBounds.centerY(),
                this.insetBounds.centerX() - this.baseSize * 0.17f,
                this.insetBounds.centerY(),
                0.0f,
                1.0f
        );

        this.initSecondaryGradient(
                this.insetBounds.centerX() + this.baseSize * 0.1f,
                this.insetBounds.centerY(),
                this.insetBounds.centerX() + this.baseSize * 0.35f,
                this.insetBounds.centerY(),
                0.0f,
                1.0f
        );

        // The circles are filled in the plain accent color before this method attaches any shader.
        this.paint.setColor(Color.parseColor("#" + this.accentHex));
        this.paint.setStyle(Paint.Style.FILL);
        drawCornerDots(canvas);

        this.paint.setShader(this.gradient);
        this.paint.setStyle(Paint.Style.FILL);
        // The reset drops the circles, so only the left signs take the primary gradient.
        this.path.reset();
        buildLeftShape();
        canvas.drawPath(this.path, this.paint);

        this.paint.setShader(this.secondaryGradient);
        // drawRightShape draws the entire path, so this reset keeps the left signs from being
        // painted again with the secondary gradient.
        this.path.reset();
        drawRightShape(canvas);

        // Paint.reset clears the shaders, color and style set above, and also the anti-alias flag,
        // which is turned back on right after.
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
        this.setColorAndAngle(2, 90);
    }

    public CornerDotsIcon(Context context, ThemeCatalogBase catalog) {
        super(context, catalog);
    }
}
