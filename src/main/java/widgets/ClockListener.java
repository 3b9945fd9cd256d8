/*
 * Callbacks a digital clock widget receives: theme colour, typeface, and a prompt to redraw the
 * time.
 */
package widgets;

import android.graphics.Typeface;

/** A digital-clock widget (WidgetType.DIGITAL_CLOCK): theme colour, font and time refresh. */
public interface ClockListener {
    void onThemeColorChanged(String color);

    void updateTypeface(Typeface typeface);

    void updateTime();
}
