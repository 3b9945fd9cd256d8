package app.icons;

import android.content.Context;
import app.config.ThemeCatalogBase;

/** Missing art: a plain stand-in (see PlaceholderIcon). */
public final class TeamsIcon extends PlaceholderIcon {

    public TeamsIcon(Context context, ThemeCatalogBase theme) {
        // Palette slot 20 with a 0 degree gradient; all drawing is inherited.
        super(context, theme, 20, 0);
    }
}
