// Stand-in for androidx activity's outlined OnBackInvokedDispatcher helpers (R8 name o_2).
package androidx.activity;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class o_2 {
    private o_2() {}

    public static OnBackInvokedCallback b(Object callback) {
        return (OnBackInvokedCallback) callback;
    }

    public static void h(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }
}
