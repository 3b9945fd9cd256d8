package app.icons;

import android.content.Context;
import app.config.ThemeCatalogBase;

/** Missing art: a plain stand-in (see PlaceholderIcon). */
public final class RefaceIcon extends PlaceholderIcon {

    public RefaceIcon(Context context, ThemeCatalogBase theme) {
        // Palette slot 26 with a 90 degree gradient; all drawing is inherited.
        super(context, theme, 26, 90);
    }
}
