package app.icons;

import android.content.Context;
import app.config.ThemeCatalogBase;

/** Missing art: a plain stand-in (see PlaceholderIcon). */
public final class TwitterIcon extends PlaceholderIcon {

    public TwitterIcon(Context context, ThemeCatalogBase theme) {
        // Palette slot 24 with a 0 degree gradient; all drawing is inherited.
        super(context, theme, 24, 0);
    }
}
