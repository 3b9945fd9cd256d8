package app.icons;

import android.content.Context;
import app.config.ThemeCatalogBase;

/** Missing art: a plain stand-in (see PlaceholderIcon). */
public final class YoutubeIcon extends PlaceholderIcon {

    public YoutubeIcon(Context context, ThemeCatalogBase theme) {
        // Palette slot 9 with a 45 degree gradient; all drawing is inherited.
        super(context, theme, 9, 45);
    }
}
