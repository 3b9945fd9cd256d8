/*
 * Kinds of widget a WidgetView reports through getWidgetType.
 */
package app.widget7;

public enum WidgetType {

    DIGITAL_CLOCK,
    ANALOG_CLOCK,
    BATTERY,
    WEATHER,
    CALENDER,
    MEMORY,
    RAM,
    NETWORK,
    CUSTOMVIEW,
    PHOTOS,
    MUSIC_PLAYER,
    WORLD_CLOCK,
    QUOTES,
    ICON_ARRANGE

}
