// Stand-in for the UMP consent SDK's internal component holder zza (what UserMessagingPlatform calls): zzb() is the
// consent information, zzc() the consent-form presenter. With consent not required no form is ever shown.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.content.Context;

import state.ActionEvent;
import state.ActionListener;

public final class zza {
    private static zza instance;
    private final zzj consentInformation = new zzj();

    public static synchronized zza zza(Context context) {
        if (instance == null) {
            instance = new zza();
        }
        return instance;
    }

    public zzj zzb() {
        return consentInformation;
    }

    public zza zzc() {
        return this;
    }

    /** loadAndShowConsentFormIfRequired: not required, so the listener is told at once with no error. */
    public void zzd(Activity activity, ActionListener listener) {
        listener.onEvent(null);
    }

    /** showPrivacyOptionsForm: not required, so the listener gets the SDK's "not required" form error. */
    public void zze(Activity activity, ActionListener listener) {
        listener.onEvent(new ActionEvent(3, "Privacy options form is not required."));
    }
}
