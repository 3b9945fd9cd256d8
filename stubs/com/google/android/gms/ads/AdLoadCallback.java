// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.AdLoadCallback (not generic here: the app's
// callback overrides onAdLoaded(Object)).
package com.google.android.gms.ads;

public abstract class AdLoadCallback {
    public void onAdLoaded(Object ad) {}
    public void onAdFailedToLoad(LoadAdError loadAdError) {}
}
