// Stand-in for Guava's ListenableFuture as WorkManager's copies use it (R8-merged name).
package future;

import java.util.concurrent.Executor;

public interface ListenableResult {
    void addListener(Runnable listener, Executor executor);
}
