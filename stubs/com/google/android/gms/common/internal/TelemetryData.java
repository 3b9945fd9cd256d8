// Stand-in for Google Play services' TelemetryData (only passed along).
package com.google.android.gms.common.internal;

public class TelemetryData {}
