package app.icons;

import android.content.Context;
import app.config.ThemeCatalogBase;

/** Missing art: a plain stand-in (see PlaceholderIcon). */
public final class BraveIcon extends PlaceholderIcon {

    public BraveIcon(Context context, ThemeCatalogBase theme) {
        // Palette slot 14 with a 90 degree gradient; all drawing is inherited.
        super(context, theme, 14, 90);
    }
}
