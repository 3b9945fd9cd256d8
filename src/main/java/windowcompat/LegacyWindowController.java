package windowcompat;

import android.view.View;
import android.view.Window;

import control.WindowController;
import insets.ViewInsetsHelper;

/** Below API 26: only the status bar's appearance can be set (API 23 and up). */
public class LegacyWindowController extends WindowController {
    public final Window window;
    public final ViewInsetsHelper insetsHelper;

    public LegacyWindowController(Window window, ViewInsetsHelper insetsHelper) {
        this.window = window;
        this.insetsHelper = insetsHelper;
    }

    @Override
    public void setLightStatusBars(boolean light) {
        Api26WindowController.setFlag(window, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
    }
}
