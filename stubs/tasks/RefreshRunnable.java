// Stand-in for an R8-merged Runnable of androidx core's ActivityRecreator: kind 1 marks the recreating token,
// kind 2 unregisters the lifecycle callbacks from the application.
package tasks;

import android.app.Application;

public final class RefreshRunnable implements Runnable {
    private final Object first;
    private final Object second;
    private final int kind;

    public RefreshRunnable(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 1 does nothing here, while androidx's marks the recreating token.
        if (kind == 2) {
            ((Application) first).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) second);
        }
    }
}
