/*
 * Holds one shared Handler, bound to the looper of the thread that first loads this class, plus a
 * UiUpdater built on this scheduler and a tick counter starting at zero.
 */
package app.launcher;

import android.os.Handler;

import app.weather.UiUpdater;

public final class UiScheduler {
    public Handler handler;
    public UiUpdater refresher;
    public int tickCount;

    public static final UiScheduler INSTANCE;

    static {
        UiScheduler uiScheduler = new UiScheduler();
        uiScheduler.tickCount = 0;
        uiScheduler.handler = new Handler();
        uiScheduler.refresher = new UiUpdater(uiScheduler, 3);
        INSTANCE = uiScheduler;
    }

}
