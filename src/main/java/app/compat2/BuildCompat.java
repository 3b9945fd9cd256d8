/*
 * Answers whether the device runs Android S or later, and also treats a pre-release API 30 build
 * whose codename is S or above as S. A static initializer queries extension versions once, at
 * class load, and only on API 30 and up.
 */
package app.compat2;

import android.os.Build;

import java.util.Locale;

public abstract class BuildCompat {
    static {
        int sdkInt = Build.VERSION.SDK_INT;
        Extensions30Impl extensions = Extensions30Impl.INSTANCE;
        if (sdkInt >= 30) {
            extensions.getExtensionVersion(30);
        }
        if (sdkInt >= 30) {
            extensions.getExtensionVersion(31);
        }
        if (sdkInt >= 30) {
            extensions.getExtensionVersion(33);
        }
        if (sdkInt >= 30) {
            extensions.getExtensionVersion(1000000);
        }
    }

    /**
     * Decides in three bands. API 31 and above gives true, and below 30 gives false. At exactly 30
     * the upper-cased codename is compared with "S" as text, so "S" or "T" gives true, "R" gives
     * false, and a release build reporting "REL" gives false.
     */
    public final static boolean isAtLeastAndroidS() {
        boolean atLeastS;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 31) {
            atLeastS = true;
        } else {
            if (sdkInt < 30) {
                atLeastS = false;
            } else {
                atLeastS = false;
                String codename = Build.VERSION.CODENAME;
                // Pre-release builds report a codename instead of "REL"
                if (!"REL".equals(codename)) {
                    Locale locale = Locale.ROOT;
                    String singleUpperCaseCodename = codename.toUpperCase(locale);
                    String singleUpperCaseTargetCodename = "S".toUpperCase(locale);
                    if (singleUpperCaseCodename.compareTo(singleUpperCaseTargetCodename) >= 0) {
                        atLeastS = true;
                    }
                }
            }
        }
        return atLeastS;
    }
}
