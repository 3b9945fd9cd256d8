// Stand-in for WorkManager's ConstraintTrackingWorker as its start runnable reaches it (R8 names): n = TAG,
// i = worker parameters, j = lock, k = constraints unmet, l = result future, m = delegate worker.
package androidx.work.impl.workers;

import android.content.Context;

import java.util.UUID;
import java.util.concurrent.Executor;

import future.ListenableResult;
import l.SettableResult;

public abstract class ConstraintTrackingWorker {
    public static final String n = "ConstraintTrkngWrkr";
    public Object i;
    public final Object j = new Object();
    public volatile boolean k;
    public final SettableResult l = new SettableResult();
    public Delegate m;

    public abstract Context getApplicationContext();
    public abstract InputData getInputData();
    public abstract WorkerFactory getWorkerFactory();
    public abstract UUID getId();
    public abstract Object getTaskExecutor();
    public abstract Executor getBackgroundExecutor();

    /** WorkManager's Data: b = getString. */
    public interface InputData {
        String b(String key);
    }

    /** WorkManager's WorkerFactory: a = createWorkerWithDefaultFallback. */
    public interface WorkerFactory {
        Delegate a(Context context, String className, Object parameters);
    }

    /** WorkManager's ListenableWorker: startWork. */
    public interface Delegate {
        ListenableResult startWork();
    }
}
