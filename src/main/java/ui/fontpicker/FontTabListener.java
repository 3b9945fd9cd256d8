package ui.fontpicker;

/** Listener of the font tabs (a launcher.home.layout.ColorSelectListener whose target is the settings item). */
public interface FontTabListener {
}
