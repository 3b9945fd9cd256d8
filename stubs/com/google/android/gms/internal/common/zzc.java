// Stand-in for Google Play services' parcel helpers (internal.common.zzc): zze writes a binder interface.
package com.google.android.gms.internal.common;

import android.os.IInterface;
import android.os.Parcel;

public final class zzc {
    private zzc() {}

    public static void zze(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
