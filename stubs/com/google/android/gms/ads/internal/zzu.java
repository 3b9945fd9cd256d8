// Stand-in for the Mobile Ads SDK's internal service registry (R8 name zzu): zzp() fetches the utility
// singleton (the stand-in has no state, so it does nothing); zzu() is the SDK's bitmap store.
package com.google.android.gms.ads.internal;

import com.google.android.gms.ads.internal.util.zzbu;

public class zzu {
    private static final zzbu BITMAPS = new zzbu();

    public static void zzp() {
    }

    public static zzbu zzu() {
        return BITMAPS;
    }
}
