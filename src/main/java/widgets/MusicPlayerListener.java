/*
 * A single callback that hands a music widget the theme colour string.
 */
package widgets;

/** A music widget (WidgetType.MUSIC_PLAYER): takes the theme colour. */
public interface MusicPlayerListener {
    void onThemeColorChanged(String color);
}
