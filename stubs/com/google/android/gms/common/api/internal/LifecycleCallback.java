// Stand-in for Google Play services' LifecycleCallback (play-services-base): the base that
// app.hidden.DialogLifecycleCallback extends; no member of it is called.
package com.google.android.gms.common.api.internal;

public abstract class LifecycleCallback {
}
