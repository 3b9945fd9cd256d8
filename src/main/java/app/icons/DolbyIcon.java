package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import app.config.ThemeCatalogBase;
import ui.icon.ShapeView;

/**
 * Missing art: a plain stand-in that draws one solid disc in the theme's glyph colour over the
 * selected background style.
 */
public final class DolbyIcon extends ShapeView {

    public DolbyIcon(Context context, ThemeCatalogBase theme) {
        super(context, theme);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(3, 135);
    }

    @Override
    public final void onDraw(Canvas canvas) {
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
        drawHighlight(canvas);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        canvas.drawCircle(insetBounds.centerX(), insetBounds.centerY(), baseSize * 0.3f, paint);
    }
}
