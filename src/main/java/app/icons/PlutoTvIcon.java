package app.icons;

import android.content.Context;
import app.config.ThemeCatalogBase;

/** Missing art: a plain stand-in (see PlaceholderIcon). */
public final class PlutoTvIcon extends PlaceholderIcon {

    public PlutoTvIcon(Context context, ThemeCatalogBase theme) {
        // Palette slot 39 with a 135 degree gradient; all drawing is inherited.
        super(context, theme, 39, 135);
    }
}
