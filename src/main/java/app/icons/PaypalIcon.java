package app.icons;

import android.content.Context;
import app.config.ThemeCatalogBase;

/** Missing art: a plain stand-in (see PlaceholderIcon). */
public final class PaypalIcon extends PlaceholderIcon {

    public PaypalIcon(Context context, ThemeCatalogBase theme) {
        // Palette slot 37 with a 45 degree gradient; all drawing is inherited.
        super(context, theme, 37, 45);
    }
}
