// Stand-in for the Google Mobile Ads SDK's debug-gesture handler (zzau) behind its ad overlay; it ignores touches.
package com.google.android.gms.ads.internal.util;

import android.content.Context;
import android.view.MotionEvent;

public class zzau {
    public zzau(Context context, String adUnitId) {}

    public void zzm(MotionEvent event) {}

    public void zzn(String info) {}

    public void zzo(String info) {}
}
