// Stand-in for Google Play services' TaskApiCall (built from its builder).
package api;

import com.google.android.gms.common.Feature;

public final class TaskApiCall {
    public final Object run;
    public final Feature[] features;

    /**
     * This stub drops autoResolve and methodKey, while the library's call keeps both.
     */
    public TaskApiCall(Dimensions builder, Feature[] features, boolean autoResolve, int methodKey) {
        this.run = builder.run;
        this.features = features;
    }
}
