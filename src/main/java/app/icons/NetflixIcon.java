package app.icons;

import android.content.Context;
import app.config.ThemeCatalogBase;

/** Missing art: a plain stand-in (see PlaceholderIcon). */
public final class NetflixIcon extends PlaceholderIcon {

    public NetflixIcon(Context context, ThemeCatalogBase theme) {
        // Palette slot 16 with a 0 degree gradient; all drawing is inherited.
        super(context, theme, 16, 0);
    }
}
