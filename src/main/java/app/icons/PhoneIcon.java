package app.icons;

import android.content.Context;
import app.config.ThemeCatalogBase;

/** Missing art: a plain stand-in (see PlaceholderIcon). */
public final class PhoneIcon extends PlaceholderIcon {

    public PhoneIcon(Context context, ThemeCatalogBase theme) {
        // Palette slot 35 with a 135 degree gradient; all drawing is inherited.
        super(context, theme, 35, 135);
    }
}
