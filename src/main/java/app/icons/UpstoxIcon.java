package app.icons;

import android.content.Context;
import app.config.ThemeCatalogBase;

/** Missing art: a plain stand-in (see PlaceholderIcon). */
public final class UpstoxIcon extends PlaceholderIcon {

    public UpstoxIcon(Context context, ThemeCatalogBase theme) {
        // Palette slot 33 with a 45 degree gradient; all drawing is inherited.
        super(context, theme, 33, 45);
    }
}
