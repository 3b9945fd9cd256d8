/*
 * Handles taps from the theme colour panel and its applied notice, choosing one of three actions
 * from the int passed at construction; each action works on the shared ThemeColorPanel.
 */
package app.theme;

import android.view.View;

import app.launcher.LauncherHelper;

import com.quavitec.darkfusionlauncher.Launcher;

import app.colorpicker2.ConfirmDialog;

import launcher.home.layout.ColorSelectListener;

public final class ThemeClickListener implements View.OnClickListener
{
    public final int action;
    public final ThemeColorPanel panel;

    public ThemeClickListener(ThemeColorPanel panel, int action)
    {
        this.action = action;
        this.panel = panel;
    }

    // 0: back arrow, 1: "more colors" dialog, anything else: dismiss the "applied" notice
    @Override
    public void onClick(View v)
    {
        ThemeColorPanel p = panel;
        switch (action) {
        case 0:
            p.handleBack();
            return;

        case 1:
            Launcher.instance.prepareForDialog();
            // Each tap builds a new dialog and stores it in colorDialog, where hasSavedState can
            // later cancel it.
            p.colorDialog = new ConfirmDialog(p.launcher, 0xff00ff00, new ColorSelectListener(this, 14));
            p.colorDialog.dialog.show();
            return;

        default:
            // Resetting applying lets the back arrow close settings again; the null check skips
            // overlay work when no overlay is set.
            p.applying = false;
            if (p.overlay != null)
            {
                p.overlay.removeAllViews();
                p.overlay.setVisibility(View.GONE);
            }
            LauncherHelper.clearOverlays();
            return;
        }
    }
}
