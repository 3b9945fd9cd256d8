/*
 * Reads and writes launcher settings through the PrefsEditor base, with each key taken from a
 * string resource and each getter falling back to a fixed default when nothing is stored. Some
 * getters are aliases: getMusicPlayerComponent and getMusicApp both read the default music
 * activity, getAccentColor returns the theme colour and hasPassword returns the app-lock flag.
 */
package app.launcher;

import com.quavitec.darkfusionlauncher.R;
import com.quavitec.darkfusionlauncher.util.AppObj;

public final class LauncherPrefs extends PrefsEditor {

  /**
   * Built when the class is first loaded, from AppObj.instance, so that field must be set before
   * any code touches LauncherPrefs.
   */
  public static final LauncherPrefs INSTANCE = new LauncherPrefs(AppObj.instance);

  public LauncherPrefs(AppObj app) {
    super(app);
  }

  // Default music app as "package/activity"
  public String getDefaultMusicActivity() {
    return getString(
        R.string.pref_key__cc_default_music_pkgact,
        "com.quavitec.darkfusionlauncher/Launcher");
  }

    public void setSeekTimer(long timer) {
        putLong(R.string.pref_key__seek_timer, timer);
    }

    public void setSongIndex(int index) {
        putInt(R.string.pref_key__song_index, index);
    }

    public void setCanShowAds(boolean isVisible) {
        putBoolean(R.string.pref_key__can_show_ads, isVisible);
    }

    public String getTempUnit() {
        return getString(R.string.pref_key__temp_unit,
                "C");
    }

    public int getTempMax() {
        return getInt(R.string.pref_key__temp_max,
                10);
    }

    public int getTempCurrent() {
        return getInt(R.string.pref_key__temp_current,
                7);
    }

    public String getTempCondition() {
        return getString(R.string.pref_key__temp_condition,
                "Clear");
    }

    public String getTempCity() {
        return getString(R.string.pref_key__temp_city,
                "New York");
    }

    public String getThemeColor() {
        return getString(R.string.pref_key__theme_color,
                "008080");
    }

    public int getThemeNumber() {
        return getInt(R.string.pref_key__theme_number,
                8);
    }

    public String getMusicPlayerComponent() {
        return getDefaultMusicActivity();
    }

    public String getMusicApp() {
        // Returns the text before the first "/", e.g. "pkg/Activity" gives "pkg"; a value without
        // "/" is returned whole.
        return getDefaultMusicActivity().split("/")[0];
    }

    public String getAccentColor() {
        return getThemeColor();
    }

    public void setAppOpened(boolean opened) {
        // Counts app launches; the app rater compares this count with its target.
        if (opened) {
            // An unset count reads as 1, so the first call with true stores 2; false leaves the
            // count unchanged.
            putInt(R.string.pref_key__keyboard_number, getInt(R.string.pref_key__keyboard_number, 1) + 1);
        }
    }

    /** A password is set once the app lock setup is done. */
    public boolean hasPassword() {
        return isAppLockDone();
    }

    public boolean isAppLockDone() {
    return getBoolean(R.string.pref_key__is_app_lock_done, false);
  }

}
