package app.icons;

import android.content.Context;
import app.config.ThemeCatalogBase;

/** Missing art: a plain stand-in (see PlaceholderIcon). */
public final class UberIcon extends PlaceholderIcon {

    public UberIcon(Context context, ThemeCatalogBase theme) {
        // Palette slot 22 with a 90 degree gradient; all drawing is inherited.
        super(context, theme, 22, 90);
    }
}
