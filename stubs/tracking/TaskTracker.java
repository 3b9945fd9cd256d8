// Stand-in for a Google Play services internal (R8-renamed) that keeps the completion sources still
// pending; app.hidden.ColumnChangeHandler drops one when its task completes.
package tracking;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class TaskTracker {
    public final Set<Object> pendingTasks = ConcurrentHashMap.newKeySet();
}
