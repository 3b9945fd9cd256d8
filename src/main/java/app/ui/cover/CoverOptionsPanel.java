/*
 * Settings panel holding cover options; hasSavedState and handleBack both reload the controller's
 * icons, clear launcher overlays and return true.
 */
package app.ui.cover;

import app.callbacks.BackHandler;
import app.dock.FolderIconView;
import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import app.launcher.panel.SettingsPanel;

import java.util.ArrayList;

public final class CoverOptionsPanel extends SettingsPanel implements BackHandler {
    public ArrayList<CoverIconView> optionList;
    public ArrayList choices;
    public FolderIconView controller;
    public FolderIconView secondaryController;
    public final ArrayList items;
    public LauncherItem selectedItem;
    public final ArrayList options;

    public CoverOptionsPanel() {
        this.items = new ArrayList();
        this.options = new ArrayList();
    }

    @Override
    public final boolean hasSavedState() {
        // controller must be assigned before either method runs, since the constructor leaves it
        // null.
        this.controller.loadIcons();
        LauncherHelper.clearOverlays();
        return true;
    }

    @Override
    public final boolean handleBack() {
        this.controller.loadIcons();
        LauncherHelper.clearOverlays();
        return true;
    }
}
