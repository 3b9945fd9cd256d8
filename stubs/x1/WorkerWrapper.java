// Stand-in for WorkManager's WorkerWrapper (R8 package x1): interrupt() stops its worker.
package x1;

public class WorkerWrapper {
    /**
     * Empty here; WorkManager's version cancels the worker's pending result and stops it.
     */
    public void interrupt() {}
}
