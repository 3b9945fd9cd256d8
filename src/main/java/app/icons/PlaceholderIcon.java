package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import app.config.ThemeCatalogBase;
import ui.icon.ShapeView;

/**
 * Missing art: the plain stand-in the brand icons share. It draws one solid disc in the theme's
 * glyph colour over the selected background style, with the palette colour and gradient angle
 * each brand icon gives.
 */
public abstract class PlaceholderIcon extends ShapeView {
    /**
     * These are fixed per subclass at construction and read each time the colours are applied.
     */
    private final int paletteIndex;
    private final int angle;

    protected PlaceholderIcon(Context context, ThemeCatalogBase theme, int paletteIndex, int angle) {
        super(context, theme);
        this.paletteIndex = paletteIndex;
        this.angle = angle;
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // This applies the subclass's fixed palette slot and angle instead of colours from the
        // canvas.
        setColorAndAngle(paletteIndex, angle);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The background is drawn first so the disc lands on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // The overlay styles fill the background in baseColor, so the disc takes the glyph colour.
        paint.setColor(Color.parseColor("#" + accentHex));
        drawHighlight(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Foreground styles get the same disc, in whatever colour the paint already holds.
        drawHighlight(canvas);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        // The radius is 0.3 of baseSize, so the disc spans 60 percent: 120 px across for a 200 px
        // base.
        canvas.drawCircle(insetBounds.centerX(), insetBounds.centerY(), baseSize * 0.3f, paint);
    }
}
