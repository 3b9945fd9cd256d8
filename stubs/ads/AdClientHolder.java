// Stand-in for the Google Mobile Ads SDK's client holder (R8-merged name): client = its no-op ad loader.
package ads;

import com.google.android.gms.ads.internal.client.zzew;

public class AdClientHolder {
    public final zzew client = new zzew();
}
