package app.icons;

import android.content.Context;
import app.config.ThemeCatalogBase;

/** Missing art: a plain stand-in (see PlaceholderIcon). */
public final class SlackIcon extends PlaceholderIcon {

    public SlackIcon(Context context, ThemeCatalogBase theme) {
        // Palette slot 0 with a 0 degree gradient; all drawing is inherited.
        super(context, theme, 0, 0);
    }
}
