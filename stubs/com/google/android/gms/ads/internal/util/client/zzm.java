// Stand-in for the Mobile Ads SDK's client logger: zzk = warning, zzh = error.
package com.google.android.gms.ads.internal.util.client;

import android.util.Log;

public final class zzm {
    public static void zzk(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void zzh(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
