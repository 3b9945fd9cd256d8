/*
 * Base for cancellation jobs: run calls the subclass's execute and records SUCCESS or an
 * OperationFailure on the tracker. cancelRecursively walks the dependency graph breadth-first from
 * one id and marks each non-finished item CANCELLED. It then stops that root id in the Processor
 * under the Processor's lock and asks each scheduler to cancel it.
 */
package g2;

import androidx.work.impl.WorkDatabase;

import java.util.LinkedList;
import java.util.List;

import f2.DependencyDao;
import f2.WorkSpecDao;
import l.OperationTracker;
import w1.Logger;
import w1.Operation;
import w1.OperationFailure;
import w1.WorkState;
import x1.Processor;
import x1.Scheduler;
import x1.WorkManagerImpl;
import x1.WorkerWrapper;

public abstract class WorkCancelTask implements Runnable {
    public final OperationTracker future;

    public WorkCancelTask() {
        this.future = new OperationTracker(8);
    }

    public static void cancelRecursively(WorkManagerImpl workManager, String workId) {
        WorkDatabase workDatabase = workManager.database;
        WorkSpecDao workSpecDao = workDatabase.workSpecDao();
        DependencyDao dependencyDao = workDatabase.dependencyDao();
        // Queue for the breadth-first walk; an item reachable through two dependency paths is
        // visited twice.
        LinkedList linkedList = new LinkedList();
        linkedList.add(workId);
        while (!linkedList.isEmpty()) {
            String currentId = (String) linkedList.remove();
            WorkState state = workSpecDao.getState(currentId);
            // SUCCEEDED and FAILED are left unchanged; any other state, including CANCELLED, is
            // set to CANCELLED, and the walk still continues into the dependents of finished
            // items.
            if (!(state == WorkState.SUCCEEDED || state == WorkState.FAILED)) {
                workSpecDao.setState(WorkState.CANCELLED, currentId);
            }
            linkedList.addAll(dependencyDao.getDependentWorkIds(currentId));
        }
        // Only the starting id is stopped in the Processor and cancelled in the schedulers;
        // dependents are only marked in the database.
        Processor processor = workManager.processor;
        synchronized (processor.lock) {
            Logger.get().debug(Processor.TAG, String.format("Processor cancelling %s", workId));
            // The id is recorded as cancelled before its worker is looked up and interrupted.
            processor.cancelledIds.add(workId);
            // Looks in foreground workers first, then in enqueued workers; wrapper may still be
            // null when neither holds the id.
            WorkerWrapper wrapper = (WorkerWrapper) processor.foregroundWorkers.remove(workId);
            boolean wasForeground = wrapper != null;
            if (wrapper == null) {
                wrapper = (WorkerWrapper) processor.enqueuedWorkers.remove(workId);
            }
            Processor.interrupt(workId, wrapper);
            // The foreground service is stopped only when the removed worker came from the
            // foreground map.
            if (wasForeground) {
                processor.stopForegroundService();
            }
        }
        for (Scheduler scheduler : (List<Scheduler>) workManager.schedulers) {
            scheduler.cancel(workId);
        }
    }

    public abstract void execute();

    @Override
    public final void run() {
        OperationTracker tracker = this.future;
        // Catching Throwable records any error, including Errors, on the tracker instead of
        // passing it to the thread running this task.
        try {
            execute();
            tracker.markState(Operation.SUCCESS);
        } catch (Throwable th) {
            tracker.markState(new OperationFailure(th));
        }
    }
}
