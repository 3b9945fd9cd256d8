/*
 * Fetches a consent-information object once per instance and, in gatherConsent, asks it to update
 * for the activity. When the update succeeds, the form step runs through zza. onConsentGathered is
 * the listener for that form step and is also passed as the update call's last argument.
 */
package consent;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.manager.ConsentRequestParameters;
import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzj;

import state.ActionListener;
import state.RequestResult;

/**
 * The launcher's consent manager (Launcher.consentManager): holds the UMP consent information and gathers
 * consent on start, calling back with the form error, or null when consent is settled.
 */
public final class ColorChangeListener {
    /**
     * Typed as Object, so gatherConsent casts it to zzj; any other type stored here fails with
     * ClassCastException.
     */
    public final Object consentInformation;

    public ColorChangeListener(Context context) {
        this.consentInformation = zza.zza(context).zzb();
    }

    /** Updates the consent information, then loads and shows the consent form if one is required. */
    public void gatherConsent(Activity activity, ActionListener onConsentGathered) {
        ((zzj) consentInformation).requestConsentInfoUpdate(activity, new RequestResult(new ConsentRequestParameters.Builder()),
                () -> zza.zza(activity).zzc().zzd(activity, onConsentGathered), onConsentGathered);
    }
}
