package common;

import android.os.Handler;
import android.os.Looper;

import weather.ResetTask;

/** Counts quick taps on the settings screen's version row; resetTask clears the count when taps stop. */
public final class TapCounter {
    public int count;
    /**
     * Bound to the main looper, so anything posted here, such as resetTask, runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ResetTask resetTask = new ResetTask(this);
}
