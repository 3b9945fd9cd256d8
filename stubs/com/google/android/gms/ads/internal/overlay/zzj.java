// Stand-in for the Google Mobile Ads SDK's runnable (overlay.zzj) that puts the blurred background
// built by app.overlay.BlurredBackgroundTask on the overlay activity's window.
package com.google.android.gms.ads.internal.overlay;

import android.graphics.drawable.BitmapDrawable;

import app.overlay.BlurredBackgroundTask;

public final class zzj implements Runnable {
    public final BlurredBackgroundTask task;
    public final BitmapDrawable drawable;

    public zzj(BlurredBackgroundTask task, BitmapDrawable drawable) {
        this.task = task;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        task.backgroundSource.d.getWindow().setBackgroundDrawable(drawable);
    }
}
