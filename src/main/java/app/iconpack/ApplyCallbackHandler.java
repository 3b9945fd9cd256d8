/*
 * Installed by applyIconPack as the icon manager's reload listener. Its refresh redraws the
 * launcher icon view, hides the loading overlay, clears the applying flag so another apply can
 * start, and clears overlays.
 */
package app.iconpack;

import android.view.View;

import com.quavitec.darkfusionlauncher.Launcher;

import app.launcher.LauncherHelper;

import app.launcher.Refreshable;
import app.launcher.badge.IconPaddingListener;

public final class ApplyCallbackHandler implements Refreshable, IconPaddingListener {
    public final IconPackScreen screen;

    public ApplyCallbackHandler(IconPackScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void refresh() {
        Launcher.instance.getIconView().refresh();
        this.screen.loadingOverlay.setVisibility(View.GONE);
        this.screen.applying = false;
        LauncherHelper.clearOverlays();
    }


}
