package app.icons;

import android.content.Context;
import app.config.ThemeCatalogBase;

/** Missing art: a plain stand-in (see PlaceholderIcon). */
public final class ControlCenterIcon extends PlaceholderIcon {

    public ControlCenterIcon(Context context, ThemeCatalogBase theme) {
        // Palette slot 11 with a 135 degree gradient; all drawing is inherited.
        super(context, theme, 11, 135);
    }
}
