package app.icons;

import android.content.Context;
import app.config.ThemeCatalogBase;

/** Missing art: a plain stand-in (see PlaceholderIcon). */
public final class TelegramIcon extends PlaceholderIcon {

    public TelegramIcon(Context context, ThemeCatalogBase theme) {
        // Palette slot 7 with a 135 degree gradient; all drawing is inherited.
        super(context, theme, 7, 135);
    }
}
