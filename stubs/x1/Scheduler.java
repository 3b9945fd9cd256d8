// Stand-in for WorkManager's Scheduler (R8 package x1).
package x1;

public interface Scheduler {
    void cancel(String workId);
}
