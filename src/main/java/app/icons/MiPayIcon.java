package app.icons;

import android.content.Context;
import app.config.ThemeCatalogBase;

/** Missing art: a plain stand-in (see PlaceholderIcon). */
public final class MiPayIcon extends PlaceholderIcon {

    public MiPayIcon(Context context, ThemeCatalogBase theme) {
        // Palette slot 18 with a 90 degree gradient; all drawing is inherited.
        super(context, theme, 18, 90);
    }
}
