/*
 * Routes a click on a wallpaper panel control by actionId: 0 runs the panel's back handling, 1
 * closes the settings panel, 2 starts a BackgroundTask for the panel, and any other id dismisses
 * the overlay container.
 */
package app.wallpaper;

import android.view.View;

import com.quavitec.darkfusionlauncher.Launcher;

import app.launcher.LauncherHelper;
import app.tasks.BackgroundTask;

public final class OptionClickListener implements View.OnClickListener {
    public final int actionId;
    public final WallpaperPanel target;

    public OptionClickListener(WallpaperPanel target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (actionId) {
            case 0:
                target.handleBack();
                break;
            case 1:
                // getClass on the lock throws NullPointerException if the lock is null, so the
                // launcher is not touched without it.
                Launcher.lock.getClass();
                Launcher.instance.closeSettingsPanel();
                break;
            case 2:
                new BackgroundTask(target).execute(new Void[0]);
                break;
            default:
                // Dismiss the overlay container and clear any open overlays
                target.pendingChange = false;
                if (target.overlay != null) {
                    target.overlay.removeAllViews();
                    target.overlay.setVisibility(View.GONE);
                }
                LauncherHelper.clearOverlays();
                break;
        }
    }
}
