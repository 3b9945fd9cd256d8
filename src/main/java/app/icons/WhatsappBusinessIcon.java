package app.icons;

import android.content.Context;
import app.config.ThemeCatalogBase;

/** Missing art: a plain stand-in (see PlaceholderIcon). */
public final class WhatsappBusinessIcon extends PlaceholderIcon {

    public WhatsappBusinessIcon(Context context, ThemeCatalogBase theme) {
        // Palette slot 27 with a 135 degree gradient; all drawing is inherited.
        super(context, theme, 27, 135);
    }
}
