// Stand-in for the UMP consent SDK's ConsentRequestParameters.Builder (R8 name r_2): b = debug settings,
// c = tag for under age of consent, d = AdMob app id.
package com.bumptech.glide.manager;

public final class r_2 {
    public Object b;
    public boolean c;
    public Object d;
}
