/*
 * Adapts a Handler to Executor: execute posts each runnable to the handler, so it runs later, in
 * order, on that handler's thread.
 */
package app.hidden;

import android.os.Handler;

import com.google.android.gms.internal.base.zaq;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {

    public final Handler handler;

    public HandlerExecutor(zaq handler) {
        this.handler  = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}
