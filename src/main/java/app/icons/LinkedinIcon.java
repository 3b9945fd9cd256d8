package app.icons;

import android.content.Context;
import app.config.ThemeCatalogBase;

/** Missing art: a plain stand-in (see PlaceholderIcon). */
public final class LinkedinIcon extends PlaceholderIcon {

    public LinkedinIcon(Context context, ThemeCatalogBase theme) {
        // Palette slot 2 with a 90 degree gradient; all drawing is inherited.
        super(context, theme, 2, 90);
    }
}
