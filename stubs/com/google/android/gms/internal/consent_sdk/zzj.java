// Stand-in for the UMP consent SDK's ConsentInformation (its internal class zzj): consent is not required, so ads
// may be requested and no privacy-options entry point is needed.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import state.ActionListener;
import state.PrivacyOptionsStatus;
import state.RequestResult;

public final class zzj {
    /** requestConsentInfoUpdate: answers success on the main looper (the SDK's OnConsentInfoUpdateSuccessListener). */
    public void requestConsentInfoUpdate(Activity activity, RequestResult params, Runnable onSuccess, ActionListener onFailure) {
        // Params are ignored and onFailure never runs, unlike the SDK.
        new Handler(Looper.getMainLooper()).post(onSuccess);
    }

    public boolean canRequestAds() {
        return true;
    }

    public PrivacyOptionsStatus getPrivacyOptionsRequirementStatus() {
        return PrivacyOptionsStatus.NOT_REQUIRED;
    }
}
