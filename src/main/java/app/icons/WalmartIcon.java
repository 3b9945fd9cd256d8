package app.icons;

import android.content.Context;
import app.config.ThemeCatalogBase;

/** Missing art: a plain stand-in (see PlaceholderIcon). */
public final class WalmartIcon extends PlaceholderIcon {

    public WalmartIcon(Context context, ThemeCatalogBase theme) {
        // Palette slot 10 with a 90 degree gradient; all drawing is inherited.
        super(context, theme, 10, 90);
    }
}
