/*
 * Callbacks a battery widget receives: theme colour as a string, a typeface, and a status refresh.
 */
package widgets;

import android.graphics.Typeface;

/** A battery widget (WidgetType.BATTERY): theme colour, font and battery-status refresh. */
public interface BatteryListener {
    void onThemeColorChanged(String color);

    void updateTypeface(Typeface typeface);

    void onStatusChanged();
}
