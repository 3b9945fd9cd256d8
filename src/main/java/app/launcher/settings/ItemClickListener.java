/*
 * Routes taps on settings-screen items to an action picked by an int code fixed at construction:
 * closing the screen, switching dark mode, opening external links, stopping playback, going back,
 * or a full reset. The dark-mode switches set a changed flag in the controller's prefs. The close
 * action (code 1) reads that flag to choose between a plain hide and a launcher restart, so a
 * toggle must come before the close for the restart to happen. Any code outside 0 to 16 falls to
 * the reset branch, which deletes database rows and rewrites preferences before reloading the
 * launcher.
 */
package app.launcher.settings;

import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import app.launcher.AppContext;
import app.launcher.LauncherHelper;
import app.launcher.RsaStringDecryptor;
import app.common.AppConfig;

public final class ItemClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: codes 0 to 16 have their own case, and every other value,
     * such as 17 or -1, runs the reset branch.
     */
    public final int action;
    /**
     * Supplies hide, handleBack, the prefs holding the changed flag, and the launcher used to
     * start activities.
     */
    public final SettingsScreen controller;

    public ItemClickListener(SettingsScreen controller, int action) {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                controller.hide();
                break;
            case 1:
                // Cases 2 and 3 set this flag. It is cleared before the restart so that a later
                // close only hides instead of restarting again.
                if (controller.prefs.getBoolean(R.string.pref_key__is_dark_mode_changed, false)) {
                    controller.prefs.setBoolean(R.string.pref_key__is_dark_mode_changed, false);
                    Launcher.restart();
                    LauncherHelper.clearOverlays();
                } else {
                    controller.hide();
                }
                break;
            case 2:
                // Both the in-memory field and the stored pref are updated, so the reload that
                // follows and later launches agree. Setting the changed flag makes the next close
                // (case 1) restart.
                Launcher.instance.darkMode = false;
                AppContext.getInstance().prefs.setBoolean(R.string.pref_key__dark_mode, false);
                controller.prefs.setBoolean(R.string.pref_key__is_dark_mode_changed, true);
                LauncherHelper.clearOverlays();
                Launcher.instance.reload();
                break;
            case 3:
                // Same steps as case 2, but with dark mode turned on.
                Launcher.instance.darkMode = true;
                AppContext.getInstance().prefs.setBoolean(R.string.pref_key__dark_mode, true);
                controller.prefs.setBoolean(R.string.pref_key__is_dark_mode_changed, true);
                LauncherHelper.clearOverlays();
                Launcher.instance.reload();
                break;
            case 4:
                break;
            case 5:
                // The target URI comes from decrypting a Base64 RSA string. Any exception from
                // decryption or from starting the activity is caught and printed, and the screen
                // stays as it is. Case 6 decrypts the same string, so codes 5 and 6 open the same
                // target.
                try {
                    controller.launcher.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse(RsaStringDecryptor.decryptBase64Rsa("jc5ClPMBXLvK8WGcf0cqcM1DkgCed4Buinz71xJvs/5W7EpY4CXmiJ3ZO9KF++uqjzNoc0rOjce+1sKtgoZr/ktt0xXC+TNBDOOJqaWESlgIVaGvT7r9b9DiKMY0lMCc8g8YRU8fOEIFTdWLCeFOisQtGk9VmX6nV+BOuhVFhF4="))));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 6:
                try {
                    controller.launcher.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse(RsaStringDecryptor.decryptBase64Rsa("jc5ClPMBXLvK8WGcf0cqcM1DkgCed4Buinz71xJvs/5W7EpY4CXmiJ3ZO9KF++uqjzNoc0rOjce+1sKtgoZr/ktt0xXC+TNBDOOJqaWESlgIVaGvT7r9b9DiKMY0lMCc8g8YRU8fOEIFTdWLCeFOisQtGk9VmX6nV+BOuhVFhF4="))));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 7:
                try {
                    controller.launcher.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse(RsaStringDecryptor.decryptBase64Rsa("INE8eKmfl+1EfJ+XPy4l0A6rpKD1BI3WvrG8DoI1sZYa4HsuEBNFONMcackLHLDluB90Tfoji4ybXibaHGLxELI+FHtCWSJ/+CvopyM1bxtulMqzXH2q1ZkedRdjJjH8d4i2aQ7MLQFcxSpG4ACS6tNeeh968odXOTYzCami6jU="))));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 8:
                try {
                    controller.launcher.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse(RsaStringDecryptor.decryptBase64Rsa("jAbV6QzChngj/K/Kb+zlRF3p6SlJI4sTA4JXcBGbLBTUvOmbLVHZKMi9FHzX8rM80DV3U+EA2IBZXACA1fOARCaRr3zP4+ZxgdW/GWJURJJtW29hvzyjclo/+zpdhqxlCxx4wACjOzHLMEs/xdVzPT+Xas/B9MYfhPsgX+q//8c="))));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 9:
                try {
                    controller.launcher.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse(RsaStringDecryptor.decryptBase64Rsa("NnIUJEF7eePRIO9CQ3Uz3o4EuMEW79XNHf2jCp7bx6xl3xROeixgMrzcwCZpbaSyDA2VN8AQnAhgbZon6ypdH/EaV3l0Ly6y0dPNx6cELA1ihTwEwKKXb60lOs0DPFSVYBp0AjVkAQdUmbF9EDdUxx9eV84znhxZ9PAy+IDLZ5M="))));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 10:
                // Hands the tap to the controller's back handling instead of hiding the screen.
                controller.handleBack();
                break;
            case 11:
                break;
            case 12:
                controller.hide();
                break;
            case 13:
                controller.hide();
                break;
            case 14:
                // Stops the data manager's playback first, then clears overlays and reloads the
                // launcher.
                AppContext.getInstance().dataManager.stop();
                LauncherHelper.clearOverlays();
                Launcher.instance.reload();
                break;
            case 15:
                controller.hide();
                break;
            case 16:
                controller.hide();
                break;
            default:
                // resets the launcher to its default state
                Launcher launcher = Launcher.instance;
                try {
                    AppConfig config = LauncherHelper.instance;
                    String language = null;
                    // Takes the language of the first system locale, for example "en". Any
                    // exception, such as an empty locale list, leaves it null. A null or empty
                    // language leaves the stored language code unchanged.
                    try {
                        language = Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();
                    } catch (Exception e) {
                        // language stays unknown
                    }
                    if (language != null && !language.equals("")) {
                        AppContext.getInstance().prefs.setString(R.string.pref_key__language_code, language);
                    }
                } catch (Exception e) {
                    // language code is optional
                }
                MediaPlayer mediaPlayer = AppContext.getInstance().dataManager.mediaPlayer;
                // stop is called only when a player exists and is playing.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    AppContext.getInstance().dataManager.stop();
                }
                // Theme and widget-backup rows are deleted before the prefs are rewritten. The
                // reload_list flag set next marks the list for rebuilding on reload.
                Launcher.database.database.execSQL("DELETE FROM theme");
                Launcher.database.database.execSQL("DELETE FROM widget_backup");
                AppContext.getInstance().prefs.setBoolean(R.string.pref_key__reload_list, true);
                // applyDefault runs before the explicit settings below, so for any key both of
                // them write, the later value wins. Those settings turn dark mode on, clear the
                // security answer, store a fixed password string, reset both app-lock flags and
                // set the song index to 0.
                LauncherHelper.applyDefault(8, AppContext.getInstance().prefs);
                AppContext.getInstance().prefs.setBoolean(R.string.pref_key__dark_mode, true);
                AppContext.getInstance().prefs.setString(R.string.pref_key__saved_security_answer, null);
                AppContext.getInstance().prefs.setString(R.string.pref_key__saved_password, "aaaaa");
                AppContext.getInstance().prefs.setBoolean(R.string.pref_key__is_app_lock_done, false);
                AppContext.getInstance().prefs.setBoolean(R.string.pref_key__is_hidden_app_lock_done, false);
                AppContext.getInstance().prefs.setSongIndex(0);
                // The recent, hidden and locked app tables are emptied just before the reload, so
                // the reloaded launcher starts without those entries.
                Launcher.database.database.execSQL("delete from TAB_RECENT_APPS");
                Launcher.database.database.execSQL("delete from TAB_HIDDEN_APPS");
                Launcher.database.database.execSQL("delete from TAB_LOCKED_APPS");
                launcher.reload();
                break;
        }
    }
}
