package app.insets;

/** Light or dark system-bar icons for a window (the app's copy of androidx's WindowInsetsControllerCompat). */
public abstract class InsetsController {
    /**
     * True asks for dark icons on a light status bar; false asks for light icons.
     */
    public abstract void setStatusBarLight(boolean light);

    public abstract void setNavBarLight(boolean light);
}
