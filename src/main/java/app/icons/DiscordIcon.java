package app.icons;

import android.content.Context;
import app.config.ThemeCatalogBase;

/** Missing art: a plain stand-in (see PlaceholderIcon). */
public final class DiscordIcon extends PlaceholderIcon {

    public DiscordIcon(Context context, ThemeCatalogBase theme) {
        // Palette slot 1 with a 45 degree gradient; all drawing is inherited.
        super(context, theme, 1, 45);
    }
}
