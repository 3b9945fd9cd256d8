package windowcompat;

import android.view.View;
import android.view.Window;

import insets.ViewInsetsHelper;

/** API 26 to 29: the decor view's system UI flags set both bars' appearance. */
public final class Api26WindowController extends LegacyWindowController {
    public Api26WindowController(Window window, ViewInsetsHelper insetsHelper) {
        super(window, insetsHelper);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        setFlag(window, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
    }

    static void setFlag(Window window, int flag, boolean on) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }
}
