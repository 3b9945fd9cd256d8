// Stand-in for kotlinx.coroutines' DispatchedContinuation: resumes the wrapped continuation
// through its dispatcher.
package dispatched;

import continuations.Continuation;
import continuations.ContinuationImpl;
import dispatchers.Dispatcher;

public final class DispatchedContinuation implements Continuation {
    public final Dispatcher dispatcher;
    public final ContinuationImpl continuation;

    public DispatchedContinuation(Dispatcher dispatcher, ContinuationImpl continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public void resumeWith(Object result) {
        // Always dispatches, while kotlinx runs in place when no dispatch is needed.
        dispatcher.dispatch(() -> continuation.resumeWith(result));
    }
}
