/*
 * Routes a click on a status bar icon page control to one of three actions, fixed by the integer
 * given at construction. Action 0 runs the page's handleBack and action 1 closes the launcher
 * panel. Any other value saves the page's darkIconsEnabled flag as the dark status bar icon
 * preference and then refreshes the status bar.
 */
package app.statusbar;

import android.view.View;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import app.launcher.AppContext;
import app.launcher.LauncherPrefs;

public final class OptionClickListener implements View.OnClickListener {
    public final int action;
    public final StatusBarIconPage owner;

    public OptionClickListener(StatusBarIconPage owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        StatusBarIconPage owner = this.owner;
        switch (action) {
            case 0:
                owner.handleBack();
                break;
            case 1:
                Launcher.lock.getClass();
                Launcher.instance.closePanel();
                break;
            default:
                Launcher.lock.getClass();
                Launcher launcher = Launcher.instance;
                // The flag is read at click time rather than captured at construction, so Apply
                // saves whatever value the page holds at that moment.
                boolean enabled = owner.darkIconsEnabled;
                launcher.getClass();

                LauncherPrefs editor = AppContext.getInstance().prefs;
                Boolean value = enabled;
                editor.getClass();
                editor.putBoolean(R.string.pref_key__is_statusbar_icon_color_dark, value);

                Launcher.instance.refreshStatusBar();
        }
    }
}
