package app.icons;

import android.content.Context;
import app.config.ThemeCatalogBase;

/** Missing art: a plain stand-in (see PlaceholderIcon). */
public final class ScreencastIcon extends PlaceholderIcon {

    public ScreencastIcon(Context context, ThemeCatalogBase theme) {
        // Palette slot 17 with a 45 degree gradient; all drawing is inherited.
        super(context, theme, 17, 45);
    }
}
