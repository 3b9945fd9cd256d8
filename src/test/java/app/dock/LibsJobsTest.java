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

import com.google.android.gms.internal.consent_sdk.zzj;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import state.PrivacyOptionsStatus;

/** Jobs of the library copies: ads and consent on start, snackbar messages, ClickHandler app buttons. */
@RunWith(RobolectricTestRunner.class)
public class LibsJobsTest {

    private static Launcher startLauncher() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        // Idling runs the work the start posted, so consent and the ad load have settled before
        // any assertion.
        shadowOf(Looper.getMainLooper()).idle();
        return launcher;
    }

    @Test
    public void consentOnStartInitialisesAdsAndTheInterstitialLoadEndsInNoFill() {
        Launcher launcher = startLauncher();
        // This cast holds only while the consent information is that library class.
        zzj consent = (zzj) launcher.consentManager.consentInformation;

        assertTrue(consent.canRequestAds());
        assertTrue("MobileAds initialised", launcher.mobileAdsInitStarted.get());
        assertEquals("no privacy-options row", PrivacyOptionsStatus.NOT_REQUIRED,
                consent.getPrivacyOptionsRequirementStatus());
        assertFalse("the load has ended", launcher.adLoading);
        assertNull("no fill: no interstitial", launcher.interstitialAd);

        // A layout pass on the ad container triggers a further consent check, and idling lets it
        // run.
        launcher.adContainer.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("consent re-checked on the ad container's layout", launcher.consentLayoutChecked.get());
    }

    @Test
    public void aLoadInFlightIsNotStartedTwiceAndNoFillLetsTheNextLoadStart() {
        Launcher launcher = startLauncher();
        // The first call starts a load, and while adLoading is true the second must not start
        // another.
        launcher.setupAds();
        assertTrue(launcher.adLoading);
        launcher.setupAds();
        // Idling ends the load with no fill, which clears the flag so a later call may load again.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(launcher.adLoading);
        assertNull(launcher.interstitialAd);
    }

    /** The weather panel (a tap on the home screen's weather widget) refreshed with no network shows its snackbar. */
    @Test
    public void weatherRefreshWithoutNetworkShowsASnackbarThatGoesOnItsActionOrAfterItsDuration() throws Exception {
        Launcher launcher = startLauncher();
        // Insets start the layout pass that gives the home widgets their sizes.
        androidx.core.view.ViewCompat.dispatchApplyWindowInsets(launcher.rootLayout,
                androidx.core.view.WindowInsetsCompat.toWindowInsetsCompat(new android.view.WindowInsets.Builder().build()));
        // The start's app load is handed over before the panel opens.
        Launcher.backgroundTask.get(10, java.util.concurrent.TimeUnit.SECONDS);
        // One second of looper time lets the posted hand-over of the loaded apps run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // With no active network, the refresh sees no connection and shows the snackbar.
        shadowOf(launcher.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        ViewGroup content = launcher.findViewById(android.R.id.content);
        // A tap inside the home weather widget's content opens the weather panel (the widget sets its content area when drawn; Robolectric draws nothing itself).
        View weather = find(content, app.widgets.WeatherWidget.class, null);
        // The bitmap is the widget's size; a zero width or height would make createBitmap throw.
        weather.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(weather.getWidth(), weather.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        float x = weather.getWidth() / 2f, y = weather.getHeight() / 2f;
        weather.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        weather.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        View refresh = find(content, View.class, launcher.getString(R.string.refresh));
        ((View) refresh.getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SnackbarContentLayout bar = find(content, SnackbarContentLayout.class, null);
        assertEquals(launcher.getString(R.string.connectToInternet), bar.getMessageView().getText().toString());
        assertEquals(View.VISIBLE, bar.getActionView().getVisibility());
        bar.getActionView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("the action dismisses the bar", find(content, SnackbarContentLayout.class, null));

        ((View) refresh.getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(find(content, SnackbarContentLayout.class, null));
        // The bar is expected to be gone within 2800 ms of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2800));
        assertNull("the bar goes after its duration", find(content, SnackbarContentLayout.class, null));
    }

    @Test
    public void tappingTheDockInEditModeLeavesEditMode() {
        Launcher launcher = startLauncher();
        // A null source enters edit mode without any originating view.
        launcher.enableEditMode(null);
        assertTrue(launcher.getInEditMode());
        launcher.dock.performClick();
        assertFalse("ClickHandler action 4 exits edit mode", launcher.getInEditMode());
    }

    /** The first view of the type (showing the text, if given) in the tree. */
    private static <T extends View> T find(View view, Class<T> type, String text) {
        // Searches depth-first in pre-order, so a matching parent wins over its children; text
        // must match exactly.
        if (type.isInstance(view) && (text == null
                || view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText()))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Returns null when nothing matches, which the asserts read as the bar being gone.
        return null;
    }
}
