// Stand-in for WorkManager's Worker (no WorkManager in this build): doWork, and i = its result future.
package androidx.work;

import l.SettableResult;
import work.WorkResult;

public abstract class Worker {
    public final SettableResult i = new SettableResult();

    public abstract WorkResult doWork();
}
