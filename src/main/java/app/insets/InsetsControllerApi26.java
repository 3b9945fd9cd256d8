package app.insets;

import android.view.View;
import android.view.Window;

import insets.ViewInsetsHelper;

/** API 26 to 29: the decor view's system UI flags, navigation bar included. */
public final class InsetsControllerApi26 extends InsetsControllerLegacy {
    public InsetsControllerApi26(Window window, ViewInsetsHelper insetsHelper) {
        super(window, insetsHelper);
    }

    @Override
    public void setNavBarLight(boolean light) {
        // This sets or clears only the light navigation flag, keeping the other system UI flags
        // unchanged.
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
    }
}
