// Stand-in for the Google Mobile Ads SDK's AdOverlayInfoParcel: zzo = the overlay's options.
package com.google.android.gms.ads.internal.overlay;

import com.google.android.gms.ads.internal.zzk;

public class AdOverlayInfoParcel {
    public zzk zzo = new zzk();
}
