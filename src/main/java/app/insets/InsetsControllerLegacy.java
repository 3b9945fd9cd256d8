package app.insets;

import android.view.View;
import android.view.Window;

import insets.ViewInsetsHelper;

/** Below API 26: the decor view's system UI flags; light navigation icons need API 26. */
public class InsetsControllerLegacy extends InsetsController {
    public final Window window;
    public final ViewInsetsHelper insetsHelper;

    public InsetsControllerLegacy(Window window, ViewInsetsHelper insetsHelper) {
        this.window = window;
        this.insetsHelper = insetsHelper;
    }

    /**
     * This reads, modifies and writes the flags so that unrelated system UI bits survive.
     */
    void setFlag(int flag, boolean on) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }

    @Override
    public void setStatusBarLight(boolean light) {
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
    }

    /**
     * This is left empty here; the API 26 subclass overrides it.
     */
    @Override
    public void setNavBarLight(boolean light) {
    }
}
