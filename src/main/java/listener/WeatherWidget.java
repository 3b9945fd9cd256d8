package listener;

/** Marks the analog clock (WidgetType.ANALOG_CLOCK) for the widget registry's analog-clock list. */
public interface WeatherWidget {
}
