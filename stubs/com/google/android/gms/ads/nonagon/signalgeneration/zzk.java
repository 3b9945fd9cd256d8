// Stand-in for the Google Mobile Ads SDK's signal-generation cache entry (zzk): zzb = its value.
package com.google.android.gms.ads.nonagon.signalgeneration;

public class zzk {
    public String zzb;
}
