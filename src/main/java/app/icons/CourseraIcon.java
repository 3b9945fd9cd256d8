package app.icons;

import android.content.Context;
import app.config.ThemeCatalogBase;

/** Missing art: a plain stand-in (see PlaceholderIcon). */
public final class CourseraIcon extends PlaceholderIcon {

    public CourseraIcon(Context context, ThemeCatalogBase theme) {
        // Palette slot 28 with a 0 degree gradient; all drawing is inherited.
        super(context, theme, 28, 0);
    }
}
