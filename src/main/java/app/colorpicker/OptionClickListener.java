/*
 * Handles option clicks for several settings panels, chosen by a fixed action code. The shared
 * SettingsPanel owner is cast to the panel type that code expects, and index picks the entry in
 * that panel's list. Code 0 picks a preset folder color or opens a custom color dialog. Code 1
 * selects a cover and code 2 selects an icon shape; any other code starts a theme task with the
 * chosen hex. An owner of the wrong type fails with ClassCastException at the cast.
 */
package app.colorpicker;

import android.graphics.Color;
import android.view.View;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import launcher.view.AnimatedView;
import app.ui.cover.CoverIconView;
import app.ui.cover.CoverOptionsPanel;
import app.colorpicker2.ConfirmDialog;
import app.dock.IconView;
import app.dock2.DockLayout;
import app.dock2.IconSettingsPage;
import app.dock2.SelectableView;
import app.launcher.AppContext;
import app.launcher.IconShape;
import launcher.home.layout.ColorSelectListener;
import app.launcher.panel.SettingsPanel;
import app.theme.ApplyThemeTask;
import app.theme.ThemeColorPanel;

public final class OptionClickListener implements View.OnClickListener {
    public final int action;
    public final SettingsPanel owner;
    public final int index;

    public OptionClickListener(SettingsPanel settingsPanel, int index, int action) {
        this.action = action;
        owner = settingsPanel;
        this.index = index; }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        int i = 0;
        int index = this.index;
        SettingsPanel panel = owner;
        switch (action){
            case 0:
                // The last entry opens a custom color dialog instead of applying a preset
                if (index == 11){
                    Launcher.instance.prepareColorDialog();
                    // The dialog opens with gray and reports back through a ColorSelectListener
                    // that wraps this listener.
                    new ConfirmDialog(((FolderColorPage) panel).launcher, Color.GRAY, new ColorSelectListener(this, 9)).dialog.show();
                } else {
                    FolderColorPage page =(FolderColorPage) panel;
                    // The preset goes into accentColor2, where FolderColorClickListener's apply
                    // branch reads it. Both previews are then repainted with it.
                    String color = page.accentColor2 = (String) page.colorCodes.get(index);
                    page.bottomPreview.setBgColor(color);
                    page.rowPreview.setBgColor(page.accentColor2);
                }
                break;

            case 1:
                CoverOptionsPanel option = (CoverOptionsPanel) panel;
                // Covers only react while the folder style is COVER; in any other style the click
                // changes nothing.
                if (option.secondaryController.folderStyle.equals(IconShape.COVER)) {
                    for (CoverIconView child : option.optionList){
                        // The tapped view is found by identity, so exactly one cover ends up
                        // selected and the rest are cleared.
                        if (child == view){
                            child.setSelectedCover(true);

                        } else {
                            child.setSelectedCover(false);
                        }
                    }

                    option.secondaryController.setGroupCoverNumber(index);
                }
                break;

            case 2:
                IconSettingsPage page = (IconSettingsPage) panel;

                // Same single-selection pattern as the cover list: the tapped shape is selected
                // and every other placeholder is cleared.
                for (SelectableView option2 : page.placeholder){
                    if (option2 == view){
                        option2.setSelected(true);

                    } else {
                        option2.setSelected(false);
                    }
                }

                DockLayout iconContainer = (DockLayout) page.previewGrid;
                int iconCount = iconContainer.getChildCount();

                // The shape number is kept on the launcher for drawing and in preferences for
                // later sessions. Both are written before the preview icons are redrawn.
                Launcher.instance.iconShapeNumber = index;
                AppContext.getInstance().prefs.setInt(R.string.pref_key__icon_shape_number, index);

                for (; i < iconCount;) {
                    View child = iconContainer.getChildAt(i);
                    // Only icon children are invalidated so they redraw with the new shape number;
                    // other children of the preview grid are left alone.
                    if (child instanceof IconView || child instanceof AnimatedView) {
                        child.invalidate();
                    }

                    i++;
                }
                break;

            default:
                ThemeColorPanel themeColorPanel = (ThemeColorPanel) panel;
                // The hex at index is looked up in the theme panel's list and handed to a new
                // ApplyThemeTask, which is started with no arguments.
                new ApplyThemeTask(themeColorPanel, (String) (themeColorPanel).colorHexes.get(index)).execute(new Void[0]);
                break;
        }
    }
}
