package slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Base of the control-centre tiles and sliders: a plain View that draws itself as a rounded tile
 * filling the view, with an optional icon in its middle.
 */
public abstract class BrightnessSliderBase extends View {

    public BrightnessSliderBase(Context context) {
        super(context);
    }

    /** Sets rect to the view's area and draws it as a rounded tile in paint, the icon centred on it. */
    public final void drawTile(Canvas canvas, Paint paint, RectF rect, Drawable icon) {
        rect.set(0, 0, getWidth(), getHeight());
        // The corner radius is a fifth of the shorter side: a 200 by 100 tile gives 20.
        float radius = Math.min(rect.width(), rect.height()) * 0.2f;
        canvas.drawRoundRect(rect, radius, radius, paint);
        if (icon != null) {
            // The icon box is 0.4 of the shorter side, centred, so a 100-high tile gives 40. The
            // int casts truncate, so the box can sit a pixel off centre.
            int half = (int) (Math.min(rect.width(), rect.height()) * 0.2f);
            icon.setBounds((int) rect.centerX() - half, (int) rect.centerY() - half, (int) rect.centerX() + half, (int) rect.centerY() + half);
            icon.draw(canvas);
        }
    }

    /** The tile background of the wider tiles: the same rounded tile. */
    public final void drawBackground(Canvas canvas, Paint paint, RectF rect, Drawable icon) {
        drawTile(canvas, paint, rect, icon);
    }

    /** Outlines a slider track drawn in paint's colour with a thin lighter edge. */
    public final void decorateTrack(Canvas canvas, Paint paint, RectF track) {
        // Colour and style are saved and restored, so the caller's paint comes back unchanged for
        // later fills.
        int color = paint.getColor();
        Paint.Style style = paint.getStyle();
        paint.setStyle(Paint.Style.STROKE);
        // This is white at alpha 0x30, about 19% opaque.
        paint.setColor(0x30FFFFFF);
        float radius = track.width() * 0.2f;
        canvas.drawRoundRect(track, radius, radius, paint);
        paint.setStyle(style);
        paint.setColor(color);
    }

    /** Draws rect in paint with the per-corner radii (8 values, clockwise from top-left) through path. */
    public static void drawRoundedPath(Path path, Paint paint, RectF rect, float[] radii, Canvas canvas) {
        // The reset drops earlier contours, so one path can serve every call. Fewer than 8 radii
        // makes addRoundRect throw.
        path.reset();
        path.addRoundRect(rect, radii, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }
}
