package render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import app.config.ThemeCatalogBase;
import app.icons.BlankIconDrawable;

/**
 * Renders the built-in icon pack's bare background (the theme's background style, no glyph).
 */
public final class IconRenderer {

    /**
     * The background as a square bitmap of the icon size; the name is not read (callers pass "").
     */
    public static Bitmap renderBackground(String name, Context context, ThemeCatalogBase theme) {
        BlankIconDrawable icon = new BlankIconDrawable(context, theme);
        // Width and height both use icon.size, so the bitmap is square. ARGB_8888 keeps an alpha
        // channel, so pixels the drawable leaves untouched stay transparent.
        Bitmap bitmap = Bitmap.createBitmap(icon.size, icon.size, Bitmap.Config.ARGB_8888);
        icon.draw(new Canvas(bitmap));
        return bitmap;
    }
}
