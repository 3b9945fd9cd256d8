package ui.picker;

/** Marks the widget-options tab view's listener (FontStyleListener). */
public interface RemovableView {
}
