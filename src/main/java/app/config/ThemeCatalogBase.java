/*
 * Holds the theme list and a fixed list of fifteen two-color palettes that subclasses build themes
 * from. This constructor fills the palettes, and Java runs it before a subclass constructor, so
 * subclasses may call addTheme there. Each addTheme wraps its arguments in a ThemeEntry and
 * appends it.
 */
package app.config;

import android.view.View;

import java.util.ArrayList;

/**
 * Base for theme catalogs: holds the theme entries and the shared palette list.
 */
public abstract class ThemeCatalogBase {

    public ArrayList<ThemeEntry> themes;
    public int radius;
    public int selected;
    public float scale;
    public boolean dark;
    /**
     * Every drawn style paints a background, so an app the pack has no icon for is composed on that
     * background (the icon cache's fallback).
     */
    public boolean hasBackground = true;
    public final ArrayList<String[]> palettes = new ArrayList<>();

    public abstract View createView(int index, int size);

    /**
     * Returns the gradient pairs of the selected theme; fails if no theme was added or if selected
     * is out of range.
     */
    public final String[][] getCurrentColors() {
        return themes.get(selected).gradients;
    }

    public final int getSelected() {
        return selected;
    }

    public ThemeCatalogBase() {
        palettes.add(new String[]{"3C3B3F", "605C3C"});
        palettes.add(new String[]{"D3CCE3", "E9E4F0"});
        palettes.add(new String[]{"00b09b", "96c93d"});
        palettes.add(new String[]{"3C3B3F", "605C3C"});
        palettes.add(new String[]{"0F2027", "203A43"});
        palettes.add(new String[]{"603813", "b29f94"});
        palettes.add(new String[]{"E55D87", "5FC3E4"});
        palettes.add(new String[]{"1D2B64", "F8CDDA"});
        palettes.add(new String[]{"16222A", "3A6073"});
        palettes.add(new String[]{"3C3B3F", "605C3C"});
        palettes.add(new String[]{"FFFFFF", "FFF8E1"});
        palettes.add(new String[]{"5A5A5A", "2C2C2C"});
        palettes.add(new String[]{"121212", "1A1A1A"});
        palettes.add(new String[]{"0f0c29", "24243e"});
        palettes.add(new String[]{"74ebd5", "ACB6E5"});
    }

    public final void addTheme(String[] colors, String[][] gradients, int paletteIdx, String name) {
        // The list is created lazily, so themes stays null until the first addTheme.
        if (themes == null)
            themes = new ArrayList<>();

        ThemeEntry entry = new ThemeEntry();
        entry.colors = colors;
        entry.gradients = gradients;
        entry.name = name;
        // paletteIdx must be 0 to 14; the palette array is shared by reference, not copied, among
        // entries that use the same index.
        entry.accent = palettes.get(paletteIdx);
        themes.add(entry);
    }
}
