package app.icons;

import android.content.Context;
import app.config.ThemeCatalogBase;

/** Missing art: a plain stand-in (see PlaceholderIcon). */
public final class LudoKingIcon extends PlaceholderIcon {

    public LudoKingIcon(Context context, ThemeCatalogBase theme) {
        // Palette slot 25 with a 45 degree gradient; all drawing is inherited.
        super(context, theme, 25, 45);
    }
}
