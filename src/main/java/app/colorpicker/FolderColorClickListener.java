/*
 * Routes a click on the folder color page by a fixed action code. Code 0 steps back within the
 * page and code 1 closes the page through the launcher. Any other code saves the chosen color on
 * the launcher and in preferences, then applies it.
 */
package app.colorpicker;

import android.view.View;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import app.launcher.AppContext;

public final class FolderColorClickListener implements View.OnClickListener {
    public final int action;
    public final FolderColorPage target;

    public FolderColorClickListener(FolderColorPage folderColorPage, int action) {
        this.action = action;
        target = folderColorPage; }

    @Override public final void onClick(View view) {
        int action = this.action;
        FolderColorPage page = target;
        switch (action){
            case 0: page.handleBack(); break;
            case 1: Launcher.instance.closeFolderColorPage(); break;
            default:
                // The transparency code goes in front of the accent color, so "80" and "FF0000"
                // give "#80FF0000".
                String color = "#" + page.transparencyCode + page.accentColor2;
                Launcher.instance.dockFolderBgColor =  color;
                AppContext.getInstance().prefs.setString(R.string.pref_key__dock_folder_bg_color, color);
                Launcher.instance.applyFolderColor();
                break;
        }
    }
}
