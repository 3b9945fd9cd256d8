// Stand-in for the Google Mobile Ads SDK's AdOverlayInfoParcel: zzo the interstitial parameters.
package com.google.android.gms.ads.internal.overlay;

import com.google.android.gms.ads.internal.zzk;

public final class AdOverlayInfoParcel {
    public zzk zzo;
}
