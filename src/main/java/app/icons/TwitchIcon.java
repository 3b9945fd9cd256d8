package app.icons;

import android.content.Context;
import app.config.ThemeCatalogBase;

/** Missing art: a plain stand-in (see PlaceholderIcon). */
public final class TwitchIcon extends PlaceholderIcon {

    public TwitchIcon(Context context, ThemeCatalogBase theme) {
        // Palette slot 15 with a 135 degree gradient; all drawing is inherited.
        super(context, theme, 15, 135);
    }
}
