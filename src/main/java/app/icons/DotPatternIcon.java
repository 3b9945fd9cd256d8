/*
 * Draws a dot-grid icon from columns of filled circles placed relative to insetBounds and scaled
 * by baseSize. drawDotColumns and drawDotColumn lay out the loop-generated side and center
 * columns. drawHighlight and drawOverlay reuse them with a single color or with a gradient on the
 * center column. drawForeground places its dots explicitly as fractions from the left and top
 * edges instead. All of these draw with the shared paint field.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import app.config.ThemeCatalogBase;
import ui.icon.ShapeView;

public final class DotPatternIcon extends ShapeView {
    /**
     * Draws three dots left of center (radius 0.07·baseSize) and three right of center (radius
     * 0.09), each column with one extra outer dot on the center line.
     */
    public final void drawDotColumns(final Canvas canvas) {
        final RectF insetRect = this.insetBounds;
        // y is truncated to int after every step. With baseSize 100 and centerY 200, y starts at
        // 180 and 180 + 20.5 truncates to 200, then 220; 240 passes the 222 limit, so three dots
        // are drawn. A step only moves y once 0.205·baseSize reaches 1.
        for (int y = (int) (insetRect.centerY() - 0.2f * this.baseSize); y <= insetRect.centerY() + 0.22f * this.baseSize; y = (int) (y + 0.205f * this.baseSize)) {
            canvas.drawCircle(insetRect.centerX() - 0.22f * this.baseSize, (float) y, 0.07f * this.baseSize, this.paint);
        }
        canvas.drawCircle(insetRect.centerX() - 0.42f * this.baseSize, insetRect.centerY(), 0.06f * this.baseSize, this.paint);
        for (int y = (int) (insetRect.centerY() - 0.2f * this.baseSize); y <= insetRect.centerY() + 0.22f * this.baseSize; y = (int) (y + 0.205f * this.baseSize)) {
            canvas.drawCircle(insetRect.centerX() + 0.18f * this.baseSize, (float) y, 0.09f * this.baseSize, this.paint);
        }
        canvas.drawCircle(insetRect.centerX() + 0.385f * this.baseSize, insetRect.centerY(), 0.1f * this.baseSize, this.paint);
    }

    public final void drawDotColumn(final Canvas canvas) {
        final RectF insetRect = this.insetBounds;
        // Uses the same truncating step over a longer range. With baseSize 100 and centerY 200,
        // the dots land at 159, 179, 199, 219 and 239, which is five dots.
        for (int y = (int) (insetRect.centerY() - 0.405f * this.baseSize); y <= insetRect.centerY() + 0.42f * this.baseSize; y = (int) (y + 0.205f * this.baseSize)) {
            canvas.drawCircle(insetRect.centerX() - 0.015f * this.baseSize, (float) y, 0.08f * this.baseSize, this.paint);
        }
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(final Canvas c) {
        setColorAndAngle(35, 45);

    }

    /**
     * Fills every dot of both layouts in the accentHex color.
     */
    @Override
    public final void drawHighlight(final Canvas canvas) {
        final Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + this.accentHex));
        drawDotColumn(canvas);
        drawDotColumns(canvas);
    }

    @Override
    public final void drawOverlay(final Canvas canvas) {
        final RectF insetRect = this.insetBounds;
        // The gradient spans cx − 0.015·baseSize ± 0.08·baseSize, exactly the width of one
        // center-column dot.
        initPrimaryGradient(insetRect.centerX() - 0.015f * this.baseSize - 0.08f * this.baseSize, insetRect.centerY(), insetRect.centerX() - 0.015f * this.baseSize + 0.08f * this.baseSize, insetRect.centerY(), 0.0f, 1.0f);

        // Side dot columns in the accent color
        this.paint.setColor(Color.parseColor("#" + this.accentHex));
        drawDotColumns(canvas);

        // Center column with the gradient shader
        this.paint.reset();
        this.paint.setAntiAlias(true);
        this.paint.setShader(this.gradient);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setDither(true);
        // While a shader is set it supplies the dot color, and the paint color adds only its
        // alpha, which is opaque here.
        this.paint.setColor(Color.parseColor("#FF00FF"));
        drawDotColumn(canvas);

        // Reset paint
        this.paint.reset();
        this.paint.setAntiAlias(true);
    }

    /**
     * Lays out five columns from left to right at 0.05, 0.225, 0.425, 0.65 and 0.894 of baseSize.
     * Radii grow from 0.045 to 0.09 of baseSize, and the colors alternate between accentHex and
     * accentColor.
     */
    @Override
    public final void drawForeground(final Canvas canvas) {
        final Paint paint = this.paint;

        // Right dot
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentHex, paint);
        RectF insetRect = this.insetBounds;
        canvas.drawCircle(insetRect.left + 0.894f * this.baseSize, insetRect.top + 0.5f * this.baseSize, 0.09f * this.baseSize, paint);

        // Inner-right column
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentColor, paint);
        canvas.drawCircle(insetRect.left + 0.65f * this.baseSize, insetRect.top + 0.5f * this.baseSize, 0.08f * this.baseSize, paint);

        canvas.drawCircle(insetRect.left + 0.65f * this.baseSize, insetRect.top + 0.276f * this.baseSize, 0.08f * this.baseSize, paint);


        canvas.drawCircle(insetRect.left + 0.65f * this.baseSize, insetRect.top + 0.722f * this.baseSize, 0.08f * this.baseSize, paint);

        // Middle column
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentHex, paint);
        canvas.drawCircle(insetRect.left + 0.425f * this.baseSize, insetRect.top + 0.5f * this.baseSize, 0.07f * this.baseSize, paint);

        canvas.drawCircle(insetRect.left + 0.425f * this.baseSize, insetRect.top + 0.276f * this.baseSize, 0.07f * this.baseSize, paint);



        canvas.drawCircle(insetRect.left + 0.425f * this.baseSize, insetRect.top + 0.722f * this.baseSize, 0.07f * this.baseSize, paint);

        canvas.drawCircle(insetRect.left + 0.425f * this.baseSize, insetRect.top + 0.08f * this.baseSize, 0.07f * this.baseSize, paint);

        canvas.drawCircle(insetRect.left + 0.425f * this.baseSize, insetRect.top + 0.92f * this.baseSize, 0.07f * this.baseSize, paint);

        // Inner-left column
        paint.setColor(Color.parseColor("#" + this.accentColor));
        canvas.drawCircle(insetRect.left + 0.225f * this.baseSize, insetRect.top + 0.5f * this.baseSize, 0.055f * this.baseSize, paint);

        canvas.drawCircle(insetRect.left + 0.225f * this.baseSize, insetRect.top + 0.276f * this.baseSize, 0.055f * this.baseSize, paint);

        canvas.drawCircle(insetRect.left + 0.225f * this.baseSize, insetRect.top + 0.722f * this.baseSize, 0.055f * this.baseSize, paint);

        // Left dot
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentHex, paint);
        canvas.drawCircle(insetRect.left + 0.05f * this.baseSize, insetRect.top + 0.5f * this.baseSize, 0.045f * this.baseSize, paint);
    }

    public DotPatternIcon(final Context context, final ThemeCatalogBase catalog) {
        super(context, catalog);
    }
}
