package app.icons;

import android.content.Context;
import app.config.ThemeCatalogBase;

/** Missing art: a plain stand-in (see PlaceholderIcon). */
public final class GalaxyStoreIcon extends PlaceholderIcon {

    public GalaxyStoreIcon(Context context, ThemeCatalogBase theme) {
        // Palette slot 29 with a 45 degree gradient; all drawing is inherited.
        super(context, theme, 29, 45);
    }
}
