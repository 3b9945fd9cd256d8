// Stand-in for WorkManager's SettableFuture (R8-merged name): i = set, j = setException.
package l;

public class SettableResult {
    public volatile Object value;

    /**
     * Always true here and overwrites, while SettableFuture refuses a second set.
     */
    public boolean i(Object value) {
        this.value = value;
        return true;
    }

    public boolean j(Throwable error) {
        this.value = error;
        return true;
    }
}
