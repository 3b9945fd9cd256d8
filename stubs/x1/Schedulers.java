// Stand-in for WorkManager's Schedulers (R8 package x1): schedule() hands eligible work to the schedulers (none).
package x1;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class Schedulers {
    private Schedulers() {}

    public static void schedule(Object configuration, WorkDatabase database, List<Scheduler> schedulers) {}
}
