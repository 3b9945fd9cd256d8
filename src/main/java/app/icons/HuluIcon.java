package app.icons;

import android.content.Context;
import app.config.ThemeCatalogBase;

/** Missing art: a plain stand-in (see PlaceholderIcon). */
public final class HuluIcon extends PlaceholderIcon {

    public HuluIcon(Context context, ThemeCatalogBase theme) {
        // Palette slot 40 with a 0 degree gradient; all drawing is inherited.
        super(context, theme, 40, 0);
    }
}
