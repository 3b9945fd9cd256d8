package compat;

import android.util.TypedValue;

/** The per-thread scratch TypedValue that drawable loading reuses. */
public final class TypedValueCache {
    /**
     * Has no initial value, so get() returns null on each thread until that thread sets one.
     */
    public static final ThreadLocal<TypedValue> typedValue = new ThreadLocal<>();
}
