/*
 * Cancels all unfinished work carrying tag, with their dependents, inside one database
 * transaction, then optionally runs scheduling again. The constructor sets tag to null and
 * reschedule to false.
 */
package g2;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Iterator;

import x1.WorkManagerImpl;

public final class CancelByTagRunnable extends WorkCancelTask {
    public final boolean reschedule;
    public final String tag;
    public final WorkManagerImpl workManager;

    public CancelByTagRunnable(WorkManagerImpl workManager) {
        super();
        this.workManager = workManager;
        this.tag = null;
        this.reschedule = false;
    }

    @Override
    public void execute() {
        WorkManagerImpl impl = workManager;
        WorkDatabase workDatabase = impl.database;
        // All cancellations commit together; if one throws before setTransactionSuccessful,
        // endTransaction in finally ends the transaction without marking it successful.
        workDatabase.beginTransaction();
        try {
            ArrayList arrayList = (ArrayList) workDatabase.workSpecDao().getUnfinishedWorkWithTag(tag);
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                WorkCancelTask.cancelRecursively(impl, (String) it.next());
            }
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
        // Scheduling runs after the commit, so it sees the cancelled states.
        if (reschedule) {
            x1.Schedulers.schedule(impl.configuration, impl.database, impl.schedulers);
        }
    }
}
