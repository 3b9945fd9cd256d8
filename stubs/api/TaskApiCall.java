// Stand-in for Google Play services' TaskApiCall and its Builder.
package api;

import com.google.android.gms.common.Feature;

public final class TaskApiCall {
    public final Object run;
    public final Feature[] features;

    /**
     * Drops autoResolve and methodKey, which Play services' TaskApiCall keeps.
     */
    public TaskApiCall(Builder builder, Feature[] features, boolean autoResolve, int methodKey) {
        this.run = builder.run;
        this.features = features;
    }

    /** Stand-in for TaskApiCall.Builder. */
    public static final class Builder {
        public Feature[] features;
        public boolean autoResolve = true;
        public Object run;
        public int methodKey;
    }
}
