// Stand-in for the Google Mobile Ads SDK's initialization.InitializationStatus (no adapters here).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {}
