package app.icons;

import android.content.Context;
import app.config.ThemeCatalogBase;

/** Missing art: a plain stand-in (see PlaceholderIcon). */
public final class EvernoteIcon extends PlaceholderIcon {

    public EvernoteIcon(Context context, ThemeCatalogBase theme) {
        // Palette slot 4 with a 0 degree gradient; all drawing is inherited.
        super(context, theme, 4, 0);
    }
}
