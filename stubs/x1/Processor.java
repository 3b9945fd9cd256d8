// Stand-in for WorkManager's Processor (R8 package x1): the running and enqueued workers and cancelled ids.
package x1;

import java.util.HashMap;
import java.util.HashSet;

public class Processor {
    public static final String TAG = "Processor";
    public final Object lock = new Object();
    public final HashSet<String> cancelledIds = new HashSet<>();
    public final HashMap<String, WorkerWrapper> foregroundWorkers = new HashMap<>();
    public final HashMap<String, WorkerWrapper> enqueuedWorkers = new HashMap<>();

    public static boolean interrupt(String id, WorkerWrapper wrapper) {
        if (wrapper == null) {
            return false;
        }
        wrapper.interrupt();
        return true;
    }

    /**
     * Empty here; WorkManager's Processor stops its foreground service.
     */
    public void stopForegroundService() {}
}
