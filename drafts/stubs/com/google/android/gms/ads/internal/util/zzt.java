// Stand-in for the Google Mobile Ads SDK's main-thread utilities (util.zzt): zza the UI handler.
package com.google.android.gms.ads.internal.util;

import android.os.Handler;
import android.os.Looper;

public final class zzt {
    public static final Handler zza = new Handler(Looper.getMainLooper());

    private zzt() {
    }
}
