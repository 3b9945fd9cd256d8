package app.icons;

import android.content.Context;
import app.config.ThemeCatalogBase;

/** Missing art: a plain stand-in (see PlaceholderIcon). */
public final class DominosIcon extends PlaceholderIcon {

    public DominosIcon(Context context, ThemeCatalogBase theme) {
        // Palette slot 21 with a 45 degree gradient; all drawing is inherited.
        super(context, theme, 21, 45);
    }
}
