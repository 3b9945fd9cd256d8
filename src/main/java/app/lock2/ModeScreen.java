/*
 * A settings panel whose mode, fixed at construction, picks back handling: mode 0 returns false,
 * any other mode calls Launcher.instance.goBack and returns true.
 */
package app.lock2;

import android.view.View;

import com.quavitec.darkfusionlauncher.Launcher;

import app.callbacks.BackHandler;
import app.launcher.LauncherHelper;
import app.launcher.panel.SettingsPanel;

public final class ModeScreen extends SettingsPanel implements BackHandler {
    public View anchor;
    public int index;
    public final int mode;

    @Override
    public final boolean hasSavedState() {
        // Both branches clear overlays and return false, so the result never depends on mode.
        switch (mode) {
            case 0:
                LauncherHelper.clearOverlays();
                return false;
            default:
                LauncherHelper.clearOverlays();
                return false;
        }
    }

    /**
     * The argument becomes the final mode; every nonzero value behaves alike.
     */
    public ModeScreen(int i) {
        this.mode = i;
    }

    @Override
    public final boolean handleBack() {
        switch (mode) {
            case 0:
                return false;
            default:
                Launcher.instance.goBack();
                return true;
        }
    }
}
