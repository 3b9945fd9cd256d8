/*
 * mode selects how target is read. Mode 0 treats it as a UUID and cancels that single work item.
 * Any other mode treats it as a work name and cancels every unfinished item stored under it. Both
 * paths cancel inside one transaction and then run Schedulers.schedule after the commit.
 */
package g2;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.UUID;

import i1.BaseDatabase;
import x1.WorkManagerImpl;

public final class CancelWorkRunnable extends WorkCancelTask {
    public final int mode;
    public final Object target;
    public final WorkManagerImpl workManager;

    public CancelWorkRunnable(WorkManagerImpl workManager, Object target, int mode) {
        super();
        this.mode = mode;
        this.workManager = workManager;
        this.target = target;
    }

    @Override
    public void execute() {
        int currentMode = mode;
        Object obj = target;
        WorkManagerImpl impl = workManager;
        switch (currentMode) {
            case 0:
                BaseDatabase database = impl.database;
                database.beginTransaction();
                try {
                    // A target that is not a UUID throws ClassCastException here; run catches it
                    // and records an OperationFailure.
                    WorkCancelTask.cancelRecursively(impl, ((UUID) obj).toString());
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                x1.Schedulers.schedule(impl.configuration, impl.database, impl.schedulers);
                return;
            default:
                WorkDatabase workDatabase = impl.database;
                workDatabase.beginTransaction();
                try {
                    // A name with no unfinished work gives an empty list, so nothing is cancelled,
                    // but scheduling still runs.
                    for (String id : (ArrayList<String>) workDatabase.workSpecDao().getUnfinishedWorkWithName((String) obj)) {
                        WorkCancelTask.cancelRecursively(impl, id);
                    }
                    workDatabase.setTransactionSuccessful();
                } finally {
                    workDatabase.endTransaction();
                }
                x1.Schedulers.schedule(impl.configuration, impl.database, impl.schedulers);
                return;
        }

    }

}
