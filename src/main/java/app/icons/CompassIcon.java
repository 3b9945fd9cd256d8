package app.icons;

import android.content.Context;
import app.config.ThemeCatalogBase;

/** Missing art: a plain stand-in (see PlaceholderIcon). */
public final class CompassIcon extends PlaceholderIcon {

    public CompassIcon(Context context, ThemeCatalogBase theme) {
        // Palette slot 31 with a 135 degree gradient; all drawing is inherited.
        super(context, theme, 31, 135);
    }
}
