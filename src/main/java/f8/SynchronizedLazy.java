/*
 * Computes a value once, on the first getValue call, using double-checked locking. The volatile
 * value field starts as UninitializedValue.INSTANCE, and only a call that still sees that marker
 * under the lock runs the initializer. That call then stores the result and drops the initializer.
 */
package f8;

import androidx.activity.s_2;

import com.google.android.gms.common.internal.AppGlobals;

import java.io.Serializable;

import n8.Initializer;

public final class SynchronizedLazy implements Serializable {
    public Initializer initializer;
    /**
     * Volatile so the unlocked fast-path read sees a value fully published by another thread.
     */
    public volatile Object value;
    public final Object lock;

    public SynchronizedLazy(s_2 initializer) {
        this.initializer = initializer;
        this.value = UninitializedValue.INSTANCE;
        this.lock = this;
    }

    public final Object getValue() {
        Object obj = this.value;
        UninitializedValue uninitialized = UninitializedValue.INSTANCE;
        if (obj != uninitialized) {
            return obj;
        }
        synchronized (this.lock) {
            obj = this.value;
            // The re-check under the lock makes a thread that waited behind the initializing
            // thread reuse its result.
            if (obj == uninitialized) {
                Initializer pending = this.initializer;
                AppGlobals.checkNotNull(pending);
                // If invoke throws, value keeps the marker and initializer is kept, so the next
                // call tries again.
                obj = pending.invoke();
                this.value = obj;
                this.initializer = null;
            }
        }
        return obj;
    }

    @Override
    public final String toString() {
        // Reports state without calling the initializer when the value has not been computed yet.
        return this.value != UninitializedValue.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
