// Stand-in for Google Play services' base feature list (internal.base.zad): zaa = the telemetry feature.
package com.google.android.gms.internal.base;

import com.google.android.gms.common.Feature;

public final class zad {
    public static final Feature zaa = new Feature("CLIENT_TELEMETRY", 1L);

    private zad() {}
}
