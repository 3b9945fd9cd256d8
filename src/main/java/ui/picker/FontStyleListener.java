/*
 * Applies a font-style value for the item edited in a ThemeSettingsItem by writing it into spanY,
 * first on the panel's preview WidgetView and then on the matching live view. The live view is
 * found at the cell given by flags and extraFlags, on the widget page for TargetArea.Widget items
 * and on the current workspace page otherwise. The home layout is saved only when that lookup
 * returns a WidgetView.
 */
package ui.picker;

import android.view.View;

import com.quavitec.darkfusionlauncher.Launcher;

import app.launcher.LauncherHelper;
import app.launcher.TargetArea;
import app.widget7.WidgetView;

public final class FontStyleListener implements RemovableView, FontColorListener {

    public final ThemeSettingsItem panel;

    public FontStyleListener(ThemeSettingsItem customizeItemOptions)
    {
        panel = customizeItemOptions;
    }

    @Override
    public final void applyFontStyle(int i) {
        ThemeSettingsItem panel = this.panel;
        WidgetView preview = panel.preview;
        preview.item.spanY = i;
        preview.invalidate();

        View view;
        if (panel.itemInfo.containerType == TargetArea.Widget) {
            Launcher.Companion.getClass();
            view = Launcher.instance.widgetPage.getViewAtCell(panel.itemInfo.flags, panel.itemInfo.extraFlags);
        }
        else {
            Launcher.Companion.getClass();
            view = Launcher.instance.workspace.getCurrentPageView()
                    .getViewAtCell(panel.itemInfo.flags, panel.itemInfo.extraFlags);
        }
        if (view instanceof WidgetView) {
            WidgetView widgetView = (WidgetView) view;
            widgetView.item.spanY = i;
            widgetView.invalidate();
            Launcher.Companion.getClass();
            LauncherHelper.saveHomeLayout(Launcher.instance.workspace, Launcher.instance.homeState);
        }
    }
}
