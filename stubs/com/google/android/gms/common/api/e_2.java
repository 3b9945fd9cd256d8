// Stand-in for Google Play services' Api.Client surface (R8 name `e`) that the availability cache
// in app.hidden.ColumnChangeHandler reads.
package com.google.android.gms.common.api;

public interface e_2 {
    boolean requiresGooglePlayServices();

    int getMinApkVersion();
}
