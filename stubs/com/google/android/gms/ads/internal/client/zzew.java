// Stand-in for the Google Mobile Ads SDK's no-op ad loader (zzew): d = its ad listener.
package com.google.android.gms.ads.internal.client;

public class zzew {
    public zzbh d;
}
