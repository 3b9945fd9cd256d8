/*
 * Names the actions a launcher command can carry: launcher screens and options such as settings,
 * themes and icon packs, and OPEN_ entries for system features.
 */
package app.launcher;

public enum LauncherAction {
    SETTINGS,
    ALL_APPS,
    THEMES,
    WALLPAPER,
    ICON_PACKS,
    ADD_WIDGET,
    WEATHER,
    FONT_SIZE,
    HIDDEN_APPS,
    LOCKED_APPS,
    LANGUAGE,
    QUICK_SEARCH,
    OPEN_CC,
    OPEN_MAP,
    OPEN_CALENDER,
    OPEN_SYSTEM_SETTING,
    OPEN_BATTERY,
    OPEN_GOOGLE_SEARCH,
    OPEN_BLUETOOTH_SETTING,
    OPEN_MEMORY_INFO,
    OPEN_WIFI_SETTING,
    OPEN_NETWORK_INFO,
    OPEN_CLOCK,
    OPEN_AIRPLANE_MODE_SETTING,
    OPEN_DND,
    OPEN_LIGHT_DARK_MODE_SETTING,
    OPEN_DATA_SETTING

}
