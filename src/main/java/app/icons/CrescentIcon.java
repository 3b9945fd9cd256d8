/*
 * Paints an icon made of thin curved slivers. Each sliver is the band between an oval arc and a
 * second, slightly narrower oval arc traced back the other way, joined by a short quadratic curve.
 * Each of the three render modes first stores a center (centerX2, alphaScale) and a scale accentX,
 * taken from insetBounds and baseSize. It then calls drawLowerCrescent and drawUpperCrescent,
 * which read those fields and reuse the shared path, paint and innerBounds. The modes differ only
 * in scale, paint color and whether this.gradient is set as the shader.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import app.config.ThemeCatalogBase;
import ui.icon.ShapeView;

public final class CrescentIcon extends ShapeView {
    public CrescentIcon(Context context, ThemeCatalogBase base) {
        super(context, base);
        this.innerBounds = new RectF();
    }

    /**
     * Fills two slivers, the second inside the first one's bounding oval. Every offset is a
     * multiple of accentX from (centerX2, alphaScale), so callers must set those three fields
     * first.
     */
    public final void drawLowerCrescent(Canvas canvas) {
        this.path.reset();
        // With accentX = 100 this oval spans centerX2 ± 100 across, and from alphaScale - 89 to
        // alphaScale + 100 down, so it reaches slightly less far above the center than below.
        this.innerBounds.set(this.centerX2 - this.accentX, this.alphaScale - (0.89f * this.accentX), this.centerX2 + this.accentX, this.alphaScale + this.accentX);
        // addArc opens a new contour at 200° and sweeps 165° clockwise on screen to 365°, just
        // past the rightmost point.
        this.path.addArc(this.innerBounds, 200.0f, 165.0f);
        this.path.quadTo(this.centerX2 + (this.accentX * 0.935f), this.alphaScale + (0.175f * this.accentX), this.centerX2 + (this.accentX * 0.905f), this.alphaScale + (this.accentX * 0.12f));
        this.innerBounds.set(this.centerX2 - this.accentX, this.alphaScale - (0.84f * this.accentX), this.centerX2 + (0.905f * this.accentX), this.alphaScale + this.accentX);
        // The arc runs backwards from 362° to 200° on a narrower oval, and Path bridges any gap
        // from the curve's end with a straight line. close() then returns to the first arc's
        // start, enclosing the sliver.
        this.path.arcTo(this.innerBounds, 362.0f, -162.0f);
        this.path.close();
        canvas.drawPath(this.path, this.paint);
        // Reset so the first sliver is not filled again by the next drawPath.
        this.path.reset();
        this.innerBounds.set(this.centerX2 - (0.85f * this.accentX), this.alphaScale - (0.668f * this.accentX), this.centerX2 + (0.78f * this.accentX), this.alphaScale + (0.91f * this.accentX));
        this.path.addArc(this.innerBounds, 230.0f, 175.0f);
        this.path.quadTo(this.centerX2 + (this.accentX * 0.48f), this.alphaScale + (0.7f * this.accentX), this.centerX2 + (this.accentX * 0.455f), this.alphaScale + (0.62f * this.accentX));
        this.innerBounds.set(this.centerX2 - (0.85f * this.accentX), this.alphaScale - (0.64f * this.accentX), this.centerX2 + (0.695f * this.accentX), this.alphaScale + (0.82f * this.accentX));
        this.path.arcTo(this.innerBounds, 406.0f, -175.0f);
        this.path.close();
        canvas.drawPath(this.path, this.paint);
    }

    /**
     * Built the same way as drawLowerCrescent but with smaller ovals shifted up and left. It
     * depends on the same three fields.
     */
    public final void drawUpperCrescent(Canvas canvas) {
        this.path.reset();
        this.innerBounds.set(this.centerX2 - (0.65f * this.accentX), this.alphaScale - (0.435f * this.accentX), this.centerX2 + (0.555f * this.accentX), this.alphaScale + (0.7f * this.accentX));
        this.path.addArc(this.innerBounds, 290.0f, 160.0f);
        this.path.quadTo(this.centerX2 - (this.accentX * 0.1f), this.alphaScale + (0.65f * this.accentX), this.centerX2 - (this.accentX * 0.05f), this.alphaScale + (0.6f * this.accentX));
        this.innerBounds.set(this.centerX2 - (0.65f * this.accentX), this.alphaScale - (0.435f * this.accentX), this.centerX2 + (0.5f * this.accentX), this.alphaScale + (0.6f * this.accentX));
        // 445° is 85° plus a full turn, so this arc walks back from 85° to 285°, mirroring the
        // 290°–450° span opened above.
        this.path.arcTo(this.innerBounds, 445.0f, -160.0f);
        this.path.close();
        canvas.drawPath(this.path, this.paint);
        this.path.reset();
        this.innerBounds.set(this.centerX2 - (0.41f * this.accentX), this.alphaScale - (0.235f * this.accentX), this.centerX2 + (0.325f * this.accentX), this.alphaScale + (0.475f * this.accentX));
        this.path.addArc(this.innerBounds, 345.0f, 155.0f);
        this.path.quadTo(this.centerX2 - (this.accentX * 0.335f), this.alphaScale + (0.28f * this.accentX), this.centerX2 - (0.25f * this.accentX), this.alphaScale + (0.285f * this.accentX));
        this.innerBounds.set(this.centerX2 - (0.35f * this.accentX), this.alphaScale - (0.235f * this.accentX), this.centerX2 + (0.305f * this.accentX), this.alphaScale + (0.375f * this.accentX));
        this.path.arcTo(this.innerBounds, 135.0f, -150.0f);
        this.path.close();
        canvas.drawPath(this.path, this.paint);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        // Color.parseColor throws IllegalArgumentException unless '#' followed by accentHex forms
        // a valid color string.
        this.paint.setColor(Color.parseColor('#' + this.accentHex));
        this.centerX2 = this.insetBounds.centerX();
        this.alphaScale = this.insetBounds.centerY();
        this.accentX = this.baseSize * 0.5f;
        this.paint.setStrokeWidth(this.baseSize / 250.0f);
        this.paint.setStyle(Paint.Style.FILL);
        drawLowerCrescent(canvas);
        drawUpperCrescent(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        initPrimaryGradient(this.insetBounds.right, this.insetBounds.top, this.insetBounds.left, this.insetBounds.bottom, 0.0f, 0.6f);
        this.centerX2 = this.insetBounds.centerX();
        this.alphaScale = this.insetBounds.centerY();
        this.accentX = this.baseSize * 0.5f;
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setStrokeWidth(this.baseSize / 250.0f);
        this.paint.setColor(Color.parseColor("#" + this.accentHex));
        drawUpperCrescent(canvas);
        this.path.reset();
        this.paint.setStyle(Paint.Style.FILL);
        // The upper slivers are already filled in solid accentHex, so only the lower slivers take
        // this.gradient.
        this.paint.setShader(this.gradient);
        drawLowerCrescent(canvas);
        // paint.reset() clears the shader, style and color set above. Anti-aliasing is turned back
        // on so the next use of the shared paint starts from a plain, smoothed paint.
        this.paint.reset();
        this.paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        this.paint.setColor(Color.parseColor('#' + this.accentHex));
        this.centerX2 = this.insetBounds.centerX();
        this.alphaScale = this.insetBounds.centerY();
        // 0.465 instead of 0.5 draws every sliver at 93% of the size used by the other modes; with
        // baseSize 200, accentX is 93.
        this.accentX = this.baseSize * 0.465f;
        this.paint.setStyle(Paint.Style.FILL);
        drawUpperCrescent(canvas);
        this.paint.setColor(Color.parseColor('#' + this.accentColor));
        this.path.reset();
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setShader(this.gradient);
        drawLowerCrescent(canvas);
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
        // Forwards the fixed arguments 14 and 45.
        setColorAndAngle(14, 45);
    }
}
