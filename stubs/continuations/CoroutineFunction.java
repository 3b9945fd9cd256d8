// Stand-in for kotlin's suspend-lambda base (BaseContinuationImpl.create): builds the coroutine's
// first continuation for a completion.
package continuations;

public abstract class CoroutineFunction {
    public abstract Continuation create(Continuation completion);
}
