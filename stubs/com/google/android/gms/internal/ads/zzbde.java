// Stand-in for the Mobile Ads SDK's flag table: zzd is the search-ad URL path flag, zze() its value.
package com.google.android.gms.internal.ads;

public final class zzbde {
    public static final Flag zzd = new Flag("");

    public static final class Flag {
        public final Object value;

        public Flag(Object value) {
            this.value = value;
        }

        public Object zze() {
            return value;
        }
    }
}
