// Stand-in for the Mobile Ads SDK's internal service registry (R8 name zzu): zzp() fetches the utility
// singleton; the stand-in has no state, so it does nothing.
package com.google.android.gms.ads.internal;

public class zzu {
    public static void zzp() {
    }
}
