// Stand-in for the UMP consent SDK's ConsentRequestParameters (R8-merged into package com.bumptech.glide.manager),
// for its Builder: debugSettings, tagForUnderAgeOfConsent, adMobAppId.
package com.bumptech.glide.manager;

public final class ConsentRequestParameters {
    public static final class Builder {
        public Object debugSettings;
        public boolean tagForUnderAgeOfConsent;
        public Object adMobAppId;
    }
}
