/*
 * Places the hue and saturation-brightness cursors once the picker view has been laid out and
 * measured, then removes itself so later layouts do not move them again.
 */
package app.colorpicker2;

import android.view.View;
import android.view.ViewTreeObserver;

public final class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
    
    public final ConfirmDialog dialog;
    public final View view;
    
    public LayoutReadyListener(ConfirmDialog dialog, View view) {
        this.dialog = dialog;
        this.view = view;
    }
    
    @Override
    public final void onGlobalLayout() {
        dialog.updateHueCursor();
        dialog.updateSatBriCursor();
        view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
}
