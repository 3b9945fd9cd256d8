package app.icons;

import android.content.Context;
import app.config.ThemeCatalogBase;

/** Missing art: a plain stand-in (see PlaceholderIcon). */
public final class MusicIcon extends PlaceholderIcon {

    public MusicIcon(Context context, ThemeCatalogBase theme) {
        // Palette slot 34 with a 90 degree gradient; all drawing is inherited.
        super(context, theme, 34, 90);
    }
}
