// Stand-in for a library task executor (R8-renamed into app.callback) that holds a main-thread
// Handler; app.handler.HandlerExecutor posts its runnables to that handler.
package app.callback;

import android.os.Handler;
import android.os.Looper;

public final class RefreshCallback {
    public final Object handler = new Handler(Looper.getMainLooper());
}
