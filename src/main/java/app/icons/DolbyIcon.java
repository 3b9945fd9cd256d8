package app.icons;

import android.content.Context;
import app.config.ThemeCatalogBase;

/** Missing art: a plain stand-in (see PlaceholderIcon). */
public final class DolbyIcon extends PlaceholderIcon {

    public DolbyIcon(Context context, ThemeCatalogBase theme) {
        // Palette slot 3 with a 135 degree gradient; all drawing is inherited.
        super(context, theme, 3, 135);
    }
}
