package app.icons;

import android.content.Context;
import app.config.ThemeCatalogBase;

/** Missing art: a plain stand-in (see PlaceholderIcon). */
public final class ExcelIcon extends PlaceholderIcon {

    public ExcelIcon(Context context, ThemeCatalogBase theme) {
        // Palette slot 13 with a 45 degree gradient; all drawing is inherited.
        super(context, theme, 13, 45);
    }
}
