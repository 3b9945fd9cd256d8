package app.dock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.consent_sdk.zzj;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.quavitec.darkfusionlauncher.Launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.launcher.LauncherHelper;
import state.PrivacyOptionsStatus;

/** Jobs of the library copies: ads and consent on start, snackbar messages, ClickHandler app buttons. */
@RunWith(RobolectricTestRunner.class)
public class LibsJobsTest {

    private static Launcher startLauncher() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return launcher;
    }

    @Test
    public void consentOnStartInitialisesAdsAndTheInterstitialLoadEndsInNoFill() {
        Launcher launcher = startLauncher();
        zzj consent = (zzj) launcher.consentManager.consentInformation;

        assertTrue(consent.canRequestAds());
        assertTrue("MobileAds initialised", launcher.mobileAdsInitStarted.get());
        assertEquals("no privacy-options row", PrivacyOptionsStatus.NOT_REQUIRED,
                consent.getPrivacyOptionsRequirementStatus());
        assertFalse("the load has ended", launcher.adLoading);
        assertNull("no fill: no interstitial", launcher.interstitialAd);

        launcher.adContainer.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("consent re-checked on the ad container's layout", launcher.consentLayoutChecked.get());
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

    @Test
    public void snackbarShowsTheMessageItsDismissActionAndGoesAfterItsDuration() {
        Launcher launcher = startLauncher();
        LinearLayout layout = new LinearLayout(launcher);
        launcher.rootLayout.addView(layout);
        ViewGroup content = launcher.findViewById(android.R.id.content);

        LauncherHelper.showSnackbar(launcher, layout, "Weather updated", "202020");
        shadowOf(Looper.getMainLooper()).idle();
        SnackbarContentLayout bar = findBar(content);
        assertNotNull(bar);
        assertEquals("Weather updated", bar.getMessageView().getText().toString());
        assertEquals(View.VISIBLE, bar.getActionView().getVisibility());
        bar.getActionView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("the action dismisses the bar", findBar(content));

        LauncherHelper.showSnackbar(launcher, layout, "Saved", "202020");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Saved", findBar(content).getMessageView().getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2800));
        assertNull("the bar goes after its duration", findBar(content));
    }

    @Test
    public void tappingTheDockInEditModeLeavesEditMode() {
        Launcher launcher = startLauncher();
        launcher.enableEditMode(null);
        assertTrue(launcher.getInEditMode());
        launcher.dock.performClick();
        assertFalse("ClickHandler action 4 exits edit mode", launcher.getInEditMode());
    }

    private static SnackbarContentLayout findBar(View view) {
        if (view instanceof SnackbarContentLayout) {
            return (SnackbarContentLayout) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SnackbarContentLayout bar = findBar(((ViewGroup) view).getChildAt(i));
                if (bar != null) {
                    return bar;
                }
            }
        }
        return null;
    }
}
