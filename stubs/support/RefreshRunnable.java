// Stand-in for an R8-merged Runnable; kind 11 is ConstraintTrackingWorker's "delegate finished" listener (copies
// the delegate's result into the worker's future, or retries when constraints became unmet).
package support;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import work.WorkRetry;

public final class RefreshRunnable implements Runnable {
    private final ConstraintTrackingWorker worker;
    private final Object future;

    public RefreshRunnable(int kind, ConstraintTrackingWorker worker, Object future) {
        // The kind argument is ignored here.
        this.worker = worker;
        this.future = future;
    }

    @Override
    public void run() {
        synchronized (worker.j) {
            worker.l.i(worker.k ? new WorkRetry() : future);
        }
    }
}
