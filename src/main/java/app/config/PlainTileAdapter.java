/*
 * Builds each catalog tile as a RoundedTileView in mode 0, which takes the default branch and
 * fills a rounded square with the theme's first solid colour.
 */
package app.config;

import android.view.View;

import com.quavitec.darkfusionlauncher.Launcher;

public final class PlainTileAdapter extends ThemeCatalogBase {

    public int spacing;
    public String[] labels;

    @Override
    public final View createView(int index, int tile) {
        final ThemeEntry entry = (ThemeEntry) themes.get(index);
        Launcher launcher = Launcher.instance;
        return new RoundedTileView(launcher, entry, tile, 0);
    }
}
