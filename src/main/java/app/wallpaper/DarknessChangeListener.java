package app.wallpaper;

/** Marks the darkness picker's listener; the picker reports through ColorChangeListener.onValueChanged. */
public interface DarknessChangeListener {
}
