/*
 * BasePool made usable across threads: acquire and release each run inside a lock on a private
 * object, so the base pool's state is changed by one thread at a time.
 */
package g0;

import com.google.android.gms.common.internal.AppGlobals;

import app.solver.BasePool;

public final class BitmapPool extends BasePool {
    public final Object lock;

    public BitmapPool(int maxPoolSize) {
        super(maxPoolSize, 1);
        lock = new Object();

    }

    @Override
    public boolean release(Object obj) {
        // The argument is passed to AppGlobals.checkNotNullParameter before the lock is taken.
        AppGlobals.checkNotNullParameter(obj, "instance");
        synchronized (lock) {
            return super.release(obj);
        }
    }

    @Override
    public Object acquire() {
        synchronized (lock) {
            return super.acquire();
        }
    }
}
