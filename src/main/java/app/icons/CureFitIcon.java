package app.icons;

import android.content.Context;
import app.config.ThemeCatalogBase;

/** Missing art: a plain stand-in (see PlaceholderIcon). */
public final class CureFitIcon extends PlaceholderIcon {

    public CureFitIcon(Context context, ThemeCatalogBase theme) {
        // Palette slot 32 with a 0 degree gradient; all drawing is inherited.
        super(context, theme, 32, 0);
    }
}
