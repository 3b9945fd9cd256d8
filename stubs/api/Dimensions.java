// Stand-in for Google Play services' TaskApiCall.Builder (R8-merged name).
package api;

import com.google.android.gms.common.Feature;

public final class Dimensions {
    public Feature[] features;
    public boolean autoResolve = true;
    public Object run;
    public int methodKey;
}
