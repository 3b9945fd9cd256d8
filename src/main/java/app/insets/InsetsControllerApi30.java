package app.insets;

import android.view.Window;
import android.view.WindowInsetsController;

import insets.ViewInsetsHelper;

/** API 30 and up: the platform insets controller's appearance flags. */
public final class InsetsControllerApi30 extends InsetsController {
    public final WindowInsetsController controller;
    public final ViewInsetsHelper insetsHelper;
    public Window window;

    public InsetsControllerApi30(WindowInsetsController controller, ViewInsetsHelper insetsHelper) {
        this.controller = controller;
        this.insetsHelper = insetsHelper;
    }

    @Override
    public void setStatusBarLight(boolean light) {
        int flag = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        // The mask limits the change to this one bit: 0 clears it and leaves the other appearance
        // bits as they are.
        controller.setSystemBarsAppearance(light ? flag : 0, flag);
    }

    @Override
    public void setNavBarLight(boolean light) {
        int flag = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
        // The navigation bar works the same way; no decor-view flags are involved on this API
        // level.
        controller.setSystemBarsAppearance(light ? flag : 0, flag);
    }
}
