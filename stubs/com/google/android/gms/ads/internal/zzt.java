// Stand-in for the Mobile Ads SDK's internal ad view host (R8 name zzt): k is its touch-signal recorder.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.zzauo;

public class zzt {
    public zzauo k;
}
