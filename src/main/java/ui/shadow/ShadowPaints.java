/*
 * Holds the paints, path and gradient stops for drawing a shadow in black at fixed alphas. The
 * color arrays start zero-filled, and the penumbra's first two position stops both sit at 0.
 */
package ui.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowPaints
{
    public static final int[] AMBIENT_COLORS = new int[3];
    public static final float[] AMBIENT_POSITIONS = new float[] { 0f, 0.5f, 1f };
    public static final int[] PENUMBRA_COLORS = new int[4];
    public static final float[] PENUMBRA_POSITIONS = new float[] { 0f, 0f, 0.5f, 1f };
    public final Path path = new Path();
    public final Paint shadowPaint;
    public final Paint transparentPaint = new Paint();
    public final Paint borderPaint;
    public final Paint ambientPaint = new Paint();
    /**
     * Ambient, penumbra and umbra colors are black given the alpha 68, 20 and 0.
     */
    public int ambientColor = androidx.core.graphics.ColorUtils.setAlphaComponent(0xFF000000, 68);
    public int penumbraColor = androidx.core.graphics.ColorUtils.setAlphaComponent(0xFF000000, 20);
    public int umbraColor = androidx.core.graphics.ColorUtils.setAlphaComponent(0xFF000000, 0);

    public ShadowPaints()
    {
        ambientPaint.setColor(ambientColor);
        transparentPaint.setColor(Color.TRANSPARENT);
        shadowPaint = new Paint(Paint.DITHER_FLAG);
        shadowPaint.setStyle(Paint.Style.FILL);
        // The copy constructor takes shadowPaint's dither flag and FILL style, so this line must
        // come after setStyle.
        borderPaint = new Paint(shadowPaint);
    }
}
