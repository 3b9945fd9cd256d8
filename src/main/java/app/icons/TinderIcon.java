package app.icons;

import android.content.Context;
import app.config.ThemeCatalogBase;

/** Missing art: a plain stand-in (see PlaceholderIcon). */
public final class TinderIcon extends PlaceholderIcon {

    public TinderIcon(Context context, ThemeCatalogBase theme) {
        // Palette slot 38 with a 90 degree gradient; all drawing is inherited.
        super(context, theme, 38, 90);
    }
}
