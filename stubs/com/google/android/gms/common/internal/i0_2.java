// Stand-in for Google Play services' ICertData binder stub base (R8 name i0_2), made with its interface descriptor.
package com.google.android.gms.common.internal;

import android.os.Binder;

public abstract class i0_2 extends Binder implements v_2 {
    public i0_2(String descriptor) {
        // Attaches null, unlike the library, which attaches itself, so local queries find nothing.
        attachInterface(null, descriptor);
    }
}
