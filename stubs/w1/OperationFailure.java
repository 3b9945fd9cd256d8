// Stand-in for WorkManager's Operation.State.FAILURE (R8 package w1): the throwable that failed it.
package w1;

public final class OperationFailure {
    public final Throwable throwable;

    public OperationFailure(Throwable throwable) {
        this.throwable = throwable;
    }
}
