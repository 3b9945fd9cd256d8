package app.worldclock.ui;

import android.view.View;

import app.launcher.LauncherHelper;

/**
 * The picker's close action: leaves the page for the home screen, taking every overlay down.
 */
public final class HomeButtonActions {
    /**
     * container is not used; only the overlays are reset.
     */
    public static void launchHome(View container) {
        LauncherHelper.resetOverlays();
    }
}
