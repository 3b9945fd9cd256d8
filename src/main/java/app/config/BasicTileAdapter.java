package app.config;

import android.view.View;

import com.quavitec.darkfusionlauncher.Launcher;

/**
 * Catalog of the basic tile preset (preset 7); its tiles are RoundedTileView instances with the
 * default solid colors[0] fill.
 */
public final class BasicTileAdapter extends ThemeCatalogBase {

    @Override
    public final View createView(int index, int size) {
        ThemeEntry entry = themes.get(index);
        Launcher launcher = Launcher.instance;
        // The last argument 0 picks the default solid colors[0] fill; index must lie within
        // themes.
        return new RoundedTileView(launcher, entry, size, 0);
    }
}
