/*
 * Builds each catalog tile as a RoundedTileView in mode 4, which fills a rounded square with the
 * theme's diagonal two-colour gradient.
 */
package app.config;

import android.view.View;

import com.quavitec.darkfusionlauncher.Launcher;

public final class GradientTileAdapter extends ThemeCatalogBase {

    public int spacing;

    @Override
    public final View createView(int index, int tile) {
        final ThemeEntry t = (ThemeEntry) themes.get(index);
        Launcher launcher = Launcher.instance;
        return new RoundedTileView(launcher, t, tile, 4);
    }
}
