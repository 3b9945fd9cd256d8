/*
 * Runs each task by posting it to the Handler held in the RefreshCallback's handler field, so
 * tasks run on that Handler's thread in posting order.
 */
package app.handler;

import android.os.Handler;

import app.callback.RefreshCallback;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final Object source;

    public HandlerExecutor(RefreshCallback source) {
        this.source = source;
    }

    @Override
    public void execute(Runnable runnable) {
        ((Handler) ((RefreshCallback) this.source).handler).post(runnable);
    }

}
