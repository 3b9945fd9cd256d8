// Stand-in for WorkManager's Logger (R8 package w1): get() = the logger, debug() logs.
package w1;

import android.util.Log;

public final class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger get() {
        return INSTANCE;
    }

    /**
     * This always logs, unlike WorkManager, which drops debug messages below its set level.
     */
    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
