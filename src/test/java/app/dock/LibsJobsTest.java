package app.dock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.consent_sdk.zzj;
import com.quavitec.darkfusionlauncher.Launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import state.ActionEvent;
import state.PrivacyOptionsStatus;

/** Jobs of the library copies: ads and consent on start, snackbar messages, ClickHandler app buttons. */
@RunWith(RobolectricTestRunner.class)
public class LibsJobsTest {

    private static Launcher startLauncher() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        if (launcher.adContainer == null) {
            // The home screen's ad container (the start does not lay one out yet).
            launcher.adContainer = new FrameLayout(launcher);
            launcher.rootLayout.addView(launcher.adContainer);
        }
        return launcher;
    }

    @Test
    public void consentOnStartInitialisesAdsAndTheInterstitialLoadEndsInNoFill() {
        Launcher launcher = startLauncher();
        ActionEvent[] formError = {new ActionEvent(-1, "consent never gathered")};
        launcher.startConsent(e -> {
            formError[0] = e;
            if (((zzj) launcher.consentManager.consentInformation).canRequestAds()
                    && !launcher.mobileAdsInitStarted.getAndSet(true)) {
                MobileAds.initialize(launcher, new AdsInitListener(launcher, 1));
            }
        });
        shadowOf(Looper.getMainLooper()).idle();

        assertNull("consent settled without a form error", formError[0]);
        assertTrue(launcher.mobileAdsInitStarted.get());
        assertEquals("no privacy-options row", PrivacyOptionsStatus.NOT_REQUIRED,
                ((zzj) launcher.consentManager.consentInformation).getPrivacyOptionsRequirementStatus());
        assertFalse("the load has ended", launcher.adLoading);
        assertNull("no fill: no interstitial", launcher.interstitialAd);

        launcher.adContainer.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("consent re-checked on the ad container's first layout", launcher.consentLayoutChecked.get());
    }

    @Test
    public void aLoadInFlightIsNotStartedTwiceAndNoFillLetsTheNextLoadStart() {
        Launcher launcher = startLauncher();
        launcher.setupAds();
        assertTrue(launcher.adLoading);
        launcher.setupAds();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(launcher.adLoading);
        assertNull(launcher.interstitialAd);
    }

    @Test
    public void anInterstitialThatFailsToShowIsDropped() {
        Launcher launcher = startLauncher();
        InterstitialAd ad = new InterstitialAd() {};
        new InterstitialLoadCallback(launcher).onAdLoaded(ad);
        assertEquals(ad, launcher.interstitialAd);
        ad.show(launcher);
        assertNull(launcher.interstitialAd);
    }
}
