// Stand-in for the Google Mobile Ads SDK's ad overlay (overlay.zzm): d = its activity, e = its info parcel,
// y = close reason.
package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;

public class zzm {
    public Activity d;
    public AdOverlayInfoParcel e;
    public int y;
}
