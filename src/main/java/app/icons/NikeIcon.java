package app.icons;

import android.content.Context;
import app.config.ThemeCatalogBase;

/** Missing art: a plain stand-in (see PlaceholderIcon). */
public final class NikeIcon extends PlaceholderIcon {

    public NikeIcon(Context context, ThemeCatalogBase theme) {
        // Palette slot 5 with a 45 degree gradient; all drawing is inherited.
        super(context, theme, 5, 45);
    }
}
