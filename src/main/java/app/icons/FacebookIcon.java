package app.icons;

import android.content.Context;
import app.config.ThemeCatalogBase;

/** Missing art: a plain stand-in (see PlaceholderIcon). */
public final class FacebookIcon extends PlaceholderIcon {

    public FacebookIcon(Context context, ThemeCatalogBase theme) {
        // Palette slot 41 with a 45 degree gradient; all drawing is inherited.
        super(context, theme, 41, 45);
    }
}
