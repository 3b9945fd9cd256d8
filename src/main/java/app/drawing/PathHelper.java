package app.drawing;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

/** Outlined path and measure steps of the drawn icons and widgets. */
public final class PathHelper {

    private PathHelper() {
    }

    public static float textX(StringBuilder builder, String hex, Paint paint, RectF r) {
        builder.append(hex);
        // builder plus hex must parse as a colour, or parseColor throws.
        paint.setColor(Color.parseColor(builder.toString()));
        // The rect's centre x, for centred text.
        return r.centerX();
    }
}
