// Stand-in for the Google Mobile Ads SDK's bitmap store (util.zzbu): bitmaps kept by key.
package com.google.android.gms.ads.internal.util;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

public final class zzbu {
    private final Map<Integer, Bitmap> bitmaps = new HashMap<>();

    public Bitmap zza(int key) {
        return bitmaps.get(key);
    }
}
