/*
 * Static helpers for the platform back-invocation dispatcher: fetch an activity's dispatcher,
 * register a callback bound to a delegate, and unregister it later.
 */
package app.listeners;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.o_2;
import androidx.activity.t_2;

import java.util.Objects;

public abstract class BackInvokeHelper {
    public static OnBackInvokedDispatcher getBackInvokedDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    public static OnBackInvokedCallback registerBackCallback(Object dispatcher, ActivityDelegate delegate) {
        // A null delegate throws NullPointerException here, before any callback is built or
        // registered.
        Objects.requireNonNull(delegate);
        t_2 callback = new t_2(delegate, 1);
        o_2.h((OnBackInvokedDispatcher) dispatcher, callback);
        // Returns the registered callback so the caller can hand it back to
        // unregisterBackCallback.
        return callback;
    }

    /**
     * Both parameters are typed Object and cast at use, so a wrong runtime type throws
     * ClassCastException.
     */
    public static void unregisterBackCallback(Object dispatcher, Object callbackObject) {
        OnBackInvokedCallback callback = o_2.b(callbackObject);
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback(callback);
    }
}
