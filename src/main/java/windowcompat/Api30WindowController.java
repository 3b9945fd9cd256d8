package windowcompat;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import control.WindowController;
import insets.ViewInsetsHelper;

/** API 30 and up: the window's insets controller sets the bars' appearance. */
public final class Api30WindowController extends WindowController {
    public final WindowInsetsController insetsController;
    public final ViewInsetsHelper insetsHelper;
    public Window window;

    public Api30WindowController(WindowInsetsController insetsController, ViewInsetsHelper insetsHelper) {
        this.insetsController = insetsController;
        this.insetsHelper = insetsHelper;
    }

    @Override
    public void setLightStatusBars(boolean light) {
        if (window != null) {
            Api26WindowController.setFlag(window, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
        }
        insetsController.setSystemBarsAppearance(
                light ? WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS : 0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        if (window != null) {
            Api26WindowController.setFlag(window, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
        }
        insetsController.setSystemBarsAppearance(
                light ? WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS : 0,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
