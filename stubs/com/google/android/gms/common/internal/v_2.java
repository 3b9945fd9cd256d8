// Stand-in for Google Play services' ICertData interface (R8 name v_2).
package com.google.android.gms.common.internal;

public interface v_2 {}
