/*
 * Draws a weather-style glyph onto a Canvas by filling in the drawing hooks of ShapeView with
 * paths sized from the inherited insetBounds and baseSize. drawOverlay and drawHighlight first
 * store the bounds centre and half of baseSize in the shared fields centerX2, accentY and accentX,
 * then call drawWaveLines and drawSunRing, which read those fields. All methods reuse one
 * inherited Path and Paint, so each shape resets the path, and the Paint style left by one step
 * carries into the next. gradientEnd, contentWidth and cornerOffset serve only as scratch values
 * for the current arc or circle.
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

public final class WeatherGlyph extends ShapeView {
    @Override // ui.icon.ShapeView
    public final void drawOverlay(Canvas canvas) {
        // The centre and scale must be stored before the helpers run, because drawWaveLines and
        // drawSunRing read them instead of taking parameters. For example, bounds of 0..200 with
        // baseSize 200 give a centre of (100, 100) and accentX 100.
        RectF insetBounds = this.insetBounds;
        this.centerX2 = insetBounds.centerX();
        this.accentY = insetBounds.centerY();
        this.accentX = this.baseSize * 0.5f;
        float gradientRadius = this.centerX2;
        // With those numbers the gradient runs from (100, 100) to (155, 100), and is handed stops
        // 0.5 and 1.0.
        initPrimaryGradient(gradientRadius, this.accentY, this.centerX2 + (this.accentX * 0.55f), this.accentY, 0.5f, 1.0f);
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(this.strokeWidth / 10.0f);
        // Color.parseColor throws IllegalArgumentException if the field with "#" in front is not a
        // valid hex colour.
        paint.setColor(Color.parseColor("#" + this.accentHex));
        drawWaveLines(canvas);
        // The shader is applied only after the wave lines are drawn, so only the sun ring is
        // painted with the gradient.
        paint.setShader(this.gradient);
        paint.setStyle(Paint.Style.STROKE);
        drawSunRing(canvas);
        // Clearing the paint here drops the shader, style and stroke width set above, so later
        // hooks do not inherit them. Anti-aliasing is turned back on because reset() clears that
        // flag as well.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override // ui.icon.ShapeView
    public final void drawForeground(Canvas canvas) {
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + this.accentHex));
        Path path = this.path;
        path.reset();
        RectF rect = this.insetBounds;
        path.moveTo(rect.left + (this.baseSize * 0.018f), rect.top + (0.27f * this.baseSize));
        path.lineTo(rect.left + (this.baseSize * 0.018f), rect.top + (0.57f * this.baseSize));
        path.quadTo(rect.left + (this.baseSize * 0.055f), rect.top + (this.baseSize * 0.725f), rect.left + (this.baseSize * 0.21f), rect.top + (0.655f * this.baseSize));
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(rect.left + (this.baseSize * 0.018f), rect.top + (0.425f * this.baseSize));
        path.lineTo(rect.left + (this.baseSize * 0.18f), rect.top + (0.425f * this.baseSize));
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(rect.left + (this.baseSize * 0.262f), rect.top + (0.39f * this.baseSize));
        path.lineTo(rect.left + (this.baseSize * 0.262f), rect.top + (0.56f * this.baseSize));
        path.quadTo(rect.left + (this.baseSize * 0.28f), rect.top + (this.baseSize * 0.68f), rect.left + (0.4f * this.baseSize), rect.top + (0.67f * this.baseSize));
        path.quadTo(rect.left + (0.49f * this.baseSize), rect.top + (this.baseSize * 0.655f), rect.left + (0.502f * this.baseSize), rect.top + (0.56f * this.baseSize));
        path.lineTo(rect.left + (0.502f * this.baseSize), rect.top + (0.39f * this.baseSize));
        canvas.drawPath(path, paint);
        // The shapes measured from the right edge use the second colour field; everything above
        // uses accentHex.
        paint.setColor(Color.parseColor("#" + this.accentColor));
        path.reset();
        path.moveTo(rect.right - (this.baseSize * 0.388f), rect.top + (0.27f * this.baseSize));
        path.lineTo(rect.right - (this.baseSize * 0.388f), rect.top + (0.56f * this.baseSize));
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(rect.right - (this.baseSize * 0.019f), rect.top + (0.395f * this.baseSize));
        path.lineTo(rect.right - (this.baseSize * 0.019f), rect.top + (0.705f * this.baseSize));
        canvas.drawPath(path, paint);
        // Like the paths, the circles follow the current Paint style, so they come out filled or
        // as rings depending on it.
        canvas.drawCircle(rect.right - (this.baseSize * 0.258f), rect.top + (0.55f * this.baseSize), this.baseSize * 0.13f, paint);
        canvas.drawCircle(rect.right - (this.baseSize * 0.023f), rect.top + (0.305f * this.baseSize), this.baseSize * 0.01f, paint);
    }

    @Override // ui.icon.ShapeView
    public final void drawHighlight(Canvas canvas) {
        RectF insetBounds = this.insetBounds;
        this.centerX2 = insetBounds.centerX();
        this.accentY = insetBounds.centerY();
        this.accentX = this.baseSize * 0.5f;
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + this.accentHex));
        paint.setStyle(Paint.Style.FILL);
        // The stroke width is scaled to the glyph, so baseSize 200 gives 0.8, whereas drawOverlay
        // derives it from strokeWidth.
        paint.setStrokeWidth(this.baseSize / 250.0f);
        drawWaveLines(canvas);
        paint.setStyle(Paint.Style.STROKE);
        drawSunRing(canvas);
    }

    /**
     * Requires centerX2, accentY and accentX to be set first and the Paint style to be chosen by
     * the caller for the outline. On return the Paint is left in FILL style.
     */
    public final void drawSunRing(Canvas canvas) {
        Path path = this.path;
        path.reset();
        path.moveTo(this.centerX2 + (this.accentX * 0.14f), this.accentY + (this.accentX * 0.425f));
        path.lineTo(this.centerX2 + (this.accentX * 0.14f), this.accentY + (this.accentX * 0.1f));
        // With bounds 200 wide and 200 tall, the arc centre comes out at (144, 109) with radius
        // 30. It is measured from the bounds size, while the straight segments are measured from
        // accentX.
        this.gradientEnd = this.centerX2 + ((22.0f / 100.0f) * this.insetBounds.width());
        this.contentWidth = this.accentY + ((4.5f / 100.0f) * this.insetBounds.height());
        this.cornerOffset = this.accentX * 0.3f;
        // Android measures angles clockwise, so a sweep of -300 from 180 turns anticlockwise for
        // most of a full circle. Passing false joins the arc to the line before it rather than
        // starting a new contour.
        path.arcTo(this.gradientEnd - this.cornerOffset, this.contentWidth - this.cornerOffset, this.gradientEnd + this.cornerOffset, this.contentWidth + this.cornerOffset, 180.0f, -300.0f, false);
        path.lineTo(this.centerX2 + (this.accentX * 0.29f), this.accentY + (this.accentX * 0.425f));
        Paint paint = this.paint;
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // The path is not reset here, so the half-size circle is added to the outline already
        // traced. Under the even-odd rule, areas where the two overlap are left unfilled.
        path.setFillType(Path.FillType.EVEN_ODD);
        this.gradientEnd = this.centerX2 + ((22.0f / 100.0f) * this.insetBounds.width());
        this.contentWidth = this.accentY + ((4.5f / 100.0f) * this.insetBounds.height());
        this.cornerOffset = this.accentX * 0.15f;
        path.addCircle(this.gradientEnd, this.contentWidth, this.cornerOffset, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    /**
     * Draws the two outlined strokes with the caller's Paint style, then switches to FILL for the
     * block and dot that follow. Reads the same shared centre and scale fields as drawSunRing.
     */
    public final void drawWaveLines(Canvas canvas) {
        Path path = this.path;
        path.reset();
        path.moveTo(this.centerX2 - (this.accentX * 0.96f), this.accentY + (this.accentX * 0.425f));
        path.lineTo(this.centerX2 - (this.accentX * 0.96f), this.accentY + (this.accentX * 0.1f));
        path.quadTo(this.centerX2 - (this.accentX * 0.95f), this.accentY + (this.accentX * 0.25f), this.centerX2 - (this.accentX * 0.825f), this.accentY + (this.accentX * 0.335f));
        path.quadTo(this.centerX2 - (this.accentX * 0.675f), this.accentY + (this.accentX * 0.425f), this.centerX2 - (this.accentX * 0.51f), this.accentY + (this.accentX * 0.35f));
        path.lineTo(this.centerX2 - (this.accentX * 0.58f), this.accentY + (this.accentX * 0.215f));
        path.quadTo(this.centerX2 - (this.accentX * 0.775f), this.accentY + (this.accentX * 0.275f), this.centerX2 - (this.accentX * 0.81f), this.accentY + (this.accentX * 0.1f));
        path.lineTo(this.centerX2 - (this.accentX * 0.81f), this.accentY + (this.accentX * 0.0525f));
        path.lineTo(this.centerX2 - (this.accentX * 0.59f), this.accentY + (this.accentX * 0.0525f));
        path.lineTo(this.centerX2 - (this.accentX * 0.59f), this.accentY + (this.accentX * 0.215f));
        path.lineTo(this.centerX2 - (this.accentX * 0.81f), this.accentY + (this.accentX * 0.215f));
        path.lineTo(this.centerX2 - (this.accentX * 0.81f), this.accentY + (this.accentX * 0.425f));
        Paint paint = this.paint;
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(this.centerX2 - (this.accentX * 0.52f), this.accentY + (this.accentX * 0.21f));
        path.lineTo(this.centerX2 - (this.accentX * 0.52f), this.accentY + (this.accentX * 0.1f));
        this.gradientEnd = this.centerX2 - ((11.0f / 100.0f) * this.insetBounds.width());
        this.contentWidth = this.accentY + ((4.5f / 100.0f) * this.insetBounds.height());
        this.cornerOffset = this.accentX * 0.3f;
        // The outer arc is centred at 0.11 of the width left of centre and sweeps half a circle
        // anticlockwise. The inner arc further down uses a radius of 0.14·accentX and sweeps the
        // other way, which closes the rounded band.
        path.arcTo(this.gradientEnd - this.cornerOffset, this.contentWidth - this.cornerOffset, this.gradientEnd + this.cornerOffset, this.contentWidth + this.cornerOffset, 180.0f, -180.0f, false);
        path.lineTo(this.centerX2 + (this.accentX * 0.08f), this.accentY + (this.accentX * 0.21f));
        path.lineTo(this.centerX2 - (this.accentX * 0.08f), this.accentY + (this.accentX * 0.21f));
        path.lineTo(this.centerX2 - (this.accentX * 0.08f), this.accentY + (this.accentX * 0.08f));
        this.gradientEnd = this.centerX2 - ((11.0f / 100.0f) * this.insetBounds.width());
        this.contentWidth = this.accentY + ((4.5f / 100.0f) * this.insetBounds.height());
        this.cornerOffset = this.accentX * 0.14f;
        path.arcTo(this.gradientEnd - this.cornerOffset, this.contentWidth - this.cornerOffset, this.gradientEnd + this.cornerOffset, this.contentWidth + this.cornerOffset, 0.0f, 180.0f, false);
        path.lineTo(this.centerX2 - (this.accentX * 0.36f), this.accentY + (this.accentX * 0.21f));
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        path.moveTo(this.centerX2 + (this.accentX * 0.96f), this.accentY + (this.accentX * 0.21f));
        path.lineTo(this.centerX2 + (this.accentX * 0.96f), this.accentY + (this.accentX * 0.385f));
        path.lineTo(this.centerX2 + (this.accentX * 0.8f), this.accentY + (this.accentX * 0.385f));
        path.lineTo(this.centerX2 + (this.accentX * 0.8f), this.accentY + (this.accentX * 0.21f));
        canvas.drawPath(path, paint);
        // The dot is placed at 0.44 of the width and 0.18 of the height from centre; with 200×200
        // bounds and accentX 100 that is (188, 136) with radius 8.
        this.gradientEnd = this.centerX2 + ((44.0f / 100.0f) * this.insetBounds.width());
        this.contentWidth = this.accentY + ((18.0f / 100.0f) * this.insetBounds.height());
        this.cornerOffset = this.accentX * 0.08f;
        canvas.drawCircle(this.gradientEnd, this.contentWidth, this.cornerOffset, paint);
    }

    @Override // ui.icon.ShapeView
    public final void onDraw(Canvas canvas) {
        // The parent's drawing runs first, then drawIcon.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override // ui.icon.ShapeView
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(36, 90);
    }

    public WeatherGlyph(Context context, ThemeCatalogBase themeCatalogBase) {
        super(context, themeCatalogBase);
    }
}
