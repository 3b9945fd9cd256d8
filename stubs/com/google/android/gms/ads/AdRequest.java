// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.AdRequest (no targeting here).
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {}

    public static final class Builder {
        public AdRequest build() { return new AdRequest(); }
    }
}
