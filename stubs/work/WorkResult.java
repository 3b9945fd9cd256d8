// Stand-in for WorkManager's ListenableWorker.Result (R8-merged name).
package work;

public class WorkResult {}
