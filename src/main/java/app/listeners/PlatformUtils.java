/*
 * Static pass-throughs to the power manager's power-save flag and to a locale's BCP 47 language
 * tag.
 */
package app.listeners;

import android.os.PowerManager;

import java.util.Locale;

public abstract class PlatformUtils {
    public static boolean isPowerSaveMode(PowerManager powerManager) {
        return powerManager.isPowerSaveMode();
    }

    public static String toLanguageTag(Locale locale) {
        return locale.toLanguageTag();
    }
}
