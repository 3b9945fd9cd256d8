// Stand-in for kotlin's ContinuationImpl: a continuation with its context and its cached
// intercepted form.
package continuations;

import coroutines.CoroutineContext;

public abstract class ContinuationImpl implements Continuation {
    public CoroutineContext context;
    public Continuation intercepted;
}
