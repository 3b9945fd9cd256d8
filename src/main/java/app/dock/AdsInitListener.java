/*
 * Reacts to the Mobile Ads SDK finishing its startup. Type 0 does nothing. Any other type runs
 * launcher.setupAds() and then attaches a GlobalLayoutAdsListener to adContainer's view tree, so a
 * consent check follows the next layout.
 */
package app.dock;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.quavitec.darkfusionlauncher.Launcher;

public final class AdsInitListener implements OnInitializationCompleteListener {
    public final Launcher launcher;
    public final int type;

    public AdsInitListener(Launcher launcher, int type) {
        this.type = type;
        this.launcher = launcher;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        switch (this.type) {
            case 0:
                break;
            default:
                Launcher launchere = this.launcher;
                launchere.setupAds();
                launchere.adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutAdsListener(this));
        }

    }
}
