/*
 * Callback for the color picker dialog: a cancel, or a chosen ARGB color.
 */
package app.colorpicker2;

public interface ColorPickerListener {

   void onCancel();

   void onColorSelected(int i);
}
