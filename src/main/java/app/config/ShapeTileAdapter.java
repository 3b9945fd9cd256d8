/*
 * Turns the ThemeEntry at the given index of the inherited themes list into an IndicatorView,
 * passing the static Launcher instance, the tile value and mode 2.
 */
package app.config;

import android.view.View;

import com.quavitec.darkfusionlauncher.Launcher;

public final class ShapeTileAdapter extends ThemeCatalogBase {

    public int spacing;
    public String[] labels;

    @Override
    public final View createView(int index, int tile) {
        final ThemeEntry entry = (ThemeEntry) themes.get(index);
        Launcher launcher = Launcher.instance;
        return new IndicatorView(launcher, entry, tile, 2);
    }
}
