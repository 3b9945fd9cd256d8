package app.config;

/**
 * Marker type: a null of this type only picks one PaletteAdapter constructor overload.
 */
public final class ThemeGroup {
}
