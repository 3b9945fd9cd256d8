/*
 * Routes a menu tap to one launcher action, chosen by the layoutType given at construction.
 */
package app.dock;

import android.view.View;

import app.launcher.LauncherHelper;
import app.widget4.ScreenTimeoutPanel;
import com.quavitec.darkfusionlauncher.Launcher;

public final class MenuClickListener implements View.OnClickListener {
    public final int layoutType;
    public final Launcher launcher;

    public MenuClickListener(Launcher launcher2, int i) {
        this.layoutType = i;
        this.launcher = launcher2;
    }

    @Override
    public final void onClick(View view) {
        int i = layoutType;
        Launcher launcher2 = launcher;
        // 0 leaves edit mode if it is active and 1 enters it. 2 and 3 leave it, then either show
        // the ScreenTimeoutPanel view tagged WIDGET or reset the overlays. 4 replaces the overlay
        // container's contents with a new overlay view and shows it. Any other value opens
        // settings.
        switch (i) {
            case 0:
                if (Launcher.instance.getEditState().getInEditMode()) {
                    launcher2.disableEditMode();
                    return;
                }
                return;
            case 1:
                launcher2.enableEditMode(null);
                return;
            case 2:
                launcher2.disableEditMode();
                LauncherHelper.showOverlayView(new ScreenTimeoutPanel(1).createView(), "WIDGET");
                return;
            case 3:
                launcher2.disableEditMode();
                LauncherHelper.resetOverlays();
                return;
            case 4:
                launcher2.overlayContainer.removeAllViews();
                launcher2.overlayContainer.addView(launcher2.createOverlayView());
                launcher2.overlayContainer.setVisibility(View.VISIBLE);
                return;
            default:
                LauncherHelper.showSettingsDialog();
                return;
        }
    }
}
