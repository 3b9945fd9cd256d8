// Stand-in for WorkManager's WorkManagerImpl.getInstance as the worker copy reaches it (R8-merged name).
package runtime;

import android.content.Context;

import x1.WorkManagerImpl;

public final class WorkRuntime {
    private WorkRuntime() {}

    public static WorkManagerImpl getInstance(Context context) {
        // A new instance each call, unlike WorkManager's single shared instance.
        return new WorkManagerImpl();
    }
}
