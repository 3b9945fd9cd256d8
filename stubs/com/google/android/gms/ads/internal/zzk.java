// Stand-in for the Google Mobile Ads SDK's overlay options (internal.zzk): zzd = blur the background,
// zze = blur radius, zzf = key of the background bitmap in the SDK's bitmap store.
package com.google.android.gms.ads.internal;

public class zzk {
    public boolean zzd;
    public float zze;
    public int zzf;
}
