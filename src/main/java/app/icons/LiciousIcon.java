package app.icons;

import android.content.Context;
import app.config.ThemeCatalogBase;

/** Missing art: a plain stand-in (see PlaceholderIcon). */
public final class LiciousIcon extends PlaceholderIcon {

    public LiciousIcon(Context context, ThemeCatalogBase theme) {
        // Palette slot 30 with a 90 degree gradient; all drawing is inherited.
        super(context, theme, 30, 90);
    }
}
