/*
 * Plain holder for one theme's hex colors, gradient pairs, name and accent palette.
 */
package app.config;

public final class ThemeEntry {
    public String[] colors;
    public String[][] gradients;
    public String name;
    public String[] accent;
}
