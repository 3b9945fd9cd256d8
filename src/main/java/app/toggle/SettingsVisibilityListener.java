package app.toggle;

/** Marks the settings button's listener; its touch handler reports through ColorChangeListener.onToggleChanged. */
public interface SettingsVisibilityListener {
}
