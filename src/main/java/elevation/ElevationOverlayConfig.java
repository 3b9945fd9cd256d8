/*
 * Captures elevation-overlay theme values once, when the object is built, into final fields. These
 * are whether the overlay is on, the overlay, accent and surface colours, and the screen density.
 * A colour attribute the theme does not resolve falls back to transparent, and the enabled flag
 * falls back to false.
 */
package elevation;

import android.content.Context;
import android.graphics.Color;

import com.google.android.gms.common.internal.AppGlobals;
import com.quavitec.darkfusionlauncher.R;

import theme.BaseHelper;

public final class ElevationOverlayConfig {
    public final int overlayColor;
    public final int accentColor;
    public final float displayDensity;

    public final boolean enabled;
    public final int surfaceColor;
    /**
     * `Math.round` on 5.1000000000000005 returns the long 5, and the cast turns it into an int.
     */
    public static final int ELEVATION_SCALE = (int) Math.round(5.1000000000000005);

    public ElevationOverlayConfig(Context context) {
        enabled = BaseHelper.getBoolean(context, R.attr.elevationOverlayEnabled, false);
        overlayColor = AppGlobals.getColor(context, R.attr.elevationOverlayColor, Color.TRANSPARENT);
        accentColor = AppGlobals.getColor(context, R.attr.elevationOverlayAccentColor, Color.TRANSPARENT);
        surfaceColor = AppGlobals.getColor(context, R.attr.colorSurface, Color.TRANSPARENT);
        // Density is read from the given context's resources, so it reflects that context's
        // display metrics.
        displayDensity = context.getResources().getDisplayMetrics().density;
    }
}
