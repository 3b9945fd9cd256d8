// Stand-in for WorkManager's WorkInfo.State (R8 package w1).
package w1;

public enum WorkState {
    ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED
}
