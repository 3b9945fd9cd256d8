// Stand-in for the Google Mobile Ads SDK's background task base (zzb): zza = the task body, zzc records the thread.
package com.google.android.gms.ads.internal.util;

public abstract class zzb {
    public volatile Thread thread;

    public abstract void zza();

    public static void zzc(zzb task, Thread thread) {
        task.thread = thread;
    }
}
