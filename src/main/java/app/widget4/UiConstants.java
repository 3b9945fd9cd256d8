/*
 * Holds shared margins and colour codes for widgets. The margins scale with the launcher's screen
 * width, and the colours are hex strings without a leading '#'.
 */
package app.widget4;

import com.quavitec.darkfusionlauncher.Launcher;

public abstract class UiConstants {

    public static final float marginSmall;
    public static final float marginLarge;
    public static String translucentWhite = "BFFFFFFF";
    public static final String lightGray = "F5F5F5";
    public static final String blueAccent = "0983ff";
    public static final String amberAccent = "fcad03";

    static {
        Launcher.lock.getClass();
        // Runs when the class loads, so Launcher.instance must already exist by then. For a
        // 1080-pixel-wide screen the margins come to 20.52 and 54.
        marginSmall = Launcher.instance.screenWidth * 0.019f;
        Launcher.lock.getClass();
        marginLarge = Launcher.instance.screenWidth * 0.05f;
    }
}
