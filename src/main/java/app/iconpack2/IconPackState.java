package app.iconpack2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.HashMap;

import app.config.ThemeCatalogBase;
import app.launcher.badge.AppIconGridView;
import ui.icon.ShapeView;

/**
 * The icon pack in use, shared by the icon loader and the settings pages (static state). An
 * instance is a shape model's plain edge: a straight edge between two corners.
 */
public class IconPackState {

    public static boolean loaded;
    public static boolean loading;
    public static String packageName;
    public static String packName;
    // Component key ("componentinfo{pkg/cls}" or "componentinfo{pkg/}", lower case) -> drawable name.
    public static HashMap componentMap;
    public static String filterFileName;
    public static PackageManager packageManager;
    public static Resources resources;

    /**
     * The built-in pack's icon for a drawable name: its drawn icon in the given theme, painted into
     * a square bitmap of the icon's size.
     */
    public static Bitmap loadIcon(String name, Context context, ThemeCatalogBase theme) {
        // A fresh icon view is built on every call; nothing here caches it.
        ShapeView icon = AppIconGridView.newIcon(name, context, theme);
        // The bitmap is size by size in ARGB_8888, so the area outside the shape stays
        // transparent; a size of 192 gives 192×192.
        Bitmap bitmap = Bitmap.createBitmap(icon.size, icon.size, Bitmap.Config.ARGB_8888);
        // The view paints straight into the bitmap and is never added to a window here.
        icon.draw(new Canvas(bitmap));
        return bitmap;
    }
}
