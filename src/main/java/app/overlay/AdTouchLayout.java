/*
 * A RelativeLayout that hands every touch it intercepts to adController, unless touchBlocked is
 * set. adController is built from the activity and ad unit id and given two extra strings.
 */
package app.overlay;

import android.app.Activity;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.internal.util.zzau;

public final class AdTouchLayout extends RelativeLayout {
    public final zzau adController;
    public boolean touchBlocked;

    public AdTouchLayout(Activity activity, String adUnitId, String firstInfo, String secondInfo) {
        super(activity);
        adController = new zzau(activity, adUnitId);
        zzau controller = this.adController;
        controller.zzo(firstInfo);
        controller.zzn(secondInfo);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent){
        if (!this.touchBlocked) {
            this.adController.zzm(motionEvent);
        }
        // Always false, so interception never takes events away from the children.
        return false;
    }

}
