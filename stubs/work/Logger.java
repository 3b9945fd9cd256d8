// Stand-in for WorkManager's Logger (in package work): get() = the logger.
package work;

import android.util.Log;

public final class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger get() {
        return INSTANCE;
    }

    /**
     * This logs unfiltered; WorkManager skips debug messages below its configured level.
     */
    public void debug(String tag, String message) { Log.d(tag, message); }
    public void debug(String tag, String message, Throwable error) { Log.d(tag, message, error); }
    public void error(String tag, String message) { Log.e(tag, message); }
}
