/*
 * Tracks one picker overlay so it can be torn down. refresh resets launcher overlays, detaches
 * root from whatever parent holds it, clears the launcher's active overlay and shows the primary
 * view again.
 */
package app.ui;

import com.quavitec.darkfusionlauncher.Launcher;

import app.launcher.LauncherHelper;
import app.listeners.RefreshCallback;

/** The "select your default app" page (LauncherHelper.showAppPicker) while it is shown; back closes it. */
public final class AppPickerPanel implements RefreshCallback {
    public final int kind;
    public Object context;
    public Object root;
    public Object backgroundColor;

    public AppPickerPanel(int kind) {
        this.kind = kind;
        // Launcher.instance is read at construction, so it must already be set when the panel is
        // created.
        this.context = Launcher.instance;
        this.backgroundColor = com.google.android.gms.common.internal.AppGlobals.rowHex;
    }

    /** Back or a pick: the page leaves the overlay root it was added to, and what was under it shows again. */
    @Override
    public void refresh() {
        LauncherHelper.resetOverlays();
        // Root may never have been assigned, or may already be detached; in both cases removal is
        // skipped.
        if (root != null && ((android.view.View) root).getParent() != null) {
            ((android.view.ViewGroup) ((android.view.View) root).getParent()).removeView((android.view.View) root);
        }
        Launcher.instance.activeOverlay = null;
        if (Launcher.instance.primaryView != null) {
            Launcher.instance.primaryView.setVisibility(android.view.View.VISIBLE);
        }
    }
}
