/*
 * Lazily builds one process-wide wrapper around the shared preferences file named
 * com.google.android.gms.signin and reads string values from it. getInstance guards creation with
 * a static lock, so concurrent first calls still produce one instance, while each read takes a
 * separate per-instance lock.
 */
package app.signin;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.internal.AppGlobals;

import java.util.concurrent.locks.ReentrantLock;

public final class SignInPrefs {

    public static SignInPrefs instance;

    public static final ReentrantLock instanceLock = new ReentrantLock();

    public final ReentrantLock lock = new ReentrantLock();

    public final SharedPreferences prefs;

    public SignInPrefs(Context context) {
        this.prefs = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    public static SignInPrefs getInstance(Context context) {
        AppGlobals.requireNonNull(context);
        ReentrantLock instanceLock2 = instanceLock;
        instanceLock2.lock();
        try {
            if (instance == null) {
                // The application context is used so the preferences come from the app-wide
                // context rather than from whichever context first called getInstance.
                instance = new SignInPrefs(context.getApplicationContext());
            }
            return instance;
        } finally {
            instanceLock2.unlock();
        }
    }

    public final String getString(String str) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // Returns null when the key has no stored value.
            return this.prefs.getString(str, null);
        } finally {
            reentrantLock.unlock();
        }
    }
}
