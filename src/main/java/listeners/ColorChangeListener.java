package listeners;

import app.colorpicker.CoverItemListener;
import app.drawer.AppClickListener;
import app.statusbar.OnColorChangeListener;
import app.toggle.SettingsVisibilityListener;
import app.wallpaper.DarknessChangeListener;

/**
 * One listener for several views; kind says which: 9 folder transparency (FolderColorPage),
 * 13 settings-button toggle (PagePanel), 14 status-bar icon toggle (StatusBarIconPage; its touch
 * handler updates the page through target), 15 wallpaper darkness (WallpaperPanel), 17 holder of
 * the shared bitmap LruCache (target), 18 widget colour picked in the grid (ThemeSettingsItem),
 * 19 custom colour from the colour dialog (ColorGridView).
 */
public class ColorChangeListener implements CoverItemListener, DarknessChangeListener, OnColorChangeListener,
        SettingsVisibilityListener, AppClickListener {
    public static ColorChangeListener instance;
    public final int kind;
    public Object target;

    public ColorChangeListener(int kind) {
        this.kind = kind;
    }

    public ColorChangeListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
