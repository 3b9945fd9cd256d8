package app.launcher.badge;

/**
 * Listener a ColorPaletteView hands the chosen colour set to (its touch handler calls the concrete
 * listener).
 */
public interface OnColorSelectListener {
}
