// Stand-in for the Google Mobile Ads SDK's signal-generation cache config (zzl): a = max entries, f = evicted
// (key, value) pairs.
package com.google.android.gms.ads.nonagon.signalgeneration;

import java.util.ArrayDeque;

public class zzl {
    public int a;
    public final ArrayDeque<Object> f = new ArrayDeque<>();
}
