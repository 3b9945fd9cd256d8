package n;

import android.widget.TextView;

/** Text checks of the passcode screens. */
public final class MathUtils {

    private MathUtils() {
    }

    public static boolean textEquals(TextView view, String text) {
        // Passes straight through to util.MathUtils.textEquals.
        return util.MathUtils.textEquals(view, text);
    }
}
