// Stand-in for the Mobile Ads SDK's ad-data processing exception.
package com.google.android.gms.internal.ads;

public class zzaup extends Exception {
}
