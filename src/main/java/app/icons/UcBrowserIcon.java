package app.icons;

import android.content.Context;
import app.config.ThemeCatalogBase;

/** Missing art: a plain stand-in (see PlaceholderIcon). */
public final class UcBrowserIcon extends PlaceholderIcon {

    public UcBrowserIcon(Context context, ThemeCatalogBase theme) {
        // Palette slot 8 with a 0 degree gradient; all drawing is inherited.
        super(context, theme, 8, 0);
    }
}
