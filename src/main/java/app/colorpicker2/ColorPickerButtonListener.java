/*
 * Handles dialog button clicks by kind and ignores which. Kind 0 reports a cancel and kind 1
 * reports the chosen color, each skipped when the listener is null. Any other kind hands the
 * InspectorMenu target's context and a fixed Uri to zzt.zzU.
 */
package app.colorpicker2;

import android.content.DialogInterface;
import android.net.Uri;

import com.google.android.gms.ads.internal.util.zzt;
import com.google.android.gms.ads.internal.zzu;

import inspector.InspectorMenu;

public final class ColorPickerButtonListener implements DialogInterface.OnClickListener {
    
    public final int kind;
    public final Object target;
    
    public ColorPickerButtonListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        
        switch (kind) {
            case 0:
                ConfirmDialog confirmDialog = (ConfirmDialog)target;
                ColorPickerListener listener = confirmDialog.listener;
                if (listener != null) {
                    listener.onCancel();
                }
                break;
            case 1:
                ConfirmDialog dialog2 = (ConfirmDialog)target;
                ColorPickerListener listener2 = dialog2.listener;
                if (listener2 != null) {
                    // The color is computed when the button is clicked, from the dialog's current
                    // hsv and alpha, so it reflects the last touch.
                    listener2.onColorSelected(ConfirmDialog.currentColor(dialog2));
                }
                break;
            default:
            zzu.zzp();
            zzt.zzU(((InspectorMenu)target).context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
        }
        
    }
}
