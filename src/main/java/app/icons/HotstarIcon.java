package app.icons;

import android.content.Context;
import app.config.ThemeCatalogBase;

/** Missing art: a plain stand-in (see PlaceholderIcon). */
public final class HotstarIcon extends PlaceholderIcon {

    public HotstarIcon(Context context, ThemeCatalogBase theme) {
        // Palette slot 19 with a 135 degree gradient; all drawing is inherited.
        super(context, theme, 19, 135);
    }
}
