package app.icons;

import android.content.Context;
import app.config.ThemeCatalogBase;

/** Missing art: a plain stand-in (see PlaceholderIcon). */
public final class PhotosIcon extends PlaceholderIcon {

    public PhotosIcon(Context context, ThemeCatalogBase theme) {
        // Palette slot 23 with a 135 degree gradient; all drawing is inherited.
        super(context, theme, 23, 135);
    }
}
