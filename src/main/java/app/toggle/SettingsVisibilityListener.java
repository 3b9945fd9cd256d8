package app.toggle;

/** Listener SettingsButton keeps for app-name visibility changes (PagePanel passes ColorChangeListener kind 13). */
public interface SettingsVisibilityListener {
}
