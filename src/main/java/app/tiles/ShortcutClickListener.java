/*
 * Click handler that opens the battery usage screen through LauncherHelper, choosing by its action
 * code whether to also hide the launcher's control center.
 */
package app.tiles;

import android.content.Context;
import android.view.View;

import com.quavitec.darkfusionlauncher.Launcher;

import app.launcher.LauncherHelper;
import app.widgets.BatteryWidget;

public final class ShortcutClickListener implements View.OnClickListener {
    public final int action;
    public final Context context;

    public ShortcutClickListener(Context context2, int action2) {
        this.action = action2;
        this.context = context2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Context context2 = this.context;
        // Code 0 hides the control center after opening the screen; every other code only opens
        // it.
        switch (i) {
            case 0:
                LauncherHelper.openBatteryUsage(context2);
                Launcher.instance.hideControlCenter();
                return;
            default:
                int i2 = BatteryWidget.DEFAULT_VALUE;
                LauncherHelper.openBatteryUsage(context2);
                return;
        }
    }
}
