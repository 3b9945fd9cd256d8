package app.statusbar;

/** Marks the status-bar icon toggle's listener; the toggle's touch handler updates the page through ColorChangeListener.target. */
public interface OnColorChangeListener {
}
