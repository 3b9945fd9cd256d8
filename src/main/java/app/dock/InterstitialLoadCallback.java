/*
 * Receives the result of an interstitial load. A loaded ad is stored on Launcher.instance; a
 * failed load stores null there instead. Either way adLoading is cleared on the launcher passed to
 * the constructor.
 */
package app.dock;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.quavitec.darkfusionlauncher.Launcher;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Launcher launcher;

    public InterstitialLoadCallback(Launcher launcher) {
        super();
        this.launcher = launcher;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Launcher.lock.getClass();
        Launcher.instance.interstitialAd = null;
        launcher.adLoading = false;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        Launcher.lock.getClass();
        Launcher.instance.interstitialAd = interstitialAd;
        launcher.adLoading = false;
        // The attached callback clears the stored ad again once it is dismissed or fails to show.
        interstitialAd.setFullScreenContentCallback(new InterstitialFullScreenCallback());
    }
}
