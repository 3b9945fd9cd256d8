package app.launcher.badge;

/**
 * Listener a PercentSlider tells of a new icon padding (the slider calls the concrete listener).
 */
public interface IconPaddingListener {
}
