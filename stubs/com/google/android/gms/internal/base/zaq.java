// Stand-in for Google Play services' internal main-thread Handler (play-services-base `zaq`),
// which app.hidden.HandlerExecutor posts its runnables to.
package com.google.android.gms.internal.base;

import android.os.Handler;
import android.os.Looper;

public class zaq extends Handler {
    public zaq(Looper looper) {
        super(looper);
    }
}
