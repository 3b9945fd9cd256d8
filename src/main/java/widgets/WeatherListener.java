/*
 * Callbacks a weather widget receives: theme colour, typeface, and a tick that prompts it to
 * refresh.
 */
package widgets;

import android.graphics.Typeface;

/** A weather widget (WidgetType.WEATHER): theme colour, font and weather refresh. */
public interface WeatherListener {
    void onThemeColorChanged(String color);

    void updateTypeface(Typeface typeface);

    void onTick();
}
