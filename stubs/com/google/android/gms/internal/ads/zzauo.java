// Stand-in for the Mobile Ads SDK's ad-data processor: zzb(uri, context) adds the click signals to a URL,
// zzd(event) records a touch. The stand-in adds and records nothing.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;
import android.view.MotionEvent;

public class zzauo {
    public Uri zzb(Uri uri, Context context) throws zzaup {
        return uri;
    }

    public void zzd(MotionEvent event) {
    }
}
