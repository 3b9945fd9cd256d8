/*
 * Bridges an OutcomeReceiver callback to a continuation. The object's own AtomicBoolean value
 * serves as a once-only flag, so the first result or error resumes the continuation and any later
 * outcome is dropped.
 */
package app.compat2;

import android.os.OutcomeReceiver;

import callbacks.ActionCallback;
import continuations.Continuation;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FontColorListener extends AtomicBoolean implements OutcomeReceiver {
    @Override
    public final String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }

    public final ActionCallback continuation;

    public FontColorListener(Continuation continuation) {
        super(false);
        this.continuation = continuation;
    }

    // Only the first outcome resumes the continuation
    public final void onError(Throwable throwable) {
        if (compareAndSet(false, true)) {
            continuation.resumeWith(com.bumptech.glide.ResultKt.createFailure(throwable));
        }
    }

    public final void onResult(Object obj) {
        // compareAndSet flips false to true atomically, so a result racing an error still resumes
        // only once.
        if (compareAndSet(false, true)) {
            continuation.resumeWith(obj);
        }
    }
}
