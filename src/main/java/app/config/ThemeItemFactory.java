/*
 * Builds each theme's tile as a RoundedTileView with the fixed argument 16, using
 * Launcher.instance as context; it adds no themes itself.
 */
package app.config;

import android.view.View;

import com.quavitec.darkfusionlauncher.Launcher;

/**
 * Theme catalog whose tiles are RoundedTileView instances.
 */
public final class ThemeItemFactory extends ThemeCatalogBase {

    @Override
    public final View createView(int index, int size) {
        ThemeEntry entry = themes.get(index);
        Launcher launcher = Launcher.instance;
        return new RoundedTileView(launcher, entry, size, 16);
    }
}
