/*
 * Full-screen content callback for interstitial ads. When an ad is dismissed or fails to show, it
 * sets Launcher.instance.interstitialAd to null, so that ad object is not kept afterwards. A
 * successful show is only logged.
 */
package app.dock;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.quavitec.darkfusionlauncher.Launcher;

public final class InterstitialFullScreenCallback extends FullScreenContentCallback {
    public InterstitialFullScreenCallback() {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("Checkads", "The ad was dismissed.");
        Launcher.lock.getClass();
        Launcher.instance.interstitialAd = null;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("Checkads", "The ad failed to show.");
        Launcher.lock.getClass();
        Launcher.instance.interstitialAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("Checkads", "The ad was shown.");
    }
}
