package app.icons;

import android.content.Context;
import app.config.ThemeCatalogBase;

/** Missing art: a plain stand-in (see PlaceholderIcon). */
public final class ShiftedView extends PlaceholderIcon {

    public ShiftedView(Context context, ThemeCatalogBase theme) {
        // Palette slot 6 with a 90 degree gradient; all drawing is inherited.
        super(context, theme, 6, 90);
    }
}
