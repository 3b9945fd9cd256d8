// Stand-in for the Google Mobile Ads SDK's interstitial parameters (internal.zzk): zzd whether the
// overlay's background is blurred, zze the blur radius, zzf the key of the stored background bitmap.
package com.google.android.gms.ads.internal;

public final class zzk {
    public boolean zzd;
    public float zze;
    public int zzf;
}
