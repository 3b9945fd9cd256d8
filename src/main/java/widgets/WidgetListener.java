/*
 * Callbacks a calendar or date widget receives: theme colour, typeface, and a prompt on date
 * change.
 */
package widgets;

import android.graphics.Typeface;

/** A calendar/date widget (WidgetType.CALENDER): theme colour, font and date refresh. */
public interface WidgetListener {
    void onThemeColorChanged(String color);

    void updateTypeface(Typeface typeface);

    void onDateChanged();
}
