package compat;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

/** Loads a drawable resource for a theme (null: the resources' own). */
public final class DrawableLoader {
    private DrawableLoader() {
    }

    /**
     * ResourcesCompat throws Resources.NotFoundException for an id that does not exist.
     */
    public static Drawable getDrawable(Resources resources, int id, Resources.Theme theme) {
        return ResourcesCompat.getDrawable(resources, id, theme);
    }

    /**
     * Only forwards to getDrawable with the same arguments.
     */
    public static Drawable load(Resources resources, int id, Resources.Theme theme) {
        return getDrawable(resources, id, theme);
    }
}
