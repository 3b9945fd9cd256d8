// Stand-in for the Google Mobile Ads SDK's service container (internal.zzu): zzu() the background
// bitmap store, zzp() the utilities.
package com.google.android.gms.ads.internal;

import com.google.android.gms.ads.internal.util.zzbu;

public final class zzu {
    private static final zzbu BITMAP_STORE = new zzbu();
    private static final Object UTILITIES = new Object();

    private zzu() {
    }

    public static zzbu zzu() {
        return BITMAP_STORE;
    }

    public static Object zzp() {
        return UTILITIES;
    }
}
