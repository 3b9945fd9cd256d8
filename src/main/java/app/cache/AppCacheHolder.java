package app.cache;

import android.content.Context;

import app.storage.CacheStore;

/**
 * Lazily creates and holds a single CacheStore instance bound to the app's
 * application context. Creation is guarded by a lock on the holder instance.
 */
public final class AppCacheHolder {
    public static final AppCacheHolder INSTANCE = new AppCacheHolder();
    public CacheStore cache;

    public AppCacheHolder() {
        this.cache = null;
    }

    /**
     * Get (or build) the process-wide CacheStore.
     * The application context is used when the given context provides one.
     */
    public static CacheStore getCache(Context context) {
        // Locking INSTANCE makes the null check and the assignment one step, so concurrent first
        // callers build only one CacheStore.
        synchronized (INSTANCE) {
            if (INSTANCE.cache == null) {
                // Prefer the application context so the cached store never pins an Activity.
                Context ctx = (context.getApplicationContext() != null)
                        ? context.getApplicationContext() : context;
                INSTANCE.cache = new CacheStore(ctx, 7);
            }
            return INSTANCE.cache;
        }
    }
}
