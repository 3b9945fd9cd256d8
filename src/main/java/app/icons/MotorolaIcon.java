package app.icons;

import android.content.Context;
import app.config.ThemeCatalogBase;

/** Missing art: a plain stand-in (see PlaceholderIcon). */
public final class MotorolaIcon extends PlaceholderIcon {

    public MotorolaIcon(Context context, ThemeCatalogBase theme) {
        // Palette slot 36 with a 0 degree gradient; all drawing is inherited.
        super(context, theme, 36, 0);
    }
}
