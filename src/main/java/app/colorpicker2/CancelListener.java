/*
 * Passes a dialog cancel, such as a back press, on to the color picker's listener as onCancel, and
 * does nothing when no listener was given.
 */
package app.colorpicker2;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnCancelListener {
    
    public final ConfirmDialog dialog;
    
    public CancelListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public final void onCancel(final DialogInterface dialog) {
        ColorPickerListener listener = this.dialog.listener;
        if (listener != null) {
            listener.onCancel();
        }
    }
}
