// Stand-in for WorkManager's OperationImpl state holder (R8-merged name): the operation's last state.
package l;

public final class OperationTracker {
    public volatile Object state;

    public OperationTracker(int kind) {}

    public void markState(Object state) {
        this.state = state;
    }
}
