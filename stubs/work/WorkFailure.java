// Stand-in for WorkManager's ListenableWorker.Result.Failure.
package work;

public final class WorkFailure extends WorkResult {}
