package app.icons;

import android.content.Context;
import app.config.ThemeCatalogBase;

/** Missing art: a plain stand-in (see PlaceholderIcon). */
public final class YahooMailIcon extends PlaceholderIcon {

    public YahooMailIcon(Context context, ThemeCatalogBase theme) {
        // Palette slot 12 with a 0 degree gradient; all drawing is inherited.
        super(context, theme, 12, 0);
    }
}
