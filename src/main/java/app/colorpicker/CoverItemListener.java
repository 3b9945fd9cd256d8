package app.colorpicker;

/** Marks the transparency slider's listener; the slider reports through ColorChangeListener.onColorChanged. */
public interface CoverItemListener {
}
