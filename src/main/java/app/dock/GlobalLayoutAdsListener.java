/*
 * After ad setup, checks whether ads may be requested on the first global layout only.
 * consentLayoutChecked.getAndSet(true) lets just that first call through; the listener stays
 * registered, so later layouts return after the flag check.
 */
package app.dock;

import android.view.ViewTreeObserver;

import com.google.android.gms.internal.consent_sdk.zzj;
import com.quavitec.darkfusionlauncher.Launcher;

public final class GlobalLayoutAdsListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AdsInitListener parent;

    public GlobalLayoutAdsListener(AdsInitListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onGlobalLayout() {
        Launcher launchere = this.parent.launcher;
        if (!launchere.consentLayoutChecked.getAndSet(true)) {
            zzj cInfoDlg = (zzj)launchere.consentManager.consentInformation;
            cInfoDlg.canRequestAds();
        }

    }
}
