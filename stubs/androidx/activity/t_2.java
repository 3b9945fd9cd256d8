// Stand-in for an R8-merged OnBackInvokedCallback lambda; kind 1 is appcompat's back callback
// (AppCompatDelegateImpl::onBackPressed).
package androidx.activity;

import android.window.OnBackInvokedCallback;

import app.listeners.ActivityDelegate;

public final class t_2 implements OnBackInvokedCallback {
    private final ActivityDelegate delegate;

    public t_2(ActivityDelegate delegate, int kind) {
        this.delegate = delegate;
    }

    @Override
    public void onBackInvoked() {
        delegate.onBackPressed();
    }
}
